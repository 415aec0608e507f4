/*
 * Dismiss listener that clears stored pricing preferences when a checkout dialog closes, with kind
 * choosing the screen: 0 for a book order detail screen, 1 for a course screen, 3 for any target,
 * and every other value for the cart. Each case except 3 casts the shared target to the screen it
 * expects. Kind must therefore match the actual activity type, or the cast throws
 * ClassCastException.
 */
package app.listeners;

import android.content.DialogInterface;

import com.tornevo.core.activity.BookOrderDetailActivity;
import com.tornevo.core.activity.ExampurStyleCourseActivity;
import com.tornevo.core.activity.NewCartActivity;
import kotlin.jvm.internal.Intrinsics;

public final class DialogDismissListener3 implements DialogInterface.OnDismissListener {
    public final int kind;
    public final CheckoutActivity target;

    public DialogDismissListener3(CheckoutActivity target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onDismiss(DialogInterface dialog) {
        switch (kind) {
            case 0: {
                BookOrderDetailActivity orderActivity = (BookOrderDetailActivity) target;
                int initMarker = BookOrderDetailActivity.INIT_MARKER;
                Intrinsics.checkNotNullParameter(orderActivity, "this$0");
                // Removing the cached pre-GST price means a later dialog starts without the
                // previous value.
                app.util2.SharedHelpers.removePreference(orderActivity.preferences, "PRICE_WITHOUT_GST");
                break;
            }
            case 1: {
                ExampurStyleCourseActivity courseActivity = (ExampurStyleCourseActivity) target;
                int initMarker = ExampurStyleCourseActivity.INIT_MARKER;
                app.util2.SharedHelpers.removePreference(courseActivity.preferences, "PRICE_WITHOUT_GST");
                break;
            }
            // Kind 3 needs no cast because it clears the key through the target's own preferences
            // field.
            case 3: {
                // The payment form's sheet (PaymentFormClickListener2) clears the price without GST as well.
                app.util2.SharedHelpers.removePreference(target.preferences, "PRICE_WITHOUT_GST");
                break;
            }
            // Default covers kind 2 and every kind from 4 up; the cart case removes the selected
            // discount model as well as the price.
            default: {
                NewCartActivity cartActivity = (NewCartActivity) target;
                int initMarker = NewCartActivity.INIT_MARKER;
                Intrinsics.checkNotNullParameter(cartActivity, "this$0");
                app.util2.SharedHelpers.removePreference(cartActivity.preferences, "SELECTED_DISCOUNT_MODEL");
                app.util2.SharedHelpers.removePreference(cartActivity.preferences, "PRICE_WITHOUT_GST");
                break;
            }
        }
    }
}
