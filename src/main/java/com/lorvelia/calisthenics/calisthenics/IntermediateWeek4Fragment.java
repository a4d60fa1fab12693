/*
 * Builds a week-four training screen from int_level1_week4 with five day checkboxes, a star
 * rating, a link to Fitnessprograms_Disclaimer and 38 image buttons, each of which starts an
 * exercise video activity. Checkbox and rating state persist in the private "sharedPrefs" file
 * under keys prefixed INTERMEDIATE_LEVEL1_WEEK4_. onCreateView wires the views and loads the
 * stored rating, then calls restoreCheckboxes to copy the stored flags into boolean fields and
 * applyCheckboxes to push them onto the boxes. Any box change goes through onCheckedChanged to
 * saveCheckboxes, which rewrites all five flags plus a done flag that is true only when every box
 * is checked. Rating changes go through onRatingChanged.
 */
package com.lorvelia.calisthenics.calisthenics;

import android.content.Context;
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
 * The fragment registers itself as the listener for all five checkboxes and for the rating bar, so
 * this one instance's onCheckedChanged and onRatingChanged handle every box and the bar.
 */
public class IntermediateWeek4Fragment extends Fragment implements CheckBox.OnCheckedChangeListener,RatingBar.OnRatingBarChangeListener
{
    /**
     * Assigned in onCreateView. restoreCheckboxes, saveCheckboxes and onRatingChanged all read or
     * write through it, so none of them may run before that assignment.
     */
    private SharedPreferences prefs;
    /**
     * Replaced with a fresh prefs.edit() before each batch of writes. Each batch is committed by a
     * single apply().
     */
    private SharedPreferences.Editor prefsEditor;

    /**
     * Kept as fields so saveCheckboxes can read the live states. They are always handled in the
     * order monday, tuesday, thursday, friday, saturday, which matches the checkbox1 to checkbox5
     * keys.
     */
    private CheckBox mondayBox, tuesdayBox, thursdayBox,
            fridayBox, saturdayBox;

    /**
     * A snapshot of the stored flags, taken by restoreCheckboxes before applyCheckboxes touches
     * any box. It is needed because each setChecked that changes a box triggers a save, and that
     * save overwrites all five stored values.
     */
    private boolean mondayChecked, tuesdayChecked, thursdayChecked, fridayChecked, saturdayChecked;

    /**
     * Its value is stored as an int under INTERMEDIATE_LEVEL1_WEEK4_RATING. onCreateView loads it
     * and onRatingChanged saves it.
     */
    RatingBar ratingBar;

