package com.lorvelia.calisthenics.calisthenics;

/**
 * Advanced level 4, week 1: 5 day checkboxes and the week's rating, kept under the
 * ADVANCED_LEVEL4_WEEK1_* keys (see ProgramWeekFragment).
 */
public class AdvancedLevel4Week1Fragment extends ProgramWeekFragment {

    public AdvancedLevel4Week1Fragment() {
        super(R.layout.adv_level4_week1, "ADVANCED_LEVEL4_WEEK1_", R.id.ratingBar_a4w1,
                R.id.checkBox_adv4wk1_monday, R.id.checkBox_adv4wk1_Tuesday, R.id.checkBox_adv4wk1_wednesday,
                R.id.checkBox_adv4wk1_friday, R.id.checkBox_adv4wk1_Saturday);
    }
}
