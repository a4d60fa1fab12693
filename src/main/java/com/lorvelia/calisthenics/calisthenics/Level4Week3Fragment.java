package com.lorvelia.calisthenics.calisthenics;

/**
 * Advanced level 4, week 3: 5 day checkboxes and the week's rating, kept under the
 * ADVANCED_LEVEL4_WEEK3_* keys (see ProgramWeekFragment).
 */
public class Level4Week3Fragment extends ProgramWeekFragment {

    public Level4Week3Fragment() {
        super(R.layout.adv_level4_week3, "ADVANCED_LEVEL4_WEEK3_", R.id.ratingBar_a4w3,
                R.id.checkBox_adv4wk3_monday, R.id.checkBox_adv4wk3_Tuesday, R.id.checkBox_adv4wk3_wednesday,
                R.id.checkBox_adv4wk3_friday, R.id.checkBox_adv4wk3_Saturday);
    }
}
