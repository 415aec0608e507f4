/*
 * Shows a mixed list of folder and course entries, built from CourseModel objects, in a
 * RecyclerView. getItemViewType maps an entry whose type is "folder" (in any case) to view type 0
 * and every other entry to courseViewType. onCreateViewHolder inflates the layout for that type,
 * and onBindViewHolder fills whichever holder it gets back. Folder rows get a thumbnail, a title
 * and two click handlers. Course rows work out the visibility of the price, MRP, discount and
 * buttons from the model's string fields, then attach click listeners built from the adapter and
 * the model. The items list is the shared state that all three callbacks read by position.
 */
package app.adapter;

import android.graphics.Paint;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.acharya.classes.R;
import com.tornevo.core.model.CourseModel;
import com.bumptech.glide.Glide;

import app.binding.CourseDetailBinding;
import app.binding.NotificationItemBinding;
import app.callback2.BaseView;
import app.callback2.DynamicLinkView;
import app.config.AppConfig;
import app.listeners.CourseClickListener;
import listeners.OptionsMenu;
import app.util2.AppUtils;

import java.util.ArrayList;
import java.util.Locale;
import java.util.Objects;

public final class FolderCourseAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final FolderCourseListener courseListener;
    public final DynamicLinkView dynamicLinkListener;
    /**
     * Set to 1 by the constructor; onCreateViewHolder treats any value other than 0 as a course
     * row, so this must stay non-zero or courses would get the folder layout.
     */
    public final int courseViewType;
    /**
     * Raw list read by position in every adapter callback; each element is cast to CourseModel, so
     * an element of any other type throws ClassCastException.
     */
    public ArrayList items;

    public final class CourseViewHolder extends RecyclerView.ViewHolder {
        public final CourseDetailBinding binding;

        public CourseViewHolder(View v) {
            super(v);
            this.binding = CourseDetailBinding.bind(v);
        }
    }

    public final class FolderViewHolder extends RecyclerView.ViewHolder {
        public final NotificationItemBinding binding;

        public FolderViewHolder(View v) {
            super(v);
            this.binding = NotificationItemBinding.bind(v);
        }
    }

    /**
     * Callback contract held in courseListener; viewCourseDetails and openCourse are default
     * aliases that delegate to onViewDetails and onCourseClick, so implementers supply only the
     * five abstract methods.
     */
    public interface FolderCourseListener extends BaseView {
        void onBuyNowClick(CourseModel courseModel);

        void onViewDetails(CourseModel courseModel);

        void onCourseClick(CourseModel courseModel);

        void onShareClicked(CourseModel courseModel);

        void openFolder(CourseModel folder);

        default void viewCourseDetails(CourseModel courseModel) {
            onViewDetails(courseModel);
        }

        default void openCourse(CourseModel courseModel) {
            onCourseClick(courseModel);
        }
    }

    public FolderCourseAdapter(FolderCourseListener listener, DynamicLinkView dynamicLinkListener) {
        this.courseListener = listener;
        this.dynamicLinkListener = dynamicLinkListener;
        this.courseViewType = 1;
        this.items = new ArrayList();
    }

    @Override
    public int getItemViewType(int i) {
        // A null type throws NullPointerException at toLowerCase; Locale.ROOT keeps the match
        // independent of the device language, so "Folder" or "FOLDER" also give view type 0.
        String type = ((CourseModel) this.items.get(i)).getType();
        String lowerCase = type.toLowerCase(Locale.ROOT);
        return Objects.equals(lowerCase, "folder") ? 0 : this.courseViewType;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int i) {
        // View type 0 gets the folder layout and a FolderViewHolder; any other value gets the
        // course layout and a CourseViewHolder, which onBindViewHolder tells apart with
        // instanceof.
        return i == 0 ? new FolderViewHolder(app.util2.SharedHelpers.inflate(parent, R.layout.folder_level_folder_item_layout, parent, false, "inflate(...)")) : new CourseViewHolder(app.util2.SharedHelpers.inflate(parent, R.layout.folder_course_item_layout, parent, false, "inflate(...)"));
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof FolderViewHolder) {
            FolderViewHolder folderHolder = (FolderViewHolder) holder;
            CourseModel model = (CourseModel) this.items.get(position);
            NotificationItemBinding binding = folderHolder.binding;
            AppUtils.loadImageWithPlaceholder(binding.getLinearRoot().getContext(), (ImageView) binding.iconView, model.getCourseThumbnail());
            ((TextView) binding.titleView).setText(model.getCourseName());
            ((TextView) binding.viewCount).setOnClickListener(new FolderCourseClickListener(this, model));
            binding.getLinearRoot().setOnClickListener(new ClickActionHandler(binding, 6));
        } else if (holder instanceof CourseViewHolder) {
            CourseViewHolder courseHolder = (CourseViewHolder) holder;
            CourseModel model = (CourseModel) this.items.get(position);
            CourseDetailBinding binding = courseHolder.binding;
            binding.titleText.setText(model.getCourseName());
            AppUtils.loadImageWithPlaceholder(binding.root.getContext(), binding.imageView, model.getCourseThumbnail());
            // This first pass hides the price block for the prices "-3" and "-10" and for isPaid
            // "1", but priceLayout is set twice more below, and the isPaid check decides the final
            // state: visible for "0" and gone otherwise.
            if (!Objects.equals("-3", model.getPrice()) && !Objects.equals("-10", model.getPrice())
                    && !Objects.equals("1", model.getIsPaid())) {
                binding.priceLayout.setVisibility(View.VISIBLE);
            } else {
                binding.priceLayout.setVisibility(View.GONE);
            }
            // MRP and price are parsed as numbers, so a non-numeric string throws
            // NumberFormatException during binding.
            if (!AppUtils.isNullOrEmpty(model.getMrp()) && !AppUtils.isNullOrEmpty(model.getPrice())) {
                // The discount views appear only when the MRP exceeds the price and both are
                // positive. For example, MRP "1000" with price "800" shows a struck-through 1000
                // and the percentage from getDiscountPercent, while "500"/"500" or a price of "0"
                // hides both views.
                if (Double.parseDouble(model.getMrp()) > Double.parseDouble(model.getPrice())) {
                    if (Double.parseDouble(model.getMrp()) > 0) {
                        if (Double.parseDouble(model.getPrice()) > 0) {
                            binding.mrpText.setVisibility(View.VISIBLE);
                            binding.discountRangeText.setVisibility(View.VISIBLE);
                            binding.mrpText.setText(AppUtils.formatPrice(model.getMrp()));
                            TextView mrpText = binding.mrpText;
                            mrpText.setPaintFlags(mrpText.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                            binding.discountRangeText.setText(AppUtils.getDiscountPercent(model.getMrp(), model.getPrice()));
                        } else {
                            binding.mrpText.setVisibility(View.GONE);
                            binding.discountRangeText.setVisibility(View.GONE);
                        }
                    } else {
                        binding.mrpText.setVisibility(View.GONE);
                        binding.discountRangeText.setVisibility(View.GONE);
                    }
                } else {
                    binding.mrpText.setVisibility(View.GONE);
                    binding.discountRangeText.setVisibility(View.GONE);
                }
            } else {
                binding.mrpText.setVisibility(View.GONE);
                binding.discountRangeText.setVisibility(View.GONE);
            }
            binding.priceText.setText(AppUtils.formatPrice(AppUtils.getDisplayPrice(model.getPrice(), model.getPriceWithoutGst(), false)));
            // This overrides the visibility set above using the price alone, and a null or empty
            // price hides the price block.
            if (AppUtils.isNullOrEmpty(model.getPrice()) || Double.parseDouble(model.getPrice()) <= 0) {
                binding.priceLayout.setVisibility(View.GONE);
            } else {
                binding.priceLayout.setVisibility(View.VISIBLE);
            }
            // Only an isPaid of exactly "0" takes this branch and shows the buy, details and
            // optional demo buttons; any other value, including null, hides the purchase controls
            // and shows only the view-course button.
            if (Objects.equals(model.getIsPaid(), "0")) {
                binding.priceLayout.setVisibility(View.VISIBLE);
                binding.buyButton.setVisibility(View.VISIBLE);
                if (AppConfig.isSecondaryButtonEnabled()) {
                    binding.viewDemoButton.setVisibility(View.VISIBLE);
                } else {
                    binding.viewDemoButton.setVisibility(View.GONE);
                }
                binding.viewDetailButton.setVisibility(View.VISIBLE);
                binding.viewCourseButton.setVisibility(View.GONE);
                // Within this branch the button shows only for the exact price "-10"; for example,
                // "-3" or "499" hides it.
                if (Objects.equals("-10", model.getPrice()) && Objects.equals("0", model.getIsPaid())) {
                    binding.priceActionButton.setVisibility(View.VISIBLE);
                } else {
                    binding.priceActionButton.setVisibility(View.GONE);
                }
            } else {
                binding.priceLayout.setVisibility(View.GONE);
                binding.buyButton.setVisibility(View.GONE);
                binding.viewDemoButton.setVisibility(View.GONE);
                binding.viewDetailButton.setVisibility(View.GONE);
                binding.viewCourseButton.setVisibility(View.VISIBLE);
            }
            // Only the exact string "1" loads and shows the new-batch GIF; null, empty or any
            // other value sets it to GONE, so a recycled row does not keep a GIF from its previous
            // course.
            if (!AppUtils.isNullOrEmpty(model.getGifdisplay())) {
                if (model.getGifdisplay().equals("1")) {
                    Glide.with(binding.root.getContext()).asGif().load(R.drawable.newbatch).into(binding.newBatchGif);
                    binding.newBatchGif.setVisibility(View.VISIBLE);
                } else {
                    binding.newBatchGif.setVisibility(View.GONE);
                }
            } else {
                binding.newBatchGif.setVisibility(View.GONE);
            }
            // The CourseClickListener7, FolderCourseClickListener and CourseActionClickListener3
            // constructors are each called once with (adapter, model) and once with (model,
            // adapter); the argument order alone tells the overloads apart for the different
            // buttons, so keep it as written.
            binding.viewCourseButton.setOnClickListener(new CourseClickListener7(this, model));
            binding.viewDemoButton.setOnClickListener(new FolderCourseClickListener(model, this));
            binding.viewDetailButton.setOnClickListener(new CourseActionClickListener3(model, this));
            binding.buyButton.setOnClickListener(new CourseClickListener7(model, this));
            binding.priceActionButton.setOnClickListener(new CourseClickListener(binding, model, this, 11));
            // The configuration decides only whether the share button is visible; its click
            // listener is attached either way.
            if (AppConfig.isShareEnabled()) {
                binding.shareButton.setVisibility(View.VISIBLE);
            } else {
                binding.shareButton.setVisibility(View.GONE);
            }
            binding.shareButton.setOnClickListener(new CourseActionClickListener3(this, model));
            binding.root.setOnClickListener(new OptionsMenu(model, binding, 24));
        }
    }
}
