/*
 * Provides an exercise screen with a YouTube video, an expandable description, and a checkbox
 * stored in "sharedPrefs" under "PullUps19". The activity implements the checkbox listener itself.
 * onCreate calls loadState with that key before registering the listener, then each toggle runs
 * saveState. The toolbar icon and a left swipe lead back.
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

public class Youtube_Lsit_Chinup extends YouTubeBaseActivity implements CompoundButton.OnCheckedChangeListener {

    YouTubePlayerView playerView;
    TextView description;
    TextView readAllButton;

    //Declare Prefs
    private CheckBox checkBox;


    /**
     * Assigned in onCreate ahead of loadState; both state methods need it.
     */
    private SharedPreferences prefs;
    private SharedPreferences.Editor prefsEditor;


    /**
     * Accepts any key, but saveState always writes "PullUps19". The key passed in must match, or
     * the displayed state would come from a different entry than the one saved.
     */
    private void loadState(String checkboxCode) {
        // getBoolean returns false for an unknown key, so a first visit shows the box unchecked.
        boolean checked = prefs.getBoolean(checkboxCode, false);
        checkBox.setChecked(checked);
    }

    private void saveState() {
        prefsEditor = prefs.edit();                         // Start editing
        // Records the box's current state. apply() makes it readable at once and writes it out in
        // the background.
        prefsEditor.putBoolean("PullUps19", checkBox.isChecked());  // Save value of checkbox
        prefsEditor.apply();                                  // Save changes
    }



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.youtube_lsit_chinup);
        //Activity Backswipe
        SwipeBackHelper.attach(this, SwipeDirection.LEFT).setSwipeBackView(R.layout.swipeback_layout);

        //Initialise views
        playerView = (YouTubePlayerView) findViewById(R.id.lsitchinup_youtubePlay);
        description = (TextView) findViewById(R.id.textView11);
        readAllButton = (TextView) findViewById(R.id.detail_read_all);
        //Prefs
        checkBox = (CheckBox) findViewById(R.id.lsitchinup_checkbox);
        prefs = getSharedPreferences("sharedPrefs", MODE_PRIVATE);
        loadState("PullUps19");

        // Done after loadState, so restoring the box does not write the value straight back.
        checkBox.setOnCheckedChangeListener(this);
        readAllButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                readAllButton.setVisibility(View.INVISIBLE);
                // The button's space is kept, and the description switches from its capped height
                // to all lines.
                description.setMaxLines(Integer.MAX_VALUE);
            }
        });
        //Youtube player initialisation
        {
            // The video can only be loaded inside the success callback, where the player object is
            // handed over.
            playerView.initialize(ApiKeyProvider.getApiKey(), new YouTubePlayer.OnInitializedListener() {
                @Override
                public void onInitializationFailure(YouTubePlayer.Provider provider, YouTubeInitializationResult youTubeInitializationResult) {
                }
                @Override
                public void onInitializationSuccess(YouTubePlayer.Provider provider, YouTubePlayer youTubePlayer, boolean b) {
                    // Loads and plays this video ID.
                    youTubePlayer.loadVideo("0TuSrii20Uc");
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
