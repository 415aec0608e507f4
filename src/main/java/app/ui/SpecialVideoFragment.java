/*
 * Shows special-exam videos loaded page by page and opens a chosen video in the YouTube player
 * activity. onCreateView binds the no-data views, the progress bar and the list. onViewCreated
 * sets up a PaginatedAdapter, loads the first page and wires the adapter's listener and click
 * callback. The loadVideos callback appends returned videos to the adapter, shows the empty state
 * when a page has none and reports errors in toasts.
 */
package app.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import app.adapter.ExamSpecialListener;
import app.adapter.PaginatedAdapter;
import app.binding.SelectQualityBinding;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import app.listeners.ActivityCallbacks;
import app.logging.Logger2;
import app.network.ApiClient;
import app.util2.AppUtils;
import app.views.ViewFinder;
import com.acharya.classes.R;
import com.tornevo.core.activity.YoutubePlayer2Activity;
import com.tornevo.core.model.EPSpecialResponse;
import com.tornevo.core.model.ExamSpecialModel;

import java.util.ArrayList;
import java.util.List;

public class SpecialVideoFragment extends BasePaymentFragment implements ExamSpecialListener {

    public List<ExamSpecialModel> videos = new ArrayList<>();
    /**
     * Static, so it outlives this fragment and is shared by all instances; it is cleared and
     * refilled with each non-empty page.
     */
    public static ArrayList<ExamSpecialModel> cachedVideos = new ArrayList<>();
    public PaginatedAdapter adapter;
    public SelectQualityBinding binding;
    /**
     * totalCount holds the server's total from the last successful page; pageNumber is the page
     * loadVideos starts from in onViewCreated.
     */
    public int pageNumber = 0, totalCount = 0;

    public final void loadVideos(int pageNumber) {
        ((ProgressBar) binding.extraHolder).setVisibility(View.VISIBLE);
        // The page number is sent as its decimal string, for example page 2 as "2".
        ApiClient.getInstance(getContext()).getApi().getExamSpecialVideos(pageNumber + "").enqueue(new Callback<EPSpecialResponse>() {
            @Override
            public void onResponse(Call<EPSpecialResponse> call, Response<EPSpecialResponse> response) {
                ((ProgressBar) binding.extraHolder).setVisibility(View.GONE);
                // A next page's loading row goes once the page's answer is in.
                if (adapter.items.remove(null)) adapter.notifyItemRemoved(adapter.items.size());
                // A missing body gives the raw HTTP message in a toast; a body whose status is not
                // 200 shows its own message and leaves adapter.loading unchanged.
                if (response.body() != null) {
                    if (response.body().getStatus() == 200) {
                        // total is a string parsed to an int, so a non-numeric total throws before
                        // any item is added.
                        totalCount = Integer.parseInt(response.body().getTotal());
                        videos = response.body().getData();
                        // A non-empty page replaces the cache and is added to the adapter, so the
                        // list grows with each page; an empty page shows No Videos but keeps the
                        // rows already shown.
                        if (videos.size() > 0) {
                            cachedVideos.clear();
                            cachedVideos.addAll(videos);
                            // The cache has just been filled with at least one video, so this call
                            // hides the empty state.
                            showEmptyState(cachedVideos.size() <= 0);
                            ((RecyclerView) binding.closeButton).getRecycledViewPool().clear();
                            // The recycled view pool was cleared just above, so the full rebind
                            // that follows creates fresh row views.
                            adapter.items.addAll(cachedVideos);
                            adapter.notifyDataSetChanged();
                        } else {
                            showEmptyState(true);
                        }

                        adapter.loading = false;
                    } else {
                        if (getContext() != null)
                            Toast.makeText(requireContext(), response.body().getMessage(), Toast.LENGTH_SHORT).show();
                    }
                } else {
                    if (getContext() != null)
                        Toast.makeText(requireContext(), response.raw().message(), Toast.LENGTH_SHORT).show();
                }
                // session expired
                if (401 == response.raw().code()) {
                    // This toast comes after any error toast above, and showLoading is then
                    // called.
                    Toast.makeText(context, AppUtils.getString(R.string.session_timeout), Toast.LENGTH_SHORT).show();
                    showLoading();
                }
            }

            @Override
            public void onFailure(Call<EPSpecialResponse> call, Throwable throwable) {
                ((ProgressBar) binding.extraHolder).setVisibility(View.GONE);
                // The loading row is removed on failure too, so a failed page leaves no spinner
                // row behind.
                if (adapter.items.remove(null)) adapter.notifyItemRemoved(adapter.items.size());
                if (getActivity() != null)
                    Toast.makeText(requireContext(), getActivity().getResources().getString(R.string.something_went_wrong_), Toast.LENGTH_SHORT).show();
                Logger2.debugWithStackTrace(throwable, "onFailure: ");
            }
        });
    }

    /**
     * Showing the state sets the No Videos text; hiding it leaves the text as it was.
     */
    public final void showEmptyState(boolean b) {
        if (b) {
            binding.titleText.setText("No Videos");
            ((RelativeLayout) binding.holder).setVisibility(View.VISIBLE);
        } else {
            ((RelativeLayout) binding.holder).setVisibility(View.GONE);
        }
    }

    @Override
    public void onExamSpecialSelected(ExamSpecialModel examSpecialModel) {
        // Records a Viewed lead with the parsed video id before the player starts.
        insertLeads("Viewed", Integer.parseInt(examSpecialModel.getId()), 6);

        Intent intent = new Intent(requireActivity(), YoutubePlayer2Activity.class);
        intent.putExtra("url", examSpecialModel.getLink());
        intent.putExtra("title", examSpecialModel.getTitle());
        intent.putExtra("is_notification", false);
        intent.putExtra("is_current_affair", true);
        startActivity(intent);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_live, null, false);
        // missingId advances with each lookup, so the exception names the first view that is not
        // found.
        int missingId = R.id.no_data_image;
        ImageView noDataImage = (ImageView) ViewFinder.findChildViewById(view, R.id.no_data_image);
        if (noDataImage != null) {
            missingId = R.id.no_data_layout;
            RelativeLayout noDataLayout = (RelativeLayout) ViewFinder.findChildViewById(view, R.id.no_data_layout);
            if (noDataLayout != null) {
                missingId = R.id.no_data_text;
                TextView noDataText = (TextView) ViewFinder.findChildViewById(view, R.id.no_data_text);
                if (noDataText != null) {
                    missingId = R.id.progress_bar;
                    ProgressBar progressBar = (ProgressBar) ViewFinder.findChildViewById(view, R.id.progress_bar);
                    if (progressBar != null) {
                        missingId = R.id.rv_live;
                        RecyclerView recyclerView = (RecyclerView) ViewFinder.findChildViewById(view, R.id.rv_live);
                        if (recyclerView != null) {
                            FrameLayout root = (FrameLayout) view;
                            binding = new SelectQualityBinding(root, noDataImage, noDataLayout, noDataText, progressBar, recyclerView);
                            return root;
                        }
                    }
                }
            }
        }
        String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(missingId));
        throw new NullPointerException(message);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The adapter receives the RecyclerView, which the binding holds in its closeButton field.
        adapter = new PaginatedAdapter((RecyclerView) binding.closeButton);
        ((RecyclerView) binding.closeButton).setAdapter(adapter);

        // The first page is requested before the listener and callback are set; both assignments
        // finish in the same main-thread pass, before the asynchronous response can be delivered.
        loadVideos(pageNumber);

        adapter.listener = new ActivityCallbacks(this, 16);

        adapter.callback = this;
    }
}
