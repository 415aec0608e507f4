/*
 * Supplies course cards to a RecyclerView in one of two layouts fixed by the constructor. The
 * category-filtering constructor renders a compact row, and the other two render a full card and
 * show null entries as loading rows. getItemViewType and onCreateViewHolder pick the layout,
 * CourseViewHolder looks up its child views into the binding for that mode, and onBindViewHolder
 * fills it from a CourseModel, AppConfig switches and the purchased-id list. Clicks go to listener
 * objects built with this adapter and the course. onBuyClicked either starts a purchase on the
 * activity or opens a bottom sheet of pricing plans.
 */
package app.adapter;

import android.text.Spannable;
import android.text.style.StrikethroughSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.acharya.classes.R;
import com.tornevo.core.activity.ExampurStyleCourseActivity;
import com.tornevo.core.model.CourseModel;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import app.binding.CourseItemBinding3;
import app.binding.ExtendedLayoutBinding;
import app.cache.CacheStrategies;
import app.callback2.CoursesView;
import app.callback2.DynamicLinkView;
import app.codec.LoadingBinding;
import app.config.AppConfig;
import app.layout.ViewInflater;
import app.listeners.ActionClickListener2;
import app.logging.Logger2;
import app.util2.AppUtils;
import app.views.ViewFinder;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * Every field is set once by a constructor. Only the contents of courses change afterwards,
 * through addCourses.
 */
