/*
 * Keeps one interstitial wrapper for the whole process. The first load builds it from the
 * settings, and later loads reuse it, each time setting the caller's listener and loading again.
 * Show and destroy act on whatever wrapper is held.
 */
package com.tendcloud.wd.admix.ad;

import android.app.Activity;

import com.tendcloud.wd.admix.AdListener;
import com.tendcloud.wd.admix.BaseAdWrapper;
import com.tendcloud.wd.admix.PldInterstitialAdWrapper;
import com.tendcloud.wd.admix.TouTiaoInterstitialAdWrapper;
import com.tendcloud.wd.admix.UnifiedInterstitialAdWrapper;
import com.tendcloud.wd.admix.utils.LogUtils;
import com.tendcloud.wd.util.WdUtils;

import org.json.JSONObject;

/**
 * The app's one interstitial: the wrapper of the platform that the settings' "interstitial" names
 * (1 GDT, 2 TouTiao, 5 Pld), made on first use and kept until destroyInterstitial().
 */
public class MixInterstitialAd {

    /**
     * These match the settings' "platform" number; any other number makes createWrapper return
     * null.
     */
    public static final int PLATFORM_GDT = 1;
    public static final int PLATFORM_TOUTIAO = 2;
    public static final int PLATFORM_PLD = 5;

    /**
     * Built eagerly when the class loads, so getInstance needs no locking.
     */
    private static final MixInterstitialAd INSTANCE = new MixInterstitialAd();

    /**
     * Null until a load finds a known platform, and null again after destroyInterstitial.
     */
    public BaseAdWrapper adWrapper;

    public static MixInterstitialAd getInstance() {
        return INSTANCE;
    }

    public void loadInterstitial(Activity activity, AdListener listener) {
        // The settings are read only while no wrapper exists, so a changed platform takes effect
        // only after destroyInterstitial.
        if (adWrapper == null) {
            JSONObject settings = WdUtils.getConfig(activity).optJSONObject("interstitial");
            // A missing "interstitial" becomes an empty object; its platform reads as 0, which
            // falls to the default case and gives null.
            adWrapper = createWrapper(activity, settings == null ? new JSONObject() : settings);
        }
        // On this path adWrapper stays null, so the next load reads the settings again.
        if (adWrapper == null) {
            String msg = "---load---不支持的插屏广告平台";
            LogUtils.e("MixInterstitial", msg);
            listener.onAdError("MixInterstitial---load---不支持的插屏广告平台");
            return;
        }
        // The listener is replaced before load(), so a wrapper shared by several callers reports
        // to the latest one.
        adWrapper.listener = listener;
        adWrapper.load();
    }

    /**
     * The wrapper of the settings' platform, or null for a platform this library does not have.
     */
    public static BaseAdWrapper createWrapper(Activity activity, JSONObject settings) {
        // optString gives an empty string for a missing key, so a wrapper can be built without
        // ids.
        String adId = settings.optString("adId");
        // For example {"platform":2,"adId":"x"} gives a TouTiaoInterstitialAdWrapper for "x",
        // while {"platform":3} gives null.
        switch (settings.optInt("platform")) {
            case PLATFORM_GDT:
                return new UnifiedInterstitialAdWrapper(activity, settings.optString("appId"), adId);
            case PLATFORM_TOUTIAO:
                return new TouTiaoInterstitialAdWrapper(activity, adId);
            case PLATFORM_PLD:
                return new PldInterstitialAdWrapper(activity, settings.optString("uniqueId"), adId);
            default:
                return null;
        }
    }

    public void showInterstitial() {
        if (adWrapper != null) {
            adWrapper.show();
        } else {
            LogUtils.e("MixInterstitial", "---show---adWrapper is null");
        }
    }

    public void destroyInterstitial() {
        if (adWrapper != null) {
            adWrapper.destroy();
            // Cleared so that the next load builds a wrapper from the settings again.
            adWrapper = null;
        }
    }
}
