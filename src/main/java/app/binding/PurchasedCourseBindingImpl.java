package app.binding;

import android.view.View;
import android.widget.ImageView;

import com.acharya.classes.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;
import com.tornevo.core.model.PurchasedCourseModel;

import app.views.ViewFinder;

/**
 * The data binding of a purchased course row (course_purchase_list_item): finds the row's views
 * and shows the bound course's name and features.
 */
public final class PurchasedCourseBindingImpl extends PurchasedCourseBinding {

    public PurchasedCourseBindingImpl(View root, MaterialButton buyButton, MaterialButton downloadInvoiceButton,
            MaterialButton purchasedCourseDetailButton, MaterialButton purchasedCourseWatchButton,
            MaterialButton shareWhatsAppButton, MaterialTextView courseDescription, ImageView courseImage,
            MaterialCardView purchasedCourseCard, MaterialTextView coursePrice, MaterialTextView purchasedCourseExpiry,
            MaterialTextView purchasedCourseInstructor, MaterialTextView purchasedCoursePurchaseDate,
            MaterialTextView purchasedCourseStatus, MaterialTextView courseTitle) {
        super(root, buyButton, downloadInvoiceButton, purchasedCourseDetailButton, purchasedCourseWatchButton,
                shareWhatsAppButton, courseDescription, courseImage, purchasedCourseCard, coursePrice,
                purchasedCourseExpiry, purchasedCourseInstructor, purchasedCoursePurchaseDate, purchasedCourseStatus,
                courseTitle);
    }

    /**
     * Keeps the course and shows its name and five features in the row's texts; a null course
     * clears them.
     */
    @Override
    public void setCourse(PurchasedCourseModel purchasedCourse) {
        this.mPurchasedCourse = purchasedCourse;
        boolean set = purchasedCourse != null;
        coursePrice.setText(set ? purchasedCourse.getCourseName() : null);
        purchasedCourseExpiry.setText(set ? purchasedCourse.getCourseFeature1() : null);
        purchasedCourseInstructor.setText(set ? purchasedCourse.getCourseFeature2() : null);
        purchasedCoursePurchaseDate.setText(set ? purchasedCourse.getCourseFeature3() : null);
        purchasedCourseStatus.setText(set ? purchasedCourse.getCourseFeature4() : null);
        courseTitle.setText(set ? purchasedCourse.getCourseFeature5() : null);
    }

    /**
     * Binds an inflated course_purchase_list_item: the card is the root, the buttons, image and
     * expiry text are found by id and the six course texts by their binding_1 to binding_6 tags.
     */
    public static PurchasedCourseBindingImpl bind(View view) {
        int[] ids = {R.id.btn_view_certificate, R.id.btn_view_course, R.id.btn_view_invoice, R.id.course_installment,
                R.id.download_btn, R.id.expires_on, R.id.iv_course_banner};
        View[] byId = new View[ids.length];
        for (int i = 0; i < ids.length; i++) {
            byId[i] = ViewFinder.findChildViewById(view, ids[i]);
            if (byId[i] == null) {
                throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(ids[i])));
            }
        }
        MaterialTextView[] texts = new MaterialTextView[6];
        for (int i = 0; i < texts.length; i++) {
            texts[i] = (MaterialTextView) view.findViewWithTag("binding_" + (i + 1));
            if (texts[i] == null) {
                throw new NullPointerException("Missing required view with tag: binding_" + (i + 1));
            }
        }
        return new PurchasedCourseBindingImpl(view, (MaterialButton) byId[0], (MaterialButton) byId[1],
                (MaterialButton) byId[2], (MaterialButton) byId[3], (MaterialButton) byId[4],
                (MaterialTextView) byId[5], (ImageView) byId[6], (MaterialCardView) view,
                texts[0], texts[1], texts[2], texts[3], texts[4], texts[5]);
    }
}
