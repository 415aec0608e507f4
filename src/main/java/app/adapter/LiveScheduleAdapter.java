/*
 * Shows live and upcoming class videos, as a vertical list or, when horizontal is set, as a strip
 * of cards sized from the screen width. getItemViewType maps liveStatus "1" to 1, "3" to 2 and
 * anything else to 0. Create and bind distinguish only 0, the upcoming row, from any non-zero
 * value, the live row, so statuses 1 and 3 share the live layout. Live rows get watch and PDF
 * click handlers. Quality-picker callbacks come back into this adapter, which closes the dialog
 * through closeButton and starts ExoLiveActivity or StreamingActivity.
 */
package app.adapter;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.acharya.classes.R;
import com.tornevo.core.activity.ExoLiveActivity;
import com.tornevo.core.activity.MainActivity;
import com.tornevo.core.activity.StreamingActivity;
import com.tornevo.core.model.AllRecordModel;
import com.tornevo.core.model.LiveStreamModel;
import com.tornevo.core.model.LiveVideoModel;
import com.tornevo.core.model.QualityModel;

import app.callback2.LiveView;
import app.util2.AppUtils;
import java.util.List;
import app.logging.Logger2;
import app.layout.ViewInflater;

public final class LiveScheduleAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements QualityAdapter.QualityListener, LiveQualityAdapter.OnQualityClickListener {
    public List<LiveVideoModel> liveVideos;
    public Context context;
    /**
     * This is assigned from outside the class. Both quality callbacks click it, so it must be set
     * before they can fire, or they throw a NullPointerException.
     */
    public ImageView closeButton;
    public Activity activity;
    public Dialog dialog;
    public boolean horizontal;
    /**
     * Overwritten each time a holder is created in horizontal mode. It holds the current display
     * width in pixels.
     */
    public int screenWidth;
    public LiveView listener;

    public LiveScheduleAdapter(Context context, List<LiveVideoModel> liveVideos, Dialog dialog, boolean horizontal, LiveView liveView) {
        this.context = context;
        this.liveVideos = liveVideos;
        // The context must be an Activity, or this cast throws. In horizontal mode,
        // UpcomingViewHolder further requires that Activity to be a MainActivity.
        this.activity = (Activity) context;
        this.dialog = dialog;
        this.horizontal = horizontal;
        this.listener = liveView;
    }

    public final int getItemCount() {
        return liveVideos.size();
    }

