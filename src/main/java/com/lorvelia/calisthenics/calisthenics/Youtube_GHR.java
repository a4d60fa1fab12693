/*
 * Shows the GHR exercise screen with a YouTube video, an expandable description and a checkbox
 * saved under "Legs12" in the shared "sharedPrefs" file. The activity itself is the checkbox
 * listener, so every toggle goes through onCheckedChanged to saveState. onCreate restores the
 * checkbox before it registers that listener, so the restore does not write back. The description
 * views are looked up after the checkbox wiring, but before their click handler needs them.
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
 * Implements OnCheckedChangeListener directly instead of using an anonymous listener; the activity
 * is registered as the listener in onCreate.
 */
public class Youtube_GHR extends YouTubeBaseActivity implements CompoundButton.OnCheckedChangeListener {
    YouTubePlayerView youTubePlayerView;
    private CheckBox checkBox;
    private SharedPreferences preferences;
    private SharedPreferences.Editor editor;
    TextView descriptionView;
    TextView readAllView;

    /**
     * Unsaved keys default to false, so the box starts unchecked. Runs before the listener is set,
     * so setChecked here is not saved again.
     */
    private void loadState() {
        //get bool for the checkboxes and set them - initial set is false and all unchecked
        boolean onCheckBox = preferences.getBoolean("Legs12", false);
        checkBox.setChecked(onCheckBox);
    }

    private void saveState() {
        //save check box state
        editor = preferences.edit();

        // Uses the same key as loadState; if they differ, a tick would not come back on the next
        // visit.
        editor.putBoolean("Legs12", checkBox.isChecked()); //true if checkbox is checked

        editor.apply();
    }

    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
        // The new state b is ignored; saveState reads checkBox.isChecked(), which holds the same
        // value.
        saveState();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.youtube_ghr);

        SwipeBackHelper.attach(this, SwipeDirection.LEFT)
                .setSwipeBackView(R.layout.swipeback_layout);
        
        youTubePlayerView = (YouTubePlayerView) findViewById(R.id.ghr_youtubePlay);

        checkBox = (CheckBox) findViewById(R.id.checkbox);

        //get data for checkbox
        preferences = getSharedPreferences("sharedPrefs", MODE_PRIVATE);
        // Needs checkBox and preferences to be assigned first.
        loadState();

        //Set checkbox to do stuff
        checkBox.setOnCheckedChangeListener(this);


        //init textview to access description
        descriptionView = (TextView) findViewById(R.id.textView11);
        // The click handler below refers to descriptionView, so it must be assigned before any
        // click can happen.
        readAllView = (TextView) findViewById(R.id.detail_read_all);
        readAllView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Hides the link, keeping its space, and lifts the line limit so the whole
                // description is visible.
                readAllView.setVisibility(View.INVISIBLE);
                descriptionView.setMaxLines(Integer.MAX_VALUE);

            }
        });
        // Asynchronous; exactly one of the callbacks below reports the result.
        youTubePlayerView.initialize(ApiKeyProvider.getApiKey(), new YouTubePlayer.OnInitializedListener() {
            @Override
            public void onInitializationSuccess(YouTubePlayer.Provider provider, YouTubePlayer youTubePlayer, boolean b) {
                // Loads and plays this screen's video once the player is ready, even if it was
                // restored.
                youTubePlayer.loadVideo("JXesilzHIwI");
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
                // Back icon leaves the screen like the system back button.
                onBackPressed();
            }
        });
    }


}
