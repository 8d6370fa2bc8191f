package com.google.android.gms.ads;

/**
 * Stand-in for the ads SDK's AdListener; the ads SDK is not served here. Callbacks an ad view or
 * interstitial gives its listener; every body is empty.
 */
public abstract class AdListener {

    public void onAdClosed() {
    }

    public void onAdFailedToLoad(int errorCode) {
    }

    public void onAdLoaded() {
    }
}
