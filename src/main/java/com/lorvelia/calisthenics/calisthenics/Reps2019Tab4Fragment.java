/*
 * Shows a static tab page: onCreateView inflates the reps2019_tab4 layout without attaching it and
 * returns it, with no listeners or state.
 */
package com.lorvelia.calisthenics.calisthenics;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

public class Reps2019Tab4Fragment extends Fragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                            Bundle savedInstanceState) {
        View v =  inflater.inflate(R.layout.reps2019_tab4, container, false);
        return v;
    }
}
