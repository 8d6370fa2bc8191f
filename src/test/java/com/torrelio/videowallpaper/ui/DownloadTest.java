/*
 * Drives the download button of VerticalPlayerActivity and ScrollVideoViewPlayActivity against the
 * stub server, checking the button's text, the progress bar, the written file and the
 * DownloadHelper record. Each test starts from a fresh stub server whose address is set in the
 * property ShareUtil.createApiClient reads, with storage permissions granted and no file or record
 * left for video 112. A finished download is saved under DOWNLOAD_DIR as the video id plus ".mp4",
 * and its record maps the id to that file name. One test uses its own local HTTP server to hold a
 * download partway through and read the percent shown.
 */
package com.torrelio.videowallpaper.ui;

import static com.torrelio.videowallpaper.ui.TestSteps.startVerticalPlayer;
import static com.torrelio.videowallpaper.ui.TestSteps.swipeUp;
import static com.torrelio.videowallpaper.ui.TestSteps.waitFor;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static android.os.Looper.getMainLooper;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.widget.Button;
import android.widget.ProgressBar;

import com.torrelio.videowallpaper.R;

import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Collections;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.atomic.AtomicBoolean;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import stubserver.StubServer;
import unnamed.AppPaths;
import unnamed.DownloadHelper;
import unnamed.DownloadStatusAdapter;
import unnamed.DownloadTask;
import unnamed.FileDownloader;
import unnamed.VideoItem;

/**
 * The download button of the two remote players against the stub server. The first hot
 * video is 112, served as /media/video/112.mp4 from media/green.mp4.
 */
@RunWith(RobolectricTestRunner.class)
public class DownloadTest {

    private StubServer server;
    private final Application app = RuntimeEnvironment.getApplication();
    private final File downloaded = new File(AppPaths.DOWNLOAD_DIR, "112.mp4");

    @Before
    public void setUp() throws Exception {
        server = StubServer.start(0);
        System.setProperty("videowallpaper.server", server.url());
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
        // Removes both the file and the record, because a page whose video is recorded opens as
        // already downloaded, as the first test shows.
        downloaded.delete();
        new DownloadHelper(app).delete("112");
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void verticalPlayerDownloadsTheCurrentVideoAndThenOffersItAsWallpaper() throws Exception {
        ActivityController<VerticalPlayerActivity> controller = startVerticalPlayer();
        VerticalPlayerActivity activity = controller.get();
        Button button = activity.findViewById(R.id.download);
        ProgressBar bar = activity.findViewById(R.id.download_progress_bar);
        String setAsWallpaper = activity.getString(R.string.set_as_wallpaper);
        assertEquals(activity.getString(R.string.menu_item_download), button.getText().toString());

        button.performClick();
        waitFor(() -> button.getText().toString().equals(setAsWallpaper));

        assertEquals(setAsWallpaper, button.getText().toString());
        // The bar stands full once the download finishes.
        assertEquals(bar.getMax(), bar.getProgress());
        // The file holds exactly the bytes the stub served.
        assertArrayEquals(Files.readAllBytes(Paths.get("stubs/server/media/green.mp4")), Files.readAllBytes(downloaded.toPath()));
        assertEquals("112.mp4", new DownloadHelper(activity).getFileName("112"));
        controller.pause().stop().destroy();

        // the same page opened again starts as downloaded
        Button again = startVerticalPlayer().get().findViewById(R.id.download);
        assertEquals(setAsWallpaper, again.getText().toString());
    }

    @Test
    public void verticalPlayerDownloadFromAStoppedServerOffersTheDownloadAgain() throws Exception {
        VerticalPlayerActivity activity = startVerticalPlayer().get();
        Button button = activity.findViewById(R.id.download);
        ProgressBar bar = activity.findViewById(R.id.download_progress_bar);
        AtomicBoolean failed = new AtomicBoolean();
        // Sets a flag when FileDownloader reports a failed download; the other status callbacks
        // are left as the adapter has them.
        DownloadStatusAdapter failures = new DownloadStatusAdapter() {
            @Override
            public void onFileDownloadStatusFailed(String url, DownloadTask task, FileDownloadStatusFailReason failReason) {
                failed.set(true);
            }
        };
        FileDownloader.registerDownloadStatusListener(failures);
        // The listener is registered and the server stopped before the click, so the request is
        // sure to fail and the failure is not missed.
        server.stop();

        button.performClick();
        waitFor(failed::get);
        // Removed once the failure is seen, so it does not stay registered with FileDownloader
        // after the test.
        FileDownloader.unregisterDownloadStatusListener(failures);

        assertTrue(failed.get());
        // After a failure the button offers the download again, the bar is back at zero and no
        // partial file is left.
        assertEquals(activity.getString(R.string.menu_item_download), button.getText().toString());
        assertEquals(0, bar.getProgress());
        assertFalse(downloaded.exists());
    }

    @Test
    public void verticalPlayerShowsThePercentOfAVideoOver21Megabytes() throws Exception {
        // 40 MB: 30 MB, a pause that lets the downloader report 75 %, and the rest once seen
        CountDownLatch seen = new CountDownLatch(1);
        // A plain JDK HTTP server on a free loopback port, so the test controls how fast the bytes
        // arrive.
        HttpServer big = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        big.createContext("/big.mp4", exchange -> {
            // Announces 40,000,000 bytes, so the downloader knows the full length from the start.
            exchange.sendResponseHeaders(200, 40_000_000);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(new byte[30_000_000]);
                out.flush();
                Thread.sleep(300);
                // After the 300 ms pause, one more byte makes 30,000,001 of 40,000,000, which is
                // 75.0000025 % and is shown as 75.
                out.write(0);
                out.flush();
                // Holds back the rest until the test has seen 75 %; the 9,999,999 bytes after that
                // bring the total to 40,000,000.
                seen.await();
                out.write(new byte[9_999_999]);
            } catch (InterruptedException e) {
                // The handler may only throw IOException, so an interrupt is wrapped in one.
                throw new IOException(e);
            }
        });
        big.start();
        VideoItem video = new VideoItem();
        video.setId("big");
        video.setVideo("http://127.0.0.1:" + big.getAddress().getPort() + "/big.mp4");
        Intent intent = new Intent(app, VerticalPlayerActivity.class).putExtra("from", "hot")
                .putParcelableArrayListExtra("data", new ArrayList<>(Collections.singletonList(video)));
        VerticalPlayerActivity activity = Robolectric.buildActivity(VerticalPlayerActivity.class, intent).setup().get();
        shadowOf(getMainLooper()).idle();
        Button button = activity.findViewById(R.id.download);
        ProgressBar bar = activity.findViewById(R.id.download_progress_bar);
        File file = new File(AppPaths.DOWNLOAD_DIR, "big.mp4");
        try {
            button.performClick();
            waitFor(() -> bar.getProgress() == 75);
            assertEquals(75, bar.getProgress());
            // The button shows the downloading text, two spaces and the percent.
            assertEquals(activity.getString(R.string.downloading_video) + "  75%", button.getText().toString());

            seen.countDown();
            waitFor(() -> button.getText().toString().equals(activity.getString(R.string.set_as_wallpaper)));
            assertEquals(40_000_000, file.length());
        } finally {
            // Counting down again lets a handler that is still waiting finish if an assertion
            // above failed; a latch already at zero ignores it.
            seen.countDown();
            big.stop(0);
            // setUp clears only 112.mp4, so this file is removed here.
            file.delete();
        }
    }

