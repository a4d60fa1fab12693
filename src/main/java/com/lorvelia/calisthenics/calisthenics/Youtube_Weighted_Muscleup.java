/*
 * Builds an exercise screen with three parts: a YouTube player that plays one hard-coded video, a
 * description with a read-all control, and a completion checkbox stored under "MuscleUps8" in the
 * private "sharedPrefs" file. onCreate runs the setup in order. It binds the views and restores
 * the checkbox, then requests an interstitial ad that is shown once loaded. After that it attaches
 * the listeners, starts the player and wires the toolbar back action. loadCheckedState and
 * saveCheckedState both use the prefs field, so onCreate must assign it before either runs.
 */
package com.lorvelia.calisthenics.calisthenics;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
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

public class Youtube_Weighted_Muscleup extends YouTubeBaseActivity {

    private CheckBox completedCheckBox;
    TextView readAllButton;
    TextView detailText;
    YouTubePlayerView videoPlayer;
    private SharedPreferences prefs;
    private SharedPreferences.Editor prefsEditor;
    private InterstitialAd interstitialAd;

    /**
     * Reads with a default of false, so the box starts unchecked until a value has been saved
     * under this key.
     */
    private void loadCheckedState() {
        boolean isChecked = prefs.getBoolean("MuscleUps8", false);
        completedCheckBox.setChecked(isChecked);
    }

    private void saveCheckedState() {
        // Takes a fresh editor on every save. apply() updates the in-memory values at once and
        // writes to disk in the background, so toggling never blocks the UI thread.
        prefsEditor = prefs.edit();
        prefsEditor.putBoolean("MuscleUps8", completedCheckBox.isChecked());
        prefsEditor.apply();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.youtube_weighted_muscleup);
        SwipeBackHelper.attach(this, SwipeDirection.LEFT).setSwipeBackView(R.layout.swipeback_layout);
        videoPlayer = (YouTubePlayerView) findViewById(R.id.weightedmuscleups_youtubePlay);

        detailText = (TextView) findViewById(R.id.textView11);
        readAllButton = (TextView) findViewById(R.id.detail_read_all);
        completedCheckBox = (CheckBox) findViewById(R.id.checkbox);
        prefs = getSharedPreferences("sharedPrefs", MODE_PRIVATE);
        // Runs before the change listener is attached below, so restoring the saved value does not
        // trigger a save of the same value.
        loadCheckedState();
        interstitialAd = new InterstitialAd(getApplicationContext());
        interstitialAd.setAdUnitId(getResources().getString(R.string.admob_app_id_interstitial_ad));
        AdRequest adRequest = new AdRequest.Builder()
                .build();
        interstitialAd.loadAd(adRequest);
        // Shows the ad only if it has already finished loading at this point; otherwise onAdLoaded
        // in the listener below shows it when loading completes.
        if (interstitialAd.isLoaded()) {
            interstitialAd.show();
        }

        // Only onAdLoaded does anything; the other callbacks are empty, so a failed load just
        // leaves the screen without an ad.
        interstitialAd.setAdListener(new AdListener(){

            @Override
            public void onAdOpened() {
            }

            @Override
            public void onAdFailedToLoad(int i) {

            }

            @Override
            public void onAdClosed() {
            }

            @Override
            public void onAdLoaded() {
                interstitialAd.show();
            }

            @Override
            public void onAdLeftApplication() {
            }

        });
        // Ignores both lambda arguments and stores whatever the box currently shows, so each
        // toggle overwrites the stored value.
        completedCheckBox.setOnCheckedChangeListener((compoundButton, b) -> saveCheckedState());

        readAllButton.setOnClickListener(view -> {
            // INVISIBLE hides the control but keeps its layout space. The unbounded line limit
            // lets the description grow to its full length.
            readAllButton.setVisibility(View.INVISIBLE);
            detailText.setMaxLines(Integer.MAX_VALUE);
        });

        // Initialization finishes asynchronously. The video is requested only in the success
        // callback, and a failure leaves the player empty.
        videoPlayer.initialize(ApiKeyProvider.getApiKey(), new YouTubePlayer.OnInitializedListener() {
            @Override
            public void onInitializationSuccess(YouTubePlayer.Provider provider, YouTubePlayer youTubePlayer, boolean b) {
                youTubePlayer.loadVideo("6dp7_sYxsqQ");

            }

            @Override
            public void onInitializationFailure(YouTubePlayer.Provider provider, YouTubeInitializationResult youTubeInitializationResult) {
            }
        });
        Toolbar mToolbar = (Toolbar) findViewById(R.id.toolbar);
        mToolbar.setNavigationIcon(R.drawable.ic_backspace);
        // The back arrow follows the same path as the system back key and leaves this screen.
        mToolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
    }
}
