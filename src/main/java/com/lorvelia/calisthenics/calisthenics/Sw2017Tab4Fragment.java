/*
 * Hosts an embedded YouTube player in a tab. onCreateView adds a YouTubePlayerSupportFragment to a
 * child container, and the play button initialises it with an API key and a listener that cues one
 * fixed video. Nothing is initialised until the button is pressed.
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

public class Sw2017Tab4Fragment extends Fragment {
    YouTubePlayer.OnInitializedListener playerListener;
    Button playButton;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.sw2017_tab4, container, false);
        playButton = (Button) view.findViewById(R.id.button_play_sw2017tabs4);

        // Declared final so the button's click handler can reach it.
        final YouTubePlayerSupportFragment fragment = new YouTubePlayerSupportFragment();

        FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
        transaction.replace(R.id.sw2017tabs4_youtubePlay, fragment);
        // Using the child fragment manager ties the player's lifecycle to this fragment.
        transaction.commit();



        playerListener = new YouTubePlayer.OnInitializedListener() {
            @Override
            public void onInitializationSuccess(YouTubePlayer.Provider provider, YouTubePlayer youTubePlayer, boolean b) {
                // cueVideo prepares the video without starting playback; the user starts it from
                // the player controls.
                youTubePlayer.cueVideo("4KPRCfYd3k8");
            }

            @Override
            public void onInitializationFailure(YouTubePlayer.Provider provider, YouTubeInitializationResult youTubeInitializationResult) {

            }
        };

        playButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Each press passes the key from ApiKeyProvider and playerListener to the player;
                // success leads to cueVideo above, and failure does nothing.
                fragment.initialize(ApiKeyProvider.getApiKey(), playerListener);
            }
        });

        return view;
    }
}
