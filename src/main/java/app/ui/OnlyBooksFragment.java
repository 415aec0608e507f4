/*
 * Hosts the books section: onCreateView binds a frame, a tab strip, a pager and a main layout, and
 * onViewCreated chooses between one embedded store screen and a tabbed pager. When only the store
 * flag is on, the tabbed layout is hidden and a StoreFragment is placed in the frame. Otherwise
 * each enabled flag adds a configured title to the nested adapter in store, e-book, web-store
 * order. The adapter then turns each title back into a page fragment by comparing it with those
 * same configured titles.
 */
package app.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import app.binding.PopUpDialogBinding;
import app.config.AppConfig;
import app.helper.BottomSheetHelper;
import app.text.StringUtils;
import app.views.ViewFinder;
import com.acharya.classes.R;
import com.tornevo.core.model.OnlyBooksTabOrderingClass;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import kotlin.jvm.internal.Intrinsics;

/**
 * The binding is set in onCreateView and the adapter in onViewCreated, so any code that reads
 * either field must run after those callbacks, in that order.
 */
public final class OnlyBooksFragment extends BasePaymentFragment {

    public PopUpDialogBinding binding;

    /**
     * Decides which tabs exist; it is rebuilt on every onViewCreated.
     */
    public OnlyBooksTabOrderingClass tabOrderingClass;
    public OnlyBooksPagerAdapter viewPagerAdapter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");

        // Inflated with no parent and not attached; the fragment system attaches the returned root
        // itself.
        View inflate = inflater.inflate(R.layout.fragment_only_books_layout, null, false);

        // i2 always holds the id being looked up, so when a lookup returns null the exception
        // below names that id. The lookups run in the order frame, tabs, pager, main layout.
        int i2 = R.id.fragment_layout;
        FrameLayout frameLayout = (FrameLayout) ViewFinder.findChildViewById(inflate,R.id.fragment_layout);
        if (frameLayout != null) {
            i2 = R.id.fragment_tabs;
            TabLayout tabLayout = (TabLayout) ViewFinder.findChildViewById(inflate,R.id.fragment_tabs);
            if (tabLayout != null) {
                i2 = R.id.fragment_viewpager;
                ViewPager viewPager = (ViewPager) ViewFinder.findChildViewById(inflate,R.id.fragment_viewpager);
                if (viewPager != null) {
                    i2 = R.id.main_layout;
                    LinearLayout linearLayout = (LinearLayout) ViewFinder.findChildViewById(inflate,R.id.main_layout);
                    if (linearLayout != null) {
                        // The binding is built only once all four views are found, and the
                        // inflated root must be a RelativeLayout or this cast fails.
                        binding = new PopUpDialogBinding((RelativeLayout) inflate, frameLayout, tabLayout,viewPager, linearLayout);
                        RelativeLayout root = binding.getRoot();
                        Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
                        return root;
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i2)));
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);

        int pageLimit;

        // Uses the child fragment manager, so the page fragments belong to this fragment and are
        // removed with it.
        viewPagerAdapter = new OnlyBooksPagerAdapter(getChildFragmentManager());

        ((ViewPager) binding.cardLayout).addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener((TabLayout) binding.titleView));
        ((TabLayout) binding.titleView).addOnTabSelectedListener(new TabLayout.ViewPagerOnTabSelectedListener((ViewPager) binding.cardLayout));

        // With these values store is on and e-book and web store are off, so the check below takes
        // the store-only branch.
        tabOrderingClass = new OnlyBooksTabOrderingClass(false,true,false);
        tabOrderingClass.setEBook(false);
        tabOrderingClass.setStore(true);
        tabOrderingClass.setWebStore(false);

        // Store-only case: 8 is View.GONE and 0 is View.VISIBLE, so the tabbed layout is hidden
        // and the frame shows a single StoreFragment.
        if (tabOrderingClass.getStore() && !tabOrderingClass.getEBook() &&
                !tabOrderingClass.getWebStore()
        ) {
            ((LinearLayout) binding.rootView).setVisibility(8);
            ((FrameLayout) binding.imageView).setVisibility(0);
            BottomSheetHelper.showFragment(context, ((FrameLayout) binding.imageView).getId(), new StoreFragment(), "StoreFragment");
        } else {
            ((LinearLayout) binding.rootView).setVisibility(0);
            ((FrameLayout) binding.imageView).setVisibility(8);

            // Titles are added in this fixed order, which becomes the tab order; getItem maps each
            // title back to a page by its value.
            if (tabOrderingClass.getStore()) {
                viewPagerAdapter.addTitle(AppConfig.getStoreTitle());
            }

            if (tabOrderingClass.getEBook()) {
                viewPagerAdapter.addTitle(AppConfig.getEBookTitle());
            }

            if (tabOrderingClass.getWebStore()) {
                viewPagerAdapter.addTitle(AppConfig.getWebStoreTitle());
            }
            ((ViewPager) binding.cardLayout).setAdapter(viewPagerAdapter);

            // More than three tabs use tab mode 0 (scrollable) and three or fewer use mode 1
            // (fixed); gravity 0 below is fill.
            if (viewPagerAdapter.getCount() > 3) {
                ((TabLayout) binding.titleView).setTabMode(0);
            } else {
                ((TabLayout) binding.titleView).setTabMode(1);
            }
            ((TabLayout) binding.titleView).setTabGravity(0);

            // Keeps every other page in memory. For example, 3 tabs give a limit of 2, while 1 tab
            // gives 1, because the limit is never set below 1 here.
            if (viewPagerAdapter.getCount() > 1) {
                pageLimit = viewPagerAdapter.getCount() - 1;
            } else {
                pageLimit = 1;
            }

            ((ViewPager) binding.cardLayout).setOffscreenPageLimit(pageLimit);
            ((TabLayout) binding.titleView).setupWithViewPager((ViewPager) binding.cardLayout);
        }

    }

    /**
     * Pages are defined entirely by the title list: the fragment for a position is created from
     * the title stored at that position.
     */
    public static final class OnlyBooksPagerAdapter extends androidx.fragment.app.FragmentPagerAdapter {

        public ArrayList<String> titles = new ArrayList<>();

        public OnlyBooksPagerAdapter(FragmentManager fm) {
            // Behavior 1 is BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT, so only the selected page
            // reaches the resumed state.
            super(fm, 1);
            Intrinsics.checkNotNull(fm);
        }

        @Override
        public Fragment getItem(int position) {
            Object obj = this.titles.get(position);
            Intrinsics.checkNotNullExpressionValue(obj, "get(...)");
            String str = (String) obj;

            // Checks run e-book, then store, then web store. If two configured titles are equal
            // the first match wins, and a title that matches none falls back to a StoreFragment.
            if (StringUtils.isSameValue(str, AppConfig.getEBookTitle())) {
                return new EbookFragment(false);
            }

            if (StringUtils.isSameValue(str, AppConfig.getStoreTitle())) {
                return new StoreFragment();
            }

            if (StringUtils.isSameValue(str, AppConfig.getWebStoreTitle())) {
                return new EBookFragment();
            }


            return new StoreFragment();

        }

        @Override
        public int getCount() {
            return this.titles.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            Object obj = this.titles.get(position);
            Intrinsics.checkNotNullExpressionValue(obj, "get(...)");
            return (CharSequence) obj;
        }

        /**
         * Titles must be added before the adapter is set on the pager, because adding one does not
         * notify the pager of the change.
         */
        public void addTitle(String title) {
            Intrinsics.checkNotNullParameter(title, "title");
            this.titles.add(title);
        } 
    }
}
