package com.tendcloud.wd.util;

import android.content.Context;

import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class WdUtils {

    /**
     * The settings file in the app's assets.
     */
    public static final String CONFIG_FILE = "wd_ad_config.json";

    /**
     * Today as yyyyMMdd, the day part of the daily show counters.
     */
    public static String getCurrentDay() {
        // A new formatter on every call, since SimpleDateFormat is not thread-safe. It uses the
        // default time zone, so the day turns at local midnight.
        return new SimpleDateFormat("yyyyMMdd", Locale.US).format(new Date());
    }

    /**
     * True with the given probability: 0 never, 1 always.
     */
    public static boolean rate(float rate) {
        // Math.random() is in [0, 1). So 0 is never true, 1 is always true, 0.3 is true about 3
        // times in 10, and values above 1 behave like 1.
        return Math.random() < rate;
    }

    /**
     * The settings file parsed; an empty object, logged, when it cannot be read.
     */
    public static JSONObject getConfig(Context context) {
        // The file is read and parsed on every call, with no caching; try-with-resources closes
        // the stream.
        try (InputStream in = context.getAssets().open(CONFIG_FILE)) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            for (int n; (n = in.read(buffer)) != -1; ) {
                out.write(buffer, 0, n);
            }
            // Decoded as UTF-8 whatever the platform default is.
            return new JSONObject(new String(out.toByteArray(), StandardCharsets.UTF_8));
        } catch (Exception e) {
            WdLog.loge("getConfig: " + CONFIG_FILE + " 读取失败", e);
            return new JSONObject();
        }
    }
}
