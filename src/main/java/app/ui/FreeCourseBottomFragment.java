/*
 * Lists free classes grouped under their exam category, below a heading set to the exam name or
 * "Select Exam". onCreateView binds the list, the empty-state layout and the title. onViewCreated
 * then creates the view model that onResume also uses, which works because Android runs
 * onViewCreated first. Data reaches showYoutubeExamClasses straight from the view model's cache,
 * or through getFreeCourses, which is handed this fragment as its FreeClassView. Classes whose
 * video total is "0" are left out, and when none remain the empty state is shown.
 */
package app.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.adapter.SectionAdapter;
import app.callback2.FreeClassView;
import app.layout.EmptyStateBinding;
import app.logging.Logger2;
import app.util2.AppUtils;
import app.views.ViewFinder;
import com.acharya.classes.R;
import com.tornevo.core.model.FreeClassModel;
import com.tornevo.core.model.SectionModel;
import com.tornevo.core.model.YoutubeClassExamListModel;
import com.tornevo.core.model.YoutubeClassStudyModel;
import com.tornevo.core.viewmodel.FreeCoursesViewModel;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

public class FreeCourseBottomFragment extends BasePaymentFragment implements FreeClassView {

    public EmptyStateBinding binding;
    /**
     * Set only by the one-argument constructor; a fragment rebuilt through the no-argument one has
     * null here and shows "Select Exam".
     */
    public String examName;
    public FreeCoursesViewModel viewModel;

    /**
     * Hides the list and the title together and shows the empty layout; used both for an empty
     * input list and for one where every class has zero videos.
     */
    @Override
    public final void showNoClasses() {
        ((RecyclerView) binding.listView).setVisibility(View.GONE);
        ((TextView) binding.titleView).setVisibility(View.GONE);
        ((LinearLayout) binding.emptyLayout).setVisibility(View.VISIBLE);
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        View inflate = layoutInflater.inflate(R.layout.fragment_free_course_bottom, viewGroup, false);
        // i follows the id being looked up, so the exception names the first view the layout
        // lacks.
        int i = R.id.list;
        RecyclerView recyclerView = (RecyclerView) ViewFinder.findChildViewById(inflate, R.id.list);
        if (recyclerView != null) {
            i = R.id.no_items_layout;
            LinearLayout linearLayout = (LinearLayout) ViewFinder.findChildViewById(inflate, R.id.no_items_layout);
            if (linearLayout != null) {
                i = com.razorpay.R.id.title;
                TextView textView = (TextView) ViewFinder.findChildViewById(inflate, com.razorpay.R.id.title);
                if (textView != null) {
                    // The layout's root must be a NestedScrollView for this cast to succeed.
                    this.binding = new EmptyStateBinding((NestedScrollView) inflate, recyclerView, linearLayout, textView, 6);
                    return inflate;
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Runs on every resume, so returning to the screen fetches again; when the cache was empty
        // at creation, both onViewCreated and this call fetch on first display.
        this.viewModel.getFreeCourses(this);
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        ((TextView) this.binding.titleView).setText(AppUtils.isNullOrEmpty(this.examName) ? "Select Exam" : this.examName);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this.context);
        this.viewModel = (FreeCoursesViewModel) new ViewModelProvider(this).get(FreeCoursesViewModel.class);
        ((RecyclerView) this.binding.listView).setHasFixedSize(true);
        ((RecyclerView) this.binding.listView).setLayoutManager(linearLayoutManager);
        // Cached courses are shown at once without a fetch here; the fetch in onResume still
        // follows.
        if (AppUtils.isListEmpty(this.viewModel.getCachedFreeCourses())) {
            this.viewModel.getFreeCourses(this);
        } else {
            showYoutubeExamClasses(this.viewModel.getCachedFreeCourses());
        }
    }

    @Override
    public final void showYoutubeExamClasses(List<? extends YoutubeClassExamListModel> list) {
        if (!AppUtils.isListEmpty(list)) {
            // classes with videos, grouped by exam category in list order
            LinkedHashMap categoryMap = new LinkedHashMap();
            ArrayList<SectionModel> sections = new ArrayList<>();
            ArrayList examNames = new ArrayList();
            for (int i = 0; i < list.size(); i++) {
                // The video total is compared as text, so only the exact string "0" excludes a
                // class.
                if (!list.get(i).getTotalvideos().equalsIgnoreCase("0")) {
                    if (!categoryMap.containsKey(list.get(i).getExam_category())) {
                        categoryMap.put(list.get(i).getExam_category(), new ArrayList());
                    }
                    ArrayList categoryClasses = (ArrayList) categoryMap.get(list.get(i).getExam_category());
                    Objects.requireNonNull(categoryClasses);
                    categoryClasses.add(list.get(i));
                }
                // Collects distinct exam names among the same classes that have videos; used only
                // for the log line and the emptiness check below.
                if (!list.get(i).getTotalvideos().equalsIgnoreCase("0") && !examNames.contains(list.get(i).getExam_name())) {
                    examNames.add(list.get(i).getExam_name());
                }
            }
            Logger2.log("Exam Title Size : %s", examNames.size());
            for (Map.Entry entry : (Set<Map.Entry>) categoryMap.entrySet()) {
                sections.add(new SectionModel((String) entry.getKey(), (ArrayList) entry.getValue()));
            }
            // The adapter is set even when sections is empty; examNames is empty exactly when no
            // section was built, and then the empty state replaces the list.
            SectionAdapter sectionAdapter = new SectionAdapter(this.context, sections);
            ((RecyclerView) this.binding.listView).setAdapter(sectionAdapter);
            if (examNames.isEmpty()) {
                showNoClasses();
            } else {
                ((RecyclerView) this.binding.listView).setVisibility(View.VISIBLE);
                ((TextView) this.binding.titleView).setVisibility(View.VISIBLE);
                ((LinearLayout) this.binding.emptyLayout).setVisibility(View.GONE);
            }
        } else {
            showNoClasses();
        }
    }

    @Override
    public final void showFreeClasses(List<? extends FreeClassModel> list) {
    }

    @Override
    public final void showYoutubeStudyClasses(List<? extends YoutubeClassStudyModel> list) {
    }

    public FreeCourseBottomFragment() {
    }

    public FreeCourseBottomFragment(String str) {
        this.examName = str;
    }
}
