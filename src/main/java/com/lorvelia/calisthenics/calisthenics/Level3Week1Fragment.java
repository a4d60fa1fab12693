package com.lorvelia.calisthenics.calisthenics;

/**
 * Advanced level 3, week 1: 5 day checkboxes and the week's rating, kept under the
 * ADVANCED_LEVEL3_WEEK1_* keys (see ProgramWeekFragment).
 */
public class Level3Week1Fragment extends ProgramWeekFragment {

    public Level3Week1Fragment() {
        super(R.layout.adv_level3_week1, "ADVANCED_LEVEL3_WEEK1_", R.id.ratingBar_a3w1,
                R.id.checkBox_adv3wk1_monday, R.id.checkBox_adv3wk1_Tuesday, R.id.checkBox_adv3wk1_wednesday,
                R.id.checkBox_adv3wk1_friday, R.id.checkBox_adv3wk1_Saturday);
    }
}
