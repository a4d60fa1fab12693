/*
 * Shows the ring muscle-up exercise screen with a video, an expandable description, a done
 * checkbox and a back toolbar. It also requests an interstitial ad and shows it either at once, if
 * isLoaded() already reports true, or from onAdLoaded when loading finishes. The checkbox is
 * restored from the "MuscleUps7" boolean in the "sharedPrefs" file. An anonymous listener then
 * saves every later toggle under the same key. The video is loaded once the player reports
 * successful initialization.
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

/**
 * Unlike the other exercise screens, this class does not implement OnCheckedChangeListener, so
 * onCreate supplies an anonymous one.
 */
public class Youtube_Ring_Muscleup extends YouTubeBaseActivity {

    private CheckBox checkBox;
    YouTubePlayerView playerView;
    TextView descriptionView, readAllView;

    // Interstitial Ad
    private InterstitialAd interstitialAd;

    // Shared Preferences
    private SharedPreferences prefs;
    // Editor
    private SharedPreferences.Editor prefsEditor;

    /**
     * Reads "MuscleUps7", defaulting to false; must be called after prefs and checkBox are set.
     */
    private void loadCheckState() {
        // Load check state
        boolean checked = prefs.getBoolean("MuscleUps7",false);
        // Set check state
        checkBox.setChecked(checked);
    }

    /**
     * Writes the checkbox's current state under the key loadCheckState reads; apply() returns
     * without waiting for the disk write.
     */
    private void saveCheckState() {
        // Get editor
        prefsEditor = prefs.edit();
        // Save checked state
        prefsEditor.putBoolean("MuscleUps7", checkBox.isChecked());
        // Apply
        prefsEditor.apply();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.youtube_ring_muscleup);

        // Set up swipe back
        SwipeBackHelper.attach(this, SwipeDirection.LEFT)
                .setSwipeBackView(R.layout.swipeback_layout);
        playerView = (YouTubePlayerView) findViewById(R.id.ringmuscleup_youtubePlay);
        descriptionView = (TextView) findViewById(R.id.textView11);
        readAllView = (TextView) findViewById(R.id.detail_read_all);

        // Initialize Interstitial Ad
        interstitialAd = new InterstitialAd(getApplicationContext());
        // Set the adUnitId
        interstitialAd.setAdUnitId(getResources().getString(R.string.admob_app_id_interstitial_ad));
        // loadAd only starts the request; the result arrives later through the AdListener
        // callbacks.
        interstitialAd.loadAd(new AdRequest.Builder().build());

        // Covers the case where the ad already reports loaded; otherwise onAdLoaded shows it when
        // the request completes.
        if (interstitialAd.isLoaded()) {
            interstitialAd.show();
        }
        // The listener is attached only after the request has been sent and the isLoaded() check has run.
        interstitialAd.setAdListener(new AdListener() {
            // Closing, opening, failing to load and leaving the app take no action; after a
            // failure no ad appears and the screen behaves as usual.
            @Override
            public void onAdClosed() {}

            @Override
            public void onAdFailedToLoad(int i) {

            }

            @Override
            public void onAdOpened() {

            }

            @Override
            public void onAdLoaded() {
                // Shows the ad over the exercise screen as soon as it finishes loading, whatever
                // the user is doing at that moment.
                interstitialAd.show();
            }

            @Override
            public void onAdLeftApplication() {

            }
        });

        // Create and initialise check box and prefs
        checkBox = findViewById(R.id.checkbox);
        // Open shared prefs file
        prefs = getSharedPreferences("sharedPrefs",MODE_PRIVATE);
        // Load check state
        loadCheckState();
        // Set listener
        checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            // Attached after loadCheckState, so setting the restored tick does not call
            // saveCheckState.
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                saveCheckState();
            }
        });

        // Show the full description on tap
        readAllView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The link stays invisible but keeps its layout space, and nothing restores it.
                readAllView.setVisibility(View.INVISIBLE);
                // Integer.MAX_VALUE lifts the line limit so the whole description shows.
                descriptionView.setMaxLines(Integer.MAX_VALUE);
            }
        });
        // Initialize the player with the exercise video
        playerView.initialize(ApiKeyProvider.getApiKey(), new YouTubePlayer.OnInitializedListener() {
            @Override
            public void onInitializationSuccess(YouTubePlayer.Provider provider, YouTubePlayer youTubePlayer, boolean wasRestored) {
                // Runs whenever initialization succeeds, ignoring wasRestored; loadVideo also
                // starts playback.
                youTubePlayer.loadVideo("ndUx9dnJwzo");
            }

            // Empty: on failure no video appears and nothing is retried.
            @Override
            public void onInitializationFailure(YouTubePlayer.Provider provider, YouTubeInitializationResult youTubeInitializationResult) {

            }
        });
        // Toolbar navigation goes back
        Toolbar toolbar = (Toolbar)findViewById(R.id.toolbar);
        toolbar.setNavigationIcon(R.drawable.ic_backspace);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Leaves the screen the same way the system back button does.
                onBackPressed();
            }
        });
    }

}
