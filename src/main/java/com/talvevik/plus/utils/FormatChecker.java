package com.talvevik.plus.utils;

/**
 * The item type ordered by FormatComparator.
 */
public class FormatChecker {
}
