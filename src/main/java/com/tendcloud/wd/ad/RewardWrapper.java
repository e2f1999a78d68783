package com.tendcloud.wd.ad;

/**
 * Base of the rewarded video wrappers that the game builds.
 */
public abstract class RewardWrapper extends AdWrapper<RewardWrapper.RewardListener> {

    public interface RewardListener {

        /**
         * The reward: the video was watched, or a free placement was used.
         */
        void onAdClick(boolean success, int param);

        /**
         * Unlike the interstitial's, this carries only the message and no param.
         */
        void onAdFailed(String msg);
    }
}
