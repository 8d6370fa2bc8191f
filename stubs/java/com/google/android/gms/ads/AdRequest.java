package com.google.android.gms.ads;

/**
 * Stand-in for the ads SDK's AdRequest; the ads SDK is not served here. It carries nothing: no
 * request ever fills.
 */
public class AdRequest {

    /**
     * The error code every load ends with.
     */
    public static final int ERROR_CODE_NO_FILL = 3;

    private AdRequest() {
    }

    public static class Builder {

        public AdRequest build() {
            return new AdRequest();
        }
    }
}
