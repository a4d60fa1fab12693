/*
 * Displays a lever exercise video with an expandable description and a completion checkbox. The
 * checkbox is stored as "Levers4" in the "sharedPrefs" preferences file. onCreate first inflates
 * the layout and finds the views. It then loads the saved flag into the checkbox and only
 * afterwards listens for changes, so only user toggles are saved. Player initialization and
 * toolbar back navigation complete the setup.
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

import com.google.android.youtube.player.YouTubeBaseActivity;
import com.google.android.youtube.player.YouTubeInitializationResult;
import com.google.android.youtube.player.YouTubePlayer;
import com.google.android.youtube.player.YouTubePlayerView;

import lib.swipe.back.SwipeBackHelper;
import lib.swipe.back.SwipeDirection;

public class Youtube_Banded_Levers extends YouTubeBaseActivity
{
    YouTubePlayerView videoPlayer;
    TextView detailText, readAllButton;
    private CheckBox checkBox;
    private SharedPreferences prefs;
    /**
     * Reassigned on every saveState call rather than kept open between saves.
     */
    private SharedPreferences.Editor prefsEditor;

    /**
     * Expects prefs and checkBox to be assigned already. When "Levers4" is absent, getBoolean
     * returns the false default.
     */
    private void loadState()
    {
        boolean checked = prefs.getBoolean("Levers4", false);
        checkBox.setChecked(checked);
    }

    private void saveState()
    {
        // apply() commits to memory at once and persists in the background, so it does not block
        // the UI thread.
        prefsEditor = prefs.edit();
        prefsEditor.putBoolean("Levers4", checkBox.isChecked());
        prefsEditor.apply();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.youtube_banded_lever);

        SwipeBackHelper
                .attach(this, SwipeDirection.LEFT)
                .setSwipeBackView(R.layout.swipeback_layout);

        videoPlayer = (YouTubePlayerView)findViewById(R.id.bandedlevers_youtubePlay);
        detailText = (TextView)findViewById(R.id.textView11);
        readAllButton = (TextView)findViewById(R.id.detail_read_all);
        checkBox = (CheckBox)findViewById(R.id.checkbox);

        prefs = getSharedPreferences("sharedPrefs", Context.MODE_PRIVATE);
        loadState();
        // The order matters: attaching this before loadState would make the restore itself trigger
        // a save.
        checkBox.setOnCheckedChangeListener(new CheckBox.OnCheckedChangeListener()
        {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked)
            {
                saveState();
            }
        });
        readAllButton.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                // INVISIBLE hides the link but keeps its space in the layout.
                readAllButton.setVisibility(View.INVISIBLE);
                // Raising the limit to Integer.MAX_VALUE lets the description show every line.
                detailText.setMaxLines(Integer.MAX_VALUE);
            }
        });
        videoPlayer.initialize(ApiKeyProvider.getApiKey(), new YouTubePlayer.OnInitializedListener() {
            @Override
            public void onInitializationSuccess(YouTubePlayer.Provider provider, YouTubePlayer youTubePlayer, boolean b) {
                // Plays automatically once the player has initialized with the key from
                // ApiKeyProvider.
                youTubePlayer.loadVideo("uSK9Iy45mhI");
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
                // Treats the toolbar arrow as a press of the back button.
                onBackPressed();
            }
        });
    }
    }
