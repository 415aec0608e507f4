package standin;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

/**
 * Not a library class: the row of dots that the stand-ins of pageindicatorview
 * (com.rd.PageIndicatorView) and cardslider (com.github.islamkhsh.CardSliderIndicator) share. The
 * row has {@link #dotCount()} dots of the given radius and spacing; one of them is filled.
 */
public abstract class DotIndicatorView extends View {

    private final Paint selectedPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint unselectedPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float radius;
    private final float spacing;

    /** radiusDp and spacingDp (centre to centre) are in density-independent pixels. */
    protected DotIndicatorView(Context context, AttributeSet attrs, float radiusDp, float spacingDp) {
        super(context, attrs);
        float density = context.getResources().getDisplayMetrics().density;
        radius = radiusDp * density;
        spacing = spacingDp * density;
        selectedPaint.setColor(Color.DKGRAY);
        unselectedPaint.setColor(Color.LTGRAY);
    }

    /** The number of dots in the row. */
    protected abstract int dotCount();

    /** The first view of the given type in this view's parent, or null. */
    protected final <T extends View> T findSibling(Class<T> type) {
        if (getParent() instanceof ViewGroup) {
            ViewGroup parent = (ViewGroup) getParent();
            for (int i = 0; i < parent.getChildCount(); i++) {
                if (type.isInstance(parent.getChildAt(i))) {
                    return type.cast(parent.getChildAt(i));
                }
            }
        }
        return null;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int dots = dotCount();
        int width = (int) Math.ceil(dots == 0 ? 0 : (dots - 1) * spacing + 2 * radius);
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize((int) Math.ceil(2 * radius), heightMeasureSpec));
    }

    /** Draws a row of dots dots with the one at index selected filled. */
    protected final void drawDots(Canvas canvas, int dots, int selected) {
        float cy = getHeight() / 2f;
        for (int i = 0; i < dots; i++) {
            canvas.drawCircle(radius + i * spacing, cy, radius, i == selected ? selectedPaint : unselectedPaint);
        }
    }
}
