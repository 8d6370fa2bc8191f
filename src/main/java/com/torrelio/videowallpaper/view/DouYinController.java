package com.torrelio.videowallpaper.view;

import android.content.Context;
import android.widget.ImageView;

import com.dueeeke.videoplayer.controller.BaseVideoController;
import com.dueeeke.videoplayer.player.IjkVideoView;

/**
 * The players' controller: shows the page's thumbnail over the player until the video plays.
 */
public class DouYinController extends BaseVideoController {

    private ImageView thumb;

    public DouYinController(Context context) {
        super(context);
        thumb = new ImageView(context);
        thumb.setScaleType(ImageView.ScaleType.CENTER_CROP);
        addView(thumb, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    /**
     * The thumbnail shows while the video is not yet playing (idle, preparing, error) and hides
     * once it plays; paused and completed keep the last picture.
     */
    @Override
    public void setPlayState(int playState) {
        if (playState == IjkVideoView.STATE_PLAYING) {
            thumb.setVisibility(GONE);
        } else if (playState == IjkVideoView.STATE_IDLE || playState == IjkVideoView.STATE_PREPARING
                || playState == IjkVideoView.STATE_ERROR) {
            thumb.setVisibility(VISIBLE);
        }
    }

    public ImageView getThumb() {
        return thumb;
    }
}
