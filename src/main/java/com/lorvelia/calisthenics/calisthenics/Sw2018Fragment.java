/*
 * Shows one YouTube tab, following the same pattern as the Reps2016 tab. onCreateView inflates
 * sw2018_tab3, places a new YouTubePlayerSupportFragment into sw2018tabs3_youtubePlay as a child
 * fragment, and wires the play button. Each press initializes that player with
 * ApiKeyProvider.getApiKey(). On success the listener cues one fixed video id; a failure does
 * nothing.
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

public class Sw2018Fragment extends Fragment
{
    Button playButton;
    YouTubePlayer.OnInitializedListener playerListener;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View rootView = inflater.inflate(R.layout.sw2018_tab3, container, false);

        playButton = (Button)rootView.findViewById(R.id.button_play_sw2018tabs3);
        // Declared final so the click listener can capture this exact instance, the one committed
        // to the container below.
        final YouTubePlayerSupportFragment playerFragment = new YouTubePlayerSupportFragment();

        FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
        transaction.replace(R.id.sw2018tabs3_youtubePlay, playerFragment);
        transaction.commit();


        playerListener = new YouTubePlayer.OnInitializedListener() {
            @Override
            public void onInitializationSuccess(YouTubePlayer.Provider provider, YouTubePlayer youTubePlayer, boolean wasRestored) {
                // cueVideo prepares the video without playing it until the user presses play in
                // the player.
                youTubePlayer.cueVideo("KQUXkXLzBS8");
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
