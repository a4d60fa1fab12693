package com.lorvelia.calisthenics.calisthenics;

/**
 * Advanced level 5, week 3: 5 day checkboxes and the week's rating, kept under the
 * ADVANCED_LEVEL5_WEEK3_* keys (see ProgramWeekFragment).
 */
public class AdvancedLevel5Week3Fragment extends ProgramWeekFragment {

    public AdvancedLevel5Week3Fragment() {
        super(R.layout.adv_level5_week3, "ADVANCED_LEVEL5_WEEK3_", R.id.ratingBar_a5w3,
                R.id.checkBox_adv5wk3_monday, R.id.checkBox_adv5wk3_Tuesday, R.id.checkBox_adv5wk3_wednesday,
                R.id.checkBox_adv5wk3_friday, R.id.checkBox_adv5wk3_Saturday);
    }
}
