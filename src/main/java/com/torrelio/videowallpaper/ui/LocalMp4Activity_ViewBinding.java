/*
 * Connects LocalMp4Activity's annotated fields to the views in its layout and makes the back
 * button call onViewClicked, which finishes the screen. The constructor looks up and casts every
 * view once; unbind clears the fields and the listener, and may be called just once.
 */
package com.torrelio.videowallpaper.ui;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.gms.ads.AdView;
import com.torrelio.videowallpaper.R;


public class LocalMp4Activity_ViewBinding implements Unbinder {
    private LocalMp4Activity target;

    /**
     * Held only so unbind can remove the back button's listener.
     */
    private View view2131230790;

    public LocalMp4Activity_ViewBinding(final LocalMp4Activity target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.back, "field 'btnBack' and method 'onViewClicked'");
        // castView throws if the view with this id is not a FrameLayout.
        target.btnBack = Utils.castView(view, R.id.back, "field 'btnBack'", FrameLayout.class);
        view2131230790 = view;
        // Clicks in quick succession are filtered by the debouncing listener before reaching
        // onViewClicked.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked();
            }
        });
        target.specialTitle = Utils.findRequiredViewAsType(source, R.id.special_title, "field 'specialTitle'", TextView.class);
        target.tbToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'tbToolbar'", FrameLayout.class);
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
        target.adView = Utils.findRequiredViewAsType(source, R.id.adView, "field 'adView'", AdView.class);
    }

    public void unbind() {
        LocalMp4Activity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            // target is cleared first, so a repeated call hits the exception above.
            this.target = null;

            target.btnBack = null;
            target.specialTitle = null;
            target.tbToolbar = null;
            target.mRecyclerView = null;
            target.adView = null;

            this.view2131230790.setOnClickListener(null);
            this.view2131230790 = null;
        }
    }
}
