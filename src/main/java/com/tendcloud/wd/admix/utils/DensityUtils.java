package com.tendcloud.wd.admix.utils;

import android.content.Context;

/**
 * Converts between px and dp by the display density, rounded to the nearest whole unit.
 */
public class DensityUtils {

    public static int px2dp(Context context, int px) {
        float density = context.getResources().getDisplayMetrics().density;
        // E.g. 100 px at density 3 is 33.33, which rounds to 33 dp.
        return Math.round(px / density);
    }

    public static int dp2px(Context context, int dp) {
        float density = context.getResources().getDisplayMetrics().density;
        // E.g. 33 dp at density 3 is 99 px, so px2dp then dp2px need not give back the px it
        // started with.
        return Math.round(dp * density);
    }
}
