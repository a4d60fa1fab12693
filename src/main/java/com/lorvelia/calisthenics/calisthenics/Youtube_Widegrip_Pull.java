/*
 * Builds an exercise screen with a YouTube player for one hard-coded video, an expandable
 * description, and a completion checkbox kept in the private "sharedPrefs" file. The key is held
 * in prefKey, so loadCheckedState, called with that field, and saveCheckedState, which reads it
 * directly, always refer to the same stored value. onCreate opens prefs, restores the box, and
 * then registers the activity as the listener that saves each toggle.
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

public class Youtube_Widegrip_Pull extends YouTubeBaseActivity implements CompoundButton.OnCheckedChangeListener {

    /**
     * Shared by load and save. Renaming it leaves any value stored under the old key unread, so
     * the box would appear unchecked again.
     */
    private String prefKey = "PullUps4";



    private CheckBox completedCheckBox;
    TextView readAllButton;
    TextView detailText;
    YouTubePlayerView videoPlayer;
    private SharedPreferences prefs;
    private SharedPreferences.Editor prefsEditor;

    private void loadCheckedState(String str) {
        // Falls back to false if the key is absent, leaving the box unchecked.
        boolean isChecked = prefs.getBoolean(str, false);
        completedCheckBox.setChecked(isChecked);
    }

    private void saveCheckedState() {
        // A new editor per call; apply() updates memory immediately and writes to disk in the
        // background.
        prefsEditor = prefs.edit();
        prefsEditor.putBoolean(prefKey, completedCheckBox.isChecked());
        prefsEditor.apply();

    }
    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
        saveCheckedState();
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.youtube_widegrip_pull);
        SwipeBackHelper.attach(this, SwipeDirection.LEFT).setSwipeBackView(R.layout.swipeback_layout);
        videoPlayer = (YouTubePlayerView) findViewById(R.id.widegrippulls_youtubePlay);
        detailText = (TextView) findViewById(R.id.textView11);
        readAllButton = (TextView) findViewById(R.id.detail_read_all);
        completedCheckBox = (CheckBox) findViewById(R.id.widegrip_pull_checkbox);
        prefs = getSharedPreferences("sharedPrefs", MODE_PRIVATE);
        loadCheckedState(prefKey);
        // Registered after the restore, so setting the saved value does not write it straight
        // back.
        completedCheckBox.setOnCheckedChangeListener(this);

        readAllButton.setOnClickListener(view -> {
            // INVISIBLE keeps the control's layout space, and lifting the line cap reveals the
            // entire description.
            readAllButton.setVisibility(View.INVISIBLE);
            detailText.setMaxLines(Integer.MAX_VALUE);
        });

        // The video is requested only once asynchronous initialization succeeds; a failure leaves
        // the player empty.
        videoPlayer.initialize(ApiKeyProvider.getApiKey(), new YouTubePlayer.OnInitializedListener() {
            @Override
            public void onInitializationSuccess(YouTubePlayer.Provider provider, YouTubePlayer youTubePlayer, boolean b) {
                youTubePlayer.loadVideo("pMxKegJbewk");

            }

            @Override
            public void onInitializationFailure(YouTubePlayer.Provider provider, YouTubeInitializationResult youTubeInitializationResult) {
            }
        });
        Toolbar mToolbar = (Toolbar) findViewById(R.id.toolbar);
        mToolbar.setNavigationIcon(R.drawable.ic_backspace);
        // Pressing the arrow runs the system back handling.
        mToolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
    }
}
