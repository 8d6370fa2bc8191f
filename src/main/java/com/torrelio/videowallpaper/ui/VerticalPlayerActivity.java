/*
 * Shows a vertically swiped, full-screen list of videos and lets the user download the current one
 * and set it as a live wallpaper. The list comes either complete from the launching intent or page
 * by page from the presenter, and each item becomes an inflated page whose tag holds its
 * VideoItem. A single IjkVideoView is moved into whichever page the pager settles on, and
 * `currentIndex`/`playingIndex` track the shown page and the page holding the player. Download
 * callbacks and the background click task post numbered messages to PlayerHandler, which updates
 * the download button and bar. A finished file is recorded in the static `savedVideoPath`, then
 * handed to `setAsWallpaper`, which may open the system live wallpaper picker and shows the
 * overlay panel with an ad.
 */
package com.torrelio.videowallpaper.ui;

import android.Manifest;
import android.app.ActivityManager;
import android.app.WallpaperManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Message;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewParent;
import android.view.WindowInsets;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.dueeeke.videoplayer.listener.VideoListener;
import com.dueeeke.videoplayer.player.IjkVideoView;
import com.dueeeke.videoplayer.player.PlayerConfig;
import com.google.android.gms.ads.AdView;
import com.torrelio.videowallpaper.R;
import com.torrelio.videowallpaper.VideoWallPaperApplication;
import com.torrelio.videowallpaper.service.VideoWallpaperService;
import com.torrelio.videowallpaper.view.DouYinController;
import com.umeng.analytics.MobclickAgent;

import fr.castorflex.android.verticalviewpager.VerticalViewPager;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.wlf.filedownloader.listener.OnDownloadFileChangeListener;
import org.wlf.filedownloader.listener.OnFileDownloadStatusListener;

import unnamed.TaskExecutor;
import unnamed.VideoPagerAdapter;
import unnamed.VideoItem;
import unnamed.DownloadHelper;
import unnamed.PromptDialog;
import unnamed.WeakHandler;
import unnamed.VideoListContract;
import unnamed.VideoListPresenter;
import unnamed.AppPaths;
import unnamed.Logger;
import unnamed.PermissionChecker;
import unnamed.SettingsStore;
import unnamed.ShareUtil;
import unnamed.DownloadTask;
import unnamed.FileDownloader;
import unnamed.DownloadStatusAdapter;
import unnamed.FileNames;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewCompat;
import com.bumptech.glide.Glide;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

public class VerticalPlayerActivity extends AppCompatActivity implements View.OnClickListener, VideoListener, VideoListContract.ContractView {

    /**
     * Storage permissions used both to check access in onCreate and to ask for it through
     * PermissionsActivity.
     */
    static final String[] storagePermissions = {
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_EXTERNAL_STORAGE
    };

