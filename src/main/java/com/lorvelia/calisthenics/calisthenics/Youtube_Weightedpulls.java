/*
 * Builds an exercise screen: a YouTube player for one hard-coded video, an expandable description,
 * and a checkbox recording completion under "PullUps21" in the private "sharedPrefs" file. An
 * interstitial ad is also requested on open. onCreate sets things up in order: views, prefs,
 * restore, ad request, then the listeners, the player and the toolbar. The activity itself is the
 * checkbox listener, and each toggle is forwarded to saveCheckedState.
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

public class Youtube_Weightedpulls extends YouTubeBaseActivity implements CompoundButton.OnCheckedChangeListener {



    private CheckBox pullUpCheckBox;
    TextView readAllButton;
    TextView detailText;
    YouTubePlayerView videoPlayer;
    private SharedPreferences prefs;
    private SharedPreferences.Editor prefsEditor;
    private InterstitialAd interstitialAd;

    /**
     * Takes the key as a parameter, while saveCheckedState writes the literal "PullUps21". The two
     * only round-trip because onCreate passes that same literal here, so changing one key means
     * changing both.
     */
    private void loadCheckedState(String str) {
        boolean isChecked = prefs.getBoolean(str, false);
        pullUpCheckBox.setChecked(isChecked);
    }

    private void saveCheckedState() {
        // A new editor on each save; apply() is asynchronous on disk but immediate in memory.
        prefsEditor = prefs.edit();
        prefsEditor.putBoolean("PullUps21", pullUpCheckBox.isChecked());
        prefsEditor.apply();

    }
    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
        saveCheckedState();
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.youtube_weighted);
        SwipeBackHelper.attach(this, SwipeDirection.LEFT).setSwipeBackView(R.layout.swipeback_layout);
        videoPlayer = (YouTubePlayerView) findViewById(R.id.weightedpulls_youtubePlay);
        detailText = (TextView) findViewById(R.id.textView11);
        readAllButton = (TextView) findViewById(R.id.detail_read_all);
        pullUpCheckBox = (CheckBox) findViewById(R.id.weightedpullup_checkbox);
        prefs = getSharedPreferences("sharedPrefs", MODE_PRIVATE);
        // Runs before the listener is registered, so restoring the box does not trigger a write.
        loadCheckedState("PullUps21");
        interstitialAd = new InterstitialAd(getApplicationContext());
        interstitialAd.setAdUnitId(getResources().getString(R.string.admob_app_id_interstitial_ad));
        AdRequest adRequest = new AdRequest.Builder()
                .build();
        interstitialAd.loadAd(adRequest);
        // Shows the ad only if it has already loaded at this point; otherwise onAdLoaded shows it
        // once the request completes.
        if (interstitialAd.isLoaded()) {
            interstitialAd.show();
        }

        // Of the callbacks, only onAdLoaded acts; a failed load, close or open is ignored and the
        // screen stays usable.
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
        // Registered only after the restore and ad setup, so the initial setChecked call does not
        // save.
        pullUpCheckBox.setOnCheckedChangeListener(this);

        readAllButton.setOnClickListener(view -> {
            // INVISIBLE keeps the control's layout space, and the unbounded line count shows the
            // full description.
            readAllButton.setVisibility(View.INVISIBLE);
            detailText.setMaxLines(Integer.MAX_VALUE);
        });

        // The video is requested only in the asynchronous success callback, and failure leaves the
        // player blank.
        videoPlayer.initialize(ApiKeyProvider.getApiKey(), new YouTubePlayer.OnInitializedListener() {
            @Override
            public void onInitializationSuccess(YouTubePlayer.Provider provider, YouTubePlayer youTubePlayer, boolean b) {
                youTubePlayer.loadVideo("2rIcDuYi278");

            }

            @Override
            public void onInitializationFailure(YouTubePlayer.Provider provider, YouTubeInitializationResult youTubeInitializationResult) {
            }
        });
        Toolbar mToolbar = (Toolbar) findViewById(R.id.toolbar);
        mToolbar.setNavigationIcon(R.drawable.ic_backspace);
        // The arrow leaves the screen the same way the system back key does.
        mToolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
    }
}
