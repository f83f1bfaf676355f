/*
 * Holds the attribute id array for CircleImageView and the position of each civ attribute within
 * that array.
 */
package app.ui;

/** @noinspection unused*/
public final class CircleImageViewAttrs {
    public static final int[] CircleImageView = {
            2130968853,
            2130968854,
            2130968855,
            2130968856
    };
    /**
     * These indexes 0 to 3 must stay in step with the order of ids in the array above.
     */
    public static final int CircleImageView_civ_border_color = 0;
    public static final int CircleImageView_civ_border_overlay = 1;
    public static final int CircleImageView_civ_border_width = 2;
    public static final int CircleImageView_civ_circle_background_color = 3;
}
