/*
 * Runs one exercise screen: a YouTube video, an expandable description, a done checkbox and a
 * toolbar back button. onCreate binds the views, opens the private "sharedPrefs" file and restores
 * the checkbox from key "dips2". Only after that does it register this activity as the checkbox
 * listener, so each later toggle is written back under that key. The player starts asynchronously
 * and loads the video only on success.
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

import lib.swipe.back.SwipeBackHelper;
import lib.swipe.back.SwipeDirection;

public class Youtube_SB_Dips extends YouTubeBaseActivity implements CheckBox.OnCheckedChangeListener{
    TextView descriptionText;
    TextView readAllLink;
    YouTubePlayerView playerView;
    private CheckBox checkBox;

    private SharedPreferences prefs;
    private SharedPreferences.Editor prefsEditor;

    /**
     * Returns false for a key never written, so a first visit shows the box unchecked; prefs must
     * be set before this runs or the call throws NullPointerException.
     */
    private void loadCheckedState(String sbdipscheck) {
        boolean isChecked = prefs.getBoolean(sbdipscheck, false);
        checkBox.setChecked(isChecked);
    }

    /**
     * The key here is hardcoded and has to match the one onCreate passes to loadCheckedState, or
     * saved and restored states diverge; apply() updates memory at once and writes to disk in the
     * background.
     */
    private void saveCheckedState() {
        prefsEditor = prefs.edit();
        prefsEditor.putBoolean("dips2", checkBox.isChecked());
        prefsEditor.apply();
    }

    @Override
    public void onCheckedChanged (CompoundButton buttonView, boolean isChecked)
    {
        saveCheckedState();
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.youtube_sb_dips);

        SwipeBackHelper swipeBack = SwipeBackHelper.attach(this, SwipeDirection.LEFT);

        swipeBack.setSwipeBackView(R.layout.swipeback_layout);

        playerView = findViewById(R.id.sbdips_youtubePlay);
        descriptionText = findViewById(R.id.textView11);
        readAllLink = findViewById(R.id.detail_read_all);
        checkBox = findViewById(R.id.sbdips_checkbox);
        // Set before the restore reads it. The listener is attached only after the restore, so the
        // restore's setChecked does not trigger a save.
        prefs = getSharedPreferences("sharedPrefs", Context.MODE_PRIVATE);

        //Make sure we check whether the checkbox is in the saved preferences
        loadCheckedState("dips2");

        //Set a listener incase check state is changed
        checkBox.setOnCheckedChangeListener(this);

        //The readmore link shows the whole text
        readAllLink.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // INVISIBLE keeps the link's layout space; nothing here collapses the description
                // again.
                readAllLink.setVisibility(View.INVISIBLE);
                descriptionText.setMaxLines(Integer.MAX_VALUE);
            }
        });

        //Set up the YouTube player with the video
        playerView.initialize(ApiKeyProvider.getApiKey(), new YouTubePlayer.OnInitializedListener() {
            @Override
            public void onInitializationSuccess(YouTubePlayer.Provider provider, YouTubePlayer youTubePlayer, boolean b) {
                // loadVideo starts playback once loaded; the wasRestored flag b is not consulted.
                youTubePlayer.loadVideo("RqWNAdefK40");
            }

            @Override
            public void onInitializationFailure(YouTubePlayer.Provider provider, YouTubeInitializationResult youTubeInitializationResult) {

            }
        });

        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        toolbar.setNavigationIcon(R.drawable.ic_backspace);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
    }

}
