/*
 * Runs the GDT banner wrapper under Robolectric. One test checks that it adds its view to the
 * container with the given gravity and full screen width, and reports ready, show and click. It
 * then checks that the 30 s refresh swaps the view, and that after close and destroy nothing more
 * happens. The other test checks that an empty appId or adId reports an error and adds no view.
 */
package com.tendcloud.wd.admix;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class GdtNativeBannerAdWrapperTest {

    private Activity activity;
    private FrameLayout container;
    /**
     * Shared by every banner a test makes, so events from several loads go into one list.
     */
    private final RecordingAdListener listener = new RecordingAdListener();

    @Before
    public void setUp() {
        // setup() takes the activity through create, start and resume, so views can be attached.
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        container = new FrameLayout(activity);
        activity.setContentView(container);
    }

    private GdtNativeBannerAdWrapper banner(String appId, String adId) {
        GdtNativeBannerAdWrapper banner = new GdtNativeBannerAdWrapper(activity, appId, adId, container, Gravity.BOTTOM);
        banner.listener = listener;
        return banner;
    }

    @Test
    public void loadsIntoContainerRefreshesClosesAndDestroys() {
        GdtNativeBannerAdWrapper banner = banner("app", "banner");
        banner.load();
        View first = container.getChildAt(0);
        assertSame(banner.expressADView, first);
        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) first.getLayoutParams();
        assertEquals(Gravity.BOTTOM, params.gravity);
        // width keeps its default of -1, which gives the full screen width in pixels.
        assertEquals(activity.getResources().getDisplayMetrics().widthPixels, params.width);
        first.performClick();
        assertEquals(Arrays.asList("ready", "show", "click"), listener.events);

        // Moves the main looper's clock on by one REFRESH_INTERVAL, so the refresh task runs once.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(30));
        assertEquals(1, container.getChildCount());
        // A refresh puts a new view in place of the old one rather than beside it.
        assertNotSame(first, container.getChildAt(0));
        assertEquals(Arrays.asList("ready", "show", "click", "ready", "show"), listener.events);

        banner.close();
        assertEquals(0, container.getChildCount());
        banner.destroy();
        assertNull(banner.expressADView);
        // 90 s would cover three more refreshes if the task were still posted; the count staying
        // at 5 shows destroy removed it.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(90));
        assertEquals(5, listener.events.size());
    }

    @Test
    public void emptyAppIdOrAdIdReportsAnError() {
        banner("", "banner").load();
        banner("app", "").load();
        assertEquals(Arrays.asList("error", "error"), listener.events);
        assertEquals(0, container.getChildCount());
    }
}
