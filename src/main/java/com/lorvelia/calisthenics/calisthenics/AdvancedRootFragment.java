/*
 * Builds a screen that only hosts another: it inflates its own layout and then places an
 * AdvancedBillingFragment into that layout through the child fragment manager, so the nested
 * fragment is tied to this fragment's lifecycle.
 */
package com.lorvelia.calisthenics.calisthenics;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

public class AdvancedRootFragment extends Fragment {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View rootView = inflater.inflate(R.layout.fragment_advanced_root, container, false);

        //add a Sub-Fragment on top
        FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
        // Using replace rather than add leaves at most one fragment in the container. The tag lets
        // the nested fragment be looked up later with findFragmentByTag.
        transaction.replace(R.id.advanced_root_fragment, new AdvancedBillingFragment(), "AdvancedBillingFragmentTag");
        transaction.addToBackStack(null);
        transaction.commit();
        return rootView;
    }

}
