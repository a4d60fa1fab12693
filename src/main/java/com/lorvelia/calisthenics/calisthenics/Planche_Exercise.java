package com.lorvelia.calisthenics.calisthenics;

/**
 * The planche exercises, in the order of their done keys (Planche0 to Planche4 in "sharedPrefs").
 */
public class Planche_Exercise extends ExerciseCategoryActivity {

    public Planche_Exercise() {
        super(9,
                Youtube_Planche.class,
                Youtube_Straddle_Planche.class,
                Youtube_Planche_Tucks.class,
                Youtube_Maltese.class,
                Youtube_Planche_Pushups.class);
    }
}
