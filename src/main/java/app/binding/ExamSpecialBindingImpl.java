/*
 * Binds an exam special card. The constructor collects the layout's views into an array and
 * attaches itself to the root view. Setting a model marks it changed, and D3 then copies the
 * model's title, date and view count into the three text views. dirtyFlags, read and written while
 * synchronized on the binding, records pending changes, and D3 clears it when it takes a snapshot.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import com.acharya.classes.R;
import com.tornevo.core.model.ExamSpecialModel;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

import adapters.BindingAdapters;

public final class ExamSpecialBindingImpl extends ExamSpecialItemBinding {

    /**
     * Maps view ids to slots in the Object array the constructor receives; the size 8 passed with
     * it is one past the highest slot, 7.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.mcv_1, 4);
        sViewsWithIds.put(R.id.btn_watch_now, 5);
        sViewsWithIds.put(R.id.iv_special_banner, 6);
        sViewsWithIds.put(R.id.play_button, 7);
    }
    /**
     * Bit 0x1 means the model changed. Bit 0x2 is set once by the constructor, so the first D3
     * pass writes the texts even before any model is set.
     */
    public long dirtyFlags = -1L;

    public ExamSpecialBindingImpl(View view) {
        this(view, ViewDataBinding.I3(view, 8, sViewsWithIds));
    }

    private ExamSpecialBindingImpl(View view, Object[] bindings) {
        // Through the superclass parameter order, slots 3, 2 and 1 become titleText, viewsText and
        // dateText.
        super(view,
                (ImageView) bindings[6], (MaterialCardView) bindings[4], (ImageButton) bindings[7]
                , (MaterialTextView) bindings[3], (MaterialTextView) bindings[2], (MaterialTextView) bindings[1]
        );
        RelativeLayout watchNowLayout = (RelativeLayout) bindings[5];
        ((LinearLayout) bindings[0]).setTag(null);
        this.titleText.setTag(null);
        this.viewsText.setTag(null);
        this.dateText.setTag(null);
        // Stores this binding on the root view under the dataBinding tag key.
        view.setTag(R.id.dataBinding, this);
        synchronized (this) {
            this.dirtyFlags = 0x2L;
        }
        J3();
    }

    @Override
    public final void D3() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        ExamSpecialModel examSpecial = this.examSpecial;

        String examSpecialTitle = null;
        String examSpecialDateAndTime = null;
        String examSpecialViews = null;

        // Either bit in 0x3 triggers the update. For example, the initial flags 0x2 give 0x2 & 0x3
        // = 2, so a binding with no model yet passes null to all three setText calls.
        if ((dirtyFlags & 0x3L) != 0) {
                if (examSpecial != null) {
                    // read examSpecial.title
                    examSpecialTitle = examSpecial.getTitle();
                    // read examSpecial.dateAndTime
                    examSpecialDateAndTime = examSpecial.getDateAndTime();
                    // read examSpecial.views
                    examSpecialViews = examSpecial.getViews();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            BindingAdapters.setText(this.dateText, examSpecialDateAndTime);
            BindingAdapters.setText(this.titleText, examSpecialTitle);
            BindingAdapters.setText(this.viewsText, examSpecialViews);
        }
    }

    /**
     * Reports pending work while any flag bit is still set.
     */
    @Override
    public final boolean F3() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public final void setExamSpecial(ExamSpecialModel examSpecial) {
        this.examSpecial = examSpecial;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        i3();
        J3();
    }
}
