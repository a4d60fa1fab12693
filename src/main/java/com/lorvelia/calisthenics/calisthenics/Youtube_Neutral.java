/*
 * Runs one exercise page with a YouTube video, an expandable description and a checkbox persisted
 * in the "sharedPrefs" file under the literal key "PullUps11". onCreate binds the views, passes
 * that key to loadState, and only then registers this activity for checkbox changes, so every
 * later toggle calls saveState. Loading and saving name the key separately, so the two literals
 * have to stay equal. The player loads a fixed video once it has been initialized with the key
 * from ApiKeyProvider.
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

public class Youtube_Neutral extends YouTubeBaseActivity implements CompoundButton.OnCheckedChangeListener {

    YouTubePlayerView youtubePlayer;
    TextView description, readAllButton;
    private CheckBox checkBox;
    private SharedPreferences prefs;
    private SharedPreferences.Editor editor;

    //Load state
    private void loadState(String key) {
        // getBoolean falls back to false, so a first visit shows the box unticked.
        boolean myBoolean = prefs.getBoolean(key,false);
        // Runs while no listener is attached yet, so this setChecked triggers no save.
        checkBox.setChecked(myBoolean);
    }

    //Save State
    private void saveState() {
        editor = prefs.edit();
        // Must equal the literal passed to loadState in onCreate; if they differed, a tick would
        // be written under one key but read from another and so appear lost.
        editor.putBoolean("PullUps11", checkBox.isChecked());
        // apply does not block the caller; the disk write happens later.
        editor.apply();
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // isChecked is ignored because saveState reads the same value from checkBox.
        saveState();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.youtube_neutral);

        //Swipe back//
        SwipeBackHelper.attach(this, SwipeDirection.LEFT).setSwipeBackView(R.layout.swipeback_layout);

        youtubePlayer = findViewById(R.id.neutralgrip_youtubePlay);
        description =  findViewById(R.id.textView11);
        readAllButton = findViewById(R.id.detail_read_all);
        checkBox = findViewById(R.id.neutral_pulls_checkbox);
        // Assigned before loadState, which reads from it.
        prefs = getSharedPreferences("sharedPrefs", MODE_PRIVATE);

        loadState("PullUps11");

        checkBox.setOnCheckedChangeListener(this);

        //"Read All" Listener
        readAllButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                readAllButton.setVisibility(View.INVISIBLE);
                // Lifting the limit to Integer.MAX_VALUE lets the description show every line.
                description.setMaxLines(Integer.MAX_VALUE);
            }
        });

        // Initializing video player with developer key
        youtubePlayer.initialize(ApiKeyProvider.getApiKey(), new YouTubePlayer.OnInitializedListener() {

            // Called after initialize succeeds; loadVideo starts the fixed video playing.
            @Override
            public void onInitializationSuccess(YouTubePlayer.Provider provider, YouTubePlayer player, boolean wasRestored) {
                // Video ID
                player.loadVideo("dFJ0W1ZAgzQ");
            }

            @Override
            public void onInitializationFailure(YouTubePlayer.Provider provider, YouTubeInitializationResult initializationResult) {

            }
        });

        //Backspace//
        final Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        toolbar.setNavigationIcon(R.drawable.ic_backspace);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Closes the page through the normal back handling.
                onBackPressed();
            }
        });
    }
}
