/*
 * A click listener that dismisses the dialog held by a LiveVideoAdapter; both type values do the
 * same thing.
 */
package app.adapter;

import android.view.View;

public final class DismissClickListener2 implements View.OnClickListener {
    public final int type;
    public final LiveVideoAdapter dialog;

    @Override
    public final void onClick(View v) {
        switch (this.type) {
            case 0: {
                this.dialog.dialog.dismiss();
                break;
            }
            default: {
                this.dialog.dialog.dismiss();
            }
        }
    }

    /**
     * The dialog is read from the adapter at click time, so it must exist by then.
     */
    public DismissClickListener2(LiveVideoAdapter adapter, int type) {
        this.type = type;
        this.dialog = adapter;
    }
}
