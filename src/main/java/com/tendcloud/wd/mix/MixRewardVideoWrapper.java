/*
 * Applies the same pattern to rewarded video. The builder or the direct constructor feeds init,
 * and loads go through the MixRewardVideoAd singleton with a RewardVideoLoadListener bound to this
 * wrapper. showAd uses the same per-day counting as the interstitial wrapper, without a show-rate
 * draw. initAD and loadAd both simply request a video.
 */
package com.tendcloud.wd.mix;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.support.annotation.NonNull;

import com.tendcloud.wd.ad.RewardWrapper;
import com.tendcloud.wd.admix.ad.MixRewardVideoAd;
import com.tendcloud.wd.util.WdLog;
import com.tendcloud.wd.util.WdUtils;

public class MixRewardVideoWrapper extends RewardWrapper{

    public MixRewardVideoWrapper(Activity activity,
                                 @NonNull String openId,
                                 String adUnitId,
                                 int param,
                                 int position
    ) {
        // openId is marked NonNull here, but neither the builder nor this constructor checks it.
        init(activity, openId, adUnitId, param, position);
    }

    public static class RewardVideoBuilder {

        public Activity activity;
        public String openId;
        public String adUnitId;
        public int param;
        public int position;

        public RewardVideoBuilder() {
        }

        public RewardVideoBuilder setActivity(Activity activity) {
            this.activity = activity;
            return this;
        }

        public RewardVideoBuilder setOpenId(String openId) {
            this.openId = openId;
            return this;
        }


        public RewardVideoBuilder setAdUnitId(String adUnitId) {
            this.adUnitId = adUnitId;
            return this;
        }

        public RewardVideoBuilder setParam(int param) {
            this.param = param;
            return this;
        }

        public RewardVideoBuilder setPosition(int position) {
            this.position = position;
            return this;
        }

        public MixRewardVideoWrapper build() {
            return new MixRewardVideoWrapper(this);
        }
    }

    public MixRewardVideoWrapper(RewardVideoBuilder builder) {
        this(builder.activity, builder.openId, builder.adUnitId, builder.param, builder.position);
    }


    @Override
    public void destroyAd(Activity activity) {
        // Releases the shared singleton's video; the activity argument is not used.
        MixRewardVideoAd.getInstance().destroyRewardVideo();
    }

    @Override
    public void initAD() {
        requestRewardVideo();
    }


    @Override
    public void loadAd() {
        requestRewardVideo();
    }

    @Override
    public boolean showAd() {
        //先判断当天次数是否已满
        //然后是是否加载完成
        String currentDay = WdUtils.getCurrentDay();
        // The key is the day string plus param: day D and param 5 give "D_5", and the free counter
        // is "public_coins_D_5", so counts reset on a new day.
        String countKey = currentDay + "_" + mParam;
        Activity activity = mActivity.get();
        if (activity == null) {
            WdLog.loge("activity对象为空，激励广告展示失败");
            if (mListener != null) {
                mListener.onAdFailed("activity对象为空，激励广告展示失败");
            }
            return false;
        }
        SharedPreferences sp = activity.getSharedPreferences("wd_share", Context.MODE_PRIVATE);
        int showCount = sp.getInt(countKey, 0);
        int limit = mAdBean.getLimit();
        WdLog.loge("mix-showAd--openid:" + mOpenId + "--limit:" + limit);

        // In free mode no video plays; the free counter is checked against limit, or 3 when limit
        // is -2, and raised, and a click is reported when a listener exists.
        if (mAdBean.isFree()) {
            int publicAdCount = sp.getInt("public_coins_" + countKey, 0);
            WdLog.loge("mix-showAd--publicAdCount:" + publicAdCount);
            if (publicAdCount < (limit == -2 ? 3 : limit)) {
                sp.edit().putInt("public_coins_" + countKey, publicAdCount + 1).apply();
                if (mListener != null) {
                    mListener.onAdClick(true, mParam);
                    return true;
                }
            } else {
                showMsg(false, "3");
            }
        } else if (showCount >= limit && limit != -1) {
            WdLog.loge("展示次数已达上限，激励广告展示失败-次数:" + showCount);
            showMsg(false, "3");
        } else if (!canShow) {
            WdLog.loge("数据还未请求到，激励广告展示失败");
            if (mListener != null) {
                mListener.onAdFailed("数据还未请求到，激励广告展示失败");
            }
        } else if (isAdReady) {
            // Every call with a ready ad shows it, and the count is stored before showRewardVideo
            // runs.
            sp.edit().putInt(countKey, showCount + 1).apply();
            WdLog.loge("RewardVideoAd.showAd方法调用成功");
            showMsg(true, "1");
            MixRewardVideoAd.getInstance().showRewardVideo();
        } else {
            // When the ad is not ready, a new load starts and code "2" is sent, so a later call
            // can succeed.
            loadAd();
            WdLog.loge("广告未准备好-次数:" + showCount);
            showMsg(false, "2");
        }
        // This is also reached after a real show, so true comes only from the free path with a
        // listener.
        return false;
    }

    /**
     * 请求激励视频广告
     */
    private void requestRewardVideo() {
        // 创建广告请求。
        if (mActivity.get() == null) {
            // Without a live activity nothing is requested and no listener is notified.
            WdLog.loge("activity对象为空，激励视频 广告初始化失败");
            return;
        }
        MixRewardVideoAd.getInstance().loadRewardVideo(mActivity.get(),new RewardVideoLoadListener(this));
    }

}
