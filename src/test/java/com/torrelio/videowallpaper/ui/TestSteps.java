package com.torrelio.videowallpaper.ui;

import static android.os.Looper.getMainLooper;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import com.torrelio.videowallpaper.R;

import fr.castorflex.android.verticalviewpager.VerticalViewPager;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/**
 * What the screen tests do as the user and as the main thread: wait while OkHttp, downloads and
 * executors work on their own threads, and swipe.
 */
final class TestSteps {

    /** Runs the main looper until done holds, for at most 5 s. */
    static void waitFor(BooleanSupplier done) throws InterruptedException {
        waitFor(done, 500);
    }

    /** Runs the main looper until done holds or rounds of 10 ms have passed. */
    static void waitFor(BooleanSupplier done, int rounds) throws InterruptedException {
        for (int i = 0; i < rounds && !done.getAsBoolean(); i++) {
            Thread.sleep(10);
            shadowOf(getMainLooper()).idleFor(Duration.ofMillis(10));
        }
    }

    /** The vertical player on the server's hot list, once its first page is shown. */
    static ActivityController<VerticalPlayerActivity> startVerticalPlayer() throws InterruptedException {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), VerticalPlayerActivity.class).putExtra("from", "hot");
        ActivityController<VerticalPlayerActivity> controller = Robolectric.buildActivity(VerticalPlayerActivity.class, intent).setup();
        VerticalViewPager pager = controller.get().findViewById(R.id.verticalViewPager);
        waitFor(() -> pager.getAdapter() != null);
        shadowOf(getMainLooper()).idle();
        return controller;
    }

    /** A finger dragged up over most of the pager, then the frames until the pager settles. */
    static void swipeUp(View pager) {
        float x = pager.getWidth() / 2f;
        float top = pager.getHeight() * 0.2f;
        float bottom = pager.getHeight() * 0.8f;
        long t = SystemClock.uptimeMillis();
        pager.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, bottom, 0));
        for (int i = 1; i <= 10; i++) {
            pager.dispatchTouchEvent(MotionEvent.obtain(t, t + 20 * i, MotionEvent.ACTION_MOVE, x, bottom - (bottom - top) * i / 10, 0));
        }
        pager.dispatchTouchEvent(MotionEvent.obtain(t, t + 220, MotionEvent.ACTION_UP, x, top, 0));
        for (int i = 0; i < 100; i++) {
            shadowOf(getMainLooper()).idleFor(Duration.ofMillis(16));
            pager.computeScroll();
        }
    }

    /** The scroll player's own swipe: a drag of 150 px up. */
    static void swipeUp(ScrollVideoViewPlayActivity activity) {
        long t = SystemClock.uptimeMillis();
        activity.onTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 100, 400, 0));
        activity.onTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_MOVE, 100, 250, 0));
        activity.onTouchEvent(MotionEvent.obtain(t, t + 100, MotionEvent.ACTION_UP, 100, 250, 0));
    }
}
