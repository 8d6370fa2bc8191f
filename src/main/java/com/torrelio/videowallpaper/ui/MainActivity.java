/*
 * Home screen: initViews finds the views, builds horizontal lists over hotList and newList and
 * wires the buttons. Once BaseActivity has attached HomePresenter and UpdatePresenter,
 * onInitFinished asks for page 1 of hot, new and the categories, then runs an update check with
 * the installed version code. The presenters answer through the show methods of HomeContract.View
 * and UpdateContract.View, which refill the lists, inflate category rows or reveal the update
 * panel. The hot and new buttons open VerticalPlayerActivity with only a "from" tag; a category
 * row opens ScrollVideoViewPlayActivity with its id.
 */
package com.torrelio.videowallpaper.ui;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.torrelio.videowallpaper.R;
import com.torrelio.videowallpaper.bean.MainCategoryInfo;
import com.torrelio.videowallpaper.bean.UpdateInfo;

import java.util.ArrayList;
import java.util.List;

import unnamed.BasePresenter;
import unnamed.HomeContract;
import unnamed.HomePresenter;
import unnamed.RateUsDialog;
import unnamed.SettingsStore;
import unnamed.ShareUtil;
import unnamed.UpdateContract;
import unnamed.UpdatePresenter;
import unnamed.VideoAdapter;
import unnamed.VideoItem;

/**
 * Home screen: the hot and new lists and the categories (page 1 of each), the update notice, and
 * the ways to the other screens.
 */
public class MainActivity extends BaseActivity implements HomeContract.View, UpdateContract.View, View.OnClickListener {

    /**
     * Created with the activity, so getRequiredItems returns the same instances that
     * onInitFinished later calls.
     */
    private HomePresenter homePresenter = new HomePresenter();
    private UpdatePresenter updatePresenter = new UpdatePresenter();

    private ProgressBar loadingBar;
    private TextView messageText;
    private View updatePanel;
    private TextView updateText;
    private LinearLayout categoryLayout;

    /**
     * Shared with the adapters, which show these lists.
     */
    private ArrayList<VideoItem> hotList = new ArrayList<>();
    private ArrayList<VideoItem> newList = new ArrayList<>();
    private VideoAdapter hotAdapter;
    private VideoAdapter newAdapter;

    @Override
    protected BasePresenter[] getRequiredItems() {
        return new BasePresenter[]{homePresenter, updatePresenter};
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_main;
    }

    @Override
    public void initViews() {
        loadingBar = findViewById(R.id.main_loading);
        messageText = findViewById(R.id.main_message);
        updatePanel = findViewById(R.id.main_update_panel);
        updateText = findViewById(R.id.main_update_text);
        categoryLayout = findViewById(R.id.main_categories);

        hotAdapter = new VideoAdapter(this, hotList);
        // setupList gives each list a horizontal LinearLayoutManager and its adapter.
        setupList(R.id.main_hot_list, hotAdapter);
        newAdapter = new VideoAdapter(this, newList);
        setupList(R.id.main_new_list, newAdapter);

        // Each id here is handled in onClick; an id added here without a case in the switch does
        // nothing when tapped, and an id missing from the layout makes findViewById return null,
        // which fails on setOnClickListener.
        int[] buttons = {R.id.main_hot, R.id.main_new, R.id.main_local, R.id.main_downloaded,
                R.id.main_privacy, R.id.main_points, R.id.main_update_button};
        for (int id : buttons) {
            findViewById(id).setOnClickListener(this);
        }
    }

    private void setupList(int id, VideoAdapter adapter) {
        RecyclerView recyclerView = findViewById(id);
        recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        recyclerView.setAdapter(adapter);
    }

