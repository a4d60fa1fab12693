/*
 * Exercise screen with an embedded video, a collapsible description, a done checkbox and an
 * interstitial ad. The checkbox state is kept as the boolean "Core12" in the "sharedPrefs" file,
 * which other exercise screens also use under their own keys. onCreate restores the checkbox
 * before registering the listener, so only later user changes are saved. It then starts loading
 * the ad and shows it from the onAdLoaded callback. The video loads only after the player reports
 * successful initialization.
 */
package com.lorvelia.calisthenics.calisthenics;

import android.content.Context;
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
import com.google.android.gms.ads.MobileAds;
import com.google.android.youtube.player.YouTubeBaseActivity;
import com.google.android.youtube.player.YouTubeInitializationResult;
import com.google.android.youtube.player.YouTubePlayer;
import com.google.android.youtube.player.YouTubePlayerView;

import lib.swipe.back.SwipeBackHelper;
import lib.swipe.back.SwipeDirection;

public class Youtube_Ab_Rollouts extends YouTubeBaseActivity implements CompoundButton.OnCheckedChangeListener {

    YouTubePlayerView youTubePlayer;
    TextView description;
    TextView readMoreButton;

    /**
     * prefs must be assigned before loadCheckState or saveCheckState runs. Both methods read it,
     * and onCreate sets it first.
     */
    private CheckBox checkBox;
    private SharedPreferences prefs;
    private SharedPreferences.Editor editor;
    private InterstitialAd interstitialAd;

    /**
     * Missing key defaults to false. On first visit, for example, nothing has been stored yet, so
     * the box starts unchecked.
     */
    private void loadCheckState() {
        boolean state = prefs.getBoolean("Core12", false);
        checkBox.setChecked(state);
    }

    /**
     * A fresh editor is taken on each save. apply updates the in-memory values at once and writes
     * to disk in the background.
     */
    private void saveCheckState() {
        editor = prefs.edit();
        editor.putBoolean("Core12", checkBox.isChecked());
        editor.apply();
    }

    /**
     * Ignores the boolean argument and saves checkBox.isChecked(), which holds the same new value.
     */
    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
        saveCheckState();
    }

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.youtube_abrollouts);
        SwipeBackHelper.attach(this, SwipeDirection.LEFT)
                .setSwipeBackView(R.layout.swipeback_layout);

        description = (TextView) findViewById(R.id.textView11);
        readMoreButton = (TextView) findViewById(R.id.detail_read_all);

        checkBox = (CheckBox) findViewById(R.id.checkbox);
        prefs = getSharedPreferences("sharedPrefs", Context.MODE_PRIVATE);

        // Loads before the listener is attached. Otherwise setChecked would trigger
        // onCheckedChanged and write back the value just read.
        loadCheckState();
        checkBox.setOnCheckedChangeListener(this);

        // Initializes the mobile ads SDK with an id read from string resources before the
        // interstitial is created.
        MobileAds.initialize(getApplicationContext(), getResources().getString(R.string.admob_app_id_banner));

        interstitialAd = new InterstitialAd(getApplicationContext());
        interstitialAd.setAdUnitId(getResources().getString(R.string.admob_app_id_interstitial_ad));
        // loadAd is asynchronous, so the ad is normally shown from the listener's onAdLoaded
        // rather than by the isLoaded check below.
        interstitialAd.loadAd(new AdRequest.Builder().build());

        if (interstitialAd.isLoaded()) {
            interstitialAd.show();
        }

        // Only onAdLoaded acts: it shows the ad as soon as it arrives. On a failed load, nothing
        // is shown.
        interstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                interstitialAd.show();
            }

            @Override
            public void onAdFailedToLoad(int i) {
            }

            @Override
            public void onAdClosed() {

            }

            @Override
            public void onAdOpened() {

            }

            @Override
            public void onAdLeftApplication() {

            }
        });

        // Expands the description to unlimited lines and hides the button. INVISIBLE keeps the
        // button's space in the layout, and nothing in this class collapses the text again.
        readMoreButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                readMoreButton.setVisibility(View.INVISIBLE);
                description.setMaxLines(Integer.MAX_VALUE);
            }
        });

        youTubePlayer = (YouTubePlayerView) findViewById(R.id.abrollout_youtubePlay);
        // The player becomes usable only in onInitializationSuccess, which is where the fixed
        // video id is loaded.
        youTubePlayer.initialize(ApiKeyProvider.getApiKey(), new YouTubePlayer.OnInitializedListener() {
            @Override
            public void onInitializationSuccess(YouTubePlayer.Provider provider, YouTubePlayer youTubePlayer, boolean b) {
                // hand the exercise video id to the player
                youTubePlayer.loadVideo("kMjbpumsN9U");
            }

            @Override
            public void onInitializationFailure(YouTubePlayer.Provider provider, YouTubeInitializationResult youTubeInitializationResult) {

            }
        });

        final Toolbar toolbar = findViewById(R.id.toolbar);
        toolbar.setNavigationIcon(R.drawable.ic_backspace);
        // Toolbar arrow goes through onBackPressed, like the device back key.
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
    }
}
