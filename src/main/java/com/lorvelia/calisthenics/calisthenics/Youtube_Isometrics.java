/*
 * Shows one exercise screen with four parts: an interstitial ad, a YouTube player that plays a
 * fixed video, a description that can be expanded, and a checkbox stored in the "sharedPrefs"
 * file. The checkbox key is kept in one field, checkBoxKey, so loading and saving always use the
 * same entry. onCreate sets up the views and preferences, starts loading the ad and installs an ad
 * listener that shows the ad once loading finishes. It then restores the checkbox and only
 * afterwards registers the activity as its listener. The player is initialized with the key from
 * ApiKeyProvider and loads the video only on success.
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

public class Youtube_Isometrics extends YouTubeBaseActivity implements CompoundButton.OnCheckedChangeListener{

    YouTubePlayerView youtubePlayerView;
    TextView detailText, readAllButton;
    /**
     * Built with the application context. Its unit id is read from a string resource.
     */
    private InterstitialAd interstitialAd;
    private CheckBox checkBox;
    private SharedPreferences prefs;
    private SharedPreferences.Editor prefsEditor;
    /**
     * Shared by loadCheckedState and saveCheckedState. Changing this one value moves the stored
     * entry for both reads and writes.
     */
    private String checkBoxKey = "PullUps8";

    private void loadCheckedState(String key) {
        // When the key is absent, false is used and the box starts unchecked.
        boolean checked = prefs.getBoolean(key, false);

        checkBox.setChecked(checked);
    }

    private void saveCheckedState() {
        prefsEditor = prefs.edit();
        prefsEditor.putBoolean(checkBoxKey, checkBox.isChecked());
        // apply() commits to memory at once and writes to disk in the background.
        prefsEditor.apply();
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // The isChecked argument is not used; saveCheckedState reads checkBox directly.
        saveCheckedState();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.youtube_isometrics);

        // swipe-back from the left edge with the swipeback layout
        SwipeBackHelper.attach(this, SwipeDirection.LEFT).setSwipeBackView(R.layout.swipeback_layout);

        youtubePlayerView = (YouTubePlayerView) findViewById(R.id.isoholds_youtubePlay);
        detailText = (TextView) findViewById(R.id.textView11);
        readAllButton = (TextView) findViewById(R.id.detail_read_all);
        checkBox = (CheckBox) findViewById(R.id.isometrics_checkbox);

        prefs = getSharedPreferences("sharedPrefs", MODE_PRIVATE);

        interstitialAd = new InterstitialAd(getApplicationContext());
        interstitialAd.setAdUnitId(getResources().getString(R.string.admob_app_id_interstitial_ad));
        interstitialAd.loadAd(new AdRequest.Builder().build());

        // This shows the ad right away only if it is already loaded at this point. Otherwise it is
        // shown later, from onAdLoaded in the listener below.
        if (interstitialAd.isLoaded()) {
            interstitialAd.show();
        }

        interstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {

            }

            @Override
            public void onAdFailedToLoad(int errorCode) {

            }

            @Override
            public void onAdOpened() {

            }

            // Shows the ad as soon as loading completes. Each of the other callbacks does nothing.
            @Override
            public void onAdLoaded() {
                interstitialAd.show();
            }

            @Override
            public void onAdLeftApplication() {

            }
        });

        // The checkbox is restored after prefs is opened and before the listener is registered on
        // the next step, so setChecked here does not trigger a save.
        loadCheckedState(checkBoxKey);

        checkBox.setOnCheckedChangeListener(this);

        readAllButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                readAllButton.setVisibility(View.INVISIBLE);
                // Integer.MAX_VALUE removes the line limit. INVISIBLE keeps the hidden trigger's
                // space in the layout.
                detailText.setMaxLines(Integer.MAX_VALUE);
            }
        });

        youtubePlayerView.initialize(ApiKeyProvider.getApiKey(), new YouTubePlayer.OnInitializedListener() {
            @Override
            public void onInitializationFailure(YouTubePlayer.Provider provider, YouTubeInitializationResult youTubeInitializationResult) {

            }

            @Override
            public void onInitializationSuccess(YouTubePlayer.Provider provider, YouTubePlayer youTubePlayer, boolean b) {
                // A video is requested only when initialization succeeds. On failure the empty
                // callback above runs.
                youTubePlayer.loadVideo("BeEjdY1zIv4");
            }
        });

        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        toolbar.setNavigationIcon(R.drawable.ic_backspace);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The toolbar arrow does the same as the device back key.
                onBackPressed();
            }
        });
    }
}
