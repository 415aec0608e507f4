package app;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.provider.Settings;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;

import com.acharya.classes.R;
import com.tornevo.core.activity.MainActivity;
import com.tornevo.core.activity.SplashActivity;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import app.network.ApiClient;
import backend.BackendServer;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/**
 * Starts the backend stand-in and the app from its launcher under Robolectric, as the program
 * itself runs: SplashActivity, then the activity it starts.
 */
public final class AppHarness {
    public static final String USER_ID = "101";

    private AppHarness() {
    }

    public static Context context() {
        return RuntimeEnvironment.getApplication();
    }

    /** Points the app at the stand-in (the base URL setting) and signs the seed's user in, on the app and the stand-in. */
    public static void configure(BackendServer server, boolean signedIn) {
        if (server != null && signedIn) {
            server.signIn(USER_ID);
        }
        configure(server == null ? "http://127.0.0.1:9/" : server.baseUrl(), signedIn);
    }

    public static void configure(String baseUrl, boolean signedIn) {
        forgetEarlierApplication();
        forgetEarlierDatabase();
        forgetEarlierFileProvider();
        // Razorpay's checkout first runs its integration check (a request to its own servers) once
        // per process, keeping its callback in static fields that a later test's checkout then
        // never gets: marked as done, so each checkout opens at once.
        com.razorpay.OpinionatedSoln.INSTANCE.setAlertShownForStatus(true);
        Settings.Secure.putString(context().getContentResolver(), Settings.Secure.ANDROID_ID, "robolectric-device");
        context().getSharedPreferences("login-check", Context.MODE_PRIVATE).edit()
                .putString(ApiClient.BASE_URL_KEY, baseUrl).commit();
        if (signedIn) {
            PreferenceManager.getDefaultSharedPreferences(context()).edit()
                    .putString("userid", USER_ID).putString("name", "Asha Verma")
                    .putString("email", "asha@example.com").putString("phone", "9876500001").commit();
        }
    }

