/*
 * Shows one exercise screen with a video player, a shortened description, a done checkbox and a
 * back toolbar. onCreate reads the tick stored under "PushUps11" in the "sharedPrefs" file into
 * the checkbox. It registers this activity as the checkbox listener only after that, so each later
 * toggle goes through onCheckedChanged to saveCheckState under the same key. The player is
 * initialized with the key from ApiKeyProvider and loads the exercise video once ready.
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
 * Implements OnCheckedChangeListener itself so onCreate can pass this as the checkbox listener.
 */
public class Youtube_Raised_Pike_Pushups extends YouTubeBaseActivity implements android.widget.CompoundButton.OnCheckedChangeListener{

    private CheckBox checkBox;
    YouTubePlayerView playerView;
    /**
     * descriptionView starts at the layout's line limit; readAllView is the tap target that
     * removes that limit.
     */
    TextView descriptionView, readAllView;

    // Shared Preferences
    private SharedPreferences prefs;
    // Editor
    private SharedPreferences.Editor prefsEditor;

    /**
     * Reads "PushUps11" with false as the default, so a screen never ticked shows unchecked; prefs
     * and checkBox must already be assigned or this throws NullPointerException.
     */
    private void loadCheckState() {
        // Load check state
        boolean checked = prefs.getBoolean("PushUps11",false);
        // Set check state
        checkBox.setChecked(checked);
    }

    /**
     * Takes a fresh editor on each call; apply() updates the in-memory prefs at once and writes to
     * disk in the background.
     */
    private void saveCheckState() {
        // Get editor
        prefsEditor = prefs.edit();
        // Save checked state
        prefsEditor.putBoolean("PushUps11", checkBox.isChecked());
        // Apply
        prefsEditor.apply();
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // isChecked is not used; saveCheckState reads checkBox.isChecked(), which already holds
        // the same value here.
        saveCheckState();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.youtube_raised_pikepushups);


        // Set up swipe back
        SwipeBackHelper.attach(this, SwipeDirection.LEFT)
                .setSwipeBackView(R.layout.swipeback_layout);

        playerView = (YouTubePlayerView) findViewById(R.id.raisedpikes_youtubePlay);
        descriptionView = (TextView) findViewById(R.id.textView11);
        readAllView = (TextView) findViewById(R.id.detail_read_all);

        // loadCheckState runs before the listener is attached, so restoring the saved tick does
        // not fire onCheckedChanged and write the same value back.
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
                // INVISIBLE keeps the link's space in the layout instead of removing it, and
                // nothing brings the link back, so expanding is one-way.
                readAllView.setVisibility(View.INVISIBLE);
                descriptionView.setMaxLines(Integer.MAX_VALUE);
            }
        });

        // Initialize the player with the exercise video
        playerView.initialize(ApiKeyProvider.getApiKey(), new YouTubePlayer.OnInitializedListener() {
            @Override
            public void onInitializationSuccess(YouTubePlayer.Provider provider, YouTubePlayer youTubePlayer, boolean wasRestored) {
                // loadVideo loads and starts playback; wasRestored is not checked, so the video is
                // loaded on every successful initialization.
                youTubePlayer.loadVideo("Q-fDeVoB6uk");
            }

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
                // Uses the same path as the system back button.
                onBackPressed();
            }
        });
    }
}
