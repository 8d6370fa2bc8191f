/*
 * Robolectric tests that play the vertical, local vertical and scroll players the way a user
 * would. Every MediaPlayer created during a test is caught through ShadowMediaPlayer's create
 * listener, and playing() takes the newest one and asserts it is playing. Each test checks the
 * first source, swipes to the next, toggles sound and checks the stored setting and the volume,
 * then shares. The two vertical players are also torn down and started again to check that the
 * sound setting and the hidden guide persist. Remote tests use a fresh StubServer published
 * through the "videowallpaper.server" property, and the local test writes its files under
 * AppPaths.DOWNLOAD_DIR.
 */
package com.torrelio.videowallpaper.ui;

import static com.torrelio.videowallpaper.ui.TestSteps.startVerticalPlayer;
import static com.torrelio.videowallpaper.ui.TestSteps.waitFor;
import static com.torrelio.videowallpaper.ui.TestSteps.swipeUp;
import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.media.MediaPlayer;
import android.view.View;
import android.widget.VideoView;

import com.torrelio.videowallpaper.R;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowMediaPlayer.State;
import org.robolectric.shadows.util.DataSource;

import stubserver.StubServer;
import unnamed.AppPaths;
import unnamed.SettingsStore;
import unnamed.VideoItem;

/**
 * The three players as a user meets them: the first video plays, a swipe plays the next,
 * the sound toggle is stored (and kept across a restart, but in the scroll player, which starts with
 * sound on), the guide shows on the first start only, share sends a chooser. Hot ranks 1 and 2 on the stub server are videos 112 and 121.
 */
@RunWith(RobolectricTestRunner.class)
public class PlayersTest {

    private StubServer server;
    private final Application app = RuntimeEnvironment.getApplication();
    private final List<MediaPlayer> players = new ArrayList<>();

