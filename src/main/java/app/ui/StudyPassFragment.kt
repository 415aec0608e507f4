/*
 * Shows a study-pass screen with an image slider on top and a list of instructor entries below,
 * filled through callbacks from dashboardViewModel. onViewCreated connects the list to an
 * InstructorAdapter, asks for slider data, shows any cached stack list at once and then requests
 * page pageIndex, whose results come back through showStudyPassData. Slider data arrives through
 * showSliders, and showErrorPage rebuilds the slider from the slider data the view model already
 * holds. AppConfig.useCardSlider picks either a card slider or an auto-cycling SliderView and
 * hides the other. A scroll listener is created in onViewCreated and attached to the view tree
 * only between onStart and onStop.
 */
package app.ui

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.adapter.ActivitySliderAdapter
import app.adapter.InstructorAdapter
import app.adapter.SliderAdapter
import app.binding.ImageSliderView
import app.binding.PageLayoutBinding
import app.callback2.CourseCategoryView
import app.callback2.ErrorView
import app.callback2.SliderView2
import app.config.AppConfig
import app.text.StringUtils2
import app.util2.AppUtils
import com.tornevo.core.activity.MainActivity
import com.tornevo.core.model.CourseCategoryItem
import com.tornevo.core.model.SliderModel
import com.tornevo.core.model.StudyPassDataModel
import com.smarteist.autoimageslider.SliderView

/**
 * Implements the slider, category and error callback interfaces so the view model can hand results
 * straight back to this fragment.
 */
class StudyPassFragment : BasePaymentFragment(), SliderView2, CourseCategoryView, ErrorView {

    companion object {

        /**
         * Used both as the first page index and as the item count of an empty adapter.
         */
        const val ZERO = 0
    }

    lateinit var binding: PageLayoutBinding
    var hasNoTeachers = false
    lateinit var studyPassTeachersAdapter: InstructorAdapter
    /**
     * Set to true when a page of study-pass data comes back empty while the adapter still held
     * rows.
     */
    var sliderEmpty = false
    /**
     * Page sent to getStackList; when it is ZERO, showStudyPassData replaces the adapter's rows
     * instead of appending to them.
     */
    var pageIndex: Int = ZERO
    private lateinit var loadMoreScrollListener: LoadMoreScrollListener

