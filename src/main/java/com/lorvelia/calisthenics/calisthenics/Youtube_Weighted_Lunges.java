/*
 * Shows an exercise screen with an embedded YouTube video, a truncated description with a read-all
 * control, and a checkbox saved under "Legs8" in the "sharedPrefs" preferences file. onCreate
 * inflates the layout, attaches the swipe-back helper, finds the views, restores the checkbox and
 * then makes this activity its listener, so each toggle flows through onCheckedChanged to
 * saveCheckState. The toolbar's navigation icon calls onBackPressed.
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

public class Youtube_Weighted_Lunges extends YouTubeBaseActivity implements
        CompoundButton.OnCheckedChangeListener {

    private CheckBox checkBox;
    private SharedPreferences prefs;
    private SharedPreferences.Editor prefsEditor;

    /**
     * Both helpers hardcode "Legs8", so the key read here always matches the one saveCheckState
     * writes.
     */
    private void loadCheckState() {
        boolean isChecked = prefs.getBoolean("Legs8", false);
        checkBox.setChecked(isChecked);
    }

    /**
     * Uses a new editor per call. apply() makes the change visible to later reads at once and
     * writes to disk in the background without blocking the UI thread.
     */
    private void saveCheckState() {
        prefsEditor = prefs.edit();
        prefsEditor.putBoolean("Legs8", checkBox.isChecked());
        prefsEditor.apply();
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView,
                                 boolean isChecked) {
        saveCheckState();
    }

    YouTubePlayerView playerView;
    TextView detailText;
    TextView readAllButton;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.youtube_weighted_lunges);

        // Registers the swipe-back helper for a LEFT swipe, with swipeback_layout as its view.
        // This comes after setContentView, once the activity has its content.
        lib.swipe.back.SwipeBackHelper.attach(this, lib.swipe.back.SwipeDirection.LEFT)
                .setSwipeBackView(R.layout.swipeback_layout)
        ;

        playerView = (YouTubePlayerView) findViewById(R.id.weightedlunges_youtubePlay);

        detailText = (TextView) findViewById(R.id.textView11);
        readAllButton = (TextView) findViewById(R.id.detail_read_all);
        checkBox = (CheckBox) findViewById(R.id.checkbox);

        prefs = this.getSharedPreferences(
                "sharedPrefs", Context.MODE_PRIVATE);

        // Restoring before the listener is attached keeps the restore from triggering a save of
        // the same value.
        loadCheckState();
        checkBox.setOnCheckedChangeListener(this);

        readAllButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                readAllButton.setVisibility(View.INVISIBLE);
                detailText.setMaxLines(Integer.MAX_VALUE);
            }
        });

        playerView.initialize(ApiKeyProvider.getApiKey(), new YouTubePlayer.OnInitializedListener() {
            @Override
            public void onInitializationSuccess(YouTubePlayer.Provider provider, YouTubePlayer youTubePlayer, boolean b) {
                youTubePlayer.loadVideo("I__9oV1UDv0");
            }
            @Override
            public void onInitializationFailure(YouTubePlayer.Provider provider, YouTubeInitializationResult youTubeInitializationResult) {

            }
        });

        final Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        toolbar.setNavigationIcon(R.drawable.ic_backspace);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
    }
}
