/*
 * Shows one exercise screen with a YouTube video, a collapsible description and a done checkbox
 * stored under "Levers0" in the "sharedPrefs" preferences file, and also requests an interstitial
 * ad. onCreate reads the stored flag into the checkbox before it attaches the change listener, so
 * restoring the state never writes it back. After that, every toggle calls saveState. The ad, the
 * player and the toolbar are set up separately and act through their own callbacks.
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
 * Extends YouTubeBaseActivity because a YouTubePlayerView needs that host activity to initialize.
 */
public class Youtube_Frontlever extends YouTubeBaseActivity {
    YouTubePlayerView youTubePlayerView;
    TextView readAllView;
    TextView descriptionView;
    private CheckBox checkBox;
    private SharedPreferences preferences;
    private SharedPreferences.Editor editor;
    /**
     * Created in onCreate and shown either at once, if already loaded, or from onAdLoaded.
     */
    private InterstitialAd interstitialAd;


    /**
     * Runs before the change listener is attached, so setChecked here does not trigger saveState.
     * A missing key reads as false, so the box starts unchecked on first launch.
     */
    private void loadState() {
        //get bool for the checkboxes and set them - initial set is false and all unchecked
        boolean onCheckBox = preferences.getBoolean("Levers0", false);
        checkBox.setChecked(onCheckBox);
    }

    private void saveState() {
        //save check box state
        editor = preferences.edit();

        // The key must match the one read in loadState, or a saved tick would not come back on the
        // next visit.
        editor.putBoolean("Levers0", checkBox.isChecked()); //true if checkbox is checked

        // apply updates the in-memory values at once and writes to disk in the background, so the
        // UI thread does not wait on each toggle.
        editor.apply();
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.youtube_frontlever);

        // Lets a left swipe close this screen, with swipeback_layout as the swipe-back view.
        SwipeBackHelper.attach(this, SwipeDirection.LEFT)
                .setSwipeBackView(R.layout.swipeback_layout);
        
        youTubePlayerView = (YouTubePlayerView) findViewById(R.id.frontlever_youtubePlay);

        descriptionView = (TextView) findViewById(R.id.textView11);
        readAllView = (TextView) findViewById(R.id.detail_read_all);
        checkBox = (CheckBox) findViewById(R.id.checkbox);

        //get data for checkbox
        preferences = getSharedPreferences("sharedPrefs", MODE_PRIVATE);
        // Must come after checkBox and preferences are assigned, since loadState uses both.
        loadState();

        //Start interstitial ad
        interstitialAd = new InterstitialAd(getApplicationContext());
        interstitialAd.setAdUnitId(getResources().getString(R.string.admob_app_id_interstitial_ad));

        //request ad
        AdRequest adRequest_interstitialAd = new AdRequest.Builder().build();
        // Loading is asynchronous, so the ad is usually not ready by the next line.
        interstitialAd.loadAd(adRequest_interstitialAd);

        //display the ad if it is already loaded
        if (interstitialAd.isLoaded()){
            // Handles an ad that is already loaded here; otherwise onAdLoaded shows it when the
            // load finishes.
            interstitialAd.show();
        }

        interstitialAd.setAdListener(new AdListener() {
            // This callback and the other empty ones do nothing, so a failed load or a closed ad
            // leaves the screen as it is.
            public void onAdClosed() {
            }

            public void onAdFailedToLoad(int errorCode) {
            }

            public void onAdOpened() {
            }

            public void onAdLoaded() {
                interstitialAd.show();
            }

            public void onAdLeftApplication() {
            }
        });

        //Set checkbox to do stuff
        checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                // Runs for each change made after registration, saving the new checked value.
                saveState();
            }
        });

        //read all text in description
        readAllView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // INVISIBLE hides the link but keeps its space, and a line limit of
                // Integer.MAX_VALUE lets the description show every line.
                readAllView.setVisibility(View.INVISIBLE);
                descriptionView.setMaxLines(Integer.MAX_VALUE);
            }
        });

        // Initialization is asynchronous; the outcome arrives in one of the two callbacks below.
        youTubePlayerView.initialize(ApiKeyProvider.getApiKey(), new YouTubePlayer.OnInitializedListener() {
            @Override
            public void onInitializationSuccess(YouTubePlayer.Provider provider, YouTubePlayer youTubePlayer, boolean b) {
                // loadVideo loads and starts the given video, whatever the restored flag b says.
                youTubePlayer.loadVideo("abT3pEtoBh4");
            }

            @Override
            public void onInitializationFailure(YouTubePlayer.Provider provider, YouTubeInitializationResult youTubeInitializationResult) {

            }
        });

        Toolbar toolbar = findViewById(R.id.toolbar);
        toolbar.setNavigationIcon(R.drawable.ic_backspace);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The toolbar back icon acts like the system back button.
                onBackPressed();
            }
        });
    }
}
