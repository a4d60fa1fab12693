/*
 * Shows one exercise screen: an embedded YouTube video, a truncated description that a "read all"
 * control expands, and a completion checkbox saved in the "sharedPrefs" preferences file under
 * "dips6". onCreate looks up the views, restores the box from preferences and only then registers
 * this activity as its listener, so each later toggle runs onCheckedChanged and then
 * saveCheckState. Extending YouTubeBaseActivity is what lets the YouTubePlayerView in the layout
 * initialize.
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

public class Youtube_Trans_Dips extends YouTubeBaseActivity implements
        CompoundButton.OnCheckedChangeListener {

    private CheckBox checkBox;
    private SharedPreferences prefs;
    private SharedPreferences.Editor prefsEditor;

    /**
     * Reads the flag for the given key with false as the default, so a first visit shows an
     * unchecked box. The key passed from onCreate must equal the literal in saveCheckState, or
     * toggles would be saved where they are never read.
     */
    private void loadCheckState(String string) {
        boolean isChecked = prefs.getBoolean(string, false);
        checkBox.setChecked(isChecked);
    }

    private void saveCheckState() {
        prefsEditor = prefs.edit();
        prefsEditor.putBoolean("dips6", checkBox.isChecked());
        prefsEditor.apply();
    }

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
        setContentView(R.layout.youtube_trans_dips);

        lib.swipe.back.SwipeBackHelper.attach(this, lib.swipe.back.SwipeDirection.LEFT)
                .setSwipeBackView(R.layout.swipeback_layout)
        ;

        playerView = (YouTubePlayerView) findViewById(R.id.transdips_youtubePlay);

        detailText = (TextView) findViewById(R.id.textView11);
        readAllButton = (TextView) findViewById(R.id.detail_read_all);
        checkBox = (CheckBox) findViewById(R.id.transdips_checkbox);

        prefs = this.getSharedPreferences(
                "sharedPrefs", Context.MODE_PRIVATE);

        // Runs after prefs is assigned, because it reads from it, and before the listener is set,
        // so restoring a stored true does not trigger a redundant save.
        loadCheckState("dips6");
        checkBox.setOnCheckedChangeListener(this);

        readAllButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                readAllButton.setVisibility(View.INVISIBLE);
                detailText.setMaxLines(Integer.MAX_VALUE);
            }
        });

        // Loading happens only in the asynchronous success callback. loadVideo loads the fixed id
        // and starts playback whether or not b, the restored flag, is set.
        playerView.initialize(ApiKeyProvider.getApiKey(), new YouTubePlayer.OnInitializedListener() {
            @Override
            public void onInitializationSuccess(YouTubePlayer.Provider provider, YouTubePlayer youTubePlayer, boolean b) {
                youTubePlayer.loadVideo("nyuXENSl9f8");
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
