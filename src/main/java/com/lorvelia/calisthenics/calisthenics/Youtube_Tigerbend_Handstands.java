/*
 * Shows one exercise screen: a YouTube video, an expandable description, and a checkbox whose
 * state is stored in the "sharedPrefs" preferences under "HandStands3". onCreate restores the
 * checkbox first and then attaches an anonymous change listener that calls saveCheckState, so only
 * changes made after startup are written. The player is initialized with the key from
 * ApiKeyProvider and loads a fixed video on success. Swipe-back handling is attached for the left
 * direction and the toolbar icon goes back.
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

public class Youtube_Tigerbend_Handstands extends YouTubeBaseActivity {

    YouTubePlayerView videoPlayer;
    TextView description, readAllButton;

    private CheckBox rememberCheckBox;
    private SharedPreferences prefs;
    private SharedPreferences.Editor prefsEditor;

    // restore our checkbox state
    private void loadCheckState() {
        // An absent key reads as false, so the box starts unchecked on first visit.
        boolean checkBoxState = prefs.getBoolean("HandStands3", false);
        rememberCheckBox.setChecked(checkBoxState);
    }

    private void saveCheckState() {
        // A fresh editor per save; apply() updates memory immediately and writes to disk
        // asynchronously.
        prefsEditor = prefs.edit();
        prefsEditor.putBoolean("HandStands3", rememberCheckBox.isChecked());
        prefsEditor.apply();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.youtube_tigerbend_handstand);

        SwipeBackHelper
                .attach(this, SwipeDirection.LEFT)
                .setSwipeBackView(R.layout.swipeback_layout);

        videoPlayer = findViewById(R.id.tigerbendhspu_youtubePlay);
        description = findViewById(R.id.textView11);
        readAllButton = findViewById(R.id.detail_read_all);

        rememberCheckBox = findViewById(R.id.checkbox);
        prefs = this.getSharedPreferences("sharedPrefs", MODE_PRIVATE);

        // Must come before the listener below, or restoring the value would fire a redundant save.
        loadCheckState();

        // Anonymous because this class does not implement the listener interface itself.
        rememberCheckBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            // this gets fired if we click the checkbox
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Reads the state from the box, which already equals isChecked.
                saveCheckState();
            }
        });

        readAllButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // INVISIBLE keeps the button's space; with no code to show it again, the expansion
                // is permanent for this screen.
                readAllButton.setVisibility(View.INVISIBLE);
                // Integer.MAX_VALUE removes any limit on shown lines.
                description.setMaxLines(Integer.MAX_VALUE);
            }
        });

        videoPlayer.initialize(ApiKeyProvider.getApiKey(), new YouTubePlayer.OnInitializedListener() {
            @Override
            public void onInitializationSuccess(YouTubePlayer.Provider provider, YouTubePlayer youTubePlayer, boolean b) {
                // loadVideo cues and plays this fixed video ID once the player is ready.
                youTubePlayer.loadVideo("TPeu4hMwGRc");
            }

            // Initialization failure is ignored and the player stays empty.
            @Override
            public void onInitializationFailure(YouTubePlayer.Provider provider, YouTubeInitializationResult youTubeInitializationResult) {
            }
        });

        final Toolbar toolbar = findViewById(R.id.toolbar);
        toolbar.setNavigationIcon(R.drawable.ic_backspace);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Behaves like the system back button.
                onBackPressed();
            }
        });
    }
}
