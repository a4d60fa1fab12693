/*
 * Shows one exercise screen: a YouTube player loading a fixed video, a description that can be
 * expanded, and a checkbox persisted in the "sharedPrefs" preferences under "Core14". onCreate
 * binds the views and restores the checkbox before registering the activity as its listener. That
 * order means only user changes flow through onCheckedChanged into saveState. The player is
 * initialised with the ApiKeyProvider key and loads the video on success, and the toolbar icon
 * calls onBackPressed.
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

public class Youtube_Dragonflags extends YouTubeBaseActivity implements CompoundButton.OnCheckedChangeListener {

    YouTubePlayerView playerView;
    TextView detailText, readAllLink;
    private SharedPreferences prefs;
    private SharedPreferences.Editor prefsEditor;
    private CheckBox checkBox;

    /**
     * Applies the stored flag to the checkbox, or false if never saved. Load and save use the same
     * literal key, which must stay in sync.
     */
    private void loadState() {
        boolean checkPref = prefs.getBoolean("Core14", false);
        checkBox.setChecked(checkPref);
    }

    /**
     * Writes the checked state with apply(): memory is updated immediately and disk
     * asynchronously.
     */
    private void saveState() {
        prefsEditor = prefs.edit();
        prefsEditor.putBoolean("Core14", checkBox.isChecked());
        prefsEditor.apply();
    }

    /**
     * Both arguments are unused, because saveState takes the value from the checkbox.
     */
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        saveState();
    }

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.youtube_dragonflags);
        SwipeBackHelper.attach(this, SwipeDirection.LEFT).setSwipeBackView(R.layout.swipeback_layout);

        playerView = findViewById(R.id.dragonflags_youtubePlay);
        detailText = findViewById(R.id.textView11);
        readAllLink = findViewById(R.id.detail_read_all);
        checkBox = findViewById(R.id.checkbox);
        // The same file name appears in the other exercise screens; distinct keys keep their
        // entries apart.
        prefs = getSharedPreferences("sharedPrefs", MODE_PRIVATE);
        // Called before the listener is attached, so this setChecked does not save.
        loadState();
        checkBox.setOnCheckedChangeListener(this);

        // Expands the description: the link turns INVISIBLE (its space remains) and the maximum
        // line count becomes Integer.MAX_VALUE.
        readAllLink.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                readAllLink.setVisibility(View.INVISIBLE);
                detailText.setMaxLines(Integer.MAX_VALUE);
            }
        });

        // Loads the video in the success callback whatever the restored flag b is. The failure
        // callback is empty, so the view stays blank on failure.
        YouTubePlayer.OnInitializedListener playerViewOnInitedListener = new YouTubePlayer.OnInitializedListener() {
            @Override
            public void onInitializationSuccess(YouTubePlayer.Provider provider, YouTubePlayer player, boolean b) {
                player.loadVideo("jtNDhT0fWQg");
            }

            @Override
            public void onInitializationFailure(YouTubePlayer.Provider provider, YouTubeInitializationResult youTubeInitializationResult) {

            }
        };
        playerView.initialize(ApiKeyProvider.getApiKey(), playerViewOnInitedListener);

        // The navigation icon triggers onBackPressed.
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        toolbar.setNavigationIcon(R.drawable.ic_backspace);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                onBackPressed();
            }
        });
    }
}
