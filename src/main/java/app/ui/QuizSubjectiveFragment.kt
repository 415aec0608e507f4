/*
 * Shows the subjective tests of a quiz test series as a paged list and launches the activities for
 * attempting or viewing a test. The view is built in `onCreateView`, and `onViewCreated` then
 * wires the view model, adapter, swipe refresh and scroll listener, in that order. Results come
 * back through the `TestSeriesView` callbacks, which store state on `testSeriesViewModel`
 * (selected title, selected subjective test, test mode) before starting an activity. The scroll
 * listener is attached in `onResume` and detached in `onPause`.
 */
package app.ui

import android.app.Dialog
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.LinearLayout
import android.widget.RelativeLayout
import androidx.core.widget.NestedScrollView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.adapter.SubjectiveTestsAdapter
import app.binding.CourseUseCaseProvider
import app.binding.WatermarkBinding
import app.callback2.DiscountView
import app.callback2.VideoInfoView as TestSeriesListener
import app.callback2.TestSeriesView
import app.util2.AppUtils
import com.acharya.classes.R
import com.tornevo.core.activity.TestActivity
import com.tornevo.core.activity.TestSectionActivity
import com.tornevo.core.activity.TestSubjectiveActivity
import com.tornevo.core.model.DiscountModel
import com.tornevo.core.model.QuizTestSeriesDataModel
import com.tornevo.core.model.TestPaperModel
import com.tornevo.core.model.TestPdfModel
import com.tornevo.core.model.TestSeriesModel
import com.tornevo.core.model.TestSubjectiveModel
import com.tornevo.core.model.TestTitleModel
import com.tornevo.core.viewmodel.TestSeriesViewModel

class QuizSubjectiveFragment : BasePaymentFragment(), TestSeriesView, DiscountView {

    /**
     * Read from the fragment arguments. It is sent as "-1" when null.
     */
    @JvmField var subjectId: String? = null
    /**
     * The filtered full list. The adapter holds only a prefix of it, and scrolling appends the
     * rest.
     */
    lateinit var recyclerList: List<TestSubjectiveModel>
    lateinit var binding: CourseUseCaseProvider
    lateinit var testSeriesViewModel: TestSeriesViewModel
    lateinit var testSeriesModel: QuizTestSeriesDataModel
    lateinit var recyclerAdapter: SubjectiveTestsAdapter
    lateinit var listener: TestSeriesListener
    lateinit var dialogBinding: WatermarkBinding
    private lateinit var scrollListener: InfiniteScrollListener

    companion object {
        /**
         * Start index of the first page slice taken from `recyclerList`.
         */
        const val DEFAULT_INDEX = 0
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // `requireArguments` throws if the fragment was created without arguments. The cast on the
        // next line throws unless the host activity implements `TestSeriesListener`.
        subjectId = requireArguments().getString("subjectId")
        listener = activity as TestSeriesListener

        testSeriesViewModel = ViewModelProvider(this)[TestSeriesViewModel::class.java]
        testSeriesViewModel.getSelectedQuizTestSeries(this)

        recyclerAdapter = SubjectiveTestsAdapter(
            activity,
            this,
            TestSeriesModel(testSeriesModel),
            null
        )
        recyclerAdapter.notifyDataSetChanged()
        (binding.recyclerView as RecyclerView).layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        (binding.recyclerView as RecyclerView).adapter = recyclerAdapter

        // The title fetch runs on a separate thread. `showTestContent` is called directly so
        // `recyclerList` and the first page are set before any scroll event.
        Thread { setTestTitles() }.start()
        showTestContent(ArrayList(), ArrayList(), testSeriesViewModel.testSubjective)

        (binding.thirdView as SwipeRefreshLayout).setOnRefreshListener(RefreshCallback(this, 27))

        scrollListener = InfiniteScrollListener(this, 2)
    }

    private fun setTestTitles() {
        testSeriesViewModel.fetchQuizTestTitles(this, testSeriesModel.id, subjectId ?: "-1")
    }