    /**
     * Examples: "1" gives 1, "3" gives 2, and "2" or "0" gives 0. The comparison ignores case, and
     * the status must be non-null.
     */
    public final int getItemViewType(int position) {
        int status;
        if (liveVideos.get(position).getLiveStatus().equalsIgnoreCase("1")) {
            status = 1;
        } else {
            if (liveVideos.get(position).getLiveStatus().equalsIgnoreCase("3")) {
                return 2;
            }
            status = 0;
        }
        return status;
    }

    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // Both 1 and 2 produce a LiveViewHolder. This matches onBindViewHolder, which casts to
        // LiveViewHolder for every non-zero type.
        return viewType ==0 ? new UpcomingViewHolder(ViewInflater.inflate(viewGroup, R.layout.upcomingrow_timetable, viewGroup, false)):
                new LiveViewHolder(ViewInflater.inflate(viewGroup, R.layout.timetableliverow, viewGroup, false));
    }

    /**
     * Every extra is read from the model, except the stream url, the chosen quality and the
     * selection flag, which come from the caller. The whole model is also attached as mainModel.
     * specialClass is always true on this path.
     */
    public final void startExoLive(LiveVideoModel liveVideoModel, String url, String quality, boolean qualitySelectionEnabled) {
        Logger2.log(liveVideoModel.toString());
        Intent intent = new Intent(context, ExoLiveActivity.class);
        intent.putExtra("url", url);
        intent.putExtra("chatID", liveVideoModel.getRecordingSchedule());
        intent.putExtra("isPremiere", liveVideoModel.getIsPremiere());
        intent.putExtra("title", liveVideoModel.getTitle());
        intent.putExtra("image", liveVideoModel.getThumbnail());
        intent.putExtra("courseID", liveVideoModel.getCourseId());
        intent.putExtra("liveCourseID", liveVideoModel.getVideoId());
        intent.putExtra("ytFlag", liveVideoModel.getYtFlag());
        intent.putExtra("specialClass", true);
        intent.putExtra("qualitySelectionEnabled", qualitySelectionEnabled);
        intent.putExtra("specialCourseModel", liveVideoModel.getSpecialCourse());
        intent.putExtra("chat_status", liveVideoModel.getChatStatus());
        intent.putExtra("live_quiz_id", liveVideoModel.getLiveQuizId());
        intent.putExtra("mainModel", liveVideoModel);
        intent.putExtra("quality", quality);
        context.startActivity(intent);
    }

    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        // The type is derived again from the position rather than read from the holder. The
        // mapping is identical, so the cast below matches the holder that onCreateViewHolder made.
        int viewType = getItemViewType(position);
        if (viewType == 0) {
            UpcomingViewHolder upcomingViewHolder = (UpcomingViewHolder) viewHolder;
            LiveVideoModel liveVideoModel = liveVideos.get(position);
            upcomingViewHolder.titleView.setText(liveVideoModel.getTitle());
            // An explicit thumbnail is used when present. Otherwise the image is derived from the
            // video's file link.
            if (!AppUtils.isNullOrEmpty(liveVideoModel.getThumbnail())) {
                AppUtils.loadImageWithPlaceholder(context, upcomingViewHolder.thumbnail, liveVideoModel.getThumbnail());
            } else {
                AppUtils.loadYoutubeThumbnail(context, upcomingViewHolder.thumbnail, liveVideoModel.getFileLink());
            }
            TextView dateView = upcomingViewHolder.dateText;
            dateView.setText(activity.getResources().getString(R.string.live_at) + " " + liveVideoModel.getDateAndTime());
            // On upcoming rows only the video button reacts, with a not-live handler. The row
            // itself gets no click handler.
            upcomingViewHolder.youtubeButton.setOnClickListener(new VideoNotLiveClickListener(upcomingViewHolder));
            // Alternating white and grey rows apply only to the vertical list. Horizontal cards
            // keep the layout's own background.
            if (!horizontal) {
                if (position % 2 == 0) {
                    upcomingViewHolder.mainLayout.setBackgroundColor(context.getResources().getColor(R.color.white));
                } else {
                    upcomingViewHolder.mainLayout.setBackgroundColor(context.getResources().getColor(R.color.background_list_grey));
                }
            }
        } else {
            LiveViewHolder liveViewHolder = (LiveViewHolder) viewHolder;
            final LiveVideoModel liveVideoModel2 = liveVideos.get(position);
            liveViewHolder.titleView.setText(liveVideoModel2.getTitle());
            if (!AppUtils.isNullOrEmpty(liveVideoModel2.getThumbnail())) {
                AppUtils.loadImageWithPlaceholder(activity, liveViewHolder.thumbnail, liveVideoModel2.getThumbnail());
            } else {
                AppUtils.loadYoutubeThumbnail(activity, liveViewHolder.thumbnail, liveVideoModel2.getFileLink());
            }
            liveViewHolder.youtubeButton.setOnClickListener(new LiveVideoClickListener3(liveViewHolder, liveVideoModel2, LiveViewHolder.defaultFlag));
            liveViewHolder.mainLayout.setOnClickListener(new ClickActionHandler(liveViewHolder, 14));
            // The four branches cover every combination of the two PDF links. With neither link,
            // both buttons are hidden. With exactly one link, only the first button is shown, and
            // its listener depends on which link exists. With both links, each button gets its own
            // listener.
            if (AppUtils.isNullOrEmpty(liveVideoModel2.getPdfLink()) && AppUtils.isNullOrEmpty(liveVideoModel2.getPdfLink2())) {
                liveViewHolder.pdfButton.setVisibility(View.GONE);
                liveViewHolder.pdfButton2.setVisibility(View.GONE);
            } else if (AppUtils.isNullOrEmpty(liveVideoModel2.getPdfLink()) && !AppUtils.isNullOrEmpty(liveVideoModel2.getPdfLink2())) {
                liveViewHolder.pdfButton.setVisibility(View.VISIBLE);
                liveViewHolder.pdfButton2.setVisibility(View.GONE);
                liveViewHolder.pdfButton.setOnClickListener(new PdfLinkClickListener(liveViewHolder, liveVideoModel2, LiveViewHolder.defaultFlag));
            } else if (!AppUtils.isNullOrEmpty(liveVideoModel2.getPdfLink()) && AppUtils.isNullOrEmpty(liveVideoModel2.getPdfLink2())) {
                liveViewHolder.pdfButton.setVisibility(View.VISIBLE);
                liveViewHolder.pdfButton2.setVisibility(View.GONE);
                liveViewHolder.pdfButton.setOnClickListener(new LiveVideoClickListener3(liveViewHolder, liveVideoModel2, 1));
            } else if (!AppUtils.isNullOrEmpty(liveVideoModel2.getPdfLink()) && !AppUtils.isNullOrEmpty(liveVideoModel2.getPdfLink2())) {
                liveViewHolder.pdfButton2.setVisibility(View.VISIBLE);
                liveViewHolder.pdfButton.setVisibility(View.VISIBLE);
                liveViewHolder.pdfButton.setOnClickListener(new ViewClickDispatcher(liveViewHolder, liveVideoModel2, 9));
                liveViewHolder.pdfButton2.setOnClickListener(new PdfLinkClickListener(liveViewHolder, liveVideoModel2, 1));
            }

            if (!horizontal) {
                if (position % 2 == 0) {
                    liveViewHolder.mainLayout.setBackgroundColor(context.getResources().getColor(R.color.white));
                } else {
                    liveViewHolder.mainLayout.setBackgroundColor(context.getResources().getColor(R.color.background_list_grey));
                }
            }
            // On vertical lists on small screens, for example a 4.3-inch diagonal, the row is
            // reweighted. The image and data columns get zero width and split the row's space 2:4
            // by weight, each with a 10 px left margin. Larger screens keep the layout's own
            // sizes.
            if (!horizontal && AppUtils.getScreenDiagonalInches(activity) <= 4.5d) {
                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(-1, -2, 7.0f);
                liveViewHolder.mainLayout.setLayoutParams(layoutParams);
                LinearLayout.LayoutParams layoutParams2 = new LinearLayout.LayoutParams(0, -1, 2.0f);
                layoutParams2.setMargins(10, 0, 0, 0);
                liveViewHolder.imageLayout.setLayoutParams(layoutParams2);
                LinearLayout.LayoutParams layoutParams3 = new LinearLayout.LayoutParams(0, -2, 4.0f);
                layoutParams3.setMargins(10, 0, 0, 0);
                liveViewHolder.dataLayout.setLayoutParams(layoutParams3);
                liveViewHolder.mainLayout.setPadding(5, 5, 5, 5);
            }
        }
    }

    @Override
    public final void onQualityRecordPicked(QualityModel qualityModel, AllRecordModel record) {
    }


    @Override
    public final void onQualityClick(LiveStreamModel liveStreamModel, LiveVideoModel liveVideoModel) {
        // A null model is ignored. The dialog closes first, then the live player starts with the
        // chosen stream's path and quality, with quality selection turned off.
        if (liveVideoModel != null) {
            closeButton.callOnClick();
            startExoLive(liveVideoModel, liveStreamModel.getPath(), liveStreamModel.getQuality(), false);
        }
    }

    @Override
    public final void onQualityVideoPicked(QualityModel qualityModel, LiveVideoModel liveVideoModel) {
        // The thumbnail is the model's own when present, otherwise getYoutubeMqThumb of the file
        // link. The record goes to the listener, not into the intent, which carries only the
        // special-class flag and the course.
        AllRecordModel record = new AllRecordModel(liveVideoModel.getChatStatus(), liveVideoModel.getQuizTitleId(), "", liveVideoModel.getId(), liveVideoModel.getTitle(), "", qualityModel.getPath(), !AppUtils.isNullOrEmpty(liveVideoModel.getThumbnail()) ? liveVideoModel.getThumbnail() : AppUtils.getYoutubeMqThumb(liveVideoModel.getFileLink()));
        record.setCourseId(liveVideoModel.getCourseId());
        record.setYtFlag(liveVideoModel.getYtFlag());
        record.setShowQualities(false);
        this.listener.showLiveRecord(record);
        Intent intent = new Intent(context, StreamingActivity.class);
        intent.putExtra("specialClass", true);
        intent.putExtra("specialCourseModel", liveVideoModel.getSpecialCourse());
        context.startActivity(intent);
        // Here the dialog closes after the activity starts. onQualityClick closes it before.
        this.closeButton.callOnClick();
    }

    public final class LiveViewHolder extends RecyclerView.ViewHolder {

        public static final int defaultFlag = 0;
        /**
         * Exposes the enclosing adapter to code that holds only a holder, such as the click
         * listeners built in onBindViewHolder.
         */
        public final LiveScheduleAdapter liveVideoDialog = LiveScheduleAdapter.this;
        public ImageView thumbnail = (ImageView) itemView.findViewById(com.razorpay.R.id.icon);
        public TextView titleView = (TextView) itemView.findViewById(R.id.youtubelive_title);
        public LinearLayout youtubeButton = (LinearLayout) itemView.findViewById(R.id.youtubevideobutton);
        public TextView pdfButton = (TextView) itemView.findViewById(R.id.viewpdfbutton);
        public TextView pdfButton2 = (TextView) itemView.findViewById(R.id.viewpdfbutton2);
        public LinearLayout mainLayout;
        public LinearLayout dataLayout;
        public LinearLayout imageLayout;

        public LiveViewHolder(View view) {
            super(view);
            mainLayout = (LinearLayout) view.findViewById(R.id.mainlayout);
            ImageView play = (ImageView) itemView.findViewById(R.id.play);
            dataLayout = (LinearLayout) itemView.findViewById(R.id.data_layout);
            imageLayout = (LinearLayout) itemView.findViewById(R.id.image_layout);
            // Horizontal cards are the screen width divided by 1.45. For example, a 1080 px screen
            // gives 744.8, truncated to 744 px. The cast requires mainlayout's params to be
            // RecyclerView.LayoutParams.
            if (horizontal) {
                DisplayMetrics displayMetrics = new DisplayMetrics();
                activity.getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
                screenWidth = displayMetrics.widthPixels;
                double width = screenWidth / 1.45;
                ViewGroup.MarginLayoutParams layoutParams = (RecyclerView.LayoutParams) mainLayout.getLayoutParams();
                layoutParams.height = layoutParams.height;
                layoutParams.width = (int) width;
                mainLayout.setLayoutParams(layoutParams);
            }
        }
    }

    public final class UpcomingViewHolder extends RecyclerView.ViewHolder {
        public final LiveScheduleAdapter liveVideoDialog = LiveScheduleAdapter.this;
        public ImageView thumbnail;
        public TextView titleView;
        public TextView dateText;
        public LinearLayout youtubeButton;
        public LinearLayout mainLayout;

        public UpcomingViewHolder(View view) {
            super(view);
            titleView = (TextView) view.findViewById(R.id.youtubelive_title);
            dateText = (TextView) view.findViewById(R.id.upcomingtext);
            thumbnail = (ImageView) view.findViewById(com.razorpay.R.id.icon);
            youtubeButton = (LinearLayout) view.findViewById(R.id.youtubevideobutton);
            mainLayout = (LinearLayout) view.findViewById(R.id.mainlayout);
            // This path requires the activity to be a MainActivity, and mainlayout's params to be
            // FrameLayout.LayoutParams. The width rule is the same as for live cards: the screen
            // width divided by 1.45.
            if (horizontal) {
                DisplayMetrics displayMetrics = new DisplayMetrics();
                ((MainActivity) activity).getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
                screenWidth = displayMetrics.widthPixels;
                FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) mainLayout.getLayoutParams();
                layoutParams.height = layoutParams.height;
                layoutParams.width = (int) (screenWidth / 1.45d);
                mainLayout.setLayoutParams(layoutParams);
            }
        }
    }
}
