/*
 * Shows a tab with a play button and an embedded YouTube player fragment. The player fragment is
 * added as a child in onCreateView but is not initialized until the button is pressed. initialize
 * takes a key from ApiKeyProvider and the listener built here. On success, the listener cues one
 * fixed video without starting playback.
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

public class Reps2017TabFragment extends Fragment {

    //YOUTUBE
    Button playButton;
    YouTubePlayer.OnInitializedListener playerListener;

    public Reps2017TabFragment() {}

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.reps2017_tab2,container, false);

        //YouTube
        playButton = (Button) view.findViewById(R.id.button_play_reps2017tabs2);
        final YouTubePlayerSupportFragment playerFragment = new YouTubePlayerSupportFragment();
        androidx.fragment.app.FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
        // The child fragment manager keeps the player inside this fragment. replace swaps out any
        // fragment already in the container when the view is recreated.
        transaction.replace(R.id.reps2017tabs2_youtubePlay, playerFragment);
        transaction.commit();

        { playerListener = new YouTubePlayer.OnInitializedListener() {
            @Override
            public void onInitializationFailure(YouTubePlayer.Provider provider, YouTubeInitializationResult initializationResult) {}

            // cueVideo loads the video ready to play and waits for the user to start it.
            @Override
            public void onInitializationSuccess(YouTubePlayer.Provider provider, YouTubePlayer youTubePlayer, boolean b) { youTubePlayer.cueVideo("WnwX3GkqaME");}};};

        {playButton.setOnClickListener(new View.OnClickListener() {
            // Each press calls initialize again with the same listener.
            @Override
            public void onClick(View v) { playerFragment.initialize(ApiKeyProvider.getApiKey(),playerListener);}});}
        //End of YouTube
        return view;
        }
}
