package com.tendcloud.wd.ad;

/**
 * Base of the interstitial wrappers that the game builds.
 */
public abstract class OnlyInterstitialWrapper extends AdWrapper<OnlyInterstitialWrapper.InterstitialListener> {

    public interface InterstitialListener {

        /**
         * The player clicked the ad, or a free placement was used.
         */
        void onAdClick(boolean success, int param);

        /**
         * Carries the wrapper's mParam, as onAdClick does, so the game can tell its placements
         * apart.
         */
        void onAdFailed(int param, String msg);
    }
}
