package com.lorvelia.calisthenics.calisthenics;

/**
 * Advanced level 4, week 2: 5 day checkboxes and the week's rating, kept under the
 * ADVANCED_LEVEL4_WEEK2_* keys (see ProgramWeekFragment).
 */
public class Level4Week2Fragment extends ProgramWeekFragment {

    public Level4Week2Fragment() {
        super(R.layout.adv_level4_week2, "ADVANCED_LEVEL4_WEEK2_", R.id.ratingBar_a4w2,
                R.id.checkBox_adv4wk2_monday, R.id.checkBox_adv4wk2_Tuesday, R.id.checkBox_adv4wk2_wednesday,
                R.id.checkBox_adv4wk2_friday, R.id.checkBox_adv4wk2_Saturday);
    }
}
