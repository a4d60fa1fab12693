/*
 * Plays one fixed warm-up video inside an activity built on the YouTube player base class, plus a
 * toolbar back arrow. onCreate inflates the layout and hands the ApiKeyProvider key to the player
 * view's asynchronous initialize. The success callback then loads the video. The navigation icon
 * is bound to ordinary back handling.
 */
package com.lorvelia.calisthenics.calisthenics;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.Toolbar;

import com.google.android.youtube.player.YouTubeBaseActivity;
import com.google.android.youtube.player.YouTubeInitializationResult;
import com.google.android.youtube.player.YouTubePlayer;
import com.google.android.youtube.player.YouTubePlayerView;

public class WarmUp_Video3 extends YouTubeBaseActivity{

    /**
     * Looked up in onCreate after setContentView, which is required before findViewById can
     * resolve it.
     */
    YouTubePlayerView youTubePlayer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_warm_up__video3);

        youTubePlayer = findViewById(R.id.warmup3_youtubePlay);
        // initialize is asynchronous, so the video id is passed to the player only in the success
        // callback, once a player object exists.
        youTubePlayer.initialize(ApiKeyProvider.getApiKey(), new YouTubePlayer.OnInitializedListener() {
            @Override
            public void onInitializationSuccess(YouTubePlayer.Provider provider, YouTubePlayer youTubePlayer, boolean b) {
                // hand the exercise video id to the player
                youTubePlayer.loadVideo("ZOFVcrt5bmM");
            }

            @Override
            public void onInitializationFailure(YouTubePlayer.Provider provider, YouTubeInitializationResult youTubeInitializationResult) {

            }
        });
        final Toolbar toolbar = findViewById(R.id.toolbar);
        toolbar.setNavigationIcon(R.drawable.ic_backspace);
        // Toolbar back arrow reuses onBackPressed, giving the same exit path as the hardware back
        // button.
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

    }
}
