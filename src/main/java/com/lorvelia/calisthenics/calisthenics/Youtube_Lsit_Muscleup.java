/*
 * Drives an exercise screen with a YouTube video, an expandable description, and a checkbox
 * persisted in "sharedPrefs" under "MuscleUps6". onCreate wires the read-all button first, then
 * restores the box with loadState. Only after that does it attach the listener that calls
 * saveState on toggles. The toolbar icon and a left swipe navigate back.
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

public class Youtube_Lsit_Muscleup extends YouTubeBaseActivity {

    YouTubePlayerView playerView;
    TextView description;
    TextView readAllButton;

    //Declare Prefs
    private CheckBox checkBox;


    /**
     * Initialized in onCreate; loadState and saveState both rely on it being set.
     */
    private SharedPreferences prefs;
    /**
     * Each save creates a fresh editor here, and nothing else reads the field.
     */
    private SharedPreferences.Editor prefsEditor;


    private void loadState() {
        // Missing key means false, so the box starts unchecked until the first save.
        boolean flag = prefs.getBoolean("MuscleUps6", false);
        checkBox.setChecked(flag);
    }

    /**
     * Stores whatever the box currently shows; apply() updates memory now and writes to disk
     * later.
     */
    private void saveState() {
        prefsEditor = prefs.edit();                         // Start editing
        prefsEditor.putBoolean("MuscleUps6", checkBox.isChecked());  // Save value of checkbox
        prefsEditor.apply();                                  // Save changes
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.youtube_lsit_muscleup);
        //Activity Backswipe
        SwipeBackHelper.attach(this, SwipeDirection.LEFT).setSwipeBackView(R.layout.swipeback_layout);

        //Initialise views
        playerView = (YouTubePlayerView) findViewById(R.id.lsitmuscleup_youtubePlay);
        description = (TextView) findViewById(R.id.textView11);
        readAllButton = (TextView) findViewById(R.id.detail_read_all);
        // Registering this before the preferences setup is harmless, because the click handler
        // touches only the two text views.
        readAllButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                readAllButton.setVisibility(View.INVISIBLE);
                // INVISIBLE keeps the button's layout slot, and removing the line cap shows the
                // complete description.
                description.setMaxLines(Integer.MAX_VALUE);
            }
        });
        //Prefs
        checkBox = (CheckBox) findViewById(R.id.checkbox);
        prefs = getSharedPreferences("sharedPrefs", MODE_PRIVATE);  // Load the saved data
        // Must come before the listener is set below, or restoring the saved state would trigger a
        // redundant save.
        loadState();

        checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                saveState();
            }
        });

        //Youtube player initialisation
        {
            // Initialization completes asynchronously; the player needed for loading exists only
            // in the success callback.
            playerView.initialize(ApiKeyProvider.getApiKey(), new YouTubePlayer.OnInitializedListener() {
                @Override
                public void onInitializationFailure(YouTubePlayer.Provider provider, YouTubeInitializationResult youTubeInitializationResult) {
                }
                @Override
                public void onInitializationSuccess(YouTubePlayer.Provider provider, YouTubePlayer youTubePlayer, boolean b) {
                    // Loads the video with this ID and plays it.
                    youTubePlayer.loadVideo("TYqUlv401mM");
                }
            });

        }
        //Toolbar
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        toolbar.setNavigationIcon(R.drawable.ic_backspace);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Matches pressing the system back key.
                onBackPressed();
            }
        });
    }
}
