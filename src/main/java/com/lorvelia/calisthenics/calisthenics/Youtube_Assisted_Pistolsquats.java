/*
 * Exercise screen with an embedded video, an expandable description and a done checkbox kept as
 * the boolean "Legs10" in the shared "sharedPrefs" file. onCreate looks up the views, opens the
 * preferences and restores the checkbox. Only then does it register this activity as the checkbox
 * listener, so later toggles are saved immediately. Player initialization is asynchronous, and the
 * fixed video is loaded in its success callback.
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

public class Youtube_Assisted_Pistolsquats extends YouTubeBaseActivity implements CompoundButton.OnCheckedChangeListener{

    YouTubePlayerView youTubePlayer;
    TextView description;
    TextView readMoreButton;

    /**
     * Its checked state mirrors the "Legs10" preference: it is read once in onCreate and written
     * on each change.
     */
    private CheckBox checkBox;
    private SharedPreferences prefs;
    private SharedPreferences.Editor editor;

    /**
     * Defaults to false for a key never written, so the box starts unchecked until the user ticks
     * it once.
     */
    private void loadCheckState() {
        boolean state = prefs.getBoolean("Legs10", false);
        checkBox.setChecked(state);
    }

    /**
     * Uses the same "Legs10" literal as loadCheckState, and the two must stay in step. apply
     * persists asynchronously after updating memory.
     */
    private void saveCheckState() {
        editor = prefs.edit();
        editor.putBoolean("Legs10", checkBox.isChecked());
        editor.apply();
    }

    /**
     * Delegates to saveCheckState, which reads the checkbox itself rather than using the argument.
     */
    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
        saveCheckState();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.youtube_assisted_pistolsquats);
        SwipeBackHelper.attach(this, SwipeDirection.LEFT)
                .setSwipeBackView(R.layout.swipeback_layout);

        youTubePlayer = (YouTubePlayerView) findViewById(R.id.assispistol_youtubePlay);

        description = (TextView) findViewById(R.id.textView11);
        readMoreButton = (TextView) findViewById(R.id.detail_read_all);

        checkBox = (CheckBox) findViewById(R.id.checkbox);
        prefs = getSharedPreferences("sharedPrefs", Context.MODE_PRIVATE);

        // Restore precedes listener registration, so setting the saved state does not echo back
        // into a save.
        loadCheckState();
        checkBox.setOnCheckedChangeListener(this);

        // Tapping lifts the description's line limit and hides the button with INVISIBLE, which
        // keeps its space. Nothing here shrinks the text back.
        readMoreButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                readMoreButton.setVisibility(View.INVISIBLE);
                description.setMaxLines(Integer.MAX_VALUE);
            }
        });

        // The player reference is only valid inside onInitializationSuccess, which is why
        // loadVideo is called there.
        youTubePlayer.initialize(ApiKeyProvider.getApiKey(), new YouTubePlayer.OnInitializedListener() {
            @Override
            public void onInitializationSuccess(YouTubePlayer.Provider provider, YouTubePlayer youTubePlayer, boolean b) {
                // hand the exercise video id to the player
                youTubePlayer.loadVideo("geu8LnnTrSo");
            }

            @Override
            public void onInitializationFailure(YouTubePlayer.Provider provider, YouTubeInitializationResult youTubeInitializationResult) {

            }
        });

        final Toolbar toolbar = findViewById(R.id.toolbar);
        toolbar.setNavigationIcon(R.drawable.ic_backspace);
        // Routes the arrow through onBackPressed to match the device back key.
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
    }
}
