/*
 * Shows one doubt passed in the fragment arguments, with its exam name, image, audio and comment
 * list, and lets the user post a reply that can carry a cropped image. onViewCreated registers the
 * permission, audio-picker, gallery and camera launchers, reads the doubt and the cached exam
 * list, fills the header views and asks the view model for comments. The view model answers
 * through the DoubtView callbacks: showDoubtComments rebuilds the list, showDoubtError sends a new
 * comment with the path it receives, and showNoDoubts and setDoubtsEnabled reload. Gallery and
 * camera images both pass through CropImage, whose result comes back in onActivityResult and waits
 * in imageBase64 until the next comment is sent.
 */
package app.ui

import android.app.Activity
import android.content.Intent
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Bundle
import android.provider.MediaStore
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.FileProvider
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import app.adapter.ClickActionHandler
import app.adapter.DoubtCommentAdapter
import app.binding.AudioUploadBinding
import app.callback2.DoubtView
import app.logging.Logger2
import app.util2.AppUtils
import com.tornevo.core.activity.StreamingActivity
import com.tornevo.core.model.AddDoubtCommentModel
import com.tornevo.core.model.AllRecordModel
import com.tornevo.core.model.DoubtCommentDataModel
import com.tornevo.core.model.DoubtExamDataModel
import com.tornevo.core.model.DoubtListDataModel
import com.tornevo.core.model.TeacherModel
import com.tornevo.core.viewmodel.CustomDoubtsViewModel
import com.bumptech.glide.Glide
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.theartofdev.edmodo.cropper.CropImage
import java.io.File
import java.util.Objects

/**
 * Acts as the DoubtView callback target for CustomDoubtsViewModel and as the listener for comment
 * rows in DoubtCommentAdapter.
 */
class CustomDoubtExpandedFragment : BasePaymentFragment(), DoubtView, DoubtCommentAdapter.DoubtCommentListener {

    lateinit var binding: AudioUploadBinding

    /**
     * Decoded from the "DOUBT_EXAMS" shared preference; it is null when that key is absent.
     */
    var doubtExams: List<DoubtExamDataModel>? = null
    lateinit var audioPermissionLauncher: ActivityResultLauncher<String>
    lateinit var audioPickerLauncher: ActivityResultLauncher<Intent>
    lateinit var doubt: DoubtListDataModel
    lateinit var viewModel: CustomDoubtsViewModel
    lateinit var doubtsCommentAdapter: DoubtCommentAdapter

    lateinit var cameraPermissionLauncher: ActivityResultLauncher<String>
    lateinit var galleryLauncher: ActivityResultLauncher<Intent>
    lateinit var cameraLauncher: ActivityResultLauncher<Uri>

    /**
     * Set by openCameraScreen to the FileProvider URI the camera writes into, then read back by
     * cameraLauncher after a successful capture.
     */
    @JvmField var imageUri: Uri? = null
    /**
     * Holds the last cropped image as Base64; when it is null, showDoubtError sends an empty
     * string instead.
     */
    var imageBase64: String? = null
    /**
     * CropImage.start needs a Fragment so that the crop result returns to this fragment's
     * onActivityResult; the launcher lambdas use this field for that.
     */
    lateinit var fragmentInstance : CustomDoubtExpandedFragment

    /**
     * Filled from the MediaStore DATA column of the picked audio; it keeps its previous value if
     * the query yields no row or column.
     */
    @JvmField var audioPath: String? = null




