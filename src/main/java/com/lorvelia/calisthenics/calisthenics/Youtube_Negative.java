/*
 * Plays one exercise video and keeps a done-checkbox in the "sharedPrefs" file under the key held
 * in prefKey, "PullUps10". onCreate binds the views, calls loadState with prefKey, and then makes
 * this activity the checkbox listener, so each later toggle calls saveState, which writes under
 * the same field. A read-all link lifts the description's line limit, the toolbar icon goes back,
 * and the YouTube player loads a fixed video once it has been initialized with the key from
 * ApiKeyProvider.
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

public class Youtube_Negative extends YouTubeBaseActivity implements CompoundButton.OnCheckedChangeListener {

    YouTubePlayerView youtubePlayer;
    TextView description, readAllButton;
    private CheckBox checkBox;
    private SharedPreferences prefs;
    private SharedPreferences.Editor editor;

    /**
     * Both loadState and saveState take their key from this one field, so reads and writes stay on
     * the same entry.
     */
    private String prefKey = "PullUps10";

    //Load state
    private void loadState(String key) {
        // A missing key yields false, so the box starts unticked until its first save.
        boolean myBoolean = prefs.getBoolean(key,false);
        checkBox.setChecked(myBoolean);
    }

    //Save State
    private void saveState() {
        editor = prefs.edit();
        // Reads the box rather than the callback argument; they agree because this runs from
        // onCheckedChanged after the change.
        editor.putBoolean(prefKey, checkBox.isChecked());
        // apply commits to memory immediately and to disk asynchronously.
        editor.apply();
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        saveState();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.youtube_negative);

        //Swipe back//
        SwipeBackHelper.attach(this, SwipeDirection.LEFT).setSwipeBackView(R.layout.swipeback_layout);

        youtubePlayer = findViewById(R.id.negativepulls_youtubePlay);
        description =  findViewById(R.id.textView11);
        readAllButton = findViewById(R.id.detail_read_all);
        checkBox = findViewById(R.id.negatives_checkbox);
        // Must be set before loadState on the next line, which reads from it.
        prefs = getSharedPreferences("sharedPrefs", MODE_PRIVATE);
        loadState(prefKey);

        // Registered after restoring, so the setChecked call inside loadState is not treated as a
        // toggle and written back.
        checkBox.setOnCheckedChangeListener(this);

        //"Read All" Listener
        readAllButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                readAllButton.setVisibility(View.INVISIBLE);
                // Integer.MAX_VALUE removes the line cap so the whole description shows; the link
                // hides itself because a second tap would change nothing.
                description.setMaxLines(Integer.MAX_VALUE);
            }
        });

        // Initializing video player with developer key
        youtubePlayer.initialize(ApiKeyProvider.getApiKey(), new YouTubePlayer.OnInitializedListener() {

            // Runs once the player is ready; loadVideo starts playing the fixed id instead of only
            // preparing it.
            @Override
            public void onInitializationSuccess(YouTubePlayer.Provider provider, YouTubePlayer player, boolean wasRestored) {
                // Video ID
                player.loadVideo("6UPVkuVVNBc");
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
                onBackPressed();
            }
        });
    }
}
