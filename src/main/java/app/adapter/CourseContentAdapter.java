/*
 * Shows a course's mixed content list in a RecyclerView and opens the matching viewer or player
 * when a row is acted on. getItemViewType maps each AllRecordModel in items to a layout code,
 * onCreateViewHolder inflates the holder for that code, and onBindViewHolder fills the holder and
 * attaches click listeners that call back into this adapter. onRecordAction picks a playback route
 * through the ContentCallback, a quality dialog or a player popup, and ends in playRecord or
 * another activity. The record being played is kept in selectedRecord and the quality-list view in
 * qualityBinding, and both must be set before the quality callbacks run.
 */
package app.adapter;

import androidx.core.content.ContextCompat;
import androidx.viewbinding.ViewBindings;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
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
import com.tornevo.core.model.HlsQualityModel;
import com.tornevo.core.model.LiveVideoModel;
import com.tornevo.core.model.QualityModel;
import com.tornevo.core.model.TestPaperModel;
import com.bumptech.glide.Glide;
import com.google.gson.Gson;

import app.binding.ActivityBookOrderBinding;
import app.binding.CourseItemBinding4;
import app.binding.CourseRowBinding;
import app.binding.ItemLayoutBinding2;
import app.binding.ItemLayoutBinding;
import app.binding.LiveClassBinding;
import app.binding.SelectQualityBinding;
import app.callback2.ChoiceView;
import app.callback2.HlsQualityView;
import app.callback2.RecordActionListener;
import app.codec.LoadingBinding;
import app.config.AppConfig;
import app.listeners.ActionClickListener;
import app.listeners.ActionClickListener3;
import app.listeners.BindingClickListener;
import listeners.OptionsMenu;
import app.listeners.CourseClickListener;
import app.logging.Logger2;
import app.util2.AppUtils;
import layouts.NoNetworkBinding;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

/**
 * The adapter is also its own quality and record-action listener. The QualityAdapter and
 * HlsQualityAdapter it creates are given this instance. So are the row click listeners, and
 * loadMediaId receives it as the HlsQualityView whose showHlsQualities carries on the media-id
 * route.
 */
public final class CourseContentAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements HlsQualityView, HlsQualityAdapter.QualityClickListener, QualityAdapter.QualityListener, RecordActionListener {

    /**
     * Host-side callback with two jobs: it supplies quiz state while test rows are bound, and it
     * receives the prepared record through onRecordPlay before a player activity starts.
     */
    public final ContentCallback listener;
    public final Activity activity;
    public final Context context;
    /**
     * Comes from the constructor's currencyView argument. When it is true no row is ever locked;
     * when it is false a row is locked unless its free flag is non-empty and differs from "0".
     */
    public final boolean hasAccess;
    /**
     * May be null, and each use checks for that. Before a record is played, shown in the web-view
     * player or opened in the event web view, it is told the record's id and yt flag through
     * showChoice.
     */
    public final ChoiceView trackingListener;
    /**
     * One Dialog is shared by the player popup and both quality lists. Each opener calls
     * setContentView before show, replacing whatever the dialog held, so only one of these screens
     * can be in it at a time.
     */
    public final Dialog dialog;
    /**
     * View-type codes returned by getItemViewType and matched in onCreateViewHolder. Folder rows
     * use the literal 0 rather than a field. typeUnknown (-1) has no branch of its own in
     * onCreateViewHolder, so a null item gets the loading holder.
     */
    public final int typeUnknown;
    public final int typePdf;
    public final int typeVideo;
    public final int typeUpcoming;
    public final int typeTest;
    public final int typeImage;
    public final int typeQuiz;
    public final int typeLink;
    /**
     * Backing list, read by position in every bind and in getItemViewType. A null entry is allowed
     * and shows as a loading row. The list starts empty, so nothing is shown until it is filled
     * and the adapter is notified.
     */
    public ArrayList<AllRecordModel> items;
    /**
     * Set at the start of onRecordAction. getSelectedRecord reads it later in the HLS and quality
     * callbacks, so those callbacks act on the last record passed to onRecordAction.
     */
    public AllRecordModel selectedRecord;
    /**
     * Re-inflated on every video-row bind. The quality dialogs read it through getQualityBinding,
     * so they use whichever binding was inflated last and throw if no video row has been bound
     * yet.
     */
    public SelectQualityBinding qualityBinding;

    public CourseContentAdapter(ContentCallback contentCallback, Dialog dialog, Context context, boolean currencyView, ChoiceView trackingListener, Activity activity) {
        super();
        this.listener = contentCallback;
        this.dialog = dialog;
        this.context = context;
        this.hasAccess = currencyView;
        this.trackingListener = trackingListener;
        this.activity = activity;
        this.typePdf = 1;
        this.typeVideo = 2;
        this.typeUpcoming = 3;
        this.typeTest = 4;
        this.typeImage = 5;
        this.typeQuiz = 6;
        this.typeLink = 7;
        this.typeUnknown = -1;
        this.items = new ArrayList<>();
    }

    @Override
    public final int getItemCount() {
        return this.items.size();
    }

    @Override
    public final int getItemViewType(int position) {
        // A null entry maps to typeUnknown, which onCreateViewHolder turns into the loading row;
        // every other branch of onBindViewHolder can therefore assume a real record.
        AllRecordModel allRecordModel = this.items.get(position);
        if (allRecordModel == null) {
            return this.typeUnknown;
        }
        // Scheduled, live or premiere items use the upcoming layout
        if ((allRecordModel.getDateAndTime() == null || AppUtils.isPastDate(allRecordModel.getDateAndTime())) && !Intrinsics.areEqual(allRecordModel.getLiveStatus(), "2") && !Intrinsics.areEqual(allRecordModel.getIsPremiere(), "1")) {
            // Reached only by rows not sent to the upcoming layout, and each comparison ignores
            // case. Example: a record of type "PDF" with a past date, live status "1" and premiere
            // "0" returns typePdf (1). The same record with live status "2" returns typeUpcoming
            // (3) instead.
            if (StringsKt.equals(allRecordModel.getMaterialType(), "pdf", true)) {
                return this.typePdf;
            }
            if (StringsKt.equals(allRecordModel.getMaterialType(), "video", true)) {
                return this.typeVideo;
            }
            if (StringsKt.equals(allRecordModel.getMaterialType(), "test", true)) {
                return this.typeTest;
            }
            if (StringsKt.equals(allRecordModel.getMaterialType(), "image", true)) {
                return this.typeImage;
            }
            if (StringsKt.equals(allRecordModel.getMaterialType(), "quiz", true)) {
                return this.typeQuiz;
            }
            if (StringsKt.equals(allRecordModel.getMaterialType(), "link", true)) {
                return this.typeLink;
            }
            // Any other material type, including null, falls through to code 0, the folder layout,
            // which onCreateViewHolder checks before the named types.
            return 0;
        }
        return this.typeUpcoming;
    }

