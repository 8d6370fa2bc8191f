/*
 * Plays one video of a paged list full screen and moves through it with vertical swipes, asking
 * the presenter for the next page as the user nears the end of what is loaded. Each item plays
 * from a downloaded file when its download record names one that exists, else from its remote URL.
 * The download button downloads the shown item, or hands its path to setWallpaper once a local
 * copy exists. Download callbacks post messages 17 to 20 to PlaybackHandler, which updates the
 * progress bar, button label and isDownloaded. onCreate sets the static source and category that
 * paging reads.
 */
package com.torrelio.videowallpaper.ui;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.ActivityManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.os.Message;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;

import com.torrelio.videowallpaper.R;
import com.torrelio.videowallpaper.VideoWallPaperApplication;
import com.torrelio.videowallpaper.service.VideoWallpaperService;
import com.torrelio.videowallpaper.view.viewpager.FullScreenVideoView;
import com.umeng.analytics.MobclickAgent;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.wlf.filedownloader.listener.OnDownloadFileChangeListener;
import org.wlf.filedownloader.listener.OnFileDownloadStatusListener;

import unnamed.AppPaths;
import unnamed.DownloadHelper;
import unnamed.DownloadStatusAdapter;
import unnamed.DownloadTask;
import unnamed.FileDownloader;
import unnamed.Logger;
import unnamed.SettingsStore;
import unnamed.ShareUtil;
import unnamed.VideoItem;
import unnamed.VideoListContract;
import unnamed.VideoListPresenter;
import unnamed.WeakHandler;

public class ScrollVideoViewPlayActivity extends Activity implements VideoListContract.ContractView {

