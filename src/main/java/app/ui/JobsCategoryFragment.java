/*
 * Builds a tabbed job-alerts screen whose tabs are chosen, titled and ordered by AppConfig.
 * onCreateView inflates the layout and wraps the heading, pager and tab views in a
 * CardItemBinding, throwing if any is absent. onViewCreated then turns the enabled sections into
 * QuizExam descriptors, applies configured positions and an optional reversal, and adds one child
 * fragment per descriptor to a FolderPagerAdapter. A category of -1 selects a SyllabusFragment and
 * any other category a JobNotificationFragment. The created children are kept in fragments so that
 * onDestroy can remove them from the child fragment manager.
 */
package app.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.viewpager.widget.ViewPager;

import binding.CardItemBinding;
import app.config.AppConfig;
import app.listeners.FolderPagerAdapter;
import app.util2.AppUtils;
import app.views.ViewFinder;
import com.acharya.classes.R;
import com.tornevo.core.model.QuizExam;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.Collections;

public class JobsCategoryFragment extends BasePaymentFragment {
    public CardItemBinding binding;
    public String title;
    public final ArrayList<Fragment> fragments = new ArrayList<>();
    public final ArrayList<QuizExam> exams = new ArrayList<>();

    public JobsCategoryFragment() {
    }

    /**
     * The title lives only in this field and is not saved, so an instance recreated through the
     * no-argument constructor shows the "Job Alerts" fallback.
     */
    public JobsCategoryFragment(String title) {
        this.title = title;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_jobs_category, null, false);
        // Looks up the required child views and fails on the first one that is missing
        int missingId = R.id.jobs_heading;
        TextView heading = (TextView) ViewFinder.findChildViewById(view, R.id.jobs_heading);
        if (heading != null) {
            missingId = R.id.jobs_pager;
            ViewPager pager = (ViewPager) ViewFinder.findChildViewById(view, R.id.jobs_pager);
            if (pager != null) {
                missingId = R.id.jobs_tabs;
                TabLayout tabs = (TabLayout) ViewFinder.findChildViewById(view, R.id.jobs_tabs);
                if (tabs != null) {
                    ConstraintLayout root = (ConstraintLayout) view;
                    binding = new CardItemBinding(root, heading, pager, tabs, 7);
                    return root;
                }
            }
        }
        // missingId names the last view looked up, which is the one that was null.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ((TextView) binding.title).setText(AppUtils.isNullOrEmpty(title) ? "Job Alerts" : title);

        // Each title falls back to a fixed label when no job-alerts configuration exists; the
        // second argument is the category later handed to the tab's fragment.
        QuizExam vacancy = new QuizExam(AppConfig.hasJobAlertsConfig() ? AppConfig.getConfiguration().getJobAlerts().getJOB_ALERT_VACANCY_TITLE() : "Vacancy", 1);
        QuizExam results = new QuizExam(AppConfig.hasJobAlertsConfig() ? AppConfig.getConfiguration().getJobAlerts().getJOB_ALERT_RESULT_TITLE() : "Results", 2);
        QuizExam admitCard = new QuizExam(AppConfig.hasJobAlertsConfig() ? AppConfig.getConfiguration().getJobAlerts().getJOB_ALERT_ADMIT_CARD_TITLE() : "Admit Card", 3);
        QuizExam syllabus = new QuizExam(AppConfig.hasJobAlertsConfig() ? AppConfig.getConfiguration().getJobAlerts().getJOB_ALERT_SYLLABUS_TITLE() : "Syllabus", -1);

        exams.clear();
        fragments.clear();
        // Tabs start in the fixed order vacancy, results, admit card, syllabus, skipping disabled
        // ones.
        if(AppConfig.isJobVacancyEnabled()) exams.add(vacancy);
        if(AppConfig.isJobResultEnabled()) exams.add(results);
        if(AppConfig.isJobAdmitCardEnabled()) exams.add(admitCard);
        if(AppConfig.isJobSyllabusEnabled()) exams.add(syllabus);

