/*
 * Binds live-class rows into a RecyclerView and turns a tap on a class into a player, a browser
 * view or a choice dialog. onLiveClick reports the class to the LiveVideoView callback, then picks
 * a route from the file link, ytFlag and liveType. Two of those routes reuse the one Dialog passed
 * in, either as a player chooser or as a quality list driven by LiveQualityAdapter. A quality pick
 * comes back through onQualityClick, which closes that dialog and starts ExoLiveActivity on the
 * chosen stream. Row binding sets the lock look, thumbnail, alternating background and PDF
 * buttons, and onCreateViewHolder checks each child view the binding needs.
 */
package app.adapter;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.acharya.classes.R;
import com.tornevo.core.activity.ExoLiveActivity;
import com.tornevo.core.activity.LiveInteractiveActivity;
import com.tornevo.core.activity.LivePlayer1Activity;
import com.tornevo.core.activity.PdfViewerActivity;
import com.tornevo.core.activity.StreamingActivity;
import com.tornevo.core.activity.WebViewActivity;
import com.tornevo.core.model.AllRecordModel;
import com.tornevo.core.model.LiveStreamModel;
import com.tornevo.core.model.LiveVideoModel;

import app.binding.ContentBinding;
import app.callback2.LiveVideoView;
import app.callback2.PagerView;
import app.config.AppConfig;
import app.listeners.ClickActionHandler;
import app.listeners.CourseClickListener;
import app.logging.Logger2;
import app.ui.LiveUpcomingFragment;
import app.util2.AppUtils;
import app.views.ViewFinder;

import java.util.List;

public final class LiveVideoAdapter extends RecyclerView.Adapter implements LiveQualityAdapter.OnQualityClickListener {
    public Activity activity;
    /**
     * Set only when onLiveClick builds the quality dialog, and read by onQualityClick to close it.
     * It stays null until that dialog has been built at least once.
     */
    public ImageView closeButton;
    public LiveVideoView callback;
    /**
     * One dialog shared by every route that needs a popup. Each use calls setContentView again, so
     * the player chooser and the quality list replace each other's layout.
     */
    public Dialog dialog;
    /**
     * Adapter-wide free flag; isLocked combines it with each item's own flag.
     */
    public String freeFlag;
    /**
     * Cast to LiveUpcomingFragment on the non-event vimeo route, so it must be that fragment
     * whenever such a link can be tapped.
     */
    public PagerView presenter;
    /**
     * The list passed to the constructor, stored as given; it backs getItemCount and is indexed by
     * position in onBindViewHolder.
     */
    public List<LiveVideoModel> videos;

    /**
     * Keeps the ContentBinding built in onCreateViewHolder, so binding reaches the row's child
     * views without looking them up again.
     */
    public static final class LiveViewHolder extends RecyclerView.ViewHolder {
        public ContentBinding binding;

