/*
 * Shows one test series' header (title, prices, features and logo) with its list of subjective
 * tests, and sends the user on to a test screen or to purchase. onViewCreated gets both view
 * models and asks for the selected series, which must call back into showTestSeriesDetail before
 * the adapter is built, since that callback is the only place testSeriesModel is set. It then
 * fills the list from the view model's stored subjective tests, and swipe-to-refresh asks for
 * content again. Starting a test runs setTestTitleChecked, then setTestTitleState and then
 * removeTestTitle, with testMode set along the way. The scroll listeners live between onResume and
 * onPause, and an open bottom sheet is closed on pause, stop and destroy.
 */
package app.ui

import android.app.Dialog
import android.content.Context.MODE_PRIVATE
import android.content.Intent
import android.content.res.Resources
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.Spannable
import android.text.style.StrikethroughSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.view.Window
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager

import app.adapter.SubjectiveTestsAdapter
import app.binding.FragmentTestSubjectiveBinding
import app.binding.PaymentDialogBinding
import app.binding.WatermarkBinding
import app.callback2.DiscountView
import app.callback2.TestSeriesView
import app.callback2.VideoInfoView
import app.config.AppConfig
import app.util2.AppUtils
import app.util2.SessionManager
import com.acharya.classes.R
import com.tornevo.core.activity.TestActivity
import com.tornevo.core.activity.TestSectionActivity
import com.tornevo.core.activity.TestSubjectiveActivity
import com.tornevo.core.activity.WebViewActivity
import com.tornevo.core.model.DiscountModel
import com.tornevo.core.model.QuizTestSeriesDataModel
import com.tornevo.core.model.TestPaperModel
import com.tornevo.core.model.TestPdfModel
import com.tornevo.core.model.TestSeriesModel
import com.tornevo.core.model.TestSubjectiveModel
import com.tornevo.core.model.TestTitleModel
import com.tornevo.core.viewmodel.PaymentViewModel
import com.tornevo.core.viewmodel.TestSeriesViewModel
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.tornevo.core.model.PurchaseType
import com.google.android.material.bottomsheet.BottomSheetDialog

/**
 * Acts as both the test-series view and the discount view for the view models, which report
 * results by calling these overrides with this fragment passed in.
 */
class SubjectiveTestFragment : BasePaymentFragment(), TestSeriesView, DiscountView {

    /**
     * The host activity, cast to VideoInfoView in onViewCreated; the coupon path hands checkout to
     * it, so a host that does not implement it fails with a cast error.
     */
    lateinit var testSeriesListener: VideoInfoView
    /**
     * Both self and listener are set to this fragment in onViewCreated.
     */
    lateinit var self: SubjectiveTestFragment
    lateinit var listener: SubjectiveTestFragment

    lateinit var testSeriesViewModel: TestSeriesViewModel
    lateinit var testSeriesModel: TestSeriesModel
    @JvmField var bottomSheetDialog: BottomSheetDialog? = null
    lateinit var recyclerAdapter: SubjectiveTestsAdapter
    lateinit var binding: FragmentTestSubjectiveBinding
    lateinit var paymentsBinding: PaymentDialogBinding
    /**
     * A copy of the latest content list; when it holds more than 15 entries, only the first 15
     * reach the adapter in showTestContent.
     */
    lateinit var recyclerList: List<TestSubjectiveModel>

    /**
     * Passed to the adapter as the purchase status unless the user has a study pass, in which case
     * a stored status is used instead.
     */
    var purchaseStatus: String? = null
    var deepLinkStatus: String? = null
    var isPaymentShown = false
    /**
     * Picks the buy-now path (payment sheet flow or coupon checkout) and is required for the
     * mock-test banner to show.
     */
    var isPaymentEnabled = false
    private lateinit var parallaxListener: ViewTreeObserver.OnScrollChangedListener
    private lateinit var scrollListener: PaginationScrollListener

    /**
     * True hides the loader; false calls showEmptyState instead.
     */
    override fun setTestLoading(flag: Boolean) = if (flag) hideLoading() else showEmptyState()

    override fun showSubjectiveDetail(subjectiveModel: TestSubjectiveModel?) {
        testSeriesViewModel.setSelectedTestSubjective(subjectiveModel)
        startActivity(Intent(activity, TestSubjectiveActivity::class.java))
    }

    /**
     * The view model gets this view so it can report the attempt count back, passing reattempt
     * through.
     */
    override fun setTestTitleChecked(testTitleModel: TestTitleModel?, reattempt: Boolean) =
            testSeriesViewModel.getTestAttemptsCount(this, testTitleModel, reattempt)

