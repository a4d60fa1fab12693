/*
 * Inflates the vid_tab2 layout and makes its Monday text view clickable. A tap starts the
 * Youtube_PushUp activity through an explicit intent with no extras.
 */
package com.lorvelia.calisthenics.calisthenics;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

public class VideoTab2Fragment extends Fragment {

    TextView textViewMonday;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.vid_tab2, container, false);

        // If the layout lacks this id, findViewById returns null and attaching the listener on the
        // next statement throws.
        textViewMonday = (TextView) view.findViewById(R.id.textView_Monday_usrtab2);

        textViewMonday.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Uses getContext() where the sibling fragments use getActivity(); either works
                // while the fragment is attached.
                Intent intent = new Intent(getContext(), Youtube_PushUp.class);
                startActivity(intent);
            }
        });

        return view;
    }
}
