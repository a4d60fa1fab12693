/*
 * Shows one exercise screen with three parts: a YouTube player that plays a fixed video, a
 * description that can be expanded, and a checkbox stored under the "Legs5" key in the
 * "sharedPrefs" preferences file. The activity itself listens to the checkbox. onCreate reads the
 * saved state into the box before registering the listener, and after that each toggle is written
 * through saveCheckedState. The player gets the key from ApiKeyProvider and loads the video only
 * after successful initialization.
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
import lib.swipe.back.SwipeDirection;
import lib.swipe.back.SwipeBackHelper;

public class Youtube_Jumpingsquats extends YouTubeBaseActivity implements CompoundButton.OnCheckedChangeListener{

    YouTubePlayerView youtubePlayerView;
    TextView detailText, readAllButton;
    private CheckBox checkBox;
    private SharedPreferences prefs;
    /**
     * Replaced on each save with a new editor from prefs.
     */
    private SharedPreferences.Editor prefsEditor;

    private void loadCheckedState() {
        // A missing "Legs5" entry falls back to false, so the box starts unchecked.
        boolean checked = prefs.getBoolean("Legs5", false);

        checkBox.setChecked(checked);
    }

    private void saveCheckedState() {
        prefsEditor = prefs.edit();
        // Must stay the same string as in loadCheckedState so the value can be read back.
        prefsEditor.putBoolean("Legs5", checkBox.isChecked());
        // apply() updates the in-memory preferences now and writes to disk in the background.
        prefsEditor.apply();
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // The new state is read from checkBox inside the helper, so isChecked is not passed on.
        saveCheckedState();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.youtube_jumpingsquats);

        // swipe-back from the left edge with the swipeback layout
        SwipeBackHelper.attach(this, SwipeDirection.LEFT).setSwipeBackView(R.layout.swipeback_layout);

        youtubePlayerView = (YouTubePlayerView) findViewById(R.id.jumpingsquat_youtubePlay);
        detailText = (TextView) findViewById(R.id.textView11);
        readAllButton = (TextView) findViewById(R.id.detail_read_all);
        checkBox = (CheckBox) findViewById(R.id.checkbox);

        prefs = getSharedPreferences("sharedPrefs", MODE_PRIVATE);
        // This restore runs before the listener is attached on the next step, so it does not write
        // back the value it read.
        loadCheckedState();

        checkBox.setOnCheckedChangeListener(this);

        readAllButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                readAllButton.setVisibility(View.INVISIBLE);
                // Integer.MAX_VALUE removes the line limit. INVISIBLE keeps the trigger's slot in
                // the layout.
                detailText.setMaxLines(Integer.MAX_VALUE);
            }
        });

        youtubePlayerView.initialize(ApiKeyProvider.getApiKey(), new YouTubePlayer.OnInitializedListener() {
            @Override
            public void onInitializationFailure(YouTubePlayer.Provider provider, YouTubeInitializationResult youTubeInitializationResult) {

            }

            @Override
            public void onInitializationSuccess(YouTubePlayer.Provider provider, YouTubePlayer youTubePlayer, boolean b) {
                // This is called only after successful initialization. The failure callback above
                // is empty.
                youTubePlayer.loadVideo("KqCce-JJy4s");
            }
        });

        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        toolbar.setNavigationIcon(R.drawable.ic_backspace);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The navigation arrow does the same as the device back action.
                onBackPressed();
            }
        });
    }
}
