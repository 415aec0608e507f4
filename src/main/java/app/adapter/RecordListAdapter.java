package app.adapter;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.acharya.classes.R;
import com.tornevo.core.activity.PdfViewerActivity;
import com.tornevo.core.activity.StreamingActivity;
import com.tornevo.core.activity.WebViewActivity;
import com.tornevo.core.model.AllRecordModel;
import com.tornevo.core.model.HlsQualityModel;
import com.tornevo.core.model.LiveVideoModel;
import com.tornevo.core.model.QualityModel;

import java.util.ArrayList;
import java.util.List;

import app.binding.PopUpDialogBinding;
import app.binding.SelectQualityBinding;
import app.callback2.ChoiceView;
import app.callback2.HlsQualityView;
import app.listeners.ActionClickListener;
import app.listeners.ClickActionHandler;
import app.listeners.CourseClickListener;
import app.util2.AppUtils;
import de.hdodenhof.circleimageview.CircleImageView;

/**
 * The home screen's recent recordings. A PDF record opens its PDF; a video record plays, through
 * the player chooser when it is a YouTube class with download links, otherwise straight in the
 * streaming screen; a hosted video (media id) plays once the screen has resolved its streams.
 * Nothing plays while screenshots are possible. The screen hears of every record played so the
 * player can read it back.
 */
public final class RecordListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements HlsQualityView, QualityAdapter.QualityListener {
    private static final int TYPE_VIDEO = 0;
    private static final int TYPE_PDF = 1;

    public final RecordItemListener listener;
    public final Dialog dialog;
    public final Context context;
    public final ChoiceView videoRecordListener;
    public final Activity activity;
    public ArrayList<AllRecordModel> records = new ArrayList<>();
    /** The record whose hosted streams were asked for (see showHlsQualities). */
    public AllRecordModel selectedRecord;

    /** The screen that keeps the record being played. */
    public interface RecordItemListener {
        void onRecordPlay(AllRecordModel record);

        /** True while recordings may not play: screenshots of the screen are still possible. */
        boolean isReady();

        /** Resolves the streams of a hosted video (its media id); the answer goes to view. */
        void requestStream(String videoId, HlsQualityView view);
    }

    public RecordListAdapter(RecordItemListener listener, Dialog dialog, Context context, ChoiceView videoRecordListener, Activity activity) {
        this.listener = listener;
        this.dialog = dialog;
        this.context = context;
        this.videoRecordListener = videoRecordListener;
        this.activity = activity;
    }

    public final class VideoViewHolder extends RecyclerView.ViewHolder {
        public final ImageView thumbnail;
        public final TextView titleText;

        public VideoViewHolder(View view) {
            super(view);
            this.thumbnail = view.findViewById(R.id.img);
            this.titleText = view.findViewById(com.razorpay.R.id.title);
        }
    }

    public final class PdfViewHolder extends RecyclerView.ViewHolder {
        public final PopUpDialogBinding binding;

        public PdfViewHolder(View view) {
            super(view);
            LinearLayout layout = (LinearLayout) view;
            CircleImageView icon = view.findViewById(R.id.imageView3);
            TextView name = view.findViewById(R.id.textView2);
            CardView card = view.findViewById(R.id.topicrowcard);
            this.binding = new PopUpDialogBinding(layout, icon, layout, name, card, 6);
        }
    }

