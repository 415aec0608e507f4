package zb;

import android.content.Context;
import android.widget.CompoundButton;

import com.google.android.material.chip.Chip;
import com.google.android.material.internal.MaterialCheckable;

/**
 * Stand-in for the Chip internals that the library branch of app.ui.CheckedChangeListener reads:
 * a Chip that keeps its internal check-change listener (f) and its user's listener (e_3) readable.
 * Both are kept when they are set through Chip's own setters.
 */
public class CheckableChip extends Chip {
    public g_2<Chip> f;
    public CompoundButton.OnCheckedChangeListener e_3;

    public CheckableChip(Context context) {
        super(context);
    }

    @Override
    public void setOnCheckedChangeListener(CompoundButton.OnCheckedChangeListener listener) {
        e_3 = listener;
        super.setOnCheckedChangeListener(listener);
    }

    @Override
    public void setInternalOnCheckedChangeListener(MaterialCheckable.OnCheckedChangeListener<Chip> listener) {
        f = listener == null ? null : () -> listener.onCheckedChanged(this, isChecked());
        super.setInternalOnCheckedChangeListener(listener);
    }
}
