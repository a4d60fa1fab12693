/*
 * Displays one exercise video together with a checkbox saved in the "sharedPrefs" file under
 * prefKey, "PullUps2", and a description expanded by a read-all link. onCreate binds the views,
 * restores the box with loadState(prefKey), and then makes this activity the checkbox listener, so
 * every later toggle triggers saveState under that same field. The player is initialized with the
 * key from ApiKeyProvider and loads a fixed video when ready, and the toolbar icon returns through
 * onBackPressed.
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

public class Youtube_Normal_Closegrip_Pull extends YouTubeBaseActivity implements CompoundButton.OnCheckedChangeListener {

    YouTubePlayerView youtubePlayer;
    TextView description, readAllButton;
    private CheckBox checkBox;
    private SharedPreferences prefs;
    private SharedPreferences.Editor editor;
    /**
     * A single source for the key used by both loading and saving.
     */
    private String prefKey = "PullUps2";

    //Load state
    private void loadState(String key) {
        // Defaults to false when the key is absent.
        boolean myBoolean = prefs.getBoolean(key,false);
        // No listener is attached yet, so restoring writes nothing.
        checkBox.setChecked(myBoolean);
    }

    //Save State
    private void saveState() {
        editor = prefs.edit();
        // Reads the live box state; e.g. unticking stores PullUps2=false.
        editor.putBoolean(prefKey, checkBox.isChecked());
        // apply writes to disk in the background after updating memory.
        editor.apply();
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // isChecked goes unused because saveState queries checkBox directly.
        saveState();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.youtube_closegrip_pull);

        //Swipe back//
        SwipeBackHelper.attach(this, SwipeDirection.LEFT).setSwipeBackView(R.layout.swipeback_layout);

        youtubePlayer = findViewById(R.id.closegrippulls_youtubePlay);
        description =  findViewById(R.id.textView11);
        readAllButton = findViewById(R.id.detail_read_all);
        checkBox = findViewById(R.id.closegrip_pull_checkbox);
        // Needed before loadState on the next line, which reads from it.
        prefs = getSharedPreferences("sharedPrefs", MODE_PRIVATE);
        loadState(prefKey);

        // Attaching after the restore keeps the initial setChecked from being persisted.
        checkBox.setOnCheckedChangeListener(this);

        //"Read All" Listener
        readAllButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // INVISIBLE keeps the link's space, and no code here restores it.
                readAllButton.setVisibility(View.INVISIBLE);
                // Lifting the cap to Integer.MAX_VALUE reveals the full description.
                description.setMaxLines(Integer.MAX_VALUE);
            }
        });

        // Initializing video player with developer key
        youtubePlayer.initialize(ApiKeyProvider.getApiKey(), new YouTubePlayer.OnInitializedListener() {

            // Called after a successful initialize and starts the fixed video playing.
            @Override
            public void onInitializationSuccess(YouTubePlayer.Provider provider, YouTubePlayer player, boolean wasRestored) {
                // Video ID
                player.loadVideo("Kq5Rpt_JE3M");
            }

            @Override
            public void onInitializationFailure(YouTubePlayer.Provider provider, YouTubeInitializationResult initializationResult) {

            }
        });

        //Backspace//
        final Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        toolbar.setNavigationIcon(R.drawable.ic_backspace);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same effect as the system back action.
                onBackPressed();
            }
        });
    }
}
