/*
 * Plays one YouTube video with the YouTube player library and offers buttons that open three
 * related web pages in whatever app handles them. onCreate sets the layout, attaches a left
 * swipe-back gesture, and starts the player with a key from ApiKeyProvider. The video is loaded
 * only once the player reports successful initialization. The toolbar's navigation icon acts like
 * the back button.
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

public class glutes_mobility extends YouTubeBaseActivity {

    YouTubePlayerView playerView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.glutes_mobility);

        //--------------------swipe back action-----------------------------------------------------

        lib.swipe.back.SwipeBackHelper.attach(this, lib.swipe.back.SwipeDirection.LEFT).setSwipeBackView(R.layout.swipeback_layout);

        //--------------------youtube---------------------------------------------------------------

        playerView = findViewById(R.id.glutemobility_youtubePlay);

        // Initialization is asynchronous: the player calls back into one of the two methods below
        // later, not during onCreate.
        playerView.initialize(ApiKeyProvider.getApiKey(), new YouTubePlayer.OnInitializedListener() {
            @Override
            public void onInitializationSuccess(YouTubePlayer.Provider provider, YouTubePlayer youTubePlayer, boolean b) {
                // loadVideo loads the given video and starts playing it as soon as the player is
                // ready.
                youTubePlayer.loadVideo("Qby3ZsiidMY");
            }

            @Override
            public void onInitializationFailure(YouTubePlayer.Provider provider, YouTubeInitializationResult youTubeInitializationResult) {
            }
        });

        Toolbar toolbar = findViewById(R.id.toolbar);
        toolbar.setNavigationIcon(R.drawable.ic_backspace);

        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Calling onBackPressed makes the toolbar icon behave like the system back button,
                // which finishes this activity.
                onBackPressed();

            }
        });


    }

    //--------onclick of buttons--------------------------------------------------------------------

    public void stretchinfo_glutes(View v){

        // Each of these public methods takes a single View, the signature a layout onClick
        // attribute needs. An ACTION_VIEW Intent with a web URI opens the page in an app that
        // handles it; startActivity throws ActivityNotFoundException if no such app exists.
        Intent intent=new Intent(Intent.ACTION_VIEW, Uri.parse("https://fitness-articles.example/glute-stretches-tight-hips/"));
        startActivity(intent);
    }

    public void anatomyinfo_glutes(View v){

        Intent intent=new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.yogajournal.com/teach/yoga-anatomy-get-to-know-your-glutes"));
        startActivity(intent);

    }

    public void extravideos_glutes(View v){

        // This link is a YouTube page, so it opens in an app or browser instead of the embedded
        // player.
        Intent intent=new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.youtube.com/watch?v=mJBOwaoVBFw"));
        startActivity(intent);

    }
}