        // Each move removes a tab and reinserts it at its configured index, and the moves run in
        // the order shown, so later ones can shift earlier ones. With all four enabled, vacancy at
        // 2 and syllabus at 0, the list goes from [V,R,A,S] to [R,A,V,S] and then to [S,R,A,V],
        // leaving vacancy at 3. An index larger than the list after removal makes ArrayList.add
        // throw IndexOutOfBoundsException.
        if(AppConfig.isJobVacancyEnabled() && AppConfig.getJobVacancyPosition() > -1){
            exams.remove(vacancy);
            exams.add(AppConfig.getJobVacancyPosition(), vacancy);
        }
        if(AppConfig.isJobResultEnabled() && AppConfig.getJobResultPosition() > -1){
            exams.remove(results);
            exams.add(AppConfig.getJobResultPosition(), results);
        }
        if(AppConfig.isJobAdmitCardEnabled() && AppConfig.getJobAdmitCardPosition() > -1){
            exams.remove(admitCard);
            exams.add(AppConfig.getJobAdmitCardPosition(), admitCard);
        }
        if(AppConfig.isJobSyllabusEnabled() && AppConfig.getJobSyllabusPosition() > -1){
            exams.remove(syllabus);
            exams.add(AppConfig.getJobSyllabusPosition(), syllabus);
        }

        // Only the exact string "1" enables reversal, and it runs after the positions are applied,
        // so it flips the configured order.
        boolean reverse_tab = AppConfig.hasJobAlertsConfig() ? "1".equals(AppConfig.getConfiguration().getJobAlerts().getJOB_ALERT_REVERSE_TAB()) : false;
        if(reverse_tab) Collections.reverse(exams);

        ((TabLayout) binding.tabLayout).setupWithViewPager((ViewPager) binding.viewPager);
        // Built from the child fragment manager, so the pages belong to this fragment.
        // setupWithViewPager above listens for the pager's adapter being set, so the tabs fill
        // once setAdapter runs.
        FolderPagerAdapter mAdapter = new FolderPagerAdapter(getChildFragmentManager(), 1);
        // exams is an instance field, so it is cleared before being refilled when onViewCreated
        // runs again on the same instance.
        for (QuizExam exam : exams) {
            if(exam.getCategory() != -1) {
                int categoryId = exam.getCategory();
                String examTitle = exam.getExam();
                // Category and label are passed through public fields rather than arguments.
                JobNotificationFragment fragment = new JobNotificationFragment();
                fragment.categoryId = categoryId;
                fragment.emptyLabel = examTitle;
                mAdapter.addFragment(fragment, exam.getExam());
                fragments.add(fragment);
            }else {
                SyllabusFragment fragment = new SyllabusFragment();
                mAdapter.addFragment(fragment, exam.getExam());
                fragments.add(fragment);
            }
        }

        // A single tab hides the strip; an empty list still leaves it visible because only a size
        // of 1 hides it.
        if (exams.size() == 1)
            ((TabLayout) binding.tabLayout).setVisibility(View.GONE);
        else
            ((TabLayout) binding.tabLayout).setVisibility(View.VISIBLE);

        // Up to three pages fit as fixed tabs, and more switch to scrolling tabs. The offscreen
        // limit below equals the tab count, so every created page is retained.
        if (mAdapter.getCount() <= 3) {
            ((TabLayout) binding.tabLayout).setTabMode(TabLayout.MODE_FIXED);
        } else {
            ((TabLayout) binding.tabLayout).setTabMode(TabLayout.MODE_SCROLLABLE);
        }

        ((ViewPager) binding.viewPager).setOffscreenPageLimit(exams.size());
        ((ViewPager) binding.viewPager).setAdapter(mAdapter);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Each removal is its own transaction; commitAllowingStateLoss commits even when state has
        // already been saved, which would otherwise throw.
        for (Fragment fragment : fragments) {
            FragmentManager manager = getChildFragmentManager();
            FragmentTransaction transaction = manager.beginTransaction();
            transaction.remove(fragment);
            transaction.commitAllowingStateLoss();
        }
    }
}
