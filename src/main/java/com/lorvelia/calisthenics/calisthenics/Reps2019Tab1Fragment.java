/*
 * Supplies a static tab page: onCreateView inflates reps2019_tab1 without attaching it to the
 * container and returns it, with no listeners or state.
 */
package com.lorvelia.calisthenics.calisthenics;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

public class Reps2019Tab1Fragment extends Fragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // Inflate the layout for this fragment
        View rootView = inflater.inflate(R.layout.reps2019_tab1, container, false);

        return rootView;

    }
}
