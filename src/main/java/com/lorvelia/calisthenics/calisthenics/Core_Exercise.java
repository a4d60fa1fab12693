/*
 * Core category screen: ExerciseCategoryActivity turns each class below into a row named from the
 * class and opening it.
 */
package com.lorvelia.calisthenics.calisthenics;

/**
 * The core exercises, in the order of their done keys (Core0 to Core14 in "sharedPrefs").
 */
public class Core_Exercise extends ExerciseCategoryActivity {

    public Core_Exercise() {
        // 3 picks the fourth exercise_titles entry. Row order matches the keys, so Youtube_Situps
        // is row 0 (Core0) and Youtube_Dragonflags is row 14 (Core14).
        super(3,
                Youtube_Situps.class,
                Youtube_Romantwists.class,
                Youtube_FloorLegRaises.class,
                Youtube_Windshield_Wipers.class,
                Youtube_Barkneeraises.class,
                Youtube_Plank.class,
                Youtube_Sideplank.class,
                Youtube_Bar_Legraises.class,
                Youtube_Side_Kneeraises.class,
                Youtube_Hollowholds.class,
                Youtube_Lsit.class,
                Youtube_Toestobar.class,
                Youtube_Ab_Rollouts.class,
                Youtube_Vsit.class,
                Youtube_Dragonflags.class);
    }
}
