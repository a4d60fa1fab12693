/*
 * Shows a play button above an embedded YouTube player. The player fragment is placed into the
 * layout as soon as the view is built, but it is only initialized with the listener defined here
 * when the button is pressed. On success the player cues one fixed video, so it is ready but not
 * playing; on failure nothing happens.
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

public class Reps2018VideoFragment extends Fragment {

    Button playButton;
    YouTubePlayer.OnInitializedListener onInitializedListener;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View rootView = inflater.inflate(R.layout.reps2018_tab1, container, false);


        playButton = (Button) rootView.findViewById(R.id.button_play_reps2018tabs1);

        // Declared final so the click listener below can capture it.
        final YouTubePlayerSupportFragment youTubeFragment = new YouTubePlayerSupportFragment();

        FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
        transaction.replace(R.id.reps2018tabs1_youtubePlay, youTubeFragment);
       transaction.commit();

        onInitializedListener = new YouTubePlayer.OnInitializedListener() {

            @Override
            public void onInitializationFailure(YouTubePlayer.Provider provider, YouTubeInitializationResult youTubeInitializationResult) {

            }
            @Override
            public void onInitializationSuccess(YouTubePlayer.Provider provider, YouTubePlayer youTubePlayer, boolean b) {
                // cueVideo loads the video and its thumbnail and then waits for the user to press
                // play, unlike loadVideo, which starts playback at once.
                youTubePlayer.cueVideo("23LbmR_3YsE");
            }
        };

        playButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Initialization starts on each click, using the key that ApiKeyProvider returns.
                youTubeFragment.initialize(ApiKeyProvider.getApiKey(),onInitializedListener);

            }
        });

        return rootView;
    }

}
