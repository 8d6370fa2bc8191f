/*
 * Robolectric tests that drive MainActivity and MainService against a local stub HTTP server, then
 * check what the home screen shows, which screens its buttons start, which notification a push
 * posts, and what the rate-us dialog stores. Each test starts a fresh StubServer and publishes its
 * URL through the "videowallpaper.server" system property before building any activity or service,
 * and tearDown clears that property and stops the server. Work that finishes later is awaited with
 * TestSteps.waitFor on a condition. Assertions then read views, the shadow activity's queue of
 * started intents, the shadow notification manager or SettingsStore.
 */
package com.torrelio.videowallpaper.ui;

import static com.torrelio.videowallpaper.ui.TestSteps.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.sun.net.httpserver.HttpServer;
import com.torrelio.videowallpaper.R;
import com.torrelio.videowallpaper.service.MainService;

import fr.castorflex.android.verticalviewpager.VerticalViewPager;

import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import stubserver.StubServer;
import unnamed.RateUsDialog;
import unnamed.SettingsStore;
import unnamed.VideoItem;

/**
 * The home screen, the update notice, the push notification and rate-us, against the stub server.
 */
@RunWith(RobolectricTestRunner.class)
public class HomeTest {

    private StubServer server;

    @Before
    public void setUp() throws Exception {
        server = StubServer.start(0);
        // This is set before any test builds its activity or service, so each run sees this test's
        // stub server and not an earlier one.
        System.setProperty("videowallpaper.server", server.url());
        // The field is static and so survives from one test to the next in the same JVM. Resetting
        // it here keeps the rate-us tests independent of the order the tests run in.
        RateUsDialog.shown = false;
    }

    @After
    public void tearDown() {
        // Clearing the property stops later test classes from picking up the address of a server
        // that is already stopped.
        System.clearProperty("videowallpaper.server");
        server.stop();
    }

    @Test
    public void homeShowsHotNewAndCategoriesAndOpensEachScreen() throws Exception {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        final RecyclerView hot = activity.findViewById(R.id.main_hot_list);
        final RecyclerView fresh = activity.findViewById(R.id.main_new_list);
        final LinearLayout categories = activity.findViewById(R.id.main_categories);
        // The three lists fill from server answers that arrive at different times, so the wait
        // covers all of them before any count is checked.
        waitFor(() -> hot.getAdapter().getItemCount() > 0 && fresh.getAdapter().getItemCount() > 0
                && categories.getChildCount() > 0);

        // The expected counts of 10 hot, 10 new and 4 categories follow from the stub server's
        // data.
        assertEquals(10, hot.getAdapter().getItemCount());
        assertEquals(10, fresh.getAdapter().getItemCount());
        assertEquals(4, categories.getChildCount());
        assertEquals("City", ((TextView) categories.getChildAt(1)).getText().toString());
        assertEquals(View.GONE, activity.findViewById(R.id.main_loading).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.main_message).getVisibility());

