/*
 * Presents one exercise: a YouTube video that starts once the player initializes, an expandable
 * description, and a checkbox persisted in "sharedPrefs" under "dips7". The activity is itself the
 * checkbox listener. onCreate restores the box and then registers the activity, whose
 * onCheckedChanged calls saveState. Toolbar navigation and a left swipe both return to the
 * previous screen.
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

public class Youtube_Korean_Dips extends YouTubeBaseActivity implements CompoundButton.OnCheckedChangeListener {

    YouTubePlayerView playerView;
    TextView description;
    TextView readAllButton;

    //Declare Prefs
    private CheckBox checkBox;


    /**
     * Assigned in onCreate; loadState and saveState both use it afterwards.
     */
    private SharedPreferences prefs;
    private SharedPreferences.Editor prefsEditor;



    /**
     * Reads whichever key it is given, while saveState always writes "dips7". The caller must pass
     * "dips7", or the box would show one value and save another.
     */
    private void loadState(String checkboxCode) {
        boolean flag = prefs.getBoolean(checkboxCode, false);
        checkBox.setChecked(flag);
    }

    private void saveState() {
        prefsEditor = prefs.edit();                         // Start editing
        // apply() makes the new value visible to later reads immediately and persists it in the
        // background.
        prefsEditor.putBoolean("dips7", checkBox.isChecked());  // Save value of checkbox
        prefsEditor.apply();
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.youtube_koreandips);
        //Activity Backswipe
        SwipeBackHelper.attach(this, SwipeDirection.LEFT).setSwipeBackView(R.layout.swipeback_layout);

        //Initialise views
        playerView = (YouTubePlayerView) findViewById(R.id.koreandips_youtubePlay);
        description = (TextView) findViewById(R.id.textView11);
        readAllButton = (TextView) findViewById(R.id.detail_read_all);
        //Prefs
        checkBox = (CheckBox) findViewById(R.id.koreandips_checkbox);
        prefs = getSharedPreferences("sharedPrefs", MODE_PRIVATE);
        // With no stored value the box starts unchecked, since getBoolean defaults to false.
        loadState("dips7");

        // Registered after loadState, so restoring the saved state does not trigger a save.
        checkBox.setOnCheckedChangeListener(this);
        readAllButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                readAllButton.setVisibility(View.INVISIBLE);
                // The button stays in the layout as empty space, and the description now shows all
                // of its lines.
                description.setMaxLines(Integer.MAX_VALUE);
            }
        });
        //Youtube player initialisation
        {
            // The player object only exists inside the success callback, so the video is loaded
            // there.
            playerView.initialize(ApiKeyProvider.getApiKey(), new YouTubePlayer.OnInitializedListener() {
                @Override
                public void onInitializationFailure(YouTubePlayer.Provider provider, YouTubeInitializationResult youTubeInitializationResult) {
                }
                @Override
                public void onInitializationSuccess(YouTubePlayer.Provider provider, YouTubePlayer youTubePlayer, boolean b) {
                    // Loads the video with this ID and starts playback.
                    youTubePlayer.loadVideo("qdfrFKmZKR4");
                }
            });
        }
        //Toolbar
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        toolbar.setNavigationIcon(R.drawable.ic_backspace);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
    }

    /**
     * Fires on each toggle of the box; saveState reads the box itself instead of using b.
     */
    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
        saveState();
        }
    }
