package com.lorvelia.calisthenics.calisthenics;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

public class YouTubeFragment extends Fragment{

    Button playButton;
    com.google.android.youtube.player.d_2.a playerListener;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.sw2016_tab1,container,false);

        playButton = v.findViewById(R.id.button_play_sw2016tabs1);
        // The player fragment is placed in its container when the view is created. No video is
        // requested until the play button is tapped.
        final com.google.android.youtube.player.e_2 playerFragment = new com.google.android.youtube.player.e_2();
        androidx.fragment.app.v b = t().b();
        b.b(R.id.sw2016tabs1_youtubePlay,playerFragment);
        b.a();
        playerListener = new com.google.android.youtube.player.d_2.a() {
            @Override
            public void a(com.google.android.youtube.player.d_2.b provider, com.google.android.youtube.player.c_2 result) {

            }

            // This is the only callback with a body. The overload taking a result is left empty.
            @Override
            public void a(com.google.android.youtube.player.d_2.b provider, com.google.android.youtube.player.d_2 player, boolean restored) {
                player.a("6Gd3C1Y1-gM");
            }
        };

        playButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Every tap passes the key and the same listener again.
                playerFragment.a(ApiKeyProvider.getApiKey(),playerListener);
            }
        });

        return v;
    }

}
