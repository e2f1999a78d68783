/*
 * Wraps the PldInterstitial ad behind the BaseAdWrapper load, show and destroy calls. load()
 * checks that the activity, unique id and ad id are present and reports any gap through
 * listener.onAdError. It then creates a PldInterstitial that reports to a PldInterstitialListener
 * and starts loading. show() and destroy() act on that single instance and only log when it is
 * absent.
 */
package com.tendcloud.wd.admix;

import android.app.Activity;
import android.text.TextUtils;

import com.tendcloud.wd.admix.utils.LogUtils;
import com.tendcloud.wd.adpld.ad.PldInterstitial;

public class PldInterstitialAdWrapper extends BaseAdWrapper {
    /**
     * Passed to the PldInterstitial constructor; adId, by contrast, is only checked for emptiness
     * in load() and is not passed on.
     */
    public String uniqueId;
    public PldInterstitial pldInterstitial;

    public PldInterstitialAdWrapper(Activity activity, String uniqueId, String adId) {
        super(activity, adId);
        this.uniqueId = uniqueId;
    }

    @Override
    public void load() {
        // Each check reports through listener.onAdError and returns, so the existing
        // pldInterstitial is left untouched on failure.
        if (activityRef.get() == null) {
            String msg = "---load---activity对象为空，插屏 广告初始化失败";
            LogUtils.e("MixInterstitial_5", msg);
            listener.onAdError("MixInterstitial_5---load---activity对象为空，插屏 广告初始化失败");
            return;
        }
        if (TextUtils.isEmpty(uniqueId)) {
            String msg = "---load---mUniqueId is null or empty";
            LogUtils.e("MixInterstitial_5", msg);
            listener.onAdError("MixInterstitial_5---load---mUniqueId is null or empty");
            return;
        }
        if (TextUtils.isEmpty(adId)) {
            String msg = "---load---mAdId is null or empty";
            LogUtils.e("MixInterstitial_5", msg);
            listener.onAdError("MixInterstitial_5---load---mAdId is null or empty");
            return;
        }
        // Every load() builds a new instance; the previous one is destroyed first.
        if (pldInterstitial != null) {
            pldInterstitial.destroyAd();
        }
        pldInterstitial = new PldInterstitial(activityRef.get(), uniqueId, new PldInterstitialListener(this));
        pldInterstitial.loadAd();
        LogUtils.e("MixInterstitial_5", "---load---The load function has been completed");
    }

    @Override
    public void show() {
        // show() does not check whether loading has finished; it forwards to showAd() whenever an
        // instance exists.
        if (pldInterstitial != null) {
            pldInterstitial.showAd();
        } else {
            String msg = "---show---mPldInterstitial is null";
            LogUtils.e("MixInterstitial_5", msg);
        }
        LogUtils.e("MixInterstitial_5", "---show---The show function has been completed");
    }

    @Override
    public void destroy() {
        // Clearing the field makes a later show() only log, and leaves load() nothing old to
        // destroy.
        if (pldInterstitial != null) {
            pldInterstitial.destroyAd();
            pldInterstitial = null;
        } else {
            String msg = "---destroy---mPldInterstitial is null";
            LogUtils.e("MixInterstitial_5", msg);
        }
        LogUtils.e("MixInterstitial_5", "---destroy---The destroy function has been completed");
    }
}
