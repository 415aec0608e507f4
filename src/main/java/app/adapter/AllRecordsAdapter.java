/*
 * Shows a mixed list of course records as rows of five kinds (PDF, quiz, test, upcoming or live,
 * recorded video), plus a loading row for each null entry, and decides how a tapped record is
 * opened. PDF buttons start the PDF viewer directly, while quiz, test and bookmark taps go to the
 * ContentHost. Video and live taps go through onRecordAction, which handles live m3u8 streams
 * itself and otherwise calls playRecord. playRecord picks one of seven playback paths; the
 * media-id path finishes later in showHlsQualities once the host reports back. onRecordAction
 * stores the tapped record in currentRecord, which the asynchronous and dialog callbacks read
 * afterwards. One Dialog and one SelectQualityBinding are shared by every chooser.
 */
package app.adapter;

import androidx.viewbinding.ViewBindings;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.acharya.classes.R;
import com.tornevo.core.activity.PdfViewerActivity;
import com.tornevo.core.activity.StreamingActivity;
import com.tornevo.core.activity.WebViewActivity;
import com.tornevo.core.activity.WebViewPlayerActivity;
import com.tornevo.core.model.AllRecordModel;
import com.tornevo.core.model.CustomQualityModel;
import com.tornevo.core.model.HlsQualityModel;
import com.tornevo.core.model.LiveStreamModel;
import com.tornevo.core.model.LiveVideoModel;
import com.tornevo.core.model.QualityModel;
import com.tornevo.core.model.TestPaperModel;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import app.binding.CourseItemBinding4;
import app.binding.EbookListBinding;
import app.binding.RecordRowBinding;
import app.binding.SelectQualityBinding;
import app.callback2.ChoiceView;
import app.callback2.HlsQualityView;
import app.callback2.RecordActionListener;
import app.callback2.RecordDetailView;
import app.config.AppConfig;
import app.logging.Logger2;
import app.util2.AppUtils;
import kotlin.jvm.internal.Intrinsics;

/**
 * Recycler adapter for the "all records" list (videos / PDFs / quizzes / tests /
 * live streams). Handles playback dispatch, quality/player selection dialogs,
 * and per-row view binding.
 */
