/*
 * Shows the bundled privacy page in a WebView under a titled toolbar; the back button only
 * finishes the screen.
 */
package com.torrelio.videowallpaper.ui;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.torrelio.videowallpaper.R;

/**
 * Shows the privacy statement (assets/privacy.html).
 */
public class PrivacyActivity extends AppCompatActivity {

    @BindView(R.id.btn_back)
    ImageView btnBack;
    @BindView(R.id.special_title)
    TextView specialTitle;
    @BindView(R.id.toolbar)
    FrameLayout tbToolbar;
    @BindView(R.id.wv_privacy)
    WebView wvPrivacy;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_privacy);
        // Binding has to follow setContentView, since ButterKnife looks the views up in the layout
        // just set.
        ButterKnife.bind(this);
        specialTitle.setText(R.string.privacy_title);
        wvPrivacy.loadUrl("file:///android_asset/privacy.html");
    }

    @OnClick({R.id.btn_back})
    public void onViewClicked() {
        finish();
    }
}
