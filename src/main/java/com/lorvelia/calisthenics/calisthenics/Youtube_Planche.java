/*
 * Shows the planche screen: a YouTube video, an expandable description, a done checkbox kept in
 * "sharedPrefs" under "Planche0", and an interstitial ad. onCreate builds and requests the ad,
 * restores the checkbox, hooks up the "read all" link, and starts the player. Toggles later flow
 * through onCheckedChanged into saveCheckState. The ad is shown from its own listener once loading
 * completes.
 */
package com.lorvelia.calisthenics.calisthenics;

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

import lib.swipe.back.SwipeDirection;
import lib.swipe.back.SwipeBackHelper;

public class Youtube_Planche extends YouTubeBaseActivity implements CompoundButton.OnCheckedChangeListener {

    YouTubePlayerView youtubePlayerView;
    TextView descriptionView;
    TextView readAllView;
    /**
     * Interstitial ad that onCreate creates, loads and shows.
     */
    private com.google.android.gms.ads.InterstitialAd interstitialAd;

    private CheckBox checkBox;
    private SharedPreferences preferences;
    private SharedPreferences.Editor preferencesEditor;

    /**
     * Reads "Planche0", defaulting to unchecked. It needs preferences set first.
     */
    private void loadCheckState() {
        boolean Check = preferences.getBoolean("Planche0", false);
        checkBox.setChecked(Check);
    }

    /**
     * Saves the box's state. apply commits in memory at once and writes to disk in the background.
     */
    private void saveCheckState() {
        preferencesEditor = preferences.edit();
        preferencesEditor.putBoolean("Planche0", checkBox.isChecked());
        preferencesEditor.apply();
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        saveCheckState();
    }

    @Override protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.youtube_planche);
        SwipeBackHelper.attach(this, SwipeDirection.LEFT).setSwipeBackView(R.layout.swipeback_layout);

        youtubePlayerView = findViewById(R.id.planche_youtubePlay);
        descriptionView = findViewById(R.id.textView11);
        readAllView = findViewById(R.id.detail_read_all);

        // PREPARE AD
        interstitialAd = new com.google.android.gms.ads.InterstitialAd(getApplicationContext());
        // The ad uses the application context, and its unit id comes from a string resource.
        interstitialAd.setAdUnitId(getResources().getString(R.string.admob_app_id_interstitial_ad));
        com.google.android.gms.ads.AdRequest adRequest = new com.google.android.gms.ads.AdRequest.Builder().build();
        interstitialAd.loadAd(adRequest);

        // loadAd is asynchronous, so this check only catches an ad that is already loaded.
        // Otherwise the onAdLoaded callback below shows it.
        if(interstitialAd.isLoaded()){
            interstitialAd.show();
        }

        // The listener is attached after loadAd but still receives onAdLoaded, because the load
        // result arrives later on the main thread, after onCreate returns.
        interstitialAd.setAdListener(new com.google.android.gms.ads.AdListener()
        {   @Override
            public void onAdClosed(){}
            @Override
            public void onAdFailedToLoad(int errorCode){}
            @Override
            public void onAdOpened(){}

            @Override
            public void onAdLoaded() { interstitialAd.show(); }
            @Override
            public void onAdLeftApplication(){}
        });

        checkBox = findViewById(R.id.checkbox);
        preferences = getSharedPreferences("sharedPrefs", MODE_PRIVATE);
        // Restoring before registering the listener keeps setChecked from triggering a save.
        loadCheckState();
        checkBox.setOnCheckedChangeListener(this);

        readAllView.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Hides the link but keeps its space, then lifts the line limit so the full
                // description shows. The change is one-way.
                readAllView.setVisibility(View.INVISIBLE);
                descriptionView.setMaxLines(Integer.MAX_VALUE);
            }
        });

        // Player setup is asynchronous. This activity extends YouTubeBaseActivity because
        // YouTubePlayerView requires it.
        youtubePlayerView.initialize(ApiKeyProvider.getApiKey(), new YouTubePlayer.OnInitializedListener() {
            @Override
            public void onInitializationSuccess(YouTubePlayer.Provider provider, YouTubePlayer youTubePlayer, boolean b) {
                // Loads and plays the fixed video. The restored flag b is ignored.
                youTubePlayer.loadVideo("POq_-CTIX3o");
            }
            @Override
            public void onInitializationFailure(YouTubePlayer.Provider provider, YouTubeInitializationResult YouTubeInitializationResult) {
            }
        });


        final Toolbar toolbar = findViewById(R.id.toolbar);
        toolbar.setNavigationIcon(R.drawable.ic_backspace);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same as the system back button, which finishes the activity by default.
                onBackPressed();
            }
        });
    }
}
