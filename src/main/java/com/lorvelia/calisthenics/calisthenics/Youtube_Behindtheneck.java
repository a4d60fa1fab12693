/*
 * Exercise screen with a YouTube video, an expandable description and a completion checkbox. The
 * checkbox state is stored as "PullUps14" in the app-wide "sharedPrefs" preferences. onCreate
 * passes the key to loadState as an argument, while saveState writes a hardcoded literal of the
 * same value. Both strings must stay identical, or the box would restore from a different entry
 * than it saves to. The activity registers itself as the checkbox listener only after restoring
 * the state.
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

public class Youtube_Behindtheneck extends YouTubeBaseActivity implements CompoundButton.OnCheckedChangeListener {

    YouTubePlayerView videoPlayer;
    TextView detailText, readAllButton;
    private CheckBox checkBox;
    private SharedPreferences prefs;
    private SharedPreferences.Editor prefsEditor;

    /**
     * The key comes from the caller; onCreate passes "PullUps14". A key that was never saved reads
     * as false.
     */
    private void loadState(String prokey)
    {
        boolean checked = prefs.getBoolean(prokey, false);
        checkBox.setChecked(checked);
    }


    private void saveState()
    {
        // Uses its own "PullUps14" literal, which must match the key passed to loadState. apply()
        // updates memory immediately and writes to disk in the background.
        prefsEditor = prefs.edit();
        prefsEditor.putBoolean("PullUps14", checkBox.isChecked());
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
        setContentView(R.layout.youtube_behindtheneck);

        SwipeBackHelper
                .attach(this, SwipeDirection.LEFT)
                .setSwipeBackView(R.layout.swipeback_layout);

        videoPlayer = (YouTubePlayerView)findViewById(R.id.behindtheneck_youtubePlay);
        detailText = (TextView)findViewById(R.id.textView11);
        readAllButton = (TextView)findViewById(R.id.detail_read_all);
        checkBox = (CheckBox)findViewById(R.id.behindtheneck_checkbox);

        // Must be assigned before loadState reads from it.
        prefs = getSharedPreferences("sharedPrefs", Context.MODE_PRIVATE);
        loadState("PullUps14");
        // Set after the restore, so applying the saved value does not trigger saveState.
        checkBox.setOnCheckedChangeListener(this);

        readAllButton.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                // INVISIBLE hides the link without giving up its layout space.
                readAllButton.setVisibility(View.INVISIBLE);
                // Integer.MAX_VALUE removes the line cap so the full text shows.
                detailText.setMaxLines(Integer.MAX_VALUE);
            }
        });
        videoPlayer.initialize(ApiKeyProvider.getApiKey(), new YouTubePlayer.OnInitializedListener() {
            @Override
            public void onInitializationSuccess(YouTubePlayer.Provider provider, YouTubePlayer youTubePlayer, boolean b) {
                // loadVideo starts playback once the player has initialized.
                youTubePlayer.loadVideo("J_sH6GiIjp0");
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
                // Makes the toolbar arrow act like the system back button.
                onBackPressed();
            }
        });
    }
}