    /**
     * Rebuilds the slider from the view model's stored data rather than from a fresh response, so
     * the header still shows when a request fails.
     */
    override fun showErrorPage() {
        val sliderData = dashboardViewModel.getSliderData()
        binding.pager.visibility = if (AppConfig.useCardSlider()) View.GONE else View.VISIBLE
        (binding.image as ImageSliderView).root.visibility = if (AppConfig.useCardSlider()) View.VISIBLE else View.GONE
        // With no stored slider data, the visibility toggles above still run but no adapter is
        // attached.
        if (!AppUtils.isListEmpty(sliderData)) {
            if (AppConfig.useCardSlider()) {
                val customSliderAdapter = SliderAdapter(sliderData)
                (binding.image as ImageSliderView).cardSlider.adapter = customSliderAdapter
            } else {
                val adapter: ActivitySliderAdapter = ActivitySliderAdapter(activity, sliderData, false)
                (binding.pager as SliderView).setSliderAdapter(adapter)
                (binding.pager as SliderView).setIndicatorAnimation(com.smarteist.autoimageslider.IndicatorView.animation.type.IndicatorAnimationType.WORM)
                (binding.pager as SliderView).setSliderTransformAnimation(com.smarteist.autoimageslider.SliderAnimations.SIMPLETRANSFORMATION)
                (binding.pager as SliderView).setAutoCycleDirection(2)
                (binding.pager as SliderView).setIndicatorSelectedColor(Color.WHITE)
                (binding.pager as SliderView).setIndicatorUnselectedColor(Color.GRAY)
                (binding.pager as SliderView).scrollTimeInSec = AppConfig.getSliderScrollTime()
                (binding.pager as SliderView).f()
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflated with no parent, and the root is returned for the fragment to attach.
        binding = PageLayoutBinding.inflate(inflater, null, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (binding.extra as RecyclerView).setLayoutManager(LinearLayoutManager(context))
        studyPassTeachersAdapter = InstructorAdapter(requireActivity() as MainActivity, false)
        (binding.extra as RecyclerView).adapter = studyPassTeachersAdapter
        // Slider results arrive later through showSliders or showErrorPage.
        dashboardViewModel.fetchStudyPassSlider(this, false)
        // Cached rows are painted first; with pageIndex at ZERO the fetch on the next line clears
        // and replaces them when it returns.
        if (!AppUtils.isListEmpty(dashboardViewModel.getCachedStackList())) showStudyPassData(dashboardViewModel.getCachedStackList() as ArrayList<StudyPassDataModel>)
        dashboardViewModel.getStackList( this, pageIndex)
        // Must be created here, before onStart registers it, or the lateinit field would be read
        // uninitialized.
        loadMoreScrollListener = LoadMoreScrollListener(this, 1)
    }

    override fun onStart() {
        super.onStart()
        // Listening on the view tree of binding.divider reports scroll changes anywhere in that
        // tree to the load-more listener.
        binding.divider.viewTreeObserver.addOnScrollChangedListener(loadMoreScrollListener)
    }

    override fun onStop() {
        // Removed before super.onStop so the listener is detached on every stop and is not added
        // twice on the next onStart.
        binding.divider.viewTreeObserver.removeOnScrollChangedListener(loadMoreScrollListener)
        super.onStop()
    }

    /**
     * Same switch between card slider and SliderView as in showErrorPage, but it takes a fresh
     * list and uses a fixed scroll time instead of AppConfig's value.
     */
    override fun showSliders(sliderModelList: List<SliderModel>) {
        binding.container.visibility = if (AppConfig.useCardSlider()) View.GONE else View.VISIBLE
        (binding.image as ImageSliderView).root.visibility = if (AppConfig.useCardSlider()) View.VISIBLE else View.GONE
        if (!AppUtils.isListEmpty(sliderModelList)) {
            if (AppConfig.useCardSlider()) {
                val customSliderAdapter = SliderAdapter(sliderModelList)
                (binding.image as ImageSliderView).cardSlider.adapter = customSliderAdapter
            } else {
                val adapter: ActivitySliderAdapter = ActivitySliderAdapter(activity, sliderModelList, true)
                (binding.pager as SliderView).setSliderAdapter(adapter)
                (binding.pager as SliderView).setIndicatorAnimation(com.smarteist.autoimageslider.IndicatorView.animation.type.IndicatorAnimationType.WORM)
                (binding.pager as SliderView).setSliderTransformAnimation(com.smarteist.autoimageslider.SliderAnimations.SIMPLETRANSFORMATION)
                (binding.pager as SliderView).setAutoCycleDirection(2)
                (binding.pager as SliderView).setIndicatorSelectedColor(Color.WHITE)
                (binding.pager as SliderView).setIndicatorUnselectedColor(Color.GRAY)
                (binding.pager as SliderView).scrollTimeInSec = 10
                (binding.pager as SliderView).f()
            }
        }
    }

    override fun showCourseCategories(stackCategories: List<CourseCategoryItem>) {
    }

    override fun showStudyPassData(stackList: ArrayList<StudyPassDataModel>) {
        // The list is hidden only when the new page is empty and nothing is already shown.
        if (AppUtils.isListEmpty(stackList) && studyPassTeachersAdapter.itemCount == ZERO) {
            (binding.extra as RecyclerView).visibility = View.GONE
            return
        }

        // Drops the adapter's last row before adding new rows; with 5 rows, index 4 is removed,
        // itemCount becomes 4, and notifying position 4 matches the removed index.
        if (studyPassTeachersAdapter.itemCount != ZERO) {
            hasNoTeachers = false
            val lastIndex: Int = studyPassTeachersAdapter.itemCount - 1
            studyPassTeachersAdapter.items.removeAt(lastIndex)
            studyPassTeachersAdapter.notifyItemRemoved(studyPassTeachersAdapter.itemCount)
        }

        if (!AppUtils.isListEmpty(stackList)) {
            (binding.extra as RecyclerView).visibility = View.VISIBLE
            // On the first page, every remaining row is cleared, so a cached list shown earlier is
            // replaced instead of duplicated.
            if (pageIndex == ZERO) {
                val size: Int = studyPassTeachersAdapter.itemCount
                studyPassTeachersAdapter.items.clear()
                studyPassTeachersAdapter.notifyItemRangeRemoved(ZERO, size)
            }
            // Drop the entry that points at this app's own API
            val yourPackName: String = StringUtils2.removeSuffix("https://backend.example/", "/")
            for (studyPassDataModel in stackList) {
                // Only the first matching entry with a non-empty picture is removed; the break
                // stops the loop right after the removal.
                if (studyPassDataModel.apiUrl == yourPackName && studyPassDataModel.picture.isNotEmpty()) {
                    stackList.remove(studyPassDataModel)
                    break
                }
            }
            studyPassTeachersAdapter.addModels(stackList)
        } else {
            // An empty page with rows already shown keeps those rows visible and only records the
            // flag.
            sliderEmpty = true
        }

    }
}
