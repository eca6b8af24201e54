package com.talvevik.plus.utils.sendBirdUtils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class DateUtils {

    /**
     * Milliseconds since the epoch as a day, e.g. "March 04, 2027".
     */
    public static String convertTimestampToDate(long timestamp) {
        SimpleDateFormat dateFormat = new SimpleDateFormat("MMMM dd, yyyy", Locale.getDefault());
        return dateFormat.format(new Date(timestamp));
    }
}
