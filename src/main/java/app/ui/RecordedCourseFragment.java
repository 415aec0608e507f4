/*
 * Shows the subjects of a course and routes through topics and concepts to the matching screen.
 * onViewCreated reads courseid and isPurchased from the arguments, shows a please-wait text and
 * requests the subjects, which arrive in showMyCourseStudy or showErrorMessage. showAllTopics
 * opens the topic screen unless there is exactly one topic. With one topic, it stores topicId and
 * requests that topic's concepts. showAllConcepts then opens the concept screen for two or more
 * concepts and the record screen otherwise.
 */
package app.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.adapter.SubjectAdapter;
import app.binding.ElementOptionsBinding;
import app.callback.ActionRouter;
import app.callback2.AllTopicView;
import app.config.AppConfig;
import app.util2.AppUtils;

import com.acharya.classes.R;
import com.tornevo.core.activity.PaidCourseConceptActivity;
import com.tornevo.core.activity.PaidCourseRecordActivity;
import com.tornevo.core.activity.PaidCourseTopicActivity;
import com.tornevo.core.model.AllConceptModel;
import com.tornevo.core.model.AllRecordModel;
import com.tornevo.core.model.AllTopicModel;
import com.tornevo.core.model.MyCourseStudyModel;
import com.tornevo.core.viewmodel.RecordedViewModel;

import java.util.List;

public class RecordedCourseFragment extends BasePaymentFragment implements AllTopicView, SubjectAdapter.SubjectClickListener {

    /**
     * courseId and purchased come from the arguments; topicId is set only when a subject has
     * exactly one topic.
     */
    public String courseId, subjectId, topicId, purchased;
    public RecordedViewModel viewModel;
    public ElementOptionsBinding binding;

    /**
     * The open methods send the same extras, except that the topic screen gets no topicid because
     * no topic has been picked yet.
     */
    public void openConceptScreen() {
        Intent intent = new Intent(getContext(), PaidCourseConceptActivity.class);
        intent.putExtra("courseid", courseId);
        intent.putExtra("subjectid", subjectId);
        intent.putExtra("topicid", topicId);
        intent.putExtra("isPurchased", purchased);
        startActivity(intent);
    }

    public void openRecordScreen() {
        Intent intent = new Intent(getContext(), PaidCourseRecordActivity.class);
        intent.putExtra("courseid", courseId);
        intent.putExtra("subjectid", subjectId);
        intent.putExtra("topicid", topicId);
        intent.putExtra("isPurchased", purchased);
        startActivity(intent);
    }

    public void openTopicScreen() {
        Intent intent = new Intent(getContext(), PaidCourseTopicActivity.class);
        intent.putExtra("courseid", courseId);
        intent.putExtra("subjectid", subjectId);
        intent.putExtra("isPurchased", purchased);
        startActivity(intent);
    }

    @Override
    public void showAllConcepts(List<AllConceptModel> allConcepts) {
        try {
            if (!AppUtils.isListEmpty(allConcepts)) {
                // One concept or none goes straight to the record screen; for example, 3 concepts
                // open the concept list instead.
                if (allConcepts.size() == 1) {
                    openRecordScreen();
                } else {
                    openConceptScreen();
                }
            } else {
                openRecordScreen();
            }
        } catch (Exception e) {
            e.printStackTrace();
            openRecordScreen();
        }
    }

    @Override
    public void showAllRecords(List<AllRecordModel> allRecords) {

    }

    /**
     * Drives the pull-to-refresh spinner from the view model's loading state.
     */
    @Override
    public void setAllRecordsLoading(boolean isLoading) {
        ((SwipeRefreshLayout) binding.numberText).setRefreshing(isLoading);

    }

