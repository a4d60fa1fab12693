/*
 * Hosts a YouTube player as a child fragment and cues one fixed video, but only once the play
 * button is pressed. onCreateView places an empty YouTubePlayerSupportFragment in the layout
 * container. It also builds a listener that cues the video when initialization succeeds, and binds
 * the button to initialize the player with the key from ApiKeyProvider.
 */
package com.lorvelia.calisthenics.calisthenics;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.fragment.app.Fragment;

import com.google.android.youtube.player.YouTubeInitializationResult;
import com.google.android.youtube.player.YouTubePlayer;
import com.google.android.youtube.player.YouTubePlayerSupportFragment;

public class Reps2017Tab4Fragment extends Fragment {

    Button playButton;
    YouTubePlayer.OnInitializedListener playerListener;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.reps2017_tab4, container, false);

        playButton = (Button) view.findViewById(R.id.button_play_reps2017tabs4);

        // final so the click handler can capture it; the instance placed in the container is the
        // one that is later initialized.
        final YouTubePlayerSupportFragment f = new YouTubePlayerSupportFragment();

        androidx.fragment.app.FragmentTransaction transaction = getChildFragmentManager()
                .beginTransaction();
        transaction.replace(R.id.reps2017tabs4_youtubePlay, f);
        // commit runs asynchronously, so the child may not be attached yet when onCreateView
        // returns; initialization waits for a click.
        transaction.commit();

        playerListener = new YouTubePlayer.OnInitializedListener() {
            @Override
            public void onInitializationSuccess(YouTubePlayer.Provider provider, YouTubePlayer player, boolean wasRestored) {
                // cueVideo loads the video without starting it; playback starts from the player's
                // own controls.
                player.cueVideo("sWYo2uL4tu8");
            }

            @Override
            public void onInitializationFailure(YouTubePlayer.Provider provider, YouTubeInitializationResult youTubeInitializationResult) {

            }
        };

        playButton.setOnClickListener( new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener field is reused, so every click initializes the same fragment with
                // the same callback.
                f.initialize(ApiKeyProvider.getApiKey(), playerListener);
            }
        });

        return view;
    }
}
