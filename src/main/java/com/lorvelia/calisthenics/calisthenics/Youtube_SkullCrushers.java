/*
 * Presents an exercise with a YouTube video, a collapsible description, a done checkbox and a
 * toolbar back button. The checkbox state is kept under key "PushUps18" in the private
 * "sharedPrefs" file. onCreate restores it before registering this activity as the listener, so
 * the restore is not written back but every later change is. The YouTube player initializes
 * asynchronously and loads the video on success.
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

public class Youtube_SkullCrushers extends YouTubeBaseActivity implements CheckBox.OnCheckedChangeListener{
    TextView descriptionText;
    TextView readAllLink;
    YouTubePlayerView playerView;
    private CheckBox checkBox;

    private SharedPreferences prefs;
    private SharedPreferences.Editor prefsEditor;

    private void loadCheckedState() {
        // An unsaved "PushUps18" reads as false; prefs must be assigned before this call.
        boolean isChecked = prefs.getBoolean("PushUps18", false);
        checkBox.setChecked(isChecked);
    }

    private void saveCheckedState() {
        prefsEditor = prefs.edit();
        // Matches the key used by loadCheckedState; apply() persists in the background.
        prefsEditor.putBoolean("PushUps18", checkBox.isChecked());
        prefsEditor.apply();
    }

    @Override
    public void onCheckedChanged (CompoundButton buttonView, boolean isChecked)
    {
        // Uses the checkbox's own state, equal to isChecked.
        saveCheckedState();
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.youtube_skullcrushers);

        SwipeBackHelper swipeBack = SwipeBackHelper.attach(this, SwipeDirection.LEFT);

        swipeBack.setSwipeBackView(R.layout.swipeback_layout);

        playerView = findViewById(R.id.skullcrushers_youtubePlay);
        descriptionText = findViewById(R.id.textView11);
        readAllLink = findViewById(R.id.detail_read_all);
        checkBox = findViewById(R.id.checkbox);
        // Needed before the restore that reads it; the listener is attached after the restore so
        // setChecked there saves nothing.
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
                // No limit on lines once expanded, and nothing collapses the text again; INVISIBLE
                // keeps the link's layout space.
                descriptionText.setMaxLines(Integer.MAX_VALUE);
            }
        });

        //Set up the YouTube player with the video
        playerView.initialize(ApiKeyProvider.getApiKey(), new YouTubePlayer.OnInitializedListener() {
            @Override
            public void onInitializationSuccess(YouTubePlayer.Provider provider, YouTubePlayer youTubePlayer, boolean b) {
                // loadVideo plays the clip once it loads; the wasRestored flag b is not consulted.
                youTubePlayer.loadVideo("B8cErRfbwU8");
            }

            // Failures are silently ignored.
            @Override
            public void onInitializationFailure(YouTubePlayer.Provider provider, YouTubeInitializationResult youTubeInitializationResult) {

            }
        });

        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        toolbar.setNavigationIcon(R.drawable.ic_backspace);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Navigation icon taps act as the back key.
                onBackPressed();
            }
        });
    }
}
