/*
 * Abstract data-binding base for the exam special card: it keeps final references to six views and
 * the bound model. ExamSpecialBindingImpl supplies the views through this constructor and
 * implements setExamSpecial.
 */
package app.binding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import com.tornevo.core.model.ExamSpecialModel;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

public abstract class ExamSpecialItemBinding extends ViewDataBinding {

    public final MaterialCardView cardView;
    public final ImageView specialBanner;
    public final MaterialTextView titleText;
    public final MaterialTextView viewsText;
    public final MaterialTextView dateText;
    public final ImageButton watchButton;

    /**
     * Written by setExamSpecial in ExamSpecialBindingImpl and read there when the texts are
     * refreshed. A null model leaves all three text views with null text.
     */
    public ExamSpecialModel examSpecial;

    public ExamSpecialItemBinding(View root,
            ImageView specialBanner,
            MaterialCardView cardView,
            ImageButton watchButton,
            MaterialTextView titleText,
            MaterialTextView viewsText,
            MaterialTextView dateText) {
        super(root);
        this.specialBanner = specialBanner;
        this.cardView = cardView;
        this.watchButton = watchButton;
        this.titleText = titleText;
        this.viewsText = viewsText;
        this.dateText = dateText;
    }

    public abstract void setExamSpecial(ExamSpecialModel examSpecial);
}
