/*
 * Renders the answer options of one test question in TestActivity, one row per entry in options.
 * Each row shows a label made from the option number. Text containing a closing math tag goes into
 * a MathView and other text loads as HTML into an AdvancedWebView, and the option image shows
 * unless it is empty or "0". When translatedOptions has an entry at the same position, that
 * entry's text and image replace the original's, while the label and selection still come from the
 * original. The model's selection state sets the row background and selectedPosition, and each
 * row's click listener gets the adapter, option, position and holder.
 */
package app.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.acharya.classes.R;
import com.tornevo.core.activity.TestActivity;
import com.tornevo.core.model.TestOptionModel;
import com.tornevo.core.model.TestQuestionModel;

import app.binding.ElementOptionsBinding;
import app.listeners.ConsumingLongClickListener;
import app.listeners.ConstantLongClickListener;
import app.util2.AppUtils;

import im.delight.android.webview.AdvancedWebView;

import io.github.kexanie.library.MathView;

import java.util.ArrayList;
import java.util.List;

public final class TestOptionAdapter extends RecyclerView.Adapter {
    public final TestActivity activity;
    /**
     * -1 means no selected option has been bound yet. Binding sets it to a selected option's
     * position but never clears it, so it holds the last selected row that was bound.
     */
    public int selectedPosition = -1;
    /**
     * Sole source of the item count; starts empty and is replaced through the public field.
     */
    public List<TestOptionModel> options = new ArrayList();
    /**
     * Null after construction, and nothing in this adapter sets it.
     */
    public TestQuestionModel question;
    /**
     * Matched to options by position. It may be shorter than options, hold nulls or be null, and
     * each of those cases falls back to the original option.
     */
    public List<TestOptionModel> translatedOptions = new ArrayList();

    public static final class OptionViewHolder extends RecyclerView.ViewHolder {
        public final ElementOptionsBinding binding;

        public OptionViewHolder(@NonNull ElementOptionsBinding binding) {
            super(binding.getRootLayout());
            this.binding = binding;
        }
    }

    public TestOptionAdapter(final TestActivity activity) {
        super();
        this.activity = activity;
        this.question = null;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        OptionViewHolder holder2 = (OptionViewHolder) holder;

        // The index into options is the bound position. options must therefore be at least as
        // long as getItemCount() reports.
        TestOptionModel optionModel = this.options.get(position);

        ((MathView) holder2.binding.content).setOnLongClickListener(ConstantLongClickListener.INSTANCE);
        ((AdvancedWebView) holder2.binding.imageView).setOnLongClickListener(ConsumingLongClickListener.TEST_LONG_CLICK);
        ((TextView) holder2.binding.textMaths).setText(AppUtils.getOptionLabel(optionModel.getOptionNumber()));

        // A selected option records the holder's adapter position; an unselected one leaves
        // selectedPosition as it was.
        if (optionModel.isSelected()) {
            this.selectedPosition = holder2.getAdapterPosition();
        }

        // A translated option is used only when translatedOptions has a non-null entry at this
        // position. A null or shorter list falls back to the untranslated option.
        if (this.translatedOptions != null && position < this.translatedOptions.size()
                && this.translatedOptions.get(position) != null) {
            // Text containing "</math>" counts as math. For example, "<math>x^2</math>" goes to
            // the MathView, while "<p>Paris</p>" loads into the web view, and the other view is
            // hidden.
            if (this.translatedOptions.get(position).getOption().contains("</math>")) {
                ((MathView) holder2.binding.content).setVisibility(View.VISIBLE);
                ((AdvancedWebView) holder2.binding.imageView).setVisibility(View.GONE);
                ((MathView) holder2.binding.content).setText(this.translatedOptions.get(position).getOption());
            } else {
                ((MathView) holder2.binding.content).setVisibility(View.GONE);
                ((AdvancedWebView) holder2.binding.imageView).setVisibility(View.VISIBLE);
                ((AdvancedWebView) holder2.binding.imageView).loadHtml(this.translatedOptions.get(position).getOption());
            }

            // The image string must be non-null. Empty and "0" both mean there is no image, so the
            // image view is hidden.
            if (this.translatedOptions.get(position).getOptionImage().isEmpty() ||
                    this.translatedOptions.get(position).getOptionImage().equals("0")) {
                ((ImageView) holder2.binding.layout).setVisibility(View.GONE);
            } else {
                AppUtils.loadImageWithPlaceholder(this.activity, (ImageView) holder2.binding.layout,
                        this.translatedOptions.get(position).getOptionImage());
                ((ImageView) holder2.binding.layout).setVisibility(View.VISIBLE);
            }
        } else {

            // no translated option at this position
            if (optionModel.getOption().contains("</math>")) {
                ((MathView) holder2.binding.content).setVisibility(View.VISIBLE);
                ((AdvancedWebView) holder2.binding.imageView).setVisibility(View.GONE);
                ((MathView) holder2.binding.content).setText(optionModel.getOption());
            } else {
                ((MathView) holder2.binding.content).setVisibility(View.GONE);
                ((AdvancedWebView) holder2.binding.imageView).setVisibility(View.VISIBLE);
                ((AdvancedWebView) holder2.binding.imageView).loadHtml(optionModel.getOption());
            }

            // Same image rule as the translated case, applied to the original option.
            if (optionModel.getOptionImage().isEmpty() || optionModel.getOptionImage().equals("0")) {
                ((ImageView) holder2.binding.layout).setVisibility(View.GONE);
            } else {
                AppUtils.loadImageWithPlaceholder(this.activity, (ImageView) holder2.binding.layout, optionModel.getOptionImage());
                ((ImageView) holder2.binding.layout).setVisibility(View.VISIBLE);
            }
        }

        // Set background resource based on selection
        if (optionModel.isSelected()) {
            ((LinearLayout) holder2.binding.numberText).setBackgroundResource(R.drawable.option_selected_drawable);
        } else {
            ((LinearLayout) holder2.binding.numberText).setBackgroundResource(R.drawable.option_unselected_drawable);
        }

        ((LinearLayout) holder2.binding.numberText).setOnClickListener(new OverviewClickListener(
                this, optionModel, position, holder2
        ));

        ((AdvancedWebView) holder2.binding.imageView).setOnTouchListener(new SwitchingTouchListener(holder2, 0));
    }

    @Override
    @NonNull
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ElementOptionsBinding itemBinding = ElementOptionsBinding.inflate(LayoutInflater.from(activity), parent);

        return new OptionViewHolder(itemBinding);
    }

    @Override
    public int getItemCount() {
        // Counts options only, so entries in translatedOptions beyond that length never show.
        return this.options.size();
    }
}
