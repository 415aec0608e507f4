/*
 * Builds the study-material screen as tabs in a ViewPager. onViewCreated fills tabTitles from
 * AppConfig flags and from the view model's emptiness checks. StudyPagerAdapter then reads that
 * list live for its count and page titles and maps each title back to a fragment. The title list
 * is the only link between the two, so the strings AppConfig returns decide which fragment each
 * page shows.
 */
package app.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewpager.widget.ViewPager;

import com.acharya.classes.R;
import com.tornevo.core.viewmodel.StoreViewModel;
import com.tornevo.core.viewmodel.StudyMaterialViewModel;
import com.google.android.material.tabs.TabLayout;

import app.config.AppConfig;
import app.logging.Logger2;

import java.util.ArrayList;

/**
 * A simple {@link Fragment} subclass.
 */
public class StudyMaterialFragment2 extends BasePaymentFragment {

    /**
     * Ordered tab titles; a title's index here is its page position in the adapter.
     */
    public ArrayList<String> tabTitles;
    public StudyMaterialViewModel studyMaterialViewModel;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_study, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        TabLayout tabLayout = view.findViewById(R.id.study_tabs);
        ViewPager viewPager = view.findViewById(R.id.study_tabs_viewPager);

        tabTitles = new ArrayList<>();
        studyMaterialViewModel = new ViewModelProvider(this).get(StudyMaterialViewModel.class);
        StoreViewModel storeViewModel = new ViewModelProvider(this).get(StoreViewModel.class);
        // Tabs are appended in a fixed order: web store, store, notes, e-books, then syllabus.
        if (AppConfig.isWebStoreEnabled()) {
            Logger2.debug(String.valueOf(studyMaterialViewModel.isWebStoreEmpty()));

            if (!studyMaterialViewModel.isWebStoreEmpty())
                tabTitles.add(AppConfig.getWebStoreTitle());
        }

        // Without a study-material config, the store tab always appears and notes and e-books
        // depend only on having content; with a config, each one also needs its flag to equal "1".
        if (!AppConfig.hasStudyMaterialConfig() || "1".equals(AppConfig.getConfig().getStudyMaterial().getSTORE_IN_STUDY_MATERIAL()))
            tabTitles.add(AppConfig.getStoreTitle());

        if (!AppConfig.hasStudyMaterialConfig() || "1".equals(AppConfig.getConfig().getStudyMaterial().getNOTES_IN_STUDY_MATERIAL())) {
            Logger2.debug(String.valueOf(studyMaterialViewModel.isNotesEmpty()));

            if (!studyMaterialViewModel.isNotesEmpty())
                tabTitles.add(AppConfig.getNotesTitle());
        }

        if (!AppConfig.hasStudyMaterialConfig() || "1".equals(AppConfig.getConfig().getStudyMaterial().getEBOOKS_IN_STUDY_MATERIAL())) {
            Logger2.debug(String.valueOf(studyMaterialViewModel.isEBooksEmpty()));

            if (!studyMaterialViewModel.isEBooksEmpty())
                tabTitles.add(AppConfig.getEBookTitle());
        }
        // Unlike the other tabs, the syllabus tab needs the config to exist with its flag set to
        // "1", so having no config hides it.
        boolean studyMaterialSyllabus = AppConfig.hasStudyMaterialConfig() && "1".equals(AppConfig.getConfig().getStudyMaterial().getSTUDY_MATERIAL_SYLLABUS());
        if (studyMaterialSyllabus) {
            Logger2.debug(String.valueOf(studyMaterialViewModel.isStudyMaterialEmpty()));

            if (!studyMaterialViewModel.isStudyMaterialEmpty())
                tabTitles.add(AppConfig.getSyllabusTitle());
        }

        Logger2.debug("Study Material Tabs - %s", tabTitles.toString());

        // Set up the page adapter
        StudyPagerAdapter pagerAdapter = new StudyPagerAdapter(getChildFragmentManager());
        viewPager.setAdapter(pagerAdapter);
        // Keeps every other page alive off screen: 4 tabs give a limit of 3, and with 0 or 1 tabs
        // the limit is 1, the smallest value ViewPager accepts.
        viewPager.setOffscreenPageLimit(pagerAdapter.getCount() > 1 ? pagerAdapter.getCount() - 1 : 1);
        tabLayout.setupWithViewPager(viewPager);

        // Sync the Tab Layout and View Pager
        viewPager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(tabLayout));
        tabLayout.addOnTabSelectedListener(new TabLayout.ViewPagerOnTabSelectedListener(viewPager));
    }

    public final class StudyPagerAdapter extends androidx.fragment.app.FragmentPagerAdapter {

        public StudyPagerAdapter(FragmentManager fm) {
            // 1 is FragmentPagerAdapter's BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT, so only the
            // visible page reaches the resumed state.
            super(fm, 1);
        }

        @Override
        public int getCount() {
            // Return the number of tabs
            return tabTitles.size();
        }

        @Override
        public Fragment getItem(int position) {
            // Return the fragment
            String tabTitle = tabTitles.get(position);

            // Titles are compared case-insensitively in this order, so if two configured titles
            // share the same text, the earlier branch wins. Any title matching none of them,
            // including the e-book title, falls through to EbookFragment(false).
            if (tabTitle.equalsIgnoreCase(AppConfig.getNotesTitle())) {
                return new NotesFragment();
            } else if (tabTitle.equalsIgnoreCase(AppConfig.getSyllabusTitle())) {
                return new SyllabusFragment();
            } else if (tabTitle.equalsIgnoreCase(AppConfig.getWebStoreTitle())) {
                // The web store tab is only added when the web store is enabled, so this branch
                // returns EBookFragment for it; StoreFragment applies only if the title matches
                // while that setting is off.
                if (AppConfig.isWebStoreEnabled())
                    return new EBookFragment();
                else
                    return new StoreFragment();
            } else if (tabTitle.equalsIgnoreCase(AppConfig.getStoreTitle())) {
                return new StoreFragment();
            } else {
                return new EbookFragment(false);
            }
        }

        @Override
        public CharSequence getPageTitle(int position) {
            // Generate title
            return tabTitles.get(position);
        }
    }
}
