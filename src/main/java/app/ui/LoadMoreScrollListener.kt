/*
 * Loads another page when the user scrolls a nested scroll view exactly to its bottom. The `mode`
 * value picks the owner type: 0 expects `NewTestPdfFragment` and any other value expects
 * `StudyPassFragment`, and the cast throws if `owner` is a different type. Both paths append a
 * null placeholder row to the adapter and set a fragment flag, which stops further triggers until
 * something clears it.
 */
package app.ui

import android.os.Handler
import android.os.Looper
import android.view.ViewTreeObserver
import androidx.core.widget.NestedScrollView

class LoadMoreScrollListener(
    val owner: BasePaymentFragment,
    val mode: Int
) : ViewTreeObserver.OnScrollChangedListener {

    override fun onScrollChanged() {
        when (mode) {
            0 -> {
                val b = owner as NewTestPdfFragment
                // The last child's bottom minus (view height + scrollY) is zero only at the exact
                // end of the content. Checking `isRefreshing` stops repeated scroll events from
                // stacking placeholders while a page is pending. Any exception from the adapter
                // work is caught and ignored.
                if ((b.binding.scrollView as NestedScrollView).getChildAt((b.binding.scrollView as NestedScrollView).childCount - 1).bottom - ((b.binding.scrollView as NestedScrollView).height + (b.binding.scrollView as NestedScrollView).scrollY) == 0 && !b.isRefreshing) {
                    try {
                        if (b.recyclerAdapter.itemCount != b.recyclerList.size) {
                            // A null entry shows the loading row until the next page arrives
                            b.recyclerAdapter.items.add(null)
                            b.recyclerAdapter.notifyItemInserted(b.recyclerAdapter.itemCount - 1)
                            b.isRefreshing = true
                            // The flag is set before the delayed post, so scroll events during the
                            // 1000 ms wait do nothing.
                            Handler(Looper.getMainLooper()).postDelayed(TaskRunnable(b, 3), 1000L)
                        }
                    } catch (_: Exception) {
                    }
                }
            }
            else -> {
                val b = owner as StudyPassFragment
                if ((b.binding.divider as NestedScrollView).getChildAt((b.binding.divider as NestedScrollView).childCount - 1).bottom - ((b.binding.divider as NestedScrollView).height + (b.binding.divider as NestedScrollView).scrollY) == 0 && !b.hasNoTeachers && !b.sliderEmpty) {
                    // The offset is taken before the placeholder is added. On the first page it is
                    // itemCount minus one (11 items give 10); after that it is the full itemCount.
                    if (b.pageIndex == 0) {
                        b.pageIndex = b.studyPassTeachersAdapter.itemCount - 1
                    } else {
                        b.pageIndex = b.studyPassTeachersAdapter.itemCount
                    }
                    b.studyPassTeachersAdapter.items.add(null)
                    b.studyPassTeachersAdapter.notifyItemInserted(b.studyPassTeachersAdapter.itemCount - 1)
                    b.hasNoTeachers = true
                    b.dashboardViewModel.getStackList(b, b.pageIndex)
                }
            }
        }
    }
}
