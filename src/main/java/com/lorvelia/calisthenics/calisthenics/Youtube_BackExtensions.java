/*
 * Exercise screen with an embedded video, an expandable description, swipe-back support and a
 * toolbar back arrow, with no progress checkbox. onCreate inflates the layout, attaches the swipe
 * helper, finds the views and wires the read-more button. It then starts asynchronous player
 * initialization. The fixed video is loaded only in the success callback.
 */
package com.lorvelia.calisthenics.calisthenics;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.google.android.youtube.player.YouTubeBaseActivity;
import com.google.android.youtube.player.YouTubeInitializationResult;
import com.google.android.youtube.player.YouTubePlayer;
import com.google.android.youtube.player.YouTubePlayerView;

import lib.swipe.back.SwipeBackHelper;
import lib.swipe.back.SwipeDirection;

public class Youtube_BackExtensions extends YouTubeBaseActivity {

    YouTubePlayerView youTubePlayer;
    TextView description;
    TextView readMoreButton;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.youtube_backextensions);

        SwipeBackHelper.attach(this, SwipeDirection.LEFT)
                .setSwipeBackView(R.layout.swipeback_layout);

        youTubePlayer = (YouTubePlayerView) findViewById(R.id.backextenstions_youtubePlay);

        description = (TextView) findViewById(R.id.textView11);

        readMoreButton = (TextView) findViewById(R.id.detail_read_all);


        // Removes the description's line limit and hides the button with INVISIBLE, so its layout
        // space remains. Nothing in this class restores the collapsed text.
        readMoreButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                readMoreButton.setVisibility(View.INVISIBLE);
                description.setMaxLines(Integer.MAX_VALUE);
            }
        });

        // The player exists only inside onInitializationSuccess, so that is where the video id is
        // handed over.
        youTubePlayer.initialize(ApiKeyProvider.getApiKey(), new YouTubePlayer.OnInitializedListener() {
            @Override
            public void onInitializationSuccess(YouTubePlayer.Provider provider, YouTubePlayer youTubePlayer, boolean b) {
                // hand the exercise video id to the player
                youTubePlayer.loadVideo("ph3pddpKzzw");
            }

            @Override
            public void onInitializationFailure(YouTubePlayer.Provider provider, YouTubeInitializationResult youTubeInitializationResult) {

            }
        });

        final Toolbar toolbar = findViewById(R.id.toolbar);
        toolbar.setNavigationIcon(R.drawable.ic_backspace);
        // Navigation arrow uses onBackPressed, the same exit as the device back key.
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
    }
}
