package app.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.graphics.Rect;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.acharya.classes.R;
import com.tornevo.core.activity.MainActivity;
import com.tornevo.core.activity.OpeningActivity;
import com.tornevo.core.activity.SignInActivity;
import com.tornevo.core.activity.SplashActivity;

import java.util.ArrayList;
import java.util.List;

import app.AppHarness;
import backend.BackendServer;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * The screens on a phone of 360 by 740 dp, walked by touch from the launcher: the opening screen,
 * the sign-in, then the main screen and each tab of its bottom bar. On each screen, every control
 * and text shown has a size, lies inside the parts that show it (or in a list or scroll view that
 * scrolls to it), and a touch at a control's middle reaches that control.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h740dp-xhdpi")
public class PhoneScreensTest {

    @Test
    public void eachScreenFromTheStartShowsItsControlsWhereATouchReachesThem() throws Exception {
        BackendServer server = BackendServer.start(0);
        try {
            AppHarness.configure(server, false);
            OpeningActivity opening = AppHarness.follow(Robolectric.buildActivity(SplashActivity.class).setup().get(), OpeningActivity.class);
            check(opening);
            View signInButton = AppHarness.find(AppHarness.root(opening), opening.getString(R.string.sign_in));
            assertTrue("No view shows " + opening.getString(R.string.sign_in), signInButton != null);
            touch(signInButton);
            SignInActivity signIn = AppHarness.follow(opening, SignInActivity.class);
            check(signIn);
            signIn.emailField.setText("rohit@example.com");
            signIn.passwordField.setText("rohit123");
            touch(signIn.signInButton);
            MainActivity main = AppHarness.follow(signIn, MainActivity.class);
            check(main);
            android.view.Menu tabs = main.binding.bottomNavigation.getMenu();
            for (int i = 1; i < tabs.size(); i++) {
                touch(main.findViewById(tabs.getItem(i).getItemId()));
                assertEquals(tabs.getItem(i).getItemId(), main.binding.bottomNavigation.getSelectedItemId());
                check(main);
            }
        } finally {
            server.stop();
        }
    }

    /** Touches the middle of the view, as a finger does, once the view is laid out. */
    private static void touch(View view) {
        AppHarness.waitUntil(() -> false, 500);
        assertTrue(where(view) + " is not reached by a touch", reached(view));
        Rect bounds = bounds(view);
        float x = bounds.exactCenterX();
        float y = bounds.exactCenterY();
        long time = SystemClock.uptimeMillis();
        View root = view.getRootView();
        root.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, x, y, 0));
        root.dispatchTouchEvent(MotionEvent.obtain(time, time + 50, MotionEvent.ACTION_UP, x, y, 0));
        AppHarness.waitUntil(() -> false, 300);
    }

    /** Lists each shown control or text that has no size, lies outside what shows it, or that a touch misses. */
    private static void check(Activity screen) {
        AppHarness.waitUntil(() -> false, 2500);
        View root = AppHarness.root(screen);
        List<String> faults = new ArrayList<>();
        check(root, new Rect(0, 0, root.getWidth(), root.getHeight()), false, faults);
        assertTrue(screen.getClass().getSimpleName() + ": " + faults, faults.isEmpty());
    }

    private static void check(View view, Rect shown, boolean scrolls, List<String> faults) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        Rect bounds = bounds(view);
        boolean shows = view.isClickable() || (view instanceof TextView && ((TextView) view).getText().length() > 0);
        if (shows && (view.getWidth() == 0 || view.getHeight() == 0)) {
            faults.add(where(view) + " has no size");
        } else if (shows && !scrolls && !new Rect(shown.left - 1, shown.top - 1, shown.right + 1, shown.bottom + 1).contains(bounds)) {
            faults.add(where(view) + " lies outside " + shown.toShortString());
        } else if (view.isClickable() && shown.contains(bounds.centerX(), bounds.centerY()) && !reached(view)) {
            faults.add(where(view) + " is covered");
        }
        if (view instanceof ViewGroup) {
            Rect inner = new Rect(shown);
            if (!inner.intersect(bounds)) {
                inner.set(bounds.left, bounds.top, bounds.left, bounds.top);
            }
            boolean scroller = scrolls || view.canScrollVertically(1) || view.canScrollVertically(-1)
                    || view.canScrollHorizontally(1) || view.canScrollHorizontally(-1)
                    || view instanceof androidx.viewpager.widget.ViewPager;
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                check(((ViewGroup) view).getChildAt(i), inner, scroller, faults);
            }
        }
    }

    /** Whether a touch at the view's middle goes to the view (or to a control inside it). */
    private static boolean reached(View view) {
        Rect bounds = bounds(view);
        View target = hit(view.getRootView(), bounds.centerX(), bounds.centerY());
        while (target != null && target != view) {
            target = target.getParent() instanceof View ? (View) target.getParent() : null;
        }
        return target == view;
    }

    /** The control a touch at (x, y) reaches: the topmost shown one there, deepest first. */
    private static View hit(View view, int x, int y) {
        if (view instanceof ViewGroup) {
            for (int i = ((ViewGroup) view).getChildCount() - 1; i >= 0; i--) {
                View child = ((ViewGroup) view).getChildAt(i);
                if (child.getVisibility() == View.VISIBLE && bounds(child).contains(x, y)) {
                    View found = hit(child, x, y);
                    if (found != null) {
                        return found;
                    }
                }
            }
        }
        return view.isClickable() ? view : null;
    }

    private static Rect bounds(View view) {
        int[] at = new int[2];
        view.getLocationInWindow(at);
        return new Rect(at[0], at[1], at[0] + view.getWidth(), at[1] + view.getHeight());
    }

    private static String where(View view) {
        String id;
        try {
            id = view.getId() == View.NO_ID ? "" : " " + view.getResources().getResourceEntryName(view.getId());
        } catch (android.content.res.Resources.NotFoundException generated) {
            id = " #" + view.getId();
        }
        String text = view instanceof TextView ? " \"" + ((TextView) view).getText() + "\"" : "";
        return view.getClass().getSimpleName() + id + text + " " + bounds(view).toShortString();
    }
}
