/*
 * Shows the answer options of one test question, each with its label, its text as math or web
 * content, an optional image and a number badge colored by correctness. The constructor keeps its
 * own copy of the option list but keeps correctAnswers as passed; that list holds 1-based option
 * positions. onBindViewHolder picks the content view for each option, colors the badge from
 * correctAnswers and the option's selected flag, and wires long-click and touch listeners on the
 * content views.
 */
package app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.acharya.classes.R;
import com.tornevo.core.model.TestOptionModel;

import im.delight.android.webview.AdvancedWebView;

import io.github.kexanie.library.MathView;

import java.util.ArrayList;
import java.util.List;

import app.binding.ElementOptionsBinding;
import app.listeners.ConstantLongClickListener;
import app.util2.AppUtils;

public final class OptionAdapter extends RecyclerView.Adapter {
    public Context context;
    public List<Integer> correctAnswers;
    /**
     * Raw copy holding TestOptionModel objects; later changes to the caller's list do not reach
     * it.
     */
    public ArrayList options;

    public static final class OptionViewHolder extends RecyclerView.ViewHolder {
        public ElementOptionsBinding binding;

        public OptionViewHolder(ElementOptionsBinding elementOptionsBinding) {
            super(elementOptionsBinding.getRootLayout());
            this.binding = elementOptionsBinding;
        }
    }

    public OptionAdapter(List<TestOptionModel> list, Context context, List<Integer> correctAnswers) {
        ArrayList<TestOptionModel> optionList = new ArrayList<>(list);
        this.options = optionList;
        this.context = context;
        this.correctAnswers = correctAnswers;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return new OptionViewHolder(ElementOptionsBinding.inflate(LayoutInflater.from(this.context), viewGroup));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        OptionViewHolder optionViewHolder = (OptionViewHolder) viewHolder;
        TestOptionModel testOptionModel = (TestOptionModel) this.options.get(i);
        ((TextView) optionViewHolder.binding.textMaths).setText(AppUtils.getOptionLabel(testOptionModel.getOptionNumber()));
        ((MathView) optionViewHolder.binding.content).setOnLongClickListener(ConstantLongClickListener.INSTANCE);
        ((AdvancedWebView) optionViewHolder.binding.imageView).setOnLongClickListener(ConstantLongClickListener.INSTANCE2);
        // Text with a closing math tag goes to MathView and all other text goes to the web view.
        // Exactly one of the two is visible (0 is VISIBLE, 8 is GONE), so a recycled row never
        // shows both.
        if (testOptionModel.getOption().contains("</math>")) {
            ((MathView) optionViewHolder.binding.content).setVisibility(0);
            ((AdvancedWebView) optionViewHolder.binding.imageView).setVisibility(8);
            ((MathView) optionViewHolder.binding.content).setText(testOptionModel.getOption());
        } else {
            ((MathView) optionViewHolder.binding.content).setVisibility(8);
            ((AdvancedWebView) optionViewHolder.binding.imageView).setVisibility(0);
            ((AdvancedWebView) optionViewHolder.binding.imageView).c(testOptionModel.getOption());
        }
        // Positions count from 1, so row i matches i + 1: with correctAnswers [2], row 1 turns
        // green. The correct check comes first, so a selected correct option is green and only a
        // selected wrong one is red.
        if (this.correctAnswers.contains(Integer.valueOf(i + 1))) {
            ((LinearLayout) optionViewHolder.binding.numberText).setBackground(this.context.getResources().getDrawable(R.drawable.round_green));
        } else if (testOptionModel.isSelected()) {
            ((LinearLayout) optionViewHolder.binding.numberText).setBackground(this.context.getResources().getDrawable(R.drawable.round_red));
        }
        ((LinearLayout) optionViewHolder.binding.numberText).setPadding(10, 10, 10, 10);
        // An empty value or the string "0" means no image, and the image view is hidden.
        if (testOptionModel.getOptionImage().isEmpty() || testOptionModel.getOptionImage().equals("0")) {
            ((ImageView) optionViewHolder.binding.layout).setVisibility(8);
        } else {
            AppUtils.loadImageWithPlaceholder(this.context, (ImageView) optionViewHolder.binding.layout, testOptionModel.getOptionImage());
            ((ImageView) optionViewHolder.binding.layout).setVisibility(0);
        }
        ((AdvancedWebView) optionViewHolder.binding.imageView).setOnTouchListener(new SwitchingTouchListener(optionViewHolder, 1));
    }

    @Override
    public int getItemCount() {
        ArrayList optionList = this.options;
        // A null list counts as no rows.
        if (optionList != null) {
            return optionList.size();
        }
        return 0;
    }
}
