/*
 * Receives the results of the banner request started by GdtNativeBannerAdWrapper and turns them
 * into calls on the host's listener. Failures (no ad, an empty list, a null view, a render
 * failure) become onAdError. A loaded ad replaces the host's previous view, is added to the host
 * container at the host's width and gravity, and is rendered. Exposure, click and close map to
 * onAdShow, onAdClick and onAdClose, while the leave-application, render-success and overlay
 * callbacks are only logged. All state lives on the host and is read through its fields.
 */
package com.tendcloud.wd.admix;

import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.qq.e.ads.nativ.NativeExpressAD;
import com.qq.e.ads.nativ.NativeExpressADView;
import com.qq.e.comm.util.AdError;
import com.tendcloud.wd.admix.utils.DensityUtils;
import com.tendcloud.wd.admix.utils.LogUtils;

import java.util.List;

public class GdtNativeBannerListener implements NativeExpressAD.NativeExpressADListener {

    /**
     * The wrapper whose fields are read and written; this listener keeps no state of its own.
     */
    public final GdtNativeBannerAdWrapper host;

    public GdtNativeBannerListener(GdtNativeBannerAdWrapper host) {
        this.host = host;
    }

    @Override
    public void onNoAD(AdError adError) {
        int code = adError.getErrorCode();
        String msg = adError.getErrorMsg();
        String logMsg = "---load---onNoAD，code:" + code + ", msg:" + msg + ", mAdId:" + host.adId;
        LogUtils.e("MixNativeBanner_1", logMsg);
        // The same code, message and ad id that are logged above go to the host listener, prefixed
        // with the tag.
        host.listener.onAdError("MixNativeBanner_1---load---onNoAD，code:" + code + ", msg:" + msg + ", mAdId:" + host.adId);
    }

    @Override
    public void onADLoaded(List<NativeExpressADView> list) {
        // The old view is released first, even when the new list turns out to be empty, so after
        // an empty result expressADView is null and the host's refresh() no longer reloads.
        if (host.expressADView != null) {
            host.expressADView.destroy();
            host.expressADView = null;
        }
        if (list == null || list.isEmpty()) {
            String logMsg = "---load---onADLoaded: list is null, mAdId:" + host.adId;
            LogUtils.e("MixNativeBanner_1", logMsg);
            host.listener.onAdError("MixNativeBanner_1---load---onADLoaded: list is null, mAdId:" + host.adId);
            return;
        }
        // 拉取广告时count为1，取第一个广告渲染
        host.expressADView = list.get(0);
        if (host.expressADView == null) {
            String logMsg = "---load---onADLoaded: NativeExpressADView is null, mAdId:" + host.adId;
            LogUtils.e("MixNativeBanner_1", logMsg);
            host.listener.onAdError("MixNativeBanner_1---load---onADLoaded: NativeExpressADView is null, mAdId:" + host.adId);
            return;
        }
        String logMsg = "---load---onADLoaded";
        LogUtils.e("MixNativeBanner_1", logMsg);
        // onAdReady is signalled before the view is attached or rendered, so onAdError from
        // onRenderFail can still follow it.
        host.listener.onAdReady("MixNativeBanner_1---load---onADLoaded");
        // Clears any earlier banner so the container holds only the new ad.
        if (host.container.getChildCount() > 0) {
            host.container.removeAllViews();
        }

        // host.width is in dp and is converted to pixels for the layout; the height wraps the ad's
        // content.
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(DensityUtils.dp2px(host.activityRef.get(), host.width), ViewGroup.LayoutParams.WRAP_CONTENT);
        layoutParams.gravity = host.gravity;
        host.container.addView(host.expressADView, layoutParams);
        // 手动调用render渲染广告
        host.expressADView.render();
    }

    @Override
    public void onRenderFail(NativeExpressADView nativeExpressADView) {
        String logMsg = "---load---onRenderFail";
        LogUtils.e("MixNativeBanner_1", logMsg);
        host.listener.onAdError("MixNativeBanner_1---load---onRenderFail");
    }

    @Override
    public void onADExposure(NativeExpressADView nativeExpressADView) {
        String logMsg = "---load---onADExposure";
        LogUtils.e("MixNativeBanner_1", logMsg);
        host.listener.onAdShow("MixNativeBanner_1---load---onADExposure");
    }

    @Override
    public void onADClicked(NativeExpressADView nativeExpressADView) {
        String logMsg = "---load---onADClicked";
        LogUtils.e("MixNativeBanner_1", logMsg);
        host.listener.onAdClick("MixNativeBanner_1---load---onADClicked");
    }

    @Override
    public void onADClosed(NativeExpressADView nativeExpressADView) {
        String logMsg = "---load---onADClosed";
        LogUtils.e("MixNativeBanner_1", logMsg);
        host.listener.onAdClose("MixNativeBanner_1---load---onADClosed");
    }

    /**
     * Leaving the application is only logged; the host listener is not told.
     */
    @Override
    public void onADLeftApplication(NativeExpressADView nativeExpressADView) {
        String logMsg = "---load---onADLeftApplication";
        LogUtils.e("MixNativeBanner_1", logMsg);
    }

    /**
     * Render success is only logged, because readiness was already signalled from onADLoaded.
     */
    @Override
    public void onRenderSuccess(NativeExpressADView nativeExpressADView) {
        String logMsg = "---load---onRenderSuccess";
        LogUtils.e("MixNativeBanner_1", logMsg);
    }

    @Override
    public void onADOpenOverlay(NativeExpressADView nativeExpressADView) {
        String logMsg = "---load---onADOpenOverlay";
        LogUtils.e("MixNativeBanner_1", logMsg);
    }

    @Override
    public void onADCloseOverlay(NativeExpressADView nativeExpressADView) {
        String logMsg = "---load---onADCloseOverlay";
        LogUtils.e("MixNativeBanner_1", logMsg);
    }

}
