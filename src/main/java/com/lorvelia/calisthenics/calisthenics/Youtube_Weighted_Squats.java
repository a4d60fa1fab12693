/*
 * Builds an exercise screen with a YouTube player showing one hard-coded video, a description that
 * can be expanded, and a completion checkbox persisted under "Legs7" in the private "sharedPrefs"
 * file. onCreate binds the views, opens prefs, restores the checkbox, and only then registers the
 * activity as its listener. Every later toggle reaches saveCheckedState through onCheckedChanged,
 * so load and save must keep using the same key for the state to round-trip.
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

public class Youtube_Weighted_Squats  extends YouTubeBaseActivity implements CompoundButton.OnCheckedChangeListener {

    private CheckBox completedCheckBox;
    TextView readAllButton;
    TextView detailText;
    YouTubePlayerView videoPlayer;
    private SharedPreferences prefs;
    private SharedPreferences.Editor prefsEditor;

    private void loadCheckedState() {
        // Defaults to false when nothing is stored yet under "Legs7".
        boolean isChecked = prefs.getBoolean("Legs7", false);
        completedCheckBox.setChecked(isChecked);
    }

    private void saveCheckedState() {
        // apply() updates the shared preferences in memory immediately and writes them to disk off
        // the calling thread. Each save takes a new editor.
        prefsEditor = prefs.edit();
        prefsEditor.putBoolean("Legs7", completedCheckBox.isChecked());
        prefsEditor.apply();

    }
    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean b) { saveCheckedState(); }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.youtube_weighted_squats);
        SwipeBackHelper.attach(this, SwipeDirection.LEFT).setSwipeBackView(R.layout.swipeback_layout);
        videoPlayer = (YouTubePlayerView) findViewById(R.id.weightedsquats_youtubePlay);
        detailText = (TextView) findViewById(R.id.textView11);
        readAllButton = (TextView) findViewById(R.id.detail_read_all);
        completedCheckBox = (CheckBox) findViewById(R.id.checkbox);
        prefs = getSharedPreferences("sharedPrefs", MODE_PRIVATE);
        loadCheckedState();
        // Attached after the restore so that the initial setChecked call does not cause a save.
        completedCheckBox.setOnCheckedChangeListener(this);
        readAllButton.setOnClickListener(view -> {
            // Hides the control without collapsing its space and lifts the line limit so the whole
            // description shows.
            readAllButton.setVisibility(View.INVISIBLE);
            detailText.setMaxLines(Integer.MAX_VALUE);
        });
        // Loading the video waits for the asynchronous success callback; if initialization fails,
        // nothing is shown and no error is reported.
        videoPlayer.initialize(ApiKeyProvider.getApiKey(), new YouTubePlayer.OnInitializedListener() {
            @Override
            public void onInitializationSuccess(YouTubePlayer.Provider provider, YouTubePlayer youTubePlayer, boolean b) {
                youTubePlayer.loadVideo("Dy28eq2PjcM");
            }
            @Override
            public void onInitializationFailure(YouTubePlayer.Provider provider, YouTubeInitializationResult youTubeInitializationResult) {
            }
        });
        Toolbar mToolbar = (Toolbar) findViewById(R.id.toolbar);
        mToolbar.setNavigationIcon(R.drawable.ic_backspace);
        // The toolbar arrow calls onBackPressed, the same as the system back key.
        mToolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
    }
}
