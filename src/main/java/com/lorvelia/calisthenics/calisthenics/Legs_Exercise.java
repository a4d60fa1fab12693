/*
 * Legs category screen: ExerciseCategoryActivity turns each class below into a row that opens it.
 */
package com.lorvelia.calisthenics.calisthenics;

/**
 * The leg exercises, in the order of their done keys (Legs0 to Legs18 in "sharedPrefs").
 */
public class Legs_Exercise extends ExerciseCategoryActivity {

    public Legs_Exercise() {
        // 4 selects the fifth exercise_titles entry. There are nineteen screens, with row i
        // matching Legs i: Youtube_Oneleg_CalfRaises is row 17, shown as "Oneleg CalfRaises", with
        // key Legs17.
        super(4,
                Youtube_Squats.class,
                Youtube_Lunges.class,
                Youtube_Sidesquats.class,
                Youtube_Bulgarian.class,
                Youtube_Wallsit.class,
                Youtube_Jumpingsquats.class,
                Youtube_Jumpinglunges.class,
                Youtube_Weighted_Squats.class,
                Youtube_Weighted_Lunges.class,
                Youtube_Broadjumps.class,
                Youtube_Assisted_Pistolsquats.class,
                Youtube_Pistolsquats.class,
                Youtube_GHR.class,
                Youtube_FrontSquats.class,
                Youtube_GluteBridges.class,
                Youtube_Oneleg_Glutebridges.class,
                Youtube_Calfraises.class,
                Youtube_Oneleg_CalfRaises.class,
                Youtube_BoxJumps.class);
    }
}
