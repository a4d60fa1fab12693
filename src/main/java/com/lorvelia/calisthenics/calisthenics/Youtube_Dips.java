/*
 * Shows one exercise screen with a YouTube player for a fixed video, an expandable description and
 * a checkbox kept in the "sharedPrefs" preferences under "dips0". Alongside these it loads an
 * AdMob interstitial ad. onCreate restores the checkbox, then builds and requests the ad and sets
 * its listener. Only after that does it register the checkbox listener, so user toggles reach
 * saveState through onCheckedChanged. The player gets its key from ApiKeyProvider and loads the
 * video on success, and the toolbar icon calls onBackPressed.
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

public class Youtube_Dips extends YouTubeBaseActivity implements CompoundButton.OnCheckedChangeListener {

    YouTubePlayerView playerView;
    TextView detailText, readAllLink;
    private SharedPreferences prefs;
    private SharedPreferences.Editor prefsEditor;
    private CheckBox checkBox;
    /**
     * Interstitial ad created in onCreate. It is shown either at once, if already loaded, or from
     * the listener's onAdLoaded.
     */
    private InterstitialAd interstitialAd;

    /**
     * Sets the checkbox from the stored flag, defaulting to false. It must run before the checkbox
     * listener is registered so that restoring does not trigger a save.
     */
    private void loadState(String prefKey) {
        boolean checkPref = prefs.getBoolean(prefKey, false);
        checkBox.setChecked(checkPref);
    }

    /**
     * The key literal here must match the one onCreate passes to loadState. apply() updates memory
     * at once and writes to disk in the background.
     */
    private void saveState() {
        prefsEditor = prefs.edit();
        prefsEditor.putBoolean("dips0", checkBox.isChecked());
        prefsEditor.apply();
    }

    /**
     * Ignores its arguments; saveState reads the checkbox state itself.
     */
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        saveState();
    }


    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.youtube_dips);
        SwipeBackHelper.attach(this, SwipeDirection.LEFT).setSwipeBackView(R.layout.swipeback_layout);

        playerView = findViewById(R.id.dips_youtubePlay);
        detailText = findViewById(R.id.textView11);
        readAllLink = findViewById(R.id.detail_read_all);
        checkBox = findViewById(R.id.dips_checkbox);
        // The file name is shared with the other exercise screens, so only the key separates this
        // entry.
        prefs = getSharedPreferences("sharedPrefs", MODE_PRIVATE);
        loadState("dips0");

        // ADMOB INTERSTITIAL
        this.interstitialAd = new InterstitialAd(this.getApplicationContext());
        // The ad unit id comes from a string resource, so changing it needs no code change.
        this.interstitialAd.setAdUnitId(getResources().getString(R.string.admob_app_id_interstitial_ad));
        this.interstitialAd.loadAd(new AdRequest.Builder().build());
        // Shows the ad right away only if the request has already finished loading. Otherwise
        // display is left to onAdLoaded below.
        if (interstitialAd.isLoaded())
        {
            this.interstitialAd.show();
        }
        // Of these callbacks only onAdLoaded acts: it shows the ad as soon as loading finishes.
        // The close, open, load-failure and left-application events are ignored.
        this.interstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
            }

            @Override
            public void onAdFailedToLoad(int errorCode) {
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

        // Registered after loadState, so restoring the saved state does not cause a write.
        checkBox.setOnCheckedChangeListener(this);

        // Reveals the whole description: the link becomes INVISIBLE (keeping its space) and the
        // line cap is set to Integer.MAX_VALUE.
        readAllLink.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                readAllLink.setVisibility(View.INVISIBLE);
                detailText.setMaxLines(Integer.MAX_VALUE);

            }
        });

        // The video loads only after successful initialisation, ignoring the restored flag b.
        // Failure leaves the view empty.
        YouTubePlayer.OnInitializedListener playerViewOnInitedListener = new YouTubePlayer.OnInitializedListener() {
            @Override
            public void onInitializationSuccess(YouTubePlayer.Provider provider, YouTubePlayer player, boolean b) {
                player.loadVideo("2z8JmcrW-As");
            }

            @Override
            public void onInitializationFailure(YouTubePlayer.Provider provider, YouTubeInitializationResult youTubeInitializationResult) {

            }
        };
        playerView.initialize(ApiKeyProvider.getApiKey(), playerViewOnInitedListener);

        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        toolbar.setNavigationIcon(R.drawable.ic_backspace);
        // The toolbar icon calls onBackPressed, like the system back key.
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                onBackPressed();
            }
        });
    }
}
