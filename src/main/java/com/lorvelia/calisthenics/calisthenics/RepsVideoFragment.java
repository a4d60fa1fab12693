/*
 * Embeds a YouTube player fragment in the tab and cues one video after the user presses the play
 * button. The child fragment is attached when the view is created, but the player is only
 * initialized on a tap, using the key from ApiKeyProvider. On success, the listener cues the
 * video, which loads it without starting playback.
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

public class RepsVideoFragment extends Fragment {
    YouTubePlayer.OnInitializedListener playerListener;
    Button playButton;
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.reps2017_tab1, container, false);

        playButton = v.findViewById(R.id.button_play_reps2017tabs1);
        final com.google.android.youtube.player.YouTubePlayerSupportFragment youTubeFragment = new com.google.android.youtube.player.YouTubePlayerSupportFragment();

        FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
        // Uses the child fragment manager, so the player lives inside this fragment's own layout
        // container.
        transaction.replace(R.id.reps2017tabs1_youtubePlay, youTubeFragment);
        transaction.commit();

        playerListener = new YouTubePlayer.OnInitializedListener() {
            @Override
            public void onInitializationFailure(YouTubePlayer.Provider provider, YouTubeInitializationResult youTubeInitializationResult) {
            }

            @Override
            public void onInitializationSuccess(YouTubePlayer.Provider provider, YouTubePlayer youTubePlayer, boolean b) {
                youTubePlayer.cueVideo("xoXc6_SajrE");
            }
        };

        // Initialization waits for the tap, so no player connection is made until the user asks
        // for the video; each tap calls initialize again with the same listener.
        playButton.setOnClickListener(view -> youTubeFragment.initialize(ApiKeyProvider.getApiKey(), playerListener));
        return v;
    }
}
