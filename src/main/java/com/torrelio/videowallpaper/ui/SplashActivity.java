/*
 * Shows a full-screen splash, starts MainService, begins loading an interstitial ad and prepares
 * sharing, then after five seconds either shows the ad or opens VerticalPlayerActivity. When the
 * ad is shown, the player opens only once the ad is closed. A splash brought back to the front of
 * an existing task finishes at once without doing any of this.
 */
package com.torrelio.videowallpaper.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.Window;
import android.view.WindowManager;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.torrelio.videowallpaper.R;
import com.torrelio.videowallpaper.service.MainService;

import unnamed.AppPaths;
import unnamed.Logger;
import unnamed.ShareUtil;

public class SplashActivity extends Activity {
    /**
     * Holds the delayed start, which onDestroy clears.
     */
    private Handler handler = new Handler();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Set by the system when a launch brings an existing task to the front; the splash then
        // just closes.
        if ((getIntent().getFlags() & Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT) != 0) {
            finish();
            return;
        }

        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_splash);

        MainService.start(this);
        initAd();
        ShareUtil.init(this);
        // After 5000 ms a loaded ad is shown and navigation waits for onAdClosed. Otherwise, or
        // when the ad cannot be shown, the player opens right away.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (interstitialAd.isLoaded()) {
                    try {
                        interstitialAd.show();
                    } catch (Exception e) {
                        openVerticalPlayer();
                    }
                } else {
                    openVerticalPlayer();
                }
            }
        }, 5000);
    }

    /**
     * A splash left within the five seconds opens nothing more.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        handler.removeCallbacksAndMessages(null);
    }

    private void openVerticalPlayer() {
        Intent intent = new Intent(SplashActivity.this, VerticalPlayerActivity.class);
        intent.putExtra("from", "splash");
        startActivity(intent);
        finish();
    }

    /**
     * Assigned in initAd, which onCreate calls before posting the timer that reads it.
     */
    InterstitialAd interstitialAd;

    private void initAd() {

        interstitialAd = new InterstitialAd(this);
        interstitialAd.setAdUnitId(AppPaths.INTERSTITIAL_AD_ID);
        interstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
                Logger.d("gggl", "onAdClosed");
                openVerticalPlayer();
            }

            @Override
            public void onAdFailedToLoad(int errorCode) {
                super.onAdFailedToLoad(errorCode);
                Logger.d("gggl", "error code = " + errorCode);
            }

            @Override
            public void onAdLoaded() {
                super.onAdLoaded();
            }
        });

        AdRequest adRequest = new AdRequest.Builder().build();
        interstitialAd.loadAd(adRequest);
    }
}
