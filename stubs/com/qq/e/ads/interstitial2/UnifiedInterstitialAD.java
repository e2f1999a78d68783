// Stand-in for the GDT ad SDK (not part of this library): no network; a load is filled at once
// until the ad is destroyed, a shown ad reports its exposure, and close() closes a shown ad.
package com.qq.e.ads.interstitial2;

import android.app.Activity;

import com.qq.e.comm.util.AdError;

public class UnifiedInterstitialAD {

    private final UnifiedInterstitialADListener listener;
    private boolean loaded;
    private boolean showing;
    private boolean destroyed;

    public UnifiedInterstitialAD(Activity activity, String appId, String posId, UnifiedInterstitialADListener listener) {
        this.listener = listener;
    }

    public void loadAD() {
        if (destroyed) {
            listener.onNoAD(new AdError(5001, "ad destroyed"));
            return;
        }
        loaded = true;
        listener.onADReceive();
    }

    public void show() {
        if (loaded && !destroyed) {
            loaded = false;
            showing = true;
            listener.onADExposure();
        }
    }

    public void close() {
        if (showing) {
            showing = false;
            listener.onADClosed();
        }
    }

    public void destroy() {
        destroyed = true;
        loaded = false;
        showing = false;
    }
}
