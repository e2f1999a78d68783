/*
 * Adds a reward event to AdListener, for the rewarded video wrappers.
 */
package com.tendcloud.wd.admix;

public interface RewardAdListener extends AdListener {

    void onAdReward(String msg);
}
