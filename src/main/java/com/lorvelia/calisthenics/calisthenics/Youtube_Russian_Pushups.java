/*
 * Shows the Russian push-ups exercise screen with a video, an expandable description, a done
 * checkbox and a back toolbar. onCreate restores the checkbox from the "PushUps7" boolean in the
 * "sharedPrefs" file. It then registers this activity as the checkbox listener. Each later toggle
 * reaches saveCheckState through onCheckedChanged and is stored under the same key. The player
 * loads the video once initialization succeeds.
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

/**
 * Serves as its own checkbox listener, registered via setOnCheckedChangeListener(this).
 */
public class Youtube_Russian_Pushups extends YouTubeBaseActivity implements CompoundButton.OnCheckedChangeListener {

    private CheckBox checkBox;
    YouTubePlayerView playerView;
    TextView descriptionView, readAllView;

    // Shared Preferences
    private SharedPreferences prefs;
    // Editor
    private SharedPreferences.Editor prefsEditor;

    /**
     * "PushUps7" reads as false until the box has been ticked and saved once; needs prefs and
     * checkBox assigned first.
     */
    private void loadCheckState() {
        // Load check state
        boolean checked = prefs.getBoolean("PushUps7",false);
        // Set check state
        checkBox.setChecked(checked);
    }

    /**
     * Uses a new editor each time; apply() updates the stored value in memory immediately and
     * persists it asynchronously.
     */
    private void saveCheckState() {
        // Get editor
        prefsEditor = prefs.edit();
        // Save checked state
        prefsEditor.putBoolean("PushUps7", checkBox.isChecked());
        // Apply
        prefsEditor.apply();
    }

    /**
     * Ignores isChecked because the checkbox already reports the new state.
     */
    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        saveCheckState();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.youtube_russianpushups);

        // Set up swipe back
        SwipeBackHelper.attach(this, SwipeDirection.LEFT)
                .setSwipeBackView(R.layout.swipeback_layout);

        playerView = (YouTubePlayerView) findViewById(R.id.russianpushups_youtubePlay);
        descriptionView = (TextView) findViewById(R.id.textView11);
        // The prefs setup below keeps a fixed order: load the tick, then attach the listener, so
        // restoring does not cause a redundant save.
        readAllView = (TextView) findViewById(R.id.detail_read_all);

        // Create and initialise checkbox and prefs
        checkBox = findViewById(R.id.checkbox);
        // Open shared prefs file
        prefs = getSharedPreferences("sharedPrefs",MODE_PRIVATE);
        // Load check state
        loadCheckState();
        // Set listener
        checkBox.setOnCheckedChangeListener(this);

        // Show the full description on tap
        readAllView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Hides the link while keeping its layout space; expanding cannot be undone.
                readAllView.setVisibility(View.INVISIBLE);
                // Removes the line cap so the description is shown in full.
                descriptionView.setMaxLines(Integer.MAX_VALUE);
            }
        });

        // Initialize the player with the exercise video
        playerView.initialize(ApiKeyProvider.getApiKey(), new YouTubePlayer.OnInitializedListener() {
            @Override
            public void onInitializationSuccess(YouTubePlayer.Provider provider, YouTubePlayer youTubePlayer, boolean wasRestored) {
                // loadVideo also begins playback; it runs on every successful initialization
                // because wasRestored is not checked.
                youTubePlayer.loadVideo("oBehcVBklZA");
            }

            // Empty, so a failure leaves the player without a video and is not retried.
            @Override
            public void onInitializationFailure(YouTubePlayer.Provider provider, YouTubeInitializationResult youTubeInitializationResult) {

            }
        });

        // Toolbar navigation goes back
        Toolbar toolbar = (Toolbar)findViewById(R.id.toolbar);
        toolbar.setNavigationIcon(R.drawable.ic_backspace);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Exits through the same path as the system back button.
                onBackPressed();
            }
        });
    }

}
