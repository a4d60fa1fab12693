/*
 * Immutable holder: ExercisesFragment builds each card and the card adapter reads it through these
 * getters.
 */
package com.lorvelia.calisthenics.calisthenics;

/**
 * One exercise category card of the exercise list: its image, title, subtitle, button text and the
 * four images of the muscles it works.
 */
public class ExerciseItem {

    private final int imageResource;
    private final String title;
    private final String subtitle;
    private final String buttonText;
    private final int[] musclesWorkedImages;

    /**
     * The varargs array is kept as passed, not copied; ExercisesFragment hands in a static MUSCLES
     * row, so that row is shared.
     */
    public ExerciseItem(int imageResource, String title, String subtitle, String buttonText, int... musclesWorkedImages) {
        this.imageResource = imageResource;
        this.title = title;
        this.subtitle = subtitle;
        this.buttonText = buttonText;
        this.musclesWorkedImages = musclesWorkedImages;
    }

    public int getImageResource() {
        return imageResource;
    }

    public String getTitle() {
        return title;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public String getButtonText() {
        return buttonText;
    }

    /**
     * The four muscle getters read indexes 0 to 3. Fewer than four images makes them throw
     * ArrayIndexOutOfBoundsException, and images past the fourth are never read.
     */
    public int getMusclesWorkedImage1() {
        return musclesWorkedImages[0];
    }

    public int getMusclesWorkedImage2() {
        return musclesWorkedImages[1];
    }

    public int getMusclesWorkedImage3() {
        return musclesWorkedImages[2];
    }

    public int getMusclesWorkedImage4() {
        return musclesWorkedImages[3];
    }
}
