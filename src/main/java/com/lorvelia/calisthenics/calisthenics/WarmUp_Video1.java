/*
 * Plays one fixed warm-up video in an activity built on the YouTube player base class, with a
 * toolbar back arrow. onCreate inflates the layout and then starts player initialization with the
 * key from ApiKeyProvider. Initialization is asynchronous, so the video is loaded only later,
 * inside the success callback. The back arrow reuses the normal back handling.
 */
package com.lorvelia.calisthenics.calisthenics;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.Toolbar;

import com.google.android.youtube.player.YouTubeBaseActivity;
import com.google.android.youtube.player.YouTubeInitializationResult;
import com.google.android.youtube.player.YouTubePlayer;
import com.google.android.youtube.player.YouTubePlayerView;

public class WarmUp_Video1 extends YouTubeBaseActivity{

    /**
     * Assigned in onCreate after setContentView, because findViewById only finds views in the
     * inflated layout.
     */
    YouTubePlayerView youTubePlayer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_warm_up__video1);

        youTubePlayer = findViewById(R.id.warmup1_youtubePlay);
        // initialize returns at once, and exactly one of the two callbacks below reports the
        // outcome later. loadVideo must wait for the success callback, which supplies the player.
        youTubePlayer.initialize(ApiKeyProvider.getApiKey(), new YouTubePlayer.OnInitializedListener() {
            @Override
            public void onInitializationSuccess(YouTubePlayer.Provider provider, YouTubePlayer youTubePlayer, boolean b) {
            // hand the exercise video id to the player
                youTubePlayer.loadVideo("5LjypD_-w2c");
            }

            @Override
            public void onInitializationFailure(YouTubePlayer.Provider provider, YouTubeInitializationResult youTubeInitializationResult) {

            }
        });
        final Toolbar toolbar = findViewById(R.id.toolbar);
        toolbar.setNavigationIcon(R.drawable.ic_backspace);
        // Routes the toolbar arrow through onBackPressed, so it closes this screen the same way
        // the device back key does.
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

    }
}
