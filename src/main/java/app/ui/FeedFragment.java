/*
 * Shows a paged feed. Once the view exists it reads an optional course id and folder flag from the
 * arguments, binds a FeedAdapter and asks FeedViewModel for the first page. Reaching the bottom
 * adds a null placeholder row and requests the next page. showFeeds then removes that placeholder
 * and appends the new items. showFeed opens a screen chosen from an item's numeric type string and
 * passes it the item's details.
 */
package app.ui;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.adapter.FeedAdapter;
import app.binding.FeedBinding;
import app.callback2.FeedView;

import com.acharya.classes.R;
import com.tornevo.core.activity.FolderNewCourseDetailActivity;
import com.tornevo.core.activity.SliderCourseActivity;
import com.tornevo.core.activity.SliderTestSeriesActivity;
import com.tornevo.core.activity.StreamingActivity;
import com.tornevo.core.activity.StudyMaterialActivity;
import com.tornevo.core.activity.WebViewActivity;
import com.tornevo.core.model.AllRecordModel;
import com.tornevo.core.model.FeedDataModel;
import com.tornevo.core.viewmodel.FeedViewModel;
import com.tornevo.core.viewmodel.VideoRecordViewModel;

import java.util.List;

import app.util2.AppUtils;

public class FeedFragment extends BasePaymentFragment implements FeedView {
    public FeedBinding binding;
    public FragmentActivity activity;
    public FeedFragment feedFragment;
    public String courseId;
    public VideoRecordViewModel videoRecordViewModel;
    public FeedViewModel mViewModel;
    public FeedAdapter adapter;
    /**
     * True from the moment a placeholder row is added until showFeeds removes it. While true, no
     * further page is requested.
     */
    public boolean isLoadingMore = false;
    public boolean isFolderCourse = false;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FeedBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        mViewModel = new ViewModelProvider(this).get(FeedViewModel.class);
        this.videoRecordViewModel = new ViewModelProvider(this).get(VideoRecordViewModel.class);
        feedFragment = this;
        activity = getActivity();

        // Missing arguments throw inside the try and are only logged. This leaves courseId null
        // and isFolderCourse false, so the "-1" id below is used.
        try {
            courseId = getArguments().getString("courseid");
            isFolderCourse = getArguments().getBoolean("isFolderCourse");
        } catch (Exception e) {
            e.printStackTrace();
        }

        adapter = new FeedAdapter(feedFragment);
        binding.feedRecycler.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.feedRecycler.setAdapter(adapter);

        // With no course id, "-1" is sent and the flag argument is true. Offset 0 asks for the
        // first page.
        mViewModel.getFeed(AppUtils.isNullOrEmpty(courseId) ? "-1" : courseId, this, AppUtils.isNullOrEmpty(courseId), 0, isFolderCourse);

        // Pull to refresh only stops the spinner; it does not reload the feed.
        binding.swipeRefresh.setOnRefreshListener(() -> {
            binding.swipeRefresh.setRefreshing(false);
        });