    @Override
    public int getItemViewType(int position) {
        return "pdf".equalsIgnoreCase(this.records.get(position).getMaterialType()) ? TYPE_PDF : TYPE_VIDEO;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(this.context);
        if (viewType == TYPE_PDF) {
            return new PdfViewHolder(inflater.inflate(R.layout.list_view_subject_element, parent, false));
        }
        return new VideoViewHolder(inflater.inflate(R.layout.item_recommended_videos, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        AllRecordModel record = this.records.get(position);
        if (holder instanceof PdfViewHolder) {
            PdfViewHolder pdfHolder = (PdfViewHolder) holder;
            ((TextView) pdfHolder.binding.titleView).setText(record.getTitle());
            ((CircleImageView) pdfHolder.binding.closeButton).setImageResource(R.drawable.ic_folder_pdf);
            ((LinearLayout) pdfHolder.binding.imageView).setOnClickListener(new PdfClickListener(false, this, record, 1));
            ((CircleImageView) pdfHolder.binding.closeButton).setOnClickListener(new app.adapter.ClickActionHandler(pdfHolder, 10));
            return;
        }
        VideoViewHolder videoHolder = (VideoViewHolder) holder;
        videoHolder.titleText.setText(record.getTitle());
        AppUtils.loadImageWithPlaceholder(this.context, videoHolder.thumbnail, resolveThumbnail(record));
        videoHolder.itemView.setOnClickListener(view -> playRecord(record));
    }

    @Override
    public int getItemCount() {
        return this.records.size();
    }

    /**
     * Nothing plays while screenshots are possible. A hosted video (media id) plays once its
     * streams are known; a YouTube class with download links lets the user pick a player; any
     * other plays directly.
     */
    private void playRecord(AllRecordModel record) {
        if (this.listener.isReady()) {
            Toast.makeText(this.context, AppUtils.getString(R.string.please_disable_screenshot), Toast.LENGTH_SHORT).show();
            return;
        }
        if (!AppUtils.isNullOrEmpty(record.getMediaId())) {
            this.selectedRecord = record;
            this.listener.requestStream(record.getMediaId(), this);
            return;
        }
        if (record.getYtFlag() == 1 && hasDownloadLink(record)) {
            showPlayerPopup(record);
        } else {
            launchStreaming(record, record.getDownloadLink(), record.getDownloadLink2(), true);
        }
    }

    public void showPlayerPopup(AllRecordModel record) {
        this.dialog.setContentView(R.layout.select_player_layout);
        this.dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        Button player1 = this.dialog.findViewById(R.id.player1);
        Button player2 = this.dialog.findViewById(R.id.player2);
        Button player3 = this.dialog.findViewById(R.id.player3);
        ImageView close = this.dialog.findViewById(R.id.close);
        player1.setOnClickListener(new ClickActionHandler(this, record, close, 14));
        player2.setOnClickListener(new CourseClickListener(this, record, close, 15));
        player3.setOnClickListener(new ActionClickListener(record, close, this, 21));
        close.setOnClickListener(new app.adapter.ClickActionHandler(this, 9));
        this.dialog.show();
    }

    /**
     * The streams of the hosted video: the best one plays (the others stay selectable in the
     * player); without streams the record's own download links play.
     */
    @Override
    public void showHlsQualities(List<HlsQualityModel> qualities) {
        AllRecordModel record = this.selectedRecord;
        if (record == null) {
            return;
        }
        if (!AppUtils.isListEmpty(qualities)) {
            AppUtils.saveVideoQualities(AppUtils.fromHlsQualities(qualities));
            launchStreaming(record, AppUtils.pickHlsUrl(qualities), "", false);
        } else {
            launchStreaming(record, record.getDownloadLink(), record.getDownloadLink2(), true);
        }
    }

    public static boolean hasDownloadLink(AllRecordModel record) {
        return !AppUtils.isNullOrEmpty(record.getDownloadLink()) || !AppUtils.isNullOrEmpty(record.getDownloadLink2());
    }

    public String resolveThumbnail(AllRecordModel record) {
        if (!AppUtils.isNullOrEmpty(record.getThumbnail())) {
            return record.getThumbnail();
        }
        return AppUtils.getYoutubeMqThumb(AppUtils.getYoutubeId(record.getFileLink()));
    }

    /**
     * Puts the links and picture on the record, tells the screen, then opens the streaming screen,
     * which reads the record the screen kept.
     */
    public void launchStreaming(AllRecordModel record, String url, String secondaryUrl, boolean showQualities) {
        if (this.videoRecordListener != null) {
            this.videoRecordListener.showChoice(record.getId(), record.getYtFlag());
        }
        record.setShowQualities(showQualities);
        record.setCurrentUrl(url);
        record.setSecondaryUrl(secondaryUrl);
        record.setImageUrl(resolveThumbnail(record));
        this.listener.onRecordPlay(record);
        this.activity.startActivity(new Intent(this.activity, StreamingActivity.class));
    }

    public void openPdf(AllRecordModel record) {
        Intent intent = new Intent(this.activity, PdfViewerActivity.class);
        intent.putExtra("url", record.getPdfLink());
        intent.putExtra("title", record.getTitle());
        intent.putExtra("save_flag", record.getSaveFlag());
        this.activity.startActivity(intent);
    }

    /** The same as openPdf, under the name the PDF link listener uses. */
    public void openPdfLink(AllRecordModel record) {
        openPdf(record);
    }

    /** The record's download qualities in the quality dialog; a pick plays that quality. */
    public void showQualityPicker(List<QualityModel> qualities, AllRecordModel record) {
        SelectQualityBinding binding = SelectQualityBinding.inflate(LayoutInflater.from(this.activity));
        this.dialog.setContentView(binding.getRoot());
        ((RecyclerView) binding.closeButton).setLayoutManager(new LinearLayoutManager(this.activity));
        ((RecyclerView) binding.closeButton).setAdapter(new QualityAdapter(qualities, record, this));
        ((ImageView) binding.headerLayout).setOnClickListener(v -> this.dialog.dismiss());
        this.dialog.show();
    }

    @Override
    public void onQualityRecordPicked(QualityModel model, AllRecordModel record) {
        AppUtils.saveUserQuality(model.getQuality());
        this.dialog.dismiss();
        launchStreaming(record, model.getPath(), "", false);
    }

    @Override
    public void onQualityVideoPicked(QualityModel model, LiveVideoModel video) {}

    /** A Vimeo record's page in the web view. */
    public void openWebView(AllRecordModel record) {
        Intent intent = new Intent(this.activity, WebViewActivity.class);
        intent.putExtra("url", record.getFileLink());
        intent.putExtra("is_notification", false);
        this.activity.startActivity(intent);
    }
}
