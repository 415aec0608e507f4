/*
 * Shows the tests of one test series as a paged list under a purchase header, and sends each tap
 * to a test screen, a password prompt, a web page or a payment flow. onCreateView binds the views
 * by hand, and onViewCreated sets up the view models, the adapter and the listeners. The
 * view-model callbacks (showTestSeriesDetail, showTestContent, setTestTitleState, removeTestTitle
 * and others) then decide what is visible. A test mode stored in TestSeriesViewModel through
 * showTestTitleCount is read later by buildTestUrl and openTest to pick the next screen. The
 * scroll-paging listener is attached only between onResume and onPause.
 */
package app.ui

import android.app.Dialog
import android.content.Context
import android.content.Intent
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
import android.widget.Button
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.widget.NestedScrollView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.acharya.classes.R
import com.tornevo.core.activity.PaymentFormActivity
import com.tornevo.core.activity.TestActivity
import com.tornevo.core.activity.TestSectionActivity
import com.tornevo.core.activity.WebViewActivity
import com.tornevo.core.model.CustomOrderModel
import com.tornevo.core.model.DiscountModel
import com.tornevo.core.model.InterestedPaymentModel
import com.tornevo.core.model.PaymentDetailsModel
import com.tornevo.core.model.PurchaseNotificationModel
import com.tornevo.core.model.PurchaseType
import com.tornevo.core.model.QuizTestSeriesDataModel
import com.tornevo.core.model.TestPaperModel
import com.tornevo.core.model.TestPdfModel
import com.tornevo.core.model.TestSeriesModel
import com.tornevo.core.model.TestSubjectiveModel
import com.tornevo.core.model.TestTitleModel
import com.tornevo.core.viewmodel.PaymentViewModel
import com.tornevo.core.viewmodel.TestSeriesViewModel
import com.bumptech.glide.Glide
import com.google.android.material.bottomsheet.BottomSheetDialog
import app.adapter.ActionClickListener
import app.adapter.ClickActionHandler
import app.adapter.TestTitleAdapter
import app.binding.PaymentDialogBinding
import app.binding.PopUpDialogBinding
import app.binding.QuestionBinding
import app.binding.WatermarkBinding
import app.cache.CacheStrategies
import app.callback2.DiscountView
import app.callback2.LoadingView
import app.callback2.VideoInfoView as TestSeriesListener
import app.callback2.TestSeriesView
import app.callback2.TestTitleView
import app.listeners.ActionClickListener2
import app.logging.Logger2
import app.support.InterestedPaymentDialog
import app.config.AppConfig
import app.util2.AppUtils
import app.util2.SessionManager
import app.views.ViewLookup
import java.util.ArrayList

/**
 * Serves as the callback target for several view interfaces and the adapter's action listener, so
 * calls from the view models and the list all come back to this one fragment.
 */
