/*
 * Core exercise screen that plays a YouTube video and offers an expandable description. A checkbox
 * state is saved as "Core7" in "sharedPrefs". onCreate inflates the layout and finds the views,
 * then restores the checkbox. After that, it registers the activity itself as the checkbox
 * listener, so only later toggles reach saveState. The player and toolbar are set up last; the
 * video plays on successful initialization, and the arrow navigates back.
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

    public class Youtube_Bar_Legraises extends YouTubeBaseActivity implements CompoundButton.OnCheckedChangeListener
    {

        YouTubePlayerView videoPlayer;
        TextView detailText, readAllButton;
        private CheckBox checkBox;
        private SharedPreferences prefs;
        /**
         * Obtained anew in each saveState call.
         */
        private SharedPreferences.Editor prefsEditor;

        /**
         * Needs prefs and checkBox assigned first. A missing "Core7" key returns false, leaving
         * the box unchecked on a first visit.
         */
        private void loadState()
        {
            boolean checked = prefs.getBoolean("Core7", false);
            checkBox.setChecked(checked);
        }

        private void saveState()
        {
            // apply() updates the preferences in memory right away and writes them to disk
            // asynchronously.
            prefsEditor = prefs.edit();
            prefsEditor.putBoolean("Core7", checkBox.isChecked());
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
            setContentView(R.layout.youtube_bar_legraises);

            SwipeBackHelper
                    .attach(this, SwipeDirection.LEFT)
                    .setSwipeBackView(R.layout.swipeback_layout);

            videoPlayer = (YouTubePlayerView)findViewById(R.id.legraises_youtubePlay);
            detailText = (TextView)findViewById(R.id.textView11);
            readAllButton = (TextView)findViewById(R.id.detail_read_all);
            checkBox = (CheckBox)findViewById(R.id.checkbox);

            // Must precede loadState, which reads from this object.
            prefs = getSharedPreferences("sharedPrefs", Context.MODE_PRIVATE);
            loadState();
            // The order matters: registering before loadState would make the restore write the
            // value back.
            checkBox.setOnCheckedChangeListener(this);

            readAllButton.setOnClickListener(new View.OnClickListener()
            {
                @Override
                public void onClick(View v)
                {
                    // INVISIBLE hides the link but keeps its layout space.
                    readAllButton.setVisibility(View.INVISIBLE);
                    // An Integer.MAX_VALUE limit shows the description in full.
                    detailText.setMaxLines(Integer.MAX_VALUE);
                }
            });
            videoPlayer.initialize(ApiKeyProvider.getApiKey(), new YouTubePlayer.OnInitializedListener() {
                @Override
                public void onInitializationSuccess(YouTubePlayer.Provider provider, YouTubePlayer youTubePlayer, boolean b) {
                    // loadVideo plays the clip automatically once the player is ready.
                    youTubePlayer.loadVideo("0v1-i4QiMpI");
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
                    // The toolbar arrow behaves like the device's back button.
                    onBackPressed();
                }
            });
        }
    }
