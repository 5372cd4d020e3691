/*
 * Writes error messages to the Android log under one fixed tag.
 */
package com.pushwoosh.internal.utils;

import android.util.Log;

public final class PWLog {

    private static final String TAG = "PWLog";

    public static void error(String message) {
        Log.e(TAG, message);
    }
}
