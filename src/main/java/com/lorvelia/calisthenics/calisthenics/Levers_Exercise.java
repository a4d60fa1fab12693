package com.lorvelia.calisthenics.calisthenics;

/**
 * The lever exercises, in the order of their done keys (Levers0 to Levers9 in "sharedPrefs").
 */
public class Levers_Exercise extends ExerciseCategoryActivity {

    public Levers_Exercise() {
        super(7,
                Youtube_Frontlever.class,
                Youtube_Backlever.class,
                Youtube_Frontlever_Kneetucks.class,
                Youtube_Backlever_Kneetucks.class,
                Youtube_Banded_Levers.class,
                Youtube_Kneetuck_Raises.class,
                Youtube_Oneleg_frontlever.class,
                Youtube_Icecream_Makers.class,
                Youtube_Straddle_Levers.class,
                Youtube_Lever_Pullups.class);
    }
}
