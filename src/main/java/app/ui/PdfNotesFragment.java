/*
 * Shows a course's PDF notes as a paged list. onCreateView binds the views, asks the view model
 * for the first page at offset 0, and wires pull-to-refresh and a scroll listener that asks for
 * later pages. Results come back through the StudyView callbacks. setStudyLoading toggles the
 * progress bar, which also blocks a second page request while one is loading. showStudyFiles
 * appends each non-empty page to the adapter, or shows the no-data layout when nothing has been
 * loaded.
 */
package app.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBindings;

import app.adapter.PdfNotesAdapter;
import app.binding.NotificationItemBinding;
import app.callback2.StudyView;
import app.util2.AppUtils;

import com.acharya.classes.R;
import com.tornevo.core.model.PDFNotesDynamicListDataModel;
import com.tornevo.core.model.StudyModel;

import java.util.List;
import java.util.Objects;

public class PdfNotesFragment extends BasePaymentFragment implements StudyView {

    /**
     * Empty until set by the constructor or read back from the arguments in onCreateView.
     */
    public String courseId = "";
    public com.tornevo.core.viewmodel.PDFNotesDynamicViewModel viewModel;
    public PdfNotesAdapter adapter;
    public NotificationItemBinding binding;

    public PdfNotesFragment() {
    }

