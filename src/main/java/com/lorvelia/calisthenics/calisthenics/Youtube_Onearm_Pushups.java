/*
 * Shows one exercise screen: a YouTube video, a collapsible description, and a checkbox whose
 * state lives in "sharedPrefs" under "PushUps23". onCreate restores the box first and only then
 * registers this activity as its listener, so later toggles reach saveCheckState while the restore
 * itself does not. The toolbar icon and a left-swipe helper lead back.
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

public class Youtube_Onearm_Pushups extends YouTubeBaseActivity implements CompoundButton.OnCheckedChangeListener {

    YouTubePlayerView playerView;
    TextView descriptionView, readAllButton;

    // CheckBox
    private CheckBox checkBox;
    private SharedPreferences prefs;
    private SharedPreferences.Editor prefsEditor;


    /**
     * The key is hard-coded here and in saveCheckState; both must stay identical. A missing key
     * gives false, so the box starts unchecked.
     */
    private void loadCheckState(){
        boolean check;

        check = prefs.getBoolean("PushUps23", false);
        checkBox.setChecked(check);
    }

    private void saveCheckState(){
        // apply commits to memory at once and writes the file in the background.
        String checkBoxString = "PushUps23";
        prefsEditor = prefs.edit();
        prefsEditor.putBoolean(checkBoxString, checkBox.isChecked());
        prefsEditor.apply();
    }

    /**
     * isChecked is unused; saveCheckState reads the box itself.
     */
    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        saveCheckState();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.youtube_onearm_pushups);
        SwipeBackHelper.attach(this, SwipeDirection.LEFT).setSwipeBackView(R.layout.swipeback_layout);


        playerView = findViewById(R.id.onearmpushup_youtubePlay);
        descriptionView = findViewById(R.id.textView11);
        readAllButton = findViewById(R.id.detail_read_all);

        checkBox = findViewById(R.id.checkbox);
        prefs = getSharedPreferences("sharedPrefs", MODE_PRIVATE);
        // Must follow the prefs and checkBox assignments above, which it dereferences.
        loadCheckState();

        // Registered after the restore, so setChecked during loading does not fire a save.
        checkBox.setOnCheckedChangeListener(this);
        // One-way expand: the button goes INVISIBLE, keeping its space, and the description's line
        // cap is removed.
        readAllButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                readAllButton.setVisibility(View.INVISIBLE);
                descriptionView.setMaxLines(Integer.MAX_VALUE);
            }
        });

        // The API key comes from ApiKeyProvider; setup finishes asynchronously in one of the
        // callbacks.
        playerView.initialize(ApiKeyProvider.getApiKey(),new YouTubePlayer.OnInitializedListener()
        {
            @Override
            public void onInitializationSuccess(YouTubePlayer.Provider provider, YouTubePlayer youTubePlayer, boolean b) {
                // loadVideo loads the clip by ID and plays it immediately; if initialization
                // fails, the empty failure callback leaves the view blank.
                youTubePlayer.loadVideo("UaQGwJfxxz8");
            }

            @Override
            public void onInitializationFailure(YouTubePlayer.Provider provider, YouTubeInitializationResult initializationResult) {

            }
        });

        // The icon calls onBackPressed, matching the system back button.
        Toolbar toolbar = findViewById(R.id.toolbar);
        toolbar.setNavigationIcon(R.drawable.ic_backspace);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
    }

}
