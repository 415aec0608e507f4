/*
 * Shows a paged list of recent recorded classes and passes actions on list items to view models,
 * with this fragment as the callback. onCreateView binds the layout. onViewCreated creates the
 * view models and an adapter over an empty list, then requests the first page. showRecords appends
 * each page, and scrolling near the bottom adds a null loading row and asks for the next offset.
 * showRecordProgress stores the chosen record and opens StreamingActivity, and showQuizTitle opens
 * VideoQuizAttemptActivity. Each reference field is set in onCreateView or onViewCreated, and a
 * callback reaching one earlier throws UninitializedPropertyAccessException naming it.
 */
package app.ui;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBindings;

import com.acharya.classes.R;
import com.tornevo.core.activity.StreamingActivity;
import com.tornevo.core.activity.VideoQuizAttemptActivity;
import com.tornevo.core.model.AllRecordModel;
import com.tornevo.core.model.Progressive;
import com.tornevo.core.model.QuizTitleModel;
import com.tornevo.core.model.TestPaperModel;
import com.tornevo.core.model.TestTitleModel;
import com.tornevo.core.viewmodel.RecordedViewModel;
import com.tornevo.core.viewmodel.VideoQuizViewModel;
import com.tornevo.core.viewmodel.VideoRecordViewModel;
import com.tornevo.core.viewmodel.VimeoVideoViewModel;

import app.adapter.AllRecordsAdapter;
import app.binding.ListContainerBinding;
import app.callback.ActionRouter;
import app.callback2.AllRecordListView;
import app.callback2.ChoiceView;
import app.callback2.HlsQualityView;
import app.callback2.RecordActionListener;
import app.callback2.RecordDetailView;
import app.callback2.TestTitleListView;
import layouts.NoNetworkBinding;
import app.util2.AppUtils;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;

public final class RecentClassesFragment extends BasePaymentFragment implements AllRecordListView, AllRecordsAdapter.ContentHost, TestTitleListView, ChoiceView, RecordDetailView {
    
    /**
     * Offset of the first page; later pages pass the number of loaded records instead.
     */
    public static final int INITIAL_PAGE = 0;
    public FragmentActivity activity;
    public AllRecordsAdapter adapter;
    public ListContainerBinding binding;
    public Dialog dialog;
    /**
     * True while a next-page request is pending and the loading row is showing; it stops the
     * scroll listener from sending more requests until showRecords clears it.
     */
    public boolean loadingMore;
    public RecordedViewModel recordedViewModel;
    public VideoQuizViewModel videoQuizViewModel;
    public VideoRecordViewModel videoRecordViewModel;
    public VimeoVideoViewModel vimeoVideoViewModel;

