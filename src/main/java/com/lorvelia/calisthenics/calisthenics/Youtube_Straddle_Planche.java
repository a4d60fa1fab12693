/*
 * Shows one exercise screen: a YouTube video, an expandable description, and a checkbox whose
 * state is stored in the "sharedPrefs" preferences under "Planche1". onCreate restores the
 * checkbox from preferences and then attaches an anonymous listener that calls saveCheckState, so
 * later taps are persisted. The video player is initialized with the key from ApiKeyProvider and
 * loads a fixed video on success. A left swipe-back view is attached and the toolbar icon goes
 * back.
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

public class Youtube_Straddle_Planche extends YouTubeBaseActivity implements CheckBox.OnCheckedChangeListener{

    YouTubePlayerView videoPlayer;
    TextView description, readAllButton;

    private CheckBox rememberCheckBox;
    private SharedPreferences prefs;
    private SharedPreferences.Editor prefsEditor;

    // restore our checkbox state
    private void loadCheckState() {
        // A missing key yields false, so the box starts unchecked.
        boolean checkBoxState = prefs.getBoolean("Planche1", false);
        rememberCheckBox.setChecked(checkBoxState);
    }

    private void saveCheckState() {
        // A new editor per save; apply() takes effect in memory at once and writes to disk in the
        // background.
        prefsEditor = prefs.edit();
        prefsEditor.putBoolean("Planche1", rememberCheckBox.isChecked());
        prefsEditor.apply();
    }

    // this gets fired if we click the checkbox
    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        saveCheckState();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.youtube_straddle_planche);

        SwipeBackHelper
                .attach(this, SwipeDirection.LEFT)
                .setSwipeBackView(R.layout.swipeback_layout);

        videoPlayer = findViewById(R.id.straddleplanche_youtubePlay);
        description = findViewById(R.id.textView11);
        readAllButton = findViewById(R.id.detail_read_all);

        rememberCheckBox = findViewById(R.id.checkbox);
        prefs = this.getSharedPreferences("sharedPrefs", MODE_PRIVATE);

        // Runs before any listener is attached, so setting the restored value triggers no save.
        loadCheckState();

        // The registered listener is this anonymous one, whose only job is to persist the new
        // state.
        rememberCheckBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            // this gets fired if we click the checkbox
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // saveCheckState reads the box, which already holds the value passed as isChecked.
                saveCheckState();
            }
        });

        readAllButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // INVISIBLE leaves the button's space in place; nothing shows it again, so the
                // expansion cannot be undone here.
                readAllButton.setVisibility(View.INVISIBLE);
                // Integer.MAX_VALUE lifts any limit on visible lines.
                description.setMaxLines(Integer.MAX_VALUE);
            }
        });

        // The player reports back asynchronously through one of the callbacks below.
        videoPlayer.initialize(ApiKeyProvider.getApiKey(), new YouTubePlayer.OnInitializedListener() {
            @Override
            public void onInitializationSuccess(YouTubePlayer.Provider provider, YouTubePlayer youTubePlayer, boolean b) {
                // loadVideo cues and plays this video ID.
                youTubePlayer.loadVideo("dHLYwZV96zw");
            }

            // No handling on failure; the player simply stays without a video.
            @Override
            public void onInitializationFailure(YouTubePlayer.Provider provider, YouTubeInitializationResult youTubeInitializationResult) {
            }
        });

        final Toolbar toolbar = findViewById(R.id.toolbar);
        toolbar.setNavigationIcon(R.drawable.ic_backspace);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Acts like the system back button.
                onBackPressed();
            }
        });
    }
}
