/*
 * Shows a play button above an embedded YouTube player fragment, which is placed in the layout's
 * container when the view is created but is not initialised then. Pressing the button initialises
 * the player with the key from ApiKeyProvider. On success, the listener cues one fixed video,
 * which loads it ready to play without starting playback.
 */
package com.lorvelia.calisthenics.calisthenics;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.fragment.app.Fragment;

public class YoutubePlayFragment2 extends Fragment {

    com.google.android.youtube.player.YouTubePlayer.OnInitializedListener playerListener;

    Button playButton;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // Inflate, Button initialisieren.
        View view = inflater.inflate(R.layout.sw2016_tab3, container, false);
        playButton = (Button) view.findViewById(R.id.button_play_sw2016tabs3);

        // YouTubeFragment erstelen.
        final com.google.android.youtube.player.YouTubePlayerSupportFragment youtubeFragment = new com.google.android.youtube.player.YouTubePlayerSupportFragment();

        // YouTubeFragment dem Container hinzufügen, commit.
        androidx.fragment.app.FragmentTransaction ft = getChildFragmentManager().beginTransaction();
        // replace rather than add keeps a single player fragment in the container, and using the
        // child fragment manager ties that fragment to this fragment's lifecycle.
        ft.replace(R.id.sw2016tabs3_youtubePlay, youtubeFragment);
        ft.commit();

        // OnInitializedListener erstellen.
        playerListener = new com.google.android.youtube.player.YouTubePlayer.OnInitializedListener() {
            @Override
            public void onInitializationFailure(com.google.android.youtube.player.YouTubePlayer.Provider provider, com.google.android.youtube.player.YouTubeInitializationResult youTubeInitializationResult) {

            }

            @Override
            public void onInitializationSuccess(com.google.android.youtube.player.YouTubePlayer.Provider provider, com.google.android.youtube.player.YouTubePlayer youTubePlayer, boolean b) {

                youTubePlayer.cueVideo("gmdTZaQplWM");

            }
        };

        // The player stays uninitialised until the first click on this button.
        playButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // YouTubePlayern starten.
                youtubeFragment.initialize(ApiKeyProvider.getApiKey(), playerListener);

            }
        });

        return view;
    }
}
