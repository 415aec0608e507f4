package com.google.android.material.datepicker;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Rect;

import com.acharya.classes.R;

/**
 * Stand-in for Material's calendar item style under its shrunk name datepicker.b_2, as the
 * library branch of app.binding.ScreenBinding (the calendar style) uses it: a(context, style)
 * reads the style of one kind of calendar item (day, selected day, today, year...) from a style
 * resource: its insets, text, fill and stroke colours and stroke width.
 */
public final class b_2 {
    public final Rect insets;
    public final ColorStateList textColor;
    public final ColorStateList fillColor;
    public final ColorStateList strokeColor;
    public final int strokeWidth;

    private b_2(Rect insets, ColorStateList textColor, ColorStateList fillColor, ColorStateList strokeColor,
            int strokeWidth) {
        this.insets = insets;
        this.textColor = textColor;
        this.fillColor = fillColor;
        this.strokeColor = strokeColor;
        this.strokeWidth = strokeWidth;
    }

    public static b_2 a(Context context, int styleResId) {
        TypedArray array = context.obtainStyledAttributes(styleResId, R.styleable.MaterialCalendarItem);
        try {
            Rect insets = new Rect(
                    array.getDimensionPixelOffset(R.styleable.MaterialCalendarItem_android_insetLeft, 0),
                    array.getDimensionPixelOffset(R.styleable.MaterialCalendarItem_android_insetTop, 0),
                    array.getDimensionPixelOffset(R.styleable.MaterialCalendarItem_android_insetRight, 0),
                    array.getDimensionPixelOffset(R.styleable.MaterialCalendarItem_android_insetBottom, 0));
            return new b_2(insets,
                    array.getColorStateList(R.styleable.MaterialCalendarItem_itemTextColor),
                    array.getColorStateList(R.styleable.MaterialCalendarItem_itemFillColor),
                    array.getColorStateList(R.styleable.MaterialCalendarItem_itemStrokeColor),
                    array.getDimensionPixelSize(R.styleable.MaterialCalendarItem_itemStrokeWidth, 0));
        } finally {
            array.recycle();
        }
    }
}
