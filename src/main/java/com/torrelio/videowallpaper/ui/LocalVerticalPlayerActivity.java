/*
 * Plays a list of local videos, handed in through the "data" intent extra, in a vertically swiped
 * pager, and lets the user set the current one as a live wallpaper. onCreate reads the saved sound
 * setting, inflates one page view per VideoItem and binds them to the pager. It then posts
 * startPlayback, which attaches the single shared IjkVideoView to the current page. The page
 * listener records the selected position and, once a swipe settles on another page, moves that
 * same player to the new page. The wallpaper button saves the path and then either shows the
 * confirmation overlay or opens the system live wallpaper chooser, whose result, like the
 * permission screen's, comes back to onActivityResult.
 */
package com.torrelio.videowallpaper.ui;

import android.Manifest;
import android.app.ActivityManager;
import android.app.WallpaperManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Message;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewCompat;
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
import android.widget.RelativeLayout;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.dueeeke.videoplayer.listener.VideoListener;
import com.dueeeke.videoplayer.player.IjkVideoView;
import com.dueeeke.videoplayer.player.PlayerConfig;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.torrelio.videowallpaper.R;
import com.torrelio.videowallpaper.VideoWallPaperApplication;
import com.torrelio.videowallpaper.service.VideoWallpaperService;
import com.torrelio.videowallpaper.view.DouYinController;
import com.umeng.analytics.MobclickAgent;

import fr.castorflex.android.verticalviewpager.VerticalViewPager;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import unnamed.AppPaths;
import unnamed.DownloadHelper;
import unnamed.Logger;
import unnamed.PermissionChecker;
import unnamed.PromptDialog;
import unnamed.SettingsStore;
import unnamed.ShareUtil;
import unnamed.VideoItem;
import unnamed.VideoPagerAdapter;
import unnamed.WeakHandler;

public class LocalVerticalPlayerActivity extends AppCompatActivity implements View.OnClickListener, VideoListener {

    /**
     * Path of the video whose page holds the player, set after each startPlayback and passed to
     * setWallpaper by the download button; while it is still empty, setWallpaper returns without
     * doing anything.
     */
    public static String currentVideoPath = "";

    /**
     * Storage permissions checked in onCreate and passed on to the permission screen when any is
     * missing.
     */
    final static String[] PERMISSIONS = new String[]{
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_EXTERNAL_STORAGE
    };

    /**
     * 视频播放组件
     */
    private IjkVideoView videoView;
    /**
     * 抖音风格控制器
     */
    private DouYinController controller;
    /**
     * 自定义的ViewPager，实现滑动切换视频播放
     */
    private VerticalViewPager viewPager;
    /**
     * 抖音适配器，适配视频列表
     */
    private VideoPagerAdapter pagerAdapter;
    /**
     * Viewpager的数据源
     */
    private List<VideoItem> videoItems = new ArrayList<>();
    /**
     * Viewpager的数据源
     */
    private List<View> itemViews = new ArrayList<>();
    /**
     * 当前显示视频的位置
     */
    private int currentPosition;
    /**
     * 上一次播放的Position
     */
    private int playingPosition;
    private int scrollMode = 1;
    private Button downloadButton;
    private ImageView shareButton;
    private ImageView volumeButton;
    private ImageView guideImage;
    private InterstitialAd interstitialAd;
    /**
     * Page to open first, read from the "index" extra with 0 as default and applied in setupPager.
     */
    private int startIndex;
    private MessageHandler handler = new MessageHandler(this);
    /**
     * In-memory copy of the saved Sound setting: onPrepared reads it to mute or unmute every newly
     * prepared video, the volume icon follows it, and the volume button flips it and saves it
     * back.
     */
    private boolean soundOn = false;
    private ImageView backButton;

    /**
     * Runs each message against the activity passed into onMessage: what 17 resets the download
     * button label, what 21 shows a PromptDialog, and any other value is ignored.
     */
    public static class MessageHandler extends WeakHandler<LocalVerticalPlayerActivity> {
        public MessageHandler(LocalVerticalPlayerActivity ref) {
            super(ref);
        }

        @Override
        public void onMessage(Message msg, LocalVerticalPlayerActivity activity) {
            switch (msg.what) {
                case 17:
                    activity.downloadButton.setText(activity.getString(R.string.download));
                    break;
                case 21:
                    new PromptDialog(activity).show();
                    break;
            }
        }
    }

