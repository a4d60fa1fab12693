/*
 * Exercise screen that plays a YouTube video, offers an expandable description, and keeps a
 * checkbox saved under "MuscleUps1" in "sharedPrefs". It also requests an interstitial ad, which
 * is displayed from the listener's onAdLoaded callback once loading completes. The activity itself
 * is the checkbox listener, so toggles go through onCheckedChanged to saveState. That listener is
 * registered only after the stored state has been applied.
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

    public class Youtube_Banded_Muscleup extends YouTubeBaseActivity implements CompoundButton.OnCheckedChangeListener
    {
        YouTubePlayerView videoPlayer;
        TextView detailText, readAllButton;
        private CheckBox checkBox;
        private SharedPreferences prefs;
        private SharedPreferences.Editor prefsEditor;
        /**
         * Created in onCreate with the application context; the ad listener reads this field when
         * showing the ad.
         */
        private InterstitialAd interstitialAd;

        /**
         * Needs prefs and checkBox assigned first. A missing "MuscleUps1" entry yields false.
         */
        private void loadState()
        {
            boolean checked = prefs.getBoolean("MuscleUps1", false);
            checkBox.setChecked(checked);
        }

        private void saveState()
        {
            // A new editor per save; apply() writes asynchronously after updating the in-memory
            // copy.
            prefsEditor = prefs.edit();
            prefsEditor.putBoolean("MuscleUps1", checkBox.isChecked());
            prefsEditor.apply();
        }

        @Override
        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked)
        {
            saveState();
        }

        @Override
        protected void onCreate(Bundle savedInstanceState)
        {
            super.onCreate(savedInstanceState);
            setContentView(R.layout.youtube_banded_muscleup);

            SwipeBackHelper
                    .attach(this, SwipeDirection.LEFT)
                    .setSwipeBackView(R.layout.swipeback_layout);

            videoPlayer = (YouTubePlayerView)findViewById(R.id.bandedmuscleup_youtubePlay);


            interstitialAd = new InterstitialAd(getApplicationContext());
            // The ad unit id comes from a string resource rather than from code.
            interstitialAd.setAdUnitId(getResources().getString(R.string.admob_app_id_interstitial_ad));
            final AdRequest adRequest = new AdRequest.Builder().build();
            interstitialAd.loadAd(adRequest);                 // interstitial
            // Shows the ad right away only if it is already loaded; otherwise onAdLoaded shows it
            // later.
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


            detailText = (TextView)findViewById(R.id.textView11);
            readAllButton = (TextView)findViewById(R.id.detail_read_all);
            checkBox = (CheckBox)findViewById(R.id.checkbox);

            // Opened before loadState, which reads from it.
            prefs = getSharedPreferences("sharedPrefs", Context.MODE_PRIVATE);
            loadState();
            // Set after loadState so the restore does not write back.
            checkBox.setOnCheckedChangeListener(this);

            readAllButton.setOnClickListener(new View.OnClickListener()
            {
                @Override
                public void onClick(View v)
                {
                    // INVISIBLE keeps the link's space, so the layout does not jump.
                    readAllButton.setVisibility(View.INVISIBLE);
                    // Integer.MAX_VALUE lifts the line cap to show the whole text.
                    detailText.setMaxLines(Integer.MAX_VALUE);
                }
            });
            videoPlayer.initialize(ApiKeyProvider.getApiKey(), new YouTubePlayer.OnInitializedListener() {
                @Override
                public void onInitializationSuccess(YouTubePlayer.Provider provider, YouTubePlayer youTubePlayer, boolean b) {
                    // loadVideo starts playing once initialization succeeds.
                    youTubePlayer.loadVideo("rGEsRaeINb4");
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
                    // The toolbar arrow triggers the same back handling as the system button.
                    onBackPressed();
                }
            });
        }
    }
