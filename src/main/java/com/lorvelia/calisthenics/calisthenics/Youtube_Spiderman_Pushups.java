/*
 * Shows one exercise screen: a YouTube video, a collapsible description, and a checkbox whose
 * state is kept in the "sharedPrefs" preferences under the key "PushUps5". onCreate inflates the
 * layout, finds the views, restores the checkbox from preferences, and only then registers the
 * activity as its change listener, so later taps are saved through saveCheckState. The player is
 * initialized with the key from ApiKeyProvider and loads a fixed video on success, while the
 * toolbar icon goes back.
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

public class Youtube_Spiderman_Pushups extends YouTubeBaseActivity implements CheckBox.OnCheckedChangeListener{

    YouTubePlayerView videoPlayer;
    TextView description, readAllButton;

    private CheckBox rememberCheckBox;
    private SharedPreferences prefs;
    private SharedPreferences.Editor prefsEditor;

    // restore our checkbox state
    private void loadCheckState() {
        // An absent key reads as false, so the box starts unchecked on first use.
        boolean checkBoxState = prefs.getBoolean("PushUps5", false);
        rememberCheckBox.setChecked(checkBoxState);
    }

    private void saveCheckState() {
        // Each save takes a fresh editor; apply() changes the in-memory values immediately and
        // persists them asynchronously.
        prefsEditor = prefs.edit();
        prefsEditor.putBoolean("PushUps5", rememberCheckBox.isChecked());
        prefsEditor.apply();
    }

    // this gets fired if we click the checkbox
    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // The new state is read from the box inside saveCheckState rather than from isChecked;
        // both agree here.
        saveCheckState();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.youtube_spiderman_pushups);

        SwipeBackHelper
                .attach(this, SwipeDirection.LEFT)
                .setSwipeBackView(R.layout.swipeback_layout);

        videoPlayer = findViewById(R.id.spidermanpushups_youtubePlay);
        description = findViewById(R.id.textView11);
        readAllButton = findViewById(R.id.detail_read_all);

        rememberCheckBox = findViewById(R.id.checkbox);
        prefs = this.getSharedPreferences("sharedPrefs", MODE_PRIVATE);

        // Must come before setOnCheckedChangeListener; otherwise restoring the value would trigger
        // a save of the value just read.
        loadCheckState();

        rememberCheckBox.setOnCheckedChangeListener(this);

        readAllButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // INVISIBLE, unlike GONE, keeps the button's space; no code restores it, so the
                // description stays expanded.
                readAllButton.setVisibility(View.INVISIBLE);
                // Integer.MAX_VALUE removes any cap on displayed lines.
                description.setMaxLines(Integer.MAX_VALUE);
            }
        });

        // Initialization completes asynchronously and reports through one of the callbacks below.
        videoPlayer.initialize(ApiKeyProvider.getApiKey(), new YouTubePlayer.OnInitializedListener() {
            @Override
            public void onInitializationSuccess(YouTubePlayer.Provider provider, YouTubePlayer youTubePlayer, boolean b) {
                // loadVideo cues this video ID and begins playback.
                youTubePlayer.loadVideo("fKBeHALPsSU");
            }

            // Nothing is done on failure; the player area simply stays without video.
            @Override
            public void onInitializationFailure(YouTubePlayer.Provider provider, YouTubeInitializationResult youTubeInitializationResult) {
            }
        });


        final Toolbar toolbar = findViewById(R.id.toolbar);
        toolbar.setNavigationIcon(R.drawable.ic_backspace);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The toolbar icon behaves like the system back button.
                onBackPressed();
            }
        });
    }
}
