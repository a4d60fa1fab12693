/*
 * Runs an exercise screen that embeds a YouTube video, expands a truncated description on request
 * and keeps a completion checkbox under "dips8" in the "sharedPrefs" preferences file.
 * loadCheckState takes the key as a parameter while saveCheckState hardcodes it, so the "dips8"
 * passed from onCreate and the literal in saveCheckState must stay equal. After restoring the box,
 * onCreate registers this activity as its listener, so later toggles are saved immediately.
 */
package com.lorvelia.calisthenics.calisthenics;

import android.content.Context;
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

public class Youtube_Weighted_Dips extends YouTubeBaseActivity implements
        CompoundButton.OnCheckedChangeListener {

    private CheckBox checkBox;
    private SharedPreferences prefs;
    private SharedPreferences.Editor prefsEditor;

    /**
     * Example: if "dips8" was saved as true, the box comes up checked; if it was never saved,
     * getBoolean returns the default false and the box stays unchecked.
     */
    private void loadCheckState(String string) {
        boolean isChecked = prefs.getBoolean(string, false);
        checkBox.setChecked(isChecked);
    }

    private void saveCheckState() {
        prefsEditor = prefs.edit();
        prefsEditor.putBoolean("dips8", checkBox.isChecked());
        prefsEditor.apply();
    }

    /**
     * Fires for user taps and for programmatic setChecked calls that change the state, once the
     * listener has been set.
     */
    @Override
    public void onCheckedChanged(CompoundButton buttonView,
                                 boolean isChecked) {
        saveCheckState();
    }

    YouTubePlayerView playerView;
    TextView detailText;
    TextView readAllButton;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.youtube_weighted_dips);

        lib.swipe.back.SwipeBackHelper.attach(this, lib.swipe.back.SwipeDirection.LEFT)
                .setSwipeBackView(R.layout.swipeback_layout)
        ;

        // findViewById returns null for an id that youtube_weighted_dips lacks, and the first use
        // of that field then throws.
        playerView = (YouTubePlayerView) findViewById(R.id.weighteddips_youtubePlay);

        detailText = (TextView) findViewById(R.id.textView11);
        readAllButton = (TextView) findViewById(R.id.detail_read_all);
        checkBox = (CheckBox) findViewById(R.id.weighteddips_checkbox);

        prefs = this.getSharedPreferences(
                "sharedPrefs", Context.MODE_PRIVATE);

        loadCheckState("dips8");
        checkBox.setOnCheckedChangeListener(this);

        readAllButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                readAllButton.setVisibility(View.INVISIBLE);
                detailText.setMaxLines(Integer.MAX_VALUE);
            }
        });

        // The API key comes from ApiKeyProvider. Initialization is asynchronous, and the success
        // callback loads and plays the fixed video id regardless of b, the restored flag.
        playerView.initialize(ApiKeyProvider.getApiKey(), new YouTubePlayer.OnInitializedListener() {
            @Override
            public void onInitializationSuccess(YouTubePlayer.Provider provider, YouTubePlayer youTubePlayer, boolean b) {
                youTubePlayer.loadVideo("8xjDoP8qJDI");
            }
            @Override
            public void onInitializationFailure(YouTubePlayer.Provider provider, YouTubeInitializationResult youTubeInitializationResult) {

            }
        });

        final Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        toolbar.setNavigationIcon(R.drawable.ic_backspace);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
    }
}
