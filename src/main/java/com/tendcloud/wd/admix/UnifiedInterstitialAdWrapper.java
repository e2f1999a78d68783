/*
 * Wraps a unified interstitial ad behind the BaseAdWrapper calls. load() validates the activity,
 * app id and ad id. It then either reloads the existing UnifiedInterstitialAD, when the ad id
 * matches the one it was built for, or destroys that instance and builds a new one reporting to
 * UnifiedInterstitialListener. lastAdId records which ad id the current instance belongs to;
 * show() and destroy() act on that instance.
 */
package com.tendcloud.wd.admix;

import android.app.Activity;
import android.text.TextUtils;

import com.qq.e.ads.interstitial2.UnifiedInterstitialAD;
import com.tendcloud.wd.admix.utils.LogUtils;

public class UnifiedInterstitialAdWrapper extends BaseAdWrapper {

    public UnifiedInterstitialAD unifiedInterstitialAD;
    /**
     * The ad id the current unifiedInterstitialAD was built with; load() compares it with adId to
     * choose between reuse and rebuild.
     */
    public String lastAdId;
    public String appId;

    public UnifiedInterstitialAdWrapper(Activity activity, String appId, String adId) {
        super(activity, adId);
        this.appId = appId;
        LogUtils.e("MixInterstitial_1", "---mAppId:" + this.appId);
    }

    @Override
    public void load() {
        if (activityRef.get() == null) {
            String msg = "---load---activity对象为空，插屏 广告初始化失败";
            LogUtils.e("MixInterstitial_1", msg);
            listener.onAdError("MixInterstitial_1---load---activity对象为空，插屏 广告初始化失败");
            return;
        }
        if (TextUtils.isEmpty(appId)) {
            String msg = "---load---mAppId is null or empty";
            LogUtils.e("MixInterstitial_1", msg);
            listener.onAdError("MixInterstitial_1---load---mAppId is null or empty");
            return;
        }
        if (TextUtils.isEmpty(adId)) {
            String msg = "---load---mAdId is null or empty";
            LogUtils.e("MixInterstitial_1", msg);
            listener.onAdError("MixInterstitial_1---load---mAdId is null or empty");
            return;
        }
        // Reuse path, taken when the ad id matches the existing instance, which is only asked to
        // load again. Example: two load() calls with adId unchanged create one instance and load
        // it twice.
        if (unifiedInterstitialAD != null && lastAdId.equals(adId)) {
            unifiedInterstitialAD.loadAD();
            LogUtils.e("MixInterstitial_1", "---load---You have already initialized the same UnifiedInterstitialAD before");
            return;
        }
        // Reached when the ad id differs from lastAdId; the old instance is closed and destroyed
        // before its replacement is created.
        if (unifiedInterstitialAD != null) {
            unifiedInterstitialAD.close();
            unifiedInterstitialAD.destroy();
            unifiedInterstitialAD = null;
            LogUtils.e("MixInterstitial_1", "---load---destroy old mBannerView before reinitialize UnifiedInterstitialAD");
        }
        // Recorded before the new instance is built, so the next load() with the same id takes the
        // reuse path.
        lastAdId = adId;
        // 1. 初始化AD
        unifiedInterstitialAD = new UnifiedInterstitialAD(activityRef.get(), appId, adId, new UnifiedInterstitialListener(this));
        // 2. 拉取广告
        unifiedInterstitialAD.loadAD();
        LogUtils.e("MixInterstitial_1", "---load---The load function has been completed");
    }

    @Override
    public void show() {
        if (unifiedInterstitialAD != null) {
            // No check that loading has finished; show() forwards whenever an instance exists.
            unifiedInterstitialAD.show();
        } else {
            String msg = "---show---mUnifiedInterstitialAD is null";
            LogUtils.e("MixInterstitial_1", msg);
        }
        LogUtils.e("MixInterstitial_1", "---show---The show function has been completed");
    }

    @Override
    public void destroy() {
        // The reference is cleared, so a later load() builds a new instance instead of reusing the
        // destroyed one, and show() after destroy() only logs.
        if (unifiedInterstitialAD != null) {
            unifiedInterstitialAD.destroy();
            unifiedInterstitialAD = null;
        } else {
            String msg = "---destroy---mUnifiedInterstitialAD is null";
            LogUtils.e("MixInterstitial_1", msg);
        }
        LogUtils.e("MixInterstitial_1", "---destroy---The destroy function has been completed");
    }
}
