/*
 * Shows a layout with a play button and a YouTube player fragment placed into a container through
 * a child fragment transaction. The player is only initialized when the button is pressed, using
 * the key from ApiKeyProvider and a listener that cues a fixed video ID.
 */
package com.lorvelia.calisthenics.calisthenics;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

public class YouTubeFragment extends Fragment{

    Button playButton;
    /**
     * Created in onCreateView and passed to each initialize call made by the button.
     */
    com.google.android.youtube.player.YouTubePlayer.OnInitializedListener playerListener;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.sw2016_tab1,container,false);

        playButton = v.findViewById(R.id.button_play_sw2016tabs1);
        final com.google.android.youtube.player.YouTubePlayerSupportFragment playerFragment = new com.google.android.youtube.player.YouTubePlayerSupportFragment();
        androidx.fragment.app.FragmentTransaction b = getChildFragmentManager().beginTransaction();
        b.replace(R.id.sw2016tabs1_youtubePlay,playerFragment);
        // Committed right away, so the player fragment is attached before any click can initialize
        // it.
        b.commit();
        playerListener = new com.google.android.youtube.player.YouTubePlayer.OnInitializedListener() {
            @Override
            public void onInitializationFailure(com.google.android.youtube.player.YouTubePlayer.Provider provider, com.google.android.youtube.player.YouTubeInitializationResult result) {

            }

            @Override
            public void onInitializationSuccess(com.google.android.youtube.player.YouTubePlayer.Provider provider, com.google.android.youtube.player.YouTubePlayer player, boolean restored) {
                // cueVideo loads the video without starting it, so the user still has to press
                // play inside the player.
                player.cueVideo("6Gd3C1Y1-gM");
            }
        };

        playButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Each click calls initialize again with the same listener.
                playerFragment.initialize(ApiKeyProvider.getApiKey(),playerListener);
            }
        });

        return v;
    }

}
