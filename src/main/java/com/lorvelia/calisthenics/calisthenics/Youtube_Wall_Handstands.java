/*
 * Shows an exercise screen with an embedded YouTube video, an expandable description and a
 * completion checkbox saved under "HandStands1" in the "sharedPrefs" preferences file. The
 * activity does not implement the listener interface itself. Instead, an anonymous listener
 * created in onCreate forwards each toggle to saveCheckState, after the stored value has been
 * restored.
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

public class Youtube_Wall_Handstands extends YouTubeBaseActivity {
	
	private SharedPreferences prefs;
	private SharedPreferences.Editor prefsEditor;
	private CheckBox checkBox;

	/**
	 * Must run after prefs is assigned in onCreate; called any earlier, it would dereference a
	 * null field.
	 */
	private void loadCheckState() {
		boolean isChecked = prefs.getBoolean("HandStands1", false);
		checkBox.setChecked(isChecked);
	}

	/**
	 * Writes the box's state to the same key that loadCheckState reads. It uses a new editor and
	 * apply(), which updates memory at once and persists in the background.
	 */
	private void saveCheckState() {
			prefsEditor = prefs.edit();
			prefsEditor.putBoolean("HandStands1", checkBox.isChecked());
			prefsEditor.apply();
	}

	YouTubePlayerView playerView;
	TextView detailText;
	TextView readAllButton;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.youtube_wall_handstands);

		lib.swipe.back.SwipeBackHelper.attach(this, lib.swipe.back.SwipeDirection.LEFT)
                .setSwipeBackView(R.layout.swipeback_layout)
        ;
		
		playerView = (YouTubePlayerView) findViewById(R.id.wallhandstand_youtubePlay);

		detailText = (TextView) findViewById(R.id.textView11);
		readAllButton = (TextView)findViewById(R.id.detail_read_all);
		checkBox = (CheckBox) findViewById(R.id.checkbox);

        prefs = this.getSharedPreferences(
                "sharedPrefs", Context.MODE_PRIVATE);

		loadCheckState();
		// Registered after loadCheckState, so restoring the saved value does not write it straight
		// back.
		checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
			@Override
			public void onCheckedChanged(CompoundButton buttonView,
					boolean isChecked) {
					saveCheckState();
			}
		});

		readAllButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				readAllButton.setVisibility(View.INVISIBLE);
				detailText.setMaxLines(Integer.MAX_VALUE);
			}
		});

		// The success callback loads the fixed video id whatever the restored flag b says, and
		// loadVideo also starts playback.
		playerView.initialize(ApiKeyProvider.getApiKey(), new YouTubePlayer.OnInitializedListener() {
			@Override
			public void onInitializationSuccess(YouTubePlayer.Provider provider, YouTubePlayer youTubePlayer, boolean b) {
				youTubePlayer.loadVideo("H2KSIMwNOfA");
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
