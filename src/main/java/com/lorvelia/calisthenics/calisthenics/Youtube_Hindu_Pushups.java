/*
 * Shows the Hindu push-up screen: a YouTube video, a description that can be expanded, and a done
 * checkbox stored under "PushUps9" in the shared "sharedPrefs" file. The activity is its own
 * checkbox listener. onCreate restores the saved state before it registers itself, so only later
 * changes reach saveState. The description views are found after the checkbox is set up, and the
 * player and toolbar are configured last.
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

/**
 * Extends YouTubeBaseActivity to host the YouTube player and handles checkbox changes itself.
 */
public class Youtube_Hindu_Pushups extends YouTubeBaseActivity implements CompoundButton.OnCheckedChangeListener{
    YouTubePlayerView youTubePlayerView;
    private CheckBox checkBox;
    private SharedPreferences preferences;
    private SharedPreferences.Editor editor;
    TextView descriptionView;
    TextView readAllView;

    /**
     * A missing key reads as false, so the box starts unchecked. Calling this before the listener
     * is attached avoids re-saving.
     */
    private void loadState() {
        //get bool for the checkboxes and set them - initial set is false and all unchecked
        boolean onCheckBox = preferences.getBoolean("PushUps9", false);
        checkBox.setChecked(onCheckBox);
    }

    private void saveState() {
        //save check box state
        editor = preferences.edit();

        // "PushUps9" must match loadState's key and stay distinct from the other screens' keys in
        // the same file.
        editor.putBoolean("PushUps9", checkBox.isChecked()); //true if checkbox is checked

        // Commits to memory at once and to disk in the background.
        editor.apply();
    }

    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
        // Uses checkBox.isChecked() rather than b; both give the new state.
        saveState();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.youtube_hindu);

        SwipeBackHelper.attach(this, SwipeDirection.LEFT)
                .setSwipeBackView(R.layout.swipeback_layout);
        
        youTubePlayerView = (YouTubePlayerView) findViewById(R.id.hindu_youtubePlay);

        checkBox = (CheckBox) findViewById(R.id.checkbox);

        //get data for checkbox
        preferences = getSharedPreferences("sharedPrefs", MODE_PRIVATE);
        // checkBox and preferences must already be set, since loadState uses both.
        loadState();

        //Set checkbox to do stuff
        checkBox.setOnCheckedChangeListener(this);

        //init textview to access description
        descriptionView = (TextView) findViewById(R.id.textView11);
        // descriptionView is assigned above because the click handler below changes its line
        // limit.
        readAllView = (TextView) findViewById(R.id.detail_read_all);
        readAllView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // INVISIBLE hides the link without collapsing its space, and the line limit is
                // lifted to show the whole text.
                readAllView.setVisibility(View.INVISIBLE);
                descriptionView.setMaxLines(Integer.MAX_VALUE);
            }
        });

        // The player reports back asynchronously through the callbacks below.
        youTubePlayerView.initialize(ApiKeyProvider.getApiKey(), new YouTubePlayer.OnInitializedListener() {
            @Override
            public void onInitializationSuccess(YouTubePlayer.Provider provider, YouTubePlayer youTubePlayer, boolean b) {
                // Loads and starts this exercise's video, whether or not the player was restored.
                youTubePlayer.loadVideo("vQsQAiE0NQo");
            }

            @Override
            public void onInitializationFailure(YouTubePlayer.Provider provider, YouTubeInitializationResult youTubeInitializationResult) {

            }
        });

        Toolbar toolbar = findViewById(R.id.toolbar);
        toolbar.setNavigationIcon(R.drawable.ic_backspace);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Back icon closes the screen like system back.
                onBackPressed();
            }
        });
    }
}
