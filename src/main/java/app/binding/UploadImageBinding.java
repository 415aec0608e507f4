package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

/**
 * Views of the image upload screen: its picker (relativeLayout) and its preview with the upload
 * button (linearLayout).
 */
public final class UploadImageBinding {
    public final View root;

    public final RelativeLayout relativeLayout;

    public final LinearLayout linearLayout;

    /** The screen, root first. */
    public UploadImageBinding(View root, RelativeLayout relativeLayout, LinearLayout linearLayout) {
        this.root = root;
        this.relativeLayout = relativeLayout;
        this.linearLayout = linearLayout;
    }
}
