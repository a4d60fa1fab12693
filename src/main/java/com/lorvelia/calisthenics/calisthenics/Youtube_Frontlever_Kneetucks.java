/*
 * Shows the knee-tuck front lever exercise: it plays a fixed YouTube video, lets the user expand a
 * shortened description, and keeps a done checkbox under "Levers2" in the shared "sharedPrefs"
 * file. onCreate finds the views, restores the checkbox and only then attaches the listener that
 * saves each toggle. Player setup and toolbar navigation are independent callbacks with no shared
 * state.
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
 * The YouTube player view only works inside a YouTubeBaseActivity, which is why this class extends
 * it.
 */
public class Youtube_Frontlever_Kneetucks extends YouTubeBaseActivity {
    YouTubePlayerView youTubePlayerView;
    TextView readAllView;
    TextView descriptionView;
    private CheckBox checkBox;
    private SharedPreferences preferences;
    private SharedPreferences.Editor editor;


    /**
     * A missing key gives false, so an unsaved exercise shows unchecked; calling this before the
     * listener exists keeps the restore from re-saving.
     */
    private void loadState() {
        //get bool for the checkboxes and set them - initial set is false and all unchecked
        boolean onCheckBox = preferences.getBoolean("Levers2", false);
        checkBox.setChecked(onCheckBox);
    }

    private void saveState() {
        //save check box state
        editor = preferences.edit();

        // "Levers2" is distinct from the keys the other screens write into the same "sharedPrefs"
        // file, so ticks do not overwrite each other.
        editor.putBoolean("Levers2", checkBox.isChecked()); //true if checkbox is checked

        // Updates the in-memory value now and persists it off the UI thread.
        editor.apply();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.youtube_frontlever_kneetucks);

        SwipeBackHelper.attach(this, SwipeDirection.LEFT)
                .setSwipeBackView(R.layout.swipeback_layout);
        
        youTubePlayerView = (YouTubePlayerView) findViewById(R.id.frontlevertucks_youtubePlay);

        descriptionView = (TextView) findViewById(R.id.textView11);
        readAllView = (TextView) findViewById(R.id.detail_read_all);
        checkBox = (CheckBox) findViewById(R.id.checkbox);

        //get data for checkbox
        preferences = getSharedPreferences("sharedPrefs", MODE_PRIVATE);
        // Depends on checkBox and preferences being set on the lines above.
        loadState();

        //Set checkbox to do stuff
        checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                // Saves on every checked-state change once the listener is registered.
                saveState();
            }
        });

        //read all text in description
        readAllView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Hides the link while keeping its layout space, then removes the line cap so the
                // full description shows.
                readAllView.setVisibility(View.INVISIBLE);
                descriptionView.setMaxLines(Integer.MAX_VALUE);
            }
        });

        // The player connects asynchronously; loading waits for the success callback.
        youTubePlayerView.initialize(ApiKeyProvider.getApiKey(), new YouTubePlayer.OnInitializedListener() {
            @Override
            public void onInitializationSuccess(YouTubePlayer.Provider provider, YouTubePlayer youTubePlayer, boolean b) {
                // Starts this screen's video as soon as the player is ready.
                youTubePlayer.loadVideo("cVdb8oUGKAw");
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
                // Closes the screen the same way the system back button does.
                onBackPressed();
            }
        });
    }
}
