/*
 * Builds an exercise screen with a YouTube player for one hard-coded video, a description that
 * expands on demand, and a completion checkbox persisted under "MuscleUps4" in the private
 * "sharedPrefs" file. The activity implements the checkbox listener, and onCheckedChanged forwards
 * each toggle to saveCheckedState. onCreate assigns prefs before loadCheckedState uses it, and
 * restores the box before attaching the listener.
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

public class Youtube_Widegrip_Muscleup  extends YouTubeBaseActivity implements CompoundButton.OnCheckedChangeListener {



    private CheckBox completedCheckBox;
    TextView readAllButton;
    TextView detailText;
    YouTubePlayerView videoPlayer;
    private SharedPreferences prefs;
    private SharedPreferences.Editor prefsEditor;

    private void loadCheckedState() {
        // Reads false when the key has never been written, so a first visit shows the box
        // unchecked.
        boolean isChecked = prefs.getBoolean("MuscleUps4", false);
        completedCheckBox.setChecked(isChecked);
    }

    private void saveCheckedState() {
        // apply() makes the new value visible right away and saves it to disk asynchronously; a
        // fresh editor is taken per save.
        prefsEditor = prefs.edit();
        prefsEditor.putBoolean("MuscleUps4", completedCheckBox.isChecked());
        prefsEditor.apply();

    }

    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean b) { saveCheckedState(); }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.youtube_widegrip_muscleup);
        SwipeBackHelper.attach(this, SwipeDirection.LEFT).setSwipeBackView(R.layout.swipeback_layout);
        videoPlayer = (YouTubePlayerView) findViewById(R.id.widegripmuscleup_youtubePlay);
        detailText = (TextView) findViewById(R.id.textView11);
        readAllButton = (TextView) findViewById(R.id.detail_read_all);
        completedCheckBox = (CheckBox) findViewById(R.id.checkbox);
        prefs = getSharedPreferences("sharedPrefs", MODE_PRIVATE);
        loadCheckedState();
        // Coming after the restore keeps the initial setChecked call from triggering a redundant
        // save.
        completedCheckBox.setOnCheckedChangeListener(this);

        readAllButton.setOnClickListener(view -> {
            // INVISIBLE hides the control but keeps its layout slot, and the unbounded line count
            // reveals the full text.
            readAllButton.setVisibility(View.INVISIBLE);
            detailText.setMaxLines(Integer.MAX_VALUE);
        });
        // Initialization is asynchronous. Only on success is the video loaded, and failure is
        // silently ignored.
        videoPlayer.initialize(ApiKeyProvider.getApiKey(), new YouTubePlayer.OnInitializedListener() {
            @Override
            public void onInitializationSuccess(YouTubePlayer.Provider provider, YouTubePlayer youTubePlayer, boolean b) {
                youTubePlayer.loadVideo("a0HFY10N8Ao");

            }
            @Override
            public void onInitializationFailure(YouTubePlayer.Provider provider, YouTubeInitializationResult youTubeInitializationResult) {
            }
        });
        Toolbar mToolbar = (Toolbar) findViewById(R.id.toolbar);
        mToolbar.setNavigationIcon(R.drawable.ic_backspace);
        // The toolbar arrow behaves like the system back key.
        mToolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
    }
}
