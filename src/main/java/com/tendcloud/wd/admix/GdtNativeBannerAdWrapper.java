/*
 * Wraps a native express banner ad behind the BannerAdBase lifecycle. The constructor fixes the
 * banner width in dp. load() checks the activity, app id, ad id and container, then builds a
 * NativeExpressAD that requests one ad and reports back to a GdtNativeBannerListener. That
 * listener stores the returned view in expressADView and places it in the container, so refresh(),
 * close() and destroy() all act on state the listener fills in. refresh() only reloads once a view
 * has arrived, and destroy() releases the view before dropping the loader.
 */
package com.tendcloud.wd.admix;

import android.app.Activity;
import android.text.TextUtils;
import android.view.ViewGroup;

import com.qq.e.ads.nativ.ADSize;
import com.qq.e.ads.nativ.NativeExpressAD;
import com.qq.e.ads.nativ.NativeExpressADView;
import com.tendcloud.wd.admix.utils.DensityUtils;
import com.tendcloud.wd.admix.utils.LogUtils;
import com.tendcloud.wd.admix.utils.ScreenUtils;

public class GdtNativeBannerAdWrapper extends BannerAdBase {

    /**
     * Needed by load() together with adId; an empty value stops loading with an error.
     */
    public String appId;
    /**
     * Set by GdtNativeBannerListener when an ad arrives; it is null until then and again after
     * destroy().
     */
    public NativeExpressADView expressADView;
    public NativeExpressAD nativeExpressAD;

    public GdtNativeBannerAdWrapper(Activity activity, String appId, String adId, ViewGroup container, int gravity) {
        super(activity, adId, container, gravity);
        this.appId = appId;
        // A width of -1 stands for full screen width: the screen width in pixels is converted with
        // DensityUtils.px2dp, because ADSize and the listener's dp2px call both take the width in
        // dp.
        if (width == -1) {
            // 全屏宽度
            int screenWidth = ScreenUtils.getScreenWidth(activity.getApplicationContext());
            width = DensityUtils.px2dp(activity.getApplicationContext(), screenWidth);
            LogUtils.e("MixNativeBanner_1", "---宽度全屏，Width (dp):" + width);
        } else {
            LogUtils.e("MixNativeBanner_1", "---宽度自定义，Width (dp):" + width);
        }
        LogUtils.e("MixNativeBanner_1", "---mAppId:" + this.appId);
    }

    @Override
    public void load() {
        // Each check reports through listener.onAdError and returns before any SDK object is
        // created, so a failed check leaves nativeExpressAD as it was.
        if (activityRef.get() == null) {
            String msg = "---load---activity对象为空，原生Banner 广告初始化失败";
            LogUtils.e("MixNativeBanner_1", msg);
            listener.onAdError("MixNativeBanner_1---load---activity对象为空，原生Banner 广告初始化失败");
            return;
        }
        if (TextUtils.isEmpty(appId)) {
            String msg = "---load---mAppId is null or empty";
            LogUtils.e("MixNativeBanner_1", msg);
            listener.onAdError("MixNativeBanner_1---load---mAppId is null or empty");
            return;
        }
        if (TextUtils.isEmpty(adId)) {
            String msg = "---load---mAdId is null or empty";
            LogUtils.e("MixNativeBanner_1", msg);
            listener.onAdError("MixNativeBanner_1---load---mAdId is null or empty");
            return;
        }
        if (container == null) {
            String msg = "---load---mNativeBannerContainer is null";
            LogUtils.e("MixNativeBanner_1", msg);
            listener.onAdError("MixNativeBanner_1---load---mNativeBannerContainer is null");
            return;
        }
        // 初始化AD，ADSize单位为dp
        nativeExpressAD = new NativeExpressAD(activityRef.get(), new ADSize(width, -2), appId, adId, new GdtNativeBannerListener(this));
        // Requests a single ad; the listener uses only the first entry of the result list.
        nativeExpressAD.loadAD(1);
        afterLoad();
        LogUtils.e("MixNativeBanner_1", "---load---The load function has been completed");
    }

    @Override
    public void refresh() {
        // Reloading reuses the loader built in load(); before the first ad has arrived nothing
        // happens, so refresh() cannot start the first request.
        if (expressADView != null) {
            nativeExpressAD.loadAD(1);
        }
    }


    @Override
    public void close() {
        // Only detaches the views; expressADView and nativeExpressAD are kept, so refresh() still
        // reloads after close().
        if (container != null && container.getChildCount() > 0) {
            container.removeAllViews();
        }
        LogUtils.e("MixNativeBanner_1", "---close---The close function has been completed");
    }

    @Override
    public void destroy() {
        // The view is destroyed before the loader is dropped; afterwards refresh() does nothing
        // because expressADView is null, and a new load() is needed.
        if (expressADView != null) {
            expressADView.destroy();
            expressADView = null;
        }
        nativeExpressAD = null;
        afterDestroy();
        LogUtils.e("MixNativeBanner_1", "---destroy---The destroy function has been completed");
    }
}
