/*
 * Each test starts a StubServer and points the app at it through the videowallpaper.server
 * property, then drives one of the two players through Robolectric. The vertical test swipes the
 * pager and checks that a second page of ten is added only once the user reaches the sixth item.
 * The scroll test stops the server part way through the list so that the page 2 request fails,
 * then starts a new server and checks that a later swipe asks for page 2 again. The swipes and
 * waits come from TestSteps, which run the main looper while network replies arrive on other
 * threads.
 */
package com.torrelio.videowallpaper.ui;

import static com.torrelio.videowallpaper.ui.TestSteps.waitFor;
import static com.torrelio.videowallpaper.ui.TestSteps.swipeUp;
import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.VideoView;

import com.torrelio.videowallpaper.R;

import fr.castorflex.android.verticalviewpager.VerticalViewPager;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stubserver.StubServer;
import unnamed.VideoItem;

/**
 * The two remote players against the stub server, paged as a user swipes through them.
 */
@RunWith(RobolectricTestRunner.class)
public class VerticalListTest {

    private StubServer server;

    @Before
    public void setUp() throws Exception {
        server = StubServer.start(0);
        // The property has to be set before any activity is built so that the players' requests
        // reach this server.
        System.setProperty("videowallpaper.server", server.url());
    }

    @After
    public void tearDown() {
        server.stop();
    }

    private static Intent hot(Class<?> activity) {
        return new Intent(RuntimeEnvironment.getApplication(), activity).putExtra("from", "hot");
    }

    @Test
    public void verticalPlayerShowsHotPageOneAndLoadsPageTwoFiveBeforeTheEnd() throws Exception {
        VerticalPlayerActivity activity = Robolectric.buildActivity(VerticalPlayerActivity.class, hot(VerticalPlayerActivity.class)).setup().get();
        final VerticalViewPager pager = activity.findViewById(R.id.verticalViewPager);
        waitFor(() -> pager.getAdapter() != null);
        assertEquals(10, pager.getAdapter().getCount());
        assertEquals("112", ((VideoItem) pager.getChildAt(0).getTag()).getId());  // hot rank 1

        for (int i = 1; i <= 4; i++) {
            swipeUp(pager);
            assertEquals(i, pager.getCurrentItem());
        }
        // These 30 rounds of 10 ms give an early page 2 request time to land, so the count of 10
        // that follows shows that no load started by item 4.
        for (int i = 0; i < 30; i++) {
            Thread.sleep(10);
            shadowOf(getMainLooper()).idle();
        }
        assertEquals(10, pager.getAdapter().getCount());
        // This lands on index 5, the sixth of ten items, with 10 - 5 = 5 still ahead, which is
        // where page 2 is requested.
        swipeUp(pager);  // page 6 of 10: five before the end
        waitFor(() -> pager.getAdapter().getCount() > 10);
        // Exactly 20 means that page 2 was added once and not twice.
        assertEquals(20, pager.getAdapter().getCount());
    }

    @Test
    public void scrollPlayerPlaysHotPageOneAndAsksAgainForAFailedPageTwo() throws Exception {
        ScrollVideoViewPlayActivity activity = Robolectric.buildActivity(ScrollVideoViewPlayActivity.class, hot(ScrollVideoViewPlayActivity.class)).setup().get();
        final VideoView video = activity.findViewById(R.id.video_view);
        waitFor(() -> shadowOf(video).getVideoURIString() != null);
        String firstServer = server.url();
        assertEquals(firstServer + "/media/video/112.mp4", shadowOf(video).getVideoURIString());

        // Seven swipes from rank 1 land on rank 8, which is index 7.
        for (int i = 0; i < 7; i++) {
            swipeUp(activity);
        }
        assertEquals(firstServer + "/media/video/107.mp4", shadowOf(video).getVideoURIString());  // hot rank 8
        server.stop();
        // Index 8 leaves 10 - 8 = 2 items ahead, so this swipe asks for page 2. That request fails
        // against the stopped server, but playback still moves on to rank 9.
        swipeUp(activity);  // two before the end: asks for page 2, which fails, and goes on
        assertEquals(firstServer + "/media/video/114.mp4", shadowOf(video).getVideoURIString());
        // A hidden loading view shows that the failed request has finished.
        waitFor(() -> activity.loading.getVisibility() == View.GONE);

        // The new server may get another port. Page 1's urls still carry firstServer, so rank 10
        // uses firstServer while rank 11, which comes from page 2, uses the new url.
        server = StubServer.start(0);
        System.setProperty("videowallpaper.server", server.url());
        swipeUp(activity);  // asks for page 2 again
        assertEquals(firstServer + "/media/video/109.mp4", shadowOf(video).getVideoURIString());  // hot rank 10
        waitFor(() -> activity.videoList.size() > 10);
        assertEquals(20, activity.videoList.size());
        swipeUp(activity);
        assertEquals(server.url() + "/media/video/125.mp4", shadowOf(video).getVideoURIString());  // hot rank 11
    }
}