public final class AllRecordsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>
        implements QualityAdapter.QualityListener,
        HlsQualityView,
        HlsQualityAdapter.QualityClickListener,
        RecordActionListener,
        LiveQualityAdapter.OnQualityClickListener {

    /** Callbacks the adapter needs from its host. */
    public interface ContentHost {
        /**
         * When this returns true, onRecordAction shows a toast and returns before any playback
         * path runs.
         */
        boolean isScreenshotBlocked();
        /**
         * Called by playRecord with this adapter as the callback, so the answer arrives in
         * showHlsQualities, which works on currentRecord rather than on a passed record.
         */
        void fetchMediaLinks(String mediaId, HlsQualityView callback);
        /**
         * Receives the quiz title id, both from quiz rows and from the attemptQuiz button on
         * recorded rows.
         */
        void recordPlayback(String recordId);
        /**
         * On test rows, decides whether the second button is visible and which of the three labels
         * the action text gets.
         */
        boolean isQuizAttempted(String quizId);
        /**
         * Queried only after isQuizAttempted has returned true, because the && in onBindViewHolder
         * short-circuits; its isCompleted result selects the "view results" label.
         */
        TestPaperModel getTestPaper(String quizId);
        /**
         * Receives the record, with its URLs, flags and image already filled in, just before a
         * player activity is started; those player intents carry no record extras.
         */
        void setCurrentRecord(AllRecordModel record);
        /**
         * Test rows call this with false from the row layout and with true from the view that is
         * shown only for attempted tests.
         */
        void setBookmark(String courseId, boolean bookmark);
    }

    /**
     * Returns true only when all three hold: the free content feature is on, no course is
     * purchased (purchasedCourseId is null or "0"), and the record's free flag is "0". For
     * example, purchasedCourseId "12" gives false whatever the flag. Rows dim to 0.8 alpha and
     * show a lock icon when this is true.
     */
    public final boolean isFreeRecord(AllRecordModel record) {
        String purchased = purchasedCourseId;
        boolean notPurchased = purchased == null || "0".equals(purchased);
        return AppConfig.isFreeContentEnabled() && notPurchased && "0".equals(record.getFreeFlag());
    }

    /**
     * Uses the record's own thumbnail unless it is null or empty; in that case it derives a
     * YouTube medium-quality thumbnail from the file link. Rows and the players' image URL both
     * get their image from here.
     */
    public final String thumbnailFor(AllRecordModel record) {
        return AppUtils.isNullOrEmpty(record.getThumbnail())
                ? AppUtils.getYoutubeMqThumb(record.getFileLink())
                : record.getThumbnail();
    }

    /**
     * Indexed directly by adapter position; a null entry stands for a loading row. The caller's
     * list is stored as given, not copied.
     */
    public List<AllRecordModel> records;

    /**
     * Single dialog reused by the player choice, the quality list and the HLS and live choosers.
     * Each of these replaces the content view before calling show.
     */
    public Dialog dialog;
    /**
     * Null and "0" both count as "no purchase" in isFreeRecord.
     */
    public String purchasedCourseId;

    /**
     * May be null; each use in this class checks for null first.
     */
    public ChoiceView eventListener;
    /**
     * Content of the quality dialogs. The view named closeButton is the RecyclerView that holds
     * the choices, and headerLayout's click listener dismisses the dialog, so pickers call
     * callOnClick on it to close the dialog after a choice.
     */
    public SelectQualityBinding qualityDialogBinding;
    /**
     * Supplies screenshot state, media links, quiz state and bookmarks, and receives the record to
     * play.
     */
    public ContentHost host;

    /**
     * Set at the start of onRecordAction and read by showHlsQualities, onQualitySelected and
     * onQualityClick. It is null until the first action, so those callbacks depend on
     * onRecordAction having run first.
     */
    public AllRecordModel currentRecord;

    /**
     * Used to inflate layouts and start activities. It is cast to RecordDetailView in
     * showPlayerChoice and openWebPlayer, so those paths need the activity to implement that
     * interface.
     */
    public Activity activity;

    public AllRecordsAdapter(
            Activity activity,
            List<AllRecordModel> records,
            Dialog dialog,
            String purchasedCourseId,
            ChoiceView eventListener,
            ContentHost contentHost) {
        this.records = records;
        // RecyclerView only accepts setHasStableIds before the adapter has observers, which is why
        // it is set here in the constructor.
        this.setHasStableIds(true);
        this.activity = activity;
        this.dialog = dialog;
        this.purchasedCourseId = purchasedCourseId;
        this.eventListener = eventListener;
        this.host = contentHost;
        // Inflated up front so a quality dialog can open even before any recorded row has been
        // bound.
        this.qualityDialogBinding = SelectQualityBinding.inflate(LayoutInflater.from(activity));
    }

    @Override
    public int getItemCount() {
        // The count includes the null loading placeholders.
        return records.size();
    }

    @Override
    public long getItemId(int position) {
        // The id is the adapter position itself.
        return position;
    }

    @Override
    public int getItemViewType(int position) {
        // Type codes used across the adapter: -1 is a null or loading entry, 0 a PDF, 2 a quiz, 4
        // a test, 3 upcoming or live, and 1 a recorded video. Material types are compared ignoring
        // case, so "pdf" and "Pdf" both give 0.
        if (records.get(position) == null){
            return -1;
        } else if (records.get(position).getMaterialType().equalsIgnoreCase("PDF")) {
            return 0;
        } else if (records.get(position).getMaterialType().equalsIgnoreCase("QUIZ")) {
            return 2;
        } else if (records.get(position).getMaterialType().equalsIgnoreCase("TEST")) {
            return 4;
        } else if(records.get(position).getDateAndTime()!=null && !AppUtils.isPastDate(records.get(position).getDateAndTime()) || "2".equals(records.get(position).getLiveStatus()) || records.get(position).getIsPremiere().equals("1")){
            return 3;
        } else {
            return 1;
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Maps each type code to its layout. Any code not listed, including 1, gets the
        // recorded-video row.
        if (viewType == 0) {
            return new PdfViewHolder(LayoutInflater.from(activity).inflate(R.layout.pdf_row, parent, false));
        } else if (viewType == 2) {
            return new QuizViewHolder(LayoutInflater.from(activity).inflate(R.layout.quiz_list_content, parent, false));
        } else if (viewType == 4) {
            return new TestViewHolder(LayoutInflater.from(activity).inflate(R.layout.test_list_content, parent, false));
        } else if (viewType == 3) {
            return new LiveViewHolder(LayoutInflater.from(activity).inflate(R.layout.upcomingrow_timetable, parent, false));
        } else if (viewType == -1) {
            return new LoadingViewHolder(LayoutInflater.from(activity).inflate(R.layout.item_loading, parent, false));
        } else {
            return new RecordViewHolder(LayoutInflater.from(activity).inflate(R.layout.allrecordsrow, parent, false));
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The type is recomputed from the record, and each branch's holder cast relies on it
        // matching the type this holder was created with.
        int viewType = getItemViewType(position);

        // Loading rows have nothing to bind.
        if (viewType == -1) {
            return;
        }

        if (viewType == 0) {
            PdfViewHolder pdfHolder = (PdfViewHolder) holder;
            AllRecordModel pdf = records.get(position);
            // Free records (per isFreeRecord) are dimmed and show the lock image; other records
            // reset both, because holders are recycled.
            if(isFreeRecord(pdf)){
                ((LinearLayout) pdfHolder.binding.ebookRefresh).setAlpha(0.8f);
                ((ImageView) pdfHolder.binding.toolbarBinding).setVisibility(View.VISIBLE);
            } else {
                ((LinearLayout) pdfHolder.binding.ebookRefresh).setAlpha(1.0f);
                ((ImageView) pdfHolder.binding.toolbarBinding).setVisibility(View.GONE);
            }
            // The PDF title goes into the view named ebookNoDataText.
            pdfHolder.binding.ebookNoDataText.setText(pdf.getTitle());
            // The date is written only when the show-date config is on; otherwise this view is
            // left untouched.
            if (AppConfig.isShowDateEnabled()) {
                ((TextView) pdfHolder.binding.title).setText(pdf.getDateAndTime());
            }

            ((LinearLayout) pdfHolder.binding.noNetworkLayout).setOnClickListener(v -> openPdf(this, pdf));

            // The root and the inner layout both open the first PDF link.
            pdfHolder.binding.getRootLayout().setOnClickListener(v -> openPdf(this, pdf));

        } else if (viewType == 2) {
            QuizViewHolder quizHolder = (QuizViewHolder) holder;
            AllRecordModel quiz = records.get(position);
            // Quiz rows only set the title, the icon and the click handler.
            quizHolder.titleView.setText(quiz.getTitle());

            // A lock icon for free records, an arrow for all others.
            if(isFreeRecord(quiz)){
                quizHolder.attemptIcon.setBackground(activity.getResources().getDrawable(R.drawable.ic_lock_white));
            } else {
                quizHolder.attemptIcon.setBackground(activity.getResources().getDrawable(R.drawable.ic_icons8_right_arrow));
            }

            // Passes the quiz title id to the host rather than opening anything here.
            quizHolder.itemView.setOnClickListener(v -> host.recordPlayback(quiz.getQuizTitleId()));

        } else if (viewType == 4) {
            TestViewHolder testHolder = (TestViewHolder) holder;
            AllRecordModel test = records.get(position);
            ((TextView) testHolder.binding.inverseMatrix).setText(test.getTitle());

            // Uses the same lock or arrow rule as quiz rows.
            if(isFreeRecord(test)){
                ((ImageView) testHolder.binding.tempValues).setBackground(activity.getResources().getDrawable(R.drawable.ic_lock_white));
            } else {
                ((ImageView) testHolder.binding.tempValues).setBackground(activity.getResources().getDrawable(R.drawable.ic_icons8_right_arrow));
            }
            ((LinearLayout) testHolder.binding.baseMatrix).setOnClickListener(v -> host.setBookmark(test.getQuizTitleId(), false));

            ((TextView) testHolder.binding.scratchX).setOnClickListener(v -> host.setBookmark(test.getQuizTitleId(), true));

            // The extra view is shown only for tests the host reports as attempted.
            if (host.isQuizAttempted(test.getQuizTitleId())) {
                ((TextView) testHolder.binding.scratchX).setVisibility(View.VISIBLE);
            } else {
                ((TextView) testHolder.binding.scratchX).setVisibility(View.GONE);
            }

            // Label choice: attempted and completed gives "view results", attempted but not
            // completed gives "resume test", and anything else gives "attempt".
            if (host.isQuizAttempted(test.getQuizTitleId()) && host.getTestPaper(test.getQuizTitleId()).isCompleted()) {
                ((TextView) testHolder.binding.offsetMatrix).setText(activity.getResources().getString(R.string.view_results));
            } else if (host.isQuizAttempted(test.getQuizTitleId())) {
                ((TextView) testHolder.binding.offsetMatrix).setText(activity.getResources().getString(R.string.resume_test));
            } else {
                ((TextView) testHolder.binding.offsetMatrix).setText(activity.getResources().getString(R.string.attempt));
            }

        } else if (viewType == 1) {
            // Recorded video rows carry the most state: lock, title, date, thumbnail, PDF buttons,
            // quiz button and small-screen layout.
            RecordViewHolder recordHolder = (RecordViewHolder) holder;
            AllRecordModel record = records.get(position);

            if(isFreeRecord(record)){
                ((LinearLayout) recordHolder.binding.layout).setAlpha(0.8f);
                ((ImageView) recordHolder.binding.lock).setVisibility(View.VISIBLE);
            } else {
                ((LinearLayout) recordHolder.binding.layout).setAlpha(1.0f);
                ((ImageView) recordHolder.binding.lock).setVisibility(View.GONE);
            }
            // Replaces the shared dialog binding on every recorded-row bind, so later dialogs use
            // the most recently inflated one.
            qualityDialogBinding = SelectQualityBinding.inflate(LayoutInflater.from(activity));
            // Title and optional date use the views named youtubeLiveTitle and youtubeLiveTime.
            recordHolder.binding.youtubeLiveTitle.setText(record.getTitle());
            if (AppConfig.isShowDateEnabled()) {
                recordHolder.binding.youtubeLiveTime.setText(record.getDateAndTime());
            }

            // Tablets scale the thumbnail with CENTER_INSIDE and phones with FIT_XY.
            AppUtils.loadImageWithPlaceholder(activity, (ImageView) recordHolder.binding.icon, thumbnailFor(record));
            if (AppUtils.isTablet(activity)) {
                ((ImageView) recordHolder.binding.icon).setScaleType(ImageView.ScaleType.CENTER_INSIDE);
            } else {
                ((ImageView) recordHolder.binding.icon).setScaleType(ImageView.ScaleType.FIT_XY);
            }

            ((LinearLayout) recordHolder.binding.layout).setOnClickListener(v -> onRecordAction(record));
            ((LinearLayout) recordHolder.binding.youtubeVideoButton).setOnClickListener(v -> onRecordAction(record));

            // Sends the quiz id to the host; whether this button is visible is decided further
            // down.
            recordHolder.binding.attemptQuiz.setOnClickListener(v -> host.recordPlayback(record.getQuizTitleId()));

            // Four cases for the two PDF links. If only the second link is set, the first button
            // is shown but opens the second PDF, and the second button stays hidden. If both are
            // set, each button opens its own link.
            if (AppUtils.isNullOrEmpty(record.getPdfLink()) && AppUtils.isNullOrEmpty(record.getPdfLink2())) {
                recordHolder.binding.viewPdfButton.setVisibility(View.GONE);
                recordHolder.binding.viewPdfButton2.setVisibility(View.GONE);
            } else if (!AppUtils.isNullOrEmpty(record.getPdfLink()) && AppUtils.isNullOrEmpty(record.getPdfLink2())) {
                recordHolder.binding.viewPdfButton.setVisibility(View.VISIBLE);
                recordHolder.binding.viewPdfButton2.setVisibility(View.GONE);
                recordHolder.binding.viewPdfButton.setOnClickListener(v -> openPdf(this, record));
            } else if (AppUtils.isNullOrEmpty(record.getPdfLink()) && !AppUtils.isNullOrEmpty(record.getPdfLink2())) {
                recordHolder.binding.viewPdfButton.setVisibility(View.VISIBLE);
                recordHolder.binding.viewPdfButton2.setVisibility(View.GONE);
                recordHolder.binding.viewPdfButton.setOnClickListener(v -> openSecondPdf(this, record));
            } else if (!AppUtils.isNullOrEmpty(record.getPdfLink()) && !AppUtils.isNullOrEmpty(record.getPdfLink2())) {
                recordHolder.binding.viewPdfButton.setVisibility(View.VISIBLE);
                recordHolder.binding.viewPdfButton2.setVisibility(View.VISIBLE);
                recordHolder.binding.viewPdfButton.setOnClickListener(v -> openPdf(this, record));
                recordHolder.binding.viewPdfButton2.setOnClickListener(v -> openSecondPdf(this, record));
            }

            // When course config is active, video quizzes are on only if its flag is exactly "1";
            // without active course config they default to on.
            boolean videoQuizEnabled = AppConfig.isCourseConfigActive() ? Intrinsics.areEqual("1", AppConfig.getConfiguration().getCourse().getVIDEO_QUIZ_ENABLED()) : true;
            if (videoQuizEnabled) {
                // The quiz title id is parsed as an integer, and the button is shown only when it
                // is above zero; for example, "0" hides it.
                if (Integer.parseInt(record.getQuizTitleId()) > 0) {
                    recordHolder.binding.attemptQuiz.setVisibility(View.VISIBLE);
                } else {
                    recordHolder.binding.attemptQuiz.setVisibility(View.GONE);
                }
            } else {
                recordHolder.binding.attemptQuiz.setVisibility(View.GONE);
            }

            // On screens of 4.5 inches or less, the outer layout gets weight 7, the data column
            // gets zero width with weight 4, and the row gets 5 px padding on each side.
            if (AppUtils.getScreenDiagonalInches(activity) <= 4.5) {
                LinearLayout.LayoutParams linearLayoutParams = new LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT, 7);

                ((LinearLayout) recordHolder.binding.layout).setLayoutParams(linearLayoutParams);

                LinearLayout.LayoutParams linearLayoutParamsLevel2 = new LinearLayout.LayoutParams(
                        0, LinearLayout.LayoutParams.WRAP_CONTENT, 4);

                ((LinearLayout) recordHolder.binding.dataLayout).setLayoutParams(linearLayoutParamsLevel2);
                ((LinearLayout) recordHolder.binding.layout).setPadding(5, 5, 5, 5);
            }
        } else if (viewType == 3) {
            // Upcoming or live rows show the title, thumbnail and a "live at" line, and play
            // through onRecordAction.
            LiveViewHolder liveHolder = (LiveViewHolder) holder;
            AllRecordModel liveRecord = records.get(position);
            liveHolder.titleView.setText(liveRecord.getTitle());
            AppUtils.loadImageWithPlaceholder(activity, liveHolder.iconView, thumbnailFor(liveRecord));
            // Joins the localized "live at" string and the record's date with a space.
            liveHolder.upcomingText.setText(String.format("%s %s", activity.getResources().getString(R.string.live_at), liveRecord.getDateAndTime()));
            liveHolder.videoButton.setOnClickListener(v -> onRecordAction(liveRecord));
            // Alternates backgrounds: white on even positions, list grey on odd ones.
            if (position % 2 == 0) {
                liveHolder.mainLayout.setBackgroundColor(activity.getResources().getColor(R.color.white));
            } else {
                liveHolder.mainLayout.setBackgroundColor(activity.getResources().getColor(R.color.background_list_grey));
            }
        }
    }

    /** Asks the listener to load the record, reporting back through this adapter. */
    public static void requestRecord(AllRecordsAdapter adapter, AllRecordModel record) {
        // Passes this adapter, the course id, the YouTube flag as a string and the record id to
        // the listener; nothing happens when no listener is set.
        ChoiceView listener = adapter.eventListener;
        if (listener != null) {
            listener.showChoiceDialog(adapter, record.getCourseId(), String.valueOf(record.getYtFlag()), record.getId());
        }
    }

    /**
     * Starts the PDF viewer for the first link, with the url, the title, the save flag, and the
     * key only when the encrypted flag is "1".
     */
    public static void openPdf(AllRecordsAdapter adapter, AllRecordModel record) {
        String pdfUrl = record.getPdfLink();

        Intent i = new Intent(adapter.activity, PdfViewerActivity.class);
        i.putExtra("url", pdfUrl);
        i.putExtra("title", record.getTitle());
        if ("1".equals(record.getIsPdfEncrypted())) {
            i.putExtra("key", record.getPdfEncryptionKey());
        }
        i.putExtra("save_flag", record.getSaveFlag());
        adapter.activity.startActivity(i);
    }

    /**
     * Same as openPdf but uses the second link, with its own encrypted flag and key.
     */
    public static void openSecondPdf(AllRecordsAdapter adapter, AllRecordModel record) {
        String pdfUrl = record.getPdfLink2();
        Intent i = new Intent(adapter.activity, PdfViewerActivity.class);
        i.putExtra("url", pdfUrl);
        i.putExtra("title", record.getTitle());
        if ("1".equals(record.getIsPdf2Encrypted())) {
            i.putExtra("key", record.getPdf2EncryptionKey());
        }
        i.putExtra("save_flag", record.getSaveFlag());
        adapter.activity.startActivity(i);
    }

    /**
     * Stores the chosen quality as JSON under CURRENT_QUALITY, then streams its path as the only
     * link, with the in-player quality list turned off.
     */
    public final void playQuality(QualityModel model, AllRecordModel record) {
        SharedPreferences preferences = AppUtils.getPrefs(activity);
        preferences.edit()
                .putString("CURRENT_QUALITY", new Gson().toJson(model))
                .apply();
        openStreamPlayer(record, model.getPath(), "", false);
    }

    /**
     * Tries each playback path in order and uses the first that applies: DRM with qualities, embed
     * URL, media id, quality list, Vimeo, popup choice, and finally direct streaming. For example,
     * recording type "3" with download links takes the DRM path even when an embed URL is also
     * set.
     */
    public final void playRecord(AllRecordModel record) {
        String secureUrl = record.getEmbedUrl();
        String qualityPath = record.getDownloadLink();
        String hlsPath = record.getDownloadLink2();
        String videoId = record.getMediaId();

        List<QualityModel> qualities = record.getDownload_links();
        // Only recording type "3" counts as DRM here.
        boolean isDrm = !AppUtils.isNullOrEmpty(record.getRecordingType())
                && record.getRecordingType().equals("3");

        if (isDrm && !AppUtils.isListEmpty(qualities)) {
            Logger2.debug("Playing DRM");
            AppUtils.saveVideoQualities(AppUtils.fromQualities(qualities));
            // When this config flag is on, AppUtils.pickQuality chooses one entry with no dialog;
            // when it is off, the user picks from a list.
            if (AppConfig.isQualityPickerEnabled()) {
                playQuality(AppUtils.pickQuality(qualities), record);
            } else {
                showQualityList(qualities, record);
            }
        } else if (!AppUtils.isNullOrEmpty(secureUrl)) {
            Logger2.debug("Playing Webview");
            if (eventListener != null) {
                eventListener.showChoice(record.getId(), record.getYtFlag());
            }
            record.setImageUrl(thumbnailFor(record));
            host.setCurrentRecord(record);
            Intent i = new Intent(activity, WebViewPlayerActivity.class);
            activity.startActivity(i);
        } else if (!AppUtils.isNullOrEmpty(videoId)) {
            Logger2.debug("Playing Media ID");
            // Asynchronous: the host answers through showHlsQualities, which relies on
            // currentRecord still pointing at this record.
            host.fetchMediaLinks(videoId, this);
        } else if (!AppUtils.isListEmpty(qualities)) {
            Logger2.debug("Playing Qualities");
            AppUtils.saveVideoQualities(AppUtils.fromQualities(qualities));
            if (AppConfig.isQualityPickerEnabled()) {
                playQuality(AppUtils.pickQuality(qualities), record);
            } else {
                showQualityList(qualities, record);
            }
        } else if (record.getYtFlag() == 2
                && record.getFileLink().contains("vimeo.com")
                && hasNoDownloadLink(record)) {
            Logger2.debug("Playing Vimeo");
            openWebPlayer(record);
        } else if (record.getYtFlag() == 1) {
            Logger2.debug("Playing Popup");
            // YouTube flag 1 lets the user choose a player in a dialog.
            showPlayerChoice(record);
        } else {
            Logger2.debug("Playing direct");
            // Fallback: both download links are streamed, with the in-player quality list turned
            // on.
            openStreamPlayer(record, qualityPath, hlsPath, true);
        }
    }

    /**
     * Notifies the listener, then writes the URLs, the quality flag and the image onto the record
     * itself before handing it to the host. The intent carries no extras, so these fields reach
     * the player only through the record.
     */
    public final void openStreamPlayer(AllRecordModel record, String link1, String link2, boolean hasQualities) {
        if (eventListener != null) {
            eventListener.showChoice(record.getId(), record.getYtFlag());
        }
        record.setShowQualities(hasQualities);
        record.setCurrentUrl(link1);
        record.setSecondaryUrl(link2);
        record.setImageUrl(thumbnailFor(record));
        host.setCurrentRecord(record);
        Intent i = new Intent(activity, StreamingActivity.class);
        activity.startActivity(i);
    }

    /**
     * Builds the three-button player chooser in the shared dialog. The in-app button is hidden
     * when the record has no usable download link. Each button first triggers the close button,
     * which dismisses the dialog, and then acts.
     */
    public final void showPlayerChoice(AllRecordModel record) {
        dialog.setContentView(R.layout.select_player_layout);
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);

        Button local = dialog.findViewById(R.id.player1);
        Button chrome = dialog.findViewById(R.id.player2);
        Button inApp = dialog.findViewById(R.id.player3);
        ImageView close = dialog.findViewById(R.id.close);

        if (hasNoDownloadLink(record)) {
            inApp.setVisibility(View.GONE);
        }

        local.setOnClickListener(v -> {
            close.callOnClick();
            openWebPlayer(record);
        });

        // Notifies the listener, then asks the activity, as a RecordDetailView, to show the
        // record's details.
        chrome.setOnClickListener(v -> {
            close.callOnClick();
            if (eventListener != null) {
                eventListener.showChoice(record.getId(), record.getYtFlag());
            }
            ((RecordDetailView) activity).showRecordDetails(record);
        });

        inApp.setOnClickListener(v -> {
            close.callOnClick();
            // Streams both download links, with the in-player quality list turned on.
            openStreamPlayer(record, record.getDownloadLink(), record.getDownloadLink2(), true);
        });

        close.setOnClickListener(v -> dialog.dismiss());

        dialog.show();
    }

    /**
     * Does nothing while the activity is finishing, since showing a dialog on a finishing activity
     * can throw.
     */
    public final void showQualityList(List<QualityModel> qualities, AllRecordModel record) {
        if (!activity.isFinishing()) {
            dialog.setContentView(qualityDialogBinding.getRoot());
            dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);

            // The QualityAdapter reports the user's choice back through onQualityRecordPicked.
            QualityAdapter adapter = new QualityAdapter(qualities, record, this);
            ((RecyclerView) qualityDialogBinding.closeButton).setLayoutManager(new LinearLayoutManager(activity));
            ((RecyclerView) qualityDialogBinding.closeButton).setAdapter(adapter);

            ((ImageView) qualityDialogBinding.headerLayout).setOnClickListener(v -> dialog.dismiss());
            dialog.show();
        }
    }

    /**
     * A link counts as missing when it is null, empty, "0" or contains an apostrophe, and the
     * result is true only when both links are missing. For example, a first link of "0" with a
     * second real URL gives false.
     */
    public final boolean hasNoDownloadLink(AllRecordModel record) {
        return (record.getDownloadLink() == null
                || record.getDownloadLink().isEmpty()
                || record.getDownloadLink().equalsIgnoreCase("0")
                || record.getDownloadLink().contains("'"))
                && (record.getDownloadLink2() == null
                || record.getDownloadLink2().isEmpty()
                || record.getDownloadLink2().equalsIgnoreCase("0")
                || record.getDownloadLink2().contains("'"));
    }

    /**
     * File links containing "event" open in WebViewActivity with rotation allowed and not marked
     * as a notification; all other links go to the activity's record details.
     */
    public final void openWebPlayer(AllRecordModel record) {
        if (eventListener != null) {
            eventListener.showChoice(record.getId(), record.getYtFlag());
        }
        if (record.getFileLink().contains("event")) {
            Intent intent = new Intent(activity, WebViewActivity.class);
            intent.putExtra("url", record.getFileLink());
            intent.putExtra("is_notification", false);
            intent.putExtra("rotate", true);
            activity.startActivity(intent);
        } else {
            ((RecordDetailView) activity).showRecordDetails(record);
        }
    }

    @Override
    public void onQualityRecordPicked(QualityModel model, AllRecordModel record) {
        // Saves the quality label as the user's preference, so later live streams can match it in
        // onRecordAction, then plays it and closes the dialog.
        AppUtils.saveUserQuality(model.getQuality());
        playQuality(model, record);
        ((ImageView) qualityDialogBinding.headerLayout).callOnClick();
    }

    /**
     * Video picks are ignored by this adapter.
     */
    @Override
    public void onQualityVideoPicked(QualityModel model, LiveVideoModel video) {}

    @Override
    public void showHlsQualities(List<HlsQualityModel> qualities) {
        // Reads currentRecord at once, so this callback needs onRecordAction to have set it.
        List<QualityModel> fallback = currentRecord.getDownload_links();

        // Tries the HLS list from the host first, then the record's own download links, then the
        // same Vimeo, popup and direct fallbacks as playRecord.
        if (!AppUtils.isListEmpty(qualities)) {
            AppUtils.saveVideoQualities(AppUtils.fromHlsQualities(qualities));
            if (AppConfig.isQualityPickerEnabled()) {
                // With the config flag on, AppUtils.pickHlsUrl chooses one URL and no dialog is
                // shown.
                openStreamPlayer(currentRecord, AppUtils.pickHlsUrl(qualities), "", false);
            } else {
                dialog.setContentView(qualityDialogBinding.getRoot());
                dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);

                // The HlsQualityAdapter reports the chosen entry through onQualitySelected.
                HlsQualityAdapter adapter = new HlsQualityAdapter(qualities, this);
                ((RecyclerView) qualityDialogBinding.closeButton).setLayoutManager(new LinearLayoutManager(activity));
                ((RecyclerView) qualityDialogBinding.closeButton).setAdapter(adapter);

                ((ImageView) qualityDialogBinding.headerLayout).setOnClickListener(v -> dialog.dismiss());
                dialog.show();
            }
        } else if (!AppUtils.isListEmpty(fallback)) {
            AppUtils.saveVideoQualities(AppUtils.fromQualities(fallback));
            if (AppConfig.isQualityPickerEnabled()) {
                playQuality(AppUtils.pickQuality(fallback), currentRecord);
            } else {
                showQualityList(fallback, currentRecord);
            }
        } else if (currentRecord.getYtFlag() == 2
                && currentRecord.getFileLink().contains("vimeo.com")
                && hasNoDownloadLink(currentRecord)) {
            openWebPlayer(currentRecord);
        } else if (currentRecord.getYtFlag() == 1) {
            showPlayerChoice(currentRecord);
        } else {
            openStreamPlayer(
                    currentRecord,
                    currentRecord.getDownloadLink(),
                    currentRecord.getDownloadLink2(),
                    true);
        }
    }

    @Override
    public void onQualitySelected(HlsQualityModel model) {
        // Streams the chosen HLS URL for currentRecord, then closes the dialog through the
        // header's click listener.
        openStreamPlayer(currentRecord, model.getUrl(), "", false);
        ((ImageView) qualityDialogBinding.headerLayout).callOnClick();
    }

    @Override
    public void onQualityClick(LiveStreamModel streamModel, LiveVideoModel videoModel) {
        // Streams the chosen live path; the video model is not used.
        openStreamPlayer(currentRecord, streamModel.getPath(), "", false);
        ((ImageView) qualityDialogBinding.headerLayout).callOnClick();
    }

    @Override
    public void onRecordAction(AllRecordModel record) {
        // A null record is ignored before currentRecord changes.
        if (record == null) return;
        // Stored before the screenshot check and before any branch, so every later callback sees
        // this record.
        currentRecord = record;

        // Blocks all playback, live or recorded, while the host reports screenshots as blocked.
        if (host.isScreenshotBlocked()) {
            android.widget.Toast.makeText(activity, AppUtils.getString(R.string.please_disable_screenshot), android.widget.Toast.LENGTH_SHORT).show();
            return;
        }

        // With live streaming disabled, every record goes to playRecord whatever its live status.
        if (!AppConfig.isLiveStreamingEnabled()) {
            playRecord(record);
            return;
        }

        String liveStatus = record.getLiveStatus();

        // Only live status "0" is handled here; every other status goes to playRecord.
        if ("0".equals(liveStatus)) {
            List<LiveStreamModel> liveStreams = record.getLiveStreamLinks();

            // With neither a file link nor live streams there is nothing to play, so the user sees
            // a processing message.
            if (AppUtils.isNullOrEmpty(record.getFileLink()) && AppUtils.isListEmpty(liveStreams)) {
                android.widget.Toast.makeText(
                        activity,
                        AppUtils.getString(R.string.processing_video_message),
                        android.widget.Toast.LENGTH_SHORT).show();
            } else if (!AppUtils.isNullOrEmpty(record.getFileLink())
                    && record.getFileLink().contains(".m3u8")
                    && !AppUtils.isListEmpty(liveStreams)) {
                // An m3u8 file link together with live streams allows quality selection.
                Logger2.debug("m3u8 and LiveStream");

                // Caches each stream's quality label and path for the player.
                ArrayList<CustomQualityModel> cached = new ArrayList<>();
                for (LiveStreamModel live : liveStreams) {
                    cached.add(new CustomQualityModel(live.getQuality(), live.getPath()));
                }
                AppUtils.saveVideoQualities(cached);

                if (AppConfig.isQualityPickerEnabled()) {
                    LiveStreamModel chosen;
                    // Matching is by substring, so a saved "720" matches a label such as "720p";
                    // the first match in list order wins.
                    String userQuality = AppUtils.getUserQuality();

                    if (!AppUtils.isNullOrEmpty(userQuality)) {
                        chosen = null;
                        for (LiveStreamModel stream : liveStreams) {
                            if (stream.getQuality().contains(userQuality)) {
                                chosen = stream;
                                break;
                            }
                        }
                        // When no stream's quality label contains the saved user quality, this
                        // falls back to the same default as the branch with no saved quality: the
                        // last stream, or the one before it if the last is audio-only. A single
                        // audio-only stream is kept as it is.
                        if (chosen == null) {
                            // no match: last entry that isn't audio-only
                            chosen = liveStreams.get(liveStreams.size() - 1);
                            if (liveStreams.size() > 1 && chosen.getQuality().toLowerCase(Locale.ROOT).contains("audio")) {
                                chosen = liveStreams.get(liveStreams.size() - 2);
                            }
                        }
                    } else {
                        // default: last entry that isn't audio-only
                        chosen = liveStreams.get(liveStreams.size() - 1);
                        // For example, with labels [360p, 720p, audio], the choice is 720p; with
                        // [audio] alone, it stays audio.
                        if (liveStreams.size() > 1 && chosen.getQuality().toLowerCase(Locale.ROOT).contains("audio")) {
                            chosen = liveStreams.get(liveStreams.size() - 2);
                        }
                    }

                    // Uses the same CURRENT_QUALITY key as playQuality, so the player sees the
                    // chosen stream either way.
                    SharedPreferences.Editor editor = AppUtils.getPrefs(activity).edit();
                    editor.putString("CURRENT_QUALITY", new Gson().toJson(chosen)).apply();

                    openStreamPlayer(record, chosen.getPath(), "", false);
                } else if (!activity.isFinishing()) {
                    // Same dialog setup as the other choosers; the LiveQualityAdapter reports the
                    // choice through onQualityClick.
                    dialog.setContentView(qualityDialogBinding.getRoot());
                    dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);

                    // The second constructor argument is passed as null.
                    LiveQualityAdapter adapter = new LiveQualityAdapter(liveStreams, null, this);
                    ((RecyclerView) qualityDialogBinding.closeButton).setLayoutManager(new LinearLayoutManager(activity));
                    ((RecyclerView) qualityDialogBinding.closeButton).setAdapter(adapter);

                    ((ImageView) qualityDialogBinding.headerLayout).setOnClickListener(v -> dialog.dismiss());
                    dialog.show();
                }
            } else {
                // Reached when the file link lacks ".m3u8", when there are no live streams, or
                // when the link is empty but streams exist; the file link is streamed as it is.
                Logger2.debug("Only m3u8");
                openStreamPlayer(record, record.getFileLink(), "", false);
            }
        } else {
            // Records whose live status is not "0" take the regular playback paths.
            playRecord(record);
        }
    }

    /**
     * Holds a PDF row's child views bound through EbookListBinding.
     */
    public final class PdfViewHolder extends RecyclerView.ViewHolder {
        public final AllRecordsAdapter adapter = AllRecordsAdapter.this;
        public final EbookListBinding binding;

        public PdfViewHolder(View view) {
            super(view);
            // The id always holds the last view looked up, so when a lookup fails the exception
            // names the first missing view; for example, a missing lock view reports R.id.lock.
            int id = com.razorpay.R.id.icon;
            ImageView icon = (ImageView) ViewBindings.findChildViewById(view, com.razorpay.R.id.icon);
            if (icon != null) {
                id = R.id.info_button;
                LinearLayout infoButton = (LinearLayout) ViewBindings.findChildViewById(view, R.id.info_button);
                if (infoButton != null) {
                    id = R.id.layout;
                    LinearLayout layout = (LinearLayout) ViewBindings.findChildViewById(view, R.id.layout);
                    if (layout != null) {
                        id = R.id.lock;
                        ImageView lock = (ImageView) ViewBindings.findChildViewById(view, R.id.lock);
                        if (lock != null) {
                            id = R.id.name;
                            TextView name = (TextView) ViewBindings.findChildViewById(view, R.id.name);
                            if (name != null) {
                                id = R.id.study_item_view_Btn;
                                TextView viewBtn = (TextView) ViewBindings.findChildViewById(view, R.id.study_item_view_Btn);
                                if (viewBtn != null) {
                                    id = com.razorpay.R.id.time;
                                    TextView time = (TextView) ViewBindings.findChildViewById(view, com.razorpay.R.id.time);
                                    if (time != null) {
                                        // Only reached when all seven children exist, which is the
                                        // sole way binding is assigned before the constructor
                                        // returns.
                                        this.binding = new EbookListBinding((LinearLayout) view, icon, infoButton, layout, lock, name, viewBtn, time);
                                        return;
                                    }
                                }
                            }
                        }
                    }
                }
            }
            // Thrown for a missing child rather than leaving binding unassigned.
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }
    }

    public final class QuizViewHolder extends RecyclerView.ViewHolder {
        public final AllRecordsAdapter adapter = AllRecordsAdapter.this;
        public ImageView attemptIcon;
        public TextView titleView;

        public QuizViewHolder(View view) {
            super(view);
            ImageView quizImage = view.findViewById(R.id.quiz_image);
            // Only the attempt icon and the title are kept for binding.
            attemptIcon = view.findViewById(R.id.quiz_attempt2);
            titleView = view.findViewById(R.id.quiz_title);

            TextView questionsCountText = view.findViewById(R.id.quiz_question_count);
            TextView attemptText = view.findViewById(R.id.quiz_attempt);
            TextView attemptCountText = view.findViewById(R.id.attempt_count);
        }
    }

    public final class TestViewHolder extends RecyclerView.ViewHolder {
        public final AllRecordsAdapter adapter = AllRecordsAdapter.this;
        public CourseItemBinding4 binding;

        public TestViewHolder(View view) {
            super(view);
            // Binding is done by the generated bind method, not by hand lookups.
            binding = CourseItemBinding4.bind(view);
        }
    }

    public final class RecordViewHolder extends RecyclerView.ViewHolder {
        public final AllRecordsAdapter adapter = AllRecordsAdapter.this;
        public final RecordRowBinding binding;

        public RecordViewHolder(View view) {
            super(view);
            // Same fail-fast lookup as PdfViewHolder: eleven children in order, with the exception
            // naming the first one missing.
            int id = R.id.attemptQuiz;
            TextView attemptQuiz = (TextView) ViewBindings.findChildViewById(view, R.id.attemptQuiz);
            if (attemptQuiz != null) {
                id = R.id.data_layout;
                LinearLayout dataLayout = (LinearLayout) ViewBindings.findChildViewById(view, R.id.data_layout);
                if (dataLayout != null) {
                    id = com.razorpay.R.id.icon;
                    ImageView icon = (ImageView) ViewBindings.findChildViewById(view, com.razorpay.R.id.icon);
                    if (icon != null) {
                        id = R.id.layout;
                        LinearLayout layout = (LinearLayout) ViewBindings.findChildViewById(view, R.id.layout);
                        if (layout != null) {
                            id = R.id.lock;
                            ImageView lock = (ImageView) ViewBindings.findChildViewById(view, R.id.lock);
                            if (lock != null) {
                                id = R.id.play;
                                ImageView play = (ImageView) ViewBindings.findChildViewById(view, R.id.play);
                                if (play != null) {
                                    id = R.id.viewpdfbutton;
                                    TextView viewPdf1 = (TextView) ViewBindings.findChildViewById(view, R.id.viewpdfbutton);
                                    if (viewPdf1 != null) {
                                        id = R.id.viewpdfbutton2;
                                        TextView viewPdf2 = (TextView) ViewBindings.findChildViewById(view, R.id.viewpdfbutton2);
                                        if (viewPdf2 != null) {
                                            id = R.id.youtubelive_time;
                                            TextView liveTime = (TextView) ViewBindings.findChildViewById(view, R.id.youtubelive_time);
                                            if (liveTime != null) {
                                                id = R.id.youtubelive_title;
                                                TextView liveTitle = (TextView) ViewBindings.findChildViewById(view, R.id.youtubelive_title);
                                                if (liveTitle != null) {
                                                    id = R.id.youtubevideobutton;
                                                    LinearLayout videoButton = (LinearLayout) ViewBindings.findChildViewById(view, R.id.youtubevideobutton);
                                                    if (videoButton != null) {
                                                        // All eleven children were found, so the row binding
                                                        // is complete.
                                                        this.binding = new RecordRowBinding((LinearLayout) view, attemptQuiz, dataLayout, icon, layout, lock, play, viewPdf1, viewPdf2, liveTime, liveTitle, videoButton);
                                                        return;
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }
    }

    public static final class LoadingViewHolder extends RecyclerView.ViewHolder {
        /**
         * Has no views to keep; loading rows are never bound.
         */
        public LoadingViewHolder(View view) { super(view); }
    }

    public final class LiveViewHolder extends RecyclerView.ViewHolder {
        public ImageView iconView;
        public LinearLayout mainLayout;
        public LinearLayout videoButton;
        public TextView titleView, upcomingText;

        public LiveViewHolder(View view) {
            super(view);
            // Plain lookups that yield null for missing views instead of throwing.
            titleView = view.findViewById(R.id.youtubelive_title);
            upcomingText = view.findViewById(R.id.upcomingtext);
            iconView = view.findViewById(com.razorpay.R.id.icon);
            videoButton = view.findViewById(R.id.youtubevideobutton);
            mainLayout = view.findViewById(R.id.mainlayout);
        }
    }
}
