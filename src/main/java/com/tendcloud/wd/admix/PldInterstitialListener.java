/*
 * Logs each Pld interstitial event under the MixInterstitial_5 tag, then calls the matching method
 * of host.listener. The message it passes is the tag followed by the log text.
 */
package com.tendcloud.wd.admix;

import com.tendcloud.wd.admix.utils.LogUtils;
import com.tendcloud.wd.adpld.ad.PldInterstitial;

/**
 * Callbacks of the Pld interstitial, passed on to the host's listener.
 */
public class PldInterstitialListener implements PldInterstitial.Listener {

    /**
     * The wrapper whose listener and adId every callback reads; its listener must be set before
     * the ad is loaded, or the first event dereferences null.
     */
    public final PldInterstitialAdWrapper host;

    public PldInterstitialListener(PldInterstitialAdWrapper host) {
        this.host = host;
    }

    @Override
    public void onAdLoaded() {
        String logMsg = "---load---onAdLoaded";
        LogUtils.e("MixInterstitial_5", logMsg);
        // The Pld load event maps straight to onAdReady.
        host.listener.onAdReady("MixInterstitial_5---load---onAdLoaded");
    }

    @Override
    public void onAdFailed(int code, String message) {
        String logMsg = "---load---onAdFailed, code:" + code + ", msg:" + message + ", mAdId:" + host.adId;
        LogUtils.e("MixInterstitial_5", logMsg);
        // The failure carries the SDK's code and message plus the wrapper's current adId, so the
        // log shows which slot failed.
        host.listener.onAdError("MixInterstitial_5---load---onAdFailed, code:" + code + ", msg:" + message + ", mAdId:" + host.adId);
    }

    @Override
    public void onAdShow() {
        String logMsg = "---load---onAdShow";
        LogUtils.e("MixInterstitial_5", logMsg);
        host.listener.onAdShow("MixInterstitial_5---load---onAdShow");
    }

    @Override
    public void onAdClick() {
        String logMsg = "---load---onAdClick";
        LogUtils.e("MixInterstitial_5", logMsg);
        host.listener.onAdClick("MixInterstitial_5---load---onAdClick");
    }

    @Override
    public void onAdClose() {
        String logMsg = "---load---onAdClose";
        LogUtils.e("MixInterstitial_5", logMsg);
        host.listener.onAdClose("MixInterstitial_5---load---onAdClose");
    }
}
