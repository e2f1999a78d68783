package com.tendcloud.wd.admix;

/**
 * What a wrapper reports to its caller; each message names the wrapper's tag and the event.
 */
public interface AdListener {

    /**
     * What counts as ready is up to each platform; TouTiao's is sent after render, not after load.
     */
    void onAdReady(String msg);

    void onAdShow(String msg);

    void onAdClick(String msg);

    void onAdClose(String msg);

    void onAdError(String msg);
}
