/*
 * Embeds a YouTube player under a play button. The player fragment is added to its container right
 * away, but the player is only initialized when the button is tapped. When initialization
 * succeeds, the listener cues one fixed video without starting it; a failure is silently ignored.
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

public class Sw2016VideoFragment extends Fragment {

    Button playButton;
    YouTubePlayer.OnInitializedListener onInitializedListener;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {


        // Inflate the layout for this fragment
        View rootView = inflater.inflate(R.layout.sw2016_tab4, container, false);


        playButton = (Button) rootView.findViewById(R.id.button_play_sw2016tabs4);

        // Must be final because the anonymous click listener below captures it.
        final YouTubePlayerSupportFragment youTubeFragment = new YouTubePlayerSupportFragment();

        FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
        transaction.replace(R.id.sw2016tabs4_youtubePlay, youTubeFragment);
        transaction.commit();

        onInitializedListener = new YouTubePlayer.OnInitializedListener() {

            @Override
            public void onInitializationFailure(YouTubePlayer.Provider provider, YouTubeInitializationResult youTubeInitializationResult) {

            }
            @Override
            public void onInitializationSuccess(YouTubePlayer.Provider provider, YouTubePlayer youTubePlayer, boolean b) {
                // Cueing shows the video ready to play and leaves starting playback to the user,
                // whereas loadVideo would play it immediately.
                youTubePlayer.cueVideo("rSEZRsMa4Uo");
            }
        };

        playButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Initialization runs again on each tap, passing the key from ApiKeyProvider
                // together with the listener above.
                youTubeFragment.initialize(ApiKeyProvider.getApiKey(),onInitializedListener);

            }
        });

        return rootView;
    }

}
