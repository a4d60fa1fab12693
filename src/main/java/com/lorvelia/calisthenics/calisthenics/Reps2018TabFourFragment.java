/*
 * Embeds one YouTube player on this tab and loads it only on demand. onCreateView puts a
 * YouTubePlayerSupportFragment into the reps2018tabs4_youtubePlay container through the child
 * fragment manager. The play button then initializes it with the key from ApiKeyProvider. On
 * success the listener cues one fixed video, which loads it without starting playback.
 */
package com.lorvelia.calisthenics.calisthenics;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.google.android.youtube.player.YouTubeInitializationResult;
import com.google.android.youtube.player.YouTubePlayer;
import com.google.android.youtube.player.YouTubePlayerSupportFragment;

public class Reps2018TabFourFragment extends Fragment {


	Button playButton;
	YouTubePlayer.OnInitializedListener youtubeListener;

 @Override
 public View onCreateView(LayoutInflater inflater,
   ViewGroup container, Bundle savedInstanceState) {

  View rootView = inflater.inflate(
    R.layout.reps2018_tab4, container, false);


		playButton = (Button)rootView.findViewById(R.id.button_play_reps2018tabs4);

		// The child fragment manager ties the player's lifecycle to this fragment rather than to
		// the activity. Declaring it final lets the click handler below reach it.
		final YouTubePlayerSupportFragment playerFragment = new YouTubePlayerSupportFragment();
		FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
		transaction.replace(R.id.reps2018tabs4_youtubePlay, playerFragment);
		transaction.commit();
		youtubeListener = new YouTubePlayer.OnInitializedListener() {

			@Override
			public void onInitializationSuccess(YouTubePlayer.Provider provider, YouTubePlayer youTubePlayer, boolean b) {
				youTubePlayer.cueVideo("NdvKWls22Fs");

			}

			@Override
			public void onInitializationFailure(YouTubePlayer.Provider provider, YouTubeInitializationResult youTubeInitializationResult) {

			}
		};



		playButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Initialization is deferred until the first tap, so no player connection is made
				// while the tab is only shown.
				playerFragment.initialize(ApiKeyProvider.getApiKey(), youtubeListener);
			}
		});










  return rootView;
 }}
