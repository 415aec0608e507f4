package com.tornevo.core.activity;

import android.os.Bundle;
import android.widget.Toast;

import androidx.lifecycle.ViewModelProvider;

import com.acharya.classes.R;
import com.tonyodev.fetch2.Download;
import com.tornevo.core.model.TestTitleModel;
import com.tornevo.core.utils.FragmentHost;
import com.tornevo.core.viewmodel.TestResultViewModel;
import com.tornevo.core.viewmodel.TestViewModel;

import app.callback2.TestView;
import app.listeners.CheckoutActivity;
import app.ui.TestOverviewFragment;

/**
 * Result of the selected test. It loads the user's attempt and answer sheet; once both are in,
 * the overview (TestOverviewFragment) shows the score, and a failure closes the screen with the
 * message.
 */
public class TestResultActivity extends CheckoutActivity implements TestView {
    public TestResultActivity activity;
    public TestResultViewModel testResultViewModel;
    public TestViewModel testViewModel;
    private boolean overviewShown;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activity = this;
        testResultViewModel = new ViewModelProvider(this).get(TestResultViewModel.class);
        testViewModel = new ViewModelProvider(this).get(TestViewModel.class);
        TestTitleModel test = testViewModel.getSelectedTestTitle();
        if (test != null) {
            setTitle(test.getTitle());
        }
        testResultViewModel.fetchTestAttemptWithUrl(this, false);
    }

    @Override
    public void showTestResult(boolean success, String message) {
        if (success) {
            if (!overviewShown) {
                overviewShown = true;
                FragmentHost.host(this, new TestOverviewFragment(), null);
            }
        } else {
            Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
            finish();
        }
    }

    @Override
    public void showTestError(int errorCode) {
        Toast.makeText(this, getResources().getString(R.string.something_went_wrong) + " (" + errorCode + ")", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void showTestDetails(Download test) {
        setTitle(test.getFile());
    }

    @Override
    public void showTestCount(int count) {
        setTitle(getTitle() + " (" + count + ")");
    }

    @Override
    public void showTestPosition(int position) {
        setTitle(getTitle() + " #" + (position + 1));
    }

    @Override
    public void onPauseDownload(int position) {
        Toast.makeText(this, getResources().getString(R.string.download_paused), Toast.LENGTH_SHORT).show();
    }
}
