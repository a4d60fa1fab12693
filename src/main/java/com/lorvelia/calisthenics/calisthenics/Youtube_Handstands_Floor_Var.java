/*
 * Shows the floor-variation handstand screen: a YouTube video, an expandable description and a
 * done checkbox stored under "HandStands0" in the shared "sharedPrefs" file. onCreate restores the
 * checkbox from preferences and only then attaches an anonymous listener, which calls saveState on
 * every change. The player loads its video once initialization succeeds, and the toolbar icon goes
 * back.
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

/**
 * Extends YouTubeBaseActivity, which the embedded YouTubePlayerView requires.
 */
public class Youtube_Handstands_Floor_Var extends YouTubeBaseActivity {
    YouTubePlayerView youTubePlayerView;
    TextView descriptionView;
    TextView readAllView;
    private CheckBox checkBox;
    private SharedPreferences preferences;
    private SharedPreferences.Editor editor;

    /**
     * Reads the saved flag, treating a missing key as unchecked. It is called before any listener
     * exists, so no save follows.
     */
    private void loadState() {
        //get bool for the checkboxes and set them - initial set is false and all unchecked
        boolean onCheckBox = preferences.getBoolean("HandStands0", false);
        checkBox.setChecked(onCheckBox);
    }

    private void saveState() {
        //save check box state
        editor = preferences.edit();

        // "HandStands0" differs from the "HandStands2" key used by the handstand push-up screen,
        // so the two screens keep separate ticks.
        editor.putBoolean("HandStands0", checkBox.isChecked()); //true if checkbox is checked

        // Updates the in-memory value at once and writes to disk in the background.
        editor.apply();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.youtube_handstands_floorvar);

        SwipeBackHelper.attach(this, SwipeDirection.LEFT)
                .setSwipeBackView(R.layout.swipeback_layout);
        
        youTubePlayerView = (YouTubePlayerView) findViewById(R.id.handstand_floor_youtubePlay);

        descriptionView = (TextView) findViewById(R.id.textView11);
        readAllView = (TextView) findViewById(R.id.detail_read_all);
        checkBox = (CheckBox) findViewById(R.id.checkbox);

        //get data for checkbox
        preferences = getSharedPreferences("sharedPrefs", MODE_PRIVATE);
        // Requires checkBox and preferences, which are assigned just above.
        loadState();


        //Set checkbox to do stuff
        checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                // Each change made after registration is saved right away.
                saveState();
            }
        });

        //read all text in description
        readAllView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The link is hidden but keeps its space. The description then shows all lines
                // because the limit is Integer.MAX_VALUE.
                readAllView.setVisibility(View.INVISIBLE);
                descriptionView.setMaxLines(Integer.MAX_VALUE);
            }
        });

        // The result arrives asynchronously in one of the two callbacks.
        youTubePlayerView.initialize(ApiKeyProvider.getApiKey(), new YouTubePlayer.OnInitializedListener() {
            @Override
            public void onInitializationSuccess(YouTubePlayer.Provider provider, YouTubePlayer youTubePlayer, boolean b) {
                // Loads and starts the floor-variation video when the player is ready.
                youTubePlayer.loadVideo("ctunmnwbbSI");
            }

            @Override
            public void onInitializationFailure(YouTubePlayer.Provider provider, YouTubeInitializationResult youTubeInitializationResult) {

            }
        });

        Toolbar toolbar = findViewById(R.id.toolbar);
        toolbar.setNavigationIcon(R.drawable.ic_backspace);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Same effect as the system back button.
                onBackPressed();
            }
        });
    }
}
