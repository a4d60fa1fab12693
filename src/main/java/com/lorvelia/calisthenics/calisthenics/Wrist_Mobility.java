/*
 * Presents a wrist mobility page with an embedded video, three links that leave the app,
 * swipe-back support and a toolbar back arrow. onCreate wires the swipe helper and the player,
 * then the toolbar. The player loads its fixed video only after asynchronous initialization
 * succeeds. anatomyinfo, stretchinfo and extravideos each hand a fixed web address to the system
 * as an ACTION_VIEW intent.
 */
package com.lorvelia.calisthenics.calisthenics;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.Toolbar;

import com.google.android.youtube.player.YouTubeBaseActivity;
import com.google.android.youtube.player.YouTubeInitializationResult;
import com.google.android.youtube.player.YouTubePlayer;
import com.google.android.youtube.player.YouTubePlayerView;

import lib.swipe.back.SwipeBackHelper;
import lib.swipe.back.SwipeDirection;

public class Wrist_Mobility extends YouTubeBaseActivity {

    YouTubePlayerView youTubePlayer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_wrist__mobility);

        SwipeBackHelper.attach(this, SwipeDirection.LEFT)
                .setSwipeBackView(R.layout.swipeback_layout);

        youTubePlayer = findViewById(R.id.wrist_mobility_youtubePlay);
        // Initialization finishes later, so the video id is passed only in the success callback,
        // which supplies the ready player.
        youTubePlayer.initialize(ApiKeyProvider.getApiKey(), new YouTubePlayer.OnInitializedListener() {
            @Override
            public void onInitializationSuccess(YouTubePlayer.Provider provider, YouTubePlayer youTubePlayer, boolean b) {
                // hand the exercise video id to the player
                youTubePlayer.loadVideo("W4lfJDrpEH4");
            }

            @Override
            public void onInitializationFailure(YouTubePlayer.Provider provider, YouTubeInitializationResult youTubeInitializationResult) {

            }
        });

        final Toolbar toolbar = findViewById(R.id.toolbar);
        toolbar.setNavigationIcon(R.drawable.ic_backspace);
        // Back arrow delegates to onBackPressed, matching the device back key.
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
    }

    /**
     * ACTION_VIEW with a web Uri lets the system choose an app that can open it. startActivity
     * throws ActivityNotFoundException when no app can handle the intent.
     */
    public void anatomyinfo(View v) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://teachmeanatomy.info/upper-limb/joints/wrist-joint/"));
        startActivity(intent);
    }

    /**
     * Same pattern as anatomyinfo: it builds a view intent for a fixed page and starts it.
     */
    public void stretchinfo(View v) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://bodyweighttrainingarena.com/the-ultimate-guide-to-wrist-mobility-for-calisthenics/"));
        startActivity(intent);
    }

    /**
     * Opens the extra video through whichever app handles the link, outside the embedded player on
     * this screen.
     */
    public void extravideos(View v) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.youtube.com/watch?v=KNIz_0D1jNs"));
        startActivity(intent);
    }
}
