/*
 * Shows a button that loads a YouTube player into a child fragment and cues one fixed video. The
 * player fragment is added in onCreateView, but it is initialized with the key from ApiKeyProvider
 * only when the button is clicked. On success, the listener cues the video.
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

public class Sw2018Tab2Fragment extends Fragment {

    Button playButton;
    YouTubePlayer.OnInitializedListener youtubeListener;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.sw2018_tab2, container, false);

        playButton = (Button) view.findViewById(R.id.button_play_sw2018tabs2);

        // Added through the child fragment manager, so the player's lifecycle follows this
        // fragment's.
        final com.google.android.youtube.player.YouTubePlayerSupportFragment youtubeFragment = new com.google.android.youtube.player.YouTubePlayerSupportFragment();
        androidx.fragment.app.FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
        transaction.replace(R.id.sw2018tabs2_youtubePlay, youtubeFragment);
        transaction.commit();

        //Listener that sets the video once the youtube player is initialized
        youtubeListener = new YouTubePlayer.OnInitializedListener() {
            @Override
            public void onInitializationSuccess(YouTubePlayer.Provider provider, YouTubePlayer youTubePlayer, boolean wasRestored) {
                //Now that we have initialized, we can set the video using its id
                    youTubePlayer.cueVideo("X58jAIupXz8");
            }

            @Override
            public void onInitializationFailure(YouTubePlayer.Provider provider, YouTubeInitializationResult youTubeInitializationResult) {

            }
        };

        playButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The player is initialized on each click, and the API key is fetched at that
                // moment rather than when the view is created.
                youtubeFragment.initialize(ApiKeyProvider.getApiKey(), youtubeListener);
            }
        });

        return view;
    }

}