    /**
     * Path or URL of the shown video, passed to setWallpaper; set when an item is shown and when
     * the shown item's download completes.
     */
    public static String currentPath = "";
    /**
     * The "from" extra: "hot" and "new" pick their own page loaders, "Notification" loads no
     * pages, "download" makes the download button set the wallpaper directly, and any other value
     * loads category pages.
     */
    public static String fromSource = "";
    /**
     * Category for loadCategoryPage; 0 when the intent has no "cId" extra.
     */
    public static int categoryId;
    /**
     * Null until the first page arrives; the download button and isShown check for this.
     */
    VideoItem currentItem;
    /**
     * Captured in onInfo, so it stays null until the player reports info, and volume changes
     * before that reach only the stored setting.
     */
    MediaPlayer mediaPlayer;
    @BindView(R.id.btn_back)
    ImageView btnBack;
    @BindView(R.id.btn_download)
    TextView btnDownload;
    @BindView(R.id.btn_share)
    ImageView btnShare;
    @BindView(R.id.btn_voice)
    ImageView btnVoice;
    /**
     * Looks up the downloaded file name by item id; an empty name means no download record.
     */
    public DownloadHelper dbHelper;
    /**
     * Index into videoList of the shown item, starting at the "position" extra.
     */
    int position;
    VideoListContract.ContractPresenter presenter;
    /**
     * Start point of the current gesture, compared on ACTION_UP with the last move point.
     */
    float downX;
    float downY;
    @BindView(R.id.loading)
    ProgressBar loading;
    float moveX;
    float moveY;
    @BindView(R.id.progress_id)
    ProgressBar progressId;
    private PlaybackHandler handler;
    @BindView(R.id.video_view)
    FullScreenVideoView videoView;
    @BindView(R.id.video_view_init_pic)
    ImageView videoViewInitPic;
    /**
     * Starts false to match onCreate storing sound as on.
     */
    private boolean isMuted = false;
    /**
     * True when the shown item plays from a local file, so the download button sets the wallpaper
     * instead of downloading.
     */
    private boolean isDownloaded = false;
    /**
     * Pages are only appended, so an index into it keeps pointing at the same item.
     */
    List<VideoItem> videoList = new ArrayList<>();
    Uri currentUri = Uri.parse("");
    /**
     * The next page to request. Starts at 1 and is incremented as each page arrives, so a failed
     * page is requested again.
     */
    private int page = 1;
    /**
     * True while a page request is out (onCreate's first one included); hideLoading ends it.
     */
    private boolean pageRequested = true;
    /**
     * Only the first page arrival starts playback; later pages only extend the list.
     */
    private boolean firstLoad = true;
    /**
     * Set in onStop and read in onResume.
     */
    private boolean isStopped = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Window features must be requested before setContentView, or the call throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);

        setContentView(R.layout.activity_scroll_play);
        ButterKnife.bind(this);
        // The handler gets this activity so its messages can reach the bound views.
        handler = new PlaybackHandler(ScrollVideoViewPlayActivity.this);

        dbHelper = new DownloadHelper(this);

        position = getIntent().getIntExtra("position", 0);

        fromSource = getIntent().getStringExtra("from");

        categoryId = getIntent().getIntExtra("cId", 0);

        presenter = new VideoListPresenter();
        presenter.attachView(this);

        // Only a source other than "Notification" requests page 1 here, through the same loader
        // choice that swipes use later.
        if(!fromSource.equalsIgnoreCase("Notification")) {
            if (fromSource.equals("hot")) {
                presenter.loadHotPage(page);
            } else if (fromSource.equals("new")) {
                presenter.loadPage(page);
            } else {
                presenter.loadCategoryPage(page, categoryId);
            }
        }

        initVideoView();

        // Each opening resets sound to on in both SettingsStore and the SP_SOUND preference,
        // matching isMuted's start value and the full volume onResume then applies.
        SettingsStore.put(this, "SETTINGS_PLAY", SettingsStore.SettingKeys.Sound.key, true);

        final SharedPreferences sp = VideoWallPaperApplication.getInstance().getSharedPreferences("SP_WALLPAPER_NAME",
                Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        editor.putString("SP_SOUND", "SP_SOUND_ON").commit();

        // Both listeners are removed in onDestroy.
        FileDownloader.registerDownloadStatusListener(downloadListener);
        FileDownloader.registerDownloadFileChangeListener(fileChangeListener);
    }

    @SuppressLint("NewApi")
    private void initVideoView() {
        // The player is taken from onInfo and set to loop, so each video repeats until another is
        // chosen; returning false leaves the event to any other handling.
        videoView.setOnInfoListener(new MediaPlayer.OnInfoListener() {
            @Override
            public boolean onInfo(MediaPlayer mp, int what, int extra) {
                mediaPlayer = mp;
                mediaPlayer.setLooping(true);
                Logger.d("prepare", "videoView onPrepared what = " + what);
                return false;
            }
        });
        // Hiding the placeholder picture and the spinner here means both stay up until the new
        // video is ready.
        videoView.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer mp) {
                videoViewInitPic.setVisibility(View.GONE);
                loading.setVisibility(View.GONE);
                Logger.d("prepare", "videoView onPrepared");
            }
        });
    }

    @Override
    protected void onPause() {
        super.onPause();
        Logger.d("lzz-paly", "onPause");
    }

    @Override
    protected void onStop() {
        super.onStop();
        Logger.d("lzz-paly", "onStop uri = " + currentUri);
        isStopped = true;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reapplies the stored sound setting to a player that already exists, volume 1 for on and
        // 0 for off.
        if (mediaPlayer != null) {
            if (SettingsStore.getBoolean(this, "SETTINGS_PLAY", SettingsStore.SettingKeys.Sound.key, true)) {
                mediaPlayer.setVolume(1, 1);
            } else {
                mediaPlayer.setVolume(0, 0);
            }
        }
        Logger.d("lzz-paly", "onResume uri = " + currentUri);
        // Shown on a resume after onStop, where the video is prepared again, and hidden again by
        // the next onPrepared.
        if (isStopped) {
            loading.setVisibility(View.VISIBLE);
        }
        isStopped = false;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        Logger.d("lzz-paly", "onDestroy");
        // pauseAll pauses every running download, not only ones started here, before the listeners
        // go away.
        FileDownloader.pauseAll();
        FileDownloader.unregisterDownloadStatusListener(downloadListener);
        FileDownloader.unregisterDownloadFileChangeListener(fileChangeListener);

        this.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        // A failed release is only logged, and mediaPlayer then stays set.
        if (mediaPlayer != null) {
            try {
                mediaPlayer.release();
                mediaPlayer = null;
            } catch (Exception e) {
                Logger.d("lzz-paly", "release");
            }
        }

        isStopped = false;
    }

    @OnClick({R.id.btn_back, R.id.btn_download, R.id.btn_share, R.id.btn_voice})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_back:
                // Back always opens MainActivity and finishes this activity, whatever opened it.
                Intent intent = new Intent(this, MainActivity.class);
                startActivity(intent);
                finish();
                break;
            case R.id.btn_download:
                // From the "download" source the button sets the wallpaper at once without
                // checking isDownloaded; elsewhere it downloads only when no local copy is known,
                // and does nothing before the first item is shown.
                if (fromSource.equals("download")) {
                    setWallpaper(currentPath);
                } else if (isDownloaded) {
                    Logger.d("lzz-db", "btn download path = " + currentPath);
                    setWallpaper(currentPath);
                } else if (currentItem != null) {
                    MobclickAgent.onEvent(this, "CLICK_DOWNLOAD");
                    // Downloads the current item, once one is shown. Progress then arrives through
                    // downloadListener, and message 17 relabels the button.
                    FileDownloader.start(currentItem.getVideo());
                    handler.sendEmptyMessage(17);
                }
                break;
            case R.id.btn_share:
                MobclickAgent.onEvent(this, "CLICK_SHARE_FROM_DETAILS");
                String url = ShareUtil.getShareUrl(this);
                Intent shareIntent = new Intent();
                shareIntent.setAction(Intent.ACTION_SEND);
                shareIntent.putExtra(Intent.EXTRA_TEXT,
                        getString(R.string.share_success) + url);
                shareIntent.setType("text/plain");
                startActivity(Intent.createChooser(shareIntent, getString(R.string.share)));
                break;
            case R.id.btn_voice:
                // Toggling writes the new state to both SettingsStore and SP_SOUND, so onResume
                // and other readers agree, then sets the player volume and the icon.
                if (isMuted) {

                    SettingsStore.put(this, "SETTINGS_PLAY", SettingsStore.SettingKeys.Sound.key, true);
                    final SharedPreferences sp = VideoWallPaperApplication.getInstance().getSharedPreferences("SP_WALLPAPER_NAME",
                            Context.MODE_PRIVATE);
                    SharedPreferences.Editor editor = sp.edit();
                    editor.putString("SP_SOUND", "SP_SOUND_ON").commit();
                    if (mediaPlayer != null) {
                        mediaPlayer.setVolume(1, 1);
                    }
                    btnVoice.setImageResource(R.drawable.soundon);
                    isMuted = false;
                } else {
                    SettingsStore.put(this, "SETTINGS_PLAY", SettingsStore.SettingKeys.Sound.key, false);
                    final SharedPreferences sp = VideoWallPaperApplication.getInstance().getSharedPreferences("SP_WALLPAPER_NAME",
                            Context.MODE_PRIVATE);
                    SharedPreferences.Editor editor = sp.edit();
                    editor.putString("SP_SOUND", "SP_SOUND_OFF").commit();
                    if (mediaPlayer != null) {
                        mediaPlayer.setVolume(0, 0);
                    }
                    btnVoice.setImageResource(R.drawable.soundoff);
                    isMuted = true;
                }
                break;
            default:
                break;
        }
    }


    /**
     * Stores url as SP_WALLPAPER_URL in either case. When VideoWallpaperService already runs, the
     * activity finishes and opens the home screen; otherwise it opens the system live-wallpaper
     * chooser for that service with request code 1, whose result onActivityResult handles.
     */
    public void setWallpaper(String url) {
        MobclickAgent.onEvent(this, "CLICK_SET_WALLPAPER");
        if (isServiceRunning()) {
            final SharedPreferences sp = VideoWallPaperApplication.getInstance().getSharedPreferences("SP_WALLPAPER_NAME",
                    Context.MODE_PRIVATE);
            SharedPreferences.Editor editor = sp.edit();
            editor.putString("SP_WALLPAPER_URL", url).commit();
            Logger.d("lzz-service", "isWorked = true");

            finish();
            Intent homeIntent = new Intent(Intent.ACTION_MAIN);
            homeIntent.addCategory(Intent.CATEGORY_HOME);
            startActivity(homeIntent);

        } else {
            Logger.d("lzz-service", "isWorked = false");
            final SharedPreferences sp = VideoWallPaperApplication.getInstance().getSharedPreferences("SP_WALLPAPER_NAME",
                    Context.MODE_PRIVATE);
            SharedPreferences.Editor editor = sp.edit();
            editor.putString("SP_WALLPAPER_URL", url).commit();
            Intent intent = new Intent();
            intent.setAction(
                    android.app.WallpaperManager.ACTION_CHANGE_LIVE_WALLPAPER);
            intent.putExtra(
                    android.app.WallpaperManager.EXTRA_LIVE_WALLPAPER_COMPONENT,
                    new ComponentName(getPackageName(),
                            VideoWallpaperService.class
                                    .getCanonicalName()));
            startActivityForResult(intent, 1);
        }
    }

    /**
     * Compares the class name of each of at most 300 running services with VideoWallpaperService's
     * canonical name; the first match returns true, and an empty list gives false.
     */
    public boolean isServiceRunning() {

        ActivityManager am = (ActivityManager) getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningServiceInfo> serviceList = am
                .getRunningServices(300);
        for (int i = 0; i < serviceList.size(); i++) {
            Logger.d("lzz-service",
                    "name = " + serviceList.get(i).service.getClassName());
            if (serviceList.get(i).service.getClassName()
                    .equals(VideoWallpaperService.class.getCanonicalName())) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void showVideos(List<VideoItem> videos) {

        // Each arrival appends the page and moves page on, so the next request asks for the
        // following page.
        videoList.addAll(videos);
        page++;

        if (firstLoad) {
            firstLoad = false;
            // The "position" extra must index into the first page, since only that page is in the
            // list here.
            currentItem = videoList.get(position);

            String fileName = dbHelper.getFileName(currentItem.getId());
            Logger.d("lzz-db", "fileName = " + fileName);
            File file = new File(AppPaths.DOWNLOAD_DIR, fileName);
            currentPath = currentItem.getVideo();
            // A local copy counts only when the record names a file and that file exists in
            // DOWNLOAD_DIR; message 19 then marks it downloaded and relabels the button.
            if (!fileName.equals("") && file.exists()) {
                isDownloaded = true;
                Logger.d("lzz-db", "fileName = " + fileName + " is download");
                handler.sendEmptyMessage(19);
                currentPath = file.getAbsolutePath();
            }
            Logger.d("lzz-db", "path = " + currentPath);

            // Any exception from showing the picture or starting playback is swallowed, leaving
            // the placeholder visible.
            try {
                videoViewInitPic.setVisibility(View.VISIBLE);
                Glide.with(this)
                        .load(currentItem.getImg())
                        .into(videoViewInitPic);
                currentUri = Uri.parse(currentPath);
                videoView.setVideoURI(currentUri);
                videoView.start();
            } catch (Exception e) {
                //ignore
            }
        }
    }

    /**
     * Does nothing; pageRequested is cleared only by hideLoading.
     */
    public void onLoadFailed() {

    }

    @Override
    public void showEmpty() {

    }

    @Override
    public void hideLoading() {
        pageRequested = false;
        // The spinner is hidden on each page arrival, even while a video started by a swipe is
        // still preparing.
        loading.setVisibility(View.GONE);
    }

    /**
     * Returns true for every event, so the activity keeps receiving the MOVE and UP events of each
     * gesture. Only vertical distance counts: more than 25 pixels down goes to the previous item,
     * more than 25 up to the next, and smaller moves or taps do nothing.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN: {
                downX = event.getX();
                downY = event.getY();
                // a tap without movement must not reuse the previous gesture's end point
                moveX = downX;
                moveY = downY;
                break;
            }
            case MotionEvent.ACTION_MOVE: {
                moveX = event.getX();
                moveY = event.getY();
                break;
            }
            case MotionEvent.ACTION_UP: {

                // For example, down at y 500 and up at y 560 gives 60, a downward swipe; at
                // position 0 it is ignored.
                if (moveY - downY > 0 && Math.abs(moveY - downY) > 25) {// 下滑动
                    int p = position - 1;
                    if (p < 0) {
                        return true;
                    }
                    position = p;
                    playVideoAt(position);
                } else if (moveY - downY < 0 && Math.abs(moveY - downY) > 25) {// 上垂直移动

                    int p = position + 1;
                    // Fewer than two loaded items beyond the new index request the next page, unless
                    // one is already requested. For example, with 10 items, a swipe from position
                    // 7 requests page 2 and goes to 8. Only past the last item the swipe stays put.
                    if (p + 2 >= videoList.size()) {

                        // The Notification source never pages, so the swipe stays put whenever p +
                        // 2 reaches the list size; with 10 items that already happens from
                        // position 7.
                        if(fromSource.equalsIgnoreCase("Notification"))
                        {
                            return true;
                        }

                        if (!pageRequested) {
                            pageRequested = true;
                            if (fromSource.equals("hot")) {
                                presenter.loadHotPage(page);
                            } else if (fromSource.equals("new")) {
                                presenter.loadPage(page);
                            } else {
                                presenter.loadCategoryPage(page, categoryId);
                            }
                        }

                        // When p lies past the list, the position waits for the requested page,
                        // and a later swipe tries again.
                        if (p >= videoList.size()) {
                            return true;
                        }
                    }
                    position = p;
                    Logger.d("lzz-scroll", "上滑 url = " + videoList.get(position).getVideo());

                    playVideoAt(position);
                }
                break;
            }
            default:
                break;
        }
        return true;
    }

    /**
     * Same choice of local copy over remote URL as on first load. It also resets isDownloaded, the
     * progress bar and the button's label when no local copy exists.
     */
    private void playVideoAt(int i) {
        // The spinner stays until onPrepared hides it.
        loading.setVisibility(View.VISIBLE);
        currentItem = videoList.get(i);
        String fileName = dbHelper.getFileName(currentItem.getId());
        Logger.d("lzz-db", "fileName = " + fileName);
        File file = new File(AppPaths.DOWNLOAD_DIR, fileName);
        currentPath = currentItem.getVideo();
        if (!fileName.equals("") && file.exists()) {
            isDownloaded = true;
            Logger.d("lzz-db", "fileName = " + fileName + " is download");
            handler.sendEmptyMessage(19);
            currentPath = file.getAbsolutePath();
        } else {
            isDownloaded = false;
            progressId.setProgress(0);
            btnDownload.setText(R.string.menu_item_download);
        }

        currentUri = Uri.parse(currentPath);
        videoViewInitPic.setVisibility(View.VISIBLE);
        Glide.with(this)
                .load(currentItem.getImg())
                .into(videoViewInitPic);

        // Setting the new URI and starting replaces whatever video played before.
        videoView.setVideoURI(currentUri);
        videoView.start();

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 1 comes from setWallpaper's chooser; RESULT_OK finishes and opens home as
        // in the running-service case, and any other result is only logged.
        if (requestCode == 1) {
            if (resultCode == RESULT_OK) {
                finish();
                Intent homeIntent = new Intent(Intent.ACTION_MAIN);
                homeIntent.addCategory(Intent.CATEGORY_HOME);
                startActivity(homeIntent);
            } else {
                Logger.d("lzz", "cancel  resultCode = " + resultCode);
            }
        }
    }

    /**
     * Only the downloading, prepared, failed and completed callbacks act; the others are empty.
     */
    private OnFileDownloadStatusListener downloadListener = new DownloadStatusAdapter() {

        @Override
        public void onFileDownloadStatusWaiting(DownloadTask task) {
        }

        @Override
        public void onFileDownloadStatusPreparing(DownloadTask task) {
        }

        @Override
        public void onFileDownloadStatusDownloading(DownloadTask task, float speed, long remainingTime) {
            // Message 18 carries the downloaded size and total size as ints to the handler, while
            // the downloaded item is shown.
            if (!isShown(task.getUrl())) {
                return;
            }
            Message msg = new Message();
            msg.what = 18;
            msg.arg1 = task.getDownloadedSize();
            msg.arg2 = task.getFileSize();
            handler.sendMessage(msg);
        }

        @Override
        public void onFileDownloadStatusPrepared(DownloadTask task) {
            // Message 20 sets the bar's maximum to the file size for any task, shown or not, so
            // message 18's values fit the same scale.
            Message msg = new Message();
            msg.what = 20;
            msg.arg1 = task.getFileSize();
            handler.sendMessage(msg);
        }

        @Override
        public void onFileDownloadStatusRetrying(DownloadTask task, int retryTimes) {
        }

        @Override
        public void onFileDownloadStatusPaused(DownloadTask task) {

        }

        @Override
        public void onFileDownloadStatusFailed(String url, DownloadTask task,
                         OnFileDownloadStatusListener.FileDownloadStatusFailReason failReason) {
            // 导致下载失败的url
            String failUrl = failReason.getUrl();

            String type = failReason.getType();

            if (OnFileDownloadStatusListener.FileDownloadStatusFailReason.TYPE_URL_ILLEGAL.equals(type)) {
                // 下载失败-下载地址非法

            } else if (OnFileDownloadStatusListener.FileDownloadStatusFailReason.TYPE_STORAGE_SPACE_IS_FULL.equals(type)) {
                // 下载失败-存储空间不够

            } else if (OnFileDownloadStatusListener.FileDownloadStatusFailReason.TYPE_NETWORK_DENIED.equals(type)) {
                // 下载失败-新建网络异常

            } else if (OnFileDownloadStatusListener.FileDownloadStatusFailReason.TYPE_NETWORK_TIMEOUT.equals(type)) {
                // 下载失败-网络连接超时

            } else {
                // 下载失败-未知错误
            }
            Throwable ex = failReason.getCause();
            String message = failReason.getMessage();
            // The shown item's button offers the download again.
            if (isShown(url)) {
                progressId.setProgress(0);
                btnDownload.setText(R.string.menu_item_download);
            }
        }

        @Override
        public void onFileDownloadStatusCompleted(DownloadTask task) {

            // The download is recorded under the item of its url, which the user may have swiped
            // away from. A failure to record it is only logged, and the media scan still runs.
            VideoItem downloadedItem = null;
            // When several items share the url the last one wins; when none does, downloadedItem
            // stays null and the insert or its log line fails into the catch.
            for (VideoItem video : videoList) {
                if (task.getUrl().equals(video.getVideo())) {
                    downloadedItem = video;
                }
            }
            try {
                dbHelper.insert(downloadedItem, task.getFileName());
                Logger.i("lzz-db", "inserdb name = " + downloadedItem.getName());
            } catch (Exception e) {
                Logger.i("lzz-db", "Exception = " + e.getMessage());
            }

            try {
                Intent mediaScanIntent = new Intent(
                        Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
                File file = new File(task.getFilePath());
                // currentUri becomes the downloaded file's URI even when another item is shown.
                currentUri = Uri.fromFile(file);
                mediaScanIntent.setData(currentUri);
                sendBroadcast(mediaScanIntent);
                Logger.i("lzz-save", "send broadcast=" + currentUri);
            } catch (Throwable e) {
                e.printStackTrace();
                Logger.i("lzz-save", "save e = " + e.getMessage());
            }
            if (!isShown(task.getUrl())) {
                return;
            }
            // The path is built from DOWNLOAD_DIR and the file name, the same way items are
            // checked when shown.
            File file = new File(AppPaths.DOWNLOAD_DIR, task.getFileName());
            currentPath = file.getAbsolutePath();
            Logger.i("lzz-db", "onFileDownloadStatusCompleted path = " + currentPath);
            handler.sendEmptyMessage(19);
        }
    };

    /**
     * True when url is the video of the item shown now.
     */
    private boolean isShown(String url) {
        return currentItem != null && url.equals(currentItem.getVideo());
    }

    /**
     * Registered in onCreate and removed in onDestroy; every callback is empty.
     */
    private OnDownloadFileChangeListener fileChangeListener = new OnDownloadFileChangeListener() {
        @Override
        public void onDownloadFileCreated(DownloadTask task) {

        }

        @Override
        public void onDownloadFileDeleted(DownloadTask task) {

        }

        @Override
        public void onDownloadFileUpdated(DownloadTask task, Type type) {

        }
    };

    /**
     * Turns download messages into view updates on the activity it is given: 17 marks a download
     * as started, 18 shows progress, 19 marks the item downloaded and 20 sets the bar's maximum.
     * Other codes are ignored.
     */
    public static class PlaybackHandler extends WeakHandler<ScrollVideoViewPlayActivity> {

        public PlaybackHandler(ScrollVideoViewPlayActivity reference) {
            super(reference);
        }

        @Override
        public void onMessage(Message msg, ScrollVideoViewPlayActivity reference) {
            switch (msg.what) {
                case 17:
                    reference.btnDownload.setText(reference.getString(R.string.download_now));
                    break;
                case 18:
                    reference.progressId.setProgress(msg.arg1);
                    // Computed in float to avoid integer division: 3,000,000 of 12,000,000 bytes
                    // gives 0.25, so the button reads 25%.
                    int percent = (int) (((float) msg.arg1 / (float) msg.arg2) * 100);
                    reference.btnDownload.setText(reference.getString(R.string.download_now) + "  " + percent + "%");

                    break;
                case 19:
                    reference.isDownloaded = true;
                    // Filling the bar to its current maximum shows a complete download whatever
                    // maximum message 20 set.
                    reference.progressId.setProgress(reference.progressId.getMax());
                    reference.btnDownload.setText(reference.getString(R.string.set_wallpaper));
                    break;
                case 20:
                    // The maximum is the file size, in the same units as message 18's downloaded
                    // size.
                    reference.progressId.setMax(msg.arg1);
                    break;
            }
        }
    }
}
