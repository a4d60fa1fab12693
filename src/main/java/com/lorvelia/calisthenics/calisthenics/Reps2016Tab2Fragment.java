/*
 * Shows a tab with a play button and an embedded YouTube player child fragment that stays
 * uninitialized until the button is tapped. The tap initializes the player with the key from
 * ApiKeyProvider, and the listener cues one fixed video on success. Failures are ignored, which
 * leaves the player area unchanged.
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

public class Reps2016Tab2Fragment extends Fragment {

    Button playButton;
    YouTubePlayer.OnInitializedListener playerListener;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.reps2016_tab2,container,false);

        playButton = (Button)view.findViewById(R.id.button_play_reps2016tabs2);

        // Declared final so the click listener can capture it. The same instance is placed in the
        // container below and initialized on tap.
        final YouTubePlayerSupportFragment playerFragment = new YouTubePlayerSupportFragment();

        FragmentTransaction fragmentTransaction = getChildFragmentManager().beginTransaction();
        fragmentTransaction.replace(R.id.reps2016tabs2_youtubePlay, playerFragment);
        fragmentTransaction.commit();

        playerListener = new YouTubePlayer.OnInitializedListener() {
            @Override
            public void onInitializationFailure(YouTubePlayer.Provider provider, YouTubeInitializationResult result) {

            }
            @Override
            public void onInitializationSuccess(YouTubePlayer.Provider provider, YouTubePlayer player, boolean wasRestored) {
                // cueVideo loads the video without starting playback. wasRestored is not checked,
                // so every successful initialization cues it again.
                player.cueVideo("ftNWjIYmUCY");
            }
        };

        playButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each tap calls initialize again with the same listener.
                playerFragment.initialize(ApiKeyProvider.getApiKey(),playerListener);
            }
        });

        return view;
    }
}