        // nextStarted pops the oldest started intent, so each click has to be checked before the
        // next click is made, or the intents would be matched to the wrong screens.
        activity.findViewById(R.id.main_hot).performClick();
        assertEquals("hot", nextStarted(activity, VerticalPlayerActivity.class).getStringExtra("from"));
        activity.findViewById(R.id.main_new).performClick();
        assertEquals("new", nextStarted(activity, VerticalPlayerActivity.class).getStringExtra("from"));
        // Child 1 is the "City" entry checked above, and it opens its screen with cId 2. So the
        // index of a view among its siblings is not the category id.
        categories.getChildAt(1).performClick();
        Intent category = nextStarted(activity, ScrollVideoViewPlayActivity.class);
        assertEquals("category", category.getStringExtra("from"));
        assertEquals(2, category.getIntExtra("cId", 0));
        activity.findViewById(R.id.main_local).performClick();
        nextStarted(activity, LocalMp4Activity.class);
        activity.findViewById(R.id.main_downloaded).performClick();
        nextStarted(activity, DownloadedWallpaperActivity.class);
        activity.findViewById(R.id.main_privacy).performClick();
        nextStarted(activity, PrivacyActivity.class);
        activity.findViewById(R.id.main_points).performClick();
        nextStarted(activity, PointManagerActivity.class);
    }

    @Test
    public void homeShowsTheErrorWhenTheServerIsDown() throws Exception {
        // Stopping the server before the activity is built makes every request fail. That must
        // leave the error text visible and the loading view hidden.
        server.stop();
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        final TextView message = activity.findViewById(R.id.main_message);
        waitFor(() -> message.getVisibility() == View.VISIBLE);

        assertEquals(activity.getString(R.string.main_error), message.getText().toString());
        assertEquals(View.GONE, activity.findViewById(R.id.main_loading).getVisibility());
    }

    @Test
    public void aNewerVersionOnTheServerShowsTheUpdateAndNoneShowsNothing() throws Exception {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        final View panel = activity.findViewById(R.id.main_update_panel);
        waitFor(() -> panel.getVisibility() == View.VISIBLE);

        assertEquals(View.VISIBLE, panel.getVisibility());
        // The update text must carry the server's newer version name.
        assertTrue(((TextView) activity.findViewById(R.id.main_update_text)).getText().toString().contains("1.2"));
        activity.findViewById(R.id.main_update_button).performClick();
        assertStorePage(activity);

        // the app at the server's version (3)
        shadowOf(activity.getPackageManager()).getInternalMutablePackageInfo(activity.getPackageName()).versionCode = 3;
        // A second activity is built after the version code is raised, so it runs the update check
        // again with no newer version to report.
        MainActivity current = Robolectric.buildActivity(MainActivity.class).setup().get();
        final RecyclerView hot = current.findViewById(R.id.main_hot_list);
        waitFor(() -> hot.getAdapter().getItemCount() > 0);
        // the update check was sent with the lists: half a second more for its answer
        waitFor(() -> false, 50);
        // The check comes after the delay, so a late answer that wrongly showed the panel would be
        // caught.
        assertEquals(View.GONE, current.findViewById(R.id.main_update_panel).getVisibility());
    }

    @Test
    public void aPushPostsANotificationThatOpensThePlayerOnThatVideo() throws Exception {
        // The service is created and then given one start command with flags 0 and start id 1.
        // This is the path a push takes.
        MainService service = Robolectric.buildService(MainService.class).create().startCommand(0, 1).get();
        // The service stops itself once its push work is done. After that, whatever notification
        // it was going to post is in place.
        waitFor(() -> shadowOf(service).isStoppedBySelf());

        List<Notification> notifications = shadowOf(notificationManager()).getAllNotifications();
        assertEquals(1, notifications.size());
        // contentIntent is a PendingIntent. Its shadow keeps the intent it wraps, and that intent
        // shows which screen the notification opens.
        Intent intent = shadowOf(notifications.get(0).contentIntent).getSavedIntent();
        assertEquals(VerticalPlayerActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("Notification", intent.getStringExtra("from"));
        ArrayList<VideoItem> data = intent.getParcelableArrayListExtra("data");
        assertEquals(1, data.size());
        // The pushed video is id "124", and its URL must point at this test's stub server.
        assertEquals("124", data.get(0).getId());
        assertTrue(data.get(0).getVideo().startsWith(server.url()));

        // The notification's own intent is fed to the player to prove it is enough to open a
        // one-page pager.
        VerticalPlayerActivity player = Robolectric.buildActivity(VerticalPlayerActivity.class, intent).setup().get();
        VerticalViewPager pager = player.findViewById(R.id.verticalViewPager);
        assertEquals(1, pager.getAdapter().getCount());
    }

    @Test
    public void noPushPostsNoNotification() throws Exception {
        // a server whose push route answers as the app's server does when nothing is pushed
        HttpServer noPush = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        // Only the push route is served, and it answers with an empty JSON object.
        noPush.createContext("/videowall/push", exchange -> {
            byte[] body = "{}".getBytes();
            // The length must be given here, before the body is written to the exchange.
            exchange.sendResponseHeaders(200, body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        noPush.start();
        // This overrides the address set in setUp, and tearDown still clears it. The port comes
        // from the started server because port 0 lets the system pick a free one.
        System.setProperty("videowallpaper.server", "http://127.0.0.1:" + noPush.getAddress().getPort());
        try {
            MainService service = Robolectric.buildService(MainService.class).create().startCommand(0, 1).get();
            waitFor(() -> shadowOf(service).isStoppedBySelf());

            assertTrue(shadowOf(service).isStoppedBySelf());
            assertEquals(0, shadowOf(notificationManager()).getAllNotifications().size());
        } finally {
            // Stopping with a delay of 0 in finally frees the port even when an assertion above
            // fails.
            noPush.stop(0);
        }
    }

    @Test
    public void rateUsShowsOnceOnBackAndItsRateButtonStoresRatedUs() throws Exception {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();

        // The first back press shows the dialog instead of closing the screen.
        activity.onBackPressed();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof RateUsDialog);
        assertTrue(dialog.isShowing());
        assertFalse(activity.isFinishing());

        // The rate button must do three things at once: close the dialog, store RATED_US in the
        // "SETTINGS_PLAY" settings and open the store page.
        dialog.findViewById(R.id.dialog_rate).performClick();
        assertFalse(dialog.isShowing());
        assertTrue(SettingsStore.getBoolean(activity, "SETTINGS_PLAY", SettingsStore.SettingKeys.RATED_US.key, false));
        assertStorePage(activity);

        // Once the user has rated, a second back press closes the activity without showing the
        // dialog again.
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void rateUsDoesNotShowOnceRated() throws Exception {
        // The rated flag is stored before the activity is built, so the very first back press
        // already skips the dialog.
        SettingsStore.put(RuntimeEnvironment.getApplication(), "SETTINGS_PLAY", SettingsStore.SettingKeys.RATED_US.key, true);
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();

        activity.onBackPressed();
        assertNull(ShadowDialog.getLatestDialog());
        assertTrue(activity.isFinishing());
    }

    /**
     * The store page is a VIEW intent whose data ends with "id=" followed by this app's package
     * name.
     */
    private static void assertStorePage(Activity activity) {
        Intent store = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertTrue(store.getDataString().endsWith("id=" + activity.getPackageName()));
    }

    /**
     * This pops the next started intent and checks that it targets the given screen. If nothing
     * was started, the intent is null and the check throws. The intent is returned so callers can
     * check its extras.
     */
    private static Intent nextStarted(Activity activity, Class<?> screen) {
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        return intent;
    }

    /**
     * This uses the application's notification manager, whose shadow holds every notification
     * posted during the test.
     */
    private static NotificationManager notificationManager() {
        return (NotificationManager) RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE);
    }
}
