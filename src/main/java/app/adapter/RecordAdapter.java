/*
 * Shows a mixed list of recorded-class items and splits them into two row kinds by material type.
 * getItemViewType gives 0 for a PDF item and 1 otherwise, onCreateViewHolder inflates pdf_row or
 * video_row2 for that type, and onBindViewHolder casts the holder back to match. PDF rows show a
 * title and an info button; video rows show a title, concept, thumbnail and up to two PDF buttons.
 * The static openPdf and openPdf2 helpers start PdfViewerActivity on an item's first or second
 * link.
 */
package app.adapter;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.acharya.classes.R;
import com.tornevo.core.activity.PdfViewerActivity;
import com.tornevo.core.model.AllRecordYoutubeClassModel;

import app.callback2.RecordView;
import app.layout.ViewInflater;
import app.listeners.ActionClickListener3;
import app.listeners.BindingClickListener;
import listeners.OptionsMenu;
import app.util2.AppUtils;

import java.util.List;

public final class RecordAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final Activity activity;
    public final List<AllRecordYoutubeClassModel> items;
    public RecordView presenter;
    /**
     * Created in the constructor with the activity as context, one per adapter.
     */
    public final Dialog dialog;

    /**
     * Holder for type 0 rows. It is an inner class rather than static, so owner reaches the
     * adapter that created it.
     */
    public final class PdfViewHolder extends RecyclerView.ViewHolder {
        public final RecordAdapter owner = RecordAdapter.this;
        public TextView title;
        public LinearLayout infoButton;
        /**
         * Matches the value getItemViewType returns for PDF items.
         */
        public static final int viewType = 0;

        public PdfViewHolder(@NonNull View item) {
            super(item);
            this.title = item.findViewById(R.id.name);
            ImageView icon = item.findViewById(com.razorpay.R.id.icon);
            this.infoButton = item.findViewById(R.id.info_button);
        }
    }

    /**
     * Holder for type 1 rows. Like PdfViewHolder it keeps the enclosing adapter as owner, and its
     * views are looked up once here rather than on every bind.
     */
    public final class VideoViewHolder extends RecyclerView.ViewHolder {
        public final RecordAdapter owner = RecordAdapter.this;
        public ImageView icon;
        public LinearLayout layout;
        public TextView examName;
        public TextView title;
        public Button viewPdf2Button;
        public Button viewPdfButton;
        public LinearLayout youtubeButton;

        public VideoViewHolder(@NonNull View item) {
            super(item);
            this.title = item.findViewById(R.id.youtubelive_title);
            this.examName = item.findViewById(R.id.youtubelive_examName);
            this.layout = item.findViewById(R.id.layout);
            this.icon = item.findViewById(com.razorpay.R.id.icon);
            this.youtubeButton = item.findViewById(R.id.youtubevideobutton);
            this.viewPdfButton = item.findViewById(R.id.viewpdfbutton);
            this.viewPdf2Button = item.findViewById(R.id.view_pdf_2);
        }
    }

    /**
     * The list is stored as given, so the caller must notify the adapter before the RecyclerView
     * shows any later change to it.
     */
    public RecordAdapter(Activity activity, List<AllRecordYoutubeClassModel> items, RecordView l) {
        this.activity = activity;
        this.items = items;
        this.presenter = l;
        this.dialog = new Dialog(activity);
    }

    /**
     * Static and taking the adapter as an argument, so code that holds only the adapter can open
     * an item's second PDF together with its title and save flag.
     */
    public static void openPdf2(final RecordAdapter obj, final AllRecordYoutubeClassModel allRecordYoutubeClassModel) {
        final Intent intent = new Intent(obj.activity, PdfViewerActivity.class);
        intent.putExtra("url", allRecordYoutubeClassModel.getPdfLink2());
        intent.putExtra("title", allRecordYoutubeClassModel.getTitle());
        intent.putExtra("save_flag", allRecordYoutubeClassModel.getSave_flag());
        obj.activity.startActivity(intent);
    }

    /**
     * Same as openPdf2, but with the first link from getPdf_link.
     */
    public static void openPdf(final RecordAdapter obj, final AllRecordYoutubeClassModel allRecordYoutubeClassModel) {
        final Intent intent = new Intent(obj.activity, PdfViewerActivity.class);
        intent.putExtra("url", allRecordYoutubeClassModel.getPdf_link());
        intent.putExtra("title", allRecordYoutubeClassModel.getTitle());
        intent.putExtra("save_flag", allRecordYoutubeClassModel.getSave_flag());
        obj.activity.startActivity(intent);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        // Re-derives the view type from the item, so it matches the holder onCreateViewHolder
        // built for this position. Types other than 0 or 1 would bind nothing, though
        // getItemViewType returns only those.
        final int itemViewType = this.getItemViewType(position);
        if (itemViewType != 0) {
            if (itemViewType == 1) {
                VideoViewHolder pager1StringViewHolder2 = (VideoViewHolder) holder;
                final AllRecordYoutubeClassModel model = this.items.get(position);

                pager1StringViewHolder2.title.setText(model.getTitle());
                pager1StringViewHolder2.examName.setText(model.getConcept());

                // Items without their own thumbnail fall back to one derived from the file link.
                if (!AppUtils.isNullOrEmpty(model.getThumbnail())) {
                    AppUtils.loadImageWithPlaceholder(activity, pager1StringViewHolder2.icon, model.getThumbnail());
                } else {
                    AppUtils.loadYoutubeThumbnail(activity, pager1StringViewHolder2.icon, model.getFile_link());
                }

                // The YouTube button and the whole row get separate listeners; the row's listener
                // receives only the holder and code 10.
                pager1StringViewHolder2.youtubeButton.setOnClickListener(new ContentClickListener(pager1StringViewHolder2, model, 0));
                pager1StringViewHolder2.layout.setOnClickListener(new BindingClickListener(pager1StringViewHolder2, 10));

                // Visible PDF buttons: none with no links, one with either link alone, and two
                // with both. When only the second link exists, the first button is the one shown,
                // with a listener given code 1 instead of the one used for the first link.
                if (AppUtils.isNullOrEmpty(model.getPdf_link()) && AppUtils.isNullOrEmpty(model.getPdfLink2())) {
                    pager1StringViewHolder2.viewPdfButton.setVisibility(View.GONE);
                    pager1StringViewHolder2.viewPdf2Button.setVisibility(View.GONE);
                } else if (!AppUtils.isNullOrEmpty(model.getPdf_link()) && AppUtils.isNullOrEmpty(model.getPdfLink2())) {
                    pager1StringViewHolder2.viewPdfButton.setVisibility(View.VISIBLE);
                    pager1StringViewHolder2.viewPdf2Button.setVisibility(View.GONE);
                    pager1StringViewHolder2.viewPdfButton.setOnClickListener(new ViewPdfClickListener(pager1StringViewHolder2, model, 0));
                } else if (AppUtils.isNullOrEmpty(model.getPdf_link()) && !AppUtils.isNullOrEmpty(model.getPdfLink2())) {
                    pager1StringViewHolder2.viewPdfButton.setVisibility(View.VISIBLE);
                    pager1StringViewHolder2.viewPdf2Button.setVisibility(View.GONE);
                    pager1StringViewHolder2.viewPdfButton.setOnClickListener(new ContentClickListener(pager1StringViewHolder2, model, 1));
                } else if (!AppUtils.isNullOrEmpty(model.getPdf_link()) && !AppUtils.isNullOrEmpty(model.getPdfLink2())) {
                    pager1StringViewHolder2.viewPdfButton.setVisibility(View.VISIBLE);
                    pager1StringViewHolder2.viewPdf2Button.setVisibility(View.VISIBLE);
                    pager1StringViewHolder2.viewPdfButton.setOnClickListener(new OptionsMenu(pager1StringViewHolder2, model, 26));
                    pager1StringViewHolder2.viewPdf2Button.setOnClickListener(new ViewPdfClickListener(pager1StringViewHolder2, model, 1));
                }
            }
        } else {
            // PDF rows bind only the title and the info button's listener, which gets code 21.
            PdfViewHolder pager1StringViewHolder4 = (PdfViewHolder) holder;

            AllRecordYoutubeClassModel youtubeClassModel = this.items.get(position);

            pager1StringViewHolder4.title.setText(youtubeClassModel.getTitle());
            pager1StringViewHolder4.infoButton.setOnClickListener(new ActionClickListener3(pager1StringViewHolder4, youtubeClassModel, 21));
        }
    }

    @Override
    @NonNull
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, final int viewType) {
        // Any type other than 0 yields a video row.
        if (viewType == 0) {
            return new PdfViewHolder(ViewInflater.inflate(parent, R.layout.pdf_row, parent, false));
        }
        return new VideoViewHolder(ViewInflater.inflate(parent, R.layout.video_row2, parent, false));
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    @Override
    public int getItemViewType(final int position) {
        // Compares ignoring case, so "pdf" and "Pdf" also give 0, while any other value, such as
        // "video", gives 1. The material type must be non-null.
        if (this.items.get(position).getMaterial_type().equalsIgnoreCase("PDF")) {
            return 0;
        }
        return 1;
    }
}
