/*
 * Extends a list when a nested scroll view reaches its exact bottom, for one of two fragment types
 * chosen by `mode`. Mode 0 expects `HomeFragment2` and asks its view model for more instructors.
 * Any other mode expects `SubjectiveTestFragment` and reveals more of a list that is already fully
 * held in memory.
 */
package app.ui

import android.view.ViewTreeObserver

class PaginationScrollListener(
    val owner: BasePaymentFragment,
    val mode: Int
) : ViewTreeObserver.OnScrollChangedListener {

    override fun onScrollChanged() {
        when (mode) {
            0 -> {
                val b1 = owner as HomeFragment2
                // Scrolled to the very end of the content
                if (b1.scrollView.getChildAt(b1.scrollView.childCount - 1).bottom - (b1.scrollView.height + b1.scrollView.scrollY) == 0) {
                    // The loading flag blocks a second request while one is pending. The adapter's
                    // item count serves as the request offset.
                    if (b1.loading) return
                    b1.loading = true
                    b1.dashboardViewModel2.getInstructors(b1, b1.instructorAdapter.itemCount)
                }
            }
            else -> {
                val b1 = owner as SubjectiveTestFragment
                if (b1.binding.nestedScroll.getChildAt(b1.binding.nestedScroll.childCount - 1).bottom - (b1.binding.nestedScroll.height + b1.binding.nestedScroll.scrollY) == 0) {
                    try {
                        // Append the next page of up to 15 items
                        if (b1.recyclerAdapter.itemCount != b1.recyclerList.size) {
                            // Example: with 10 shown of 30, n is 25, so items 10 to 24 are added.
                            // Next time n is 40, so only items 25 to 29 are added.
                            val n = b1.recyclerAdapter.itemCount + 15
                            if (b1.recyclerList.size > n) {
                                b1.recyclerAdapter.addTests(b1.recyclerList.subList(b1.recyclerAdapter.itemCount, n))
                            } else {
                                b1.recyclerAdapter.addTests(b1.recyclerList.subList(b1.recyclerAdapter.itemCount, b1.recyclerList.size))
                            }
                        }
                    } catch (_: Exception) {
                    }
                }
            }
        }
    }
}
