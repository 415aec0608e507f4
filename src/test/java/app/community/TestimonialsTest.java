package app.community;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.acharya.classes.R;
import com.google.gson.JsonObject;
import com.tornevo.core.activity.MainActivity;
import com.tornevo.core.activity.TestimonialActivity;

import app.AppHarness;
import backend.BackendServer;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Job 54: writing a testimonial from the drawer's Testimonial row, against the stand-in. */
@RunWith(RobolectricTestRunner.class)
public class TestimonialsTest {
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

    /** Opens the app and taps the drawer's row of the type (added last when the drawer has none). */
    static MainActivity tapDrawerRow(BackendServer server, String type) {
        if (BackendServer.find(server.object("app_settings").getAsJsonArray("nav_drawer"), "type", type) == null) {
            JsonObject row = new JsonObject();
            row.addProperty("position", 99);
            row.addProperty("title", type);
            row.addProperty("type", type);
            server.object("app_settings").getAsJsonArray("nav_drawer").add(row);
        }
        MainActivity main = AppHarness.launchToMain();
        AppHarness.tapDrawerRow(main, type);
        return main;
    }

    @Test
    public void theDrawersTestimonialRowSendsTheRatingAndText() {
        TestimonialActivity form = AppHarness.follow(tapDrawerRow(server, "Testimonial"), TestimonialActivity.class);
        form.ratingBar.setRating(4);
        form.testimonialInput.setText("Clear notes and quick answers.");
        AppHarness.tap(form, R.string.submit);
        assertTrue(AppHarness.waitUntil(form::isFinishing, 10000));
        JsonObject kept = server.collection("submitted_testimonials").get(0).getAsJsonObject();
        assertEquals("4", kept.get("rating").getAsString());
        assertEquals("Clear notes and quick answers.", kept.get("testimonial").getAsString());
        assertEquals("101", kept.get("user_id").getAsString());
    }

    @Test
    public void anEmptyTestimonialIsNotSentAndARefusedOneKeepsTheForm() {
        TestimonialActivity form = AppHarness.follow(tapDrawerRow(server, "Testimonial"), TestimonialActivity.class);
        form.ratingBar.setRating(5);
        AppHarness.tap(form, R.string.submit);
        assertEquals("All fields are mandatory", ShadowToast.getTextOfLatestToast());
        assertEquals(0, server.hits("post/insert_testimonial"));

        server.fail("post/insert_testimonial", 500);
        form.testimonialInput.setText("Great classes");
        AppHarness.tap(form, R.string.submit);
        assertTrue(AppHarness.waitUntil(() -> server.hits("post/insert_testimonial") == 1 && form.submitButton.isEnabled(), 10000));
        assertTrue(!form.isFinishing());
        assertEquals(0, server.collection("submitted_testimonials").size());
    }
}
