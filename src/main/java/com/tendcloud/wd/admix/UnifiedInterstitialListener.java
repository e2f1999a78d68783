/*
 * Logs each GDT unified interstitial event under the MixInterstitial_1 tag, then calls the
 * matching method of host.listener. The message it passes is the tag followed by the log text.
 */
package com.tendcloud.wd.admix;

import com.qq.e.ads.interstitial2.UnifiedInterstitialADListener;
import com.qq.e.comm.util.AdError;
import com.tendcloud.wd.admix.utils.LogUtils;

/**
 * Callbacks of the GDT interstitial, passed on to the host's listener.
 */
public class UnifiedInterstitialListener implements UnifiedInterstitialADListener {

    /**
     * The wrapper whose listener and adId every callback reads; its listener must be set before
     * load(), or the first event dereferences null.
     */
    public final UnifiedInterstitialAdWrapper host;

    public UnifiedInterstitialListener(UnifiedInterstitialAdWrapper host) {
        this.host = host;
    }

    @Override
    public void onADReceive() {
        String logMsg = "---load---onADReceive";
        LogUtils.e("MixInterstitial_1", logMsg);
        // Receiving the ad is what counts as ready here.
        host.listener.onAdReady("MixInterstitial_1---load---onADReceive");
    }

    @Override
    public void onNoAD(AdError adError) {
        // The code and message are read from the SDK's AdError and then, together with the
        // wrapper's current adId, put in both the log and the error passed on.
        int code = adError.getErrorCode();
        String msg = adError.getErrorMsg();
        String logMsg = "---load---onNoAD，code:" + code + ", msg:" + msg + ", mAdId:" + host.adId;
        LogUtils.e("MixInterstitial_1", logMsg);
        host.listener.onAdError("MixInterstitial_1---load---onNoAD，code:" + code + ", msg:" + msg + ", mAdId:" + host.adId);
    }

    @Override
    public void onADExposure() {
        String logMsg = "---load---onADExposure";
        LogUtils.e("MixInterstitial_1", logMsg);
        // Exposure, when the ad is seen, is reported as onAdShow.
        host.listener.onAdShow("MixInterstitial_1---load---onADExposure");
    }

    @Override
    public void onADClicked() {
        String logMsg = "---load---onADClicked";
        LogUtils.e("MixInterstitial_1", logMsg);
        host.listener.onAdClick("MixInterstitial_1---load---onADClicked");
    }

    @Override
    public void onADClosed() {
        String logMsg = "---load---onADClosed";
        LogUtils.e("MixInterstitial_1", logMsg);
        host.listener.onAdClose("MixInterstitial_1---load---onADClosed");
    }
}
