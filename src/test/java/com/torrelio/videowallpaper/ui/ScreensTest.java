/*
 * Robolectric tests for the privacy screen, the points dialog and points screen, the storage
 * permission flow and a player's back press. playerIntent builds a LocalVerticalPlayerActivity
 * intent over one real file in AppPaths.DOWNLOAD_DIR. Tests that need the player to run normally
 * grant STORAGE first, and the others let it open PermissionsActivity. answerPermissionScreen
 * builds that screen from the player's request, answers it, and passes its result code back to the
 * player, in that order.
 */
package com.torrelio.videowallpaper.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.webkit.WebView;
import android.widget.TextView;

import com.torrelio.videowallpaper.R;

import java.io.File;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.nio.file.StandardCopyOption;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import unnamed.AppPaths;
import unnamed.PromptDialog;
import unnamed.VideoItem;

/**
 * Privacy statement, points, the storage permission screen and a player's back without an ad.
 */
@RunWith(RobolectricTestRunner.class)
public class ScreensTest {

    /**
     * The order matters: it is compared as a list with the permissions the screen asks for.
     */
    private static final String[] STORAGE = {Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_EXTERNAL_STORAGE};

    @Test
    public void privacyShowsTheStatementAndBackClosesIt() throws Exception {
        PrivacyActivity activity = Robolectric.buildActivity(PrivacyActivity.class).setup().get();

        WebView page = activity.findViewById(R.id.wv_privacy);
        String url = shadowOf(page).getLastLoadedUrl();
        assertEquals("file:///android_asset/privacy.html", url);
        // The asset prefix is cut off so the page the WebView loaded can be opened from the app's
        // assets and its content checked.
        try (InputStream in = activity.getAssets().open(url.substring("file:///android_asset/".length()))) {
            assertTrue(new String(in.readAllBytes(), StandardCharsets.UTF_8).contains("<h2>Privacy policy</h2>"));
        }
        assertEquals("Privacy policy", ((TextView) activity.findViewById(R.id.special_title)).getText().toString());

        activity.findViewById(R.id.btn_back).performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void thePointsDialogShowsTheStoredPointsAndOpensThePointsScreenWithTheSameNumber() throws Exception {
        // commit() writes synchronously, so 42 is already stored when the player and dialog read
        // it.
        RuntimeEnvironment.getApplication().getSharedPreferences("points", Context.MODE_PRIVATE)
                .edit().putInt("points", 42).commit();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(STORAGE);
        LocalVerticalPlayerActivity player = Robolectric.buildActivity(LocalVerticalPlayerActivity.class, playerIntent()).setup().get();

        // The message is handled on the main looper, so the looper must be idled before the dialog
        // exists.
        new LocalVerticalPlayerActivity.MessageHandler(player).sendEmptyMessage(21);
        shadowOf(Looper.getMainLooper()).idle();
        PromptDialog dialog = (PromptDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertTrue(((TextView) dialog.findViewById(R.id.content)).getText().toString().contains("42"));

        // Confirming opens PointManagerActivity. Building that screen from the same intent must
        // show the same 42.
        dialog.findViewById(R.id.dialog_confirm_button).performClick();
        Intent next = shadowOf(player).getNextStartedActivity();
        assertEquals(PointManagerActivity.class.getName(), next.getComponent().getClassName());
        PointManagerActivity points = Robolectric.buildActivity(PointManagerActivity.class, next).setup().get();
        assertTrue(((TextView) points.findViewById(R.id.point_manager_points)).getText().toString().contains("42"));
    }

    @Test
    public void aPlayerWithoutStoragePermissionAsksForItAndADenialClosesThePlayer() throws Exception {
        // STORAGE is not granted here, so setup sends the player to the permission screen.
        LocalVerticalPlayerActivity player = Robolectric.buildActivity(LocalVerticalPlayerActivity.class, playerIntent()).setup().get();

        // Write is granted and read is denied, and that denial alone is enough to close the
        // player.
        answerPermissionScreen(player, PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_DENIED);

        assertTrue(player.isFinishing());
    }

    @Test
    public void aPlayerWithoutStoragePermissionStaysOpenWhenItIsGranted() throws Exception {
        LocalVerticalPlayerActivity player = Robolectric.buildActivity(LocalVerticalPlayerActivity.class, playerIntent()).setup().get();

        answerPermissionScreen(player, PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_GRANTED);

        assertFalse(player.isFinishing());
    }

    @Test
    public void aPlayersBackWithNoInterstitialLoadedJustClosesIt() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(STORAGE);
        // The permission is granted, so setup leads to playback and not to the permission screen.
        LocalVerticalPlayerActivity player = Robolectric.buildActivity(LocalVerticalPlayerActivity.class, playerIntent()).setup().get();
        shadowOf(Looper.getMainLooper()).idle();

        player.onBackPressed();

        assertTrue(player.isFinishing());
        // With no ad loaded, back must finish the player without starting any other screen.
        assertEquals(null, shadowOf(player).getNextStartedActivity());
    }

    /**
     * The player has opened the permission screen; the user answers the system's request with
     * grants (one per permission asked), and the screen's result goes back to the player.
     */
    private static void answerPermissionScreen(LocalVerticalPlayerActivity player, int... grants) {
        // The player starts the permission screen for a result with request code 0.
        ShadowActivity.IntentForResult request = shadowOf(player).getNextStartedActivityForResult();
        assertEquals(PermissionsActivity.class.getName(), request.intent.getComponent().getClassName());
        assertEquals(0, request.requestCode);

        PermissionsActivity screen = Robolectric.buildActivity(PermissionsActivity.class, request.intent).setup().get();
        // The shadow only records the permission request, so the test delivers the answer itself
        // with the given grants.
        ShadowActivity.PermissionsRequest asked = shadowOf(screen).getLastRequestedPermission();
        assertEquals(Arrays.asList(STORAGE), Arrays.asList(asked.requestedPermissions));
        screen.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, grants);
        // The screen finishes right after the answer, and its result code is then ready to pass
        // on.
        assertTrue(screen.isFinishing());

        // The result is delivered with no data intent, so the player can only act on the result
        // code.
        shadowOf(player).receiveResult(request.intent, shadowOf(screen).getResultCode(), null);
    }

    /** LocalVerticalPlayerActivity on one local video file. */
    private static Intent playerIntent() throws Exception {
        File file = new File(AppPaths.DOWNLOAD_DIR, "101.mp4");
        file.getParentFile().mkdirs();
        // A real video file is copied because the player works on a file that exists.
        // REPLACE_EXISTING lets tests reuse the name.
        Files.copy(Paths.get("stubs/server/media/red.mp4"), file.toPath(), StandardCopyOption.REPLACE_EXISTING);
        VideoItem item = new VideoItem();
        item.setFilePath(file.getAbsolutePath());
        item.setName(file.getName());
        ArrayList<VideoItem> data = new ArrayList<>();
        data.add(item);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), LocalVerticalPlayerActivity.class);
        // Index 0 selects the only item in the list.
        intent.putExtra("data", data);
        intent.putExtra("index", 0);
        return intent;
    }
}
