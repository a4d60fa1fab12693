/*
 * Shows the high pull exercise screen with a YouTube video, an expandable description and a done
 * checkbox stored under "PullUps13" in the shared "sharedPrefs" file. Here loadState takes the key
 * as a parameter, while saveState writes "PullUps13" directly, so both places must keep the same
 * key. The activity is its own checkbox listener and is registered after the restore. The checkbox
 * is looked up by highpulls_checkbox rather than the checkbox id the other screens use.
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
 * Hosts the YouTube player and implements the checkbox listener itself.
 */
public class Youtube_Highpull extends YouTubeBaseActivity implements CompoundButton.OnCheckedChangeListener {
    YouTubePlayerView youTubePlayerView;
    TextView descriptionView;
    TextView readAllView;
    private CheckBox checkBox;
    private SharedPreferences preferences;
    private SharedPreferences.Editor editor;


    /**
     * Reads whatever key is passed in, false if absent. onCreate passes "PullUps13", which matches
     * the key saveState writes.
     */
    private void loadState(String id) {
        //get bool for the checkboxes and set them - initial set is false and all unchecked
        boolean onCheckBox = preferences.getBoolean(id, false);
        checkBox.setChecked(onCheckBox);
    }

    private void saveState() {
        //save check box state
        editor = preferences.edit();

        // Fixed key that must equal the argument given to loadState in onCreate, or saved ticks
        // would not come back.
        editor.putBoolean("PullUps13", checkBox.isChecked()); //true if checkbox is checked

        editor.apply();
    }

    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
        // Saves the current checkbox state; b holds the same value and is unused.
        saveState();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.youtube_highpulls);

        SwipeBackHelper.attach(this, SwipeDirection.LEFT)
                .setSwipeBackView(R.layout.swipeback_layout);
        
        youTubePlayerView = (YouTubePlayerView) findViewById(R.id.highpulls_youtubePlay);

        descriptionView = (TextView) findViewById(R.id.textView11);
        readAllView = (TextView) findViewById(R.id.detail_read_all);
        // This layout's checkbox id is highpulls_checkbox, not the plain checkbox id used on the
        // other screens.
        checkBox = (CheckBox) findViewById(R.id.highpulls_checkbox);

        //get data for checkbox
        preferences = getSharedPreferences("sharedPrefs", MODE_PRIVATE);
        // Restores the box before the listener is attached, so the restore does not save again.
        loadState("PullUps13");

        //Set checkbox to do stuff
        checkBox.setOnCheckedChangeListener(this);

        //read all text in description
        readAllView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Hides the link, keeping its space, and removes the description's line cap.
                readAllView.setVisibility(View.INVISIBLE);
                descriptionView.setMaxLines(Integer.MAX_VALUE);
            }
        });
        // Asynchronous; the video loads only in the success callback.
        youTubePlayerView.initialize(ApiKeyProvider.getApiKey(), new YouTubePlayer.OnInitializedListener() {
            @Override
            public void onInitializationSuccess(YouTubePlayer.Provider provider, YouTubePlayer youTubePlayer, boolean b) {
                // Loads and plays the high pull video once the player is ready.
                youTubePlayer.loadVideo("kRZazUtCs74");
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
                // Toolbar back icon acts as system back.
                onBackPressed();
            }
        });
    }
}
