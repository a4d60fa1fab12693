/*
 * Exercise screen that plays one YouTube video, lets the description be expanded, and keeps a
 * done-checkbox under the key "Levers3" in the shared "sharedPrefs" file. In onCreate, the layout
 * is inflated and the views are looked up. Preferences are opened, and the saved flag is pushed
 * into the checkbox before any listener exists. After that, an anonymous listener persists each
 * toggle. The player is then initialized, and the toolbar arrow is bound to back navigation.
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

public class Youtube_Backlever_Kneetucks extends YouTubeBaseActivity {

    YouTubePlayerView videoPlayer;
    TextView detailText, readAllButton;
    private CheckBox checkBox;
    /**
     * Must be set before loadState; loadState and saveState share it and the "Levers3" key.
     */
    private SharedPreferences prefs;
    private SharedPreferences.Editor prefsEditor;

    /**
     * A missing "Levers3" entry reads as false, so a first visit shows the box unchecked.
     */
    private void loadState()
    {
        boolean checked = prefs.getBoolean("Levers3", false);
        checkBox.setChecked(checked);
    }

    private void saveState()
    {
        // Each call takes a fresh editor. apply() makes the value visible to later reads
        // immediately, while the disk write happens asynchronously.
        prefsEditor = prefs.edit();
        prefsEditor.putBoolean("Levers3", checkBox.isChecked());
        prefsEditor.apply();
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.youtube_backlever_kneetucks);

        SwipeBackHelper
                .attach(this, SwipeDirection.LEFT)
                .setSwipeBackView(R.layout.swipeback_layout);

        videoPlayer = (YouTubePlayerView)findViewById(R.id.backleverkneetucks_youtubePlay);
        detailText = (TextView)findViewById(R.id.textView11);
        readAllButton = (TextView)findViewById(R.id.detail_read_all);
        checkBox = (CheckBox)findViewById(R.id.checkbox);

        prefs = getSharedPreferences("sharedPrefs", Context.MODE_PRIVATE);
        loadState();
        // Registered after loadState so that restoring the box does not write the same value back.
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
                // The link disappears, but INVISIBLE keeps its layout space.
                readAllButton.setVisibility(View.INVISIBLE);
                // Integer.MAX_VALUE as max lines lets the text grow to its full length.
                detailText.setMaxLines(Integer.MAX_VALUE);
            }
        });

        videoPlayer.initialize(ApiKeyProvider.getApiKey(), new YouTubePlayer.OnInitializedListener() {
            @Override
            public void onInitializationSuccess(YouTubePlayer.Provider provider, YouTubePlayer youTubePlayer, boolean b) {
                // loadVideo, unlike cueing, begins playing once initialization succeeds.
                youTubePlayer.loadVideo("SZV1-ts76CM");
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
                // The toolbar arrow routes to the same back handling as the device button.
                onBackPressed();
            }
        });
    }
}
