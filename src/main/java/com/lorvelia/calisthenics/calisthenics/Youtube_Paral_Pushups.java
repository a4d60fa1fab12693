/*
 * Shows one exercise screen: a YouTube video, a collapsible description, and a checkbox persisted
 * in "sharedPrefs" under "PushUps12". onCreate restores the checkbox and then registers this
 * activity as its listener. Only toggles made after that point reach saveCheckState, which writes
 * the same key. The toolbar icon and a left-swipe helper return to the previous screen.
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

public class Youtube_Paral_Pushups extends YouTubeBaseActivity implements CompoundButton.OnCheckedChangeListener {

    YouTubePlayerView playerView;
    TextView descriptionView, readAllButton;

    // CheckBox
    private CheckBox checkBox;
    private SharedPreferences prefs;
    private SharedPreferences.Editor prefsEditor;


    /**
     * Shares its hard-coded key with saveCheckState, and the two must stay identical; an unset key
     * yields false.
     */
    private void loadCheckState(){
        boolean check;

        check = prefs.getBoolean("PushUps12", false);
        checkBox.setChecked(check);
    }

    private void saveCheckState(){
        // apply makes the change visible in memory immediately and persists it asynchronously.
        String checkBoxString = "PushUps12";
        prefsEditor = prefs.edit();
        prefsEditor.putBoolean(checkBoxString, checkBox.isChecked());
        prefsEditor.apply();
    }

    /**
     * isChecked is ignored because saveCheckState reads checkBox, which already holds that value.
     */
    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        saveCheckState();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.youtube_paral_pushups);
        SwipeBackHelper.attach(this, SwipeDirection.LEFT).setSwipeBackView(R.layout.swipeback_layout);


        playerView = findViewById(R.id.paralletpushups_youtubePlay);
        descriptionView = findViewById(R.id.textView11);
        readAllButton = findViewById(R.id.detail_read_all);

        checkBox = findViewById(R.id.checkbox);
        prefs = getSharedPreferences("sharedPrefs", MODE_PRIVATE);
        // Depends on prefs and checkBox being assigned just above.
        loadCheckState();

        // Attached after the restore, so the programmatic setChecked does not cause a save.
        checkBox.setOnCheckedChangeListener(this);
        // One-way expand: the button is hidden but keeps its space, and the description's line cap
        // is removed.
        readAllButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                readAllButton.setVisibility(View.INVISIBLE);
                descriptionView.setMaxLines(Integer.MAX_VALUE);
            }
        });

        // Setup with the key from ApiKeyProvider finishes asynchronously in one of the callbacks.
        playerView.initialize(ApiKeyProvider.getApiKey(),new YouTubePlayer.OnInitializedListener()
        {
            @Override
            public void onInitializationSuccess(YouTubePlayer.Provider provider, YouTubePlayer youTubePlayer, boolean b) {
                // Loads this clip ID and begins playback; if setup fails, the empty handler leaves
                // the view blank.
                youTubePlayer.loadVideo("BN0DQfV47cE");
            }

            @Override
            public void onInitializationFailure(YouTubePlayer.Provider provider, YouTubeInitializationResult initializationResult) {

            }
        });

        // The icon calls onBackPressed, the same as the system back button.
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
