/*
 * Embeds a YouTube player in a tab and cues a single fixed video when the user taps a button.
 * onCreateView places a YouTubePlayerSupportFragment in the layout's container through the child
 * fragment manager and builds an initialization listener. It then binds the button so each tap
 * initializes the player with the key from ApiKeyProvider, and the listener cues the video after a
 * successful initialization.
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

public class Sw2017Tab2Fragment extends Fragment
{


    Button playButton;

    YouTubePlayer.OnInitializedListener playerListener;
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        View view = inflater.inflate(R.layout.sw2017_tab2, container, false);

        //button plays video
        playButton = view.findViewById(R.id.button_play_sw2017tabs2);


        //integrate video player into fragment
        final YouTubePlayerSupportFragment playerFragment = new YouTubePlayerSupportFragment();
        androidx.fragment.app.FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
        transaction.replace(R.id.sw2017tabs2_youtubePlay, playerFragment);
        transaction.commit();


        // On success, cueVideo prepares the video and shows its thumbnail but does not start
        // playing. Initialization failures are ignored, since that callback is empty, so the
        // container stays blank.
        playerListener = new YouTubePlayer.OnInitializedListener()
        {
            @Override
            public void onInitializationFailure(YouTubePlayer.Provider provider, YouTubeInitializationResult youTubeInitializationResult)
            {
            }

            @Override
            public void onInitializationSuccess(YouTubePlayer.Provider provider, YouTubePlayer youTubePlayer, boolean b)
            {
                //THIS IS THE VIDEO ID OF YOUR VIDEO YOU WANT PLAYED
                youTubePlayer.cueVideo("sSRd67N6GSQ");
            }
        };

        //onclick method initiates video play
        playButton.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                // The player is initialized only on a tap, so showing the tab alone starts no
                // player setup.
                playerFragment.initialize(ApiKeyProvider.getApiKey(), playerListener);
            }
        });
        return view;
    }
}
