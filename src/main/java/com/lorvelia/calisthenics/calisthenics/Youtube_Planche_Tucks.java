/*
 * Shows the tuck planche screen: a YouTube video, an expandable description and a done checkbox
 * saved in "sharedPrefs" under "Planche2". onCreate restores the checkbox before listening to it.
 * From then on, every toggle goes through onCheckedChanged to saveCheckState. The "read all" link
 * and the toolbar back arrow are wired in the same pass.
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

public class Youtube_Planche_Tucks extends YouTubeBaseActivity implements CompoundButton.OnCheckedChangeListener {

    YouTubePlayerView youtubePlayerView;
    TextView descriptionView;
    TextView readAllView;

    private CheckBox checkBox;
    private SharedPreferences preferences;
    private SharedPreferences.Editor preferencesEditor;

    /**
     * Reads "Planche2", where false is the default for a first visit. preferences must already be
     * set.
     */
    private void loadCheckState() {
        boolean Check = preferences.getBoolean("Planche2", false);
        checkBox.setChecked(Check);
    }

    /**
     * Stores the current state. apply changes memory immediately and writes to disk
     * asynchronously.
     */
    private void saveCheckState() {
        preferencesEditor = preferences.edit();
        preferencesEditor.putBoolean("Planche2", checkBox.isChecked());
        preferencesEditor.apply();
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        saveCheckState();
    }

    @Override protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.youtube_planche_tucks);
        SwipeBackHelper.attach(this, SwipeDirection.LEFT).setSwipeBackView(R.layout.swipeback_layout);

        youtubePlayerView = findViewById(R.id.planchetucks_youtubePlay);
        descriptionView = findViewById(R.id.textView11);
        readAllView = findViewById(R.id.detail_read_all);

        checkBox = findViewById(R.id.checkbox);
        preferences = getSharedPreferences("sharedPrefs", MODE_PRIVATE);
        // Restoring before the listener exists means setChecked does not call onCheckedChanged, so
        // loading never rewrites the key.
        loadCheckState();
        checkBox.setOnCheckedChangeListener(this);

        readAllView.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // The link stays in the layout but invisible, and the description loses its line
                // cap for good.
                readAllView.setVisibility(View.INVISIBLE);
                descriptionView.setMaxLines(Integer.MAX_VALUE);
            }
        });

        // The player requires this class to extend YouTubeBaseActivity, and it reports back
        // asynchronously through the listener.
        youtubePlayerView.initialize(ApiKeyProvider.getApiKey(), new YouTubePlayer.OnInitializedListener() {
            @Override
            public void onInitializationSuccess(YouTubePlayer.Provider provider, YouTubePlayer youTubePlayer, boolean b) {

                // Loads and plays the fixed video. The restored flag b is ignored, so the video
                // reloads on each successful initialization.
                youTubePlayer.loadVideo("iT1q1Ff02mk");
            }
            @Override
            public void onInitializationFailure(YouTubePlayer.Provider provider, YouTubeInitializationResult YouTubeInitializationResult) {
            }
        });


        final Toolbar toolbar = findViewById(R.id.toolbar);
        toolbar.setNavigationIcon(R.drawable.ic_backspace);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same as pressing system back, which finishes the activity by default.
                onBackPressed();
            }
        });
    }
}
