package com.lorvelia.calisthenics.calisthenics;

/**
 * Beginner level 4, week 1: 4 day checkboxes and the week's rating, kept under the
 * BEGINNER_LEVEL4_WEEK1_* keys (see ProgramWeekFragment).
 */
public class BeginnerLevel4Week1Fragment extends ProgramWeekFragment {

    public BeginnerLevel4Week1Fragment() {
        super(R.layout.beg_level4_week1, "BEGINNER_LEVEL4_WEEK1_", R.id.ratingBar_b4w1,
                R.id.checkBox_beg4wk1_monday, R.id.checkBox_beg4wk1_Tuesday, R.id.checkBox_beg4wk1_thursday,
                R.id.checkBox_beg4wk1_saturday);
    }
}
