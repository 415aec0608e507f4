/*
 * Wraps a RelativeLayout root and one TextView message. inflate builds the dialog_max_test_attempt
 * layout and looks up view_result, while bind reads email_watermark from an existing view. Either
 * way, a missing child throws a NullPointerException naming its resource, and a root that is not a
 * RelativeLayout fails the cast.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.acharya.classes.R;

import app.views.ViewFinder;

public final class WatermarkBinding {
    @NonNull
    public final RelativeLayout root;

    @NonNull
    public final TextView message;

    public static WatermarkBinding inflate(LayoutInflater inflater) {
        // Inflated without a parent and not attached, so the caller must add the returned root to
        // a hierarchy.
        View view = inflater.inflate(R.layout.dialog_max_test_attempt, null, false);
        int i = R.id.view_result;
        TextView result_id = (TextView) ViewFinder.findChildViewById(view, R.id.view_result);
        if (result_id != null) {
            return new WatermarkBinding((RelativeLayout) view, result_id);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    public static WatermarkBinding bind(View root) {
        int i = R.id.email_watermark;
        TextView email_watermark = (TextView) ViewFinder.findChildViewById(root, R.id.email_watermark);
        if (email_watermark != null) {
            return new WatermarkBinding((RelativeLayout) root, email_watermark);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(i)));
    }

    public WatermarkBinding(RelativeLayout root, TextView message) {
        this.root = root;
        this.message = message;
    }
}
