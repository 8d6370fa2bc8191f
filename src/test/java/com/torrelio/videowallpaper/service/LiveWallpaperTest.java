/*
 * Covers both ends of the live wallpaper: VideoWallpaperService's engine playing the video stored
 * in the SP_WALLPAPER_NAME preferences, and the local player writing that path and opening the
 * system chooser for the service. The two sides share only these preferences: SP_WALLPAPER_URL
 * holds the video path or URL, and SP_SOUND holds SP_SOUND_ON or SP_SOUND_OFF. Playback runs on
 * Robolectric's ShadowMediaPlayer, from which the tests read each player's data source, volume and
 * state.
 */
package com.torrelio.videowallpaper.service;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.app.WallpaperManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.media.MediaPlayer;
import android.service.wallpaper.WallpaperService;

import com.torrelio.videowallpaper.R;
import com.torrelio.videowallpaper.ui.LocalVerticalPlayerActivity;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowMediaPlayer.State;
import org.robolectric.shadows.util.DataSource;

import unnamed.AppPaths;
import unnamed.VideoItem;

/**
 * Setting a video as live wallpaper, and the live wallpaper playing it.
 */
@RunWith(RobolectricTestRunner.class)
public class LiveWallpaperTest {

    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * The same preferences file and keys that the service reads, so the test can write the path
     * and sound setting the engine will use.
     */
    private final SharedPreferences prefs = app.getSharedPreferences("SP_WALLPAPER_NAME", Context.MODE_PRIVATE);

    @Test
    public void enginePlaysTheStoredPathLoopingWithItsSoundAndSwitchesToANewPathWhenShownAgain() {
        List<MediaPlayer> players = new ArrayList<>();
        // Collects every MediaPlayer the engine creates, in order, so both the first player and
        // its replacement can be checked.
        ShadowMediaPlayer.setCreateListener((player, shadow) -> players.add(player));
        // Gives each data source a 1000 ms duration and no preparation delay, so every player
        // prepares at once.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(1000, 0));
        prefs.edit().putString("SP_WALLPAPER_URL", "/sdcard/first.mp4").putString("SP_SOUND", "SP_SOUND_ON").commit();

        WallpaperService.Engine engine = Robolectric.setupService(VideoWallpaperService.class).onCreateEngine();
        engine.onSurfaceCreated(engine.getSurfaceHolder());
        engine.onVisibilityChanged(true);
        // Runs what the engine posted to the main looper before the player is checked.
        shadowOf(getMainLooper()).idle();

        MediaPlayer first = players.get(0);
        assertEquals(DataSource.toDataSource("/sdcard/first.mp4"), shadowOf(first).getDataSource());
        assertTrue(first.isLooping());
        // Full left volume is what SP_SOUND_ON gives.
        assertEquals(1f, shadowOf(first).getLeftVolume(), 0f);
        assertTrue(first.isPlaying());

        // a player stores a new path while the wallpaper is hidden
        engine.onVisibilityChanged(false);
        // Hiding the wallpaper pauses the player rather than releasing it.
        assertEquals(State.PAUSED, shadowOf(first).getState());
        prefs.edit().putString("SP_WALLPAPER_URL", "http://127.0.0.1/second.mp4").putString("SP_SOUND", "SP_SOUND_OFF").commit();
        engine.onVisibilityChanged(true);
        shadowOf(getMainLooper()).idle();

        // Shown again with a different stored path, the engine releases the old player (END is the
        // state after release) and creates a second one for the new URL.
        assertEquals(State.END, shadowOf(first).getState());
        MediaPlayer second = players.get(1);
        assertEquals(DataSource.toDataSource("http://127.0.0.1/second.mp4"), shadowOf(second).getDataSource());
        // SP_SOUND_OFF gives the new player zero volume.
        assertEquals(0f, shadowOf(second).getLeftVolume(), 0f);
        assertTrue(second.isPlaying());

        engine.onDestroy();
        // Destroying the engine releases the current player as well.
        assertEquals(State.END, shadowOf(second).getState());
    }

    /**
     * Opens the local player with one video item, id "1", whose file path is the one given, and
     * lets its startup work run.
     */
    private LocalVerticalPlayerActivity startLocalPlayer(String path) {
        VideoItem item = new VideoItem();
        item.setId("1");
        item.setFilePath(path);
        ArrayList<VideoItem> data = new ArrayList<>();
        data.add(item);
        Intent intent = new Intent(app, LocalVerticalPlayerActivity.class).putParcelableArrayListExtra("data", data);
        LocalVerticalPlayerActivity activity = Robolectric.buildActivity(LocalVerticalPlayerActivity.class, intent).setup().get();
        shadowOf(getMainLooper()).idle();
        return activity;
    }

    @Test
    public void localPlayerStoresTheDownloadedVideoAndOpensTheChooserForTheService() throws Exception {
        // Grants both storage permissions and writes a small file in the download folder for the
        // player to offer.
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
        File video = new File(AppPaths.DOWNLOAD_DIR, "wallpaper.mp4");
        video.getParentFile().mkdirs();
        Files.write(video.toPath(), new byte[]{0, 0, 0, 24});

        // a page without a file sets nothing
        LocalVerticalPlayerActivity empty = startLocalPlayer("");
        empty.findViewById(R.id.btn_download).performClick();
        // With an empty file path the click neither stores a path nor starts an activity.
        assertFalse(prefs.contains("SP_WALLPAPER_URL"));
        assertNull(shadowOf(empty).getNextStartedActivity());

        LocalVerticalPlayerActivity activity = startLocalPlayer(video.getAbsolutePath());
        activity.findViewById(R.id.btn_download).performClick();

        // The local file's absolute path is stored for the service to read.
        assertEquals(video.getAbsolutePath(), prefs.getString("SP_WALLPAPER_URL", null));
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        // The started intent is the system's live wallpaper chooser, preset to this app's
        // VideoWallpaperService.
        assertEquals(WallpaperManager.ACTION_CHANGE_LIVE_WALLPAPER, chooser.getAction());
        assertEquals(new ComponentName(app, VideoWallpaperService.class),
                chooser.getParcelableExtra(WallpaperManager.EXTRA_LIVE_WALLPAPER_COMPONENT));
    }
}