    /**
     * A reattempt skips the network check; a first attempt does nothing at all while offline.
     */
    override fun setTestTitleState(testTitleModel: TestTitleModel, reattempt: Boolean) {
        if (reattempt) {
            hideLoading()
            testSeriesViewModel.reattemptTest(testTitleModel, this)
        } else if (AppUtils.isNetworkAvailable(context)) {
            hideLoading()
            // Mode 3 means a recorded attempt that is completed, mode 2 a recorded attempt still
            // open, and mode 1 no attempt; for example, an unfinished earlier attempt gives 2.
            if (isTestTitleSelected(testTitleModel) && getTestPaper(testTitleModel).isCompleted) {
                showTestTitleCount(3)
            } else if (isTestTitleSelected(testTitleModel)) {
                showTestTitleCount(2)
            } else {
                showTestTitleCount(1)
            }
            showEmptyState()
            removeTestTitle(testTitleModel)
        }
    }

    override fun showTestTitleCount(mode: Int) {
        testSeriesViewModel.testMode = mode
    }

    override fun isTestTitleSelected(testTitleModel: TestTitleModel?): Boolean =
            testSeriesViewModel.isTestAttemptPresent(testTitleModel)

    override fun getTestPaper(testTitleModel: TestTitleModel?): TestPaperModel =
            testSeriesViewModel.getTestAttemptPresent(testTitleModel)

    /**
     * A title-less dialog with a transparent window; tapping its message starts the test through
     * removeTestTitle and then closes the dialog.
     */
    override fun showTestTitle(testTitleModel: TestTitleModel) {
        val dialog: Dialog = Dialog(context)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        val binding: WatermarkBinding = WatermarkBinding.inflate(layoutInflater)
        dialog.setContentView(binding.root)
        binding.message.setOnClickListener({ view: View? ->
            removeTestTitle(testTitleModel)
            dialog.dismiss()
            dialog.cancel()
        })
        dialog.show()
    }

    /**
     * Stores the chosen title in the view model, then launches the screen that matches it.
     */
    override fun removeTestTitle(testTitleModel: TestTitleModel) {
        testSeriesViewModel.setSelectedTestTitle(testTitleModel)
        showEmptyState()
        var intent: Intent
        // Any uiType other than "DEFAULT" opens a web view whose query string carries the series
        // id, test id, uiType, user id and session token.
        if ("DEFAULT" != testTitleModel.uiType) {
            intent = Intent(context, WebViewActivity::class.java)
            intent.putExtra("url", "https://testseries.platform.example/test-attempt?testSeriesId=" + testSeriesModel.id + "&testId=" + testTitleModel.id + "&uiType=" + testTitleModel.uiType + "&userId=" + SessionManager.getInstance().getUserId() + "&token=" + SessionManager.getInstance().getToken() + "&baseUrl=" + "https://api.tutoring.example/")
            intent.putExtra("is_notification", false)
            intent.putExtra("rotate", false)
            intent.putExtra("hideToolbar", true)
            intent.putExtra("goBack", true)
        } else if (("1" == testTitleModel.showSectionSelector) && testSeriesViewModel.testMode == 1) {
            context.startActivity(Intent(context, TestSectionActivity::class.java))
            return
        } else {
            intent = Intent(context, TestActivity::class.java)
            // The deep-link flag is stored as the string "true", so only that exact value adds the
            // extra.
            if ("true" == requireActivity().getSharedPreferences("IS_DEEP_LINK", MODE_PRIVATE).getString("isdeeplink", "false")) {
                intent.putExtra("isdeeplink", true)
            }
        }
        context.startActivity(intent)
    }

    override fun showCourseEmpty() = showEmptyState()

    override fun hideCourseProgress() = hideLoading()

    override fun showQuizSeries(quizTestSeriesDataModel: QuizTestSeriesDataModel?) {
        // Do nothing...
    }