    /**
     * Overlay shown by showWallpaperControls. While it is visible, back and confirm hide it and
     * restart playback, and onResume leaves the player paused.
     */
    RelativeLayout confirmLayout;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before initViews and setupPager look up their views by id.
        setContentView(R.layout.activit_videoplayer);
        soundOn = SettingsStore.getBoolean(this,"SETTINGS_PLAY", SettingsStore.SettingKeys.Sound.key,SettingsStore.SettingKeys.Sound.defaultValue);
        if (getIntent().hasExtra("data")) {
            videoItems = getIntent().getParcelableArrayListExtra("data");
        }
        startIndex = getIntent().getIntExtra("index",0);
        setupStatusBar();
        downloadHelper = new DownloadHelper(this);
        initViews();
        // setupPager runs before videoView and controller exist, which is fine because its
        // playback step is posted and runs only after onCreate has created them.
        setupPager();
        videoView = new IjkVideoView(this);
        // Looping makes each video restart when it ends, so onComplete has nothing to do.
        PlayerConfig config = new PlayerConfig.Builder()
                .setLooping()
                .build();
        videoView.setPlayerConfig(config);
        controller = new DouYinController(this);
        videoView.setVideoController(controller);
        videoView.setVideoListener(this);
        confirmLayout = (RelativeLayout) findViewById(R.id.rl_permission_request);
        loadInterstitialAd();
        PermissionChecker permissionChecker = new PermissionChecker(this);
        // When storage permissions are missing, the permission screen opens. A denial there
        // finishes this screen in onActivityResult.
        if (permissionChecker.lacksPermissions(PERMISSIONS)) {
            openPermissionScreen();
        }
        loadBannerAd();
    }
    private void openPermissionScreen() {
        PermissionsActivity.startForResult(this, 0, PERMISSIONS);
    }
    /**
     * The guide flag is read and then written back as false, so the guide overlay appears only on
     * the first opening of this screen.
     */
    private void initViews() {
        backButton = (ImageView) findViewById(R.id.iv_back);
        viewPager = (VerticalViewPager) findViewById(R.id.vertical_viewpager);
        downloadButton = (Button) findViewById(R.id.btn_download);
        volumeButton = (ImageView) findViewById(R.id.iv_player_volume);
        shareButton = (ImageView) findViewById(R.id.iv_share);
        guideImage = (ImageView) findViewById(R.id.btn_guide);

        if (SettingsStore.getBoolean(this,"SETTINGS_PLAY", SettingsStore.SettingKeys.Guide.key,SettingsStore.SettingKeys.Guide.defaultValue)) {
            guideImage.setVisibility(View.VISIBLE);
            SettingsStore.put(this,"SETTINGS_PLAY",SettingsStore.SettingKeys.Guide.key,false);
        }
        // The guide GIF is loaded even when the image stays hidden.
        Glide.with(this).load(R.mipmap.guide_slide).asGif().diskCacheStrategy(DiskCacheStrategy.SOURCE).centerCrop().into(guideImage);

        downloadButton.setOnClickListener(this);
        volumeButton.setOnClickListener(this);
        shareButton.setOnClickListener(this);
        guideImage.setOnClickListener(this);
        backButton.setOnClickListener(this);
    }
    /**
     * Builds exactly one page view per item, in list order, so itemViews index i matches
     * videoItems index i. The item is stored as the view's tag so that startPlayback and the
     * scroll listener can get it back from a position alone; each cover is loaded from the item's
     * file path.
     */
    private void createItemViews(List<VideoItem> items) {
        for (VideoItem videoItem : items) {
            View itemView = LayoutInflater.from(this).inflate(R.layout.video_vertical, null);
            ImageView cover = (ImageView) itemView.findViewById(R.id.thumb);
            Glide.with(this).load(Uri.fromFile(new File(videoItem.getFilePath()))).into(cover);
            itemView.setTag(videoItem);
            itemViews.add(itemView);
        }
    }
    /**
     * The ad is requested when the screen is created so it may be ready by the time back is
     * pressed. Closing it finishes the activity, which makes the ad the last step of leaving. A
     * failed load is only logged, and onBackPressed then falls back to the normal back behaviour.
     */
    private void loadInterstitialAd() {
        Logger.d("lzz-ad", "requestInterstitialAd");
        //Interstitial Ad
        interstitialAd = new InterstitialAd(this);
        interstitialAd.setAdUnitId(AppPaths.AD_UNIT_ID_INTERSTITIAL);
        interstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
                Logger.d("lzz-ad", "onAdClosed");
                finish();
            }

            @Override
            public void onAdFailedToLoad(int errorCode) {
                super.onAdFailedToLoad(errorCode);
                Logger.d("lzz-ad", "error code = " + errorCode);
            }

            @Override
            public void onAdLoaded() {
                super.onAdLoaded();
                Logger.d("lzz-ad", "onAdLoaded");
            }
        });
        AdRequest adRequest = new AdRequest.Builder().build();
        interstitialAd.loadAd(adRequest);
    }
    /**
     * Attaches the shared player to the page at currentPosition and starts it. The page's cover
     * drawable is copied into the controller's thumb first. addView requires that videoView has no
     * parent, so the scroll listener detaches it before calling this. playingPosition is updated
     * only when both the page and its thumb view exist.
     */
    private void startPlayback() {
        View itemView = itemViews.get(currentPosition);
        if (itemView != null) {
            FrameLayout playerContainer = (FrameLayout) itemView.findViewById(R.id.player_container);
            ImageView imageView = (ImageView) itemView.findViewById(R.id.thumb);
            if (imageView != null) {
                controller.getThumb().setImageDrawable(imageView.getDrawable());
                playerContainer.addView(videoView);

                VideoItem videoItem = (VideoItem) itemViews.get(currentPosition).getTag();
                if (!TextUtils.isEmpty(videoItem.getFilePath())) {
                    videoView.setUrl("file://" + videoItem.getFilePath());//local file path
                } else {
                    videoView.setUrl(videoItem.getVideo());//net file path
                }

                videoView.setScreenScale(IjkVideoView.SCREEN_SCALE_CENTER_CROP);

                videoView.start();
                playingPosition = currentPosition;
            }
        }
    }
    /**
     * Back has three outcomes in order: hide a visible overlay and restart playback; else show a
     * loaded interstitial, whose close then finishes the screen; else finish normally.
     */
    @Override
    public void onBackPressed() {
        if (confirmLayout.getVisibility() == View.VISIBLE) {
            confirmLayout.setVisibility(View.GONE);
            if (videoView != null){
                videoView.start();
            }
        }
        else {
            if (interstitialAd != null && interstitialAd.isLoaded()) {
                interstitialAd.show();
            } else {
                super.onBackPressed();
            }
        }
    }

    /**
     * On API 21 and above, content is laid out under a transparent status bar by zeroing only the
     * top system inset; left, right and bottom stay as the default handling computed them.
     * requestApplyInsets makes the new listener take effect at once.
     */
    private void setupStatusBar() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            final View decorView = getWindow().getDecorView();
            decorView.setOnApplyWindowInsetsListener(new View.OnApplyWindowInsetsListener() {
                @Override
                public WindowInsets onApplyWindowInsets(View view, WindowInsets insets) {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                        WindowInsets defaultInsets = view.onApplyWindowInsets(insets);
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
            getWindow().setStatusBarColor(ContextCompat.getColor(this, android.R.color.transparent));
        }
    }
    /**
     * Pausing here pairs with the resume in onResume, so playback stops while the screen is
     * hidden.
     */
    @Override
    protected void onPause() {
        super.onPause();
        videoView.pause();
        MobclickAgent.onPause(this);
    }
    /**
     * The player is resumed only when the overlay is gone, so returning from the wallpaper chooser
     * with the overlay still up keeps the video paused.
     */
    @Override
    protected void onResume() {
        super.onResume();
        if (confirmLayout.getVisibility() == View.GONE) {
            videoView.resume();
        }
        MobclickAgent.onResume(this);
    }
    /**
     * Frees the player's resources. The keep-screen-on flag is cleared as the window goes away.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        videoView.release();
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
    }

    /**
     * initAdapter installs the page listener before setCurrentItem, so currentPosition follows the
     * jump to startIndex. When startIndex is 0 it is already 0.
     */
    private void setupPager() {
        createItemViews(videoItems);
        initAdapter();
        viewPager.setCurrentItem(startIndex);
        // Deferred through post so it runs after onCreate has built videoView and controller. It
        // then plays the selected page, records its path and sets the volume icon from soundOn.
        viewPager.post(new Runnable() {
            @Override
            public void run() {
                startPlayback();
                currentVideoPath = videoItems.get(currentPosition).getFilePath();
                if (!soundOn) {
                    volumeButton.setImageResource(R.mipmap.btn_player_volume_off);
                } else {
                    volumeButton.setImageResource(R.mipmap.btn_player_volume_on);
                }
            }
        });
    }

    private void initAdapter() {
        pagerAdapter = new VideoPagerAdapter(itemViews);
        viewPager.setAdapter(pagerAdapter);
        viewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // Only records the position. Switching the player waits until
                // onPageScrollStateChanged sees the scroll settle.
                currentPosition = position;

            }

            @Override
            public void onPageScrollStateChanged(int state) {
                // A page whose root view is a RelativeLayout is handled as a page without video:
                // the buttons are hidden and the player is paused, with any exception from pause
                // ignored.
                if (itemViews.get(currentPosition) instanceof RelativeLayout) {
                    downloadButton.setVisibility(View.GONE);
                    shareButton.setVisibility(View.GONE);
                    volumeButton.setVisibility(View.GONE);
                    if (videoView != null){
                        try {
                            videoView.pause();
                        } catch (Exception e) {
                        }
                    }
                } else {
                    // Logs the scroll event while the pager is still on the playing page. For
                    // example, starting to drag away from page 2 while page 2 plays reports
                    // DRAGGING with both positions at 2.
                    if (playingPosition == currentPosition) {
                        MobclickAgent.onEvent(LocalVerticalPlayerActivity.this, "SCROLL_VERTICAL");
                    }
                    if (!soundOn) {
                        volumeButton.setImageResource(R.mipmap.btn_player_volume_off);
                    } else {
                        volumeButton.setImageResource(R.mipmap.btn_player_volume_on);
                    }
                    downloadButton.setVisibility(View.VISIBLE);
                    shareButton.setVisibility(View.VISIBLE);
                    // A new video starts only once a swipe settles on another page. The one shared
                    // player is released and detached from its old page before it is reattached.
                    // addView would throw if the view still had a parent.
                    if (state == ViewPager.SCROLL_STATE_IDLE && playingPosition != currentPosition) {
                        // The old video is released first so that startPlayback sets up the next
                        // URL on a freshly reset player.
                        videoView.release();
                        ViewParent parent = videoView.getParent();
                        if (parent != null && parent instanceof FrameLayout) {
                            ((FrameLayout) parent).removeView(videoView);
                        }
                        startPlayback();
                        currentVideoPath = ((VideoItem) itemViews.get(currentPosition).getTag()).getFilePath();
                    }
                }
            }
        });
    }

    /**
     * Handles every click listener this screen registers: the buttons wired in initViews plus the
     * overlay's confirm and cancel.
     */
    @Override
    public void onClick(final View v) {
        switch (v.getId()) {
            case R.id.iv_share:
                MobclickAgent.onEvent(this, "CLICK_SHARE_FROM_DETAILS");
                // Both analytics events are sent for a single share tap.
                MobclickAgent.onEvent(this, "CLICK_EVALUATE_FROM_SIDESLIPBAR");
                String appUrl = ShareUtil.getShareUrl(this);
                Intent intent = new Intent();
                intent.setAction(Intent.ACTION_SEND);
                intent.putExtra(Intent.EXTRA_TEXT, getString(R.string.share_content) + appUrl);
                intent.setType("text/plain");
                startActivity(Intent.createChooser(intent, getString(R.string.share_title)));
                break;
            case R.id.btn_download:
                // Uses the path recorded at the last playback switch, not one looked up from the
                // current position.
                setWallpaper(currentVideoPath);
                break;
            case R.id.iv_player_volume:
                // Each tap flips the saved setting, sets both channels to 0 or 1, and swaps the
                // icon. soundOn then carries the choice into onPrepared for later videos.
                if (soundOn) {
                    SettingsStore.put(this,"SETTINGS_PLAY", SettingsStore.SettingKeys.Sound.key,false);
                    videoView.setVolume(0, 0);
                    volumeButton.setImageResource(R.mipmap.btn_player_volume_off);
                    soundOn = false;
                } else {
                    SettingsStore.put(this,"SETTINGS_PLAY", SettingsStore.SettingKeys.Sound.key,true);
                    videoView.setVolume(1, 1);
                    volumeButton.setImageResource(R.mipmap.btn_player_volume_on);
                    soundOn = true;
                }
                break;
            case R.id.btn_guide:
                guideImage.setVisibility(View.GONE);
                break;
            case R.id.iv_back:
                finish();
                break;
            // Same as the first branch of onBackPressed: hides the overlay and restarts the
            // player.
            case R.id.confirm:
                if (confirmLayout.getVisibility() == View.VISIBLE) {
                    confirmLayout.setVisibility(View.GONE);
                    if (videoView != null){
                        videoView.start();
                    }
                }
                break;
            // Sends the user to the home screen without finishing this activity.
            case R.id.cancel:
                Intent homeIntent = new Intent(Intent.ACTION_MAIN);
                homeIntent.addCategory(Intent.CATEGORY_HOME);
                startActivity(homeIntent);
                break;
        }
    }
    @Override
    public void onComplete() {

    }
    @Override
    public void onError() {
    }
    @Override
    public void onInfo(int what, int extra) {

    }
    /**
     * Each video switch releases the player and prepares a new source, so the mute state is
     * applied again each time a video becomes prepared.
     */
    @Override
    public void onPrepared() {
        if (!soundOn) {
            videoView.setVolume(0, 0);
        } else {
            videoView.setVolume(1, 1);
        }
    }
    @Override
    public void onVideoStarted() {

    }
    @Override
    public void onVideoPaused() {

    }


    /**
     * Asks for at most 300 running services and compares each class name with the canonical name
     * of VideoWallpaperService, returning on the first match. Each name checked is logged.
     */
    public boolean isWallpaperServiceRunning(){
        ActivityManager manager = (ActivityManager) getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningServiceInfo> runningServiceInfos = manager.getRunningServices(300);
        for(int i=0;i<runningServiceInfos.size();i++){
            Logger.d("lzz-service","name = " + runningServiceInfos.get(i).service.getClassName() );
            if(runningServiceInfos.get(i).service.getClassName().equals(VideoWallpaperService.class.getCanonicalName())){
                return true;
            }
        }
        return false;
    }
    public DownloadHelper downloadHelper;

    /**
     * An empty path returns before anything is saved. Otherwise the WallpaperSet flag is set and
     * the path is written with commit, which saves synchronously, so it is stored before the
     * chooser or the service reads it. A running service just gets the overlay; otherwise the
     * system live wallpaper chooser opens for VideoWallpaperService under request code 1, and the
     * overlay is shown behind it.
     */
    public void setWallpaper(final String filePath) {
        Log.d("gggl",filePath);
        if (TextUtils.isEmpty(filePath)) {
            return;
        }

        SettingsStore.put(this,"SETTINGS_PLAY", SettingsStore.SettingKeys.WallpaperSet.key,true);
        MobclickAgent.onEvent(this, "CLICK_SET_WALLPAPER");
        //存储当前预览的视频路径
        SharedPreferences videoSp = VideoWallPaperApplication.getInstance().getSharedPreferences(
                "SP_WALLPAPER_NAME", Context.MODE_PRIVATE
        );
        videoSp.edit().putString("SP_WALLPAPER_URL", filePath).commit();

        if(isWallpaperServiceRunning()){
            Logger.d("lzz-service","isWorked = true");
            showWallpaperControls();
        }
        else{
            Logger.d("lzz-service","isWorked = false");
            Intent intent = new Intent();
            intent.setAction(WallpaperManager.ACTION_CHANGE_LIVE_WALLPAPER);
            intent.putExtra(WallpaperManager.EXTRA_LIVE_WALLPAPER_COMPONENT,
                    new ComponentName(this.getPackageName(), VideoWallpaperService.class.getCanonicalName()));
            startActivityForResult(intent, 1);
            showWallpaperControls();
        }
    }
    /**
     * Request 1 is the wallpaper chooser: success goes to the home screen, and any other result
     * only hides the overlay. Request 0 is the permission screen.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if(requestCode == 1){
            if (resultCode == RESULT_OK) {
                Intent homeIntent = new Intent(Intent.ACTION_MAIN);
                homeIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                homeIntent.addCategory(Intent.CATEGORY_HOME);
                startActivity(homeIntent);
            }else {
                Logger.d("lzz","cancel  resultCode = " + resultCode);
                if (confirmLayout.getVisibility() == View.VISIBLE) {
                    confirmLayout.setVisibility(View.GONE);
                }
            }
        }
        // the permission screen answers with a denial to close this screen
        if (requestCode == 0 && resultCode == PermissionsActivity.PERMISSIONS_DENIED) {
            finish();
        }
    }

    /**
     * Pauses a playing video and shows the overlay. Every call registers the confirm and cancel
     * listeners again and requests a new ad for the overlay's banner.
     */
    private void showWallpaperControls() {
        if ( videoView != null && videoView.isPlaying()){
            videoView.pause();
        }
        confirmLayout.setVisibility(View.VISIBLE);
        findViewById(R.id.confirm).setOnClickListener(this);
        findViewById(R.id.cancel).setOnClickListener(this);
        AdView adView = (AdView) findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);
    }
    /**
     * Requests the player banner once from onCreate. A failure is only logged, and the banner view
     * stays in the layout.
     */
    private void loadBannerAd() {
        final AdView banner = (AdView) findViewById(R.id.player_banner);
        banner.setAdListener(new AdListener(){
            @Override
            public void onAdFailedToLoad(int errorCode) {
                Log.d("lzz-ad", "player_banner faild = " + errorCode);
            }
        });
        AdRequest adRequest = new AdRequest.Builder().build();
        banner.loadAd(adRequest);
    }

}
