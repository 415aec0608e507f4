package app.binding;

import android.view.View;

import androidx.viewbinding.ViewBinding;

/**
 * The app's view binding for a card row with one button and one title (kind 2 is the counselling
 * row, R.layout.counselling_data_item). The shrinker had put this class in the fragment package; it
 * is the app's own.
 */
public final class ViewBindingHolder implements ViewBinding {
    public final int kind;
    public final View root;
    public final View button;
    public final View title;

    public ViewBindingHolder(View root, View button, View title, int kind) {
        this.kind = kind;
        this.root = root;
        this.button = button;
        this.title = title;
    }

    @Override
    public View getRoot() {
        return this.root;
    }
}
