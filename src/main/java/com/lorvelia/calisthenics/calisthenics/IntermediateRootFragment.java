/*
 * Acts as a container that, each time its view is created, puts an IntermediateBillingFragment
 * into the intermediate_root_fragment slot of its own layout, using the child fragment manager.
 */
package com.lorvelia.calisthenics.calisthenics;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

public class IntermediateRootFragment extends Fragment {

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_root_intermediate,container,false);

        // Host the billing fragment inside this root container
        FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
        // The fragment is added under the tag "IntermediateBillingFragmentTag", so other code can
        // find it by tag in the child manager.
        transaction.replace(R.id.intermediate_root_fragment, new IntermediateBillingFragment(), "IntermediateBillingFragmentTag");
        // The back stack entry has no name. Because this runs on every onCreateView, each new view
        // pushes another entry onto the child back stack.
        transaction.addToBackStack((String)null);
        transaction.commit();
        return view;
    }
}
