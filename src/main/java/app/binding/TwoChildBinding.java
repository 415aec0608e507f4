package app.binding;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

/**
 * The app's view binding for small layouts that share one shape, a root layout and two children:
 * kind 3 a quiz navigation cell (root, its number in d), kind 5 a navigation drawer row (icon in c,
 * title in d), kind 6 the unpurchased-course block of the home screen (indicator in c, slider in
 * d). The shrinker had put this class in the fragment package; it is the app's own. Kind 10 is a
 * provider of a library's component graph (app.binding.NotificationItemBinding): from the
 * providers of the service connection (b), a second dependency (c) and the context (d).
 */
public final class TwoChildBinding implements ViewBinding, inject.Provider {
    public final int a;
    public final Object b;
    public final Object c;
    public final Object d;

    public TwoChildBinding(Object root, Object first, Object second, int kind) {
        this.a = kind;
        this.b = root;
        this.c = first;
        this.d = second;
    }

    /** The root layout. */
    public final LinearLayout l() {
        return (LinearLayout) this.b;
    }

    @Override
    public View getRoot() {
        return (View) this.b;
    }

    /** Kind 10: makes the component from what its three providers supply. */
    @Override
    public Object create() {
        return new di.Component(((inject.Provider) b).create(), ((inject.Provider) c).create(),
                (Context) ((inject.Provider) d).create());
    }
}
