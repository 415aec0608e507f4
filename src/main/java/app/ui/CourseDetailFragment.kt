/*
 * Shows one course's detail page and takes the buyer from choosing a plan through to payment.
 * onViewCreated creates the view models and asks courseViewModel for the selected course. Its
 * callback showCourseDetails fills the page, builds the demo-video player and requests FAQs,
 * faculty and featured discounts, whose results return through the other show* callbacks. The
 * purchase path runs from showFeaturedDiscount to showPricingPlans or proceedWithPlan, then to
 * showPaymentOptions. These steps share the course field, studyMaterialSelected,
 * upSellSelectedItems and keys in sharedPrefs. The ExoPlayer instance is rebuilt by
 * initializePlayer and paused or released as the fragment's lifecycle moves.
 */
package app.ui

import android.content.Intent
import android.graphics.Paint
import android.net.Uri
import android.os.Bundle
import android.text.Spannable
import android.text.style.StrikethroughSpan
import android.util.ArrayMap
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import android.widget.Toast
import androidx.core.content.res.ResourcesCompat
import androidx.core.text.toSpannable
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.acharya.classes.R
import com.tornevo.core.activity.CourseExploreActivity
import com.tornevo.core.activity.MainActivity
import com.tornevo.core.activity.PaymentFormActivity
import com.tornevo.core.model.AppCategoryDataModel
import com.tornevo.core.model.CourseModel
import com.tornevo.core.model.CoursePricingPlansModel
import com.tornevo.core.model.CourseUpSellModel
import com.tornevo.core.model.CustomOrderModel
import com.tornevo.core.model.DiscountModel
import com.tornevo.core.model.DiscountRequestModel
import com.tornevo.core.model.FAQDataModel
import com.tornevo.core.model.FacultyDataModel
import com.tornevo.core.model.FeaturedDiscountDataModel
import com.tornevo.core.model.InterestedPaymentModel
import com.tornevo.core.model.PaymentDetailsModel
import com.tornevo.core.model.PurchaseNotificationModel
import com.tornevo.core.model.PurchaseType
import com.tornevo.core.viewmodel.CourseViewModel
import com.tornevo.core.viewmodel.FAQViewModel
import com.tornevo.core.viewmodel.FacultyViewModel
import com.tornevo.core.viewmodel.PaymentViewModel
import com.bumptech.glide.Glide
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.gson.Gson
import app.adapter.ClickHandler
import app.adapter.CourseUpSellAdapter
import app.adapter.FaqAdapter
import app.adapter.FacultyAdapter
import app.adapter.OfferAdapter
import app.adapter.PricingPlanAdapter
import app.binding.ComboBookBinding
import app.binding.CourseDetailBinding2
import app.binding.CourseUpsellDialogBinding
import app.binding.PaymentDialogBinding
import app.callback2.CloseableView
import app.callback2.CourseView2
import app.callback2.DiscountView
import app.callback2.FacultyView
import app.callback2.FaqView
import app.callback2.FeaturedDiscountView
import app.callback2.MessageView2
import app.callback2.LifecycleView
import app.config.AppConfig
import app.listeners.CheckoutActivity
import app.listeners.CourseClickListener
import app.listeners.DialogDismissListener2
import app.logging.Logger2
import app.support.InterestedPaymentDialog
import app.support.PlayBillingHelper
import app.text.HtmlRenderer
import app.util2.AppUtils

/**
 * Implements several view-callback and adapter-listener interfaces so view models and adapters can
 * report back to this one fragment. Most payment methods dereference course with !!, so they
 * require showCourseDetails to have run first.
 */
