/*
 * Shows a course's doubts and posts new ones. A post carries text, a selected exam and teacher,
 * and optionally a cropped image or a picked file. onViewCreated registers the activity-result
 * launchers and click handlers, then asks the view model for exams and teachers. The view model
 * answers through the DoubtView callbacks, which fill the spinners and the list. Crop results come
 * back through onActivityResult and are held as Base64 until the next post. The flags isMyDoubts,
 * hideHeading and postAnonymously must be set before onViewCreated reads them; onSaveInstanceState
 * and onCreate carry them across recreation.
 */
package app.ui

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.Toast
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import app.adapter.DoubtListAdapter
import app.binding.FragmentCustomDoubtsBinding
import app.callback2.DoubtView
import app.util2.AppUtils
import com.acharya.classes.R
import com.tornevo.core.Appx
import com.tornevo.core.activity.DoubtCommentActivity
import com.tornevo.core.activity.StreamingActivity
import com.tornevo.core.model.AddDoubtModel
import com.tornevo.core.model.AllRecordModel
import com.tornevo.core.model.DoubtCommentDataModel
import com.tornevo.core.model.DoubtExamDataModel
import com.tornevo.core.model.DoubtListDataModel
import com.tornevo.core.model.TeacherModel
import com.tornevo.core.viewmodel.CustomDoubtsViewModel
import com.google.gson.Gson
import com.karumi.dexter.Dexter
import com.karumi.dexter.MultiplePermissionsReport
import com.karumi.dexter.PermissionToken
import com.karumi.dexter.listener.PermissionDeniedResponse
import com.karumi.dexter.listener.PermissionGrantedResponse
import com.karumi.dexter.listener.PermissionRequest
import com.karumi.dexter.listener.multi.MultiplePermissionsListener
import com.karumi.dexter.listener.single.PermissionListener
import com.theartofdev.edmodo.cropper.CropImage
import com.theartofdev.edmodo.cropper.CropImageView
import androidx.activity.result.contract.ActivityResultContracts.RequestPermission
import androidx.activity.result.contract.ActivityResultContracts.TakePicture
import java.util.Objects
import java.util.stream.Collectors
import app.logging.Logger2
class CustomDoubtsFragment : BasePaymentFragment(), DoubtView, DoubtListAdapter.DoubtListener {

    companion object { const val DEFAULT_INDEX = 0 }