    @Test
    public void scrollPlayerDownloadsTheCurrentVideoAndThenOffersItAsWallpaper() throws Exception {
        Intent intent = new Intent(app, ScrollVideoViewPlayActivity.class).putExtra("from", "hot");
        ScrollVideoViewPlayActivity activity = Robolectric.buildActivity(ScrollVideoViewPlayActivity.class, intent).setup().get();
        // The scroll player loads its first hot video from the stub server, and the click waits
        // until one is there.
        waitFor(() -> activity.currentItem != null);
        String setWallpaper = activity.getString(R.string.set_wallpaper);

        activity.findViewById(R.id.btn_download).performClick();
        waitFor(() -> activity.btnDownload.getText().toString().equals(setWallpaper));

        assertEquals(setWallpaper, activity.btnDownload.getText().toString());
        assertEquals(activity.progressId.getMax(), activity.progressId.getProgress());
        assertArrayEquals(Files.readAllBytes(Paths.get("stubs/server/media/green.mp4")), Files.readAllBytes(downloaded.toPath()));
        assertEquals("112.mp4", new DownloadHelper(activity).getFileName("112"));
        // The static current path now names the downloaded file rather than the remote URL.
        assertEquals(downloaded.getAbsolutePath(), ScrollVideoViewPlayActivity.currentPath);
    }

    @Test
    public void scrollPlayerRecordsADownloadUnderItsOwnVideoAfterTheUserSwipedOn() throws Exception {
        Intent intent = new Intent(app, ScrollVideoViewPlayActivity.class).putExtra("from", "hot");
        ScrollVideoViewPlayActivity activity = Robolectric.buildActivity(ScrollVideoViewPlayActivity.class, intent).setup().get();
        waitFor(() -> activity.currentItem != null);
        DownloadHelper records = new DownloadHelper(activity);

        activity.findViewById(R.id.btn_download).performClick();
        swipeUp(activity);  // to hot rank 2, video 121, before the download of 112 completes
        // Waits for whichever record appears first, so a download wrongly saved under 121 would
        // also end the wait.
        waitFor(() -> !records.getFileName("112").isEmpty() || !records.getFileName("121").isEmpty());

        assertEquals("112.mp4", records.getFileName("112"));
        // The download started on video 112 is recorded under 112 only, even though the page has
        // moved to 121.
        assertEquals("", records.getFileName("121"));
        // The current path stays the remote URL of video 121, and the button does not turn to "set
        // wallpaper" for a page that was not downloaded.
        assertEquals(server.url() + "/media/video/121.mp4", ScrollVideoViewPlayActivity.currentPath);
        assertNotEquals(activity.getString(R.string.set_wallpaper), activity.btnDownload.getText().toString());
    }

    @Test
    public void scrollPlayerDownloadButtonWithNoVideoDoesNothing() {
        // Opened with "from" set to Notification, the player has no current video.
        Intent intent = new Intent(app, ScrollVideoViewPlayActivity.class).putExtra("from", "Notification");
        ScrollVideoViewPlayActivity activity = Robolectric.buildActivity(ScrollVideoViewPlayActivity.class, intent).setup().get();

        activity.findViewById(R.id.btn_download).performClick();
        shadowOf(getMainLooper()).idle();  // lets the next click through ButterKnife's debouncing

        // The button keeps its download text.
        assertEquals(activity.getString(R.string.menu_item_download), activity.btnDownload.getText().toString());
    }
}
