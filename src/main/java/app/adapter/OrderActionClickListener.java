/*
 * Routes taps on a PurchaseListAdapter row by an action code fixed at construction. Codes 0 and 1
 * open the first study material or the first note in PdfViewerActivity, passing its link, title
 * and save flag as extras. Code 2 opens the first order's tracking link with a VIEW intent. Any
 * other code asks the owner's listener to open the purchase's certificate URL.
 */
package app.adapter;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import app.callback2.DriveStateView;
import app.ui.MyPurchasesFragment;

import com.tornevo.core.activity.PdfViewerActivity;
import com.tornevo.core.model.MyPurchaseModel;
import com.tornevo.core.model.PurchasedOrderModel;
import com.tornevo.core.model.PurchasedPDFDynamicNotesModel;
import com.tornevo.core.model.PurchasedStudyMaterialModel;

public final class OrderActionClickListener implements View.OnClickListener {
    public final int action;
    public final PurchaseListAdapter owner;
    public final MyPurchaseModel model;

    public OrderActionClickListener(PurchaseListAdapter owner, MyPurchaseModel model, int action) {
        this.action = action;
        this.owner = owner;
        this.model = model;
    }

    @Override
    public final void onClick(View v) {
        switch (action) {
            // Only element 0 of each list is read, so the list used by the chosen action must be
            // non-empty; otherwise get(0) throws IndexOutOfBoundsException.
            case 0: {
                Intent intent = new Intent(this.owner.context, PdfViewerActivity.class);
                intent.putExtra("url", ((PurchasedStudyMaterialModel) this.model.getStudymaterial().get(0)).getPdfLink());
                intent.putExtra("title", ((PurchasedStudyMaterialModel) this.model.getStudymaterial().get(0)).getTitle());
                intent.putExtra("save_flag",
                        ((PurchasedStudyMaterialModel) this.model.getStudymaterial().get(0)).getSaveFlag());
                this.owner.context.startActivity(intent);
                return;
            }
            case 1: {
                Intent intent = new Intent(this.owner.context, PdfViewerActivity.class);
                intent.putExtra("url", ((PurchasedPDFDynamicNotesModel) this.model.getNotes().get(0)).getPdfLink());
                intent.putExtra("title", ((PurchasedPDFDynamicNotesModel) this.model.getNotes().get(0)).getTitle());
                intent.putExtra("save_flag", ((PurchasedPDFDynamicNotesModel) this.model.getNotes().get(0)).getSaveFlag());
                this.owner.context.startActivity(intent);
                return;
            }
            case 2:
                // The tracking link string is parsed as a URI and handed to whichever app handles
                // the VIEW action for it.
                this.owner.context.startActivity(new Intent("android.intent.action.VIEW",
                        Uri.parse(((PurchasedOrderModel) this.model.getOrders().get(0)).getTracking_link())));
                return;
            default: {
                // The listener field is typed as DriveStateView but must actually be a
                // MyPurchasesFragment, or the cast below throws ClassCastException.
                DriveStateView listener = this.owner.listener;
                String certificateUrl = this.model.getCertificateUrl();
                ((MyPurchasesFragment) listener).openUrl(certificateUrl);
                return;
            }
        }
    }
}
