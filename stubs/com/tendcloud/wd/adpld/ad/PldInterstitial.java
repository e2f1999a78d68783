// Stand-in for the Pld ad SDK (not part of this library): no network; a load is filled at once
// until the ad is destroyed, and a shown ad reports its show.
package com.tendcloud.wd.adpld.ad;

import android.app.Activity;

public class PldInterstitial {

    public interface Listener {

        void onAdLoaded();

        void onAdFailed(int code, String message);

        void onAdShow();

        void onAdClick();

        void onAdClose();
    }

    private final Listener listener;
    private boolean destroyed;

    public PldInterstitial(Activity activity, String uniqueId, Listener listener) {
        this.listener = listener;
    }

    public void loadAd() {
        if (destroyed) {
            listener.onAdFailed(1, "ad destroyed");
            return;
        }
        listener.onAdLoaded();
    }

    public void showAd() {
        if (!destroyed) {
            listener.onAdShow();
        }
    }

    public void destroyAd() {
        destroyed = true;
    }
}
