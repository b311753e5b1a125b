/*
 * Drives WLSDKManager through instance() as the Unity game would, and checks the outcome in log
 * lines: the SDK's under tag msdk, messages to the game under tag Unity, and the manager's own
 * under tag wlsdk. Loads, shows, failures and the delayed config load are all posted to the main
 * looper, so the tests idle for a second first and again after each call.
 */
package com.belvilin.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.widget.FrameLayout;

import com.bytedance.msdk.api.v2.GMMediationAdSdk;
import com.unity3d.player.UnityPlayer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import java.time.Duration;
import java.util.List;
import java.util.stream.Collectors;

/** The jobs as the game calls them: through WLSDKManager.instance(), with the game's Activity set in Unity. */
@RunWith(RobolectricTestRunner.class)
public class WLSDKManagerTest {
    /**
     * The message one rewarded show is expected to send: method onReward on game object PolyProxy.
     * Read through callbackUnity's join, the text "," means both args were empty strings.
     */
    private static final List<String> ON_REWARD = List.of("PolyProxy.onReward(,)");

    private final WLSDKManager manager = WLSDKManager.instance();
    private Activity game;

    @Before
    public void setUp() {
        game = Robolectric.buildActivity(Activity.class).setup().get();
        UnityPlayer.currentActivity = game;
    }

    /** Runs what is due on the main looper a second from now: the SDK's config, loads, shows. */
    private static void idle() {
        // idleFor also runs tasks that those tasks post within the second, so a load, its
        // callbacks and any follow-up load all finish here.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    private static List<String> logs(String tag) {
        return ShadowLog.getLogsForTag(tag).stream().map(item -> item.msg).collect(Collectors.toList());
    }

    private static long sdkLogs(String start) {
        // Matches by prefix: "reward 948072423 shown" counts shown lines of any orientation, while
        // adding ", orientation 1" counts only that one.
        return logs("msdk").stream().filter(line -> line.startsWith(start)).count();
    }

