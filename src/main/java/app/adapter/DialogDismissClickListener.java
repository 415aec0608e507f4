/*
 * Dismisses the dialog held by an AllRecordsAdapter when clicked, and every mode value does this.
 */
package app.adapter;

import android.view.View;

public final class DialogDismissClickListener implements View.OnClickListener {
    public final int mode;
    public final AllRecordsAdapter adapter;

    public DialogDismissClickListener(AllRecordsAdapter allRecordsAdapter, int i) {
        this.mode = i;
        this.adapter = allRecordsAdapter;
    }

    @Override
    public final void onClick(View view) {
        switch (this.mode) {
            case 0:
                // The adapter's dialog field is read at click time, so whatever dialog the adapter
                // holds then is the one dismissed.
                this.adapter.dialog.dismiss();
                return;
            default:
                this.adapter.dialog.dismiss();
                return;
        }
    }
}
