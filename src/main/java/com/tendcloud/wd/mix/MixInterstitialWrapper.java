/*
 * Adapts the MixInterstitialAd singleton to the OnlyInterstitialWrapper contract. A builder
 * gathers the activity, openId, ad unit, param and position and hands them to init. Load requests
 * go to the singleton with a listener bound to this wrapper. showAd gates each display on per-day
 * counters kept in the "wd_share" SharedPreferences, on the ad bean's limit and free flag, and on
 * the inherited canShow and isAdReady flags.
 */
package com.tendcloud.wd.mix;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;

import com.tendcloud.wd.ad.OnlyInterstitialWrapper;
import com.tendcloud.wd.admix.ad.MixInterstitialAd;
import com.tendcloud.wd.util.WdLog;
import com.tendcloud.wd.util.WdUtils;

public class MixInterstitialWrapper extends OnlyInterstitialWrapper {

    /**
     * Builder fields are passed on unchecked, so a setter that was never called leaves null or 0.
     */
    public MixInterstitialWrapper(InterstitialBuilder builder) {
        init(builder.activity, builder.openId, builder.adUnitId, builder.param, builder.position);
    }

    public static class InterstitialBuilder {

        public Activity activity;
        public String openId;
        public String adUnitId;
        public int param;
        public int position;

        public InterstitialBuilder() {
        }

        public InterstitialBuilder setActivity(Activity activity) {
            this.activity = activity;
            return this;
        }

        public InterstitialBuilder setOpenId(String openId) {
            this.openId = openId;
            return this;
        }

        public InterstitialBuilder setAdUnitId(String adUnitId) {
            this.adUnitId = adUnitId;
            return this;
        }

        public InterstitialBuilder setParam(int param) {
            this.param = param;
            return this;
        }

        public InterstitialBuilder setPosition(int position) {
            this.position = position;
            return this;
        }

        public MixInterstitialWrapper build() {
            return new MixInterstitialWrapper(this);
        }
    }

    @Override
    public void destroyAd(Activity activity) {
        // Releases the shared singleton's interstitial; the activity argument is not used.
        MixInterstitialAd.getInstance().destroyInterstitial();
    }

    /**
     * 初始 广告
     */
    @Override
    public void initAD() {
        loadAd();
    }

    @Override
    public void initTime() {
        // InitTimeTask runs on a new thread, so this call returns at once.
        new Thread(new InitTimeTask(this)).start();
    }

    /**
     * 加载广告
     */
    @Override
    public void loadAd() {
        requestInterstitial();
    }

    @Override
    public boolean showAd() {
        //先判断当天次数是否已满
        //然后判断当前是否可以请求广告了
        //最后是是否加载完成
        String currentDay = WdUtils.getCurrentDay();
        // Counters are kept per day and per param. For a day string D and param 5, the show count
        // key is "D_5" and the free counter key is "public_coins_D_5", so both start again at 0 on
        // a new day.
        String countKey = currentDay + "_" + mParam;
        Activity activity = mActivity.get();
        if (activity == null) {
            WdLog.loge("activity对象为空，插屏广告展示失败");
            if (mListener != null) {
                mListener.onAdFailed(mParam, "activity对象为空，插屏广告初始化失败");
            }
            return false;
        }
        SharedPreferences sp = activity.getSharedPreferences("wd_share", Context.MODE_PRIVATE);
        int showCount = sp.getInt(countKey, 0);
        int limit = mAdBean.getLimit();
        WdLog.loge("mix-showAd--openid" + mOpenId + "--limit:" + limit);
        // Free mode skips the real ad and counts against limit, or against 3 when limit is -2,
        // then reports a click. The counter is raised even when no listener is set, but true is
        // returned only when one is.
        if (mAdBean.isFree()) {
            int publicAdCount = sp.getInt("public_coins_" + countKey, 0);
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
            WdLog.loge("展示次数已达上限，插屏广告展示失败-次数:" + showCount);
            showMsg(false, "3");
        } else if (!canShow) {
            WdLog.loge("数据还未请求到，插屏广告展示失败");
            if (mListener != null) {
                mListener.onAdFailed(mParam, "数据还未请求到，插屏广告展示失败");
            }
        } else if (isAdReady) {
            // When WdUtils.rate turns this call down, nothing is counted and no message is sent.
            float showRate = mAdBean.getShowRate();
            boolean isShow = WdUtils.rate(showRate);
            if (isShow) {
                // The count is saved before showInterstitial is called, so a show that then fails
                // still uses up part of the daily allowance.
                sp.edit().putInt(countKey, showCount + 1).apply();
                WdLog.loge("OnlyInterstitialManager---InterstitialAd.showAd方法调用成功");
                showMsg(true, "1");
                MixInterstitialAd.getInstance().showInterstitial();
                return true;
            }
            WdLog.loge("OnlyInterstitialManager---本次不展示广告,展示概率:" + showRate);
            return false;
        } else {
            // When the ad is not ready, a new load starts and the caller gets code "2", so a later
            // call can succeed.
            loadAd();
            WdLog.loge("广告未准备好-次数:" + showCount);
            showMsg(false, "2");
        }
        return false;
    }

    /**
     * Uses the activity reference held by the base class; if it has been cleared, no request is
     * made and no listener is told.
     */
    private void requestInterstitial() {
        // 创建广告请求。
        if (mActivity.get() == null) {
            WdLog.loge("activity对象为空，Banner 广告初始化失败");
            return;
        }
        MixInterstitialAd.getInstance().loadInterstitial(mActivity.get(), new InterstitialLoadListener(this));
    }
}
