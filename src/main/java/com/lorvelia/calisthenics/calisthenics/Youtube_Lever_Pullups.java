/*
 * Displays an exercise screen combining a YouTube video, an expandable description, and a
 * persisted checkbox. The checkbox lives in the "sharedPrefs" file under "Levers9". In onCreate,
 * loadState restores the box before the listener that calls saveState is attached, so only later
 * toggles are written. The toolbar's back icon and a left swipe both leave the screen.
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

public class Youtube_Lever_Pullups extends YouTubeBaseActivity {

    YouTubePlayerView playerView;
    TextView description;
    TextView readAllButton;

    //Declare Prefs
    private CheckBox checkBox;
    /**
     * Obtained in onCreate before loadState is called; both state methods need it to be set.
     */
    private SharedPreferences prefs;
    /**
     * A new editor is taken for each save; the field is not read elsewhere.
     */
    private SharedPreferences.Editor prefsEditor;


    private void loadState() {
        // If "Levers9" is absent, false is returned and the box begins unchecked.
        boolean flag = prefs.getBoolean("Levers9", false);
        checkBox.setChecked(flag);
    }

    /**
     * Writes the box's current checked state. apply() updates memory at once and the disk copy in
     * the background.
     */
    private void saveState() {
        prefsEditor = prefs.edit();                         // Start editing
        prefsEditor.putBoolean("Levers9", checkBox.isChecked());  // Save value of checkbox
        prefsEditor.apply();                                  // Save changes
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.youtube_lever_pullups);
        //Activity Backswipe
        SwipeBackHelper.attach(this, SwipeDirection.LEFT).setSwipeBackView(R.layout.swipeback_layout);

        //Initialise views
        playerView = (YouTubePlayerView) findViewById(R.id.leverpullup_youtubePlay);
        description = (TextView) findViewById(R.id.textView11);
        readAllButton = (TextView) findViewById(R.id.detail_read_all);
        //Prefs
        checkBox = (CheckBox) findViewById(R.id.checkbox);
        prefs = getSharedPreferences("sharedPrefs", MODE_PRIVATE);  // Load the saved data
        // Must precede the listener registration below; otherwise restoring the box would
        // immediately save it again.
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
                // INVISIBLE hides the button but keeps its space. Removing the line limit reveals
                // the full description.
                readAllButton.setVisibility(View.INVISIBLE);
                description.setMaxLines(Integer.MAX_VALUE);
            }
        });
        //Youtube player initialisation
        {
            // Loading must wait for the success callback, since that is where the player instance
            // becomes available.
            playerView.initialize(ApiKeyProvider.getApiKey(), new YouTubePlayer.OnInitializedListener() {
                @Override
                public void onInitializationFailure(YouTubePlayer.Provider provider, YouTubeInitializationResult youTubeInitializationResult) {
                }
                @Override
                public void onInitializationSuccess(YouTubePlayer.Provider provider, YouTubePlayer youTubePlayer, boolean b) {
                    // Loads and plays the video with this ID.
                    youTubePlayer.loadVideo("f11zpBgLWhQ");
                }
            });

        }
        //Toolbar
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        toolbar.setNavigationIcon(R.drawable.ic_backspace);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Behaves the same as the system back key.
                onBackPressed();
            }
        });

    }
}
