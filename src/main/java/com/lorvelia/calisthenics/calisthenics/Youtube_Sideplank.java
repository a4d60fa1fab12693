/*
 * Displays a single exercise with its video, a collapsible description, a done checkbox and a
 * toolbar back button. The checkbox state lives under key "Core6" in the private "sharedPrefs"
 * file. onCreate reads it into the box and only then registers this activity as the listener, so
 * every later change is saved back. The YouTube player is initialized asynchronously and loads the
 * clip only when initialization succeeds.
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

public class Youtube_Sideplank extends YouTubeBaseActivity implements CheckBox.OnCheckedChangeListener{
    TextView descriptionText;
    TextView readAllLink;
    YouTubePlayerView playerView;
    private CheckBox checkBox;

    private SharedPreferences prefs;
    private SharedPreferences.Editor prefsEditor;

    /**
     * A key never saved reads as false; prefs has to be assigned before this is called.
     */
    private void loadCheckedState() {
        boolean isChecked = prefs.getBoolean("Core6", false);
        checkBox.setChecked(isChecked);
    }

    private void saveCheckedState() {
        prefsEditor = prefs.edit();
        // Uses the same "Core6" key as loadCheckedState so the two stay in step; apply() writes
        // asynchronously.
        prefsEditor.putBoolean("Core6", checkBox.isChecked());
        prefsEditor.apply();
    }

    @Override
    public void onCheckedChanged (CompoundButton buttonView, boolean isChecked)
    {
        // The new state is taken from the checkbox itself; it matches the isChecked argument.
        saveCheckedState();
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.youtube_sideplank);

        SwipeBackHelper swipeBack = SwipeBackHelper.attach(this, SwipeDirection.LEFT);

        swipeBack.setSwipeBackView(R.layout.swipeback_layout);

        playerView = findViewById(R.id.sideplank_youtubePlay);
        descriptionText = findViewById(R.id.textView11);
        readAllLink = findViewById(R.id.detail_read_all);
        checkBox = findViewById(R.id.checkbox);
        // Opened before the restore, which needs it; the listener is set after the restore so
        // setChecked there saves nothing.
        prefs = getSharedPreferences("sharedPrefs", Context.MODE_PRIVATE);

        //Make sure we check whether the checkbox is in the saved preferences
        loadCheckedState();

        //Set a listener incase check state is changed
        checkBox.setOnCheckedChangeListener(this);

        //The readmore link shows the whole text
        readAllLink.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                readAllLink.setVisibility(View.INVISIBLE);
                // Integer.MAX_VALUE lifts the line limit, and the hidden link keeps its space;
                // there is no way back to the short text.
                descriptionText.setMaxLines(Integer.MAX_VALUE);
            }
        });

        //Set up the YouTube player with the video
        playerView.initialize(ApiKeyProvider.getApiKey(), new YouTubePlayer.OnInitializedListener() {
            @Override
            public void onInitializationSuccess(YouTubePlayer.Provider provider, YouTubePlayer youTubePlayer, boolean b) {
                // Playback begins as soon as the video loads; the wasRestored flag b is ignored.
                youTubePlayer.loadVideo("PlRVA_Pmink");
            }

            // Nothing is done on failure, so the user gets no message.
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
