/*
 * Robolectric tests for the two grids of local videos, one filled from a fake media store and one
 * from the app's download folder. MediaStoreProvider serves video rows from a static list that
 * each test fills. video() copies a real file and registers metadata and a frame with
 * ShadowMediaMetadataRetriever, so the screen can write thumbnails. setUp empties the list and
 * deletes AppPaths.rootDir, so thumbnails and downloads from earlier tests do not leak in. Each
 * test waits until the grid has bound its views, taps one, and checks the
 * LocalVerticalPlayerActivity intent's index and the file paths it carries.
 */
package com.torrelio.videowallpaper.ui;

import static com.torrelio.videowallpaper.ui.TestSteps.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.provider.MediaStore;
import android.support.v7.widget.RecyclerView;

import com.torrelio.videowallpaper.R;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.nio.file.StandardCopyOption;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;

import unnamed.AppPaths;
import unnamed.VideoItem;

/**
 * The two grids of local videos: LocalMp4Activity over the device's media store and
 * DownloadedWallpaperActivity over the download folder.
 */
@RunWith(RobolectricTestRunner.class)
public class LocalVideosTest {

    /** The device's media store as LocalMp4Activity queries it: video rows, no thumbnails. */
    public static class MediaStoreProvider extends ContentProvider {
        /**
         * The list is static so a test can fill it before Robolectric creates the provider. Row
         * ids are list position plus 1.
         */
        static final List<String> videos = new ArrayList<>();

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
            MatrixCursor cursor = new MatrixCursor(new String[]{MediaStore.Video.Media._ID,
                    MediaStore.Video.Media.DATA, MediaStore.Video.Media.DURATION});
            // Only the external video URI gets rows. Any other query returns an empty cursor with
            // the same three columns.
            if (uri.equals(MediaStore.Video.Media.EXTERNAL_CONTENT_URI)) {
                for (int i = 0; i < videos.size(); i++) {
                    // Every row reports a duration of 1000, for example a row (1,
                    // ".../Movies/lake.mp4", 1000).
                    cursor.addRow(new Object[]{i + 1, videos.get(i), 1000});
                }
            }
            return cursor;
        }

