/*
 * Shows one exercise screen: an embedded YouTube video, a collapsible description, and a checkbox
 * stored in "sharedPrefs" under "Legs15". onCreate restores the checkbox and only afterwards makes
 * this activity its listener. After that, toggles flow through onCheckedChanged to saveCheckState
 * under the same key. The toolbar icon and a left-swipe helper navigate back.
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

public class Youtube_Oneleg_Glutebridges extends YouTubeBaseActivity implements CompoundButton.OnCheckedChangeListener {

    YouTubePlayerView playerView;
    TextView descriptionView, readAllButton;

    // CheckBox
    private CheckBox checkBox;
    private SharedPreferences prefs;
    private SharedPreferences.Editor prefsEditor;


    /**
     * The key here and in saveCheckState are separate literals and must match; an unset key
     * returns false, so the box starts unchecked.
     */
    private void loadCheckState(){
        boolean check;

        check = prefs.getBoolean("Legs15", false);
        checkBox.setChecked(check);
    }

    private void saveCheckState(){
        // apply applies to memory at once and writes the file asynchronously.
        String checkBoxString = "Legs15";
        prefsEditor = prefs.edit();
        prefsEditor.putBoolean(checkBoxString, checkBox.isChecked());
        prefsEditor.apply();
    }

    /**
     * Does not use isChecked; saveCheckState reads the current box state, which is the same.
     */
    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        saveCheckState();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.youtube_oneleg_glutebridges);
        SwipeBackHelper.attach(this, SwipeDirection.LEFT).setSwipeBackView(R.layout.swipeback_layout);


        playerView = findViewById(R.id.onelegglute_youtubePlay);
        descriptionView = findViewById(R.id.textView11);
        readAllButton = findViewById(R.id.detail_read_all);

        checkBox = findViewById(R.id.checkbox);
        prefs = getSharedPreferences("sharedPrefs", MODE_PRIVATE);
        // Runs only after prefs and checkBox are assigned just above.
        loadCheckState();

        // Attached after the restore, so loading the saved value does not trigger a save.
        checkBox.setOnCheckedChangeListener(this);
        // One-way: the button turns INVISIBLE, keeping its layout space, and the description's
        // line limit is lifted.
        readAllButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                readAllButton.setVisibility(View.INVISIBLE);
                descriptionView.setMaxLines(Integer.MAX_VALUE);
            }
        });

        // Asynchronous setup using the ApiKeyProvider key; results arrive in the callbacks.
        playerView.initialize(ApiKeyProvider.getApiKey(),new YouTubePlayer.OnInitializedListener()
        {
            @Override
            public void onInitializationSuccess(YouTubePlayer.Provider provider, YouTubePlayer youTubePlayer, boolean b) {
                // Loads this clip and starts playback; the empty failure handler leaves the player
                // blank if setup fails.
                youTubePlayer.loadVideo("yFNjwkUNIao");
            }

            @Override
            public void onInitializationFailure(YouTubePlayer.Provider provider, YouTubeInitializationResult initializationResult) {

            }
        });

        // The icon calls onBackPressed, the same action as system back.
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
