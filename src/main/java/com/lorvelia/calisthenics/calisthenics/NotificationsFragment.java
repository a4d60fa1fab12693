/*
 * Shows the notifications layout and sets the host activity's action bar title to "Notifications".
 * The host must be an AppCompatActivity with a support action bar, otherwise the cast or the
 * setTitle call throws.
 */
package com.lorvelia.calisthenics.calisthenics;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

public class NotificationsFragment extends Fragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState){
        final View view = inflater.inflate(R.layout.fragment_notifications_fragment__blog,container,false);

        ((AppCompatActivity)getActivity()).getSupportActionBar().setTitle("Notifications");
        return view;
    }
}