        binding.feedRecycler.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(final RecyclerView recyclerView, int dx, final int dy) {
                if (AppUtils.isScrolledToBottom(binding.feedRecycler)) {
                    // Without this check, every scroll event at the bottom would add another
                    // placeholder and another request.
                    if (isLoadingMore) return;
                    // The null entry is the loading row at the end. The offset sent is the count
                    // before it: with 20 items the list becomes 21, and offset 20 is requested.
                    adapter.items.add(null);
                    adapter.notifyItemInserted(adapter.getItemCount() - 1);
                    isLoadingMore = true;
                    mViewModel.getFeed(AppUtils.isNullOrEmpty(courseId) ? "-1" : courseId,
                            feedFragment, AppUtils.isNullOrEmpty(courseId), adapter.getItemCount() - 1, isFolderCourse);
                }
            }
        });
    }

    @Override
    public void showFeeds(List<FeedDataModel> list) {
        binding.swipeRefresh.setRefreshing(false);
        // The empty state shows only when the result is empty and the adapter holds nothing, not
        // even a placeholder.
        if (AppUtils.isListEmpty(list) && adapter.getItemCount() == 0) {
            binding.feedRecycler.setVisibility(View.GONE);
            binding.feedNoItemLayout.setVisibility(View.VISIBLE);
        } else {
            binding.feedRecycler.setVisibility(View.VISIBLE);
            binding.feedNoItemLayout.setVisibility(View.GONE);
            // A non-empty adapter is assumed to end with the loading placeholder, which is removed
            // before appending. notifyItemRemoved gets the new count, which equals the removed
            // index.
            if (adapter.getItemCount() != 0) {
                adapter.items.remove(adapter.getItemCount() - 1);
                adapter.notifyItemRemoved(adapter.getItemCount());
                isLoadingMore = false;
            }
            adapter.items.addAll(list);
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void showFeed(FeedDataModel feedDataModel) {
        Intent intent = null;
        // The type is a string and is parsed on every comparison, so a non-numeric type throws
        // NumberFormatException. Types 1, 3, 2 and 10 open SliderCourseActivity,
        // SliderTestSeriesActivity, StudyMaterialActivity and FolderNewCourseDetailActivity. Type
        // 5 is a link and type 6 a recorded video.
        if (Integer.parseInt(feedDataModel.getItemType()) == 1) {
            intent = new Intent(activity, SliderCourseActivity.class);
        } else if (Integer.parseInt(feedDataModel.getItemType()) == 3) {
            intent = new Intent(activity, SliderTestSeriesActivity.class);
        } else if (Integer.parseInt(feedDataModel.getItemType()) == 2) {
            intent = new Intent(activity, StudyMaterialActivity.class);
        } else if (Integer.parseInt(feedDataModel.getItemType()) == 5) {
            if (!AppUtils.isNullOrEmpty(feedDataModel.getUrl())) {
                if (AppUtils.isYoutubeUrl(feedDataModel.getUrl())) {
                    // If the YouTube app is installed, a YouTube link opens there through a VIEW
                    // intent and returns early, so none of the extras below are added. Otherwise
                    // it falls back to WebViewActivity.
                    if (AppUtils.isAppInstalled(this.context, AppUtils.getString(R.string.youtube_package))) {
                        this.activity.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(feedDataModel.getUrl())));
                        return;
                    } else {
                        intent = new Intent(this.activity, WebViewActivity.class);
                    }
                } else {
                    boolean isWhatsAppLink;
                    String url = feedDataModel.getUrl();
                    // A link containing wa.me or whatsapp.com goes to AppUtils.openWhatsApp and
                    // leaves intent null, so nothing else starts.
                    if (url.contains("wa.me") || url.contains("whatsapp.com")) {
                        isWhatsAppLink = true;
                    } else {
                        isWhatsAppLink = false;
                    }
                    if (!isWhatsAppLink) {
                        intent = new Intent(this.activity, WebViewActivity.class);
                    } else {
                        AppUtils.openWhatsApp(getContext(), feedDataModel.getUrl());
                    }
                }
            } else {
                Toast.makeText(getContext(), "Url is empty", Toast.LENGTH_SHORT).show();
            }
        } else if (Integer.parseInt(feedDataModel.getItemType()) == 6) {

            // Stores the recorded video in the view model before StreamingActivity starts, and
            // tells that screen to hide its download buttons.
            AllRecordModel recordModel = new AllRecordModel(feedDataModel.getId(), feedDataModel.getTitle(), feedDataModel.getVideoUrl());
            videoRecordViewModel.setSelectedRecordVideo(recordModel);
            intent = new Intent(activity, StreamingActivity.class);
            intent.putExtra("hide_download_buttons", true);
        } else if (Integer.parseInt(feedDataModel.getItemType()) == 10) {
            intent = new Intent(activity, FolderNewCourseDetailActivity.class);
        }
        // Every launched screen gets the same extras: type, item id, url and is_notification
        // false. An unknown type leaves intent null and does nothing.
        if (intent != null) {
            intent.putExtra("type", feedDataModel.getItemType());
            intent.putExtra("id", feedDataModel.getItemId());
            intent.putExtra("url", feedDataModel.getUrl());
            intent.putExtra("is_notification", false);
            activity.startActivity(intent);
        }
    }

    @Override
    public void showErrorMessage(String message) {
        // Shows the message in the empty-state view and hides the list.
        binding.feedNoItemLayout.setVisibility(View.VISIBLE);
        binding.feedRecycler.setVisibility(View.GONE);
        binding.feedNoItem.setText(message);
    }
}
