/*
 * Shows one exercise screen with a YouTube player for a fixed video, an expandable description and
 * a checkbox persisted in the "sharedPrefs" preferences under "HumanFlags3". Unlike screens that
 * implement the listener themselves, this one attaches an anonymous checkbox listener that calls
 * saveState. onCreate restores the checkbox before attaching that listener, so only user toggles
 * are saved. The player uses the ApiKeyProvider key and loads the video on success, and the
 * toolbar icon calls onBackPressed.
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

public class Youtube_Flag_Pullups extends YouTubeBaseActivity {

    YouTubePlayerView playerView;
    TextView detailText, readAllLink;
    private CheckBox checkBox;
    private SharedPreferences prefs;
    private SharedPreferences.Editor prefsEditor;

    /**
     * Sets the checkbox from the stored flag, defaulting to false. The literal key must match the
     * one in saveState.
     */
    private void loadState() {
        boolean checkPref = prefs.getBoolean("HumanFlags3", false);
        checkBox.setChecked(checkPref);
    }

    /**
     * Saves the checked state via apply(), which updates memory now and writes to disk in the
     * background.
     */
    private void saveState() {
        prefsEditor = prefs.edit();
        prefsEditor.putBoolean("HumanFlags3", checkBox.isChecked());
        prefsEditor.apply();
    }

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.youtube_flag_pullups);
        SwipeBackHelper.attach(this, SwipeDirection.LEFT).setSwipeBackView(R.layout.swipeback_layout);

        playerView = findViewById(R.id.flagpullups_youtubePlay);
        detailText = findViewById(R.id.textView11);
        readAllLink = findViewById(R.id.detail_read_all);
        checkBox = findViewById(R.id.checkbox);
        // Shared file name with the other exercise screens; the key is what keeps this entry
        // separate.
        prefs = getSharedPreferences("sharedPrefs", MODE_PRIVATE);
        loadState();
        // Attached after loadState, so restoring the state does not trigger a write. The listener
        // ignores its arguments and lets saveState read the checkbox.
        checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                saveState();
            }
        });

        // Reveals the full text by hiding the link (INVISIBLE keeps its space) and raising the
        // line limit to Integer.MAX_VALUE.
        readAllLink.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                readAllLink.setVisibility(View.INVISIBLE);
                detailText.setMaxLines(Integer.MAX_VALUE);
            }
        });

        // The video loads only on successful initialisation, ignoring the restored flag b. Failure
        // does nothing.
        YouTubePlayer.OnInitializedListener playerViewOnInitedListener = new YouTubePlayer.OnInitializedListener() {
            @Override
            public void onInitializationSuccess(YouTubePlayer.Provider provider, YouTubePlayer player, boolean b) {
                player.loadVideo("LjTpp-A69ZM");
            }

            @Override
            public void onInitializationFailure(YouTubePlayer.Provider provider, YouTubeInitializationResult youTubeInitializationResult) {

            }
        };
        playerView.initialize(ApiKeyProvider.getApiKey(), playerViewOnInitedListener);

        // The navigation icon calls onBackPressed, matching the system back button.
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        toolbar.setNavigationIcon(R.drawable.ic_backspace);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                onBackPressed();
            }
        });
    }
}
