package com.dueeeke.videoplayer.controller;

import android.content.Context;
import android.widget.FrameLayout;

/**
 * Stand-in for the video player library's controller base class; the library is not served here.
 * A layer IjkVideoView lays over its picture and tells of each change of its play state (the
 * IjkVideoView.STATE_ constants).
 */
public class BaseVideoController extends FrameLayout {

    public BaseVideoController(Context context) {
        super(context);
    }

    public void setPlayState(int playState) {
    }
}
