package com.lorvelia.calisthenics.calisthenics;

/**
 * Advanced level 5, week 2: 5 day checkboxes and the week's rating, kept under the
 * ADVANCED_LEVEL5_WEEK2_* keys (see ProgramWeekFragment).
 */
public class Level5Week2Fragment extends ProgramWeekFragment {

    public Level5Week2Fragment() {
        super(R.layout.adv_level5_week2, "ADVANCED_LEVEL5_WEEK2_", R.id.ratingBar_a5w2,
                R.id.checkBox_adv5wk2_monday, R.id.checkBox_adv5wk2_Tuesday, R.id.checkBox_adv5wk2_wednesday,
                R.id.checkBox_adv5wk2_friday, R.id.checkBox_adv5wk2_Saturday);
    }
}
