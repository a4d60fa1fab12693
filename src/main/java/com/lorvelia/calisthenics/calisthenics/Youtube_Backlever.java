/*
 * Builds one exercise screen with a YouTube video, a shortened description that can be expanded,
 * and a checkbox saved in the app-wide "sharedPrefs" file under the key "Levers1". onCreate
 * inflates the layout and looks up the views. It then restores the checkbox from preferences, and
 * only after that installs the listener that writes each later toggle back. The video player, the
 * read-all link and the toolbar arrow each get their own listener in the same pass.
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

public class Youtube_Backlever extends YouTubeBaseActivity
{

    YouTubePlayerView videoPlayer;
    TextView detailText, readAllButton;
    private CheckBox checkBox;
    /**
     * Opened in onCreate before loadState runs; loadState and saveState both read it, so neither
     * may be called earlier.
     */
    private SharedPreferences prefs;
    private SharedPreferences.Editor prefsEditor;

    /**
     * Runs before the change listener is attached, so restoring the saved value does not trigger a
     * save. An absent key, as on a first visit, gives false and leaves the box unchecked.
     */
    private void loadState()
    {
        boolean checked = prefs.getBoolean("Levers1", false);
        checkBox.setChecked(checked);
    }

    private void saveState()
    {
        // A new editor is taken on every save. apply() updates the in-memory preferences at once
        // and writes to disk in the background.
        prefsEditor = prefs.edit();
        prefsEditor.putBoolean("Levers1", checkBox.isChecked());
        prefsEditor.apply();
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.youtube_backlever);

        SwipeBackHelper
                .attach(this, SwipeDirection.LEFT)
                .setSwipeBackView(R.layout.swipeback_layout);

        videoPlayer = (YouTubePlayerView)findViewById(R.id.backlever_youtubePlay);
        detailText = (TextView)findViewById(R.id.textView11);
        readAllButton = (TextView)findViewById(R.id.detail_read_all);
        checkBox = (CheckBox)findViewById(R.id.checkbox);

        prefs = getSharedPreferences("sharedPrefs", Context.MODE_PRIVATE);
        loadState();
        // Attached only after loadState, so only user toggles reach saveState.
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
                // INVISIBLE rather than GONE keeps the link's space in the layout, so the text
                // below does not shift.
                readAllButton.setVisibility(View.INVISIBLE);
                // Integer.MAX_VALUE removes the line limit, so the whole description is shown.
                detailText.setMaxLines(Integer.MAX_VALUE);
            }
        });
        videoPlayer.initialize(ApiKeyProvider.getApiKey(), new YouTubePlayer.OnInitializedListener() {
            @Override
            public void onInitializationSuccess(YouTubePlayer.Provider provider, YouTubePlayer youTubePlayer, boolean b) {
                // loadVideo starts playback as soon as the player is ready.
                youTubePlayer.loadVideo("Aa0vlrfXk_c");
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
                // Makes the toolbar arrow behave like the system back button.
                onBackPressed();
            }
        });
    }
}