    lateinit var binding: FragmentCustomDoubtsBinding
    private lateinit var viewModel: CustomDoubtsViewModel
    private lateinit var courseId: String
    private lateinit var userId: String
    private lateinit var doubtAdapter: DoubtListAdapter
    /**
     * Base64 of the last cropped image, set in onActivityResult and sent as the image field of the
     * next post from the post button or showDoubtError. It is cleared to null only in
     * showNoDoubts.
     */
    private var encodedImage: String? = null
    /**
     * The camera callback crops this photo only when it is non-null; each post resets it to null.
     */
    @JvmField var imageUri: Uri? = null
    /**
     * Spinner positions index straight into this list when a doubt is posted, so its order must
     * match the spinner's adapter. It starts empty in onViewCreated, which gives an exam id of "".
     */
    private lateinit var examList: MutableList<DoubtExamDataModel>
    private lateinit var teachersList: MutableList<TeacherModel>
    /**
     * When true, the heading reads "My Doubts" and the list is fetched for the session user
     * instead of "-1".
     */
    private var isMyDoubts: Boolean = false
    private var hideHeading = false
    lateinit var imagePickLauncher: ActivityResultLauncher<Intent>
    lateinit var documentPickLauncher: ActivityResultLauncher<Intent>
    private lateinit var permissionLauncher: ActivityResultLauncher<String>
    private var currentFragment: CustomDoubtsFragment? = null
    private var postAnonymously = false
    lateinit var audioPickLauncher: ActivityResultLauncher<String>
    /**
     * Sent as the audio field of a post from the post button; cleared after that post or by the
     * clear-audio button.
     */
    @JvmField var audioName: String? = null
    lateinit var cameraLauncher: ActivityResultLauncher<Uri>

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentCustomDoubtsBinding.inflate(inflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        Logger2.debug("isMyDoubts - %s", isMyDoubts)
        currentFragment = this
        if (isMyDoubts) {
            binding.doubtsHeading.text = AppUtils.getString(R.string.my_doubts)
        }
        binding.doubtsHeading.visibility =
            if (hideHeading) View.GONE else View.VISIBLE
        // Once the system grants the requested permission, CAMERA is checked again through Dexter;
        // on a grant, a new image URI is created and the camera is launched to write into it.
        permissionLauncher =
            registerForActivityResult(RequestPermission()) { granted ->
                if (granted) {
                    Dexter.withContext(context)
                        .withPermission(Manifest.permission.CAMERA)
                        .withListener(object : PermissionListener {
                            override fun onPermissionGranted(response: PermissionGrantedResponse) {
                                val createdImageUri = AppUtils.createImageUri(requireContext())
                                cameraLauncher.launch(createdImageUri)
                            }

                            override fun onPermissionDenied(response: PermissionDeniedResponse) {}

                            override fun onPermissionRationaleShouldBeShown(
                                permission: PermissionRequest,
                                token: PermissionToken
                            ) {
                        // The token is never continued, so in the rationale case the request ends
                        // with this toast.
                        Appx.toast("Unable to upload photo from camera")
                            }
                        }).check()
                }
            }
        // A gallery pick is passed to the crop activity started against this fragment, so the
        // cropped result lands in onActivityResult under request code 203.
        imagePickLauncher =
            registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
                if (result.resultCode == Activity.RESULT_OK) {
                    // The `!!` throws if the picker returns RESULT_OK without a data URI.
                    val resultUri = result.data?.data!!
                    CropImage.activity(resultUri)
                        .setGuidelines(CropImageView.Guidelines.ON).start(requireContext(), this)
                }
            }
        // The picked file is copied to a File, Base64-encoded, and posted at once in the image
        // slot of AddDoubtModel, with an empty audio field. The current text and spinner choices
        // go with it. Example: teachers [A, B] with spinner position 1 send B's id and name.
        documentPickLauncher =
            registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
                if (result.resultCode == Activity.RESULT_OK) {
                    // takeIf drops results that carry no data URI, so nothing is posted for them.
                    result.data?.takeIf { it.data != null }?.run {
                        val selectedFile = AppUtils.fromUri(context, data!!)
                        val encodedFile = AppUtils.fileToBase64(selectedFile)
                        viewModel.addNewDoubt(
                            this@CustomDoubtsFragment,
                            AddDoubtModel(
                                Objects.requireNonNull(binding.askQuestion.text.toString().trim())
                                    ?: "",
                                if (AppUtils.isListEmpty(examList)) "" else examList[binding.examSpinner.selectedItemPosition].id,
                                userId,
                                sessionHelper.getName(),
                                courseId,
                                if (AppUtils.isListEmpty(teachersList)) "" else teachersList[binding.teacherSpinner.selectedItemPosition].id,
                                encodedFile,
                                if (AppUtils.isListEmpty(teachersList)) "" else teachersList[binding.teacherSpinner.selectedItemPosition].name,
                                ""
                            ), postAnonymously
                        )
                        // Only the audio row and imageUri are reset here; the text and
                        // encodedImage stay until showNoDoubts clears them.
                        binding.audioLayout.visibility = View.GONE
                        imageUri = null
                    }
                }
            }

        audioPickLauncher =
            registerForActivityResult(RequestPermission()) { granted ->
                if (granted) {
                    documentPickLauncher.launch(
                        Intent(
                            Intent.ACTION_GET_CONTENT
                        ).setType("audio/*")
                    )
                }
            }

        // The result is true when the camera saved a photo; that photo then goes through the same
        // crop flow as a gallery pick.
        cameraLauncher = registerForActivityResult(TakePicture()) { result ->
            if (result) {
                imageUri?.let {
                    CropImage.activity(it).setGuidelines(CropImageView.Guidelines.ON)
                        .start(requireContext(), this)
                }
            }
        }
        // The ViewModel is scoped to this fragment, so it outlives configuration changes of the
        // view.
        viewModel = ViewModelProvider(this)[CustomDoubtsViewModel::class.java]
        examList = ArrayList()
        teachersList = ArrayList()
        // The "courseid" argument falls back to "-1" when the key is missing or no arguments
        // bundle exists, because requireArguments throws and is caught.
        courseId = try {
            requireArguments().getString("courseid", "-1")!!
        } catch (e: Exception) {
            "-1"
        }
        // List fetches use this field; a value of "-1" is passed when the fragment is not showing
        // the user's own doubts.
        userId = if (isMyDoubts) sessionHelper.getUserId() else "-1"
        viewModel.getDoubtExams(this)
        // toInt throws NumberFormatException for a non-numeric course id; the "-1" default becomes
        // -1.
        viewModel.getTeachers(this, courseId.toInt())
        // Blank text only shows a toast. Otherwise the model takes the selected exam and teacher
        // ("" when their lists are empty), any cropped image and audioName.
        binding.postDoubt.setOnClickListener {
            val doubtText = binding.askQuestion.text.toString().trim()
            if (!AppUtils.isNullOrEmpty(doubtText)) {
                val examId =
                    if (AppUtils.isListEmpty(examList)) "" else examList[binding.examSpinner.selectedItemPosition].id
                // This local shadows the field, so a post always carries the session user id even
                // when the field holds "-1".
                val userId = sessionHelper.getUserId()
                val courseId = courseId
                val teacherId =
                    if (AppUtils.isListEmpty(teachersList)) "" else teachersList[binding.teacherSpinner.selectedItemPosition].id
                val encodedImage = this.encodedImage ?: ""
                val teacherName =
                    if (AppUtils.isListEmpty(teachersList)) "" else teachersList[binding.teacherSpinner.selectedItemPosition].name
                val audio = audioName ?: ""
                val model = AddDoubtModel(doubtText, examId, userId, sessionHelper.getName(), courseId, teacherId, encodedImage, teacherName, audio)
                viewModel.addNewDoubt(this, model, postAnonymously)
                binding.audioLayout.visibility = View.GONE
                audioName = null
                imageUri = null
                return@setOnClickListener
            }
            Toast.makeText(requireContext(), "Enter a doubt to post", Toast.LENGTH_SHORT).show()
        }
        // The image picker opens only if every requested permission is granted; a denial does
        // nothing.
        binding.uploadImage.setOnClickListener {
            Dexter.withContext(context).withPermissions(
                Manifest.permission.READ_EXTERNAL_STORAGE,
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) Manifest.permission.READ_MEDIA_IMAGES else ""

            )
                .withListener(object : MultiplePermissionsListener {
                    override fun onPermissionsChecked(report: MultiplePermissionsReport) {
                        if (report.areAllPermissionsGranted()) {
                            imagePickLauncher.launch(
                                Intent(
                                    Intent.ACTION_GET_CONTENT
                                )
                                    .setType("image/*")
                            )
                        }
                    }

                    override fun onPermissionRationaleShouldBeShown(
                        permissions: MutableList<PermissionRequest>?,
                        token: PermissionToken?
                    ) {}
                }).check()
        }

        // Drops the chosen audio so the next post sends an empty audio field.
        binding.clearAudio.setOnClickListener{
            audioName = null
            binding.audioLayout.visibility = View.GONE
        }
    }

    /**
     * On a successful crop, the image is previewed and its decoded bitmap is stored as Base64 for
     * the next post.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // 203: image crop request, 204: crop failed
        if (requestCode == 203) {
            val result = CropImage.getActivityResult(data)
            if (resultCode == Activity.RESULT_OK) {
                val resultUri = result.b
                binding.uploadedImage.visibility = View.VISIBLE
                binding.uploadedImage.setImageURI(resultUri)
                // The bitmap is decoded from the cropped URI through the content resolver before
                // it is encoded.
                encodedImage = AppUtils.bitmapToBase64(
                    BitmapFactory.decodeStream(requireActivity().contentResolver.openInputStream(resultUri))
                )
            } else if (resultCode == 204) {
                Objects.requireNonNull(result)
            }
        }
    }

    /**
     * Only false acts here: it shows the deletion toast and reloads the list. true does nothing.
     */
    override fun setDoubtsEnabled(enabled: Boolean) {
        if (!enabled) {
            Toast.makeText(requireContext(), "Doubt Deleted Successfully", Toast.LENGTH_SHORT)
                .show()
            viewModel.getDoubtList(this, userId, courseId)
        }
    }

    /**
     * A non-empty result rebuilds the adapter, passing examList along. A null or empty result
     * shows the no-data layout instead.
     */
    override fun showDoubtList(doubts: List<DoubtListDataModel>?) {
        if (!AppUtils.isListEmpty(doubts)) {
            // The cast succeeds only if the runtime list is mutable; otherwise it throws
            // ClassCastException.
            doubtAdapter =
                DoubtListAdapter(doubts!! as MutableList<DoubtListDataModel>, this, examList)
            binding.noDataLayout.visibility = View.GONE
            binding.doubtRecycler.visibility = View.VISIBLE
            binding.doubtRecycler.layoutManager = LinearLayoutManager(requireContext())
            binding.doubtRecycler.adapter = doubtAdapter
        } else {
            binding.noDataLayout.visibility = View.VISIBLE
            binding.doubtRecycler.visibility = View.GONE
        }
    }

    override fun showDoubtComments(comments: List<DoubtCommentDataModel>?) {}
    /**
     * Spinner labels are built from teachersList in the same order, so a spinner position maps
     * straight to a teacher.
     */
    override fun showDoubtTeachers(teachers: List<TeacherModel>?) {
        if (!AppUtils.isListEmpty(teachers)) {
            // An empty or null result hides the row but leaves the previous teachersList in place.
            teachersList = teachers as MutableList<TeacherModel>
            binding.teacherLayout.visibility = View.VISIBLE
            val adapter = ArrayAdapter(
                Appx.instance,
                R.layout.doubt_spinner_item,
                teachersList.stream().map { it.name }.collect(Collectors.toList()) as ArrayList<String>
            )
            adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
            binding.teacherSpinner.adapter = adapter
        } else {
            binding.teacherLayout.visibility = View.GONE
        }
    }

    /**
     * Posts the current form again, with the given path in the audio field. Unlike the post
     * button, this does not clear audioName.
     */
    override fun showDoubtError(path: String) {
        val doubtText = binding.askQuestion.text.toString().trim()
        if (!AppUtils.isNullOrEmpty(doubtText)) {
            val examId =
                if (AppUtils.isListEmpty(examList)) "" else examList[binding.examSpinner.selectedItemPosition].id
            val userId = sessionHelper.getUserId()
            val courseId = courseId
            val teacherId =
                if (AppUtils.isListEmpty(teachersList)) "" else teachersList[binding.teacherSpinner.selectedItemPosition].id
            val encodedImage = encodedImage ?: ""
            val teacherName =
                if (AppUtils.isListEmpty(teachersList)) "" else teachersList[binding.teacherSpinner.selectedItemPosition].name
            val model = AddDoubtModel(
                doubtText,
                examId,
                userId,
                sessionHelper.getName(),
                courseId,
                teacherId,
                encodedImage,
                teacherName,
                path
            )
            viewModel.addNewDoubt(this, model, postAnonymously)
            binding.audioLayout.visibility = View.GONE
            imageUri = null
            return
        }
        Toast.makeText(requireContext(), "Enter a doubt to post", Toast.LENGTH_SHORT).show()
    }

    /**
     * The doubt reaches DoubtCommentActivity only through the "DOUBT" JSON entry in shared
     * preferences; the intent carries no extras.
     */
    override fun onDoubtSelected(doubt: DoubtListDataModel?) {
        sharedPrefs.edit().putString("DOUBT", Gson().toJson(doubt)).apply()
        startActivity(Intent(context, DoubtCommentActivity::class.java))
    }

    /**
     * Resets the composer (text, preview and encoded image) and then fetches the list again.
     */
    override fun showNoDoubts() {
        binding.askQuestion.text.clear()
        binding.uploadedImage.setImageBitmap(null)
        binding.uploadedImage.visibility = View.GONE
        encodedImage = null
        viewModel.getDoubtList(this, userId, courseId)
    }

    /**
     * Exam names feed the spinner in list order, so selectedItemPosition indexes examList. When
     * the result is empty, the old list is kept and the row is hidden.
     */
    override fun showDoubtExams(exams: List<DoubtExamDataModel>?) {
        if (!AppUtils.isListEmpty(exams)) {
            examList = exams as MutableList<DoubtExamDataModel>
            binding.examLayout.visibility = View.VISIBLE
            val adapter = ArrayAdapter(
                Appx.instance,
                R.layout.doubt_spinner_item,
                examList.stream().map { it.examName }.collect(Collectors.toList()) as ArrayList<String>
            )
            adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
            binding.examSpinner.adapter = adapter
        } else {
            binding.examLayout.visibility = View.GONE
        }
    }

    /**
     * The list is reloaded on every resume; isAdded guards against a fragment that is detached
     * from its activity.
     */
    override fun onResume() {
        super.onResume()
        if (isAdded) viewModel.getDoubtList(this, userId, courseId)
    }

    /**
     * The keys match those written in onSaveInstanceState. Without saved state, the values
     * assigned by newInstance stay in place.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        savedInstanceState?.let {
            isMyDoubts = it.getBoolean("customDoubts_isMyDoubts", isMyDoubts)
            hideHeading = it.getBoolean("customDoubts_hideHeading", hideHeading)
            postAnonymously = it.getBoolean("customDoubts_postAnonymously", postAnonymously)
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putBoolean("customDoubts_isMyDoubts", isMyDoubts)
        outState.putBoolean("customDoubts_hideHeading", hideHeading)
        outState.putBoolean("customDoubts_postAnonymously", postAnonymously)
    }

    /**
     * The flags are set as fields on the new instance, kept in the saved state across
     * recreation, and are read in onViewCreated. This is an instance method, so it needs an
     * existing fragment to call it.
     */
    fun newInstance(
        isUserDoubts: Boolean,
        hideHeading: Boolean,
        postAnonymously: Boolean
    ): CustomDoubtsFragment {
        val customDoubtsFragment = CustomDoubtsFragment()
        // This flag also switches the list fetch to the session user id in onViewCreated.
        customDoubtsFragment.isMyDoubts = isUserDoubts
        customDoubtsFragment.hideHeading = hideHeading
        customDoubtsFragment.postAnonymously = postAnonymously
        return customDoubtsFragment
    }

    /**
     * The adapter's URL callback is handled as a request to remove the doubt with this id.
     */
    override fun onUrlClicked(doubtId: String) {
        viewModel.removeDoubt(this, doubtId)
    }

    /**
     * The record is stored on the view model and StreamingActivity is started without extras.
     */
    override fun onRecordSelected(record: AllRecordModel?) {
        viewModel.setSelectedRecordVideo(record)
        startActivity(Intent(activity, StreamingActivity::class.java))
    }

}
