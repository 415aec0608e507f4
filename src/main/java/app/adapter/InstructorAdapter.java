/*
 * Lists instructor entries in a RecyclerView, with null entries standing for loading rows.
 * addModels appends entries and reports the inserted range. getItemViewType maps null to type 1
 * and anything else to 0, and onCreateViewHolder inflates the instructor or loading layout from
 * that type. onBindViewHolder fills only instructor rows with a picture, a name and a click
 * handler. InstructorViewHolder resolves its child views once at creation and throws if any is
 * missing, so the layout and these lookups must stay in step.
 */
package app.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.SelectQualityBinding;
import app.util2.AppUtils;
import app.views.ViewFinder;
import kotlin.jvm.internal.Intrinsics;

import com.acharya.classes.R;
import com.tornevo.core.activity.MainActivity;
import com.tornevo.core.model.StudyPassDataModel;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;

public final class InstructorAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public final MainActivity activity;
    /**
     * Untyped list of StudyPassDataModel or null; a null element is a loading row, not a missing
     * item, and is what getItemViewType keys on.
     */
    public final ArrayList items;
    public final boolean isEnabled;

    public final class InstructorViewHolder extends RecyclerView.ViewHolder {
        public final SelectQualityBinding binding;

        public InstructorViewHolder(View view) {
            super(view);
            // i is set only on a failed lookup, so the exception names exactly the first missing
            // view; the checks run features, image, main_layout, name, then verified.
            int i = 0;
            TextView textView = (TextView) ViewFinder.findChildViewById(view, R.id.features);
            if (textView != null) {
                CircleImageView circleImageView = (CircleImageView) ViewFinder.findChildViewById(view, com.razorpay.R.id.image);
                if (circleImageView != null) {
                    LinearLayout linearLayout = (LinearLayout) ViewFinder.findChildViewById(view, R.id.main_layout);
                    if (linearLayout != null) {
                        TextView textView2 = (TextView) ViewFinder.findChildViewById(view, R.id.name);
                        if (textView2 != null) {
                            ImageView imageView = (ImageView) ViewFinder.findChildViewById(view, R.id.verified);
                            if (imageView != null) {
                                // The root view itself must be a CardView, or this cast throws.
                                this.binding = new SelectQualityBinding(
                                        (CardView) view, textView, circleImageView,
                                        linearLayout, textView2, imageView);
                                return;
                            }
                            i = R.id.verified;
                        } else {
                            i = R.id.name;
                        }
                    } else {
                        i = R.id.main_layout;
                    }
                } else {
                    i = com.razorpay.R.id.image;
                }
            } else {
                i = R.id.features;
            }
            throw new NullPointerException("Missing required view with ID: "
                    .concat(view.getResources().getResourceName(i)));
        }
    }

    public final class LoadingViewHolder extends RecyclerView.ViewHolder {
        public LoadingViewHolder(View view) {
            super(view);
        }
    }

    public InstructorAdapter(MainActivity activity, boolean isEnabled) {
        super();
        Intrinsics.checkNotNullParameter(activity, "activity");
        this.activity = activity;
        this.isEnabled = isEnabled;
        // Starts empty; rows exist only after addModels.
        this.items = new ArrayList();
    }

    public final void addModels(List<StudyPassDataModel> list) {
        Intrinsics.checkNotNullParameter(list, "modelList");
        // The count taken before addAll is the first new position: with 5 items and 3 added,
        // positions 5 to 7 are reported, and existing rows are not rebound.
        int itemCount = getItemCount();
        this.items.addAll(list);
        notifyItemRangeInserted(itemCount, list.size());
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        // Loading rows (type 1) have nothing to bind.
        if (getItemViewType(i) != 1) {
            InstructorViewHolder instructorViewHolder = (InstructorViewHolder) viewHolder;
            Object obj = this.items.get(i);
            // A type-0 row is non-null by the rule in getItemViewType, so this check only guards
            // that invariant.
            Intrinsics.checkNotNull(obj);
            StudyPassDataModel studyPassDataModel = (StudyPassDataModel) obj;
            SelectQualityBinding selectQualityBinding = instructorViewHolder.binding;
            InstructorAdapter instructorAdapter = this;
            AppUtils.loadImageWithPlaceholder(
                    selectQualityBinding.getCardRoot().getContext(),
                    (CircleImageView) selectQualityBinding.headerLayout,
                    studyPassDataModel.getPicture());
            ((TextView) selectQualityBinding.holder).setText(studyPassDataModel.getName());
            // 8 is View.GONE, so the title text view is hidden on every bind.
            selectQualityBinding.titleText.setVisibility(8);
            // The listener receives the model itself rather than the position, so it acts on this
            // row's data even if positions shift later.
            selectQualityBinding.getCardRoot().setOnClickListener(
                    new ViewClickDispatcher(studyPassDataModel, instructorAdapter, 11));
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        // Only type 0 yields an instructor row; any other type falls through to the loading
        // layout.
        return i == 0
                ? new InstructorViewHolder(
                app.util2.SharedHelpers.inflate(
                        viewGroup, R.layout.item_instructor, viewGroup, false, "inflate(...)"))
                : new LoadingViewHolder(
                app.util2.SharedHelpers.inflate(
                        viewGroup, R.layout.item_loading, viewGroup, false, "inflate(...)"));
    }

    @Override
    public final int getItemCount() {
        return this.items.size();
    }

    @Override
    public final int getItemViewType(int i) {
        // Null entries become type 1 loading rows; this is the only place the view type is
        // decided.
        return this.items.get(i) == null ? 1 : 0;
    }
}
