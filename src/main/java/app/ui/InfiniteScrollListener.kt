/*
 * Watches scroll changes and, once a scroll container is scrolled fully to the bottom, shows more
 * rows in the host fragment's list. The kind value chooses which fragment type host is cast to and
 * which scroll view is measured. Kinds 0 and 1 append a null row, set a flag on the fragment and
 * post a runnable to the main thread one second later. Other kinds copy up to 15 more entries from
 * the fragment's full list straight into the adapter.
 */
package app.ui

import android.os.Handler
import android.os.Looper
import android.view.ViewTreeObserver
import androidx.core.widget.NestedScrollView
import app.callback.LoadMoreRunnable

/**
 * kind must match the concrete type of host, because each branch casts host outside its try block
 * and a mismatch throws ClassCastException.
 */
class InfiniteScrollListener(
    val host: BasePaymentFragment,
    val kind: Int
) : ViewTreeObserver.OnScrollChangedListener {

    override fun onScrollChanged() {
        when (kind) {
            0 -> {
                val screen = host as TestSubjectiveFragment2
                // The last child's bottom is the content height, so diff is zero only at the very
                // bottom: a bottom of 2000, a height of 800 and a scrollY of 1200 give 2000 - 2000
                // = 0.
                val scrollViewHeight = screen.binding.container.getChildAt(screen.binding.container.childCount - 1).bottom
                val diff = scrollViewHeight - (screen.binding.container.height + screen.binding.container.scrollY)
                // While isPaymentShown is true, later scroll events skip this branch, so only one
                // null row and one delayed runnable are added per trigger.
                if (diff == 0 && !screen.isPaymentShown) {
                    try {
                        // When itemCount equals the full list's size, every entry is already shown
                        // and nothing is added.
                        if (screen.recyclerAdapter.itemCount != screen.recyclerList.size) {
                            screen.recyclerAdapter.subjectiveTests.add(null)
                            // After the add, itemCount - 1 is the position of the null row just
                            // appended at the end.
                            screen.recyclerAdapter.notifyItemInserted(screen.recyclerAdapter.itemCount - 1)
                            screen.isPaymentShown = true
                            Handler(Looper.getMainLooper()).postDelayed(LoadMoreRunnable(screen, 23), 1000)
                        }
                    } catch (e: Exception) {
                    }
                }
            }
            1 -> {
                val screen = host as TestTitleFragment
                val scrollViewHeight = (screen.binding.scrollView as NestedScrollView).getChildAt((screen.binding.scrollView as NestedScrollView).childCount - 1).bottom
                val diff = scrollViewHeight - ((screen.binding.scrollView as NestedScrollView).height + (screen.binding.scrollView as NestedScrollView).scrollY)
                // Follows the kind 0 steps, but hasDeepLink is the flag and testTitles receives
                // the null row.
                if (diff == 0 && !screen.hasDeepLink) {
                    try {
                        if (screen.recyclerAdapter.itemCount != screen.recyclerList.size) {
                            screen.recyclerAdapter.testTitles.add(null)
                            screen.recyclerAdapter.notifyItemInserted(screen.recyclerAdapter.itemCount - 1)
                            screen.hasDeepLink = true
                            Handler(Looper.getMainLooper()).postDelayed(app.listeners.PostedStepRunnable(screen, 29), 1000)
                        }
                    } catch (e: Exception) {
                    }
                }
            }
            2 -> {
                val screen = host as QuizSubjectiveFragment
                val scrollViewHeight = (screen.binding.cardView as NestedScrollView).getChildAt((screen.binding.cardView as NestedScrollView).childCount - 1).bottom
                val diff = scrollViewHeight - ((screen.binding.cardView as NestedScrollView).height + (screen.binding.cardView as NestedScrollView).scrollY)
                if (diff == 0) {
                    try {
                        if (screen.recyclerAdapter.itemCount != screen.recyclerList.size) {
                            // With itemCount 30, a list of 50 gives subList(30, 45), which is 15
                            // entries, and a list of 40 gives subList(30, 40), which is the last
                            // 10.
                            val newIndex = screen.recyclerAdapter.itemCount + 15
                            if (screen.recyclerList.size > newIndex) {
                                screen.recyclerAdapter.addTests(screen.recyclerList.subList(screen.recyclerAdapter.itemCount, newIndex))
                            } else {
                                screen.recyclerAdapter.addTests(screen.recyclerList.subList(screen.recyclerAdapter.itemCount, screen.recyclerList.size))
                            }
                        }
                    } catch (e: Exception) {
                    }
                }
            }
            else -> {
                // Any kind other than 0, 1 or 2 takes this branch and pages the same way as kind
                // 2.
                val screen = host as TestSeriesDetailFragment
                val scrollViewHeight = screen.binding.nestedScroll.getChildAt(screen.binding.nestedScroll.childCount - 1).bottom
                val diff = scrollViewHeight - (screen.binding.nestedScroll.height + screen.binding.nestedScroll.scrollY)
                if (diff == 0) {
                    try {
                        if (screen.recyclerAdapter.itemCount != screen.recyclerList.size) {
                            val newIndex = screen.recyclerAdapter.itemCount + 15
                            if (screen.recyclerList.size > newIndex) {
                                screen.recyclerAdapter.addTests(screen.recyclerList.subList(screen.recyclerAdapter.itemCount, newIndex))
                            } else {
                                screen.recyclerAdapter.addTests(screen.recyclerList.subList(screen.recyclerAdapter.itemCount, screen.recyclerList.size))
                            }
                        }
                    } catch (e: Exception) {
                    }
                }
            }
        }
    }
}