    /**
     * Robolectric makes a new Application for each test, while the lifecycle library keeps the
     * first one in a static factory that creates the view models: that factory is dropped here.
     */
    private static void forgetEarlierApplication() {
        try {
            Field instance = ViewModelProvider.AndroidViewModelFactory.class.getDeclaredField("sInstance");
            instance.setAccessible(true);
            instance.set(null, null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** A new process starts with an empty realtime database: the stand-in keeps its tree for the process. */
    private static void forgetEarlierDatabase() {
        try {
            com.google.firebase.database.FirebaseDatabase database = com.google.firebase.database.FirebaseDatabase.getInstance();
            for (String name : new String[]{"root", "listeners"}) {
                Field field = database.getClass().getDeclaredField(name);
                field.setAccessible(true);
                Object value = field.get(database);
                if (value instanceof List) {
                    ((List<?>) value).clear();
                } else {
                    ((com.google.gson.JsonObject) value).entrySet().clear();
                }
            }
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * The file provider keeps the folders it shares (of the first test's application, each test
     * having its own) in a static cache: dropped here, as a new process starts without it.
     */
    private static void forgetEarlierFileProvider() {
        try {
            Field cache = androidx.core.content.FileProvider.class.getDeclaredField("sCache");
            cache.setAccessible(true);
            ((java.util.Map<?, ?>) cache.get(null)).clear();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * Runs the main looper until the condition holds, letting the app's clock follow real time so
     * that delayed work runs too (the network answers arrive on their own threads).
     */
    public static boolean waitUntil(BooleanSupplier condition, long millis) {
        long end = System.currentTimeMillis() + millis;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            if (condition.getAsBoolean()) {
                return true;
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                return false;
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
        return condition.getAsBoolean();
    }

    /** Launches SplashActivity and, once it starts the main screen, that screen. */
    public static MainActivity launchToMain() {
        return follow(Robolectric.buildActivity(SplashActivity.class).setup().get(), MainActivity.class);
    }

    /** Opens the main screen's drawer and taps the row of the given type. */
    public static void tapDrawerRow(MainActivity main, String type) {
        main.navigationDrawer.open();
        waitUntil(() -> main.binding.navDrawerList.getChildCount() > 0, 5000);
        int row = 0;
        while (!type.equals(main.navDrawerAdapter.differ.getCurrentList().get(row).getType())) {
            row++;
        }
        tapDrawerRow(main, row);
    }

    /** Opens the main screen's drawer and taps its row at (-1: the last), scrolled into view. */
    public static void tapDrawerRow(MainActivity main, int at) {
        main.navigationDrawer.open();
        androidx.recyclerview.widget.RecyclerView drawer = main.binding.navDrawerList;
        waitUntil(() -> drawer.getChildCount() > 0, 5000);
        int row = at < 0 ? drawer.getAdapter().getItemCount() + at : at;
        drawer.scrollToPosition(row);
        waitUntil(() -> drawer.findViewHolderForAdapterPosition(row) != null, 5000);
        drawer.findViewHolderForAdapterPosition(row).itemView.performClick();
    }

    /** Opens the user's first bought course from the bottom bar's My Courses. */
    public static com.tornevo.core.activity.MyCourseActivity openBoughtCourse(MainActivity main) {
        main.binding.bottomNavigation.setSelectedItemId(R.id.navigation_my_courses);
        waitUntil(() -> content(main) instanceof app.ui.MyCourseFragment, 5000);
        androidx.recyclerview.widget.RecyclerView courses = (androidx.recyclerview.widget.RecyclerView) ((app.ui.MyCourseFragment) content(main)).binding.sixth;
        if (!waitUntil(() -> courses.findViewHolderForAdapterPosition(0) != null, 8000)) {
            throw new AssertionError("No bought course listed");
        }
        courses.findViewHolderForAdapterPosition(0).itemView.performClick();
        return follow(main, com.tornevo.core.activity.MyCourseActivity.class);
    }

    /** A camera app on the device (one that answers IMAGE_CAPTURE), and the app's camera permission granted. */
    public static void installCamera() {
        android.content.pm.ResolveInfo camera = new android.content.pm.ResolveInfo();
        camera.activityInfo = new android.content.pm.ActivityInfo();
        camera.activityInfo.packageName = "com.example.camera";
        camera.activityInfo.name = "com.example.camera.Capture";
        shadowOf(context().getPackageManager()).addResolveInfoForIntent(new Intent(android.provider.MediaStore.ACTION_IMAGE_CAPTURE), camera);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.CAMERA);
    }

    /** The link given to the player of a screen whose content is one StyledPlayerView. */
    public static String playing(Activity screen) {
        com.google.android.exoplayer2.ui.StyledPlayerView view = (com.google.android.exoplayer2.ui.StyledPlayerView)
                ((ViewGroup) screen.findViewById(android.R.id.content)).getChildAt(0);
        return view.getPlayer().getCurrentMediaItem().localConfiguration.uri.toString();
    }

    /** Waits until the activity starts another, checks that it is the expected screen and starts it. */
    public static <T extends Activity> T follow(Activity from, Class<T> expected) {
        Intent[] next = new Intent[1];
        if (!waitUntil(() -> (next[0] = shadowOf(from).peekNextStartedActivity()) != null, 15000)) {
            throw new AssertionError(from.getClass().getSimpleName() + " started no screen");
        }
        Intent intent = shadowOf(from).getNextStartedActivity();
        if (!expected.getName().equals(intent.getComponent().getClassName())) {
            throw new AssertionError(from.getClass().getSimpleName() + " started " + intent.getComponent());
        }
        return Robolectric.buildActivity(expected, intent).setup().get();
    }

    /** The amount (paise) that a Razorpay checkout the app started was opened with. */
    public static double charged(Intent checkout) {
        return com.google.gson.JsonParser.parseString(checkout.getStringExtra("OPTIONS")).getAsJsonObject().get("amount").getAsDouble();
    }

    /** The purchases the stand-in recorded beyond the seed's one (user 101's quiz series). */
    public static int purchasesMade(BackendServer server) {
        return server.collection("purchases").size() - 1;
    }

    /** Taps the view under the activity that reacts to taps and whose text is the string resource. */
    public static void tap(Activity activity, int text) {
        tap(activity, activity.getString(text));
    }

    /** Taps the view under the activity that reacts to taps and whose text is the one given. */
    public static void tap(Activity activity, String text) {
        View view = find(root(activity), text);
        if (view == null) {
            throw new AssertionError("No view with text " + text);
        }
        view.performClick();
    }

    /** The view under view that reacts to taps and whose text is the one given, or null. */
    public static View find(View view, String text) {
        if (view instanceof TextView && view.hasOnClickListeners() && text.equals(String.valueOf(((TextView) view).getText()))) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The fragment shown in the main screen's content area. */
    public static Fragment content(FragmentActivity activity) {
        return activity.getSupportFragmentManager().findFragmentById(R.id.content);
    }

    /** The child page of the type in host (a pager's or tabs' page), once it has its view. */
    public static <T extends Fragment> T childPage(Fragment host, Class<T> type) {
        Object[] found = new Object[1];
        waitUntil(() -> {
            for (Fragment f : host.getChildFragmentManager().getFragments()) {
                found[0] = type.isInstance(f) && f.getView() != null ? f : found[0];
            }
            return found[0] != null;
        }, 8000);
        if (found[0] == null) {
            throw new AssertionError("No " + type.getSimpleName() + " among " + host.getChildFragmentManager().getFragments());
        }
        return type.cast(found[0]);
    }

    /** The titles of the pager's pages, in order. */
    public static List<String> pageTitles(androidx.viewpager.widget.ViewPager pager) {
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < pager.getAdapter().getCount(); i++) {
            titles.add(String.valueOf(pager.getAdapter().getPageTitle(i)));
        }
        return titles;
    }

    /** The texts of the visible text views under the view, in layout order. */
    public static List<String> texts(View view) {
        List<String> out = new ArrayList<>();
        collect(view, out);
        return out;
    }

    private static void collect(View view, List<String> out) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            if (text != null && text.length() > 0) {
                out.add(text.toString());
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), out);
            }
        }
    }

    public static View root(Activity activity) {
        return activity.getWindow().getDecorView();
    }
}