    /**
     * Static fields, so they are shared by every instance of this screen and outlive it; onCreate
     * overwrites the first two from the intent.
     */
    public static int categoryId = 0;
    public static String launchSource = "";
    /**
     * Absolute path of the downloaded file for the current page, set when a download completes or
     * a saved file is found, cleared on a page change with no file, and read by the download
     * button.
     */
    public static String savedVideoPath = "";
    public DownloadHelper downloadHelper;
    private int startPosition;
    private IjkVideoView videoView;
    private DouYinController videoController;
    private VerticalViewPager viewPager;
    private VideoPagerAdapter pagerAdapter;
    /**
     * Replaced wholesale by the intent's "data" list when present; otherwise filled batch by batch
     * in showVideos. Its indices line up with pageViews.
     */
    private List<VideoItem> videoList = new ArrayList<>();
    /**
     * One inflated page per video, in the same order as videoList; the pager adapter shows these
     * views and each view's tag is its VideoItem.
     */
    private List<View> pageViews = new ArrayList<>();
    /**
     * Set true only when the list came from the intent, which stops the page-change code from
     * requesting more batches.
     */
    private boolean listComplete;
    /**
     * Server page to request next; starts at 1 and is incremented just before each load-more
     * request.
     */
    private int pageNumber = 1;
    private int currentIndex;
    /**
     * Index of the page whose container currently holds videoView; compared with currentIndex to
     * decide when the player must move.
     */
    private int playingIndex;
    private ImageView backButton;
    private VideoListContract.ContractPresenter presenter;
    private ProgressBar loadingBar;
    private ProgressBar bufferingBar;
    private ProgressBar downloadProgressBar;
    private Button downloadButton;
    private ImageView shareButton;
    private ImageView volumeButton;
    private ImageView guideImage;
    /**
     * True from the moment a download is started until it completes, fails or the user settles on
     * another page; the download listener forwards progress only while it is set.
     */
    private boolean downloading;
    /**
     * True when the current page's file exists on disk, which turns the download button into the
     * set-as-wallpaper action.
     */
    private boolean downloaded;
    /**
     * Receives messages 17, 18 and 19 from the download code below and applies them to the button
     * and progress bar in onMessage.
     */
    private PlayerHandler handler = new PlayerHandler(this);
    private InterstitialAd interstitialAd;
    /**
     * Loaded from settings in onCreate, toggled by the volume button, and applied to the player
     * each time a video is prepared.
     */
    private boolean soundOn = false;
    RelativeLayout controlPanel;
    /**
     * Registered with FileDownloader in onCreate and unregistered in onDestroy, so it hears about
     * every download, not only the current page's.
     */
    private OnFileDownloadStatusListener downloadListener = new DownloadStatusAdapter() {
        @Override
        public void onFileDownloadStatusPrepared(DownloadTask downloadFileInfo) {
            // Message 20 carries the file size in arg1.
            if (downloading) {
                Message m = new Message();
                m.what = 20;
                m.arg1 = downloadFileInfo.getFileSize();
                handler.sendMessage(m);
            }
        }

        @Override
        public void onFileDownloadStatusDownloading(DownloadTask downloadFileInfo, float downloadSpeed,
                                                    long remainingTime) {
            if (downloading) {
                Message m = new Message();
                m.what = 18;
                // Multiplying before dividing keeps integer division from truncating too early.
                // For example, 250 and 1000 give 25 rather than 0. The product is a long, since
                // past 21 MB it no longer fits an int, and an unknown or zero size gives 0.
                long fileSize = downloadFileInfo.getFileSize();
                m.arg1 = fileSize > 0 ? (int) (downloadFileInfo.getDownloadedSize() * 100L / fileSize) : 0;
                handler.sendMessage(m);
            }

        }

        @Override
        public void onFileDownloadStatusCompleted(DownloadTask downloadFileInfo) {
            // Completion is applied only when it belongs to the page currently shown; a file
            // finishing for another page leaves the button unchanged.
            VideoItem wallpaperInfo = (VideoItem) pageViews.get(currentIndex).getTag();
            if (wallpaperInfo == null) return;
            // The name is computed exactly as the download click handler computes it, with
            // FileNames.fromUrl on the video URL and UTF-8, so the two match for the same video.
            if (TextUtils.equals(downloadFileInfo.getFileName(), FileNames.fromUrl(wallpaperInfo.getVideo(), "UTF-8"))) {  // 这里根据下载地址判断，也可使用自定义ID判断
                try {
                    //发送广播通知相册刷新
                    Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
                    // A failure to build or send the scan broadcast is only logged; the state
                    // updates below still run.
                    Uri uri = Uri.fromFile(new File(downloadFileInfo.getFilePath()));
                    intent.setData(uri);
                    sendBroadcast(intent);
                    Logger.i("vwp-save", "send broadcast=" + uri);
                } catch (Throwable e) {
                    e.printStackTrace();
                    Logger.i("vwp-save", "save e = " + e.getMessage());
                }
                // The path is rebuilt from AppPaths.VIDEO_DIR and the file name, the same form
                // used when checking for an existing file in showVideoPages and on page change.
                savedVideoPath = new File(AppPaths.VIDEO_DIR, downloadFileInfo.getFileName()).getAbsolutePath();
                Logger.i("vwp-db", "onFileDownloadStatusCompleted path = " + savedVideoPath);
                // `downloaded` must be true before message 19 is sent, because PlayerHandler only
                // updates the button for 19 when the flag is set.
                downloaded = true;
                downloading = false;
                handler.sendEmptyMessage(19);
            }

        }

        @Override
        public void onFileDownloadStatusFailed(String url, DownloadTask downloadFileInfo,
                                               FileDownloadStatusFailReason failReason) {
            // 下载失败

            // 失败类型（下载错误/参数错误/网络超时等）
            String failType = failReason.getType();
            // 失败的URL
            String failUrl = failReason.getUrl();

            if (FileDownloadStatusFailReason.TYPE_URL_ILLEGAL.equals(failType)) {
                // URL不合法
            } else if (FileDownloadStatusFailReason.TYPE_STORAGE_SPACE_IS_FULL.equals(failType)) {
                // 存储空间已满
            } else if (FileDownloadStatusFailReason.TYPE_NETWORK_DENIED.equals(failType)) {
                // 无网络连接
            } else if (FileDownloadStatusFailReason.TYPE_NETWORK_TIMEOUT.equals(failType)) {
                // 网络超时

            }

            // 失败原因
            Throwable cause = failReason.getCause();
            // 错误描述
            String errMsg = failReason.getMessage();

            // The page's button offers the download again.
            if (downloading) {
                downloading = false;
                downloadProgressBar.setProgress(0);
                downloadButton.setText(R.string.menu_item_download);
            }

        }

        @Override
        public void onFileDownloadStatusWaiting(DownloadTask downloadFileInfo) {
        }

        @Override
        public void onFileDownloadStatusRetrying(DownloadTask downloadFileInfo, int retryTimes) {

        }

        @Override
        public void onFileDownloadStatusPreparing(DownloadTask downloadFileInfo) {
        }

        @Override
        public void onFileDownloadStatusPaused(DownloadTask downloadFileInfo) {
        }
    };
    private OnDownloadFileChangeListener fileChangeListener = new OnDownloadFileChangeListener() {
        @Override
        public void onDownloadFileCreated(DownloadTask downloadFileInfo) {

        }

        @Override
        public void onDownloadFileUpdated(DownloadTask downloadFileInfo, Type type) {
        }

        @Override
        public void onDownloadFileDeleted(DownloadTask downloadFileInfo) {
        }
    };

