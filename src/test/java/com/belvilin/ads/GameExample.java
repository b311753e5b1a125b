package com.belvilin.ads;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.widget.FrameLayout;

import com.unity3d.player.UnityPlayer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import java.time.Duration;

/**
 * Plays the Unity game's part under Robolectric and prints what comes back: the ad SDK's log lines
 * (tag msdk) and the messages sent to Unity (tag Unity). Run: mvn -q test -Dtest=GameExample
 */
@RunWith(RobolectricTestRunner.class)
public class GameExample {

    private static void waitASecond() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    @Test
    public void playTheGame() {
        Activity game = Robolectric.buildActivity(Activity.class).setup().get();
        UnityPlayer.currentActivity = game;
        // The app has started: print what its start logged, then every log line as it comes.
        ShadowLog.getLogsForTag("msdk").forEach(item -> System.out.println("I/msdk: " + item.msg));
        ShadowLog.stream = System.out;
        waitASecond();
        WLSDKManager ads = WLSDKManager.instance();

        System.out.println("-- reward: preload, then show");
        ads.ReloadAd(Constants.SDK_REWARF_AD, 1, game);
        waitASecond();
        ads.showRewardAd(game, Constants.SDK_REWARF_AD);
        waitASecond();

        System.out.println("-- full-screen: preload, then show");
        ads.ReLoadFullAd(game);
        waitASecond();
        ads.fullRewardAd(game, Constants.SDK_FULLVIDEO_AD);
        waitASecond();

        System.out.println("-- interstitial: preload, then show");
        ads.ReloadInteractionAd(game);
        waitASecond();
        ads.showInterstitialAd(game, null, Constants.SDK_AD_INTERSTITIAL_IMAGE_ID, 0);
        waitASecond();

        System.out.println("-- banner");
        FrameLayout container = new FrameLayout(game);
        ads.showBanner(game, container, Constants.SDK_SPLASH_AD_Banner);
        waitASecond();
        System.out.println("banner container holds " + container.getChildCount() + " view: " + container.getChildAt(0));
    }
}
