/*
 * Shows a list of strings in a RecyclerView, one card per string, with each string trimmed before
 * display. The list lives in an AsyncListDiffer built on a StringDiffCallback taken from a lazy
 * holder, so both the item count and binding read the differ's current list, and new data has to
 * be submitted to the differ. Each row holder checks for its tag child view when it is built and
 * fails at once if the layout lacks it.
 */
package app.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.AsyncListDiffer;
import androidx.recyclerview.widget.RecyclerView;

import app.codec.LoadingBinding;
import com.acharya.classes.R;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;
import app.format.FileSizeFormatter;
import app.views.ViewFinder;
import app.text.StringUtils2;
import app.lazy.DiffHelperLazy;

public final class FolderExamNameAdapter extends RecyclerView.Adapter {
    /**
     * The lazy holder's value comes from ItemListFactory.invoke, which returns a new
     * StringDiffCallback; it is read once, when the differ below is built.
     */
    public final DiffHelperLazy lazyModel = (DiffHelperLazy) FileSizeFormatter.lazyOf(ItemListFactory.INSTANCE);

    /**
     * Passing this lets the differ tell this adapter about the changes it computes; until a list
     * is submitted the current list is empty and getItemCount returns 0.
     */
    public final AsyncListDiffer<String> differ = new AsyncListDiffer<>(this, (StringDiffCallback) lazyModel.getValue());

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new FolderExamNameViewHolder(app.util2.SharedHelpers.inflate(parent, R.layout.folder_course_exam_name_item_layout, parent, false, "inflate(...)"));
    }

    @Override
    public int getItemCount() {
        return this.differ.getCurrentList().size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Trimming changes only the shown text, so "  Physics " appears as "Physics" while the
        // differ's list keeps the original string.
        FolderExamNameViewHolder questionHolder = (FolderExamNameViewHolder) holder;
        ((TextView) questionHolder.binding.label).setText(StringUtils2.trim((String) this.differ.getCurrentList().get(position)).toString());
    }

    public final class FolderExamNameViewHolder extends RecyclerView.ViewHolder {
        public final LoadingBinding binding;

        public FolderExamNameViewHolder(View v) {
            super(v);
            // If the inflated layout has no view with id tag, construction throws a
            // NullPointerException naming that resource, so a layout mismatch shows up when the
            // holder is created rather than later during binding.
            TextView tagView = (TextView) ViewFinder.findChildViewById(v, R.id.tag);
            if (tagView == null) {
                String resourceName = v.getResources().getResourceName(R.id.tag);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
            }
            binding = new LoadingBinding((CardView) v, tagView, 3);
        }
    }

    /**
     * Zero-argument function object whose shared INSTANCE supplies the differ's callback; super(0)
     * gives its arity.
     */
    public static final class ItemListFactory extends Lambda implements Function0 {
        public static final ItemListFactory INSTANCE = new ItemListFactory();

        public ItemListFactory() {
            super(0);
        }

        @Override
        @NonNull
        public final Object invoke() {
            return new StringDiffCallback();
        }
    }
}
