package com.lorvelia.calisthenics.calisthenics;

/**
 * The human flag exercises, in the order of their done keys (HumanFlags0 to HumanFlags3 in "sharedPrefs").
 */
public class Humanflag_Exercise extends ExerciseCategoryActivity {

    public Humanflag_Exercise() {
        super(6,
                Youtube_HumanFlag.class,
                Youtube_Kneetuck_Flag.class,
                Youtube_Negative_Flag.class,
                Youtube_Flag_Pullups.class);
    }
}