    /**
     * Dispatches on the holder's class rather than on the view type. Each branch therefore relies
     * on onCreateViewHolder having built the holder that matches the item now at this position,
     * and reads its record from items by that position.
     */
    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof FolderViewHolder) {
            FolderViewHolder folderViewHolder = (FolderViewHolder) holder;
            Object obj = this.items.get(position);
            Intrinsics.checkNotNull(obj);
            AllRecordModel allRecordModel = (AllRecordModel) obj;
            // Same rule as isLocked, inlined. With hasAccess false, a free flag of "0" or an empty
            // flag locks the row and any other flag unlocks it. getFreeFlag() is passed through
            // toString, so the flag must not be null.
            boolean locked = !AppUtils.isNullOrEmpty(allRecordModel.getFreeFlag().toString()) ? !this.hasAccess && Intrinsics.areEqual(allRecordModel.getFreeFlag().toString(), "0") : !this.hasAccess;
            ItemLayoutBinding itemLayoutBinding9 = folderViewHolder.binding;
            // The unlocked case sets alpha back to 1 and hides the image at seventh. The locked
            // case only shows that image and leaves alpha unchanged.
            if (!locked) {
                ((RelativeLayout) itemLayoutBinding9.second).setAlpha(1.0f);
                ((ImageView) itemLayoutBinding9.seventh).setVisibility(8);
            } else {
                ((ImageView) itemLayoutBinding9.seventh).setVisibility(0);
            }
            ((TextView) itemLayoutBinding9.eighth).setText(allRecordModel.getTitle());
            // Glide loads the record's thumbnail when it has one; otherwise it loads the bundled
            // folder drawable. Both go into the image at sixth.
            if (!AppUtils.isNullOrEmpty(allRecordModel.getThumbnail())) {
                Glide.with(((RelativeLayout) itemLayoutBinding9.second).getContext()).load(allRecordModel.getThumbnail()).into((ImageView) itemLayoutBinding9.sixth);
            } else {
                Glide.with(((RelativeLayout) itemLayoutBinding9.second).getContext()).load(R.drawable.ic_folder).into((ImageView) itemLayoutBinding9.sixth);
            }
            // Counts are hidden only when the remote config has loaded and its
            // HIDE_COUNT_IN_FOLDER_COURSES value is "1". Before the config loads, counts are
            // shown.
            boolean showCounts = AppConfig.isConfigLoaded() ? !Intrinsics.areEqual("1", AppConfig.getConfig().getCourse().getHIDE_COUNT_IN_FOLDER_COURSES()) : true;
            if (showCounts) {
                ((TextView) itemLayoutBinding9.third).setVisibility(0);
                // Appends each count that is non-empty and not "0". Example: videos "3", files
                // "2", tests "4" give "3 video(s), 2 file(s), 4 test(s)". With only videos "3" the
                // text is "3 video(s), " because the separator follows each of the first two
                // parts.
                String videosCount = "";
                if (!AppUtils.isNullOrEmpty(allRecordModel.getVideosCount()) && !Intrinsics.areEqual(allRecordModel.getVideosCount(), "0")) {
                    videosCount = videosCount + allRecordModel.getVideosCount() + " video(s)" + ", ";
                }
                if (!AppUtils.isNullOrEmpty(allRecordModel.getFilesCount()) && !Intrinsics.areEqual(allRecordModel.getFilesCount(), "0")) {
                    videosCount = videosCount + allRecordModel.getFilesCount() + " file(s)" + ", ";
                }
                if (!AppUtils.isNullOrEmpty(allRecordModel.getTestsCount()) && !Intrinsics.areEqual(allRecordModel.getTestsCount(), "0")) {
                    videosCount = videosCount + allRecordModel.getTestsCount() + " test(s)";
                }
                ((TextView) itemLayoutBinding9.third).setText(videosCount);
            } else {
                ((TextView) itemLayoutBinding9.third).setVisibility(8);
            }
            // Example: a count of "1" shows "1 free content" and "5" shows "5 free contents". An
            // empty count or "0" hides the label.
            if (!AppUtils.isNullOrEmpty(allRecordModel.getFreeContentCount()) && !Intrinsics.areEqual(allRecordModel.getFreeContentCount(), "0")) {
                ((TextView) itemLayoutBinding9.fifth).setVisibility(0);
                ((TextView) itemLayoutBinding9.fifth).setText(Intrinsics.areEqual(allRecordModel.getFreeContentCount(), "1") ? allRecordModel.getFreeContentCount() + " free content" : allRecordModel.getFreeContentCount() + " free contents");
            } else {
                ((TextView) itemLayoutBinding9.fifth).setVisibility(8);
            }
            ((TextView) itemLayoutBinding9.ninth).setOnClickListener(new RecordClickListener4(locked, this, allRecordModel, 0));
            ((RelativeLayout) itemLayoutBinding9.second).setOnClickListener(new ViewClickListener(itemLayoutBinding9, 1));
            // Each branch returns once its binding is done, so no later instanceof check runs for
            // this holder.
            return;
        }
        if (holder instanceof PdfViewHolder) {
            PdfViewHolder pdfViewHolder = (PdfViewHolder) holder;
            Object obj2 = this.items.get(position);
            Intrinsics.checkNotNull(obj2);
            AllRecordModel allRecordModel2 = (AllRecordModel) obj2;
            boolean locked2 = !AppUtils.isNullOrEmpty(allRecordModel2.getFreeFlag().toString()) ? !this.hasAccess && Intrinsics.areEqual(allRecordModel2.getFreeFlag().toString(), "0") : !this.hasAccess;
            LiveClassBinding liveClassBinding = pdfViewHolder.binding;
            if (!AppUtils.isNullOrEmpty(allRecordModel2.getThumbnail())) {
                Glide.with(liveClassBinding.getHeader()).load(allRecordModel2.getThumbnail()).into((ImageView) liveClassBinding.chatView);
            } else {
                Glide.with(liveClassBinding.getHeader()).load(R.drawable.ic_folder_pdf).into((ImageView) liveClassBinding.chatView);
            }
            // Uses the same show/hide pattern as folder rows: alpha is reset and the image at
            // subtitleView is hidden only when unlocked.
            if (!locked2) {
                liveClassBinding.getHeader().setAlpha(1.0f);
                ((ImageView) liveClassBinding.subtitleView).setVisibility(8);
            } else {
                ((ImageView) liveClassBinding.subtitleView).setVisibility(0);
            }
            // The date row depends only on the app-wide showDateTime switch. When it is off,
            // titleView is hidden even if the record has a date.
            if (AppConfig.showDateTime()) {
                pdfViewHolder.binding.titleView.setText(allRecordModel2.getDateAndTime());
                pdfViewHolder.binding.titleView.setVisibility(0);
            } else {
                pdfViewHolder.binding.titleView.setVisibility(8);
            }
            ((TextView) liveClassBinding.header).setText(allRecordModel2.getTitle());
            ((TextView) liveClassBinding.footer).setOnClickListener(new PdfClickListener2(locked2, this, allRecordModel2, 0));
            // The root's click goes to BindingClickListener with code 8, which receives the whole
            // binding and not the record. The lock state and the record go only to the footer's
            // PdfClickListener2.
            liveClassBinding.getHeader().setOnClickListener(new BindingClickListener(liveClassBinding, 8));
            return;
        }
        if (holder instanceof VideoViewHolder) {
            VideoViewHolder videoViewHolder = (VideoViewHolder) holder;
            Object obj3 = this.items.get(position);
            Intrinsics.checkNotNull(obj3);
            AllRecordModel allRecordModel3 = (AllRecordModel) obj3;
            boolean locked3 = !AppUtils.isNullOrEmpty(allRecordModel3.getFreeFlag().toString()) ? !this.hasAccess && Intrinsics.areEqual(allRecordModel3.getFreeFlag().toString(), "0") : !this.hasAccess;
            // A new SelectQualityBinding is inflated for each video bind and replaces the one
            // stored on the adapter. The quality dialogs later show whichever binding was inflated
            // last.
            this.qualityBinding = SelectQualityBinding.inflate(LayoutInflater.from(this.context));
            ItemLayoutBinding2 itemLayoutBinding2 = videoViewHolder.binding;
            // The thumbnail is passed to loadImageWithPlaceholder without an empty check, unlike
            // folder and PDF rows, which pick their own fallback drawable.
            AppUtils.loadImageWithPlaceholder(((RelativeLayout) itemLayoutBinding2.rightView).getContext(), itemLayoutBinding2.thumbnail, allRecordModel3.getThumbnail());
            if (!locked3) {
                ((RelativeLayout) itemLayoutBinding2.rightView).setAlpha(1.0f);
                ((ImageView) itemLayoutBinding2.leftView).setVisibility(8);
            } else {
                ((ImageView) itemLayoutBinding2.leftView).setVisibility(0);
            }
            itemLayoutBinding2.priceText.setText(allRecordModel3.getTitle());
            // A null live status is treated as not live.
            if (Intrinsics.areEqual(allRecordModel3.getLiveStatus(), "2")) {
                ((LinearLayout) videoViewHolder.binding.caption).setVisibility(0);
                ((TextView) videoViewHolder.binding.label).setText(this.activity.getResources().getString(R.string.live_at) + " " + allRecordModel3.getDateAndTime());
            } else {
                ((LinearLayout) videoViewHolder.binding.caption).setVisibility(8);
            }
            // Runs after the live-status block. When showDateTime is on it overwrites the live
            // label with the bare date and shows the caption for records that are not live as
            // well.
            if (AppConfig.showDateTime()) {
                ((TextView) videoViewHolder.binding.label).setText(allRecordModel3.getDateAndTime());
                ((LinearLayout) videoViewHolder.binding.caption).setVisibility(0);
            }
            // Each optional detail row, for time allowed and for duration, is shown only when its
            // value is non-empty and hidden otherwise. A recycled row therefore never keeps the
            // previous record's text.
            if (!AppUtils.isNullOrEmpty(allRecordModel3.getMaxTimeAllowed())) {
                ((LinearLayout) itemLayoutBinding2.progress).setVisibility(0);
                itemLayoutBinding2.subtitleText.setText("Time Allowed : " + allRecordModel3.getMaxTimeAllowed());
            } else {
                ((LinearLayout) itemLayoutBinding2.progress).setVisibility(8);
            }
            if (!AppUtils.isNullOrEmpty(allRecordModel3.getDuration())) {
                itemLayoutBinding2.container.setVisibility(0);
                itemLayoutBinding2.titleText.setText("Duration : " + allRecordModel3.getDuration());
            } else {
                itemLayoutBinding2.container.setVisibility(8);
            }
            // The footer listener is set for every video row, but the footer itself is visible
            // only when at least one PDF link exists, as the four cases below decide.
            itemLayoutBinding2.footer.setOnClickListener(new RecordClickListener4(locked3, this, allRecordModel3, 1));
            // The four branches cover every mix of empty and non-empty pdfLink and pdfLink2. With
            // neither link, extra, footer and badge are hidden. With only pdfLink, extra gets
            // PdfClickListener2 code 0; with only pdfLink2, it gets code 1. With both, extra gets
            // RecordClickListener4 code 2 and badge gets PdfClickListener2 code 1.
            if (AppUtils.isNullOrEmpty(allRecordModel3.getPdfLink()) && AppUtils.isNullOrEmpty(allRecordModel3.getPdfLink2())) {
                ((TextView) itemLayoutBinding2.extra).setVisibility(8);
                itemLayoutBinding2.footer.setVisibility(8);
                ((TextView) itemLayoutBinding2.badge).setVisibility(8);
            } else if (!AppUtils.isNullOrEmpty(allRecordModel3.getPdfLink()) && AppUtils.isNullOrEmpty(allRecordModel3.getPdfLink2())) {
                ((TextView) itemLayoutBinding2.extra).setVisibility(0);
                itemLayoutBinding2.footer.setVisibility(0);
                ((TextView) itemLayoutBinding2.badge).setVisibility(8);
                ((TextView) itemLayoutBinding2.extra).setOnClickListener(new PdfClickListener2(locked3, this, allRecordModel3, 0));
            } else if (AppUtils.isNullOrEmpty(allRecordModel3.getPdfLink()) && !AppUtils.isNullOrEmpty(allRecordModel3.getPdfLink2())) {
                ((TextView) itemLayoutBinding2.extra).setVisibility(0);
                itemLayoutBinding2.footer.setVisibility(0);
                ((TextView) itemLayoutBinding2.badge).setVisibility(8);
                ((TextView) itemLayoutBinding2.extra).setOnClickListener(new PdfClickListener2(locked3, this, allRecordModel3, 1));
            } else if (!AppUtils.isNullOrEmpty(allRecordModel3.getPdfLink()) && !AppUtils.isNullOrEmpty(allRecordModel3.getPdfLink2())) {
                ((TextView) itemLayoutBinding2.extra).setVisibility(0);
                itemLayoutBinding2.footer.setVisibility(0);
                ((TextView) itemLayoutBinding2.badge).setVisibility(0);
                ((TextView) itemLayoutBinding2.extra).setOnClickListener(new RecordClickListener4(locked3, this, allRecordModel3, 2));
                ((TextView) itemLayoutBinding2.badge).setOnClickListener(new PdfClickListener2(locked3, this, allRecordModel3, 1));
            }
            ((RelativeLayout) itemLayoutBinding2.rightView).setOnClickListener(new ClickActionHandler(itemLayoutBinding2, 5));
            return;
        }
        // Loading rows have no data to bind.
        if (holder instanceof LoadingViewHolder) {
            return;
        }
        if (holder instanceof TestViewHolder) {
            TestViewHolder testViewHolder = (TestViewHolder) holder;
            Object obj4 = this.items.get(position);
            Intrinsics.checkNotNull(obj4);
            AllRecordModel allRecordModel4 = (AllRecordModel) obj4;
            ((TextView) testViewHolder.binding.inverseMatrix).setText(allRecordModel4.getTitle());
            ImageView imageView = (ImageView) testViewHolder.binding.tempValues;
            // isLocked decides whether the image at tempValues is shown; unlocked rows hide it.
            if (!isLocked(allRecordModel4)) {
                imageView.setAlpha(1.0f);
                imageView.setVisibility(8);
            } else {
                imageView.setVisibility(0);
            }
            if (!AppUtils.isNullOrEmpty(allRecordModel4.getThumbnail())) {
                Glide.with(((RelativeLayout) testViewHolder.binding.angleBuffer).getContext()).load(allRecordModel4.getThumbnail()).into((ImageView) testViewHolder.binding.invertMatrix);
            } else {
                Glide.with(((RelativeLayout) testViewHolder.binding.angleBuffer).getContext()).load(R.drawable.ic_folder_test).into((ImageView) testViewHolder.binding.invertMatrix);
            }
            ((LinearLayout) testViewHolder.binding.baseMatrix).setOnClickListener(new OptionsMenu(this, allRecordModel4, 23));
            ((TextView) testViewHolder.binding.scratchX).setOnClickListener(new ListRowClickListener(this, allRecordModel4, 17));
            // scratchX is visible only for quizzes the host reports as attempted, though its
            // ListRowClickListener is attached in either case.
            if (this.listener.isQuizAttempted(allRecordModel4.getQuizTitleId())) {
                ((TextView) testViewHolder.binding.scratchX).setVisibility(0);
            } else {
                ((TextView) testViewHolder.binding.scratchX).setVisibility(8);
            }
            // The button label has three outcomes from the host's quiz state. Attempted and
            // completed gives view_results; attempted but not completed gives resume_test; not
            // attempted gives attempt. For an attempted quiz, getQuizResult must return a result,
            // because checkNotNull throws on null.
            if (this.listener.isQuizAttempted(allRecordModel4.getQuizTitleId())) {
                TestPaperModel quizResult = this.listener.getQuizResult(allRecordModel4.getQuizTitleId());
                Intrinsics.checkNotNull(quizResult);
                if (quizResult.isCompleted()) {
                    ((TextView) testViewHolder.binding.offsetMatrix).setText(this.activity.getResources().getString(R.string.view_results));
                    return;
                }
            }
            // Reached by quizzes never attempted and by attempted quizzes whose result is not
            // completed; the attempted check separates the two.
            if (this.listener.isQuizAttempted(allRecordModel4.getQuizTitleId())) {
                ((TextView) testViewHolder.binding.offsetMatrix).setText(this.activity.getResources().getString(R.string.resume_test));
                return;
            } else {
                ((TextView) testViewHolder.binding.offsetMatrix).setText(this.activity.getResources().getString(R.string.attempt));
                return;
            }
        }
        if (holder instanceof ImageViewHolder) {
            ImageViewHolder imageViewHolder = (ImageViewHolder) holder;
            Object obj5 = this.items.get(position);
            Intrinsics.checkNotNull(obj5);
            AllRecordModel allRecordModel5 = (AllRecordModel) obj5;
            NoNetworkBinding noNetworkBinding = imageViewHolder.binding;
            ((TextView) noNetworkBinding.title).setText(allRecordModel5.getTitle());
            // Without a thumbnail the app logo is shown and this branch attaches no click
            // listener. Only rows with a thumbnail get ActionClickListener3 code 18 on the root.
            if (AppUtils.isNullOrEmpty(allRecordModel5.getThumbnail())) {
                Glide.with(noNetworkBinding.getRoot().getContext()).load(R.drawable.app_logo).into((ImageView) noNetworkBinding.thumbnail);
                return;
            } else {
                Glide.with(noNetworkBinding.getRoot().getContext()).load(allRecordModel5.getThumbnail()).into((ImageView) noNetworkBinding.thumbnail);
                noNetworkBinding.getRoot().setOnClickListener(new ActionClickListener3(noNetworkBinding, allRecordModel5, 18));
                return;
            }
        }
        if (holder instanceof UpcomingViewHolder) {
            UpcomingViewHolder upcomingViewHolder = (UpcomingViewHolder) holder;
            Object obj6 = this.items.get(position);
            Intrinsics.checkNotNull(obj6);
            AllRecordModel allRecordModel6 = (AllRecordModel) obj6;
            ActivityBookOrderBinding activityBookOrderBinding = upcomingViewHolder.binding;
            // Upcoming rows show no lock state, and their root click passes only the adapter to
            // NotLiveClickListener code 0, not the record.
            AppUtils.loadImageWithPlaceholder(((RelativeLayout) activityBookOrderBinding.root).getContext(), activityBookOrderBinding.icon, allRecordModel6.getThumbnail());
            ((TextView) activityBookOrderBinding.title).setText(allRecordModel6.getTitle());
            TextView upcomingText = (TextView) activityBookOrderBinding.upcomingText;
            // Joins the live_at string resource and the record's date with one space. A null date
            // is formatted as the text "null" by String.format.
            String strFormat = String.format("%s %s", Arrays.copyOf(new Object[]{this.activity.getResources().getString(R.string.live_at), allRecordModel6.getDateAndTime()}, 2));
            upcomingText.setText(strFormat);
            ((RelativeLayout) activityBookOrderBinding.root).setOnClickListener(new NotLiveClickListener(this, 0));
            return;
        }
        if (holder instanceof QuizViewHolder) {
            QuizViewHolder quizViewHolder = (QuizViewHolder) holder;
            Object obj7 = this.items.get(position);
            Intrinsics.checkNotNull(obj7);
            AllRecordModel allRecordModel7 = (AllRecordModel) obj7;
            CourseRowBinding courseRowBinding = quizViewHolder.binding;
            courseRowBinding.quizTitle.setText(allRecordModel7.getTitle());
            ImageView imageView2 = (ImageView) courseRowBinding.secondAttemptIcon;
            // Quiz rows mark the lock by swapping the icon's background between the lock drawable
            // and the arrow drawable, rather than by showing or hiding an image as the other rows
            // do.
            if (isLocked(allRecordModel7)) {
                imageView2.setBackground(ContextCompat.getDrawable(courseRowBinding.getLinearRoot().getContext(), R.drawable.ic_lock_white));
            } else {
                imageView2.setBackground(ContextCompat.getDrawable(courseRowBinding.getLinearRoot().getContext(), R.drawable.ic_icons8_right_arrow));
            }
            // The whole row goes to ActionClickListener3 with code 17 and the record; the lock
            // state is not passed to it.
            courseRowBinding.getLinearRoot().setOnClickListener(new ActionClickListener3(this, allRecordModel7, 17));
            return;
        }
        if (holder instanceof QuickLinkViewHolder) {
            QuickLinkViewHolder quickLinkViewHolder = (QuickLinkViewHolder) holder;
            Object obj10 = this.items.get(position);
            Intrinsics.checkNotNull(obj10);
            AllRecordModel allRecordModel8 = (AllRecordModel) obj10;
            ItemLayoutBinding itemLayoutBinding92 = quickLinkViewHolder.binding;
            ((TextView) itemLayoutBinding92.eighth).setText(allRecordModel8.getTitle());
            if (!isLocked(allRecordModel8)) {
                ((RelativeLayout) itemLayoutBinding92.second).setAlpha(1.0f);
                ((ImageView) itemLayoutBinding92.seventh).setVisibility(8);
            } else {
                ((ImageView) itemLayoutBinding92.seventh).setVisibility(0);
            }
            // A link with no thumbnail gets the quick-links drawable plus a color filter. The
            // count and free-content labels below are hidden for every link row.
            if (!AppUtils.isNullOrEmpty(allRecordModel8.getThumbnail())) {
                Glide.with(((RelativeLayout) itemLayoutBinding92.second).getContext()).load(allRecordModel8.getThumbnail()).into((ImageView) itemLayoutBinding92.sixth);
            } else {
                Glide.with(((RelativeLayout) itemLayoutBinding92.second).getContext()).load(R.drawable.ic_quick_links).into((ImageView) itemLayoutBinding92.sixth);
                ((ImageView) itemLayoutBinding92.sixth).setColorFilter(R.color.black);
            }
            ((TextView) itemLayoutBinding92.third).setVisibility(8);
            ((TextView) itemLayoutBinding92.fifth).setVisibility(8);
            ((TextView) itemLayoutBinding92.ninth).setOnClickListener(new ActionClickListener(this, allRecordModel8, itemLayoutBinding92, 15));
            ((RelativeLayout) itemLayoutBinding92.second).setOnClickListener(new ViewClickListener(itemLayoutBinding92, 0));
        }
    }

    /**
     * Maps each code from getItemViewType to a layout and a holder, checking 0 (folder) first.
     * Folder and link rows share folder_course_content_folder but get different holders. Any code
     * not listed, including typeUnknown, inflates item_loading.
     */
    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == 0) {
            return new FolderViewHolder(app.util2.SharedHelpers.inflate(parent, R.layout.folder_course_content_folder, parent, false, "inflate(...)"));
        }
        if (viewType == this.typePdf) {
            return new PdfViewHolder(app.util2.SharedHelpers.inflate(parent, R.layout.folder_course_content_pdf, parent, false, "inflate(...)"));
        }
        if (viewType == this.typeVideo) {
            return new VideoViewHolder(app.util2.SharedHelpers.inflate(parent, R.layout.folder_course_content_video, parent, false, "inflate(...)"));
        }
        if (viewType == this.typeUpcoming) {
            return new UpcomingViewHolder(app.util2.SharedHelpers.inflate(parent, R.layout.folder_course_content_upcoming_video, parent, false, "inflate(...)"));
        }
        if (viewType == this.typeTest) {
            return new TestViewHolder(app.util2.SharedHelpers.inflate(parent, R.layout.test_list_content, parent, false, "inflate(...)"));
        }
        if (viewType == this.typeImage) {
            return new ImageViewHolder(app.util2.SharedHelpers.inflate(parent, R.layout.image_list_content, parent, false, "inflate(...)"));
        }
        if (viewType == this.typeQuiz) {
            return new QuizViewHolder(app.util2.SharedHelpers.inflate(parent, R.layout.quiz_list_content, parent, false, "inflate(...)"));
        }
        // Link rows reuse the folder layout but bind through QuickLinkViewHolder, whose branch
        // hides counts and attaches link-specific listeners.
        if (viewType == this.typeLink) {
            return new QuickLinkViewHolder(app.util2.SharedHelpers.inflate(parent, R.layout.folder_course_content_folder, parent, false, "inflate(...)"));
        }
        return new LoadingViewHolder(app.util2.SharedHelpers.inflate(parent, R.layout.item_loading, parent, false, "inflate(...)"));
    }

    /**
     * Binds through ItemLayoutBinding.bind; QuickLinkViewHolder uses the same binding type because
     * both inflate the same layout.
     */
    public final class FolderViewHolder extends RecyclerView.ViewHolder {

        public final ItemLayoutBinding binding;

        public FolderViewHolder(View view) {
            super(view);
            this.binding = ItemLayoutBinding.bind(view);
        }
    }

    public final class ImageViewHolder extends RecyclerView.ViewHolder {

        public final NoNetworkBinding binding;

        public ImageViewHolder(View view) {
            super(view);
            // missingId is updated before each lookup, so when a child is absent the exception
            // names that child's id. The three children are checked in the order thumbnail,
            // thumbnail_layout, title, and only the first missing one is reported.
            int missingId = R.id.thumbnail;
            ImageView thumbnail = (ImageView) ViewBindings.findChildViewById(view, R.id.thumbnail);
            if (thumbnail != null) {
                missingId = R.id.thumbnail_layout;
                RelativeLayout thumbnailLayout = (RelativeLayout) ViewBindings.findChildViewById(view, R.id.thumbnail_layout);
                if (thumbnailLayout != null) {
                    missingId = com.razorpay.R.id.title;
                    TextView title = (TextView) ViewBindings.findChildViewById(view, com.razorpay.R.id.title);
                    if (title != null) {
                        this.binding = new NoNetworkBinding((LinearLayout) view, thumbnail, thumbnailLayout, title, 9);
                        return;
                    }
                }
            }
            // getResourceName turns the id into its full resource name for the message; this code
            // runs only when a required child was not found.
            String resourceName = view.getResources().getResourceName(missingId);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
    }

    public final class LoadingViewHolder extends RecyclerView.ViewHolder {
        public LoadingViewHolder(View view) {
            super(view);
            // The result of LoadingBinding.bind is not kept. This holder stores no binding, and
            // onBindViewHolder does nothing for it.
            LoadingBinding.bind(view);
        }
    }

    public final class PdfViewHolder extends RecyclerView.ViewHolder {

        public final LiveClassBinding binding;

        /**
         * Requires six children, checked in the order icon, lock, main_layout, time, title and
         * view. It uses the same missingId pattern, so a layout lacking several of them reports
         * only the first.
         */
        public PdfViewHolder(View view) {
            super(view);
            int missingId = com.razorpay.R.id.icon;
            ImageView icon = (ImageView) ViewBindings.findChildViewById(view, com.razorpay.R.id.icon);
            if (icon != null) {
                missingId = R.id.lock;
                ImageView lock = (ImageView) ViewBindings.findChildViewById(view, R.id.lock);
                if (lock != null) {
                    missingId = R.id.main_layout;
                    LinearLayout mainLayout = (LinearLayout) ViewBindings.findChildViewById(view, R.id.main_layout);
                    if (mainLayout != null) {
                        missingId = com.razorpay.R.id.time;
                        TextView time = (TextView) ViewBindings.findChildViewById(view, com.razorpay.R.id.time);
                        if (time != null) {
                            missingId = com.razorpay.R.id.title;
                            TextView title = (TextView) ViewBindings.findChildViewById(view, com.razorpay.R.id.title);
                            if (title != null) {
                                missingId = R.id.view;
                                TextView viewButton = (TextView) ViewBindings.findChildViewById(view, R.id.view);
                                if (viewButton != null) {
                                    this.binding = new LiveClassBinding((RelativeLayout) view, icon, lock, mainLayout, viewButton, time, title);
                                    return;
                                }
                            }
                        }
                    }
                }
            }
            String resourceName = view.getResources().getResourceName(missingId);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
    }

    public final class QuickLinkViewHolder extends RecyclerView.ViewHolder {

        public final ItemLayoutBinding binding;

        public QuickLinkViewHolder(View view) {
            super(view);
            this.binding = ItemLayoutBinding.bind(view);
        }
    }

    public final class QuizViewHolder extends RecyclerView.ViewHolder {

        public final CourseRowBinding binding;

        public QuizViewHolder(View view) {
            super(view);
            this.binding = CourseRowBinding.bindQuiz(view);
        }
    }

    public final class TestViewHolder extends RecyclerView.ViewHolder {

        public final CourseItemBinding4 binding;

        public TestViewHolder(View view) {
            super(view);
            this.binding = CourseItemBinding4.bind(view);
        }
    }

    public final class UpcomingViewHolder extends RecyclerView.ViewHolder {

        public final ActivityBookOrderBinding binding;

        /**
         * Twelve children are checked, but lock, view and view_2 are not passed to
         * ActivityBookOrderBinding. Their lookups only decide whether the constructor throws.
         */
        public UpcomingViewHolder(View view) {
            super(view);
            int missingId = com.razorpay.R.id.icon;
            ImageView icon = (ImageView) ViewBindings.findChildViewById(view, com.razorpay.R.id.icon);
            if (icon != null) {
                missingId = R.id.lock;
                if (ViewBindings.findChildViewById(view, R.id.lock) != null) {
                    missingId = R.id.main_layout;
                    LinearLayout mainLayout = (LinearLayout) ViewBindings.findChildViewById(view, R.id.main_layout);
                    if (mainLayout != null) {
                        missingId = R.id.play;
                        LinearLayout play = (LinearLayout) ViewBindings.findChildViewById(view, R.id.play);
                        if (play != null) {
                            missingId = com.razorpay.R.id.title;
                            TextView title = (TextView) ViewBindings.findChildViewById(view, com.razorpay.R.id.title);
                            if (title != null) {
                                missingId = R.id.upcoming_date;
                                TextView upcomingDate = (TextView) ViewBindings.findChildViewById(view, R.id.upcoming_date);
                                if (upcomingDate != null) {
                                    missingId = R.id.upcoming_layout;
                                    LinearLayout upcomingLayout = (LinearLayout) ViewBindings.findChildViewById(view, R.id.upcoming_layout);
                                    if (upcomingLayout != null) {
                                        missingId = R.id.upcomingtext;
                                        TextView upcomingText = (TextView) ViewBindings.findChildViewById(view, R.id.upcomingtext);
                                        if (upcomingText != null) {
                                            missingId = R.id.view;
                                            if (ViewBindings.findChildViewById(view, R.id.view) != null) {
                                                missingId = R.id.view_2;
                                                if (ViewBindings.findChildViewById(view, R.id.view_2) != null) {
                                                    missingId = R.id.viewpdfbutton;
                                                    TextView viewPdfButton = (TextView) ViewBindings.findChildViewById(view, R.id.viewpdfbutton);
                                                    if (viewPdfButton != null) {
                                                        missingId = R.id.youtubevideobutton;
                                                        LinearLayout youtubeVideoButton = (LinearLayout) ViewBindings.findChildViewById(view, R.id.youtubevideobutton);
                                                        if (youtubeVideoButton != null) {
                                                            this.binding = new ActivityBookOrderBinding((RelativeLayout) view, icon, mainLayout, play, title, upcomingDate, upcomingLayout, upcomingText, viewPdfButton, youtubeVideoButton);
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
            }
            String resourceName = view.getResources().getResourceName(missingId);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
    }

    public final class VideoViewHolder extends RecyclerView.ViewHolder {

        public final ItemLayoutBinding2 binding;

        /**
         * Thirteen children must exist before ItemLayoutBinding2 is built from them and the root
         * view. Each failed lookup leaves missingId at that child's id, so the message names the
         * first one in this order that the layout lacks.
         */
        public VideoViewHolder(View view) {
            super(view);
            int missingId = R.id.duration;
            TextView duration = (TextView) ViewBindings.findChildViewById(view, R.id.duration);
            if (duration != null) {
                missingId = R.id.duration_layout;
                LinearLayout durationLayout = (LinearLayout) ViewBindings.findChildViewById(view, R.id.duration_layout);
                if (durationLayout != null) {
                    missingId = com.razorpay.R.id.icon;
                    ImageView icon = (ImageView) ViewBindings.findChildViewById(view, com.razorpay.R.id.icon);
                    if (icon != null) {
                        missingId = R.id.lock;
                        ImageView lock = (ImageView) ViewBindings.findChildViewById(view, R.id.lock);
                        if (lock != null) {
                            missingId = R.id.main_layout;
                            LinearLayout mainLayout = (LinearLayout) ViewBindings.findChildViewById(view, R.id.main_layout);
                            if (mainLayout != null) {
                                missingId = R.id.play;
                                LinearLayout play = (LinearLayout) ViewBindings.findChildViewById(view, R.id.play);
                                if (play != null) {
                                    missingId = com.razorpay.R.id.time;
                                    TextView time = (TextView) ViewBindings.findChildViewById(view, com.razorpay.R.id.time);
                                    if (time != null) {
                                        missingId = R.id.time_layout;
                                        LinearLayout timeLayout = (LinearLayout) ViewBindings.findChildViewById(view, R.id.time_layout);
                                        if (timeLayout != null) {
                                            missingId = com.razorpay.R.id.title;
                                            TextView title = (TextView) ViewBindings.findChildViewById(view, com.razorpay.R.id.title);
                                            if (title != null) {
                                                missingId = R.id.upcoming_date;
                                                TextView upcomingDate = (TextView) ViewBindings.findChildViewById(view, R.id.upcoming_date);
                                                if (upcomingDate != null) {
                                                    missingId = R.id.upcoming_layout;
                                                    LinearLayout upcomingLayout = (LinearLayout) ViewBindings.findChildViewById(view, R.id.upcoming_layout);
                                                    if (upcomingLayout != null) {
                                                        missingId = R.id.view;
                                                        TextView viewButton = (TextView) ViewBindings.findChildViewById(view, R.id.view);
                                                        if (viewButton != null) {
                                                            missingId = R.id.view_2;
                                                            TextView viewButton2 = (TextView) ViewBindings.findChildViewById(view, R.id.view_2);
                                                            if (viewButton2 != null) {
                                                                this.binding = new ItemLayoutBinding2((RelativeLayout) view, duration, durationLayout, icon, lock, mainLayout, play, time, timeLayout, title, upcomingDate, upcomingLayout, viewButton, viewButton2);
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
                }
            }
            String resourceName = view.getResources().getResourceName(missingId);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
    }

    /**
     * Implemented by the host. loadMediaId receives this adapter as its HlsQualityView, and the
     * showHlsQualities of that view reads selectedRecord. isQuizAttempted and getQuizResult drive
     * the test-row labels, isScreenshotBlocked gates playback, and onRecordPlay receives the
     * prepared record just before a player activity starts.
     */
    public interface ContentCallback {

        void loadMediaId(String str, HlsQualityView hlsQualityView);

        void notifyQuizUpdated(String str);

        void onRecordPlay(AllRecordModel allRecordModel);

        void showRecordDetail(AllRecordModel allRecordModel);

        boolean isQuizAttempted(String str);

        boolean isScreenshotBlocked();

        void setCompletion(String str, boolean value);

        TestPaperModel getQuizResult(String str);
    }

    /**
     * Worked cases: with hasAccess true a row is never locked. With hasAccess false, free flag "1"
     * is unlocked, "0" is locked, and an empty flag is locked. The flag goes through toString
     * first, so a null flag throws.
     */
    public final boolean isLocked(AllRecordModel allRecordModel) {
        return !AppUtils.isNullOrEmpty(allRecordModel.getFreeFlag().toString()) ? !this.hasAccess && Intrinsics.areEqual(allRecordModel.getFreeFlag().toString(), "0") : !this.hasAccess;
    }

    /**
     * base becomes the record's current URL and path its secondary URL; in sets the show-qualities
     * flag, and the image URL comes from resolveThumbnail. The record is filled in before
     * onRecordPlay hands it to the host. The StreamingActivity intent carries no extras, so the
     * prepared record is passed only through that host call.
     */
    public final void playRecord(AllRecordModel model, String base, String path, boolean in) {
        ChoiceView chv = this.trackingListener;
        if (chv != null) {
            chv.showChoice(model.getId(), model.getYtFlag());
        }
        model.setShowQualities(in);
        model.setCurrentUrl(base);
        model.setSecondaryUrl(path);
        model.setImageUrl(resolveThumbnail(model));
        Logger2.debug(model.toString());
        this.listener.onRecordPlay(model);
        this.activity.startActivity(new Intent(this.activity, StreamingActivity.class));
    }

    /**
     * Uses the record's own thumbnail when non-empty. Otherwise it uses the URL getYoutubeMqThumb
     * builds from the id getYoutubeId extracts from the file link. checkNotNull throws if that
     * helper returns null.
     */
    public final String resolveThumbnail(AllRecordModel model) {
        if (!AppUtils.isNullOrEmpty(model.getThumbnail())) {
            String thumbnail = model.getThumbnail();
            Intrinsics.checkNotNull(thumbnail);
            return thumbnail;
        }
        String youtubeMqThumb = AppUtils.getYoutubeMqThumb(AppUtils.getYoutubeId(model.getFileLink()));
        Intrinsics.checkNotNull(youtubeMqThumb);
        return youtubeMqThumb;
    }

    /**
     * Saves the chosen QualityModel as Gson JSON under CURRENT_QUALITY using apply, which writes
     * in the background. It then plays the model's path with an empty secondary URL and the
     * show-qualities flag off.
     */
    public final void saveQualityAndPlay(QualityModel model, AllRecordModel record) {
        AppUtils.getPrefs(this.activity).edit().putString("CURRENT_QUALITY", new Gson().toJson(model)).apply();
        this.playRecord(record, model.getPath(), "", false);
    }

    public final void showQualityDialog(List<? extends QualityModel> downloadLinks, AllRecordModel record) {
        // Returns early while the activity is finishing, so no dialog is shown over an activity
        // that is being closed.
        if (this.activity.isFinishing()) {
            return;
        }
        // Saves the offered qualities, then puts the latest qualityBinding into the shared dialog
        // with a transparent window background. The list goes into the RecyclerView held in
        // closeButton, through a QualityAdapter that reports picks to onQualityRecordPicked. The
        // ImageView in headerLayout gets DismissClickListener code 1.
        AppUtils.saveVideoQualities(AppUtils.fromQualities((List<QualityModel>) downloadLinks));
        this.dialog.setContentView(getQualityBinding().getRoot());
        Window window = this.dialog.getWindow();
        Intrinsics.checkNotNull(window);
        window.setBackgroundDrawableResource(android.R.color.transparent);
        QualityAdapter qualityAdapter = new QualityAdapter((List) downloadLinks, record, this);
        ((RecyclerView) getQualityBinding().closeButton).setLayoutManager(new LinearLayoutManager(this.activity));
        ((RecyclerView) getQualityBinding().closeButton).setAdapter(qualityAdapter);
        ((ImageView) getQualityBinding().headerLayout).setOnClickListener(new DismissClickListener(this, 1));
        this.dialog.show();
    }

    /**
     * Passes url, title and save_flag to PdfViewerActivity. The key extra is added only when the
     * encrypted flag is exactly "1"; any other value, including null, opens the PDF without a key.
     */
    public final void openPdf(AllRecordModel model) {
        Intent intent = new Intent(this.activity, PdfViewerActivity.class);
        intent.putExtra("url", model.getPdfLink());
        intent.putExtra("title", model.getTitle());
        intent.putExtra("save_flag", model.getSaveFlag());
        if (Intrinsics.areEqual("1", model.getIsPdfEncrypted())) {
            intent.putExtra("key", model.getPdfEncryptionKey());
        }
        this.activity.startActivity(intent);
    }

    /**
     * Same steps as openPdf, but reads pdfLink2 and checks the second file's own encryption flag
     * and key.
     */
    public final void openSecondaryPdf(AllRecordModel model) {
        Intent intent = new Intent(this.activity, PdfViewerActivity.class);
        intent.putExtra("url", model.getPdfLink2());
        intent.putExtra("title", model.getTitle());
        intent.putExtra("save_flag", model.getSaveFlag());
        if (Intrinsics.areEqual("1", model.getIsPdf2Encrypted())) {
            intent.putExtra("key", model.getPdf2EncryptionKey());
        }
        this.activity.startActivity(intent);
    }

    // True when neither download link is usable (empty, "0" or containing a quote)
    public final boolean hasDirectDownload(AllRecordModel model) {
        // Each link counts as unusable when it is null or empty, equals "0", or contains a single
        // quote. Example: downloadLink "0" with an empty downloadLink2 returns true. A
        // downloadLink with no quote that is not "0" returns false whatever the second link holds.
        if ((AppUtils.isNullOrEmpty(model.getDownloadLink()) || StringsKt.equals(model.getDownloadLink(), "0", true) || StringsKt.contains(model.getDownloadLink(), "'", false)) && (AppUtils.isNullOrEmpty(model.getDownloadLink2()) || StringsKt.equals(model.getDownloadLink2(), "0", true) || StringsKt.contains(model.getDownloadLink2(), "'", false))) {
            return true;
        }
        return false;
    }

    /**
     * The tracking listener is told first. WebViewActivity opens only when the file link contains
     * "event" (case-sensitive), with rotate true and is_notification false; any other link leads
     * only to the tracking call.
     */
    public final void openEventWebView(AllRecordModel model) {
        ChoiceView choiceView = this.trackingListener;
        if (choiceView != null) {
            choiceView.showChoice(model.getId(), model.getYtFlag());
        }
        String fileLink = model.getFileLink();
        if (StringsKt.contains(fileLink, "event", false)) {
            Intent intent = new Intent(this.activity, WebViewActivity.class);
            intent.putExtra("url", model.getFileLink());
            intent.putExtra("is_notification", false);
            intent.putExtra("rotate", true);
            this.activity.startActivity(intent);
        }
    }

    /**
     * Replaces the shared dialog's content with select_player_layout, so views from an earlier
     * popup are discarded. The third button is hidden when hasDirectDownload is true, and a fresh
     * layout means that hidden state does not carry over to the next record. Each button listener
     * receives the record and the close image; the close image itself gets NotLiveClickListener
     * code 1.
     */
    public final void showPlayerPopup(AllRecordModel model) {
        this.dialog.setContentView(R.layout.select_player_layout);
        Window window = this.dialog.getWindow();
        Intrinsics.checkNotNull(window);
        window.setBackgroundDrawableResource(android.R.color.transparent);
        Button button = (Button) this.dialog.findViewById(R.id.player1);
        Button button2 = (Button) this.dialog.findViewById(R.id.player2);
        Button button3 = (Button) this.dialog.findViewById(R.id.player3);
        ImageView closeButton = (ImageView) this.dialog.findViewById(R.id.close);
        if (hasDirectDownload(model)) {
            button3.setVisibility(View.GONE);
        }
        button.setOnClickListener(new app.listeners.ClickActionHandler(this, model, closeButton, 10));
        button2.setOnClickListener(new ActionClickListener(this, model, closeButton, 16));
        button3.setOnClickListener(new CourseClickListener(model, closeButton, this, 10));
        closeButton.setOnClickListener(new NotLiveClickListener(this, 1));
        this.dialog.show();
    }

    /**
     * Plays the chosen HLS URL for the record set in onRecordAction, with no secondary URL. It
     * then runs the click handler attached to headerLayout when the dialog was opened.
     */
    @Override
    public void onQualitySelected(HlsQualityModel model) {
        this.playRecord(getSelectedRecord(), model.getUrl(), "", false);
        ((ImageView) getQualityBinding().headerLayout).callOnClick();
    }

    /**
     * Saves the quality label as the user's preference and persists and plays the picked quality.
     * It then runs headerLayout's click handler, as onQualitySelected does.
     */
    @Override
    public void onQualityRecordPicked(QualityModel qualityModel, AllRecordModel item) {
        AppUtils.saveUserQuality(qualityModel.getQuality());
        saveQualityAndPlay(qualityModel, item);
        ((ImageView) getQualityBinding().headerLayout).callOnClick();
    }

    /**
     * Live-video picks have no effect in this adapter; the callback body is empty.
     */
    @Override
    public void onQualityVideoPicked(QualityModel qualityModel, LiveVideoModel liveVideoModel) {
    }

    /**
     * Picks a playback route in a fixed order and stops at the first that applies: screenshot
     * block, recording type "3" with links, embed URL, media id, plain link list, Vimeo, popup,
     * direct play. A null model does nothing. selectedRecord is set before the screenshot check,
     * so later callbacks see this record.
     */
    @Override
    public void onRecordAction(AllRecordModel model) {
        if (model != null) {
            this.selectedRecord = model;
            if (this.listener.isScreenshotBlocked()) {
                // A Toast duration of 0 is LENGTH_SHORT. Playback stops here, and no player is
                // opened.
                Toast.makeText(this.context, AppUtils.getString(R.string.please_disable_screenshot), 0).show();
                return;
            }
            List<QualityModel> download_links = model.getDownload_links();
            // Recording type "3" with a non-empty link list is handled before the embed URL and
            // media id checks. With auto quality on, pickQuality chooses without asking the user;
            // otherwise the quality dialog lets the user choose.
            if (!AppUtils.isNullOrEmpty(model.getRecordingType()) && Intrinsics.areEqual(model.getRecordingType(), "3") && !AppUtils.isListEmpty(download_links)) {
                Logger2.debug("Playing DRM");
                AppUtils.saveVideoQualities(AppUtils.fromQualities(download_links));
                if (AppConfig.isAutoQualityEnabled()) {
                    QualityModel qualityModelPickQuality = AppUtils.pickQuality(download_links);
                    saveQualityAndPlay(qualityModelPickQuality, model);
                    return;
                }
                showQualityDialog(download_links, model);
                return;
            }
            // An embed URL goes to WebViewPlayerActivity after the same tracking call and host
            // hand-off as playRecord. The current and secondary URLs are not set on this path.
            if (!AppUtils.isNullOrEmpty(model.getEmbedUrl())) {
                Logger2.debug("Playing Webview");
                ChoiceView choiceView = this.trackingListener;
                if (choiceView != null) {
                    choiceView.showChoice(model.getId(), model.getYtFlag());
                }
                model.setImageUrl(resolveThumbnail(model));
                this.listener.onRecordPlay(model);
                this.activity.startActivity(new Intent(this.activity, WebViewPlayerActivity.class));
                return;
            }
            // Nothing else happens here. The host resolves the media id and, having been given
            // this adapter as the HlsQualityView, can carry on through showHlsQualities.
            if (!AppUtils.isNullOrEmpty(model.getMediaId())) {
                Logger2.debug("Playing Media ID");
                ContentCallback contentCallback = this.listener;
                String mediaId = model.getMediaId();
                contentCallback.loadMediaId(mediaId, this);
                return;
            }
            // Reached by records of any other recording type that still have links; it offers the
            // same auto-pick or dialog choice as the recording type "3" branch.
            if (!AppUtils.isListEmpty(download_links)) {
                Logger2.debug("Playing Qualities");
                AppUtils.saveVideoQualities(AppUtils.fromQualities(download_links));
                if (AppConfig.isAutoQualityEnabled()) {
                    QualityModel qualityModelPickQuality2 = AppUtils.pickQuality(download_links);
                    saveQualityAndPlay(qualityModelPickQuality2, model);
                    return;
                }
                showQualityDialog(download_links, model);
                return;
            }
            // A ytFlag of 2 with a vimeo.com link and no usable download link opens the event web
            // view. With a usable download link it falls through to direct play, because 2 is not
            // 1.
            if (model.getYtFlag() == 2) {
                String fileLink = model.getFileLink();
                if (StringsKt.contains(fileLink, "vimeo.com", false) && hasDirectDownload(model)) {
                    Logger2.debug("Playing Vimeo");
                    openEventWebView(model);
                    return;
                }
            }
            // ytFlag 1 opens the player-choice popup. Any other value plays downloadLink and
            // downloadLink2 directly with the show-qualities flag on.
            if (model.getYtFlag() == 1) {
                Logger2.debug("Playing Popup");
                showPlayerPopup(model);
            } else {
                Logger2.debug("Playing direct");
                this.playRecord(model, model.getDownloadLink(), model.getDownloadLink2(), true);
            }
        }
    }

    /**
     * Continues the media-id route with the same fallbacks as onRecordAction, all applied to
     * selectedRecord. A non-empty HLS list is auto-picked or offered through an HlsQualityAdapter.
     * An empty list falls back to the record's download links, then to the Vimeo, popup and
     * direct-play branches. getSelectedRecord throws if onRecordAction has not set a record.
     */
    @Override
    public void showHlsQualities(List<HlsQualityModel> list) {
        // Read up front but used only when the HLS list is empty or null.
        List<QualityModel> downloadLinks = getSelectedRecord().getDownload_links();
        boolean listEmpty = AppUtils.isListEmpty(list);
        if (!listEmpty) {
            AppUtils.saveVideoQualities(AppUtils.fromHlsQualities(list));
            if (AppConfig.isAutoQualityEnabled()) {
                // pickHlsUrl yields a URL directly, so unlike saveQualityAndPlay this path writes
                // nothing under CURRENT_QUALITY.
                playRecord(getSelectedRecord(), AppUtils.pickHlsUrl(list), "", false);
                return;
            } else {
                // Fills the same qualityBinding and shared dialog as showQualityDialog. Here the
                // header image gets DismissClickListener code 0 and HLS picks go to
                // onQualitySelected.
                this.dialog.setContentView(getQualityBinding().getRoot());
                Window window = this.dialog.getWindow();
                Intrinsics.checkNotNull(window);
                window.setBackgroundDrawableResource(android.R.color.transparent);
                HlsQualityAdapter hlsQualityAdapter = new HlsQualityAdapter(list, this);
                ((RecyclerView) getQualityBinding().closeButton).setLayoutManager(new LinearLayoutManager(this.activity));
                ((RecyclerView) getQualityBinding().closeButton).setAdapter(hlsQualityAdapter);
                ((ImageView) getQualityBinding().headerLayout).setOnClickListener(new DismissClickListener(this, 0));
                this.dialog.show();
                return;
            }
        }
        if (!AppUtils.isListEmpty(downloadLinks)) {
            AppUtils.saveVideoQualities(AppUtils.fromQualities(downloadLinks));
            if (AppConfig.isAutoQualityEnabled()) {
                QualityModel qualityModelPickQuality = AppUtils.pickQuality(downloadLinks);
                saveQualityAndPlay(qualityModelPickQuality, getSelectedRecord());
                return;
            } else {
                showQualityDialog(downloadLinks, getSelectedRecord());
                return;
            }
        }
        if (getSelectedRecord().getYtFlag() == 2) {
            String fileLink = getSelectedRecord().getFileLink();
            if (StringsKt.contains(fileLink, "vimeo.com", false) && hasDirectDownload(getSelectedRecord())) {
                openEventWebView(getSelectedRecord());
                return;
            }
        }
        if (getSelectedRecord().getYtFlag() == 1) {
            showPlayerPopup(getSelectedRecord());
            return;
        }
        AllRecordModel selectedRecord = getSelectedRecord();
        this.playRecord(selectedRecord, selectedRecord.getDownloadLink(), selectedRecord.getDownloadLink2(), true);
    }

    /**
     * Throws Kotlin's UninitializedPropertyAccessException when no video row has been bound yet,
     * because only the video bind sets qualityBinding.
     */
    public final SelectQualityBinding getQualityBinding() {
        SelectQualityBinding selectQualityBinding = this.qualityBinding;
        if (selectQualityBinding != null) {
            return selectQualityBinding;
        }
        Intrinsics.throwUninitializedPropertyAccessException("qualityBinding");
        throw null;
    }

    /**
     * Throws UninitializedPropertyAccessException until onRecordAction has received a non-null
     * record.
     */
    public final AllRecordModel getSelectedRecord() {
        AllRecordModel allRecordModel = this.selectedRecord;
        if (allRecordModel != null) {
            return allRecordModel;
        }
        Intrinsics.throwUninitializedPropertyAccessException("selectedModel");
        throw null;
    }
}
