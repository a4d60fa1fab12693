/*
 * Shows an exercise screen with a YouTube video, an expandable description, and a checkbox saved
 * in "sharedPrefs" under "Legs1". It also shows an interstitial ad. onCreate restores the box,
 * then creates the ad, starts loading it, and sets a listener that shows it once it has loaded.
 * After that it registers the activity itself as the checkbox listener, so each toggle calls
 * saveState. The toolbar icon and a left swipe lead back.
 */
package com.lorvelia.calisthenics.calisthenics;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.youtube.player.YouTubeBaseActivity;
import com.google.android.youtube.player.YouTubeInitializationResult;
import com.google.android.youtube.player.YouTubePlayer;
import com.google.android.youtube.player.YouTubePlayerView;

import lib.swipe.back.SwipeDirection;
import lib.swipe.back.SwipeBackHelper;

public class Youtube_Lunges extends YouTubeBaseActivity implements CompoundButton.OnCheckedChangeListener {

    YouTubePlayerView playerView;
    TextView description;
    TextView readAllButton;


    //Declare Prefs
    private CheckBox checkBox;


    /**
     * Set in onCreate before loadState; the state methods depend on it.
     */
    private SharedPreferences prefs;
    private SharedPreferences.Editor prefsEditor;

    /**
     * Created and requested in onCreate. The listener below displays it when loading finishes.
     */
    private InterstitialAd interstitialAd;


    private void loadState() {
        // Returns false when "Legs1" was never saved, so the box starts unchecked.
        boolean flag = prefs.getBoolean("Legs1", false);
        checkBox.setChecked(flag);
    }

    /**
     * Writes the box's current state under the key loadState reads. apply() commits to memory at
     * once and to disk in the background.
     */
    private void saveState() {
        prefsEditor = prefs.edit();                         // Start editing
        prefsEditor.putBoolean("Legs1", checkBox.isChecked());  // Save value of checkbox
        prefsEditor.apply();                                  // Save changes
    }



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.youtube_lunges);
        //Activity Backswipe
        SwipeBackHelper.attach(this, SwipeDirection.LEFT).setSwipeBackView(R.layout.swipeback_layout);

        //Initialise views
        playerView = (YouTubePlayerView) findViewById(R.id.lunges_youtubePlay);
        description = (TextView) findViewById(R.id.textView11);
        readAllButton = (TextView) findViewById(R.id.detail_read_all);
        //Prefs
        checkBox = (CheckBox) findViewById(R.id.checkbox);
        prefs = getSharedPreferences("sharedPrefs", MODE_PRIVATE);
        // Runs before the checkbox listener is registered, so restoring does not cause a save.
        loadState();
        //Interstitial ad
        interstitialAd = new InterstitialAd(getApplicationContext());
        interstitialAd.setAdUnitId(getResources().getString(R.string.admob_app_id_interstitial_ad));
        interstitialAd.loadAd(new AdRequest.Builder().build());

        // Shows the ad only if it is already loaded at this point. Otherwise, onAdLoaded shows it
        // once loading completes.
        if (interstitialAd.isLoaded()) {
            interstitialAd.show();
        }
        // Only onAdLoaded does anything. The other four callbacks are empty, so a failed load just
        // leaves the screen without an ad.
        interstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdFailedToLoad(int errorCode) {
            }
            @Override
            public void onAdOpened() {
            }
            @Override
            public void onAdLoaded() {
                // Shows the ad as soon as it arrives, whatever the user is doing on this screen at
                // that moment.
                interstitialAd.show();
            }
            @Override
            public void onAdLeftApplication() {
            }
            @Override
            public void onAdClosed() {
            }
        });

        // The activity's own onCheckedChanged at the end of the class handles toggles.
        checkBox.setOnCheckedChangeListener(this);
        readAllButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                readAllButton.setVisibility(View.INVISIBLE);
                // The button's space is kept, and the description now shows every line.
                description.setMaxLines(Integer.MAX_VALUE);
            }
        });
        //Youtube player initialisation
        {
            // The video is loaded in the success callback because the player instance is only
            // available there.
            playerView.initialize(ApiKeyProvider.getApiKey(), new YouTubePlayer.OnInitializedListener() {
                @Override
                public void onInitializationFailure(YouTubePlayer.Provider provider, YouTubeInitializationResult youTubeInitializationResult) {
                }

                @Override
                public void onInitializationSuccess(YouTubePlayer.Provider provider, YouTubePlayer youTubePlayer, boolean b) {
                    // Loads and plays this video ID.
                    youTubePlayer.loadVideo("o_NZlSL_zGo");
                }
            });

        }
        //Toolbar
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        toolbar.setNavigationIcon(R.drawable.ic_backspace);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same as pressing the system back key.
                onBackPressed();
            }
        });
    }

    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
        saveState();
    }

}
