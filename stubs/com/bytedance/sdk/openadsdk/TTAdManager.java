// Stand-in for the TouTiao ad SDK (not part of this library): makes the ad loaders; it has no
// permissions of its own to ask for.
package com.bytedance.sdk.openadsdk;

import android.content.Context;

public class TTAdManager {

    public TTAdNative createAdNative(Context context) {
        return new TTAdNative();
    }

    public void requestPermissionIfNecessary(Context context) {
    }
}
