package com.tornevo.core.activity;

import android.os.Bundle;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.viewpager.widget.ViewPager;

import com.acharya.classes.R;

import app.adapter.OnboardingPagerAdapter;
import app.listeners.CheckoutActivity;
import app.listeners.ViewClickDispatcher;

/**
 * The three onboarding pages (OnboardingPagerAdapter) with a Next button (ViewClickDispatcher
 * kind 21): it moves to the next page, and after the third opens OpeningActivity.
 */
public class OnBoardingActivity extends CheckoutActivity {
    /** The pager and the Next button, built in code. */
    public static final class Views {
        public final LinearLayout root;
        public final ViewPager pagerView;
        public final Button nextButton;

        Views(LinearLayout root, ViewPager pagerView, Button nextButton) {
            this.root = root;
            this.pagerView = pagerView;
            this.nextButton = nextButton;
        }
    }

    public Views binding;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        ViewPager pager = new ViewPager(this);
        pager.setId(R.id.fragment_host);
        Button next = new Button(this);
        next.setText(R.string.next);
        root.addView(pager, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f));
        root.addView(next, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        binding = new Views(root, pager, next);
        setContentView(root);
        pager.setAdapter(new OnboardingPagerAdapter(getSupportFragmentManager(), this));
        next.setOnClickListener(new ViewClickDispatcher(this, 21));
    }

    /** The index of the page after the one on screen (1 on the first page). */
    public final int pageCount() {
        return binding.pagerView.getCurrentItem() + 1;
    }
}
