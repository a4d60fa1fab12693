/*
 * Shows one exercise video with a description that can be expanded and a checkbox stored in the
 * "sharedPrefs" file under the literal "PullUps1". onCreate binds the views, calls loadState with
 * that key, and then sets this activity as the checkbox listener, so every later change reaches
 * saveState. saveState repeats the key as its own literal, so the two must match. The YouTube
 * player is initialized with the key from ApiKeyProvider and loads a fixed video in its success
 * callback.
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

public class Youtube_Normal_Chinup extends YouTubeBaseActivity implements CompoundButton.OnCheckedChangeListener {

    YouTubePlayerView youtubePlayer;
    TextView description, readAllButton;
    private CheckBox checkBox;
    private SharedPreferences prefs;
    private SharedPreferences.Editor editor;

    //Load state
    private void loadState(String key) {
        // A missing entry gives false, so the box starts unticked.
        boolean myBoolean = prefs.getBoolean(key,false);
        // No listener is attached when this runs, so restoring causes no write.
        checkBox.setChecked(myBoolean);
    }

    //Save State
    private void saveState() {
        editor = prefs.edit();
        // Must stay equal to the "PullUps1" passed to loadState; e.g. a tick stores PullUps1=true
        // and the next visit restores it.
        editor.putBoolean("PullUps1", checkBox.isChecked());
        // apply commits in memory immediately and flushes to disk later.
        editor.apply();
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // Ignores isChecked; saveState reads the same state from checkBox.
        saveState();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.youtube_normal_chinup);

        //Swipe back//
        SwipeBackHelper.attach(this, SwipeDirection.LEFT).setSwipeBackView(R.layout.swipeback_layout);

        youtubePlayer = findViewById(R.id.chinup_youtubePlay);
        description =  findViewById(R.id.textView11);
        readAllButton = findViewById(R.id.detail_read_all);
        checkBox = findViewById(R.id.chinup_checkbox);
        // Set before loadState, the first code that reads it.
        prefs = getSharedPreferences("sharedPrefs", MODE_PRIVATE);

        loadState("PullUps1");

        // Comes after loadState so the restored value is not saved back.
        checkBox.setOnCheckedChangeListener(this);

        //"Read All" Listener
        readAllButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // INVISIBLE keeps the link's layout space; no code here shows it again.
                readAllButton.setVisibility(View.INVISIBLE);
                // Lifts the line cap so the full description is visible.
                description.setMaxLines(Integer.MAX_VALUE);
            }
        });

        // Initializing video player with developer key
        youtubePlayer.initialize(ApiKeyProvider.getApiKey(), new YouTubePlayer.OnInitializedListener() {

            // Runs after a successful initialize and loads the fixed video.
            @Override
            public void onInitializationSuccess(YouTubePlayer.Provider provider, YouTubePlayer player, boolean wasRestored) {
                // Video ID
                player.loadVideo("UfhT0OSUU0w");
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
                onBackPressed();
            }
        });
    }
}
