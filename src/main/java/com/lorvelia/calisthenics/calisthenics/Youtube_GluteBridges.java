/*
 * Shows the glute bridge exercise: a YouTube video, a description the user can expand, and a done
 * checkbox kept under "Legs14" in the shared "sharedPrefs" file. The activity listens to its own
 * checkbox, and each change runs saveState. onCreate loads the stored flag before it registers the
 * listener, so restoring the state is not mistaken for a user change. The player and toolbar are
 * set up afterwards and act through their own callbacks.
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

import lib.swipe.back.SwipeBackHelper;
import lib.swipe.back.SwipeDirection;

/**
 * Hosts the YouTube player, which requires a YouTubeBaseActivity, and is itself the checkbox
 * listener.
 */
public class Youtube_GluteBridges extends YouTubeBaseActivity implements CompoundButton.OnCheckedChangeListener {
    YouTubePlayerView youTubePlayerView;
    TextView descriptionView;
    TextView readAllView;
    private CheckBox checkBox;
    private SharedPreferences preferences;
    private SharedPreferences.Editor editor;


    /**
     * A key that was never saved reads as false, so the box starts unchecked.
     */
    private void loadState() {
        //get bool for the checkboxes and set them - initial set is false and all unchecked
        boolean onCheckBox = preferences.getBoolean("Legs14", false);
        checkBox.setChecked(onCheckBox);
    }

    private void saveState() {
        //save check box state
        editor = preferences.edit();

        // Writes under the key loadState reads. It is separate from the other exercises' keys in
        // the same preferences file.
        editor.putBoolean("Legs14", checkBox.isChecked()); //true if checkbox is checked

        // The change is visible in memory right away and is written to disk asynchronously.
        editor.apply();
    }

    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
        // Ignores b and saves checkBox.isChecked(), which is the same state.
        saveState();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.youtube_glutebridges);

        SwipeBackHelper.attach(this, SwipeDirection.LEFT)
                .setSwipeBackView(R.layout.swipeback_layout);
        
        youTubePlayerView = (YouTubePlayerView) findViewById(R.id.glutebridges_youtubePlay);

        descriptionView = (TextView) findViewById(R.id.textView11);
        readAllView = (TextView) findViewById(R.id.detail_read_all);
        checkBox = (CheckBox) findViewById(R.id.checkbox);

        //get data for checkbox
        preferences = getSharedPreferences("sharedPrefs", MODE_PRIVATE);
        // Restores the box before the listener is set; otherwise restoring a saved tick would
        // trigger a needless save.
        loadState();

        //Set checkbox to do stuff
        checkBox.setOnCheckedChangeListener(this);

        //read all text in description
        readAllView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // INVISIBLE rather than GONE, so the layout does not shift; Integer.MAX_VALUE
                // removes the description's line cap.
                readAllView.setVisibility(View.INVISIBLE);
                descriptionView.setMaxLines(Integer.MAX_VALUE);
            }
        });
        // The player connects asynchronously, and only the success callback loads a video.
        youTubePlayerView.initialize(ApiKeyProvider.getApiKey(), new YouTubePlayer.OnInitializedListener() {
            @Override
            public void onInitializationSuccess(YouTubePlayer.Provider provider, YouTubePlayer youTubePlayer, boolean b) {
                // Starts this exercise's video whether or not the player was restored.
                youTubePlayer.loadVideo("cJWrTdRYNnw");
            }

            @Override
            public void onInitializationFailure(YouTubePlayer.Provider provider, YouTubeInitializationResult youTubeInitializationResult) {

            }
        });


        Toolbar toolbar = findViewById(R.id.toolbar);
        toolbar.setNavigationIcon(R.drawable.ic_backspace);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Toolbar back icon closes the screen like the system back button.
                onBackPressed();
            }
        });
    }
}
