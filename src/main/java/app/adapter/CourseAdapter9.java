/*
 * Shows a list of courses as cards backed by an AsyncListDiffer, so the item count and the model
 * for each position come from the differ's current list. Each bind fills text and images from a
 * CourseModel and sets a fixed group of views to hidden or shown. It then wires the course button
 * to a listener that receives the model, the card's context and this adapter.
 */
package app.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.AsyncListDiffer;
import androidx.recyclerview.widget.RecyclerView;

import com.acharya.classes.R;
import com.tornevo.core.model.CourseModel;

import app.binding.CourseItemBinding2;
import app.config.AppConfig;
import kotlin.jvm.internal.Intrinsics;
import app.lazy.DiffHelperLazy;
import app.listeners.CourseClickListener;
import app.format.FileSizeFormatter;
import app.util2.AppUtils;

public final class CourseAdapter9 extends RecyclerView.Adapter {

    /**
     * The diff callback is built lazily through the factory singleton. Field initializers run in
     * order, so this field must stay above differ, which reads its value.
     */
    public final DiffHelperLazy diffCallbackLazy = (DiffHelperLazy) FileSizeFormatter.lazy(CourseDiffCallbackFactory.INSTANCE);

    /**
     * Differences between submitted lists are computed off the main thread and then dispatched to
     * this adapter as item updates.
     */
    public final AsyncListDiffer<CourseModel> differ = new AsyncListDiffer<>(this, (CourseDiffCallback2) diffCallbackLazy.getValue());

    public CourseAdapter9() {
        super();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // Inflates the course card without attaching it to the parent. The holder binds the view
        // once, so later binds skip the view lookups.
        return new CourseViewHolder(app.util2.SharedHelpers.inflate(parent, R.layout.element_course, parent, false, "inflate(...)"));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        CourseViewHolder holder2 = (CourseViewHolder) holder;
        // position indexes the differ's current list, which is the same list getItemCount reports
        // on.
        CourseModel model = this.differ.getCurrentList().get(position);
        CourseItemBinding2 binding = holder2.binding;
        boolean isGifEmpty = false;
        Context context = ((CardView) binding.root).getContext();
        // 8 is View.GONE. The share layout and the price layout are hidden on every row.
        binding.shareLayout.setVisibility(8);
        
        binding.courseName.setText(model.getCourseName());
        binding.courseName.setSelected(true);
        // The displayed price is formatted from both the price and the price without GST, with the
        // flag set to false.
        binding.feature2.setText(AppUtils.getDisplayPrice(model.getPrice(), model.getPriceWithoutGst(), false));
        binding.feature1.setText(model.getCourseFeature1());
        binding.feature2Text.setText(model.getCourseFeature2());
        binding.feature3.setText(model.getCourseFeature3());
        ((TextView) binding.discountRange).setText(model.getCourseFeature4());
        ((TextView) binding.feature5).setText(model.getCourseFeature5());
        binding.priceLayout.setVisibility(8);
        AppUtils.loadImageWithPlaceholder(context, (ImageView) binding.thumbnail, model.getCourseThumbnail());
        AppUtils.loadImageWithPlaceholder(context, (ImageView) binding.examLogo, model.getExamLogo());
        if (model.getLiveClassCount() != null) {
            String strL = model.getLiveClassCount();
            Intrinsics.checkNotNullExpressionValue(strL, "getLiveClassCount(...)");
            // parseInt throws NumberFormatException for a count that is not a plain integer, such
            // as "" or "2.0".
            if (Integer.parseInt(strL) > 0) {
                ((ImageView) binding.liveCourseIcon).setVisibility(View.VISIBLE);
            } else {
                ((ImageView) binding.liveCourseIcon).setVisibility(View.GONE);
            }
        } else {
            ((ImageView) binding.liveCourseIcon).setVisibility(View.GONE);
        }
        if (AppUtils.isNullOrEmpty(model.getGifdisplay())) {
            isGifEmpty = true;
        }
        if (!isGifEmpty) {
            if (Intrinsics.areEqual("0", model.getGifdisplay())) {
                ((ImageView) binding.liveTagIcon).setVisibility(View.GONE);
            } else {
                ((ImageView) binding.liveTagIcon).setVisibility(View.VISIBLE);
            }
        }
        ((Button) binding.installmentButton).setVisibility(View.GONE);
        binding.extraLayout.setVisibility(View.GONE);
        binding.courseButton.setVisibility(View.VISIBLE);
        ((Button) binding.viewDetailsButton).setVisibility(View.GONE);
        ((Button) binding.viewCourseButton).setVisibility(View.GONE);
        ((ImageView) binding.liveCourseIcon).setVisibility(View.GONE);
        ((ImageView) binding.liveTagIcon).setVisibility(View.GONE);
        ((CardView) binding.root).getContext();
        // Paid courses (isPaid exactly "1") read "View Course". Every other value, including null,
        // gets the configured default label.
        binding.courseButton.setText(Intrinsics.areEqual("1", model.getIsPaid()) ? "View Course" : AppConfig.getDefaultLabel());
        binding.courseButton.setEnabled(true);
        // The listener also receives this adapter, which ties button clicks back to the list.
        binding.courseButton.setOnClickListener(new CourseClickListener(model, context, this));
        ((CardView) binding.thumbnailCard).setOnClickListener(new ClickActionHandler(binding, 15));
    }

    @Override
    public int getItemCount() {
        // The count follows the differ, so it changes only after a submitted list has been
        // applied.
        return this.differ.getCurrentList().size();
    }

    public final class CourseViewHolder extends RecyclerView.ViewHolder {
        public final CourseItemBinding2 binding;

        public CourseViewHolder(View itemView) {
            super(itemView);
            this.binding = CourseItemBinding2.bind(itemView);
        }
    }
}
