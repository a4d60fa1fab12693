/*
 * Builds an exercise screen with a YouTube player for one hard-coded video, an expandable
 * description, and a completion checkbox stored under "PushUps13" in the private "sharedPrefs"
 * file. The activity is its own checkbox listener: onCheckedChanged passes every toggle to
 * saveCheckedState, which shares the prefs field with loadCheckedState. onCreate must open prefs
 * before restoring the box, and restore it before registering the listener.
 */
package com.lorvelia.calisthenics.calisthenics;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.google.android.youtube.player.YouTubeBaseActivity;
import com.google.android.youtube.player.YouTubeInitializationResult;
import com.google.android.youtube.player.YouTubePlayer;
import com.google.android.youtube.player.YouTubePlayerView;

import lib.swipe.back.SwipeDirection;
import lib.swipe.back.SwipeBackHelper;

public class Youtube_Weighted_Pushups  extends YouTubeBaseActivity implements CompoundButton.OnCheckedChangeListener {



    private CheckBox completedCheckBox;
    TextView readAllButton;
    TextView detailText;
    YouTubePlayerView videoPlayer;
    private SharedPreferences prefs;
    private SharedPreferences.Editor prefsEditor;

    private void loadCheckedState() {
        // A missing key reads as false, so the box stays unchecked until the first save.
        boolean isChecked = prefs.getBoolean("PushUps13", false);
        completedCheckBox.setChecked(isChecked);
    }

    private void saveCheckedState() {
        // The editor is rebuilt on each call. apply() makes the value visible in memory at once
        // and persists it asynchronously.
        prefsEditor = prefs.edit();
        prefsEditor.putBoolean("PushUps13", completedCheckBox.isChecked());
        prefsEditor.apply();

    }

    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean b) { saveCheckedState(); }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.youtube_weighted_pushups);
        SwipeBackHelper.attach(this, SwipeDirection.LEFT).setSwipeBackView(R.layout.swipeback_layout);
        videoPlayer = (YouTubePlayerView) findViewById(R.id.weightedpushups_youtubePlay);
        detailText = (TextView) findViewById(R.id.textView11);
        readAllButton = (TextView) findViewById(R.id.detail_read_all);
        completedCheckBox = (CheckBox) findViewById(R.id.checkbox);
        prefs = getSharedPreferences("sharedPrefs", MODE_PRIVATE);
        loadCheckedState();
        // Registered after loadCheckedState, so setting the restored value does not write it
        // straight back.
        completedCheckBox.setOnCheckedChangeListener(this);
        readAllButton.setOnClickListener(view -> {
            // INVISIBLE keeps the control's space in the layout, and the maximum line count
            // removes the description's truncation.
            readAllButton.setVisibility(View.INVISIBLE);
            detailText.setMaxLines(Integer.MAX_VALUE);
        });
        // The video is requested only once asynchronous initialization succeeds; the failure
        // callback does nothing.
        videoPlayer.initialize(ApiKeyProvider.getApiKey(), new YouTubePlayer.OnInitializedListener() {
            @Override
            public void onInitializationSuccess(YouTubePlayer.Provider provider, YouTubePlayer youTubePlayer, boolean b) {
                youTubePlayer.loadVideo("gs7mprXODEs");
            }
            @Override
            public void onInitializationFailure(YouTubePlayer.Provider provider, YouTubeInitializationResult youTubeInitializationResult) {
            }
        });
        Toolbar mToolbar = (Toolbar) findViewById(R.id.toolbar);
        mToolbar.setNavigationIcon(R.drawable.ic_backspace);
        // Pressing the navigation icon behaves like the system back key.
        mToolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
    }
}
