/*
 * Shows a tab with a play button and an embedded YouTube player fragment. onCreateView places a
 * YouTubePlayerSupportFragment in the layout as a child fragment and prepares an initialization
 * listener. The player is initialized with the API key only when the button is clicked; on success
 * the listener cues one fixed video.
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
import com.google.android.youtube.player.YouTubePlayer.OnInitializedListener;
import com.google.android.youtube.player.YouTubePlayer.Provider;
import com.google.android.youtube.player.YouTubePlayerSupportFragment;

public class Reps2016Tab3Fragment extends Fragment
{

    Button playButton;
    OnInitializedListener playerListener;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.reps2016_tab3, container, false);

        playButton = (Button) view.findViewById(R.id.button_play_reps2016tabs3);

        // The player fragment is added through the child fragment manager, so it is nested in this
        // fragment and replaces whatever occupies the container.
        final YouTubePlayerSupportFragment playerFragment = new YouTubePlayerSupportFragment();
        FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
        transaction.replace(R.id.reps2016tabs3_youtubePlay, playerFragment);
        transaction.commit();

        playerListener = new OnInitializedListener() {
            @Override
            public void onInitializationSuccess(Provider provider, YouTubePlayer youTubePlayer, boolean b) {
                // cueVideo loads the video without starting playback; the user starts it from the
                // player controls.
                youTubePlayer.cueVideo("JtVoMev2EUo");
            }

            @Override
            public void onInitializationFailure(Provider provider, YouTubeInitializationResult youTubeInitializationResult) {

            }
        };

        playButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Initialization is deferred to the click, and every click calls initialize again
                // with the same listener.
                playerFragment.initialize(ApiKeyProvider.getApiKey(), playerListener);
            }
        });


        return view;

    }
}
