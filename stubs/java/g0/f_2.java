package g0;

import android.content.res.Resources;
import android.graphics.drawable.Drawable;

import androidx.core.content.res.ResourcesCompat;

/**
 * Stand-in: androidx's ResourcesCompat under the short name PdfViewerClickListener2 calls.
 */
public final class f_2 {
    public static final class a_2 {
        public static Drawable a(Resources res, int id, Resources.Theme theme) {
            return ResourcesCompat.getDrawable(res, id, theme);
        }
    }
}
