/*
 * Shows a paged list of free folder courses in a RecyclerView and opens a course screen when one
 * is picked. onCreateView builds the CardItemBinding by hand. onViewCreated installs one of two
 * adapters according to AppConfig.isNewUiEnabled() and asks FolderCourseViewModel for the page at
 * offset 0, with this fragment receiving the results. Scrolling near the bottom appends a null
 * loading row and requests the next page, and showSelectableCourses later removes that row and
 * appends the results. isLoadingMore keeps only one page request pending at a time.
 */
package app.ui

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.adapter.CourseAdapter
import app.adapter.CourseAdapter7
import app.callback2.CourseSelectView
import app.config.AppConfig
import app.layout.EmptyStateBinding
import app.listeners.CheckoutActivity
import app.util2.AppUtils
import binding.CardItemBinding
import app.views.ViewFinder
import com.acharya.classes.R
import com.tornevo.core.activity.FolderCourseDetailActivity
import com.tornevo.core.activity.FolderCourseExploreActivity
import com.tornevo.core.activity.FolderCourseTabContentsActivity
import com.tornevo.core.model.CourseModel
import com.tornevo.core.viewmodel.FolderCourseViewModel

class FolderFreeCourseFragment : BasePaymentFragment(), CourseSelectView,
    CourseAdapter.CourseActionListener, CourseAdapter7.CourseActionListener {
    lateinit var binding: CardItemBinding
    private lateinit var folderCourseViewModel: FolderCourseViewModel
    lateinit var courseAdapter: CourseAdapter
    private lateinit var newUICourseAdapter: CourseAdapter7
    /**
     * Set when a loading row is added and a page is requested, and cleared in
     * showSelectableCourses, so the scroll listener requests nothing more until results arrive.
     */
    var isLoadingMore = false
    /**
     * Assigned in onViewCreated, so onCourseInfo, showNetworkError and the new-UI adapter depend
     * on that having run.
     */
    private lateinit var activity: CheckoutActivity
    /**
     * Read once in onViewCreated, where an empty value gives the default heading.
     */
    var title = ""

    override fun showSelectableCourses(courses: List<CourseModel>) {
        if (AppConfig.isNewUiEnabled())  {
            // An empty page shows the empty state only while the adapter holds nothing. With rows
            // already listed the method falls through, so the loading row is still removed and
            // isLoadingMore is reset.
            if (AppUtils.isListEmpty(courses)) {
                if (newUICourseAdapter.itemCount == 0) {
                    showNoCourses()
                    return
                }
            }

            binding.coursesRecycler.visibility = View.VISIBLE
            binding.noData.root.visibility = View.GONE
            // A non-empty adapter means this is a later page, and the last entry is taken to be
            // the null loading row added by the scroll listener. With 11 entries, index 10 is
            // removed; if itemCount follows the list it then reads 10, so position 10 is reported
            // removed.
            if (newUICourseAdapter.itemCount != 0) {
                newUICourseAdapter.courses.removeAt(newUICourseAdapter.itemCount - 1)
                newUICourseAdapter.notifyItemRemoved(newUICourseAdapter.itemCount)
                isLoadingMore = false
            }

            newUICourseAdapter.addCourses(courses)
        } else {
            if (AppUtils.isListEmpty(courses)) {
                if (courseAdapter.itemCount == 0) {
                    showNoCourses()
                    return
                }
            }

            binding.coursesRecycler.visibility = View.VISIBLE
            binding.noData.root.visibility = View.GONE
            if (courseAdapter.itemCount != 0) {
                courseAdapter.courses.removeAt(courseAdapter.itemCount - 1)
                courseAdapter.notifyItemRemoved(courseAdapter.itemCount)
                isLoadingMore = false
            }

            courseAdapter.addCourses(courses)
        }
    }

    private fun showNoCourses() {
        binding.coursesRecycler.visibility = View.GONE
        binding.noData.root.visibility = View.VISIBLE
        binding.noData.messageText.text = "No Courses"
    }

    override fun onCourseClick(course: CourseModel) {
        folderCourseViewModel.selectedCourse = course
        if (AppConfig.isNewUiEnabled()) {
            startActivity(Intent(requireContext(), FolderCourseExploreActivity::class.java))
        } else {
            startActivity(Intent(requireContext(), FolderCourseDetailActivity::class.java))
        }
    }

    override fun onCourseAction(course: CourseModel) {
        folderCourseViewModel.selectedCourse = course
        startActivity(Intent(requireContext(), FolderCourseTabContentsActivity::class.java))
    }

    override fun onCourseInfo(model: CourseModel) {
        folderCourseViewModel.selectedCourse = model
        startActivity(Intent(activity, FolderCourseTabContentsActivity::class.java))
    }

    /**
     * Shows a long toast, asks the host activity to show the notification built by AppUtils, then
     * finishes that activity.
     */
    override fun showNetworkError() {
        Toast.makeText(
            requireContext(), resources.getString(R.string.transaction_successful),
            Toast.LENGTH_LONG
        ).show()
        activity.showPurchaseNotification(AppUtils.getPurchaseNotification(requireContext()))
        activity.finish()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,savedInstanceState: Bundle?): View {
        // Inflated without a parent, so the root's layout attributes are not applied here, and the
        // root must be a LinearLayout for the cast that builds the binding.
        val view = inflater.inflate(R.layout.fragment_folder_free_course_layout, null, false)
        // Id of the required child view that is looked up next, reported if missing
        var missingId = R.id.courses_recycler
        // The required views are looked up in turn, and missingId is moved on before each lookup,
        // so the exception below names the first one that was not found.
        val coursesRecycler = ViewFinder.findChildViewById(view, R.id.courses_recycler) as RecyclerView?
        if (coursesRecycler != null) {
            missingId = R.id.no_data
            val noDataView = ViewFinder.findChildViewById<View>(view, R.id.no_data)
            if (noDataView != null) {
                val noData = EmptyStateBinding.bind(noDataView)
                missingId = com.razorpay.R.id.title
                val titleView = ViewFinder.findChildViewById(view, com.razorpay.R.id.title) as TextView?
                if (titleView != null) {
                    binding = CardItemBinding(view as LinearLayout, coursesRecycler, noData, titleView, 6)
                    return binding.rootView
                }
            }
        }
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        folderCourseViewModel =
            ViewModelProvider(this)[FolderCourseViewModel::class.java]
        activity = requireActivity() as CheckoutActivity

        if (!AppUtils.isNullOrEmpty(title)) {
            binding.title.text = title
        } else {
            binding.title.text = "Folder Free Courses"
        }

        binding.coursesRecycler.layoutManager = LinearLayoutManager(requireContext())
        // Only the adapter that matches AppConfig.isNewUiEnabled() is initialised. Touching the other
        // lateinit adapter throws.
        if (AppConfig.isNewUiEnabled()) {
            newUICourseAdapter = CourseAdapter7(activity, this, false, this)
            binding.coursesRecycler.layoutManager = LinearLayoutManager(requireContext())
            binding.coursesRecycler.adapter = newUICourseAdapter
        } else {
            courseAdapter = CourseAdapter(this, true)
            binding.coursesRecycler.layoutManager = LinearLayoutManager(requireContext())
            binding.coursesRecycler.adapter = courseAdapter
        }

        // Requests the first page at offset 0, passing this fragment as the CourseSelectView for
        // the results.
        folderCourseViewModel.getFolderFreeCourse(0, this)

        binding.coursesRecycler.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                // This runs on every scroll event, and isLoadingMore stops repeat requests while a
                // page is pending.
                if (AppUtils.isScrolledNearBottom(binding.coursesRecycler)) {
                    if (!isLoadingMore) {
                        if (AppConfig.isNewUiEnabled()) {
                            // The null entry serves as the loading row at the end of the list
                            // until showSelectableCourses removes it.
                            newUICourseAdapter.courses.add(null)
                            newUICourseAdapter.notifyItemInserted(newUICourseAdapter.itemCount - 1)
                        } else {
                            courseAdapter.courses.add(null)
                            courseAdapter.notifyItemInserted(courseAdapter.itemCount - 1)
                        }
                        isLoadingMore = true
                        if (AppConfig.isNewUiEnabled()) {
                            // The offset is itemCount less the loading row just added, which is
                            // the number of courses already listed. With 10 courses the list holds
                            // 11 entries, so the request starts at 10.
                            folderCourseViewModel.getFolderFreeCourse(newUICourseAdapter.itemCount - 1, this@FolderFreeCourseFragment)
                        } else {
                            folderCourseViewModel.getFolderFreeCourse(courseAdapter.itemCount - 1, this@FolderFreeCourseFragment)
                        }
                    }
                }
            }
        })
    }

    override fun onCourseSelect(course: CourseModel) {}
}
