/*
 * Shows one exercise screen: a YouTube player loading a fixed video, an expandable description and
 * a checkbox persisted in the "sharedPrefs" preferences under "Legs13". onCreate binds the views
 * and restores the checkbox before registering the activity as its listener. Because of that
 * order, only user changes reach onCheckedChanged and saveState. The player is initialised with
 * the ApiKeyProvider key and loads the video on success, and the toolbar icon calls onBackPressed.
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

public class Youtube_FrontSquats extends YouTubeBaseActivity implements CompoundButton.OnCheckedChangeListener {

    YouTubePlayerView playerView;
    TextView detailText, readAllLink;
    private CheckBox checkBox;
    private SharedPreferences prefs;
    private SharedPreferences.Editor prefsEditor;

    /**
     * Copies the stored flag onto the checkbox, defaulting to false. The literal key is repeated
     * in saveState and both must agree.
     */
    private void loadState() {
        boolean checkPref = prefs.getBoolean("Legs13", false);
        checkBox.setChecked(checkPref);
    }

    /**
     * Persists the checked state with apply(): memory is updated immediately and disk
     * asynchronously.
     */
    private void saveState() {
        prefsEditor = prefs.edit();
        prefsEditor.putBoolean("Legs13", checkBox.isChecked());
        prefsEditor.apply();
    }

    /**
     * Both arguments are unused; saveState reads the checkbox directly.
     */
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        saveState();
    }

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.youtube_frontsquats);
        SwipeBackHelper.attach(this, SwipeDirection.LEFT).setSwipeBackView(R.layout.swipeback_layout);

        playerView = findViewById(R.id.frontsquat_youtubePlay);
        detailText = findViewById(R.id.textView11);
        readAllLink = findViewById(R.id.detail_read_all);
        checkBox = findViewById(R.id.checkbox);
        // The same file name is used by the other exercise screens, so keys keep their entries
        // apart.
        prefs = getSharedPreferences("sharedPrefs", MODE_PRIVATE);
        // Called before the listener is attached so that restoring the box does not write it back.
        loadState();
        checkBox.setOnCheckedChangeListener(this);

        // Reveals the whole description by making the link INVISIBLE (its space stays) and setting
        // the line cap to Integer.MAX_VALUE.
        readAllLink.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                readAllLink.setVisibility(View.INVISIBLE);
                detailText.setMaxLines(Integer.MAX_VALUE);
            }
        });

        // The video loads in the success callback, ignoring the restored flag b. Failure leaves
        // the view empty.
        YouTubePlayer.OnInitializedListener playerViewOnInitedListener = new YouTubePlayer.OnInitializedListener() {
            @Override
            public void onInitializationSuccess(YouTubePlayer.Provider provider, YouTubePlayer player, boolean b) {
                player.loadVideo("VfBOBhwXbro");
            }

            @Override
            public void onInitializationFailure(YouTubePlayer.Provider provider, YouTubeInitializationResult youTubeInitializationResult) {

            }
        };
        playerView.initialize(ApiKeyProvider.getApiKey(), playerViewOnInitedListener);

        // The toolbar icon calls onBackPressed.
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        toolbar.setNavigationIcon(R.drawable.ic_backspace);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                onBackPressed();
            }
        });
    }
}