    /**
     * Scans at most 300 running services and compares each class name with VideoWallpaperService's
     * canonical name; setAsWallpaper uses the answer to skip the wallpaper picker when the service
     * is already running.
     */
    public boolean isServiceRunning() {
        ActivityManager activityManager = (ActivityManager) getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningServiceInfo> infos = activityManager.getRunningServices(300);
        for (int i = 0; i < infos.size(); i++) {
            ActivityManager.RunningServiceInfo info = infos.get(i);
            Logger.d("vwp-service", "name = " + info.service.getClassName());
            if (info.service.getClassName().equals(VideoWallpaperService.class.getCanonicalName())) {
                return true;
            }
        }
        return false;
    }

    /**
     * Reads settings and intent extras, creates the presenter and views, builds or requests the
     * list, then sets up the shared player, the download listeners and the ads.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_vertical_player);

        soundOn = SettingsStore.getBoolean(this, "SETTINGS_PLAY", SettingsStore.SettingKeys.Sound.key, SettingsStore.SettingKeys.Sound.defaultValue);

        // Extras read: "cId" for the category, "from" for the launch source that picks the data
        // endpoint and back behaviour, "data" for a ready-made list and "index" for the first page
        // to show.
        categoryId = this.getIntent().getIntExtra("cId", 0);
        launchSource = this.getIntent().getStringExtra("from");
        if (getIntent().hasExtra("data")) {
            videoList = getIntent().getParcelableArrayListExtra("data");
        }
        startPosition = this.getIntent().getIntExtra("index", 0);

        this.setupWindowInsets();
        downloadHelper = new DownloadHelper(this);
        // The presenter is attached to this activity so its results come back through showVideos
        // and hideLoading.
        if (this.presenter == null) {
            this.presenter = new VideoListPresenter();
            this.presenter.attachView(this);
        }

        // Views must be bound first, because both branches below use loadingBar and viewPager.
        this.bindViews();
        // A list from the intent is shown at once and marked complete; an empty one triggers the
        // first request, and showVideos builds the pager when the data arrives.
        if (videoList.size() > 0) {
            listComplete = true;
            this.loadingBar.setVisibility(View.GONE);
            this.showVideoPages();
        } else {
            this.loadNextPage();
        }

        // The player is created after showVideoPages has been called, which works because
        // showVideoPages starts playback in a Runnable posted to the pager, and that runs only
        // after onCreate returns.
        videoView = new IjkVideoView(this);
        // Looping is enabled so each page's video repeats until the user swipes away.
        PlayerConfig playerConfig = new PlayerConfig.Builder().setLooping().build();
        videoView.setPlayerConfig(playerConfig);
        videoController = new DouYinController(this);
        videoView.setVideoController(videoController);
        videoView.setVideoListener(this);

        controlPanel = (RelativeLayout) findViewById(R.id.controlPanel);
        bufferingBar = (ProgressBar) findViewById(R.id.bufferingBar);

        FileDownloader.registerDownloadStatusListener(downloadListener);

        FileDownloader.registerDownloadFileChangeListener(fileChangeListener);

        this.loadInterstitialAd();
        // permission
        if (new PermissionChecker(this).lacksPermissions(storagePermissions)) {
            // Request code 0 is answered in onActivityResult, where a denial closes this screen.
            requestStoragePermission();
        }

        this.loadBannerAd();
    }


    private void requestStoragePermission() {

        PermissionsActivity.startForResult(this, 0 /* any request code */, storagePermissions);
    }


    /**
     * Looks up the overlay buttons and pager and attaches this activity as their click listener;
     * the guide image is shown only while the Guide setting is true, and the setting is switched
     * off at once, so it appears on a single visit.
     */
    private void bindViews() {
        backButton = (ImageView) findViewById(R.id.back);

        viewPager = (VerticalViewPager) findViewById(R.id.verticalViewPager);
        loadingBar = (ProgressBar) findViewById(R.id.loadingBar);

        downloadProgressBar = (ProgressBar) findViewById(R.id.download_progress_bar);
        downloadButton = (Button) findViewById(R.id.download);
        volumeButton = (ImageView) findViewById(R.id.volume_button);
        shareButton = (ImageView) findViewById(R.id.share);
        guideImage = (ImageView) findViewById(R.id.vertical_single_guide_image);
        if (SettingsStore.getBoolean(this, "SETTINGS_PLAY", SettingsStore.SettingKeys.Guide.key, SettingsStore.SettingKeys.Guide.defaultValue)) {
            guideImage.setVisibility(View.VISIBLE);
            SettingsStore.put(this, "SETTINGS_PLAY", SettingsStore.SettingKeys.Guide.key, false);
        }
        // The guide GIF is loaded whether or not the image is visible.
        Glide.with(this).load(R.drawable.trigger_guide).asGif().diskCacheStrategy(DiskCacheStrategy.SOURCE).centerCrop().into(guideImage);


        this.downloadButton.setOnClickListener(this);
        this.volumeButton.setOnClickListener(this);
        this.shareButton.setOnClickListener(this);
        this.guideImage.setOnClickListener(this);

        this.backButton.setOnClickListener(this);
    }


    /**
     * Inflates one page per item and appends it, so calling it with only a new batch keeps
     * pageViews aligned with videoList after that batch is added there.
     */
    private void appendPages(List<VideoItem> videoList) {
        for (VideoItem video : videoList) {
            View pageView = LayoutInflater.from(this).inflate(R.layout.player_page, null);
            ImageView thumb = (ImageView) pageView.findViewById(R.id.thumb);
            Glide.with(this).load(video.getImg()).into(thumb);

            // The tag holds the VideoItem for the page. Playback, download and paging code
            // read it back from here.
            pageView.setTag(video);
            this.pageViews.add(pageView);
        }
    }


    /**
     * Starts loading the interstitial as soon as the screen opens so it may be ready by the time
     * Back is pressed.
     */
    private void loadInterstitialAd() {
        interstitialAd = new InterstitialAd(this);
        interstitialAd.setAdUnitId(AppPaths.INTERSTITIAL_AD_UNIT_ID);
        Logger.d("vwp-ad", "requestInterstitialAd " + AppPaths.INTERSTITIAL_AD_UNIT_ID);
        interstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
                Logger.d("vwp-ad", "onAdClosed");
                // Closing the ad finishes the activity, so showing it from onBackPressed acts as
                // the exit path.
                finish();
            }

            @Override
            public void onAdFailedToLoad(int errorCode) {
                super.onAdFailedToLoad(errorCode);
                Logger.d("vwp-ad", "error code = " + errorCode);
            }

            @Override
            public void onAdLoaded() {
                super.onAdLoaded();
                Logger.d("vwp-ad", "onAdLoaded");
            }
        });
        AdRequest adRequest = new AdRequest.Builder().build();
        interstitialAd.loadAd(adRequest);

    }

    /**
     * The launch source picks the request: "Notification" (any case) loads nothing, "hot" or
     * "splash" loads hot videos, "new" loads the plain page list, and any other value loads the
     * page for categoryId.
     */
    private void loadNextPage() {
        if (this.launchSource.equalsIgnoreCase("Notification")) {
            return;
        }
        if (this.launchSource.equals("hot") || (this.launchSource.equals("splash"))) {
            this.presenter.loadHotPage(this.pageNumber);
        } else if (this.launchSource.equals("new")) {
            this.presenter.loadPage(this.pageNumber);
        } else {
            this.presenter.loadCategoryPage(this.pageNumber, this.categoryId);
        }
    }


    /**
     * Puts the shared player into the current page's container with the page thumbnail as its
     * placeholder and starts it; the player must have no parent here, which the page-change code
     * ensures by removing it first.
     */
    private void playCurrentVideo() {
        View curPageView = pageViews.get(currentIndex);
        if (curPageView != null) {
            FrameLayout container = (FrameLayout) curPageView.findViewById(R.id.container);
            ImageView thumb = (ImageView) curPageView.findViewById(R.id.thumb);
            if (thumb != null) {
                videoController.getThumb().setImageDrawable(thumb.getDrawable());
                container.addView(videoView);
                VideoItem selectedVideo = (VideoItem) pageViews.get(currentIndex).getTag();
                // A non-empty viewVideo URL is preferred for playback; otherwise the same video
                // URL used for downloads is played.
                if (!TextUtils.isEmpty(selectedVideo.getViewVideo())) {
                    videoView.setUrl(selectedVideo.getViewVideo());
                } else {
                    videoView.setUrl(selectedVideo.getVideo());
                }
                videoView.setScreenScale(IjkVideoView.SCREEN_SCALE_CENTER_CROP);
                videoView.start();
                // Updated only when the page has a thumbnail view, since the player is attached
                // only then.
                playingIndex = currentIndex;
            }
        }
    }

    /**
     * Back first closes the wallpaper overlay and resumes playback; otherwise a splash launch goes
     * to MainActivity, and any other launch shows the interstitial if loaded (whose close finishes
     * the screen) or falls back to normal Back.
     */
    @Override
    public void onBackPressed() {
        if (controlPanel.getVisibility() == View.VISIBLE) {
            controlPanel.setVisibility(View.GONE);
            if (videoView != null) {
                videoView.start();
            }
        } else if (TextUtils.equals(launchSource, "splash")) {
            this.startActivity(new Intent(this, MainActivity.class));
            finish();
        } else {
            if (interstitialAd != null && interstitialAd.isLoaded()) {
                interstitialAd.show();
            } else {
                super.onBackPressed();
            }

        }
    }

    /**
     * Lets the content draw under a transparent status bar on Android 5.0 or later.
     */
    private void setupWindowInsets() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            View decorView = this.getWindow().getDecorView();
            decorView.setOnApplyWindowInsetsListener(new View.OnApplyWindowInsetsListener() {
                @Override
                public WindowInsets onApplyWindowInsets(View v, WindowInsets insets) {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                        WindowInsets defaultInsets = v.onApplyWindowInsets(insets);
                        // The top system inset is replaced by 0 while left, right and bottom are
                        // kept, so content is laid out under the transparent status bar.
                        return defaultInsets.replaceSystemWindowInsets(
                                defaultInsets.getSystemWindowInsetLeft(),
                                0,
                                defaultInsets.getSystemWindowInsetRight(),
                                defaultInsets.getSystemWindowInsetBottom());
                    } else {
                        return null;
                    }
                }
            });
            ViewCompat.requestApplyInsets(decorView);
            this.getWindow().setStatusBarColor(ContextCompat.getColor(this, android.R.color.transparent));
        }
    }

    @Override
    protected void onPause() {
        // The player is paused with the screen; onResume resumes it only when the overlay is
        // hidden.
        super.onPause();
        //暂停播放器
        videoView.pause();

        MobclickAgent.onPause(this);

    }

    @Override
    protected void onResume() {
        super.onResume();
        // The overlay keeps playback paused, so resuming is skipped while it is shown.
        if (controlPanel.getVisibility() == View.GONE) {
            videoView.resume();
        }
        MobclickAgent.onResume(this);
    }


    @Override
    protected void onDestroy() {
        // Releases the player, pauses downloads and unregisters both listeners so download
        // callbacks no longer reach this destroyed screen.
        super.onDestroy();
        //释放播放器
        videoView.release();

        FileDownloader.pauseAll();
        FileDownloader.unregisterDownloadStatusListener(downloadListener);

        FileDownloader.unregisterDownloadFileChangeListener(fileChangeListener);

        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
    }


    /**
     * Builds every page for the current list, installs the adapter and jumps to startPosition; the
     * page listener set up before the jump records the selected page in currentIndex.
     */
    private void showVideoPages() {
        this.appendPages(this.videoList);
        this.setupPager();
        viewPager.setCurrentItem(startPosition);
        // The work is posted so it runs after the jump and layout; for example with index 3 the
        // pager selects page 3 and the player starts there, while index 0 keeps the default
        // currentIndex of 0.
        viewPager.post(new Runnable() {
            @Override
            public void run() {
                VerticalPlayerActivity.this.playCurrentVideo();
                VideoItem wallpaperInfo = videoList.get(currentIndex);
                // A video counts as downloaded only when the helper has a file name for its id and
                // that file still exists in AppPaths.VIDEO_DIR.
                String name = downloadHelper.getFileName(wallpaperInfo.getId());
                if (!TextUtils.isEmpty(name)) {
                    File file = new File(AppPaths.VIDEO_DIR, name);
                    if (!name.equals("") && file.exists()) {
                        downloaded = true;
                        Logger.d("vwp-db", "fileName = " + name + " is download");
                        handler.sendEmptyMessage(19);
                        savedVideoPath = file.getAbsolutePath();
                    }
                }
                // video sound
                if (!soundOn) {
                    // The icon is set to match soundOn here because the volume button is not
                    // touched by the page listener until the first scroll.
                    VerticalPlayerActivity.this.volumeButton.setImageResource(R.mipmap.sound_off);
                } else {
                    VerticalPlayerActivity.this.volumeButton.setImageResource(R.mipmap.sound_on);

                }
            }
        });
    }

    /**
     * Called by the presenter with a batch: the first batch builds the whole pager, and later ones
     * append pages and tell the adapter the count changed.
     */
    @Override
    public void showVideos(List<VideoItem> data) {
        loadingBar.setVisibility(View.GONE);
        if (videoList.isEmpty()) {
            videoList.addAll(data);
            showVideoPages();
        } else {
            videoList.addAll(data);
            appendPages(data);
            pagerAdapter.notifyDataSetChanged();
        }
    }

    /**
     * All work happens on scroll-state changes rather than on selection, so the player moves only
     * once the swipe settles.
     */
    private void setupPager() {
        pagerAdapter = new VideoPagerAdapter(pageViews);
        viewPager.setAdapter(pagerAdapter);
        viewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                currentIndex = position;
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                // A page whose root view is a RelativeLayout is treated as having no video: its
                // buttons are hidden, both download flags are cleared and playback is paused.
                View view = pageViews.get(currentIndex);
                if (view instanceof RelativeLayout) {
                    downloadButton.setVisibility(View.GONE);
                    shareButton.setVisibility(View.GONE);
                    volumeButton.setVisibility(View.GONE);
                    downloadProgressBar.setVisibility(View.GONE);
                    downloaded = false;
                    downloading = false;
                    if (videoView != null) {
                        try {
                            videoView.pause();
                        } catch (Exception e) {
                        }
                    }
                } else {
                    // The scroll event is logged for state changes seen while the user has not yet
                    // left the playing page.
                    if (playingIndex == currentIndex) {
                        MobclickAgent.onEvent(VerticalPlayerActivity.this, "SCROLL_VERTICAL");
                    }
                    // video sound
                    if (!soundOn) {
                        VerticalPlayerActivity.this.volumeButton.setImageResource(R.mipmap.sound_off);
                    } else {
                        VerticalPlayerActivity.this.volumeButton.setImageResource(R.mipmap.sound_on);
                    }
                    // set button visible
                    downloadButton.setVisibility(View.VISIBLE);
                    // Share and the download bar come back for video pages; the volume button is
                    // not shown again here.
                    shareButton.setVisibility(View.VISIBLE);
                    downloadProgressBar.setVisibility(View.VISIBLE);

                    // The single player view is moved only once scrolling settles on another page
                    // (a page dragged back keeps playing and its download state). It is released,
                    // taken out of its old page container, and then attached to the new page.
                    // addView on a view that still has a parent throws, so the removal must come
                    // first.
                    if (state == ViewPager.SCROLL_STATE_IDLE && playingIndex != currentIndex) {
                        // Releasing drops the old stream before the same view is reused for the
                        // next page.
                        videoView.release();
                        ViewParent parent = videoView.getParent();
                        if (parent != null && parent instanceof FrameLayout) {
                            ((FrameLayout) parent).removeView(videoView);
                        }
                        playCurrentVideo();
                        // load more
                        if (!listComplete && (videoList.size() - currentIndex == 5)) {
                            // Load-more fires when exactly five items remain after the settled
                            // page; with 20 items it fires on reaching index 15, and the next
                            // batch's pages are appended by showVideos.
                            pageNumber++;
                            loadNextPage();
                        }
                        VideoItem wallpaperInfo = (VideoItem) pageViews.get(currentIndex).getTag();
                        String name = downloadHelper.getFileName(wallpaperInfo.getId());

                        // A missing or empty stored name leaves the file null, so the page is
                        // treated as not downloaded.
                        File f = null;
                        if(!TextUtils.isEmpty(name)){
                            f = new File(AppPaths.VIDEO_DIR, name);
                        }

                        if (f != null && !name.equals("") && f.exists()) {
                            downloaded = true;
                            Logger.d("vwp-db", "fileName = " + name + " is download");
                            handler.sendEmptyMessage(19);
                            savedVideoPath = f.getAbsolutePath();

                        } else {
                            // With no saved file the path, flag, bar and button text are all
                            // reset, so nothing from the previous page carries over.
                            savedVideoPath = "";
                            downloaded = false;
                            downloadProgressBar.setProgress(0);
                            downloadButton.setText(R.string.menu_item_download);
                        }
                        // Cleared in both cases so progress from a download started on the
                        // previous page no longer updates this page's button.
                        downloading = false;
                    }
                }
            }
        });
    }

    /**
     * Handles the buttons bound in bindViews and the two overlay buttons wired in showAdOverlay.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.vertical_single_guide_image: {
                guideImage.setVisibility(View.GONE);
            }
            break;
            case R.id.back: {
                // Launches from the splash screen or a notification open MainActivity before
                // finishing.
                if (launchSource.equals("splash") || launchSource.equals("Notification")) {
                    startActivity(new Intent(this, MainActivity.class));
                    finish();
                } else {
                    finish();
                }
            }
            break;
            case R.id.download: {
                // Once the file exists the same button sets it as wallpaper instead of downloading
                // it again.
                if (downloaded) {
                    Logger.d("vwp-db", "btn download path = " + savedVideoPath);
                    setAsWallpaper(savedVideoPath);
                } else {
                    Map<String, String> map = new HashMap<>();
                    map.put("from", launchSource);
                    MobclickAgent.onEvent(this, "CLICK_DOWNLOAD", map);

                    TaskExecutor.getInstance().getExecutor().execute(new Runnable() {
                        @Override
                        public void run() {
                            // The task runs on the executor, so the page index is checked again in
                            // case it is out of range by then.
                            if (currentIndex >= pageViews.size() || currentIndex < 0) {
                                return;
                            }
                            VideoItem video = (VideoItem) pageViews.get(currentIndex).getTag();
                            // Any stored record for this id is deleted and a new one inserted with
                            // the file name, which is what the existing-file checks look up later
                            // by id.
                            downloadHelper.delete(video.getId());
                            String url = video.getVideo();
                            String fileName = FileNames.fromUrl(url, "UTF-8");
                            try {
                                downloadHelper.insert(video, fileName);
                            } catch (Exception e) {
                                Logger.i("vwp-db", "Exception = " + e.getMessage());
                            }

                            // The progress and completion listeners only forward updates while
                            // downloading is true. Message 17 first sets the bar to 5 before any
                            // percentage arrives, so the download starts only after it.
                            handler.sendEmptyMessage(17);
                            // Set before the download starts so its first callbacks are already
                            // forwarded.
                            downloading = true;
                            FileDownloader.start(url);
                        }
                    });

                }


            }
            break;
            // Toggles sound, saves the choice under the Sound setting, applies volume 0 or 1 to
            // both channels and swaps the icon.
            case R.id.volume_button: {
                if (soundOn) {
                    SettingsStore.put(this, "SETTINGS_PLAY", SettingsStore.SettingKeys.Sound.key, false);
                    videoView.setVolume(0, 0);
                    volumeButton.setImageResource(R.mipmap.sound_off);
                    soundOn = false;
                } else {
                    SettingsStore.put(this, "SETTINGS_PLAY", SettingsStore.SettingKeys.Sound.key, true);
                    videoView.setVolume(1, 1);
                    volumeButton.setImageResource(R.mipmap.sound_on);
                    soundOn = true;

                }
            }
            break;
            // Sends the share text followed by the link from ShareUtil through the system chooser.
            case R.id.share: {
                MobclickAgent.onEvent(this, "CLICK_SHARE_FROM_DETAILS");
                MobclickAgent.onEvent(this, "CLICK_EVALUATE_FROM_SIDESLIPBAR");
                String target = ShareUtil.getShareUrl(this);
                Intent sendIntent = new Intent();
                sendIntent.setAction(Intent.ACTION_SEND);
                sendIntent.putExtra(Intent.EXTRA_TEXT, getString(R.string.share_content) + target);
                sendIntent.setType("text/plain");
                startActivity(Intent.createChooser(sendIntent, getString(R.string.share_to)));
            }
            break;
            // This overlay button only closes the overlay and restarts playback.
            case R.id.txt_set_wallpaper: {
                if (controlPanel.getVisibility() == View.VISIBLE) {
                    controlPanel.setVisibility(View.GONE);
                    if (videoView != null) {
                        videoView.start();
                    }
                }
            }
            break;
            case R.id.txt_view_point: {
                // 回到桌面
                Intent homeIntent = new Intent(Intent.ACTION_MAIN);
                homeIntent.addCategory(Intent.CATEGORY_HOME);
                startActivity(homeIntent);
            }
            break;
        }
    }

    public void showError() {

    }

    @Override
    public void showEmpty() {

    }

    @Override
    public void hideLoading() {
        // Only hides the loading spinner; the pager is built in showVideos.
        loadingBar.setVisibility(View.GONE);
    }

    @Override
    public void onComplete() {

    }

    @Override
    public void onError() {

    }

    @Override
    public void onVideoStarted() {

    }

    @Override
    public void onVideoPaused() {

    }

    /**
     * Volume is applied on each prepare, because every page change releases and restarts the
     * player and the setting must be applied again.
     */
    @Override
    public void onPrepared() {
        if (!soundOn) {
            videoView.setVolume(0, 0);
        } else {
            videoView.setVolume(1, 1);
        }
    }


    /**
     * Shows the buffering spinner between the player's buffering start and end notices.
     */
    @Override
    public void onInfo(int what, int extra) {
        switch (what) {
            case MediaPlayer.MEDIA_INFO_BUFFERING_START:
                bufferingBar.setVisibility(View.VISIBLE);
                break;
            case MediaPlayer.MEDIA_INFO_BUFFERING_END:
                bufferingBar.setVisibility(View.GONE);
                break;
        }
    }

    /**
     * An empty path does nothing; otherwise the path is stored for the wallpaper, and the system
     * live wallpaper picker for VideoWallpaperService is opened only if that service is not
     * already running.
     */
    public void setAsWallpaper(String filePath) {

        Log.d("gggl", filePath);
        if (TextUtils.isEmpty(filePath)) {
            return;
        }
        SettingsStore.put(this, "SETTINGS_PLAY", SettingsStore.SettingKeys.WallpaperSet.key, true);
        MobclickAgent.onEvent(this, "CLICK_SET_WALLPAPER");
        // commit writes the preference synchronously, so the path is saved before the picker or
        // the service is started.
        VideoWallPaperApplication.getInstance().getSharedPreferences("SP_WALLPAPER_NAME", Context.MODE_PRIVATE).edit().putString("SP_WALLPAPER_URL", filePath).commit();
        if (isServiceRunning()) {
            Logger.d("vwp-service", "isWorked = true");
            this.showAdOverlay();
        } else {
            Logger.d("vwp-service", "isWorked = false");
            Intent intent = new Intent();
            intent.setAction(WallpaperManager.ACTION_CHANGE_LIVE_WALLPAPER);
            intent.putExtra(WallpaperManager.EXTRA_LIVE_WALLPAPER_COMPONENT, new ComponentName(this.getPackageName(), VideoWallpaperService.class.getCanonicalName()));
            // Request code 1 is answered in onActivityResult.
            this.startActivityForResult(intent, 1);
            this.showAdOverlay();
        }
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Accepting the wallpaper goes to the home screen; cancelling only hides the overlay.
        if (requestCode == 1) {
            if (resultCode == RESULT_OK) {
                Intent intent = new Intent(Intent.ACTION_MAIN);
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                intent.addCategory(Intent.CATEGORY_HOME);
                startActivity(intent);
            } else {
                Logger.d("vwp", "cancel  resultCode = " + resultCode);
                if (controlPanel.getVisibility() == View.VISIBLE) {
                    controlPanel.setVisibility(View.GONE);
                }
            }
        }

        // Request code 0 matches the one passed to PermissionsActivity.startForResult. A denial
        // from that screen also closes this activity.
        if (requestCode == 0 && resultCode == PermissionsActivity.PERMISSIONS_DENIED) {
            finish();
        }
    }


    /**
     * Pauses a playing video, shows the overlay panel, wires its two buttons to onClick and loads
     * a new ad into it on each call.
     */
    private void showAdOverlay() {
        if (videoView != null && videoView.isPlaying()) {
            videoView.pause();
        }

        controlPanel.setVisibility(View.VISIBLE);
        findViewById(R.id.txt_set_wallpaper).setOnClickListener(this);
        findViewById(R.id.txt_view_point).setOnClickListener(this);

        AdView adView = (AdView) findViewById(R.id.ad_view);

        AdRequest adRequest = new AdRequest.Builder()
                .build();

        adView.loadAd(adRequest);
    }

    /**
     * Loads the banner once in onCreate; a failure is only logged.
     */
    private void loadBannerAd() {
        AdView adView = (AdView) findViewById(R.id.adView);
        adView.setAdListener(new AdListener() {
            @Override
            public void onAdFailedToLoad(int errorCode) {
                Log.d("vwp-ad", "player_banner faild = " + errorCode);
            }
        });

        AdRequest adRequest = new AdRequest.Builder()
                .build();

        adView.loadAd(adRequest);
    }

    /**
     * Applies download state to the views of its owner; message 17 marks the start, 18 carries a
     * percentage in arg1 and 19 marks a finished file.
     */
    public static class PlayerHandler extends WeakHandler<VerticalPlayerActivity> {

        public PlayerHandler(VerticalPlayerActivity owner) {
            super(owner);
        }

        @Override
        public void onMessage(Message msg, VerticalPlayerActivity owner) {
            switch (msg.what) {
                // download started
                case 17:
                    // The bar is set to a scale of 100 and starts at 5 so the user sees activity
                    // before the first percentage.
                    owner.downloadButton.setText(owner.getString(R.string.downloading_video));
                    owner.downloadProgressBar.setMax(100);
                    owner.downloadProgressBar.setProgress(5);
                    break;
                // download progress in percent
                case 18:
                    // Values of 5 or less are ignored so the bar never drops below its starting 5;
                    // for example 3 leaves it at 5, while 40 sets it to 40 and appends "40%" to
                    // the button text.
                    if (msg.arg1 > 5) {
                        owner.downloadProgressBar.setProgress(msg.arg1);
                        owner.downloadButton.setText(owner.getString(R.string.downloading_video) + "  " + msg.arg1 + "%");
                    }
                    break;
                // download complete
                case 19:
                    // Acts only when the flag is already set, which both the completion callback
                    // and the existing-file checks do before sending 19.
                    if (owner.downloaded) {
                        owner.downloaded = true;
                        owner.downloadProgressBar.setProgress(owner.downloadProgressBar.getMax());
                        owner.downloadButton.setText(owner.getString(R.string.set_as_wallpaper));
                    }
                    break;
                // Shows a PromptDialog for its owner.
                case 21: {
                    PromptDialog insufficientPointsDialog = new PromptDialog(owner);
                    insufficientPointsDialog.show();
                }
                break;
            }
        }
    }

}
