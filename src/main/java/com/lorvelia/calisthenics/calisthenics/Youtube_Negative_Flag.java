/*
 * Drives a video page for one exercise: the YouTube player loads a fixed video, the description
 * expands on a tap, and the checkbox state survives restarts in the "sharedPrefs" file under
 * "HumanFlags2". onCreate binds the views and restores the box through loadState before it
 * attaches an anonymous listener that calls saveState on each toggle. The activity implements no
 * listener itself; inner classes carry every callback.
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

/**
 * YouTubeBaseActivity is the host that the YouTubePlayerView bound in onCreate needs in order to
 * initialize.
 */
public class Youtube_Negative_Flag extends YouTubeBaseActivity {

    YouTubePlayerView youtubePlayer;
    TextView description, readAllButton;
    private CheckBox checkBox;
    private SharedPreferences prefs;
    private SharedPreferences.Editor editor;

    //Load state
    private void loadState() {
        // Defaults to false when nothing has been stored yet.
        boolean myBoolean = prefs.getBoolean("HumanFlags2",false);
        checkBox.setChecked(myBoolean);
    }

    //Save State
    private void saveState() {
        editor = prefs.edit();
        // The key must stay identical to the one in loadState, or a saved tick would not come back
        // on the next visit.
        editor.putBoolean("HumanFlags2", checkBox.isChecked());
        // The write reaches memory at once and reaches disk in the background.
        editor.apply();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.youtube_negative_flag);

        //Swipe back//
        SwipeBackHelper.attach(this, SwipeDirection.LEFT).setSwipeBackView(R.layout.swipeback_layout);

        youtubePlayer = findViewById(R.id.negativeflags_youtubePlay);
        description =  findViewById(R.id.textView11);
        readAllButton = findViewById(R.id.detail_read_all);
        checkBox = findViewById(R.id.checkbox);
        prefs = getSharedPreferences("sharedPrefs", MODE_PRIVATE);

        loadState();

        // Set after loadState, so restoring the stored value does not fire a save.
        checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {

            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // saveState reads checkBox directly, so isChecked goes unused; e.g. unticking
                // stores HumanFlags2=false.
                saveState();
            }
        });

        //"Read All" Listener
        readAllButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // INVISIBLE rather than GONE, so the surrounding layout does not shift when the
                // link disappears.
                readAllButton.setVisibility(View.INVISIBLE);
                description.setMaxLines(Integer.MAX_VALUE);
            }
        });

        // Initializing video player with developer key
        youtubePlayer.initialize(ApiKeyProvider.getApiKey(), new YouTubePlayer.OnInitializedListener() {

            // wasRestored is not checked, so each successful initialization loads the video again
            // from its start.
            @Override
            public void onInitializationSuccess(YouTubePlayer.Provider provider, YouTubePlayer player, boolean wasRestored) {
                // Video ID
                player.loadVideo("xkEciTnN3jI");
            }

            @Override
            public void onInitializationFailure(YouTubePlayer.Provider provider, YouTubeInitializationResult initializationResult) {

            }
        });

        //Backspace//
        final Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        // Replaces the toolbar's navigation icon; its click routes through onBackPressed.
        toolbar.setNavigationIcon(R.drawable.ic_backspace);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
    }
}
