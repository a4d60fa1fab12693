/*
 * Shows one exercise screen: a YouTube video, a description that can be expanded to full length,
 * and a checkbox whose state is kept in the "sharedPrefs" preferences under the key "PushUps15".
 * onCreate inflates the layout, finds the views, restores the checkbox from preferences, and only
 * then registers the activity as its change listener, so each later tap is written back through
 * saveCheckState. The player is started with the key from ApiKeyProvider and loads one fixed video
 * once initialization succeeds.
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

public class Youtube_Slow_Pushups extends YouTubeBaseActivity implements CheckBox.OnCheckedChangeListener{

    YouTubePlayerView videoPlayer;
    TextView description, readAllButton;

    private CheckBox rememberCheckBox;
    private SharedPreferences prefs;
    private SharedPreferences.Editor prefsEditor;

    // restore our checkbox state
    private void loadCheckState() {
        // A missing key yields false, so the box starts unchecked until the user first ticks it.
        boolean checkBoxState = prefs.getBoolean("PushUps15", false);
        rememberCheckBox.setChecked(checkBoxState);
    }

    private void saveCheckState() {
        // A new editor is taken for each save; apply() updates the in-memory preferences at once
        // and writes to disk in the background.
        prefsEditor = prefs.edit();
        prefsEditor.putBoolean("PushUps15", rememberCheckBox.isChecked());
        prefsEditor.apply();
    }

    // this gets fired if we click the checkbox
    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // Ignores the arguments and lets saveCheckState read the box, which already holds the new
        // value.
        saveCheckState();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.youtube_slow_pushups);

        SwipeBackHelper
                .attach(this, SwipeDirection.LEFT)
                .setSwipeBackView(R.layout.swipeback_layout);

        videoPlayer = findViewById(R.id.slowpushup_youtubePlay);
        description = findViewById(R.id.textView11);
        readAllButton = findViewById(R.id.detail_read_all);

        rememberCheckBox = findViewById(R.id.checkbox);
        prefs = this.getSharedPreferences("sharedPrefs", MODE_PRIVATE);

        // Runs before the listener is attached, so restoring the value does not fire
        // onCheckedChanged and write it straight back.
        loadCheckState();

        rememberCheckBox.setOnCheckedChangeListener(this);

        readAllButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // INVISIBLE keeps the button's space in the layout; nothing here shows it again,
                // so expanding is one-way.
                readAllButton.setVisibility(View.INVISIBLE);
                // Integer.MAX_VALUE lifts any line limit so the whole description is shown.
                description.setMaxLines(Integer.MAX_VALUE);
            }
        });

        // The result arrives later through one of the two callbacks below.
        videoPlayer.initialize(ApiKeyProvider.getApiKey(), new YouTubePlayer.OnInitializedListener() {
            @Override
            public void onInitializationSuccess(YouTubePlayer.Provider provider, YouTubePlayer youTubePlayer, boolean b) {
                // loadVideo cues the given video ID and starts playing it.
                youTubePlayer.loadVideo("oYMnXge778c");
            }

            // Failure is ignored, so the player view stays without video and no message is shown.
            @Override
            public void onInitializationFailure(YouTubePlayer.Provider provider, YouTubeInitializationResult youTubeInitializationResult) {
            }
        });

        final Toolbar toolbar = findViewById(R.id.toolbar);
        toolbar.setNavigationIcon(R.drawable.ic_backspace);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Routes the toolbar icon through the same path as the system back button.
                onBackPressed();
            }
        });
    }
}