    /**
     * The courseId is kept in the arguments too, which onCreateView reads, so that the system can
     * recreate the fragment with the no-argument constructor.
     */
    public PdfNotesFragment(String courseId) {
        this.courseId = courseId;
        Bundle arguments = new Bundle();
        arguments.putString("courseId", courseId);
        setArguments(arguments);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (getArguments() != null) {
            // The current field value is the fallback when the arguments lack the key.
            courseId = getArguments().getString("courseId", courseId);
        }
        View view = inflater.inflate(R.layout.fragment_pdf_notes_dynamic, container, false);
        int id = R.id.no_data_layout;
        RelativeLayout noDataLayout = (RelativeLayout) ViewBindings.findChildViewById(view, R.id.no_data_layout);
        if (noDataLayout != null) {
            id = R.id.no_live_course_image;
            ImageView noDataImage = (ImageView) ViewBindings.findChildViewById(view, R.id.no_live_course_image);
            if (noDataImage != null) {
                id = R.id.progress_bar;
                ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(view, R.id.progress_bar);
                if (progressBar != null) {
                    id = R.id.recycler_view;
                    RecyclerView notesList = (RecyclerView) ViewBindings.findChildViewById(view, R.id.recycler_view);
                    if (notesList != null) {
                        id = R.id.swipe_refresh;
                        SwipeRefreshLayout swipeRefresh = (SwipeRefreshLayout) ViewBindings.findChildViewById(view, R.id.swipe_refresh);
                        if (swipeRefresh != null) {
                            binding = new NotificationItemBinding((FrameLayout) view, noDataLayout, noDataImage, progressBar, notesList, swipeRefresh);
                            // The view model is created only after every view is found, so a
                            // layout missing a view throws before any request is made.
                            viewModel = new ViewModelProvider(this).get(com.tornevo.core.viewmodel.PDFNotesDynamicViewModel.class);

                            LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
                            ((androidx.recyclerview.widget.RecyclerView) binding.mainLayout).setLayoutManager(layoutManager);

                            adapter = new PdfNotesAdapter(getActivity());
                            ((androidx.recyclerview.widget.RecyclerView) binding.mainLayout).setAdapter(adapter);

                            // The first page starts at offset 0; later pages use the adapter's
                            // item count as the offset.
                            viewModel.getPDFNotesDynamicList(this, courseId, 0);

                            ((SwipeRefreshLayout) binding.viewCount).setOnRefreshListener(new RefreshCallback(this, 26));

                            ((androidx.recyclerview.widget.RecyclerView)binding.mainLayout).addOnScrollListener(new androidx.recyclerview.widget.RecyclerView.OnScrollListener() {
                                @Override
                                public void onScrollStateChanged(@NonNull androidx.recyclerview.widget.RecyclerView recyclerView, int newState) {
                                }

                                // Requests the next page once the last item is visible
                                @Override
                                public void onScrolled(@NonNull androidx.recyclerview.widget.RecyclerView recyclerView, int dx, int dy) {
                                    // Runs on every scroll event. Once the last item is fully in
                                    // view and no page is loading (progress bar hidden), another
                                    // page is requested at the current item count. For example,
                                    // with 20 items loaded, the request uses offset 20.
                                    androidx.recyclerview.widget.RecyclerView recyclerView1 = (androidx.recyclerview.widget.RecyclerView)binding.mainLayout;
                                    int c=recyclerView1.getAdapter().getItemCount();
                                    boolean lastItemPos=false;
                                    // With no items there is nothing to check, so scrolling never
                                    // requests a page while the list is empty; the first page
                                    // comes only from the call in onCreateView.
                                    if (c != 0) {
                                        androidx.recyclerview.widget.LinearLayoutManager layoutManager1 = (androidx.recyclerview.widget.LinearLayoutManager) recyclerView1.getLayoutManager();
                                        Objects.requireNonNull(layoutManager1);
                                        // Returns -1 when no item is fully visible, and the check
                                        // below treats that as not at the end.
                                        int lastItemPos1 = layoutManager1.findLastCompletelyVisibleItemPosition();
                                        lastItemPos = (lastItemPos1 != -1) && (lastItemPos1 == recyclerView1.getAdapter().getItemCount() - 1);
                                    }
                                    // The progress bar is visible only between
                                    // setStudyLoading(true) and setStudyLoading(false). While a
                                    // page is loading, further scroll events therefore cannot
                                    // repeat the request at the same offset.
                                    if (lastItemPos && ((ProgressBar) binding.iconView).getVisibility() != View.VISIBLE) {
                                        viewModel.getPDFNotesDynamicList(PdfNotesFragment.this, courseId, adapter.getItemCount());
                                    }
                                }
                            });

                            return (FrameLayout) binding.titleView;
                        }
                    }
                }
            }
        }
        // id names the last view looked up, so the exception reports the first missing one. For
        // example, it names progress_bar if the first two views were found.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }



    /**
     * The view model calls this around each request, and the scroll listener reads the visibility
     * it sets.
     */
    @Override
    public void setStudyLoading(boolean isLoading) {
        ((ProgressBar) binding.iconView).setVisibility(isLoading ? View.VISIBLE : View.GONE);
    }

    /**
     * Replaces the list with the no-data layout; the message text itself is not displayed.
     */
    @Override
    public void showErrorMessage(String message) {
        ((RelativeLayout) binding.root).setVisibility(View.VISIBLE);
        ((androidx.recyclerview.widget.RecyclerView) binding.mainLayout).setVisibility(View.GONE);
    }

    @Override
    public void showStudyMaterials(List<StudyModel> modelList) {
        if (((SwipeRefreshLayout) binding.viewCount).isRefreshing())
            ((SwipeRefreshLayout) binding.viewCount).setRefreshing(false);
        throw new NullPointerException();
    }

    @Override
    public void showStudyFiles(List<PDFNotesDynamicListDataModel> modelList) {
        // A pull-to-refresh spinner that started this load is stopped before the result is
        // handled.
        if (((SwipeRefreshLayout) binding.viewCount).isRefreshing())
            ((SwipeRefreshLayout) binding.viewCount).setRefreshing(false);
        // There are three cases. No items plus an empty page shows the no-data layout. A non-empty
        // page shows the list and appends to it. An empty page after earlier pages changes
        // nothing, so, for example, 40 loaded notes stay in place.
        if(adapter.getItemCount() == 0 && AppUtils.isListEmpty(modelList)) {
            showErrorMessage(getString(R.string.no_data_available));
        } else if(!AppUtils.isListEmpty(modelList)) {
            ((RelativeLayout) binding.root).setVisibility(View.GONE);
            ((androidx.recyclerview.widget.RecyclerView) binding.mainLayout).setVisibility(View.VISIBLE);
            // Pages are appended rather than replaced, so the next offset equals the running item
            // count.
            adapter.addItems(modelList);
        }
    }
}
