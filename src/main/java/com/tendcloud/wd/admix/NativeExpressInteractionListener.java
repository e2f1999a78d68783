/*
 * Logs each TouTiao interstitial render and interaction event under the MixInterstitial_2 tag,
 * then passes it to the AdListener two hosts up, host.host.listener. The message it passes is the
 * tag followed by the log text.
 */
package com.tendcloud.wd.admix;

import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.tendcloud.wd.admix.utils.LogUtils;

/**
 * Render and interaction callbacks of the TouTiao interstitial, passed on to the listener of the
 * wrapper that loaded it.
 */
public class NativeExpressInteractionListener implements TTNativeExpressAd.AdInteractionListener {

    /**
     * The load listener that made this one; its own host holds the listener and adId that every
     * callback reads, so both must be set before any event arrives.
     */
    public final TouTiaoInterstitialLoadListener host;

    public NativeExpressInteractionListener(TouTiaoInterstitialLoadListener host) {
        this.host = host;
    }

    @Override
    public void onRenderSuccess() {
        String logMsg = "---load---onRenderSuccess";
        LogUtils.e("MixInterstitial_2", logMsg);
        // Ready is reported on a successful render, not on the load.
        host.host.listener.onAdReady("MixInterstitial_2---load---onRenderSuccess");
    }

    @Override
    public void onRenderFail(int code, String message) {
        // adId is read when the failure happens, so the message shows the wrapper's id at that
        // moment.
        String logMsg = "---load---onRenderFail, code:" + code + ", msg:" + message + ", mAdId:" + host.host.adId;
        LogUtils.e("MixInterstitial_2", logMsg);
        host.host.listener.onAdError("MixInterstitial_2---load---onRenderFail, code:" + code + ", msg:" + message + ", mAdId:" + host.host.adId);
    }

    @Override
    public void onAdShow() {
        String logMsg = "---load---onAdShow";
        LogUtils.e("MixInterstitial_2", logMsg);
        host.host.listener.onAdShow("MixInterstitial_2---load---onAdShow");
    }

    @Override
    public void onAdClicked() {
        String logMsg = "---load---onAdClicked";
        LogUtils.e("MixInterstitial_2", logMsg);
        host.host.listener.onAdClick("MixInterstitial_2---load---onAdClicked");
    }

    @Override
    public void onAdDismiss() {
        String logMsg = "---load---onAdDismiss";
        LogUtils.e("MixInterstitial_2", logMsg);
        // Dismiss is reported to the listener as a close.
        host.host.listener.onAdClose("MixInterstitial_2---load---onAdDismiss");
    }
}