    /**
     * Stops the refresh spinner, then shows the empty state only when the incoming page is empty
     * and nothing is loaded yet. An empty page after earlier pages still falls through, so the
     * loading row is removed and loadingMore is reset.
     */
    @Override 
    public void showRecords(List<? extends AllRecordModel> list) {
        Intrinsics.checkNotNullParameter((Object) list, "list");
        ListContainerBinding listContainerBinding = this.binding;
        if (listContainerBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        listContainerBinding.refreshLayout.setRefreshing(false);
        if (AppUtils.isListEmpty(list)) {
            AllRecordsAdapter allRecordsAdapter = this.adapter;
            if (allRecordsAdapter == null) {
                Intrinsics.throwUninitializedPropertyAccessException("adapter");
                throw null;
            }
            if (allRecordsAdapter.getItemCount() == 0) {
                showNoRecords();
                return;
            }
        }
        ListContainerBinding listContainerBinding2 = this.binding;
        if (listContainerBinding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        listContainerBinding2.recyclerView.setVisibility(0);
        ListContainerBinding listContainerBinding3 = this.binding;
        if (listContainerBinding3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        listContainerBinding3.headerLayout.setVisibility(8);
        AllRecordsAdapter allRecordsAdapter = this.adapter;
        if (allRecordsAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("adapter");
            throw null;
        }
        // This assumes that when the adapter holds items, its last item is the null loading row
        // added by the scroll listener.
        if (allRecordsAdapter.getItemCount() != 0) {
            AllRecordsAdapter allRecordsAdapter2 = this.adapter;
            if (allRecordsAdapter2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("adapter");
                throw null;
            }
            // drop the trailing loading row before appending the next page
            allRecordsAdapter2.records.remove(allRecordsAdapter2.getItemCount() - 1);
            // After the removal, the count equals the removed row's old index. For example, 11
            // items (10 records plus the loader) become 10, and position 10 is reported.
            allRecordsAdapter2.notifyItemRemoved(allRecordsAdapter2.getItemCount());
            this.loadingMore = false;
        }
        AllRecordsAdapter allRecordsAdapter3 = this.adapter;
        if (allRecordsAdapter3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("adapter");
            throw null;
        }
        // The loader is removed before appending, so the null row never ends up between two pages.
        allRecordsAdapter3.records.addAll(list);
        allRecordsAdapter3.notifyDataSetChanged();
    }

    @Override 
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkNotNullParameter((Object) layoutInflater, "inflater");
        // Inflates without a parent, then looks up each required child; i8 holds the id being
        // checked so the exception can name the first view that is missing.
        View inflate = layoutInflater.inflate(R.layout.fragment_recent_classes, null, false);
        int i8 = R.id.no_data_layout;
        RelativeLayout relativeLayout = (RelativeLayout) ViewBindings.findChildViewById(inflate, R.id.no_data_layout);
        if (relativeLayout != null) {
            i8 = R.id.no_live_course_image;
            // The image is only checked for presence and is not kept in the binding.
            if (((ImageView) ViewBindings.findChildViewById(inflate, R.id.no_live_course_image)) != null) {
                i8 = R.id.no_network;
                View find = ViewBindings.findChildViewById(inflate, R.id.no_network);
                if (find != null) {
                    NoNetworkBinding noNetworkBinding = NoNetworkBinding.bind(find);
                    i8 = R.id.recycler;
                    RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(inflate, R.id.recycler);
                    if (recyclerView != null) {
                        i8 = R.id.swipe_refresh;
                        SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) ViewBindings.findChildViewById(inflate, R.id.swipe_refresh);
                        if (swipeRefreshLayout != null) {
                            // The layout root must be a LinearLayout, because both the cast and
                            // the binding depend on it.
                            LinearLayout linearLayout = (LinearLayout) inflate;
                            this.binding = new ListContainerBinding(linearLayout, relativeLayout, noNetworkBinding, recyclerView, swipeRefreshLayout, 0);
                            Intrinsics.checkNotNullExpressionValue(linearLayout, "getRoot(...)");
                            return linearLayout;
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i8)));
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter((Object) view, "view");
        super.onViewCreated(view, bundle);
        // requireActivity throws if the fragment is not attached, so activity is non-null from
        // here on.
        FragmentActivity requireActivity = requireActivity();
        Intrinsics.checkNotNullExpressionValue(requireActivity, "requireActivity(...)");
        this.activity = requireActivity;
        // Each provider is scoped to this fragment, so the view models live as long as it does and
        // survive configuration changes.
        RecordedViewModel recordedViewModel = (RecordedViewModel) new ViewModelProvider(this).get(RecordedViewModel.class);
        Intrinsics.checkNotNullParameter((Object) recordedViewModel, "<set-?>");
        this.recordedViewModel = recordedViewModel;
        VideoQuizViewModel videoQuizViewModel = (VideoQuizViewModel) new ViewModelProvider(this).get(VideoQuizViewModel.class);
        Intrinsics.checkNotNullParameter((Object) videoQuizViewModel, "<set-?>");
        this.videoQuizViewModel = videoQuizViewModel;
        VideoRecordViewModel videoRecordViewModel = (VideoRecordViewModel) new ViewModelProvider(this).get(VideoRecordViewModel.class);
        Intrinsics.checkNotNullParameter((Object) videoRecordViewModel, "<set-?>");
        this.videoRecordViewModel = videoRecordViewModel;
        VimeoVideoViewModel vimeoVideoViewModel = (VimeoVideoViewModel) new ViewModelProvider(this).get(VimeoVideoViewModel.class);
        Intrinsics.checkNotNullParameter((Object) vimeoVideoViewModel, "<set-?>");
        this.vimeoVideoViewModel = vimeoVideoViewModel;
        // The dialog is created before the adapter because the adapter takes it in its
        // constructor.
        this.dialog = new Dialog(this.context);
        ListContainerBinding listContainerBinding = this.binding;
        if (listContainerBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        RecyclerView recyclerView = listContainerBinding.recyclerView;
        recyclerView.setLayoutManager(new LinearLayoutManager(this.context));
        FragmentActivity activity = this.activity;
        if (activity == null) {
            Intrinsics.throwUninitializedPropertyAccessException("activity");
            throw null;
        }
        ArrayList<AllRecordModel> records = new ArrayList<>();
        Dialog dialog = this.dialog;
        if (dialog == null) {
            Intrinsics.throwUninitializedPropertyAccessException("dialog");
            throw null;
        }
        // records starts empty and is filled only by showRecords; the fragment is passed for both
        // of the adapter's callback parameters.
        AllRecordsAdapter allRecordsAdapter = new AllRecordsAdapter(activity, records, dialog, "1", this, this);
        this.adapter = allRecordsAdapter;
        ListContainerBinding listContainerBinding2 = this.binding;
        if (listContainerBinding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        listContainerBinding2.recyclerView.setAdapter(allRecordsAdapter);
        RecordedViewModel recordedViewModel2 = this.recordedViewModel;
        if (recordedViewModel2 != null) {
            // First request at offset 0, with this fragment passed as the list callback.
            recordedViewModel2.getRecentClasses(this, INITIAL_PAGE);
            ListContainerBinding listContainerBinding3 = this.binding;
            if (listContainerBinding3 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            listContainerBinding3.refreshLayout.setOnRefreshListener(new ActionRouter(this, 23));
            ListContainerBinding listContainerBinding4 = this.binding;
            if (listContainerBinding4 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            listContainerBinding4.recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrolled(RecyclerView recyclerView, int i, int i2) {
                    Intrinsics.checkNotNullParameter((Object) recyclerView, "recyclerView");
                    ListContainerBinding listContainerBinding = RecentClassesFragment.this.binding;
                    if (listContainerBinding != null) {
                        // onScrolled fires on every scroll step, so loadingMore is what keeps one
                        // approach to the bottom from sending many requests.
                        if (AppUtils.isScrolledNearBottom(listContainerBinding.recyclerView)) {
                            RecentClassesFragment recentClassesFragment = RecentClassesFragment.this;
                            if (!recentClassesFragment.loadingMore) {
                                AllRecordsAdapter allRecordsAdapter = recentClassesFragment.adapter;
                                if (allRecordsAdapter == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("adapter");
                                    throw null;
                                }
                                // a null item is shown as the loading row
                                allRecordsAdapter.records.add(null);
                                allRecordsAdapter.notifyItemInserted(allRecordsAdapter.getItemCount() - 1);
                                // The flag is set before the request, so the next scroll event
                                // already sees a load in progress.
                                RecentClassesFragment.this.loadingMore = true;
                                RecordedViewModel recordedViewModel = RecentClassesFragment.this.recordedViewModel;
                                if (recordedViewModel != null) {
                                    AllRecordsAdapter allRecordsAdapter2 = recentClassesFragment.adapter;
                                    if (allRecordsAdapter2 != null) {
                                        // The offset leaves out the loader just added. For
                                        // example, 10 records plus the null row give 11 items, so
                                        // offset 10 is requested.
                                        recordedViewModel.getRecentClasses(recentClassesFragment, allRecordsAdapter2.getItemCount() - 1);
                                        return;
                                    } else {
                                        Intrinsics.throwUninitializedPropertyAccessException("adapter");
                                        throw null;
                                    }
                                } else {
                                    Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                                    throw null;
                                }
                            }
                        }
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                }
            });
            return;
        }
        Intrinsics.throwUninitializedPropertyAccessException("viewModel");
        throw null;
    }

    @Override
    public void showChoice(String str, int i) {
        VideoRecordViewModel videoRecordViewModel = this.videoRecordViewModel;
        if (videoRecordViewModel != null) {
            videoRecordViewModel.updateVideoViews(this, str, i);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("videoRecordViewModel");
            throw null;
        }
    }

    /**
     * Asks VimeoVideoViewModel for the record's video links and passes this fragment to receive
     * the result.
     */
    @Override
    public void showRecordDetails(AllRecordModel allRecordModel) {
        VimeoVideoViewModel vimeoVideoViewModel = this.vimeoVideoViewModel;
        if (vimeoVideoViewModel != null) {
            vimeoVideoViewModel.fetchVideoLinks(this, allRecordModel);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("vimeoVideoViewModel");
            throw null;
        }
    }

    @Override
    public void showRecordProgress(AllRecordModel allRecordModel, List<Progressive> list) {
        Intrinsics.checkNotNull(allRecordModel);
        Intrinsics.checkNotNull(list);
        // list must be non-empty, because get(0) throws otherwise; the first Progressive entry's
        // URL becomes the record's current URL.
        allRecordModel.setCurrentUrl(list.get(0).getUrl());
        // A non-empty thumbnail is used as the image URL; otherwise the value is derived from the
        // file link through AppUtils.getYoutubeId.
        allRecordModel.setImageUrl(!AppUtils.isNullOrEmpty(allRecordModel.getThumbnail()) ? allRecordModel.getThumbnail() : AppUtils.getYoutubeId(AppUtils.getYoutubeId(allRecordModel.getFileLink())));
        // The record is stored in VideoRecordViewModel before StreamingActivity starts.
        setCurrentRecord(allRecordModel);
        startActivity(new Intent(this.context, StreamingActivity.class));
    }

    /**
     * Video details are reported to the listener passed in, not to this fragment.
     */
    @Override
    public void showChoiceDialog(RecordActionListener recordActionListener, String str, String str2, String str3) {
        VideoRecordViewModel videoRecordViewModel = this.videoRecordViewModel;
        if (videoRecordViewModel != null) {
            videoRecordViewModel.getVideoDetailsById(recordActionListener, str, str2, str3, false);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("videoRecordViewModel");
            throw null;
        }
    }

    @Override
    public void fetchMediaLinks(String str, HlsQualityView hlsQualityView) {
        VideoRecordViewModel videoRecordViewModel = this.videoRecordViewModel;
        if (videoRecordViewModel != null) {
            videoRecordViewModel.getHlsLinks(str, hlsQualityView, this);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("videoRecordViewModel");
            throw null;
        }
    }

    /**
     * Swaps the list for headerLayout, which serves as the empty state; showRecords swaps them
     * back when a page arrives.
     */
    @Override
    public void showNoRecords() {
        ListContainerBinding listContainerBinding = this.binding;
        if (listContainerBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        listContainerBinding.recyclerView.setVisibility(8);
        ListContainerBinding listContainerBinding2 = this.binding;
        if (listContainerBinding2 != null) {
            listContainerBinding2.headerLayout.setVisibility(0);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
    }

    @Override
    public void setCurrentRecord(AllRecordModel allRecordModel) {
        VideoRecordViewModel videoRecordViewModel = this.videoRecordViewModel;
        if (videoRecordViewModel != null) {
            videoRecordViewModel.setSelectedRecordVideo(allRecordModel);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("videoRecordViewModel");
            throw null;
        }
    }

    @Override
    public boolean isScreenshotBlocked() {
        Activity activity = this.activity;
        if (activity == null) {
            Intrinsics.throwUninitializedPropertyAccessException("activity");
            throw null;
        }
        int flags = activity.getWindow().getAttributes().flags;
        boolean z1;
        // Returns true only when the ACTIVATE_SCREENSHOT preference is false or missing and the
        // 8192 bit of the window's layout flags is clear; either condition on its own makes the
        // result false.
        if ((this.sharedPrefs.getBoolean("ACTIVATE_SCREENSHOT", false)) || (flags & 8192) != 0) {
            z1 = false;
        } else {
            z1 = true;
        }
        return z1;
    }

    @Override
    public TestPaperModel getTestPaper(String str) {
        return null;
    }

    /**
     * The whole model goes to VideoQuizAttemptActivity as the quizTitleModel extra.
     */
    @Override
    public void showQuizTitle(QuizTitleModel quizTitleModel) {
        Intent intent = new Intent(this.context, VideoQuizAttemptActivity.class);
        intent.putExtra("quizTitleModel", quizTitleModel);
        startActivity(intent);
    }

    @Override
    public boolean isQuizAttempted(String str) {
        return false;
    }

    @Override
    public void showTestTitleDetail(TestTitleModel testTitleModel) {
    }

    /**
     * Looks up the quiz for the given title id, with this fragment as the callback.
     */
    @Override
    public void recordPlayback(String str) {
        VideoQuizViewModel videoQuizViewModel = this.videoQuizViewModel;
        if (videoQuizViewModel != null) {
            videoQuizViewModel.fetchQuizByTitleId(this, str);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("videoQuizViewModel");
            throw null;
        }
    }

    @Override
    public void setTestTitleSelected(TestTitleModel testTitleModel, boolean z) {
    }

    @Override
    public void setBookmark(String str, boolean z) {
    }

    /**
     * Maps the loading flag onto the base fragment's loading indicator.
     */
    @Override
    public void setTestTitleLoading(boolean z) {
        if (z) {
            showLoading();
        } else {
            hideLoading();
        }
    }

    @Override
    public void setTestTitleEnabled(TestTitleModel testTitleModel, boolean z) {
    }
    
}
