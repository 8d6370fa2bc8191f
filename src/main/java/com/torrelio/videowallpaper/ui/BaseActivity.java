package com.torrelio.videowallpaper.ui;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import unnamed.BasePresenter;
import unnamed.BaseView;

/**
 * Screen base: sets the layout, lets the subclass find its views, then runs the lifecycle of the
 * presenters the subclass names, with this screen as their view.
 */
public abstract class BaseActivity extends AppCompatActivity {

    private BasePresenter[] presenters;

    /**
     * The presenters whose lifecycle this screen runs. Each is attached with this screen as its
     * view, so the screen must implement their view contracts.
     */
    protected abstract BasePresenter[] getRequiredItems();

    protected abstract int getLayoutId();

    /**
     * Runs right after the layout is set, before the presenters are attached.
     */
    public abstract void initViews();

    /**
     * Runs once the presenters are attached, so it may start their loads.
     */
    protected abstract void onInitFinished();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getLayoutId());
        initViews();
        presenters = getRequiredItems();
        for (BasePresenter presenter : presenters) {
            presenter.init();
            presenter.attachView((BaseView) this);
        }
        onInitFinished();
    }

    @Override
    protected void onStart() {
        super.onStart();
        for (BasePresenter presenter : presenters) {
            presenter.start();
        }
    }

    @Override
    protected void onStop() {
        for (BasePresenter presenter : presenters) {
            presenter.stop();
        }
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        for (BasePresenter presenter : presenters) {
            presenter.detachView();
            presenter.destroy();
        }
        super.onDestroy();
    }
}
