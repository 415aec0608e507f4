package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.acharya.classes.R;
import com.google.android.exoplayer2.ui.PlayerView;

import in.aabhasjindal.otptextview.OtpTextView;

/** Views of the slider course page (R.layout.activity_slider_course). */
public final class SliderCourseBinding {
    public final View root;
    public final RelativeLayout playerContainer;
    public final PlayerView playerView;
    public final ImageView fullScreen;
    public final ImageView thumbnail;
    public final TextView name;
    public final TextView price;
    public final TextView showDetails;
    public final LinearLayout detailsLayout;
    public final TextView description;
    public final Button requestDemo;
    public final OtpTextView otpView;
    public final Button verify;
    public final Button buyCourse;
    public final FrameLayout container;

    private SliderCourseBinding(View root) {
        this.root = root;
        playerContainer = root.findViewById(R.id.player_container);
        playerView = root.findViewById(R.id.player_view);
        fullScreen = root.findViewById(R.id.full_screen);
        thumbnail = root.findViewById(R.id.thumbnail);
        name = root.findViewById(R.id.name);
        price = root.findViewById(R.id.price);
        showDetails = root.findViewById(R.id.show_details);
        detailsLayout = root.findViewById(R.id.details_layout);
        description = root.findViewById(R.id.description);
        requestDemo = root.findViewById(R.id.request_demo);
        otpView = root.findViewById(R.id.otp_view);
        verify = root.findViewById(R.id.verify);
        buyCourse = root.findViewById(R.id.buy_course);
        container = root.findViewById(R.id.slider_course_container);
    }

    public static SliderCourseBinding inflate(LayoutInflater inflater) {
        return new SliderCourseBinding(inflater.inflate(R.layout.activity_slider_course, null, false));
    }
}
