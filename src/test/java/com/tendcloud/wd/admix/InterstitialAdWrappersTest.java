/*
 * Runs the three interstitial wrappers, GDT, TouTiao and Pld, under Robolectric. Each one is
 * loaded, shown, destroyed and shown again, and the test checks that only ready and show are
 * reported and that destroy clears the SDK ad. The GDT tests also check when the ad object is
 * reused and that an empty id gives an error. The TouTiao tests check the ad's size on two
 * screens.
 */
package com.tendcloud.wd.admix;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import android.app.Activity;

import com.qq.e.ads.interstitial2.UnifiedInterstitialAD;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.Arrays;
import java.util.Collections;

@RunWith(RobolectricTestRunner.class)
public class InterstitialAdWrappersTest {

    private Activity activity;
    private final RecordingAdListener listener = new RecordingAdListener();

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(Activity.class).setup().get();
    }

    /**
     * The show after destroy must report nothing, so the list stays at exactly ready, show.
     */
    private void loadShowDestroy(BaseAdWrapper wrapper) {
        wrapper.listener = listener;
        wrapper.load();
        wrapper.show();
        wrapper.destroy();
        wrapper.show();
        assertEquals(Arrays.asList("ready", "show"), listener.events);
    }

    @Test
    public void gdtInterstitialLoadsShowsDestroysAndLoadsAgain() {
        UnifiedInterstitialAdWrapper wrapper = new UnifiedInterstitialAdWrapper(activity, "app", "slot");
        loadShowDestroy(wrapper);
        assertNull(wrapper.unifiedInterstitialAD);
        // After destroy a new load builds a fresh ad and reports ready again.
        wrapper.load();
        assertEquals(Arrays.asList("ready", "show", "ready"), listener.events);
    }

    @Test
    public void gdtInterstitialReusesItsSlotReplacesAnotherAndNeedsBothIds() {
        UnifiedInterstitialAdWrapper wrapper = new UnifiedInterstitialAdWrapper(activity, "app", "slot");
        wrapper.listener = listener;
        wrapper.load();
        UnifiedInterstitialAD first = wrapper.unifiedInterstitialAD;
        wrapper.load();
        // With the same ids, a second load keeps the same SDK ad object.
        assertSame(first, wrapper.unifiedInterstitialAD);
        wrapper.adId = "other";
        wrapper.load();
        // A changed adId makes load build a new ad object.
        assertNotSame(first, wrapper.unifiedInterstitialAD);
        assertEquals(Collections.nCopies(3, "ready"), listener.events);

        // An empty appId, and then an empty adId, each report an error instead of loading.
        wrapper.appId = "";
        wrapper.load();
        wrapper.appId = "app";
        wrapper.adId = "";
        wrapper.load();
        assertEquals(Arrays.asList("ready", "ready", "ready", "error", "error"), listener.events);
    }

    @Test
    public void touTiaoInterstitialLoadsRendersShowsAndDestroys() {
        TouTiaoInterstitialAdWrapper wrapper = new TouTiaoInterstitialAdWrapper(activity, "slot");
        // On the default test screen the size is 300.
        assertEquals(300, wrapper.length);
        loadShowDestroy(wrapper);
        assertNull(wrapper.expressAd);
    }

    @Test
    @Config(qualifiers = "w270dp-h480dp-xhdpi")
    public void touTiaoSizeIsCappedAtTheScreensShortEdge() {
        assertEquals(270, new TouTiaoInterstitialAdWrapper(activity, "slot").length);
    }

    @Test
    public void pldInterstitialLoadsShowsAndDestroys() {
        PldInterstitialAdWrapper wrapper = new PldInterstitialAdWrapper(activity, "unique", "slot");
        loadShowDestroy(wrapper);
        assertNull(wrapper.pldInterstitial);
    }
}
