package app.courses;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import com.acharya.classes.R;
import com.google.gson.JsonObject;
import com.tornevo.core.activity.FitAppSliderCourseActivity;
import com.tornevo.core.activity.MainActivity;
import com.tornevo.core.activity.SliderCourseActivity;
import com.tornevo.core.activity.UpTeacherDetailsActivity;
import com.tornevo.core.model.CourseModel;

import java.util.List;

import androidx.recyclerview.widget.RecyclerView;

import app.AppHarness;
import app.ui.CourseDetailFragment5;
import backend.BackendServer;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Job 8: the slider course page (a slider or feed item opens it with the course id) and the fit-app course page. */
@RunWith(RobolectricTestRunner.class)
public class CoursePagesTest {
    private BackendServer server;
    private MainActivity main;

    @Before
    public void setUp() throws Exception {
        server = BackendServer.start(0);
        AppHarness.configure(server, true);
        main = AppHarness.launchToMain();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /** The page that the drawer's feed opens from its course post (item type 1), here about the course. */
    private SliderCourseActivity sliderPage(String courseId) {
        server.collection("feed_posts").get(1).getAsJsonObject().addProperty("item_id", courseId);
        AppHarness.tapDrawerRow(main, -1);
        com.tornevo.core.activity.FeedActivity feed = AppHarness.follow(main, com.tornevo.core.activity.FeedActivity.class);
        RecyclerView posts = ((app.ui.FeedFragment) feed.getSupportFragmentManager().getFragments().get(0)).binding.feedRecycler;
        AppHarness.waitUntil(() -> posts.getAdapter() != null && posts.getAdapter().getItemCount() == 5, 8000);
        posts.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(8000, View.MeasureSpec.EXACTLY));
        posts.layout(0, 0, 1000, 8000);
        posts.findViewHolderForAdapterPosition(1).itemView.performClick();
        SliderCourseActivity page = AppHarness.follow(feed, SliderCourseActivity.class);
        AppHarness.waitUntil(() -> page.courseModel != null, 8000);
        return page;
    }

