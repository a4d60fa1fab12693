/*
 * Shows the handstand push-up screen, where one checkbox stands for two stored flags, "PushUps20"
 * and "HandStands2", in the shared "sharedPrefs" file. loadState ticks the box if either flag is
 * set, and saveState writes the box's value to both. The activity is its own checkbox listener and
 * is registered after the restore, so loading does not save. A YouTube video, an expandable
 * description and toolbar back navigation finish the screen.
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
 * Extends YouTubeBaseActivity to host the player and listens to its own checkbox.
 */
public class Youtube_Handstand_Pushups extends YouTubeBaseActivity implements CompoundButton.OnCheckedChangeListener{
    YouTubePlayerView youTubePlayerView;
    TextView descriptionView;
    TextView readAllView;
    private CheckBox checkBox;
    private SharedPreferences preferences;
    private SharedPreferences.Editor editor;

    private void loadState() {
        //get bool for the checkboxes and set them - initial set is false and all unchecked
        boolean onCheckBox_pushUps = preferences.getBoolean("PushUps20", false);
        boolean onCheckBox_handStands = preferences.getBoolean("HandStands2", false);
        // Non-short-circuit OR of the two flags: for example, PushUps20 true and HandStands2 false
        // gives a checked box, and only both false gives unchecked.
        checkBox.setChecked(onCheckBox_pushUps|onCheckBox_handStands);

    }

    private void saveState() {
        editor = preferences.edit();
        // Both keys get the same value, so after any toggle the two flags agree. With the example
        // above, unticking sets both to false.
        editor.putBoolean("PushUps20", checkBox.isChecked());
        editor.putBoolean("HandStands2", checkBox.isChecked());
        // Both puts are committed together in one apply.
        editor.apply();
    }

    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
        // b is ignored; saveState reads the checkbox directly.
        saveState();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.youtube_handstand_pushups);

        SwipeBackHelper.attach(this, SwipeDirection.LEFT)
                .setSwipeBackView(R.layout.swipeback_layout);
        
        youTubePlayerView = (YouTubePlayerView) findViewById(R.id.handstandpushups_youtubePlay);

        descriptionView = (TextView) findViewById(R.id.textView11);
        readAllView = (TextView) findViewById(R.id.detail_read_all);
        checkBox = (CheckBox) findViewById(R.id.checkbox);

        //get data for checkbox
        preferences = getSharedPreferences("sharedPrefs", MODE_PRIVATE);
        // Runs before the listener is registered, so the OR-based restore does not rewrite both
        // keys.
        loadState();

        //Set checkbox to do stuff
        checkBox.setOnCheckedChangeListener(this);

        //read all text in description
        readAllView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Hides the link, keeping its space, and allows unlimited lines in the
                // description.
                readAllView.setVisibility(View.INVISIBLE);
                descriptionView.setMaxLines(Integer.MAX_VALUE);
            }
        });

        // Asynchronous; the video is only loaded in the success callback.
        youTubePlayerView.initialize(ApiKeyProvider.getApiKey(), new YouTubePlayer.OnInitializedListener() {
            @Override
            public void onInitializationSuccess(YouTubePlayer.Provider provider, YouTubePlayer youTubePlayer, boolean b) {
                // Loads and plays the fixed video for this exercise.
                youTubePlayer.loadVideo("h0HjqYRlXYg");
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
                // Back icon closes the screen like the system back button.
                onBackPressed();
            }
        });
    }
}
