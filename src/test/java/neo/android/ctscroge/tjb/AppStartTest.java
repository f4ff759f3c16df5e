package neo.android.ctscroge.tjb;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import androidx.viewpager2.widget.ViewPager2;
import ad.config.AdConfig;
import ad.config.AdModel;
import ad.config.AdSlot2;
import ad.config.WaterfallList;
import ad.gather.config.StrategyManager;
import app.base.ConfigManager;
import app.launch2.SplashAdActivity;
import app.tabbar.TabBar;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.robolectric.Shadows.shadowOf;

/** Starts the app as the start command does (AppLauncher): home with four tabs, consent declined, tab switch. */
@RunWith(RobolectricTestRunner.class)
public class AppStartTest {
    private static final String HOME = "app.address.HomeTabActivity";
    private final AppLauncher launcher = new AppLauncher();

    @BeforeClass
    public static void startTheBackend() throws Exception {
        AppLauncher.startBackend();
    }

    @After
    public void closeTheApp() {
        launcher.close();
    }

    /** The manifest's Application runs the initialiser: the ad providers of every platform are registered. */
    @Test
    public void theManifestsApplicationInitialisesTheAdPlatforms() {
        assertTrue(RuntimeEnvironment.getApplication() instanceof App);
        for (int platform : new int[] {2, 3, 5, 1001, 1002}) {
            assertNotNull("platform " + platform, ad.gather.config.AdSdk.INSTANCE.getAdWorkshop(platform));
        }
    }

    @Test
    public void agreeingReachesTheHomeWithItsFourTabs() throws Exception {
        launcher.startApp(true);
        assertFalse(launcher.ended);
        assertEquals(HOME, launcher.current.getClass().getName());
        assertEquals(4, tabBar().getChildCount());
        assertEquals(4, pager().getAdapter().getItemCount());
    }

    /** The splash's hand-over to the home runs the start-up tasks: the app config is fetched from the backend and kept. */
    @Test
    public void theStartFetchesTheAppConfig() throws Exception {
        Object before = ConfigManager.getCachedConfig();
        launcher.startApp(true);
        assertNotNull(ConfigManager.getCachedConfig());
        assertNotSame(before, ConfigManager.getCachedConfig());
    }

    /** With a strategy for the splash slot (a login's strategy fetch keeps one), the splash shows its ad, then the home. */
    @Test
    public void theSplashShowsTheAdOfItsSlotThenTheHome() throws Exception {
        List<SplashAdActivity> splashes = new ArrayList<>();
        RuntimeEnvironment.getApplication().registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override public void onActivityCreated(Activity a, Bundle b) { if (a instanceof SplashAdActivity) splashes.add((SplashAdActivity) a); }
            @Override public void onActivityStarted(Activity a) {}
            @Override public void onActivityResumed(Activity a) {}
            @Override public void onActivityPaused(Activity a) {}
            @Override public void onActivityStopped(Activity a) {}
            @Override public void onActivitySaveInstanceState(Activity a, Bundle b) {}
            @Override public void onActivityDestroyed(Activity a) {}
        });
        Map<Integer, String> platforms = new HashMap<>(Collections.singletonMap(2, "gdt-app"));
        AdModel gdtSplash = new AdModel(2, 100, "splash-pos", 0, 0);
        StrategyManager.getInstance().setCachedStrategy(new AdConfig(platforms, null, new ArrayList<>(Collections.singletonList(
                new AdSlot2(SplashAdActivity.SPLASH_SLOT, "splash", 1, 0, null, null, new WaterfallList(Collections.singletonList(gdtSplash)))))));
        try {
            launcher.startApp(true);
        } finally {
            StrategyManager.getInstance().setCachedStrategy(null);
        }
        assertNotNull(splashes.get(0).getCurrentAd());
        assertEquals(1, splashes.get(0).getBinding().adContainer.getChildCount());
        assertEquals(HOME, launcher.current.getClass().getName());
    }

    @Test
    public void decliningTheConsentEndsTheStart() throws Exception {
        launcher.startApp(false);
        assertTrue(launcher.ended);
        assertTrue(launcher.current.isFinishing());
        assertEquals(Collections.singletonList(launcher.screens.get(0)), launcher.screens);
    }

    @Test
    public void tappingATabShowsItsPage() throws Exception {
        launcher.startApp(true);
        assertEquals(0, pager().getCurrentItem());
        for (int i : new int[] {2, 1, 3, 0}) {
            tabBar().getChildAt(i).performClick();
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
            assertEquals(i, pager().getCurrentItem());
            assertEquals(i, tabBar().getSelectedTab().getPosition());
        }
    }

    private TabBar tabBar() {
        return find(launcher.current.getWindow().getDecorView(), TabBar.class);
    }

    private ViewPager2 pager() {
        return find(launcher.current.getWindow().getDecorView(), ViewPager2.class);
    }

    private static <T> T find(View v, Class<T> type) {
        if (type.isInstance(v)) return type.cast(v);
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                T found = find(((ViewGroup) v).getChildAt(i), type);
                if (found != null) return found;
            }
        }
        return null;
    }
}
