/*
 * Binds ScrollVideoViewPlayActivity's buttons, progress bars, placeholder image and video view to
 * views found by id in the source view, and sends clicks on the back, download, voice and share
 * buttons to the activity's single onViewClicked, which tells them apart by view id. Every lookup
 * is required, so a missing id or a wrong view class throws naming the field. unbind nulls every
 * bound field, detaches the four listeners and may run only once.
 */
package com.torrelio.videowallpaper.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torrelio.videowallpaper.R;
import com.torrelio.videowallpaper.view.viewpager.FullScreenVideoView;


public class ScrollVideoViewPlayActivity_ViewBinding implements Unbinder {

    private ScrollVideoViewPlayActivity target;

    /**
     * The four clickable views are kept so unbind can remove the listeners set on them.
     */
    private View btnBackView;
    private View btnDownloadView;
    private View btnVoiceView;
    private View btnShareView;

    public ScrollVideoViewPlayActivity_ViewBinding(final ScrollVideoViewPlayActivity target, View source) {
        this.target = target;

        // The same local view is reused for each clickable lookup before being stored in its own
        // field.
        View view = Utils.findRequiredView(source, R.id.btn_back, "field 'btnBack' and method 'onViewClicked'");
        target.btnBack = Utils.castView(view, R.id.btn_back, "field 'btnBack'", ImageView.class);
        this.btnBackView = view;
        // Each debouncing listener drops a click that follows another too closely, so a quick
        // double tap runs onViewClicked once; the view is passed on so the activity can switch on
        // its id.
        this.btnBackView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_download, "field 'btnDownload' and method 'onViewClicked'");
        target.btnDownload = Utils.castView(view, R.id.btn_download, "field 'btnDownload'", TextView.class);
        this.btnDownloadView = view;
        this.btnDownloadView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_voice, "field 'btnVoice' and method 'onViewClicked'");
        target.btnVoice = Utils.castView(view, R.id.btn_voice, "field 'btnVoice'", ImageView.class);
        this.btnVoiceView = view;
        this.btnVoiceView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_share, "field 'btnShare' and method 'onViewClicked'");
        target.btnShare = Utils.castView(view, R.id.btn_share, "field 'btnShare'", ImageView.class);
        this.btnShareView = view;
        this.btnShareView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // These views get no listener, so only the typed lookup is needed.
        target.loading = Utils.findRequiredViewAsType(source, R.id.loading, "field 'loading'", ProgressBar.class);
        target.progressId = Utils.findRequiredViewAsType(source, R.id.progress_id, "field 'progressId'", ProgressBar.class);
        target.videoViewInitPic = Utils.findRequiredViewAsType(source, R.id.video_view_init_pic, "field 'videoViewInitPic'", ImageView.class);
        target.videoView = Utils.findRequiredViewAsType(source, R.id.video_view, "field 'videoView'", FullScreenVideoView.class);
    }

    public void unbind() {
        ScrollVideoViewPlayActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            // Clearing target before anything else makes a repeat call throw.
            this.target = null;

            target.btnBack = null;
            target.btnDownload = null;
            target.btnVoice = null;
            target.btnShare = null;
            target.loading = null;
            target.progressId = null;
            target.videoViewInitPic = null;
            target.videoView = null;

            // Removing the listeners stops the detached views from calling back into the activity
            // after unbinding.
            this.btnBackView.setOnClickListener(null);
            this.btnBackView = null;
            this.btnDownloadView.setOnClickListener(null);
            this.btnDownloadView = null;
            this.btnVoiceView.setOnClickListener(null);
            this.btnVoiceView = null;
            this.btnShareView.setOnClickListener(null);
            this.btnShareView = null;
        }
    }
}
