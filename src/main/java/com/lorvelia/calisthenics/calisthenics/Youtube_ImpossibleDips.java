/*
 * Shows one exercise screen with three parts: a YouTube player that plays a fixed video, a
 * description that can be expanded, and a checkbox stored under the "dips5" key in the
 * "sharedPrefs" file. The activity is its own checkbox listener. onCreate restores the box by
 * passing the key to loadCheckedState and then registers the listener, so later toggles go through
 * saveCheckedState. The player is initialized with the key from ApiKeyProvider and loads its video
 * only on success.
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

public class Youtube_ImpossibleDips extends YouTubeBaseActivity implements CompoundButton.OnCheckedChangeListener {
    YouTubePlayerView youtubePlayerView;
    TextView detailText, readAllButton;
    private CheckBox checkBox;
    private SharedPreferences prefs;
    /**
     * Holds the editor from the most recent save. A new one is taken from prefs on every call.
     */
    private SharedPreferences.Editor prefsEditor;

    /**
     * The key is passed in by the caller here, while saveCheckedState writes a fixed string.
     * onCreate passes "dips5", so the two stay in step only as long as both strings match.
     */
    private void loadCheckedState(String key) {
        // A key that has never been saved gives false.
        boolean checked = prefs.getBoolean(key, false);

        checkBox.setChecked(checked);
    }

    private void saveCheckedState() {
        prefsEditor = prefs.edit();
        prefsEditor.putBoolean("dips5", checkBox.isChecked());
        // apply() updates the in-memory state at once and writes to disk in the background.
        prefsEditor.apply();
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // saveCheckedState reads the box itself, so the isChecked parameter is not used.
        saveCheckedState();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.youtube_impossible_dips);

        // swipe-back from the left edge with the swipeback layout
        SwipeBackHelper.attach(this, SwipeDirection.LEFT).setSwipeBackView(R.layout.swipeback_layout);

        youtubePlayerView = (YouTubePlayerView) findViewById(R.id.impossibledips_youtubePlay);
        detailText = (TextView) findViewById(R.id.textView11);
        readAllButton = (TextView) findViewById(R.id.detail_read_all);
        // This screen uses its own checkbox id, not the shared "checkbox" id.
        checkBox = (CheckBox) findViewById(R.id.impossible_dips_checkbox);

        prefs = getSharedPreferences("sharedPrefs", MODE_PRIVATE);
        // This runs while no listener is registered, so the restore does not trigger a save. The
        // listener is attached on the next step.
        loadCheckedState("dips5");

        checkBox.setOnCheckedChangeListener(this);

        readAllButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                readAllButton.setVisibility(View.INVISIBLE);
                // Integer.MAX_VALUE removes the line limit. INVISIBLE keeps the trigger's layout
                // space.
                detailText.setMaxLines(Integer.MAX_VALUE);
            }
        });

        youtubePlayerView.initialize(ApiKeyProvider.getApiKey(), new YouTubePlayer.OnInitializedListener() {
            @Override
            public void onInitializationFailure(YouTubePlayer.Provider provider, YouTubeInitializationResult youTubeInitializationResult) {

            }

            @Override
            public void onInitializationSuccess(YouTubePlayer.Provider provider, YouTubePlayer youTubePlayer, boolean b) {
                // This is reached only if initialization succeeds. The failure callback above is
                // empty.
                youTubePlayer.loadVideo("rbzJvb0Y9Uk");
            }
        });

        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        toolbar.setNavigationIcon(R.drawable.ic_backspace);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The toolbar arrow goes back the same way as the hardware back key.
                onBackPressed();
            }
        });
    }
}
