/*
 * Shows the Roman twists exercise screen with a video, an expandable description, a done checkbox
 * and a back toolbar. onCreate first restores the checkbox from the "Core1" boolean in the
 * "sharedPrefs" file. It then requests an interstitial ad, showing it either at once if already
 * loaded or from onAdLoaded. Only after that does it register this activity as the checkbox
 * listener, so each later toggle is saved under the same key. The player loads its video once
 * initialization succeeds.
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
 * Acts as its own checkbox listener, registered near the end of the prefs and ad setup in
 * onCreate.
 */
public class Youtube_Romantwists extends YouTubeBaseActivity implements CompoundButton.OnCheckedChangeListener {

    private CheckBox checkBox;
    YouTubePlayerView playerView;
    TextView descriptionView, readAllView;

    // Shared Preferences
    private SharedPreferences prefs;
    // Editor
    private SharedPreferences.Editor prefsEditor;

    // Interstitial Ad
    private InterstitialAd interstitialAd;

    /**
     * Reads "Core1", false if it was never written; prefs and checkBox must be set first.
     */
    private void loadCheckState() {
        // Load check state
        boolean checked = prefs.getBoolean("Core1", false);
        // Set check state
        checkBox.setChecked(checked);
    }

    /**
     * Writes under the same key loadCheckState reads; apply() updates memory at once and writes to
     * disk later.
     */
    private void saveCheckState() {
        // Get editor
        prefsEditor = prefs.edit();
        // Save check state
        prefsEditor.putBoolean("Core1", checkBox.isChecked());
        // Apply
        prefsEditor.apply();
    }

    /**
     * Reached only after the listener is attached below, after loadCheckState, so the restore
     * itself triggers no save.
     */
    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        //Save check state
        saveCheckState();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.youtube_romantwists);

        // Set up swipe back
        SwipeBackHelper.attach(this, SwipeDirection.LEFT)
                .setSwipeBackView(R.layout.swipeback_layout);
        playerView = (YouTubePlayerView) findViewById(R.id.romantwists_youtubePlay);
        descriptionView = (TextView) findViewById(R.id.textView11);
        readAllView = (TextView) findViewById(R.id.detail_read_all);

        // Create and initialise check box and prefs
        checkBox = findViewById(R.id.checkbox);
        // Open the shared prefs file
        prefs = getSharedPreferences("sharedPrefs",MODE_PRIVATE);
        // Load check state
        loadCheckState();

        // Initialize Interstitial Ad
        interstitialAd = new InterstitialAd(getApplicationContext());

        // Set the adUnitId
        interstitialAd.setAdUnitId(getResources().getString(R.string.admob_app_id_interstitial_ad));

        // loadAd only starts the request; completion is reported later through the AdListener.
        interstitialAd.loadAd(new AdRequest.Builder().build());

        // Shows the ad right away only if it already reports loaded; otherwise onAdLoaded handles
        // display.
        if (interstitialAd.isLoaded()) {
            interstitialAd.show();
        }
        // The listener is attached only after the request has been sent and the isLoaded() check has run.
        interstitialAd.setAdListener(new AdListener() {
            // Closing, failure, opening and leaving the app take no action; if loading fails, no
            // ad appears.
            @Override
            public void onAdClosed() {

            }

            @Override
            public void onAdFailedToLoad(int i) {

            }

            @Override
            public void onAdOpened() {

            }

            @Override
            public void onAdLoaded() {
                // Displays the ad over the exercise screen as soon as loading finishes.
                interstitialAd.show();
            }

            @Override
            public void onAdLeftApplication() {

            }
        });

        // Set listener
        checkBox.setOnCheckedChangeListener(this);
        // Show the full description on tap
        readAllView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The link is made invisible but keeps its space, and it is never shown again.
                readAllView.setVisibility(View.INVISIBLE);
                // Integer.MAX_VALUE removes the practical line cap.
                descriptionView.setMaxLines(Integer.MAX_VALUE);
            }
        });
        // Initialize the player with the exercise video
        playerView.initialize(ApiKeyProvider.getApiKey(), new YouTubePlayer.OnInitializedListener() {
            @Override
            public void onInitializationSuccess(YouTubePlayer.Provider provider, YouTubePlayer youTubePlayer, boolean wasRestored) {
                // Loads and starts the video on each successful initialization; wasRestored is not
                // consulted.
                youTubePlayer.loadVideo("PLcAZ7Yqm-k");
            }

            // Empty: the screen stays usable without the video if initialization fails.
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
                // Same path as the system back button.
                onBackPressed();
            }
        });
    }
}
