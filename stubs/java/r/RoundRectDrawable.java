package r;

import android.graphics.Rect;
import android.graphics.drawable.Drawable;

/**
 * Stand-in for CardView's internal rounded-rectangle background with a shadow, under a shrunk
 * package (r), as app.util.CompatUtils uses it: its corner radius, shadow size and padding
 * settings, and updateShadowPath(bounds), which the drawable's own class does when they change.
 */
public abstract class RoundRectDrawable extends Drawable {
    public float cornerRadius;
    public float shadowSize;
    public boolean useCompatPadding;
    public boolean preventCornerOverlap;

    /** Rebuilds the shadow outline for the given bounds (null: the current bounds). */
    public abstract void updateShadowPath(Rect bounds);
}
