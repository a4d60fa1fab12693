/*
 * Shows an exercise video with an expandable description, a done checkbox and a back toolbar. Both
 * loadCheckedState and saveCheckedState use the hardcoded key "Core8" in the private "sharedPrefs"
 * file. onCreate restores the box before attaching this activity as its listener, so only later
 * toggles are saved. The YouTube player initializes asynchronously and loads the video in its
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

public class Youtube_Side_Kneeraises extends YouTubeBaseActivity implements CheckBox.OnCheckedChangeListener{
    TextView descriptionText;
    TextView readAllLink;
    YouTubePlayerView playerView;
    private CheckBox checkBox;

    private SharedPreferences prefs;
    private SharedPreferences.Editor prefsEditor;

    /**
     * Defaults to false when "Core8" is absent; prefs must be assigned first or the call throws
     * NullPointerException.
     */
    private void loadCheckedState() {
        boolean isChecked = prefs.getBoolean("Core8", false);
        checkBox.setChecked(isChecked);
    }

    private void saveCheckedState() {
        prefsEditor = prefs.edit();
        // Stores whatever the box shows now; apply() returns at once and writes to disk in the
        // background.
        prefsEditor.putBoolean("Core8", checkBox.isChecked());
        prefsEditor.apply();
    }

    @Override
    public void onCheckedChanged (CompoundButton buttonView, boolean isChecked)
    {
        // Fired for user taps and any later setChecked; the isChecked argument equals
        // checkBox.isChecked() here.
        saveCheckedState();
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.youtube_side_kneeraises);

        SwipeBackHelper swipeBack = SwipeBackHelper.attach(this, SwipeDirection.LEFT);

        swipeBack.setSwipeBackView(R.layout.swipeback_layout);

        playerView = findViewById(R.id.sidekneeraises_youtubePlay);
        descriptionText = findViewById(R.id.textView11);
        readAllLink = findViewById(R.id.detail_read_all);
        checkBox = findViewById(R.id.checkbox);
        // Must precede loadCheckedState, which reads prefs; registering the listener afterwards
        // keeps the restore from saving.
        prefs = getSharedPreferences("sharedPrefs", Context.MODE_PRIVATE);

        //Make sure we check whether the checkbox is in the saved preferences
        loadCheckedState();

        //Set a listener incase check state is changed
        checkBox.setOnCheckedChangeListener(this);

        //The readmore link shows the whole text
        readAllLink.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // INVISIBLE rather than GONE keeps the link's space in the layout.
                readAllLink.setVisibility(View.INVISIBLE);
                descriptionText.setMaxLines(Integer.MAX_VALUE);
            }
        });

        //Set up the YouTube player with the video
        playerView.initialize(ApiKeyProvider.getApiKey(), new YouTubePlayer.OnInitializedListener() {
            @Override
            public void onInitializationSuccess(YouTubePlayer.Provider provider, YouTubePlayer youTubePlayer, boolean b) {
                // The restore flag b is not checked, so a restored player loads the video again.
                youTubePlayer.loadVideo("pBYTV2yN-cg");
            }

            @Override
            public void onInitializationFailure(YouTubePlayer.Provider provider, YouTubeInitializationResult youTubeInitializationResult) {

            }
        });

        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        toolbar.setNavigationIcon(R.drawable.ic_backspace);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Treats the toolbar's navigation icon as a back press.
                onBackPressed();
            }
        });
    }
}
