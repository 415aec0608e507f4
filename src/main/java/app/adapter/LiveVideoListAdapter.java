/*
 * Shows scheduled live classes in two row layouts. An item whose live status equals "1", ignoring
 * case, gets the live layout, and any other item gets the upcoming layout; getItemViewType makes
 * the choice and both onCreateViewHolder and onBindViewHolder act on it. Each holder builds its
 * binding by looking up required children in a fixed order and throws with the resource name of
 * the first one missing. Rows connect their views to listener objects built from the holder, the
 * model and an integer code. The open methods start a player activity with extras copied from a
 * LiveVideoModel, and onQualityClick opens ExoLiveActivity for a chosen stream.
 */
package app.adapter;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.binding.FragmentAllCourseBinding;
import app.binding.LiveChatItemBinding;
import app.callback2.LiveVideoView;
import app.util2.AppUtils;

import com.acharya.classes.R;
import com.tornevo.core.activity.ExoLiveActivity;
import com.tornevo.core.activity.LivePlayer1Activity;
import com.tornevo.core.activity.StreamingActivity;
import com.tornevo.core.model.AllRecordModel;
import com.tornevo.core.model.LiveStreamModel;
import com.tornevo.core.model.LiveVideoModel;

import app.layout.ViewInflater;
import app.logging.Logger2;
import app.views.ViewFinder;

import java.util.List;

public final class LiveVideoListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements LiveQualityAdapter.OnQualityClickListener {
    public Activity activity;
    public List<LiveVideoModel> videos;
    public LiveVideoView listener;
    public Dialog dialog;
    /**
     * No code here assigns this field, so it must be set from outside before onQualityClick runs,
     * because that method clicks it whenever the model is not null.
     */
    public ImageView hiddenPlayButton;