    /** Taps request demo, types the phone number into the dialog and submits it. */
    private static void requestDemo(SliderCourseActivity page, String phone) {
        AppHarness.tap(page, R.string.request_demo);
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.number)).setText(phone);
        dialog.findViewById(R.id.submit_request).performClick();
    }

    @Test
    public void job8TheSliderPageShowsTheCourseAndTakesADemoRequestAndItsCode() {
        SliderCourseActivity page = sliderPage("1");
        List<String> texts = AppHarness.texts(AppHarness.root(page));
        assertTrue(String.valueOf(texts), texts.containsAll(List.of("Foundation Maths Class 9", "₹ 2999.00", "Buy now")));

        requestDemo(page, "9876500001");
        AppHarness.waitUntil(() -> server.collection("demo_requests").size() == 1, 8000);
        JsonObject request = server.collection("demo_requests").get(0).getAsJsonObject();
        assertEquals("1", request.get("itemid").getAsString());
        assertEquals("9876500001", request.get("phone").getAsString());

        ((EditText) page.demoOtpView.getChildAt(0)).setText(request.get("democode").getAsString());
        AppHarness.tap(page, R.string.verify);
        // the stand-in keeps the verification before the app's toast says so
        AppHarness.waitUntil(() -> "Demo verified".equals(ShadowToast.getTextOfLatestToast()), 8000);
        assertTrue(request.has("verified"));
        assertEquals("Demo verified", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void job8TheFitAppPageShowsPriceAgainstMrpAndTheTeacher() {
        main.courseViewModel.setSelectedCourse(new com.google.gson.Gson().fromJson(server.collection("courses").get(1), CourseModel.class));
        FitAppSliderCourseActivity page = Robolectric.buildActivity(FitAppSliderCourseActivity.class).setup().get();
        AppHarness.waitUntil(() -> page.loadingView.getVisibility() == View.GONE, 8000);
        AppHarness.waitUntil(() -> false, 200);
        View root = AppHarness.root(page);
        root.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), 0);
        root.layout(0, 0, 1000, root.getMeasuredHeight());
        List<String> texts = AppHarness.texts(root);
        // The user has the course (the seed's course_purchases): it is offered to view, not for sale.
        assertTrue(String.valueOf(texts), texts.containsAll(List.of("Physics Crash Course", "1999", "Dr. Kavita Rao", "View course")));
        assertEquals(1, server.hits("get/course_by_id"));
    }

    @Test
    public void aDemoNeedsTenDigitsAndAWrongCodeOrAMissingCourseIsRefused() {
        SliderCourseActivity page = sliderPage("3");
        requestDemo(page, "98765");
        assertEquals(page.getString(R.string.please_enter_10_digit_number), ShadowToast.getTextOfLatestToast());
        assertEquals(0, server.hits("post/request_demo"));

        ((EditText) page.demoOtpView.getChildAt(0)).setText("0000");
        AppHarness.tap(page, R.string.verify);
        AppHarness.waitUntil(() -> server.hits("post/request_demo_verification") > 0, 8000);
        AppHarness.waitUntil(() -> false, 300);
        assertEquals(page.getString(R.string.something_went_wrong_), ShadowToast.getTextOfLatestToast());
        assertTrue(server.collection("demo_requests").isEmpty());

        server.fail("get/course_by_id", 500);
        Intent intent = new Intent(main, SliderCourseActivity.class).putExtra("id", "99");
        SliderCourseActivity missing = Robolectric.buildActivity(SliderCourseActivity.class, intent).setup().get();
        AppHarness.waitUntil(() -> server.hits("get/course_by_id") > 0, 8000);
        AppHarness.waitUntil(() -> false, 300);
        assertEquals(null, missing.courseModel);
        assertEquals(missing.getString(R.string.server_error), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void job8ATeachersCourseOpensItsTeacherDetailPageWhoseBuyTakesACouponAndPostsTheOrder() {
        Intent intent = new Intent(main, UpTeacherDetailsActivity.class).putExtra("teacher_id", "11");
        UpTeacherDetailsActivity teacher = Robolectric.buildActivity(UpTeacherDetailsActivity.class, intent).setup().get();
        RecyclerView list = teacher.findViewById(R.id.course_list);
        AppHarness.waitUntil(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 2, 8000);
        list.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), 0);
        list.layout(0, 0, 1000, 3000);
        list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.view_details).performClick();
        AppHarness.waitUntil(() -> false, 300);
        CourseDetailFragment5 page = (CourseDetailFragment5) teacher.getSupportFragmentManager().getFragments().get(0);
        List<String> texts = AppHarness.texts(page.requireView());
        assertTrue(String.valueOf(texts), texts.containsAll(List.of("Physics Crash Course", "24 Videos", "8 Course PDF", "5 Tests", "1999", "Live classes")));

        page.buyCourseLayout.performClick();
        page.bottomSheet.findViewById(R.id.apply_coupon).performClick();
        ((EditText) page.bottomSheet.findViewById(R.id.coupon_text)).setText("SAVE10");
        page.bottomSheet.findViewById(R.id.submit_coupon).performClick();
        View message = page.bottomSheet.findViewById(R.id.coupon_message_layout);
        AppHarness.waitUntil(() -> message.getVisibility() == View.VISIBLE, 8000);
        assertTrue(AppHarness.texts(message).toString(), AppHarness.texts(message).get(0).endsWith(" - 10% off"));
        page.bottomSheet.findViewById(R.id.razorpay_layout).performClick();
        AppHarness.waitUntil(() -> server.collection("orders").size() == 1, 8000);
        assertEquals("2", server.collection("orders").get(0).getAsJsonObject().get("itemid").getAsString());
        assertEquals("SAVE10", server.collection("orders").get(0).getAsJsonObject().get("coupon_code").getAsString());
    }

    /** The newer teacher page recreated by the system (a rotation) lists the teacher's courses again. */
    @Test
    public void theNewerTeacherPageListsTheCoursesAgainAfterARotation() {
        Intent intent = new Intent(main, UpTeacherDetailsActivity.class).putExtra("teacher_id", "11");
        org.robolectric.android.controller.ActivityController<UpTeacherDetailsActivity> teacher = Robolectric.buildActivity(UpTeacherDetailsActivity.class, intent).setup();
        teacher.recreate();
        assertTrue(AppHarness.waitUntil(() -> {
            RecyclerView list = teacher.get().findViewById(R.id.course_list);
            return list != null && list.getAdapter() != null && list.getAdapter().getItemCount() == 2;
        }, 8000));
    }

    @Test
    public void aTeacherWithoutCoursesShowsTheNoItemPanelOnTheNewerTeacherPage() {
        Intent intent = new Intent(main, UpTeacherDetailsActivity.class).putExtra("teacher_id", "13");
        UpTeacherDetailsActivity teacher = Robolectric.buildActivity(UpTeacherDetailsActivity.class, intent).setup().get();
        AppHarness.waitUntil(() -> teacher.findViewById(R.id.no_item_layout).getVisibility() == View.VISIBLE, 8000);
        assertEquals(View.GONE, teacher.findViewById(R.id.course_list).getVisibility());
        assertEquals(View.GONE, teacher.findViewById(R.id.header).getVisibility());
    }
}
