/*
 * Serves two roles through nine untyped slots, first to ninth, plus a kind code. Each view
 * constructor fixes its kind (0, 2, 3, 4, 5, 6 or 7) and places one layout's views in the slots.
 * The general constructor takes kind from the caller, and get() expects its slots to hold
 * javax.inject.Provider objects. bind fills the kind 2 layout from a view tree, getRoot returns
 * the first slot as a LinearLayout, and get() turns the providers into a core.Controller.
 */
package app.binding;

import layouts.NoNetworkBinding;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.acharya.classes.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ItemLayoutBinding implements javax.inject.Provider {
    // Selects which layout (or provider set) this instance wraps
    public final int kind;
    /**
     * Slot types differ per constructor: third, for example, is a TextView for kinds 6 and 2, a
     * LinearLayout for kinds 0, 3 and 5, a ScrollView for kind 7 and a ConstraintLayout for kind
     * 4.
     */
    public final Object first;
    public final Object fifth;
    public final Object second;
    public final Object sixth;
    public final Object third;
    public final Object seventh;
    public final Object ninth;
    public final Object fourth;
    public final Object eighth;

    /**
     * Takes kind from the caller rather than fixing it. This is the only constructor that get()
     * can work with, because get() casts every slot to javax.inject.Provider.
     */
    public ItemLayoutBinding(Object first, Object second, Object third, Object fourth, Object fifth, Object sixth,
            Object seventh, Object eighth, Object ninth, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
        this.sixth = sixth;
        this.seventh = seventh;
        this.eighth = eighth;
        this.ninth = ninth;
    }

    /**
     * Looks up eight ids under rootView in order, each lookup nested in the previous null check.
     * id tracks the current lookup, so the final exception names the first view that was missing.
     */
    public static ItemLayoutBinding bind(View rootView) {
        int id = R.id.contents;
        TextView contentsTextView = (TextView) app.views.ViewFinder.findChildViewById(rootView, id);
        if (contentsTextView != null) {
            id = R.id.enter;
            ImageView enterImageView = (ImageView) app.views.ViewFinder.findChildViewById(rootView, id);
            if (enterImageView != null) {
                id = R.id.free_content;
                TextView freeContentTextView = (TextView) app.views.ViewFinder.findChildViewById(rootView, id);
                if (freeContentTextView != null) {
                    // The icon and title ids come from com.razorpay.R, not the app's R class.
                    id = com.razorpay.R.id.icon;
                    ImageView iconImageView = (ImageView) app.views.ViewFinder.findChildViewById(rootView, id);
                    if (iconImageView != null) {
                        id = R.id.lock;
                        ImageView lockImageView = (ImageView) app.views.ViewFinder.findChildViewById(rootView, id);
                        if (lockImageView != null) {
                            id = R.id.main_layout;
                            LinearLayout mainLayout = (LinearLayout) app.views.ViewFinder.findChildViewById(rootView, id);
                            if (mainLayout != null) {
                                id = com.razorpay.R.id.title;
                                TextView titleTextView = (TextView) app.views.ViewFinder.findChildViewById(rootView, id);
                                if (titleTextView != null) {
                                    id = R.id.view;
                                    TextView viewTextView = (TextView) app.views.ViewFinder.findChildViewById(rootView, id);
                                    if (viewTextView != null) {
                                        // This nine-argument call resolves to the kind 2
                                        // constructor. rootView goes to second and main_layout to
                                        // first, so getRoot returns main_layout, not rootView.
                                        // rootView must be a RelativeLayout or this cast throws.
                                        return new ItemLayoutBinding(
                                                (RelativeLayout) rootView,
                                                contentsTextView,
                                                enterImageView,
                                                freeContentTextView,
                                                iconImageView,
                                                lockImageView,
                                                mainLayout,
                                                titleTextView,
                                                viewTextView
                                        );
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when one of the eight lookups returned null; the message carries that
        // view's resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    /**
     * Every branch returns first cast to LinearLayout. Each view constructor stores a LinearLayout
     * in first, so the cast holds for kinds 0 and 2 to 7. An instance from the general constructor
     * whose first slot holds a Provider would throw ClassCastException here.
     */
    public final LinearLayout getRoot() {
        switch (kind) {
            case 0:
                return (LinearLayout) first;
            case 3:
                return (LinearLayout) first;
            default:
                return (LinearLayout) first;
        }
    }

    /**
     * Kind 6: LinearLayouts in first and second, and TextViews in the other seven slots.
     */
    public ItemLayoutBinding(LinearLayout first, TextView third, TextView fourth, TextView fifth, TextView sixth,
            LinearLayout second, TextView seventh, TextView eighth, TextView ninth) {
        kind = 6;
        this.first = first;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
        this.sixth = sixth;
        this.second = second;
        this.seventh = seventh;
        this.eighth = eighth;
        this.ninth = ninth;
    }

    /**
     * Kind 0: LinearLayouts in first to fourth, a Button in fifth, Spinners in sixth to eighth,
     * and a NoNetworkBinding, not a view, in ninth.
     */
    public ItemLayoutBinding(LinearLayout first, Button fifth, LinearLayout second, Spinner sixth, LinearLayout third,
            Spinner seventh, NoNetworkBinding ninth, LinearLayout fourth, Spinner eighth) {
        kind = 0;
        this.first = first;
        this.fifth = fifth;
        this.second = second;
        this.sixth = sixth;
        this.third = third;
        this.seventh = seventh;
        this.ninth = ninth;
        this.fourth = fourth;
        this.eighth = eighth;
    }

    /**
     * Kind 2, used by bind; the parameter order follows the lookup order in bind, not the slot
     * names.
     */
    public ItemLayoutBinding(RelativeLayout second, TextView third, ImageView fourth, TextView fifth, ImageView sixth,
            ImageView seventh, LinearLayout first, TextView eighth, TextView ninth) {
        kind = 2;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
        this.sixth = sixth;
        this.seventh = seventh;
        this.first = first;
        this.eighth = eighth;
        this.ninth = ninth;
    }

    /**
     * Kind 7: a ScrollView in third, image views in fourth and fifth, EditTexts in sixth to ninth
     * and LinearLayouts in first and second. getRoot returns the LinearLayout in first, not the
     * ScrollView.
     */
    public ItemLayoutBinding(ScrollView third, ImageView fourth, CircleImageView fifth, EditText sixth,
            EditText seventh, EditText eighth, EditText ninth, LinearLayout first, LinearLayout second) {
        kind = 7;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
        this.sixth = sixth;
        this.seventh = seventh;
        this.eighth = eighth;
        this.ninth = ninth;
        this.first = first;
        this.second = second;
    }

    /**
     * Kind 3: LinearLayouts in first to fourth, then a TextView, RelativeLayout, ImageView,
     * RecyclerView and SwipeRefreshLayout in fifth to ninth.
     */
    public ItemLayoutBinding(LinearLayout first, LinearLayout second, LinearLayout third, TextView fifth,
            RelativeLayout sixth, ImageView seventh, LinearLayout fourth, RecyclerView eighth,
            SwipeRefreshLayout ninth) {
        kind = 3;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fifth = fifth;
        this.sixth = sixth;
        this.seventh = seventh;
        this.fourth = fourth;
        this.eighth = eighth;
        this.ninth = ninth;
    }

    /**
     * Kind 4: ConstraintLayouts in third and fifth, a RecyclerView in sixth, a SwipeRefreshLayout
     * in seventh, and LinearLayouts in first and second.
     */
    public ItemLayoutBinding(ConstraintLayout third, TextView fourth, ConstraintLayout fifth, RecyclerView sixth,
            SwipeRefreshLayout seventh, ImageView eighth, LinearLayout first, LinearLayout second, TextView ninth) {
        kind = 4;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
        this.sixth = sixth;
        this.seventh = seventh;
        this.eighth = eighth;
        this.first = first;
        this.second = second;
        this.ninth = ninth;
    }

    /**
     * Kind 5: LinearLayouts in first to third, a SwitchCompat in fourth, a RecyclerView in sixth,
     * a FrameLayout in seventh and an EditText in ninth.
     */
    public ItemLayoutBinding(LinearLayout first, LinearLayout second, SwitchCompat fourth, TextView fifth,
            LinearLayout third, RecyclerView sixth, FrameLayout seventh, ImageView eighth, EditText ninth) {
        kind = 5;
        this.first = first;
        this.second = second;
        this.fourth = fourth;
        this.fifth = fifth;
        this.third = third;
        this.sixth = sixth;
        this.seventh = seventh;
        this.eighth = eighth;
        this.ninth = ninth;
    }

    // Every provider is resolved, though only four values reach the controller
    @Override
    public final Object get() {
        // Providers are called in slot order first, third, fourth, fifth, sixth, seventh, ninth,
        // so their side effects happen in that order. A provider that returns an object of another
        // type fails at its cast.
        Object repositoryValue = ((javax.inject.Provider) first).get();
        // second and eighth are not called here; DoubleCheck.lazy wraps each one, so its value is
        // fetched at most once, on first use.
        com.google.android.datatransport.runtime.dagger.Lazy secondLazy = com.google.android.datatransport.runtime.dagger.internal.DoubleCheck.lazy((javax.inject.Provider) second);
        Object loaderValue = ((javax.inject.Provider) third).get();
        work.Scheduler scheduler = (work.Scheduler) ((javax.inject.Provider) fourth).get();
        Object mapperValue = ((javax.inject.Provider) fifth).get();
        Object dispatcherValue = ((javax.inject.Provider) sixth).get();
        Object validatorValue = ((javax.inject.Provider) seventh).get();
        com.google.android.datatransport.runtime.dagger.Lazy eighthLazy = com.google.android.datatransport.runtime.dagger.internal.DoubleCheck.lazy((javax.inject.Provider) eighth);
        queue.TaskQueue taskQueue = (queue.TaskQueue) ((javax.inject.Provider) ninth).get();
        Object shared = core.Controller.SHARED;
        core.Repository repository = (core.Repository) repositoryValue;
        core.Loader loader = (core.Loader) loaderValue;
        core.Mapper mapper = (core.Mapper) mapperValue;
        core.Dispatcher dispatcher = (core.Dispatcher) dispatcherValue;
        core.Validator validator = (core.Validator) validatorValue;
        // Controller constructor argument order: repository, second's Lazy, loader, eighth's Lazy.
        return new core.Controller(repository, secondLazy, loader, eighthLazy);
    }
}
