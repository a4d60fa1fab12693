/*
 * Shows one exercise screen with a YouTube video, an expandable description and a checkbox stored
 * in the "sharedPrefs" preferences under "Legs0", and also loads an interstitial ad. onCreate
 * restores the checkbox before attaching the activity as its listener, so only later taps reach
 * saveCheckState. Between these steps it builds and requests the ad; onAdLoaded shows it as soon
 * as it is ready. The video player is then initialized with the key from ApiKeyProvider and loads
 * a fixed video, and the toolbar icon acts as back.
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

import lib.swipe.back.SwipeBackHelper;
import lib.swipe.back.SwipeDirection;

/**
 * Silences every compiler and lint warning for the whole class, so warnings introduced by edits
 * here will not be reported.
 */
@SuppressWarnings("all")
public class Youtube_Squats extends YouTubeBaseActivity implements CheckBox.OnCheckedChangeListener{

    YouTubePlayerView videoPlayer;
    TextView description, readAllButton;

    private CheckBox rememberCheckBox;
    private SharedPreferences prefs;
    private SharedPreferences.Editor prefsEditor;

    // restore our checkbox state
    private void loadCheckState() {
        // Without a stored value the box starts unchecked.
        boolean checkBoxState = prefs.getBoolean("Legs0", false);
        rememberCheckBox.setChecked(checkBoxState);
    }

    private void saveCheckState() {
        // A fresh editor per save; apply() changes memory at once and writes to disk in the
        // background.
        prefsEditor = prefs.edit();
        prefsEditor.putBoolean("Legs0", rememberCheckBox.isChecked());
        prefsEditor.apply();
    }

    // this gets fired if we click the checkbox
    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // saveCheckState reads the box itself, which already holds the new value.
        saveCheckState();
    }

    /**
     * The one interstitial this screen creates in onCreate; the listener reads this field to show
     * it.
     */
    private InterstitialAd interstitialAd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.youtube_squats);

        SwipeBackHelper
                .attach(this, SwipeDirection.LEFT)
                .setSwipeBackView(R.layout.swipeback_layout);

        videoPlayer = findViewById(R.id.squat_youtubePlay);
        description = findViewById(R.id.textView11);
        readAllButton = findViewById(R.id.detail_read_all);

        rememberCheckBox = findViewById(R.id.checkbox);
        prefs = this.getSharedPreferences("sharedPrefs", MODE_PRIVATE);

        // Done before the listener is attached, so restoring the value does not fire a save.
        loadCheckState();

        // Built with the application context; the ad unit ID comes from a string resource.
        interstitialAd =  new InterstitialAd(getApplicationContext());
        interstitialAd.setAdUnitId(getResources().getString(R.string.admob_app_id_interstitial_ad));
        // A request with only the builder's defaults, no targeting options.
        final AdRequest adRequest = new AdRequest.Builder().build();
        interstitialAd.loadAd(adRequest);
        // This check runs straight after loadAd is called. The listener below also calls show() from
        // onAdLoaded().
        if (interstitialAd.isLoaded()){
            interstitialAd.show();
        }
        // Only onAdLoaded acts; closing, failing to load, opening and leaving the app are all
        // ignored, so a failed load just means no ad appears.
        interstitialAd.setAdListener(new AdListener(){
            @Override
            public void onAdClosed() {

            }

            @Override
            public void onAdFailedToLoad(int errorCode) {

            }

            @Override
            public void onAdOpened() {

            }

            // show the ad as soon as it has loaded
            @Override
            public void onAdLoaded() {
                // Puts the interstitial over this screen as soon as it finishes loading.
                interstitialAd.show();
            }

            @Override
            public void onAdLeftApplication() {

            }
        });

        rememberCheckBox.setOnCheckedChangeListener(this);

        readAllButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // INVISIBLE keeps the button's space; nothing restores it, so expansion is
                // one-way.
                readAllButton.setVisibility(View.INVISIBLE);
                // Integer.MAX_VALUE lifts any line limit on the description.
                description.setMaxLines(Integer.MAX_VALUE);
            }
        });

        videoPlayer.initialize(ApiKeyProvider.getApiKey(), new YouTubePlayer.OnInitializedListener() {
            @Override
            public void onInitializationSuccess(YouTubePlayer.Provider provider, YouTubePlayer youTubePlayer, boolean b) {
                // Runs once the player is ready; loadVideo cues and plays this video ID.
                youTubePlayer.loadVideo("Ku6WjM_Y1us");
            }

            // On failure nothing happens and the player shows no video.
            @Override
            public void onInitializationFailure(YouTubePlayer.Provider provider, YouTubeInitializationResult youTubeInitializationResult) {
            }
        });

        final Toolbar toolbar = findViewById(R.id.toolbar);
        toolbar.setNavigationIcon(R.drawable.ic_backspace);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The toolbar icon follows the system back path.
                onBackPressed();
            }
        });
    }
}
