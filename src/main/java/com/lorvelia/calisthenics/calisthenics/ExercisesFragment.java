/*
 * Builds the exercise list. onCreateView zips four parallel sources by index into ExerciseItem
 * cards: IMAGES, MUSCLES and the exercise_titles and exercise_subtitles arrays. It then hands the
 * cards to ExerciseAdapter in a vertical list, and every card gets the same button text.
 */
package com.lorvelia.calisthenics.calisthenics;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

/**
 * The exercise destination: ExerciseAdapter's ten category cards, in the order its click switch
 * opens them (pull-ups, dips, push-ups, core, legs, muscle-ups, human flag, levers, handstands,
 * planche).
 */
public class ExercisesFragment extends Fragment {

    /**
     * Its length of 10 drives the loop. The title, subtitle and MUSCLES arrays need at least as
     * many entries, in the same order.
     */
    private static final int[] IMAGES = {R.drawable.exercise_pullups, R.drawable.exercise_dips,
            R.drawable.exercise_pushups, R.drawable.exercise_core, R.drawable.exercise_legs,
            R.drawable.exercise_muscleups, R.drawable.exercise_humanflag, R.drawable.exercise_levers,
            R.drawable.exercise_handstands, R.drawable.exercise_planche};

    private static final int BACK = R.drawable.muscle_back, ARMS = R.drawable.muscle_arms,
            CHEST = R.drawable.muscle_chest, SHOULDERS = R.drawable.muscle_shoulders,
            CORE = R.drawable.muscle_core, LEGS = R.drawable.muscle_legs;

    /**
     * Row i lists the four muscle images of card i, the count ExerciseItem's getters expect. For
     * example, row 3, the core card, shows core, back, legs and shoulders.
     */
    private static final int[][] MUSCLES = {{BACK, ARMS, SHOULDERS, CORE}, {CHEST, ARMS, SHOULDERS, CORE},
            {CHEST, ARMS, SHOULDERS, CORE}, {CORE, BACK, LEGS, SHOULDERS}, {LEGS, CORE, BACK, ARMS},
            {BACK, ARMS, CHEST, SHOULDERS}, {SHOULDERS, CORE, BACK, ARMS}, {BACK, CORE, SHOULDERS, ARMS},
            {SHOULDERS, ARMS, CORE, CHEST}, {SHOULDERS, CHEST, ARMS, CORE}};

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_exercises, container, false);

        String[] titles = getResources().getStringArray(R.array.exercise_titles);
        String[] subtitles = getResources().getStringArray(R.array.exercise_subtitles);
        ArrayList<ExerciseItem> items = new ArrayList<>();
        // Index i ties every source together: i = 1 gives the dips image, the second title and
        // subtitle, and chest, arms, shoulders and core.
        for (int i = 0; i < IMAGES.length; i++) {
            items.add(new ExerciseItem(IMAGES[i], titles[i], subtitles[i], getString(R.string.exercise_card_button), MUSCLES[i]));
        }

        RecyclerView recyclerView = view.findViewById(R.id.exercises_recycler);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(new ExerciseAdapter(items));
        return view;
    }
}
