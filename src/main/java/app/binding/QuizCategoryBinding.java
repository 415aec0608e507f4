package app.binding;

import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import app.layout.EmptyStateBinding;

/**
 * Views of a tabbed list page with a heading and an empty state: the quiz exams
 * (fragment_quiz_category, read as mainLayout, noDataLayout, quizHeading, quizPager, quizTabs) and
 * the current affairs (fragment_current_affairs, read as mainLayout, emptyStateBinding, titleView,
 * viewPager, tabLayout). Both constructors fill both sets of names.
 */
public final class QuizCategoryBinding {
    public final LinearLayout root;

    public final LinearLayout mainLayout;

    public final EmptyStateBinding noDataLayout;

    public final EmptyStateBinding emptyStateBinding;

    public final TextView quizHeading;

    public final TextView titleView;

    public final ViewPager quizPager;

    public final ViewPager viewPager;

    public final TabLayout quizTabs;

    public final TabLayout tabLayout;

    public QuizCategoryBinding(LinearLayout root, LinearLayout mainLayout, EmptyStateBinding noDataLayout, TextView quizHeading, ViewPager quizPager, TabLayout quizTabs) {
        this.root = root;
        this.mainLayout = mainLayout;
        this.noDataLayout = noDataLayout;
        this.emptyStateBinding = noDataLayout;
        this.quizHeading = quizHeading;
        this.titleView = quizHeading;
        this.quizPager = quizPager;
        this.viewPager = quizPager;
        this.quizTabs = quizTabs;
        this.tabLayout = quizTabs;
    }

    public QuizCategoryBinding(LinearLayout root, LinearLayout mainLayout, EmptyStateBinding emptyStateBinding, TabLayout tabLayout, TextView titleView, ViewPager viewPager) {
        this(root, mainLayout, emptyStateBinding, titleView, viewPager, tabLayout);
    }
}
