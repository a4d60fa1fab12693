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
import android.widget.RatingBar;

import androidx.fragment.app.Fragment;

/**
 * One programme week: a checkbox a training day and a whole-star rating, kept in the "sharedPrefs"
 * file as the level overviews read them: keyPrefix + "checkbox1" to "checkboxN" in day order,
 * keyPrefix + "RATING", and keyPrefix + "done", true while every day is checked. The equipment
 * icon opens Fitnessprograms_Disclaimer.
 */
public abstract class ProgramWeekFragment extends Fragment implements
        CompoundButton.OnCheckedChangeListener, RatingBar.OnRatingBarChangeListener {

    private final int layoutId;
    private final String keyPrefix;
    private final int ratingBarId;
    private final int[] checkBoxIds;
    private CheckBox[] checkBoxes;
    private SharedPreferences prefs;

    protected ProgramWeekFragment(int layoutId, String keyPrefix, int ratingBarId, int... checkBoxIds) {
        this.layoutId = layoutId;
        this.keyPrefix = keyPrefix;
        this.ratingBarId = ratingBarId;
        this.checkBoxIds = checkBoxIds;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(layoutId, container, false);
        prefs = getActivity().getSharedPreferences("sharedPrefs", Context.MODE_PRIVATE);

        // The stored state is restored before the listeners are attached, so restoring writes nothing.
        RatingBar ratingBar = view.findViewById(ratingBarId);
        ratingBar.setStepSize(1);
        ratingBar.setRating(prefs.getInt(keyPrefix + "RATING", 0));
        ratingBar.setOnRatingBarChangeListener(this);

        checkBoxes = new CheckBox[checkBoxIds.length];
        for (int i = 0; i < checkBoxIds.length; i++) {
            checkBoxes[i] = view.findViewById(checkBoxIds[i]);
            checkBoxes[i].setChecked(prefs.getBoolean(keyPrefix + "checkbox" + (i + 1), false));
            checkBoxes[i].setOnCheckedChangeListener(this);
        }

        view.findViewById(R.id.equipreq_btn_beg1).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(getActivity(), Fitnessprograms_Disclaimer.class));
            }
        });
        return view;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        SharedPreferences.Editor editor = prefs.edit();
        boolean done = true;
        for (int i = 0; i < checkBoxes.length; i++) {
            editor.putBoolean(keyPrefix + "checkbox" + (i + 1), checkBoxes[i].isChecked());
            done &= checkBoxes[i].isChecked();
        }
        editor.putBoolean(keyPrefix + "done", done);
        editor.apply();
    }

    @Override
    public void onRatingChanged(RatingBar ratingBar, float rating, boolean fromUser) {
        prefs.edit().putInt(keyPrefix + "RATING", (int) rating).apply();
    }
}
