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

/**
 * Plays a single video inside the sw2018_tab1 layout, but only after the play button is pressed.
 */
public class YoutubePlayerFragment extends Fragment {

    YouTubePlayer.OnInitializedListener playerListener;
    Button playButton;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View rootView = inflater.inflate(R.layout.sw2018_tab1, container, false);
        playButton = rootView.findViewById(R.id.button_play_sw2018tabs1);
        //create the youtube fragment and place it in the container
        YouTubePlayerSupportFragment playerFragment = new YouTubePlayerSupportFragment();
        // A new YouTubePlayerSupportFragment is placed into the sw2018tabs1_youtubePlay container
        // every time this view is created.
        FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
        transaction.replace(R.id.sw2018tabs1_youtubePlay, playerFragment);
        transaction.commit();

        //init listener to use for player later
        playerListener =  new YouTubePlayer.OnInitializedListener() {
          // The fixed video id is loaded on the player this callback hands over. Nothing plays
          // until the click handler below passes this listener on.
          @Override
            public void onInitializationSuccess(YouTubePlayer.Provider provider, YouTubePlayer player, boolean b) {

            // load the video once the player is ready
            player.cueVideo("VCZDpMyKlWQ");
          }
          @Override
           public void onInitializationFailure(YouTubePlayer.Provider provider, YouTubeInitializationResult youTubeInitializationResult) {
                }
        };



        //onclick play video
        playButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {


                // playerFragment is captured by this handler, so it must stay effectively final.
                // playerListener is assigned above, so it is set before any click. Every click
                // passes the key from ApiKeyProvider together with the same listener.
                playerFragment.initialize(ApiKeyProvider.getApiKey(),playerListener);

            }
        });
        return rootView;
    }

}
