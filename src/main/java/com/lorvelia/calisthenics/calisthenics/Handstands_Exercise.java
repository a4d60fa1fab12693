package com.lorvelia.calisthenics.calisthenics;

/**
 * The handstand exercises, in the order of their done keys (HandStands0 to HandStands4 in "sharedPrefs").
 */
public class Handstands_Exercise extends ExerciseCategoryActivity {

    public Handstands_Exercise() {
        super(8,
                Youtube_Handstands_Floor_Var.class,
                Youtube_Wall_Handstands.class,
                Youtube_Handstand_Pushups.class,
                Youtube_Tigerbend_Handstands.class,
                Youtube_NinetyDeg_Handstand.class);
    }
}