    override fun showTestLoading() {
    }

    override fun setTestLoading(inProgress: Boolean) {
        if (inProgress) {
            hideLoading()
        } else {
            showEmptyState()
        }
    }

    override fun showTestContent(testTitleModelList: List<TestTitleModel>, testPdfModelList: List<TestPdfModel>, testSubjectiveModelList: List<TestSubjectiveModel>) {
        (binding.recyclerView as RecyclerView).visibility = View.VISIBLE
        (binding.linearLayout as LinearLayout).visibility = View.GONE
        (binding.thirdView as SwipeRefreshLayout).isRefreshing = false

        // A free series only lists the tests flagged as free
        val filteredList = testSubjectiveModelList.filter {
            // A series with `isPaid` "0" keeps only tests whose `freeFlag` is "1"; any other
            // `isPaid` value keeps every test. Example: a free series with flags "1", "0", "1"
            // keeps two tests.
            testSeriesModel.isPaid == "0" && it.freeFlag == "1" || testSeriesModel.isPaid != "0"
        }
        recyclerList = filteredList

        // Lists over 10 show tests 0 to 9 through `addTests` (25 tests show 10 at first). Shorter
        // lists replace the adapter's list outright and refresh it.
        recyclerAdapter.subjectiveTests.clear()
        if (recyclerList.size > 10) {
            recyclerAdapter.addTests(recyclerList.subList(DEFAULT_INDEX, 10))
        } else {
            recyclerAdapter.subjectiveTests = recyclerList
            recyclerAdapter.notifyDataSetChanged()
        }
    }

    override fun showCourseEmpty() {
        hideLoading()
    }

    override fun setTestTitleChecked(testTitle: TestTitleModel, inProgress: Boolean) {
        // Passes this fragment as the callback, so the view model can answer through
        // `setTestTitleState`.
        testSeriesViewModel.getTestAttemptsCount(this, testTitle, inProgress)
    }

    override fun isTestTitleSelected(testTitle: TestTitleModel): Boolean {
        return testSeriesViewModel.isTestAttemptPresent(testTitle)
    }

    override fun removeTestTitle(testTitle: TestTitleModel) {
        // The selected title is stored on the view model before the activity starts. The
        // section-selector activity is chosen only when the title asks for it and `testMode` is 1.
        // Both intents flag a quiz test series. The `!!` throws if the fragment is detached.
        testSeriesViewModel.selectedTestTitle = testTitle
        val intent: Intent
        showEmptyState()
        if (testTitle.showSectionSelector == "1" && testSeriesViewModel.testMode == 1) {
            intent = Intent(context, TestSectionActivity::class.java)
            intent.putExtra("isQuizTestSeries", true)
            context!!.startActivity(intent)
        } else {
            intent = Intent(context, TestActivity::class.java)
            intent.putExtra("isQuizTestSeries", true)
            context!!.startActivity(intent)
        }
    }

    override fun getTestPaper(testTitle: TestTitleModel): TestPaperModel {
        return testSeriesViewModel.getTestAttemptPresent(testTitle)
    }

    override fun showTestTitleCount(draftCount: Int) {
        // The count is stored as `testMode`, which `removeTestTitle` reads to pick the activity.
        testSeriesViewModel.testMode = draftCount
    }

    override fun setTestTitleState(testTitle: TestTitleModel, ok: Boolean) {
        // When `ok` is true, a reattempt is started. Otherwise nothing happens offline. Online,
        // the mode is 3 for a completed attempt, 2 for an unfinished one, and 1 when there is
        // none, and the test is then launched. `getTestPaper` is reached only after an attempt is
        // confirmed present.
        if (ok) {
            hideLoading()
            testSeriesViewModel.reattemptTest(testTitle, this)
        } else if (AppUtils.isNetworkAvailable(context)) {
            hideLoading()
            when {
                isTestTitleSelected(testTitle) && getTestPaper(testTitle).isCompleted -> showTestTitleCount(3)
                isTestTitleSelected(testTitle) -> showTestTitleCount(2)
                else -> showTestTitleCount(1)
            }
            showEmptyState()
            removeTestTitle(testTitle)
        }
    }