class CourseDetailFragment :
    BasePaymentFragment(),
    CourseView2,
    DiscountView,
    FaqView,
    FacultyView,
    PricingPlanAdapter.PricingPlanListener,
    CourseUpSellAdapter.CourseUpSellListener,
    CloseableView,
    FeaturedDiscountView,
    MessageView2 {
    companion object {
        const val DEFAULT_FLAG: Int = 0
    }

    lateinit var binding: CourseDetailBinding2

    lateinit var courseViewModel: CourseViewModel

    private lateinit var faqViewModel: FAQViewModel

    private lateinit var facultyViewModel: FacultyViewModel

    private lateinit var faqAdapter: FaqAdapter

    private lateinit var facultyAdapter: FacultyAdapter

    lateinit var paymentsBinding: PaymentDialogBinding

    /**
     * Null until showPaymentOptions reaches its built-in payment branch, which replaces it with a
     * new sheet on every call.
     */
    @JvmField var paymentsDialog: BottomSheetDialog? = null

    /**
     * Null until initializePlayer builds a player, and null again after onDestroyView; every
     * lifecycle method checks it before use.
     */
    @JvmField var exoPlayer: com.google.android.exoplayer2.ExoPlayer? = null

    /**
     * Becomes 1 when the course's study material is compulsory. It is passed as the study-material
     * flag to checksum generation, payment start, the custom order, the total price and the
     * interested-payment data.
     */
    @JvmField var studyMaterialSelected: Int = 0

    /**
     * Holds the player's volume read right after it is built, so unmuting restores that level
     * instead of a fixed value.
     */
    private var savedVolume: Float = 0f

    @JvmField var course: CourseModel? = null

    /**
     * Points back to this fragment and is set in onViewCreated. It is used as the callback for
     * FAQ, faculty and discount requests and as the Glide owner in setMute.
     */
    lateinit var videoCourseDetailFragment: CourseDetailFragment

    private lateinit var pricingPlansDialog: BottomSheetDialog

    lateinit var upSellDialog: BottomSheetDialog

    private lateinit var upSellBinding: CourseUpsellDialogBinding

    /**
     * Maps each checked upsell id to its discount-price string. It is filled by onUpSellChecked,
     * reset whenever the upsell sheet is built, and read by showPaymentOptions.
     */
    @JvmField var upSellSelectedItems: ArrayMap<String, String> = ArrayMap()

    /**
     * Shadows the Fragment activity accessor and is assigned in onViewCreated; the cast there
     * throws if the host is not a CheckoutActivity.
     */
    private lateinit var activity: CheckoutActivity

    lateinit var paymentTracker: PlayBillingHelper

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // Passing false for attachToParent leaves attaching the root view to the fragment manager.
        binding =
            CourseDetailBinding2
                .inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releasing frees the player's resources, and nulling the field makes onPause, onStop and
        // onResume skip it until a new player is built.
        if (exoPlayer != null) {
            exoPlayer?.release()
            exoPlayer = null
        }
    }

    override fun onPause() {
        super.onPause()
        if (exoPlayer != null) {
            exoPlayer!!.pause()
        }
    }

    /**
     * Before showCourseDetails runs, no player exists, so the player view is hidden. Later resumes
     * rebuild the player from the course's demo video through initializePlayer, which also leaves
     * it paused.
     */
    override fun onResume() {
        super.onResume()
        if (exoPlayer != null) {
            if (course != null) {
                initializePlayer(course!!.courseDemoVideo)
            } else {
                binding.simpleExoPlayerView.visibility = View.GONE
            }
        } else {
            binding.simpleExoPlayerView.visibility = View.GONE
        }
    }

    override fun onStop() {
        super.onStop()
        if (exoPlayer != null) {
            exoPlayer!!.pause()
        }
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        // The view models must exist before getSelectedCourse at the end, because its callback
        // showCourseDetails uses faqViewModel, facultyViewModel and paymentViewModel.
        super.onViewCreated(view, savedInstanceState)
        videoCourseDetailFragment = this
        activity = requireActivity() as CheckoutActivity
        courseViewModel = ViewModelProvider(this).get(CourseViewModel::class.java)
        faqViewModel = ViewModelProvider(this).get(FAQViewModel::class.java)
        facultyViewModel = ViewModelProvider(this).get(FacultyViewModel::class.java)
        paymentViewModel = ViewModelProvider(this).get(PaymentViewModel::class.java)
        // A missing arguments bundle, a missing key or a value of another type each throws here,
        // and the exception is swallowed.
        try {
            requireArguments().getSerializable("appCategoryModel") as AppCategoryDataModel
        } catch (ignored: Exception) {
        }
        binding.startEndLayout.visibility = View.GONE
        binding.featuresLayout.visibility = View.GONE
        // The tracker gets the host activity and this fragment as its callback target.
        paymentTracker = PlayBillingHelper(requireActivity() as CheckoutActivity, this)

        facultyAdapter = FacultyAdapter()
        app.util2.TextHelpers.setLinearLayout(0, false, binding.facultyRecycler)
        binding.facultyRecycler.setAdapter(facultyAdapter)

        faqAdapter = FaqAdapter()
        app.util2.TextHelpers.setLinearLayout(1, false, binding.faqRecycler)
        binding.faqRecycler.setAdapter(faqAdapter)

        // The same two listener classes are built with this fragment and an int code; the code
        // passed differs for each button wired in this class.
        binding.videoPlay.setOnClickListener(VideoActionClickListener(this, 0))
        binding.volumeControl.setOnClickListener(VideoControlClickListener(this, 0))
        binding.scroll.setOnScrollChangeListener(CallbackDispatcher(this, 3))
        // The !! throws if the player view's layout lacks these control ids.
        binding.simpleExoPlayerView
            .findViewById<android.widget.ImageButton>(R.id.exo_pause)!!
            .setOnClickListener(VideoActionClickListener(this, 1))
        binding.simpleExoPlayerView
            .findViewById<android.widget.ImageButton>(R.id.exo_play)!!
            .setOnClickListener(VideoControlClickListener(this, 1))
        // Passing this lets the view model answer through the CourseView2 callbacks, such as
        // showCourseDetails.
        courseViewModel.getSelectedCourse(this)
    }

    override fun hideLoading2() {}

    override fun showNetworkError() {
        // Requires the host to also be a CourseExploreActivity, otherwise the cast throws.
        super.showNetworkError()
        (activity as CourseExploreActivity).onNetworkError()
    }

    override fun showFailure(message: String) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
    }

    override fun showSuccess(message: String) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
    }

    override fun showLoading2() {
        // Passes the transaction price derived from the course price, the numeric course id and
        // studyMaterialSelected. id.toInt throws if the id is not numeric.
        paymentViewModel.generateChecksum(
            activity, activity as LifecycleView, paymentViewModel.getTransactionPrice(
                course!!.price
            ), course!!.id.toInt(), PurchaseType.Course
                .key, 0, studyMaterialSelected, 0
        )
    }

    override fun showCourseDetails(courseModel: CourseModel?) {
        // The course is stored before anything else so that lifecycle and payment methods see it;
        // a null courseModel throws on the next line.
        course = courseModel
        initializePlayer(courseModel!!.courseDemoVideo)
        if (AppUtils.isNullOrEmpty(courseModel.courseThumbnail)) {
            binding.courseDetailBanner.visibility = View.GONE
        } else {
            AppUtils.loadImageWithPlaceholder(
                context, binding.courseDetailBanner, courseModel
                    .courseThumbnail
            )
        }
        // Only courses whose isPaid is "0" post a demo lead for the course id.
        if (courseModel.isPaid == "0") {
            dashboardViewModel.postDemoLeads(courseModel.id, "1", "1")
        }
        faqViewModel.getFAQs(courseModel.id, false, videoCourseDetailFragment, false)
        facultyViewModel.getFaculties(courseModel.id, false, videoCourseDetailFragment, false)

        binding.llCount.text = courseModel.videoCount
        binding.dppsCount.text = courseModel.pdfCount
        // Both document-count labels show the same pdfCount value.
        binding.dppssCount.text = courseModel.pdfCount
        binding.testsCount.text = courseModel.testCount
        binding.startTime.text =
            if (!AppUtils.isNullOrEmpty(courseModel.startDate)) "Starts on " + AppUtils.formatOrdinalDate(courseModel.startDate) else ""
        binding.endTime.text =
            if (!AppUtils.isNullOrEmpty(courseModel.endDate)) "Ends on " + AppUtils.formatOrdinalDate(courseModel.endDate) else ""
        // The strike-through MRP and discount badge appear only when both strings are non-empty
        // and MRP > price > 0. For example, MRP "1000" and price "800" shows both, while "800" and
        // "800" hides them. Non-numeric text, such as "EMI - 500", counts as 0 here, so it hides
        // them too.
        if (courseModel.mrp != null && courseModel.mrp.isNotEmpty() && courseModel.price
                .isNotEmpty() && (courseModel.mrp.toIntOrNull() ?: 0) > (courseModel.price.toIntOrNull() ?: 0) && (courseModel.mrp
                .toIntOrNull() ?: 0) > 0 && (courseModel.price.toIntOrNull() ?: 0) > 0
        ) {
            binding.mrp.visibility = View.VISIBLE
            binding.discountRange.visibility = View.VISIBLE
            // Setting the text with BufferType.SPANNABLE makes the TextView hold a Spannable.
            // toSpannable then returns that same object, so the span shows on screen. For an MRP
            // of "1000" it covers characters 0 to 4.
            val striked = StrikethroughSpan()
            binding.mrp.setText(courseModel.mrp, TextView.BufferType.SPANNABLE)
            binding.mrp.text.toSpannable().setSpan(
                striked, 0, courseModel.mrp.length,
                Spannable.SPAN_INCLUSIVE_EXCLUSIVE
            )

            binding.discountRange.text = AppUtils.getDiscountPercent(courseModel.mrp, courseModel.price)
        } else {
            binding.mrp.visibility = View.GONE
            binding.discountRange.visibility = View.GONE
        }
        // "-10" with isPaid "0" is a free course, "-15" needs an access request
        if ("-10" == courseModel.price && "0" == courseModel.isPaid) {
            binding.free.visibility = View.VISIBLE
            binding.buy.visibility = View.GONE
            binding.courseDetailPrice.visibility = View.GONE
            binding.joinNow.visibility = View.GONE
        } else if ("-15" == courseModel.price) {
            binding.free.visibility = View.GONE
            binding.buy.visibility = View.GONE
            binding.courseDetailPrice.visibility = View.GONE
            binding.joinNow.visibility = View.VISIBLE
            // When accessRequested is "1", the button turns grey and is disabled, and no click
            // listener is attached, so a second request cannot be sent.
            if ("1" == courseModel.accessRequested) {
                binding.joinNow.text = AppUtils.getString(R.string.access_requested)
                binding.joinNow.background = requireActivity().resources.getDrawable(
                    R.drawable
                        .button_grey
                )
                binding.joinNow.setEnabled(false)
            } else {
                binding.joinNow.text = AppUtils.getString(R.string.join)
                binding.joinNow.background = requireActivity().resources.getDrawable(
                    R.drawable
                        .new_reg_btn
                )
                binding.joinNow.setEnabled(true)
                binding.joinNow.setOnClickListener(
                    CourseClickListener(
                        binding,
                        this@CourseDetailFragment, courseModel, 20
                    )
                )
            }
        } else {
            // Any other price lands here, including "-10" when isPaid is not "0": the price and
            // buy button show, and the free and join buttons hide.
            binding.free.visibility = View.GONE
            binding.courseDetailPrice.visibility = View.VISIBLE
            binding.buy.visibility = View.VISIBLE
            binding.joinNow.visibility = View.GONE
        }
        if (AppUtils.isNullOrEmpty(courseModel.courseDescription)) {
            binding.descriptionLayout.visibility = View.GONE
        } else {
            binding.descriptionLayout.visibility = View.VISIBLE
            // The description is treated as HTML and rendered into the text view instead of being
            // set as plain text.
            HtmlRenderer.render(
                courseModel.courseDescription, binding.courseDetailDescription
            )
        }
        // The price label and buy listener are set in every branch, even when those views were
        // just hidden.
        binding.courseDetailPrice.text = AppUtils.formatRupeeString(courseModel.price)
        binding.buy.text = AppConfig.getBuyButtonText()
        binding.buy.setEnabled(true)
        binding.buy.setOnClickListener(app.ui.CourseClickListener(this, courseModel, 0))
        binding.free.setOnClickListener(ActionClickListener4(this, courseModel, 5))

        // Offers stay hidden until showFeaturedDiscounts receives a non-empty list from this
        // request.
        binding.offers.visibility = View.GONE
        dashboardViewModel.getFeaturedDiscountsByCourseId(this, courseModel.id, false)
    }

    override fun showNoCourses() {
        // Any failure is caught and shown as the payment-init error toast. This covers a host that
        // is not a CourseExploreActivity, a null course and a non-numeric id.
        try {
            (activity as CourseExploreActivity)
                .startCoursePayment(
                    course!!.id.toInt(), PurchaseType.Course
                        .key, course!!.courseName, paymentViewModel.getTransactionPrice(
                        course!!.price
                    ), studyMaterialSelected, 0
                )
        } catch (e: Exception) {
            Toast
                .makeText(
                    context, requireActivity().resources.getString(
                        R.string.error_payment_init
                    ),
                    Toast.LENGTH_SHORT
                )
                .show()
            Logger2.log("Error: %s", e.message)
        }
    }

    override fun showFaqs(faqModels: List<FAQDataModel>) {
        // An empty or missing list hides the whole section instead of showing an empty list.
        if (AppUtils.isListEmpty(faqModels)) {
            binding.faqLayout.visibility = View.GONE
        } else {
            binding.faqLayout.visibility = View.VISIBLE
            faqAdapter.addFaqs(faqModels)
        }
    }

    override fun showFaculty(facultyModels: List<FacultyDataModel>) {
        if (AppUtils.isListEmpty(facultyModels)) {
            binding.facultyLayout.visibility = View.GONE
        } else {
            binding.facultyLayout.visibility = View.VISIBLE
            facultyAdapter.addFaculties(facultyModels)
        }
    }

    override fun showDiscount(discountModel: DiscountModel?) {
        // applyCoupon uses paymentsBinding, which is only assigned in showPaymentOptions' built-in
        // branch; reaching this before that throws the lateinit access error.
        showEmptyState()
        applyCoupon(paymentsBinding, discountModel)
    }

    override fun onPlanSelected(
        course: CourseModel,
        plan: CoursePricingPlansModel,
    ) {
        // pricingPlansDialog is lateinit and assigned only by showPricingPlans, so this callback
        // requires the plan sheet to have been built.
        if (pricingPlansDialog.isShowing) {
            pricingPlansDialog.dismiss()
        }
        // The whole plan is saved as JSON here, while proceedWithPlan saves its id under a
        // separate key.
        sharedPrefs.edit().putString(
            "COURSE_SELECTED_PRICE_PLAN_MODEL",
            Gson().toJson(plan)
        ).apply()
        proceedWithPlan(plan.id)
    }

    override fun onUpSellChecked(
        upsellModel: CourseUpSellModel?,
        isChecked: Boolean,
        course: CourseModel,
    ) {
        // Checking an id that is already present overwrites its price, and unchecking an absent id
        // does nothing.
        if (isChecked) {
            upSellSelectedItems[upsellModel!!.id] = upsellModel.discountPrice
        } else {
            upSellSelectedItems.remove(upsellModel!!.id)
        }
        // The total is recomputed from scratch: a base price of "500" with selected items "100"
        // and "50" gives 650. Each string must parse as an integer, or toInt throws.
        var totalPrice =
            course.price.toInt()
        for (total in upSellSelectedItems.values) {
            totalPrice += total.toInt()
        }
        app.util2.TextHelpers.setTextWithNumber("Total Price : \u20B9 ", totalPrice, upSellBinding.finalPriceView as TextView)
    }

    override fun showFeaturedDiscount(model: FeaturedDiscountDataModel) {
        // The chosen offer is saved as JSON before branching. A course with no pricing plans goes
        // straight on with plan id "-1", the same value showPaymentOptions falls back to.
        sharedPrefs.edit().putString(
            "SELECTED_DISCOUNT_MODEL",
            Gson().toJson(model)
        ).apply()
        if (AppUtils.isListEmpty(course!!.pricingPlans)) {
            proceedWithPlan("-1")
        } else {
            showPricingPlans()
        }
    }

    fun proceedWithPlan(pricingPlanId: String?) {
        // Storing the id first lets showPaymentOptions read it later under the same key.
        app.util2.TextHelpers.putPreference(
            sharedPrefs, "COURSE_SELECTED_PRICE_PLAN_ID",
            pricingPlanId
        )
        AppUtils.saveAndShowPurchaseNotification(
            context,
            PurchaseNotificationModel(
                course!!.courseName,
                course!!.id,
                course!!.courseThumbnail,
                course!!.price,
                course!!.mrp,
                course!!.test_series_id,
                PurchaseType.Course
            )
        )

        // The checks run in a fixed order: upsells first, then study material, then payment. A
        // course with upsells never reaches the study-material branch here.
        if (!AppUtils.isListEmpty(course!!.upSellModelList)) {
            upSellBinding = CourseUpsellDialogBinding
                .inflate(layoutInflater)
            // The adapter gets its own empty map; selections reach upSellSelectedItems only
            // through onUpSellChecked.
            val upSellAdapter = CourseUpSellAdapter(this, course!!, ArrayMap<String, String>())
            upSellDialog =
                BottomSheetDialog(context, R.style.SheetDialog)
            upSellDialog.setContentView(upSellBinding.relativeRoot)
            upSellDialog.setCanceledOnTouchOutside(true)
            // This is reset so that choices from an earlier sheet do not carry into the totals or
            // into showPaymentOptions.
            upSellSelectedItems = ArrayMap()
            (upSellBinding.upSellRecycler as RecyclerView).layoutManager =
                LinearLayoutManager(context)
            (upSellBinding.upSellRecycler as RecyclerView).adapter = upSellAdapter
            upSellAdapter.differ.submitList(course!!.upSellModelList)
            (upSellBinding.finalPriceView as TextView).setText(
                "Total Price : \u20B9 " + course!!.price
            )
            (upSellBinding.proceedButton as Button).setOnClickListener(
                app.ui.CourseClickListener(
                    this,
                    course!!, 1
                )
            )

            if (!upSellDialog.isShowing) {
                upSellDialog.show()
            }
        } else if (AppUtils.hasStudyMaterial(course)) {
            // Compulsory material is forced on and the combo sheet is skipped, going straight to
            // payment with studyMaterialSelected set to 1.
            if (course!!.studyMaterialCompulsory != null && "1" == course!!.studyMaterialCompulsory) {
                studyMaterialSelected = 1
                showPaymentOptions()
                return
            }

            val binding = ComboBookBinding
                .inflate(layoutInflater)
            val dialog: BottomSheetDialog =
                BottomSheetDialog(requireContext(), R.style.SheetDialog)
            dialog.setContentView(binding.root)
            dialog.setCanceledOnTouchOutside(true)
            binding.titleText.text = course!!.studyMaterial.title
            binding.priceText.text = course!!.studyMaterial.price
            // The original material price is struck through with a paint flag, and the discounted
            // price shows in the heading.
            binding.priceText.paintFlags = binding.priceText.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG

            binding.headingText.text = course!!.studyMaterial.discountPrice
            // The same placeholder drawable shows while loading and when the image fails.
            Glide
                .with(this)
                .load(course!!.studyMaterial.image)
                .placeholder(
                    ResourcesCompat.getDrawable(
                        this.resources, R.drawable.sample_image_placeholder
                        , requireActivity().theme
                    )
                )
                .error(
                    ResourcesCompat.getDrawable(
                        this.resources, R.drawable.sample_image_placeholder
                        , requireActivity().theme
                    )
                )
                .into(binding.image)
            binding.skipButton.setOnClickListener(ActionClickListener4(dialog, this, 6))
            binding.proceedButton.setOnClickListener(
                ClickHandler(
                    dialog,
                    this, 29
                )
            )

            // The dialog was just created, so this check always passes, and the sheet shows.
            if (!dialog.isShowing) {
                dialog.show()
            }
        } else {
            showPaymentOptions()
        }
    }

    /**
     * A new sheet and adapter are built on each call, replacing the earlier pricingPlansDialog
     * reference that onPlanSelected dismisses.
     */
    fun showPricingPlans() {
        val adapter = PricingPlanAdapter(
            course!!,
            this
        )
        pricingPlansDialog =
            BottomSheetDialog(context, R.style.SheetDialog)
        val plansBinding = app.binding.SingleChildBinding
            .inflatePricingPlanSheet(
                layoutInflater
            )
        pricingPlansDialog.setContentView(plansBinding.c())
        (plansBinding.d as RecyclerView).layoutManager = LinearLayoutManager(
            activity
        )
        (plansBinding.d as RecyclerView).adapter = adapter

        if (!pricingPlansDialog.isShowing) {
            pricingPlansDialog.show()
        }
    }

    fun initializePlayer(videoPath: String?) {
        try {
            // An empty path hides the whole video container and leaves any existing player
            // untouched.
            if (AppUtils.isNullOrEmpty(videoPath)) {
                binding.courseDetailVideo.visibility = View.GONE
            } else {
                binding.courseDetailVideo.visibility = View
                    .VISIBLE
                Logger2.log("initializePlayer : $videoPath")
                // The old player is released before a new one is built, so two players never hold
                // decoders at the same time.
                if (exoPlayer != null) {
                    exoPlayer?.release()
                }
                // Despite its variable name, this holds a bandwidth meter; it is passed to
                // setBandwidthMeter below.
                val trackSelector = com.google.android.exoplayer2.upstream.DefaultBandwidthMeter
                    .Builder(context)
                    .build()
                // created but never used
                com.google.android.exoplayer2.trackselection.DefaultTrackSelector(context)
                val loadControlBuilder = com.google.android.exoplayer2.DefaultLoadControl.Builder()
                // The allocator trims its memory on reset and uses ExoPlayer's default segment
                // size.
                loadControlBuilder.setAllocator(com.google.android.exoplayer2.upstream.DefaultAllocator(true, com.google.android.exoplayer2.C.DEFAULT_BUFFER_SEGMENT_SIZE))
                // Buffering aims for at least 60 s and at most 120 s of media, while the start and
                // rebuffer thresholds keep ExoPlayer's defaults.
                loadControlBuilder.setBufferDurationsMs(60000, 120000, com.google.android.exoplayer2.DefaultLoadControl.DEFAULT_BUFFER_FOR_PLAYBACK_MS, com.google.android.exoplayer2.DefaultLoadControl.DEFAULT_BUFFER_FOR_PLAYBACK_AFTER_REBUFFER_MS)
                // With time prioritised, the duration limits above decide when loading stops, even
                // if the byte target is reached first.
                loadControlBuilder.setPrioritizeTimeOverSizeThresholds(true)
                loadControlBuilder.setTargetBufferBytes(com.google.android.exoplayer2.DefaultLoadControl.DEFAULT_TARGET_BUFFER_BYTES)
                val loadControl = loadControlBuilder.build()
                val builder = com.google.android.exoplayer2.ExoPlayer
                    .Builder(
                        context
                    )
                builder.setBandwidthMeter(trackSelector)
                builder.setLoadControl(loadControl)
                val player = builder.build()
                // The field is set before the media is attached, so setMute and the lifecycle
                // methods act on this new player.
                this.exoPlayer = player

                binding.simpleExoPlayerView.setPlayer(player)

                val uri = Uri.parse(videoPath)
                val mediaSource =
                    AppUtils
                        .buildMediaSource(
                            context, uri
                        )
                // The second argument, false, keeps the start position instead of resetting it;
                // prepare then begins loading.
                this.exoPlayer!!.setMediaSource(mediaSource, false)
                this.exoPlayer!!.prepare()

                // Resize mode 0 is the fit mode, which keeps the video's aspect ratio inside the
                // view.
                binding.simpleExoPlayerView.setResizeMode(0)
                // The video is loaded but does not start until the user presses play.
                this.exoPlayer!!.setPlayWhenReady(false)
                // repeat mode: all
                this.exoPlayer!!.setRepeatMode(2)

                // The volume is captured before setMute can zero it, so savedVolume holds the
                // unmuted level. The stored mute preference defaults to false.
                savedVolume = this.exoPlayer!!.volume
                setMute(sharedPrefs.getBoolean("VIDEO_MUTE", false))
            }
        } catch (ex: Exception) {
            // Any failure while building the player hides the video container instead of crashing
            // the page.
            binding.courseDetailVideo.visibility = View.GONE
            Logger2.log("onCreate: $ex")
        }
    }

    fun setMute(isMute: Boolean) {
        // Without a player this does nothing and the mute preference is not saved. With one,
        // muting sets volume 0 and stores true, and unmuting restores savedVolume and stores
        // false.
        if (exoPlayer != null) {
            if (isMute) {
                Glide.with(videoCourseDetailFragment).load(R.drawable.ic_mute)
                    .into(binding.volumeControl)
                exoPlayer!!.volume = 0.toFloat()
            } else {
                Glide.with(videoCourseDetailFragment).load(R.drawable.ic_un_mute)
                    .into(binding.volumeControl)
                exoPlayer!!.volume = savedVolume
            }
            sharedPrefs.edit().putBoolean("VIDEO_MUTE", isMute).apply()
        }
    }

    fun showPaymentOptions() {
        // Exactly one of three routes runs, chosen by config: the interested-payment dialog, the
        // custom payment form, or the built-in payment sheet.
        if (AppConfig.isInterestedPaymentEnabled()) {
            val dialog = InterestedPaymentDialog(
                requireContext()
            )
            val data =
                InterestedPaymentModel().apply {
                    this.itemName = course!!.courseName
                    this.itemId = course!!.id
                    this.itemType = PurchaseType.Course.key.toString()
                    this.amount = course!!.price
                    this.studyMaterialSelected = this@CourseDetailFragment.studyMaterialSelected.toString()
                    this.bookSelected = "0"

                    // Upsell ids are joined and their prices serialised as JSON only when
                    // something is selected; otherwise both fields are empty strings.
                    this.upsellItems = if (!AppUtils.isMapEmpty(
                            upSellSelectedItems
                        )
                    ) AppUtils.joinKeys(upSellSelectedItems) else ""
                    this.upsellPrice = if (!AppUtils.isMapEmpty(
                            upSellSelectedItems
                        )
                    ) Gson().toJson(upSellSelectedItems) else ""

                    this.pricingPlanId =
                        sharedPrefs.getString(
                            "COURSE_SELECTED_PRICE_PLAN_ID",
                            "-1"
                        )!!
                }
            dialog.show(data)
        } else if (AppConfig.isCustomPaymentEnabled()) {
            // The "EMI - " prefix is stripped, so a price of "EMI - 500" is sent as "500". The
            // view model state is set before PaymentFormActivity starts.
            customPaymentViewModel.currentOrderModel = CustomOrderModel(
                course!!.id.toInt(), "0",
                PurchaseType.Course
                    .key, course!!.price.replace("EMI - ", ""), studyMaterialSelected.toString(), 0.toString(),
                course!!.courseName
            )
            customPaymentViewModel.paymentDetailsModel = PaymentDetailsModel(
                course!!.priceKicker, course!!.priceWithoutGst,
                course!!.courseThumbnail
            )
            startActivity(Intent(context, PaymentFormActivity::class.java))
        } else {
            // This runs before the new sheet is built, so each sheet starts from the view model's
            // reset discount state.
            paymentViewModel.resetDiscountModel()
            paymentsDialog = BottomSheetDialog(context)
            paymentsBinding =
                PaymentDialogBinding.inflate(layoutInflater)
            paymentsDialog!!.setContentView(paymentsBinding.root)
            paymentsDialog!!.setCanceledOnTouchOutside(true)
            // When coupons are enabled, any previous coupon text and message are cleared and the
            // apply button shows.
            if (paymentViewModel.isDiscountEnabled) {
                paymentsBinding.couponMessage.text = ""
                paymentsBinding.couponText.setText("")
                paymentsBinding.couponMessageLayout.visibility = View.GONE
                paymentsBinding.applyCoupon.visibility = View.VISIBLE
            } else {
                paymentsBinding.applyCoupon.visibility = View.GONE
            }
            // The total comes from the view model and includes the study-material flag.
            AppUtils.bindPaymentDetails(
                paymentsBinding,
                PaymentDetailsModel(
                    course!!.priceKicker, course!!.priceWithoutGst,
                    course!!.courseThumbnail
                ),
                course!!.courseName, courseViewModel.getTotalPriceInDouble(course, studyMaterialSelected, 0)
            )

            // A featured discount chosen on the dashboard sends its coupon code automatically. The
            // reply reaches showDiscount, which is why paymentsBinding is assigned above before
            // this request.
            if (dashboardViewModel.selectedDiscountModel != null) {
                paymentViewModel.discount(
                    videoCourseDetailFragment,
                    DiscountRequestModel(
                        DiscountModel(
                            dashboardViewModel
                                .selectedDiscountModel
                        ).couponCode, "",
                        PurchaseType.Course
                            .key.toString(), course!!.id
                    )
                )
            }
            paymentsDialog!!.setOnDismissListener(DialogDismissListener2(this, 6))
            paymentsBinding.applyCoupon.setOnClickListener(
                VideoActionClickListener(
                    this,
                    2
                )
            )
            paymentsBinding.submitCoupon.setOnClickListener(
                VideoControlClickListener(
                    this,
                    2
                )
            )
            paymentsBinding.razorpayLayout.setOnClickListener(RefreshClickListener(this, 14))
            // The Play billing option shows only when that billing mode is on.
            paymentsBinding.playBilling.visibility =
                if (AppUtils.isGooglePlayBilling()) View.VISIBLE else View.GONE
            paymentsBinding.razorpayLayout.visibility =
                if (AppUtils.isOnlinePayDisabled()) View.GONE else View.VISIBLE
            paymentsBinding.playBilling.setOnClickListener(VideoActionClickListener(this, 3))
            paymentsBinding.razorpayLayout.visibility = View.VISIBLE
            // The installment option hides when installmentAmount is empty, "-1" or "0", and shows
            // for any other value.
            paymentsBinding.bharatxLayout.visibility = if (AppUtils.isNullOrEmpty(course!!.installmentAmount) ||
                course!!.installmentAmount == "-1"
            ||
                course!!.installmentAmount == "0"
            ) View.GONE else View.VISIBLE
            paymentsBinding.bharatxLayout.setOnClickListener(VideoControlClickListener(this, 3))
            if (!paymentsDialog!!.isShowing) {
                paymentsDialog!!.show()
            }
        }
    }

    override fun hideCourseProgress() {
        // This needs the payment sheet's binding, so it is only valid after showPaymentOptions has
        // built the built-in sheet.
        hideLoading()
        paymentsBinding.loading.visibility = View.VISIBLE
        paymentsBinding.applyCoupon.visibility = View.GONE
    }

    override fun showCourseEmpty() {
        showEmptyState()
    }

    override fun showCourseError() { }

    override fun close() {
        // Closing starts MainActivity from the host activity.
        startActivity(Intent(activity, MainActivity::class.java))
    }

    override fun showFeaturedDiscounts(offers: MutableList<FeaturedDiscountDataModel>?) {
        // A null or empty list hides the offers row. Otherwise the adapter gets this fragment,
        // which implements FeaturedDiscountView.
        if (!AppUtils.isListEmpty(offers)) {
            binding.offers.visibility = View.VISIBLE
            val adapter = OfferAdapter(this, offers!!)
            app.util2.TextHelpers.setLinearLayout(
                0, false, binding
                    .offers
            )
            binding.offers.adapter = adapter
        } else {
            binding.offers.visibility = View.GONE
        }
    }
}
