/*
 * Exercise screen with an embedded video, an expandable description and a done checkbox. The
 * checkbox state is stored under the key held in the key field, "PullUps9", inside the shared
 * "sharedPrefs" file. onCreate finds the views, assigns prefs, restores the checkbox, and then
 * registers this activity as its listener. Load and save both go through that one field. The video
 * is loaded when asynchronous player initialization succeeds.
 */
package com.lorvelia.calisthenics.calisthenics;

import android.content.Context;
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

public class Youtube_Aussie extends YouTubeBaseActivity implements CompoundButton.OnCheckedChangeListener {

    YouTubePlayerView youTubePlayer;
    TextView description;
    TextView readMoreButton;

    private CheckBox checkBox;
    private SharedPreferences prefs;
    private SharedPreferences.Editor editor;
    /**
     * Single source for the preference key. onCreate passes it to loadCheckState, and
     * saveCheckState reads it directly, so both stay in step.
     */
    private String key = "PullUps9";

    /**
     * The parameter shadows the key field. In this class it always receives that field, so it
     * reads "PullUps9" and defaults to false when unset.
     */
    private void loadCheckState(String key) {
        boolean state = prefs.getBoolean(key, false);
        checkBox.setChecked(state);
    }

    /**
     * Writes under the field's key with a new editor. apply updates memory at once and the disk in
     * the background.
     */
    private void saveCheckState() {
        editor = prefs.edit();
        editor.putBoolean(key, checkBox.isChecked());
        editor.apply();
    }

    /**
     * The argument is ignored, and the checkbox is queried directly instead.
     */
    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
        saveCheckState();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.youtube_aussie);
        SwipeBackHelper.attach(this, SwipeDirection.LEFT)
                .setSwipeBackView(R.layout.swipeback_layout);

        youTubePlayer = (YouTubePlayerView) findViewById(R.id.aussiepulls_youtubePlay);
        description = (TextView) findViewById(R.id.textView11);
        readMoreButton = (TextView) findViewById(R.id.detail_read_all);

        checkBox = (CheckBox) findViewById(R.id.aussie_checkbox);
        prefs = getSharedPreferences("sharedPrefs", Context.MODE_PRIVATE);

        // Runs after prefs is assigned and before the listener exists, so restoring the state
        // triggers no save.
        loadCheckState(key);
        checkBox.setOnCheckedChangeListener(this);

        // Shows the whole description by removing its line limit, and hides the button while
        // keeping its space. This class offers no way to collapse the text again.
        readMoreButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                readMoreButton.setVisibility(View.INVISIBLE);
                description.setMaxLines(Integer.MAX_VALUE);
            }
        });

        // Video loading waits for the success callback, because the player is only delivered once
        // initialization completes.
        youTubePlayer.initialize(ApiKeyProvider.getApiKey(), new YouTubePlayer.OnInitializedListener() {
            @Override
            public void onInitializationSuccess(YouTubePlayer.Provider provider, YouTubePlayer youTubePlayer, boolean b) {
                // hand the exercise video id to the player
                youTubePlayer.loadVideo("dQGNHypYxys");
            }

            @Override
            public void onInitializationFailure(YouTubePlayer.Provider provider, YouTubeInitializationResult youTubeInitializationResult) {

            }
        });

        final Toolbar toolbar = findViewById(R.id.toolbar);
        toolbar.setNavigationIcon(R.drawable.ic_backspace);
        // Toolbar arrow calls onBackPressed, exiting like the device back key.
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
    }
}
