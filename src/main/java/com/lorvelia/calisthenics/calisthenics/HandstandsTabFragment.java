/*
 * Shows one tab of the video page from the vid_tab4 layout. Tapping its Monday label starts the
 * Youtube_Handstands_Floor_Var activity, and the fragment keeps no other state.
 */
package com.lorvelia.calisthenics.calisthenics;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

public class HandstandsTabFragment extends Fragment {

    TextView mondayLabel;;

    public HandstandsTabFragment() {

    }

//tabs on video page



    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.vid_tab4, container, false);

        // The label's id must exist in vid_tab4, or findViewById returns null and setting the
        // listener throws.
        mondayLabel = (TextView) view.findViewById(R.id.textView_Monday_usrtab4);
        mondayLabel.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // getContext() supplies the hosting context for the explicit Intent; no extras are
                // passed.
                Intent intent= new Intent(getContext(),Youtube_Handstands_Floor_Var.class) ;
                startActivity(intent);
            }
        });

        return view;
    }

}
