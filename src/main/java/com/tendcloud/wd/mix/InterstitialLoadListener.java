package com.tendcloud.wd.mix;

import com.tendcloud.wd.admix.AdListener;
import com.tendcloud.wd.util.WdLog;

/**
 * Interstitial events for the host wrapper: ready marks the ad shown-able, a close loads the next
 * one, a click or an error goes on to the game's listener.
 */
public class InterstitialLoadListener implements AdListener {

    public final MixInterstitialWrapper host;

    public InterstitialLoadListener(MixInterstitialWrapper host) {
        this.host = host;
    }

    @Override
    public void onAdReady(String msg) {
        WdLog.loge("InterstitialLoadListener---onAdReady:" + msg);
        // Only the flag is set; the game's listener is not told that the ad is ready.
        host.isAdReady = true;
    }

    @Override
    public void onAdShow(String msg) {
        WdLog.loge("InterstitialLoadListener---onAdShow:" + msg);
    }

    @Override
    public void onAdClick(String msg) {
        WdLog.loge("InterstitialLoadListener---onAdClick:" + msg);
        if (host.mListener != null) {
            // A click on an interstitial reaches the game as onAdClick(true, mParam).
            host.mListener.onAdClick(true, host.mParam);
        }
    }

    @Override
    public void onAdClose(String msg) {
        WdLog.loge("InterstitialLoadListener---onAdClose:" + msg);
        // Cleared before loadAd(), because a load may report ready before it returns; clearing
        // afterwards would lose that.
        host.isAdReady = false;
        host.loadAd();
    }

    @Override
    public void onAdError(String msg) {
        WdLog.loge("InterstitialLoadListener---onAdError:" + msg);
        // No reload on error; the next load comes from elsewhere.
        host.isAdReady = false;
        if (host.mListener != null) {
            host.mListener.onAdFailed(host.mParam, msg);
        }
    }
}
