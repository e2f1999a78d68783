// Stand-in for the GDT ad SDK (not part of this library): no network; a load is filled at once,
// and a loaded video plays to its end when shown: shown, reward, closed.
package com.qq.e.ads.rewardvideo;

import android.content.Context;

import com.qq.e.comm.util.AdError;

public class RewardVideoAD {

    private final RewardVideoADListener listener;
    private boolean loaded;

    public RewardVideoAD(Context context, String appId, String posId, RewardVideoADListener listener) {
        this.listener = listener;
    }

    public void loadAD() {
        loaded = true;
        listener.onADLoad();
    }

    public void showAD() {
        if (!loaded) {
            listener.onError(new AdError(4014, "no video loaded"));
            return;
        }
        loaded = false;
        listener.onADShow();
        listener.onReward();
        listener.onADClose();
    }
}
