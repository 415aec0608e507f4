package app.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;

import com.theartofdev.edmodo.cropper.CropImageActivity;
import com.tornevo.core.activity.MyCourseActivity;

import java.io.File;
import java.io.FileOutputStream;

import app.AppHarness;
import backend.BackendServer;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

/** The live doubts tab of a bought course: a photo picked from the gallery goes to the crop screen (PhotoPickerCallback). */
@RunWith(RobolectricTestRunner.class)
public class LiveDoubtPhotoTest {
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

    /** The screen started last for a result (the shadow hands them newest first); the older ones are dropped. */
    private static Intent started(ShadowActivity shadow) {
        ShadowActivity.IntentForResult newest = shadow.getNextStartedActivityForResult();
        while (shadow.getNextStartedActivityForResult() != null) {
        }
        return newest.intent;
    }

    @Test
    public void aPhotoPickedInTheLiveDoubtsTabOpensTheCropScreen() throws Exception {
        app.community.LiveDoubtsTest.liveDoubtsFirst(server);
        MyCourseActivity course = AppHarness.openBoughtCourse(AppHarness.launchToMain());
        ProfileImageFragment page = app.community.LiveDoubtsTest.liveDoubtsTab(course);

        File photo = new File(course.getCacheDir(), "doubt.png");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        shadowOf(course.getApplication()).grantPermissions(android.Manifest.permission.READ_MEDIA_IMAGES);
        page.binding.closeButton.performClick();
        ShadowActivity shadow = shadowOf(course);
        Intent gallery = started(shadow);
        assertEquals(Intent.ACTION_CHOOSER, gallery.getAction());
        shadow.receiveResult(gallery, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));

        Intent crop = started(shadow);
        assertEquals(CropImageActivity.class.getName(), crop.getComponent().getClassName());
        Bundle extras = crop.getBundleExtra("CROP_IMAGE_EXTRA_BUNDLE");
        assertTrue(extras.getParcelable("CROP_IMAGE_EXTRA_SOURCE") instanceof Uri);
    }

    /** Without custom tabs the live doubts tab is PhotoCropFragment: showing it opens no gallery until a button asks. */
    @Test
    public void thePlainLiveDoubtsTabOpensNoGalleryByItself() {
        server.object("configuration").getAsJsonObject("paid_course").addProperty("PC_LIVE_DOUBTS", "1");
        shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.READ_MEDIA_IMAGES);
        MyCourseActivity course = AppHarness.openBoughtCourse(AppHarness.launchToMain());
        androidx.viewpager.widget.ViewPager pager = (androidx.viewpager.widget.ViewPager) course.purchasedCourseFragment.binding.cardView;
        AppHarness.waitUntil(() -> pager.getAdapter() != null && AppHarness.pageTitles(pager).contains(course.getString(com.acharya.classes.R.string.live_doubts)), 8000);
        pager.setCurrentItem(AppHarness.pageTitles(pager).indexOf(course.getString(com.acharya.classes.R.string.live_doubts)));
        AppHarness.childPage(course.purchasedCourseFragment, PhotoCropFragment.class);
        for (ShadowActivity.IntentForResult started; (started = shadowOf(course).getNextStartedActivityForResult()) != null; ) {
            assertEquals(null, started.intent.getAction());
        }
    }
}
