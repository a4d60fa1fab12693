/*
 * Shows a fixed tab page: it inflates the sw2019_tab1 layout unattached and returns it, with no
 * listeners, state or stored data.
 */
package com.lorvelia.calisthenics.calisthenics;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

public class Sw2019Tab1Fragment extends Fragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState){
        View RootView = inflater.inflate(R.layout.sw2019_tab1, container, false);

        return RootView;
    }
}
