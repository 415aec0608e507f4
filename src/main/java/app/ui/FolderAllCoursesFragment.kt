/*
 * Shows a paged list of folder courses and runs the purchase flow that starts from a course row.
 * onViewCreated picks one of two adapters from the new-UI flag and wires pull-to-refresh and
 * scroll paging. Each getFolderCourses request on the view model is answered through
 * showContentAt, which appends the page and advances pageOffset. A purchase goes onCourseSelect,
 * then startCoursePurchase, then an optional plan choice in onPlanSelected, then purchaseWithPlan,
 * then the up-sell or study-material dialogs, and ends in showPaymentOptions. The steps pass state
 * through studyMaterialSelected, upSellSelectedItems and the COURSE_SELECTED_PRICE_PLAN_ID
 * preference rather than through arguments.
 */
package app.ui

import android.content.Intent
import android.os.Bundle
import android.util.ArrayMap
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast
import androidx.core.content.res.ResourcesCompat
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.acharya.classes.R
import com.tornevo.core.activity.AadharActivity
import app.listeners.CheckoutActivity
import com.tornevo.core.activity.FolderCourseDetailActivity
import com.tornevo.core.activity.FolderCourseExploreActivity
import com.tornevo.core.activity.FolderCourseTabContentsActivity
import com.tornevo.core.activity.FolderCoursesActivity
import com.tornevo.core.activity.PaymentFormActivity
import com.tornevo.core.model.CourseModel
import com.tornevo.core.model.CoursePricingPlansModel
import com.tornevo.core.model.CourseUpSellModel
import com.tornevo.core.model.CustomOrderModel
import com.tornevo.core.model.DiscountModel
import com.tornevo.core.model.GeneralModel
import com.tornevo.core.model.InterestedPaymentModel
import com.tornevo.core.model.PaymentDetailsModel
import com.tornevo.core.model.PurchaseNotificationModel
import com.tornevo.core.model.PurchaseType
import com.tornevo.core.viewmodel.FolderCourseViewModel
import com.bumptech.glide.Glide
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.gson.Gson
import app.adapter.PdfRowClickListener
import app.adapter.CourseAdapter
import app.adapter.CourseAdapter7
import app.adapter.CourseUpSellAdapter
import app.adapter.PricingPlanAdapter
import app.adapter.ViewClickDispatcher
import app.binding.ComboBookBinding
import app.binding.CourseUpsellDialogBinding
import app.binding.PaymentDialogBinding
import app.binding.PricingPlansDialogBinding
import app.callback2.CourseContentView
import app.callback2.CustomOrderView
import app.callback2.DiscountView
import app.callback2.MessageView2
import app.listeners.ActionClickListener
import app.listeners.ActionClickListener2
import app.listeners.ClickActionHandler
import app.support.InterestedPaymentDialog
import app.support.PlayBillingHelper
import app.util2.AppUtils
import app.layout.EmptyStateBinding
import layouts.NoNetworkBinding
import app.config.AppConfig

/**
 * Implements the view and listener interfaces so the view model, the course adapters, the
 * pricing-plan adapter and the up-sell adapter can all call back into this one fragment.
 */
