/*
 * Shows study items as two row kinds: an item with an image becomes a card with a picture, price
 * and buy/view buttons, and one without becomes a compact row with an alternating background.
 * getItemViewType chooses the kind from the image URL, onCreateViewHolder inflates the matching
 * binding, and onBindViewHolder casts the holder back and sets texts, prices, visibility and click
 * listeners for that kind. Whether an item counts as owned comes from its free and purchased
 * status strings. The share area is shown only when sharing is enabled in configuration and a
 * listener was supplied. The card holder opens PDFs itself through PdfViewerActivity.
 */
package app.adapter;

import android.content.Intent;
import android.content.Context;
import android.text.Spannable;
import android.text.style.StrikethroughSpan;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.tornevo.core.activity.PdfViewerActivity;
import com.acharya.classes.R;
import com.tornevo.core.model.StudyModel;

import app.binding.CourseItemBinding4;
import app.binding.ElementPdfBinding;
import app.callback2.DynamicLinkView;
import app.util2.AppUtils;
import app.util2.DateFormatter;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import app.config.AppConfig;
import logging.Logger;

import java.util.List;

public final class StudyListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final Context context;
    /**
     * Passed to setSelected on every row's name text at bind time.
     */
    public final boolean highlightSelected;
    /**
     * May be null; a null listener hides the share area on both row kinds.
     */
    public DynamicLinkView listener;
    public final List<StudyModel> studies;

    public StudyListAdapter(Context context, List<StudyModel> list, boolean highlightSelected, DynamicLinkView dynamicLinkView) {
        this.context = context;
        this.studies = list;
        this.highlightSelected = highlightSelected;
        this.listener = dynamicLinkView;
    }

    @Override
    public final int getItemCount() {
        return this.studies.size();
    }

    @Override
    public final int getItemViewType(int position) {
        // Any non-empty image URL gives 1 (the card); a null or empty one gives 0 (the row).
        return !AppUtils.isNullOrEmpty(this.studies.get(position).getImage()) ? 1 : 0;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        int itemViewType = getItemViewType(position);
        Logger.log(this.studies.get(position).toString());
        // Starts true on each bind and drops to false when sharing is disabled or there is no
        // listener; only one branch runs per bind, so it is set at most once.
        boolean visible = true;
        if (itemViewType == 1) {
            StudyCardViewHolder studyCardViewHolder = (StudyCardViewHolder) holder;
            StudyModel studyModel = this.studies.get(position);
            ((TextView) studyCardViewHolder.binding.pointBuffer).setText(studyModel.getTitle());
            ((RequestBuilder) Glide.with(this.context).load(studyModel.getImage()).diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.ALL)).into((ImageView) studyCardViewHolder.binding.invertMatrix);
            LinearLayout linearLayout = (LinearLayout) studyCardViewHolder.binding.angleBuffer;
            if ((!AppConfig.isShareEnabled()) || this.listener == null) {
                visible = false;
            }
            linearLayout.setVisibility(visible ? 0 : 8);
            ((LinearLayout) studyCardViewHolder.binding.angleBuffer).setOnClickListener(new StudyItemClickListener(studyCardViewHolder, studyModel, 0));
            // A missing price or "0" hides both price labels, so a free item shows neither a price
            // nor a struck MRP.
            if (AppUtils.isNullOrEmpty(studyModel.getPrice()) || studyModel.getPrice().equals("0")) {
                ((TextView) studyCardViewHolder.binding.scratchY).setVisibility(8);
                ((TextView) studyCardViewHolder.binding.offsetMatrix).setVisibility(8);
            } else {
                ((TextView) studyCardViewHolder.binding.scratchY).setVisibility(0);
                ((TextView) studyCardViewHolder.binding.scratchY).setText(app.util2.SharedHelpers.builderOf("₹ ").append(studyModel.getPrice()).toString());
                // The struck MRP appears only when both values are present and positive and the
                // MRP exceeds the price; e.g. price "300" with MRP "500" shows it, while MRP "300"
                // hides it. Both must be decimal integer strings, since parseInt throws on
                // anything else.
                if (AppUtils.isNullOrEmpty(studyModel.getMrp()) || AppUtils.isNullOrEmpty(studyModel.getPrice()) || Integer.parseInt(studyModel.getMrp()) <= Integer.parseInt(studyModel.getPrice()) || Integer.parseInt(studyModel.getMrp()) <= 0 || Integer.parseInt(studyModel.getPrice()) <= 0) {
                    ((TextView) studyCardViewHolder.binding.offsetMatrix).setVisibility(8);
                } else {
                    ((TextView) studyCardViewHolder.binding.offsetMatrix).setVisibility(0);
                    // Flag 33 is Spanned.SPAN_EXCLUSIVE_EXCLUSIVE; the strike covers the whole
                    // text, currency symbol included.
                    StrikethroughSpan strikethroughSpan = new StrikethroughSpan();
                    ((TextView) studyCardViewHolder.binding.offsetMatrix).setText(String.format("%s %s", this.context.getResources().getString(R.string.rs), studyModel.getMrp()), TextView.BufferType.SPANNABLE);
                    ((Spannable) ((TextView) studyCardViewHolder.binding.offsetMatrix).getText()).setSpan(strikethroughSpan, 0, ((TextView) studyCardViewHolder.binding.offsetMatrix).getText().toString().length(), 33);
                }
            }
            // Free and purchased items both swap the buy button for the view button; only an item
            // that is neither shows buy.
            if ("1".equals(studyModel.getFreeStatus())) {
                ((Button) studyCardViewHolder.binding.inverseMatrix).setVisibility(8);
                ((Button) studyCardViewHolder.binding.chart).setVisibility(0);
            } else if ("1".equals(studyModel.getPurchasedStatus())) {
                ((Button) studyCardViewHolder.binding.inverseMatrix).setVisibility(8);
                ((Button) studyCardViewHolder.binding.chart).setVisibility(0);
            } else {
                ((Button) studyCardViewHolder.binding.inverseMatrix).setVisibility(0);
                ((Button) studyCardViewHolder.binding.chart).setVisibility(8);
            }
            ((ImageView) studyCardViewHolder.binding.invertMatrix).setOnClickListener(new StudyClickListener(studyCardViewHolder, studyModel, 0));
            ((Button) studyCardViewHolder.binding.chart).setOnClickListener(new ViewClickDispatcher(studyCardViewHolder, studyModel, 5));
            studyCardViewHolder.binding.getCardView().getContext();
            ((Button) studyCardViewHolder.binding.inverseMatrix).setText(AppConfig.getBuyButtonText());
            // This 150 dp width is replaced when the weighted layout below also applies, because
            // that step installs new layout params on the same button.
            if (AppConfig.getBuyButtonText().equalsIgnoreCase("add to cart")) {
                ViewGroup.LayoutParams layoutParams = ((Button) studyCardViewHolder.binding.inverseMatrix).getLayoutParams();
                layoutParams.width = DateFormatter.dpToPx(studyCardViewHolder.binding.getCardView().getContext(), 150);
                ((Button) studyCardViewHolder.binding.inverseMatrix).setLayoutParams(layoutParams);
            }
            ((Button) studyCardViewHolder.binding.inverseMatrix).setEnabled(true);
            ((Button) studyCardViewHolder.binding.inverseMatrix).setOnClickListener(new StudyItemClickListener(studyCardViewHolder, studyModel, 1));
            ((Button) studyCardViewHolder.binding.tempValues).setVisibility(AppUtils.isNullOrEmpty(studyModel.getDemoPdf()) ? 8 : 0);
            // When neither the demo nor the view button is shown, the buy button gets width 0 with
            // weight 1.5 so it stretches across the freed space; -2 is WRAP_CONTENT for its
            // height.
            if (((Button) studyCardViewHolder.binding.tempValues).getVisibility() == 8 && ((Button) studyCardViewHolder.binding.chart).getVisibility() == 8) {
                LinearLayout.LayoutParams layoutParams2 = new LinearLayout.LayoutParams(0, -2);
                layoutParams2.weight = 1.5f;
                ((Button) studyCardViewHolder.binding.inverseMatrix).setLayoutParams(layoutParams2);
            }
            ((Button) studyCardViewHolder.binding.tempValues).setOnClickListener(new StudyClickListener(studyCardViewHolder, studyModel, 1));
            return;
        }
        if (itemViewType == 0) {
            StudyRowViewHolder studyRowViewHolder = (StudyRowViewHolder) holder;
            StudyModel studyModel2 = this.studies.get(position);
            // Position is never negative, so parity is 0 or 1: even rows are white and odd rows
            // grey.
            int rowParity = position % 2;
            if (rowParity != 0) {
                if (rowParity == 1) {
                    ((LinearLayout) studyRowViewHolder.binding.itemView).setBackgroundColor(this.context.getResources().getColor(R.color.background_list_grey));
                }
            } else {
                ((LinearLayout) studyRowViewHolder.binding.itemView).setBackgroundColor(this.context.getResources().getColor(R.color.white));
            }
            ((TextView) studyRowViewHolder.binding.itemName).setText(studyModel2.getTitle());
            ((TextView) studyRowViewHolder.binding.itemName).setSelected(this.highlightSelected);
            LinearLayout linearLayout2 = (LinearLayout) studyRowViewHolder.binding.container;
            if ((!AppConfig.isShareEnabled()) || this.listener == null) {
                visible = false;
            }
            linearLayout2.setVisibility(visible ? 0 : 8);
            ((LinearLayout) studyRowViewHolder.binding.container).setOnClickListener(new StudyClickListener2(studyRowViewHolder, studyModel2, 0));
            // A null free status skips the price logic entirely and always offers View PDF without
            // a buy button.
            if (studyModel2.getFreeStatus() != null) {
                // Free, purchased or price "0" counts as owned. When free status is "1", the
                // purchased status is not parsed; otherwise it must be numeric. An empty price
                // skips the zero-price test.
                if (Integer.parseInt(studyModel2.getFreeStatus()) == 1 || Integer.parseInt(studyModel2.getPurchasedStatus()) == 1 || (!AppUtils.isNullOrEmpty(studyModel2.getPrice()) && Integer.parseInt(studyModel2.getPrice()) == 0)) {
                    ((TextView) studyRowViewHolder.binding.viewButton).setText(this.context.getResources().getString(R.string.view_pdf));
                    ((TextView) studyRowViewHolder.binding.viewButton).setOnClickListener(new EmptyResultFragment(studyRowViewHolder, studyModel2, 0));
                    ((TextView) studyRowViewHolder.binding.buyButton).setVisibility(8);
                    studyRowViewHolder.binding.mrpText.setVisibility(8);
                    ((LinearLayout) studyRowViewHolder.binding.mrpLayout).setVisibility(8);
                } else {
                    // The view label turns into the price and loses its click handler, so only the
                    // buy button acts on an unowned item.
                    String price = studyModel2.getPrice();
                    ((TextView) studyRowViewHolder.binding.viewButton).setOnClickListener(null);
                    ((TextView) studyRowViewHolder.binding.viewButton).setText(String.format("%s %s", AppUtils.getString(R.string.rs), price));
                    ((TextView) studyRowViewHolder.binding.buyButton).setVisibility(0);
                    // Same MRP rule as the card: the struck MRP is shown only for present,
                    // positive values where the MRP is above the price.
                    if (AppUtils.isNullOrEmpty(studyModel2.getMrp()) || AppUtils.isNullOrEmpty(studyModel2.getPrice()) || Integer.parseInt(studyModel2.getMrp()) <= Integer.parseInt(studyModel2.getPrice()) || Integer.parseInt(studyModel2.getMrp()) <= 0 || Integer.parseInt(studyModel2.getPrice()) <= 0) {
                        studyRowViewHolder.binding.mrpText.setVisibility(8);
                        ((LinearLayout) studyRowViewHolder.binding.mrpLayout).setVisibility(8);
                    } else {
                        studyRowViewHolder.binding.mrpText.setVisibility(0);
                        ((LinearLayout) studyRowViewHolder.binding.mrpLayout).setVisibility(0);
                        StrikethroughSpan strikethroughSpan2 = new StrikethroughSpan();
                        studyRowViewHolder.binding.mrpText.setText(String.format("MRP : %s %s", this.context.getResources().getString(R.string.rs), studyModel2.getMrp()), TextView.BufferType.SPANNABLE);
                        ((Spannable) studyRowViewHolder.binding.mrpText.getText()).setSpan(strikethroughSpan2, 6, studyRowViewHolder.binding.mrpText.getText().toString().length(), 33);
                    }
                }
            } else {
                ((TextView) studyRowViewHolder.binding.viewButton).setText(this.context.getResources().getString(R.string.view_pdf));
                ((TextView) studyRowViewHolder.binding.viewButton).setOnClickListener(new PdfRowClickListener(studyRowViewHolder, studyModel2, 2));
                ((TextView) studyRowViewHolder.binding.buyButton).setVisibility(8);
            }
            studyRowViewHolder.binding.container.getContext();
            ((TextView) studyRowViewHolder.binding.buyButton).setText(AppConfig.getBuyButtonText());
            // Widened to 100 dp for the "add to cart" text; the 80 dp layout set below replaces
            // this when the demo button is also visible.
            if (AppConfig.getBuyButtonText().equalsIgnoreCase("add to cart")) {
                ViewGroup.LayoutParams layoutParams3 = ((TextView) studyRowViewHolder.binding.buyButton).getLayoutParams();
                layoutParams3.width = DateFormatter.dpToPx(studyRowViewHolder.binding.container.getContext(), 100);
                ((TextView) studyRowViewHolder.binding.buyButton).setLayoutParams(layoutParams3);
            }
            ((TextView) studyRowViewHolder.binding.buyButton).setEnabled(true);
            ((TextView) studyRowViewHolder.binding.buyButton).setOnClickListener(new StudyClickListener2(studyRowViewHolder, studyModel2, 1));
            ((LinearLayout) studyRowViewHolder.binding.demo).setVisibility(AppUtils.isNullOrEmpty(studyModel2.getDemoPdf()) ? 8 : 0);
            ((LinearLayout) studyRowViewHolder.binding.demo).setOnClickListener(new EmptyResultFragment(studyRowViewHolder, studyModel2, 1));
            // With both demo and buy visible, buy is re-laid as 80 by 25 dp, aligned to the
            // parent's start (rule 20, ALIGN_PARENT_START) and placed below testStatus (rule 3,
            // BELOW) with a 5 dp top margin.
            if (((LinearLayout) studyRowViewHolder.binding.demo).getVisibility() == 0 && ((TextView) studyRowViewHolder.binding.buyButton).getVisibility() == 0) {
                RelativeLayout.LayoutParams layoutParams4 = new RelativeLayout.LayoutParams(this.context.getResources().getDimensionPixelSize(R.dimen.dp80), this.context.getResources().getDimensionPixelSize(R.dimen.dp25));
                layoutParams4.addRule(20);
                layoutParams4.addRule(3, ((LinearLayout) studyRowViewHolder.binding.testStatus).getId());
                layoutParams4.topMargin = this.context.getResources().getDimensionPixelSize(R.dimen.dp5);
                ((TextView) studyRowViewHolder.binding.buyButton).setLayoutParams(layoutParams4);
            }
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        LayoutInflater from = LayoutInflater.from(viewGroup.getContext());
        // Type 1 makes a card; 0 and any other value make a row.
        if (viewType == 1) {
            return new StudyCardViewHolder(CourseItemBinding4.inflate(from, viewGroup));
        }
        if (viewType == 0) {
            return new StudyRowViewHolder(ElementPdfBinding.inflate(from, viewGroup));
        }
        return new StudyRowViewHolder(ElementPdfBinding.inflate(from, viewGroup));
    }

    /**
     * Card holder for items with an image; besides holding the binding, it handles picture and
     * demo taps by opening a PDF or starting a purchase.
     */
    public final class StudyCardViewHolder extends RecyclerView.ViewHolder {
        public final StudyListAdapter adapter = StudyListAdapter.this;
        public static final int DEFAULT_POSITION = 0;
        public final CourseItemBinding4 binding;

        public StudyCardViewHolder(CourseItemBinding4 courseItemBinding) {
            super(courseItemBinding.getCardView());
            this.binding = courseItemBinding;
        }

        /** A tap on the item's picture: an owned or free item opens its PDF, any other is bought. */
        public void onStudyClick(StudyModel model) {
            // Only the exact string "1" counts as free or purchased; a null status is treated as
            // not owned.
            if ("1".equals(model.getFreeStatus()) || "1".equals(model.getPurchasedStatus())) {
                openPdf(model.getTitle(), model.getPdfLink(), model.getSaveFlag());
            } else {
                // The purchase path runs the same listener the buy button receives, invoked
                // directly on the card's root view.
                new StudyItemClickListener(this, model, 1).onClick(this.itemView);
            }
        }

        /** The demo button opens the item's demo PDF. */
        public void onDemoClick(StudyModel model) {
            openPdf(model.getTitle(), model.getDemoPdf(), model.getSaveFlag());
        }

        /**
         * Starts PdfViewerActivity through the adapter's context, passing the title, URL and save
         * flag under the extras "title", "url" and "save_flag".
         */
        private void openPdf(String title, String url, String saveFlag) {
            Intent intent = new Intent(context, PdfViewerActivity.class);
            intent.putExtra("title", title);
            intent.putExtra("url", url);
            intent.putExtra("save_flag", saveFlag);
            context.startActivity(intent);
        }
    }

    public final class StudyRowViewHolder extends RecyclerView.ViewHolder {
        public final StudyListAdapter adapter = StudyListAdapter.this;
        public final ElementPdfBinding binding;

        public StudyRowViewHolder(ElementPdfBinding elementPdfBinding) {
            // The row's top view is attempt; container is its share layout.
            super(elementPdfBinding.attempt);
            this.binding = elementPdfBinding;
        }
    }
}
