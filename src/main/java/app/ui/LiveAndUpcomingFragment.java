/*
 * Lists the live and upcoming classes for one exam. onCreateView inflates the layout and wraps its
 * children in an EbookListBinding, throwing as soon as a required child is absent. onViewCreated
 * reads the exam ID from the arguments and asks a fragment-scoped FreeCoursesViewModel for the
 * videos, passing the fragment as its callback. showFreeClasses and showNoClasses then switch the
 * recycler, refresh spinner and message views through the binding. The binding is set only in
 * onCreateView, so these methods rely on it having run first.
 */
package app.ui;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.adapter.LiveClassAdapter2;
import app.binding.EbookListBinding;
import app.callback2.FreeClassView;
import app.callback2.RefreshView2;
import app.views.ViewFinder;
import app.listeners.ActivityCallbacks;
import app.logging.Logger2;
import com.acharya.classes.R;
import com.tornevo.core.model.FreeClassModel;
import com.tornevo.core.model.YoutubeClassExamListModel;
import com.tornevo.core.model.YoutubeClassStudyModel;
import com.tornevo.core.viewmodel.FreeCoursesViewModel;
import com.tornevo.core.viewmodel.VimeoVideoViewModel;

import java.util.List;

public class LiveAndUpcomingFragment extends BasePaymentFragment implements FreeClassView, RefreshView2 {
    /**
     * Set in onAttach and reset to null in onDetach, so it is non-null only while the fragment is
     * attached.
     */
    public Context context;
    public EbookListBinding binding;
    public VimeoVideoViewModel vimeoViewModel;
    public FreeCoursesViewModel viewModel;
    public static final int defaultFlag;
    public String examId;
    
    static {
        defaultFlag = 0;
    }
    
    public LiveAndUpcomingFragment() {
    }
    
    @Override
    public void onAttach(final Context context) {
        super.onAttach(context);
        this.context = context;
    }
    
    @Override
    public void onDetach() {
        this.context = null;
        super.onDetach();
    }
    
    @Override
    public void showFreeClasses(final List<? extends FreeClassModel> list) {
        // An empty list is handed wholly to showNoClasses, which does its own spinner and
        // visibility work.
        if (list.isEmpty()) {
            this.showNoClasses();
            return;
        }
        this.showEmptyState();
        ((SwipeRefreshLayout)this.binding.ebookRefresh).setRefreshing(false);
        ((TextView)this.binding.ebookNoInternetText).setVisibility(8);
        ((RelativeLayout)this.binding.toolbarBinding).setVisibility(8);
        ((RecyclerView)this.binding.ebookRecycler).setVisibility(0);
        // Each call builds a new LiveClassAdapter2 with this fragment as its third argument. The
        // raw List cast lets the wildcard-typed list be passed in.
        final LiveClassAdapter2 adapter = new LiveClassAdapter2(this.getActivity(), (List)list, this);
        ((RecyclerView)this.binding.ebookRecycler).setAdapter(adapter);
    }
    
    @Override
    public void showNoClasses() {
        // Shows the no-internet text and the toolbarBinding layout, and hides the no-data text and
        // the recycler. The spinner is stopped here as well, so both display paths end a
        // pull-to-refresh.
        this.showEmptyState();
        Logger2.log("noData: ");
        ((SwipeRefreshLayout)this.binding.ebookRefresh).setRefreshing(false);
        ((TextView)this.binding.ebookNoInternetText).setVisibility(0);
        ((RelativeLayout)this.binding.toolbarBinding).setVisibility(0);
        ((TextView)this.binding.ebookNoDataText).setVisibility(8);
        ((RecyclerView)this.binding.ebookRecycler).setVisibility(8);
    }
    
    @Override
    public void showYoutubeExamClasses(final List<? extends YoutubeClassExamListModel> list) {
    }
    
    @Override
    public void showYoutubeStudyClasses(final List<? extends YoutubeClassStudyModel> list) {
    }
    
    @Override
    public View onCreateView(final LayoutInflater layoutInflater, final ViewGroup viewGroup, final Bundle bundle) {
        // Inflated with a null parent, so no container layout params apply to the root; the root
        // is later cast to ConstraintLayout for the binding.
        final View inflate = layoutInflater.inflate(R.layout.youtubeliveandupcominglayout, (ViewGroup)null, false);
        // n always holds the ID being looked up. When a lookup returns null, the nested ifs fall
        // through and the exception below names that first missing view. For example, if eBook_rcv
        // and ebookNoData exist but ebookNoInternet does not, n is ebookNoInternet when control
        // reaches the throw.
        int n = R.id.eBook_rcv;
        final RecyclerView recyclerView = (RecyclerView)ViewFinder.findChildViewById(inflate, R.id.eBook_rcv);
        if (recyclerView != null) {
            n = R.id.ebookNoData;
            final TextView textView = (TextView)ViewFinder.findChildViewById(inflate, R.id.ebookNoData);
            if (textView != null) {
                n = R.id.ebookNoInternet;
                final TextView textView2 = (TextView)ViewFinder.findChildViewById(inflate, R.id.ebookNoInternet);
                if (textView2 != null) {
                    n = R.id.no_data_image;
                    final ImageView imageView = (ImageView)ViewFinder.findChildViewById(inflate, R.id.no_data_image);
                    if (imageView != null) {
                        n = R.id.no_data_layout;
                        final RelativeLayout relativeLayout = (RelativeLayout)ViewFinder.findChildViewById(inflate, R.id.no_data_layout);
                        if (relativeLayout != null) {
                            n = R.id.no_data_text;
                            final TextView textView3 = (TextView)ViewFinder.findChildViewById(inflate, R.id.no_data_text);
                            if (textView3 != null) {
                                n = R.id.swipeRefresher;
                                final SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout)ViewFinder.findChildViewById(inflate, R.id.swipeRefresher);
                                if (swipeRefreshLayout != null) {
                                    // Reached only when all seven child lookups found a view.
                                    this.binding = new EbookListBinding((ConstraintLayout)inflate, recyclerView, textView, textView2, imageView, relativeLayout, textView3, swipeRefreshLayout);
                                    return (View)inflate;
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName turns the numeric ID into its package:type/name form for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(n)));
    }
    
    @Override
    public void onViewCreated(final View view, final Bundle bundle) {
        super.onViewCreated(view, bundle);
        // getArguments must return non-null here. The exam ID under the key examid is the only
        // input to the video request.
        this.examId = this.getArguments().getString("examid");
        // Scoped to the host activity, so other fragments in the same activity share this
        // instance. FreeCoursesViewModel below is scoped to this fragment alone.
        this.vimeoViewModel = new ViewModelProvider(this.getActivity()).get(VimeoVideoViewModel.class);
        this.viewModel = new ViewModelProvider(this).get(FreeCoursesViewModel.class);
        ((RecyclerView)this.binding.ebookRecycler).setHasFixedSize(true);
        ((RecyclerView)this.binding.ebookRecycler).setLayoutManager(new LinearLayoutManager(this.getActivity()));
        ((SwipeRefreshLayout)this.binding.ebookRefresh).setOnRefreshListener(new ActivityCallbacks(this, 19));
        this.hideLoading();
        // The request starts only after the recycler has its layout manager and the refresh
        // listener is in place.
        this.viewModel.getLiveAndUpcomingVideos(this.examId, this);
    }
}
