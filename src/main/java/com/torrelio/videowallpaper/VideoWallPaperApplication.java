package com.torrelio.videowallpaper;

import android.app.Application;

/**
 * The application; getInstance gives its context to code that has none.
 */
public class VideoWallPaperApplication extends Application {

    private static VideoWallPaperApplication instance;

    public static VideoWallPaperApplication getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
    }
}
