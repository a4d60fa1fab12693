/*
 * Presents an exercise screen with a YouTube player that loads one fixed video, a description
 * expanded by a read-all control, and a checkbox saved under "Core13" in the "sharedPrefs"
 * preferences file. The box is restored while its listener is still unset, then this activity is
 * registered so every toggle calls saveCheckState. The toolbar's navigation icon routes to
 * onBackPressed.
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

public class Youtube_Vsit extends YouTubeBaseActivity implements CompoundButton.OnCheckedChangeListener {
	
	private CheckBox checkBox;
	private SharedPreferences prefs;
	private SharedPreferences.Editor prefsEditor;

	/**
	 * With no stored value the box starts unchecked, because getBoolean falls back to false.
	 */
	private void loadCheckState() {
		boolean isChecked = prefs.getBoolean("Core13", false);
		checkBox.setChecked(isChecked);
	}

	/**
	 * Stores the box's current state rather than the callback argument. The two agree because this
	 * runs inside onCheckedChanged.
	 */
	private void saveCheckState() {
		prefsEditor = prefs.edit();
		prefsEditor.putBoolean("Core13", checkBox.isChecked());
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
		setContentView(R.layout.youtube_v_sit);

		lib.swipe.back.SwipeBackHelper.attach(this, lib.swipe.back.SwipeDirection.LEFT)
                .setSwipeBackView(R.layout.swipeback_layout)
        ;
		
		playerView = (YouTubePlayerView) findViewById(R.id.vsit_youtubePlay);

		detailText = (TextView) findViewById(R.id.textView11);
		readAllButton = (TextView)findViewById(R.id.detail_read_all);
		checkBox = (CheckBox) findViewById(R.id.checkbox);

        prefs = this.getSharedPreferences(
                "sharedPrefs", Context.MODE_PRIVATE);

		loadCheckState();
		checkBox.setOnCheckedChangeListener(this);

		// Expansion is one-way: once tapped, the control disappears but keeps its layout space,
		// and the description loses its line cap.
		readAllButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				readAllButton.setVisibility(View.INVISIBLE);
				detailText.setMaxLines(Integer.MAX_VALUE);
			}
		});

		// The player shows nothing until the asynchronous success callback runs; loadVideo there
		// both loads and starts the video.
		playerView.initialize(ApiKeyProvider.getApiKey(), new YouTubePlayer.OnInitializedListener() {
			@Override
			public void onInitializationSuccess(YouTubePlayer.Provider provider, YouTubePlayer youTubePlayer, boolean b) {
				youTubePlayer.loadVideo("P83rvEDFTjg");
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
