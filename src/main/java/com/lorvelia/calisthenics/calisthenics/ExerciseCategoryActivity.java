package com.lorvelia.calisthenics.calisthenics;

/**
 * A category screen of the exercise list: lists the exercise screens of one family and opens the
 * one tapped. Each subclass names its category (an index into exercise_titles) and its screens.
 */
public abstract class ExerciseCategoryActivity extends ScreenListActivity {

    private final int titleIndex;
    private final Class<?>[] screens;

    protected ExerciseCategoryActivity(int titleIndex, Class<?>... screens) {
        super(screens);
        this.titleIndex = titleIndex;
        this.screens = screens;
    }

    @Override
    protected CharSequence listTitle() {
        return getResources().getStringArray(R.array.exercise_titles)[titleIndex];
    }

    /** Each row is the screen's name without its "Youtube_" prefix, e.g. "Widegrip Chin". */
    @Override
    protected String[] rowNames() {
        String[] names = new String[screens.length];
        for (int i = 0; i < screens.length; i++) {
            names[i] = screens[i].getSimpleName().replace("Youtube_", "").replace('_', ' ');
        }
        return names;
    }
}
