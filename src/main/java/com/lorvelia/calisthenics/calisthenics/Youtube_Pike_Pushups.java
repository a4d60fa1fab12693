/*
 * Shows one exercise screen: an embedded YouTube video, a collapsible description, and a checkbox
 * saved in "sharedPrefs" under "PushUps10". onCreate restores the box first and only then
 * registers this activity as the change listener. Each later toggle therefore passes through
 * onCheckedChanged to saveCheckState, which writes the same key. The toolbar icon and a left-swipe
 * helper lead back.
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

public class Youtube_Pike_Pushups extends YouTubeBaseActivity implements CompoundButton.OnCheckedChangeListener {

    YouTubePlayerView playerView;
    TextView descriptionView, readAllButton;

    // CheckBox
    private CheckBox checkBox;
    private SharedPreferences prefs;
    private SharedPreferences.Editor prefsEditor;


    /**
     * This key literal and the one in saveCheckState must match; a never-written key gives false,
     * so the box starts unchecked.
     */
    private void loadCheckState(){
        boolean check;

        check = prefs.getBoolean("PushUps10", false);
        checkBox.setChecked(check);
    }

    private void saveCheckState(){
        // apply updates memory now and writes the file in the background, without blocking the UI
        // thread.
        String checkBoxString = "PushUps10";
        prefsEditor = prefs.edit();
        prefsEditor.putBoolean(checkBoxString, checkBox.isChecked());
        prefsEditor.apply();
    }

    /**
     * Ignores isChecked; saveCheckState reads the box directly and gets the same value.
     */
    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        saveCheckState();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.youtube_pikepushups);
        SwipeBackHelper.attach(this, SwipeDirection.LEFT).setSwipeBackView(R.layout.swipeback_layout);


        playerView = findViewById(R.id.pikepushups_youtubePlay);
        descriptionView = findViewById(R.id.textView11);
        readAllButton = findViewById(R.id.detail_read_all);

        checkBox = findViewById(R.id.checkbox);
        prefs = getSharedPreferences("sharedPrefs", MODE_PRIVATE);
        // Must run after prefs and checkBox are assigned above.
        loadCheckState();

        // Registered after the restore, so loading the saved state does not write it back.
        checkBox.setOnCheckedChangeListener(this);
        // Expands once: the button becomes INVISIBLE, keeping its space, and the description's
        // line limit is lifted for good.
        readAllButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                readAllButton.setVisibility(View.INVISIBLE);
                descriptionView.setMaxLines(Integer.MAX_VALUE);
            }
        });

        // Asynchronous player setup using the ApiKeyProvider key; the outcome arrives through the
        // callbacks.
        playerView.initialize(ApiKeyProvider.getApiKey(),new YouTubePlayer.OnInitializedListener()
        {
            @Override
            public void onInitializationSuccess(YouTubePlayer.Provider provider, YouTubePlayer youTubePlayer, boolean b) {
                // loadVideo loads this ID and plays it immediately; the empty failure callback
                // leaves the view blank.
                youTubePlayer.loadVideo("oRVKXwd1Sj8");
            }

            @Override
            public void onInitializationFailure(YouTubePlayer.Provider provider, YouTubeInitializationResult initializationResult) {

            }
        });

        // The navigation icon runs onBackPressed, matching the system back button.
        Toolbar toolbar = findViewById(R.id.toolbar);
        toolbar.setNavigationIcon(R.drawable.ic_backspace);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
    }

}
