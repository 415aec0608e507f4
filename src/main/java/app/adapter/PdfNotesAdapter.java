/*
 * Backs a RecyclerView of note items kept in an append-only list, using two row layouts chosen by
 * whether an item has an image string. getItemViewType returns 0 or 1, onCreateViewHolder inflates
 * the matching binding, and onBindViewHolder sets title, prices and the buy, view and demo
 * controls from the item's free, purchased, MRP and price strings. Each bound control gets a new
 * listener object that holds this adapter, the item and a 0 or 1 matching the row type.
 */
package app.adapter;

import android.content.Context;
import android.text.Spannable;
import android.text.style.StrikethroughSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.binding.CourseItemBinding4;
import app.binding.FragmentAllCourseBinding;
import app.config.AppConfig;
import app.util2.AppUtils;
import com.acharya.classes.R;
import com.tornevo.core.model.PDFNotesDynamicListDataModel;
import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.List;

public final class PdfNotesAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public final Context context;
    /**
     * Grows only through addItems, and its positions are the adapter positions that
     * getItemViewType and onBindViewHolder index into.
     */
    public final ArrayList<PDFNotesDynamicListDataModel> items;

    public PdfNotesAdapter(Context context) {
        this.context = context;
        this.items = new ArrayList<>();
    }

    public final void addItems(List<PDFNotesDynamicListDataModel> items) {
        // The old count is taken before appending, so the inserted range starts at the previous
        // end: with 5 rows and 3 new items, positions 5 to 7 are reported as inserted and existing
        // rows are not rebound.
        int startPosition = getItemCount();
        this.items.addAll(items);
        // The parameter shadows the field, so this size is that of the new batch, not of the whole
        // list.
        notifyItemRangeInserted(startPosition, items.size());
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // Type 1 (item has an image) uses CourseItemBinding4 in an ImageViewHolder; any other type
        // falls through to the item_pdf_notes_dynamic layout bound as FragmentAllCourseBinding.
        if (viewType == 1) {
            CourseItemBinding4 binding =
                    CourseItemBinding4.inflate(inflater, parent);
            return new ImageViewHolder(binding);
        }

        FragmentAllCourseBinding binding =
                FragmentAllCourseBinding.bind(
                        inflater.inflate(R.layout.item_pdf_notes_dynamic, parent, false)
                );
        return new TextViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Text rows: the buy button gets AppConfig's buy text and is re-enabled on every bind, and
        // the demo control is shown only when the demo PDF string is non-empty; all three
        // listeners get index 0.
        if (holder instanceof TextViewHolder) {
            TextViewHolder vh = (TextViewHolder) holder;
            PDFNotesDynamicListDataModel item = items.get(position);

            // Alternates backgrounds by position parity: positions 0, 2, 4 are white, and 1, 3, 5
            // use background_list_grey.
            switch (position % 2) {
                case 0:
                    ((LinearLayout) vh.binding.containerLayout)
                            .setBackgroundColor(context.getResources().getColor(R.color.white));
                    break;
                case 1:
                    ((LinearLayout) vh.binding.containerLayout)
                            .setBackgroundColor(context.getResources().getColor(R.color.background_list_grey));
                    break;
            }

            ((TextView) vh.binding.iconView).setText(item.getTitle());
            ((TextView) vh.binding.iconView).setSelected(true);

            // The struck-through MRP line is hidden on every bind and shown again only in the
            // discount case below, so a recycled row does not keep an old MRP.
            vh.binding.titleView.setVisibility(View.GONE);

            if (!AppUtils.isNullOrEmpty(item.getImage())) {
                Glide.with(vh.binding.getRoot2().getContext())
                        .load(item.getImage())
                        .into((ImageView) vh.binding.emptyStateBinding);
            }

            // With no free status the buy button and price block are hidden and the view button is shown.
            if (AppUtils.isNullOrEmpty(item.getFreeStatus())) {
                ((TextView) vh.binding.browseCourseView).setVisibility(View.GONE);
                ((TextView) vh.binding.imageView).setVisibility(View.VISIBLE);
                ((LinearLayout) vh.binding.noNetworkLayout).setVisibility(View.GONE);
            } else {
                // The purchased status is parsed only when the free status is not 1, and a string
                // that is not an integer makes parseInt throw NumberFormatException out of bind.
                // When either status is 1, only the buy button is hidden here. Otherwise a price
                // of exactly "0" hides buy and shows view, and any other price shows buy and hides
                // view.
                if (Integer.parseInt(item.getFreeStatus()) == 1
                        || Integer.parseInt(item.getPurchasedStatus()) == 1) {

                    ((TextView) vh.binding.browseCourseView).setVisibility(View.GONE);

                } else {
                    // The MRP line appears only for a real discount, with both strings present,
                    // both above 0 and MRP above price. For example, MRP 500 with price 300 shows
                    // it, while MRP 300 with price 300 does not. The price block is set visible
                    // after this test in every case, so only the MRP line depends on it.
                    if (AppUtils.isNullOrEmpty(item.getMrp()) || AppUtils.isNullOrEmpty(item.getPrice())
                            || Integer.parseInt(item.getMrp()) <= Integer.parseInt(item.getPrice())
                            || Integer.parseInt(item.getMrp()) <= 0
                            || Integer.parseInt(item.getPrice()) <= 0) {

                        ((LinearLayout) vh.binding.noNetworkLayout).setVisibility(View.GONE);

                    } else {
                        ((LinearLayout) vh.binding.noNetworkLayout).setVisibility(View.VISIBLE);
                        vh.binding.titleView.setVisibility(View.VISIBLE);
                        StrikethroughSpan span = new StrikethroughSpan();
                        // Built as "Price : ", the rs string and the MRP, and stored as spannable
                        // so a span can be added to it afterwards.
                        vh.binding.titleView.setText(
                                String.format(
                                        "Price : %s %s",
                                        context.getResources().getString(R.string.rs),
                                        item.getMrp()
                                ),
                                TextView.BufferType.SPANNABLE
                        );
                        Spannable sp = (Spannable) vh.binding.titleView.getText();
                        // The strikethrough runs from index 6, the colon after "Price ", to the
                        // end, covering the separator, currency string and MRP but not the word
                        // Price.
                        sp.setSpan(
                                span,
                                6,
                                vh.binding.titleView.getText().toString().length(),
                                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                        );
                    }

                    ((LinearLayout) vh.binding.noNetworkLayout).setVisibility(View.VISIBLE);

                    ((TextView) vh.binding.subtitleView).setText(
                            String.format(
                                    "%s %s",
                                    context.getResources().getString(R.string.rs),
                                    item.getPrice()
                            )
                    );

                    ((TextView) vh.binding.browseCourseView).setVisibility(
                            "0".equals(item.getPrice()) ? View.GONE : View.VISIBLE
                    );

                    ((TextView) vh.binding.imageView).setVisibility(
                            "0".equals(item.getPrice()) ? View.VISIBLE : View.GONE
                    );
                }
            }

            vh.binding.getRoot2().getContext();

            ((TextView) vh.binding.browseCourseView).setText(AppConfig.getBuyButtonText());
            ((TextView) vh.binding.browseCourseView).setEnabled(true);

            ((TextView) vh.binding.browseCourseView).setOnClickListener(
                    new NotesPurchaseClickListener(this, item, 0)
            );

            ((TextView) vh.binding.priceLayoutParent).setVisibility(
                    AppUtils.isNullOrEmpty(item.getDemoPdf()) ? View.GONE : View.VISIBLE
            );

            ((TextView) vh.binding.imageView).setOnClickListener(
                    new PdfNoteClickListener(this, item, 0)
            );

            ((TextView) vh.binding.priceLayoutParent).setOnClickListener(
                    new PdfOpenClickListener2(this, item, 0)
            );

        } else if (holder instanceof ImageViewHolder) {
            // Mirrors the text-row branch.
            ImageViewHolder vh = (ImageViewHolder) holder;
            // Image rows use the same steps with index 1. When a status is 1 this branch also
            // shows the view button and hides the price block.
            PDFNotesDynamicListDataModel item = items.get(position);

            ((TextView) vh.binding.pointBuffer).setText(item.getTitle());
            ((TextView) vh.binding.pointBuffer).setSelected(true);

            ((TextView) vh.binding.offsetMatrix).setVisibility(View.GONE);

            // No empty check is needed because type 1 is chosen only when the image string is
            // non-empty.
            Glide.with(vh.binding.getCardView().getContext())
                    .load(item.getImage())
                    .into((ImageView) vh.binding.invertMatrix);

            if (AppUtils.isNullOrEmpty(item.getFreeStatus())) {
                ((Button) vh.binding.chart).setVisibility(View.GONE);
                ((Button) vh.binding.inverseMatrix).setVisibility(View.VISIBLE);
                ((LinearLayout) vh.binding.baseMatrix).setVisibility(View.GONE);

            } else {
                if (Integer.parseInt(item.getFreeStatus()) == 1
                        || Integer.parseInt(item.getPurchasedStatus()) == 1) {

                    ((Button) vh.binding.chart).setVisibility(View.GONE);
                    ((Button) vh.binding.inverseMatrix).setVisibility(View.VISIBLE);
                    ((LinearLayout) vh.binding.baseMatrix).setVisibility(View.GONE);

                } else {
                    // Same discount test and the same forced-visible price block as the text row,
                    // with the price text set from the rs string and the raw price.
                    if (AppUtils.isNullOrEmpty(item.getMrp()) || AppUtils.isNullOrEmpty(item.getPrice())
                            || Integer.parseInt(item.getMrp()) <= Integer.parseInt(item.getPrice())
                            || Integer.parseInt(item.getMrp()) <= 0
                            || Integer.parseInt(item.getPrice()) <= 0) {

                        ((LinearLayout) vh.binding.baseMatrix).setVisibility(View.GONE);

                    } else {
                        ((LinearLayout) vh.binding.baseMatrix).setVisibility(View.VISIBLE);
                        ((TextView) vh.binding.offsetMatrix).setVisibility(View.VISIBLE);

                        StrikethroughSpan span = new StrikethroughSpan();
                        ((TextView) vh.binding.offsetMatrix).setText(
                                String.format(
                                        "Price : %s %s",
                                        context.getResources().getString(R.string.rs),
                                        item.getMrp()
                                ),
                                TextView.BufferType.SPANNABLE
                        );

                        Spannable sp =
                                (Spannable) ((TextView) vh.binding.offsetMatrix).getText();

                        // Same index-6 strikethrough as the text row.
                        sp.setSpan(
                                span,
                                6,
                                ((TextView) vh.binding.offsetMatrix).getText().toString().length(),
                                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                        );
                    }

                    ((LinearLayout) vh.binding.baseMatrix).setVisibility(View.VISIBLE);

                    ((TextView) vh.binding.scratchY).setText(
                            String.format(
                                    "%s %s",
                                    context.getResources().getString(R.string.rs),
                                    item.getPrice()
                            )
                    );

                    ((Button) vh.binding.chart).setVisibility(
                            "0".equals(item.getPrice()) ? View.GONE : View.VISIBLE
                    );

                    ((Button) vh.binding.inverseMatrix).setVisibility(
                            "0".equals(item.getPrice()) ? View.VISIBLE : View.GONE
                    );
                }
            }

            vh.binding.getCardView().getContext();

            ((Button) vh.binding.chart).setText(AppConfig.getBuyButtonText());
            ((Button) vh.binding.chart).setEnabled(true);

            ((Button) vh.binding.chart).setOnClickListener(
                    new NotesPurchaseClickListener(this, item, 1)
            );

            ((Button) vh.binding.tempValues).setVisibility(
                    AppUtils.isNullOrEmpty(item.getDemoPdf()) ? View.GONE : View.VISIBLE
            );

            ((Button) vh.binding.inverseMatrix).setOnClickListener(
                    new PdfNoteClickListener(this, item, 1)
            );

            ((Button) vh.binding.tempValues).setOnClickListener(
                    new PdfOpenClickListener2(this, item, 1)
            );
        }
    }

    @Override
    public int getItemViewType(int position) {
        // Returns 0 when AppUtils.isNullOrEmpty reports the image empty and 1 otherwise;
        // onCreateViewHolder treats 1 as the image layout.
        return AppUtils.isNullOrEmpty(items.get(position).getImage()) ? 0 : 1;
    }


    @Override
    public int getItemCount() {
        return items.size();
    }

    // ViewHolder classes
    public static final class TextViewHolder extends RecyclerView.ViewHolder {
        /**
         * The holder's item view is this binding's getRoot2 view.
         */
        public final FragmentAllCourseBinding binding;

        public TextViewHolder(FragmentAllCourseBinding binding) {
            super(binding.getRoot2());
            this.binding = binding;
        }
    }

    public static final class ImageViewHolder extends RecyclerView.ViewHolder {
        /**
         * The holder's item view is this binding's getCardView view.
         */
        public final CourseItemBinding4 binding;

        public ImageViewHolder(CourseItemBinding4 binding) {
            super(binding.getCardView());
            this.binding = binding;
        }
    }
}
