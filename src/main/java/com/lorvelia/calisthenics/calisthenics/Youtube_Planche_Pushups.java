/*
 * Shows the planche push-up screen: a YouTube video, an expandable description and one done
 * checkbox. That checkbox is backed by two preference keys, "PushUps21" and "Planche4", in
 * "sharedPrefs". Loading treats the box as checked if either key is true. Saving writes the same
 * value to both, so the first toggle after opening brings them into agreement.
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

public class Youtube_Planche_Pushups extends YouTubeBaseActivity implements CompoundButton.OnCheckedChangeListener {

    YouTubePlayerView youtubePlayerView;
    TextView descriptionView;
    TextView readAllView;

    private CheckBox checkBox;
    private SharedPreferences preferences;
    private SharedPreferences.Editor preferencesEditor;

    /**
     * Checked if either key is true. For example, PushUps21 true and Planche4 false gives a
     * checked box, and only both false leaves it unchecked.
     */
    private void loadCheckState() {
        boolean Check = preferences.getBoolean("PushUps21", false);
        boolean Check2 = preferences.getBoolean("Planche4", false);
        checkBox.setChecked(Check || Check2);
    }

    /**
     * Writes one value to both keys. Unchecking in the example above sets both to false, and
     * checking sets both to true.
     */
    private void saveCheckState() {
        preferencesEditor = preferences.edit();
        preferencesEditor.putBoolean("PushUps21", checkBox.isChecked());
        preferencesEditor.putBoolean("Planche4", checkBox.isChecked());
        preferencesEditor.apply();
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        saveCheckState();
    }

    @Override protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.youtube_planche_pushups);
        SwipeBackHelper.attach(this, SwipeDirection.LEFT).setSwipeBackView(R.layout.swipeback_layout);

        youtubePlayerView = findViewById(R.id.planchepushups_youtubePlay);
        descriptionView = findViewById(R.id.textView11);
        readAllView = findViewById(R.id.detail_read_all);

        checkBox = findViewById(R.id.checkbox);
        preferences = getSharedPreferences("sharedPrefs", MODE_PRIVATE);
        // Order matters more here. If the listener were registered first, restoring would fire a
        // save and copy the OR result into both keys without any user action.
        loadCheckState();
        checkBox.setOnCheckedChangeListener(this);

        readAllView.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // INVISIBLE keeps the link's space. The unlimited line count reveals the whole
                // description, and there is no way back.
                readAllView.setVisibility(View.INVISIBLE);
                descriptionView.setMaxLines(Integer.MAX_VALUE);
            }
        });

        // Initialization is asynchronous, and YouTubePlayerView must sit in a YouTubeBaseActivity,
        // which this class extends.
        youtubePlayerView.initialize(ApiKeyProvider.getApiKey(), new YouTubePlayer.OnInitializedListener() {
            @Override
            public void onInitializationSuccess(YouTubePlayer.Provider provider, YouTubePlayer youTubePlayer, boolean b) {

                // Loads and starts the fixed video on every successful initialization. The
                // restored flag b is not checked.
                youTubePlayer.loadVideo("C9yattH2D2U");
            }
            @Override
            public void onInitializationFailure(YouTubePlayer.Provider provider, YouTubeInitializationResult YouTubeInitializationResult) {
            }
        });


        final Toolbar toolbar = findViewById(R.id.toolbar);
        toolbar.setNavigationIcon(R.drawable.ic_backspace);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Acts as the system back button, finishing this activity by default.
                onBackPressed();
            }
        });
    }
}
