/*
 * Lists a user's purchases as three row kinds chosen from each purchase's item type id: courses,
 * other items (study material, notes, or products with orders), and everything else, bound as test
 * series. getItemViewType picks the kind, onCreateViewHolder inflates a matching holder, and
 * onBindViewHolder casts the holder back and fills it, so all three must agree on the same type
 * numbers. Button visibility follows whether the purchase carries a download, invoice or
 * certificate URL. Remote configuration chooses whether course rows show an expiry date or a
 * purchase date. Click listeners receive this adapter or the holder together with the bound model.
 */
package app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.acharya.classes.R;
import com.tornevo.core.model.MyPurchaseModel;
import com.tornevo.core.model.PurchasedCourseModel;
import com.tornevo.core.model.PurchasedOrderModel;
import com.tornevo.core.model.PurchasedPDFDynamicNotesModel;
import com.tornevo.core.model.PurchasedProductModel;
import com.tornevo.core.model.PurchasedStudyMaterialModel;
import com.tornevo.core.model.PurchasedTestSeriesModel;

import app.binding.ButtonGroupBinding;
import app.binding.PurchasedCourseBinding;
import app.callback2.DriveStateView;
import app.listeners.ActionClickListener3;
import app.util2.AppUtils;
import app.config.AppConfig;
import kotlin.jvm.internal.Intrinsics;
import logging.Logger;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public final class PurchaseListAdapter
extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Set from the parent of the first created holder and then reused; onBindViewHolder reads
     * string resources through it, which works because RecyclerView creates a holder before
     * binding one.
     */
    public Context context;
    /**
     * Must be assigned before the adapter is attached, because the constructor leaves it unset and
     * both getItemCount and every bind read it.
     */
    public List<MyPurchaseModel> purchases;
    public final DriveStateView listener;

    public PurchaseListAdapter(DriveStateView driveStateView) {
        this.listener = driveStateView;
    }

    @Override
    public final int getItemViewType(int position) {
        if (this.purchases.get(position).getItemtypeid().equals("1")) {
            return 0;
        }
        if (!(this.purchases.get(position).getItemtypeid().equals("2") || this.purchases.get(position).getItemtypeid().equals("4") || this.purchases.get(position).getItemtypeid().equals("5"))) {
            return 2;
        }
        return 1;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        int viewType = this.getItemViewType(position);
        if (viewType == 0) {
            CourseViewHolder courseHolder = (CourseViewHolder) holder;
            MyPurchaseModel purchase = this.purchases.get(position);
            // A course purchase with no course entries returns here before any view in the row is
            // touched.
            if (purchase.getCourse() == null) return;
            if (purchase.getCourse().size() <= 0) return;
            PurchasedCourseModel course = (PurchasedCourseModel) purchase.getCourse().get(0);
            Logger.log(course.toString());
            PurchasedCourseBinding binding = courseHolder.binding;
            // Visibility 8 is View.GONE and 0 is View.VISIBLE throughout this adapter; 4, used for
            // some subtitles, is View.INVISIBLE, which keeps the view's space.
            binding.detailsButton.setVisibility(AppUtils.isNullOrEmpty(purchase.getDownloadLink()) ? 8 : 0);
            binding.detailsButton.setOnClickListener(new DispatchingClickListener(courseHolder, purchase, 4));
            // Extension applies only when the extended validity parses to a positive integer and
            // its price is not the "-1" marker; a non-numeric validity makes parseInt throw
            // NumberFormatException.
            if (Integer.parseInt(course.getExtendedValidity()) > 0 && !course.getExtendedValidityPrice().equalsIgnoreCase("-1")) {
                String endDateTime = purchase.getEnddatetime();
                // Extension is offered only while the purchase has not yet expired
                boolean canExtend;
                try {
                    // parse reads only the leading date, so an end value with a trailing time part
                    // is compared from the start of that day in the device's default time zone.
                    Date endDate = new SimpleDateFormat("yyyy-MM-dd").parse(endDateTime);
                    canExtend = System.currentTimeMillis() < endDate.getTime();
                }
                catch (Exception exception) {
                    exception.printStackTrace();
                    // An end date that cannot be parsed still offers the extension instead of
                    // hiding it.
                    canExtend = true;
                }
                if (canExtend) {
                    // For an extended validity of "6", the button reads "Extend the Purchase for 6
                    // months".
                    binding.shareButton.setText(String.format("Extend the Purchase for %s months", course.getExtendedValidity()));
                    binding.shareButton.setVisibility(0);
                } else {
                    binding.shareButton.setVisibility(8);
                }
            } else {
                binding.shareButton.setVisibility(8);
            }
            if (AppUtils.isNullOrEmpty(purchase.getInvoiceURL())) {
                binding.downloadButton.setVisibility(8);
            } else {
                binding.downloadButton.setVisibility(0);
            }
            if (AppUtils.isNullOrEmpty(purchase.getCertificateUrl())) {
                binding.buyButton.setVisibility(8);
            } else {
                binding.buyButton.setVisibility(0);
            }
            binding.buyButton.setOnClickListener(new PurchaseActionClickListener(this, purchase, 0));
            AppUtils.loadImage(binding.getRoot().getContext(), binding.courseImage, course.getCourseThumbnail());
            binding.setCourse(course);
            // With no configuration loaded, the expiry date is shown by default. With
            // configuration, the expiry flag takes precedence over the purchase-date flag, and the
            // title view is hidden only when neither flag is "1".
            if (AppConfig.hasConfig() ? Intrinsics.areEqual("1", AppConfig.getConfig().getBasic().getSHOW_EXPIRY_DATE_IN_MY_PURCHASES()) : true) {
                TextView expiryText = binding.courseTitle;
                String endDateTime = purchase.getEnddatetime();
                // isValidTillExam chooses between the fixed "Validity till exam" text and the
                // formatted end date.
                expiryText.setText(AppUtils.isValidTillExam(endDateTime) ? "Validity till exam"
                        : String.format("Expiry Date: %s", AppUtils.formatDate(endDateTime)));
            } else if (AppConfig.hasConfig() ? Intrinsics.areEqual("1", AppConfig.getConfig().getBasic().getSHOW_PURCHASE_DATE_IN_MY_PURCHASES()) : false) {
                binding.courseTitle.setText(String.format("Purchased On : %s", AppUtils.formatDate(purchase.getDateTime())));
            } else {
                binding.courseTitle.setVisibility(8);
            }
            // watchButton appears only when the course's EMI flag is exactly 1.
            binding.watchButton.setVisibility(course.getShowEmiPay() == 1 ? 0 : 8);
            binding.watchButton.setOnClickListener(new ActionClickListener3(this, course, 27));
            binding.shareButton.setOnClickListener(new DispatchingClickListener(this, course, 5));
            binding.downloadButton.setOnClickListener(new PurchaseActionClickListener(this, purchase, 1));
            return;
        }
        if (this.getItemViewType(position) == 1) {
            OtherPurchaseViewHolder otherHolder = (OtherPurchaseViewHolder) holder;
            MyPurchaseModel purchase = this.purchases.get(position);
            ButtonGroupBinding binding = otherHolder.binding;
            binding.downloadButton.setVisibility(AppUtils.isNullOrEmpty(purchase.getDownloadLink()) ? 8 : 0);
            binding.downloadButton.setOnClickListener(new ActionClickListener3(otherHolder, purchase, 28));
            // Only ids "2", "4" and "5" reach this branch, so parseInt always gets one of those
            // numbers and the default case is never taken.
            switch (Integer.parseInt(purchase.getItemtypeid())) {
                default: {
                    break;
                }
                case 5: {
                    // With both an order and a product, the row shows shipment details: the
                    // tracking subtitle appears only when the first order has a tracking id, and
                    // the "Track Order" button only when it has a tracking link.
                    if (purchase.getOrders().size() > 0 && purchase.getProducts().size() > 0) {
                        PurchasedOrderModel order = (PurchasedOrderModel) purchase.getOrders().get(0);
                        binding.invoiceButton.setVisibility(AppUtils.isNullOrEmpty(purchase.getInvoiceURL()) ? 8 : 0);
                        binding.certificateButton.setVisibility(AppUtils.isNullOrEmpty(purchase.getCertificateUrl()) ? 8 : 0);
                        binding.titleText.setText(((PurchasedProductModel) purchase.getProducts().get(0)).getTitle());
                        binding.subtitleText.setVisibility(AppUtils.isNullOrEmpty(order.getTracking_id()) ? 8 : 0);
                        binding.subtitleText.setText(app.util2.SharedHelpers.builderOf("Tracking ID - ")
                                .append(((PurchasedOrderModel) purchase.getOrders().get(0)).getTracking_id())
                                .toString());
                        binding.actionButton.setVisibility(!AppUtils.isNullOrEmpty(((PurchasedOrderModel) purchase.getOrders().get(0)).getTracking_link()) ? 0 : 8);
                        binding.actionButton.setText("Track Order");
                        binding.actionButton.setOnClickListener(new OrderActionClickListener(this, purchase, 2));
                        binding.invoiceButton.setOnClickListener(new PurchaseTestSeriesClickListener(this, purchase, 3));
                        binding.certificateButton.setOnClickListener(new PurchaseActionClickListener(this, purchase, 5));
                        break;
                    }
                    // Without an order, a purchase that still has a product is bound with the
                    // subtitle invisible and the action button gone; with no product either,
                    // nothing in the row is bound.
                    if (purchase.getProducts().size() <= 0) {
                        break;
                    }
                    binding.invoiceButton.setVisibility(AppUtils.isNullOrEmpty(purchase.getInvoiceURL()) ? 8 : 0);
                    binding.certificateButton.setVisibility(AppUtils.isNullOrEmpty(purchase.getCertificateUrl()) ? 8 : 0);
                    binding.titleText.setText(((PurchasedProductModel) purchase.getProducts().get(0)).getTitle());
                    binding.subtitleText.setVisibility(4);
                    binding.actionButton.setText(this.context.getResources().getString(R.string.view_pdf));
                    binding.actionButton.setVisibility(8);
                    binding.invoiceButton.setOnClickListener(new PurchaseTestSeriesClickListener(this, purchase, 0));
                    binding.certificateButton.setOnClickListener(new PurchaseActionClickListener(this, purchase, 2));
                    break;
                }
                case 4: {
                    // An empty notes list skips binding; otherwise the title comes from the first
                    // notes entry, as the study-material case below does with its own list.
                    if (purchase.getNotes().size() <= 0) break;
                    binding.invoiceButton.setVisibility(AppUtils.isNullOrEmpty(purchase.getInvoiceURL()) ? 8 : 0);
                    binding.certificateButton.setVisibility(!AppUtils.isNullOrEmpty(purchase.getCertificateUrl()) ? 0 : 8);
                    binding.titleText.setText(((PurchasedPDFDynamicNotesModel) purchase.getNotes().get(0)).getTitle());
                    binding.subtitleText.setVisibility(4);
                    binding.actionButton.setText(this.context.getResources().getString(R.string.view_pdf));
                    binding.actionButton.setOnClickListener(new OrderActionClickListener(this, purchase, 1));
                    binding.invoiceButton.setOnClickListener(new PurchaseTestSeriesClickListener(this, purchase, 2));
                    binding.certificateButton.setOnClickListener(new PurchaseActionClickListener(this, purchase, 4));
                    break;
                }
                case 2: {
                    if (purchase.getStudymaterial().size() <= 0) break;
                    binding.invoiceButton.setVisibility(AppUtils.isNullOrEmpty(purchase.getInvoiceURL()) ? 8 : 0);
                    binding.certificateButton.setVisibility(!AppUtils.isNullOrEmpty(purchase.getCertificateUrl()) ? 0 : 8);
                    binding.titleText.setText(((PurchasedStudyMaterialModel) purchase.getStudymaterial().get(0)).getTitle());
                    binding.subtitleText.setVisibility(4);
                    binding.actionButton.setText(this.context.getResources().getString(R.string.view_pdf));
                    binding.actionButton.setOnClickListener(new OrderActionClickListener(this, purchase, 0));
                    binding.invoiceButton.setOnClickListener(new PurchaseTestSeriesClickListener(this, purchase, 1));
                    binding.certificateButton.setOnClickListener(new PurchaseActionClickListener(this, purchase, 3));
                    break;
                }
            }
            return;
        }
        // Any type id other than "1", "2", "4" or "5" arrives here, and the row is filled from the
        // first test-series entry only when that list is non-null and non-empty.
        TestSeriesViewHolder testSeriesHolder = (TestSeriesViewHolder) holder;
        MyPurchaseModel purchase = this.purchases.get(position);
        ButtonGroupBinding binding = testSeriesHolder.binding;
        binding.downloadButton.setVisibility(AppUtils.isNullOrEmpty(purchase.getDownloadLink()) ? 8 : 0);
        binding.downloadButton.setOnClickListener(new ActionClickListener3(testSeriesHolder, purchase, 29));
        if (purchase.getTestseries() != null && purchase.getTestseries().size() > 0) {
            if (AppUtils.isNullOrEmpty(purchase.getInvoiceURL())) {
                binding.invoiceButton.setVisibility(8);
            } else {
                binding.invoiceButton.setVisibility(0);
            }
            if (AppUtils.isNullOrEmpty(purchase.getCertificateUrl())) {
                binding.certificateButton.setVisibility(8);
            } else {
                binding.certificateButton.setVisibility(0);
            }
            AppUtils.loadImage(binding.getRoot().getContext(), binding.logoImage,
                    ((PurchasedTestSeriesModel) purchase.getTestseries().get(0)).getLogo());
            binding.titleText.setText(((PurchasedTestSeriesModel) purchase.getTestseries().get(0)).getTitle());
            binding.subtitleText.setText(((PurchasedTestSeriesModel) purchase.getTestseries().get(0)).getFeature1());
            binding.subtitleText.setVisibility(0);
            binding.actionButton.setText(this.context.getResources().getString(R.string.go_to_tests));
            binding.actionButton.setVisibility(8);
            binding.actionButton.setOnClickListener(new PurchaseTestSeriesClickListener(this, purchase, 4));
            binding.invoiceButton.setOnClickListener(new PurchaseActionClickListener(this, purchase, 6));
            binding.certificateButton.setOnClickListener(new OrderActionClickListener(this, purchase, 3));
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        if (this.context == null) {
            this.context = viewGroup.getContext();
        }
        if (viewType == 0) {
            PurchasedCourseBinding purchasedCourseBinding = (PurchasedCourseBinding) androidx.databinding.DataBindingUtil.inflate(LayoutInflater.from(viewGroup.getContext()), R.layout.course_purchase_list_item, viewGroup, false);
            return new CourseViewHolder(purchasedCourseBinding);
        }
        // Types 1 and 2 inflate the same layout but wrap it in different holder classes, and
        // onBindViewHolder casts by type, so a type number changed here must also change in
        // getItemViewType.
        if (viewType == 1) {
            ButtonGroupBinding buttonGroupBinding = (ButtonGroupBinding) androidx.databinding.DataBindingUtil.inflate(LayoutInflater.from(viewGroup.getContext()), R.layout.other_purchase_list_item, viewGroup, false);
            return new OtherPurchaseViewHolder(buttonGroupBinding);
        }
        ButtonGroupBinding buttonGroupBinding = (ButtonGroupBinding) androidx.databinding.DataBindingUtil.inflate(LayoutInflater.from(viewGroup.getContext()), R.layout.other_purchase_list_item, viewGroup, false);
        return new TestSeriesViewHolder(buttonGroupBinding);
    }

/**
 * Holds the data-binding object for a course row, so binds reach its views without lookups.
 */
public static final class CourseViewHolder
extends RecyclerView.ViewHolder {
    public PurchasedCourseBinding binding;

    public CourseViewHolder(PurchasedCourseBinding purchasedCourseBinding) {
        super(purchasedCourseBinding.getRoot());
        this.binding = purchasedCourseBinding;
    }
}

    @Override
    public final int getItemCount() {
        return this.purchases.size();
    }

public static final class OtherPurchaseViewHolder
extends RecyclerView.ViewHolder {
    public ButtonGroupBinding binding;

    public OtherPurchaseViewHolder(ButtonGroupBinding buttonGroupBinding) {
        super(buttonGroupBinding.getRoot());
        this.binding = buttonGroupBinding;
    }
}

/**
 * Same layout and binding type as OtherPurchaseViewHolder, kept as its own class so each bind
 * branch casts to the holder created for its type.
 */
public static final class TestSeriesViewHolder
extends RecyclerView.ViewHolder {
    public ButtonGroupBinding binding;

    public TestSeriesViewHolder(ButtonGroupBinding buttonGroupBinding) {
        super(buttonGroupBinding.getRoot());
        this.binding = buttonGroupBinding;
    }
}

}
