/*
 * Shows one YouTube tab. onCreateView inflates reps2016_tab1, places a new
 * YouTubePlayerSupportFragment into the reps2016tabs1_youtubePlay container as a child fragment,
 * and wires the play button. Each press initializes that player with the key from
 * ApiKeyProvider.getApiKey(). On success the listener cues a fixed video id; a failure is silently
 * ignored.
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

public class Reps2016Fragment extends Fragment
{
    Button playButton;
    YouTubePlayer.OnInitializedListener playerListener;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        View rootView = inflater.inflate(R.layout.reps2016_tab1, container, false);

        playButton = (Button)rootView.findViewById(R.id.button_play_reps2016tabs1);
        // Declared final so the click listener can capture it. The same instance is both added to
        // the container and later initialized.
        final YouTubePlayerSupportFragment playerFragment = new YouTubePlayerSupportFragment();

        // The child fragment manager ties the player fragment's lifecycle to this fragment rather
        // than to the activity.
        FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
        transaction.replace(R.id.reps2016tabs1_youtubePlay, playerFragment);
        transaction.commit();


        playerListener = new YouTubePlayer.OnInitializedListener() {
            @Override
            public void onInitializationSuccess(YouTubePlayer.Provider provider, YouTubePlayer youTubePlayer, boolean wasRestored)
            {
                // cueVideo loads the video without starting playback; the user starts it from the
                // player.
                youTubePlayer.cueVideo("NHj7VHwFBr8");
            }

            @Override
            public void onInitializationFailure(YouTubePlayer.Provider provider, YouTubeInitializationResult youTubeInitializationResult) {

            }
        };

        playButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                playerFragment.initialize(ApiKeyProvider.getApiKey(), playerListener);
            }
        });


        return rootView;
    }


}
