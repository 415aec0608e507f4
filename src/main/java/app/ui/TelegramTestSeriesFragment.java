/*
 * Shows Telegram groups in a list and opens a group's link when it is tapped. onCreateView binds
 * the views into a CourseUseCaseProvider. onViewCreated asks TelegramViewModel to fetch with this
 * fragment as the TelegramView. The two show callbacks then switch between the recycler and the
 * no-data layout, so only one of them is visible at a time.
 */
package app.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.acharya.classes.R;
import com.tornevo.core.model.TelegramModel;
import com.tornevo.core.viewmodel.TelegramViewModel;

import java.util.List;

import app.adapter.TelegramAdapter;
import app.binding.CourseUseCaseProvider;
import app.callback.ActionRouter;
import app.callback2.TelegramView;
import app.util2.AppUtils;
import app.views.ViewFinder;

public final class TelegramTestSeriesFragment
        extends BasePaymentFragment
        implements TelegramView, TelegramAdapter.TelegramListener {

    public static final int DEFAULT_VALUE = 0;

    /**
     * Set in onCreateView; the show callbacks read it without a null check, so they rely on the
     * view already existing.
     */
    public CourseUseCaseProvider binding;

    public TelegramAdapter telegramAdapter;


    /**
     * Hides the list and shows the no-data layout, leaving the no-data text and image as they were
     * laid out.
     */
    @Override
    public void showTelegramEmpty() {

        ((RecyclerView) binding.recyclerView).setVisibility(View.GONE);

        ((LinearLayout) binding.linearLayout).setVisibility(View.VISIBLE);
    }

    /**
     * Shows the list and hides the no-data layout before the adapter is attached.
     */
    @Override
    public void showTelegramGroups(@NonNull List<TelegramModel> telegramModelList) {

        ((LinearLayout) binding.linearLayout).setVisibility(View.GONE);

        ((RecyclerView) binding.recyclerView).setVisibility(View.VISIBLE);

        // A new adapter is built from the given list on every call. Item taps go through an
        // ActionRouter that holds this fragment.
        telegramAdapter = new TelegramAdapter(
                getContext(),
                (List) telegramModelList,

                new ActionRouter(
                        this,
                        25
                )
        );

        // A vertical layout manager that is not reversed, so the first group appears at the top.
        LinearLayoutManager layoutManager =
                new LinearLayoutManager(
                        getContext(),
                        LinearLayoutManager.VERTICAL,
                        false
                );

        ((RecyclerView) binding.recyclerView).setLayoutManager(layoutManager);

        ((RecyclerView) binding.recyclerView).setAdapter(telegramAdapter);
    }

    @Override
    public void onItemClick(@NonNull TelegramModel model) {

        // Opens the group's link using the fragment's context.
        AppUtils.openTelegram(model.getLink(), context);
    }

    @Override
    public View onCreateView(
            @NonNull LayoutInflater inflater,
            ViewGroup container,
            Bundle savedInstanceState
    ) {

        // The layout is inflated with no parent container.
        View view = inflater.inflate(R.layout.fragment_telegram_test_series, null, false);
        // Tracks which view is being looked up, for the error message below
        int id = R.id.no_data_image;
        // Each successful lookup moves id on to the next view, so the exception below names the
        // first view that is missing.
        ImageView noDataImage = (ImageView) ViewFinder.findChildViewById(view, R.id.no_data_image);
        if (noDataImage != null) {
            id = R.id.no_data_layout;
            LinearLayout noDataLayout = (LinearLayout) ViewFinder.findChildViewById(view, R.id.no_data_layout);
            if (noDataLayout != null) {
                id = R.id.no_data_text;
                TextView noDataText = (TextView) ViewFinder.findChildViewById(view, R.id.no_data_text);
                if (noDataText != null) {
                    id = R.id.recycler;
                    RecyclerView recycler = (RecyclerView) ViewFinder.findChildViewById(view, R.id.recycler);
                    if (recycler != null) {
                        binding = new CourseUseCaseProvider(
                                (RelativeLayout) view,
                                noDataImage,
                                noDataLayout,
                                noDataText,
                                recycler,
                                4
                        );

                        // The RelativeLayout root becomes the fragment's view.
                        return binding.getRelativeLayout();
                    }
                }
            }
        }
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public void onViewCreated(
            @NonNull View view,
            Bundle savedInstanceState
    ) {

        super.onViewCreated(view, savedInstanceState);

        // The view model is scoped to this fragment.
        TelegramViewModel telegramViewModel =
                new ViewModelProvider(this)
                        .get(TelegramViewModel.class);

        // Fetches with "-1" and "3" as its two string arguments; the results come back through the
        // TelegramView callbacks above.
        telegramViewModel.fetch(
                this,
                "-1",
                "3"
        );
    }
}
