/*
 * Handles the result of the interstitial request made by TouTiaoInterstitialAdWrapper.load(). An
 * error or an empty result is forwarded to the host listener's onAdError. Otherwise the first ad
 * is stored on the host, given a NativeExpressInteractionListener built from this object, stamped
 * with the load time and rendered. Later events on the ad go to that interaction listener, not to
 * this class.
 */
package com.tendcloud.wd.admix;

import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.tendcloud.wd.admix.utils.LogUtils;

import java.util.List;

public class TouTiaoInterstitialLoadListener implements TTAdNative.NativeExpressAdListener {

    public final TouTiaoInterstitialAdWrapper host;

    public TouTiaoInterstitialLoadListener(TouTiaoInterstitialAdWrapper host) {
        this.host = host;
    }

    @Override
    public void onError(int code, String message) {
        String logMsg = "---load---onError, code:" + code + ", msg:" + message + ", mAdId:" + host.adId;
        LogUtils.e("MixInterstitial_2", logMsg);
        // The code, message and ad id that are logged above go to the host listener, prefixed with
        // the tag.
        host.listener.onAdError("MixInterstitial_2---load---onError, code:" + code + ", msg:" + message + ", mAdId:" + host.adId);
    }

    @Override
    public void onNativeExpressAdLoad(List<TTNativeExpressAd> ads) {
        if (ads == null || ads.size() == 0) {
            String logMsg = "---load---onNativeExpressAdLoad---ad is null";
            LogUtils.e("MixInterstitial_2", logMsg);
            host.listener.onAdError("MixInterstitial_2---load---onNativeExpressAdLoad---ad is null");
            return;
        }
        // Only one ad was requested, so only the first entry is used; if that entry is null,
        // expressAd stays null and show() only logs.
        host.expressAd = ads.get(0);
        if (host.expressAd == null) {
            String logMsg = "---load---onNativeExpressAdLoad---NativeExpressAd is null";
            LogUtils.e("MixInterstitial_2", logMsg);
            host.listener.onAdError("MixInterstitial_2---load---onNativeExpressAdLoad---NativeExpressAd is null");
            return;
        }
        host.expressAd.setExpressInteractionListener(new NativeExpressInteractionListener(this));
        // The time is recorded when the ad arrives, before rendering starts.
        host.loadTime = System.currentTimeMillis();
        // 调用render开始渲染广告
        host.expressAd.render();
    }
}
