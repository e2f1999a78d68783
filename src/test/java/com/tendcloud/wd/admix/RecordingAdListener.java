/*
 * Records each callback as a short event name in call order and drops the message, so a test can
 * check the whole sequence with one list comparison.
 */
package com.tendcloud.wd.admix;

import java.util.ArrayList;
import java.util.List;

/**
 * Test helper: records the events a wrapper reports, by name.
 */
public class RecordingAdListener implements RewardAdListener {

    /**
     * Never cleared, so a listener shared by several wrappers or loads keeps all their events in
     * one list.
     */
    public final List<String> events = new ArrayList<>();

    @Override
    public void onAdReady(String msg) {
        events.add("ready");
    }

    @Override
    public void onAdShow(String msg) {
        events.add("show");
    }

    @Override
    public void onAdClick(String msg) {
        events.add("click");
    }

    @Override
    public void onAdClose(String msg) {
        events.add("close");
    }

    @Override
    public void onAdError(String msg) {
        events.add("error");
    }

    @Override
    public void onAdReward(String msg) {
        events.add("reward");
    }
}
