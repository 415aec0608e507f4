/*
 * Abstract data binding for a purchased-course card that keeps fourteen views in final fields next
 * to a model field, and leaves setCourse to a subclass. The views are five buttons, seven text
 * views, an image and the card. The constructor hands root to ViewDataBinding and then copies each
 * view reference into its field.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import com.tornevo.core.model.PurchasedCourseModel;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

/**
 * mPurchasedCourse is filled only through the subclass's setCourse, and it stays null
 * until that call.
 */
public abstract class PurchasedCourseBinding extends ViewDataBinding {
   /**
    * Left non-final so it can be assigned after construction; the constructor of this class never
    * sets it.
    */
   public PurchasedCourseModel mPurchasedCourse;
   public final MaterialButton buyButton;
   public final MaterialButton downloadButton;
   public final MaterialButton detailsButton;
   public final MaterialButton watchButton;
   public final MaterialButton shareButton;
   public final MaterialTextView courseDescription;
   public final ImageView courseImage;
   public final MaterialCardView purchasedCourseCard;
   public final MaterialTextView coursePrice;
   public final MaterialTextView purchasedCourseExpiry;
   public final MaterialTextView purchasedCourseInstructor;
   public final MaterialTextView purchasedCoursePurchaseDate;
   public final MaterialTextView purchasedCourseStatus;
   public final MaterialTextView courseTitle;

   /**
    * Several parameters are stored under shorter names: downloadInvoiceButton as downloadButton,
    * purchasedCourseDetailButton as detailsButton, purchasedCourseWatchButton as watchButton and
    * shareWhatsAppButton as shareButton.
    */
   public PurchasedCourseBinding(View root, MaterialButton buyButton, MaterialButton downloadInvoiceButton,
           MaterialButton purchasedCourseDetailButton, MaterialButton purchasedCourseWatchButton,
           MaterialButton shareWhatsAppButton, MaterialTextView courseDescription, ImageView courseImage,
           MaterialCardView purchasedCourseCard, MaterialTextView coursePrice, MaterialTextView purchasedCourseExpiry,
           MaterialTextView purchasedCourseInstructor, MaterialTextView purchasedCoursePurchaseDate,
           MaterialTextView purchasedCourseStatus, MaterialTextView courseTitle) {
        // Java requires this call first, so the view fields are still unset while the
        // ViewDataBinding constructor runs.
        super(root);
        this.buyButton = buyButton;
        this.downloadButton = downloadInvoiceButton;
        this.detailsButton = purchasedCourseDetailButton;
        this.watchButton = purchasedCourseWatchButton;
        this.shareButton = shareWhatsAppButton;
        this.courseDescription = courseDescription;
        this.courseImage = courseImage;
        this.purchasedCourseCard = purchasedCourseCard;
        this.coursePrice = coursePrice;
        this.purchasedCourseExpiry = purchasedCourseExpiry;
        this.purchasedCourseInstructor = purchasedCourseInstructor;
        this.purchasedCoursePurchaseDate = purchasedCoursePurchaseDate;
        this.purchasedCourseStatus = purchasedCourseStatus;
        this.courseTitle = courseTitle;
    }

   /**
    * Implemented by a subclass; nothing in this class calls it.
    */
   public abstract void setCourse(PurchasedCourseModel purchasedCourse);
}
