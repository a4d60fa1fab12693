/*
 * Lists the pull-up exercise screens for ExerciseCategoryActivity, whose position in the list ties
 * each screen to its done key.
 */
package com.lorvelia.calisthenics.calisthenics;

/**
 * The pull-up exercises, in the order of their done keys (PullUps0 to PullUps22 in "sharedPrefs").
 */
public class Pullups_Exercise extends ExerciseCategoryActivity {

    public Pullups_Exercise() {
        // Order matters: the class at index i pairs with PullUps i, so the 23 classes cover
        // PullUps0 to PullUps22, for example Youtube_Archer at index 16 is PullUps16; inserting
        // one mid-list shifts every later key.
        super(0,
                Youtube_Normal_Pullup.class,
                Youtube_Normal_Chinup.class,
                Youtube_Normal_Closegrip_Pull.class,
                Youtube_Normal_Closegrip_Chin.class,
                Youtube_Widegrip_Pull.class,
                Youtube_Widegrip_Chin.class,
                Youtube_Bandpulls.class,
                Youtube_Deadhang.class,
                Youtube_Isometrics.class,
                Youtube_Aussie.class,
                Youtube_Negative.class,
                Youtube_Neutral.class,
                Youtube_Commando.class,
                Youtube_Highpull.class,
                Youtube_Behindtheneck.class,
                Youtube_Typewriters.class,
                Youtube_Archer.class,
                Youtube_Clapping.class,
                Youtube_Ringpulls.class,
                Youtube_Lsit_Chinup.class,
                Youtube_Scapula.class,
                Youtube_Weightedpulls.class,
                Youtube_Onearm.class);
    }
}
