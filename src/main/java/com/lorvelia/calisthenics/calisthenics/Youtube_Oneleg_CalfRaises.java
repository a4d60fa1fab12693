/*
 * Shows one exercise screen: a YouTube video, a collapsible description, and a checkbox persisted
 * in "sharedPrefs" under "Legs17". onCreate reads the stored flag into the box before registering
 * this activity as the change listener. Because of that order, only later user toggles reach
 * saveCheckState, which writes the same key. The toolbar icon and a left-swipe helper return to
 * the previous screen.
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

public class Youtube_Oneleg_CalfRaises extends YouTubeBaseActivity implements CompoundButton.OnCheckedChangeListener {

    YouTubePlayerView playerView;
    TextView descriptionView, readAllButton;

    // CheckBox
    private CheckBox checkBox;
    private SharedPreferences prefs;
    private SharedPreferences.Editor prefsEditor;


    /**
     * Uses the same hard-coded key as saveCheckState; both must change together. An unset key
     * yields false.
     */
    private void loadCheckState(){
        boolean check;

        check = prefs.getBoolean("Legs17", false);
        checkBox.setChecked(check);
    }

    private void saveCheckState(){
        // apply updates memory immediately and persists in the background without blocking.
        String checkBoxString = "Legs17";
        prefsEditor = prefs.edit();
        prefsEditor.putBoolean(checkBoxString, checkBox.isChecked());
        prefsEditor.apply();
    }

    /**
     * The isChecked parameter goes unused because saveCheckState reads checkBox directly.
     */
    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        saveCheckState();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.youtube_oneleg_calfraises);
        SwipeBackHelper.attach(this, SwipeDirection.LEFT).setSwipeBackView(R.layout.swipeback_layout);


        playerView = findViewById(R.id.onelegcalf_youtubePlay);
        descriptionView = findViewById(R.id.textView11);
        readAllButton = findViewById(R.id.detail_read_all);

        checkBox = findViewById(R.id.checkbox);
        prefs = getSharedPreferences("sharedPrefs", MODE_PRIVATE);
        // Needs prefs and checkBox assigned first, as both are dereferenced.
        loadCheckState();

        // Attached after the restore so the programmatic setChecked does not write the value back.
        checkBox.setOnCheckedChangeListener(this);
        // Expands once: the button hides but keeps its space, and the description shows every
        // line; nothing reverses it.
        readAllButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                readAllButton.setVisibility(View.INVISIBLE);
                descriptionView.setMaxLines(Integer.MAX_VALUE);
            }
        });

        // Initialization with the ApiKeyProvider key completes asynchronously through the
        // listener.
        playerView.initialize(ApiKeyProvider.getApiKey(),new YouTubePlayer.OnInitializedListener()
        {
            @Override
            public void onInitializationSuccess(YouTubePlayer.Provider provider, YouTubePlayer youTubePlayer, boolean b) {
                // loadVideo loads this ID and starts playing; an initialization failure does
                // nothing, leaving the view blank.
                youTubePlayer.loadVideo("GEaBuHT_coA");
            }

            @Override
            public void onInitializationFailure(YouTubePlayer.Provider provider, YouTubeInitializationResult initializationResult) {

            }
        });

        // Tapping the navigation icon runs onBackPressed, like the hardware back button.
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
