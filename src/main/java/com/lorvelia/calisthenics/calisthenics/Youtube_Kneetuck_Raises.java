/*
 * Runs the exercise screen for this layout. A YouTube player starts a fixed video, a "read all"
 * button expands the description, and a checkbox is persisted in the "sharedPrefs" file under
 * "Levers5". onCreate restores the box through loadState before hooking up the listener that calls
 * saveState. From then on, each toggle writes the current state back. Back navigation is available
 * from the toolbar icon and a left swipe.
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

import lib.swipe.back.SwipeDirection;
import lib.swipe.back.SwipeBackHelper;

public class Youtube_Kneetuck_Raises extends YouTubeBaseActivity {

    YouTubePlayerView playerView;
    TextView description;
    TextView readAllButton;

    //Declare Prefs
    private CheckBox checkBox;
    /**
     * Opened in onCreate; loadState and saveState depend on it, so both must run after that
     * assignment.
     */
    private SharedPreferences prefs;
    /**
     * Replaced by a fresh editor on every save and not read anywhere else.
     */
    private SharedPreferences.Editor prefsEditor;


    private void loadState() {
        // Falls back to false when "Levers5" has never been written, leaving the box unchecked on
        // a first visit.
        boolean flag = prefs.getBoolean("Levers5", false);
        checkBox.setChecked(flag);
    }

    private void saveState() {
        // The stored value is whatever the box shows at this moment, so it always matches the
        // toggle that triggered the save.
        prefsEditor = prefs.edit();                         // Start editing
        prefsEditor.putBoolean("Levers5", checkBox.isChecked());  // Save value of checkbox
        prefsEditor.apply();                                  // Save changes
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.youtube_kneetuck_raises);
        //Activity Backswipe
        SwipeBackHelper.attach(this, SwipeDirection.LEFT).setSwipeBackView(R.layout.swipeback_layout);

        //Initialise views
        playerView = (YouTubePlayerView) findViewById(R.id.leverraises_youtubePlay);
        description = (TextView) findViewById(R.id.textView11);
        readAllButton = (TextView) findViewById(R.id.detail_read_all);
        //Prefs
        checkBox = (CheckBox) findViewById(R.id.checkbox);
        prefs = getSharedPreferences("sharedPrefs", MODE_PRIVATE);  // Load the saved data
        // Restoring happens before the listener exists, so setting the box here does not write the
        // same value straight back.
        loadState();

        checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                saveState();
            }
        });
        readAllButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Hides the button without collapsing its space, and removes the description's
                // line cap so all of its text appears.
                readAllButton.setVisibility(View.INVISIBLE);
                description.setMaxLines(Integer.MAX_VALUE);
            }
        });
        //Youtube player initialisation
        {
            // Initialization is asynchronous; only the success callback receives a player on which
            // a video can be loaded.
            playerView.initialize(ApiKeyProvider.getApiKey(), new YouTubePlayer.OnInitializedListener() {
                @Override
                public void onInitializationFailure(YouTubePlayer.Provider provider, YouTubeInitializationResult youTubeInitializationResult) {
                }
                @Override
                public void onInitializationSuccess(YouTubePlayer.Provider provider, YouTubePlayer youTubePlayer, boolean b) {
                    // Loads this video ID and begins playing it.
                    youTubePlayer.loadVideo("UJpP-PPsPRw");
                }
            });

        }
        //Toolbar
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        toolbar.setNavigationIcon(R.drawable.ic_backspace);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same effect as pressing the system back key.
                onBackPressed();
            }
        });

    }
}
