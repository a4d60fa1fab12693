/*
 * Serves one exercise video page: a YouTube player with a fixed video, a description expanded by a
 * read-all link, and a checkbox persisted as "MuscleUps0" in the "sharedPrefs" file. onCreate
 * binds the views, restores the box through loadState, and afterwards registers this activity as
 * the checkbox listener, so each toggle ends in saveState. loadState and saveState each spell the
 * key out, so both literals must match. The player is initialized with the key from ApiKeyProvider
 * and loads its video from the success callback.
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

public class Youtube_Normal_Muscleups extends YouTubeBaseActivity implements CompoundButton.OnCheckedChangeListener {

    YouTubePlayerView youtubePlayer;
    TextView description, readAllButton;
    private CheckBox checkBox;
    private SharedPreferences prefs;
    private SharedPreferences.Editor editor;

    //Load state
    private void loadState() {
        // A missing key reads as false, so a first visit shows the box unticked.
        boolean myBoolean = prefs.getBoolean("MuscleUps0",false);
        // Runs before the listener is attached, so this causes no save.
        checkBox.setChecked(myBoolean);
    }

    //Save State
    private void saveState() {
        editor = prefs.edit();
        // Same literal as loadState; e.g. ticking stores MuscleUps0=true, and the next onCreate
        // ticks the box again.
        editor.putBoolean("MuscleUps0", checkBox.isChecked());
        // apply commits to memory now and to disk asynchronously.
        editor.apply();
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // saveState reads checkBox, so the isChecked argument is not needed.
        saveState();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.youtube_normal_muscleups);

        //Swipe back//
        SwipeBackHelper.attach(this, SwipeDirection.LEFT).setSwipeBackView(R.layout.swipeback_layout);

        youtubePlayer = findViewById(R.id.muscleup_youtubePlay);
        description =  findViewById(R.id.textView11);
        readAllButton = findViewById(R.id.detail_read_all);
        checkBox = findViewById(R.id.checkbox);
        // Assigned before loadState, which reads it.
        prefs = getSharedPreferences("sharedPrefs", MODE_PRIVATE);

        loadState();

        // Registered after loadState, so the restored value is not written back.
        checkBox.setOnCheckedChangeListener(this);

        //"Read All" Listener
        readAllButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The link stays hidden for the rest of this activity, but its space is kept.
                readAllButton.setVisibility(View.INVISIBLE);
                // Integer.MAX_VALUE removes the line limit set by the layout.
                description.setMaxLines(Integer.MAX_VALUE);
            }
        });

        // Initializing video player with developer key
        youtubePlayer.initialize(ApiKeyProvider.getApiKey(), new YouTubePlayer.OnInitializedListener() {

            // Runs once the player is ready and loads the fixed video.
            @Override
            public void onInitializationSuccess(YouTubePlayer.Provider provider, YouTubePlayer player, boolean wasRestored) {
                // Video ID
                player.loadVideo("89v8LYbgg5M");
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
                // Closes this page through the normal back handling.
                onBackPressed();
            }
        });
    }
}
