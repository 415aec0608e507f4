/*
 * Shows one course taken from FolderCourseViewModel: its title, description, price with an
 * optional struck-through MRP, a demo video (YouTube fragment, ExoPlayer for other URLs, or a
 * thumbnail when there is none), and its faculty, FAQ and featured-offer sections. The view models
 * answer through the view callback interfaces this fragment implements, and those callbacks fill
 * adapters or switch sections on and off. Buying runs onBuyClicked, then showPricingPlans, then
 * onPlanSelected when plans exist, then proceedToPurchase, which opens an upsell sheet, a combo
 * sheet or the book order screen, or goes to showCustomPayment. Choices travel between these steps
 * in the selection fields and in shared preference keys. onViewCreated must run before onResume,
 * onStop or any purchase step, because they read the lateinit course and player fields it sets.
 */
package app.ui

import android.content.Intent
import android.graphics.Paint
import android.net.Uri
import android.os.Bundle
import android.util.ArrayMap
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast
import androidx.core.content.res.ResourcesCompat
import androidx.core.widget.NestedScrollView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.acharya.classes.R
import com.tornevo.core.activity.BookOrderDetailActivity
import com.tornevo.core.activity.FolderCourseExploreActivity
import com.tornevo.core.activity.PaymentFormActivity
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
import com.tornevo.core.viewmodel.FolderCourseViewModel
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.extractor.DefaultExtractorsFactory
import com.google.android.exoplayer2.source.ProgressiveMediaSource
import com.google.android.exoplayer2.ui.AspectRatioFrameLayout
import com.google.android.exoplayer2.ui.PlayerView
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.youtube.player.YouTubeInitializationResult
import com.google.android.youtube.player.YouTubePlayer
import com.google.android.youtube.player.YouTubePlayerSupportFragmentX
import com.google.gson.Gson
import com.razorpay.R as RazorpayR
import app.adapter.ClickActionHandler as AdapterClickActionHandler
import app.adapter.PdfRowClickListener
import app.adapter.CourseUpSellAdapter
import app.adapter.FacultyAdapter
import app.adapter.FaqAdapter
import app.adapter.OfferAdapter
import app.adapter.PricingPlanAdapter
import app.adapter.ViewClickDispatcher
import app.binding.CourseUpsellDialogBinding
import app.binding.ComboBookBinding
import app.binding.FolderCourseDetailBinding
import app.binding.PaymentDialogBinding
import app.callback2.CustomOrderView
import app.callback2.DiscountView
import app.callback2.FacultyView
import app.callback2.FaqView
import app.callback2.FeaturedDiscountView
import app.callback2.MessageView2
import app.config.AppConfig
import app.html.HtmlTextHelper
import app.listeners.ClickActionHandler
import app.listeners.CheckoutActivity
import app.listeners.DialogDismissListener2
import app.support.InterestedPaymentDialog
import app.support.PlayBillingHelper
import app.util2.AppUtils
import app.util2.YoutubeConfig

/**
 * Acts as the callback target for discount, custom order, FAQ, faculty, featured discount and
 * message results, and as the listener for pricing plan and upsell rows. Results can arrive in any
 * order after onViewCreated starts the requests.
 */
