package com.tornevo.core.activity;

import android.content.Context;
import android.os.Bundle;
import android.provider.Settings;
import android.widget.Toast;

import androidx.lifecycle.ViewModelProvider;
import androidx.viewpager2.widget.ViewPager2;

import com.acharya.classes.R;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.tornevo.core.model.TestSubjectiveModel;
import com.tornevo.core.viewmodel.TestSubjectiveViewModel;

import app.adapter.CourseTabsAdapter;
import app.callback2.SubjectiveTestView;
import app.listeners.CheckoutActivity;
import app.util2.AppUtils;
import app.views.ViewFinder;

/**
 * A subjective test (activity_test_subjective): the pages of CourseTabsAdapter, the paper, the
 * upload of the answer script and, once the user has submitted one, the result. The pages show
 * once the test's submission is loaded as the screen opens; an upload is sent when the upload page
 * is done (onNextClicked), and the stored submission then brings in the result page.
 */
public class TestSubjectiveActivity extends CheckoutActivity implements SubjectiveTestView {
    public TestSubjectiveViewModel viewModel;
    private ViewPager2 pager;
    private TabLayout tabs;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_test_subjective);
        viewModel = new ViewModelProvider(this).get(TestSubjectiveViewModel.class);
        pager = ViewFinder.findChildViewById(findViewById(android.R.id.content), R.id.view_pager);
        tabs = ViewFinder.findChildViewById(findViewById(android.R.id.content), R.id.tab_layout);
        TestSubjectiveModel test = viewModel.getSelectedTestSubjective();
        // The stored result is of the test last loaded: this test's own is loaded in its place, and
        // the pages show once it is in (refresh).
        viewModel.putCache(TestSubjectiveViewModel.TEST_SUBJECTIVE_RESULT, null);
        if (test != null) {
            setTitle(test.getTitle());
            viewModel.loadResult(this, test);
        } else {
            showPages();
        }
    }

    /** The pages; the result page only once a submission is stored. */
    private void showPages() {
        boolean submitted = viewModel.getTestSubjectiveResult() != null;
        pager.setAdapter(new CourseTabsAdapter(getSupportFragmentManager(), getLifecycle(), this, submitted));
        int[] titles = {R.string.subjective_paper, R.string.subjective_upload, R.string.subjective_result};
        new TabLayoutMediator(tabs, pager, (tab, position) -> tab.setText(titles[position])).attach();
    }

    /**
     * The test's submission was loaded (as the screen opens, or once one is sent): the pages show,
     * at the result page when there is one.
     */
    @Override
    public void refresh() {
        viewModel.setEncodedFile("");
        showPages();
        if (viewModel.getTestSubjectiveResult() != null) {
            pager.setCurrentItem(2, false);
        }
    }

    @Override
    public void showQuestionNumber(int number) {
        if (pager.getCurrentItem() != number) {
            pager.setCurrentItem(number, false);
        }
    }

    @Override
    public void showSubjective(TestSubjectiveModel subjective) {
        setTitle(subjective.getTitle());
    }

    /** A picked answer script is uploaded; without a new one the stored result shows. */
    @Override
    public void onNextClicked() {
        String encodedFile = viewModel.getEncodedFile();
        if (!AppUtils.isNullOrEmpty(encodedFile)) {
            viewModel.uploadTestSubjective(this, encodedFile, "");
        } else if (viewModel.getTestSubjectiveResult() != null) {
            pager.setCurrentItem(2, false);
        }
    }

    /**
     * Checks the device before an answer script is submitted: true (and a message) when developer
     * options are on, in which case the submission is held back.
     */
    public final boolean getAppDoctor(Context context) {
        boolean developerMode = Settings.Global.getInt(context.getContentResolver(), Settings.Global.DEVELOPMENT_SETTINGS_ENABLED, 0) != 0;
        if (developerMode) {
            Toast.makeText(context, "Turn off developer options to submit the test", Toast.LENGTH_LONG).show();
        }
        return developerMode;
    }

    /** Shows a short message from a string resource. */
    public final void toast(int resId) {
        Toast.makeText(this, getResources().getString(resId), Toast.LENGTH_SHORT).show();
    }
}
