// Stand-in for the GDT ad SDK (not part of this library): the rewarded video's callbacks.
package com.qq.e.ads.rewardvideo;

import com.qq.e.comm.util.AdError;

public interface RewardVideoADListener {

    void onADLoad();

    void onADShow();

    void onReward();

    void onADClick();

    void onADClose();

    void onError(AdError adError);
}
