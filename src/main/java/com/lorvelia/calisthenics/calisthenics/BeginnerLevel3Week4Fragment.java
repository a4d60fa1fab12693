package com.lorvelia.calisthenics.calisthenics;

/**
 * Beginner level 3, week 4: 5 day checkboxes and the week's rating, kept under the
 * BEGINNER_LEVEL3_WEEK4_* keys (see ProgramWeekFragment).
 */
public class BeginnerLevel3Week4Fragment extends ProgramWeekFragment {

    public BeginnerLevel3Week4Fragment() {
        super(R.layout.beg_level3_week4, "BEGINNER_LEVEL3_WEEK4_", R.id.ratingBar_b3w4,
                R.id.checkBox_beg3wk4_monday, R.id.checkBox_beg3wk4_Tuesday, R.id.checkBox_beg3wk4_wednesday,
                R.id.checkBox_beg3wk4_friday, R.id.checkBox_beg3wk4_saturday);
    }
}
