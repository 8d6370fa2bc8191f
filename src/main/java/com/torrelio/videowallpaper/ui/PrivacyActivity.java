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

    @BindView(2131230799)
    ImageView btnBack;
    @BindView(2131231010)
    TextView specialTitle;
    @BindView(2131231025)
    FrameLayout tbToolbar;
    @BindView(2131231073)
    WebView wvPrivacy;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_privacy);
        ButterKnife.bind(this);
        specialTitle.setText(R.string.privacy_title);
        wvPrivacy.loadUrl("file:///android_asset/privacy.html");
    }

    @OnClick({2131230799})
    public void onViewClicked() {
        finish();
    }
}
