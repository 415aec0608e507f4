package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

/**
 * ElementOptionsBinding's list variant (studymycoursefragment, inflateFragment) with its fields
 * typed as the views they hold, as CaListFragment reads them: the list, its refresh layout, the
 * message, offline and header texts.
 */
public final class ElementOptionsListBinding {
    public final ElementOptionsBinding binding;
    public final RecyclerView layout;
    public final SwipeRefreshLayout numberText;
    public final TextView textMaths;
    public final TextView imageView;
    public final TextView content;

    private ElementOptionsListBinding(ElementOptionsBinding binding) {
        this.binding = binding;
        layout = (RecyclerView) binding.layout;
        numberText = (SwipeRefreshLayout) binding.numberText;
        textMaths = (TextView) binding.textMaths;
        imageView = (TextView) binding.imageView;
        content = (TextView) binding.content;
    }

    public static ElementOptionsListBinding inflate(LayoutInflater inflater) {
        return new ElementOptionsListBinding(ElementOptionsBinding.inflateFragment(inflater));
    }

    public View getRoot() {
        return binding.getRootLayout();
    }
}
