/*
 * Shows current-affairs bytes as pages of a vertical pager, asking the fragment-scoped
 * CurrentAffairsViewModel for them from offset 0 when the view is created and appending each batch
 * handed to showBytes to one growing list. A swipe-up hint stays visible until the pager is first
 * touched. The go-to-top control resets the list, position and end flag before asking for offset 0
 * again.
 */
package app.ui;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;

import com.acharya.classes.R;
import com.tornevo.core.adapter.ByteVerticalViewPager;
import com.tornevo.core.model.CurrentAffairBytesModel;
import com.tornevo.core.viewmodel.CurrentAffairsViewModel;

import java.util.ArrayList;
import java.util.List;

import app.adapter.CurrentAffairPagerAdapter;
import app.callback2.TimerView;

public class CurrentAffairsBytesFragment extends BasePaymentFragment implements TimerView {

    public CurrentAffairsViewModel viewModel;
    public ByteVerticalViewPager viewPager;
    public CurrentAffairPagerAdapter adapter;
    public int currentPosition = 0;
    public ArrayList<CurrentAffairBytesModel> items = new ArrayList<>();
    public boolean endReached = false;
    public LinearLayout goToTopLayout, swipeUpLayout;
    /**
     * Host context saved in onAttach; showBytes casts it to Activity for the pager adapter.
     */
    public Context context4;
    public CurrentAffairsBytesFragment self;

    public CurrentAffairsBytesFragment(){}

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        context4 = context;
    }

    @SuppressLint("ClickableViewAccessibility")
    public View onCreateView(@androidx.annotation.NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_current_affairs_byte, container, false);
        self = this;
        viewModel = new ViewModelProvider(this).get(CurrentAffairsViewModel.class);

        viewPager = view.findViewById(R.id.vertical_view_pager);
        goToTopLayout = view.findViewById(R.id.go_to_top);
        swipeUpLayout = view.findViewById(R.id.swipe_up);

        viewModel.currentAffairBytes(self, 0);
        swipeUpLayout.setVisibility(View.VISIBLE);

        viewPager.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent event) {
                // Returning false leaves the event unconsumed, so the pager still scrolls while
                // the hint is hidden on any touch.
                swipeUpLayout.setVisibility(View.GONE);
                return false;
            }

        });

        goToTopLayout.setOnClickListener(v -> {
            // Going to the top asks again for offset 0. The result starts a fresh list; the pager
            // keeps showing the old one until it arrives.
            items = new ArrayList<>();
            currentPosition = 0;
            endReached = false;
            viewModel.currentAffairBytes(self, 0);
            goToTopLayout.setVisibility(View.GONE);
        });

        return view;
    }


    public final void showBytes(List<CurrentAffairBytesModel> moreBytes)   {

        // An empty batch marks the end of the feed in endReached; appending it changes nothing.
        if(moreBytes.size() == 0 ) {
            endReached = true;
        }
        items.addAll(moreBytes);
        // A fresh adapter is built over the whole accumulated list for every batch, so the pager
        // is moved back to currentPosition after setAdapter instead of staying on the first page.
        adapter = new CurrentAffairPagerAdapter((Activity) context4, self, items);
        viewPager.setAdapter(adapter);
        viewPager.setCurrentItem(currentPosition);
        adapter.notifyDataSetChanged();
    }

}
