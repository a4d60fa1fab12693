/*
 * Shows one exercise video with a collapsible description and a done checkbox whose state lives in
 * the "sharedPrefs" file. onCreate builds the views, restores the checkbox, then attaches its
 * listener, so only user taps reach saveCheckState. The YouTube player is set up last and loads
 * its video only once it reports it is ready. The toolbar's icon goes back.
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

/**
 * Windshield wipers screen: a video, an expandable description and a done flag stored under
 * "Core3". The video id is the string resource windshield_wipers_video.
 */
public class Youtube_Windshield_Wipers extends YouTubeBaseActivity implements CompoundButton.OnCheckedChangeListener{

    YouTubePlayerView youTubePlayer;
    TextView description;
    TextView readMoreButton;

    private CheckBox checkBox;
    private SharedPreferences prefs;
    private SharedPreferences.Editor editor;

    /**
     * Reads "Core3" with false as the default, so the box shows unchecked until it has first been
     * saved.
     */
    private void loadCheckState() {
        boolean state = prefs.getBoolean("Core3", false);
        checkBox.setChecked(state);
    }

    /**
     * Stores the box's current state instead of the listener's flag; apply writes it in the
     * background without blocking the screen.
     */
    private void saveCheckState() {
        editor = prefs.edit();
        editor.putBoolean("Core3", checkBox.isChecked());
        editor.apply();
    }

    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
        saveCheckState();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.youtube_windshield_wipers);
        SwipeBackHelper.attach(this, SwipeDirection.LEFT)
                .setSwipeBackView(R.layout.swipeback_layout);

        youTubePlayer = findViewById(R.id.windshieldwipers_youtubePlay);

        description = (TextView) findViewById(R.id.textView11);
        readMoreButton = (TextView) findViewById(R.id.detail_read_all);

        checkBox = (CheckBox) findViewById(R.id.checkbox);
        prefs = getSharedPreferences("sharedPrefs", Context.MODE_PRIVATE);

        // Restoring before the listener is attached keeps setChecked from firing onCheckedChanged
        // and writing the same value back.
        loadCheckState();
        checkBox.setOnCheckedChangeListener(this);

        readMoreButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Hiding the button and lifting the line limit shows the whole description;
                // nothing here collapses it again.
                readMoreButton.setVisibility(View.INVISIBLE);
                description.setMaxLines(Integer.MAX_VALUE);
            }
        });

        // Initialization answers through this listener, so the video is loaded from the success
        // callback and not straight after this call.
        youTubePlayer.initialize(ApiKeyProvider.getApiKey(), new YouTubePlayer.OnInitializedListener() {
            @Override
            public void onInitializationSuccess(YouTubePlayer.Provider provider, YouTubePlayer youTubePlayer, boolean b) {
                // hand the exercise video id to the player
                youTubePlayer.loadVideo(getString(R.string.windshield_wipers_video));
            }

            @Override
            public void onInitializationFailure(YouTubePlayer.Provider provider, YouTubeInitializationResult youTubeInitializationResult) {

            }
        });

        final Toolbar toolbar = findViewById(R.id.toolbar);
        toolbar.setNavigationIcon(R.drawable.ic_backspace);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
    }
}
