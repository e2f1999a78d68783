/*
 * Returns the TouTiao SDK's ad manager, fetched from TTAdSdk on every call.
 */
package com.tendcloud.wd.admix;

import com.bytedance.sdk.openadsdk.TTAdManager;
import com.bytedance.sdk.openadsdk.TTAdSdk;

public class AdManagerProvider {

    public static TTAdManager getInstance() {
        return TTAdSdk.getAdManager();
    }
}
