/*
 * Exercise screen with an embedded video, an expandable description and a done checkbox. The
 * checkbox state is saved as the boolean "PullUps16" in the shared "sharedPrefs" file. onCreate
 * restores the saved state and only then attaches this activity as the checkbox listener, so each
 * later toggle is written back. The video loads after asynchronous player initialization succeeds,
 * and a toolbar arrow exits through back handling.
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

public class Youtube_Archer extends YouTubeBaseActivity implements CompoundButton.OnCheckedChangeListener {

    YouTubePlayerView youTubePlayer;
    TextView description;
    TextView readMoreButton;

    /**
     * Bound to the archerpullup_checkbox view. onCheckedChanged saves its state.
     */
    private CheckBox checkBox;
    private SharedPreferences prefs;
    private SharedPreferences.Editor editor;

    /**
     * Takes the key as a parameter, while saveCheckState hard-codes "PullUps16". The string passed
     * in onCreate must stay equal to that literal, or the saved state would never be read back.
     */
    private void loadCheckState(String key) {
        boolean state = prefs.getBoolean(key, false);
        checkBox.setChecked(state);
    }

    /**
     * Opens a new editor each time. apply commits in memory immediately and persists to disk
     * asynchronously.
     */
    private void saveCheckState() {
        editor = prefs.edit();
        editor.putBoolean("PullUps16", checkBox.isChecked());
        editor.apply();
    }

    /**
     * The boolean argument is unused, because saveCheckState reads the checkbox directly.
     */
    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
        saveCheckState();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.youtube_archer);
        SwipeBackHelper.attach(this, SwipeDirection.LEFT)
                .setSwipeBackView(R.layout.swipeback_layout);

        description = (TextView) findViewById(R.id.textView11);
        readMoreButton = (TextView) findViewById(R.id.detail_read_all);

        checkBox = (CheckBox) findViewById(R.id.archerpullup_checkbox);
        prefs = getSharedPreferences("sharedPrefs", Context.MODE_PRIVATE);

        // Restoring happens before setOnCheckedChangeListener, so this programmatic setChecked
        // causes no redundant save.
        loadCheckState("PullUps16");
        checkBox.setOnCheckedChangeListener(this);

        // First tap removes the description's line limit and hides the button. INVISIBLE keeps its
        // layout space, and no code here re-collapses the text.
        readMoreButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                readMoreButton.setVisibility(View.INVISIBLE);
                description.setMaxLines(Integer.MAX_VALUE);
            }
        });

        youTubePlayer = (YouTubePlayerView) findViewById(R.id.archerpullup_youtubePlay);
        // Loading is deferred to the success callback, because the player object exists only once
        // asynchronous initialization completes.
        youTubePlayer.initialize(ApiKeyProvider.getApiKey(), new YouTubePlayer.OnInitializedListener() {
            @Override
            public void onInitializationSuccess(YouTubePlayer.Provider provider, YouTubePlayer youTubePlayer, boolean b) {
                // hand the exercise video id to the player
                youTubePlayer.loadVideo("LvekuNbCrFc");
            }

            @Override
            public void onInitializationFailure(YouTubePlayer.Provider provider, YouTubeInitializationResult youTubeInitializationResult) {

            }
        });

        final Toolbar toolbar = findViewById(R.id.toolbar);
        toolbar.setNavigationIcon(R.drawable.ic_backspace);
        // Navigation icon calls onBackPressed, matching the device back key.
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
    }
}
