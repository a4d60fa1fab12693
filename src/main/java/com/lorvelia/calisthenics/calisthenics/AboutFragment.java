/*
 * Builds the about screen from its layout and wires three tap targets: an image that opens a store
 * page URL, and two buttons that each start another activity of this app. The views are looked up
 * once in onCreateView and kept in fields.
 */
package com.lorvelia.calisthenics.calisthenics;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;

public class AboutFragment extends Fragment {

    ImageView proVersionImage;
    Button privacyButton, paymentButton;
    View rootView;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        rootView = inflater.inflate(com.lorvelia.calisthenics.calisthenics.R.layout.fragment_about_real_tcb,
                container, false);

        proVersionImage = (ImageView) rootView.findViewById(com.lorvelia.calisthenics.calisthenics.R.id.proversion_about);

        proVersionImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                String url = "https://play.google.com/store/apps/details?id=com.example.calisthenics";
                // Implicit intent: the system picks an app that handles the URL, and if none does,
                // startActivity throws ActivityNotFoundException.
                Intent i = new Intent(Intent.ACTION_VIEW);
                i.setData(Uri.parse(url));
                startActivity(i);
            }
        });

        privacyButton = (Button) rootView.findViewById(com.lorvelia.calisthenics.calisthenics.R.id.buttonprivacy);
        paymentButton = (Button) rootView.findViewById(com.lorvelia.calisthenics.calisthenics.R.id.toPaymentBtn);

        privacyButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Explicit intents name the target class; getContext and getActivity both give the
                // host activity while the fragment is attached.
                Intent Question = new Intent(getContext(), PrivacyPolicy.class);
                startActivity(Question);
            }
        });

        paymentButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v){
                Intent Payment = new Intent(getActivity(), PayPalActivity.class);
                startActivity(Payment);
            }
        });


        return rootView;
    }

    /**
     * Adds nothing to the superclass; all setup happens in onCreateView.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }
}
