/*
 * Shows one exercise screen with three parts: a YouTube player that starts a fixed video, a
 * description that a tap expands, and a checkbox kept across launches. The checkbox state is
 * stored in the "sharedPrefs" preferences under the key "PushUps8". onCreate binds the views,
 * opens the preferences and restores the checkbox. Only after that does it register this activity
 * as the listener, so each later tick or untick goes through onCheckedChanged to saveState.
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

/**
 * Extends YouTubeBaseActivity because the YouTube player view can only initialize inside that kind
 * of activity.
 */
public class Youtube_Clapping_Pushups extends YouTubeBaseActivity implements CheckBox.OnCheckedChangeListener {

    private SharedPreferences prefs;
    private SharedPreferences.Editor prefsEditor;
    private CheckBox checkBox;
    YouTubePlayerView playerView;
    TextView detailText;
    TextView readAllButton;

    /**
     * With no stored "PushUps8" value the default false leaves the box unchecked. The key must
     * match the literal in saveState exactly for the state to come back.
     */
    private void loadState() {
        boolean checked = prefs.getBoolean("PushUps8", false);
        checkBox.setChecked(checked);
    }

    /**
     * apply makes the change visible in memory at once and writes it to disk in the background.
     */
    private void saveState() {
        prefsEditor = prefs.edit();
        prefsEditor.putBoolean("PushUps8", checkBox.isChecked());
        prefsEditor.apply();
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        saveState();
        }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.youtube_clapping_pushups);
        // Swipe-back support on the left edge
        lib.swipe.back.SwipeBackHelper.attach(this, lib.swipe.back.SwipeDirection.LEFT).setSwipeBackView(R.layout.swipeback_layout);

        playerView = (YouTubePlayerView) findViewById(R.id.clappingpushups_youtubePlay);
        detailText = findViewById(R.id.textView11);
        readAllButton = findViewById(R.id.detail_read_all);
        checkBox = (CheckBox) findViewById(R.id.checkbox);
        prefs = getSharedPreferences("sharedPrefs", MODE_PRIVATE);
        // prefs must already be set. Restoring before attaching the listener prevents an extra
        // save of the value just read.
        loadState();
        checkBox.setOnCheckedChangeListener(this);

        readAllButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                readAllButton.setVisibility(View.INVISIBLE);
                // Removing the line cap reveals all text; INVISIBLE still reserves the button's
                // space in the layout.
                detailText.setMaxLines(Integer.MAX_VALUE);
            }
        });

        playerView.initialize(ApiKeyProvider.getApiKey(),
                new YouTubePlayer.OnInitializedListener() {
                    // The third argument, whether the player was restored, is ignored, so each
                    // success loads and plays the video from scratch.
                    @Override
                    public void onInitializationSuccess(YouTubePlayer.Provider provider,
                                  YouTubePlayer youTubePlayer, boolean b) {
                        // Pass the exercise video id to the player
                        youTubePlayer.loadVideo("qvzjb7id0W0");
                    }

                    @Override
                    public void onInitializationFailure(YouTubePlayer.Provider provider,
                                  YouTubeInitializationResult youTubeInitializationResult) {
                    }
                });

        Toolbar toolbar = findViewById(R.id.toolbar);
        toolbar.setNavigationIcon(R.drawable.ic_backspace);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The toolbar arrow behaves the same as the system back key.
                onBackPressed();
            }
        });

    }
}