class FolderAllCoursesFragment : BasePaymentFragment(),CourseContentView,CourseAdapter.CourseActionListener,
    DiscountView, CustomOrderView,CourseAdapter7.CourseActionListener,
    PricingPlanAdapter.PricingPlanListener, CourseUpSellAdapter.CourseUpSellListener,MessageView2 {

    /**
     * Assigned in onCreateView before onViewCreated runs, and read by every list method
     * afterwards.
     */
    private lateinit var binding: CourseUpsellDialogBinding
    private lateinit var folderCourseViewModel :FolderCourseViewModel
    private lateinit var courseAdapter: CourseAdapter
    private lateinit var newUICourseAdapter: CourseAdapter7
    lateinit var paymentsBinding: PaymentDialogBinding
    lateinit var paymentDialog: BottomSheetDialog

    /**
     * Set to true when a loading placeholder row is appended and a page is requested, and back to
     * false when showContentAt removes that row. This keeps the many onScrolled calls near the
     * bottom from stacking extra placeholders and duplicate requests.
     */
    private var isLoading = false
    @JvmField var studyMaterialSelected = 0

    private lateinit var pricingPlansDialog : BottomSheetDialog
    lateinit var upSellDialog: BottomSheetDialog
    private lateinit var upSellBinding: CourseUpsellDialogBinding
    /**
     * Maps each checked up-sell id to its discount price string. It is replaced with an empty map
     * each time the up-sell dialog is built, so picks from an earlier course do not carry over.
     */
    lateinit var upSellSelectedItems: ArrayMap<String, String>

    private lateinit var activity: CheckoutActivity

    lateinit var playBillingHelper: PlayBillingHelper

    /**
     * The host must be a FolderCoursesActivity or the cast throws. The price string is parsed as a
     * Double and both selection flags as Ints, so non-numeric values throw NumberFormatException.
     */
    override fun showCustomOrder(orderModel: CustomOrderModel) {
        (activity as FolderCoursesActivity).openRazorpayCheckout(
            requireActivity(),orderModel.itemId,orderModel.itemType,
            orderModel.itemName,orderModel.price.toDouble(),
            orderModel.isStudyMaterialSelected.toInt(),orderModel.isBookSelected.toInt())
    }

    /**
     * Writes the coupon result into the payment sheet, so paymentsBinding must already have been
     * inflated by showPaymentOptions.
     */
    override fun showDiscount(res: DiscountModel?) {
        showEmptyState()
        applyCoupon(paymentsBinding, res)
    }

    override fun showNetworkError() {
        Toast.makeText(context, resources.getString(R.string.transaction_successful), Toast.LENGTH_LONG).show()
        activity.showPurchaseNotification(AppUtils.getPurchaseNotification(context))
        activity.finish()
    }

    override fun showFailure(s: String?) {
        Toast.makeText(context, s, Toast.LENGTH_SHORT).show()
    }

    override fun showCustomOrderEmpty() {
    }

    override fun showSuccess(message: String) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
    }

    /**
     * Recomputes the total from scratch on every toggle: the course price plus every discount
     * price still in the map. With price 1000 and picks of 200 and 150 the total is 1350;
     * unchecking the 150 item removes its key and gives 1200. The map is keyed by id, so checking
     * the same item twice counts it once. All values go through toInt, so a decimal price string
     * throws.
     */
    override fun onUpSellChecked(isChecked: CourseUpSellModel?, flag: Boolean, courseModel: CourseModel) {
        if (flag) {
            upSellSelectedItems[isChecked!!.id] = isChecked.discountPrice
            var purchasePriceInt = courseModel.price.toInt()
            for (upSellId in upSellSelectedItems.values) {
                purchasePriceInt += upSellId.toInt()
            }
            (upSellBinding.finalPriceView as TextView).text =
                StringBuilder().append("Total Price : ₹ ").append(purchasePriceInt).toString()
        } else {
            upSellSelectedItems.remove(isChecked!!.id)
            var purchasePriceInt = courseModel.price.toInt()
            for (upSellId in upSellSelectedItems.values) {
                purchasePriceInt += upSellId.toInt()
            }
            (upSellBinding.finalPriceView as TextView).text =
                StringBuilder().append("Total Price : ₹ ").append(purchasePriceInt).toString()
        }
    }

    /**
     * Stores the plan id for showPaymentOptions to read, records the purchase notification, then
     * branches. A non-empty up-sell list wins and opens the up-sell sheet. Otherwise study
     * material either forces selection or opens the combo sheet. With neither, it goes straight to
     * payment.
     */
    private fun purchaseWithPlan(model: CourseModel, planId: String?) {
        this@FolderAllCoursesFragment.sharedPrefs.edit().putString("COURSE_SELECTED_PRICE_PLAN_ID", planId).apply()
        AppUtils.saveAndShowPurchaseNotification(
            context, PurchaseNotificationModel(
                model.courseName,model.id,
                model.courseThumbnail,model.price,model. mrp,
                model.test_series_id,PurchaseType.FolderCourse))

        if (!AppUtils.isListEmpty(model.upSellModelList)) {
            // A fresh binding on each call, so the sheet never shows views left over from an
            // earlier course.
            upSellBinding = CourseUpsellDialogBinding.inflate(layoutInflater)

            // The adapter gets its own empty map. Selections come back through onUpSellChecked
            // into upSellSelectedItems, which is reset a few lines below.
            val adapter = CourseUpSellAdapter(
                this@FolderAllCoursesFragment,
                model, ArrayMap())
            upSellDialog = BottomSheetDialog(context, R.style.SheetDialog)
            upSellDialog.setContentView((upSellBinding.relativeRoot))
            upSellDialog.setCanceledOnTouchOutside(true)
            upSellSelectedItems = ArrayMap()

            (upSellBinding.upSellRecycler as RecyclerView).layoutManager = LinearLayoutManager(context)
            (upSellBinding.upSellRecycler as RecyclerView).adapter = adapter
            // submitList on the adapter's differ diffs the list asynchronously before the rows
            // appear.
            adapter.differ.submitList(model.upSellModelList)

            (upSellBinding.finalPriceView as TextView).text = StringBuilder().append("Total Price : ₹ ").append(model.price).toString()
            (upSellBinding.proceedButton as Button).setOnClickListener(ViewClickDispatcher(this@FolderAllCoursesFragment,model,25))

            if (!upSellDialog.isShowing) {
                upSellDialog.show()
            }

        } else if (AppUtils.hasStudyMaterial(model)) {
            // Only the exact string "1" counts as compulsory. In that case the book is marked
            // selected without asking and the combo sheet is skipped.
            if (model.studyMaterialCompulsory != null && model.studyMaterialCompulsory == "1") {
                studyMaterialSelected = 1
                showPaymentOptions(model)
            } else {
                // The combo sheet offers the study material with its original price struck through
                // and its discount price in headingText. Skip and proceed are handled by the
                // listener objects given this dialog.
                val comboBinding = ComboBookBinding.inflate(layoutInflater)
                val dialog = BottomSheetDialog(requireContext(), R.style.SheetDialog)
                dialog.setContentView(comboBinding.root)
                dialog.setCanceledOnTouchOutside(true)
                comboBinding.titleText.setText(model.studyMaterial.title)
                comboBinding.priceText.setText(model.studyMaterial.price)
                // Strike through the original price
                comboBinding.priceText.setPaintFlags(comboBinding.priceText.getPaintFlags() or 0x10)
                comboBinding.headingText.setText(model.studyMaterial.discountPrice)
                // The placeholder drawable is used both while loading and when the image fails.
                Glide.with(this).load(model.studyMaterial.image)
                    .placeholder(ResourcesCompat.getDrawable(resources, R.drawable.sample_image_placeholder, requireActivity().theme))
                    .error(ResourcesCompat.getDrawable(resources, R.drawable.sample_image_placeholder, requireActivity().theme))
                    .into(comboBinding.image)
                comboBinding.skipButton.setOnClickListener(ClickActionHandler(dialog,this,model,16))
                comboBinding.proceedButton.setOnClickListener(ActionClickListener(dialog, this, model, 25))
                if (!dialog.isShowing) {
                    dialog.show()
                }
            }
        } else {
            showPaymentOptions(model)
        }
    }

    /**
     * Validates the price, then either purchases with no plan or lets the user pick a pricing plan
     * first. The price goes through toInt, so a non-integer price string throws here.
     */
    private fun startCoursePurchase(model: CourseModel) {
        AppUtils.saveAndShowPurchaseNotification(
             activity, PurchaseNotificationModel(
                model.courseName,model.id,
                model.courseThumbnail,model.price,model.mrp,model.test_series_id,PurchaseType.FolderCourse))
        // A price of -5 with isPaid 0 shows the invalid-price toast. A price of -5 with isPaid 1
        // passes this check and continues.
        if (model.price.toInt() < 0 && "0" == model.isPaid.toString()) {
            Toast.makeText(
                this.activity, AppUtils.getString(
                R.string.price_invalid), Toast.LENGTH_SHORT
            ).show()
        } else if (AppUtils.isListEmpty(model.pricingPlans)) {
            // "-1" marks "no plan" and is also the default that showPaymentOptions reads when no
            // plan id is stored.
            purchaseWithPlan(model, "-1")
        } else {
            // A new dialog is built on each call. The field keeps the latest one so onPlanSelected
            // can dismiss it.
            val adapter = PricingPlanAdapter(model, this)
            pricingPlansDialog = BottomSheetDialog(context,R.style.SheetDialog)
            val pricingPlansDialogBinding = PricingPlansDialogBinding.inflate(layoutInflater)
            pricingPlansDialog.setContentView(pricingPlansDialogBinding.root);

            (pricingPlansDialogBinding.plansRecycler as RecyclerView).layoutManager = LinearLayoutManager(activity)
            (pricingPlansDialogBinding.plansRecycler as RecyclerView).adapter = adapter

            if (!pricingPlansDialog.isShowing){
                pricingPlansDialog.show()
            }
        }
    }

    /**
     * Called by PricingPlanAdapter only after startCoursePurchase has built pricingPlansDialog.
     * The whole plan is saved as JSON under its own key, and purchaseWithPlan saves just its id.
     */
    override fun onPlanSelected(course: CourseModel, plan: CoursePricingPlansModel) {
        if (pricingPlansDialog.isShowing()) {
            pricingPlansDialog.dismiss()
        }
        sharedPrefs.edit().putString("COURSE_SELECTED_PRICE_PLAN_MODEL", Gson().toJson(plan)).apply()
        purchaseWithPlan(course, plan.id)
    }

    /**
     * Hides the course list and shows the empty-state view with the text "No Data", using the
     * binding fields as mapped in onCreateView.
     */
    private fun showNoData() {
        (binding.finalPriceView as RecyclerView).visibility = View.GONE
        (binding.proceedButton as EmptyStateBinding).root.visibility = View.VISIBLE
        ((binding.proceedButton as EmptyStateBinding).messageText as TextView).text =
            StringBuilder().append("No Data").toString()
    }

    /**
     * Puts the tapped course in the view model, then opens the explore screen or the detail screen
     * depending on the new-UI flag.
     */
    override fun onCourseClick(model: CourseModel?) {
        folderCourseViewModel.selectedCourse = model
        if (AppConfig.isNewUiEnabled()) {
            startActivity(Intent(activity, FolderCourseExploreActivity::class.java))
        } else {
            startActivity(Intent(activity, FolderCourseDetailActivity::class.java))
        }
    }

    /**
     * Three routes are possible. A logged-in user gets InterestedPaymentDialog. Otherwise the
     * order is stored in customPaymentViewModel and, depending on the custom-payment flag, either
     * PaymentFormActivity opens or a payment bottom sheet is built here.
     */
    fun showPaymentOptions(model: CourseModel) {
        if (AppConfig.isLoggedIn()) {
            val datetime = InterestedPaymentDialog(requireContext())
            val orderModel = InterestedPaymentModel()
            orderModel.itemName = model.courseName
            orderModel.itemId = model.id
            orderModel.itemType = PurchaseType.FolderCourse.key.toString()
            orderModel.amount = model.price
            orderModel.studyMaterialSelected = studyMaterialSelected.toString()
            orderModel.bookSelected = 0.toString()
            // With picks {"12":"199","15":"99"}, upsellItems holds the ids joined by joinKeys and
            // upsellPrice holds that map as JSON. Both are empty strings when nothing was picked.
            val string = if (!AppUtils.isMapEmpty(upSellSelectedItems)) {
                AppUtils.joinKeys(upSellSelectedItems)
            } else {
                ""
            }
            orderModel.upsellItems = string
            val pricePlanID: String = if (!AppUtils.isMapEmpty(upSellSelectedItems)) {
                Gson().toJson(upSellSelectedItems)
            } else {
                ""
            }
            orderModel.upsellPrice = pricePlanID
            // A null plan id written by purchaseWithPlan removes the preference key, so this read
            // falls back to "-1".
            val pricingPlanId = sharedPrefs.getString("COURSE_SELECTED_PRICE_PLAN_ID", "-1")!!
            orderModel.pricingPlanId = pricingPlanId
            datetime.show(orderModel)
        } else {
            // The course id is parsed with toInt and throws on a non-numeric id. The same order
            // model is passed to the coupon, card and EMI row listeners below.
            val customOrderModel = CustomOrderModel(model.id.toInt(),
                "0", PurchaseType.FolderCourse.key,
                model.price,studyMaterialSelected.toString(),
                0.toString(),model.courseName)
            customPaymentViewModel.currentOrderModel = customOrderModel
            if (AppConfig.isCustomPaymentEnabled()) {
                val paymentDetailsModel = PaymentDetailsModel(model.priceKicker,model.priceWithoutGst,model.courseThumbnail)
                customPaymentViewModel.paymentDetailsModel = paymentDetailsModel
                startActivity(Intent(context, PaymentFormActivity::class.java))
            } else {
                paymentsBinding = PaymentDialogBinding.inflate(layoutInflater)
                paymentDialog = BottomSheetDialog(requireContext())

                paymentDialog.setContentView(paymentsBinding.root)
                paymentDialog.setCanceledOnTouchOutside(true)

                // 0 and 8 are View.VISIBLE and View.GONE. The EMI row appears only when the price
                // string starts with "EMI - ", matched case-sensitively.
                paymentsBinding.bharatxLayout.setVisibility(
                    (if (model.price.startsWith(
                            "EMI - ",
                            false
                        )
                    ) 0 else 8).toInt()
                )
                // This visibility is overwritten below by the online-pay-disabled check, which
                // decides the final state.
                paymentsBinding.razorpayLayout.setVisibility(0)
                val payment = PaymentDetailsModel(
                    model.priceKicker,
                    model.priceWithoutGst, model.courseThumbnail
                )
                // Fills the sheet's price summary from the kicker, the pre-GST price, the
                // thumbnail, the course name and the price parsed as a Double.
                AppUtils.bindPaymentDetails(
                    paymentsBinding,
                    payment,
                    model.courseName,
                    model.price.toDouble()
                )

                paymentsBinding.razorpayLayout.setOnClickListener(ActionClickListener4(this,customOrderModel,0))

                // The Play Billing row appears only when AppUtils reports Google Play billing.
                paymentsBinding.playBilling
                    .setVisibility((if (AppUtils.isGooglePlayBilling()) 0 else 8).toInt())

                paymentsBinding.razorpayLayout.setVisibility(
                    (if (AppUtils.isOnlinePayDisabled()) 8 else 0).toInt()
                )
                paymentsBinding.playBilling.setOnClickListener(ActionClickListener2(this, 24))
                paymentsBinding.bharatxLayout.setOnClickListener(ClickActionHandler(this,model,customOrderModel,17))

                // With discounts enabled, the coupon input and message start empty and hidden and
                // only the apply button shows. With discounts off, the coupon entry point is
                // removed entirely.
                if (paymentViewModel.isDiscountEnabled()) {
                    paymentsBinding.couponMessage.text = ""
                    paymentsBinding.couponText.setText("")
                    paymentsBinding.couponMessageLayout.setVisibility(8)
                    paymentsBinding.applyCoupon.visibility = View.VISIBLE
                } else {
                    paymentsBinding.applyCoupon.visibility = View.GONE
                }
                paymentsBinding.applyCoupon.setOnClickListener(RefreshClickListener(this,3))
                // Submitting a coupon sends this order model on, and the result comes back through
                // showDiscount.
                paymentsBinding.submitCoupon.setOnClickListener(PdfRowClickListener(this,customOrderModel,19))

                if (!paymentDialog.isShowing) {
                    paymentDialog.show()
                }
            }
        }
    }

    /**
     * Stores the course in the view model and opens the tab-contents screen for it.
     */
    override fun onCourseAction(model: CourseModel?) {
        folderCourseViewModel.selectedCourse = model
        startActivity(Intent(activity, FolderCourseTabContentsActivity::class.java))
    }

    override fun showContent(folderCourse: CourseModel) {
        TODO("Not yet implemented")
    }
    /**
     * Offset sent with the next page request. It resets to START_OFFSET on refresh and on resume,
     * and grows by whatever position showContentAt receives.
     */
    private var pageOffset = START_OFFSET

    override fun showContentList(folderCourses: MutableList<CourseModel>?) {
        TODO("Not yet implemented")
    }

    override fun showContentItems(folderCourses: MutableList<CourseModel>?) {
        TODO("Not yet implemented")
    }

    /**
     * Handles each page delivered by the view model. It stops the refresh spinner, then shows "No
     * Data" only when both the page and the adapter are empty. Otherwise it shows the list, drops
     * the last row when the adapter already has rows, and appends the page. Both branches do the
     * same thing on different adapters.
     */
    override fun showContentAt(folderCourses: List<CourseModel>?, position: Int) {
        pageOffset += position

        (binding.upSellRecycler as SwipeRefreshLayout).isRefreshing = false

        if (AppConfig.isNewUiEnabled()) {
            if (AppUtils.isListEmpty(folderCourses)) {
                if (newUICourseAdapter.itemCount == 0) {
                    showNoData()
                    return
                }
            }
            (binding.finalPriceView as RecyclerView).visibility = View.VISIBLE
            (binding.proceedButton as EmptyStateBinding).root.visibility = View.GONE

            // Drop the loading placeholder added when the next page was requested
            if (newUICourseAdapter.itemCount != 0) {
                newUICourseAdapter.courses.removeAt(newUICourseAdapter.itemCount - 1)
                // After removeAt, itemCount equals the removed index. With 10 courses plus a
                // placeholder (11 rows), index 10 is removed, the count becomes 10, and row 10 is
                // reported as removed.
                newUICourseAdapter.notifyItemRemoved(newUICourseAdapter.itemCount)
                isLoading = false
            }
            newUICourseAdapter.addCourses(folderCourses!!)
        } else {
            if (AppUtils.isListEmpty(folderCourses)) {
                if (courseAdapter.itemCount == 0) {
                    showNoData()
                    return
                }
            }
            (binding.finalPriceView as RecyclerView).visibility = View.VISIBLE
            (binding.proceedButton as EmptyStateBinding).root.visibility = View.GONE

            if (courseAdapter.itemCount != 0) {
                courseAdapter.courses.removeAt(courseAdapter.itemCount - 1)
                courseAdapter.notifyItemRemoved(courseAdapter.itemCount)
                isLoading = false
            }
            courseAdapter.addCourses(folderCourses!!)
        }
    }

    override fun showCourseEmpty() {
        showEmptyState()
    }

    override fun hideCourseProgress() {
        hideLoading()
    }

    /**
     * Inflates the layout and binds its four required views in a fixed order: course_recycler,
     * no_data, no_network, refresh. The first missing one throws a NullPointerException naming its
     * resource id. Inflating with a null parent means the root's layout_* attributes are not
     * resolved against a container.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        parent: ViewGroup?,
        state: Bundle?
    ): View? {
        val rootView = inflater.inflate(R.layout.fragment_folder_all_courses, null, false)

        val view = rootView.findViewById<View>(R.id.course_recycler)
        if (view != null) {
            var noDataBinding: EmptyStateBinding? = null
            val view2 = rootView.findViewById<View>(R.id.no_data)
            if (view2 != null) {
                noDataBinding = EmptyStateBinding.bind(view2)
                val view3 = rootView.findViewById<View>(R.id.no_network)
                if (view3 != null) {
                    val noNetworkBinding: NoNetworkBinding = NoNetworkBinding.bind(view3)
                    val swipeRefreshLayout = rootView.findViewById<View>(R.id.refresh)
                    if (swipeRefreshLayout != null) {
                        // upSellRecycler: the refresh layout, finalPriceView: the list,
                        // proceedButton: the empty state, as the code below reads them.
                        this.binding = CourseUpsellDialogBinding(
                            rootView as LinearLayout, swipeRefreshLayout as SwipeRefreshLayout,
                            view as RecyclerView, noNetworkBinding, noDataBinding!!, 6
                        )
                        return this.binding.linearRoot
                    }
                    throw NullPointerException("Missing required view with ID: ".plus(
                            rootView.getResources().getResourceName(R.id.refresh)
                        )
                    )
                }
                throw NullPointerException("Missing required view with ID: ".plus(
                        rootView.getResources().getResourceName(R.id.no_network)
                    )
                )
            }
            throw NullPointerException(
                "Missing required view with ID: ".plus(rootView.getResources().getResourceName(R.id.no_data))
            )
        }
        throw NullPointerException(
            "Missing required view with ID: ".plus(rootView.getResources().getResourceName(R.id.course_recycler))
        )
    }

    /**
     * The view model is scoped to this fragment, and the host activity must be a CheckoutActivity
     * or the cast throws. Only the adapter matching the new-UI flag is created. Every later list
     * method checks the same flag to choose which adapter to touch.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        folderCourseViewModel = ViewModelProvider(this).get(FolderCourseViewModel::class.java)
        activity = this.requireActivity() as CheckoutActivity

        if (AppConfig.isNewUiEnabled()){
            newUICourseAdapter = CourseAdapter7(activity,this,false,this)
            (binding.finalPriceView as RecyclerView).layoutManager = LinearLayoutManager(requireContext())
            (binding.finalPriceView as RecyclerView).adapter = newUICourseAdapter
        } else {
            courseAdapter = CourseAdapter(this,true)
            (binding.finalPriceView as RecyclerView).layoutManager = LinearLayoutManager(requireContext())
            (binding.finalPriceView as RecyclerView).adapter = courseAdapter
        }

        // Billing helper bound to the host activity with this fragment as its callback.
        playBillingHelper = PlayBillingHelper((requireActivity() as CheckoutActivity), this)
        // Pull to refresh reloads the list from the first page
        (binding.upSellRecycler as SwipeRefreshLayout).setOnRefreshListener {
            if (AppConfig.isNewUiEnabled()) {
                newUICourseAdapter.courses.clear()
                newUICourseAdapter.notifyDataSetChanged()
            } else {
                courseAdapter.courses.clear()
                courseAdapter.notifyDataSetChanged()
            }
            pageOffset = START_OFFSET
            folderCourseViewModel.getFolderCourses(this, 0)
        }

        // Load the next page once the list is scrolled near its end
        (binding.finalPriceView as RecyclerView).addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, i: Int, i2: Int) {


                // When the list nears its bottom and no page is pending, it appends a null row,
                // sets isLoading, and requests the page at pageOffset. Both flag branches make the
                // same request.
                if (AppUtils.isScrolledNearBottom(binding.finalPriceView as RecyclerView)) {
                    if (!isLoading) {
                        if (AppConfig.isNewUiEnabled()) {
                            newUICourseAdapter.courses.add(null)
                            newUICourseAdapter.notifyItemInserted(newUICourseAdapter.itemCount - 1)
                        } else {
                            courseAdapter.courses.add(null)
                            courseAdapter.notifyItemInserted(courseAdapter.itemCount - 1)
                        }
                        isLoading = true
                        if (AppConfig.isNewUiEnabled()) {
                            folderCourseViewModel.getFolderCourses(this@FolderAllCoursesFragment, pageOffset)
                        } else {
                            folderCourseViewModel.getFolderCourses(this@FolderAllCoursesFragment, pageOffset)
                        }
                    }
                }
            }
        })
    }

    /**
     * START_OFFSET is the page offset used for the first page on refresh and on resume.
     */
    companion object {
        const val START_OFFSET = 0
    }

    /**
     * When isAadharMandatory is "1", the stored USER_DETAILS JSON decides the outcome. An image
     * with status 1 starts the purchase. No image shows a toast and opens AadharActivity. An image
     * with status 0 shows "in progress". An image with any other or null status does nothing. JSON
     * that yields no object shows "incomplete". Any other flag value purchases directly.
     */
    override fun onCourseSelect(model: CourseModel) {
        if (!AppUtils.isNullOrEmpty(model.isAadharMandatory) && model.isAadharMandatory == "1") {
            val generalModel =
                Gson().fromJson<GeneralModel>(
                    sharedPrefs.getString("USER_DETAILS", ""),
                    GeneralModel::class.java
                )

            if (generalModel != null) {
                if (!AppUtils.isNullOrEmpty(generalModel.aadharImage) &&
                    generalModel.aadharStatus != null && generalModel.aadharStatus == 1
                ) {
                    startCoursePurchase(model)
                } else if (AppUtils.isNullOrEmpty(generalModel.aadharImage)
                ) {
                    val toast =
                        Toast.makeText(
                            activity,
                            "Aadhaar Verification is mandatory to view the course",
                            Toast.LENGTH_LONG
                        )
                    toast.show()
                    requireActivity().startActivity(Intent(activity, AadharActivity::class.java))
                } else if (!AppUtils.isNullOrEmpty(generalModel.aadharImage) &&
                    generalModel.aadharStatus != null && generalModel.aadharStatus == 0
                ) {
                    val toast =
                        Toast.makeText(
                            activity,
                            "Aadhaar Verification is in progress",
                            Toast.LENGTH_SHORT
                        )
                    toast.show()
                }
            } else {
                val toast =
                    Toast.makeText(
                        activity,
                        "Aadhaar Verification is incomplete",
                        Toast.LENGTH_SHORT
                    )
                toast.show()
            }
        } else {
            startCoursePurchase(model)
        }
    }

    /**
     * Clears the list and reloads from the first page each time the fragment resumes. This is also
     * where the first page is requested, since onViewCreated asks for none.
     */
    override fun onResume() {
        super.onResume()

        if (AppConfig.isNewUiEnabled()) {
            newUICourseAdapter.courses.clear()
            newUICourseAdapter.notifyDataSetChanged()
        } else {
            courseAdapter.courses.clear()
            courseAdapter.notifyDataSetChanged()
        }
        pageOffset = START_OFFSET
        folderCourseViewModel.getFolderCourses(this,0)
    }

    /**
     * Same steps as onCourseAction: stores the course and opens the tab-contents screen.
     */
    override fun onCourseInfo(model: CourseModel?) {
        folderCourseViewModel.selectedCourse = model
        startActivity(Intent(activity, FolderCourseTabContentsActivity::class.java))
    }

}
