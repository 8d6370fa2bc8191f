/*
 * Lists the .mp4 files of AppPaths.DOWNLOAD_DIR in a three-column grid and opens the tapped one in
 * LocalVerticalPlayerActivity, passing the whole list and the tapped position. The folder is read
 * once, in initViews, before the adapter is built. The screen returns no presenters, so
 * BaseActivity's lifecycle loops run over an empty array.
 */
package com.torrelio.videowallpaper.ui;

import android.content.Intent;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.torrelio.videowallpaper.R;

import java.io.File;
import java.util.ArrayList;

import unnamed.AppPaths;
import unnamed.BasePresenter;
import unnamed.VideoItem;
import unnamed.WallpaperImageAdapter;

/**
 * The downloaded wallpapers: the video files of the download folder in the same grid as
 * LocalMp4Activity; a tap plays them in LocalVerticalPlayerActivity.
 */
public class DownloadedWallpaperActivity extends BaseActivity {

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
    /**
     * Filled by loadVideos, then given to the adapter and to the player screen; it is not reloaded
     * while the screen lives, so a file downloaded later shows only when the screen is opened
     * again.
     */
    ArrayList<VideoItem> videoList = new ArrayList<VideoItem>();

    @Override
    protected BasePresenter[] getRequiredItems() {
        return new BasePresenter[0];
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_local_mp4;
    }

    @Override
    public void initViews() {
        ButterKnife.bind(this);
        specialTitle.setText(R.string.downloaded_title);
        // Runs before the adapter is created, so the adapter starts with the filled list; nothing
        // notifies it of changes afterwards.
        loadVideos();
        WallpaperImageAdapter adapter = new WallpaperImageAdapter(this, videoList);
        mRecyclerView.setAdapter(adapter);
        mRecyclerView.setLayoutManager(new GridLayoutManager(this, 3));
        adapter.setOnItemClickListener(new WallpaperImageAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                Intent intent = new Intent(DownloadedWallpaperActivity.this, LocalVerticalPlayerActivity.class);
                intent.putExtra("data", videoList);
                // The player gets every downloaded video plus the tapped index, so it can start at
                // that item.
                intent.putExtra("index", position);
                startActivity(intent);
            }

            @Override
            public boolean onItemLongClick(View view, int position) {
                return false;
            }
        });
        adView.loadAd(new AdRequest.Builder().build());
    }

    @Override
    protected void onInitFinished() {

    }

    /**
     * Every .mp4 file of the download folder; none when the folder is missing.
     */
    private void loadVideos() {
        // listFiles returns null when the folder does not exist or cannot be read, which leaves
        // the list empty; its file order is not specified.
        File[] files = new File(AppPaths.DOWNLOAD_DIR).listFiles();
        if (files == null) {
            return;
        }
        for (File file : files) {
            // The suffix test is case-sensitive, so "clip.MP4" is not listed.
            if (file.isFile() && file.getName().endsWith(".mp4")) {
                VideoItem videoItem = new VideoItem();
                videoItem.setFilePath(file.getAbsolutePath());
                videoItem.setName(file.getName());
                videoList.add(videoItem);
            }
        }
    }

    @OnClick({R.id.back})
    public void onViewClicked() {
        finish();
    }
}
