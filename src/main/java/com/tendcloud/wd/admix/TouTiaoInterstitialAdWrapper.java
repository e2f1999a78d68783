/*
 * Wraps an express interstitial ad from the bytedance open ad SDK. The constructor fixes a square
 * size in dp, capped by the screen's short edge. load() takes the shared TTAdManager from
 * AdManagerProvider, creates a TTAdNative for the activity and requests one ad of that size,
 * handing the result to TouTiaoInterstitialLoadListener. That listener stores the ad in expressAd,
 * records loadTime and renders it, so show() can only display something after a load has come
 * back. destroy() releases the ad and drops both SDK references.
 */
package com.tendcloud.wd.admix;

import android.app.Activity;
import android.text.TextUtils;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdManager;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.tendcloud.wd.admix.utils.DensityUtils;
import com.tendcloud.wd.admix.utils.LogUtils;
import com.tendcloud.wd.admix.utils.ScreenUtils;

public class TouTiaoInterstitialAdWrapper extends BaseAdWrapper {
    public TTNativeExpressAd expressAd;
    public TTAdNative adNative;
    /**
     * Used as both width and height in setExpressViewAcceptedSize.
     */
    public int length = 300; // 广告尺寸的宽高(dp)，不超过屏幕短边
    /**
     * Set by the load listener to System.currentTimeMillis() when an ad arrives; it stays 0 until
     * then and is not reset by destroy().
     */
    public long loadTime;

    public TouTiaoInterstitialAdWrapper(Activity activity, String adId) {
        super(activity, adId);

        int[] screenSize = ScreenUtils.getScreenSize(activityRef.get().getApplicationContext());
        // The smaller of the two screen dimensions is taken as the short edge, whichever order
        // getScreenSize returns them in.
        int minSize = Math.min(screenSize[0], screenSize[1]);

        int shortEdge = DensityUtils.px2dp(activity, minSize);
        // Example: with a short edge of 280 dp the size drops from 300 to 280; with 360 dp it
        // stays at 300.
        if (length > shortEdge) {
            length = shortEdge;
        }
        String msg = "---插屏广告尺寸(单位dp)---mLength:" + length + ", 屏幕宽度(单位dp)---length:" + shortEdge;
        LogUtils.e("MixInterstitial_2", msg);
    }

    @Override
    public void load() {
        if (activityRef.get() == null) {
            String msg = "---load---activity对象为空，插屏 广告初始化失败";
            LogUtils.e("MixInterstitial_2", msg);
            listener.onAdError("MixInterstitial_2---load---activity对象为空，插屏 广告初始化失败");
            return;
        }
        if (TextUtils.isEmpty(adId)) {
            String msg = "---load---mAdId is null or empty";
            LogUtils.e("MixInterstitial_2", msg);
            listener.onAdError("MixInterstitial_2---load---mAdId is null or empty");
            return;
        }
        // 初始化AD
        TTAdManager adManager = AdManagerProvider.getInstance();
        // A new TTAdNative is created on every load() and replaces the previous one.
        adNative = adManager.createAdNative(activityRef.get());
        adManager.requestPermissionIfNecessary(activityRef.get());
        // 构造广告请求参数
        AdSlot adSlot = new AdSlot.Builder()
                // 广告位id
                .setCodeId(adId)
                .setSupportDeepLink(true)
                // 广告宽高(dp为单位)
                .setExpressViewAcceptedSize(length, length)// dp为单位
                // 图片期望的大小
                .setImageAcceptedSize(640, 320)
                .setAdCount(1)
                .build();
        // 加载广告
        adNative.loadInteractionExpressAd(adSlot, new TouTiaoInterstitialLoadListener(this));
        LogUtils.e("MixInterstitial_2", "---load---The load function has been completed");
    }

    @Override
    public void show() {
        // expressAd is set only by the load listener, so before a load succeeds show() only logs.
        if (expressAd != null) {
            expressAd.showInteractionExpressAd(activityRef.get());
        } else {
            String msg = "---show---NativeExpressAd is null";
            LogUtils.e("MixInterstitial_2", msg);
        }
        LogUtils.e("MixInterstitial_2", "---show---The show function has been completed");
    }

    @Override
    public void destroy() {
        // Both references are cleared whether or not an ad existed, so the next load() creates a
        // fresh TTAdNative and show() only logs until a new ad arrives.
        if (expressAd != null) {
            expressAd.destroy();
        } else {
            String msg = "---destroy---NativeExpressAd is null";
            LogUtils.e("MixInterstitial_2", msg);
        }
        expressAd = null;
        adNative = null;
        LogUtils.e("MixInterstitial_2", "---destroy---The destroy function has been completed");
    }
}
