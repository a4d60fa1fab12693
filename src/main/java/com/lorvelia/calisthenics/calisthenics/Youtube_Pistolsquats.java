/*
 * Shows one exercise screen with an embedded YouTube video, a shortened description that expands
 * on tap, and a done checkbox whose state survives restarts. onCreate wires every piece. It first
 * restores the checkbox from the private preferences file "sharedPrefs" under key "Legs11". After
 * that, each toggle reaches onCheckedChanged, which writes the new state back under the same key.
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

public class Youtube_Pistolsquats extends YouTubeBaseActivity implements CompoundButton.OnCheckedChangeListener {

    YouTubePlayerView youtubePlayerView;
    TextView descriptionView;
    TextView readAllView;

    private CheckBox checkBox;
    private SharedPreferences preferences;
    private SharedPreferences.Editor preferencesEditor;

    /**
     * Reads "Legs11" with false as the default, so a first visit shows the box unchecked.
     * preferences must be assigned before this runs.
     */
    private void loadCheckState() {
        boolean Check = preferences.getBoolean("Legs11", false);
        checkBox.setChecked(Check);
    }

    /**
     * Stores the box's current state. apply updates the in-memory preferences at once and writes
     * to disk in the background.
     */
    private void saveCheckState() {
        preferencesEditor = preferences.edit();
        preferencesEditor.putBoolean("Legs11", checkBox.isChecked());
        preferencesEditor.apply();
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        saveCheckState();
    }

    @Override protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.youtube_pistolsquats);
        SwipeBackHelper.attach(this, SwipeDirection.LEFT).setSwipeBackView(R.layout.swipeback_layout);

        youtubePlayerView = findViewById(R.id.pistolsquats_youtubePlay);
        descriptionView = findViewById(R.id.textView11);
        readAllView = findViewById(R.id.detail_read_all);

        checkBox = findViewById(R.id.checkbox);
        preferences = getSharedPreferences("sharedPrefs", MODE_PRIVATE);
        // Loading before the listener is registered stops setChecked from firing onCheckedChanged,
        // so restoring the state never writes it back.
        loadCheckState();
        checkBox.setOnCheckedChangeListener(this);

        readAllView.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // INVISIBLE keeps the link's space in the layout. With no line cap the whole
                // description shows, and nothing collapses it again.
                readAllView.setVisibility(View.INVISIBLE);
                descriptionView.setMaxLines(Integer.MAX_VALUE);
            }
        });

        // YouTubePlayerView only works inside a YouTubeBaseActivity, which is why this class
        // extends it. Initialization is asynchronous and reports through the listener.
        youtubePlayerView.initialize(ApiKeyProvider.getApiKey(), new YouTubePlayer.OnInitializedListener() {
            @Override
            public void onInitializationSuccess(YouTubePlayer.Provider provider, YouTubePlayer youTubePlayer, boolean b) {
                // loadVideo loads and starts the fixed video. The restored flag b is not read, so
                // every successful initialization loads it again.
                youTubePlayer.loadVideo("FU6zxas1NXM");
            }
            @Override
            public void onInitializationFailure(YouTubePlayer.Provider provider, YouTubeInitializationResult YouTubeInitializationResult) {
            }
        });


        final Toolbar toolbar = findViewById(R.id.toolbar);
        toolbar.setNavigationIcon(R.drawable.ic_backspace);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The back arrow acts like the system back button, which by default finishes this
                // activity.
                onBackPressed();
            }
        });
    }
}
