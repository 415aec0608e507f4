package binding;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import app.layout.EmptyStateBinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.acharya.classes.R;

import de.hdodenhof.circleimageview.CircleImageView;

import app.views.ViewFinder;

/**
 * Shared holder of small card layouts. Adapters build it with a variant number (4: a pricing plan,
 * 5: the request-demo dialog, 10: a blog card, 11: an offline centre card) and bind() holds a
 * subject grid cell. Fields a variant does not use stay null.
 */
public final class CardItemBinding {

    // Which layout this binding holds: the constructor's variant, or 0 for a subject cell.
    public final int variant;

    public final View rootView;

    public final View firstView;

    public final View secondView;

    public final View thirdView;

    public final View cancelButton;

    public final View phoneInput;

    public final View submitButton;

    // Variant 12 (the rating dialog): title, rating bar, submitButton.
    public final View titleView;

    public final View ratingBar;

    public final View imageView;

    public final View cardView;

    public final View textView;

    public final View itemLayout;

    public final View subjectLogo;

    public final View subjectName;

    // Variant 8 (subscription courses: empty state, tabs, pages) and 6 (folder free courses: list,
    // empty state, title).
    public final EmptyStateBinding noData;

    public final TabLayout tabLayout;

    public final ViewPager viewPager;

    public final RecyclerView coursesRecycler;

    public final TextView title;

    public CardItemBinding(LinearLayout root, EmptyStateBinding noData, TabLayout tabLayout, ViewPager viewPager, int variant) {
        this(root, null, null, null, variant, noData, tabLayout, viewPager, null, null);
    }

    public CardItemBinding(LinearLayout root, RecyclerView coursesRecycler, EmptyStateBinding noData, TextView title, int variant) {
        this(root, null, null, null, variant, noData, null, null, coursesRecycler, title);
    }

    /**
     * The three child views go to the fields of the given variant, in their order in the layout:
     * 4 firstView (mrp), secondView (price), thirdView (validity); 5 cancelButton, phoneInput,
     * submitButton; 12 titleView, ratingBar, submitButton; 7 (job alerts) title, viewPager, tabLayout; 10 and 11 imageView, cardView,
     * textView.
     */
    public CardItemBinding(View rootView, View first, View second, View third, int variant) {
        this(rootView, first, second, third, variant, null, null, null, null, null);
    }

    private CardItemBinding(View rootView, View first, View second, View third, int variant, EmptyStateBinding noData,
                            TabLayout tabLayout, ViewPager viewPager, RecyclerView coursesRecycler, TextView title) {
        this.noData = noData;
        this.tabLayout = variant == 7 ? (TabLayout) third : tabLayout;
        this.viewPager = variant == 7 ? (ViewPager) second : viewPager;
        this.coursesRecycler = coursesRecycler;
        this.title = variant == 7 ? (TextView) first : title;
        this.variant = variant;
        this.rootView = rootView;
        this.firstView = variant == 4 ? first : null;
        this.secondView = variant == 4 ? second : null;
        this.thirdView = variant == 4 ? third : null;
        this.cancelButton = variant == 5 ? first : null;
        this.phoneInput = variant == 5 ? second : null;
        this.submitButton = variant == 5 || variant == 12 ? third : null;
        this.titleView = variant == 12 ? first : null;
        this.ratingBar = variant == 12 ? second : null;
        boolean card = variant == 10 || variant == 11;
        this.imageView = card ? first : null;
        this.cardView = card ? second : null;
        this.textView = card ? third : null;
        this.itemLayout = null;
        this.subjectLogo = null;
        this.subjectName = null;
    }

    private CardItemBinding(LinearLayout itemLayout, CircleImageView subjectLogo, TextView subjectName) {
        this.variant = 0;
        this.noData = null;
        this.tabLayout = null;
        this.viewPager = null;
        this.coursesRecycler = null;
        this.title = null;
        this.rootView = itemLayout;
        this.firstView = null;
        this.secondView = null;
        this.thirdView = null;
        this.cancelButton = null;
        this.phoneInput = null;
        this.submitButton = null;
        this.titleView = null;
        this.ratingBar = null;
        this.imageView = null;
        this.cardView = null;
        this.textView = null;
        this.itemLayout = itemLayout;
        this.subjectLogo = subjectLogo;
        this.subjectName = subjectName;
    }

    @SuppressWarnings("unchecked")
    public <T extends View> T getRoot() {
        return (T) rootView;
    }

    /** The root of a blog card. */
    public CardView getCardRoot() {
        return (CardView) rootView;
    }

    /**
     * Binds a subject cell (grid_view_subject_element): a LinearLayout holding the subject's logo
     * and name.
     */
    public static CardItemBinding bind(View view) {
        int id = R.id.subject_logo;
        CircleImageView subjectLogo = (CircleImageView) ViewFinder.findChildViewById(view, id);
        if (subjectLogo != null) {
            id = R.id.subject_name;
            TextView subjectName = (TextView) ViewFinder.findChildViewById(view, id);
            if (subjectName != null) {
                return new CardItemBinding((LinearLayout) view, subjectLogo, subjectName);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
