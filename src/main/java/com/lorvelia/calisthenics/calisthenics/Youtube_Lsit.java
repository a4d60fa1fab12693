/*
 * Builds an exercise screen with a YouTube player, an expandable description, and a checkbox saved
 * in "sharedPrefs" under "Core10". The activity acts as its own checkbox listener. onCreate
 * restores the box via loadState, then registers the activity so that onCheckedChanged calls
 * saveState on each toggle. A toolbar back icon and a left swipe both navigate away.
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

public class Youtube_Lsit extends YouTubeBaseActivity implements CompoundButton.OnCheckedChangeListener {

    YouTubePlayerView playerView;
    TextView description;
    TextView readAllButton;


    //Declare Prefs
    private CheckBox checkBox;


    /**
     * Set during onCreate; loadState and saveState read it, so neither can run earlier.
     */
    private SharedPreferences prefs;
    private SharedPreferences.Editor prefsEditor;


    private void loadState() {
        // Returns false for a key that was never saved, so the box is unchecked on first open.
        boolean flag = prefs.getBoolean("Core10", false);
        checkBox.setChecked(flag);
    }

    /**
     * Persists the box's current state under the same key loadState reads. apply() writes to disk
     * asynchronously but updates memory immediately.
     */
    private void saveState() {
        prefsEditor = prefs.edit();                         // Start editing
        prefsEditor.putBoolean("Core10", checkBox.isChecked());  // Save value of checkbox
        prefsEditor.apply();                                  // Save changes

    }



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.youtube_lsit);
        //Activity Backswipe
        SwipeBackHelper.attach(this, SwipeDirection.LEFT).setSwipeBackView(R.layout.swipeback_layout);

        //Initialise views
        playerView = (YouTubePlayerView) findViewById(R.id.lsit_youtubePlay);
        description = (TextView) findViewById(R.id.textView11);
        readAllButton = (TextView) findViewById(R.id.detail_read_all);
        //Prefs
        checkBox = (CheckBox) findViewById(R.id.checkbox);
        prefs = getSharedPreferences("sharedPrefs", MODE_PRIVATE);
        // Runs before this activity is registered as listener, so setting the restored value does
        // not trigger a save.
        loadState();

        // Hooks up onCheckedChanged at the end of this class.
        checkBox.setOnCheckedChangeListener(this);
        readAllButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                readAllButton.setVisibility(View.INVISIBLE);
                // The button leaves blank space behind it, while the description drops its line
                // limit and shows everything.
                description.setMaxLines(Integer.MAX_VALUE);
            }
        });
        //Youtube player initialisation
        {
            // Only the success callback gets a usable player, so the video cannot be loaded before
            // it fires.
            playerView.initialize(ApiKeyProvider.getApiKey(), new YouTubePlayer.OnInitializedListener() {
                @Override
                public void onInitializationFailure(YouTubePlayer.Provider provider, YouTubeInitializationResult youTubeInitializationResult) {
                }
                @Override
                public void onInitializationSuccess(YouTubePlayer.Provider provider, YouTubePlayer youTubePlayer, boolean b) {
                    // Starts this video ID playing.
                    youTubePlayer.loadVideo("jceq8cCj1z8");
                }
            });

        }
        //Toolbar
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        toolbar.setNavigationIcon(R.drawable.ic_backspace);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
    }

    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
        saveState();

    }
}
