package com.github.mikephil.charting.components;

/**
 * Stand-in for MPAndroidChart's Description (com.github.mikephil.charting.components): the chart's
 * description label, switched on and off through a. It carries no text here, so an enabled
 * description draws nothing.
 */
public class Description extends ComponentBase {
}
