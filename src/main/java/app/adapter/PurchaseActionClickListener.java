/*
 * Opens one of a purchase's URLs through the adapter's listener, which must be a
 * MyPurchasesFragment or the cast fails. Types 0 and 2 to 5 open the certificate URL. Type 1 and
 * any type outside 0 to 5, such as 6 or -1, open the invoice URL.
 */
package app.adapter;

import android.view.View;

import com.tornevo.core.model.MyPurchaseModel;

import app.ui.MyPurchasesFragment;

public final class PurchaseActionClickListener implements View.OnClickListener {
   public final int type;
   public final PurchaseListAdapter adapter;
   public final MyPurchaseModel model;

   public PurchaseActionClickListener(PurchaseListAdapter adapter, MyPurchaseModel model, int type) {
      this.type = type;
      this.adapter = adapter;
      this.model = model;
   }

   @Override
   public final void onClick(View view) {
      switch(this.type) {
      case 0:
         ((MyPurchasesFragment)this.adapter.listener).openUrl(this.model.getCertificateUrl());
         return;
      case 1:
         ((MyPurchasesFragment)this.adapter.listener).openUrl(this.model.getInvoiceURL());
         return;
      case 2:
         ((MyPurchasesFragment)this.adapter.listener).openUrl(this.model.getCertificateUrl());
         return;
      case 3:
         ((MyPurchasesFragment)this.adapter.listener).openUrl(this.model.getCertificateUrl());
         return;
      case 4:
         ((MyPurchasesFragment)this.adapter.listener).openUrl(this.model.getCertificateUrl());
         return;
      case 5:
         ((MyPurchasesFragment)this.adapter.listener).openUrl(this.model.getCertificateUrl());
         return;
      // Any type not listed above, negative ones included, opens the invoice URL.
      default:
         ((MyPurchasesFragment)this.adapter.listener).openUrl(this.model.getInvoiceURL());
      }
   }
}
