/*
 * Click listener for study material rows that holds the row's view holder and model. Type 0 shares
 * a dynamic link for the item, and every other type starts a purchase unless the item is free.
 */
package app.adapter;

import android.content.Context;
import android.view.View;

import com.tornevo.core.activity.MainActivity;
import com.tornevo.core.activity.StudyMaterialActivity;
import com.tornevo.core.model.DynamicLinkModel;
import com.tornevo.core.model.PaymentDetailsModel;
import com.tornevo.core.model.StudyModel;

public final class StudyClickListener2 implements View.OnClickListener {
    public final int type;
    public final StudyListAdapter.StudyRowViewHolder holder;
    public final StudyModel model;

    public StudyClickListener2(StudyListAdapter.StudyRowViewHolder studyRowViewHolder, StudyModel studyModel, int type) {
        this.type = type;
        this.holder = studyRowViewHolder;
        this.model = studyModel;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (type) {
            case 0:
                // The link model is built from the item's id, title and image, with "ebook" as a
                // fixed third argument.
                this.holder.adapter.listener.showDynamicLink(
                        new DynamicLinkModel(this.model.getId(), this.model.getTitle(), "ebook", this.model.getImage()));
                return;
            default:
                // Free status and id must be numeric text, or parseInt throws
                // NumberFormatException, and a free status of 1 makes the tap do nothing.
                // Otherwise the adapter's context decides: StudyMaterialActivity buys the material
                // directly. MainActivity starts a payment with code 2, the price and the image
                // wrapped in a PaymentDetailsModel. Any other context does nothing.
                if (Integer.parseInt(this.model.getFreeStatus()) != 1) {
                    Context context = this.holder.adapter.context;
                    if (context instanceof StudyMaterialActivity) {
                        ((StudyMaterialActivity) context).purchaseStudyMaterial(Integer.parseInt(this.model.getId()),
                                this.model.getTitle(), this.model);
                    } else if (context instanceof MainActivity) {
                        ((MainActivity) context).startPayment(Integer.parseInt(this.model.getId()), 2,
                                this.model.getTitle(), this.model.getPrice(), (MainActivity) this.holder.adapter.context,
                                0, 0, new PaymentDetailsModel(null, null, this.model.getImage()));
                    }
                }
                return;
        }
    }
}
