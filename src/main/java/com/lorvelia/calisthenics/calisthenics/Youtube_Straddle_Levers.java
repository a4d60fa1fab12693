/*
 * Shows one exercise screen: a YouTube video, an expandable description, and a checkbox whose
 * state is stored in the "sharedPrefs" preferences under "Levers8". onCreate restores the checkbox
 * first and then attaches an anonymous change listener that calls saveCheckState, so only user
 * changes after startup are written. The player is initialized with the key from ApiKeyProvider
 * and loads one fixed video on success. Swipe-back handling is attached for the left direction,
 * and the toolbar icon goes back.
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

public class Youtube_Straddle_Levers extends YouTubeBaseActivity {

    YouTubePlayerView videoPlayer;
    TextView description, readAllButton;

    private CheckBox rememberCheckBox;
    private SharedPreferences prefs;
    private SharedPreferences.Editor prefsEditor;

    // restore our checkbox state
    private void loadCheckState() {
        // Absent key reads as false, leaving the box unchecked on first visit.
        boolean checkBoxState = prefs.getBoolean("Levers8", false);
        rememberCheckBox.setChecked(checkBoxState);
    }

    private void saveCheckState() {
        // Each save gets a new editor; apply() updates memory immediately and persists
        // asynchronously.
        prefsEditor = prefs.edit();
        prefsEditor.putBoolean("Levers8", rememberCheckBox.isChecked());
        prefsEditor.apply();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.youtube_straddle_levers);

        SwipeBackHelper
                .attach(this, SwipeDirection.LEFT)
                .setSwipeBackView(R.layout.swipeback_layout);

        videoPlayer = findViewById(R.id.straddlelevers_youtubePlay);
        description = findViewById(R.id.textView11);
        readAllButton = findViewById(R.id.detail_read_all);

        rememberCheckBox = findViewById(R.id.checkbox);
        prefs = this.getSharedPreferences("sharedPrefs", MODE_PRIVATE);

        // Has to precede the listener below, or restoring the value would immediately save it
        // back.
        loadCheckState();

        // An anonymous listener, as this class does not implement the listener interface itself.
        rememberCheckBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            // this gets fired if we click the checkbox
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Saves from the box's own state, which already matches isChecked.
                saveCheckState();
            }
        });

        readAllButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // INVISIBLE keeps the button's layout space; since it is never shown again,
                // expanding is one-way.
                readAllButton.setVisibility(View.INVISIBLE);
                // Integer.MAX_VALUE removes any line cap so the full text appears.
                description.setMaxLines(Integer.MAX_VALUE);
            }
        });

        videoPlayer.initialize(ApiKeyProvider.getApiKey(), new YouTubePlayer.OnInitializedListener() {
            @Override
            public void onInitializationSuccess(YouTubePlayer.Provider provider, YouTubePlayer youTubePlayer, boolean b) {
                // loadVideo cues and starts this fixed video once initialization succeeds.
                youTubePlayer.loadVideo("yUc5Lxe80c8");
            }

            // A failed initialization is ignored and the player area stays empty.
            @Override
            public void onInitializationFailure(YouTubePlayer.Provider provider, YouTubeInitializationResult youTubeInitializationResult) {
            }
        });

        final Toolbar toolbar = findViewById(R.id.toolbar);
        toolbar.setNavigationIcon(R.drawable.ic_backspace);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same behaviour as the system back button.
                onBackPressed();
            }
        });
    }
}