    /**
     * The order of steps matters here. Listeners are attached before the stored values are pushed
     * into the views, so those pushes themselves fire onRatingChanged and onCheckedChanged.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState)
    {
        // attachToRoot is false because the fragment machinery adds the returned view to container
        // itself.
        View rootView = inflater.inflate(R.layout.int_level1_week4, container, false);


        // Every id looked up here must exist in int_level1_week4. findViewById returns null for a
        // missing id, and the listener registration further down would then throw a
        // NullPointerException.
        mondayBox    = rootView.findViewById(R.id.checkBox_int1wk4_monday);
        tuesdayBox   = rootView.findViewById(R.id.checkBox_int1wk4_Tuesday);
        thursdayBox  = rootView.findViewById(R.id.checkBox_int1wk4_thursday);
        fridayBox    = rootView.findViewById(R.id.checkBox_int1wk4_friday);
        saturdayBox  = rootView.findViewById(R.id.checkBox_int1wk4_saturday);

        // The local name differs from the layout id it looks up. Tapping this image opens
        // Fitnessprograms_Disclaimer.
        ImageView equipreq_btn2 = rootView.findViewById(R.id.equipreq_btn_beg1);

        equipreq_btn2.setOnClickListener(new View.OnClickListener()
                                         {
                                             public void onClick(View v)
                                             {
                                                 // An explicit intent is built against the host
                                                 // activity at click time.
                                                 Intent intent = new Intent(getActivity(), Fitnessprograms_Disclaimer.class);
                                                 startActivity(intent);
                                             }
                                         }
        );


        ratingBar = rootView.findViewById(R.id.ratingBar_i1w4);
        ratingBar.setOnRatingBarChangeListener((RatingBar.OnRatingBarChangeListener) this);
        // This must be assigned before setRating two lines down. That call can invoke
        // onRatingChanged, which dereferences prefs.
        prefs = getActivity().getSharedPreferences("sharedPrefs", Context.MODE_PRIVATE);
        // A missing key yields 0, so a first visit shows no stars.
        int rating = prefs.getInt("INTERMEDIATE_LEVEL1_WEEK4_RATING", 0);
        ratingBar.setRating((float) rating);

        // A step size of 1 snaps user input to whole stars, so the int cast in onRatingChanged
        // drops nothing. The rating loaded just above is already whole because it came from an
        // int.
        ratingBar.setStepSize(1);

        // Globalized Imagebutton Exercise videos
        ImageButton   mon_bandedmuscleup = rootView.findViewById(R.id.mon_bandedmuscleup);
        // This second Monday muscle-up button and mon_bandedmuscleup both open
        // Youtube_Banded_Muscleup further down.
        ImageButton   mon_bandedmuscleup2 = rootView.findViewById(R.id.mon_bandedmuscleup2);
        ImageButton   mon_transdips = rootView.findViewById(R.id.mon_transdips);
        ImageButton   mon_weighteddips = rootView.findViewById(R.id.mon_weighteddips);
        ImageButton   mon_weightedpulls = rootView.findViewById(R.id.mon_weightedpulls);
        ImageButton   mon_pulls = rootView.findViewById(R.id.mon_pulls);
        // The variable name is shortened from the id it looks up, mon_russiandips. It opens
        // Youtube_Russian_Dips.
        ImageButton   mon_rdips = rootView.findViewById(R.id.mon_russiandips);
        ImageButton   mon_crushers = rootView.findViewById(R.id.mon_crushers);
        ImageButton   mon_diamondpush = rootView.findViewById(R.id.mon_diamondspush);

        ImageButton   tues_squat = rootView.findViewById(R.id.tues_weightedsquats);
        // tues_squat, tues_squat2 and tues_squat4 all open Youtube_Weighted_Squats. The numeric
        // suffixes of the variables do not match the suffixes of their ids; tues_squat4, for
        // example, reads tues_weightedsquats3.
        ImageButton   tues_squat2 = rootView.findViewById(R.id.tues_weightedsquats2);
        // tues_squat3 looks up tues_bulgarian and opens Youtube_Bulgarian, despite its squat name.
        ImageButton   tues_squat3 = rootView.findViewById(R.id.tues_bulgarian);
        ImageButton   tues_squat4 = rootView.findViewById(R.id.tues_weightedsquats3);
        ImageButton   tues_squat5 = rootView.findViewById(R.id.tues_assispistol);
        // Reads the foamicon id. foamrand on the Saturday list reads foamicon2, and both open
        // Youtube_Foamroll.
        ImageButton   foamracch = rootView.findViewById(R.id.foamicon);

        ImageButton   thurs_banded = rootView.findViewById(R.id.thurs_bandedmuscleup);
        ImageButton   thurs_banded2 = rootView.findViewById(R.id.thurs_bandedmuscleup2);
        ImageButton   thurs_sbd = rootView.findViewById(R.id.thurs_sbd);
        ImageButton   thurs_pulls = rootView.findViewById(R.id.thurs_pulls);
        ImageButton   thurs_push = rootView.findViewById(R.id.thurs_pushups);
        ImageButton   thurs_lsit = rootView.findViewById(R.id.thurs_lsit);
        ImageButton   thurs_toesbar = rootView.findViewById(R.id.thurs_toestobar);
        // thurs_lever reads thurs_leverraises but opens Youtube_Kneetuck_Raises.
        ImageButton   thurs_lever = rootView.findViewById(R.id.thurs_leverraises);


        ImageButton   fri_situps = rootView.findViewById(R.id.fri_situps);
        ImageButton   fri_twist = rootView.findViewById(R.id.fri_romantwists);
        ImageButton   fri_plank = rootView.findViewById(R.id.fri_plank);
        ImageButton   fri_hollow = rootView.findViewById(R.id.fri_hollowhold);
        ImageButton   fri_pikes = rootView.findViewById(R.id.fri_raisedpike);
        ImageButton   fri_fronttuck = rootView.findViewById(R.id.fri_fronttuck);
        ImageButton   fri_backtuck = rootView.findViewById(R.id.fri_backtuck);

        // The three Saturday banded buttons read their ids out of order: sat_banded reads
        // sat_bandedmuscleup2 and sat_banded3 reads sat_bandedmuscleup. All three open the same
        // activity.
        ImageButton   sat_banded = rootView.findViewById(R.id.sat_bandedmuscleup2);
        ImageButton   sat_banded2 = rootView.findViewById(R.id.sat_bandedmuscleup3);
        ImageButton   sat_banded3 = rootView.findViewById(R.id.sat_bandedmuscleup);
        ImageButton   sat_sbd = rootView.findViewById(R.id.sat_sbd);
        ImageButton   sat_pulls = rootView.findViewById(R.id.sat_pulls);
        ImageButton   sat_squats = rootView.findViewById(R.id.sat_weightedsquats);
        ImageButton   sat_lunge = rootView.findViewById(R.id.sat_weightedlunges);
        ImageButton   foamrand = rootView.findViewById(R.id.foamicon2);


        // set an onclick Listener for each of the image widgets
        mon_bandedmuscleup.setOnClickListener(new View.OnClickListener()
                                      {
                                          // Each handler below follows one pattern: build an
                                          // explicit Intent from getActivity() and call the
                                          // fragment's startActivity. The handlers differ only in
                                          // the target class, so a button's destination is changed
                                          // by editing that class literal alone.
                                          public void onClick(View v)
                                          {
                                              // create an intent to hold the class of the next activity
                                              Intent intent = new Intent(getActivity(), Youtube_Banded_Muscleup.class);
                                              // start the youtube activity
                                              startActivity(intent);
                                          }
                                      }
        );
        mon_bandedmuscleup2.setOnClickListener(new View.OnClickListener()
                                      {
                                          public void onClick(View v)
                                          {
                                              // create an intent to hold the class of the next activity
                                              Intent intent = new Intent(getActivity(), Youtube_Banded_Muscleup.class);
                                              // start the youtube activity
                                              startActivity(intent);
                                          }
                                      }
        );
        // The Monday handlers are not in the same order as the lookups above. Pairing is by
        // variable, so moving a block does not change which button opens which video.
        mon_crushers.setOnClickListener(new View.OnClickListener()
                                      {
                                          public void onClick(View v)
                                          {
                                              // create an intent to hold the class of the next activity
                                              Intent intent = new Intent(getActivity(), Youtube_SkullCrushers.class);
                                              // start the youtube activity
                                              startActivity(intent);
                                          }
                                      }
                );
        mon_diamondpush.setOnClickListener(new View.OnClickListener()
                                      {
                                          public void onClick(View v)
                                          {
                                              // create an intent to hold the class of the next activity
                                              Intent intent = new Intent(getActivity(), Youtube_Diamond_Pushups.class);
                                              // start the youtube activity
                                              startActivity(intent);
                                          }
                                      }
        );

       // mon_pulls, thurs_pulls and sat_pulls all open the same Youtube_Normal_Pullup activity.
       mon_pulls.setOnClickListener(new View.OnClickListener()
                                      {
                                          public void onClick(View v)
                                          {
                                              // create an intent to hold the class of the next activity
                                              Intent intent = new Intent(getActivity(), Youtube_Normal_Pullup.class);
                                              // start the youtube activity
                                              startActivity(intent);
                                          }
                                      }
        );
        mon_rdips.setOnClickListener(new View.OnClickListener()
                                      {
                                          public void onClick(View v)
                                          {
                                              // create an intent to hold the class of the next activity
                                              Intent intent = new Intent(getActivity(), Youtube_Russian_Dips.class);
                                              // start the youtube activity
                                              startActivity(intent);
                                          }
                                      }
        );
        mon_transdips.setOnClickListener(new View.OnClickListener()
                                      {
                                          public void onClick(View v)
                                          {
                                              // create an intent to hold the class of the next activity
                                              Intent intent = new Intent(getActivity(), Youtube_Trans_Dips.class);
                                              // start the youtube activity
                                              startActivity(intent);
                                          }
                                      }
        );
        mon_weighteddips.setOnClickListener(new View.OnClickListener()
                                      {
                                          public void onClick(View v)
                                          {
                                              // create an intent to hold the class of the next activity
                                              Intent intent = new Intent(getActivity(), Youtube_Weighted_Dips.class);
                                              // start the youtube activity
                                              startActivity(intent);
                                          }
                                      }
        );
        mon_weightedpulls.setOnClickListener(new View.OnClickListener()
                                      {
                                          public void onClick(View v)
                                          {
                                              // create an intent to hold the class of the next activity
                                              Intent intent = new Intent(getActivity(), Youtube_Weightedpulls.class);
                                              // start the youtube activity
                                              startActivity(intent);
                                          }
                                      }
        );
        // The Tuesday handlers start with tues_squat5, the assisted pistol squat button.
        tues_squat5.setOnClickListener(new View.OnClickListener()
                                      {
                                          public void onClick(View v)
                                          {
                                              // create an intent to hold the class of the next activity
                                              Intent intent = new Intent(getActivity(), Youtube_Assisted_Pistolsquats.class);
                                              // start the youtube activity
                                              startActivity(intent);
                                          }
                                      }
        );
        tues_squat3.setOnClickListener(new View.OnClickListener()
                                      {
                                          public void onClick(View v)
                                          {
                                              // create an intent to hold the class of the next activity
                                              Intent intent = new Intent(getActivity(), Youtube_Bulgarian.class);
                                              // start the youtube activity
                                              startActivity(intent);
                                          }
                                      }
        );
        tues_squat.setOnClickListener(new View.OnClickListener()
                                      {
                                          public void onClick(View v)
                                          {
                                              // create an intent to hold the class of the next activity
                                              Intent intent = new Intent(getActivity(), Youtube_Weighted_Squats.class);
                                              // start the youtube activity
                                              startActivity(intent);
                                          }
                                      }
        );
        tues_squat2.setOnClickListener(new View.OnClickListener()
                                      {
                                          public void onClick(View v)
                                          {
                                              // create an intent to hold the class of the next activity
                                              Intent intent = new Intent(getActivity(), Youtube_Weighted_Squats.class);
                                              // start the youtube activity
                                              startActivity(intent);
                                          }
                                      }
        );
        tues_squat4.setOnClickListener(new View.OnClickListener()
                                      {
                                          public void onClick(View v)
                                          {
                                              // create an intent to hold the class of the next activity
                                              Intent intent = new Intent(getActivity(), Youtube_Weighted_Squats.class);
                                              // start the youtube activity
                                              startActivity(intent);
                                          }
                                      }
        );
        // The Tuesday foam-roll icon shares its target with the Saturday one at the end of this
        // method.
        foamracch.setOnClickListener(new View.OnClickListener()
                                      {
                                          public void onClick(View v)
                                          {
                                              // create an intent to hold the class of the next activity
                                              Intent intent = new Intent(getActivity(), Youtube_Foamroll.class);
                                              // start the youtube activity
                                              startActivity(intent);
                                          }
                                      }
        );
       // The Thursday handlers begin here, one for each of the eight Thursday buttons looked up
       // above.
       thurs_banded.setOnClickListener(new View.OnClickListener()
                                      {
                                          public void onClick(View v)
                                          {
                                              // create an intent to hold the class of the next activity
                                              Intent intent = new Intent(getActivity(), Youtube_Banded_Muscleup.class);
                                              // start the youtube activity
                                              startActivity(intent);
                                          }
                                      }
        );
        thurs_banded2.setOnClickListener(new View.OnClickListener()
                                      {
                                          public void onClick(View v)
                                          {
                                              // create an intent to hold the class of the next activity
                                              Intent intent = new Intent(getActivity(), Youtube_Banded_Muscleup.class);
                                              // start the youtube activity
                                              startActivity(intent);
                                          }
                                      }
        );
        // thurs_lever opens Youtube_Kneetuck_Raises rather than a class named after its id.
        thurs_lever.setOnClickListener(new View.OnClickListener()
                                         {
                                             public void onClick(View v)
                                             {
                                                 // create an intent to hold the class of the next activity
                                                 Intent intent = new Intent(getActivity(), Youtube_Kneetuck_Raises.class);
                                                 // start the youtube activity
                                                 startActivity(intent);
                                             }
                                         }
        );
        thurs_lsit.setOnClickListener(new View.OnClickListener()
                                         {
                                             public void onClick(View v)
                                             {
                                                 // create an intent to hold the class of the next activity
                                                 Intent intent = new Intent(getActivity(), Youtube_Lsit.class);
                                                 // start the youtube activity
                                                 startActivity(intent);
                                             }
                                         }
        );
        thurs_pulls.setOnClickListener(new View.OnClickListener()
                                         {
                                             public void onClick(View v)
                                             {
                                                 // create an intent to hold the class of the next activity
                                                 Intent intent = new Intent(getActivity(), Youtube_Normal_Pullup.class);
                                                 // start the youtube activity
                                                 startActivity(intent);
                                             }
                                         }
        );
        thurs_push.setOnClickListener(new View.OnClickListener()
                                         {
                                             public void onClick(View v)
                                             {
                                                 // create an intent to hold the class of the next activity
                                                 Intent intent = new Intent(getActivity(), Youtube_PushUp.class);
                                                 // start the youtube activity
                                                 startActivity(intent);
                                             }
                                         }
        );
        // thurs_sbd and sat_sbd both open Youtube_SB_Dips.
        thurs_sbd.setOnClickListener(new View.OnClickListener()
                                         {
                                             public void onClick(View v)
                                             {
                                                 // create an intent to hold the class of the next activity
                                                 Intent intent = new Intent(getActivity(), Youtube_SB_Dips.class);
                                                 // start the youtube activity
                                                 startActivity(intent);
                                             }
                                         }
        );
        thurs_toesbar.setOnClickListener(new View.OnClickListener()
                                         {
                                             public void onClick(View v)
                                             {
                                                 // create an intent to hold the class of the next activity
                                                 Intent intent = new Intent(getActivity(), Youtube_Toestobar.class);
                                                 // start the youtube activity
                                                 startActivity(intent);
                                             }
                                         }
        );
        // The Friday handlers begin here. The two tuck buttons open separate back-lever and
        // front-lever classes.
        fri_backtuck.setOnClickListener(new View.OnClickListener()
                                              {
                                                  public void onClick(View v)
                                                  {
                                                      // create an intent to hold the class of the next activity
                                                      Intent intent = new Intent(getActivity(), Youtube_Backlever_Kneetucks.class);
                                                      // start the youtube activity
                                                      startActivity(intent);
                                                  }
                                              }
        );
        fri_fronttuck.setOnClickListener(new View.OnClickListener()
                                            {
                                                public void onClick(View v)
                                                {
                                                    // create an intent to hold the class of the next activity
                                                    Intent intent = new Intent(getActivity(), Youtube_Frontlever_Kneetucks.class);
                                                    // start the youtube activity
                                                    startActivity(intent);
                                                }
                                            }
        );
        fri_hollow.setOnClickListener(new View.OnClickListener()
                                         {
                                             public void onClick(View v)
                                             {
                                                 // create an intent to hold the class of the next activity
                                                 Intent intent = new Intent(getActivity(), Youtube_Hollowholds.class);
                                                 // start the youtube activity
                                                 startActivity(intent);
                                             }
                                         }
        );
        fri_plank.setOnClickListener(new View.OnClickListener()
                                         {
                                             public void onClick(View v)
                                             {
                                                 // create an intent to hold the class of the next activity
                                                 Intent intent = new Intent(getActivity(), Youtube_Plank.class);
                                                 // start the youtube activity
                                                 startActivity(intent);
                                             }
                                         }
        );
        // The raised pike button on Friday opens Youtube_Raised_Pike_Pushups.
        fri_pikes.setOnClickListener(new View.OnClickListener()
                                      {
                                          public void onClick(View v)
                                          {
                                              // create an intent to hold the class of the next activity
                                              Intent intent = new Intent(getActivity(), Youtube_Raised_Pike_Pushups.class);
                                              // start the youtube activity
                                              startActivity(intent);
                                          }
                                      }
        );
        fri_twist.setOnClickListener(new View.OnClickListener()
                                     {
                                         public void onClick(View v)
                                         {
                                             // create an intent to hold the class of the next activity
                                             Intent intent = new Intent(getActivity(), Youtube_Romantwists.class);
                                             // start the youtube activity
                                             startActivity(intent);
                                         }
                                     }
        );
        fri_situps.setOnClickListener(new View.OnClickListener()
                                     {
                                         public void onClick(View v)
                                         {
                                             // create an intent to hold the class of the next activity
                                             Intent intent = new Intent(getActivity(), Youtube_Situps.class);
                                             // start the youtube activity
                                             startActivity(intent);
                                         }
                                     }
        );
        // The Saturday handlers begin here. sat_banded3, sat_banded2 and sat_banded all open
        // Youtube_Banded_Muscleup.
        sat_banded3.setOnClickListener(new View.OnClickListener()
                                    {
                                        public void onClick(View v)
                                        {
                                            // create an intent to hold the class of the next activity
                                            Intent intent = new Intent(getActivity(), Youtube_Banded_Muscleup.class);
                                            // start the youtube activity
                                            startActivity(intent);
                                        }
                                    }
        );

        sat_banded2.setOnClickListener(new View.OnClickListener()
                                    {
                                        public void onClick(View v)
                                        {
                                            // create an intent to hold the class of the next activity
                                            Intent intent = new Intent(getActivity(), Youtube_Banded_Muscleup.class);
                                            // start the youtube activity
                                            startActivity(intent);
                                        }
                                    }
        );
           sat_pulls.setOnClickListener(new View.OnClickListener()
                                    {
                                        public void onClick(View v)
                                        {
                                            // create an intent to hold the class of the next activity
                                            Intent intent = new Intent(getActivity(), Youtube_Normal_Pullup.class);
                                            // start the youtube activity
                                            startActivity(intent);
                                        }
                                    }
        );
       sat_banded.setOnClickListener(new View.OnClickListener()
                                    {
                                        public void onClick(View v)
                                        {
                                            // create an intent to hold the class of the next activity
                                            Intent intent = new Intent(getActivity(), Youtube_Banded_Muscleup.class);
                                            // start the youtube activity
                                            startActivity(intent);
                                        }
                                    }
        );
        sat_sbd.setOnClickListener(new View.OnClickListener()
                                    {
                                        public void onClick(View v)
                                        {
                                            // create an intent to hold the class of the next activity
                                            Intent intent = new Intent(getActivity(), Youtube_SB_Dips.class);
                                            // start the youtube activity
                                            startActivity(intent);
                                        }
                                    }
        );
        // sat_lunge is the only button that opens Youtube_Weighted_Lunges.
        sat_lunge.setOnClickListener(new View.OnClickListener()
                                    {
                                        public void onClick(View v)
                                        {
                                            // create an intent to hold the class of the next activity
                                            Intent intent = new Intent(getActivity(), Youtube_Weighted_Lunges.class);
                                            // start the youtube activity
                                            startActivity(intent);
                                        }
                                    }
        );
        // sat_squats is the fourth button pointing at Youtube_Weighted_Squats, after the three
        // Tuesday ones.
        sat_squats.setOnClickListener(new View.OnClickListener()
                                    {
                                        public void onClick(View v)
                                        {
                                            // create an intent to hold the class of the next activity
                                            Intent intent = new Intent(getActivity(), Youtube_Weighted_Squats.class);
                                            // start the youtube activity
                                            startActivity(intent);
                                        }
                                    }
        );

        foamrand.setOnClickListener(new View.OnClickListener()
                                    {
                                        public void onClick(View v)
                                        {
                                            // create an intent to hold the class of the next activity
                                            Intent intent = new Intent(getActivity(), Youtube_Foamroll.class);
                                            // start the youtube activity
                                            startActivity(intent);
                                        }
                                    }
        );


        // All five boxes share this fragment as listener. A change to any one box therefore saves
        // all five flags plus the done flag.
        mondayBox.setOnCheckedChangeListener(this);
        tuesdayBox.setOnCheckedChangeListener(this);
        thursdayBox.setOnCheckedChangeListener(this);
        fridayBox.setOnCheckedChangeListener(this);
        saturdayBox.setOnCheckedChangeListener(this);


        // restoreCheckboxes must run before applyCheckboxes. It copies every stored flag into the
        // fields first, because the first setChecked that changes a box fires saveCheckboxes. That
        // save rewrites all five keys from the boxes' current states and would overwrite the flags
        // not yet applied.
        restoreCheckboxes();
        // Example, if the boxes start unchecked and the stored flags are Monday true, Tuesday
        // true. Setting Monday saves Monday true and Tuesday false. Setting Tuesday then saves
        // both as true, so the stored values end where they started.
        applyCheckboxes();

        // The returned view holds the listeners wired above. The fragment keeps no other reference
        // to it besides the box and rating bar fields.
        return rootView;

    }


    /**
     * An empty public no-argument constructor, which the fragment framework uses when it recreates
     * the fragment.
     */
    public IntermediateWeek4Fragment()
    {

    }



