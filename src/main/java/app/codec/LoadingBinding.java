package app.codec;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import com.acharya.classes.R;

import app.views.ViewFinder;

/**
 * Holds the loading row of paged lists (item_loading, from bind/inflate) and three one-child
 * layouts built with a variant number (3: an exam name tag, 5: an on-boarding page, 6: the
 * subjective test download screen). Fields a variant does not use stay null.
 */
public final class LoadingBinding {

    // Which layout this binding holds: 0 for the loading row.
    public final int variant;

    public final View root;

    public final View progressBar;

    public final View label;

    public final View image;

    public final View action;

    /**
     * The child goes to the field of the given variant: 3 label, 5 image, 6 action.
     */
    public LoadingBinding(View root, View child, int variant) {
        this.variant = variant;
        this.root = root;
        this.progressBar = null;
        this.label = variant == 3 ? child : null;
        this.image = variant == 5 ? child : null;
        this.action = variant == 6 ? child : null;
    }

    private LoadingBinding(View root, ProgressBar progressBar) {
        this.variant = 0;
        this.root = root;
        this.progressBar = progressBar;
        this.label = null;
        this.image = null;
        this.action = null;
    }

    public View getRoot() {
        return root;
    }

    /** Binds a loading row, which must hold its progress bar. */
    public static LoadingBinding bind(View view) {
        int id = R.id.progressBar;
        ProgressBar progressBar = (ProgressBar) ViewFinder.findChildViewById(view, id);
        if (progressBar != null) {
            return new LoadingBinding(view, progressBar);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    /** Inflates a loading row against parent without attaching it. */
    public static LoadingBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        return bind(inflater.inflate(R.layout.item_loading, parent, false));
    }
}
