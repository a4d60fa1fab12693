/*
 * Builds an exercise screen with a YouTube player for one hard-coded video, an expandable
 * description, and a completion checkbox persisted under "PushUps2" in the private "sharedPrefs"
 * file. onCreate binds the views and opens prefs, then restores the box before registering the
 * activity as its change listener. From then on every toggle reaches saveCheckedState through
 * onCheckedChanged, and load and save both use the same literal key.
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

public class Youtube_Widepushup  extends YouTubeBaseActivity implements CompoundButton.OnCheckedChangeListener {



    private CheckBox completedCheckBox;
    TextView readAllButton;
    TextView detailText;
    YouTubePlayerView videoPlayer;
    private SharedPreferences prefs;
    private SharedPreferences.Editor prefsEditor;

    private void loadCheckedState() {
        // An unwritten key reads as false, so the box starts unchecked.
        boolean isChecked = prefs.getBoolean("PushUps2", false);
        completedCheckBox.setChecked(isChecked);
    }

    private void saveCheckedState() {
        // Each save takes its own editor; apply() updates memory at once and persists
        // asynchronously without blocking the UI thread.
        prefsEditor = prefs.edit();
        prefsEditor.putBoolean("PushUps2", completedCheckBox.isChecked());
        prefsEditor.apply();

    }

    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean b) { saveCheckedState(); }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.youtube_widepushups);
        SwipeBackHelper.attach(this, SwipeDirection.LEFT).setSwipeBackView(R.layout.swipeback_layout);
        videoPlayer = (YouTubePlayerView) findViewById(R.id.widepushups_youtubePlay);
        detailText = (TextView) findViewById(R.id.textView11);
        readAllButton = (TextView) findViewById(R.id.detail_read_all);
        completedCheckBox = (CheckBox) findViewById(R.id.checkbox);
        prefs = getSharedPreferences("sharedPrefs", MODE_PRIVATE);
        loadCheckedState();
        // Set after the restore so the initial setChecked call does not trigger a save.
        completedCheckBox.setOnCheckedChangeListener(this);

        readAllButton.setOnClickListener(view -> {
            // Hides the control but keeps its space, and removes the line cap so the full
            // description is visible.
            readAllButton.setVisibility(View.INVISIBLE);
            detailText.setMaxLines(Integer.MAX_VALUE);
        });

        // Initialization completes asynchronously; only on success is the video loaded, and
        // failure does nothing.
        videoPlayer.initialize(ApiKeyProvider.getApiKey(), new YouTubePlayer.OnInitializedListener() {
            @Override
            public void onInitializationSuccess(YouTubePlayer.Provider provider, YouTubePlayer youTubePlayer, boolean b) {
                youTubePlayer.loadVideo("BSjvuJLj4KE");

            }
            @Override
            public void onInitializationFailure(YouTubePlayer.Provider provider, YouTubeInitializationResult youTubeInitializationResult) {
            }
        });
        Toolbar mToolbar = (Toolbar) findViewById(R.id.toolbar);
        mToolbar.setNavigationIcon(R.drawable.ic_backspace);
        // The arrow leaves the screen through the same path as the system back key.
        mToolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
    }
}
