package com.tendcloud.wd.ad;

import android.app.Activity;
import android.widget.Toast;

import com.tendcloud.wd.util.WdLog;
import com.tendcloud.wd.util.WdUtils;

import org.json.JSONObject;

import java.lang.ref.WeakReference;

/**
 * State and set-up shared by OnlyInterstitialWrapper and RewardWrapper; L is the game's listener.
 */
public abstract class AdWrapper<L> {

    public WeakReference<Activity> mActivity;
    public String mOpenId;
    public String mAdUnitId;
    public int mParam;
    public int mPosition;
    /**
     * Replaced as a whole, never changed in place, so a reader on another thread sees either the
     * old bean or the new one.
     */
    public volatile AdBean mAdBean = new AdBean();
    /**
     * True once the unit's settings have been read.
     */
    public volatile boolean canShow;
    public boolean isAdReady;
    public L mListener;

    public void setListener(L listener) {
        mListener = listener;
    }

    public void init(Activity activity, String openId, String adUnitId, int param, int position) {
        mActivity = new WeakReference<>(activity);
        mOpenId = openId;
        mAdUnitId = adUnitId;
        mParam = param;
        mPosition = position;
        // Settings are read before initAD(), so the ad is set up with this unit's bean already in
        // place.
        initTime();
        initAD();
    }

    public void initTime() {
        requestData();
    }

    /**
     * Reads the unit's entry of the settings' "units"; a unit they lack is not requested.
     */
    public void requestData() {
        // The Activity is only weakly held, so it may be gone by now; then the defaults stay and
        // canShow stays false.
        Activity activity = mActivity.get();
        if (activity == null) {
            WdLog.loge("activity对象为空，广告数据请求失败");
            return;
        }
        JSONObject units = WdUtils.getConfig(activity).optJSONObject("units");
        JSONObject unit = units == null ? null : units.optJSONObject(mAdUnitId);
        if (unit == null) {
            WdLog.loge("广告位未配置，数据未请求到-adUnitId:" + mAdUnitId);
            return;
        }
        // The bean is written before canShow. Both fields are volatile, so a thread that sees
        // canShow true also sees this bean.
        mAdBean = new AdBean(unit);
        canShow = true;
    }

    /**
     * Logs the outcome of a show; a failure is told to the player: "2" the ad is not ready yet,
     * "3" today's shows are used up.
     */
    public void showMsg(boolean success, String code) {
        WdLog.loge("showMsg--success:" + success + "--code:" + code);
        Activity activity = mActivity.get();
        // Nothing is shown on success or once the Activity is gone. Codes other than "2" and "3"
        // are only logged.
        if (success || activity == null) {
            return;
        }
        if ("2".equals(code)) {
            Toast.makeText(activity, "广告还未准备好，请稍后再试", Toast.LENGTH_SHORT).show();
        } else if ("3".equals(code)) {
            Toast.makeText(activity, "今日次数已用完，请明天再来", Toast.LENGTH_SHORT).show();
        }
    }

    public abstract void destroyAd(Activity activity);

    public abstract void initAD();

    public abstract void loadAd();

    public abstract boolean showAd();
}