    /**
     * A show on a finishing Activity fails with an error, which drives the show-failure path.
     */
    private Activity finishingActivity() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        activity.finish();
        return activity;
    }

    @Test
    public void startInitializesSdkWithAppIdAndName() {
        // initialize has run at the app's start, but its delayed config load has not yet run.
        assertFalse(GMMediationAdSdk.configLoadSuccess());
        idle();
        assertTrue(GMMediationAdSdk.configLoadSuccess());
        assertTrue(logs("msdk").contains(
                "initialize appId " + Constants.SDK_APPID + ", appName " + Constants.SDK_APPNAME));
    }

    @Test
    public void rewardPreloadCachesThenShowRewardsGameOnceAndCachesNextInLandscape() {
        idle();
        manager.ReloadAd(Constants.SDK_REWARF_AD, 1, game);
        idle();
        assertSame(game, WLSDKManager.mainActions);
        assertEquals(1, sdkLogs("reward 948072423 loaded, orientation 1"));
        assertEquals(0, sdkLogs("reward 948072423 shown"));

        manager.showRewardAd(game, Constants.SDK_REWARF_AD);
        idle();
        assertEquals(1, sdkLogs("reward 948072423 shown, orientation 1"));
        assertEquals(ON_REWARD, logs("Unity"));
        // After the show, the manager is expected to cache the next reward ad at orientation 2,
        // not at the 1 that ReloadAd was given.
        assertEquals(1, sdkLogs("reward 948072423 loaded, orientation 2"));
        assertEquals(1, sdkLogs("reward 948072423 shown"));
    }

    @Test
    public void failedRewardShowLoadsAndShowsPortraitAdOnGameActivity() {
        idle();
        manager.ReloadAd(Constants.SDK_REWARF_AD, 2, game);
        idle();
        // The show fails on the finishing Activity, and the test expects a fallback that loads a
        // new ad at orientation 1, shows it and sends onReward once.
        manager.showRewardAd(finishingActivity(), Constants.SDK_REWARF_AD);
        idle();
        assertEquals(1, sdkLogs("reward 948072423 show failed, orientation 2"));
        assertEquals(1, sdkLogs("reward 948072423 shown, orientation 1"));
        assertEquals(ON_REWARD, logs("Unity"));
    }

    @Test
    public void rewardPreloadWithEmptyCodeIdShowsNothingAndReloadsFixedId() {
        idle();
        manager.ReloadAd("", 1, game);
        idle();
        manager.showRewardAd(game, "");
        idle();
        // The double space is the empty code id, between the ad kind and its status.
        assertEquals(1, sdkLogs("reward  load failed, orientation 1"));
        assertEquals(0, sdkLogs("reward 948072423 shown"));
        assertTrue(logs("Unity").isEmpty());
        // The show call is still expected to cache a reward ad under a fixed code id at
        // orientation 2.
        assertEquals(1, sdkLogs("reward 948072423 loaded, orientation 2"));
    }

    @Test
    public void rewardBeforeConfigShowsOnlyOnceConfigLoads() {
        manager.showRewardAd(game, Constants.SDK_REWARF_AD);
        // idle() runs only what is due now, so the delayed config stays unloaded and the request
        // must wait.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(0, sdkLogs("reward"));
        assertTrue(logs("Unity").isEmpty());

        idle();
        assertEquals(1, sdkLogs("reward 948072423 shown, orientation 1"));
        assertEquals(ON_REWARD, logs("Unity"));
    }

    @Test
    public void fullScreenShowsNothingUntilCachedThenShowsAndCachesNext() {
        idle();
        manager.ReLoadFullAd(game);
        // Called in the same looper turn as the preload, before its posted load has run, so no ad
        // is ready and nothing should show.
        manager.fullRewardAd(game, Constants.SDK_FULLVIDEO_AD);
        idle();
        assertEquals(0, sdkLogs("full-screen 948072416 shown"));

        manager.fullRewardAd(game, Constants.SDK_FULLVIDEO_AD);
        idle();
        assertEquals(1, sdkLogs("full-screen 948072416 shown, orientation 1"));
        assertEquals(3, sdkLogs("full-screen 948072416 loaded, orientation 1"));
    }

    @Test
    public void interstitialShowsReadyAdElseLoadsOneAt600AndShowsIt() {
        idle();
        manager.ReloadInteractionAd(game);
        idle();
        manager.showInterstitialAd(game, null, Constants.SDK_AD_INTERSTITIAL_IMAGE_ID, 0);
        idle();
        assertEquals(1, sdkLogs("interstitial 948072422 shown, image 450x450"));

        // The first show cleared readiness, so this call is expected to load an ad at 600x600 and
        // then show it.
        manager.showInterstitialAd(game, null, Constants.SDK_AD_INTERSTITIAL_IMAGE_ID, 0);
        idle();
        assertEquals(1, sdkLogs("interstitial 948072422 loaded, image 600x600"));
        assertEquals(1, sdkLogs("interstitial 948072422 shown, image 600x600"));
    }

    @Test
    public void failedInterstitialShowReloadsAt450WithoutShowing() {
        idle();
        manager.ReloadAd(Constants.SDK_REWARF_AD, 1, game);
        manager.ReloadInteractionAd(game);
        idle();
        manager.showInterstitialAd(finishingActivity(), null, Constants.SDK_AD_INTERSTITIAL_IMAGE_ID, 0);
        idle();
        assertEquals(1, sdkLogs("interstitial 948072422 show failed, image 450x450"));
        assertEquals(2, sdkLogs("interstitial 948072422 loaded, image 450x450"));
        assertEquals(0, sdkLogs("interstitial 948072422 shown"));
    }

    @Test
    public void bannerPutsItsViewIntoContainerElseLogsFailedLoad() {
        idle();
        FrameLayout container = new FrameLayout(game);
        manager.showBanner(game, container, Constants.SDK_SPLASH_AD_Banner);
        idle();
        assertEquals(1, container.getChildCount());

        FrameLayout empty = new FrameLayout(game);
        manager.showBanner(game, empty, "");
        idle();
        assertEquals(0, empty.getChildCount());
        // An empty code id fails the load with code 40001, which the manager is expected to log
        // under tag wlsdk while adding no view.
        assertTrue(logs("wlsdk").contains("load banner ad error : 40001, empty code id"));
    }
}