        public LiveViewHolder(@NonNull ContentBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    /**
     * Stores the collaborators without checking them, so a null callback or dialog fails only when
     * a click reaches it.
     */
    public LiveVideoAdapter(final Activity activity, final PagerView presenter, final LiveVideoView callback, final List<LiveVideoModel> videos, final Dialog dialog, final String freeFlag) {
        super();
        this.activity = activity;
        this.videos = videos;
        this.dialog = dialog;
        this.freeFlag = freeFlag;
        this.presenter = presenter;
        this.callback = callback;
    }

    /**
     * playLiveVideo is called for every tap, then the routes are tried in order and the first
     * match wins. For example, ytFlag 0 with liveType "2" goes to LiveInteractiveActivity and
     * never reaches the quality list further down. A ytFlag outside 0 to 2, or ytFlag 2 without
     * the vimeo host, starts nothing more unless the meeting-link test matched first.
     */
    public final void onLiveClick(final LiveVideoModel liveVideoModel) {
        this.callback.playLiveVideo(liveVideoModel);
        // The meeting-link test lowercases the link before matching and runs before any ytFlag
        // test, so it applies whatever the flag is. A matching URL goes to the system VIEW intent
        // rather than to an in-app screen.
        if (!AppUtils.isNullOrEmpty(liveVideoModel.getFileLink()) && (liveVideoModel.getFileLink().toLowerCase().contains("meet.google.com") || liveVideoModel.getFileLink().toLowerCase().contains("zoom.us"))) {
            final Intent view = new Intent("android.intent.action.VIEW", Uri.parse(liveVideoModel.getFileLink()));
            this.activity.startActivity(view);
        } else if (liveVideoModel.getYtFlag() == 0 && "2".equals(liveVideoModel.getLiveType())) {
            // Starts LiveInteractiveActivity with no extras, so this intent tells that screen
            // nothing about which class was tapped.
            final Activity activity = this.activity;
            this.activity.startActivity(new Intent(activity, LiveInteractiveActivity.class));
        } else if (liveVideoModel.getYtFlag() == 2 && liveVideoModel.getFileLink().contains("vimeo.com")) {
            // Unlike the meeting test, this host match is case-sensitive. A link that also
            // contains "event" opens in WebViewActivity with rotation on. Any other such link is
            // resolved through the fragment's vimeoViewModel.
            Logger2.log(liveVideoModel.toString());
            Logger2.log(liveVideoModel.toString());
            Logger2.log(liveVideoModel.getFileLink());
            if (liveVideoModel.getFileLink().contains("event")) {
                final Intent intent = new Intent(this.activity, WebViewActivity.class);
                intent.putExtra("url", liveVideoModel.getFileLink());
                intent.putExtra("is_notification", false);
                intent.putExtra("rotate", true);
                this.activity.startActivity(intent);
            } else {
                final LiveUpcomingFragment liveUpcomingFragment = (LiveUpcomingFragment) this.presenter;
                liveUpcomingFragment.vimeoViewModel.fetchVideoLinks(liveUpcomingFragment, liveVideoModel);
            }
        } else if (liveVideoModel.getYtFlag() == 1) {
            // With a download link, the dialog becomes a player chooser that shows the first two
            // buttons and hides the third. Without one, LivePlayer1Activity starts directly.
            if (!AppUtils.isNullOrEmpty(liveVideoModel.getDownloadLink())) {
                this.dialog.setContentView(R.layout.select_player_layout);
                this.dialog.getWindow().setBackgroundDrawableResource(17170445);
                final Button button = (Button) this.dialog.findViewById(R.id.player1);
                final Button button2 = (Button) this.dialog.findViewById(R.id.player2);
                final Button button3 = (Button) this.dialog.findViewById(R.id.player3);
                if (AppUtils.isNullOrEmpty(liveVideoModel.getDownloadLink())) {
                    button2.setVisibility(8);
                } else {
                    button2.setVisibility(0);
                }
                final ImageView closeButton = (ImageView) this.dialog.findViewById(R.id.close);
                // Both player buttons receive the close view along with the model and code 9, and
                // the close view gets its own dismiss listener with code 1.
                button.setOnClickListener(new CourseClickListener(this, closeButton, liveVideoModel, 9));
                button2.setOnClickListener(new ClickActionHandler(this, liveVideoModel, closeButton, 9));
                button3.setVisibility(8);
                closeButton.setOnClickListener(new DismissClickListener2(this, 1));
                this.dialog.show();
            } else {
                this.openLivePlayer(liveVideoModel);
            }
        } else if (liveVideoModel.getYtFlag() == 0) {
            // A non-empty list of stream links shows the quality list. Otherwise the download link
            // decides: without one, ExoLiveActivity opens on the file link; with one,
            // StreamingActivity opens.
            if (!AppUtils.isListEmpty(liveVideoModel.getLiveStreamLinks()) && liveVideoModel.getLiveStreamLinks().size() > 0) {
                this.dialog.setContentView(R.layout.select_quality_layout);
                final RecyclerView recyclerView = (RecyclerView) this.dialog.findViewById(R.id.qualityButtonRecycler);
                // Kept in the field rather than a local because onQualityClick later clicks it to
                // close this dialog.
                this.closeButton = (ImageView) this.dialog.findViewById(R.id.close);
                this.dialog.getWindow().setBackgroundDrawableResource(17170445);
                // The adapter passes itself as the quality listener, which is how a pick reaches
                // onQualityClick.
                final LiveQualityAdapter qualityAdapter = new LiveQualityAdapter(liveVideoModel.getLiveStreamLinks(), liveVideoModel, (LiveQualityAdapter.OnQualityClickListener) this);
                recyclerView.setLayoutManager(new LinearLayoutManager(this.activity));
                recyclerView.setAdapter(qualityAdapter);
                this.closeButton.setOnClickListener(new DismissClickListener2(this, 0));
                this.dialog.show();
            } else if (AppUtils.isNullOrEmpty(liveVideoModel.getDownloadLink())) {
                // No fixed quality exists on this route, so quality is the empty string and
                // qualitySelectionEnabled is true.
                this.openExoPlayer(liveVideoModel, liveVideoModel.getFileLink(), "", true);
            } else {
                this.openStreamingActivity(liveVideoModel);
            }
        }
    }

    /**
     * Launches LivePlayer1Activity with the class link, ids, ytFlag, title, thumbnail, chat status
     * and quiz id. The video id travels as liveCourseID and the model id as classid.
     */
    public final void openLivePlayer(final LiveVideoModel liveVideoModel) {
        final Intent intent = new Intent(this.activity, LivePlayer1Activity.class);
        intent.putExtra("url", liveVideoModel.getFileLink());
        intent.putExtra("courseID", liveVideoModel.getCourseId());
        intent.putExtra("liveCourseID", liveVideoModel.getVideoId());
        intent.putExtra("ytFlag", liveVideoModel.getYtFlag());
        intent.putExtra("title", liveVideoModel.getTitle());
        intent.putExtra("image", liveVideoModel.getThumbnail());
        intent.putExtra("classid", liveVideoModel.getId());
        intent.putExtra("chat_status", liveVideoModel.getChatStatus());
        intent.putExtra("live_quiz_id", liveVideoModel.getLiveQuizId());
        this.activity.startActivity(intent);
    }

    /**
     * The callback gets an AllRecordModel built from the class first, and then StreamingActivity
     * starts. The record's third argument is always empty, and the intent carries only the
     * specialClass flag and the special course.
     */
    public final void openStreamingActivity(final LiveVideoModel liveVideoModel) {
        Logger2.log(liveVideoModel.toString());
        final AllRecordModel allRecordL = new AllRecordModel(liveVideoModel.getChatStatus(), liveVideoModel.getQuizTitleId(), "", liveVideoModel.getId(), liveVideoModel.getTitle(), liveVideoModel.getDownloadLink2(), liveVideoModel.getDownloadLink(), liveVideoModel.getThumbnail());
        this.callback.showLiveVideo(allRecordL);
        final Intent intent = new Intent(this.activity, StreamingActivity.class);
        intent.putExtra("specialClass", true);
        intent.putExtra("specialCourseModel", liveVideoModel.getSpecialCourse());
        this.activity.startActivity(intent);
    }

    /**
     * Opens the first PDF link; openSecondPdf differs only in reading the second link. Both pass
     * the title and the save flag.
     */
    public final void openPdf(final LiveVideoModel liveVideoModel) {
        final Intent intent = new Intent(this.activity, PdfViewerActivity.class);
        intent.putExtra("url", liveVideoModel.getPdfLink());
        intent.putExtra("title", liveVideoModel.getTitle());
        intent.putExtra("save_flag", liveVideoModel.getSaveFlag());
        this.activity.startActivity(intent);
    }

    public final void openSecondPdf(final LiveVideoModel liveVideoModel) {
        final Intent intent = new Intent(this.activity, PdfViewerActivity.class);
        intent.putExtra("url", liveVideoModel.getPdfLink2());
        intent.putExtra("title", liveVideoModel.getTitle());
        intent.putExtra("save_flag", liveVideoModel.getSaveFlag());
        this.activity.startActivity(intent);
    }

    /**
     * s is the stream URL and booleanExtra becomes qualitySelectionEnabled. From the no-stream
     * route the call is (file link, "", true); from a quality pick it is (stream path, stream
     * quality, false). The whole model also goes in as mainModel, and the recording schedule goes
     * in as chatID.
     */
    public final void openExoPlayer(final LiveVideoModel liveVideoModel, final String s, final String quality, final boolean booleanExtra) {
        final Intent intent = new Intent(this.activity, ExoLiveActivity.class);
        intent.putExtra("url", s);
        intent.putExtra("courseID", liveVideoModel.getCourseId());
        intent.putExtra("liveCourseID", liveVideoModel.getVideoId());
        intent.putExtra("ytFlag", liveVideoModel.getYtFlag());
        intent.putExtra("isPremiere", liveVideoModel.getIsPremiere());
        intent.putExtra("title", liveVideoModel.getTitle());
        intent.putExtra("chatID", liveVideoModel.getRecordingSchedule());
        intent.putExtra("image", liveVideoModel.getThumbnail());
        intent.putExtra("chat_status", liveVideoModel.getChatStatus());
        intent.putExtra("live_quiz_id", liveVideoModel.getLiveQuizId());
        intent.putExtra("isVideoSeekable", liveVideoModel.getLiveRewindEnable());
        intent.putExtra("qualitySelectionEnabled", booleanExtra);
        intent.putExtra("mainModel", liveVideoModel);
        intent.putExtra("quality", quality);
        this.activity.startActivity(intent);
    }

    /**
     * A null model is ignored. Otherwise, clicking the stored close view runs its dismiss listener
     * before the player starts, so closeButton must already have been set by the quality route of
     * onLiveClick.
     */
    @Override
    public void onQualityClick(final LiveStreamModel liveStreamModel, final LiveVideoModel liveVideoModel) {
        if (liveVideoModel != null) {
            this.closeButton.callOnClick();
            this.openExoPlayer(liveVideoModel, liveStreamModel.getPath(), liveStreamModel.getQuality(), false);
        }
    }

    /**
     * Every bind rebuilds the row's state and listeners from the item at position, because holders
     * are recycled between items.
     */
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        LiveViewHolder pager1StringViewHolder = (LiveViewHolder) holder;
        LiveVideoModel liveVideoModel = this.videos.get(position);

        Logger2.log(liveVideoModel.toString());
        // Locking changes the look only when AppConfig enables it.
        if (AppConfig.isLockingEnabled()) {
            // A locked row fades to 0.8 alpha, shows the lock icon and turns its action button
            // grey. An unlocked row returns to full alpha and hides the icon.
            if (this.isLocked(liveVideoModel)) {
                ((LinearLayout) pager1StringViewHolder.binding.titleOne).setAlpha((float) 0.8);
                ((ImageView) pager1StringViewHolder.binding.mathOne).setVisibility(View.VISIBLE);
                ((LinearLayout) pager1StringViewHolder.binding.actionButton).setBackgroundColor(activity.getResources().getColor(R.color.grey));
            } else {
                ((LinearLayout) pager1StringViewHolder.binding.titleOne).setAlpha((float) 1);
                ((ImageView) pager1StringViewHolder.binding.mathOne).setVisibility(View.GONE);
            }
        }
        ((TextView) pager1StringViewHolder.binding.textOne).setText(liveVideoModel.getTitle());
        // A row without its own thumbnail falls back to one that AppUtils derives from the file
        // link.
        if (!AppUtils.isNullOrEmpty(liveVideoModel.getThumbnail())) {
            AppUtils.loadImageWithPlaceholder(this.activity, (ImageView) pager1StringViewHolder.binding.imageOne, liveVideoModel.getThumbnail());
        } else {
            AppUtils.loadYoutubeThumbnail(this.activity, (ImageView) pager1StringViewHolder.binding.imageOne, liveVideoModel.getFileLink());
        }
        // Backgrounds alternate by position. For example, position 4 gives 4 % 2 = 0 and the
        // lighter #FCFCFC, while position 5 gives #F5F5F5.
        switch (position % 2) {
            case 0:
                ((LinearLayout) pager1StringViewHolder.binding.titleOne).setBackgroundColor(Color.parseColor("#FCFCFC"));
                break;
            case 1:
                ((LinearLayout) pager1StringViewHolder.binding.titleOne).setBackgroundColor(Color.parseColor("#F5F5F5"));
                break;
        }
        ((LinearLayout) pager1StringViewHolder.binding.titleOne).setOnClickListener(new app.adapter.ClickActionHandler(pager1StringViewHolder, 1));
        ((LinearLayout) pager1StringViewHolder.binding.actionButton).setOnClickListener(new LiveRowClickListener(this, liveVideoModel, 0));
        // The first PDF button shows whenever at least one link exists, and the second only when
        // both do. With a single link, that button's listener depends on which link it is; with
        // both, each button gets its own listener with code 1.
        if (AppUtils.isNullOrEmpty(liveVideoModel.getPdfLink()) && AppUtils.isNullOrEmpty(liveVideoModel.getPdfLink2())) {
            ((TextView) pager1StringViewHolder.binding.mathTwo).setVisibility(View.GONE);
            ((TextView) pager1StringViewHolder.binding.mathThree).setVisibility(View.GONE);
        } else if (AppUtils.isNullOrEmpty(liveVideoModel.getPdfLink()) && !AppUtils.isNullOrEmpty(liveVideoModel.getPdfLink2())) {
            ((TextView) pager1StringViewHolder.binding.mathTwo).setVisibility(View.VISIBLE);
            ((TextView) pager1StringViewHolder.binding.mathThree).setVisibility(View.GONE);
            ((TextView) pager1StringViewHolder.binding.mathTwo).setOnClickListener(new LiveVideoClickListener(this, liveVideoModel, 0));
        } else if (!AppUtils.isNullOrEmpty(liveVideoModel.getPdfLink()) && AppUtils.isNullOrEmpty(liveVideoModel.getPdfLink2())) {
            ((TextView) pager1StringViewHolder.binding.mathTwo).setVisibility(View.VISIBLE);
            ((TextView) pager1StringViewHolder.binding.mathThree).setVisibility(View.GONE);
            ((TextView) pager1StringViewHolder.binding.mathTwo).setOnClickListener(new RefreshClickListener(this, liveVideoModel, 0));
        } else if (!AppUtils.isNullOrEmpty(liveVideoModel.getPdfLink()) && !AppUtils.isNullOrEmpty(liveVideoModel.getPdfLink2())) {
            ((TextView) pager1StringViewHolder.binding.mathThree).setVisibility(View.VISIBLE);
            ((TextView) pager1StringViewHolder.binding.mathTwo).setVisibility(View.VISIBLE);
            ((TextView) pager1StringViewHolder.binding.mathTwo).setOnClickListener(new LiveRowClickListener(this, liveVideoModel, 1));
            ((TextView) pager1StringViewHolder.binding.mathThree).setOnClickListener(new LiveVideoClickListener(this, liveVideoModel, 1));

        }
        ((ImageView) pager1StringViewHolder.binding.imageTwo).setOnClickListener(new RefreshClickListener(this, liveVideoModel, 1));
    }