    override fun showTestSeriesDetail(subject: TestSeriesModel) {
    }

    override fun showQuizSeries(quizTestSeries: QuizTestSeriesDataModel) {
        // The series is stored before its titles are fetched, so later callbacks that read
        // `testSeriesModel` see this series.
        testSeriesModel = quizTestSeries
        testSeriesViewModel.fetchQuizTestTitles(this, quizTestSeries.id, subjectId ?: "-1")
    }

    override fun hideCourseProgress() {
        showEmptyState()
    }

    override fun showTestTitle(testTitle: TestTitleModel) {
        // Builds a title-less dialog with a transparent window, so only the inflated layout's own
        // background shows. Its `message` view receives a click listener that carries the chosen
        // title.
        val dialog = Dialog(requireActivity())
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialogBinding = WatermarkBinding.inflate(layoutInflater)
        dialog.setContentView(dialogBinding.root)

        dialogBinding.message.setOnClickListener(ActionClickListener4(testTitle, this, 2))

        dialog.show()
    }

    override fun showSubjectiveDetail(subject: TestSubjectiveModel) {
        // Stored on the view model before the activity is started.
        testSeriesViewModel.selectedTestSubjective = subject
        val intent = Intent(activity, TestSubjectiveActivity::class.java)
        startActivity(intent)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The layout is inflated with a null parent, and its root is cast to `RelativeLayout`.
        // Views are checked in order (nested_scroll, no_network_layout, swipe_refresh,
        // test_subjective_list), and the first one missing throws a `NullPointerException` naming
        // its resource.
        val view = inflater.inflate(R.layout.fragment_quiz_subjective_layout, null, false)

        val nestedScroll = view.findViewById<NestedScrollView>(R.id.nested_scroll)
        if (nestedScroll != null) {
            val noNetworkLayout = view.findViewById<LinearLayout>(R.id.no_network_layout)
            if (noNetworkLayout != null) {
                val swipeRefresh = view.findViewById<SwipeRefreshLayout>(R.id.swipe_refresh)
                if (swipeRefresh != null) {
                    val testSubjectiveList = view.findViewById<RecyclerView>(R.id.test_subjective_list)
                    if (testSubjectiveList != null) {
                        binding = CourseUseCaseProvider(view as RelativeLayout, nestedScroll, noNetworkLayout, swipeRefresh, testSubjectiveList, 3)
                        return binding.getRelativeLayout()
                    }
                    val missingId = view.resources.getResourceName(R.id.test_subjective_list)
                    throw NullPointerException("Missing required view with ID: $missingId")
                }
                val missingId = view.resources.getResourceName(R.id.swipe_refresh)
                throw NullPointerException("Missing required view with ID: $missingId")
            }
            val missingId = view.resources.getResourceName(R.id.no_network_layout)
            throw NullPointerException("Missing required view with ID: $missingId")
        }
        val missingId = view.resources.getResourceName(R.id.nested_scroll)
        throw NullPointerException("Missing required view with ID: $missingId")
    }

    override fun onResume() {
        super.onResume()
        (binding.cardView as NestedScrollView).viewTreeObserver.addOnScrollChangedListener(scrollListener)
        // The inherited payment view model's discount state is reset every time the fragment
        // resumes.
        paymentViewModel.resetDiscountModel()
    }

    override fun onPause() {
        super.onPause()
        showEmptyState()
        (binding.cardView as NestedScrollView).viewTreeObserver.removeOnScrollChangedListener(scrollListener)
    }

    override fun onDestroy() {
        super.onDestroy()
        showEmptyState()
    }

    override fun onStop() {
        super.onStop()
        showEmptyState()
    }

    override fun showDiscount(data: DiscountModel) {
    }
}
