// Stand-in for the YouTube Android Player API's YouTubePlayer: the player a view or fragment hands
// to its listener once initialised.
package com.google.android.youtube.player;

public interface YouTubePlayer {

    /** Loads the video and plays it. */
    void loadVideo(String videoId);

    /** Loads the video's thumbnail; playing waits for the user. */
    void cueVideo(String videoId);

    /** What hosts a player: a YouTubePlayerView or a YouTubePlayerSupportFragment. */
    interface Provider {
    }

    interface OnInitializedListener {
        void onInitializationSuccess(Provider provider, YouTubePlayer player, boolean wasRestored);

        void onInitializationFailure(Provider provider, YouTubeInitializationResult result);
    }
}
