/*
 * Builds the health and nutrition screen: onCreateView inflates the layout, looks up one button
 * and five images, and gives each a click handler. Five handlers start a separate activity with an
 * explicit Intent, and one swaps a DiaryMainFragment into the host's fragment_container. The view
 * fields are set only in onCreateView and are read only by the handlers registered there.
 */
package com.lorvelia.calisthenics.calisthenics;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

public class HealthNutritionFragment extends Fragment {
	/**
	 * Kept as a field and returned at the end; it is inflated with attachToRoot false because the
	 * fragment manager attaches it to container itself.
	 */
	View rootView;
	Button repsSetsButton;
	ImageView veganProteinImage;
	ImageView herbalTeaImage;
	ImageView videoTeaImage;
	ImageView bmiImage;
	ImageView picImage;
 
	@Override
 public void onCreate(Bundle savedInstanceState) {
  super.onCreate(savedInstanceState);
 }
 
 @Override
 public View onCreateView(LayoutInflater inflater, ViewGroup container,
   Bundle savedInstanceState) {
  rootView = inflater.inflate(R.layout.fragment_healthnutrition_new, container, false);

		repsSetsButton = (Button) rootView.findViewById(R.id.repsnsets_button_health);
		bmiImage= (ImageView) rootView.findViewById(R.id.imageView11_weblogo_bmi);
	veganProteinImage= (ImageView) rootView.findViewById(R.id.imageView11_upcoming_vegpro);
	picImage= (ImageView) rootView.findViewById(R.id.imageView11_pic);
	herbalTeaImage= (ImageView) rootView.findViewById(R.id.imageView11_videos_tea);

videoTeaImage= (ImageView) rootView.findViewById(R.id.imageView11_videos_tea4);

		// Replace removes whatever fragment currently sits in fragment_container, and
		// addToBackStack(null) lets Back undo the swap and bring this screen back.
		// getFragmentManager() is the manager holding this fragment, so fragment_container must be
		// in the host's layout.
		videoTeaImage.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				FragmentTransaction mFrag = getFragmentManager().beginTransaction();
				mFrag.replace(R.id.fragment_container, new DiaryMainFragment());
				mFrag.addToBackStack(null);
				mFrag.commit();
			}
		});



		// This button and picImage below start the same Herbal_Powders activity, so both lead to
		// one screen.
		repsSetsButton.setOnClickListener(new View.OnClickListener() {
   @Override
   public void onClick(View arg0) {

				Intent i = new Intent(getActivity(), Herbal_Powders.class);
				startActivity(i);
			}
		});






		picImage.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {

				Intent i = new Intent(getActivity(), Herbal_Powders.class);
				startActivity(i);
			}
		});

		bmiImage.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {

				Intent i = new Intent(getActivity(), BMIActivity.class);
				startActivity(i);
			}
		});

		veganProteinImage.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {

				Intent i = new Intent(getActivity(), Vegan_Protein_Sources.class);
				startActivity(i);
			}
		});

		herbalTeaImage.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {

				Intent i = new Intent(getActivity(), Herbal_Teas.class);
				startActivity(i);
			}
		});








  return rootView;
 }




}
