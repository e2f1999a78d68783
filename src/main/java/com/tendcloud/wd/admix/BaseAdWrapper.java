package com.tendcloud.wd.admix;

import android.app.Activity;

import java.lang.ref.WeakReference;

/**
 * Base of the full-screen ad wrappers; the caller sets listener before load().
 */
public abstract class BaseAdWrapper {

    public WeakReference<Activity> activityRef;
    public String adId;
    /**
     * The platform callback classes call this with no null check, so it must be set before load().
     */
    public AdListener listener;

    public BaseAdWrapper(Activity activity, String adId) {
        this.activityRef = new WeakReference<>(activity);
        this.adId = adId;
    }

    public abstract void load();

    public abstract void show();

    public abstract void destroy();
}
