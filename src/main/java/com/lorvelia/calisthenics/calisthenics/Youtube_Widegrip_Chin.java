/*
 * Builds an exercise screen with a YouTube player for one hard-coded video, an expandable
 * description, and a completion checkbox persisted in the private "sharedPrefs" file. Both loading
 * and saving go through the single prefKey field, so the stored value always round-trips under one
 * key. onCreate opens prefs, restores the box, then registers the activity as its change listener,
 * which forwards each toggle to saveCheckedState.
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

public class Youtube_Widegrip_Chin  extends YouTubeBaseActivity implements CompoundButton.OnCheckedChangeListener {

    /**
     * The one key used by both load and save. Changing it moves where completion is stored, and a
     * value saved under the old key would no longer be read.
     */
    private String prefKey = "PullUps5";



    private CheckBox completedCheckBox;
    TextView readAllButton;
    TextView detailText;
    YouTubePlayerView videoPlayer;
    private SharedPreferences prefs;
    private SharedPreferences.Editor prefsEditor;

    private void loadCheckedState(String str) {
        // A missing key yields false, leaving the box unchecked.
        boolean isChecked = prefs.getBoolean(str, false);
        completedCheckBox.setChecked(isChecked);
    }

    private void saveCheckedState() {
        // Each save builds a new editor. apply() commits to memory at once and writes to disk in
        // the background.
        prefsEditor = prefs.edit();
        prefsEditor.putBoolean(prefKey, completedCheckBox.isChecked());
        prefsEditor.apply();

    }
    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
        saveCheckedState();
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.youtube_widegrip_chin);
        SwipeBackHelper.attach(this, SwipeDirection.LEFT).setSwipeBackView(R.layout.swipeback_layout);
        videoPlayer = (YouTubePlayerView) findViewById(R.id.widegripchins_youtubePlay);
        detailText = (TextView) findViewById(R.id.textView11);
        readAllButton = (TextView) findViewById(R.id.detail_read_all);
        completedCheckBox = (CheckBox) findViewById(R.id.widechin_checkbox);
        prefs = getSharedPreferences("sharedPrefs", MODE_PRIVATE);
        loadCheckedState(prefKey);
        // Attached after the restore so the initial setChecked call is not written back.
        completedCheckBox.setOnCheckedChangeListener(this);

        readAllButton.setOnClickListener(view -> {
            // Hides the control while keeping its space, then removes the description's line cap.
            readAllButton.setVisibility(View.INVISIBLE);
            detailText.setMaxLines(Integer.MAX_VALUE);
        });

        // The video loads only after asynchronous initialization succeeds; the failure callback is
        // empty.
        videoPlayer.initialize(ApiKeyProvider.getApiKey(), new YouTubePlayer.OnInitializedListener() {
            @Override
            public void onInitializationSuccess(YouTubePlayer.Provider provider, YouTubePlayer youTubePlayer, boolean b) {
                youTubePlayer.loadVideo("UfhT0OSUU0w");

            }

            @Override
            public void onInitializationFailure(YouTubePlayer.Provider provider, YouTubeInitializationResult youTubeInitializationResult) {
            }
        });
        Toolbar mToolbar = (Toolbar) findViewById(R.id.toolbar);
        mToolbar.setNavigationIcon(R.drawable.ic_backspace);
        // The navigation icon runs the normal back handling and leaves the screen.
        mToolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
    }
}
