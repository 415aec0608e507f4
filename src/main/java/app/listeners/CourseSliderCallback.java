/*
 * Fills the slider course screen from the result of a Retrofit request for course data, writing
 * straight into the activity's public fields and views. A network failure logs the throwable and
 * shows a server-error toast. An unsuccessful response logs the user out only for code 401 and
 * otherwise does nothing. On success the first course in the data list becomes the activity's
 * course model, and the callback uses it to choose video or thumbnail, set the purchase controls
 * and button label, build a one-item instructor list, and show price, discount and up to five
 * feature lines.
 */
package app.listeners;

import android.text.Spannable;
import android.text.style.StrikethroughSpan;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.acharya.classes.R;
import com.tornevo.core.activity.FitAppSliderCourseActivity;
import com.tornevo.core.model.InstructorDataItem;
import com.tornevo.core.model.SliderCourseResponse;

import app.adapter.CourseInstructorAdapter;
import app.config.AppConfig;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import app.logging.Logger2;
import app.util2.AppUtils;
import com.bumptech.glide.Glide;

import java.util.ArrayList;

public final class CourseSliderCallback implements Callback<SliderCourseResponse> {
    public final FitAppSliderCourseActivity activity;

    public CourseSliderCallback(FitAppSliderCourseActivity fitAppSliderCourseActivity) {
        this.activity = fitAppSliderCourseActivity;
    }

    @Override
    public final void onFailure(Call<SliderCourseResponse> call, Throwable t) {
        Logger2.log(app.util2.TextHelpers.appendThrowableMessage(t, app.util2.SharedHelpers.builderOf("Slider Failure : ")));
        FitAppSliderCourseActivity fitAppSliderCourseActivity = this.activity;
        Toast.makeText(fitAppSliderCourseActivity, fitAppSliderCourseActivity.getResources().getString(R.string.server_error), 0).show();
    }

