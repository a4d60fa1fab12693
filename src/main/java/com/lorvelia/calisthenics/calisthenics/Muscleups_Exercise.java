package com.lorvelia.calisthenics.calisthenics;

/**
 * The muscle-up exercises, in the order of their done keys (MuscleUps0 to MuscleUps8 in "sharedPrefs").
 */
public class Muscleups_Exercise extends ExerciseCategoryActivity {

    public Muscleups_Exercise() {
        super(5,
                Youtube_Normal_Muscleups.class,
                Youtube_Banded_Muscleup.class,
                Youtube_Slow_Muscleup.class,
                Youtube_Closegrip_Muscleup.class,
                Youtube_Widegrip_Muscleup.class,
                Youtube_Lsit_Muscleup.class,
                Youtube_Ring_Muscleup.class,
                Youtube_Weighted_Muscleup.class);
    }
}
