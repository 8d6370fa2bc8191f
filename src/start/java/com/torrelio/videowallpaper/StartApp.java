/*
 * Runs the app under Robolectric as a user would start it: the splash screen, then the activity it
 * starts after five seconds, printing each screen's visible views. The stub server's address goes
 * into the system property that ShareUtil.createApiClient reads, so API calls reach the stub. The
 * server is stopped in a finally block whatever happens.
 */
package com.torrelio.videowallpaper;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.torrelio.videowallpaper.ui.SplashActivity;

import fr.castorflex.android.verticalviewpager.VerticalViewPager;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import stubserver.StubServer;
import unnamed.VideoItem;

/**
 * Starts the app under Robolectric as a user would: the launcher SplashActivity, against the stub
 * server of stubs/server, then the screen it opens; prints what each screen shows.
 * Run from the project's root: mvn test -Dtest=StartApp
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

    @Test
    public void start() throws Exception {
        StubServer server = StubServer.start(0);
        // Must be set before any activity builds its API client, because the URL is rewritten only
        // when the client is created.
        System.setProperty("videowallpaper.server", server.url());
        try {
            Activity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
            print(splash);
            // Runs every main-looper task due within five seconds of simulated time, which
            // includes the splash screen's delayed start of the next activity.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
            Intent next = shadowOf(splash).getNextStartedActivity();
            System.out.println("after 5 s: " + next);
            // Builds the activity the splash screen asked for from the class name in its intent,
            // and passes the same intent so the new activity sees the same extras.
            Activity player = Robolectric.buildActivity(Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next).setup().get();
            // About five seconds of real time: each pass runs queued main-looper work, and the
            // sleep gives background requests time to post their results.
            for (int i = 0; i < 100; i++) {
                shadowOf(Looper.getMainLooper()).idle();
                Thread.sleep(50);
            }
            print(player);
        } finally {
            server.stop();
        }
    }

    private static void print(Activity activity) {
        System.out.println("== " + activity.getClass().getSimpleName());
        print(activity.getWindow().getDecorView(), "");
    }

    /** Each shown view with its id, its text, and for a pager its pages and the current video. */
    private static void print(View view, String indent) {
        // A view that is not visible is skipped together with all its children.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        StringBuilder line = new StringBuilder(indent).append(view.getClass().getSimpleName());
        // Views without an id report a negative value, so only ids from resources are named.
        if (view.getId() > 0) {
            line.append(" #").append(view.getResources().getResourceEntryName(view.getId()));
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            line.append(" \"").append(((TextView) view).getText()).append('"');
        }
        if (view instanceof VerticalViewPager && ((VerticalViewPager) view).getAdapter() != null) {
            VerticalViewPager pager = (VerticalViewPager) view;
            line.append(" pages: ").append(pager.getAdapter().getCount()).append(", current: ").append(pager.getCurrentItem());
        }
        if (view.getTag() instanceof VideoItem) {
            line.append(" video: ").append(((VideoItem) view.getTag()).getName());
        }
        System.out.println(line);
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i), indent + "  ");
            }
        }
    }
}
