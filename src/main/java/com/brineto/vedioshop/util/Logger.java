/*
 * Writes messages to Logcat at debug, info or error level under one fixed tag, or under the
 * caller's tag for log(tag, message); log, d and debug all write the same debug line.
 */
package com.brineto.vedioshop.util;

import android.util.Log;

/**
 * 日志工具：应用自己的日志用统一的 TAG，也可以传入 TAG
 */
public class Logger {
    private static final String TAG = "vedioshop";

    public static void log(String message) {
        // String.valueOf turns a null message into the text null, so Log never receives a null
        // message.
        Log.d(TAG, String.valueOf(message));
    }

    public static void log(String tag, String message) {
        Log.d(tag, String.valueOf(message));
    }

    public static void d(String message) {
        Log.d(TAG, String.valueOf(message));
    }

    public static void debug(String message) {
        Log.d(TAG, String.valueOf(message));
    }

    public static void info(String message) {
        Log.i(TAG, String.valueOf(message));
    }

    public static void error(String message) {
        Log.e(TAG, String.valueOf(message));
    }
}
