/*
 * Shows one exercise screen: a YouTube video, an expandable description, and a checkbox whose
 * state is kept in the "sharedPrefs" preferences under "Core11". onCreate inflates the layout,
 * restores the checkbox, and only then registers the activity as its change listener, so every
 * later tap is saved through saveCheckState. The video player is initialized with the key from
 * ApiKeyProvider and loads one fixed video on success, while the toolbar icon goes back.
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

public class Youtube_Toestobar extends YouTubeBaseActivity implements CheckBox.OnCheckedChangeListener{

    YouTubePlayerView videoPlayer;
    TextView description, readAllButton;

    private CheckBox rememberCheckBox;
    private SharedPreferences prefs;
    private SharedPreferences.Editor prefsEditor;

    // restore our checkbox state
    private void loadCheckState() {
        // A missing key yields false, so the box starts unchecked.
        boolean checkBoxState = prefs.getBoolean("Core11", false);
        rememberCheckBox.setChecked(checkBoxState);
    }

    private void saveCheckState() {
        // A new editor for each save; apply() changes memory immediately and persists in the
        // background.
        prefsEditor = prefs.edit();
        prefsEditor.putBoolean("Core11", rememberCheckBox.isChecked());
        prefsEditor.apply();
    }

    // this gets fired if we click the checkbox
    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // saveCheckState reads the box itself, which already holds the new value.
        saveCheckState();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.youtube_toestobar);

        SwipeBackHelper
                .attach(this, SwipeDirection.LEFT)
                .setSwipeBackView(R.layout.swipeback_layout);

        videoPlayer = findViewById(R.id.toestobar_youtubePlay);
        description = findViewById(R.id.textView11);
        readAllButton = findViewById(R.id.detail_read_all);

        rememberCheckBox = findViewById(R.id.checkbox);
        prefs = this.getSharedPreferences("sharedPrefs", MODE_PRIVATE);

        // Runs before the listener is attached, so restoring the value does not trigger a save.
        loadCheckState();

        rememberCheckBox.setOnCheckedChangeListener(this);

        readAllButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // INVISIBLE keeps the button's layout space; since it is never shown again,
                // expansion is one-way.
                readAllButton.setVisibility(View.INVISIBLE);
                // Integer.MAX_VALUE lifts any line limit on the description.
                description.setMaxLines(Integer.MAX_VALUE);
            }
        });

        // The outcome arrives asynchronously through one of the callbacks below.
        videoPlayer.initialize(ApiKeyProvider.getApiKey(), new YouTubePlayer.OnInitializedListener() {
            @Override
            public void onInitializationSuccess(YouTubePlayer.Provider provider, YouTubePlayer youTubePlayer, boolean b) {
                // loadVideo cues this video ID and begins playback.
                youTubePlayer.loadVideo("7wWUcQePioY");
            }

            // On failure nothing is done, so no video and no message appear.
            @Override
            public void onInitializationFailure(YouTubePlayer.Provider provider, YouTubeInitializationResult youTubeInitializationResult) {
            }
        });

        final Toolbar toolbar = findViewById(R.id.toolbar);
        toolbar.setNavigationIcon(R.drawable.ic_backspace);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Sends the toolbar icon through the system back path.
                onBackPressed();
            }
        });
    }
}
