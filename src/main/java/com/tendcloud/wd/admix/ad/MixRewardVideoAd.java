/*
 * Loads and shows the GDT rewarded video through one shared instance that is itself the SDK's
 * listener. Each load builds a new RewardVideoAD with the settings' appId and adId and calls
 * loadAD. Each SDK callback is logged under the MixRewardVideo_1 tag and then passed to the
 * current listener through the matching RewardAdListener method.
 */
package com.tendcloud.wd.admix.ad;

import android.app.Activity;

import com.qq.e.ads.rewardvideo.RewardVideoAD;
import com.qq.e.ads.rewardvideo.RewardVideoADListener;
import com.qq.e.comm.util.AdError;
import com.tendcloud.wd.admix.RewardAdListener;
import com.tendcloud.wd.admix.utils.LogUtils;
import com.tendcloud.wd.util.WdUtils;

import org.json.JSONObject;

/**
 * The app's one GDT rewarded video, with the ids of the settings' "rewardVideo"; its callbacks go
 * to the listener of the latest load.
 */
public class MixRewardVideoAd implements RewardVideoADListener {

    private static final MixRewardVideoAd INSTANCE = new MixRewardVideoAd();

    public RewardVideoAD rewardVideoAD;
    /**
     * Replaced at the start of each load, so any earlier RewardVideoAD built with this instance
     * also reports here, to the newest caller.
     */
    public RewardAdListener listener;

    public static MixRewardVideoAd getInstance() {
        return INSTANCE;
    }

    public void loadRewardVideo(Activity activity, RewardAdListener listener) {
        this.listener = listener;
        JSONObject settings = WdUtils.getConfig(activity).optJSONObject("rewardVideo");
        // Without settings no ad is built, and rewardVideoAD keeps whatever an earlier load left
        // there.
        if (settings == null) {
            String msg = "---load---rewardVideo is not configured";
            LogUtils.e("MixRewardVideo_1", msg);
            listener.onAdError("MixRewardVideo_1---load---rewardVideo is not configured");
            return;
        }
        // Missing ids become empty strings through optString.
        rewardVideoAD = new RewardVideoAD(activity, settings.optString("appId"), settings.optString("adId"), this);
        rewardVideoAD.loadAD();
        // Logged once loadAD returns; the ad is ready only when onADLoad arrives.
        LogUtils.e("MixRewardVideo_1", "---load---The load function has been completed");
    }

    public void showRewardVideo() {
        if (rewardVideoAD != null) {
            rewardVideoAD.showAD();
        } else {
            LogUtils.e("MixRewardVideo_1", "---show---mRewardVideoAD is null");
        }
    }

    public void destroyRewardVideo() {
        // Only drops the reference; showRewardVideo then logs instead of showing until the next
        // load.
        rewardVideoAD = null;
        LogUtils.e("MixRewardVideo_1", "---destroy---The destroy function has been completed");
    }

    @Override
    public void onADLoad() {
        LogUtils.e("MixRewardVideo_1", "---load---onADLoad");
        // Every callback dereferences listener, so a load must have set it before any SDK event.
        listener.onAdReady("MixRewardVideo_1---load---onADLoad");
    }

    @Override
    public void onADShow() {
        LogUtils.e("MixRewardVideo_1", "---load---onADShow");
        listener.onAdShow("MixRewardVideo_1---load---onADShow");
    }

    @Override
    public void onReward() {
        LogUtils.e("MixRewardVideo_1", "---load---onReward");
        // The reward has its own event, apart from the click.
        listener.onAdReward("MixRewardVideo_1---load---onReward");
    }

    @Override
    public void onADClick() {
        LogUtils.e("MixRewardVideo_1", "---load---onADClick");
        listener.onAdClick("MixRewardVideo_1---load---onADClick");
    }

    @Override
    public void onADClose() {
        LogUtils.e("MixRewardVideo_1", "---load---onADClose");
        listener.onAdClose("MixRewardVideo_1---load---onADClose");
    }

    @Override
    public void onError(AdError adError) {
        int code = adError.getErrorCode();
        String msg = adError.getErrorMsg();
        LogUtils.e("MixRewardVideo_1", "---load---onError，code:" + code + ", msg:" + msg);
        // The error reaches the listener with the SDK's code and message.
        listener.onAdError("MixRewardVideo_1---load---onError，code:" + code + ", msg:" + msg);
    }
}
