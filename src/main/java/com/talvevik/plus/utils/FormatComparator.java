/*
 * Treats every pair of FormatChecker objects as equal, so a stable sort keeps their existing
 * order.
 */
package com.talvevik.plus.utils;

import java.util.Comparator;

public class FormatComparator implements Comparator<FormatChecker> {


    public FormatComparator() {
    }

    @Override
    public int compare(FormatChecker o1, FormatChecker o2) {
        return 0;

    }
}