    public LiveVideoListAdapter(Activity activity, LiveVideoView listener, List<LiveVideoModel> videos, Dialog dialog) {
        this.activity = activity;
        this.videos = videos;
        this.listener = listener;
        this.dialog = dialog;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int i) {
        // The types come from getItemViewType: 0 means upcoming, and any other value, in practice
        // 1, means live.
        if (i == 0) {
            return new UpcomingViewHolder(ViewInflater.inflate(parent, R.layout.upcomingrow_timetable, parent, false));
        }
        return new LiveViewHolder(ViewInflater.inflate(parent, R.layout.timetableliverow, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The type is worked out again from the position, so the cast below matches the holder
        // that onCreateViewHolder made for that same type.
        int viewType = getItemViewType(position);
        if (viewType == 0) {
            UpcomingViewHolder upcomingViewHolder = (UpcomingViewHolder) holder;
            LiveVideoModel video = this.videos.get(position);
            ((TextView) upcomingViewHolder.binding.detailCard).setText(video.getTitle());
            // A stored thumbnail wins; with none, the image is taken from the file link instead.
            if (!AppUtils.isNullOrEmpty(video.getThumbnail())) {
                AppUtils.loadImageWithPlaceholder(upcomingViewHolder.binding.getLinearRoot().getContext(), (ImageView) upcomingViewHolder.binding.userImage, video.getThumbnail());
            } else {
                AppUtils.loadYoutubeThumbnail(upcomingViewHolder.binding.getLinearRoot().getContext(), (ImageView) upcomingViewHolder.binding.userImage, video.getFileLink());
            }
            ((TextView) upcomingViewHolder.binding.commentText).setText(LiveVideoListAdapter.this.activity.getResources().getString(R.string.live_at) + " " + video.getDateAndTime());
            ((LinearLayout) upcomingViewHolder.binding.timeText).setOnClickListener(new ClickActionHandler(upcomingViewHolder, 18));
            // Alternates white and grey, with even positions white, and sets the color on every
            // bind so recycled rows are reset.
            if (position % 2 == 0) {
                ((LinearLayout) upcomingViewHolder.binding.cardView).setBackgroundColor(LiveVideoListAdapter.this.activity.getResources().getColor(R.color.white));
            } else {
                ((LinearLayout) upcomingViewHolder.binding.cardView).setBackgroundColor(LiveVideoListAdapter.this.activity.getResources().getColor(R.color.background_list_grey));
            }
        } else if (viewType == 1) {
            // Live rows show the title selected, which lets a TextView set to marquee scroll; the
            // click listeners are replaced on each bind.
            LiveViewHolder liveViewHolder = (LiveViewHolder) holder;
            LiveVideoModel video2 = this.videos.get(position);
            ((TextView) liveViewHolder.binding.subtitleView).setText(video2.getTitle());
            ((TextView) liveViewHolder.binding.subtitleView).setSelected(true);
            // Same thumbnail rule as upcoming rows: a stored thumbnail first, the file link
            // otherwise.
            if (!AppUtils.isNullOrEmpty(video2.getThumbnail())) {
                AppUtils.loadImageWithPlaceholder(liveViewHolder.binding.getRoot2().getContext(), (ImageView) liveViewHolder.binding.iconView, video2.getThumbnail());
            } else {
                AppUtils.loadYoutubeThumbnail(liveViewHolder.binding.getRoot2().getContext(), (ImageView) liveViewHolder.binding.iconView, video2.getFileLink());
            }
            ((LinearLayout) liveViewHolder.binding.priceLayoutParent).setOnClickListener(new LiveVideoClickListener2(liveViewHolder, video2, 0));
            ((LinearLayout) liveViewHolder.binding.noNetworkLayout).setOnClickListener(new ClickActionHandler(liveViewHolder, 17));
            // At least one PDF link is present. With only the second link, one button opens it
            // through code 0. With only the first, one button goes through LiveVideoClickListener2
            // code 1. With both, two buttons are shown. The three inner branches cover every case
            // the outer test allows, so visibility is always set.
            if (!AppUtils.isNullOrEmpty(video2.getPdfLink()) || !AppUtils.isNullOrEmpty(video2.getPdfLink2())) {
                if (AppUtils.isNullOrEmpty(video2.getPdfLink()) && !AppUtils.isNullOrEmpty(video2.getPdfLink2())) {
                    ((TextView) liveViewHolder.binding.browseCourseView).setVisibility(0);
                    // The second button is hidden because only one link exists.
                    liveViewHolder.binding.titleView.setVisibility(8);
                    ((TextView) liveViewHolder.binding.browseCourseView).setOnClickListener(new PdfOpenClickListener(liveViewHolder, video2, 0));
                } else if (!AppUtils.isNullOrEmpty(video2.getPdfLink()) && AppUtils.isNullOrEmpty(video2.getPdfLink2())) {
                    ((TextView) liveViewHolder.binding.browseCourseView).setVisibility(0);
                    liveViewHolder.binding.titleView.setVisibility(8);
                    ((TextView) liveViewHolder.binding.browseCourseView).setOnClickListener(new LiveVideoClickListener2(liveViewHolder, video2, 1));
                } else if (!AppUtils.isNullOrEmpty(video2.getPdfLink()) && !AppUtils.isNullOrEmpty(video2.getPdfLink2())) {
                    ((TextView) liveViewHolder.binding.browseCourseView).setVisibility(0);
                    // Both buttons are shown, and each gets its own listener for one of the two
                    // links.
                    liveViewHolder.binding.titleView.setVisibility(0);
                    ((TextView) liveViewHolder.binding.browseCourseView).setOnClickListener(new ViewClickDispatcher(liveViewHolder, video2, 17));
                    liveViewHolder.binding.titleView.setOnClickListener(new PdfOpenClickListener(liveViewHolder, video2, 1));
                }
            } else {
                ((TextView) liveViewHolder.binding.browseCourseView).setVisibility(8);
                // With no PDF links, both buttons are hidden so a recycled row shows no stale
                // button.
                liveViewHolder.binding.titleView.setVisibility(8);
            }
            ((ImageView) liveViewHolder.binding.imageView).setOnClickListener(new LiveVideoClickListener2(liveViewHolder, video2, 2));
            // The same even-white, odd-grey rule as upcoming rows, applied to the row's outer
            // layout.
            if (position % 2 == 0) {
                ((LinearLayout) liveViewHolder.binding.noNetworkLayout).setBackgroundColor(LiveVideoListAdapter.this.activity.getResources().getColor(R.color.white));
            } else {
                ((LinearLayout) liveViewHolder.binding.noNetworkLayout).setBackgroundColor(LiveVideoListAdapter.this.activity.getResources().getColor(R.color.background_list_grey));
            }
            // compact row on small screens
            if (AppUtils.getScreenDiagonalInches(LiveVideoListAdapter.this.activity) <= 4.5d) {
                // -1 is MATCH_PARENT and -2 is WRAP_CONTENT. The two children below get zero width
                // with weights 2 and 4, so in a horizontal parent their weights decide their
                // widths. These params are only ever set and never put back, which fits because
                // the screen size does not change between binds.
                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(-1, -2, 7.0f);
                ((LinearLayout) liveViewHolder.binding.noNetworkLayout).setLayoutParams(layoutParams);
                LinearLayout.LayoutParams layoutParams2 = new LinearLayout.LayoutParams(0, -1, 2.0f);
                // setMargins and setPadding take pixels, so the 10 and 5 here do not scale with
                // screen density.
                layoutParams2.setMargins(10, 0, 0, 0);
                ((LinearLayout) liveViewHolder.binding.emptyStateBinding).setLayoutParams(layoutParams2);
                LinearLayout.LayoutParams layoutParams3 = new LinearLayout.LayoutParams(0, -2, 4.0f);
                layoutParams3.setMargins(10, 0, 0, 0);
                ((LinearLayout) liveViewHolder.binding.containerLayout).setLayoutParams(layoutParams3);
                ((LinearLayout) liveViewHolder.binding.noNetworkLayout).setPadding(5, 5, 5, 5);
            }
        }
    }

    @Override
    public int getItemCount() {
        // Reads the caller's list directly, so the caller must notify the adapter after changing
        // it.
        return this.videos.size();
    }

    // 1 for a class that is live now, 0 otherwise
    @Override
    public int getItemViewType(int position) {
        // equalsIgnoreCase on the constant tolerates a null status, and such an item is treated as
        // upcoming.
        if ("1".equalsIgnoreCase(this.videos.get(position).getLiveStatus())) {
            return 1;
        }
        return 0;
    }

    public final class LiveViewHolder extends RecyclerView.ViewHolder {
        /**
         * Holds the outer adapter, so code given only the holder can reach it.
         */
        public final LiveVideoListAdapter adapter = LiveVideoListAdapter.this;
        public FragmentAllCourseBinding binding;

        public LiveViewHolder(View view) {
            super(view);
            // id follows the lookup in progress; if image_layout is missing, the error names
            // image_layout.
            int id = R.id.data_layout;
            LinearLayout dataLayout = (LinearLayout) ViewFinder.findChildViewById(view, R.id.data_layout);
            if (dataLayout != null) {
                id = com.razorpay.R.id.icon;
                ImageView icon = (ImageView) ViewFinder.findChildViewById(view, com.razorpay.R.id.icon);
                if (icon != null) {
                    id = R.id.image_layout;
                    LinearLayout imageLayout = (LinearLayout) ViewFinder.findChildViewById(view, R.id.image_layout);
                    if (imageLayout != null) {
                        // The layout root must be a LinearLayout, and it fills two binding slots:
                        // the root and the row whose background and size change at bind.
                        LinearLayout rootLayout = (LinearLayout) view;
                        id = R.id.play;
                        ImageView playButton = (ImageView) ViewFinder.findChildViewById(view, R.id.play);
                        if (playButton != null) {
                            id = R.id.viewpdfbutton;
                            TextView viewPdfButton = (TextView) ViewFinder.findChildViewById(view, R.id.viewpdfbutton);
                            if (viewPdfButton != null) {
                                id = R.id.viewpdfbutton2;
                                TextView viewPdfButton2 = (TextView) ViewFinder.findChildViewById(view, R.id.viewpdfbutton2);
                                if (viewPdfButton2 != null) {
                                    id = R.id.youtubelive_title;
                                    TextView titleText = (TextView) ViewFinder.findChildViewById(view, R.id.youtubelive_title);
                                    if (titleText != null) {
                                        id = R.id.youtubevideobutton;
                                        LinearLayout videoButton = (LinearLayout) ViewFinder.findChildViewById(view, R.id.youtubevideobutton);
                                        if (videoButton != null) {
                                            this.binding = new FragmentAllCourseBinding(rootLayout, dataLayout, icon, imageLayout, rootLayout, playButton, viewPdfButton,
                                                    viewPdfButton2, titleText, videoButton);
                                            return;
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
            // Reached only when some lookup returned null, and id then names that view.
            String resourceName = view.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
    }

    public final class UpcomingViewHolder extends RecyclerView.ViewHolder {
        public final LiveVideoListAdapter adapter = LiveVideoListAdapter.this;
        public LiveChatItemBinding binding;

        public UpcomingViewHolder(View view) {
            super(view);
            // The same fail-fast lookup as the live holder, but over the upcoming layout's five
            // children.
            int id = com.razorpay.R.id.icon;
            ImageView icon = (ImageView) ViewFinder.findChildViewById(view, com.razorpay.R.id.icon);
            if (icon != null) {
                // The root must be a LinearLayout, and it is used as both the binding root and the
                // row that gets the alternating color.
                LinearLayout rootLayout = (LinearLayout) view;
                id = R.id.upcomingtext;
                TextView upcomingText = (TextView) ViewFinder.findChildViewById(view, R.id.upcomingtext);
                if (upcomingText != null) {
                    id = R.id.viewpdfbutton;
                    TextView viewPdfButton = (TextView) ViewFinder.findChildViewById(view, R.id.viewpdfbutton);
                    if (viewPdfButton != null) {
                        id = R.id.youtubelive_title;
                        TextView titleText = (TextView) ViewFinder.findChildViewById(view, R.id.youtubelive_title);
                        if (titleText != null) {
                            id = R.id.youtubevideobutton;
                            LinearLayout videoButton = (LinearLayout) ViewFinder.findChildViewById(view, R.id.youtubevideobutton);
                            if (videoButton != null) {
                                this.binding = new LiveChatItemBinding(rootLayout, icon, rootLayout, upcomingText, viewPdfButton, titleText, videoButton);
                                return;
                            }
                        }
                    }
                }
            }
            String resourceName = view.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
    }

    /**
     * The class id goes under both "liveCourseID" and "classid", and the course id under both
     * "courseID" and "courseId", so the receiver can read either key.
     */
    public final void openLivePlayer(LiveVideoModel videoModel) {
        Intent intent = new Intent(this.activity, LivePlayer1Activity.class);
        intent.putExtra("url", videoModel.getFileLink());
        intent.putExtra("title", videoModel.getTitle());
        intent.putExtra("courseID", videoModel.getCourseId());
        intent.putExtra("liveCourseID", videoModel.getId());
        intent.putExtra("ytFlag", videoModel.getYtFlag());
        intent.putExtra("image", videoModel.getThumbnail());
        intent.putExtra("classid", videoModel.getId());
        intent.putExtra("courseId", videoModel.getCourseId());
        intent.putExtra("chat_status", videoModel.getChatStatus());
        intent.putExtra("live_quiz_id", videoModel.getLiveQuizId());
        this.activity.startActivity(intent);
    }

    /**
     * Builds a record from the model, sets its current URL to the first download link and its
     * secondary URL to empty, and hands it to the listener before starting StreamingActivity. The
     * intent itself carries only specialClass set to false.
     */
    public final void openStreamingScreen(LiveVideoModel videoModel) {
        AllRecordModel courseRecord = new AllRecordModel(videoModel.getChatStatus(), "", "", videoModel.getId(), videoModel.getTitle(), videoModel.getDownloadLink2(), videoModel.getDownloadLink(), videoModel.getThumbnail());
        courseRecord.setCurrentUrl(videoModel.getDownloadLink());
        courseRecord.setSecondaryUrl("");
        courseRecord.setYtFlag(videoModel.getYtFlag());
        courseRecord.setCourseId(videoModel.getCourseId());
        this.listener.showLiveVideo(courseRecord);
        Logger2.log(courseRecord.toString());
        Intent intent = new Intent(this.activity, StreamingActivity.class);
        intent.putExtra("specialClass", false);
        this.activity.startActivity(intent);
    }

    /**
     * The stream URL and quality come from the caller rather than the model, so one model can open
     * at different qualities. Putting the whole model in as "mainModel" compiles only because
     * LiveVideoModel is Parcelable or Serializable.
     */
    public final void openExoPlayer(LiveVideoModel videoModel, String videoUrl, String quality, boolean qualitySelectionEnabled) {
        Logger2.log(videoModel.toString());
        Intent intent = new Intent(this.activity, ExoLiveActivity.class);
        intent.putExtra("url", videoUrl);
        intent.putExtra("courseID", videoModel.getCourseId());
        intent.putExtra("liveCourseID", videoModel.getId());
        intent.putExtra("ytFlag", videoModel.getYtFlag());
        intent.putExtra("title", videoModel.getTitle());
        intent.putExtra("image", videoModel.getThumbnail());
        intent.putExtra("isPremiere", videoModel.getIsPremiere());
        intent.putExtra("chat_status", videoModel.getChatStatus());
        intent.putExtra("isVideoSeekable", videoModel.getLiveRewindEnable());
        intent.putExtra("live_quiz_id", videoModel.getLiveQuizId());
        intent.putExtra("chatID", videoModel.getRecordingSchedule());
        intent.putExtra("qualitySelectionEnabled", qualitySelectionEnabled);
        intent.putExtra("mainModel", videoModel);
        intent.putExtra("quality", quality);
        this.activity.startActivity(intent);
    }

    @Override
    public final void onQualityClick(LiveStreamModel selectedQuality, LiveVideoModel liveVideoModel) {
        // A null model does nothing. Otherwise the hidden play button is clicked first, then the
        // chosen stream opens with quality selection turned off.
        if (liveVideoModel != null) {
            this.hiddenPlayButton.callOnClick();
            openExoPlayer(liveVideoModel, selectedQuality.getPath(), selectedQuality.getQuality(), false);
        }
    }
}
