package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import com.acharya.classes.R;

/** The fit-app course page (R.layout.activity_fit_app_slider_course): its root and the overlay over the course. */
public final class FitAppSliderCourseBinding {
    public final View root;
    public final RelativeLayout overlayLayout;

    private FitAppSliderCourseBinding(View root) {
        this.root = root;
        overlayLayout = root.findViewById(R.id.overlay_layout);
    }

    public static FitAppSliderCourseBinding inflate(LayoutInflater inflater) {
        return new FitAppSliderCourseBinding(inflater.inflate(R.layout.activity_fit_app_slider_course, null, false));
    }
}
