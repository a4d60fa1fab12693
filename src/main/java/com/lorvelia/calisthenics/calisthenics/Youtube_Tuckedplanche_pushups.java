/*
 * Shows an exercise screen with an embedded YouTube video, an expandable description and a
 * checkbox whose state is stored under "PushUps19" in the "sharedPrefs" preferences file. Both
 * loadCheckState and saveCheckState hardcode that key, so renaming it means changing both.
 * onCreate wires things in a fixed order: preferences first, then the restore, then the listener,
 * then the read-all click, the player and the toolbar back button.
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

public class Youtube_Tuckedplanche_pushups extends YouTubeBaseActivity implements
        CompoundButton.OnCheckedChangeListener {

    private CheckBox checkBox;
    private SharedPreferences prefs;
    private SharedPreferences.Editor prefsEditor;

    private void loadCheckState() {
        boolean isChecked = prefs.getBoolean("PushUps19", false);
        checkBox.setChecked(isChecked);
    }

    /**
     * Creates a new editor on every call rather than reusing the stored one. apply() updates the
     * in-memory preferences at once and writes them to disk in the background.
     */
    private void saveCheckState() {
        prefsEditor = prefs.edit();
        prefsEditor.putBoolean("PushUps19", checkBox.isChecked());
        prefsEditor.apply();
    }

    /**
     * Saves on every state change, including changes made by setChecked in code once the listener
     * is registered. saveCheckState reads the box again, which already holds isChecked at this
     * point.
     */
    @Override
    public void onCheckedChanged(CompoundButton buttonView,
                                 boolean isChecked) {
        saveCheckState();
    }

    YouTubePlayerView playerView;
    TextView detailText;
    TextView readAllButton;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.youtube_tuckedplanche_pushups);

        lib.swipe.back.SwipeBackHelper.attach(this, lib.swipe.back.SwipeDirection.LEFT)
                .setSwipeBackView(R.layout.swipeback_layout)
        ;

        playerView = (YouTubePlayerView) findViewById(R.id.tuckedplanchepushups_youtubePlay);

        detailText = (TextView) findViewById(R.id.textView11);
        readAllButton = (TextView) findViewById(R.id.detail_read_all);
        checkBox = (CheckBox) findViewById(R.id.checkbox);

        prefs = this.getSharedPreferences(
                "sharedPrefs", Context.MODE_PRIVATE);

        loadCheckState();
        checkBox.setOnCheckedChangeListener(this);

        // Hides the control with INVISIBLE, which keeps its space in the layout, and raises the
        // line limit to Integer.MAX_VALUE so the whole description shows. Nothing returns it to
        // the collapsed state.
        readAllButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                readAllButton.setVisibility(View.INVISIBLE);
                detailText.setMaxLines(Integer.MAX_VALUE);
            }
        });

        playerView.initialize(ApiKeyProvider.getApiKey(), new YouTubePlayer.OnInitializedListener() {
            @Override
            public void onInitializationSuccess(YouTubePlayer.Provider provider, YouTubePlayer youTubePlayer, boolean b) {
                youTubePlayer.loadVideo("U8ulEpycjCY");
            }
            @Override
            public void onInitializationFailure(YouTubePlayer.Provider provider, YouTubeInitializationResult youTubeInitializationResult) {

            }
        });

        final Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        toolbar.setNavigationIcon(R.drawable.ic_backspace);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

    }
}
