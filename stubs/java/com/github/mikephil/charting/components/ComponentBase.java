package com.github.mikephil.charting.components;

/**
 * Stand-in for MPAndroidChart's ComponentBase (com.github.mikephil.charting.components): what every
 * chart component has. a tells whether the component is drawn; c is its vertical offset in pixels.
 */
public abstract class ComponentBase {

    public boolean a = true;
    public float c;
}
