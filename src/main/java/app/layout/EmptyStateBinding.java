package app.layout;

import android.view.View;
import android.widget.TextView;

import com.acharya.classes.R;

import app.views.ViewFinder;

/**
 * Shared holder of small item layouts that adapters build with a variant number (5: a faculty card,
 * 8: an app category row, 10: an OMR attempt row), and of the empty-state panel that bind() holds
 * (its message). Fields a variant does not use stay null.
 */
public final class EmptyStateBinding {

    // Which layout this binding holds.
    public final int variant;

    public final View root;

    public final View image;

    public final View title;

    public final View subtitle;

    public final View descriptionView;

    public final View imageView;

    public final View titleView;

    public final View clickableArea;

    public final View options;

    public final View questionNo;

    public final TextView messageText;

    public final View heading;

    public final View tabLayout;

    public final View viewPager;

    public final View listView;

    public final View emptyLayout;

    /**
     * The three child views go to the fields of the given variant, in their order in the layout:
     * 5 image, title, subtitle; 8 descriptionView, imageView, titleView; 10 clickableArea, options,
     * questionNo; 7 heading, tabLayout, viewPager; 6 listView, emptyLayout, titleView.
     */
    public EmptyStateBinding(View root, View first, View second, View third, int variant) {
        this.variant = variant;
        this.root = root;
        this.image = variant == 5 ? first : null;
        this.title = variant == 5 ? second : null;
        this.subtitle = variant == 5 ? third : null;
        this.descriptionView = variant == 8 ? first : null;
        this.imageView = variant == 8 ? second : null;
        this.titleView = variant == 8 || variant == 6 ? third : null;
        this.listView = variant == 6 ? first : null;
        this.emptyLayout = variant == 6 ? second : null;
        this.clickableArea = variant == 10 ? first : null;
        this.options = variant == 10 ? second : null;
        this.questionNo = variant == 10 ? third : null;
        this.heading = variant == 7 ? first : null;
        this.tabLayout = variant == 7 ? second : null;
        this.viewPager = variant == 7 ? third : null;
        this.messageText = null;
    }

    private EmptyStateBinding(View root, TextView messageText) {
        this.variant = 0;
        this.root = root;
        this.image = null;
        this.title = null;
        this.subtitle = null;
        this.descriptionView = null;
        this.imageView = null;
        this.titleView = null;
        this.clickableArea = null;
        this.options = null;
        this.questionNo = null;
        this.heading = null;
        this.tabLayout = null;
        this.viewPager = null;
        this.listView = null;
        this.emptyLayout = null;
        this.messageText = messageText;
    }

    public View getRoot() {
        return root;
    }

    /** The view whose click handler the row's other views forward to: the root. */
    public View getActionView() {
        return root;
    }

    /** Binds an included empty-state panel, which must hold its message. */
    public static EmptyStateBinding bind(View view) {
        int id = R.id.message_text;
        TextView messageText = (TextView) ViewFinder.findChildViewById(view, id);
        if (messageText != null) {
            return new EmptyStateBinding(view, messageText);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