class TestTitleFragment() : BasePaymentFragment(), TestSeriesView,
    DiscountView, TestTitleAdapter.TestActionListener, LoadingView, TestTitleView {
    lateinit var binding: QuestionBinding
    lateinit var recyclerAdapter: TestTitleAdapter
    lateinit var testSeriesViewModel: TestSeriesViewModel
    /**
     * Assigned only in showTestSeriesDetail; reading it before that callback has run throws,
     * because it is lateinit.
     */
    lateinit var testSeriesModel: TestSeriesModel
    /**
     * Assigned only by the bottom-sheet branch of startPurchase, and showDiscount reads it, so a
     * discount result must arrive after that sheet was built.
     */
    lateinit var paymentsBinding: PaymentDialogBinding
    lateinit var testSeriesListener: TestSeriesListener
    /**
     * Both this field and the next hold this same fragment.
     */
    lateinit var fragmentRef: TestTitleFragment
    lateinit var testTitleFragment: TestTitleFragment
    /**
     * The full, copied list of tests; the adapter receives it in pages of 15.
     */
    lateinit var recyclerList: List<TestTitleModel>
    /**
     * Set by onTestAction; onResume clears it and then refetches the tests once.
     */
    var refresh = false
    /**
     * A new sheet is created on each bottom-sheet purchase, and dismissPaymentSheet closes it.
     */
    @JvmField var paymentSheet: BottomSheetDialog? = null
    /**
     * Purchase status handed to the adapter when the user holds no study pass.
     */
    var status: String? = null
    /**
     * Numeric string sent with each fetch; when null, -1 or "-1" is sent in its place.
     */
    @JvmField var id: String? = null
    /**
     * Holds the last reattempt flag from setTestTitleState; removeTestTitle uses it to choose
     * between the password dialog and fetching the attempt.
     */
    var refreshTest = false
    var hasDeepLink = false
    private lateinit var scrollListener: ViewTreeObserver.OnScrollChangedListener
    /**
     * -1 selects fetchTestTitle; any other value selects fetchQuizTestTitles with this id.
     */
    @JvmField var testSeriesId = -1

    /**
     * Writes nothing and does not call super, so no instance state is saved through this fragment.
     */
    override fun onSaveInstanceState(outState: Bundle) {
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The cast throws ClassCastException unless the host activity implements this listener
        // interface.
        testSeriesListener = activity as TestSeriesListener
        fragmentRef = this
        testTitleFragment = this
        // Both view models are scoped to this fragment, so they live as long as it does.
        paymentViewModel = ViewModelProvider(this).get(PaymentViewModel::class.java)
        testSeriesViewModel = ViewModelProvider(this).get(TestSeriesViewModel::class.java)
        try {
            // The id is read once and then reset to -1, so a later fragment sees a value only if
            // one is stored again; if reading the preference fails, the field stays -1.
            testSeriesId = sharedPrefs.getInt("TEST_SERIES_ID", -1)
            sharedPrefs.edit().putInt("TEST_SERIES_ID", -1).apply()
        } catch (ignored: Exception) {
        }
        // The adapter built just below reads testSeriesModel, so showTestSeriesDetail must already
        // have assigned it when this call returns.
        testSeriesViewModel.getSelectedTestSeries(this)
        // With a study pass, the stored status is used, defaulting to "0"; without one, the status
        // field set on the fragment is used.
        val purchaseStatus = if (AppUtils.hasStudyPass()) {
            sharedPrefs.getString("STACK_PURCHASE_STATUS", "0")
        } else status
        recyclerAdapter =
            TestTitleAdapter(activity, this, testSeriesModel, this, purchaseStatus)
        recyclerAdapter.notifyDataSetChanged()
        (binding.recyclerView as RecyclerView).layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        (binding.recyclerView as RecyclerView).adapter = recyclerAdapter
        Thread(TaskRunnable(this, 4)).start()
        // Fills the list at once from the titles the view model already holds, with empty PDF and
        // subjective lists.
        val testTitles = testSeriesViewModel.getTestTitles()
        showTestContent(testTitles, ArrayList(), ArrayList())
        (binding.refreshLayout as SwipeRefreshLayout).setOnRefreshListener {
            // Pull-to-refresh repeats the fetch that onResume does. For example, id "12" goes to
            // fetchTestTitle as 12, or to fetchQuizTestTitles as "12" when a quiz series id is
            // set.
            if (testSeriesId == -1) {
                testSeriesViewModel.fetchTestTitle(this, testSeriesModel, true, if (id == null) -1 else id!!.toInt())
            } else {
                testSeriesViewModel.fetchQuizTestTitles(this, testSeriesId.toString(), id ?: "-1")
            }
        }
        binding.chooseOption.text = AppConfig.getSupportLabel()
        binding.optionButton1.isEnabled = true
        // The trailing number tells the shared listener class which action to run.
        binding.optionButton1.setOnClickListener(PurchaseClickListener(this, 1))
        binding.optionsHolder.setOnClickListener(PaymentActionClickListener(this, 2))
        // Added in onResume and removed in onPause, so pages load only while the fragment is
        // resumed.
        scrollListener = ViewTreeObserver.OnScrollChangedListener {
            // Load the next page of 15 tests once the list is scrolled to its end
            if ((binding.scrollView as NestedScrollView).getChildAt(0).bottom == binding.scrollView.height + binding.scrollView.scrollY) {
                // Any exception here is dropped silently, including one from reading recyclerList
                // before showTestContent has set it or from an index out of range.
                try {
                    // A list of 15 or fewer tests is already shown in full by showTestContent, so
                    // no paging takes place.
                    if (recyclerList.size > 15) {
                        // The next page starts at the adapter's current count. With 40 tests and
                        // 15 shown, 40 is greater than 30, so indices 15 to 30 are added.
                        if (recyclerList.size > recyclerAdapter.testTitles.size + 15) {
                            recyclerAdapter.addTests(
                                recyclerList.subList(
                                    recyclerAdapter.testTitles.size,
                                    recyclerAdapter.testTitles.size + 15
                                )
                            )
                        } else {
                            // This branch adds the last, shorter page. With 30 of 40 shown, 40 is
                            // not greater than 45, so indices 30 to 40 are added.
                            recyclerAdapter.addTests(
                                recyclerList.subList(
                                    recyclerAdapter.testTitles.size,
                                    recyclerList.size
                                )
                            )
                        }
                    }
                } catch (ignored: Exception) {
                }
            }
        }
    }

    /**
     * Stops the refresh spinner, sets which of the list, the empty card and the buy button are
     * visible, and then shows the first page. The PDF and subjective lists are not used here.
     */
    override fun showTestContent(
        testTitleModelList: List<TestTitleModel>,
        testPdfModelList: List<TestPdfModel>,
        testSubjectiveModelList: List<TestSubjectiveModel>
    ) {
        (binding.refreshLayout as SwipeRefreshLayout).isRefreshing = false
        // An empty list for a paid series (isPaid not "0") shows the empty card instead. An empty
        // free series falls through and shows an empty list.
        if (AppUtils.isListEmpty(testTitleModelList)) {
            if ("0" != testSeriesModel.isPaid()) {
                binding.recyclerView.visibility = View.GONE
                binding.cardRoot.visibility = View.VISIBLE
                return
            }
        }
        binding.recyclerView.visibility = View.VISIBLE
        binding.optionButton5.visibility = View.GONE
        binding.cardRoot.visibility = View.GONE
        // The buy button appears only when there is no study pass, isPaid is "0" and the offer
        // price is above zero. For example, "0" with an offer price of "499" shows it, and "0"
        // with "0" hides it.
        if (AppUtils.hasStudyPass()) {
            binding.optionButton4.visibility = View.GONE
        } else {
            if ("0" == testSeriesModel.isPaid()) {
                binding.optionButton4.visibility = View.VISIBLE
            } else {
                binding.optionButton4.visibility = View.GONE
            }
            if (testSeriesModel.offerPrice.toInt() <= 0) {
                binding.optionButton4.visibility = View.GONE
            }
        }
        // The copy is assigned before the adapter's list is cleared. The adapter may still hold
        // the previous recyclerList object, and clearing that must not empty the new data.
        recyclerList = copyList(testTitleModelList)
        recyclerAdapter.testTitles.clear()
        // With more than 15 tests, only the first 15 go in now and the scroll listener adds the
        // rest.
        if (recyclerList.size > 15) {
            recyclerAdapter.addTests(recyclerList.subList(0, 15))
        } else {
            // In this branch the adapter shares the very list object held in recyclerList.
            recyclerAdapter.testTitles = recyclerList
            recyclerAdapter.notifyDataSetChanged()
        }
    }

    /**
     * A reattempt goes straight to the view model. Otherwise, and only when a network is
     * available, the test mode is set from any stored attempt before the test is opened; with no
     * network nothing happens.
     */
    override fun setTestTitleState(testTitleModel: TestTitleModel, reattempt: Boolean) {
        refreshTest = reattempt
        if (refreshTest) {
            testSeriesViewModel!!.reattemptTest(testTitleModel, this)
        } else {
            if (AppUtils.isNetworkAvailable(context)) {
                hideLoading()
                // Sets mode 3 for a completed attempt, 2 for an attempt that exists but is not
                // completed, and 1 for none. buildTestUrl and openTest read this mode later.
                if (isTestTitleSelected(testTitleModel) && getTestPaper(testTitleModel).isCompleted) {
                    showTestTitleCount(3)
                } else if (isTestTitleSelected(testTitleModel)) {
                    showTestTitleCount(2)
                } else {
                    showTestTitleCount(1)
                }
                showEmptyState()
                // Opens the test through the selection and routing done in removeTestTitle.
                removeTestTitle(testTitleModel)
            }
        }
    }

    /**
     * Keeps the series for the rest of the fragment and fills in the purchase header: title, offer
     * price, struck-through list price, three features and logo.
     */
    override fun showTestSeriesDetail(testSeriesModel: TestSeriesModel) {
        Logger2.log("Test Series : %s", testSeriesModel.toString())
        this.testSeriesModel = testSeriesModel
        binding.option4.text = testSeriesModel.title
        binding.message.text = String.format(
            "%s %s",
            requireActivity().resources.getString(R.string.rs),
            testSeriesModel.offerPrice
        )
        // The prices are compared as doubles. A price of "999" with an offer of "499" shows the
        // struck-through price; equal prices hide it.
        if (testSeriesModel.price.toDouble() > testSeriesModel.offerPrice.toDouble()) {
            binding.questionText.visibility = View.VISIBLE
            val strikethroughSpan = StrikethroughSpan()
            // The SPANNABLE buffer type makes the stored text a Spannable, so the cast on the
            // following line succeeds.
            binding.questionText.setText(
                String.format(
                    "%s %s",
                    requireActivity().resources.getString(R.string.rs),
                    AppUtils.getDisplayPrice(testSeriesModel.price, testSeriesModel.priceWithoutGst, true)
                ), TextView.BufferType.SPANNABLE
            )
            val spannable = binding.questionText.text as Spannable
            // The span covers the whole text, including the currency label.
            spannable.setSpan(
                strikethroughSpan,
                0,
                binding.questionText.text.toString().length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        } else {
            binding.questionText.visibility = View.GONE
        }
        binding.option1.text = testSeriesModel.feature1
        binding.option2.text = testSeriesModel.feature2
        binding.option3.text = testSeriesModel.feature3
        // The logo bypasses the memory cache and uses the given disk cache strategy.
        Glide.with(this).load(testSeriesModel.logo).diskCacheStrategy(CacheStrategies.ALL)
            .skipMemoryCache(true).into(binding.optionImage2)

    }

    /**
     * Shows a dialog with no title and a transparent background; tapping its message view runs
     * listener action 27 with this test and the dialog.
     */
    override fun showTestTitle(testTitleModel: TestTitleModel) {
        val alertDialog = Dialog(
            context
        )
        alertDialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        alertDialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        val binding = WatermarkBinding.inflate(layoutInflater)
        alertDialog.setContentView(binding.root)
        binding.message.setOnClickListener(app.listeners.ActionClickListener(testTitleModel, this, alertDialog, 27))
        alertDialog.show()
    }

    /**
     * A test with a password gets a prompt whose submit button runs listener action 1; a test
     * without one opens at once.
     */
    fun showPasswordDialog(test: TestTitleModel) {
        if (!AppUtils.isNullOrEmpty(test.password)) {
            showEmptyState()
            val alertDialog = Dialog(
                context
            )
            val root =
                layoutInflater.inflate(R.layout.test_password_dialog_layout, null, false)
            // Views are bound by hand; a missing one throws with its resource name
            var missingId = R.id.header
            // return@missing leaves only this block and falls through to the throw. The plain
            // return after show leaves the whole function, so openTest is skipped once the dialog
            // is up.
            run missing@{
                val header = ViewLookup.findChildViewById(root, R.id.header) as FrameLayout? ?: return@missing
                missingId = R.id.password_et
                val passwordEt = ViewLookup.findChildViewById(root, R.id.password_et) as EditText? ?: return@missing
                missingId = R.id.submit
                val submit = ViewLookup.findChildViewById(root, R.id.submit) as Button? ?: return@missing
                missingId = com.razorpay.R.id.title
                val title = ViewLookup.findChildViewById(root, com.razorpay.R.id.title) as TextView? ?: return@missing
                val binding = PopUpDialogBinding(root as RelativeLayout, header, passwordEt, submit, title, 9)
                alertDialog.setContentView(binding.root)
                alertDialog.window!!.setBackgroundDrawableResource(android.R.color.transparent)
                submit.setOnClickListener(
                    ActionClickListener(
                        binding,
                        test,
                        alertDialog,
                        this, 1
                    )
                )
                alertDialog.show()
                return
            }
            throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(missingId))
        }
        // Reached only when the test's password is null or empty.
        openTest(test)
    }

    /**
     * Passes the test and the flag straight to the view model's attempt-count lookup.
     */
    override fun setTestTitleChecked(testTitle: TestTitleModel?, checked: Boolean) {
        testSeriesViewModel.getTestAttemptsCount(this, testTitle, checked)
    }

    /**
     * Calls hideLoading when the flag is true and showEmptyState when it is false.
     */
    override fun setTestLoading(checked: Boolean) {
        if (checked) {
            hideLoading()
        } else {
            showEmptyState()
        }
    }

    /**
     * Makes the refresh layout visible, hides the option frame and starts the purchase flow.
     */
    override fun showLoadingPage() {
        binding.refreshLayout.visibility = View.VISIBLE
        binding.optionFrame.visibility = View.GONE
        startPurchase()
    }

    /**
     * true sets mode 3 and opens TestActivity directly; false sends the test through the password
     * check.
     */
    override fun setTitleChecked(data: Boolean, testTitleModel: TestTitleModel) {
        if (data) {
            showTestTitleCount(3)
            val intent = Intent(context, TestActivity::class.java)
            // The deep-link flag is kept as a string in its own preference file, and only the
            // exact value "true" adds the boolean extra.
            val sharedPref = requireActivity().getSharedPreferences("IS_DEEP_LINK", Context.MODE_PRIVATE)
            val s = sharedPref.getString("isdeeplink", "false")
            if (s == "true") {
                intent.putExtra("isdeeplink", true)
            }
            context.startActivity(intent)
        } else {
            showPasswordDialog(testTitleModel)
        }
    }

    /**
     * Records the selected test in the view model before routing. Any uiType other than "DEFAULT"
     * opens in a web view without a toolbar.
     */
    override fun removeTestTitle(testTitleModel: TestTitleModel) {
        testSeriesViewModel.setSelectedTestTitle(testTitleModel)
        val uiType = testTitleModel.uiType
        if ("DEFAULT" != uiType) {
            val intent = Intent(context, WebViewActivity::class.java)
            intent.putExtra("url", buildTestUrl(testTitleModel))
            intent.putExtra("is_notification", false)
            intent.putExtra("rotate", false)
            intent.putExtra("hideToolbar", true)
            intent.putExtra("goBack", true)
            context.startActivity(intent)
        } else {
            // For a DEFAULT test, a reattempt shows the password dialog at once; otherwise the
            // attempt is fetched first.
            if (refreshTest) {
                showPasswordDialog(testTitleModel)
            } else {
                testSeriesViewModel.fetchTestAttemptWithUrl(testTitleFragment, testTitleModel)
            }
        }
    }

    /**
     * Mode 3 leads to the results page and any other mode to the attempt page. The series id, test
     * id, uiType, user id and session token follow as query values.
     */
    fun buildTestUrl(test: TestTitleModel): String {
        return "https://testseries.example/" + (if (testSeriesViewModel!!.getTestMode() == 3) "test-results" else "test-attempt") + "?testSeriesId=" + testSeriesModel.id + "&testId=" + test.id + "&uiType=" + test.uiType + "&userId=" + SessionManager.getInstance().userId + "&token=" + SessionManager.getInstance().token + "&baseUrl=https://coachingapi.example/"
    }

    /**
     * The value stored here is the test mode, for example 3 when an attempt is complete.
     */
    override fun showTestTitleCount(testTitleCount: Int) {
        testSeriesViewModel!!.setTestMode(testTitleCount)
    }

    /**
     * True when the view model holds an attempt for this test.
     */
    override fun isTestTitleSelected(test: TestTitleModel?): Boolean {
        return testSeriesViewModel!!.isTestAttemptPresent(test)
    }

    /**
     * Returns the stored attempt for this test; setTestTitleState reads its completion status.
     */
    override fun getTestPaper(test: TestTitleModel?): TestPaperModel {
        return testSeriesViewModel!!.getTestAttemptPresent(test)
    }

    /**
     * Marks the list as stale so the next onResume refetches it.
     */
    override fun onTestAction() {
        refresh = true
    }

    override fun showCourseEmpty() {
        hideLoading()
    }

    /**
     * Hides the list, the empty card and the buy button, and shows the optionButton5 view in their
     * place.
     */
    override fun showTestLoading() {
        (binding.refreshLayout as SwipeRefreshLayout).isRefreshing = false
        binding.recyclerView.visibility = View.GONE
        binding.optionButton5.visibility = View.VISIBLE
        binding.cardRoot.visibility = View.GONE
        binding.optionButton4.visibility = View.GONE
    }

    /**
     * These two callbacks need no action in this fragment.
     */
    override fun hideLoadingPage() {}
    override fun showSubjectiveDetail(subTest: TestSubjectiveModel?) {}
    override fun hideCourseProgress() {
        showEmptyState()
    }

    /**
     * Takes one of three paths, chosen by two config flags checked in this order: the interest
     * dialog, the custom payment activity, or the payment bottom sheet.
     */
    fun startPurchase() {
        if (AppConfig.isInterestedPaymentEnabled()) {
            val dialog = InterestedPaymentDialog(requireContext())
            val model = InterestedPaymentModel()
            model.itemName = testSeriesModel.title
            model.itemId = testSeriesModel.id
            model.itemType = PurchaseType.TestSeries.key.toString()
            model.amount = testSeriesModel.offerPrice
            dialog.show(model)
        } else {
            // Both paths other than the interest dialog first save and show a purchase
            // notification for this series.
            AppUtils.saveAndShowPurchaseNotification(
                context,
                PurchaseNotificationModel(
                    testSeriesModel.title,
                    testSeriesModel.id,
                    testSeriesModel.logo,
                    testSeriesModel.offerPrice,
                    testSeriesModel.price,
                    "",
                    PurchaseType.TestSeries
                )
            )
            if (AppConfig.isCustomPaymentEnabled()) {
                // The payment form reads its order and price details from the view model, so both
                // are set before the activity starts.
                customPaymentViewModel!!.setCurrentOrderModel(
                    CustomOrderModel(
                        testSeriesModel.id.toInt(),
                        "0",
                        PurchaseType.TestSeries.key,
                        testSeriesModel.offerPrice,
                        "0",
                        "0",
                        testSeriesModel.examName
                    )
                )
                customPaymentViewModel!!.setPaymentDetailsModel(
                    PaymentDetailsModel(
                        testSeriesModel.priceKicker,
                        testSeriesModel.priceWithoutGst,
                        testSeriesModel.logo
                    )
                )
                startActivity(Intent(context, PaymentFormActivity::class.java))
            } else {
                // Each call clears any coupon already applied and builds a new sheet and binding.
                paymentViewModel.resetDiscountModel()
                paymentSheet = BottomSheetDialog(context)
                paymentsBinding = PaymentDialogBinding.inflate(layoutInflater)
                paymentSheet!!.setContentView(paymentsBinding.root)
                paymentSheet!!.setCanceledOnTouchOutside(true)
                // The coupon fields are reset and shown only when discounts are enabled.
                if (paymentViewModel.isDiscountEnabled) {
                    paymentsBinding.couponMessage.setText("")
                    paymentsBinding.couponText.setText("")
                    paymentsBinding.couponMessageLayout.visibility = View.GONE
                    paymentsBinding.applyCoupon.visibility = View.VISIBLE
                } else {
                    paymentsBinding.applyCoupon.visibility = View.GONE
                }
                paymentsBinding.razorpayLayout.visibility = View.VISIBLE
                // The installment option appears only for a set amount other than "-1" or "0". For
                // example, "500" shows it and "-1" hides it.
                paymentsBinding.bharatxLayout.visibility =
                    if (!AppUtils.isNullOrEmpty(testSeriesModel.installmentAmount) && !testSeriesModel.installmentAmount
                            .equals("-1") && !testSeriesModel.installmentAmount
                            .equals("0")
                    ) View.VISIBLE else View.GONE
                AppUtils.bindPaymentDetails(
                    paymentsBinding, PaymentDetailsModel(
                        testSeriesModel.priceKicker,
                        testSeriesModel.priceWithoutGst,
                        testSeriesModel.logo
                    ), testSeriesModel.title, testSeriesModel.offerPrice.toDouble()
                )
                // The action numbers select the handler: 0 applies a coupon, 29 submits it, and
                // the two payment rows use 0 and 1.
                paymentsBinding.applyCoupon.setOnClickListener(PaymentActionClickListener(this, 0))
                paymentsBinding.submitCoupon.setOnClickListener(ClickActionHandler(this, 29))
                paymentsBinding.razorpayLayout.setOnClickListener(PurchaseClickListener(this, 0))
                paymentsBinding.bharatxLayout.setOnClickListener(PaymentActionClickListener(this, 1))
                // Prevents a second show call on a sheet that is already visible.
                if (!paymentSheet!!.isShowing) {
                    paymentSheet!!.show()
                }
            }
        }
    }

    /**
     * Inflates the layout without a parent and binds each required view by id; the first missing
     * view ends in a NullPointerException that names its resource.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The root is later cast to RelativeLayout, so the layout's root element must be one.
        val root = inflater.inflate(R.layout.fragment_new_test_title_layout, null, false)
        // Views are bound by hand; a missing one throws with its resource name
        var missingId = R.id.buy_now
        run missing@{
            val buyNow = ViewLookup.findChildViewById(root, R.id.buy_now) as LinearLayout? ?: return@missing
            missingId = R.id.buy_now_text
            val buyNowText = ViewLookup.findChildViewById(root, R.id.buy_now_text) as TextView? ?: return@missing
            missingId = R.id.feature_1
            val feature1 = ViewLookup.findChildViewById(root, R.id.feature_1) as TextView? ?: return@missing
            missingId = R.id.feature_2
            val feature2 = ViewLookup.findChildViewById(root, R.id.feature_2) as TextView? ?: return@missing
            missingId = R.id.feature_3
            val feature3 = ViewLookup.findChildViewById(root, R.id.feature_3) as TextView? ?: return@missing
            missingId = R.id.fragment_container
            val fragmentContainer =
                ViewLookup.findChildViewById(root, R.id.fragment_container) as FrameLayout? ?: return@missing
            missingId = R.id.mock_test_layout
            val mockTestLayout =
                ViewLookup.findChildViewById(root, R.id.mock_test_layout) as LinearLayout? ?: return@missing
            missingId = R.id.name
            val name = ViewLookup.findChildViewById(root, R.id.name) as TextView? ?: return@missing
            missingId = R.id.nested_scroll
            val nestedScroll =
                ViewLookup.findChildViewById(root, R.id.nested_scroll) as NestedScrollView? ?: return@missing
            missingId = R.id.no_data_image
            val noDataImage = ViewLookup.findChildViewById(root, R.id.no_data_image) as ImageView? ?: return@missing
            missingId = R.id.no_data_layout
            val noDataLayout =
                ViewLookup.findChildViewById(root, R.id.no_data_layout) as RelativeLayout? ?: return@missing
            missingId = R.id.no_data_text
            val noDataText = ViewLookup.findChildViewById(root, R.id.no_data_text) as TextView? ?: return@missing
            missingId = R.id.no_network_layout
            val noNetworkLayout =
                ViewLookup.findChildViewById(root, R.id.no_network_layout) as LinearLayout? ?: return@missing
            missingId = R.id.offer_price
            val offerPrice = ViewLookup.findChildViewById(root, R.id.offer_price) as TextView? ?: return@missing
            missingId = R.id.package_image
            val packageImage = ViewLookup.findChildViewById(root, R.id.package_image) as ImageView? ?: return@missing
            missingId = R.id.price
            val price = ViewLookup.findChildViewById(root, R.id.price) as TextView? ?: return@missing
            missingId = R.id.share
            val share = ViewLookup.findChildViewById(root, R.id.share) as ImageButton? ?: return@missing
            missingId = R.id.share_layout
            val shareLayout = ViewLookup.findChildViewById(root, R.id.share_layout) as LinearLayout? ?: return@missing
            missingId = R.id.share_tv
            val shareTv = ViewLookup.findChildViewById(root, R.id.share_tv) as TextView? ?: return@missing
            missingId = R.id.swipe_refresh
            val swipeRefresh =
                ViewLookup.findChildViewById(root, R.id.swipe_refresh) as SwipeRefreshLayout? ?: return@missing
            missingId = R.id.test_title_list
            val testTitleList =
                ViewLookup.findChildViewById(root, R.id.test_title_list) as RecyclerView? ?: return@missing
            // The trailing 1 is passed to the binding constructor as given.
            binding = QuestionBinding(
                root as RelativeLayout,
                buyNow,
                buyNowText,
                feature1,
                feature2,
                feature3,
                fragmentContainer,
                mockTestLayout,
                name,
                nestedScroll,
                noDataImage,
                noDataLayout,
                noDataText,
                noNetworkLayout,
                offerPrice,
                packageImage,
                price,
                share,
                shareLayout,
                shareTv,
                swipeRefresh,
                testTitleList, 1
            )
            return binding.root
        }
        throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(missingId))
    }

    override fun showQuizSeries(quizTestSeriesDataModel: QuizTestSeriesDataModel?) {}
    /**
     * Builds a new ArrayList with the same elements in the same order, so later changes to the
     * caller's list do not reach recyclerList.
     */
    fun copyList(list: List<TestTitleModel>): List<TestTitleModel> {
        val list1: MutableList<TestTitleModel> = ArrayList()
        for (listener in list) {
            list1.add(
                listener
            )
        }
        return list1
    }

    /**
     * Applies the coupon result to the bottom-sheet binding, so it needs startPurchase to have
     * built that sheet.
     */
    override fun showDiscount(discountModel: DiscountModel?) {
        showEmptyState()
        applyCoupon(paymentsBinding, discountModel)
    }

    /**
     * Routes the test in one of three ways: a non-DEFAULT uiType opens the web view; a DEFAULT
     * test with a section selector opens the section picker; any other test opens TestActivity
     * with the deep-link flag.
     */
    fun openTest(test: TestTitleModel) {
        val uiType = test.uiType
        if ("DEFAULT" != uiType) {
            val intent = Intent(context, WebViewActivity::class.java)
            intent.putExtra("url", buildTestUrl(test))
            intent.putExtra("is_notification", false)
            intent.putExtra("rotate", false)
            intent.putExtra("hideToolbar", true)
            intent.putExtra("goBack", true)
            context.startActivity(intent)
        } else {
            // The section picker appears only in mode 1, which setTestTitleState sets when there
            // is no stored attempt; modes 2 and 3 go straight to TestActivity.
            if (("1" == test.showSectionSelector) && (testSeriesViewModel.getTestMode() == 1)) {
                val intent = Intent(context, TestSectionActivity::class.java)
                context.startActivity(intent)
            } else {
                val intent = Intent(context, TestActivity::class.java)
                val sharedPref = requireActivity().getSharedPreferences("IS_DEEP_LINK", Context.MODE_PRIVATE)
                val s = sharedPref.getString("isdeeplink", "false")
                if (s == "true") {
                    intent.putExtra("isdeeplink", true)
                }
                context.startActivity(intent)
            }
        }
    }

    /**
     * Leaves the sheet alone when none was built or it is already hidden. It is called from
     * onPause, onStop and onDestroy, so the sheet is closed whenever the fragment leaves the
     * foreground.
     */
    fun dismissPaymentSheet() {
        if (null != paymentSheet && paymentSheet!!.isShowing) paymentSheet!!.dismiss()
        showEmptyState()
    }

    override fun onDestroy() {
        super.onDestroy()
        dismissPaymentSheet()
    }

    override fun onPause() {
        super.onPause()
        // Removing the scroll listener here pairs with adding it in onResume.
        dismissPaymentSheet()
        (binding.scrollView as NestedScrollView).viewTreeObserver.removeOnScrollChangedListener(scrollListener)
    }

    override fun onResume() {
        super.onResume()
        (binding.scrollView as NestedScrollView).viewTreeObserver.addOnScrollChangedListener(scrollListener)
        // Any coupon left over from an earlier visit is cleared on each return.
        paymentViewModel.resetDiscountModel()
        // The flag is cleared before fetching, so one onTestAction causes exactly one refetch.
        if (refresh) {
            refresh = false
            if (testSeriesId == -1) {
                testSeriesViewModel!!.fetchTestTitle(this, testSeriesModel, true, if (id == null) -1 else id!!.toInt())
            } else {
                testSeriesViewModel!!.fetchQuizTestTitles(this, testSeriesId.toString(), id ?: "-1")
            }
        }
    }

    override fun onStop() {
        super.onStop()
        dismissPaymentSheet()
    }

    companion object {
        /**
         * JvmField exposes the constant to Java as a static field.
         */
        @JvmField
        val DEFAULT_STATE = 0
    }
}
