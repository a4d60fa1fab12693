package com.lorvelia.calisthenics.calisthenics;

/**
 * Advanced level 5, week 1: 5 day checkboxes and the week's rating, kept under the
 * ADVANCED_LEVEL5_WEEK1_* keys (see ProgramWeekFragment).
 */
public class Level5Week1Fragment extends ProgramWeekFragment {

    public Level5Week1Fragment() {
        super(R.layout.adv_level5_week1, "ADVANCED_LEVEL5_WEEK1_", R.id.ratingBar_a5w1,
                R.id.checkBox_adv5wk1_monday, R.id.checkBox_adv5wk1_Tuesday, R.id.checkBox_adv5wk1_wednesday,
                R.id.checkBox_adv5wk1_friday, R.id.checkBox_adv5wk1_Saturday);
    }
}
