/*
 * Presents one exercise video page whose checkbox state lives in the "sharedPrefs" file under the
 * key in prefKey, "PullUps3". onCreate binds the views, logs and loads that key through loadState,
 * and only then registers this activity as the checkbox listener, so each later toggle runs
 * saveState with the same field. A read-all link expands the description, the toolbar icon goes
 * back, and the YouTube player loads a fixed video after it has been initialized with the key from
 * ApiKeyProvider.
 */
package com.lorvelia.calisthenics.calisthenics;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;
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

public class Youtube_Normal_Closegrip_Chin extends YouTubeBaseActivity implements CompoundButton.OnCheckedChangeListener {

    YouTubePlayerView youtubePlayer;
    TextView description, readAllButton;
    private CheckBox checkBox;
    private SharedPreferences prefs;
    private SharedPreferences.Editor editor;
    /**
     * Shared by loadState and saveState, so reads and writes cannot drift onto different keys.
     */
    private String prefKey = "PullUps3";

    //Load state
    private void loadState(String key) {
        // Writes the key being read to the debug log.
        Log.d("", "loadDate: " + key);
        // A key with no stored value reads as false.
        boolean myBoolean = prefs.getBoolean(key,false);
        // Runs before the listener exists, so this setChecked triggers no save.
        checkBox.setChecked(myBoolean);
    }

    //Save State
    private void saveState() {
        editor = prefs.edit();
        // Reads the box itself; e.g. ticking stores PullUps3=true, which loadState restores on the
        // next onCreate.
        editor.putBoolean(prefKey, checkBox.isChecked());
        // apply updates memory now and disk asynchronously, so it does not stall the UI thread.
        editor.apply();
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        saveState();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.youtube_closegrip_chin);

        //Swipe back//
        SwipeBackHelper.attach(this, SwipeDirection.LEFT).setSwipeBackView(R.layout.swipeback_layout);

        youtubePlayer = findViewById(R.id.closegripchins_youtubePlay);
        description =  findViewById(R.id.textView11);
        readAllButton = findViewById(R.id.detail_read_all);
        checkBox = findViewById(R.id.closegrip_chin_checkbox);
        // Must be assigned before loadState on the next line.
        prefs = getSharedPreferences("sharedPrefs", MODE_PRIVATE);
        loadState(prefKey);

        // Registered only after restoring, so the load is not echoed back as a write.
        checkBox.setOnCheckedChangeListener(this);

        //"Read All" Listener
        readAllButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // INVISIBLE rather than GONE, so nearby views keep their positions.
                readAllButton.setVisibility(View.INVISIBLE);
                // Integer.MAX_VALUE removes the line limit, showing the whole text.
                description.setMaxLines(Integer.MAX_VALUE);
            }
        });

        // Initializing video player with developer key
        youtubePlayer.initialize(ApiKeyProvider.getApiKey(), new YouTubePlayer.OnInitializedListener() {

            // Fires once initialization succeeds; loadVideo starts playback of the fixed id.
            @Override
            public void onInitializationSuccess(YouTubePlayer.Provider provider, YouTubePlayer player, boolean wasRestored) {
                // Video ID
                player.loadVideo("3HLHNw__kb8");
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
                // Leaves the page the same way the system back action does.
                onBackPressed();
            }
        });
    }
}
