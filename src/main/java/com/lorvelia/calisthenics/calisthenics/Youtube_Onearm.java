/*
 * Shows one exercise screen with an embedded YouTube video, a collapsible description, a checkbox
 * saved in preferences, and an interstitial ad requested on open. onCreate first restores the
 * checkbox from "sharedPrefs" under the key "PullUps22" and only then registers this activity as
 * its listener. From then on each toggle reaches saveCheckState through onCheckedChanged and is
 * stored under the same key. The toolbar icon and a left-swipe helper lead back out.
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

public class Youtube_Onearm extends YouTubeBaseActivity implements CompoundButton.OnCheckedChangeListener {

    YouTubePlayerView playerView;
    TextView descriptionView, readAllButton;
    /**
     * Held as a field so onAdLoaded in the anonymous listener shows the same instance that was
     * loaded.
     */
    private InterstitialAd interstitialAd;

    // CheckBox
    private CheckBox checkBox;
    private SharedPreferences prefs;
    /**
     * A new editor is taken on every save; the field keeps only the most recent one.
     */
    private SharedPreferences.Editor prefsEditor;


    /**
     * A missing key yields the default false, so a first visit shows an unchecked box; prefs and
     * checkBox must already be assigned.
     */
    private void loadCheckState(String checkBoxString){
        boolean check;

        check = prefs.getBoolean(checkBoxString, false);
        checkBox.setChecked(check);
    }

    private void saveCheckState(){
        // Must equal the key passed to loadCheckState in onCreate, or the stored tick would never
        // be restored.
        String checkBoxString = "PullUps22";
        prefsEditor = prefs.edit();
        prefsEditor.putBoolean(checkBoxString, checkBox.isChecked());
        // apply changes memory immediately and persists asynchronously, keeping the UI thread
        // free.
        prefsEditor.apply();
    }

    /**
     * Ignores isChecked and lets saveCheckState read the box, which holds the same value.
     */
    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        saveCheckState();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.youtube_onearm);
        SwipeBackHelper.attach(this, SwipeDirection.LEFT).setSwipeBackView(R.layout.swipeback_layout);


        playerView = findViewById(R.id.onearmpull_youtubePlay);
        descriptionView = findViewById(R.id.textView11);
        readAllButton = findViewById(R.id.detail_read_all);

        checkBox = findViewById(R.id.onearmpull_checkbox);
        // One private file for all these screens, kept apart by key.
        prefs = getSharedPreferences("sharedPrefs", MODE_PRIVATE);
        // Done before the listener is attached, so setting the restored state does not write it
        // back.
        loadCheckState("PullUps22");

        this.interstitialAd = new InterstitialAd(this.getApplicationContext());
        interstitialAd.setAdUnitId(getResources().getString(R.string.admob_app_id_interstitial_ad));
        AdRequest adRequest = new AdRequest.Builder()
                .build();
        // The request completes later; the isLoaded check succeeds only if an ad is already there,
        // otherwise onAdLoaded shows it.
        interstitialAd.loadAd(adRequest);
        if(interstitialAd.isLoaded())
            interstitialAd.show();

        // Apart from onAdLoaded the callbacks are empty, so a load failure just means no ad
        // appears.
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
        // Expands once: the button becomes INVISIBLE, keeping its space, and the description loses
        // its line limit, with no way back.
        readAllButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                readAllButton.setVisibility(View.INVISIBLE);
                descriptionView.setMaxLines(Integer.MAX_VALUE);
            }
        });

        // Asynchronous start using the key from ApiKeyProvider; the outcome comes through the
        // callbacks below.
        playerView.initialize(ApiKeyProvider.getApiKey(),new YouTubePlayer.OnInitializedListener()
        {
            @Override
            public void onInitializationSuccess(YouTubePlayer.Provider provider, YouTubePlayer youTubePlayer, boolean b) {
                // loadVideo fetches this clip ID and starts playback right away.
                youTubePlayer.loadVideo("vdjWgw98EeI");
            }

            // The failure callback is empty, so the view stays blank.
            @Override
            public void onInitializationFailure(YouTubePlayer.Provider provider, YouTubeInitializationResult initializationResult) {

            }
        });

        // Navigation icon tap runs onBackPressed, the same path as the system back button.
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
