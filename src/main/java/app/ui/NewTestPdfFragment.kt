/*
 * Shows a test series' PDF tests in a list, with a price header and a buy button, and sends each
 * tap to the OMR instructions or result screen. In onViewCreated the fragment gets both view
 * models, asks for the selected series and builds the adapter. It then fills the list from the
 * view model's cached tests, while a pull to refresh asks for the content again through
 * showTestContent. openTest chooses a test status from the stored OMR record and then calls
 * openPdf or showResult. The isOmrInstructionsMode field and omrTestViewModel.testStatus are set
 * before screens open, and the scroll listener is attached only between onResume and onPause.
 */
package app.ui

import android.app.Dialog
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.Spannable
import android.text.Spanned
import android.text.style.StrikethroughSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.TextView
import androidx.core.widget.NestedScrollView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.acharya.classes.R
import com.tornevo.core.activity.OMRInstructionsActivity
import com.tornevo.core.activity.OMRResultActivity
import com.tornevo.core.model.DiscountModel
import com.tornevo.core.model.OMRTestStatus
import com.tornevo.core.model.QuizTestSeriesDataModel
import com.tornevo.core.model.TestOmrModel
import com.tornevo.core.model.TestPaperModel
import com.tornevo.core.model.TestPdfModel
import com.tornevo.core.model.TestSeriesModel
import com.tornevo.core.model.TestSubjectiveModel
import com.tornevo.core.model.TestTitleModel
import com.tornevo.core.viewmodel.OMRTestViewModel
import com.tornevo.core.viewmodel.TestSeriesViewModel
import com.bumptech.glide.Glide
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.bumptech.glide.load.engine.DiskCacheStrategy
import app.adapter.TestPdfAdapter2
import app.binding.PaymentDialogBinding
import app.binding.QuestionBinding
import app.binding.WatermarkBinding
import app.callback2.DiscountView
import app.callback2.OmrView
import app.callback2.TestSeriesView
import app.callback2.VideoInfoView
import app.config.AppConfig
import app.listeners.ClickActionHandler
import app.util2.AppUtils

