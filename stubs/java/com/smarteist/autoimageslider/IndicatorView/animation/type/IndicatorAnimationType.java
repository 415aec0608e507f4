package com.smarteist.autoimageslider.IndicatorView.animation.type;

/**
 * Stand-in for autoimageslider's IndicatorAnimationType (com.smarteist.autoimageslider): how
 * SliderView's page dots move between pages. WORM stretches the selected dot towards the next page
 * during the first half of a swipe and pulls its tail after it during the second half.
 */
public enum IndicatorAnimationType {
    WORM
}
