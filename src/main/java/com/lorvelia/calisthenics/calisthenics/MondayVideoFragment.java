/*
 * Inflates vid_tab3 and turns its Monday text label into a link: a tap starts the
 * Youtube_Normal_Muscleups activity through an explicit intent built with getContext().
 */
package com.lorvelia.calisthenics.calisthenics;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

public class MondayVideoFragment extends Fragment {
    TextView mondayTextView;

    @Override
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container,
                             Bundle savedInstanceState) {

        View fragmentView = inflater.inflate(R.layout.vid_tab3, container, false);

        // If the layout lacks this id, the lookup returns null and the setOnClickListener call
        // throws.
        mondayTextView = (TextView) fragmentView.findViewById(R.id.textView_Monday_usrtab3);
        mondayTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getContext(), Youtube_Normal_Muscleups.class);
                startActivity(intent);
            }
        });
        return  fragmentView;
    }
}
