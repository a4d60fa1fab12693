/*
 * Shows one exercise screen: a YouTube video, an expandable description, and a checkbox whose
 * state lives in the "sharedPrefs" preferences under "PushUps6". onCreate inflates
 * youtube_sb_pushups, restores the checkbox, and only then registers the activity as its change
 * listener, so each later tap is saved through saveCheckState. The player is initialized with the
 * key from ApiKeyProvider and loads one fixed video on success, and the toolbar icon goes back.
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

import lib.swipe.back.SwipeBackHelper;
import lib.swipe.back.SwipeDirection;

public class Youtube_Straightbar_Pushups extends YouTubeBaseActivity implements CheckBox.OnCheckedChangeListener{

    YouTubePlayerView videoPlayer;
    TextView description, readAllButton;

    private CheckBox rememberCheckBox;
    private SharedPreferences prefs;
    private SharedPreferences.Editor prefsEditor;

    // restore our checkbox state
    private void loadCheckState() {
        // Without a stored value this reads false, so the box starts unchecked.
        boolean checkBoxState = prefs.getBoolean("PushUps6", false);
        rememberCheckBox.setChecked(checkBoxState);
    }

    private void saveCheckState() {
        // Each save uses a fresh editor; apply() changes memory at once and persists in the
        // background.
        prefsEditor = prefs.edit();
        prefsEditor.putBoolean("PushUps6", rememberCheckBox.isChecked());
        prefsEditor.apply();
    }

    // this gets fired if we click the checkbox
    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // Ignores the arguments; saveCheckState reads the box, which already shows the new state.
        saveCheckState();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.youtube_sb_pushups);

        SwipeBackHelper
                .attach(this, SwipeDirection.LEFT)
                .setSwipeBackView(R.layout.swipeback_layout);

        videoPlayer = findViewById(R.id.sbpushups_youtubePlay);
        description = findViewById(R.id.textView11);
        readAllButton = findViewById(R.id.detail_read_all);

        rememberCheckBox = findViewById(R.id.checkbox);
        prefs = this.getSharedPreferences("sharedPrefs", MODE_PRIVATE);

        // Precedes attaching the listener, so restoring the value does not immediately write it
        // back.
        loadCheckState();

        rememberCheckBox.setOnCheckedChangeListener(this);

        readAllButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // INVISIBLE keeps the button's space in the layout; it is never made visible
                // again, so expansion is one-way.
                readAllButton.setVisibility(View.INVISIBLE);
                // Integer.MAX_VALUE removes any line cap on the description.
                description.setMaxLines(Integer.MAX_VALUE);
            }
        });

        // Initialization finishes later and reports through one of the callbacks below.
        videoPlayer.initialize(ApiKeyProvider.getApiKey(), new YouTubePlayer.OnInitializedListener() {
            @Override
            public void onInitializationSuccess(YouTubePlayer.Provider provider, YouTubePlayer youTubePlayer, boolean b) {
                // loadVideo cues this video ID and starts playing it.
                youTubePlayer.loadVideo("Qa5OenxIg-M");
            }

            // A failure is swallowed and the player area remains blank.
            @Override
            public void onInitializationFailure(YouTubePlayer.Provider provider, YouTubeInitializationResult youTubeInitializationResult) {
            }
        });


        final Toolbar toolbar = findViewById(R.id.toolbar);
        toolbar.setNavigationIcon(R.drawable.ic_backspace);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The toolbar icon follows the same path as the system back button.
                onBackPressed();
            }
        });
    }
}
