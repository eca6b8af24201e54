/*
 * Writes messages to the Android log at one of five levels, splitting the text so that no single
 * log call carries more than MAX_LOG_LENGTH characters. Each public method wraps its level's Log
 * call in a LogCB lambda and hands it to a private log method. The three-argument forms first
 * append the throwable's stack trace after a newline, so the trace is split the same way as the
 * message.
 */
package com.talvevik.plus.utils;

import android.util.Log;

public class LogHelper {

    /**
     * max log length
     */
    private static final int MAX_LOG_LENGTH = 4000;

    public static void v(String tag, String message) {
        log(message, line -> Log.v(tag, line));
    }

    public static void d(String tag, String message) {
        log(message, line -> Log.d(tag, line));
    }

    public static void i(String tag, String message) {
        log(message, line -> Log.i(tag, line));
    }

    public static void w(String tag, String message) {
        log(message, line -> Log.w(tag, line));
    }

    public static void e(String tag, String message) {
        log(message, line -> Log.e(tag, line));
    }

    public static void v(String tag, String message, Throwable error) {
        log(message, error, line -> Log.v(tag, line));
    }

    public static void d(String tag, String message, Throwable error) {
        log(message, error, line -> Log.d(tag, line));
    }

    public static void i(String tag, String message, Throwable error) {
        log(message, error, line -> Log.i(tag, line));
    }

    public static void w(String tag, String message, Throwable error) {
        log(message, error, line -> Log.w(tag, line));
    }

    public static void e(String tag, String message, Throwable error) {
        log(message, error, line -> Log.e(tag, line));
    }

    /**
     * Makes one call per line and cuts any line longer than 4000 characters, so a 9000-character
     * line goes out as 4000, 4000 and 1000. An empty message makes no call at all, and an empty
     * line inside the text is logged as an empty string.
     */
    private static void log(String message, LogCB logCB) {
        if (message == null) {
            logCB.log("null");
        } else {
            int i = 0;
            int length = message.length();
            while (i < length) {
                int newLine = message.indexOf('\n', i);
                newLine = (newLine != -1) ? newLine : length;
                do {
                    int end = Math.min(newLine, i + MAX_LOG_LENGTH);
                    logCB.log(message.substring(i, end));
                    i = end;
                } while (i < newLine);
                // Skips the newline itself; after a trailing newline i passes length, so no empty
                // last line is logged.
                i++;
            }
        }
    }

    private static void log(String message, Throwable error, LogCB logCB) {
        if (error == null) {
            log(message, logCB);
        } else {
            if (message != null) {
                message = message + '\n' + Log.getStackTraceString(error);
            } else {
                message = Log.getStackTraceString(error);
            }

            log(message, logCB);
        }
    }

    private interface LogCB {
        void log(String message);
    }
}
