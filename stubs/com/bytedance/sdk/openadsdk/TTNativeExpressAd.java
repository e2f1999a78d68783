// Stand-in for the TouTiao ad SDK (not part of this library): an express interstitial whose render
// always succeeds and whose show is reported at once; a destroyed ad reports nothing.
package com.bytedance.sdk.openadsdk;

import android.app.Activity;

public class TTNativeExpressAd {

    public interface AdInteractionListener {

        void onRenderSuccess();

        void onRenderFail(int code, String message);

        void onAdShow();

        void onAdClicked();

        void onAdDismiss();
    }

    private AdInteractionListener listener;

    public void setExpressInteractionListener(AdInteractionListener listener) {
        this.listener = listener;
    }

    public void render() {
        if (listener != null) {
            listener.onRenderSuccess();
        }
    }

    public void showInteractionExpressAd(Activity activity) {
        if (listener != null) {
            listener.onAdShow();
        }
    }

    public void destroy() {
        listener = null;
    }
}
