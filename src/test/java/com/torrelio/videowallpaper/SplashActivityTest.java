/*
 * Checks the splash screen's timed hand-off to the vertical player, and the player's way back to
 * the home screen when splash opened it.
 */
package com.torrelio.videowallpaper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.torrelio.videowallpaper.ui.MainActivity;
import com.torrelio.videowallpaper.ui.SplashActivity;
import com.torrelio.videowallpaper.ui.VerticalPlayerActivity;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {

    @Test
    public void opensTheVerticalPlayerFromSplashAfterFiveSecondsWithoutAnAd() {
        SplashActivity activity = Robolectric.buildActivity(SplashActivity.class).setup().get();

        // At 4.9 seconds of simulated time nothing has started yet; the next 100 ms reach the
        // five-second mark.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(4900));
        assertNull(shadowOf(activity).getNextStartedActivity());

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(VerticalPlayerActivity.class.getName(), next.getComponent().getClassName());
        // The "from" extra tells the player that splash opened it, which the third test relies on.
        assertEquals("splash", next.getStringExtra("from"));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void aSplashLeftWithinFiveSecondsOpensNothing() {
        ActivityController<SplashActivity> controller = Robolectric.buildActivity(SplashActivity.class).setup();

        // The user leaves before the five seconds are up, and the activity then goes through
        // pause, stop and destroy.
        controller.get().onBackPressed();
        controller.pause().stop().destroy();

        // Even after the full delay no activity is started, so the pending hand-off is dropped
        // when the splash screen goes away.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        assertNull(shadowOf(controller.get()).getNextStartedActivity());
    }

    @Test
    public void thePlayerOpenedFromSplashGoesBackToTheHomeScreen() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), VerticalPlayerActivity.class).putExtra("from", "splash");
        VerticalPlayerActivity player = Robolectric.buildActivity(VerticalPlayerActivity.class, intent).setup().get();

        player.onBackPressed();

        // Pressing back in a player whose "from" is splash starts MainActivity and finishes the
        // player.
        assertEquals(MainActivity.class.getName(), shadowOf(player).getNextStartedActivity().getComponent().getClassName());
        assertTrue(player.isFinishing());
    }
}
