package com.dueeeke.videoplayer.listener;

/**
 * Stand-in for the video player library's VideoListener; the library is not served here. What
 * IjkVideoView tells its listener, on the main thread.
 */
public interface VideoListener {

    void onComplete();

    void onError();

    void onInfo(int what, int extra);

    void onPrepared();

    void onVideoStarted();

    void onVideoPaused();
}
