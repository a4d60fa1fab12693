/*
 * Shows one exercise screen: an embedded YouTube video, a collapsible description, a "done"
 * checkbox saved in preferences, and an interstitial ad requested on open. onCreate wires
 * everything once. The checkbox is restored from the "sharedPrefs" file under the key "PullUps0"
 * before its change listener is attached. After that, every toggle goes through onCheckedChanged
 * to saveCheckState, which writes the same key back. SwipeBackHelper is attached for left swipes,
 * and the toolbar icon goes back.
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

public class Youtube_Normal_Pullup extends YouTubeBaseActivity implements CompoundButton.OnCheckedChangeListener {

    YouTubePlayerView playerView;
    TextView descriptionView, readAllButton;
    /**
     * Kept as a field so the listener's onAdLoaded can show the same instance that loadAd started.
     */
    private InterstitialAd interstitialAd;

    // CheckBox
    private CheckBox checkBox;
    private SharedPreferences prefs;
    /**
     * Replaced with a fresh editor on every save and read nowhere else.
     */
    private SharedPreferences.Editor prefsEditor;


    /**
     * Reads the flag for the given key, defaulting to false when the key was never written, so a
     * first visit shows an unchecked box. It must run after prefs and checkBox are assigned in
     * onCreate, or it dereferences null.
     */
    private void loadCheckState(String checkBoxString){
        boolean check;

        check = prefs.getBoolean(checkBoxString, false);
        checkBox.setChecked(check);
    }

    private void saveCheckState(){
        // This hard-coded key must match the one onCreate passes to loadCheckState; if the two
        // differ, a saved tick is never read back.
        String checkBoxString = "PullUps0";
        prefsEditor = prefs.edit();
        prefsEditor.putBoolean(checkBoxString, checkBox.isChecked());
        // apply updates the in-memory preferences at once and writes to disk in the background, so
        // the UI thread does not wait.
        prefsEditor.apply();
    }

    /**
     * The isChecked argument goes unused because saveCheckState reads checkBox directly, which
     * gives the same value here.
     */
    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        saveCheckState();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.youtube_normal_pullup);
        SwipeBackHelper.attach(this, SwipeDirection.LEFT).setSwipeBackView(R.layout.swipeback_layout);


        playerView = findViewById(R.id.pullup_youtubePlay);
        descriptionView = findViewById(R.id.textView11);
        readAllButton = findViewById(R.id.detail_read_all);

        checkBox = findViewById(R.id.pullup_checkbox);
        // Private-mode file shared by the exercise screens in this package; each screen keeps its
        // own key.
        prefs = getSharedPreferences("sharedPrefs", MODE_PRIVATE);
        // Runs before the listener is registered below, so restoring the box does not trigger a
        // save.
        loadCheckState("PullUps0");

        this.interstitialAd = new InterstitialAd(this.getApplicationContext());
        interstitialAd.setAdUnitId(getResources().getString(R.string.admob_app_id_interstitial_ad));
        AdRequest adRequest = new AdRequest.Builder()
                .build();
        // loadAd returns before the ad arrives, so isLoaded is true here only if an ad is already
        // available; otherwise onAdLoaded shows it once loading finishes.
        interstitialAd.loadAd(adRequest);
        if(interstitialAd.isLoaded())
            interstitialAd.show();

        // Only onAdLoaded acts; every other callback is empty, so a failed load simply leaves the
        // screen without an ad.
        interstitialAd.setAdListener(new AdListener() {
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
            public void onAdLoaded() {
                interstitialAd.show();
            }

            @Override
            public void onAdLeftApplication() {

            }
        });

        checkBox.setOnCheckedChangeListener(this);

        // One-way expand: the button turns INVISIBLE, which keeps its layout space, and the
        // description's line cap is lifted; nothing collapses it again.
        readAllButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                readAllButton.setVisibility(View.INVISIBLE);
                descriptionView.setMaxLines(Integer.MAX_VALUE);
            }
        });

        // Initialization with the key from ApiKeyProvider is asynchronous, and the result arrives
        // in one of the two callbacks.
        playerView.initialize(ApiKeyProvider.getApiKey(),new YouTubePlayer.OnInitializedListener()
        {
            @Override
            public void onInitializationSuccess(YouTubePlayer.Provider provider, YouTubePlayer youTubePlayer, boolean b) {
                // loadVideo loads the clip by its ID and starts playing it, unlike cueVideo, which
                // waits for the user.
                youTubePlayer.loadVideo("aMi1UniTuRY");
            }

            // The body is empty, so on failure the player view stays blank with no message.
            @Override
            public void onInitializationFailure(YouTubePlayer.Provider provider, YouTubeInitializationResult initializationResult) {

            }
        });

        // The navigation icon calls onBackPressed, so it acts like the system back button.
        Toolbar toolbar = findViewById(R.id.toolbar);
        toolbar.setNavigationIcon(R.drawable.ic_backspace);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
    }

}
