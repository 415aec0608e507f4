package app.community;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.Spinner;

import com.tornevo.core.activity.CourseLiveDoubtsActivity;
import com.tornevo.core.activity.LiveDoubtsActivity;
import com.tornevo.core.activity.MyCourseActivity;

import app.AppHarness;
import backend.BackendServer;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Job 49: a live doubt asked from a bought course's live doubts tab, in the subject the user picks. */
@RunWith(RobolectricTestRunner.class)
public class LiveDoubtsTest {
    private BackendServer server;

    @Before
    public void setUp() throws Exception {
        server = BackendServer.start(0);
        AppHarness.configure(server, true);
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /** The course page's own tabs (PC_CUSTOM_TABS) with the live doubts tab on, first. */
    public static void liveDoubtsFirst(BackendServer server) {
        com.google.gson.JsonObject paidCourse = server.object("configuration").getAsJsonObject("paid_course");
        paidCourse.addProperty("PC_CUSTOM_TABS", "1");
        paidCourse.addProperty("PC_LIVE_DOUBTS", "1");
        String[] tabs = {"LIVE_DOUBTS", "LIVE_UPCOMING", "RECORDED", "RECORDED_UPCOMING", "TEST", "TELEGRAM", "ALL_DOUBTS", "MY_DOUBTS", "DEMO", "FEED", "QUIZ", "ONLY_UPCOMING"};
        for (int i = 0; i < tabs.length; i++) {
            paidCourse.addProperty("PC_" + tabs[i] + "_POSITION", String.valueOf(i));
        }
    }

    /** The course page's live doubts tab, once it is shown. */
    public static app.ui.ProfileImageFragment liveDoubtsTab(MyCourseActivity course) {
        return AppHarness.childPage(course.purchasedCourseFragment, app.ui.ProfileImageFragment.class);
    }

    @Test
    public void theLiveDoubtsTileOpensThePageWhoseAskButtonOpensTheSubjects() {
        com.tornevo.core.activity.MainActivity main = AppHarness.launchToMain();
        AppHarness.waitUntil(() -> AppHarness.content(main) instanceof app.ui.HomeFragment5, 5000);
        ((app.ui.HomeFragment5) AppHarness.content(main)).onItemClick(61);
        LiveDoubtsActivity screen = AppHarness.follow(main, LiveDoubtsActivity.class);
        app.ui.ProfileImageFragment page = (app.ui.ProfileImageFragment) screen.getSupportFragmentManager().findFragmentById(com.acharya.classes.R.id.fragment_host);
        AppHarness.waitUntil(() -> page.binding != null, 5000);
        page.binding.footerButton.performClick();
        CourseLiveDoubtsActivity ask = AppHarness.follow(screen, CourseLiveDoubtsActivity.class);
        assertTrue(ask.askMode);
        LinearLayout form = (LinearLayout) ((android.view.ViewGroup) AppHarness.root(ask).findViewById(android.R.id.content)).getChildAt(0);
        assertTrue(AppHarness.waitUntil(() -> ((Spinner) form.getChildAt(1)).getCount() == 2, 8000));
    }

    /** The camera (started last for a result) writes its photo (60 x 40) into the file its uri names, in the app's pictures folder; its intent. */
    public static android.content.Intent takePhoto(org.robolectric.shadows.ShadowActivity shadow, android.content.Context context) throws java.io.IOException {
        android.content.Intent camera = shadow.getNextStartedActivityForResult().intent;
        assertEquals(android.provider.MediaStore.ACTION_IMAGE_CAPTURE, camera.getAction());
        android.net.Uri output = camera.getParcelableExtra(android.provider.MediaStore.EXTRA_OUTPUT);
        try (java.io.OutputStream out = new java.io.FileOutputStream(new java.io.File(app.util2.AppUtils.getMediaDirectory(context), output.getLastPathSegment()))) {
            android.graphics.Bitmap.createBitmap(60, 40, android.graphics.Bitmap.Config.ARGB_8888).compress(android.graphics.Bitmap.CompressFormat.PNG, 100, out);
        }
        shadow.receiveResult(camera, android.app.Activity.RESULT_OK, new android.content.Intent());
        return camera;
    }

    /** The crop screen started last from screen crops the photo; the ask button's screen posts it in the chosen subject. */
    public static void cropAndAsk(BackendServer server, android.app.Activity screen, android.view.View askButton) {
        org.robolectric.shadows.ShadowActivity shadow = org.robolectric.Shadows.shadowOf(screen);
        android.content.Intent crop = shadow.getNextStartedActivityForResult().intent;
        com.theartofdev.edmodo.cropper.CropImageActivity cropper = org.robolectric.Robolectric.buildActivity(com.theartofdev.edmodo.cropper.CropImageActivity.class, crop).setup().get();
        AppHarness.tap(cropper, "Crop");
        shadow.receiveResult(crop, org.robolectric.Shadows.shadowOf(cropper).getResultCode(), org.robolectric.Shadows.shadowOf(cropper).getResultIntent());
        askButton.performClick();
        CourseLiveDoubtsActivity ask = AppHarness.follow(screen, CourseLiveDoubtsActivity.class);
        LinearLayout form = (LinearLayout) ((android.view.ViewGroup) AppHarness.root(ask).findViewById(android.R.id.content)).getChildAt(0);
        Spinner subjects = (Spinner) form.getChildAt(1);
        Button send = (Button) form.getChildAt(3);
        assertTrue(AppHarness.waitUntil(() -> subjects.getCount() == 2 && send.isEnabled(), 8000));
        subjects.setSelection(1);
        AppHarness.waitUntil(() -> "12".equals(ask.subjectId), 5000);
        send.performClick();
        assertTrue(AppHarness.waitUntil(() -> server.collection("live_doubts_posted").size() == 1, 8000));
        com.google.gson.JsonObject doubt = server.collection("live_doubts_posted").get(0).getAsJsonObject();
        assertEquals("12", doubt.get("subject_id").getAsString());
        assertEquals(ask.courseId, doubt.get("course_id").getAsString());
        // The photo (60 x 40) as the crop screen's window (inset by a tenth on each side) cut it.
        byte[] image = android.util.Base64.decode(doubt.get("image").getAsString(), android.util.Base64.DEFAULT);
        android.graphics.Bitmap posted = android.graphics.BitmapFactory.decodeByteArray(image, 0, image.length);
        assertEquals("48x32", posted.getWidth() + "x" + posted.getHeight());
    }

    /** The photo the camera takes goes to the crop screen; the cropped photo is asked in the chosen subject. */
    @Test
    public void aCameraPhotoIsCroppedAndPostedInTheChosenSubject() throws Exception {
        liveDoubtsFirst(server);
        AppHarness.installCamera();
        MyCourseActivity course = AppHarness.openBoughtCourse(AppHarness.launchToMain());
        app.ui.ProfileImageFragment tab = liveDoubtsTab(course);
        org.robolectric.shadows.ShadowActivity shadow = org.robolectric.Shadows.shadowOf(course);
        while (shadow.getNextStartedActivityForResult() != null) {
        }
        ((android.view.View) tab.binding.secondaryAction).performClick();
        takePhoto(shadow, course);
        cropAndAsk(server, course, tab.binding.footerButton);
    }

    /** An unbought course's live doubts tab shows its notice; its camera and gallery buttons only say the course must be bought. */
    @Test
    public void anUnboughtCoursesLiveDoubtsTakeNoPhoto() {
        liveDoubtsFirst(server);
        com.tornevo.core.activity.MainActivity main = AppHarness.launchToMain();
        main.openCourse("4", "-1", "0");
        MyCourseActivity course = AppHarness.follow(main, MyCourseActivity.class);
        app.ui.ProfileImageFragment page = liveDoubtsTab(course);
        assertEquals(android.view.View.VISIBLE, page.binding.title.getVisibility());
        org.robolectric.shadows.ShadowActivity shadow = org.robolectric.Shadows.shadowOf(course);
        while (shadow.getNextStartedActivityForResult() != null) {
        }
        for (android.view.View button : new android.view.View[] {(android.view.View) page.binding.secondaryAction, page.binding.closeButton}) {
            org.robolectric.shadows.ShadowToast.reset();
            button.performClick();
            assertEquals("You have to purchase the course to post doubts", org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
        }
        assertEquals(null, shadow.getNextStartedActivityForResult());
    }
}
