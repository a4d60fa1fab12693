/*
 * Exercise screen with a YouTube video, an expandable description, a done checkbox saved under
 * "Core0" in the private "sharedPrefs" file, and a toolbar back button. onCreate restores the box
 * before registering this activity as its listener, so only later toggles are saved. It also
 * requests an interstitial ad, shows it at once if it is already loaded, and otherwise shows it
 * from onAdLoaded when loading finishes. The YouTube player loads its video in the success
 * callback.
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

public class Youtube_Situps extends YouTubeBaseActivity implements android.widget.CheckBox.OnCheckedChangeListener{

    TextView descriptionText;
    TextView readAllLink;
    YouTubePlayerView playerView;
    private CheckBox checkBox;

    private SharedPreferences prefs;
    private SharedPreferences.Editor prefsEditor;

    /**
     * Absent "Core0" reads as false; prefs must be assigned before this runs.
     */
    private void loadCheckedState() {
        boolean isChecked = prefs.getBoolean("Core0", false);
        checkBox.setChecked(isChecked);
    }

    /**
     * Created in onCreate with the application context and kept as a field so the AdListener can
     * show it when loading finishes.
     */
    private InterstitialAd interstitialAd;


    private void saveCheckedState() {
        prefsEditor = prefs.edit();
        // Same key as loadCheckedState; apply() writes to disk in the background.
        prefsEditor.putBoolean("Core0", checkBox.isChecked());
        prefsEditor.apply();
    }

    @Override
    public void onCheckedChanged (CompoundButton buttonView, boolean isChecked)
    {
        saveCheckedState();
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.youtube_situps);

        SwipeBackHelper swipeBack = SwipeBackHelper.attach(this, SwipeDirection.LEFT);

        swipeBack.setSwipeBackView(R.layout.swipeback_layout);

        playerView = findViewById(R.id.situps_youtubePlay);
        descriptionText = findViewById(R.id.textView11);
        readAllLink = findViewById(R.id.detail_read_all);
        checkBox = findViewById(R.id.checkbox);
        // Assigned before the restore reads it; attaching the listener after the restore keeps
        // setChecked there from saving.
        prefs = getSharedPreferences("sharedPrefs", Context.MODE_PRIVATE);

        //Make sure we check whether the checkbox is in the saved preferences
        loadCheckedState();

        //Set a listener incase check state is changed
        checkBox.setOnCheckedChangeListener(this);

        interstitialAd = new InterstitialAd(getApplicationContext());
        // The ad unit id is read from a string resource and set before the load request goes out.
        interstitialAd.setAdUnitId(getResources().getString(R.string.admob_app_id_interstitial_ad));

        AdRequest adRequest = new AdRequest.Builder().build();
        interstitialAd.loadAd(adRequest);
        // loadAd runs asynchronously, so this check sees only an ad already loaded at this moment;
        // otherwise the show happens in onAdLoaded.
        if(interstitialAd.isLoaded()){
            interstitialAd.show();
        }

        interstitialAd.setAdListener(new AdListener() {
            // Closing, failing, opening and leaving the app need no handling here, so those
            // callbacks are empty.
            @Override
            public void onAdClosed() {
            }

            @Override
            public void onAdFailedToLoad(int i) {
            }

            @Override
            public void onAdOpened() {
            }

            @Override
            public void onAdLoaded() {
                // Shows the interstitial over this screen as soon as it loads.
                interstitialAd.show();
            }

            @Override
            public void onAdLeftApplication() {
            }
        });

        //The readmore link shows the whole text
        readAllLink.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                readAllLink.setVisibility(View.INVISIBLE);
                // Lifting the line cap and hiding the link is one-way; INVISIBLE keeps the link's
                // space.
                descriptionText.setMaxLines(Integer.MAX_VALUE);
            }
        });

        //Set up the YouTube player with the video
        playerView.initialize(ApiKeyProvider.getApiKey(), new YouTubePlayer.OnInitializedListener() {
            @Override
            public void onInitializationSuccess(YouTubePlayer.Provider provider, YouTubePlayer youTubePlayer, boolean b) {
                // Plays once loaded; the wasRestored flag b is ignored.
                youTubePlayer.loadVideo("5I-deuOr6YU");
            }

            @Override
            public void onInitializationFailure(YouTubePlayer.Provider provider, YouTubeInitializationResult youTubeInitializationResult) {

            }
        });

        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        toolbar.setNavigationIcon(R.drawable.ic_backspace);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
    }
}
