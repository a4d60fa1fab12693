/*
 * Shows one exercise screen: a YouTube video, a collapsible description, and a checkbox saved in
 * "sharedPrefs" under "Levers6". Unlike a class that implements the listener itself, this one
 * attaches an anonymous OnCheckedChangeListener that calls saveCheckState. It is attached only
 * after loadCheckState has restored the box, so restoring never triggers a write. The toolbar icon
 * and a left-swipe helper lead back.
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

public class Youtube_Oneleg_frontlever extends YouTubeBaseActivity {

    YouTubePlayerView playerView;
    TextView descriptionView, readAllButton;

    // CheckBox
    private CheckBox checkBox;
    private SharedPreferences prefs;
    private SharedPreferences.Editor prefsEditor;


    /**
     * The key literal must match the one in saveCheckState; an unset key gives false, so the box
     * starts unchecked.
     */
    private void loadCheckState(){
        boolean check;

        check = prefs.getBoolean("Levers6", false);
        checkBox.setChecked(check);
    }

    /**
     * Reads the box itself rather than taking a parameter. apply updates memory now and writes to
     * disk in the background.
     */
    private void saveCheckState(){
        String checkBoxString = "Levers6";
        prefsEditor = prefs.edit();
        prefsEditor.putBoolean(checkBoxString, checkBox.isChecked());
        prefsEditor.apply();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.youtube_oneleg_frontlever);
        SwipeBackHelper.attach(this, SwipeDirection.LEFT).setSwipeBackView(R.layout.swipeback_layout);


        playerView = findViewById(R.id.onelegfrontlever_youtubePlay);
        descriptionView = findViewById(R.id.textView11);
        readAllButton = findViewById(R.id.detail_read_all);

        checkBox = findViewById(R.id.checkbox);
        prefs = getSharedPreferences("sharedPrefs", MODE_PRIVATE);
        // Must come after prefs and checkBox are assigned above, since it uses both.
        loadCheckState();

        // Registered after the restore, so only later toggles save; the isChecked argument is
        // unused because saveCheckState reads the box directly.
        checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                saveCheckState();
            }
        });
        // Expands once: the button becomes INVISIBLE, keeping its space, and the description shows
        // all lines; nothing collapses it.
        readAllButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                readAllButton.setVisibility(View.INVISIBLE);
                descriptionView.setMaxLines(Integer.MAX_VALUE);
            }
        });

        // The player starts asynchronously with the ApiKeyProvider key and reports back through
        // the callbacks.
        playerView.initialize(ApiKeyProvider.getApiKey(),new YouTubePlayer.OnInitializedListener()
        {
            @Override
            public void onInitializationSuccess(YouTubePlayer.Provider provider, YouTubePlayer youTubePlayer, boolean b) {
                // loadVideo loads this ID and starts playing; the empty failure callback leaves
                // the view blank.
                youTubePlayer.loadVideo("HzcWRdP78Wo");
            }

            @Override
            public void onInitializationFailure(YouTubePlayer.Provider provider, YouTubeInitializationResult initializationResult) {

            }
        });

        // The navigation icon calls onBackPressed, like the system back button.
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
