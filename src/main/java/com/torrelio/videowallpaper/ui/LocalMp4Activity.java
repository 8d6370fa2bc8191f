/*
 * Lists the device's video files in a three-column grid, newest first, and opens a player at the
 * tapped one. loadVideos runs on a background executor, reads the media store and posts each
 * usable video to MessageHandler, which adds it to videoList on the main thread. A final empty
 * message starts generateThumbnails on the executor. That method writes missing thumbnail images
 * and posts refresh messages so the grid redraws.
 */
package com.torrelio.videowallpaper.ui;

import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.media.ThumbnailUtils;
import android.os.Bundle;
import android.os.Message;
import android.provider.MediaStore;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.torrelio.videowallpaper.R;
import com.torrelio.videowallpaper.VideoWallPaperApplication;
import com.umeng.analytics.MobclickAgent;

import java.io.File;
import java.io.FileNotFoundException;
import java.util.ArrayList;

import unnamed.AppPaths;
import unnamed.BasePresenter;
import unnamed.TaskExecutor;
import unnamed.ThumbnailWriter;
import unnamed.VideoItem;
import unnamed.WallpaperImageAdapter;
import unnamed.WeakHandler;

public class LocalMp4Activity extends BaseActivity {

    @BindView(R.id.back)
    FrameLayout btnBack;
    @BindView(R.id.special_title)
    TextView specialTitle;
    @BindView(R.id.toolbar)
    FrameLayout tbToolbar;
    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;
    @BindView(R.id.adView)
    AdView adView;
    String rootPath = AppPaths.rootDir;
    ArrayList<VideoItem> videoList = new ArrayList<VideoItem>();
    private MessageHandler handler;
    private WallpaperImageAdapter adapter;
    private boolean generatingThumbnails = false;

    /**
     * Messages arrive together with the owning activity as owner; 65537 delivers loaded videos and
     * the end-of-load signal, while 65538 only redraws the grid.
     */
    static class MessageHandler extends WeakHandler<LocalMp4Activity> {
        public MessageHandler(LocalMp4Activity owner) {
            super(owner);
        }

        @Override
        public void onMessage(Message msg, final LocalMp4Activity owner) {
            switch (msg.what) {
                case 65537: {
                    // Each video that loadVideos finds joins the adapter's list here, on the main
                    // thread. The last message carries none and starts the thumbnails.
                    if (msg.obj != null) {
                        owner.videoList.add((VideoItem) msg.obj);
                    } else {
                        TaskExecutor.getInstance().getExecutor().execute(new Runnable() {
                            @Override
                            public void run() {
                                owner.generateThumbnails();
                            }
                        });
                    }
                    // Runs for both kinds of 65537 message, so the grid redraws after every added
                    // video and once more at the end.
                    owner.adapter.notifyDataSetChanged();
                } break;
                case 65538: {
                    // Skips the refresh when no adapter exists yet.
                    if (owner.adapter != null) {
                        owner.adapter.notifyDataSetChanged();
                    }
                } break;
            }
        }
    }


    @Override
    protected BasePresenter[] getRequiredItems() {
        // No presenters are needed; the activity does its own loading.
        return new BasePresenter[0];
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_local_mp4;
    }

    @Override
    public void initViews() {
        // Binding must happen before the view fields below are used, or they are null.
        ButterKnife.bind(this);
        specialTitle.setText(R.string.local_videos);
        setupRecyclerView();
        loadAdBanner();
        // Media-store queries and file checks run off the main thread; results come back through
        // handler.
        TaskExecutor.getInstance().getExecutor().execute(new Runnable() {
            @Override
            public void run() {
                loadVideos();
            }
        });
    }

    @Override
    protected void onInitFinished() {

    }