class FolderCourseDetailFragment : BasePaymentFragment(), DiscountView, CustomOrderView,
    PricingPlanAdapter.PricingPlanListener,
    CourseUpSellAdapter.CourseUpSellListener, FeaturedDiscountView,
    FaqView, FacultyView, MessageView2 {

    /**
     * Built by hand in onCreateView, so no view can be touched before that method has run.
     */
    lateinit var binding: FolderCourseDetailBinding
    /**
     * Scoped to this fragment through ViewModelProvider(this) in onViewCreated, like the three
     * view models below it; its getSelectedCourse supplies courseModel.
     */
    lateinit var folderCourseViewModel: FolderCourseViewModel
    lateinit var courseViewModel: CourseViewModel
    lateinit var faqViewModel: FAQViewModel
    lateinit var facultyViewModel: FacultyViewModel
    lateinit var faqAdapter: FaqAdapter
    lateinit var facultyAdapter: FacultyAdapter
    /**
     * The YouTube child fragment is looked up in onViewCreated. It is initialized there and again
     * on every onResume when the demo is a YouTube id.
     */
    lateinit var youTubePlayerFragment: YouTubePlayerSupportFragmentX
    /**
     * Assigned only on the YouTube branch of onViewCreated. onResume uses it only on that same
     * branch, so it is set whenever it is read.
     */
    lateinit var onInitializedListener: CourseVideoInitListener
    /**
     * Inflated anew each time showCustomPayment builds the payment sheet. showDiscount and
     * hideCourseProgress write into the most recent one, so they need that sheet to have been
     * built first.
     */
    lateinit var paymentsBinding: PaymentDialogBinding
    /**
     * The full-screen icon inside the PlayerView's controls. playDirectVideo hides it each time a
     * direct video starts.
     */
    lateinit var fullScreenButton:ImageView
    /**
     * Set once in onViewCreated. onResume and onStop read it, so they must not run before that
     * point.
     */
    lateinit var courseModel: CourseModel
    /**
     * Stays null until showCustomPayment builds the payment sheet. It is the only dialog that
     * dismissDialogs closes.
     */
    @JvmField var paymentDialog: BottomSheetDialog? = null
    /**
     * Null while no direct video is loaded. Pause and destroy release it and set it back to null,
     * and playDirectVideo builds a new one.
     */
    var exoPlayer: ExoPlayer? = null
    var isPlayerReady: Boolean = false
    /**
     * 0 (DEFAULT_FLAG) or 1. proceedToPurchase sets it to 1 when study material is compulsory, and
     * showCustomPayment sends it as a string in the order.
     */
    @JvmField var studyMaterialSelected = DEFAULT_FLAG
    /**
     * Same 0/1 scheme as studyMaterialSelected. It becomes 1 when the course's book is compulsory.
     */
    @JvmField var bookSelected = DEFAULT_FLAG
    /**
     * Created in showPricingPlans only when the course has pricing plans. onPlanSelected dismisses
     * it.
     */
    lateinit var pricingPlansDialog: BottomSheetDialog
    lateinit var upSellDialog: BottomSheetDialog
    /**
     * Holds the upsell sheet's views, so that onUpSellChecked can rewrite its total line.
     */
    lateinit var upSellBinding: CourseUpsellDialogBinding
    /**
     * Maps each checked upsell id to its discount price string. It is replaced by an empty map
     * each time the upsell sheet opens, summed in onUpSellChecked, and sent as keys and JSON in
     * the interested-payment model.
     */
    @JvmField var upSellPrices=ArrayMap<String, String>()
    /**
     * Built in onViewCreated. The cast requires the host activity to implement CheckoutActivity.
     */
    lateinit var paymentHelper: PlayBillingHelper

    /**
     * Casts the host to FolderCourseExploreActivity, so any other host throws ClassCastException.
     * The price string must parse as a double, and the two flags are converted to ints before the
     * order starts.
     */
    override fun showCustomOrder(orderModel: CustomOrderModel) {
        (activity as FolderCourseExploreActivity).startCustomOrder(
            requireActivity(),
            orderModel.itemId,
            orderModel.itemType,
            orderModel.itemName,
            orderModel.price.toDouble(),
            orderModel.isStudyMaterialSelected.toInt(),
            orderModel.isBookSelected.toInt()
        )
    }

    override fun showCustomOrderEmpty() {}

    override fun showCourseEmpty() {
            showEmptyState()
    }

    override fun showSuccess(message: String) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
    }

    override fun showFailure(s: String) {
        Toast.makeText(context, s, Toast.LENGTH_SHORT).show()
    }

    /**
     * Inflates the layout and looks up every view the binding needs, failing at once when one is
     * missing rather than later on first use.
     */
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val inflate: View = inflater.inflate(R.layout.folder_new_course_detail_fragment_layout, container, false)

        // Every child of the layout is required; a missing one is reported by its resource name
        fun <T : View> requireChild(id: Int): T = inflate.findViewById<T>(id)
            ?: throw NullPointerException("Missing required view with ID: " + inflate.resources.getResourceName(id))

        // The bottom layout, the free button and the scroll view are looked up only so that
        // inflation fails if they are absent; their results are not kept.
        requireChild<RelativeLayout>(R.id.bottom_layout)
        val courseDetailBuy = requireChild<Button>(R.id.course_detail_buy)
        val courseDetailDescription = requireChild<TextView>(R.id.course_detail_description)
        val coursePrice = requireChild<TextView>(R.id.course_detail_price)
        val discountRange = requireChild<TextView>(R.id.discount_range)
        val facultyLayout = requireChild<LinearLayout>(R.id.faculty_layout)
        val facultyRecycler = requireChild<RecyclerView>(R.id.faculty_recycler)
        val faqLayout = requireChild<LinearLayout>(R.id.faq_layout)
        val faqRecycler = requireChild<RecyclerView>(R.id.faq_recycler)
        requireChild<Button>(R.id.free)
        val imageOutline = requireChild<FrameLayout>(R.id.image_outline)
        val installmentBuy = requireChild<Button>(R.id.installment_buy)
        val mrp = requireChild<TextView>(R.id.mrp)
        val offers = requireChild<RecyclerView>(R.id.offers)
        val physicalBook = requireChild<LinearLayout>(R.id.physical_book)
        val playVideo = requireChild<ImageButton>(R.id.playVideo)
        val playerLayout = requireChild<RelativeLayout>(R.id.player_layout)
        val playerView = requireChild<PlayerView>(R.id.player_view)
        requireChild<NestedScrollView>(R.id.scroll)
        val thumbnail = requireChild<ImageView>(R.id.thumbnail)
        // The id comes from the Razorpay library's R class. The lookup still fails unless the
        // inflated layout has a view with that id.
        val title = requireChild<TextView>(RazorpayR.id.title)
        val webviewlayout = requireChild<RelativeLayout>(R.id.web_viewlayout)

        // The arguments are positional and must follow FolderCourseDetailBinding's constructor
        // order. The cast requires the layout's root to be a RelativeLayout.
        binding = FolderCourseDetailBinding(
            inflate as RelativeLayout,
            courseDetailBuy,
            courseDetailDescription,
            coursePrice,
            discountRange,
            facultyLayout,
            facultyRecycler,
            faqLayout,
            faqRecycler,
            imageOutline,
            installmentBuy,
            mrp,
            offers,
            physicalBook,
            playVideo,
            playerLayout,
            playerView,
            thumbnail,
            title,
            webviewlayout
        )
        return binding.root
    }

    /**
     * Closes the payment sheet and frees the player when the fragment goes away for good. The
     * release is repeated here in case pause did not run first.
     */
    override fun onDestroy() {
        super.onDestroy()
        dismissDialogs()
        if (exoPlayer!=null) {
            exoPlayer?.release()
            exoPlayer = null
        }
    }

    /**
     * Releasing the player on pause means a direct video starts over from its beginning on resume,
     * because onResume builds a fresh player.
     */
    override fun onPause() {
        super.onPause()
        if (exoPlayer!=null) {
            exoPlayer?.release()
            exoPlayer = null
        }
        dismissDialogs()
    }

    /**
     * Restarts the demo after every return to the foreground. On first display this follows
     * onViewCreated, which has already started it. playDirectVideo releases any existing player
     * first, so only one player remains.
     */
    override fun onResume() {
        super.onResume()

        if (!AppUtils.isNullOrEmpty(courseModel.courseDemoVideo)) {
            if (isValidYoutubeId(courseModel.courseDemoVideo)) {
                youTubePlayerFragment.initialize(YoutubeConfig.API_KEY, onInitializedListener)
            } else {
                playDirectVideo(courseModel.courseDemoVideo)
            }
        }
    }

    /**
     * For a YouTube demo, the child fragment's onDestroy is called on every stop. onResume
     * initializes it again later.
     */
    override fun onStop() {
        super.onStop()
        if (!AppUtils.isNullOrEmpty(courseModel.courseDemoVideo)) {
            if (isValidYoutubeId(courseModel.courseDemoVideo)) {
               youTubePlayerFragment.onDestroy()
            }
        }
        dismissDialogs()
    }

    /**
     * Order matters here. The view models must exist before courseModel is read, and
     * fullScreenButton must be found before its listener is set and before playDirectVideo hides
     * it.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        folderCourseViewModel = ViewModelProvider(this)[FolderCourseViewModel::class.java]
        courseViewModel = ViewModelProvider(this)[CourseViewModel::class.java]
        faqViewModel = ViewModelProvider(this)[FAQViewModel::class.java]
        facultyViewModel = ViewModelProvider(this)[FacultyViewModel::class.java]

        youTubePlayerFragment =
            childFragmentManager.findFragmentById(R.id.youtube_player_view) as YouTubePlayerSupportFragmentX
        courseModel = folderCourseViewModel.getSelectedCourse()
        // The non-null assertion throws if the PlayerView's controller layout has no
        // exo_fullscreen_icon.
        fullScreenButton = binding.playerView.findViewById<ImageView>(R.id.exo_fullscreen_icon)!!
        paymentHelper = PlayBillingHelper(requireActivity() as CheckoutActivity, this)

        // Posts a demo lead only for courses whose isPaid is exactly the string "0".
        if (courseModel.isPaid=="0") {
            dashboardViewModel.postDemoLeads(courseModel.id, "10", "1")
        }

        binding.title.text = courseModel.courseName
        HtmlTextHelper.setHtml(courseModel.courseDescription, binding.courseDetailDescription)

        // The installment button is shown only when showEmiPay equals 1; any other value hides it.
        binding.installmentBuy.visibility = if (courseModel.showEmiPay==1) View.VISIBLE else View.GONE

        // The label uses the true form of getDisplayPrice. The MRP check below parses the false
        // form as a whole number instead.
        binding.coursePrice.text =
            "₹ " + AppUtils.getDisplayPrice(
                courseModel.price,
                courseModel.priceWithoutGst, true
            ) + "/-"

        fullScreenButton.setOnClickListener(FolderClickListener(this,0))

        // Strike-through MRP and discount are shown only when the MRP is set, nonzero and greater
        // than the price without GST, for example MRP 1500 against 1000. A value that is not a
        // whole number, such as "EMI - 500", hides them.
        val shownPrice = AppUtils.getDisplayPrice(courseModel.price, courseModel.priceWithoutGst, false).toIntOrNull()
        if (!AppUtils.isNullOrEmpty(courseModel.mrp) && "0" != courseModel.mrp && shownPrice != null && (courseModel.mrp.toIntOrNull() ?: 0) > shownPrice) {
            binding.mrp.visibility = View.VISIBLE
            binding.discountRange.visibility = View.VISIBLE
            binding.mrp.text = "₹ " + courseModel.mrp + "/-"
            binding.mrp.paintFlags = binding.mrp.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
            // The percentage is computed from the MRP and the course's price field, while the test
            // above compared the MRP with the price without GST.
            binding.discountRange.text =
                AppUtils.getDiscountPercent(courseModel.mrp, courseModel.price)
        } else {
            binding.mrp.visibility = View.GONE
            binding.discountRange.visibility = View.GONE
        }

        // The physical-book row follows the same config switch that sends buyers to
        // PaymentFormActivity in showCustomPayment.
        binding.physicalBook.visibility =
            if (AppConfig.isCustomPaymentEnabled()) View.VISIBLE else View.GONE
        binding.courseDetailBuy.text = AppConfig.getBuyButtonText()
        binding.courseDetailBuy.setEnabled(true)

        // A course whose isPaid is "1" gets no buy button. For the others, price strings "-10" and
        // "-3" also hide it; these are plain string comparisons, not numeric ones.
        if ("1" == courseModel.isPaid) {
            binding.courseDetailBuy.visibility = View.GONE
        } else {
            if (courseModel.price == "-10" || courseModel.price == "-3") binding.courseDetailBuy.visibility =
                View.GONE else binding.courseDetailBuy.visibility = View.VISIBLE
        }

        binding.courseDetailBuy.setOnClickListener(CourseBuyClickListener(this,0))
        binding.installmentBuy.setOnClickListener(AdapterClickActionHandler(this,24))

        // There are three cases. No demo shows the cached thumbnail. A value that passes
        // isValidYoutubeId goes to the YouTube fragment. Anything else is treated as a media URL
        // for ExoPlayer.
        if (AppUtils.isNullOrEmpty(courseModel.courseDemoVideo)) {
            binding.webviewlayout.visibility = View.GONE
            binding.playerLayout.visibility = View.GONE
            binding.imageOutline.visibility = View.VISIBLE

            Glide.with(requireActivity()).load(courseModel.courseThumbnail)
                .diskCacheStrategy(DiskCacheStrategy.ALL).into(binding.thumbnail)


        } else if (isValidYoutubeId(courseModel.courseDemoVideo)) {
            binding.playerLayout.visibility = View.GONE
            binding.webviewlayout.visibility = View.VISIBLE
            var videoId = courseModel.courseDemoVideo.substring(
                courseModel.courseDemoVideo.lastIndexOf("=") + 1
            )
            if (videoId.length == courseModel.courseDemoVideo.length || videoId.isEmpty()) {
                videoId = courseModel.courseDemoVideo.substring(
                    courseModel.courseDemoVideo.lastIndexOf("/") + 1
                )
            }
            onInitializedListener = CourseVideoInitListener(videoId,this)
            youTubePlayerFragment.initialize(
                YoutubeConfig.API_KEY,
                onInitializedListener
            )


        } else {
            binding.webviewlayout.visibility = View.GONE
            binding.playerLayout.visibility = View.VISIBLE
            playDirectVideo(courseModel.courseDemoVideo)

        }

        // The offers list stays hidden until showFeaturedDiscounts reports a non-empty result.
        binding.offers.visibility = View.GONE
        // Both adapters start empty. showFaculty and showFaqs hand them data when the requests
        // below answer.
        facultyAdapter = FacultyAdapter()
        binding.facultyRecycler.layoutManager = LinearLayoutManager(
            requireContext(),
            LinearLayoutManager.HORIZONTAL, false
        )
        binding.facultyRecycler.adapter = facultyAdapter
        faqAdapter = FaqAdapter()
        binding.faqRecycler.layoutManager = LinearLayoutManager(
            requireContext(),
            LinearLayoutManager.VERTICAL, false
        )
        binding.faqRecycler.adapter = faqAdapter

        // The answer comes back through showFeaturedDiscounts, which fills the offers list.
        dashboardViewModel.getFeaturedDiscountsByCourseId(
            this,
            courseModel.id,
            true
        )


            // The results arrive through showFaqs and showFaculty, which show or hide their
            // sections.
            faqViewModel.getFAQs(courseModel.id,true,this, false)
            facultyViewModel.getFaculties(courseModel.id,true,this, false)

    }

    /**
     * Builds a new player for a single progressive media file, after releasing any previous one so
     * that only one player holds the decoder and the network. playWhenReady is set before prepare,
     * so playback begins as soon as enough data is buffered. The false argument to setMediaSource
     * keeps the start position instead of resetting it.
     */
    fun playDirectVideo(url:String) {
        exoPlayer?.release()
        exoPlayer = ExoPlayer.Builder(requireContext()).build()
        binding.playerView.player =exoPlayer
        val mediaUri = Uri.parse(url)
        val dataSourceFactory = DefaultDataSourceFactory(requireContext(), "sample_user")
        val extractorsFactory = DefaultExtractorsFactory()
        val mediaItem = MediaItem.fromUri(mediaUri)
        val mediaSource = ProgressiveMediaSource.Factory(dataSourceFactory, extractorsFactory)
            .createMediaSource(mediaItem)

        exoPlayer!!.playWhenReady = true
        binding.playerView.useController = true
        exoPlayer!!.setMediaSource(mediaSource, false)
        exoPlayer!!.prepare()
        binding.playerView.resizeMode=AspectRatioFrameLayout.RESIZE_MODE_FIT
        fullScreenButton.visibility=View.GONE
    }

    /**
     * Holds the video id and the fragment that owns it. The same instance is passed again from
     * onResume, so each initialization cues the same video.
     */
    class CourseVideoInitListener(val videoId: String, val parent:FolderCourseDetailFragment) :
        YouTubePlayer.OnInitializedListener {
        /**
         * cueVideo loads the video without starting it, and play() then starts it. The play button
         * is wired only after initialization succeeds, so it does nothing before that.
         */
        override fun onInitializationSuccess(
            provider: YouTubePlayer.Provider,
            youTubePlayer: YouTubePlayer,
            result: Boolean
        ) {
            youTubePlayer.cueVideo(videoId)
            youTubePlayer.play()
            parent.binding.playVideo.setOnClickListener {
                youTubePlayer.play()
            }
            youTubePlayer.setPlaybackEventListener(BindingVisibilityListener(parent))
        }

        /**
         * Failure is ignored, so the YouTube area stays visible without a video.
         */
        override fun onInitializationFailure(
            provider: YouTubePlayer.Provider,
            youTubeInitializationResult: YouTubeInitializationResult
        ) {
        }

    }

    /**
     * A null or empty list hides the whole faculty section; otherwise the section is shown and the
     * list goes to the adapter made in onViewCreated.
     */
    override fun showFaculty(facultyModels: List<FacultyDataModel>) {
        if (AppUtils.isListEmpty(facultyModels)) {
            binding.facultyLayout.visibility = View.GONE
        } else {
            binding.facultyLayout.visibility = View.VISIBLE
            facultyAdapter.addFaculties(facultyModels)
        }
    }

    /**
     * Follows the same rule as showFaculty: a null or empty list hides the FAQ section.
     */
    override fun showFaqs(faqModels: List<FAQDataModel>) {
        if (AppUtils.isListEmpty(faqModels)) {
            binding.faqLayout.visibility = View.GONE
        } else {
            binding.faqLayout.visibility = View.VISIBLE
            faqAdapter.addFaqs(faqModels)
        }
    }

    /**
     * Writes the coupon result into paymentsBinding. The discount request is made in
     * showCustomPayment after that binding is inflated, so the sheet exists when this callback
     * arrives.
     */
    override fun showDiscount(discountDataModel: DiscountModel) {
            showEmptyState()
            applyCoupon(paymentsBinding, discountDataModel)
    }

    /**
     * A course without plans goes straight to proceedToPurchase with the plan id "-1", the same
     * default that showCustomPayment reads back from preferences. Otherwise a new sheet is built
     * on every call and lists the plans, and choosing one calls onPlanSelected.
     */
    fun showPricingPlans() {
        if (AppUtils.isListEmpty(courseModel.pricingPlans)) {
            proceedToPurchase("-1")
        } else {
            val pricingPlanAdapter = PricingPlanAdapter(courseModel, this)
            pricingPlansDialog = BottomSheetDialog(context, R.style.SheetDialog)
            val bottomSheetPricingPlanBinding =
                app.binding.SingleChildBinding.inflatePricingPlanSheet(layoutInflater)

            pricingPlansDialog.setContentView(bottomSheetPricingPlanBinding.c())
            (bottomSheetPricingPlanBinding.d as RecyclerView).layoutManager =
                LinearLayoutManager(activity)
            (bottomSheetPricingPlanBinding.d as RecyclerView).adapter = pricingPlanAdapter

            // The dialog was just created, so this check is false only if show was somehow
            // triggered during setup.
            if (!pricingPlansDialog.isShowing) {
                pricingPlansDialog.show()
            }
        }
    }

    /**
     * Rebuilds the total from scratch on every toggle: the course price plus the discount price of
     * every checked upsell. For example, a price of 1000 with upsells of 200 and 300 checked gives
     * 1500, and unchecking the 300 one gives 1200. Checking the same id twice overwrites its
     * entry, so it is counted once. All of these strings must parse as integers.
     */
    override fun onUpSellChecked(upSellModel: CourseUpSellModel, checked: Boolean,courseModel: CourseModel) {
            if (checked){
                upSellPrices[upSellModel.id]=upSellModel.discountPrice
                var b=courseModel.price.toInt()
                upSellPrices.values.forEach{
                    b+=it.toInt()
                }
                (upSellBinding.finalPriceView as TextView).text = "Total Price : ₹ " + b
            }else{
                upSellPrices.remove(upSellModel.id)
                var b=courseModel.price.toInt()
                upSellPrices.values.forEach{
                    b+=it.toInt()
                }
                (upSellBinding.finalPriceView as TextView).text = "Total Price : ₹ " + b
            }
    }

    /**
     * Clears any stored installment model, records the purchase notification, and then opens the
     * plan step.
     */
    fun onBuyClicked() {
        run {
            AppUtils.getPrefs(activity).edit().putString("COURSE_INSTALLMENT_MODEL", null)
                .apply()
            AppUtils.saveAndShowPurchaseNotification(
                requireActivity(),
                PurchaseNotificationModel(
                    courseModel.courseName,
                    courseModel.id,
                    courseModel.courseThumbnail,
                    courseModel.price,
                    courseModel.mrp,
                    courseModel.test_series_id,
                    PurchaseType.FolderCourse
                )
            )
            // A negative price blocks purchase only for unpaid courses. For example, price "-3"
            // with isPaid "0" shows the invalid-price toast. The return leaves onBuyClicked
            // because run is inline. The price must parse as an integer.
            if (courseModel.price.toInt() < 0) {
                if ("0" == courseModel.isPaid.toString()) {
                    Toast.makeText(
                        activity,
                        AppUtils.getString(R.string.price_invalid), Toast.LENGTH_SHORT
                    ).show()
                    return
                }
            }
            showPricingPlans()
        }
    }

    /**
     * Stores the chosen plan as JSON before passing its id on. proceedToPurchase then stores that
     * id under a separate key.
     */
    override fun onPlanSelected(
        courseModel: CourseModel,
        coursePricingPlanModel: CoursePricingPlansModel
    ) {
        if (pricingPlansDialog.isShowing) pricingPlansDialog.dismiss()
        sharedPrefs.edit().putString(
            "COURSE_SELECTED_PRICE_PLAN_MODEL",
            Gson().toJson(coursePricingPlanModel)
        )
            .apply()
        proceedToPurchase(coursePricingPlanModel.id)
    }

    /**
     * Saves the plan id for showCustomPayment to read, then picks the next step. Upsells come
     * first. Then compulsory study material goes straight to payment, optional study material
     * opens a combo sheet, a compulsory book opens the book order screen, an optional book opens a
     * combo sheet, and a course with none of these goes straight to payment.
     */
    fun proceedToPurchase(pricingPlanId: String) {
        sharedPrefs.edit().putString("COURSE_SELECTED_PRICE_PLAN_ID", pricingPlanId)
            .apply()

        AppUtils.saveAndShowPurchaseNotification(
            context,
            PurchaseNotificationModel(
                courseModel.courseName,
                courseModel.id,
                courseModel.courseThumbnail,
                courseModel.price,
                courseModel.mrp,
                courseModel.test_series_id,
                PurchaseType.FolderCourse
            )
        )
        if (AppUtils.isListEmpty(courseModel.upSellModelList)) {
            if (AppUtils.hasStudyMaterial(courseModel) && courseModel.studyMaterialCompulsory != null && courseModel.studyMaterialCompulsory == "1") {
                // Marks study material as taken before payment, so the order sent by
                // showCustomPayment carries the flag "1".
                studyMaterialSelected = 1
                showCustomPayment(courseModel)
            } else {
                if (AppUtils.hasStudyMaterial(courseModel)) {
                    val comboBookLayoutBinding =
                        ComboBookBinding.inflate(layoutInflater)
                    val comboBookDialog =
                        BottomSheetDialog(requireContext(), R.style.SheetDialog)
                    comboBookDialog.setContentView(comboBookLayoutBinding.root)
                    comboBookDialog.setCanceledOnTouchOutside(true)

                    // In the study-material sheet the original price is struck through and the
                    // discount price goes in the heading.
                    comboBookLayoutBinding.titleText.text = courseModel.studyMaterial.title
                    comboBookLayoutBinding.priceText.text = courseModel.studyMaterial.price
                    comboBookLayoutBinding.priceText.paintFlags =
                        comboBookLayoutBinding.priceText.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
                    comboBookLayoutBinding.headingText.text =
                        courseModel.studyMaterial.discountPrice
                    Glide.with(this).load(courseModel.studyMaterial.image)
                        .placeholder(
                            ResourcesCompat.getDrawable(
                                resources,
                                R.drawable.sample_image_placeholder,
                                requireActivity().theme
                            )
                        ).error(
                            ResourcesCompat.getDrawable(
                                resources, R.drawable.sample_image_placeholder,
                                requireActivity().theme
                            )
                        )
                        .into(comboBookLayoutBinding.image)

                    comboBookLayoutBinding.proceedButton.setOnClickListener(
                        CourseOrderClickListener(
                            comboBookDialog,
                            this,
                            courseModel
                        )
                    )
                    comboBookLayoutBinding.skipButton.setOnClickListener(
                        CourseBuyDialogListener(
                            comboBookDialog,
                            this,
                            courseModel
                        )
                    )
                    if (!comboBookDialog.isShowing) {
                        comboBookDialog.show()
                    }
                } else if (AppUtils.hasBook(courseModel)) {
                    // The course is stored in courseViewModel before either book branch, so the
                    // book screens can read it.
                    courseViewModel.setSelectedCourse(courseModel)
                    if (courseModel.bookCompulsory != null && courseModel.bookCompulsory == "1") {
                        bookSelected = 1
                        val extras = Bundle()
                        // The course id must parse as an integer, or this throws before the book
                        // order screen opens.
                        extras.putInt("id", courseModel.id.toInt())
                        extras.putInt("itemType", PurchaseType.FolderCourse.key)
                        extras.putString("courseName", courseModel.courseName)
                        extras.putString(
                            "amount",
                            AppUtils.getTotalBookPrice(courseModel)
                        )
                        extras.putInt("isBookSelected", 1)
                        val intent = Intent(
                            requireContext(),
                            BookOrderDetailActivity::class.java
                        )
                        intent.putExtras(extras)
                        startActivity(intent)
                    } else {
                        val comboBookLayoutBinding =
                            ComboBookBinding.inflate(layoutInflater)
                        val comboBookDialog =
                            BottomSheetDialog(requireContext(), R.style.SheetDialog)
                        comboBookDialog.setContentView(comboBookLayoutBinding.root)
                        comboBookDialog.setCanceledOnTouchOutside(true)

                        comboBookLayoutBinding.titleText.text = courseModel.bookModel.title
                        comboBookLayoutBinding.priceText.text = courseModel.bookModel.price
                        // Unlike the study-material sheet, the book sheet shows a single price
                        // with no heading or price image.
                        comboBookLayoutBinding.headingText.visibility = View.GONE
                        comboBookLayoutBinding.priceImage.visibility = View.GONE
                        Glide.with(this).load(courseModel.bookModel.image)
                            .placeholder(
                                ResourcesCompat.getDrawable(
                                    resources,
                                    R.drawable.sample_image_placeholder,
                                    requireActivity().theme
                                )
                            ).error(
                                ResourcesCompat.getDrawable(
                                    resources, R.drawable.sample_image_placeholder,
                                    requireActivity().theme
                                )
                            )
                            .into(comboBookLayoutBinding.image)

                        comboBookLayoutBinding.proceedButton.setOnClickListener(
                            CourseOrderClickListener(
                                this,
                                comboBookDialog,
                                courseModel
                            )
                        )
                        comboBookLayoutBinding.skipButton.setOnClickListener(
                            CourseBuyDialogListener(
                                this,
                                comboBookDialog,
                                courseModel
                            )
                        )
                        if (!comboBookDialog.isShowing) {
                            comboBookDialog.show()
                        }
                    }
                } else {
                    showCustomPayment(courseModel)
                }
            }
        } else {
            // Every visit builds a fresh upsell sheet and clears upSellPrices, so upsells checked
            // earlier are dropped. The total line starts at the bare course price.
            upSellBinding=CourseUpsellDialogBinding.inflate(layoutInflater)
            val upSellAdapter=CourseUpSellAdapter(this,courseModel,ArrayMap())
            upSellDialog= BottomSheetDialog(context,R.style.SheetDialog)
            upSellDialog.setContentView(upSellBinding.relativeRoot)
            upSellDialog.setCanceledOnTouchOutside(true)
            upSellPrices=ArrayMap()
            (upSellBinding.upSellRecycler as RecyclerView).layoutManager=LinearLayoutManager(context)
            (upSellBinding.upSellRecycler as RecyclerView).adapter=upSellAdapter
            upSellAdapter.differ.submitList(courseModel.upSellModelList)
            (upSellBinding.finalPriceView as TextView).text="Total Price : ₹ "+courseModel.price
            (upSellBinding.proceedButton as Button).setOnClickListener(ViewClickDispatcher(this,courseModel,26))
            if (!upSellDialog.isShowing) {
                upSellDialog.show()
            }
        }
    }

    /**
     * Ends the purchase flow in one of three ways: an interested-payment dialog,
     * PaymentFormActivity, or an in-fragment payment sheet. The course and selection flags
     * gathered by earlier steps go into whichever is used.
     */
    fun showCustomPayment(courseModel: CourseModel) {
        if (AppConfig.isInterestedPaymentEnabled()) {
            val interestedPaymentDialog =
                InterestedPaymentDialog(requireContext())

            // The model is a Java class, so its fields are set one by one
            val interestedPayment = InterestedPaymentModel().apply {
                itemName = courseModel.courseName
                itemId = courseModel.id
                itemType = PurchaseType.FolderCourse.key.toString()
                amount = courseModel.price
                // The this@ label is needed because the model's own property with the same name
                // would otherwise be read inside apply.
                studyMaterialSelected = this@FolderCourseDetailFragment.studyMaterialSelected.toString()
                bookSelected = this@FolderCourseDetailFragment.bookSelected.toString()
                // When no upsells are checked, both upsell fields are empty strings rather than an
                // empty list or JSON object.
                upsellItems = if (!AppUtils.isMapEmpty(upSellPrices)) AppUtils.joinKeys(upSellPrices) else ""
                upsellPrice = if (!AppUtils.isMapEmpty(upSellPrices)) Gson().toJson(upSellPrices) else ""
                // The default "-1" matches the id that showPricingPlans stores for courses without
                // plans.
                pricingPlanId = sharedPrefs.getString("COURSE_SELECTED_PRICE_PLAN_ID","-1")!!
            }


            interestedPaymentDialog.show(interestedPayment)
        } else {


            // The order is built once and shared by both remaining paths through
            // customPaymentViewModel. The listeners on the payment sheet also receive it.
            val customOrderModel = CustomOrderModel(
                courseModel.id.toInt(),
                "0",
                PurchaseType.FolderCourse.key,
                courseModel.price,
                studyMaterialSelected.toString(),
                bookSelected.toString(),
                courseModel.courseName)
           customPaymentViewModel.setCurrentOrderModel(customOrderModel)

            if (AppConfig.isCustomPaymentEnabled()) {
                customPaymentViewModel.setPaymentDetailsModel(
                    PaymentDetailsModel(
                        courseModel.priceKicker,
                        courseModel.priceWithoutGst,
                        courseModel.courseThumbnail
                    )
                )
                startActivity(Intent(context, PaymentFormActivity::class.java))
            } else {
                // The discount state is reset before the new sheet is built. It is requested again
                // below only when a discount was selected on the dashboard.
                paymentViewModel.resetDiscountModel()
                paymentsBinding = PaymentDialogBinding.inflate(layoutInflater)
                paymentDialog = BottomSheetDialog(requireContext())
                paymentDialog!!.setContentView(paymentsBinding.root)
                paymentDialog!!.setCanceledOnTouchOutside(true)

                // The BharatX row appears only when the price text contains "EMI - ".
                paymentsBinding.bharatxLayout.visibility =
                    if (courseModel.price.contains("EMI - ")) View.VISIBLE else View.GONE
                paymentsBinding.razorpayLayout.visibility = View.VISIBLE

                AppUtils.bindPaymentDetails(
                    paymentsBinding,
                    PaymentDetailsModel(
                        courseModel.priceKicker,
                        courseModel.priceWithoutGst,
                        courseModel.courseThumbnail
                    ),
                    courseModel.courseName,
                    courseModel.price.toDouble()
                )
                // Re-applies the dashboard's selected discount by its coupon code for this order's
                // item type and id. The answer arrives through showDiscount.
                if (dashboardViewModel.selectedDiscountModel != null) {
                    val discountModel1 = DiscountModel(dashboardViewModel.selectedDiscountModel)
                    paymentViewModel.discount(
                        this,
                        DiscountRequestModel(
                            discountModel1.couponCode, "", customOrderModel.itemType.toString(),
                            customOrderModel.itemId.toString()
                        )
                    )
                }
                paymentDialog!!.setOnDismissListener(DialogDismissListener2(this,7))
                paymentsBinding.razorpayLayout.setOnClickListener(
                    ActionClickListener4(this, customOrderModel, 1)
                )
                paymentsBinding.playBilling.visibility =
                    if (AppUtils.isGooglePlayBilling()) View.VISIBLE else View.GONE
                // This assignment overrides the VISIBLE set above, so the Razorpay row's final
                // visibility depends only on the online-pay config.
                paymentsBinding.razorpayLayout.visibility =
                    if (AppUtils.isOnlinePayDisabled()) View.GONE else View.VISIBLE
                paymentsBinding.playBilling.setOnClickListener(CourseBuyClickListener(this, 1))
                paymentsBinding.bharatxLayout.setOnClickListener(
                    ClickActionHandler(
                        this,
                        courseModel,
                        customOrderModel,18
                    )
                )
                // With discounts enabled, the coupon fields are cleared and only the apply button
                // shows; otherwise the button is hidden.
                if (paymentViewModel.isDiscountEnabled) {
                    paymentsBinding.couponText.setText("")
                    paymentsBinding.discountText.text = ""
                    paymentsBinding.couponLayout.visibility = View.GONE
                    paymentsBinding.applyCoupon.visibility = View.VISIBLE
                } else {
                    paymentsBinding.applyCoupon.visibility = View.GONE
                }
                paymentsBinding.applyCoupon.setOnClickListener(FolderClickListener(this, 1))
                paymentsBinding.physicalBook.setOnClickListener(
                    PdfRowClickListener(this, customOrderModel,20))
                if (!paymentDialog!!.isShowing) {
                    paymentDialog!!.show()
                }
            }
        }
    }

    /**
     * Closes only the payment sheet. The plan, upsell and combo sheets are not dismissed here.
     * Pause, stop and destroy all call it.
     */
    fun dismissDialogs() {
        if (paymentDialog != null) {
            if (paymentDialog!!.isShowing) {
                paymentDialog!!.dismiss()
            }
        }
    }

    /**
     * A null or empty list hides the offers row. Otherwise a new horizontal adapter replaces the
     * old one on each call.
     */
    override fun showFeaturedDiscounts(featuredDiscountResponse: List<FeaturedDiscountDataModel>?) {
                if (!AppUtils.isListEmpty(featuredDiscountResponse)) {
                    binding.offers.visibility = View.VISIBLE
                    val offerAdapter =
                        OfferAdapter(this, featuredDiscountResponse!!)
                    binding.offers.layoutManager = LinearLayoutManager(
                        requireContext(),
                        LinearLayoutManager.HORIZONTAL, false
                    )
                    binding.offers.adapter = offerAdapter
                } else {
                    binding.offers.visibility = View.GONE
                }
    }

    /**
     * Stores the chosen offer as JSON under SELECTED_DISCOUNT_MODEL, then starts the purchase flow
     * at the plan step.
     */
    override fun showFeaturedDiscount(dataDTO: FeaturedDiscountDataModel) {
        sharedPrefs.edit().putString("SELECTED_DISCOUNT_MODEL", Gson().toJson(dataDTO)).apply()

        showPricingPlans()
    }

    /**
     * Reads paymentsBinding, so it relies on the payment sheet having been built by
     * showCustomPayment.
     */
    override fun hideCourseProgress() {
        hideLoading()
        paymentsBinding.couponMessageLayout.visibility = View.VISIBLE
        paymentsBinding.applyCoupon.visibility = View.GONE
    }

    // A YouTube video id is exactly 11 characters long
    fun isValidYoutubeId(s: String): Boolean {
        if (s.length == 11) return true
        return AppUtils.getYoutubeId(s).matches(Regex("[A-Za-z0-9_-]{11}"))
    }

    companion object {
        /**
         * The starting value of both selection flags; proceedToPurchase raises a flag to 1 only
         * when that item is compulsory.
         */
        const val DEFAULT_FLAG: Int = 0
    }
}
