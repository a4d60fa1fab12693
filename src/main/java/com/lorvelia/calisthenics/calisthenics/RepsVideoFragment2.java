/*
 * Shows a tab with a play button and a YouTube player fragment placed into the layout as a child
 * fragment. The player fragment is created and inserted while the view is built. The button's
 * click passes the key from ApiKeyProvider and the shared listener field, and on success that
 * listener cues a fixed video without starting playback.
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

public class RepsVideoFragment2 extends Fragment {
    Button playButton;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.reps2017_tab3, container, false);
        playButton = (Button) view.findViewById(R.id.button_play_reps2017tabs3);

        final YouTubePlayerSupportFragment playerFragment = new YouTubePlayerSupportFragment();

        // The child fragment manager ties the player's lifecycle to this fragment, and replace
        // swaps out whatever the container already holds.
        androidx.fragment.app.FragmentTransaction ft = getChildFragmentManager().beginTransaction();
        ft.replace(R.id.reps2017tabs3_youtubePlay, playerFragment);
        ft.commit();

        youTubeInitListener = new YouTubePlayer.OnInitializedListener() {
            @Override
            public void onInitializationFailure(YouTubePlayer.Provider provider, YouTubeInitializationResult result) {

            }

            @Override
            public void onInitializationSuccess(YouTubePlayer.Provider provider, YouTubePlayer youTubePlayer, boolean b) {
                // cueVideo prepares the video and waits for the user to start it, instead of
                // playing at once.
                youTubePlayer.cueVideo("vavEUhw9qnU");
            }
        };

        // The player is only initialized once the play button is pressed
        playButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                playerFragment.initialize(ApiKeyProvider.getApiKey(), youTubeInitListener);
            }
        });

        return view;
    }

    /**
     * Assigned in onCreateView, before any click can read it.
     */
    YouTubePlayer.OnInitializedListener youTubeInitListener;
}
