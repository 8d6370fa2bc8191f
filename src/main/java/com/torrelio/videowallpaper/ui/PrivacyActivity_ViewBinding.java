package com.torrelio.videowallpaper.ui;

import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;


/**
 * 隐私声明
 */
public class PrivacyActivity_ViewBinding implements Unbinder {

    /**
     * Cleared to null by unbind; a null value marks the bindings as released, so a second unbind
     * throws.
     */
    private PrivacyActivity target;

    private View btnBackView;

    public PrivacyActivity_ViewBinding(final PrivacyActivity target, View source) {
        this.target = target;

        // Looked up as a plain View first because it serves both as the btnBack field and as the
        // click target that unbind must detach later.
        View view = Utils.findRequiredView(source, 2131230799, "field 'btnBack' and method 'onViewClicked'");
        target.btnBack = Utils.castView(view, 2131230799, "field 'btnBack'", ImageView.class);
        this.btnBackView = view;
        this.btnBackView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked();
            }
        });
        target.specialTitle = Utils.findRequiredViewAsType(source, 2131231010, "field 'specialTitle'", TextView.class);
        target.tbToolbar = Utils.findRequiredViewAsType(source, 2131231025, "field 'tbToolbar'", FrameLayout.class);
        target.wvPrivacy = Utils.findRequiredViewAsType(source, 2131231073, "field 'wvPrivacy'", WebView.class);
    }

    public void unbind() {
        PrivacyActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            this.target = null;

            target.btnBack = null;
            target.specialTitle = null;
            target.tbToolbar = null;
            target.wvPrivacy = null;

            // The click listener captures target, so it is detached here so that the view no
            // longer references the activity through it.
            this.btnBackView.setOnClickListener(null);
            this.btnBackView = null;
        }
    }
}