    companion object {
        const val DEFAULT_VALUE: Int = 0
    }


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        binding = AudioUploadBinding.inflate(inflater, null, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        fragmentInstance = this

        // All launchers are registered here, before the fragment is started, which
        // registerForActivityResult requires.
        audioPermissionLauncher =
            this.registerForActivityResult(ActivityResultContracts.RequestPermission()) { isGranted ->
                if (isGranted) {
                    openAudioPicker()
                } else Toast.makeText(
                    requireContext(),
                    "Permission is required to access audio ",
                    Toast.LENGTH_SHORT
                ).show()
            }
        audioPickerLauncher = this.registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                val uri = result.data?.data
                if (uri != null) {
                    // Turns the picked content URI into a file path by querying its DATA column; a
                    // null cursor leaves audioPath unchanged.
                    val projection = arrayOf(MediaStore.Audio.Media.DATA)
                    val cursor = requireContext().contentResolver.query(uri, projection, null, null, null)
                    cursor?.use {
                        val columnIndex = it.getColumnIndex(MediaStore.Audio.Media.DATA)
                        if (columnIndex >= 0 && it.moveToFirst()) {
                            audioPath = it.getString(columnIndex)
                        }
                    }

                    // The audio row is shown even when no path was read, so it can display an
                    // older or null path.
                    binding.audioLayout.visibility = View.VISIBLE
                    binding.audioFileName.text = audioPath
                }
            }
        }
        cameraPermissionLauncher =
            registerForActivityResult(ActivityResultContracts.RequestPermission()) { isGranted ->
                if (isGranted) {
                    openCameraScreen()
                } else {
                    Toast.makeText(
                        requireContext(),
                        "Camera permission is required",
                        Toast.LENGTH_SHORT
                    ).show()
                }
            }
        galleryLauncher =
            registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
                if (result.resultCode == Activity.RESULT_OK) {
                    // The picked image is not used directly; it goes to the crop screen first, and
                    // only the crop result is kept.
                    result.data?.data?.let { uri ->
                        CropImage.activity(uri)
                            .setInitialCropWindowPaddingRatio(0f)
                            .start(requireContext(), fragmentInstance)
                    }
                }
            }

        cameraLauncher =
            registerForActivityResult(ActivityResultContracts.TakePicture()) { success ->
                if (success) {
                    imageUri?.let {
                        CropImage.activity(it)
                            .setInitialCropWindowPaddingRatio(0f)
                            .start(requireContext(), fragmentInstance)
                    }
                }
            }

        // The "doubt" argument is required: requireArguments throws when there are no arguments,
        // and the cast fails on any other type.
        doubt = requireArguments().get("doubt") as DoubtListDataModel
        viewModel = ViewModelProvider(this).get(
            CustomDoubtsViewModel::class.java
        )
        // Comments load asynchronously and arrive through showDoubtComments, so this can run
        // before the header is filled.
        viewModel.getDoubtComments(this, doubt.id)
        val type  = object : TypeToken<List<DoubtExamDataModel>>() {}.type
        // Gson returns null for a null JSON string, so a missing preference leaves doubtExams
        // null.
        doubtExams = Gson().fromJson(
            sharedPrefs.getString("DOUBT_EXAMS", null),
            type
        )
        var examName: String? = null
        if (doubtExams != null) {
            try {
                // Indexing [0] throws when no exam matches; for example, examId 7 against exams
                // with ids 3 and 5 gives an empty list, the catch sets examName to null, and the
                // label is hidden.
                examName = doubtExams!!.filter { it.id == doubt.examId }[0]?.examName
            }
            catch (e: Exception) {
                Logger2.log("Error " + e)
                examName = null
            }
        }
        binding.username.text = doubt.userName
        binding.time.text = AppUtils.getTimeAgo(doubt.datetime)
        binding.doubtText.text = doubt.doubt
        // The exam label is shown only when the cached list is non-empty and a matching name was
        // found.
        if (!AppUtils.isListEmpty(doubtExams) && examName != null) {
            binding.examName.text = examName.toString()
            binding.examName.visibility = View.VISIBLE
        } else {
            binding.examName.visibility = View.GONE
        }
        if (!AppUtils.isNullOrEmpty(doubt.image)) {
            binding.doubtImage.visibility = View.VISIBLE
            Glide.with(binding.root).load(
                doubt.image
            ).into(binding.doubtImage)
        } else {
            binding.doubtImage.visibility = View.GONE
        }
        // The same listener class is reused for different views, with a different integer for
        // each.
        binding.doubtImage.setOnClickListener(CourseButtonClickListener(this, 0))
        // The audio button gets a listener only when the doubt has audio.
        if (AppUtils.isNullOrEmpty(doubt.audio)) {
            binding.audio.visibility = View.GONE
        } else {
            binding.audio.visibility = View.VISIBLE
            binding.audio.setOnClickListener(DoubtClickListener3(this, 0))
        }
        binding.postReply.setOnClickListener(ClickActionHandler(this, 22))
        binding.uploadImage.setOnClickListener(CourseButtonClickListener(this, 1))
        binding.clearAudio.setOnClickListener(DoubtClickListener3(this, 1))
    }

    private fun openAudioPicker() {
        val intent = Intent().apply {
            type = "audio/*"
            action = Intent.ACTION_GET_CONTENT
        }
        audioPickerLauncher.launch(intent)
    }

    override fun showDoubtList(doubts: List<DoubtListDataModel?>?) {
        TODO("Not yet implemented")
    }

    override fun showDoubtExams(examsData: List<DoubtExamDataModel?>?) {
        TODO("Not yet implemented")
    }

    override fun showDoubtTeachers(teachersData: List<TeacherModel?>?) {
        TODO("Not yet implemented")
    }

    /**
     * A new adapter and layout manager are built on every call, so each reload replaces the whole
     * list; a null or empty result only hides the recycler.
     */
    override fun showDoubtComments(doubtCommentsData: List<DoubtCommentDataModel?>?) {
        if (!AppUtils.isListEmpty(doubtCommentsData)) {
            binding.commentsRecycler.visibility = View.VISIBLE
            doubtsCommentAdapter =
                DoubtCommentAdapter(doubtCommentsData!! as MutableList<DoubtCommentDataModel?>, this)
            binding.commentsRecycler.layoutManager =
                LinearLayoutManager(requireContext())
            binding.commentsRecycler.adapter =
                doubtsCommentAdapter
        } else {
            binding.commentsRecycler.visibility = View.GONE
        }
    }

    /**
     * The text is trimmed before the check, so input of "  " becomes "" and shows the toast rather
     * than sending; path becomes the last field of AddDoubtCommentModel.
     */
    override fun showDoubtError(path: String) {
        if (!AppUtils.isNullOrEmpty(binding.comment.text.toString().trim())) {
            viewModel.addNewDoubtComment(
                this, AddDoubtCommentModel(
                    doubt.id, binding.comment.text.toString().trim(), sessionHelper.userId,
                    sessionHelper.name, imageBase64 ?: "", path
                )
            )
            // The audio row is hidden as soon as the comment is handed to the view model.
            binding.audioLayout.visibility = View.GONE
            // imageUri and imageBase64 are reset here; audioPath keeps its value.
            imageUri = null
            imageBase64 = null
        } else {
            Toast.makeText(requireContext(), "Enter a comment to post", Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * Clears the text box and the image preview, then reloads so the current comments come back
     * through showDoubtComments.
     */
    override fun showNoDoubts() {
        binding.comment.text.clear()
        binding.uploadedImage.setImageBitmap(null)
        binding.uploadedImage.visibility = View.GONE
        viewModel.getDoubtComments(this, doubt.id)
    }

    /**
     * The chosen record is stored in the shared view model before StreamingActivity is started.
     */
    override fun playRecordVideo(model: AllRecordModel?) {
        viewModel.setSelectedRecordVideo(model)
        startActivity(Intent(activity, StreamingActivity::class.java))
    }

    /**
     * A false value does nothing; true confirms the deletion and reloads the comments.
     */
    override fun setDoubtsEnabled(isEnabled: Boolean) {
        if (isEnabled) {
            Toast.makeText(requireContext(), "Comment Deleted Successfully", Toast.LENGTH_SHORT)
                .show()
            viewModel.getDoubtComments(this, doubt.id)
        }
    }

    /**
     * Row clicks from the adapter carry only the comment id, which is passed on for removal.
     */
    override fun onImageClick(commentId: String) {
        viewModel.removeDoubtComment(this, commentId)
    }

    /**
     * Only the CropImage request code is handled; gallery and camera results arrive through their
     * launchers instead.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        if (requestCode == CropImage.CROP_IMAGE_ACTIVITY_REQUEST_CODE) {
            val result = CropImage.getActivityResult(data)

            if (resultCode == Activity.RESULT_OK) {
                // Success
                val resultUri: Uri = result.b

                // Display cropped image
                binding.uploadedImage.visibility = View.VISIBLE
                // The preview shows the cropped file, and the same URI is then decoded again into
                // a bitmap for the Base64 copy.
                binding.uploadedImage.setImageURI(resultUri)

                // Convert to Base64
                val bitmap = BitmapFactory.decodeStream(
                    requireActivity().contentResolver.openInputStream(resultUri)
                )
                imageBase64 = AppUtils.bitmapToBase64(bitmap)

            } else if (resultCode == CropImage.CROP_IMAGE_ACTIVITY_RESULT_ERROR_CODE) {
                // Error
                Objects.requireNonNull(result)
            }
        }
    }


    /**
     * createImageUri returns null when the temp file or URI cannot be made, and the !! then
     * throws.
     */
    private fun openCameraScreen() {
        imageUri = createImageUri()
        cameraLauncher.launch(imageUri!!)
    }

    /**
     * Each call makes a new temp file in the cache directory, so every capture gets its own
     * target.
     */
    private fun createImageUri(): Uri? {
        return try {
            // Create a temporary file to store the photo
            val imageFile = File.createTempFile("image_", ".jpg", requireContext().cacheDir)

            // The authority, the package name plus ".fileprovider", must match a FileProvider
            // authority declared for the app, or getUriForFile throws.
            FileProvider.getUriForFile(
                requireContext(), "${requireActivity().packageName}.fileprovider", imageFile
            )


        } catch (e: Exception) {
            // Any failure while creating the file or the URI yields null.
            null
        }
    }
}
