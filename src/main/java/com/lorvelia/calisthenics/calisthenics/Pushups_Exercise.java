/*
 * Lists the push-up exercise screens for ExerciseCategoryActivity, pairing each by position with
 * its done key.
 */
package com.lorvelia.calisthenics.calisthenics;

/**
 * The push-up exercises, in the order of their done keys (PushUps0 to PushUps23 in "sharedPrefs").
 */
public class Pushups_Exercise extends ExerciseCategoryActivity {

    public Pushups_Exercise() {
        // Index i pairs with PushUps i, so the 24 classes span PushUps0 to PushUps23; for example
        // Youtube_Planche_Pushups is index 21, PushUps21, and it also appears in
        // Planche_Exercise's list under a separate key.
        super(2,
                Youtube_PushUp.class,
                Youtube_KneePushups.class,
                Youtube_Widepushup.class,
                Youtube_ClosePosition.class,
                Youtube_Diamond_Pushups.class,
                Youtube_Spiderman_Pushups.class,
                Youtube_Straightbar_Pushups.class,
                Youtube_Russian_Pushups.class,
                Youtube_Clapping_Pushups.class,
                Youtube_Hindu_Pushups.class,
                Youtube_Pike_Pushups.class,
                Youtube_Raised_Pike_Pushups.class,
                Youtube_Paral_Pushups.class,
                Youtube_Weighted_Pushups.class,
                Youtube_Archer_Pushups.class,
                Youtube_Slow_Pushups.class,
                Youtube_Raised_Decline_Pushups.class,
                Youtube_Pseudo.class,
                Youtube_SkullCrushers.class,
                Youtube_Tuckedplanche_pushups.class,
                Youtube_Handstand_Pushups.class,
                Youtube_Planche_Pushups.class,
                Youtube_Ringpushups.class,
                Youtube_Onearm_Pushups.class);
    }
}
