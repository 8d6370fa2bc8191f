/*
 * Runs one push request per start command: onStartCommand asks PushRepository for the pushed
 * wallpaper, and when the returned item has both an id and a video, showNotification posts a
 * notification whose tap opens VerticalPlayerActivity with that single item. The service stops
 * itself when the callback reports success or completion. onDestroy disposes the request handle
 * that onSubscribe captured.
 */
package com.torrelio.videowallpaper.service;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.IBinder;
import android.support.v4.app.NotificationCompat;
import android.text.TextUtils;

import com.torrelio.videowallpaper.R;
import com.torrelio.videowallpaper.ui.VerticalPlayerActivity;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;

import unnamed.PushRepository;
import unnamed.VideoItem;
import unnamed.WallpaperInfoCallback;
import unnamed.WallpaperInfoParser;

/**
 * Loads the pushed wallpaper once and, when the server has one, posts a notification that opens
 * it in VerticalPlayerActivity. Stops itself when the request ends.
 */
public class MainService extends Service {

    private static final String CHANNEL_ID = "push";
    private static final int NOTIFICATION_ID = 1;

    /**
     * Set by onSubscribe and disposed in onDestroy, so a request still running when the service
     * ends is cancelled.
     */
    private Disposable request;

    public static void start(Context context) {
        context.startService(new Intent(context, MainService.class));
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        new PushRepository().loadPush(new WallpaperInfoCallback() {
            @Override
            public void onSuccess(WallpaperInfoParser parser) {
                VideoItem item = parser.item;
                // An item without an id or a video gives nothing to open, so no notification is
                // posted; stopSelf runs in either case.
                if (!TextUtils.isEmpty(item.getId()) && !TextUtils.isEmpty(item.getVideo())) {
                    showNotification(item);
                }
                stopSelf();
            }

            @Override
            public void onSubscribe(Disposable disposable) {
                request = disposable;
            }

            @Override
            public void onComplete() {
                stopSelf();
            }
        });
        // With START_NOT_STICKY the system does not restart the service after killing the process;
        // only the next start call begins a new request.
        return START_NOT_STICKY;
    }

    private void showNotification(VideoItem item) {
        NotificationManager manager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        // Notification channels exist only from Android O on; the channel is created before each
        // notify so it is there when the notification is posted.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            manager.createNotificationChannel(new NotificationChannel(CHANNEL_ID,
                    getString(R.string.push_channel_name), NotificationManager.IMPORTANCE_DEFAULT));
        }
        // The player takes a list of items under "data", so the single pushed item is wrapped in a
        // one-element list.
        ArrayList<VideoItem> data = new ArrayList<>();
        data.add(item);
        Intent intent = new Intent(this, VerticalPlayerActivity.class);
        intent.putExtra("from", "Notification");
        intent.putExtra("data", data);
        // An activity started from a non-activity context such as this service needs
        // FLAG_ACTIVITY_NEW_TASK.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // With request code 0 and FLAG_UPDATE_CURRENT, a later notification replaces the extras of
        // the earlier pending intent, so a tap opens the latest item; FLAG_IMMUTABLE is added only
        // from API 23, where it exists.
        int flags = PendingIntent.FLAG_UPDATE_CURRENT;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            flags |= PendingIntent.FLAG_IMMUTABLE;
        }
        PendingIntent pendingIntent = PendingIntent.getActivity(this, 0, intent, flags);
        NotificationCompat.Builder builder = new NotificationCompat.Builder(this, CHANNEL_ID)
                .setSmallIcon(R.mipmap.ic_launcher)
                .setContentTitle(getString(R.string.push_title))
                .setContentText(item.getName())
                .setContentIntent(pendingIntent)
                .setAutoCancel(true);
        // The fixed id makes a new push replace any earlier notification instead of adding a
        // second one.
        manager.notify(NOTIFICATION_ID, builder.build());
    }

    @Override
    public void onDestroy() {
        if (request != null) {
            request.dispose();
        }
        super.onDestroy();
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
