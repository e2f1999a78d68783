package com.tendcloud.wd.admix;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.view.ViewGroup;

import java.lang.ref.WeakReference;

/**
 * Base of the banner wrappers: the banner goes into the caller's container at its gravity, and
 * refreshes itself every 30 s from the first load() until destroy().
 */
public abstract class BannerAdBase {

    /**
     * 30 * 1000 ms is 30 s.
     */
    public static final long REFRESH_INTERVAL = 30 * 1000;

    public WeakReference<Activity> activityRef;
    public String adId;
    public AdListener listener;
    public ViewGroup container;
    public int gravity;
    /**
     * 广告宽度(dp)，-1 为全屏宽度
     */
    public int width = -1;

    /**
     * Bound to the main looper, so refresh() always runs on the UI thread, whichever thread called
     * load().
     */
    private final Handler refreshHandler = new Handler(Looper.getMainLooper());
    private final Runnable refreshTask = new Runnable() {
        @Override
        public void run() {
            refresh();
            // Re-posted after refresh() returns, so the 30 s run from the end of one refresh; the
            // cycle goes on until afterDestroy().
            refreshHandler.postDelayed(this, REFRESH_INTERVAL);
        }
    };

    public BannerAdBase(Activity activity, String adId, ViewGroup container, int gravity) {
        this.activityRef = new WeakReference<>(activity);
        this.adId = adId;
        this.container = container;
        this.gravity = gravity;
    }

    public abstract void load();

    public abstract void refresh();

    public abstract void close();

    public abstract void destroy();

    /**
     * Starts the automatic refresh; a later load() restarts it, so there is only ever one.
     */
    public void afterLoad() {
        // Removing first leaves at most one pending task, however often load() is called.
        refreshHandler.removeCallbacks(refreshTask);
        refreshHandler.postDelayed(refreshTask, REFRESH_INTERVAL);
    }

    public void afterDestroy() {
        // Without this the pending task keeps the banner reachable from the main looper and keeps
        // refreshing it.
        refreshHandler.removeCallbacks(refreshTask);
    }
}
