/*
 * Shows one exercise screen with three parts: a YouTube player that plays a fixed video, a
 * description that can be expanded, and a checkbox kept under the "Levers7" key in the
 * "sharedPrefs" preferences file. onCreate finds the views, opens the preferences and restores the
 * checkbox. Only then does it attach an anonymous listener that saves every toggle. The player is
 * initialized with the key from ApiKeyProvider, and the video is loaded from the success callback.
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

public class Youtube_Icecream_Makers extends YouTubeBaseActivity{

    YouTubePlayerView youtubePlayerView;
    TextView detailText, readAllButton;
    private CheckBox checkBox;
    /**
     * Set in onCreate. Both state helpers use it, so they depend on that assignment having run
     * first.
     */
    private SharedPreferences prefs;
    private SharedPreferences.Editor prefsEditor;

    private void loadCheckedState() {
        // When the key is absent, the false default leaves the box unchecked.
        boolean checked = prefs.getBoolean("Levers7", false);

        checkBox.setChecked(checked);
    }

    private void saveCheckedState() {
        prefsEditor = prefs.edit();
        // The key must match the one in loadCheckedState, or the saved value would not be read
        // back.
        prefsEditor.putBoolean("Levers7", checkBox.isChecked());
        // apply() updates the in-memory map at once and writes to disk in the background.
        prefsEditor.apply();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.youtube_icecream_makers);

        // swipe-back from the left edge with the swipeback layout
        SwipeBackHelper.attach(this, SwipeDirection.LEFT).setSwipeBackView(R.layout.swipeback_layout);

        youtubePlayerView = (YouTubePlayerView) findViewById(R.id.icecream_youtubePlay);
        detailText = (TextView) findViewById(R.id.textView11);
        readAllButton = (TextView) findViewById(R.id.detail_read_all);
        checkBox = (CheckBox) findViewById(R.id.checkbox);

        prefs = getSharedPreferences("sharedPrefs", MODE_PRIVATE);
        // The box is restored while no listener is attached yet, so this setChecked call does not
        // trigger a save.
        loadCheckedState();

        checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // saveCheckedState reads checkBox directly, so the isChecked argument is not
                // needed.
                saveCheckedState();
            }
        });

        readAllButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                readAllButton.setVisibility(View.INVISIBLE);
                // Integer.MAX_VALUE effectively removes the line limit. The hidden trigger keeps
                // its space because INVISIBLE is used.
                detailText.setMaxLines(Integer.MAX_VALUE);
            }
        });

        youtubePlayerView.initialize(ApiKeyProvider.getApiKey(), new YouTubePlayer.OnInitializedListener() {
            @Override
            public void onInitializationFailure(YouTubePlayer.Provider provider, YouTubeInitializationResult youTubeInitializationResult) {

            }

            @Override
            public void onInitializationSuccess(YouTubePlayer.Provider provider, YouTubePlayer youTubePlayer, boolean b) {
                // Only the success path loads a video. If initialization fails, the empty callback
                // above runs and nothing plays.
                youTubePlayer.loadVideo("8hACYAgb3pc");
            }
        });

        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        toolbar.setNavigationIcon(R.drawable.ic_backspace);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The navigation arrow does the same as the system back action.
                onBackPressed();
            }
        });
    }
}
