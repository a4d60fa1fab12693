/*
 * Shows a static tab by inflating the sw2019_tab4 layout, with no listeners or state. attachToRoot
 * is false, so the container adds the view.
 */
package com.lorvelia.calisthenics.calisthenics;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

public class Sw2019Tab4Fragment extends Fragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.sw2019_tab4,container, false);
        return view;
    }
}