    /**
     * Ignores which box changed and its new value. saveCheckboxes rereads every box, so this one
     * path handles all five. It fires both for user taps and for programmatic setChecked calls
     * that change a box's state.
     */
    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked)
    {
        // Rewrites all five flags and the done flag, not just the flag for the box that changed.
        saveCheckboxes();
    }

    /**
     * Runs for user drags and for programmatic setRating calls alike. fromUser is not consulted,
     * so both are saved the same way.
     */
    @Override
    public void onRatingChanged(RatingBar ratingBar, float ratingRB, boolean fromUser) {
        //set rating bar value to the shared preferences
        prefsEditor = prefs.edit();
        // Casting to int drops any fraction, so 2.5 would become 2. With step size 1 the value is
        // whole, so 3.0 is stored as 3.
        prefsEditor.putInt("INTERMEDIATE_LEVEL1_WEEK4_RATING", (int) ratingRB);
        // apply() writes to disk asynchronously and does not report a failure to this method.
        prefsEditor.apply();
    }


    //method restore Checkboxes
    public void restoreCheckboxes()
    {
        // A missing key defaults to false, so a week never opened before starts with every box
        // clear. Keys checkbox1 to checkbox5 stand for Monday, Tuesday, Thursday, Friday and
        // Saturday in that order and must stay aligned with saveCheckboxes.
        mondayChecked = prefs.getBoolean("INTERMEDIATE_LEVEL1_WEEK4_checkbox1",false);
        tuesdayChecked = prefs.getBoolean("INTERMEDIATE_LEVEL1_WEEK4_checkbox2",false);
        thursdayChecked = prefs.getBoolean("INTERMEDIATE_LEVEL1_WEEK4_checkbox3",false);
        fridayChecked = prefs.getBoolean("INTERMEDIATE_LEVEL1_WEEK4_checkbox4",false);
        saturdayChecked = prefs.getBoolean("INTERMEDIATE_LEVEL1_WEEK4_checkbox5",false);
    }

    //method save Checkboxes
    public void saveCheckboxes()
    {
        // A fresh editor, so the five flags and the done flag below are all committed by the
        // single apply at the end.
        prefsEditor = prefs.edit();
        // Values are read from the live boxes, not from the mondayChecked fields, which hold only
        // the snapshot taken at restore time.
        prefsEditor.putBoolean("INTERMEDIATE_LEVEL1_WEEK4_checkbox1", mondayBox.isChecked());
        prefsEditor.putBoolean("INTERMEDIATE_LEVEL1_WEEK4_checkbox2", tuesdayBox.isChecked());
        prefsEditor.putBoolean("INTERMEDIATE_LEVEL1_WEEK4_checkbox3", thursdayBox.isChecked());
        prefsEditor.putBoolean("INTERMEDIATE_LEVEL1_WEEK4_checkbox4", fridayBox.isChecked());
        prefsEditor.putBoolean("INTERMEDIATE_LEVEL1_WEEK4_checkbox5", saturdayBox.isChecked());


        //One solution to check if all the boxes are checked.
        boolean checkboxarray[] = {mondayBox.isChecked(), tuesdayBox.isChecked(), thursdayBox.isChecked(), fridayBox.isChecked(), saturdayBox.isChecked()};

        // Counts the checked boxes. For example, Monday, Tuesday and Friday checked gives
        // checkedcounter 3.
        int checkedcounter = 0;
        // The bound 5 is written out rather than taken from checkboxarray.length. Adding a box
        // means changing this bound, the array and the == 5 test below together.
        for (int i=0; i<5; i++)
        {
            if (checkboxarray[i])
            {
                checkedcounter = checkedcounter + 1;
            }

        }


        // done is true only when all five boxes are checked. With four checked, checkedcounter is
        // 4 and the else branch stores false, so unchecking any box clears done again.
        if (checkedcounter == 5)
        {
            prefsEditor.putBoolean("INTERMEDIATE_LEVEL1_WEEK4_done", true);
        }
        else
        {
            prefsEditor.putBoolean("INTERMEDIATE_LEVEL1_WEEK4_done", false);
        }

        // A single apply commits the five flags and done together, so readers of the file see done
        // kept in step with the box flags.
        prefsEditor.apply();

    }

    //method apply Checkbox
    public void applyCheckboxes()
    {
        // Each setChecked that changes a box's state fires onCheckedChanged and so saveCheckboxes.
        // Setting a box to the state it already has fires nothing.
        mondayBox.setChecked(mondayChecked);
        tuesdayBox.setChecked(tuesdayChecked);
        thursdayBox.setChecked(thursdayChecked);
        fridayBox.setChecked(fridayChecked);
        saturdayBox.setChecked(saturdayChecked);
    }

}
