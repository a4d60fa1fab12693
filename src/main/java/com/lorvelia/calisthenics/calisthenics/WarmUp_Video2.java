/*
 * Plays one fixed warm-up video in an activity built on the YouTube player base class. onCreate
 * sets the layout, finds the player view and starts asynchronous initialization with the key from
 * ApiKeyProvider. The video is loaded only when the success callback delivers a ready player. A
 * toolbar arrow returns through the standard back handling.
 */
package com.lorvelia.calisthenics.calisthenics;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.Toolbar;

import com.google.android.youtube.player.YouTubeBaseActivity;
import com.google.android.youtube.player.YouTubeInitializationResult;
import com.google.android.youtube.player.YouTubePlayer;
import com.google.android.youtube.player.YouTubePlayerView;

public class WarmUp_Video2 extends YouTubeBaseActivity{

    /**
     * Filled in onCreate once the layout exists, since findViewById cannot see views before
     * setContentView.
     */
    YouTubePlayerView youTubePlayer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_warm_up__video2);

        youTubePlayer = findViewById(R.id.warmup2_youtubePlay);
        // The player is not usable when initialize returns. Loading has to happen in
        // onInitializationSuccess, which receives the player instance.
        youTubePlayer.initialize(ApiKeyProvider.getApiKey(), new YouTubePlayer.OnInitializedListener() {
            @Override
            public void onInitializationSuccess(YouTubePlayer.Provider provider, YouTubePlayer youTubePlayer, boolean b) {
                // hand the exercise video id to the player
                youTubePlayer.loadVideo("2Nk7W9jnpoc");
            }

            @Override
            public void onInitializationFailure(YouTubePlayer.Provider provider, YouTubeInitializationResult youTubeInitializationResult) {

            }
        });
        final Toolbar toolbar = findViewById(R.id.toolbar);
        toolbar.setNavigationIcon(R.drawable.ic_backspace);
        // The arrow calls onBackPressed, so toolbar navigation and the device back key finish this
        // activity in the same way.
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

    }
}
