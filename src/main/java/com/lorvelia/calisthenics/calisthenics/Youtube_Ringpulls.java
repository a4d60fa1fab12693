/*
 * Shows the ring pull-ups exercise screen with a video, an expandable description, a done checkbox
 * and a back toolbar. onCreate restores the checkbox from the "PullUps18" boolean in the
 * "sharedPrefs" file. It then registers this activity as the checkbox listener. Each later toggle
 * flows through onCheckedChanged into saveCheckState under that key. The player loads its video
 * when initialization succeeds.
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
 * Acts as its own checkbox listener so onCreate can register this directly.
 */
public class Youtube_Ringpulls extends YouTubeBaseActivity implements CompoundButton.OnCheckedChangeListener {

    private CheckBox checkBox;
    YouTubePlayerView playerView;
    TextView descriptionView, readAllView;

    // Shared Preferences
    private SharedPreferences prefs;
    // Editor
    private SharedPreferences.Editor prefsEditor;

    /**
     * Reads the given key, or false if absent. onCreate passes "PullUps18", the same key
     * saveCheckState writes, so a saved tick round-trips. A different key here would leave the box
     * unchecked.
     */
    private void loadCheckState(String preferenceKey) {
        // Load check state
        boolean checked = prefs.getBoolean(preferenceKey,false);
        // Set check state
        checkBox.setChecked(checked);
    }

    /**
     * Each call takes a new editor; apply() updates the in-memory value immediately and writes
     * asynchronously.
     */
    private void saveCheckState() {
        // Get editor
        prefsEditor = prefs.edit();
        // Save checked state
        prefsEditor.putBoolean("PullUps18", checkBox.isChecked());
        // Apply
        prefsEditor.apply();
    }

    /**
     * isChecked is unused because saveCheckState reads the checkbox, which already reflects the
     * change.
     */
    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        saveCheckState();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.youtube_ringpulls);

        // Set up swipe back
        SwipeBackHelper.attach(this, SwipeDirection.LEFT)
                .setSwipeBackView(R.layout.swipeback_layout);
        playerView = (YouTubePlayerView) findViewById(R.id.ringpulls_youtubePlay);
        descriptionView = (TextView) findViewById(R.id.textView11);
        // The checkbox has its own id, ringpullup_checkbox, unlike screens that use the plain
        // checkbox id.
        readAllView = (TextView) findViewById(R.id.detail_read_all);

        // Create and initialise check box and prefs
        checkBox = findViewById(R.id.ringpullup_checkbox);
        // Open shared pref file
        prefs = getSharedPreferences("sharedPrefs",MODE_PRIVATE);
        // Load check state
        loadCheckState("PullUps18");
        // Set listener
        checkBox.setOnCheckedChangeListener(this);

        // Show the full description on tap
        readAllView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // One-way expand: the link becomes invisible but still occupies its space, and no
                // code shows it again.
                readAllView.setVisibility(View.INVISIBLE);
                // Integer.MAX_VALUE effectively removes the limit on displayed lines.
                descriptionView.setMaxLines(Integer.MAX_VALUE);
            }
        });
        // Initialize the player with the exercise video
        playerView.initialize(ApiKeyProvider.getApiKey(), new YouTubePlayer.OnInitializedListener() {
            @Override
            public void onInitializationSuccess(YouTubePlayer.Provider provider, YouTubePlayer youTubePlayer, boolean b) {
                // The third parameter, b, is not read, so the video loads after every successful
                // initialization; loadVideo also starts playback.
                youTubePlayer.loadVideo("59Kpdw7cqgY");
            }

            // Nothing is done on failure; the screen works without the video.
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
                // Same effect as the system back button.
                onBackPressed();
            }
        });
    }
}
