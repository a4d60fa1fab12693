/*
 * Shows the week-four plan of an intermediate program and keeps the user's progress for it in the
 * private "sharedPrefs" file. onCreateView wires a disclaimer image and many exercise buttons to
 * explicit Intents, then links five day checkboxes and a star rating to preferences. The rating is
 * read once and rewritten by onRatingChanged on every change. loadCheckboxStates reads the
 * checkboxes into boolean fields and restoreCheckboxStates pushes them back onto the views. After
 * that, each checkbox change runs saveCheckboxStates, which rewrites all five boxes and a
 * week-done flag together.
 */
package com.lorvelia.calisthenics.calisthenics;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RatingBar;

import androidx.fragment.app.Fragment;

/**
 * The fragment itself is the listener for all five checkboxes and the rating bar, so one
 * onCheckedChanged and one onRatingChanged handle every change without telling the views apart.
 */
public class IntermediateLevel4Week4Fragment extends Fragment implements
CompoundButton.OnCheckedChangeListener, RatingBar.OnRatingBarChangeListener{

	/**
	 * The week has five boxes, Thursday not among them; in order they map to keys checkbox1 to
	 * checkbox5 (Monday 1, Tuesday 2, Wednesday 3, Friday 4, Saturday 5).
	 */
	private CheckBox mondayCheckBox, tuesdayCheckBox, wednesdayCheckBox, fridayCheckBox, saturdayCheckBox;
	/**
	 * These hold the values read by loadCheckboxStates until restoreCheckboxStates applies them;
	 * they are not updated when the user ticks a box later.
	 */
	private boolean mondayChecked, tuesdayChecked, wednesdayChecked, fridayChecked, saturdayChecked;



	private SharedPreferences.Editor prefsEditor; // Editor for the shared preferences.
	/**
	 * Assigned in onCreateView before the first setRating and before loadCheckboxStates; every
	 * handler writes through it, so none of them may run before that point.
	 */
	private SharedPreferences prefs;
	RatingBar ratingBar;


	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		final View rootView = inflater.inflate(R.layout.int_level4_week4, container, false);

		mondayCheckBox = (CheckBox)rootView.findViewById(R.id.checkBox_int4wk4_monday);
		tuesdayCheckBox = (CheckBox)rootView.findViewById(R.id.checkBox_int4wk4_Tuesday);
		wednesdayCheckBox = (CheckBox)rootView.findViewById(R.id.checkBox_int4wk4_wednesday);
		fridayCheckBox = (CheckBox)rootView.findViewById(R.id.checkBox_int4wk4_friday);
		saturdayCheckBox = (CheckBox)rootView.findViewById(R.id.checkBox_int4wk4_Saturday);



		ImageView disclaimeronInfoBegWorkout = (ImageView)rootView.findViewById(R.id.equipreq_btn_beg1);
		disclaimeronInfoBegWorkout.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {

				// Tapping the info image starts the Fitnessprograms_Disclaimer activity from this
				// week's screen.
				Intent i = new Intent(getActivity(), Fitnessprograms_Disclaimer.class);
				startActivity(i);
			}
		});

		//RATING BAR COMPARISONS
		ratingBar = (RatingBar)rootView.findViewById( R.id.ratingBar_i4w4 );
		ratingBar.setOnRatingBarChangeListener( this );

		// The listener registered just above can fire during setRating and writes through prefs,
		// so prefs has to be assigned here, before that call.
		prefs = getActivity().getSharedPreferences("sharedPrefs", Activity.MODE_PRIVATE);
		// A missing key yields 0, meaning no stars. onRatingChanged stores whole numbers, so the
		// float cast only converts, e.g. 4 becomes 4.0f.
		int rating = prefs.getInt("INTERMEDIATE_LEVEL4_WEEK4_RATING", 0);
		float setrating= (float)rating;
		ratingBar.setRating(setrating);
		// Step size 1 limits user changes to whole stars, which matches the int that
		// onRatingChanged stores.
		ratingBar.setStepSize(1);


		// Exercise buttons are grouped by day. Each gets a handler below that only starts one
		// activity, and several buttons share a target: the three Monday muscle-up buttons and the
		// two Wednesday ones all open Youtube_Normal_Muscleups.
		ImageButton monmuscleu1 = (ImageButton)rootView.findViewById(R.id.mon_muscleup);
		ImageButton mon20repset = (ImageButton)rootView.findViewById(R.id.mon_sbd);
		ImageButton monadvContpullups = (ImageButton)rootView.findViewById(R.id.mon_pulls);
		ImageButton monMuscleup = (ImageButton)rootView.findViewById(R.id.mon_muscleup2);
		ImageButton monOneArm = (ImageButton)rootView.findViewById(R.id.mon_onearmpushups);
		ImageButton monLsit = (ImageButton)rootView.findViewById(R.id.mon_lsit);
		ImageButton monMuscleup3 = (ImageButton)rootView.findViewById(R.id.mon_muscleup3);
		ImageButton MonDragonflags = (ImageButton)rootView.findViewById(R.id.mon_dragonflags);

		ImageButton tuesWeightedsquats = (ImageButton)rootView.findViewById(R.id.tues_weightedsquats);
		ImageButton tuesWeightedsquats2 = (ImageButton)rootView.findViewById(R.id.tues_weightedsquats2);
		ImageButton tuesWeightedlunges = (ImageButton)rootView.findViewById(R.id.tues_weightedlunges2);
		ImageButton tuesBulgarian = (ImageButton)rootView.findViewById(R.id.tues_bulgarian);
		ImageButton tuesWallsits = (ImageButton)rootView.findViewById(R.id.tues_wallsit);

		ImageButton wedPullups = (ImageButton)rootView.findViewById(R.id.wed_pulls);
		ImageButton wedMuscleups = (ImageButton)rootView.findViewById(R.id.wed_muscleups);
		ImageButton wedMuscleups2 = (ImageButton)rootView.findViewById(R.id.wed_muscleups2);
		ImageButton wedRingmuscleups = (ImageButton)rootView.findViewById(R.id.wed_ringmuscleups);
		ImageButton wedPullupsavc = (ImageButton)rootView.findViewById(R.id.wed_pulls2);
		ImageButton wedRDIPS = (ImageButton)rootView.findViewById(R.id.wed_russiandips);
		ImageButton wedLsit= (ImageButton)rootView.findViewById(R.id.wed_lsit);
		ImageButton wedWallhandstand= (ImageButton)rootView.findViewById(R.id.wed_wallhandstand);

		// foamIcon and foamIcon2 both lead to Youtube_Foamroll; one is looked up after the
		// Wednesday buttons and the other after the Saturday ones.
		ImageButton foamIcon = (ImageButton)rootView.findViewById(R.id.foamicon);

		ImageButton friWeightedpullups = (ImageButton)rootView.findViewById(R.id.fri_weightedpulls);
		ImageButton friWeightedDips = (ImageButton)rootView.findViewById(R.id.fri_weighteddips);
		ImageButton friWeightedpullups2 = (ImageButton)rootView.findViewById(R.id.fri_weightedpulls2);
		ImageButton friWeightedDips2 = (ImageButton)rootView.findViewById(R.id.fri_weighteddips2);
		ImageButton friLsitdips = (ImageButton)rootView.findViewById(R.id.fri_lsitchins);
		ImageButton friRingpushups = (ImageButton)rootView.findViewById(R.id.fri_ringpushes);
		ImageButton fribackextensions = (ImageButton)rootView.findViewById(R.id.fri_backextensions);


		ImageButton satFrontlever = (ImageButton)rootView.findViewById(R.id.sat_frontlevers);
		ImageButton satDragonflags = (ImageButton)rootView.findViewById(R.id.sat_dragonflags);
		ImageButton satWeightedsquats = (ImageButton)rootView.findViewById(R.id.sat_weightedsquats);
		ImageButton satFrontsquats = (ImageButton)rootView.findViewById(R.id.sat_frontsquats);
		ImageButton satSquats = (ImageButton)rootView.findViewById(R.id.sat_squats);
		ImageButton foamIcon2 = (ImageButton)rootView.findViewById(R.id.foamicon2);


		//MONDAY
		monmuscleu1.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {

				// Each handler builds a fresh explicit Intent from getActivity() with no extras,
				// so the opened screen receives only its class.
				Intent i = new Intent(getActivity(), Youtube_Normal_Muscleups.class);
				startActivity(i);
			}
		});

		monMuscleup3.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {

				Intent i = new Intent(getActivity(), Youtube_Normal_Muscleups.class);
				startActivity(i);
			}
		});

		MonDragonflags.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {

				// The same Youtube_Dragonflags target is used by satDragonflags on Saturday.
				Intent i = new Intent(getActivity(), Youtube_Dragonflags.class);
				startActivity(i);
			}
		});

		monLsit.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {

				Intent i = new Intent(getActivity(), Youtube_Lsit.class);
				startActivity(i);
			}
		});

		monMuscleup.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {

				Intent i = new Intent(getActivity(), Youtube_Normal_Muscleups.class);
				startActivity(i);
			}
		});

		monOneArm.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {

				Intent i = new Intent(getActivity(), Youtube_Onearm_Pushups.class);
				startActivity(i);
			}
		});

		monadvContpullups.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {

				// This Monday button opens the same Youtube_Normal_Pullup screen as both Wednesday
				// pull-up buttons.
				Intent i = new Intent(getActivity(), Youtube_Normal_Pullup.class);
				startActivity(i);
			}
		});


		mon20repset.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {

				// mon20repset opens Youtube_SB_Dips, the target its view id mon_sbd points to.
				Intent i = new Intent(getActivity(), Youtube_SB_Dips.class);
				startActivity(i);
			}
		});


		//TUESDAY

		tuesBulgarian.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {

				Intent i = new Intent(getActivity(), Youtube_Bulgarian.class);
				startActivity(i);
			}
		});

		tuesWallsits.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {

				Intent i = new Intent(getActivity(), Youtube_Wallsit.class);
				startActivity(i);
			}
		});

		tuesWeightedlunges.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {

				Intent i = new Intent(getActivity(), Youtube_Weighted_Lunges.class);
				startActivity(i);
			}
		});

		tuesWeightedsquats.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {

				// Both Tuesday weighted-squat buttons and satWeightedsquats on Saturday open
				// Youtube_Weighted_Squats.
				Intent i = new Intent(getActivity(), Youtube_Weighted_Squats.class);
				startActivity(i);
			}
		});
		tuesWeightedsquats2.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {

				Intent i = new Intent(getActivity(), Youtube_Weighted_Squats.class);
				startActivity(i);
			}
		});



		//WEDNESDAY

		wedLsit.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {

				// The Wednesday L-sit button shares the Youtube_Lsit target with monLsit.
				Intent i = new Intent(getActivity(), Youtube_Lsit.class);
				startActivity(i);
			}
		});

		wedMuscleups.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {

				Intent i = new Intent(getActivity(), Youtube_Normal_Muscleups.class);
				startActivity(i);
			}
		});
		wedMuscleups2.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {

				Intent i = new Intent(getActivity(), Youtube_Normal_Muscleups.class);
				startActivity(i);
			}
		});

		wedPullups.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {

				Intent i = new Intent(getActivity(), Youtube_Normal_Pullup.class);
				startActivity(i);
			}
		});

		wedPullupsavc.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {

				// wedPullupsavc is looked up by id wed_pulls2 and has the same target as
				// wedPullups.
				Intent i = new Intent(getActivity(), Youtube_Normal_Pullup.class);
				startActivity(i);
			}
		});

		wedRingmuscleups.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {

				Intent i = new Intent(getActivity(), Youtube_Ring_Muscleup.class);
				startActivity(i);
			}
		});

		wedRDIPS.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {

				Intent i = new Intent(getActivity(), Youtube_Russian_Dips.class);
				startActivity(i);
			}
		});

		wedWallhandstand.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {

				Intent i = new Intent(getActivity(), Youtube_Wall_Handstands.class);
				startActivity(i);
			}
		});





		foamIcon.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {

				Intent i = new Intent(getActivity(), Youtube_Foamroll.class);
				startActivity(i);
			}
		});






		//FRIDAY
		fribackextensions.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {

				Intent i = new Intent(getActivity(), Youtube_BackExtensions.class);
				startActivity(i);
			}
		});

		friLsitdips.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {

				// friLsitdips opens Youtube_Lsit_Chinup, which matches its view id fri_lsitchins.
				Intent i = new Intent(getActivity(), Youtube_Lsit_Chinup.class);
				startActivity(i);
			}
		});

		friRingpushups.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {

				Intent i = new Intent(getActivity(), Youtube_Ringpushups.class);
				startActivity(i);
			}
		});

		friWeightedDips.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {

				// The two weighted-dip buttons share Youtube_Weighted_Dips, and the two weighted
				// pull-up buttons below share Youtube_Weightedpulls.
				Intent i = new Intent(getActivity(), Youtube_Weighted_Dips.class);
				startActivity(i);
			}
		});
		friWeightedDips2.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {

				Intent i = new Intent(getActivity(), Youtube_Weighted_Dips.class);
				startActivity(i);
			}
		});
		friWeightedpullups.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {

				Intent i = new Intent(getActivity(), Youtube_Weightedpulls.class);
				startActivity(i);
			}
		});
		friWeightedpullups2.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {

				Intent i = new Intent(getActivity(), Youtube_Weightedpulls.class);
				startActivity(i);
			}
		});


		//SATURDAY

		satDragonflags.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {

				Intent i = new Intent(getActivity(), Youtube_Dragonflags.class);
				startActivity(i);
			}
		});

		satFrontlever.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {

				Intent i = new Intent(getActivity(), Youtube_Frontlever.class);
				startActivity(i);
			}
		});

		satFrontsquats.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {

				Intent i = new Intent(getActivity(), Youtube_FrontSquats.class);
				startActivity(i);
			}
		});

		satSquats.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {

				Intent i = new Intent(getActivity(), Youtube_Squats.class);
				startActivity(i);
			}
		});

		satWeightedsquats.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {

				Intent i = new Intent(getActivity(), Youtube_Weighted_Squats.class);
				startActivity(i);
			}
		});


		foamIcon2.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {

				Intent i = new Intent(getActivity(), Youtube_Foamroll.class);
				startActivity(i);
			}
		});




		// The listeners are attached before the restore below, so restoreCheckboxStates'
		// setChecked calls reach onCheckedChanged whenever a restored value differs from the box's
		// current state.
		mondayCheckBox.setOnCheckedChangeListener(this);
		tuesdayCheckBox.setOnCheckedChangeListener(this);
		wednesdayCheckBox.setOnCheckedChangeListener(this);
		fridayCheckBox.setOnCheckedChangeListener(this);
		saturdayCheckBox.setOnCheckedChangeListener(this);

		// All five values are read into fields first, because each setChecked that changes a box
		// runs saveCheckboxStates, and that writes the partly restored boxes back to prefs.
		// Example: Monday and Tuesday are saved true and Tuesday's box starts unchecked. Restoring
		// Monday saves Tuesday as false, but tuesdayChecked still holds true, so the next call
		// restores it and the final save is correct.
		loadCheckboxStates();
		restoreCheckboxStates();

		return rootView;
	}//END OF CREATE


	/**
	 * The handler ignores which box changed and its new value; any change rewrites all five keys
	 * and the done flag from the current views.
	 */
	@Override public void onCheckedChanged(CompoundButton compoundButton, boolean b) {

		saveCheckboxStates();
	}

	@Override
	public void onRatingChanged(RatingBar ratingBar, float rating, boolean fromUser) {
		// A new editor is taken for each change. apply updates the in-memory preferences at once
		// and writes to disk in the background, so rapid star changes are all kept and the last
		// one wins.
		prefsEditor = prefs.edit();
		// The cast truncates toward zero, e.g. 2.5 would be stored as 2, though step size 1 keeps
		// user input whole. This handler also runs for the setRating in onCreateView, with
		// fromUser false.
		int rating1 = (int) rating;
		prefsEditor.putInt("INTERMEDIATE_LEVEL4_WEEK4_RATING", rating1); // value to store
		prefsEditor.apply(); // Commit the edits!



	}



	public void loadCheckboxStates() {

		// Missing keys read as false, so a week that has never been saved starts with all boxes
		// clear.
		mondayChecked = prefs.getBoolean("INTERMEDIATE_LEVEL4_WEEK4_checkbox1", false);
		tuesdayChecked = prefs.getBoolean("INTERMEDIATE_LEVEL4_WEEK4_checkbox2", false);
		wednesdayChecked = prefs.getBoolean("INTERMEDIATE_LEVEL4_WEEK4_checkbox3", false);
		fridayChecked =  prefs.getBoolean("INTERMEDIATE_LEVEL4_WEEK4_checkbox4", false);
		saturdayChecked =  prefs.getBoolean("INTERMEDIATE_LEVEL4_WEEK4_checkbox5", false);






	}

	// Saves the checkbox states and marks the week done when all five days are checked.
	public void saveCheckboxStates() {


		// All five boxes and the done flag go into one editor and a single apply, so they are
		// written together.
		prefsEditor = prefs.edit();

		prefsEditor.putBoolean("INTERMEDIATE_LEVEL4_WEEK4_checkbox1", mondayCheckBox.isChecked());
		prefsEditor.putBoolean("INTERMEDIATE_LEVEL4_WEEK4_checkbox2", tuesdayCheckBox.isChecked());
		prefsEditor.putBoolean("INTERMEDIATE_LEVEL4_WEEK4_checkbox3", wednesdayCheckBox.isChecked());
		prefsEditor.putBoolean("INTERMEDIATE_LEVEL4_WEEK4_checkbox4", fridayCheckBox.isChecked());
		prefsEditor.putBoolean("INTERMEDIATE_LEVEL4_WEEK4_checkbox5", saturdayCheckBox.isChecked());



		// Counts the checked boxes. For example, four boxes checked and Saturday clear gives 4, so
		// the done flag is stored false.
		boolean list[]= new boolean[5];
		int count_checked=0;
		list[0]=mondayCheckBox.isChecked();
		list[1]=tuesdayCheckBox.isChecked();
		list[2]=wednesdayCheckBox.isChecked();
		list[3]=fridayCheckBox.isChecked();
		list[4]=saturdayCheckBox.isChecked();

		for(int i=0;i<5;i++){
			if(list[i]==true){
				count_checked++;
			}
		}

		// The flag is written on every save, so unticking any box after finishing the week sets it
		// back to false.
		if(count_checked==5){
			prefsEditor.putBoolean("INTERMEDIATE_LEVEL4_WEEK4_done", true);
		}else{
			prefsEditor.putBoolean("INTERMEDIATE_LEVEL4_WEEK4_done", false);
		}

		prefsEditor.apply(); // Commit the edits!





	}

	public void restoreCheckboxStates(){
		// setChecked calls the listener only when the value actually changes, so if every box
		// already shows its stored value, nothing is written.
		mondayCheckBox.setChecked(mondayChecked);
		tuesdayCheckBox.setChecked(tuesdayChecked);
		wednesdayCheckBox.setChecked(wednesdayChecked);
		fridayCheckBox.setChecked(fridayChecked);
		saturdayCheckBox.setChecked(saturdayChecked);


	}


}
