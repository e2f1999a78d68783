/*
 * Updates MixRewardVideoWrapper's isAdReady from the rewarded video events and passes reward and
 * error to the game's listener. A click or a show is only logged, and only a close starts the next
 * load.
 */
package com.tendcloud.wd.mix;

import com.tendcloud.wd.admix.RewardAdListener;
import com.tendcloud.wd.util.WdLog;

/**
 * Rewarded video events for the host wrapper: ready marks the video playable, the reward goes to
 * the game's listener as onAdClick(true, param), a close loads the next video.
 */
public class RewardVideoLoadListener implements RewardAdListener {

    /**
     * The wrapper whose flag, listener, param and loadAd this listener uses.
     */
    public final MixRewardVideoWrapper host;

    public RewardVideoLoadListener(MixRewardVideoWrapper host) {
        this.host = host;
    }

    @Override
    public void onAdReady(String msg) {
        WdLog.loge("RewardVideoLoadListener---onAdReady:" + msg);
        host.isAdReady = true;
    }

    @Override
    public void onAdShow(String msg) {
        WdLog.loge("RewardVideoLoadListener---onAdShow:" + msg);
    }

    @Override
    public void onAdReward(String msg) {
        WdLog.loge("RewardVideoLoadListener---onAdReward:" + msg);
        // With no game listener set, the reward is logged and then dropped.
        if (host.mListener != null) {
            host.mListener.onAdClick(true, host.mParam);
        }
    }

    @Override
    public void onAdClick(String msg) {
        WdLog.loge("RewardVideoLoadListener---onAdClick:" + msg);
    }

    @Override
    public void onAdClose(String msg) {
        WdLog.loge("RewardVideoLoadListener---onAdClose:" + msg);
        host.isAdReady = false;
        // isAdReady is cleared before loadAd, so the wrapper reads as not ready until onAdReady
        // comes again.
        host.loadAd();
    }

    @Override
    public void onAdError(String msg) {
        WdLog.loge("RewardVideoLoadListener---onAdError:" + msg);
        // An error clears readiness but does not load again; the next load has to come from
        // elsewhere.
        host.isAdReady = false;
        if (host.mListener != null) {
            host.mListener.onAdFailed(msg);
        }
    }
}
