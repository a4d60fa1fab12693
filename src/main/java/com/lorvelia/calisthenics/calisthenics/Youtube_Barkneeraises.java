/*
 * Exercise screen that shows a YouTube video, an expandable description, and a checkbox saved as
 * "Core4" in the shared "sharedPrefs" file. In onCreate, the views are found and the stored flag
 * is applied to the checkbox. Only then does the activity register itself as the checkbox
 * listener, whose callback saves every later toggle. The video player is then initialized, and the
 * toolbar arrow is bound to back navigation.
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

    public class Youtube_Barkneeraises extends YouTubeBaseActivity implements CompoundButton.OnCheckedChangeListener {

        YouTubePlayerView videoPlayer;
        TextView detailText, readAllButton;
        private CheckBox checkBox;
        private SharedPreferences prefs;
        /**
         * A fresh editor is assigned here on every save.
         */
        private SharedPreferences.Editor prefsEditor;

        /**
         * Requires prefs and checkBox to be set. An absent "Core4" entry gives false.
         */
        private void loadState()
        {
            boolean checked = prefs.getBoolean("Core4", false);
            checkBox.setChecked(checked);
        }

        private void saveState()
        {
            // apply() makes the new value visible to later reads at once; the disk write finishes
            // in the background.
            prefsEditor = prefs.edit();
            prefsEditor.putBoolean("Core4", checkBox.isChecked());
            prefsEditor.apply();
        }

        @Override
        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked)
        {
            saveState();
        }

        @Override
        protected void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            setContentView(R.layout.youtube_barkneeraises);

            SwipeBackHelper
                    .attach(this, SwipeDirection.LEFT)
                    .setSwipeBackView(R.layout.swipeback_layout);

            videoPlayer = (YouTubePlayerView)findViewById(R.id.kneeraises_youtubePlay);
            detailText = (TextView)findViewById(R.id.textView11);
            readAllButton = (TextView)findViewById(R.id.detail_read_all);
            checkBox = (CheckBox)findViewById(R.id.checkbox);

            // Opened before loadState, which depends on it.
            prefs = getSharedPreferences("sharedPrefs", Context.MODE_PRIVATE);
            loadState();
            // Attached only after the restore, so loading the stored value causes no save.
            checkBox.setOnCheckedChangeListener(this);

            readAllButton.setOnClickListener(new View.OnClickListener()
            {
                @Override
                public void onClick(View v)
                {
                    // INVISIBLE keeps the link's layout space while hiding it.
                    readAllButton.setVisibility(View.INVISIBLE);
                    // Integer.MAX_VALUE max lines shows all of the description.
                    detailText.setMaxLines(Integer.MAX_VALUE);
                }
            });
            videoPlayer.initialize(ApiKeyProvider.getApiKey(), new YouTubePlayer.OnInitializedListener() {
                @Override
                public void onInitializationSuccess(YouTubePlayer.Provider provider, YouTubePlayer youTubePlayer, boolean b) {
                    // loadVideo begins playback as soon as initialization succeeds.
                    youTubePlayer.loadVideo("pQZXcUTGT_Q");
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
                    // Routes the toolbar arrow to ordinary back handling.
                    onBackPressed();
                }
            });
        }
    }
