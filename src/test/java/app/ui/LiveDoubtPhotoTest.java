package app.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.acharya.classes.R;
import com.google.android.material.tabs.TabLayout;
import com.theartofdev.edmodo.cropper.CropImageActivity;
import com.tornevo.core.activity.MainActivity;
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
        // The course page's own tabs (PC_CUSTOM_TABS), each at its configured place, with the live doubts tab on.
        com.google.gson.JsonObject paidCourse = server.object("configuration").getAsJsonObject("paid_course");
        paidCourse.addProperty("PC_CUSTOM_TABS", "1");
        paidCourse.addProperty("PC_LIVE_DOUBTS", "1");
        String[] tabs = {"LIVE_UPCOMING", "RECORDED", "RECORDED_UPCOMING", "TEST", "TELEGRAM", "ALL_DOUBTS", "MY_DOUBTS", "DEMO", "FEED", "LIVE_DOUBTS", "QUIZ", "ONLY_UPCOMING"};
        for (int i = 0; i < tabs.length; i++) {
            paidCourse.addProperty("PC_" + tabs[i] + "_POSITION", String.valueOf(i));
        }
        MainActivity main = AppHarness.launchToMain();
        MyCourseActivity course = AppHarness.openBoughtCourse(main);
        PurchasedCourseFragment pages = course.purchasedCourseFragment;
        String liveDoubts = course.getString(R.string.live_doubts);
        assertTrue(AppHarness.waitUntil(() -> pages.tabTitles.contains(liveDoubts)
                && ((TabLayout) pages.binding.nameText).getTabCount() == pages.tabTitles.size(), 8000));
        ((TabLayout) pages.binding.nameText).getTabAt(pages.tabTitles.indexOf(liveDoubts)).select();
        ProfileImageFragment[] page = new ProfileImageFragment[1];
        AppHarness.waitUntil(() -> {
            for (Fragment f : course.purchasedCourseFragment.getChildFragmentManager().getFragments()) {
                if (f instanceof ProfileImageFragment && f.getView() != null) {
                    page[0] = (ProfileImageFragment) f;
                }
            }
            return page[0] != null;
        }, 8000);
        assertTrue(String.valueOf(pages.getChildFragmentManager().getFragments()), page[0] != null);

        File photo = new File(course.getCacheDir(), "doubt.png");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        shadowOf(course.getApplication()).grantPermissions(android.Manifest.permission.READ_MEDIA_IMAGES);
        page[0].binding.closeButton.performClick();
        ShadowActivity shadow = shadowOf(course);
        Intent gallery = started(shadow);
        assertEquals(Intent.ACTION_CHOOSER, gallery.getAction());
        shadow.receiveResult(gallery, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));

        Intent crop = started(shadow);
        assertEquals(CropImageActivity.class.getName(), crop.getComponent().getClassName());
        Bundle extras = crop.getBundleExtra("CROP_IMAGE_EXTRA_BUNDLE");
        assertTrue(extras.getParcelable("CROP_IMAGE_EXTRA_SOURCE") instanceof Uri);
    }
}
