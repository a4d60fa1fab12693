/*
 * Supplies a static tab page: it inflates reps2019_tab3 without attaching it, leaving the
 * framework to add it, and keeps no state or listeners.
 */
package com.lorvelia.calisthenics.calisthenics;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

public class Reps2019Tab3Fragment extends Fragment {
    @Override
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container,
                             Bundle savedInstanceState) {
        return inflater.inflate(R.layout.reps2019_tab3, container, false);

    }
}
