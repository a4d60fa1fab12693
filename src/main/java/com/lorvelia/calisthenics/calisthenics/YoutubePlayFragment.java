/*
 * Hosts an embedded YouTube player as a child fragment and cues one fixed video once the play
 * button is tapped. onCreateView swaps the player fragment into its container and builds the init
 * listener. It then hooks the button to initialize the player with the key from ApiKeyProvider,
 * and on success the listener cues the video.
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

public class YoutubePlayFragment extends Fragment {

    YouTubePlayer.OnInitializedListener playerListener;
    Button playButton;

    @Override
    public View onCreateView(LayoutInflater inflater, final ViewGroup container, Bundle savedInstanceState){
        View RootView = inflater.inflate(R.layout.reps2016_tab4, container, false);

        playButton = (Button) RootView. findViewById(R.id.button_play_reps2016tabs4);
        final YouTubePlayerSupportFragment playerFragment = new YouTubePlayerSupportFragment();

        // The child fragment manager ties the player's lifecycle to this fragment; replace clears
        // whatever was already in the container.
        androidx.fragment.app.FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
        transaction.replace(R.id.reps2016tabs4_youtubePlay, playerFragment);
        transaction.commit();

        playerListener = new YouTubePlayer.OnInitializedListener() {
            @Override
            public void onInitializationSuccess(YouTubePlayer.Provider provider, YouTubePlayer youTubePlayer, boolean b){
                // cueVideo loads the video without starting playback; the viewer starts it from
                // the player controls.
                youTubePlayer.cueVideo("DMsFWMn3eXE");
            }

            @Override
            public void onInitializationFailure(YouTubePlayer.Provider provider, YouTubeInitializationResult youTubeInitializationResult) {

            }
        };
        // The player is only initialized once the play button is pressed
        playButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                playerFragment.initialize(ApiKeyProvider.getApiKey(), playerListener);
            }
        });

        return RootView;
    }

}
