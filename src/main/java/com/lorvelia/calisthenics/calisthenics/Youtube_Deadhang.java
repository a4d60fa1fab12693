/*
 * Shows one exercise screen with a YouTube player for a fixed video, an expandable description and
 * a checkbox whose state is kept in the "sharedPrefs" preferences. The key is held in the prefKey
 * field. onCreate restores the checkbox first and only then registers the activity as its
 * listener, so user toggles reach saveState through onCheckedChanged. The player gets the key from
 * ApiKeyProvider and loads the video in its success callback. The toolbar icon returns through
 * onBackPressed.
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

public class Youtube_Deadhang extends YouTubeBaseActivity implements CompoundButton.OnCheckedChangeListener {

    YouTubePlayerView playerView;
    TextView detailText, readAllLink;
    private CheckBox checkBox;
    private SharedPreferences prefs;
    private SharedPreferences.Editor prefsEditor;
    /**
     * The single source of the preferences key. loadState takes it as an argument, and its
     * parameter of the same name shadows this field. saveState reads the field directly, so both
     * touch the same entry.
     */
    private String prefKey = "PullUps7";

    /**
     * Restores the checkbox from the stored flag, which defaults to false when absent. It is
     * called before the listener is attached, so this setChecked does not write the value back.
     */
    private void loadState(String prefKey) {
        boolean checkPref = prefs.getBoolean(prefKey, false);
        checkBox.setChecked(checkPref);
    }

    /**
     * Persists the current checked state with apply(): the in-memory copy updates immediately and
     * the disk write happens asynchronously.
     */
    private void saveState() {
        prefsEditor = prefs.edit();
        prefsEditor.putBoolean(prefKey, checkBox.isChecked());
        prefsEditor.apply();
    }

    /**
     * Both arguments are unused; saveState reads the checkbox directly.
     */
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        saveState();
    }


    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.youtube_deadhang);
        SwipeBackHelper.attach(this, SwipeDirection.LEFT).setSwipeBackView(R.layout.swipeback_layout);

        playerView = findViewById(R.id.deadhang_youtubePlay);
        detailText = findViewById(R.id.textView11);
        readAllLink = findViewById(R.id.detail_read_all);
        checkBox = findViewById(R.id.deadhang_checkbox);
        // The file name is shared with the other exercise screens here; the key alone separates
        // this screen's entry.
        prefs = getSharedPreferences("sharedPrefs", MODE_PRIVATE);
        loadState(prefKey);
        checkBox.setOnCheckedChangeListener(this);

        // Tapping the link reveals the full description: the link becomes INVISIBLE (keeping its
        // layout space) and the text's line cap is lifted to Integer.MAX_VALUE.
        readAllLink.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                readAllLink.setVisibility(View.INVISIBLE);
                detailText.setMaxLines(Integer.MAX_VALUE);
            }
        });

        // loadVideo runs only after successful initialisation, whatever the restored flag b says.
        // The failure callback does nothing, leaving the view without a video.
        YouTubePlayer.OnInitializedListener playerViewOnInitedListener = new YouTubePlayer.OnInitializedListener() {
            @Override
            public void onInitializationSuccess(YouTubePlayer.Provider provider, YouTubePlayer player, boolean b) {
                player.loadVideo("OFtvZ5xegW0");
            }

            @Override
            public void onInitializationFailure(YouTubePlayer.Provider provider, YouTubeInitializationResult youTubeInitializationResult) {

            }
        };
        playerView.initialize(ApiKeyProvider.getApiKey(), playerViewOnInitedListener);

        // The back icon on the toolbar calls onBackPressed, like the system back key.
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        toolbar.setNavigationIcon(R.drawable.ic_backspace);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                onBackPressed();
            }
        });
    }
}
