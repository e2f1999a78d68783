/*
 * Writes error-level log lines under the one fixed tag WdLog, with or without a throwable's stack
 * trace.
 */
package com.tendcloud.wd.util;

import android.util.Log;

public class WdLog {

    public static final String TAG = "WdLog";

    public static void loge(String msg) {
        Log.e(TAG, msg);
    }

    public static void loge(String msg, Throwable tr) {
        Log.e(TAG, msg, tr);
    }
}