    override fun showTestSeriesDetail(testSeriesModel: TestSeriesModel) {
        this.testSeriesModel = testSeriesModel
        binding.name.text = testSeriesModel.title
        binding.offerPrice.text = String.format("%s %s", requireActivity().resources.getString(R.string.rs), testSeriesModel.offerPrice)
        // The struck-through list price shows only when it is above the offer price: price "499"
        // with offer "299" shows it, and equal values hide it.
        if (java.lang.Double.parseDouble(testSeriesModel.price) > java.lang.Double.parseDouble(testSeriesModel.offerPrice)) {
            binding.price.visibility = View.VISIBLE
            val span: StrikethroughSpan = StrikethroughSpan()
            // BufferType.SPANNABLE is what allows the cast to Spannable below, where the strike
            // covers the whole text from 0 to its length.
            binding.price.setText(String.format("%s %s", requireActivity().resources.getString(R.string.rs), AppUtils.getDisplayPrice(testSeriesModel.price, testSeriesModel.priceWithoutGst, true)), TextView.BufferType.SPANNABLE)
            (binding.price.text as Spannable).setSpan(span, 0, binding.price.text.toString().length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        } else {
            binding.price.visibility = View.GONE
        }
        binding.feature1.text = testSeriesModel.feature1
        binding.feature2.text = testSeriesModel.feature2
        binding.feature3.text = testSeriesModel.feature3
        // Glide caches the logo on disk but skips the memory cache.
        Glide.with(this)
                .load(testSeriesModel.logo)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .skipMemoryCache(true)
                .into(binding.packageImage)
    }

    override fun showTestContent(testTitleModel: List<TestTitleModel>, testPdfModelList: List<TestPdfModel>, testSubjectiveModelList: List<TestSubjectiveModel>) {
        binding.swipeRefresh.isRefreshing = false
        // An empty list shows the no-data layout only for a series whose isPaid is not "0"; with
        // isPaid "0" the list stays visible even when empty.
        if (AppUtils.isListEmpty(testSubjectiveModelList) && "0" != testSeriesModel.isPaid) {
            binding.testSubjectiveList.visibility = View.GONE
            binding.noDataLayout.visibility = View.VISIBLE
        } else {
            binding.testSubjectiveList.visibility = View.VISIBLE
            binding.noNetworkLayout.visibility = View.GONE
            binding.noDataLayout.visibility = View.GONE
            // The mock-test banner shows only when payment is enabled, there is no study pass,
            // isPaid is "0" and the offer price is above zero.
            if (isPaymentEnabled) {
                if (AppUtils.hasStudyPass()) {
                    binding.mockTestLayout.visibility = View.GONE
                } else {
                    if ("0" == testSeriesModel.isPaid) {
                        binding.mockTestLayout.visibility = View.VISIBLE
                    } else {
                        binding.mockTestLayout.visibility = View.GONE
                    }
                    // The offer price is parsed as a double, like the price fields above, so a
                    // decimal offer price such as "99.5" is accepted.
                    if (java.lang.Double.parseDouble(testSeriesModel.offerPrice) <= 0.0) {
                        binding.mockTestLayout.visibility = View.GONE
                    }
                }
            } else {
                binding.mockTestLayout.visibility = View.GONE
            }
            // The copy keeps a later clear() of the adapter's list from emptying the list that was
            // passed in. With 20 items, only items 0 to 14 are added here.
            recyclerList = copyList(testSubjectiveModelList)
            recyclerAdapter.subjectiveTests.clear()
            if (recyclerList.size > 15) {
                recyclerAdapter.addTests(recyclerList.subList(0, 15))
            } else {
                recyclerAdapter.subjectiveTests = recyclerList
                recyclerAdapter.notifyDataSetChanged()
            }
        }
    }

    /**
     * Both outcomes hide the coupon input and show the message row; a null model means the coupon
     * was rejected.
     */
    override fun showDiscount(discountModel: DiscountModel?) {
        showEmptyState()
        val resources: Resources = context.resources
        val theme: Resources.Theme = context.theme
        if (discountModel == null) {
            paymentsBinding.couponLayout.setVisibility(View.GONE)
            paymentsBinding.couponMessageLayout.setVisibility(View.VISIBLE)
            paymentsBinding.couponIcon.setImageDrawable(ResourcesCompat.getDrawable(resources, R.drawable.ic_clear_red, theme))
            paymentsBinding.couponMessage.setTextColor(ContextCompat.getColor(context, R.color.red_900))
            paymentsBinding.couponMessage.setText(requireActivity().resources.getString(R.string.invalid_coupon))
        } else {
            paymentsBinding.couponLayout.setVisibility(View.GONE)
            paymentsBinding.couponMessageLayout.setVisibility(View.VISIBLE)
            paymentsBinding.couponIcon.setImageDrawable(ResourcesCompat.getDrawable(resources, R.drawable.ic_check_green, theme))
            paymentsBinding.couponMessage.setTextColor(ContextCompat.getColor(context, R.color.success))
            paymentsBinding.couponMessage.setText(String.format("%s - %s", this.resources.getString(R.string.coupon_applied_successfully), discountModel.couponMessage))
        }
    }

    /**
     * Despite its name, this shows the no-network layout and hides the list, the no-data layout
     * and the mock-test banner.
     */
    override fun showTestLoading() {
        binding.swipeRefresh.isRefreshing = false
        binding.testSubjectiveList.visibility = View.GONE
        binding.noNetworkLayout.visibility = View.VISIBLE
        binding.noDataLayout.visibility = View.GONE
        binding.mockTestLayout.visibility = View.GONE
    }

    override fun onCreateView(inflater: LayoutInflater, viewGroup: ViewGroup?, bundle: Bundle?): View {
        // Inflated with no parent and not attached, so the binding root is returned as the
        // fragment view.
        binding = FragmentTestSubjectiveBinding.inflate(inflater, null, false)
        return binding.root
    }

    override fun onViewCreated(view: View, bundle: Bundle?) {
        super.onViewCreated(view, bundle)
        testSeriesListener = activity as VideoInfoView
        self = this
        listener = this
        paymentViewModel = ViewModelProvider(this)[PaymentViewModel::class.java]
        testSeriesViewModel = ViewModelProvider(this)[TestSeriesViewModel::class.java]
        testSeriesViewModel.getSelectedTestSeries(self)

        binding.swipeRefresh.setOnRefreshListener({ testSeriesViewModel.getTestContent(this) })
        // With a study pass, the stored STACK_PURCHASE_STATUS (default "0") replaces
        // purchaseStatus.
        val status = if (AppUtils.hasStudyPass()) sharedPrefs.getString("STACK_PURCHASE_STATUS", "0") else purchaseStatus
        recyclerAdapter = SubjectiveTestsAdapter(activity, self, testSeriesModel, status)
        recyclerAdapter.notifyDataSetChanged()

        binding.testSubjectiveList.setLayoutManager(LinearLayoutManager(context))
        binding.testSubjectiveList.adapter = recyclerAdapter

        Thread { self.showEmptyState() }.start()
        // Fills the list at once from the subjective tests the view model already holds; the two
        // empty lists are not read by showTestContent.
        showTestContent(ArrayList(), ArrayList(), testSeriesViewModel.testSubjective)
        binding.buyNowText.text = AppConfig.getBuyNowText()
        binding.buyNow.isEnabled = true
        binding.buyNow.setOnClickListener({ view: View? -> if (isPaymentEnabled) showBuyItem(testSeriesModel, null) else listener.showTestSeriesByCoupon(testSeriesModel, null) })
        binding.shareLayout.setOnClickListener(TestSeriesActionListener(this, 0))
        parallaxListener = ViewTreeObserver.OnScrollChangedListener {
            // Each scroll event posts a shift of scrollY/3 − scrollY/7 onto the image matrix; at
            // scrollY 210 that is 70 − 30 = 40 pixels.
            binding.packageImage.getMatrix().postTranslate(0f, (binding.nestedScroll.scrollY / 3f) - (binding.nestedScroll.scrollY / 7f))
            binding.packageImage.invalidate()
        }
        scrollListener = PaginationScrollListener(this, 1)
    }

    /** Hands the series to the host's checkout at its transaction price (the sheet's pay button does the same). */
    fun showTestSeriesByCoupon(model: TestSeriesModel, coupon: String?) =
            testSeriesListener.showVideoInfo(model.id.toInt(), PurchaseType.TestSeries.key, model.title, paymentViewModel.getTransactionPrice(model.offerPrice))

    /** The buy-now flow of the series (TestSeriesBuyClickListener kind 0): offline form, interest form, custom form or the payment sheet. */
    fun showBuyItem(model: TestSeriesModel, coupon: String?) = TestSeriesBuyClickListener(this, 0).onClick(binding.buyNow)

    override fun onDestroy() {
        super.onDestroy()
        dismissDialogs()
    }

    /**
     * Removing the same two listeners that onResume adds keeps repeated resumes from stacking
     * duplicate listeners on the scroll view.
     */
    override fun onPause() {
        super.onPause()
        dismissDialogs()
        binding.nestedScroll.getViewTreeObserver().removeOnScrollChangedListener(parallaxListener)
        binding.nestedScroll.getViewTreeObserver().removeOnScrollChangedListener(scrollListener)
    }

    override fun onResume() {
        super.onResume()
        binding.nestedScroll.getViewTreeObserver().addOnScrollChangedListener(parallaxListener)
        binding.nestedScroll.getViewTreeObserver().addOnScrollChangedListener(scrollListener)
        // Any coupon discount is cleared each time the fragment returns to the foreground.
        paymentViewModel.resetDiscountModel()
    }

    override fun onStop() {
        super.onStop()
        dismissDialogs()
    }

    /**
     * The null check covers the case where no bottom sheet has been created yet.
     */
    fun dismissDialogs() {
        if ((bottomSheetDialog != null) && bottomSheetDialog!!.isShowing) bottomSheetDialog!!.dismiss()
        showEmptyState()
    }

    /**
     * Builds a new list holding the same item references, so the items themselves are shared, not
     * duplicated.
     */
    fun copyList(list: List<TestSubjectiveModel>): List<TestSubjectiveModel> {
        val copyList = ArrayList<TestSubjectiveModel>()
        for (item in list) {
            copyList.add(item)
        }
        return copyList
    }

    /**
     * Overrides without calling super, so nothing is written to outState here.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        // Do nothing...
    }

    companion object {
        const val INITIAL_OFFSET = 0
    }
}
