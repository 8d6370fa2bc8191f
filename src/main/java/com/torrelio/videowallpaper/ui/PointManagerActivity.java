/*
 * Shows the user's point balance from ShareUtil.getPoints, formatted into point_manager_points.
 * The balance is read once in onCreate, so a change made while the screen is open shows only after
 * it is reopened.
 */
package com.torrelio.videowallpaper.ui;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.widget.TextView;

import com.torrelio.videowallpaper.R;

import unnamed.ShareUtil;

/**
 * Shows the user's points.
 */
public class PointManagerActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_point_manager);
        TextView pointsText = findViewById(R.id.point_manager_points);
        pointsText.setText(getString(R.string.point_manager_points, ShareUtil.getPoints(this)));
    }
}
