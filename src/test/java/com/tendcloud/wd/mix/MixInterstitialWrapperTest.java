/*
 * Tests MixInterstitialWrapper under Robolectric against the stubbed ad SDKs. Each test builds a
 * wrapper for a unit id and records every listener callback as a string in events. It then checks
 * what showAd returns, the latest toast and today's show count in the "wd_share" preferences.
 * canShow turns true only later, so ready() polls it before a test acts. The ad held by
 * MixInterstitialAd.getInstance() is destroyed after each test so it does not carry into the next.
 */
package com.tendcloud.wd.mix;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;

import com.tendcloud.wd.ad.AdBean;
import com.tendcloud.wd.ad.OnlyInterstitialWrapper;
import com.tendcloud.wd.admix.PldInterstitialAdWrapper;
import com.tendcloud.wd.admix.TouTiaoInterstitialAdWrapper;
import com.tendcloud.wd.admix.UnifiedInterstitialAdWrapper;
import com.tendcloud.wd.admix.ad.MixInterstitialAd;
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
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class MixInterstitialWrapperTest {

    /**
     * PARAM comes back in every callback and is the second half of the daily count key, so the
     * assertions can recognise it.
     */
    private static final int PARAM = 7;

    private Activity activity;
    private SharedPreferences counts;
    private String countKey;
    /**
     * Each callback becomes one string, e.g. a successful click gives "click true 7". A test can
     * then compare the whole sequence with one assertEquals. JUnit makes a new test instance per
     * test, so the list starts empty each time.
     */
    private final List<String> events = new ArrayList<>();

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        counts = activity.getSharedPreferences("wd_share", Context.MODE_PRIVATE);
        // The wrapper keeps its daily count under the current day, then "_", then PARAM.
        countKey = WdUtils.getCurrentDay() + "_" + PARAM;
    }

    @After
    public void tearDown() {
        // The instance from getInstance() holds the loaded ad wrapper. Destroying it here keeps
        // one test's ad and state from reaching the next.
        MixInterstitialAd.getInstance().destroyInterstitial();
    }

    /**
     * Sets a fixed open id, param and position, and attaches a recording listener. Nothing here
     * waits for the unit's settings.
     */
    private MixInterstitialWrapper build(String adUnitId) {
        MixInterstitialWrapper wrapper = new MixInterstitialWrapper.InterstitialBuilder()
                .setActivity(activity).setOpenId("player").setAdUnitId(adUnitId).setParam(PARAM).setPosition(1)
                .build();
        wrapper.setListener(new OnlyInterstitialWrapper.InterstitialListener() {
            @Override
            public void onAdClick(boolean success, int param) {
                events.add("click " + success + " " + param);
            }

            @Override
            public void onAdFailed(int param, String msg) {
                events.add("failed " + param + " " + msg);
            }
        });
        return wrapper;
    }

    /**
     * A wrapper of the shipped interstitial unit, once its settings are read off the main thread.
     */
    private MixInterstitialWrapper ready() throws InterruptedException {
        MixInterstitialWrapper wrapper = build("interstitial");
        // Waits at most 500 × 10 ms, about 5 seconds. The assertion after the loop fails the test
        // if canShow never turned true.
        for (int i = 0; i < 500 && !wrapper.canShow; i++) {
            Thread.sleep(10);
        }
        assertTrue(wrapper.canShow);
        return wrapper;
    }

    @Test
    public void showsTheSettingsAdCountsTheDayAndReloadsAfterClose() throws Exception {
        MixInterstitialWrapper wrapper = ready();
        // The shipped "interstitial" settings give a daily limit of 3. refusesAtTheDailyLimit
        // relies on that value.
        assertEquals(3, wrapper.mAdBean.getLimit());
        assertTrue(wrapper.isAdReady);
        assertTrue(wrapper.showAd());
        assertEquals(1, counts.getInt(countKey, 0));

        // These settings pick the GDT unified interstitial, so the cast holds. The stub's close()
        // fires onADClosed only for an ad that is showing.
        UnifiedInterstitialAdWrapper gdt = (UnifiedInterstitialAdWrapper) MixInterstitialAd.getInstance().adWrapper;
        gdt.unifiedInterstitialAD.close();
        // The wrapper is ready again after the close, which is the reload in the test name.
        // Neither a click nor a failure was reported.
        assertTrue(wrapper.isAdReady);
        assertEquals(Collections.emptyList(), events);

        // destroyAd must clear both the shared adWrapper and the GDT ad it held.
        wrapper.destroyAd(activity);
        assertNull(MixInterstitialAd.getInstance().adWrapper);
        assertNull(gdt.unifiedInterstitialAD);
    }

    @Test
    public void refusesAtTheDailyLimit() throws Exception {
        MixInterstitialWrapper wrapper = ready();
        // A count equal to the limit of 3 makes the show refuse with the daily-limit toast. The
        // count stays at 3.
        counts.edit().putInt(countKey, 3).apply();
        assertFalse(wrapper.showAd());
        assertEquals("今日次数已用完，请明天再来", ShadowToast.getTextOfLatestToast());
        assertEquals(3, counts.getInt(countKey, 0));
    }

    @Test
    public void freePlacementClicksUpToItsCapWithoutAnAd() throws Exception {
        MixInterstitialWrapper wrapper = ready();
        // A free placement with limit -2: the test expects three click callbacks with success true
        // and no ad, then a refusal on the fourth try. The preferences count stays 0, so free uses
        // are not stored there.
        wrapper.mAdBean = new AdBean(new JSONObject("{\"limit\": -2, \"free\": true}"));
        for (int i = 0; i < 3; i++) {
            assertTrue(wrapper.showAd());
        }
        assertFalse(wrapper.showAd());
        assertEquals(Collections.nCopies(3, "click true " + PARAM), events);
        assertEquals("今日次数已用完，请明天再来", ShadowToast.getTextOfLatestToast());
        assertEquals(0, counts.getInt(countKey, 0));
    }

    @Test
    public void showRateZeroShowsNothing() throws Exception {
        MixInterstitialWrapper wrapper = ready();
        // showRate 0 makes showAd return false, and no show is counted.
        wrapper.mAdBean = new AdBean(new JSONObject("{\"limit\": 3, \"showRate\": 0}"));
        assertFalse(wrapper.showAd());
        assertEquals(0, counts.getInt(countKey, 0));
    }

    @Test
    public void notReadyStartsANewLoadAndSays2() throws Exception {
        MixInterstitialWrapper wrapper = ready();
        // With isAdReady cleared, showAd refuses with the not-ready toast and starts a new load.
        // The stub fills that load at once, so isAdReady is true again right after.
        wrapper.isAdReady = false;
        assertFalse(wrapper.showAd());
        assertEquals("广告还未准备好，请稍后再试", ShadowToast.getTextOfLatestToast());
        assertTrue(wrapper.isAdReady);
    }

    @Test
    public void unitMissingFromTheSettingsIsNotRequested() {
        // For a unit id absent from the settings, requestData is called directly instead of
        // polling. showAd then reports the no-data failure through onAdFailed with PARAM.
        MixInterstitialWrapper wrapper = build("missing");
        wrapper.requestData();
        assertFalse(wrapper.showAd());
        assertEquals(Arrays.asList("failed " + PARAM + " 数据还未请求到，插屏广告展示失败"), events);
    }

    @Test
    public void collectedActivityIsReportedAsAFailure() throws Exception {
        MixInterstitialWrapper wrapper = ready();
        // Clearing the reference the wrapper keeps to its activity imitates a collected activity.
        // showAd then reports the activity failure instead of throwing.
        wrapper.mActivity.clear();
        assertFalse(wrapper.showAd());
        assertEquals(Arrays.asList("failed " + PARAM + " activity对象为空，插屏广告初始化失败"), events);
    }

    @Test
    public void settingsPlatformPicksTheWrapper() throws Exception {
        // createWrapper picks the class from the platform value in the settings: 2 gives the
        // TouTiao wrapper and 5 gives the Pld wrapper. Platform 3 with no adId gives null.
        assertTrue(MixInterstitialAd.createWrapper(activity, new JSONObject("{\"platform\": 2, \"adId\": \"a\"}"))
                instanceof TouTiaoInterstitialAdWrapper);
        assertTrue(MixInterstitialAd.createWrapper(activity, new JSONObject("{\"platform\": 5, \"adId\": \"a\"}"))
                instanceof PldInterstitialAdWrapper);
        assertNull(MixInterstitialAd.createWrapper(activity, new JSONObject("{\"platform\": 3}")));
    }
}
