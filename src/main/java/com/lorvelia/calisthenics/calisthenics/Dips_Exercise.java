package com.lorvelia.calisthenics.calisthenics;

/**
 * The dip exercises, in the order of their done keys (dips0 to dips9 in "sharedPrefs").
 */
public class Dips_Exercise extends ExerciseCategoryActivity {

    public Dips_Exercise() {
        super(1,
                Youtube_Dips.class,
                Youtube_Benchdips.class,
                Youtube_SB_Dips.class,
                Youtube_Russian_Dips.class,
                Youtube_SlowDips.class,
                Youtube_ImpossibleDips.class,
                Youtube_Trans_Dips.class,
                Youtube_Korean_Dips.class,
                Youtube_Weighted_Dips.class,
                Youtube_Ring_Dips.class);
    }
}
