/*
 * Binds a purchased course card. The constructor gathers the card's views into a 16-slot array,
 * hands most of them to the superclass fields, resets their tags and registers itself on the root.
 * setCourse stores a model and sets a dirty bit, and D3 reads six strings from the model and
 * writes them into six text views. dirtyFlags, accessed under the binding's own lock, carries the
 * pending work between these calls.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.acharya.classes.R;
import com.tornevo.core.model.PurchasedCourseModel;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

import adapters.BindingAdapters;

public final class PurchasedCourseItemBinding extends PurchasedCourseBinding {

    /**
     * Ids added here occupy slots 7 to 15. Slots 0 to 6, cast below to the card and the six text
     * views, are not in this map.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_course_banner, 7);
        sViewsWithIds.put(R.id.iv_course_logo, 8);
        sViewsWithIds.put(R.id.feature_layout, 9);
        sViewsWithIds.put(R.id.expires_on, 10);
        sViewsWithIds.put(R.id.btn_view_course, 11);
        sViewsWithIds.put(R.id.btn_view_invoice, 12);
        sViewsWithIds.put(R.id.btn_view_certificate, 13);
        sViewsWithIds.put(R.id.course_installment, 14);
        sViewsWithIds.put(R.id.download_btn, 15);
    }
    /**
     * Bit 0x1 marks a new model from setCourse. The constructor replaces the initial -1 with 0x2,
     * so the first D3 pass fills the views even when no model has been set.
     */
    public long dirtyFlags = -1L;

    public PurchasedCourseItemBinding(View view) {
        // The size 16 is one past the highest slot, 15, which download_btn uses.
        this(view, ViewDataBinding.I3(view, 16, sViewsWithIds));
    }

    private PurchasedCourseItemBinding(View view, Object[] bindings) {
        super(view,
                (MaterialButton) bindings[13], (MaterialButton) bindings[11], (MaterialButton) bindings[12], (MaterialButton) bindings[14], (MaterialButton) bindings[15], (MaterialTextView) bindings[10], (ImageView) bindings[7], (MaterialCardView) bindings[0], (MaterialTextView) bindings[1], (MaterialTextView) bindings[2], (MaterialTextView) bindings[3], (MaterialTextView) bindings[4], (MaterialTextView) bindings[5]
                , (MaterialTextView) bindings[6]
        );
        LinearLayout featureLayout = (LinearLayout) bindings[9];
        ImageView courseLogo = (ImageView) bindings[8];
        // Resets the tags of the six text views and the card to null, and then tags the root with
        // this binding.
        this.purchasedCoursePurchaseDate.setTag(null);
        this.purchasedCourseStatus.setTag(null);
        this.purchasedCourseInstructor.setTag(null);
        this.courseTitle.setTag(null);
        this.coursePrice.setTag(null);
        this.purchasedCourseExpiry.setTag(null);
        this.purchasedCourseCard.setTag(null);
        view.setTag(R.id.dataBinding, this);
        synchronized (this) {
            this.dirtyFlags = 0x2L;
        }
        J3();
    }

    @Override
    public final void D3() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        PurchasedCourseModel purchasedCourse = this.mPurchasedCourse;

        String purchasedCourseCourseFeature1 = null;
        String purchasedCourseCourseFeature2 = null;
        String purchasedCourseCourseFeature4 = null;
        String purchasedCourseCourseFeature5 = null;
        String purchasedCourseCourseFeature3 = null;
        String purchasedCourseCourseName = null;

        // If setCourse runs before any D3 pass, the flags are 0x2 | 0x1 = 0x3, and 0x3 & 0x3 is
        // nonzero, so all six getters run. A null model leaves every string null.
        if ((dirtyFlags & 0x3L) != 0) {
                if (purchasedCourse != null) {
                    // read purchasedCourse.courseFeature1
                    purchasedCourseCourseFeature1 = purchasedCourse.getCourseFeature1();
                    // read purchasedCourse.courseFeature2
                    purchasedCourseCourseFeature2 = purchasedCourse.getCourseFeature2();
                    // read purchasedCourse.courseName
                    purchasedCourseCourseName = purchasedCourse.getCourseName();
                    // read purchasedCourse.courseFeature4
                    purchasedCourseCourseFeature4 = purchasedCourse.getCourseFeature4();
                    // read purchasedCourse.courseFeature3
                    purchasedCourseCourseFeature3 = purchasedCourse.getCourseFeature3();
                    // read purchasedCourse.courseFeature5
                    purchasedCourseCourseFeature5 = purchasedCourse.getCourseFeature5();
                }
        }
        // Views and model properties do not line up by name. courseFeature3 goes to
        // purchasedCoursePurchaseDate, courseFeature4 to purchasedCourseStatus, courseFeature2 to
        // purchasedCourseInstructor, courseFeature5 to courseTitle, courseName to coursePrice and
        // courseFeature1 to purchasedCourseExpiry. Changing what any view shows means editing this
        // table.
        if ((dirtyFlags & 0x3L) != 0) {
            BindingAdapters.setText(this.purchasedCoursePurchaseDate, purchasedCourseCourseFeature3);
            BindingAdapters.setText(this.purchasedCourseStatus, purchasedCourseCourseFeature4);
            BindingAdapters.setText(this.purchasedCourseInstructor, purchasedCourseCourseFeature2);
            BindingAdapters.setText(this.courseTitle, purchasedCourseCourseFeature5);
            BindingAdapters.setText(this.coursePrice, purchasedCourseCourseName);
            BindingAdapters.setText(this.purchasedCourseExpiry, purchasedCourseCourseFeature1);
        }
    }

    /**
     * True while any dirty bit remains, that is, until D3 has taken and cleared the flags.
     */
    @Override
    public final boolean F3() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    /**
     * Stores the model before raising bit 0x1, so a later D3 pass that sees the bit reads the new
     * model.
     */
    @Override
    public final void setCourse(PurchasedCourseModel purchasedCourse) {
        this.mPurchasedCourse = purchasedCourse;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        i3();
        J3();
    }
}
