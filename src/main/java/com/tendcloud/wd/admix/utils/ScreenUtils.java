/*
 * Reads the screen size in pixels from the context's display metrics.
 */
package com.tendcloud.wd.admix.utils;

import android.content.Context;
import android.util.DisplayMetrics;

public class ScreenUtils {

    /**
     * 屏幕宽度(px)
     */
    public static int getScreenWidth(Context context) {
        return getScreenSize(context)[0];
    }

    /**
     * 屏幕宽高(px): {width, height}
     */
    public static int[] getScreenSize(Context context) {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        // A new array is made on every call, so a caller may change it.
        return new int[]{metrics.widthPixels, metrics.heightPixels};
    }
}
