package com.github.mikephil.charting.components;

/**
 * Stand-in for MPAndroidChart's Legend (com.github.mikephil.charting.components): the row of colour
 * keys with labels. h, g and i place it (vertical and horizontal alignment, orientation), j draws
 * it inside the content area instead of reserving space for it, o and p are the horizontal and
 * vertical space between entries in dp.
 */
public class Legend extends ComponentBase {

    public enum LegendVerticalAlignment {
        TOP
    }

    public enum LegendHorizontalAlignment {
        CENTER
    }

    public enum LegendOrientation {
        HORIZONTAL
    }

    public LegendVerticalAlignment h = LegendVerticalAlignment.TOP;
    public LegendHorizontalAlignment g = LegendHorizontalAlignment.CENTER;
    public LegendOrientation i = LegendOrientation.HORIZONTAL;
    public boolean j;
    public float o = 6f;
    public float p;
}
