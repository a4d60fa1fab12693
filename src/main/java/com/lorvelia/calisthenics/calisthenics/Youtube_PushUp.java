/*
 * Shows the push-up screen: a YouTube video, an expandable description, a done checkbox stored in
 * "sharedPrefs" under "PushUps0", and an interstitial ad. onCreate requests the ad first, then
 * restores the checkbox before attaching its listener. It then wires the "read all" link and
 * starts the player. The ad appears when its listener reports a completed load, and checkbox
 * toggles are saved through onCheckedChanged.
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

public class Youtube_PushUp extends YouTubeBaseActivity implements CompoundButton.OnCheckedChangeListener {

    YouTubePlayerView youtubePlayerView;
    TextView descriptionView;
    TextView readAllView;

    private CheckBox checkBox;
    private SharedPreferences preferences;
    private SharedPreferences.Editor preferencesEditor;
    /**
     * Interstitial ad that onCreate creates, loads and shows.
     */
    private com.google.android.gms.ads.InterstitialAd interstitialAd;

    /**
     * Reads "PushUps0", defaulting to unchecked. It needs preferences set first.
     */
    private void loadCheckState() {
        boolean Check = preferences.getBoolean("PushUps0", false);
        checkBox.setChecked(Check);
    }

    /**
     * Saves the box's state. apply updates memory immediately and writes to disk in the
     * background.
     */
    private void saveCheckState() {
        preferencesEditor = preferences.edit();
        preferencesEditor.putBoolean("PushUps0", checkBox.isChecked());
        preferencesEditor.apply();
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        saveCheckState();
    }

    @Override protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.youtube_pushup);
        SwipeBackHelper.attach(this, SwipeDirection.LEFT).setSwipeBackView(R.layout.swipeback_layout);

        youtubePlayerView = findViewById(R.id.pushup_youtubePlay);
        descriptionView = findViewById(R.id.textView11);
        readAllView = findViewById(R.id.detail_read_all);

        // PREPARE AD
        interstitialAd = new com.google.android.gms.ads.InterstitialAd(getApplicationContext());
        // Built on the application context, with the unit id taken from a string resource.
        interstitialAd.setAdUnitId(getResources().getString(R.string.admob_app_id_interstitial_ad));
        com.google.android.gms.ads.AdRequest adRequest = new com.google.android.gms.ads.AdRequest.Builder().build();
        interstitialAd.loadAd(adRequest);

        // loadAd runs asynchronously, so this only shows an ad that is already loaded. Otherwise
        // onAdLoaded below shows it.
        if(interstitialAd.isLoaded()){
            interstitialAd.show();
        }

        // Attached after loadAd yet still notified, because the load result is delivered later on
        // the main thread, after onCreate finishes.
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
        // Loading before the listener is registered keeps the restore from triggering a save.
        loadCheckState();
        checkBox.setOnCheckedChangeListener(this);

        readAllView.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Keeps the link's space but hides it, and lifts the description's line cap for
                // good.
                readAllView.setVisibility(View.INVISIBLE);
                descriptionView.setMaxLines(Integer.MAX_VALUE);
            }
        });

        // The player view must live in a YouTubeBaseActivity, which this class extends. Setup
        // finishes asynchronously.
        youtubePlayerView.initialize(ApiKeyProvider.getApiKey(), new YouTubePlayer.OnInitializedListener() {
            @Override
            public void onInitializationSuccess(YouTubePlayer.Provider provider, YouTubePlayer youTubePlayer, boolean b) {
                // Loads and starts the fixed video. The restored flag b is ignored.
                youTubePlayer.loadVideo("OxjBRBnG0cQ");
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