    private void loadAdBanner() {
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);
    }

    /**
     * init recyclerview
     */
    private void setupRecyclerView() {
        // The adapter is given videoList itself, so items the handler adds show up after
        // notifyDataSetChanged without handing over a new list.
        adapter = new WallpaperImageAdapter(this, videoList);
        mRecyclerView.setAdapter(adapter);
        mRecyclerView.setLayoutManager(new GridLayoutManager(this, 3));
        adapter.setOnItemClickListener(new WallpaperImageAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                Intent intent = new Intent(LocalMp4Activity.this, LocalVerticalPlayerActivity.class);
                // The player gets the whole list plus the tapped position, so it can move between
                // videos starting from that one.
                intent.putExtra("data", videoList);
                intent.putExtra("index", position);
                startActivity(intent);
            }
            @Override
            public boolean onItemLongClick(View view, int position) {
                // Returning false leaves long presses unhandled.
                return false;
            }
        });
    }

    private void generateThumbnails() {
        // The flag is set under a class-wide lock; the loop below checks it before each video and
        // stops early once it is false.
        synchronized (LocalMp4Activity.class) {
            generatingThumbnails = true;
        }
        for (int i = 0; i < videoList.size(); i++) {
            if (!generatingThumbnails) {
                return;
            }
            VideoItem videoItem = videoList.get(i);
            // A thumbnail is made only when the item has no image path or the file at that path is
            // gone.
            if (TextUtils.isEmpty(videoItem.getImg())
                    || !new File(videoItem.getImg()).exists()) {
                Bitmap bitmap = ThumbnailUtils.createVideoThumbnail(videoItem.getFilePath(),
                        MediaStore.Images.Thumbnails.MINI_KIND);
                // Scales the frame to 300 by 350; OPTIONS_RECYCLE_INPUT frees the first bitmap,
                // and a null frame yields null, which skips writing.
                bitmap = ThumbnailUtils.extractThumbnail(bitmap, 300, 350,
                        ThumbnailUtils.OPTIONS_RECYCLE_INPUT);
                if (bitmap != null) {
                    ThumbnailWriter writer = new ThumbnailWriter();
                    try {
                        // A missing path becomes thumbnailDir plus the video's file name and
                        // ".jpg", e.g. clip.mp4 gives thumbnailDir/clip.mp4.jpg; an existing path
                        // whose file is gone is reused as is.
                        if (TextUtils.isEmpty(videoItem.getImg())) {
                            videoItem.setImg(AppPaths.thumbnailDir + "/" + new File(videoItem.getFilePath()).getName() + ".jpg");
                        }
                        writer.saveBitmap(bitmap, videoItem.getImg());
                    } catch (FileNotFoundException e) {
                        e.printStackTrace();
                    }
                }
            }
            // refresh the grid every few generated thumbnails
            if (i > 0 && i % 8 == 0 && i < videoList.size() - 1) {
                handler.sendEmptyMessage(65538);
            }
        }
        synchronized (LocalMp4Activity.class) {
            generatingThumbnails = false;
        }
        // The final refresh shows every thumbnail written since the last periodic one.
        handler.sendEmptyMessage(65538);
    }

    public void loadVideos() {
        // Extract relevant fields from the database
        String[] videoProjection = { MediaStore.Video.Media._ID,
                MediaStore.Video.Media.DATA,
                MediaStore.Video.Media.DURATION};
        final String VIDEO_ID = MediaStore.Video.Media._ID;
        final String VIDEO_THUMBNAILS_DATA = MediaStore.Video.Thumbnails.DATA;
        final String VIDEO_THUMBNAILS_VIDEO_ID = MediaStore.Video.Thumbnails.VIDEO_ID;
        final String[] videoThumnailsProjection = {
                VIDEO_THUMBNAILS_DATA, VIDEO_THUMBNAILS_VIDEO_ID
        };
        // Sorting by DATE_ADDED descending puts the newest videos first in the grid.
        Cursor cursor = VideoWallPaperApplication.getInstance().getContentResolver().query(MediaStore.Video.Media.EXTERNAL_CONTENT_URI,
                videoProjection, null, null, MediaStore.Video.Media.DATE_ADDED + " DESC");
        Cursor thumbnailCursor = null;
        // With no cursor the method returns before sending the end message, so generateThumbnails
        // does not run.
        if (cursor == null) {
            return;
        }

        if (cursor.moveToFirst()) {
            do {
                VideoItem videoItem = new VideoItem();
                int video_id = cursor.getInt(cursor.getColumnIndex(VIDEO_ID));
                videoItem.setFilePath(cursor.getString(cursor
                        .getColumnIndexOrThrow(MediaStore.Video.Media.DATA)));
                // Entries with no path, a missing file or zero length are skipped; continue jumps
                // to moveToNext, so the scan goes on.
                if (TextUtils.isEmpty(videoItem.getFilePath())) {
                    continue;
                }
                File file = new File(videoItem.getFilePath());
                if (!file.exists()) {
                    continue;
                }
                if (file.length() <= 0) {
                    continue;
                }
                videoItem.setName(file.getName());
                // One extra query per video looks up a media-store thumbnail by its id; when
                // found, its path becomes the item's image, otherwise generateThumbnails makes one
                // later.
                thumbnailCursor = VideoWallPaperApplication.getInstance().getContentResolver().query(MediaStore.Video.Thumbnails.EXTERNAL_CONTENT_URI,
                        videoThumnailsProjection, VIDEO_THUMBNAILS_VIDEO_ID + "=" + video_id, null, null);
                if (thumbnailCursor != null && thumbnailCursor.moveToFirst()) {
                    videoItem.setImg(thumbnailCursor.getString(thumbnailCursor.getColumnIndex(MediaStore.Video.Thumbnails.DATA)));
                }
                if (thumbnailCursor != null) {
                    // Closed on each pass, since a new cursor is opened for every video.
                    thumbnailCursor.close();
                }
                // Each item goes to the main thread one at a time, so the grid fills while the
                // scan goes on.
                handler.obtainMessage(65537, videoItem).sendToTarget();
            } while (cursor.moveToNext());
        }
        cursor.close();
        // An empty 65537 message, with obj null, tells the handler the scan is done.
        handler.sendEmptyMessage(65537);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The handler must exist before initViews starts loadVideos, which posts to it.
        handler = new MessageHandler(this);
        super.onCreate(savedInstanceState);
    }
    @Override
    protected void onResume() {
        super.onResume();
        // Pairs with the onPause call below so analytics sessions open and close with the screen.
        MobclickAgent.onResume(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }

    @OnClick({R.id.back})
    public void onViewClicked() {
        // Back closes the screen.
        finish();
    }
}
