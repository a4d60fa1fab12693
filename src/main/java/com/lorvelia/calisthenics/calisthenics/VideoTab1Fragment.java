/*
 * Displays a video tab whose Monday label works as a link. onCreateView inflates vid_tab1, gives
 * the Monday TextView a click listener that starts the pull-up demo activity, and returns the
 * view.
 */
package com.lorvelia.calisthenics.calisthenics;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

public class VideoTab1Fragment extends Fragment {

    TextView mondayTextView;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // Inflate the layout for this fragment
        View rootView = inflater.inflate(R.layout.vid_tab1, container, false);

        mondayTextView = (TextView) rootView.findViewById(R.id.textView_Monday_usrtab1);
        mondayTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // getContext() supplies the context for this explicit Intent; the TextView field
                // is used only for this setup.
                Intent intent = new Intent(getContext(), Youtube_Normal_Pullup.class);
                startActivity(intent);
            }
        });

        return rootView;

    } //end onCreateView
}
