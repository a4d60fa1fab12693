/*
 * Hosts a YouTube player as a child fragment and cues one fixed video after the play button is
 * pressed. onCreateView inserts an empty YouTubePlayerSupportFragment into the layout container.
 * It also prepares a listener that cues the video when initialization succeeds, and binds the
 * button to initialize the player with the key returned by ApiKeyProvider.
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

public class Sw2016Tab2Fragment extends Fragment {

    Button playButton;
    YouTubePlayer.OnInitializedListener playerListener;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.sw2016_tab2, container, false);

        playButton = (Button) view.findViewById(R.id.button_play_sw2016tabs2);

        // final so the click handler can capture it; the same instance is placed in the container
        // and later initialized.
        final YouTubePlayerSupportFragment f = new YouTubePlayerSupportFragment();

        androidx.fragment.app.FragmentTransaction transaction = getChildFragmentManager()
                .beginTransaction();
        transaction.replace(R.id.sw2016tabs2_youtubePlay, f);
        // commit is asynchronous, so the child may not be attached yet when onCreateView returns;
        // initialization is deferred to a click.
        transaction.commit();

        playerListener = new YouTubePlayer.OnInitializedListener() {
            @Override
            public void onInitializationSuccess(YouTubePlayer.Provider provider, YouTubePlayer player, boolean wasRestored) {
                // cueVideo loads the video without playing it; the user starts playback from the
                // player's controls.
                player.cueVideo("zI9xAEieaFg");
            }

            @Override
            public void onInitializationFailure(YouTubePlayer.Provider provider, YouTubeInitializationResult youTubeInitializationResult) {

            }
        };

        playButton.setOnClickListener( new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each click calls initialize on the same fragment with the same listener field.
                f.initialize(ApiKeyProvider.getApiKey(), playerListener);
            }
        });

        return view;
    }
}
