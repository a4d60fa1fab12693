/*
 * Inflates the competitions screen and wires its views to navigation. One image and one button
 * each open the reps-and-sets page, another pair opens the street-workout page, and a third pair
 * opens VidofMonthtabs. Two further images start nothing and only show a styled "Coming Soon!"
 * toast. The only state kept is the set of view references taken from the inflated layout.
 */
package com.lorvelia.calisthenics.calisthenics;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import com.muddzdev.styleabletoast.StyleableToast;

public class CompetitionsFragment extends Fragment {

    /**
     * Holds the inflated layout; every view field below is looked up in it.
     */
    View rootView;
    Button repsAndSetsButton;
    Button repsAndSetsStreetButton;
    Button videosButton;
    ImageView weblogoImage;
    ImageView upcomingImage;
    ImageView videosImage;
    ImageView cardviewImage;
    ImageView streetImage;


    public CompetitionsFragment() {
        // Required empty public constructor
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        rootView = inflater.inflate(R.layout.fragment_competitions, container, false);

        repsAndSetsButton =  rootView.findViewById(R.id.repsnsets_button);
        repsAndSetsStreetButton =  rootView.findViewById(R.id.repsnsets_button_stre);
        weblogoImage =  rootView.findViewById(R.id.imageView11_weblogo);
        upcomingImage =  rootView.findViewById(R.id.imageView11_upcoming);
        videosImage =  rootView.findViewById(R.id.imageView11_videos);
        videosButton =  rootView.findViewById(R.id.vide_button);
        cardviewImage = rootView.findViewById(R.id.imageView11_cardview);
        streetImage = rootView.findViewById(R.id.imageView11_street);

        // Same target as repsAndSetsButton, so tapping the card or the button opens the same page.
        cardviewImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getActivity(), Youtube_RepsnSets_homepage.class);
                startActivity(intent);
            }
        });

        // Same target as repsAndSetsStreetButton.
        streetImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getActivity(), Youtube_Streetworkout_homepage.class);
                startActivity(intent);
            }
        });



        // Same target as videosImage further down.
        videosButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getActivity(), VidofMonthtabs.class);
                startActivity(intent);
            }
        });

        repsAndSetsButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getActivity(), Youtube_RepsnSets_homepage.class);
                startActivity(intent);
            }
        });

        repsAndSetsStreetButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getActivity(), Youtube_Streetworkout_homepage.class);
                startActivity(intent);
            }
        });



        // This image and upcomingImage start no activity. They only show a short toast styled with
        // R.style.mytoast, using getContext() as the context.
        weblogoImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                StyleableToast.makeText(getContext(), "Coming Soon!", Toast.LENGTH_SHORT, R.style.mytoast).show();
            }
        });
        upcomingImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                StyleableToast.makeText(getContext(), "Coming Soon!", Toast.LENGTH_SHORT, R.style.mytoast).show();
            }
        });

        videosImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                Intent intent = new Intent(getActivity(), VidofMonthtabs.class);
                startActivity(intent);
            }
        });


        return rootView;
    }



    /**
     * Adds nothing beyond the default creation; all view setup happens in onCreateView.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }
}
