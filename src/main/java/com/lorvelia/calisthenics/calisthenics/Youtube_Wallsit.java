/*
 * Sets up an exercise screen with an embedded YouTube video, a description that expands on demand,
 * and a checkbox whose state is stored under "Legs4" in the "sharedPrefs" preferences file.
 * Persistence runs in a small cycle: onCreate restores the box through loadCheckState, then
 * registers this activity, whose onCheckedChanged calls saveCheckState on every toggle. A toolbar
 * back icon calls onBackPressed.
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

public class Youtube_Wallsit extends YouTubeBaseActivity implements CompoundButton.OnCheckedChangeListener {

	/**
	 * checkBox and prefs are assigned in onCreate and used by both persistence helpers.
	 * prefsEditor holds only the editor from the latest save.
	 */
	private CheckBox checkBox;
	private SharedPreferences prefs;
	private SharedPreferences.Editor prefsEditor;

	private void loadCheckState() {
		boolean isChecked = prefs.getBoolean("Legs4", false);
		checkBox.setChecked(isChecked);
	}

	private void saveCheckState() {
		prefsEditor = prefs.edit();
		prefsEditor.putBoolean("Legs4", checkBox.isChecked());
		prefsEditor.apply();
	}
	@Override
	public void onCheckedChanged(CompoundButton buttonView,
			boolean isChecked) {
			saveCheckState();
	}

	YouTubePlayerView playerView;
	TextView detailText;
	TextView readAllButton;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.youtube_wallsit);

		lib.swipe.back.SwipeBackHelper.attach(this, lib.swipe.back.SwipeDirection.LEFT)
                .setSwipeBackView(R.layout.swipeback_layout)
        ;
		
		playerView = (YouTubePlayerView) findViewById(R.id.wallsit_youtubePlay);

		detailText = (TextView) findViewById(R.id.textView11);
		readAllButton = (TextView)findViewById(R.id.detail_read_all);
		checkBox = (CheckBox) findViewById(R.id.checkbox);

        // Getting the preferences must come before loadCheckState below, which reads from prefs.
        prefs = this.getSharedPreferences(
                "sharedPrefs", Context.MODE_PRIVATE);

		loadCheckState();
		checkBox.setOnCheckedChangeListener(this);

		// Tapping hides the control (INVISIBLE, so the layout does not shift) and lifts the
		// description's line limit to Integer.MAX_VALUE.
		readAllButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				readAllButton.setVisibility(View.INVISIBLE);
				detailText.setMaxLines(Integer.MAX_VALUE);
			}
		});

		// The player starts empty and loads the fixed video only once asynchronous initialization,
		// using the key from ApiKeyProvider, succeeds.
		playerView.initialize(ApiKeyProvider.getApiKey(), new YouTubePlayer.OnInitializedListener() {
			@Override
			public void onInitializationSuccess(YouTubePlayer.Provider provider, YouTubePlayer youTubePlayer, boolean b) {
				youTubePlayer.loadVideo("wPRIgHWuUtU");
			}
			@Override
			public void onInitializationFailure(YouTubePlayer.Provider provider, YouTubeInitializationResult youTubeInitializationResult) {

			}
		});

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
