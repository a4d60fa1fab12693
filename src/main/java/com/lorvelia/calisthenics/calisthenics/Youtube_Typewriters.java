/*
 * Shows an exercise screen that pairs an embedded YouTube video with an expandable description and
 * a completion checkbox. The checkbox state lives in the "sharedPrefs" file under the key
 * "PullUps15": onCreate passes that key to loadCheckState, and saveCheckState writes the same
 * literal, so the two must change together. This activity is its own OnCheckedChangeListener and
 * is registered only after the stored value has been applied.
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

public class Youtube_Typewriters extends YouTubeBaseActivity implements
        CompoundButton.OnCheckedChangeListener {

    private CheckBox checkBox;
    private SharedPreferences prefs;
    private SharedPreferences.Editor prefsEditor;

    /**
     * Defaults to false when the key is absent. The setChecked call here fires no listener,
     * because none is registered yet at this point in onCreate.
     */
    private void loadCheckState(String string) {
        boolean isChecked = prefs.getBoolean(string, false);
        checkBox.setChecked(isChecked);
    }

    private void saveCheckState() {
        prefsEditor = prefs.edit();
        prefsEditor.putBoolean("PullUps15", checkBox.isChecked());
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
        setContentView(R.layout.youtube_typewriters);

        lib.swipe.back.SwipeBackHelper.attach(this, lib.swipe.back.SwipeDirection.LEFT)
                .setSwipeBackView(R.layout.swipeback_layout)
        ;

        // Each lookup assumes youtube_typewriters defines the id. Otherwise findViewById returns
        // null and the first use below throws a NullPointerException.
        playerView = (YouTubePlayerView) findViewById(R.id.typewriterpulls_youtubePlay);

        detailText = (TextView) findViewById(R.id.textView11);
        readAllButton = (TextView) findViewById(R.id.detail_read_all);
        checkBox = (CheckBox) findViewById(R.id.typewriters_checkbox);

        prefs = this.getSharedPreferences(
                "sharedPrefs", Context.MODE_PRIVATE);

        loadCheckState("PullUps15");
        checkBox.setOnCheckedChangeListener(this);

        readAllButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                readAllButton.setVisibility(View.INVISIBLE);
                detailText.setMaxLines(Integer.MAX_VALUE);
            }
        });

        // ApiKeyProvider supplies the key and the player initializes asynchronously. Only the
        // success callback loads the fixed video id, and it ignores the restored flag b, so the
        // video is loaded afresh each time.
        playerView.initialize(ApiKeyProvider.getApiKey(), new YouTubePlayer.OnInitializedListener() {
            @Override
            public void onInitializationSuccess(YouTubePlayer.Provider provider, YouTubePlayer youTubePlayer, boolean b) {
                youTubePlayer.loadVideo("XK1Te_eXKd8");
            }
            @Override
            public void onInitializationFailure(YouTubePlayer.Provider provider, YouTubeInitializationResult youTubeInitializationResult) {

            }
        });

        // The toolbar is used only as a view here and is not installed as an action bar. Its
        // navigation icon calls onBackPressed, the same path the system back key takes.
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