    @Override
    public void showAllRecordsList(List<AllRecordModel> allRecords) {

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = ElementOptionsBinding.inflateFragment(inflater);
        return binding.getRootLayout();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The arguments must be present and hold both keys, since purchased is compared with "0"
        // below.
        courseId = getArguments().getString("courseid");
        purchased = getArguments().getString("isPurchased");
        viewModel = new ViewModelProvider(this).get(RecordedViewModel.class);
        ((RecyclerView) binding.layout).setHasFixedSize(true);
        // AppConfig picks either a single-column list or a three-column grid for the subjects.
        if (AppConfig.useListLayout())
            ((RecyclerView) binding.layout).setLayoutManager(new LinearLayoutManager(getContext()));
        else
            ((RecyclerView) binding.layout).setLayoutManager(new GridLayoutManager(getContext(), 3));

        ((TextView) binding.content).setVisibility(View.VISIBLE);

        ((TextView) binding.textMaths).setText(getActivity().getResources().getString(R.string.please_wait_));

        ((TextView) binding.content).setVisibility(View.GONE);
        ((RecyclerView) binding.layout).setVisibility(View.GONE);
        ((TextView) binding.imageView).setVisibility(View.GONE);
        ((TextView) binding.textMaths).setVisibility(View.VISIBLE);
        // Only the please-wait text is visible at this point; the fragment receives the result
        // through its AllTopicView callbacks.
        viewModel.getCourseSubjects(courseId, this);
        ((SwipeRefreshLayout) binding.numberText).setOnRefreshListener(new ActionRouter(this, 24));
        // For a course whose purchase flag is "0", posts a demo lead for this course through the
        // inherited dashboardViewModel.
        if(purchased.equals("0")){
            dashboardViewModel.postDemoLeads(courseId,"1","2");
        }
    }

    @Override
    public void showMyCourseStudy(List<MyCourseStudyModel> myCourseStudyModels) {
        if (!AppUtils.isListEmpty(myCourseStudyModels)) {
            // A new adapter is built for each result, with this fragment as the subject click
            // listener.
            RecyclerView.Adapter adapter = new SubjectAdapter(getActivity(), myCourseStudyModels,this);
            ((RecyclerView) binding.layout).setAdapter(adapter);
            adapter.notifyDataSetChanged();
            ((TextView) binding.textMaths).setVisibility(View.GONE);
            ((TextView) binding.imageView).setVisibility(View.GONE);
            ((RecyclerView) binding.layout).setVisibility(View.VISIBLE);
        } else {
            ((TextView) binding.textMaths).setText(AppUtils.getString(R.string.no_data_available));
            ((TextView) binding.textMaths).setVisibility(View.VISIBLE);
            ((TextView) binding.imageView).setVisibility(View.GONE);
            ((TextView) binding.content).setVisibility(View.GONE);
            ((RecyclerView) binding.layout).setVisibility(View.GONE);
        }
    }

    /**
     * Stops the spinner and shows the message in the imageView text view in place of the list.
     */
    @Override
    public void showErrorMessage(String message) {
        ((SwipeRefreshLayout) binding.numberText).setRefreshing(false);
        ((TextView) binding.imageView).setText(message);
        ((TextView) binding.textMaths).setVisibility(View.GONE);
        ((TextView) binding.imageView).setVisibility(View.VISIBLE);
        ((TextView) binding.content).setVisibility(View.GONE);
        ((RecyclerView) binding.layout).setVisibility(View.GONE);
    }

    @Override
    public void showAllTopics(List<AllTopicModel> allTopicModels) {
        try {
            if (!AppUtils.isListEmpty(allTopicModels)) {
                if (allTopicModels.size() == 1) {
                    // topicId must be set before getAllConcepts, because the record and concept
                    // screens opened from showAllConcepts send it as an extra.
                    topicId = allTopicModels.get(0).getTopicid();
                    viewModel.getAllConcepts(courseId, subjectId, allTopicModels.get(0).getTopicid(), this);
                } else {
                    openTopicScreen();
                }
            } else {
                openTopicScreen();
            }
        } catch (Exception e) {
            e.printStackTrace();
            // Any exception while choosing falls back to the topic screen.
            openTopicScreen();
        }
    }

}
