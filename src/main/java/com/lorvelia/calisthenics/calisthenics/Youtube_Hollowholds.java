/*
 * Shows one exercise screen with three parts: a YouTube player that plays a fixed video, a
 * description that can be expanded, and a checkbox whose state is kept between launches. onCreate
 * finds the views and opens the "sharedPrefs" preferences file. It restores the checkbox from the
 * "Core9" key and only then registers this activity as the checkbox listener, so each later toggle
 * is saved by saveCheckedState. The player gets the key from ApiKeyProvider and loads the video
 * only after it reports successful initialization.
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

public class Youtube_Hollowholds extends YouTubeBaseActivity implements CompoundButton.OnCheckedChangeListener{

    YouTubePlayerView youtubePlayerView;
    TextView detailText, readAllButton;
    private CheckBox checkBox;
    /**
     * Assigned in onCreate before loadCheckedState runs. Both helpers read it, so calling either
     * one earlier would throw a NullPointerException.
     */
    private SharedPreferences prefs;
    private SharedPreferences.Editor prefsEditor;

    private void loadCheckedState() {
        // If the key has never been written, the default false is used, so a first visit shows the
        // box unchecked.
        boolean checked = prefs.getBoolean("Core9", false);

        checkBox.setChecked(checked);
    }

    private void saveCheckedState() {
        prefsEditor = prefs.edit();
        prefsEditor.putBoolean("Core9", checkBox.isChecked());
        // apply() updates the in-memory preferences at once and writes them to disk in the
        // background, so a toggle never blocks the UI thread.
        prefsEditor.apply();
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // Reads the box again instead of using isChecked. Both hold the same value here.
        saveCheckedState();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.youtube_hollowholds);

        // swipe-back from the left edge with the swipeback layout
        SwipeBackHelper.attach(this, SwipeDirection.LEFT).setSwipeBackView(R.layout.swipeback_layout);

        youtubePlayerView = (YouTubePlayerView) findViewById(R.id.hollowholds_youtubePlay);
        detailText = (TextView) findViewById(R.id.textView11);
        readAllButton = (TextView) findViewById(R.id.detail_read_all);
        checkBox = (CheckBox) findViewById(R.id.checkbox);

        prefs = getSharedPreferences("sharedPrefs", MODE_PRIVATE);
        // The state is restored before the listener is attached on the next step, so this
        // setChecked does not call onCheckedChanged and save the value it just read.
        loadCheckedState();

        checkBox.setOnCheckedChangeListener(this);

        readAllButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                readAllButton.setVisibility(View.INVISIBLE);
                // Integer.MAX_VALUE removes the line limit. INVISIBLE keeps the button's layout
                // space, and nothing here makes the button visible again.
                detailText.setMaxLines(Integer.MAX_VALUE);
            }
        });

        youtubePlayerView.initialize(ApiKeyProvider.getApiKey(), new YouTubePlayer.OnInitializedListener() {
            @Override
            public void onInitializationFailure(YouTubePlayer.Provider provider, YouTubeInitializationResult youTubeInitializationResult) {

            }

            @Override
            public void onInitializationSuccess(YouTubePlayer.Provider provider, YouTubePlayer youTubePlayer, boolean b) {
                // This runs only when initialization succeeds. The failure callback above does
                // nothing, so in that case no video is loaded.
                youTubePlayer.loadVideo("LlDNef_Ztsc");
            }
        });

        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        toolbar.setNavigationIcon(R.drawable.ic_backspace);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The toolbar's back arrow does the same as the system back key.
                onBackPressed();
            }
        });
    }
}