    @Override
    protected void onInitFinished() {
        // Runs after attachView, so the presenters can call back into this screen; the three loads
        // share one loadingBar, so the first reply to arrive hides it.
        homePresenter.loadHot(1);
        homePresenter.loadNew(1);
        homePresenter.loadAllCategories(1);
        try {
            // versionCode is the installed package's integer version; when getPackageInfo throws
            // NameNotFoundException, no update check runs.
            int versionCode = getPackageManager().getPackageInfo(getPackageName(), 0).versionCode;
            updatePresenter.checkUpdate(versionCode);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.main_hot:
                openPlayer("hot");
                break;
            case R.id.main_new:
                openPlayer("new");
                break;
            case R.id.main_local:
                startActivity(new Intent(this, LocalMp4Activity.class));
                break;
            case R.id.main_downloaded:
                startActivity(new Intent(this, DownloadedWallpaperActivity.class));
                break;
            case R.id.main_privacy:
                startActivity(new Intent(this, PrivacyActivity.class));
                break;
            case R.id.main_points:
                startActivity(new Intent(this, PointManagerActivity.class));
                break;
            case R.id.main_update_button:
                ShareUtil.openAppStore(this, getPackageName());
                break;
        }
    }

    /**
     * Only the source tag, "hot" or "new", is passed; no list of items goes with it.
     */
    private void openPlayer(String from) {
        Intent intent = new Intent(this, VerticalPlayerActivity.class);
        intent.putExtra("from", from);
        startActivity(intent);
    }

    @Override
    public void showCategories(MainCategoryInfo info) {
        // Clears earlier rows so that a second reply does not add the categories twice.
        categoryLayout.removeAllViews();
        for (final MainCategoryInfo.Category category : info.list) {
            TextView row = (TextView) getLayoutInflater().inflate(R.layout.item_main_category, categoryLayout, false);
            row.setText(category.name);
            row.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(MainActivity.this, ScrollVideoViewPlayActivity.class);
                    intent.putExtra("from", "category");
                    // Category ids come from the JSON as strings; parseInt throws
                    // NumberFormatException for an empty or non-numeric id, and that happens on
                    // the tap, not when the row is built.
                    intent.putExtra("cId", Integer.parseInt(category.id));
                    startActivity(intent);
                }
            });
            categoryLayout.addView(row);
        }
    }

    @Override
    public void showHotVideos(List<VideoItem> list) {
        // hotAdapter was built on this list object, so the list is refilled in place and the
        // adapter is then notified.
        hotList.clear();
        hotList.addAll(list);
        hotAdapter.notifyDataSetChanged();
    }

    @Override
    public void showNewVideos(List<VideoItem> list) {
        newList.clear();
        newList.addAll(list);
        newAdapter.notifyDataSetChanged();
    }

    @Override
    public void showLoading() {
        loadingBar.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideLoading() {
        loadingBar.setVisibility(View.GONE);
    }

    /**
     * showEmpty and showError write the same messageText, so whichever is called last is what
     * shows; nothing here hides it again.
     */
    @Override
    public void showEmpty() {
        messageText.setText(R.string.main_empty);
        messageText.setVisibility(View.VISIBLE);
    }

    @Override
    public void showError() {
        messageText.setText(R.string.main_error);
        messageText.setVisibility(View.VISIBLE);
    }

    @Override
    public void showUpdate(UpdateInfo info) {
        // main_update_text is a format string that takes the offered version as its argument.
        updateText.setText(getString(R.string.main_update_text, info.version));
        updatePanel.setVisibility(View.VISIBLE);
    }

    /**
     * The first back asks for a rating, once per run, unless the user rated already.
     */
    @Override
    public void onBackPressed() {
        // The rated flag is read from the "SETTINGS_PLAY" settings on each back press;
        // RateUsDialog.shown is static, so it holds for the life of the process, not only for this
        // screen.
        boolean rated = SettingsStore.getBoolean(this, "SETTINGS_PLAY", SettingsStore.SettingKeys.RATED_US.key,
                SettingsStore.SettingKeys.RATED_US.defaultValue);
        if (!rated && !RateUsDialog.shown) {
            new RateUsDialog(this).show();
            RateUsDialog.shown = true;
        } else {
            super.onBackPressed();
        }
    }
}
