package listeners;

import android.view.View;

import app.adapter.RecordAdapter;

/**
 * Click on the close icon of a RecordAdapter's player-choice dialog (kind 12, the one kind the
 * build uses): dismisses the adapter's shared dialog.
 */
public final class AdapterClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public AdapterClickListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        ((RecordAdapter) this.target).dialog.dismiss();
    }
}
