/*
 * Holds the views of one of several layouts in ten Object-typed fields, with variant telling which
 * constructor filled them, so callers must cast each field to the type that variant stored. The
 * four view constructors differ in parameter types, which is how Java picks among them, and each
 * maps its arguments onto the same field names in its own order. One constructor, variant 4,
 * stores Firebase remote config components instead of views and builds one more object from them
 * around a new LinkedHashSet. getRoot is the only accessor.
 */
package app.binding;

import android.content.Context;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import io.github.kexanie.library.MathView;

import java.util.LinkedHashSet;
import java.util.Set;
import java.util.concurrent.ScheduledExecutorService;

public final class ContentBinding {
    // Tells which of the layouts sharing this class was bound.
    public final int variant;
    /**
     * Declared as Object because, across variants, a field may hold a view, a Firebase component,
     * a set or a string.
     */
    public final Object container;
    public final Object column;
    public final Object imageOne;
    public final Object mathOne;
    public final Object mathTwo;
    public final Object imageTwo;
    public final Object textOne;
    public final Object mathThree;
    public final Object titleOne;
    public final Object actionButton;

    /**
     * Variant 1: the LinearLayout passed as container is the root, and column, titleOne and
     * actionButton are also LinearLayouts here.
     */
    public ContentBinding(LinearLayout container, LinearLayout column, ImageView imageOne, ImageView mathOne,
            TextView mathTwo, ImageView imageTwo, TextView textOne, TextView mathThree, LinearLayout titleOne,
            LinearLayout actionButton) {
        this.variant = 1;
        this.container = container;
        this.column = column;
        this.imageOne = imageOne;
        this.mathOne = mathOne;
        this.mathTwo = mathTwo;
        this.imageTwo = imageTwo;
        this.textOne = textOne;
        this.mathThree = mathThree;
        this.titleOne = titleOne;
        this.actionButton = actionButton;
    }

    /**
     * Every branch casts container to LinearLayout, so it only suits variants whose container
     * holds one, which the four view constructors ensure.
     */
    public final LinearLayout getRoot() {
        return switch (variant) {
            case 1 -> (LinearLayout) container;
            case 2 -> (LinearLayout) container;
            default -> (LinearLayout) container;
        };
    }

    public ContentBinding(com.google.firebase.FirebaseApp app, com.google.firebase.installations.FirebaseInstallationsApi installations, com.google.firebase.remoteconfig.internal.b_2 fetchHandler,
            com.google.firebase.inject.Provider provider, Context context, com.google.firebase.remoteconfig.internal.c_2 metadataClient,
            ScheduledExecutorService executorService) {
        this.variant = 4;
        // Listener set shared with the realtime client built below.
        this.mathOne = new LinkedHashSet<>();
        // mathOne must be assigned first because the same set is handed to this constructor;
        // reading the blank final field before its assignment would not compile.
        this.mathTwo = new com.google.firebase.remoteconfig.internal.d_2(app, installations, fetchHandler, provider,
                context, (Set) this.mathOne, metadataClient, executorService);
        this.mathThree = app;
        this.imageTwo = fetchHandler;
        this.container = installations;
        this.column = provider;
        this.imageOne = context;
        // textOne holds a fixed string here rather than a view.
        this.textOne = "firebase";
        this.titleOne = metadataClient;
        this.actionButton = executorService;
    }

    /**
     * Variant 2: actionButton holds an EditText, and column and imageOne hold LinearLayouts, so
     * the field names say nothing of the stored types.
     */
    public ContentBinding(LinearLayout container, TextView textOne, TextView mathOne, TextView mathTwo,
            EditText actionButton, TextView imageTwo, LinearLayout column, TextView mathThree, LinearLayout imageOne,
            TextView titleOne) {
        this.variant = 2;
        this.container = container;
        this.textOne = textOne;
        this.mathOne = mathOne;
        this.mathTwo = mathTwo;
        this.actionButton = actionButton;
        this.imageTwo = imageTwo;
        this.column = column;
        this.mathThree = mathThree;
        this.imageOne = imageOne;
        this.titleOne = titleOne;
    }

    /**
     * Variant 3: mathOne, mathTwo, mathThree and titleOne hold MathViews, textOne holds an
     * ImageView and actionButton holds a Button.
     */
    public ContentBinding(LinearLayout container, MathView mathOne, ImageView imageOne, MathView mathTwo,
            ImageView imageTwo, MathView mathThree, ImageView textOne, LinearLayout column, MathView titleOne,
            Button actionButton) {
        this.variant = 3;
        this.container = container;
        this.mathOne = mathOne;
        this.imageOne = imageOne;
        this.mathTwo = mathTwo;
        this.imageTwo = imageTwo;
        this.mathThree = mathThree;
        this.textOne = textOne;
        this.column = column;
        this.titleOne = titleOne;
        this.actionButton = actionButton;
    }

    /**
     * Variant 0 takes the RelativeLayout first, but the root that getRoot returns is still the
     * fourth argument, container; titleOne holds a RecyclerView and actionButton holds an
     * EditText.
     */
    public ContentBinding(RelativeLayout mathOne, FrameLayout mathTwo, FrameLayout imageTwo, LinearLayout container,
            ImageView imageOne, LinearLayout column, TextView textOne, RecyclerView titleOne, FrameLayout mathThree,
            EditText actionButton) {
        this.variant = 0;
        this.mathOne = mathOne;
        this.mathTwo = mathTwo;
        this.imageTwo = imageTwo;
        this.container = container;
        this.imageOne = imageOne;
        this.column = column;
        this.textOne = textOne;
        this.titleOne = titleOne;
        this.mathThree = mathThree;
        this.actionButton = actionButton;
    }
}
