/*
 * Tests MixRewardVideoWrapper under Robolectric with a stubbed GDT rewarded video that loads and
 * plays without delay. setUp builds the wrapper for "reward_video" and records callbacks in
 * events. Unlike the interstitial tests, nothing polls: the wrapper is expected to be ready right
 * after build. Tests check callbacks, toasts and today's count in "wd_share" under day_PARAM.
 * tearDown destroys the MixRewardVideoAd instance so no loaded video carries over.
 */
package com.tendcloud.wd.mix;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;

import com.tendcloud.wd.ad.AdBean;
import com.tendcloud.wd.ad.RewardWrapper;
import com.tendcloud.wd.admix.ad.MixRewardVideoAd;
import com.tendcloud.wd.util.WdUtils;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class MixRewardVideoWrapperTest {

    /**
     * PARAM 9 comes back in each reward callback and ends the daily count key.
     */
    private static final int PARAM = 9;

    private SharedPreferences counts;
    private String countKey;
    private final List<String> events = new ArrayList<>();
    private MixRewardVideoWrapper wrapper;

    @Before
    public void setUp() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        counts = activity.getSharedPreferences("wd_share", Context.MODE_PRIVATE);
        countKey = WdUtils.getCurrentDay() + "_" + PARAM;
        // The tests assume canShow and isAdReady are already true when build returns.
        wrapper = new MixRewardVideoWrapper.RewardVideoBuilder()
                .setActivity(activity).setOpenId("player").setAdUnitId("reward_video").setParam(PARAM).setPosition(1)
                .build();
        wrapper.setListener(new RewardWrapper.RewardListener() {
            @Override
            public void onAdClick(boolean success, int param) {
                events.add("reward " + success + " " + param);
            }

            @Override
            public void onAdFailed(String msg) {
                events.add("failed " + msg);
            }
        });
    }

    @After
    public void tearDown() {
        MixRewardVideoAd.getInstance().destroyRewardVideo();
    }

    @Test
    public void playsTheLoadedVideoAndGrantsTheReward() {
        assertTrue(wrapper.canShow);
        assertTrue(wrapper.isAdReady);
        // The stub plays the video to its end inside showAd. The reward callback and the count of
        // 1 are in place when showAd returns.
        wrapper.showAd();
        assertEquals(Collections.singletonList("reward true " + PARAM), events);
        assertEquals(1, counts.getInt(countKey, 0));
        // the closed video is followed by the next one
        assertTrue(wrapper.isAdReady);
    }

    @Test
    public void refusesAtTheDailyLimit() {
        // At a count of 3 the show is refused with the toast only. No callback is made, not even
        // onAdFailed.
        counts.edit().putInt(countKey, 3).apply();
        wrapper.showAd();
        assertEquals("今日次数已用完，请明天再来", ShadowToast.getTextOfLatestToast());
        assertEquals(Collections.emptyList(), events);
    }

    @Test
    public void freePlacementGrantsTheRewardAtOnceUpToItsCap() throws Exception {
        // A free placement with limit 2 grants the reward twice without a video and refuses the
        // third time. Free rewards leave the preferences count at 0.
        wrapper.mAdBean = new AdBean(new JSONObject("{\"limit\": 2, \"free\": true}"));
        assertTrue(wrapper.showAd());
        assertTrue(wrapper.showAd());
        assertFalse(wrapper.showAd());
        assertEquals(Collections.nCopies(2, "reward true " + PARAM), events);
        assertEquals(0, counts.getInt(countKey, 0));
    }

    @Test
    public void notReadyStartsANewLoadAndSays2() {
        // The new load is filled at once by the stub, so readiness returns without a callback.
        wrapper.isAdReady = false;
        wrapper.showAd();
        assertEquals("广告还未准备好，请稍后再试", ShadowToast.getTextOfLatestToast());
        assertTrue(wrapper.isAdReady);
        assertEquals(Collections.emptyList(), events);
    }

    @Test
    public void collectedActivityIsReportedAsAFailure() {
        wrapper.mActivity.clear();
        assertFalse(wrapper.showAd());
        // The failure string has no param, because RewardListener.onAdFailed takes only the
        // message.
        assertEquals(Collections.singletonList("failed activity对象为空，激励广告展示失败"), events);
    }
}
