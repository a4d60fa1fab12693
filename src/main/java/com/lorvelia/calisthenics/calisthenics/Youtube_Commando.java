/*
 * Shows one exercise screen made of a YouTube player that loads a fixed video, a description that
 * can be expanded, and a checkbox whose state is kept in the "sharedPrefs" preferences under
 * "PullUps12". onCreate finds the views and restores the checkbox from preferences. Only after
 * that does it register the activity as the checkbox listener, so each later toggle goes through
 * onCheckedChanged to saveState. The player is initialised with the key from ApiKeyProvider, and
 * the video is loaded in the success callback.
 */
package com.lorvelia.calisthenics.calisthenics;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.google.android.youtube.player.YouTubeBaseActivity;
import com.google.android.youtube.player.YouTubeInitializationResult;
import com.google.android.youtube.player.YouTubePlayer;
import com.google.android.youtube.player.YouTubePlayerView;

import lib.swipe.back.SwipeBackHelper;
import lib.swipe.back.SwipeDirection;

public class Youtube_Commando extends YouTubeBaseActivity implements CompoundButton.OnCheckedChangeListener {

    YouTubePlayerView playerView;
    TextView detailText, readAllLink;
    private SharedPreferences prefs;
    private SharedPreferences.Editor prefsEditor;
    private CheckBox checkBox;

    /**
     * Reads the stored flag for the given key, which is false when the key was never written, and
     * mirrors it on the checkbox. It runs before the listener is set in onCreate, so restoring the
     * state does not trigger a save.
     */
    private void loadState(String prefKey) {
        boolean checkPref = prefs.getBoolean(prefKey, false);
        checkBox.setChecked(checkPref);
    }

    /**
     * Writes the checkbox state with apply(), which updates the in-memory preferences at once and
     * writes to disk in the background. This literal must match the key onCreate passes to
     * loadState, or the box would read one entry and write another.
     */
    private void saveState() {
        prefsEditor = prefs.edit();
        prefsEditor.putBoolean("PullUps12", checkBox.isChecked());
        prefsEditor.apply();
    }

    /**
     * Ignores both arguments and lets saveState read the state from the checkbox itself.
     */
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        saveState();
    }

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.youtube_commando);

        SwipeBackHelper.attach(this, SwipeDirection.LEFT).setSwipeBackView(R.layout.swipeback_layout);

        playerView = findViewById(R.id.commando_youtubePlay);
        detailText = findViewById(R.id.textView11);
        readAllLink = findViewById(R.id.detail_read_all);
        checkBox = findViewById(R.id.commando_checkbox);
        // The same private preferences file name is used by the other exercise screens here, so
        // only the key keeps this screen's entry apart.
        prefs = getSharedPreferences("sharedPrefs", MODE_PRIVATE);
        loadState("PullUps12");
        checkBox.setOnCheckedChangeListener(this);

        // Expands the description: the link hides itself (INVISIBLE still reserves its space) and
        // the line limit is raised to Integer.MAX_VALUE so the whole text shows.
        readAllLink.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                readAllLink.setVisibility(View.INVISIBLE);
                detailText.setMaxLines(Integer.MAX_VALUE);
            }
        });

        // The video is loaded only once the player reports success. The restored flag b is
        // ignored, so every successful initialisation loads the video again, and a failure leaves
        // the view empty.
        YouTubePlayer.OnInitializedListener playerViewOnInitedListener = new YouTubePlayer.OnInitializedListener() {
            @Override
            public void onInitializationSuccess(YouTubePlayer.Provider provider, YouTubePlayer player, boolean b) {
                player.loadVideo("n2Tf1f4e4Z8");
            }

            @Override
            public void onInitializationFailure(YouTubePlayer.Provider provider, YouTubeInitializationResult youTubeInitializationResult) {

            }
        };
        playerView.initialize(ApiKeyProvider.getApiKey(), playerViewOnInitedListener);

        // The navigation icon calls onBackPressed, so it acts like the system back button.
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        toolbar.setNavigationIcon(R.drawable.ic_backspace);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                onBackPressed();
            }
        });
    }
}