    @Before
    public void setUp() throws Exception {
        server = StubServer.start(0);
        System.setProperty("videowallpaper.server", server.url());
        // Storage permissions are granted up front. Without them the local player opens the
        // permission screen instead of playing, as ScreensTest checks.
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
        // Players are added in the order they are created, so the last element is always the
        // newest.
        ShadowMediaPlayer.setCreateListener((player, shadow) -> players.add(player));
        // Every source reports a 1000 ms duration and a preparation delay of 0, so playback can
        // start without a real media file.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(1000, 0));
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /**
     * This throws if no player has been created yet, and fails if the newest player is not
     * playing.
     */
    private MediaPlayer playing() {
        MediaPlayer player = players.get(players.size() - 1);
        assertTrue(player.isPlaying());
        return player;
    }

    private static void assertSharesAChooser(Activity activity) {
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The chooser wraps the real SEND intent in EXTRA_INTENT, and its shared text must end
        // with the app's package name.
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).endsWith(activity.getPackageName()));
    }

    private boolean storedSound() {
        // The default of false means true can only come from a value that was actually stored.
        return SettingsStore.getBoolean(app, "SETTINGS_PLAY", SettingsStore.SettingKeys.Sound.key, false);
    }

    @Test
    public void verticalPlayerPlaysSwipesKeepsTheSoundShowsTheGuideOnceAndShares() throws Exception {
        ActivityController<VerticalPlayerActivity> controller = startVerticalPlayer();
        VerticalPlayerActivity activity = controller.get();
        MediaPlayer first = playing();
        // DataSource.toDataSource puts the URL in the form the shadow records, so the two compare
        // equal.
        assertEquals(DataSource.toDataSource(server.url() + "/media/video/112.mp4"), shadowOf(first).getDataSource());
        assertEquals(0f, shadowOf(first).getLeftVolume(), 0f);  // sound off until turned on
        View guide = activity.findViewById(R.id.vertical_single_guide_image);
        assertEquals(View.VISIBLE, guide.getVisibility());
        guide.performClick();
        assertEquals(View.GONE, guide.getVisibility());

        swipeUp(activity.findViewById(R.id.verticalViewPager));
        // END is the state a MediaPlayer reaches after release(), so the swipe must free the first
        // player and not just pause it.
        assertEquals(State.END, shadowOf(first).getState());
        assertEquals(DataSource.toDataSource(server.url() + "/media/video/121.mp4"), shadowOf(playing()).getDataSource());

        activity.findViewById(R.id.volume_button).performClick();
        assertTrue(storedSound());
        assertEquals(1f, shadowOf(playing()).getLeftVolume(), 0f);

        activity.findViewById(R.id.share).performClick();
        assertSharesAChooser(activity);

        // The activity is taken through pause, stop and destroy before a new one is built. The new
        // one can only get volume 1 and a hidden guide from stored settings.
        controller.pause().stop().destroy();
        VerticalPlayerActivity again = startVerticalPlayer().get();
        assertEquals(1f, shadowOf(playing()).getLeftVolume(), 0f);
        assertEquals(View.GONE, again.findViewById(R.id.vertical_single_guide_image).getVisibility());
    }

    private ActivityController<LocalVerticalPlayerActivity> startLocalPlayer(ArrayList<VideoItem> data) {
        Intent intent = new Intent(app, LocalVerticalPlayerActivity.class).putParcelableArrayListExtra("data", data);
        ActivityController<LocalVerticalPlayerActivity> controller = Robolectric.buildActivity(LocalVerticalPlayerActivity.class, intent).setup();
        // Idling the main looper runs the work that setup posted, so a player exists before the
        // test reads it.
        shadowOf(getMainLooper()).idle();
        return controller;
    }

    @Test
    public void localVerticalPlayerPlaysSwipesKeepsTheSoundShowsTheGuideOnceAndShares() throws Exception {
        ArrayList<VideoItem> data = new ArrayList<>();
        for (String name : new String[]{"one.mp4", "two.mp4"}) {
            File file = new File(AppPaths.DOWNLOAD_DIR, name);
            file.getParentFile().mkdirs();
            // These files only need to exist: the shadow player takes its duration from the media
            // info provider, not from the file's content.
            Files.write(file.toPath(), new byte[]{0, 0, 0, 24});
            VideoItem item = new VideoItem();
            item.setFilePath(file.getAbsolutePath());
            data.add(item);
        }
        ActivityController<LocalVerticalPlayerActivity> controller = startLocalPlayer(data);
        LocalVerticalPlayerActivity activity = controller.get();
        MediaPlayer first = playing();
        assertEquals(DataSource.toDataSource("file://" + data.get(0).getFilePath()), shadowOf(first).getDataSource());
        assertEquals(0f, shadowOf(first).getLeftVolume(), 0f);
        View guide = activity.findViewById(R.id.btn_guide);
        assertEquals(View.VISIBLE, guide.getVisibility());
        guide.performClick();
        assertEquals(View.GONE, guide.getVisibility());

        swipeUp(activity.findViewById(R.id.vertical_viewpager));
        assertEquals(State.END, shadowOf(first).getState());
        assertEquals(DataSource.toDataSource("file://" + data.get(1).getFilePath()), shadowOf(playing()).getDataSource());

        activity.findViewById(R.id.iv_player_volume).performClick();
        assertTrue(storedSound());
        assertEquals(1f, shadowOf(playing()).getLeftVolume(), 0f);

        activity.findViewById(R.id.iv_share).performClick();
        assertSharesAChooser(activity);

        controller.pause().stop().destroy();
        LocalVerticalPlayerActivity again = startLocalPlayer(data).get();
        assertEquals(1f, shadowOf(playing()).getLeftVolume(), 0f);
        assertEquals(View.GONE, again.findViewById(R.id.btn_guide).getVisibility());
    }

    private ActivityController<ScrollVideoViewPlayActivity> startScrollPlayer() throws InterruptedException {
        // The scroll player is opened with the "hot" source, so its first video comes from the
        // stub server's hot list.
        Intent intent = new Intent(app, ScrollVideoViewPlayActivity.class).putExtra("from", "hot");
        ActivityController<ScrollVideoViewPlayActivity> controller = Robolectric.buildActivity(ScrollVideoViewPlayActivity.class, intent).setup();
        // currentItem is set once the list has loaded, so the wait ends only when there is a video
        // to check.
        waitFor(() -> controller.get().currentItem != null);
        return controller;
    }

    @Test
    public void scrollPlayerPlaysSwipesStoresTheSoundAndShares() throws Exception {
        ActivityController<ScrollVideoViewPlayActivity> controller = startScrollPlayer();
        ScrollVideoViewPlayActivity activity = controller.get();
        VideoView video = activity.findViewById(R.id.video_view);
        // This player uses a VideoView, so the source is read from the shadow's URI string instead
        // of from a captured MediaPlayer.
        assertEquals(server.url() + "/media/video/112.mp4", shadowOf(video).getVideoURIString());
        assertTrue(video.isPlaying());

        // The swipe is sent to the whole activity rather than to a pager view.
        swipeUp(activity);
        assertEquals(server.url() + "/media/video/121.mp4", shadowOf(video).getVideoURIString());
        assertTrue(video.isPlaying());

        activity.findViewById(R.id.btn_voice).performClick();  // sound starts on: this turns it off
        shadowOf(getMainLooper()).idle();  // the buttons take the next click once this has run
        // Here the default is true, so false means "off" was actually stored.
        assertFalse(SettingsStore.getBoolean(app, "SETTINGS_PLAY", SettingsStore.SettingKeys.Sound.key, true));
        // Turning sound off also writes SP_SOUND into the separate "SP_WALLPAPER_NAME"
        // preferences.
        assertEquals("SP_SOUND_OFF", app.getSharedPreferences("SP_WALLPAPER_NAME", Context.MODE_PRIVATE).getString("SP_SOUND", null));

        activity.findViewById(R.id.btn_share).performClick();
        assertSharesAChooser(activity);
    }
}