public final class CourseListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Supplied by the caller and kept as a public final field. The bind code hands each click
     * listener this adapter rather than this object, so the listener can reach the handler through
     * it.
     */
    public final DynamicLinkView actionHandler;
    /**
     * Serves as the Context for Glide loads, string resources and toasts. It is also the target of
     * buyCourse and the owner of the pricing bottom sheet.
     */
    public final ExampurStyleCourseActivity activity;
    /**
     * Backing list for every position. In full mode a null entry marks a loading row. The field is
     * not final because the compact constructor replaces it with its filtered copy.
     */
    public List<CourseModel> courses;

    /**
     * Category that the compact constructor filters on. The full-mode constructors set it to the
     * empty string and do no filtering.
     */
    public final String examCategory;
    /**
     * Chooses the full card layout (true) or the compact row (false). It is fixed per constructor
     * and is read by getItemViewType, the holder constructor and onBindViewHolder. Each holder
     * fills only the binding for this mode, so all three must agree, and they do because they all
     * read this one field.
     */
    public final boolean fullMode;
    /**
     * Caller-supplied callback kept as a public final field, so objects that receive the adapter
     * can reach it.
     */
    public final CoursesView listener;
    /**
     * Ids checked with contains() only when demo mode is off and the course's isPaid is "1". A
     * match gets the configured button text and the details link, and no match gets the
     * view_course text.
     */
    public final List<String> purchasedCourseIds;

    /**
     * Compact-mode constructor. It builds a fresh ArrayList of only those courses for which
     * AppUtils.isValueInList(course category, examCategory) holds. The caller's list is therefore
     * never changed, and addCourses can append even when the input was unmodifiable. An empty
     * input, or one where nothing matches, gives zero rows.
     */
    public CourseListAdapter(ExampurStyleCourseActivity exampurCourseActivity, CoursesView coursesView, List<CourseModel> courses, String examCategory, DynamicLinkView dynamicLinkView, List<String> purchasedCourseIds) {
        this.courses = courses;
        this.activity = exampurCourseActivity;
        this.listener = coursesView;
        this.examCategory = examCategory;
        this.fullMode = false;
        this.actionHandler = dynamicLinkView;
        this.purchasedCourseIds = purchasedCourseIds;
        ArrayList<CourseModel> filtered = new ArrayList<>();
        // getExamCategory is called on each entry, so in this mode the input list must be non-null
        // and hold no null entries, unlike the full-mode lists.
        for (CourseModel courseModel : this.courses) {
            if (AppUtils.isValueInList(courseModel.getExamCategory(), this.examCategory)) {
                filtered.add(courseModel);
            }
        }
        // Replaces the reference stored at the top of the constructor, so getItemCount and binding
        // see only the filtered rows.
        this.courses = filtered;
    }

    /**
     * Appends the given courses at the end and redraws every row. With the full-mode constructor
     * that takes a list, courses is the caller's own list object, so the caller sees the additions
     * and that list must accept addAll. In full mode, appended nulls appear as loading rows. No
     * examCategory filter is applied here, even in compact mode.
     */
    public final void addCourses(List<CourseModel> list) {
        this.courses.addAll(list);
        // notifyDataSetChanged rebinds all visible rows instead of reporting only the inserted
        // range.
        notifyDataSetChanged();
    }

    /**
     * Starts a purchase for one course. The price string is parsed as an int: above zero it either
     * buys directly or opens the plan picker. Zero or below, including the codes "-3" and "-10"
     * used during binding, shows the price_invalid toast. A null or non-numeric price throws
     * NumberFormatException from Integer.parseInt.
     */
    public final void onBuyClicked(CourseModel courseModel) {
        if (Integer.parseInt(courseModel.getPrice()) > 0) {
            // When AppUtils.isListEmpty reports no pricing plans, the purchase starts at once,
            // with the string "-1" passed to buyCourse as its second argument.
            if (AppUtils.isListEmpty(courseModel.getPricingPlans())) {
                this.activity.buyCourse(courseModel, "-1");
                return;
            }

            // The adapter's activity is copied to a local and null-checked before the sheet is
            // built on it.
            ExampurStyleCourseActivity activity = this.activity;
            Objects.requireNonNull(activity);

            // Each call builds a new PricingPlanAdapter for this course and a new
            // BottomSheetDialog in the SheetDialog style. The dialog is stored in the activity's
            // bottomSheetDialog field, replacing whatever that field held.
            PricingPlanAdapter pricingPlanAdapter = new PricingPlanAdapter(courseModel, activity);
            activity.bottomSheetDialog = new BottomSheetDialog(activity, R.style.SheetDialog);
            app.binding.SingleChildBinding sheetBinding = app.binding.SingleChildBinding.inflatePricingPlanSheet(activity.getLayoutInflater());
            // The sheet's content view is set first. Then the RecyclerView inside it
            // (sheetBinding.d) gets a vertical LinearLayoutManager and the plan adapter. A
            // RecyclerView without a layout manager lays out no items.
            activity.bottomSheetDialog.setContentView(sheetBinding.c());
            ((RecyclerView) sheetBinding.d).setLayoutManager(new LinearLayoutManager(activity));
            ((RecyclerView) sheetBinding.d).setAdapter(pricingPlanAdapter);
            if (!activity.bottomSheetDialog.isShowing()) {
                activity.bottomSheetDialog.show();
            }
            // Returning here leaves the toast below only for prices that parse to zero or less.
            return;

        }
        // Toast duration 0 is Toast.LENGTH_SHORT.
        Toast.makeText(this.activity, this.activity.getResources().getString(R.string.price_invalid), 0).show();
    }

    /**
     * Null placeholder entries are counted too, so loading rows occupy positions just like
     * courses.
     */
    @Override
    public final int getItemCount() {
        return this.courses.size();
    }

    /**
     * Maps a position to one of three view types. In full mode a course gives 0 and a null entry
     * gives 2, the loading row. Every compact-mode row gives 1. Example: full mode with [course,
     * null] yields 0 then 2, and compact mode yields 1 for each entry.
     */
    @Override
    public final int getItemViewType(int i) {
        if (this.fullMode) {
            if (this.courses.get(i) == null) {
                return 2;
            }
            return 0;
        }
        return 1;
    }

    /**
     * Fills one row. Loading rows (type 2) are left exactly as inflated. Otherwise fullMode picks
     * which binding of the CourseViewHolder to write, which is the one its constructor created.
     * Where a condition sets a visibility in both of its branches, a reused holder does not carry
     * over the previous course's state.
     */
    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        // Read before the type check. For a loading row this is null and is never dereferenced.
        CourseModel courseModel = this.courses.get(i);
        if (getItemViewType(i) != 2) {
            if (this.fullMode) {
                // Full-card path. It sets the name, the display price from
                // AppUtils.getDisplayPrice(price, priceWithoutGst, false) passed through
                // formatRupeeString, and five feature lines. The installment link is shown only
                // when getShowEmiPay() is 1 (visibility 0 is VISIBLE, 8 is GONE), and its click
                // goes to CourseMenuClickListener with code 2.
                CourseViewHolder holder = (CourseViewHolder) viewHolder;
                ((TextView) holder.fullBinding.name).setText(courseModel.getCourseName());
                ((TextView) holder.fullBinding.coursePrice).setText(AppUtils.formatRupeeString(AppUtils.getDisplayPrice(courseModel.getPrice(), courseModel.getPriceWithoutGst(), false)));
                ((TextView) holder.fullBinding.feature1).setText(courseModel.getCourseFeature1());
                ((TextView) holder.fullBinding.feature2).setText(courseModel.getCourseFeature2());
                ((TextView) holder.fullBinding.feature3).setText(courseModel.getCourseFeature3());
                ((TextView) holder.fullBinding.feature4).setText(courseModel.getCourseFeature4());
                ((TextView) holder.fullBinding.feature5).setText(courseModel.getCourseFeature5());
                ((TextView) holder.fullBinding.courseInstallment).setVisibility(courseModel.getShowEmiPay() == 1 ? 0 : 8);

                ((TextView) holder.fullBinding.courseInstallment).setOnClickListener(new CourseMenuClickListener(this, courseModel, 2));

                // The installment link text depends only on isPaid. "1" gives Show Installment,
                // and any other value, null included, gives Buy with Installment.
                if ("1".equals(courseModel.getIsPaid())) {
                    ((TextView) holder.fullBinding.courseInstallment).setText("Show Installment");
                } else {
                    ((TextView) holder.fullBinding.courseInstallment).setText("Buy with Installment");
                }
                // The thumbnail URL is loaded through AppUtils.loadImageWithPlaceholder, with the
                // activity as the Glide context.
                AppUtils.loadImageWithPlaceholder(this.activity, (ImageView) holder.fullBinding.thumbnail, courseModel.getCourseThumbnail());

                // A non-empty small logo URL is shown and loaded. Otherwise the bundled app_logo
                // drawable is loaded through Glide with CacheStrategies.DEFAULT_STRATEGY, and the
                // logo's visibility is not changed.
                if (!AppUtils.isNullOrEmpty(courseModel.getSmall_course_logo())) {
                    holder.fullBinding.examLogo.setVisibility(0);
                    AppUtils.loadImageWithPlaceholder(activity, holder.fullBinding.examLogo, courseModel.getSmall_course_logo());
                } else {
                    ((com.bumptech.glide.RequestBuilder) com.bumptech.glide.Glide.with(activity).load(R.drawable.app_logo)
                            .diskCacheStrategy(CacheStrategies.DEFAULT_STRATEGY)).into(holder.fullBinding.examLogo);
                }

                // The share area follows the global AppConfig switch, the same for every course.
                if (AppConfig.isShareEnabled()) {
                    holder.fullBinding.shareView.setVisibility(0);
                } else {
                    holder.fullBinding.shareView.setVisibility(8);
                }

                // Both animated badges are loaded on every bind. Whether they can be seen is
                // decided further down: liveTag by gifdisplay and liveCourse by the live class
                // count.
                com.bumptech.glide.Glide.with(this.activity).asGif().load(R.drawable.live_gif).into((ImageView) holder.fullBinding.liveCourse);
                com.bumptech.glide.Glide.with(this.activity).asGif().load(R.drawable.newbatch).into((ImageView) holder.fullBinding.liveTag);

                // A null or empty gifdisplay leaves liveTag with its current visibility. "0" hides
                // it and any other value shows it. Example: "1" shows the badge and "0" hides it.
                if (!(courseModel.getGifdisplay() == null || courseModel.getGifdisplay().isEmpty())) {
                    if ("0".equals(courseModel.getGifdisplay())) {
                        ((ImageView) holder.fullBinding.liveTag).setVisibility(8);
                    } else {
                        ((ImageView) holder.fullBinding.liveTag).setVisibility(0);
                    }
                }

                // Price "-10" together with isPaid "0" marks a free course: the free label shows
                // and emiButton is hidden. Any other pair hides the label and shows emiButton,
                // though the branches below may hide emiButton again.
                if ("-10".equals(courseModel.getPrice()) && "0".equals(courseModel.getIsPaid())) {
                    ((TextView) holder.fullBinding.free).setVisibility(View.VISIBLE);
                    ((TextView) holder.fullBinding.emiButton).setVisibility(View.GONE);
                } else {
                    ((TextView) holder.fullBinding.free).setVisibility(View.GONE);
                    ((TextView) holder.fullBinding.emiButton).setVisibility(View.VISIBLE);
                }

                holder.fullBinding.courseButton.setVisibility(0);
                // Demo mode on. Only courses whose isPaid is not "1" and whose price is neither
                // "0" nor "-3" get the demo button and the details link. Every other course gets a
                // plain view button. Example: isPaid "0" with price "499" takes the first branch,
                // and price "-3" takes the second. getPrice() must be non-null for the "-3" check.
                if (AppConfig.isDemoEnabled()) {
                    if (!"1".equals(courseModel.getIsPaid()) && !"0".equals(courseModel.getPrice()) && !courseModel.getPrice().equals("-3")) {
                        ((TextView) holder.fullBinding.emiButton).setVisibility(0);
                        ((TextView) holder.fullBinding.emiButton).setText(this.activity.getResources().getString(R.string.view_demo));
                        // buy_now is written and then overwritten by
                        // AppConfig.getCourseButtonText() three lines later, so the configured
                        // text is the one shown.
                        holder.fullBinding.courseButton.setText(this.activity.getResources().getString(R.string.buy_now));
                        // Whenever the details link can appear, its visibility follows
                        // AppConfig.isViewDetailsEnabled.
                        holder.fullBinding.viewDetails.setVisibility(AppConfig.isViewDetailsEnabled() ? 0 : 8);
                        ((CardView) holder.fullBinding.rootCard).getContext();
                        holder.fullBinding.courseButton.setText(AppConfig.getCourseButtonText());
                        holder.fullBinding.courseButton.setEnabled(true);
                    } else {
                        // Paid, "0"-priced or "-3" courses in demo mode: the details link and
                        // emiButton are hidden and the button reads view. The course button stays
                        // visible here even for "-3", unlike in the demo-off branches.
                        Logger2.log("1");
                        holder.fullBinding.viewDetails.setVisibility(8);
                        ((TextView) holder.fullBinding.emiButton).setVisibility(8);
                        holder.fullBinding.courseButton.setText(this.activity.getResources().getString(R.string.view));
                    }
                } else if (courseModel.getIsPaid().equals("1")) {
                    // Demo mode off and isPaid "1". equals is called on getIsPaid(), so it must be
                    // non-null here. A course whose id is in purchasedCourseIds gets the
                    // configured button text and the details setting. Any other course reads
                    // view_course with no details link. emiButton is hidden in both cases.
                    if (this.purchasedCourseIds.contains(courseModel.getId())) {
                        // A price of "-3" hides the course button. It is made visible again before
                        // these branches on every bind, so a recycled row does not stay hidden.
                        if (courseModel.getPrice().equals("-3")) {
                            holder.fullBinding.courseButton.setVisibility(8);
                        }
                        holder.fullBinding.courseButton.setBackgroundResource(R.drawable.buy_now);
                        ((CardView) holder.fullBinding.rootCard).getContext();
                        holder.fullBinding.courseButton.setText(AppConfig.getCourseButtonText());
                        holder.fullBinding.courseButton.setEnabled(true);
                        holder.fullBinding.viewDetails.setVisibility(AppConfig.isViewDetailsEnabled() ? 0 : 8);
                    } else {
                        holder.fullBinding.courseButton.setBackgroundResource(R.drawable.buy_now);
                        holder.fullBinding.courseButton.setText(this.activity.getResources().getString(R.string.view_course));
                        holder.fullBinding.viewDetails.setVisibility(8);
                    }
                    ((TextView) holder.fullBinding.emiButton).setVisibility(8);
                } else {
                    ((TextView) holder.fullBinding.emiButton).setVisibility(8);
                    // Demo mode off and not paid: emiButton is hidden and "-3" hides the course
                    // button. The configured button text, enabled state and details setting are
                    // applied as for an owned course.
                    if (courseModel.getPrice().equals("-3")) {
                        holder.fullBinding.courseButton.setVisibility(8);
                    }
                    holder.fullBinding.courseButton.setBackgroundResource(R.drawable.buy_now);
                    ((CardView) holder.fullBinding.rootCard).getContext();
                    holder.fullBinding.courseButton.setText(AppConfig.getCourseButtonText());
                    holder.fullBinding.courseButton.setEnabled(true);
                    holder.fullBinding.viewDetails.setVisibility(AppConfig.isViewDetailsEnabled() ? 0 : 8);
                }

                // The details label text is the same string for every course, whatever visibility
                // the branches chose.
                holder.fullBinding.viewDetails.setText(this.activity.getResources().getString(R.string.view_details));

                ((TextView) holder.fullBinding.free).setOnClickListener(new CourseMenuClickListener(this, courseModel, 0));
                ((TextView) holder.fullBinding.emiButton).setOnClickListener(new CourseActionClickListener2(this, courseModel, 0));
                // All click listeners are created on each bind with the current course, so a
                // reused row acts on the course it now shows. In this layout, free uses
                // CourseMenuClickListener 0, emiButton uses CourseActionClickListener2 0,
                // courseButton uses menu 3, viewDetails uses menu 1 and share uses action 1.
                holder.fullBinding.courseButton.setOnClickListener(new CourseMenuClickListener(this, courseModel, 3));
                holder.fullBinding.viewDetails.setOnClickListener(new CourseMenuClickListener(this, courseModel, 1));
                // The whole card's click goes to an ActionClickListener2 built from the holder and
                // code 9, not from the course.
                holder.fullBinding.shareView.setOnClickListener(new CourseActionClickListener2(this, courseModel, 1));

                ((CardView) holder.fullBinding.courseCard).setOnClickListener(new ActionClickListener2(holder, 9));

                // A null or empty live-class count hides the live badge. A non-numeric count throws
                // NumberFormatException while binding.
                if (AppUtils.isNullOrEmpty(courseModel.getLiveClassCount()) || Integer.parseInt(courseModel.getLiveClassCount()) <= 0) {
                    ((ImageView) holder.fullBinding.liveCourse).setVisibility(View.GONE);
                    return;
                }
                ((ImageView) holder.fullBinding.liveCourse).setVisibility(View.VISIBLE);
                return;
            }

            // Compact-row path, reached when fullMode is false. It follows the full path but adds
            // a struck-through MRP with a discount, has no gifdisplay check and no logo fallback,
            // and uses some different listeners.
            CourseViewHolder holder = (CourseViewHolder) viewHolder;
            holder.compactBinding.name.setText(courseModel.getCourseName());

            // The display price is built exactly as in the full layout.
            String price = AppUtils.formatRupeeString(AppUtils.getDisplayPrice(courseModel.getPrice(), courseModel.getPriceWithoutGst(), false));
            holder.compactBinding.coursePrice.setText(price);
            // This copy of the MRP feeds the strikethrough text and the discount. The visibility
            // test below calls getMrp() again.
            String mrp = courseModel.getMrp();


            holder.compactBinding.feature1.setText(courseModel.getCourseFeature1());
            holder.compactBinding.feature2.setText(courseModel.getCourseFeature2());
            holder.compactBinding.feature3.setText(courseModel.getCourseFeature3());
            holder.compactBinding.feature4.setText(courseModel.getCourseFeature4());
            holder.compactBinding.feature5.setText(courseModel.getCourseFeature5());
            // The installment link is shown only when getShowEmiPay() is 1.
            holder.compactBinding.courseInstallment.setVisibility(courseModel.getShowEmiPay() == 1 ? 0 : 8);

            // MRP and discount are hidden when the MRP is null, empty or exactly "0". Any other
            // string is shown. Example: mrp "999" with price "499" shows formatRupeeString("999")
            // plus a space, struck through, and the text from getDiscountPercent("999", "499").
            if (AppUtils.isNullOrEmpty(courseModel.getMrp()) || Objects.equals(courseModel.getMrp(), "0")) {
                holder.compactBinding.mrp.setVisibility(View.GONE);
                holder.compactBinding.discountPercentage.setVisibility(View.GONE);
            } else {
                holder.compactBinding.mrp.setVisibility(View.VISIBLE);
                holder.compactBinding.discountPercentage.setVisibility(View.VISIBLE);
                // The span covers the whole text, trailing space included. Flag 33 is
                // Spanned.SPAN_EXCLUSIVE_EXCLUSIVE.
                StrikethroughSpan strikethroughSpan = new StrikethroughSpan();
                // BufferType.SPANNABLE makes getText() return a Spannable, which the cast on the
                // next line needs. Plain text would make that cast throw ClassCastException.
                holder.compactBinding.mrp.setText(AppUtils.formatRupeeString(mrp) + " ", TextView.BufferType.SPANNABLE);
                ((Spannable) holder.compactBinding.mrp.getText()).setSpan(strikethroughSpan, 0, holder.compactBinding.mrp.getText().length(), 33);
                // getDiscountPercent receives the MRP and the raw price string, not the display
                // price shown above.
                holder.compactBinding.discountPercentage.setText(AppUtils.getDiscountPercent(mrp, courseModel.getPrice()));
            }
            // The installment link follows the same rules as in the full layout: menu listener
            // code 2, with its text chosen by isPaid.
            holder.compactBinding.courseInstallment.setOnClickListener(new CourseMenuClickListener(this, courseModel, 2));

            if ("1".equals(courseModel.getIsPaid())) {
                holder.compactBinding.courseInstallment.setText("Show Installment");
            } else {
                holder.compactBinding.courseInstallment.setText("Buy with Installment");
            }

            AppUtils.loadImageWithPlaceholder(this.activity, holder.compactBinding.thumbnail, courseModel.getCourseThumbnail());
            // The exam logo is shown and loaded only when a small logo URL exists. In the other
            // case nothing is loaded and its visibility is not touched.
            if (!AppUtils.isNullOrEmpty(courseModel.getSmall_course_logo())) {
                holder.compactBinding.examLogo.setVisibility(0);
                AppUtils.loadImageWithPlaceholder(activity, holder.compactBinding.examLogo, courseModel.getSmall_course_logo());
            }

            // The share layout follows the same global AppConfig switch as the full card.
            if (AppConfig.isShareEnabled()) {
                holder.compactBinding.shareLayout.setVisibility(0);
            } else {
                holder.compactBinding.shareLayout.setVisibility(8);
            }

            // The same two badges are loaded. Nothing in this path sets liveTag's visibility, so
            // it keeps the visibility it already has.
            com.bumptech.glide.Glide.with(this.activity).asGif().load(R.drawable.live_gif).into(holder.compactBinding.liveCourse);
            com.bumptech.glide.Glide.with(this.activity).asGif().load(R.drawable.newbatch).into(holder.compactBinding.liveTag);

            // The free-course rule is the same: "-10" with isPaid "0" shows the free label and
            // hides emiButton.
            if ("-10".equals(courseModel.getPrice()) && "0".equals(courseModel.getIsPaid())) {
                holder.compactBinding.free.setVisibility(View.VISIBLE);
                holder.compactBinding.emiButton.setVisibility(View.GONE);
            } else {
                holder.compactBinding.free.setVisibility(View.GONE);
                holder.compactBinding.emiButton.setVisibility(View.VISIBLE);
            }

            // Made visible again before the branches, because the "-3" cases below hide it on a
            // holder that may be reused.
            holder.compactBinding.courseButton.setVisibility(0);
            // Same demo-mode split as in the full layout. Here too, the buy_now text written in
            // the first branch is replaced by AppConfig.getCourseButtonText() before the branch
            // ends.
            if (AppConfig.isDemoEnabled()) {
                if (!"1".equals(courseModel.getIsPaid()) && !"0".equals(courseModel.getPrice()) && !courseModel.getPrice().equals("-3")) {
                    holder.compactBinding.emiButton.setVisibility(View.VISIBLE);
                    holder.compactBinding.emiButton.setText(this.activity.getResources().getString(R.string.view_demo));
                    holder.compactBinding.courseButton.setText(this.activity.getResources().getString(R.string.buy_now));
                    holder.compactBinding.viewDetails.setVisibility(AppConfig.isViewDetailsEnabled() ? 0 : 8);
                    holder.compactBinding.root.getContext();
                    holder.compactBinding.courseButton.setText(AppConfig.getCourseButtonText());
                    holder.compactBinding.courseButton.setEnabled(true);
                } else {
                    Logger2.log("1");
                    holder.compactBinding.viewDetails.setVisibility(8);
                    holder.compactBinding.emiButton.setVisibility(8);
                    holder.compactBinding.courseButton.setText(this.activity.getResources().getString(R.string.view));
                }
            } else if (courseModel.getIsPaid().equals("1")) {
                // Demo mode off and isPaid "1" (which must be non-null). Owned courses get the
                // configured text, with "-3" hiding the button, and other paid courses read
                // view_course with no details link.
                if (this.purchasedCourseIds.contains(courseModel.getId())) {
                    if (courseModel.getPrice().equals("-3")) {
                        holder.compactBinding.courseButton.setVisibility(8);
                    }
                    holder.compactBinding.courseButton.setBackgroundResource(R.drawable.buy_now);
                    holder.compactBinding.root.getContext();
                    holder.compactBinding.courseButton.setText(AppConfig.getCourseButtonText());
                    holder.compactBinding.courseButton.setEnabled(true);
                    holder.compactBinding.viewDetails.setVisibility(AppConfig.isViewDetailsEnabled() ? 0 : 8);
                } else {
                    holder.compactBinding.courseButton.setText(this.activity.getResources().getString(R.string.view_course));
                    holder.compactBinding.viewDetails.setVisibility(8);
                }
                holder.compactBinding.emiButton.setVisibility(8);
            } else {
                // Demo mode off and not paid: handled as in the full layout, including the "-3"
                // rule for the course button.
                holder.compactBinding.emiButton.setVisibility(8);
                if (courseModel.getPrice().equals("-3")) {
                    holder.compactBinding.courseButton.setVisibility(8);
                }
                holder.compactBinding.courseButton.setBackgroundResource(R.drawable.buy_now);
                holder.compactBinding.root.getContext();
                holder.compactBinding.courseButton.setText(AppConfig.getCourseButtonText());
                holder.compactBinding.courseButton.setEnabled(true);
                holder.compactBinding.viewDetails.setVisibility(AppConfig.isViewDetailsEnabled() ? 0 : 8);
            }
            // The details label text is applied after the branches, as in the full layout.
            holder.compactBinding.viewDetails.setText(this.activity.getResources().getString(R.string.view_details));

            // Compact listeners differ from the full layout for two views. free uses
            // CourseActionClickListener2 with code 2, and viewDetails uses
            // CourseActionClickListener2 with code 3. emiButton, courseButton and shareLayout use
            // the same classes and codes as the full card.
            holder.compactBinding.free.setOnClickListener(new CourseActionClickListener2(this, courseModel, 2));
            holder.compactBinding.emiButton.setOnClickListener(new CourseActionClickListener2(this, courseModel, 0));
            holder.compactBinding.courseButton.setOnClickListener(new CourseMenuClickListener(this, courseModel, 3));
            holder.compactBinding.viewDetails.setOnClickListener(new CourseActionClickListener2(this, courseModel, 3));
            holder.compactBinding.shareLayout.setOnClickListener(new CourseActionClickListener2(this, courseModel, 1));

            // The card view's click goes to a ClickActionHandler built from the holder and code 4.
            holder.compactBinding.courseCardView.setOnClickListener(new ClickActionHandler(holder, 4));

            // A null or empty count hides the live badge, and a non-numeric count throws
            // NumberFormatException.
            if (AppUtils.isNullOrEmpty(courseModel.getLiveClassCount()) || Integer.parseInt(courseModel.getLiveClassCount()) <= 0) {
                holder.compactBinding.liveCourse.setVisibility(View.GONE);
                return;
            }
            holder.compactBinding.liveCourse.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Inflates one row for a view type. 0 gives the full card layout, 2 gives a LoadingBinding
     * row, and anything else, in practice 1, gives the compact layout. Both course layouts go into
     * a CourseViewHolder with the adapter's fullMode. Type 0 arises only in full mode and type 1
     * only in compact mode, so the flag always matches the inflated layout.
     */
    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        if (viewType == 0) {
            View view = ViewInflater.inflate(viewGroup, R.layout.element_all_course_exampur, viewGroup, false);
            return new CourseViewHolder(view, this.fullMode);
        }
        if (viewType == 2) {
            // The loading row inflates its own binding from the parent's context and needs no
            // course data.
            return new PlaceholderViewHolder(LoadingBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup));
        }
        View view = ViewInflater.inflate(viewGroup, R.layout.element_course_exampur, viewGroup, false);
        return new CourseViewHolder(view, this.fullMode);
    }

    /**
     * Full-mode constructor that keeps the caller's list object itself, unfiltered. examCategory
     * is set to "". Null entries are allowed and render as loading rows.
     */
    public CourseListAdapter(ExampurStyleCourseActivity exampurCourseActivity, CoursesView coursesView, DynamicLinkView dynamicLinkView, List<CourseModel> courses, List<String> purchasedCourseIds) {
        this.courses = courses;
        this.activity = exampurCourseActivity;
        this.listener = coursesView;
        this.examCategory = "";
        this.fullMode = true;
        this.actionHandler = dynamicLinkView;
        this.purchasedCourseIds = purchasedCourseIds;
    }

    /**
     * Full-mode constructor that starts from an empty ArrayList, so rows only arrive later through
     * addCourses.
     */
    public CourseListAdapter(ExampurStyleCourseActivity exampurCourseActivity, CoursesView coursesView, DynamicLinkView dynamicLinkView, List<String> purchasedCourseIds) {
        this.courses = new ArrayList<>();
        this.activity = exampurCourseActivity;
        this.listener = coursesView;
        this.examCategory = "";
        this.fullMode = true;
        this.actionHandler = dynamicLinkView;
        this.purchasedCourseIds = purchasedCourseIds;
    }

    /**
     * Holds the child-view lookups for one course row. The constructor's flag decides which
     * binding is filled: fullBinding for the full card or compactBinding for the compact row. The
     * other binding stays null, so bind code must read the one for the same mode.
     */
    public static final class CourseViewHolder extends RecyclerView.ViewHolder {
        public ExtendedLayoutBinding fullBinding;
        public CourseItemBinding3 compactBinding;

        /**
         * Looks up each required child by id in a fixed order. Just before each lookup, i is set
         * to that id, so on the first missing view control falls through to the final throw with i
         * naming it. Example: in the compact branch, a missing course_price leaves i set to
         * course_price, and the exception reports that name.
         */
        public CourseViewHolder(View view, Boolean bool) {
            super(view);
            // Unboxing throws NullPointerException on a null flag. The adapter passes its
            // primitive fullMode field.
            boolean booleanValue = bool;
            // Starts as course_button, so a missing button in the full branch reports that id
            // without any further assignment.
            int i = R.id.course_button;
            if (booleanValue) {
                TextView courseButton = (TextView) ViewFinder.findChildViewById(view, R.id.course_button);
                if (courseButton != null) {
                    // The full layout's root must be a CardView, or this cast throws. It is passed
                    // to the binding twice, as the root and as rootCard.
                    CardView cardView = (CardView) view;
                    TextView courseInstallment = (TextView) ViewFinder.findChildViewById(view, R.id.course_installment);
                    if (courseInstallment != null) {
                        i = R.id.course_price;
                        TextView coursePrice = (TextView) ViewFinder.findChildViewById(view, R.id.course_price);
                        if (coursePrice != null) {
                            i = R.id.emi_button;
                            TextView emiButton = (TextView) ViewFinder.findChildViewById(view, R.id.emi_button);
                            if (emiButton != null) {
                                i = R.id.exam_logo;
                                ImageView examLogo = (ImageView) ViewFinder.findChildViewById(view, R.id.exam_logo);
                                if (examLogo != null) {
                                    i = R.id.feature_1;
                                    TextView feature1 = (TextView) ViewFinder.findChildViewById(view, R.id.feature_1);
                                    if (feature1 != null) {
                                        i = R.id.feature_2;
                                        TextView feature2 = (TextView) ViewFinder.findChildViewById(view, R.id.feature_2);
                                        if (feature2 != null) {
                                            i = R.id.feature_3;
                                            TextView feature3 = (TextView) ViewFinder.findChildViewById(view, R.id.feature_3);
                                            if (feature3 != null) {
                                                i = R.id.feature_4;
                                                TextView feature4 = (TextView) ViewFinder.findChildViewById(view, R.id.feature_4);
                                                if (feature4 != null) {
                                                    i = R.id.feature_5;
                                                    TextView feature5 = (TextView) ViewFinder.findChildViewById(view, R.id.feature_5);
                                                    if (feature5 != null) {
                                                        i = R.id.free;
                                                        TextView free = (TextView) ViewFinder.findChildViewById(view, R.id.free);
                                                        if (free != null) {
                                                            i = com.razorpay.R.id.image;
                                                            ImageView image = (ImageView) ViewFinder.findChildViewById(view, com.razorpay.R.id.image);
                                                            if (image != null) {
                                                                i = R.id.linearlivetag;
                                                                LinearLayout linearLiveTag = (LinearLayout) ViewFinder.findChildViewById(view, R.id.linearlivetag);
                                                                if (linearLiveTag != null) {
                                                                    i = R.id.live_course;
                                                                    ImageView liveCourse = (ImageView) ViewFinder.findChildViewById(view, R.id.live_course);
                                                                    if (liveCourse != null) {
                                                                        i = R.id.livetag;
                                                                        ImageView liveTag = (ImageView) ViewFinder.findChildViewById(view, R.id.livetag);
                                                                        if (liveTag != null) {
                                                                            i = R.id.name;
                                                                            TextView name = (TextView) ViewFinder.findChildViewById(view, R.id.name);
                                                                            if (name != null) {
                                                                                i = R.id.share;
                                                                                ImageView share = (ImageView) ViewFinder.findChildViewById(view, R.id.share);
                                                                                if (share != null) {
                                                                                    i = R.id.share_button;
                                                                                    ImageButton shareButton = (ImageButton) ViewFinder.findChildViewById(view, R.id.share_button);
                                                                                    if (shareButton != null) {
                                                                                        i = R.id.share_layout;
                                                                                        LinearLayout shareLayout = (LinearLayout) ViewFinder.findChildViewById(view, R.id.share_layout);
                                                                                        if (shareLayout != null) {
                                                                                            i = R.id.share_tv;
                                                                                            TextView shareTv = (TextView) ViewFinder.findChildViewById(view, R.id.share_tv);
                                                                                            if (shareTv != null) {
                                                                                                i = R.id.thumbnail;
                                                                                                ImageView thumbnail = (ImageView) ViewFinder.findChildViewById(view, R.id.thumbnail);
                                                                                                if (thumbnail != null) {
                                                                                                    i = R.id.view_details;
                                                                                                    TextView viewDetails = (TextView) ViewFinder.findChildViewById(view, R.id.view_details);
                                                                                                    if (viewDetails != null) {
                                                                                                        // Every full-card lookup succeeded. The binding is
                                                                                                        // built and the constructor returns before reaching
                                                                                                        // the throw.
                                                                                                        this.fullBinding = new ExtendedLayoutBinding(cardView, courseButton, cardView, courseInstallment, coursePrice, emiButton, examLogo, feature1, feature2, feature3, feature4, feature5, free, image, linearLiveTag, liveCourse, liveTag, name, share, shareButton, shareLayout, shareTv, thumbnail, viewDetails);
                                                                                                        return;
                                                                                                    }
                                                                                                    i = R.id.view_details;
                                                                                                } else {
                                                                                                    i = R.id.thumbnail;
                                                                                                }
                                                                                            } else {
                                                                                                i = R.id.share_tv;
                                                                                            }
                                                                                        } else {
                                                                                            i = R.id.share_layout;
                                                                                        }
                                                                                    } else {
                                                                                        i = R.id.share_button;
                                                                                    }
                                                                                } else {
                                                                                    i = R.id.share;
                                                                                }
                                                                            } else {
                                                                                i = R.id.name;
                                                                            }
                                                                        } else {
                                                                            i = R.id.livetag;
                                                                        }
                                                                    } else {
                                                                        i = R.id.live_course;
                                                                    }
                                                                } else {
                                                                    i = R.id.linearlivetag;
                                                                }
                                                            } else {
                                                                i = com.razorpay.R.id.image;
                                                            }
                                                        } else {
                                                            i = R.id.free;
                                                        }
                                                    } else {
                                                        i = R.id.feature_5;
                                                    }
                                                } else {
                                                    i = R.id.feature_4;
                                                }
                                            } else {
                                                i = R.id.feature_3;
                                            }
                                        } else {
                                            i = R.id.feature_2;
                                        }
                                    } else {
                                        i = R.id.feature_1;
                                    }
                                } else {
                                    i = R.id.exam_logo;
                                }
                            }
                        }
                    } else {
                        i = R.id.course_installment;
                    }
                }
            } else {
                TextView courseButton = (TextView) ViewFinder.findChildViewById(view, R.id.course_button);
                // Set before the button check. If the button exists but the card view does not,
                // this id is the one the exception reports.
                i = R.id.course_cardview;
                if (courseButton != null) {
                    CardView courseCardView = (CardView) ViewFinder.findChildViewById(view, R.id.course_cardview);
                    if (courseCardView != null) {
                        TextView courseInstallment = (TextView) ViewFinder.findChildViewById(view, R.id.course_installment);
                        if (courseInstallment != null) {
                            i = R.id.course_price;
                            TextView coursePrice = (TextView) ViewFinder.findChildViewById(view, R.id.course_price);
                            if (coursePrice != null) {
                                i = R.id.discount_percentage;
                                TextView discountPercentage = (TextView) ViewFinder.findChildViewById(view, R.id.discount_percentage);
                                if (discountPercentage != null) {
                                    i = R.id.emi_button;
                                    TextView emiButton = (TextView) ViewFinder.findChildViewById(view, R.id.emi_button);
                                    if (emiButton != null) {
                                        i = R.id.exam_logo;
                                        ImageView examLogo = (ImageView) ViewFinder.findChildViewById(view, R.id.exam_logo);
                                        if (examLogo != null) {
                                            i = R.id.feature_1;
                                            TextView feature1 = (TextView) ViewFinder.findChildViewById(view, R.id.feature_1);
                                            if (feature1 != null) {
                                                i = R.id.feature_2;
                                                TextView feature2 = (TextView) ViewFinder.findChildViewById(view, R.id.feature_2);
                                                if (feature2 != null) {
                                                    i = R.id.feature_3;
                                                    TextView feature3 = (TextView) ViewFinder.findChildViewById(view, R.id.feature_3);
                                                    if (feature3 != null) {
                                                        i = R.id.feature_4;
                                                        TextView feature4 = (TextView) ViewFinder.findChildViewById(view, R.id.feature_4);
                                                        if (feature4 != null) {
                                                            i = R.id.feature_5;
                                                            TextView feature5 = (TextView) ViewFinder.findChildViewById(view, R.id.feature_5);
                                                            if (feature5 != null) {
                                                                i = R.id.frame;
                                                                LinearLayout frame = (LinearLayout) ViewFinder.findChildViewById(view, R.id.frame);
                                                                if (frame != null) {
                                                                    i = R.id.free;
                                                                    TextView free = (TextView) ViewFinder.findChildViewById(view, R.id.free);
                                                                    if (free != null) {
                                                                        i = R.id.live_course;
                                                                        ImageView liveCourse = (ImageView) ViewFinder.findChildViewById(view, R.id.live_course);
                                                                        if (liveCourse != null) {
                                                                            i = R.id.livetag;
                                                                            ImageView liveTag = (ImageView) ViewFinder.findChildViewById(view, R.id.livetag);
                                                                            if (liveTag != null) {
                                                                                i = R.id.mrp;
                                                                                TextView mrp = (TextView) ViewFinder.findChildViewById(view, R.id.mrp);
                                                                                if (mrp != null) {
                                                                                    i = R.id.name;
                                                                                    TextView name = (TextView) ViewFinder.findChildViewById(view, R.id.name);
                                                                                    if (name != null) {
                                                                                        i = R.id.share;
                                                                                        if (((ImageButton) ViewFinder.findChildViewById(view, R.id.share)) != null) {
                                                                                            i = R.id.share_layout;
                                                                                            LinearLayout shareLayout = (LinearLayout) ViewFinder.findChildViewById(view, R.id.share_layout);
                                                                                            if (shareLayout != null) {
                                                                                                i = R.id.share_tv;
                                                                                                if (((TextView) ViewFinder.findChildViewById(view, R.id.share_tv)) != null) {
                                                                                                    i = R.id.thumbnail;
                                                                                                    ImageView thumbnail = (ImageView) ViewFinder.findChildViewById(view, R.id.thumbnail);
                                                                                                    if (thumbnail != null) {
                                                                                                        i = R.id.view_details;
                                                                                                        TextView viewDetails = (TextView) ViewFinder.findChildViewById(view, R.id.view_details);
                                                                                                        if (viewDetails != null) {
                                                                                                            // The compact root must be a LinearLayout. frame,
                                                                                                            // the share ImageButton and share_tv only have to be
                                                                                                            // present: the binding takes the other views.
                                                                                                            this.compactBinding = new CourseItemBinding3((LinearLayout) view, courseButton, courseCardView, courseInstallment, coursePrice, discountPercentage, emiButton, examLogo, feature1, feature2, feature3, feature4, feature5, free, liveCourse, liveTag, mrp, name, shareLayout, thumbnail, viewDetails);
                                                                                                            return;
                                                                                                        }
                                                                                                    }
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        } else {
                            i = R.id.course_installment;
                        }
                    }
                } else {
                    // The button itself is missing, so this overwrites the course_cardview id set
                    // earlier and the message names the button.
                    i = R.id.course_button;
                }
            }
            // Reached only after a lookup returned null. getResourceName turns i into the full
            // package:type/entry name of the missing id.
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
        }
    }

    /**
     * Row shown for null entries in full mode. It wraps the root of the inflated LoadingBinding,
     * and onBindViewHolder never writes to it.
     */
    public static final class PlaceholderViewHolder extends RecyclerView.ViewHolder {
        public PlaceholderViewHolder(LoadingBinding binding) {
            super(binding.getRoot());
        }
    }
}
