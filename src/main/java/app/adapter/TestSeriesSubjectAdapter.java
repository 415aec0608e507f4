/*
 * Shows test series subjects in a grid through an AsyncListDiffer, which owns the current list, so
 * rows come from differ.getCurrentList() and not from a field. The diff callback comes from a
 * Kotlin lazy backed by DifferConfigFactory and is read at once in the constructor to build the
 * differ. Each bound row shows the subject name and logo, with marquee selection switched by
 * AppConfig, and sends clicks to a PdfRowClickListener for that item.
 */
package app.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.AsyncListDiffer;
import androidx.recyclerview.widget.RecyclerView;

import com.acharya.classes.R;
import com.tornevo.core.model.TestSeriesSubjectDataModel;

import app.config.AppConfig;
import binding.CardItemBinding;
import app.util2.AppUtils;
import de.hdodenhof.circleimageview.CircleImageView;
import kotlin.jvm.internal.Intrinsics;

public final class TestSeriesSubjectAdapter extends RecyclerView.Adapter {
    public final SubjectSelectionListener listener;
    /**
     * Its value is first read in the constructor, so the callback exists as soon as the adapter
     * does.
     */
    public final kotlin.Lazy configLazy;
    public final AsyncListDiffer<TestSeriesSubjectDataModel> differ;

    public interface SubjectSelectionListener {
        void onSubjectSelected(TestSeriesSubjectDataModel p0);
    }

    public final class TestSeriesSubjectViewHolder extends RecyclerView.ViewHolder {
        public final CardItemBinding binding;

        public TestSeriesSubjectViewHolder(View view) {
            super(view);
            this.binding = CardItemBinding.bind(view);
        }
    }

    public TestSeriesSubjectAdapter(SubjectSelectionListener subjectSelectionListener) {
        Intrinsics.checkNotNullParameter(subjectSelectionListener, "listener");
        this.listener = subjectSelectionListener;
        this.configLazy = (kotlin.Lazy) kotlin.LazyKt.lazy(DifferConfigFactory.instance);
        // The differ sends list updates to this adapter. New data has to go through
        // differ.submitList, because getCurrentList() returns a read-only list.
        this.differ = new AsyncListDiffer<>(this, (TestSeriesSubjectDiffCallback) this.configLazy.getValue());
    }

    @Override
    public int getItemCount() {
        // Zero until a list has been submitted, so the grid starts with no rows.
        return this.differ.getCurrentList().size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        TestSeriesSubjectViewHolder viewHolder = (TestSeriesSubjectViewHolder) holder;
        TestSeriesSubjectDataModel item = this.differ.getCurrentList().get(position);
        CardItemBinding cardItemBinding = viewHolder.binding;
        ((TextView) cardItemBinding.subjectName).setText(item.getSubjectName());
        ((TextView) cardItemBinding.subjectName).setSelected(AppConfig.isSubjectNameMarqueeEnabled());
        AppUtils.loadImage(cardItemBinding.getRoot().getContext(), (CircleImageView) cardItemBinding.subjectLogo, item.getSubjectLogo());
        ((LinearLayout) cardItemBinding.itemLayout).setOnClickListener(new PdfRowClickListener(this, item, 11));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        return new TestSeriesSubjectViewHolder(app.util2.SharedHelpers.inflate(parent, R.layout.grid_view_subject_element, parent, false, "inflate(...)"));
    }
}
