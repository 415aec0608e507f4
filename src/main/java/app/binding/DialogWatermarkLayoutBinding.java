package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.acharya.classes.R;

/**
 * The dialog over a test already attempted in a folder course: its message opens the result.
 */
public final class DialogWatermarkLayoutBinding {
    private final View root;
    public final TextView message;

    private DialogWatermarkLayoutBinding(View root, TextView message) {
        this.root = root;
        this.message = message;
    }

    public static DialogWatermarkLayoutBinding inflate(LayoutInflater inflater) {
        View root = inflater.inflate(R.layout.dialog_watermark_layout, null, false);
        return new DialogWatermarkLayoutBinding(root, root.findViewById(R.id.message));
    }

    public View getRoot() {
        return root;
    }
}
