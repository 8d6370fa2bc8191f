/*
 * Binds PrivacyActivity's back button, title, toolbar and web view fields to views found by id in
 * the given source view, and routes back-button clicks to the activity's onViewClicked. Each
 * lookup is required, so a missing id or a view of the wrong class throws with the field's name in
 * the message. unbind nulls the fields and detaches the listener, and can run once per binding.
 */
package com.torrelio.videowallpaper.ui;

import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torrelio.videowallpaper.R;


/**
 * 隐私声明
 */
public class PrivacyActivity_ViewBinding implements Unbinder {

    private PrivacyActivity target;

    /**
     * Kept only so unbind can detach the click listener it set.
     */
    private View btnBackView;

    public PrivacyActivity_ViewBinding(final PrivacyActivity target, View source) {
        this.target = target;

        View view = Utils.findRequiredView(source, R.id.btn_back, "field 'btnBack' and method 'onViewClicked'");
        target.btnBack = Utils.castView(view, R.id.btn_back, "field 'btnBack'", ImageView.class);
        this.btnBackView = view;
        // DebouncingOnClickListener drops a click that arrives right after another, so rapid taps
        // call onViewClicked once.
        this.btnBackView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked();
            }
        });
        target.specialTitle = Utils.findRequiredViewAsType(source, R.id.special_title, "field 'specialTitle'", TextView.class);
        target.tbToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'tbToolbar'", FrameLayout.class);
        target.wvPrivacy = Utils.findRequiredViewAsType(source, R.id.wv_privacy, "field 'wvPrivacy'", WebView.class);
    }

    public void unbind() {
        PrivacyActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            // Clearing target first is what makes a second unbind throw.
            this.target = null;

            target.btnBack = null;
            target.specialTitle = null;
            target.tbToolbar = null;
            target.wvPrivacy = null;

            this.btnBackView.setOnClickListener(null);
            this.btnBackView = null;
        }
    }
}
