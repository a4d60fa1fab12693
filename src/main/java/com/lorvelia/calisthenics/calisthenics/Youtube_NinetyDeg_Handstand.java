/*
 * Builds a single exercise screen: a YouTube player showing a fixed video, a description that a
 * read-all link expands, and a checkbox persisted as "HandStands4" in the "sharedPrefs" file.
 * onCreate binds the views, restores the checkbox with loadState, and then attaches an anonymous
 * listener whose only job is to call saveState. The player is initialized with the key from
 * ApiKeyProvider and loads the video from its success callback, while the toolbar icon returns
 * through onBackPressed.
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

/**
 * Callbacks are anonymous inner classes, so the activity implements no listener interface.
 */
public class Youtube_NinetyDeg_Handstand extends YouTubeBaseActivity {

    YouTubePlayerView youtubePlayer;
    TextView description, readAllButton;
    private CheckBox checkBox;
    private SharedPreferences prefs;
    private SharedPreferences.Editor editor;

    //Load state
    private void loadState() {
        // Returns false for a key never written, leaving the box unticked.
        boolean myBoolean = prefs.getBoolean("HandStands4",false);
        checkBox.setChecked(myBoolean);
    }

    //Save State
    private void saveState() {
        editor = prefs.edit();
        // Same key as loadState; e.g. ticking saves HandStands4=true, which the next onCreate
        // reads back as ticked.
        editor.putBoolean("HandStands4", checkBox.isChecked());
        // apply writes asynchronously, which keeps the UI responsive on rapid toggles.
        editor.apply();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.youtube_ninetydeg_handstand);

        //Swipe back//
        SwipeBackHelper.attach(this, SwipeDirection.LEFT).setSwipeBackView(R.layout.swipeback_layout);

        youtubePlayer = findViewById(R.id.ninetydeg_youtubePlay);
        description =  findViewById(R.id.textView11);
        readAllButton = findViewById(R.id.detail_read_all);
        checkBox = findViewById(R.id.checkbox);
        // Must precede loadState, which would otherwise dereference a null field.
        prefs = getSharedPreferences("sharedPrefs", MODE_PRIVATE);

        loadState();

        // Registered after restoring, so the initial setChecked is not persisted as a change.
        checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {

            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                saveState();
            }
        });

        //"Read All" Listener
        readAllButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The link is only hidden, not removed, so its space stays reserved.
                readAllButton.setVisibility(View.INVISIBLE);
                description.setMaxLines(Integer.MAX_VALUE);
            }
        });

        // Initializing video player with developer key
        youtubePlayer.initialize(ApiKeyProvider.getApiKey(), new YouTubePlayer.OnInitializedListener() {

            // Runs once the player is ready and starts the fixed video.
            @Override
            public void onInitializationSuccess(YouTubePlayer.Provider provider, YouTubePlayer player, boolean wasRestored) {
                // Video ID
                player.loadVideo("Uo6gnORv-98");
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
                // Behaves like the system back action for this screen.
                onBackPressed();
            }
        });
    }
}
