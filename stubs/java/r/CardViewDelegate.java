package r;

import android.graphics.drawable.Drawable;

/**
 * Stand-in for CardView's internal delegate under a shrunk package (r), as app.util.CompatUtils
 * uses it: the card's background, its padding settings, and the padding that makes room for the
 * shadow.
 */
public interface CardViewDelegate {
    Drawable getCardBackground();

    boolean getUseCompatPadding();

    boolean getPreventCornerOverlap();

    void setShadowPadding(int left, int top, int right, int bottom);
}
