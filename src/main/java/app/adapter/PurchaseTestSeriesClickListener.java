/*
 * Handles clicks on a purchase row. Types 0 to 3 open the invoice URL through the adapter's
 * listener, which is cast to MyPurchasesFragment. Any other type opens NewTestTitleActivity for
 * the purchase's first test series, marked as purchased.
 */
package app.adapter;

import android.content.Intent;
import android.view.View;

import com.tornevo.core.activity.NewTestTitleActivity;
import com.tornevo.core.model.MyPurchaseModel;
import com.tornevo.core.model.PurchasedTestSeriesModel;

import app.ui.MyPurchasesFragment;

public final class PurchaseTestSeriesClickListener implements View.OnClickListener {
   public final int type;
   public final PurchaseListAdapter adapter;
   public final MyPurchaseModel model;

   public PurchaseTestSeriesClickListener(PurchaseListAdapter adapter, MyPurchaseModel model, int type) {
      this.type = type;
      this.adapter = adapter;
      this.model = model;
   }

   @Override
   public final void onClick(View view) {
      switch(this.type) {
      case 0:
         ((MyPurchasesFragment)this.adapter.listener).openUrl(this.model.getInvoiceURL());
         return;
      case 1:
         ((MyPurchasesFragment)this.adapter.listener).openUrl(this.model.getInvoiceURL());
         return;
      case 2:
         ((MyPurchasesFragment)this.adapter.listener).openUrl(this.model.getInvoiceURL());
         return;
      case 3:
         ((MyPurchasesFragment)this.adapter.listener).openUrl(this.model.getInvoiceURL());
         return;
      default:
         // The purchase needs at least one test series. Only the first entry is used, for both the
         // course id and the test id.
         PurchaseListAdapter purchaseAdapter = this.adapter;
         MyPurchaseModel purchase = this.model;
         Intent intent = new Intent(purchaseAdapter.context, NewTestTitleActivity.class);
         intent.putExtra("courseid", ((PurchasedTestSeriesModel)purchase.getTestseries().get(0)).getExam());
         intent.putExtra("testid", ((PurchasedTestSeriesModel)purchase.getTestseries().get(0)).getId());
         // The flag is passed as the string "1", not as a boolean.
         intent.putExtra("isPurchased", "1");
         purchaseAdapter.context.startActivity(intent);
      }
   }
}