    @Override
    public final void onResponse(Call<SliderCourseResponse> call, Response<SliderCourseResponse> response) {
        // Any non-2xx code leaves the screen untouched except 401, which is treated as an expired
        // session.
        if (!response.isSuccessful() || response.code() >= 300) {
            if (401 == response.code()) {
                // The toast uses the activity's activityContext field, and logout runs after it;
                // the return stops any further screen update.
                AppCompatActivity context = this.activity.activityContext;
                Toast.makeText(context, context.getResources().getString(R.string.session_timeout), 0).show();
                this.activity.logout();
                return;
            }
            return;
        }
        // Null and empty lists are both skipped before get(0).
        if (response.body().getData() != null && !response.body().getData().isEmpty()) {
            // Only the first item is used, even when the list holds more, and it is stored on the
            // activity so that playDemoVideo and the checks below read the same model.
            this.activity.courseModel = response.body().getData().get(0);
            // Example: a null or empty demo-video string hides the video layout (8 is View.GONE)
            // and loads the thumbnail URL with Glide; any non-empty value shows the video layout
            // (0 is View.VISIBLE) and hands the URL to playDemoVideo.
            if (AppUtils.isNullOrEmpty(this.activity.courseModel.getCourseDemoVideo())) {
                this.activity.videoLayout.setVisibility(8);
                this.activity.thumbnailImage.setVisibility(0);
                Glide.with(this.activity).load(this.activity.courseModel.getCourseThumbnail()).into(this.activity.thumbnailImage);
            } else {
                this.activity.videoLayout.setVisibility(0);
                this.activity.thumbnailImage.setVisibility(8);
                FitAppSliderCourseActivity fitAppSliderCourseActivity = this.activity;
                fitAppSliderCourseActivity.playDemoVideo(fitAppSliderCourseActivity.courseModel.getCourseDemoVideo());
            }
            // The name is read again from the response's first item, the same element courseModel
            // was taken from.
            this.activity.courseNameText.setText(response.body().getData().get(0).getCourseName());
            // The loading view is hidden only on this path, so a failure or a null or empty data
            // list leaves it showing.
            this.activity.loadingView.setVisibility(8);
            // Paid means isPaid is exactly "1"; null or any other value, such as "0", counts as
            // unpaid and gets "buy now". With purchase options on, the layout is shown for unpaid
            // courses and hidden for paid ones; with them off, its visibility is not touched and
            // only the label changes.
            if (AppConfig.isPurchaseOptionsEnabled()) {
                this.activity.purchaseOptionsLayout.setVisibility(0);
                if (this.activity.courseModel.getIsPaid() == null || !"1".equals(this.activity.courseModel.getIsPaid())) {
                    this.activity.buyButton.setText(this.activity.getResources().getString(R.string.buy_now));
                } else {
                    this.activity.purchaseOptionsLayout.setVisibility(8);
                    this.activity.buyButton.setText(this.activity.getResources().getString(R.string.view_course));
                }
            } else if (this.activity.courseModel.getIsPaid() == null || !"1".equals(this.activity.courseModel.getIsPaid())) {
                this.activity.buyButton.setText(this.activity.getResources().getString(R.string.buy_now));
            } else {
                this.activity.buyButton.setText(this.activity.getResources().getString(R.string.view_course));
            }
            // The list always holds exactly one instructor, built from the first course's teacher
            // name, id and image, and a fresh adapter replaces any earlier one on each successful
            // response.
            ArrayList<InstructorDataItem> arrayList = new ArrayList<>();
            arrayList.add(new InstructorDataItem(response.body().getData().get(0).getTeacherName(), response.body().getData().get(0).getTeacherId(), response.body().getData().get(0).getTeacherImage()));
            FitAppSliderCourseActivity fitAppSliderCourseActivity2 = this.activity;
            fitAppSliderCourseActivity2.instructorAdapter = new CourseInstructorAdapter(fitAppSliderCourseActivity2.activityContext, true);
            this.activity.instructorAdapter.setItems(arrayList);
            this.activity.instructorRecycler.setHasFixedSize(true);
            FitAppSliderCourseActivity fitAppSliderCourseActivity3 = this.activity;
            fitAppSliderCourseActivity3.instructorRecycler.setLayoutManager(new LinearLayoutManager(fitAppSliderCourseActivity3.activityContext));
            FitAppSliderCourseActivity fitAppSliderCourseActivity4 = this.activity;
            fitAppSliderCourseActivity4.instructorRecycler.setAdapter(fitAppSliderCourseActivity4.instructorAdapter);
            this.activity.instructorRecycler.setVisibility(0);
            this.activity.instructorLabel.setVisibility(0);
            // The price text is set from the raw string even when the MRP line ends up hidden
            // below.
            this.activity.priceText.setText(response.body().getData().get(0).getPrice());
            // Show the struck-through MRP and discount only when the MRP is above a positive price
            if (this.activity.courseModel.getMrp().isEmpty() || this.activity.courseModel.getPrice().isEmpty() || Integer.parseInt(this.activity.courseModel.getMrp()) <= Integer.parseInt(this.activity.courseModel.getPrice()) || Integer.parseInt(this.activity.courseModel.getMrp()) <= 0 || Integer.parseInt(this.activity.courseModel.getPrice()) <= 0) {
                this.activity.mrpText.setVisibility(8);
                this.activity.mrpLabel.setVisibility(8);
                this.activity.discountText.setVisibility(8);
            } else {
                this.activity.mrpText.setVisibility(0);
                this.activity.mrpLabel.setVisibility(0);
                this.activity.discountText.setVisibility(0);
                StrikethroughSpan strikethroughSpan = new StrikethroughSpan();
                // BufferType.SPANNABLE makes getText() return a Spannable so the cast below holds;
                // the span covers the whole MRP string, and flag 33 is SPAN_EXCLUSIVE_EXCLUSIVE.
                this.activity.mrpText.setText(this.activity.courseModel.getMrp(), TextView.BufferType.SPANNABLE);
                ((Spannable) this.activity.mrpText.getText()).setSpan(strikethroughSpan, 0, this.activity.courseModel.getMrp().length(), 33);
                FitAppSliderCourseActivity fitAppSliderCourseActivity5 = this.activity;
                fitAppSliderCourseActivity5.discountText.setText(AppUtils.getDiscountPercent(fitAppSliderCourseActivity5.courseModel.getMrp(), this.activity.courseModel.getPrice()));
            }
            // Each feature line is only ever made visible here, when its text is non-null and
            // non-empty; an empty feature keeps whatever visibility the layout gave it.
            if (this.activity.courseModel.getCourseFeature1() != null && !this.activity.courseModel.getCourseFeature1().isEmpty()) {
                this.activity.feature1Text.setVisibility(0);
                this.activity.feature1Text.setText(this.activity.courseModel.getCourseFeature1());
            }
            if (this.activity.courseModel.getCourseFeature2() != null && !this.activity.courseModel.getCourseFeature2().isEmpty()) {
                this.activity.feature2Text.setVisibility(0);
                this.activity.feature2Text.setText(this.activity.courseModel.getCourseFeature2());
            }
            if (this.activity.courseModel.getCourseFeature3() != null && !this.activity.courseModel.getCourseFeature3().isEmpty()) {
                this.activity.feature3Text.setVisibility(0);
                this.activity.feature3Text.setText(this.activity.courseModel.getCourseFeature3());
            }
            if (this.activity.courseModel.getCourseFeature4() != null && !this.activity.courseModel.getCourseFeature4().isEmpty()) {
                this.activity.feature4Text.setVisibility(0);
                this.activity.feature4Text.setText(this.activity.courseModel.getCourseFeature4());
            }
            // The fifth feature uses an early return instead of a nested if; as the last step it
            // skips nothing else.
            if (this.activity.courseModel.getCourseFeature5() == null || this.activity.courseModel.getCourseFeature5().isEmpty()) {
                return;
            }
            this.activity.feature5Text.setVisibility(0);
            this.activity.feature5Text.setText(this.activity.courseModel.getCourseFeature5());
        }
    }
}