    @Override
    @NonNull
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflates element_course_live, then checks each required child in turn. i always holds
        // the id currently being looked for, so the thrown message names the first one missing; a
        // layout without the lock view, for example, fails with R.id.lock's resource name.
        View navHeader = LayoutInflater.from(this.activity).inflate(R.layout.element_course_live, parent, false);
        int i = R.id.data_layout;
        LinearLayout linearLayout = (LinearLayout) ViewFinder.findChildViewById(navHeader, R.id.data_layout);
        if (linearLayout != null) {
            i = com.razorpay.R.id.image;
            ImageView imageView = (ImageView) ViewFinder.findChildViewById(navHeader, com.razorpay.R.id.image);
            if (imageView != null) {
                // The inflated root itself is cast to LinearLayout and passed twice to the
                // binding.
                LinearLayout linearLayout2 = (LinearLayout) navHeader;
                i = R.id.lock;
                ImageView imageView2 = (ImageView) ViewFinder.findChildViewById(navHeader, R.id.lock);
                if (imageView2 != null) {
                    i = R.id.play;
                    ImageView imageView3 = (ImageView) ViewFinder.findChildViewById(navHeader, R.id.play);
                    if (imageView3 != null) {
                        i = com.razorpay.R.id.title;
                        TextView textView = (TextView) ViewFinder.findChildViewById(navHeader, com.razorpay.R.id.title);
                        if (textView != null) {
                            i = R.id.view_pdf;
                            TextView textView2 = (TextView) ViewFinder.findChildViewById(navHeader, R.id.view_pdf);
                            if (textView2 != null) {
                                i = R.id.view_pdf_2;
                                TextView textView3 = (TextView) ViewFinder.findChildViewById(navHeader, R.id.view_pdf_2);
                                if (textView3 != null) {
                                    i = R.id.watch;
                                    LinearLayout linearLayout3 = (LinearLayout) ViewFinder.findChildViewById(navHeader, R.id.watch);
                                    if (linearLayout3 != null) {
                                        ContentBinding binding = new ContentBinding(linearLayout2, linearLayout, imageView, imageView2, textView2, imageView3, textView, textView3, linearLayout2, linearLayout3);
                                        return new LiveViewHolder(binding);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(navHeader.getResources().getResourceName(i)));
    }

    /**
     * An item is locked only when both flags are the string "0". Adapter "0" with item "1" is
     * unlocked, and so is adapter "1" with item "0".
     */
    public final boolean isLocked(final LiveVideoModel liveVideoModel) {
        return "0".equals(this.freeFlag) && "0".equals(liveVideoModel.getFreeFlag());
    }

    @Override
    public int getItemCount() {
        return this.videos.size();
    }
}
