/*
 * Shows an exercise video alongside an expandable description, a done checkbox and a toolbar back
 * button. The checkbox is backed by key "Legs2" in the private "sharedPrefs" file. onCreate
 * restores it first and then makes this activity its listener, so user changes are saved but the
 * restore itself is not. The YouTube player initializes asynchronously and loads its video in the
 * success callback.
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

public class Youtube_Sidesquats extends YouTubeBaseActivity implements CheckBox.OnCheckedChangeListener{
    TextView descriptionText;
    TextView readAllLink;
    YouTubePlayerView playerView;
    private CheckBox checkBox;

    private SharedPreferences prefs;
    private SharedPreferences.Editor prefsEditor;

    /**
     * An absent "Legs2" reads as false, so the box starts unchecked; prefs must already be
     * assigned.
     */
    private void loadCheckedState() {
        boolean isChecked = prefs.getBoolean("Legs2", false);
        checkBox.setChecked(isChecked);
    }

    private void saveCheckedState() {
        prefsEditor = prefs.edit();
        // Same key as loadCheckedState, keeping save and restore aligned; apply() persists in the
        // background.
        prefsEditor.putBoolean("Legs2", checkBox.isChecked());
        prefsEditor.apply();
    }

    @Override
    public void onCheckedChanged (CompoundButton buttonView, boolean isChecked)
    {
        // Reads the state from the checkbox; it is the same value as isChecked.
        saveCheckedState();
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.youtube_sidesquats);

        SwipeBackHelper swipeBack = SwipeBackHelper.attach(this, SwipeDirection.LEFT);

        swipeBack.setSwipeBackView(R.layout.swipeback_layout);

        playerView = findViewById(R.id.sidesquats_youtubePlay);
        descriptionText = findViewById(R.id.textView11);
        readAllLink = findViewById(R.id.detail_read_all);
        checkBox = findViewById(R.id.checkbox);
        // Assigned ahead of the restore that reads it; the listener is attached later so the
        // restore's setChecked is not saved.
        prefs = getSharedPreferences("sharedPrefs", Context.MODE_PRIVATE);

        //Make sure we check whether the checkbox is in the saved preferences
        loadCheckedState();

        //Set a listener incase check state is changed
        checkBox.setOnCheckedChangeListener(this);

        //The readmore link shows the whole text
        readAllLink.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                readAllLink.setVisibility(View.INVISIBLE);
                // Removing the line cap and hiding the link cannot be undone on this screen;
                // INVISIBLE keeps the link's layout space.
                descriptionText.setMaxLines(Integer.MAX_VALUE);
            }
        });

        //Set up the YouTube player with the video
        playerView.initialize(ApiKeyProvider.getApiKey(), new YouTubePlayer.OnInitializedListener() {
            @Override
            public void onInitializationSuccess(YouTubePlayer.Provider provider, YouTubePlayer youTubePlayer, boolean b) {
                // loadVideo plays the clip once loaded; the wasRestored flag b is not checked.
                youTubePlayer.loadVideo("vpIRmpw5Jcg");
            }

            // Failure is ignored; no message is shown.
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
