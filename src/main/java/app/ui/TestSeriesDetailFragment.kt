/*
 * Shows the detail screen of one quiz test series: a header with title, price, features and logo,
 * a list of test titles, coupon results in a payment sheet, and the step that opens a test
 * activity. onViewCreated reads the "subjectId" argument, builds the fragment-scoped view models
 * and hands this fragment to them as their view, so the callback methods here redraw the screen.
 * testSeriesModel must be set before the adapter is built at the end of that setup, because the
 * adapter constructor reads it. The refreshPending flag is the only state carried across pauses: a
 * test action sets it, and the next onResume refetches the titles and clears it.
 */
package app.ui

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.Toast

import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager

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
import com.tornevo.core.viewmodel.PaymentViewModel
import com.tornevo.core.viewmodel.TestSeriesViewModel
import com.google.android.material.bottomsheet.BottomSheetDialog

import app.adapter.PdfRowClickListener
import app.adapter.TestTitleAdapter
import app.adapter.TestTitleAdapter.TestActionListener
import app.binding.FragmentQuizTestTitleLayoutBinding
import app.binding.PaymentDialogBinding
import app.binding.WatermarkBinding
import app.callback.ActionRouter
import app.callback2.DiscountView
import app.callback2.VideoInfoView as TestSeriesListener
import app.callback2.TestSeriesView
import app.util2.AppUtils
import app.logging.Logger2

