/*
 * Shows one exercise screen with three parts: a YouTube player that starts a fixed video, a
 * description that expands on tap, and a checkbox kept in the "sharedPrefs" preferences file under
 * the key "HumanFlags1". onCreate inflates the layout, finds the views, restores the box with
 * loadState and only then registers the listener that calls saveState on each toggle. The toolbar
 * icon and a left swipe both lead back.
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

public class Youtube_Kneetuck_Flag extends YouTubeBaseActivity {

    YouTubePlayerView playerView;
    TextView description;
    TextView readAllButton;

    //Declare Prefs
    private CheckBox checkBox;
    /**
     * Set in onCreate before loadState runs; loadState and saveState both read it, so neither may
     * run before it is set.
     */
    private SharedPreferences prefs;
    private SharedPreferences.Editor prefsEditor;


    private void loadState() {
        // A missing key yields false, so the box starts unchecked on first launch; once true is
        // saved, the next onCreate shows it checked.
        boolean flag = prefs.getBoolean("HumanFlags1", false);
        checkBox.setChecked(flag);
    }

    /**
     * Saves isChecked() rather than the listener's argument. apply() updates the in-memory values
     * at once and writes to disk in the background.
     */
    private void saveState() {
        prefsEditor = prefs.edit();                         // Start editing
        prefsEditor.putBoolean("HumanFlags1", checkBox.isChecked());  // Save value of checkbox
        prefsEditor.apply();                                  // Save changes
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.youtube_kneetuck_flag);
        //Activity Backswipe
        SwipeBackHelper.attach(this, SwipeDirection.LEFT).setSwipeBackView(R.layout.swipeback_layout);

        //Initialise views
        playerView = (YouTubePlayerView) findViewById(R.id.kneetuckflag_youtubePlay);
        description = (TextView) findViewById(R.id.textView11);
        readAllButton = (TextView) findViewById(R.id.detail_read_all);
        //Prefs
        checkBox = (CheckBox) findViewById(R.id.checkbox);
        prefs = getSharedPreferences("sharedPrefs", MODE_PRIVATE);  // Load the saved data
        // Called before the listener is attached, so setChecked here does not trigger a save of
        // the value just read.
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
                // INVISIBLE keeps the button's layout space. Lifting the line limit lets the
                // description show its full text.
                readAllButton.setVisibility(View.INVISIBLE);
                description.setMaxLines(Integer.MAX_VALUE);
            }
        });
        //Youtube player initialisation
        {
            // The video can only be loaded in the success callback, because the player object
            // exists only after initialization.
            playerView.initialize(ApiKeyProvider.getApiKey(), new YouTubePlayer.OnInitializedListener() {
                @Override
                public void onInitializationFailure(YouTubePlayer.Provider provider, YouTubeInitializationResult youTubeInitializationResult) {
                }
                @Override
                public void onInitializationSuccess(YouTubePlayer.Provider provider, YouTubePlayer youTubePlayer, boolean b) {
                    // loadVideo fetches the video by this ID and starts playback.
                    youTubePlayer.loadVideo("eTB5DUUTh44");
                }
            });

        }
        //Toolbar
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        toolbar.setNavigationIcon(R.drawable.ic_backspace);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Acts like the system back key.
                onBackPressed();
            }
        });
    }
}
