/*
 * Shows the instructor entries the user has purchased, or an empty-state message when there are
 * none. onViewCreated sets up a fragment-scoped StudyPassViewModel and an InstructorAdapter, then
 * asks the view model for the purchased list, passing this fragment as the callback that receives
 * showStudyPassList.
 */
package app.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import app.adapter.InstructorAdapter
import app.callback2.StudyPassView2
import layouts.NoNetworkBinding
import app.util2.AppUtils
import com.tornevo.core.activity.MainActivity
import com.tornevo.core.model.CourseModel
import com.tornevo.core.model.StudyPassDataModel
import com.tornevo.core.viewmodel.StudyPassViewModel

class StudyPassPurchasesFragment : BasePaymentFragment(), StudyPassView2 {

    private lateinit var binding: NoNetworkBinding
    private lateinit var studyPassViewModel: StudyPassViewModel
    private lateinit var adapter: InstructorAdapter

    /**
     * Switches between the list and the empty-state view, so exactly one of them is visible after
     * each call.
     */
    override fun showStudyPassList(teachersList: List<StudyPassDataModel>) {
        if (!AppUtils.isListEmpty(teachersList)) {
            binding.purchasedTeachersList.visibility = View.VISIBLE
            binding.emptyState.root.visibility = View.GONE
            // Appends to whatever the adapter already holds; this method does not clear it first.
            adapter.addModels(teachersList)
        } else {
            binding.purchasedTeachersList.visibility = View.GONE
            binding.emptyState.root.visibility = View.VISIBLE
            binding.emptyState.messageText.text = "No Purchases"
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = NoNetworkBinding.inflate(inflater, null, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Scoped to this fragment, so the view model lives as long as the fragment does.
        studyPassViewModel = ViewModelProvider(this).get(StudyPassViewModel::class.java)
        val activity: MainActivity = (requireActivity() as MainActivity)
        adapter = InstructorAdapter(activity, true)
        binding.purchasedTeachersList.apply {

            layoutManager = LinearLayoutManager(requireContext())
            // Qualified with the fragment name because, inside apply, a bare adapter would refer
            // to the RecyclerView's own adapter property.
            adapter = this@StudyPassPurchasesFragment.adapter
        }

        // Results come back through showStudyPassList; the adapter and layout manager must already
        // be set, as they are above.
        studyPassViewModel.getPurchasedTeachersList(this)
    }

    override fun showPurchasedCourses(list: List<CourseModel>) {}

}