        @Override
        public String getType(Uri uri) {
            // The provider is read-only: it reports no type, inserts return null, and deletes and
            // updates change 0 rows.
            return null;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] selectionArgs) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
            return 0;
        }
    }

    /**
     * Test videos for the media store live in the Movies folder of the shadowed external storage.
     */
    private final File movies = new File(Environment.getExternalStorageDirectory(), "Movies");

    @Before
    public void setUp() {
        MediaStoreProvider.videos.clear();
        // Deleting the whole app root also removes thumbnails written by earlier tests, so the
        // thumbnail checks below cannot pass on stale files.
        deleteAll(new File(AppPaths.rootDir));
    }

    @Test
    public void localVideosShowTheStoresPresentFilesWriteThumbnailsAndOpenTheTappedOne() throws Exception {
        List<String> present = Arrays.asList(video(movies, "lake.mp4"), video(movies, "city.mp4"), video(movies, "waves.mp4"));
        MediaStoreProvider.videos.addAll(present);
        // A path is inserted at index 2 whose file is never created. The store then lists 4 rows,
        // and the screen has to drop this one: 3 items in the grid and no thumbnail for it.
        MediaStoreProvider.videos.add(2, new File(movies, "deleted.mp4").getPath());
        // Registering under MediaStore.AUTHORITY routes the activity's media store query to this
        // provider.
        Robolectric.setupContentProvider(MediaStoreProvider.class, MediaStore.AUTHORITY);

        LocalMp4Activity activity = Robolectric.buildActivity(LocalMp4Activity.class).setup().get();
        final RecyclerView grid = activity.findViewById(R.id.recycler_view);
        // The wait also covers the holder at position 2 being bound, so every item has a view to
        // click.
        waitFor(() -> grid.getAdapter().getItemCount() == 3 && thumbnail("lake.mp4").length() > 0
                && thumbnail("city.mp4").length() > 0 && thumbnail("waves.mp4").length() > 0
                && grid.findViewHolderForAdapterPosition(2) != null);

        assertEquals(3, grid.getAdapter().getItemCount());
        assertTrue(thumbnail("lake.mp4").length() > 0);
        assertTrue(thumbnail("city.mp4").length() > 0);
        assertTrue(thumbnail("waves.mp4").length() > 0);
        assertFalse(thumbnail("deleted.mp4").exists());

        // Tapping position 1 (city.mp4) must pass index 1 and the three present paths in store
        // order, with deleted.mp4 gone.
        grid.findViewHolderForAdapterPosition(1).itemView.performClick();
        Intent intent = assertOpensLocalPlayer(activity, 1);
        assertEquals(present, paths(intent));
    }

    @Test
    public void downloadedWallpapersShowTheDownloadFoldersVideosAndOpenTheTappedOne() throws Exception {
        File downloads = new File(AppPaths.DOWNLOAD_DIR);
        List<String> videos = Arrays.asList(video(downloads, "101.mp4"), video(downloads, "102.mp4"), video(downloads, "103.mp4"));
        // A non-video file in the folder must not show up, which keeps the grid at 3.
        Files.write(new File(downloads, "notes.txt").toPath(), "not a video".getBytes());

        DownloadedWallpaperActivity activity = Robolectric.buildActivity(DownloadedWallpaperActivity.class).setup().get();
        final RecyclerView grid = activity.findViewById(R.id.recycler_view);
        waitFor(() -> grid.findViewHolderForAdapterPosition(2) != null);

        assertEquals(3, grid.getAdapter().getItemCount());
        // All three items are also laid out as child views, not just counted by the adapter.
        assertEquals(3, grid.getChildCount());
        grid.findViewHolderForAdapterPosition(2).itemView.performClick();
        Intent intent = assertOpensLocalPlayer(activity, 2);
        // The paths are compared as sets because the order in which a folder lists its files is
        // not specified.
        assertEquals(new HashSet<>(videos), new HashSet<>(paths(intent)));

        // The screen's back button closes it.
        activity.findViewById(R.id.back).performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void downloadedWallpapersOfAnEmptyFolderShowAnEmptyGrid() throws Exception {
        // The folder exists but holds nothing, which is a different case from a missing folder.
        new File(AppPaths.DOWNLOAD_DIR).mkdirs();

        DownloadedWallpaperActivity activity = Robolectric.buildActivity(DownloadedWallpaperActivity.class).setup().get();
        RecyclerView grid = activity.findViewById(R.id.recycler_view);
        // There is no condition that could signal an empty result, so the main looper simply runs
        // 100 ms of simulated time first.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));

        assertEquals(0, grid.getAdapter().getItemCount());
        assertEquals(0, grid.getChildCount());
    }

    private static Intent assertOpensLocalPlayer(Activity activity, int index) {
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(LocalVerticalPlayerActivity.class.getName(), intent.getComponent().getClassName());
        // The default of -1 makes a missing index extra fail the check instead of passing as 0.
        assertEquals(index, intent.getIntExtra("index", -1));
        return intent;
    }

    private static List<String> paths(Intent intent) {
        List<String> paths = new ArrayList<>();
        // The paths are kept in the intent's order, so callers can check ordering.
        for (VideoItem item : intent.<VideoItem>getParcelableArrayListExtra("data")) {
            paths.add(item.getFilePath());
        }
        return paths;
    }

    /**
     * A real video file in folder, whose frame the (Robolectric) decoder knows: 64x80, 1 s long,
     * the frame at its middle.
     */
    private static String video(File folder, String name) throws Exception {
        folder.mkdirs();
        File file = new File(folder, name);
        // REPLACE_EXISTING lets the same name be written again without failing.
        Files.copy(Paths.get("stubs/server/media/red.mp4"), file.toPath(), StandardCopyOption.REPLACE_EXISTING);
        String path = file.getAbsolutePath();
        // The shadow keys its data by path, so this must be the same absolute path the app later
        // passes to the retriever.
        ShadowMediaMetadataRetriever.addMetadata(path, MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH, "64");
        ShadowMediaMetadataRetriever.addMetadata(path, MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT, "80");
        ShadowMediaMetadataRetriever.addMetadata(path, MediaMetadataRetriever.METADATA_KEY_DURATION, "1000");
        // Frame time is in microseconds: 500000 µs is 500 ms, which is half of the 1000 ms
        // duration set above.
        ShadowMediaMetadataRetriever.addFrame(path, 500000, Bitmap.createBitmap(64, 80, Bitmap.Config.ARGB_8888));
        return path;
    }

    private static File thumbnail(String videoName) {
        // The thumbnail name is the video's file name plus ".jpg", for example lake.mp4 becomes
        // lake.mp4.jpg in AppPaths.thumbnailDir.
        return new File(AppPaths.thumbnailDir, videoName + ".jpg");
    }

    private static void deleteAll(File file) {
        // listFiles returns null for a plain file or a missing path, which ends the recursion.
        // Children are deleted first because a folder can only be removed once it is empty.
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                deleteAll(child);
            }
        }
        file.delete();
    }
}
