/*
 * Shows quiz exams as tabbed pages. onCreateView inflates and binds the layout. onViewCreated sets
 * the heading, wires the tabs to the pager, then asks QuizMainViewModel for exams with this
 * fragment as the QuizView callback. showQuizExams switches between the list and an empty state;
 * when exams exist, it builds a leading "Latest" page and then one QuizListFragment per exam.
 * Every page it creates is kept in quizFragments so onDestroy can remove them from the child
 * fragment manager, and the other QuizView callbacks do nothing here.
 */
package app.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import app.binding.QuizCategoryBinding;
import app.callback2.QuizView;
import app.listeners.FolderPagerAdapter;
import app.logging.Logger2;
import app.util2.AppUtils;
import app.layout.EmptyStateBinding;

import com.acharya.classes.R;
import com.tornevo.core.model.QuizExam;
import com.tornevo.core.model.QuizTitleModel;
import com.tornevo.core.viewmodel.QuizMainViewModel;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.List;

public class QuizCategoryFragment extends BasePaymentFragment implements QuizView {

  public QuizCategoryBinding binding;

  public final ArrayList<QuizListFragment> quizFragments = new ArrayList<>();

  public String category;

  public QuizCategoryFragment() {
  }

  /**
   * The framework recreates fragments with the no-argument constructor, so a category passed here
   * is absent after recreation and the heading falls back to Daily Test.
   */
  public QuizCategoryFragment(final String category) {
    this.category = category;
  }

  @Nullable
  @Override
  public View onCreateView(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup container, @Nullable final Bundle savedInstanceState) {
    final View view = inflater.inflate(R.layout.fragment_quiz_category, null, false);
    // id always holds the view currently being checked, so the exception below names the first
    // required child that was missing.
    int id = R.id.main_layout;
    final LinearLayout mainLayout = ViewBindings.findChildViewById(view, R.id.main_layout);
    if (mainLayout != null) {
      id = R.id.no_data_layout;
      final View noDataLayout = ViewBindings.findChildViewById(view, R.id.no_data_layout);
      if (noDataLayout != null) {
        final EmptyStateBinding empty = EmptyStateBinding.bind(noDataLayout);
        id = R.id.quiz_heading;
        final TextView quizHeading = ViewBindings.findChildViewById(view, R.id.quiz_heading);
        if (quizHeading != null) {
          id = R.id.quiz_pager;
          final ViewPager quizPager = ViewBindings.findChildViewById(view, R.id.quiz_pager);
          if (quizPager != null) {
            id = R.id.quiz_tabs;
            final TabLayout quizTabs = ViewBindings.findChildViewById(view, R.id.quiz_tabs);
            if (quizTabs != null) {
              this.binding = new QuizCategoryBinding((LinearLayout) view, mainLayout, empty, quizHeading, quizPager, quizTabs);
              return (View) view;
            }
          }
        }
      }
    }
    throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
  }

  @Override
  public void onViewCreated(@NonNull final View view, @Nullable final Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    final QuizMainViewModel quizMainViewModel = new ViewModelProvider(this).get(QuizMainViewModel.class);
    binding.quizHeading.setText(AppUtils.isNullOrEmpty(category) ? "Daily Test" : category);
    // Linking the tabs to the pager before an adapter exists lets the tab titles follow the
    // adapter's page titles once showQuizExams sets it.
    binding.quizTabs.setupWithViewPager(binding.quizPager);
    quizMainViewModel.getQuizExams(this);
  }

  @Override
  public void showQuizExams(final List<? extends QuizExam> exams) {
    final boolean isEmptyList = AppUtils.isListEmpty(exams);

    binding.mainLayout.setVisibility(isEmptyList ? View.GONE : View.VISIBLE);
    binding.noDataLayout.getRoot().setVisibility(isEmptyList ? View.VISIBLE : View.GONE);
    ((TextView) binding.noDataLayout.messageText).setText(AppUtils.getString(R.string.no_quiz_available));

    // getChildFragmentManager needs the fragment attached, so pages are only built while isAdded
    // is true; a callback arriving after detach leaves the pager untouched.
    if (!AppUtils.isListEmpty(exams) && isAdded()) {
      final FolderPagerAdapter folderPagerAdapter = new FolderPagerAdapter(getChildFragmentManager(), 1);

      // The "Latest" page always comes first, so the page count is the number of exams plus one.
      final QuizListFragment quizListFragment = QuizListFragment.newInstance("Latest");
      folderPagerAdapter.addFragment(quizListFragment, "Latest");
      quizFragments.add(quizListFragment);

      for (final QuizExam quizExam : exams) {
        final QuizListFragment newInstance2 = QuizListFragment.newInstance(quizExam.getExam());
        Logger2.log(quizExam.getExam());
        folderPagerAdapter.addFragment(newInstance2, quizExam.getExam());
        quizFragments.add(newInstance2);
      }

      // Counting the Latest page, 2 exams give 3 tabs that share the width in fixed mode, while 3
      // exams give 4 tabs that scroll.
      if (folderPagerAdapter.getCount() <= 3)
        binding.quizTabs.setTabMode(TabLayout.MODE_FIXED);
      else
        binding.quizTabs.setTabMode(TabLayout.MODE_SCROLLABLE);

      // Setting the offscreen limit to the page count keeps every page's fragment alive, so
      // switching tabs never rebuilds a list.
      binding.quizPager.setOffscreenPageLimit(folderPagerAdapter.getCount());
      binding.quizPager.setAdapter(folderPagerAdapter);
    }
  }

  @Override
  public void showQuizList(final List<? extends QuizTitleModel> quizTitles) {
  }

  @Override
  public void showQuizTitleDetails(final QuizTitleModel quizTitle) {
  }

  @Override
  public void showQuizResults(final List<? extends QuizTitleModel> quizTitles) {
  }

  @Override
  public void showQuizTitle(final QuizTitleModel quizTitles) {
  }

  @Override
  public void onDestroyView() {
    super.onDestroyView();
  }

  @Override
  public void onDetach() {
    super.onDetach();
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    // Each stored page is removed in its own transaction; commitAllowingStateLoss lets the removal
    // go through even after the state has been saved, where commit would throw.
    for (final Fragment fragment : quizFragments) {
      final FragmentManager fragmentManager = getChildFragmentManager();
      final FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
      fragmentTransaction.remove(fragment);
      fragmentTransaction.commitAllowingStateLoss();
    }
  }
}
