/*
 * Shows one exercise page: a YouTube player for a fixed video, a description that expands on
 * demand, and a checkbox whose state is kept in the "sharedPrefs" preferences under the key
 * "Planche3". onCreate binds the views, restores the checkbox with loadState, and only then
 * registers this activity as its listener, so each later toggle reaches saveState. The player is
 * initialized with the key from ApiKeyProvider and loads its video once ready.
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

public class Youtube_Maltese extends YouTubeBaseActivity implements CompoundButton.OnCheckedChangeListener {

    YouTubePlayerView youtubePlayer;
    TextView description, readAllButton;
    private CheckBox checkBox;
    /**
     * Assigned in onCreate before loadState runs; loadState and saveState both dereference it, so
     * neither can run earlier.
     */
    private SharedPreferences prefs;
    private SharedPreferences.Editor editor;

    //Load state
    private void loadState() {
        // A missing key yields false, so an exercise that was never saved shows unticked.
        boolean myBoolean = prefs.getBoolean("Planche3",false);
        checkBox.setChecked(myBoolean);
    }

    //Save State
    private void saveState() {
        editor = prefs.edit();
        // Must match the key read in loadState; e.g. ticking stores Planche3=true, and the next
        // onCreate reads true and ticks the box.
        editor.putBoolean("Planche3", checkBox.isChecked());
        // apply updates the in-memory values at once and writes to disk in the background, so a
        // toggle does not block the UI thread.
        editor.apply();
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        saveState();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.youtube_maltese);

        //Swipe back//
        SwipeBackHelper.attach(this, SwipeDirection.LEFT).setSwipeBackView(R.layout.swipeback_layout);

        youtubePlayer = findViewById(R.id.maltese_youtubePlay);
        description =  findViewById(R.id.textView11);
        readAllButton = findViewById(R.id.detail_read_all);
        checkBox = findViewById(R.id.checkbox);
        prefs = getSharedPreferences("sharedPrefs", MODE_PRIVATE);

        loadState();

        // Attached after loadState, so setting the restored value is not saved back as a user
        // toggle.
        checkBox.setOnCheckedChangeListener(this);

        //"Read All" Listener
        readAllButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // INVISIBLE keeps the link's space in the layout, and no code here makes it
                // visible again.
                readAllButton.setVisibility(View.INVISIBLE);
                description.setMaxLines(Integer.MAX_VALUE);
            }
        });

        // Initializing video player with developer key
        youtubePlayer.initialize(ApiKeyProvider.getApiKey(), new YouTubePlayer.OnInitializedListener() {

            @Override
            public void onInitializationSuccess(YouTubePlayer.Provider provider, YouTubePlayer player, boolean wasRestored) {
                // Video ID
                player.loadVideo("3E4dvgh5iBE");
            }

            @Override
            public void onInitializationFailure(YouTubePlayer.Provider provider, YouTubeInitializationResult initializationResult) {

            }
        });

        //Backspace//
        final Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        // The navigation click goes through onBackPressed, the same path as the system back
        // action.
        toolbar.setNavigationIcon(R.drawable.ic_backspace);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
    }
}