class TestSeriesDetailFragment : BasePaymentFragment(), TestSeriesView, DiscountView,
    TestActionListener {
    lateinit var binding: FragmentQuizTestTitleLayoutBinding
    /**
     * Set only by showQuizSeries. showTestContent, onResume and the adapter setup read it, so
     * reading it before that call throws.
     */
    lateinit var testSeriesModel: QuizTestSeriesDataModel
    lateinit var testSeriesViewModel: TestSeriesViewModel

    lateinit var paymentBinding: PaymentDialogBinding
    @JvmField var bottomSheetDialog: BottomSheetDialog? = null
    /**
     * Set by onTestAction and consumed once in onResume, so returning from a test reloads the
     * title list exactly once.
     */
    private var refreshPending = false
    /**
     * Created at the end of onViewCreated, attached in onResume and detached in onPause, so it
     * only listens while the fragment is resumed.
     */
    private lateinit var scrollListener: InfiniteScrollListener
    /**
     * A null value is sent to the title fetch as "-1".
     */
    @JvmField var subjectId: String? = null
    lateinit var testSeriesListener: TestSeriesListener
    lateinit var recyclerAdapter: TestTitleAdapter
    /**
     * Holds the filtered titles from the latest showTestContent. The adapter may show only the
     * first 10 of them.
     */
    lateinit var recyclerList: List<TestTitleModel>
    private lateinit var dialogBinding:WatermarkBinding

    /**
     * Stores the series before fetching, so the title callbacks that follow can read its isPaid
     * flag and price.
     */
    override fun showQuizSeries(testSeriesModel: QuizTestSeriesDataModel) {
        this.testSeriesModel = testSeriesModel
        testSeriesViewModel.fetchQuizTestTitles(this, testSeriesModel.id, subjectId ?: "-1")

        Logger2.log("Quiz Test Series : %s", testSeriesModel.toString())
        binding.name.text = testSeriesModel.title
        binding.offerPrice.text = AppUtils.formatRupeeString(testSeriesModel.offerPrice)
        binding.feature1.text = testSeriesModel.feature1
        binding.feature2.text = testSeriesModel.feature2
        binding.feature3.text = testSeriesModel.feature3
        AppUtils.loadImageWithPlaceholder(context, binding.packageImage, testSeriesModel.logo)
    }

    override fun showTestSeriesDetail(testSeries: TestSeriesModel) {
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun showTestContent(
        testTitles: List<TestTitleModel>,
        testPdfList: List<TestPdfModel>,
        testSubjectiveList: List<TestSubjectiveModel>
    ) {
        if (!AppUtils.isListEmpty(testTitles)) {
            binding.testTitleList.visibility = View.VISIBLE
            binding.noNetworkLayout.visibility = View.GONE
            binding.noDataLayout.visibility = View.GONE

            binding.swipeRefresh.isRefreshing = false
            // The mock-test block appears only for an unpaid series. The price check below can
            // still hide it: with isPaid "0" and offerPrice 0 it ends up GONE.
            if ("0" == testSeriesModel.isPaid) {
                binding.mockTestLayout.visibility = View.VISIBLE
            } else {
                binding.mockTestLayout.visibility = View.GONE
            }

            val price = testSeriesModel.offerPrice
            if (price.toInt() <= 0)
                binding.mockTestLayout.visibility = View.GONE

            val free = ArrayList<TestTitleModel>()
            val paid = ArrayList<TestTitleModel>()

            // An unpaid series only lists the tests flagged as free
            for (data in testTitles) {
                if ("0" == testSeriesModel.isPaid) {
                    if ("1" == data.freeFlag) {
                        free.add(data)
                    }
                } else {
                    // A paid series keeps every title, in the order given.
                    paid.add(data)
                }
            }

            recyclerList = if ("0" == testSeriesModel.isPaid) free else paid

            // The list is cleared before both branches. With 25 titles, addTests puts titles 0 to
            // 9 into the emptied list. With 7 titles, the adapter's list is replaced by
            // recyclerList as a whole.
            recyclerAdapter.testTitles.clear()
            // Long lists start with the first 10 titles only
            if (recyclerList.size > 10) {
                recyclerAdapter.addTests(
                    recyclerList.subList(
                        0,
                        10
                    )
                )
            } else {
                // The adapter gets the list by direct assignment and then a full refresh, which is
                // why the lint warning is suppressed on this method.
                recyclerAdapter.testTitles = recyclerList
                recyclerAdapter.notifyDataSetChanged()
            }
        } else {
            // An empty or missing title list takes this branch. The header and the mock-test block
            // are left as they were.
            Toast.makeText(context, "No Data", Toast.LENGTH_SHORT).show()
            binding.testTitleList.visibility = View.GONE
            binding.noDataLayout.visibility = View.VISIBLE
        }
    }

    /**
     * Both outcomes hide the coupon entry and show the message row. Only the icon, colour and text
     * tell a rejected coupon (null) from an accepted one.
     */
    override fun showDiscount(discountCoupon: DiscountModel?) {
        showEmptyState()

        if (null == discountCoupon) {
            paymentBinding.couponLayout.visibility = View.GONE
            paymentBinding.couponMessageLayout.visibility = View.VISIBLE
            paymentBinding.couponIcon.setImageDrawable(
                ResourcesCompat.getDrawable(
                    resources,
                    R.drawable.ic_clear_red,
                    requireActivity().theme
                )
            )
            paymentBinding.couponMessage.setTextColor(ContextCompat.getColor(context, R.color.red_900))
            paymentBinding.couponMessage.text =
                requireActivity().resources.getString(R.string.invalid_coupon)
        } else {
            paymentBinding.couponLayout.visibility = View.GONE
            paymentBinding.couponMessageLayout.visibility = View.VISIBLE
            paymentBinding.couponIcon.setImageDrawable(
                ResourcesCompat.getDrawable(
                    resources,
                    R.drawable.ic_check_green,
                    requireActivity().theme
                )
            )
            paymentBinding.couponMessage.setTextColor(ContextCompat.getColor(context, R.color.success))
            // The accepted text is the localized success string, then " - ", then the coupon's own
            // message.
            paymentBinding.couponMessage.text = String.format(
                "%s - %s",
                requireActivity().resources.getString(R.string.coupon_applied_successfully),
                discountCoupon.couponMessage
            )
        }

    }

    /**
     * Stops the refresh spinner and shows the no-data layout in place of the list while titles
     * load.
     */
    override fun showTestLoading() {
        binding.swipeRefresh.isRefreshing = false
        binding.testTitleList.visibility = View.GONE
        binding.noDataLayout.visibility = View.VISIBLE
        binding.mockTestLayout.visibility = View.GONE
    }

    override fun showCourseEmpty() {
        showEmptyState()
    }

    /**
     * Offline mode hands the title to reattemptTest. Online, a mode is picked before the test
     * opens: 3 if an attempt exists and is completed, 2 if an attempt exists, otherwise 1. If
     * there is neither offline mode nor a network, nothing happens.
     */
    override fun setTestTitleState(testTitle: TestTitleModel, offlineMode: Boolean) {
        when {
            offlineMode -> {
                hideLoading()
                testSeriesViewModel.reattemptTest(testTitle, this)
            }

            AppUtils.isNetworkAvailable(context) -> {
                hideLoading()
                when {
                    // Because of short-circuiting, getTestPaper runs only for titles that already
                    // have an attempt.
                    isTestTitleSelected(testTitle) && getTestPaper(testTitle).isCompleted -> showTestTitleCount(
                        3
                    )

                    isTestTitleSelected(testTitle) -> showTestTitleCount(2)
                    else -> showTestTitleCount(1)
                }
                showEmptyState()
                removeTestTitle(testTitle)
            }
        }
    }

    override fun showSubjectiveDetail(subjectiveTest: TestSubjectiveModel) {
        testSeriesViewModel.setSelectedTestSubjective(subjectiveTest)
        startActivity(Intent(activity, TestSubjectiveActivity::class.java))
    }

    override fun isTestTitleSelected(test: TestTitleModel): Boolean {
        return testSeriesViewModel.isTestAttemptPresent(test)
    }

    override fun hideCourseProgress() {
        hideLoading()
    }

    override fun showTestTitleCount(mode: Int) {
        testSeriesViewModel.setTestMode(mode)
    }

    override fun getTestPaper(test: TestTitleModel): TestPaperModel {
        return testSeriesViewModel.getTestAttemptPresent(test)
    }

    override fun onTestAction() {
        refreshPending = true
    }

    override fun setTestTitleChecked(test: TestTitleModel, required: Boolean) {
        testSeriesViewModel.getTestAttemptsCount(this, test, required)
    }

    /**
     * The test mode is read from the view model, so showTestTitleCount must run before this, as
     * setTestTitleState does. A null title throws here. Both targets get isQuizTestSeries = true.
     */
    override fun removeTestTitle(testTitle: TestTitleModel?) {
        testSeriesViewModel.setSelectedTestTitle(testTitle)
        showEmptyState()
        when {
            "1" == testTitle!!.showSectionSelector && testSeriesViewModel.testMode == 1 -> {
                val intent = Intent(context, TestSectionActivity::class.java)
                intent.putExtra("isQuizTestSeries", true)
                context.startActivity(intent)
            }

            else -> {
                val intent = Intent(context, TestActivity::class.java)
                intent.putExtra("isQuizTestSeries", true)
                context.startActivity(intent)
            }
        }
    }

    /**
     * Each call builds a new dialog and replaces dialogBinding, so the field refers only to the
     * most recently shown dialog.
     */
    override fun showTestTitle(test: TestTitleModel) {
        val watermarkDialog = Dialog(requireActivity())
        watermarkDialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        watermarkDialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))


        dialogBinding = WatermarkBinding.inflate(layoutInflater)
        watermarkDialog.setContentView(dialogBinding.root)


        // The click passes this title and action code 25 to PdfRowClickListener.
        dialogBinding.message.setOnClickListener(PdfRowClickListener(test, this, 25));

        watermarkDialog.show()
    }

    override fun setTestLoading(loading: Boolean) {
        if (loading) hideLoading() else showEmptyState()
    }

    /**
     * onPause, onStop and onDestroy all call this. The null and isShowing checks mean later calls
     * only run showEmptyState.
     */
    fun dismissDialogs() {
        if (bottomSheetDialog != null && bottomSheetDialog!!.isShowing) {
            bottomSheetDialog!!.dismiss()
        }
        showEmptyState()
    }



    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentQuizTestTitleLayoutBinding.inflate(inflater)
        return binding.root
    }

    override fun onDestroy() {
        super.onDestroy()
        dismissDialogs()
    }

    override fun onPause() {
        super.onPause()
        dismissDialogs()
        binding.nestedScroll.viewTreeObserver.removeOnScrollChangedListener(scrollListener)
    }

    override fun onResume() {
        super.onResume()
        binding.nestedScroll.viewTreeObserver.addOnScrollChangedListener(scrollListener)
        // Clears any discount on every resume, so a coupon applied earlier has to be entered
        // again.
        paymentViewModel.resetDiscountModel()
        if (refreshPending) {
            refreshPending = false
            testSeriesViewModel.fetchQuizTestTitles(
                this,
                testSeriesModel.id,
                subjectId ?: "-1"
            )
        }
    }

    override fun onStop() {
        super.onStop()
        dismissDialogs()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // requireArguments throws when the fragment has no arguments. A missing "subjectId" key
        // just leaves the field null.
        subjectId = this.requireArguments().getString("subjectId")
        // The host activity must implement the listener interface, or this cast throws
        // ClassCastException.
        testSeriesListener = activity as TestSeriesListener

        // Both view models are scoped to this fragment, so they are rebuilt with each new fragment
        // instance.
        testSeriesViewModel = ViewModelProvider(this)[TestSeriesViewModel::class.java]
        paymentViewModel = ViewModelProvider(this)[PaymentViewModel::class.java]

        // This call must leave testSeriesModel set, because the adapter below reads it.
        testSeriesViewModel.getSelectedQuizTestSeries(this)

        recyclerAdapter = TestTitleAdapter(
            activity,
            this,
            TestSeriesModel(
                testSeriesModel
            ),
            this,
            null
        )
        recyclerAdapter.notifyDataSetChanged()
        // Orientation 1 is vertical, not reversed.
        binding.testTitleList.layoutManager = LinearLayoutManager(
            context,
            1,
            false
        )
        binding.testTitleList.adapter = recyclerAdapter
        Thread(TestSeriesLoader(this, 1)).start()

        val testTitles = testSeriesViewModel.getTestTitles()

        // Draws any titles the view model already holds, before a fetch returns. Only the first
        // list is used for the content.
        showTestContent(testTitles, ArrayList(), ArrayList())

        binding.swipeRefresh.setOnRefreshListener(ActionRouter(this, 22))
        binding.buyNow.setOnClickListener(
            TestSeriesPaymentClickListener(
                this,
                0
            )
        )
        binding.shareLayout.setOnClickListener(
            TestSeriesClickListener2(
                this,
                0
            )
        )
        // Built last, but onResume runs after onViewCreated, so the listener exists by the time it
        // is attached.
        scrollListener = InfiniteScrollListener(this, 3)
    }


    companion object {
        const val DEFAULT_MODE = 0
    }
}
