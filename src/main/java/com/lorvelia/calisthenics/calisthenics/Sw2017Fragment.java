/*
 * Hosts a YouTube player in a tab. onCreateView inflates sw2017_tab3, swaps a new
 * YouTubePlayerSupportFragment into the player container through the child fragment manager, and
 * wires the play button. A tap initializes that player with the key from ApiKeyProvider, and on
 * success the listener cues one fixed video, loading it without starting playback.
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

public class Sw2017Fragment extends Fragment {

    Button playButton;
    YouTubePlayer.OnInitializedListener playerListener;


    @Override

    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.sw2017_tab3, container, false);
        playButton = (Button) view.findViewById(R.id.button_play_sw2017tabs3);

        final YouTubePlayerSupportFragment playerFragment = new YouTubePlayerSupportFragment();
        // The child fragment manager ties the player fragment's lifecycle to this fragment's.
        FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
        transaction.replace(R.id.sw2017tabs3_youtubePlay, playerFragment);

        transaction.commit();


        // The player is only initialized with this listener when the play button is clicked
        playerListener = new YouTubePlayer.OnInitializedListener() {
            // youtube video id
            @Override
            public void onInitializationSuccess(YouTubePlayer.Provider provider, YouTubePlayer player, boolean wasRestored) {
                player.cueVideo("7O54V5Vh4Lk");
            }

            // Failures are not handled, so a failed initialization leaves the container without a
            // player and shows no message.
            @Override
            public void onInitializationFailure(YouTubePlayer.Provider
                                  provider, YouTubeInitializationResult juhu) {
            }
        };

        playButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Every tap calls initialize again with the same listener, so the player fragment
                // may be initialized more than once.
                playerFragment.initialize(ApiKeyProvider.getApiKey(), playerListener);
            }
        });
        return view;
    }

}
