/*
 * Robolectric tests of MainActivity's ads. Each bottom-navigation tab must end up with one banner
 * in each of its two ad frames, even after the tab was left and revisited before its posted ad
 * work ran. The app-open ad must load at start, show on a later start and then be cleared, and an
 * ad more than four hours old must be replaced instead of shown. The app-open manager is found by
 * reflection among the application's lifecycle callbacks.
 */
package liveline.matchscores.cricketline.livescores.liveline;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.appopen.AppOpenAd;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.util.ReflectionHelpers;

import app.openad.AppOpenManager;
import liveline.matchscores.cricketline.livescores.liveline.activities.main.MainActivity;

/** The banners of the tabs and the app-open ad, on the ads SDK stand-in. */
@RunWith(RobolectricTestRunner.class)
public class AdsTest {

    @Before
    public void noAdOnScreen() {
        // isShowingAd is static and outlives a test, so a test that ended during a show would
        // leave it true for the next one.
        AppOpenManager.isShowingAd = false;
    }

    private static void idle() {
        // Runs the tasks already posted to the main looper, so posted ad work has finished before
        // the asserts.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void eachTabHoldsTwoBanners() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        BottomNavigationView tabs = main.findViewById(R.id.bottom_navigation);
        for (int tab : new int[] {R.id.home_frag, R.id.search_frag, R.id.profile_frag}) {
            tabs.setSelectedItemId(tab);
            idle();
            for (int slot : new int[] {R.id.adView_layout, R.id.adView2}) {
                FrameLayout frame = main.findViewById(slot);
                assertEquals(1, frame.getChildCount());
                AdView banner = (AdView) frame.getChildAt(0);
                // Checks that the banner has content, not only that the frame holds a view.
                assertEquals("Ad", ((TextView) banner.getChildAt(0)).getText().toString());
            }
        }
    }

    @Test
    public void tabLeftBeforeTheSdkWasReadyGetsItsBannersOnReturn() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        for (int tab : new int[] {R.id.search_frag, R.id.profile_frag, R.id.home_frag}) {
            // show runs no posted tasks, so the tab is left before its ad work could run; the idle
            // after the return must still fill both frames.
            AppTesting.show(main, tab);
            // Leaves for Home, or for Search when the tab under test is Home, so a different
            // fragment always replaces it.
            AppTesting.show(main, tab == R.id.home_frag ? R.id.search_frag : R.id.home_frag);
            idle();
            AppTesting.show(main, tab);
            idle();
            assertEquals(1, ((FrameLayout) main.findViewById(R.id.adView_layout)).getChildCount());
            assertEquals(1, ((FrameLayout) main.findViewById(R.id.adView2)).getChildCount());
        }
    }

    private static AppOpenManager appOpenManager() {
        // Reads the Application's private list of registered lifecycle callbacks, where the
        // manager is expected to be.
        List<?> callbacks = ReflectionHelpers.getField(AppTesting.app(), "mActivityLifecycleCallbacks");
        for (Object callback : callbacks) {
            if (callback instanceof AppOpenManager) {
                return (AppOpenManager) callback;
            }
        }
        throw new AssertionError("App registered no AppOpenManager");
    }

    @Test
    public void appOpenAdLoadsOnStartAndShowsOnALaterStart() {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        idle();
        AppOpenManager manager = appOpenManager();
        assertNotNull(manager.appOpenAd);
        // A load within the last minute shows that loadTime is set when the ad loads.
        assertTrue(System.currentTimeMillis() - manager.loadTime < 60_000);

        // Pause, stop and start act as a return to the foreground; the flag must already be true
        // before any idle.
        controller.pause().stop().start();
        assertTrue(AppOpenManager.isShowingAd);
        idle();
        // Dismissed: used up and cleared.
        assertFalse(AppOpenManager.isShowingAd);
        // After the dismissal that runs during idle, the ad is cleared, so it cannot be shown
        // twice.
        assertNull(manager.appOpenAd);
    }

    @Test
    public void adOlderThanFourHoursIsReplacedNotShown() {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        idle();
        AppOpenManager manager = appOpenManager();
        AppOpenAd stale = manager.appOpenAd;
        // Four hours and one second ago, just past the age limit, so the next start must load a
        // new ad without showing the old one.
        manager.loadTime = System.currentTimeMillis() - 4 * 60 * 60 * 1000 - 1000;

        controller.pause().stop().start();
        assertFalse(AppOpenManager.isShowingAd);
        idle();
        assertNotNull(manager.appOpenAd);
        // A different object proves that a new load replaced the old ad.
        assertNotSame(stale, manager.appOpenAd);
        assertTrue(System.currentTimeMillis() - manager.loadTime < 60_000);
    }
}
