package layouts;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.layout.EmptyStateBinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.acharya.classes.R;

import app.views.ViewFinder;

/**
 * Shared holder of several small layouts: the no-network panel and the toolbar that bind() takes,
 * and three item rows that adapters build with a variant number (9: a content row with thumbnail
 * and title, 10: a matched-question row, 13: a short, 14: a tile card) and My Zone's tab pager (8). Fields a variant does not use stay null.
 */
public final class NoNetworkBinding {

    // Which layout this binding holds: 0 the no-network panel, 1 the toolbar, 8 My Zone, or the adapters' 9, 10, 14.
    public final int variant;

    public final View root;

    public final View toolbar;

    public final View layout;

    public final View messageView;

    public final View thumbnail;

    public final View thumbnailLayout;

    public final View title;

    public final View chapterView;

    public final View questionView;

    public final View subjectView;

    public final View imageView;

    public final View cardView;

    public final View titleView;

    public final View pager;

    public final View tabs;

    public final View loading;

    public final View videoView;

    /**
     * The three child views go to the fields of the given variant, in their order in the row:
     * 5 noNetworkLayout, swipeRefresh, testSeriesRecycler; 8 pager, tabs, title; 9 thumbnail,
     * thumbnailLayout, title; 10 chapterView, questionView, subjectView; 13 loading, thumbnail,
     * videoView; 14 imageView, cardView, titleView.
     */
    public NoNetworkBinding(View root, View first, View second, View third, int variant) {
        this.variant = variant;
        this.root = root;
        this.toolbar = null;
        this.layout = null;
        this.messageView = null;
        this.thumbnail = variant == 9 ? first : variant == 13 ? second : null;
        this.thumbnailLayout = variant == 9 ? second : null;
        this.title = variant == 9 || variant == 8 ? third : null;
        this.chapterView = variant == 10 ? first : null;
        this.questionView = variant == 10 ? second : null;
        this.subjectView = variant == 10 ? third : null;
        this.imageView = variant == 14 ? first : null;
        this.cardView = variant == 14 ? second : null;
        this.titleView = variant == 14 ? third : null;
        this.pager = variant == 8 ? first : null;
        this.tabs = variant == 8 ? second : null;
        this.loading = variant == 13 ? first : null;
        this.videoView = variant == 13 ? third : null;
        this.noNetworkLayout = variant == 5 ? first : null;
        this.swipeRefresh = variant == 5 ? second : null;
        this.testSeriesRecycler = variant == 5 ? third : null;
    }

    private NoNetworkBinding(View root, Toolbar toolbar, TextView messageView) {
        this.variant = toolbar != null ? 1 : 0;
        this.root = root;
        this.toolbar = toolbar;
        this.layout = toolbar != null ? null : root;
        this.messageView = messageView;
        this.thumbnail = null;
        this.thumbnailLayout = null;
        this.title = null;
        this.chapterView = null;
        this.questionView = null;
        this.subjectView = null;
        this.imageView = null;
        this.cardView = null;
        this.titleView = null;
        this.pager = null;
        this.tabs = null;
        this.loading = null;
        this.videoView = null;
    }

    /** A course's test series (course_test_series_layout, variant 5): offline panel, refresh, list. */
    public View noNetworkLayout;
    public View swipeRefresh;
    public View testSeriesRecycler;

    /** The study pass purchases page (fragment_study_pass_purchases): its list and empty state. */
    public RecyclerView purchasedTeachersList;

    public EmptyStateBinding emptyState;

    /** The live player's report dialog (live_report_dialog): two issues to pick and the submit button. */
    public View firstOption;
    public View secondOption;
    public View submitButton;

    public static NoNetworkBinding inflate(LayoutInflater inflater) {
        View view = inflater.inflate(R.layout.live_report_dialog, null, false);
        NoNetworkBinding binding = new NoNetworkBinding(view, null, null, null, 0);
        binding.firstOption = view.findViewById(R.id.first_option);
        binding.secondOption = view.findViewById(R.id.second_option);
        binding.submitButton = view.findViewById(R.id.submit);
        return binding;
    }

    public static NoNetworkBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attach) {
        View view = inflater.inflate(R.layout.fragment_study_pass_purchases, parent, false);
        if (attach) {
            parent.addView(view);
        }
        NoNetworkBinding binding = new NoNetworkBinding(view, null, null, null, 0);
        binding.purchasedTeachersList = view.findViewById(R.id.purchased_teachers_list);
        binding.emptyState = EmptyStateBinding.bind(view.findViewById(R.id.empty_state));
        return binding;
    }

    public View getRoot() {
        return root;
    }

    /** The view whose click handler the row's other views forward to: the root. */
    public View getActionView() {
        return root;
    }

    /**
     * Binds an included view: a Toolbar is the toolbar itself, any other view is the no-network
     * panel (its layout is the root), which must hold its message.
     */
    public static NoNetworkBinding bind(View rootView) {
        if (rootView instanceof Toolbar) {
            return new NoNetworkBinding(rootView, (Toolbar) rootView, null);
        }
        int id = R.id.no_network_text;
        TextView messageView = (TextView) ViewFinder.findChildViewById(rootView, id);
        if (messageView != null) {
            return new NoNetworkBinding(rootView, null, messageView);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