class NewTestPdfFragment: BasePaymentFragment(), TestSeriesView, DiscountView,
    TestPdfAdapter2.TestPdfListener, OmrView {
    companion object{
        const val FLAG: Int = 0
    }
    lateinit var binding: QuestionBinding
    lateinit var recyclerAdapter: TestPdfAdapter2
    lateinit var testSeriesViewModel: TestSeriesViewModel
    lateinit var omrTestViewModel: OMRTestViewModel
    lateinit var testSeriesModel: TestSeriesModel
    lateinit var paymentsBinding: PaymentDialogBinding
    lateinit var parentActivity: VideoInfoView
    lateinit var host: NewTestPdfFragment
    /**
     * Holds the full copy from the last showTestContent, while the adapter may hold only the first
     * 15 items of it.
     */
    lateinit var recyclerList: List<TestPdfModel>
    /**
     * Passed to the adapter when the user has no study pass; with a study pass a saved preference
     * is used instead.
     */
    private var purchaseStatus: String? = null
    private lateinit var scrollListener: LoadMoreScrollListener
    @JvmField var folderId: String? = null
    @JvmField var bottomSheetDialog: BottomSheetDialog? = null

    /**
     * Set to true when the user pulls to refresh, just before content is requested again.
     */
    @JvmField var isRefreshing: Boolean = false
    /**
     * Keeps the isOmr flag of the last openTest, so that openPdf, which can run later as a
     * callback, knows whether to open the instructions screen.
     */
    private var isOmrInstructionsMode: Boolean = false
    /**
     * Gates the buy button in showTestContent: when false, optionButton4 stays hidden whatever the
     * paid state.
     */
    var showPriceLayout: Boolean = false

    /**
     * Takes one of three paths. With checkPassPurchase, a borderless dialog hands the message tap
     * to ClickActionHandler. With isOmr, the view model reattempts the test. Otherwise the status
     * comes from the stored record: attempted and completed gives ENDED plus the result, attempted
     * only gives RESUME, and no record gives START.
     */
    override fun openTest(testPdfModel: TestPdfModel, isOmr: Boolean, checkPassPurchase: Boolean) {
        isOmrInstructionsMode = isOmr
        if (checkPassPurchase) {
            val dialog = Dialog(context)
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
            val window = dialog.window
            // A transparent window background lets only the inflated layout's own shape show.
            window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            val binding = WatermarkBinding.inflate(layoutInflater)
            dialog.setContentView(binding.root)
            binding.message.setOnClickListener(ClickActionHandler(testPdfModel, this, dialog, 19))
            dialog.show()
        } else {
            if (isOmr) {
                omrTestViewModel.reattemptTestOmr(testPdfModel, this)
            } else {
                hideCourseProgress()
                if (isAttempted(testPdfModel)) {
                    // The !! assumes getOmrModel returns a record whenever isAttempted is true.
                    if (getOmrModel(testPdfModel)!!.completed) {
                        omrTestViewModel.testStatus = OMRTestStatus.ENDED
                        showEmptyState()
                        showResult(testPdfModel)
                        // Returning here keeps a completed test from also reaching openPdf below.
                        return
                    }
                }
                if (isAttempted(testPdfModel)) {
                    omrTestViewModel.testStatus = OMRTestStatus.RESUME
                    showEmptyState()
                    openPdf(testPdfModel)
                } else {
                    omrTestViewModel.testStatus = OMRTestStatus.START
                    showEmptyState()
                    openPdf(testPdfModel)
                }
            }
        }
    }

    override fun setTestTitleChecked(testTitle: TestTitleModel?, checked: Boolean) {
        testSeriesViewModel.getTestAttemptsCount(this, testTitle, checked)
    }

    override fun isTestTitleSelected(testTitle: TestTitleModel?): Boolean {
        return testSeriesViewModel.isTestAttemptPresent(testTitle)
    }

    override fun getTestPaper(testTitle: TestTitleModel?): TestPaperModel {
        return testSeriesViewModel.getTestAttemptPresent(testTitle)
    }

    override fun showTestTitleCount(value: Int) {}

    override fun showQuizSeries(quizTestSeries: QuizTestSeriesDataModel?) {}

    override fun showTestTitle(testTitleModel: TestTitleModel) {}

    override fun removeTestTitle(testTitleModel: TestTitleModel) {}

    override fun setTestTitleState(testTitleModel: TestTitleModel, isActive: Boolean) {}

    /**
     * Stores the model for the isPaid and offerPrice checks in showTestContent, then fills the
     * header: option4 gets the title and message gets the offer price after the rs string.
     */
    override fun showTestSeriesDetail(testSeriesModel: TestSeriesModel) {
        this.testSeriesModel = testSeriesModel
        binding.option4.text = testSeriesModel.title
        binding.message.text = String.format(
            "%s %s", requireActivity().resources.getString(R.string.rs),
            testSeriesModel.offerPrice
        )
        if (testSeriesModel.price.toDouble() > testSeriesModel.offerPrice.toDouble()) {
            binding.questionText.visibility = View.VISIBLE
            val discountPrice = StrikethroughSpan()
            // The SPANNABLE buffer type is what allows the cast to Spannable below; with a plain
            // buffer that cast would fail.
            binding.questionText.setText(
                String.format(
                    "%s %s",
                    requireActivity().resources.getString(R.string.rs),
                    AppUtils.getDisplayPrice(testSeriesModel.price, testSeriesModel.priceWithoutGst, true)
                ),
                TextView.BufferType.SPANNABLE
            )
            val spannable: Spannable =
                binding.questionText.text as Spannable
            // The span runs from 0 to the full text length, so the whole price, prefix included,
            // is struck.
            spannable.setSpan(
                discountPrice, 0,
                binding.questionText.text.toString().length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        } else {
            binding.questionText.visibility = View.GONE
        }
        binding.option1.text = testSeriesModel.feature1
        binding.option2.text = testSeriesModel.feature2
        binding.option3.text = testSeriesModel.feature3

        // The memory cache is skipped and the disk cache is kept, so each bind reads the logo from
        // disk or the network.
        Glide.with(this)
            .load(testSeriesModel.logo)
            .diskCacheStrategy(DiskCacheStrategy.ALL)
            .skipMemoryCache(true)
            .into(binding.optionImage2)
    }

    override fun showOmr(testOmr: TestOmrModel?) {
        TODO("Not yet implemented")
    }

    /**
     * Only records the status reported by the view model; no screen is opened here.
     */
    override fun showOmrStatus(status: OMRTestStatus) {
        omrTestViewModel.testStatus = status
    }

    override fun showSubjectiveDetail(subjective: TestSubjectiveModel?) {}

    /**
     * Called by the view model and once directly from onViewCreated with empty title and
     * subjective lists; only testPdfModelList is read. The refresh spinner is stopped first in
     * every case.
     */
    override fun showTestContent(
        testPdfList: List<TestTitleModel>,
        testPdfModelList: List<TestPdfModel>,
        testSubjectiveModelList: List<TestSubjectiveModel?>
    ) {
        (binding.refreshLayout as SwipeRefreshLayout).isRefreshing = false
        // An empty list on a series whose isPaid is not "0" swaps the list for cardRoot. An empty
        // list with isPaid "0" takes the else branch and shows an empty list.
        if (AppUtils.isListEmpty(testPdfModelList) && "0" != testSeriesModel.isPaid) {
            binding.recyclerView.visibility = View.GONE
            binding.cardRoot.visibility = View.VISIBLE
        } else {
            binding.recyclerView.visibility = View.VISIBLE
            binding.optionButton5.visibility = View.GONE
            // The buy button shows only when showPriceLayout is true, there is no study pass,
            // isPaid is "0" and offerPrice is above 0. An offerPrice of "0" hides it, and toInt
            // throws on a decimal string such as "99.5".
            if (showPriceLayout) {
                if (AppUtils.hasStudyPass()) {
                    binding.optionButton4.visibility = View.GONE
                } else {
                    binding.optionButton4.visibility =
                        if ("0" == testSeriesModel.isPaid) View.VISIBLE else View.GONE
                    if (testSeriesModel.offerPrice.toInt() <= 0) {
                        binding.optionButton4.visibility = View.GONE
                    }
                }
            } else {
                binding.optionButton4.visibility = View.GONE
            }
            // Copies the list, so the adapter and this field do not share the caller's list
            // object.
            recyclerList = testPdfModelList.toArrayList()
            recyclerAdapter.items.clear()
            // Show only the first 15 items at first
            if (recyclerList.size > 15) {
                recyclerAdapter.addItems(recyclerList.subList(0, 15))
            } else {
                // Fifteen or fewer: the adapter takes recyclerList itself and must be notified,
                // since plain assignment does not refresh the view.
                recyclerAdapter.items = recyclerList
                recyclerAdapter.notifyDataSetChanged()
            }
        }
    }

    /**
     * The selection is stored in testSeriesViewModel before either branch. Instructions mode
     * forces START and opens the instructions screen; otherwise the view model fetches the OMR
     * record with its URL and reports back through this fragment.
     */
    override fun openPdf(testPdfModel: TestPdfModel) {
        testSeriesViewModel.setSelectedTestPdfModel(testPdfModel)
        if (isOmrInstructionsMode) {
            omrTestViewModel.testStatus = OMRTestStatus.START
            startActivity(Intent(context, OMRInstructionsActivity::class.java))
        } else {
            omrTestViewModel.getTestOmrWithUrl(this, true)
        }
    }

    /**
     * The selection is set before checkAttempts, which reports its outcome through this OmrView.
     */
    override fun startTest(testPdfModel: TestPdfModel, isPractice: Boolean) {
        omrTestViewModel.selectedTestPdfModel = testPdfModel
        omrTestViewModel.checkAttempts(testPdfModel, isPractice, this)
    }

    /**
     * The selection must be set before the result activity starts.
     */
    override fun showResult(testPdfModel: TestPdfModel) {
        omrTestViewModel.selectedTestPdfModel = testPdfModel
        startActivity(Intent(context, OMRResultActivity::class.java))
    }

    /**
     * true marks the test ENDED and opens the result screen; false opens the instructions screen
     * and leaves the status as it was.
     */
    override fun setOmrEnabled(enabled: Boolean) {
        if (enabled) {
            omrTestViewModel.testStatus = OMRTestStatus.ENDED
            context.startActivity(Intent(context, OMRResultActivity::class.java))
        } else {
            context.startActivity(Intent(context, OMRInstructionsActivity::class.java))
        }
    }

    override fun isAttempted(testPdfModel: TestPdfModel): Boolean {
        return omrTestViewModel.isTestOmrPresentInList(testPdfModel)
    }

    override fun getOmrModel(testPdfModel: TestPdfModel): TestOmrModel? {
        return omrTestViewModel.getTestOmrFromList(testPdfModel)
    }

    override fun showDiscount(discountDetails: DiscountModel?) {
        showEmptyState()
        applyCoupon(paymentsBinding, discountDetails)
    }

    /**
     * This extension is visible only inside this class; it copies element by element into a new
     * ArrayList that is exposed as a read-only List.
     */
    fun List<TestPdfModel>.toArrayList(): List<TestPdfModel> {
        val arrayList = ArrayList<TestPdfModel>()
        for (item in this) {
            arrayList.add(item)
        }
        return arrayList
    }

    /**
     * Hides the list and the buy button and shows optionButton5, which showTestContent hides again
     * once content arrives.
     */
    override fun showTestLoading() {
        (binding.refreshLayout as SwipeRefreshLayout).isRefreshing = false
        binding.recyclerView.visibility = View.GONE
        binding.optionButton5.visibility = View.VISIBLE
        binding.optionButton4.visibility = View.GONE
    }

    override fun setTestLoading(showLoading: Boolean) {
        if (showLoading) {
            hideLoading()
        } else {
            showEmptyState()
        }
    }

    override fun hideCourseProgress() {
        hideLoading()
    }

    fun closePayment() {
        TODO("Not yet implemented")
    }

    override fun showCourseEmpty() {
        showEmptyState()
    }

    override fun close() {
        TODO("Not yet implemented")
    }

    override fun hideOmrLoader() {
        showEmptyState()
    }

    /**
     * The null and isShowing checks let this run repeatedly from onPause, onStop and onDestroy
     * without error.
     */
    fun dismissDialogs() {
        if (bottomSheetDialog != null) {
            if (bottomSheetDialog!!.isShowing) {
                bottomSheetDialog!!.dismiss()
            }
        }
        showEmptyState()
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = QuestionBinding.inflate(inflater)
        return binding.root
    }

    override fun onDestroy() {
        super.onDestroy()
        dismissDialogs()
    }

    /**
     * The scroll listener is removed here and added back in onResume, so it is attached only while
     * the fragment is resumed and never registered twice.
     */
    override fun onPause() {
        super.onPause()
        dismissDialogs()
        (binding.scrollView as NestedScrollView).viewTreeObserver.removeOnScrollChangedListener(scrollListener)
    }

    override fun onResume() {
        super.onResume()
        (binding.scrollView as NestedScrollView).viewTreeObserver.addOnScrollChangedListener(scrollListener)
        // Resets paymentViewModel's discount each time the fragment resumes, so a coupon from an
        // earlier visit is not carried over.
        paymentViewModel.resetDiscountModel()
    }

    override fun onSaveInstanceState(outState: Bundle) {
    }

    override fun onStop() {
        super.onStop()
        dismissDialogs()
    }

    /**
     * Order matters: the view models must exist before getSelectedTestSeries and the adapter, and
     * the adapter must be attached before showTestContent fills it. scrollListener is created
     * here, before onResume registers it.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The cast throws ClassCastException if the host activity does not implement
        // VideoInfoView.
        parentActivity = activity as VideoInfoView
        host = this
        testSeriesViewModel =
            ViewModelProvider(this).get<TestSeriesViewModel>(TestSeriesViewModel::class.java)
        omrTestViewModel =
            ViewModelProvider(this).get<OMRTestViewModel>(OMRTestViewModel::class.java)
        testSeriesViewModel.getSelectedTestSeries(this)
        (binding.refreshLayout as SwipeRefreshLayout).setOnRefreshListener {
            isRefreshing = true
            // The refreshed content comes back through showTestContent, which stops the spinner.
            testSeriesViewModel.getTestContent(this)
        }
        // With a study pass the status comes from the "STACK_PURCHASE_STATUS" preference,
        // defaulting to "0"; otherwise the purchaseStatus field is used.
        recyclerAdapter = TestPdfAdapter2(
            activity,
            testSeriesModel,
            if (AppUtils.hasStudyPass()) sharedPrefs.getString("STACK_PURCHASE_STATUS", "0") else purchaseStatus,
            this
        )
        recyclerAdapter.notifyDataSetChanged()
        (binding.recyclerView as RecyclerView).layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        (binding.recyclerView as RecyclerView).adapter = recyclerAdapter

        // Fills the list at once from the tests already held by testSeriesViewModel, before any
        // refresh.
        showTestContent(
            ArrayList<TestTitleModel>(), testSeriesViewModel.testPDF,
            ArrayList<TestSubjectiveModel>()
        )
        binding.chooseOption.text = AppConfig.getBuyNowText()
        binding.optionButton1.isEnabled = true
        binding.optionButton1.setOnClickListener(BuyButtonClickListener(this, 0))
        binding.optionsHolder.setOnClickListener(TestSeriesClickListener(this, 0))
        scrollListener = LoadMoreScrollListener(this, 0)
    }
}
