/*
 * Shows the plank screen: a YouTube video, an expandable description and a done checkbox persisted
 * in "sharedPrefs" under "Core5". onCreate sets everything up in order. The checkbox state is
 * loaded before its listener is attached, so only user toggles reach onCheckedChanged and
 * saveCheckState. The player loads its video only after asynchronous initialization succeeds.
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

public class Youtube_Plank extends YouTubeBaseActivity implements CompoundButton.OnCheckedChangeListener {

    YouTubePlayerView youtubePlayerView;
    TextView descriptionView;
    TextView readAllView;

    private CheckBox checkBox;
    private SharedPreferences preferences;
    private SharedPreferences.Editor preferencesEditor;

    /**
     * Reads "Core5", giving unchecked when the key is absent. It needs preferences assigned first.
     */
    private void loadCheckState() {
        boolean Check = preferences.getBoolean("Core5", false);
        checkBox.setChecked(Check);
    }

    /**
     * Saves the box's state. apply updates memory now and writes to disk in the background.
     */
    private void saveCheckState() {
        preferencesEditor = preferences.edit();
        preferencesEditor.putBoolean("Core5", checkBox.isChecked());
        preferencesEditor.apply();
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        saveCheckState();
    }

    @Override protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.youtube_plank);
        SwipeBackHelper.attach(this, SwipeDirection.LEFT).setSwipeBackView(R.layout.swipeback_layout);

        youtubePlayerView = findViewById(R.id.plank_youtubePlay);
        descriptionView = findViewById(R.id.textView11);
        readAllView = findViewById(R.id.detail_read_all);

        checkBox = findViewById(R.id.checkbox);
        preferences = getSharedPreferences("sharedPrefs", MODE_PRIVATE);
        // Loading ahead of setOnCheckedChangeListener keeps the restore from triggering a save.
        loadCheckState();
        checkBox.setOnCheckedChangeListener(this);

        readAllView.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Hides the link while keeping its space, and removes the description's line
                // limit. Nothing reverses this.
                readAllView.setVisibility(View.INVISIBLE);
                descriptionView.setMaxLines(Integer.MAX_VALUE);
            }
        });

        // YouTubePlayerView requires a YouTubeBaseActivity host, which this class is. The result
        // arrives asynchronously through the listener.
        youtubePlayerView.initialize(ApiKeyProvider.getApiKey(), new YouTubePlayer.OnInitializedListener() {
            @Override
            public void onInitializationSuccess(YouTubePlayer.Provider provider, YouTubePlayer youTubePlayer, boolean b) {

                // Loads and starts the fixed video. The restored flag b is not consulted.
                youTubePlayer.loadVideo("3e7534SWVog");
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
                // Behaves like the system back button, which finishes this activity by default.
                onBackPressed();
            }
        });
    }
}
