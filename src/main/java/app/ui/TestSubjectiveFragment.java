/*
 * Shows a single action button for a subjective test. onCreateView inflates and binds the layout,
 * takes a TestSubjectiveViewModel scoped to this fragment and keeps the host activity. It then
 * wires the button to ActionClickListener4 with the currently selected test, and onResume tells
 * the optional SubjectiveTestView callback to show question 0.
 */
package app.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;

import com.acharya.classes.R;
import com.tornevo.core.activity.TestSubjectiveActivity;
import com.tornevo.core.model.TestSubjectiveModel;
import com.tornevo.core.viewmodel.TestSubjectiveViewModel;

import app.callback2.SubjectiveTestView;
import app.codec.LoadingBinding;
import app.views.ViewFinder;

public class TestSubjectiveFragment extends BasePaymentFragment {

    public LoadingBinding binding;
    /**
     * Set only through the one-argument constructor.
     */
    public SubjectiveTestView callback;
    public TestSubjectiveViewModel viewModel;
    public TestSubjectiveActivity activity;

    public static final int DEFAULT_INDEX = 0;

    /**
     * A no-argument constructor lets the system recreate the fragment, but the callback is then
     * null and onResume skips it.
     */
    public TestSubjectiveFragment() {

    }

    public TestSubjectiveFragment(SubjectiveTestView subjectiveTestView) {
        callback = subjectiveTestView;
    }


    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        View inflate = layoutInflater.inflate(R.layout.fragment_test_subjective_download, (ViewGroup) null, false);
        // If the action view is absent, the exception below names R.id.action.
        int missingId = R.id.action;
        TextView action = (TextView) ViewFinder.findChildViewById(inflate, R.id.action);
        if (action != null) {
            this.binding = new LoadingBinding((LinearLayout) inflate, action, 6);
            this.viewModel = new ViewModelProvider(this).get(TestSubjectiveViewModel.class);
            // The cast throws ClassCastException when the fragment is hosted by any other activity
            // type.
            this.activity = (TestSubjectiveActivity) getActivity();
            // The selected test is read once, when the view is created, and that object is handed
            // to the listener.
            TestSubjectiveModel testSubjectiveModel = this.viewModel.getSelectedTestSubjective();
            ((TextView) this.binding.action).setOnClickListener(new ActionClickListener4(this, testSubjectiveModel, 4));
            return this.binding.getRoot();
        }
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(missingId)));
    }


    @Override
    public final void onResume() {
        super.onResume();
        if (this.callback != null) {
            // Every resume reports index 0, so returning to this screen points the callback back
            // at the first question.
            this.callback.showQuestionNumber(0);
        }
    }
}
