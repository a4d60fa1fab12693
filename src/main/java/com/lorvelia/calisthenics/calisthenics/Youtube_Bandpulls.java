/*
 * Band pull-up screen with a YouTube video, an expandable description and a completion checkbox.
 * The checkbox is persisted in "sharedPrefs" under the key held in prefKey. onCreate opens the
 * preferences and finds the checkbox first, then restores its state and registers the activity as
 * its change listener. Only after that does it look up the other views and request an interstitial
 * ad, which is shown once loaded. The video player is initialized and the toolbar arrow is wired
 * to back navigation at the end of onCreate.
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
import com.google.android.youtube.player.YouTubeBaseActivity;
import com.google.android.youtube.player.YouTubeInitializationResult;
import com.google.android.youtube.player.YouTubePlayer;
import com.google.android.youtube.player.YouTubePlayerView;

import lib.swipe.back.SwipeBackHelper;
import lib.swipe.back.SwipeDirection;

    public class Youtube_Bandpulls extends YouTubeBaseActivity implements CompoundButton.OnCheckedChangeListener {

        YouTubePlayerView videoPlayer;
        TextView detailText, readAllButton;
        private CheckBox checkBox;
        private SharedPreferences prefs;
        private SharedPreferences.Editor prefsEditor;
        private InterstitialAd interstitialAd;
        /**
         * loadState and saveState both use this key, so changing it here moves the stored flag for
         * both; any value already saved under "PullUps6" is then no longer read.
         */
        private String prefKey = "PullUps6";

        /**
         * The parameter shadows the field; onCreate passes the field, so reads and writes use the
         * same key. An unknown key returns false.
         */
        private void loadState(String prefKey)
        {
            boolean checked = prefs.getBoolean(prefKey, false);
            checkBox.setChecked(checked);
        }

        private void saveState()
        {
            // Each save takes a fresh editor. apply() updates memory immediately and writes the
            // file in the background.
            prefsEditor = prefs.edit();
            prefsEditor.putBoolean(prefKey, checkBox.isChecked());
            prefsEditor.apply();
        }

        @Override
        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked)
        {
            saveState();
        }

        @Override
        protected void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            setContentView(R.layout.youtube_bandpulls);

            SwipeBackHelper
                    .attach(this, SwipeDirection.LEFT)
                    .setSwipeBackView(R.layout.swipeback_layout);

            // prefs and checkBox must both exist before loadState dereferences them on the next
            // line.
            prefs = getSharedPreferences("sharedPrefs", Context.MODE_PRIVATE);
            checkBox = (CheckBox)findViewById(R.id.bandpulls_checkbox);
            loadState(prefKey);
            // Registered after loadState, so restoring the saved value does not trigger a save.
            checkBox.setOnCheckedChangeListener(this);

            videoPlayer = (YouTubePlayerView)findViewById(R.id.bandpulls_youtubePlay);
            detailText = (TextView)findViewById(R.id.textView11);
            readAllButton = (TextView)findViewById(R.id.detail_read_all);
            // The ad is built with the application context and an ad unit id from a string
            // resource.
            interstitialAd = new InterstitialAd(getApplicationContext());
            interstitialAd.setAdUnitId(getResources().getString(R.string.admob_app_id_interstitial_ad));
            final AdRequest adRequest = new AdRequest.Builder().build();
            interstitialAd.loadAd(adRequest);                 // interstitial
            // Only fires if loading has already completed; otherwise onAdLoaded below shows the
            // ad.
            if (interstitialAd.isLoaded())
                interstitialAd.show();

            interstitialAd.setAdListener(new AdListener()
            {
                @Override
                public void onAdLoaded()
                {
                    interstitialAd.show();
                }
                @Override
                public void onAdClosed() {}
                @Override
                public void onAdFailedToLoad(int i) {}
                @Override
                public void onAdOpened() {}
                @Override
                public void onAdLeftApplication() {}
            });

            readAllButton.setOnClickListener(new View.OnClickListener()
            {
                @Override
                public void onClick(View v)
                {
                    // INVISIBLE hides the link while keeping its place in the layout.
                    readAllButton.setVisibility(View.INVISIBLE);
                    // Integer.MAX_VALUE removes the max-lines cap so the full description appears.
                    detailText.setMaxLines(Integer.MAX_VALUE);
                }
            });
            videoPlayer.initialize(ApiKeyProvider.getApiKey(), new YouTubePlayer.OnInitializedListener() {
                @Override
                public void onInitializationSuccess(YouTubePlayer.Provider provider, YouTubePlayer youTubePlayer, boolean b) {
                    // loadVideo starts playback once initialization succeeds.
                    youTubePlayer.loadVideo("OPQHy1k7rNQ");
                }

                @Override
                public void onInitializationFailure(YouTubePlayer.Provider provider, YouTubeInitializationResult youTubeInitializationResult) {
                }
            });
            Toolbar toolBar = (Toolbar) findViewById(R.id.toolbar);
            toolBar.setNavigationIcon(R.drawable.ic_backspace);
            toolBar.setNavigationOnClickListener( new View.OnClickListener()
            {
                @Override
                public void onClick(View v) {
                    // Sends the toolbar arrow through the normal back handling.
                    onBackPressed();
                }
            });
        }
    }
