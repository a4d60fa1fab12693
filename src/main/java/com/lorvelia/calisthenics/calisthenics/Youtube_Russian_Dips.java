/*
 * Shows the Russian dips exercise screen with a video, an expandable description, a done checkbox
 * and a back toolbar. onCreate restores the checkbox from the "dips3" boolean in the "sharedPrefs"
 * file. Only then does it register this activity as the checkbox listener. Every later toggle
 * passes through onCheckedChanged to saveCheckState, which writes the same key. The video is
 * loaded when the player finishes initializing successfully.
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
 * Implements the checkbox listener so onCreate can pass this.
 */
public class Youtube_Russian_Dips extends YouTubeBaseActivity implements CompoundButton.OnCheckedChangeListener {

    private CheckBox checkBox;
    YouTubePlayerView playerView;
    TextView descriptionView, readAllView;

    // Shared Preferences
    private SharedPreferences prefs;
    // Editor
    private SharedPreferences.Editor prefsEditor;

    /**
     * Reads whatever key it is given, defaulting to false. onCreate passes "dips3", which must
     * stay equal to the fixed key saveCheckState writes, or saved ticks would not reappear.
     */
    private void loadCheckState(String preferenceKey) {
        // Load check state
        boolean checked = prefs.getBoolean(preferenceKey,false);
        // Set check state
        checkBox.setChecked(checked);
    }

    /**
     * Writes "dips3" from the checkbox's current state with a new editor; apply() returns before
     * the disk write finishes.
     */
    private void saveCheckState() {
        // Get editor
        prefsEditor = prefs.edit();
        // Save checked state
        prefsEditor.putBoolean("dips3", checkBox.isChecked());
        // Apply
        prefsEditor.apply();
    }

    /**
     * Only registered after loadCheckState, so the initial setChecked does not lead here.
     */
    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        saveCheckState();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.youtube_russian_dips);

        // Set up swipe back
        SwipeBackHelper.attach(this, SwipeDirection.LEFT)
                .setSwipeBackView(R.layout.swipeback_layout);

        playerView = (YouTubePlayerView) findViewById(R.id.russiandips_youtubePlay);
        descriptionView = (TextView) findViewById(R.id.textView11);
        // The checkbox uses its own id, russian_dips_checkbox, while the description views share
        // ids with the other exercise screens.
        readAllView = (TextView) findViewById(R.id.detail_read_all);

        // Create and initialise check box and prefs
        checkBox = (CheckBox)findViewById(R.id.russian_dips_checkbox);
        // Open shared prefs
        prefs = getSharedPreferences("sharedPrefs", MODE_PRIVATE);
        // Load check state
        loadCheckState("dips3");
        // Set listener
        checkBox.setOnCheckedChangeListener(this);

        // Show the full description on tap
        readAllView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Invisible rather than removed, so the link's space remains; no code restores it.
                readAllView.setVisibility(View.INVISIBLE);
                // With Integer.MAX_VALUE as the limit, the whole description is displayed.
                descriptionView.setMaxLines(Integer.MAX_VALUE);
            }
        });
        // Initialize the player with the exercise video
        playerView.initialize(ApiKeyProvider.getApiKey(), new YouTubePlayer.OnInitializedListener() {
            @Override
            public void onInitializationSuccess(YouTubePlayer.Provider provider, YouTubePlayer youTubePlayer, boolean wasRestored) {
                // Loads and plays the video after any successful initialization, whatever
                // wasRestored reports.
                youTubePlayer.loadVideo("BEGSvn7__NY");
            }

            // No handling, so on failure the player stays empty.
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
                // Behaves like the system back button.
                onBackPressed();
            }
        });
    }
}
