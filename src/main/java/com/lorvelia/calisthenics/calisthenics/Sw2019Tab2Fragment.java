/*
 * Shows a static page: it only inflates the sw2019_tab2 layout and holds no listeners or state.
 */
package com.lorvelia.calisthenics.calisthenics;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

public class Sw2019Tab2Fragment extends Fragment {
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.sw2019_tab2,container,false);
    }
}
