/*
 * Presents one exercise: a YouTube video, a description that can be expanded, a completion
 * checkbox and a toolbar back button. onCreate binds the views and opens the private "sharedPrefs"
 * file, which every exercise screen here uses. It restores the checkbox from "PullUps20" and only
 * afterwards makes this activity its listener, so each toggle is saved under that same key.
 */
package com.lorvelia.calisthenics.calisthenics;

import android.content.Context;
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

//Pullups
public class Youtube_Scapula extends YouTubeBaseActivity implements CheckBox.OnCheckedChangeListener{
    TextView descriptionText;
    TextView readAllLink;
    YouTubePlayerView playerView;
    private CheckBox checkBox;

    private SharedPreferences prefs;
    private SharedPreferences.Editor prefsEditor;

    /**
     * Missing keys read as false, so the box starts unchecked until a state has been saved.
     */
    private void loadCheckedState(String scapulapullscheck) {
        boolean isChecked = prefs.getBoolean(scapulapullscheck, false);
        checkBox.setChecked(isChecked);
    }

    private void saveCheckedState() {
        prefsEditor = prefs.edit();
        // Hardcoded key; it has to equal the argument onCreate gives loadCheckedState. apply()
        // commits to memory now and to disk in the background.
        prefsEditor.putBoolean("PullUps20", checkBox.isChecked());
        prefsEditor.apply();
    }

    @Override
    public void onCheckedChanged (CompoundButton buttonView, boolean isChecked)
    {
        // The isChecked argument is ignored; saveCheckedState reads the same value from the
        // checkbox.
        saveCheckedState();
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.youtube_scapula);

        SwipeBackHelper swipeBack = SwipeBackHelper.attach(this, SwipeDirection.LEFT);

        swipeBack.setSwipeBackView(R.layout.swipeback_layout);

        playerView = findViewById(R.id.scapulapulls_youtubePlay);
        descriptionText = findViewById(R.id.textView11);
        readAllLink = findViewById(R.id.detail_read_all);
        checkBox = findViewById(R.id.scapula_pulls_checkbox);
        // prefs is assigned before the restore reads it, and the listener comes after, so
        // restoring does not write the value back.
        prefs = getSharedPreferences("sharedPrefs", Context.MODE_PRIVATE);

        //Make sure we check whether the checkbox is in the saved preferences
        loadCheckedState("PullUps20");

        //Set a listener incase check state is changed
        checkBox.setOnCheckedChangeListener(this);

        //The readmore link shows the whole text
        readAllLink.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Hiding the link and lifting the line cap is one-way: nothing collapses the
                // description again.
                readAllLink.setVisibility(View.INVISIBLE);
                descriptionText.setMaxLines(Integer.MAX_VALUE);
            }
        });

        //Set up the YouTube player with the video
        playerView.initialize(ApiKeyProvider.getApiKey(), new YouTubePlayer.OnInitializedListener() {
            @Override
            public void onInitializationSuccess(YouTubePlayer.Provider provider, YouTubePlayer youTubePlayer, boolean b) {
                // Runs once the player is ready; loadVideo also starts playing.
                youTubePlayer.loadVideo("2ZiVuI3dHJI");
            }

            // Failures are swallowed, leaving no message for the user.
            @Override
            public void onInitializationFailure(YouTubePlayer.Provider provider, YouTubeInitializationResult youTubeInitializationResult) {

            }
        });

        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        toolbar.setNavigationIcon(R.drawable.ic_backspace);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
    }
}
