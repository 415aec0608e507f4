/*
 * Turns a click into one of many screen-specific actions, chosen by the integer actionId fixed at
 * construction. In each branch, target is cast to the screen or holder that id belongs to, and the
 * branch then reads and writes that object's bindings, fields and view models directly. The
 * actions include opening an image picker or time picker, posting a comment under a cooldown,
 * checking sign-up and profile forms before calling a view model, switching a video player in and
 * out of fullscreen, starting a download, and starting other activities. The dispatcher holds only
 * target and actionId, so shared state such as the posting flag, the fullscreen flag or an open
 * payment dialog lives on the target. Every caller must pair each actionId with a target of the
 * matching type.
 */
package app.listeners

import android.Manifest
import android.app.AlertDialog
import android.app.TimePickerDialog
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.util.ArrayMap
import android.util.Log
import android.view.View
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.Toast

import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat

import com.acharya.classes.R
import com.tornevo.core.activity.AadharActivity
import com.tornevo.core.activity.AlarmSetActivity
import com.tornevo.core.activity.AllCommentsActivity
import com.tornevo.core.activity.CounsellingActivity
import com.tornevo.core.activity.CounsellingWebViewActivity
import com.tornevo.core.activity.CourseActivity
import com.tornevo.core.activity.CourseDetailActivity
import com.tornevo.core.activity.DownloadsActivity
import com.tornevo.core.activity.EligibilityCalculatorActivity
import com.tornevo.core.activity.EligibilityCalculatorResultActivity
import com.tornevo.core.activity.ExampurStyleCourseActivity
import com.tornevo.core.activity.Exo2Activity
import com.tornevo.core.activity.FolderCourseChatRoomsActivity
import com.tornevo.core.activity.FolderCourseTabContentsActivity
import com.tornevo.core.activity.FolderLevelCoursesActivity
import com.tornevo.core.activity.ForgotPasswordActivity
import com.tornevo.core.activity.InstantDoubtsAnswerActivity
import com.tornevo.core.activity.InstructorSearchActivity
import com.tornevo.core.activity.MyHelpActivity
import com.tornevo.core.activity.MyPurchaseActivity
import com.tornevo.core.activity.NewOTPSignUpActivity
import com.tornevo.core.activity.NewPDFViewerActivity
import com.tornevo.core.activity.NewSignUpActivity
import com.tornevo.core.activity.OTPSignInActivity
import com.tornevo.core.activity.OnBoardingActivity
import com.tornevo.core.activity.OpeningActivity
import com.tornevo.core.activity.PreferenceCategoryActivity
import com.tornevo.core.activity.ReferralActivity
import com.tornevo.core.activity.SearchActivity
import com.tornevo.core.activity.SignInActivity
import com.tornevo.core.activity.SignUpActivity
import com.tornevo.core.activity.SliderCoursePurchaseHolder
import com.tornevo.core.activity.StoreActivity
import com.tornevo.core.activity.StoreSearchActivity
import com.tornevo.core.activity.StudyMaterialActivity
import com.tornevo.core.model.DiscountRequestModel
import com.tornevo.core.model.NewDownloadModel
import com.tornevo.core.model.NewSignUpPostModel
import com.tornevo.core.model.PaymentType
import com.tornevo.core.model.PurchaseNotificationModel
import com.tornevo.core.model.PurchaseType
import com.tornevo.core.model.RecordedCommentModel
import com.google.android.exoplayer2.ui.AspectRatioFrameLayout
import com.google.android.material.snackbar.Snackbar

import app.chat.ChatConstants
import app.config.AppConfig
import app.constants.AppConstants
import app.helper.BottomSheetHelper
import app.ui.HelpFormFragment
import app.views.ViewFinder
import app.util2.AppUtils
import app.util2.InputValidator

import java.util.Calendar

/**
 * One instance serves one target and one action for its whole life, and onClick re-runs the branch
 * on every click. The cast in each branch is checked only when the click happens, so a target of
 * the wrong type throws ClassCastException then, not at construction. The clicked view is never
 * read, so one listener can be attached to several views.
 */
class ViewClickDispatcher(val target: Any, val actionId: Int) : View.OnClickListener {
    override fun onClick(view: View?) {
        // Ids 0 to 28 each pick a fixed screen type. Every other value, including negative ones,
        // falls through to the else branch and is cast to StudyMaterialActivity.
        when (actionId) {
            0 -> {
                var a = target as AadharActivity
                // The gallery chooser opens only when AppUtils reports storage access. Otherwise
                // only the permission request is launched through the activity's own launcher, and
                // the user must tap again after granting it.
                if (AppUtils.hasStoragePermission(a)) {
                    // The pick intent is limited to image types and wrapped in a chooser so the
                    // user can pick the app. The selected image comes back through
                    // galleryLauncher, not through this listener.
                    val chooseIntent = Intent()
                    chooseIntent.type = "image/*"
                    chooseIntent.action = "android.intent.action.PICK"
                    a.galleryLauncher.launch(
                        Intent.createChooser(
                            chooseIntent,
                            AppUtils.getString(R.string.select_image)
                        )
                    )
                } else {
                    AppUtils.requestStoragePermission(a.readStoragePermission)
                }
            }

            1 -> {
                var a = target as AlarmSetActivity
                val cal = Calendar.getInstance()
                // selectedCalendar gets a clone, so later changes made through it do not alter
                // cal. The current hour and minute read from cal only seed the dialog's starting
                // time.
                a.selectedCalendar = cal.clone() as Calendar
                val hour = cal[Calendar.HOUR_OF_DAY]
                val minute = cal[Calendar.MINUTE]
                val listener = AlarmSetActivity.AlarmTimeSetListener(a)
                // The final false argument asks for 12-hour display. The chosen time goes to
                // AlarmTimeSetListener, which is built around the activity so it can act on it.
                val timePickerDialog =
                    TimePickerDialog(
                        a,
                        listener,
                        hour,
                        minute,
                        false
                    )
                timePickerDialog.setTitle("Select Sleeping Time")
                timePickerDialog.show()
            }

            2 -> {
                var a = target as AllCommentsActivity
                val commentText = a.binding.actionButton.text.toString()
                // A blocked user only gets a toast. Neither the text nor the cooldown is looked
                // at, so a blocked tap does not start the cooldown.
                if (a.videoRecordViewModel.isUserBlocked()) {
                    Toast.makeText(
                        a,
                        a.resources.getString(R.string.comment_disabled),
                        Toast.LENGTH_SHORT
                    ).show()
                } else {
                    // Empty text is rejected before the cooldown is checked, so a tap with nothing
                    // typed never uses up the posting window.
                    if (commentText.length > 0) {
                        if (a.canPost) {
                            // canPost is cleared first and set back by the delayed task on the
                            // main looper. Any tap inside that window goes to the wait message
                            // instead. The flag lives on the activity, so every listener pointing
                            // at that activity shares one cooldown.
                            a.canPost = false
                            // allow posting again once the cooldown has passed
                            Handler(Looper.getMainLooper()).postDelayed(
                                { a.canPost = true },
                                AppConstants.COMMENT_COOLDOWN_MS.toLong()
                            )
                            val commentedBy = a.userSession.getUserId()
                            val commentName = a.userSession.getUserName()
                            val headers = ChatConstants.headers
                            // The request holds the poster's id and name from userSession, the
                            // typed text, the shared chat headers and an empty list of replies.
                            val request = RecordedCommentModel(
                                commentedBy,
                                commentName,
                                commentText,
                                headers,
                                ArrayList<RecordedCommentModel>()
                            )
                            // A non-null replyMap means this is a reply. The new model is appended
                            // to the activity's replies list and the whole list is sent, with the
                            // first key of replyMap as the parent. replyMap must hold at least one
                            // key, because first() on an empty key set throws
                            // NoSuchElementException.
                            if (a.replyMap != null) {
                                a.replies.add(request)
                                a.firebaseViewModel
                                    .sendRecordedCommentReply(
                                        a.replies,
                                        a.firebaseKey,
                                        a.replyMap!!.keys.first()
                                    )
                            } else {
                                a.firebaseViewModel.sendRecordedComment(request, a.firebaseKey)
                            }
                            // The posted time is set only after the send calls were made. The same
                            // request object is then placed at the top of the local list.
                            request.setPostedAt(System.currentTimeMillis())
                            // Each entry in commentsList is a one-entry map. The locally added
                            // comment uses an empty key and goes in at index 0, so it shows first.
                            // The adapter is then handed the whole list again.
                            val m = ArrayMap<String?, RecordedCommentModel>()
                            m.put("", request)
                            a.commentsList.add(0, m)
                            a.commentsAdapter.setItems(a.commentsList)
                            // Clearing the input after a post means the next tap with nothing
                            // typed hits the empty-text check.
                            a.binding.actionButton.setText("")
                        } else {
                            var toastMesg = a.resources.getString(R.string.wait_30secs)
                            // The wait message is formatted with the cooldown in seconds, taken
                            // from the millisecond constant divided by 1000. For example, a
                            // COMMENT_COOLDOWN_MS of 30000 shows 30.
                            toastMesg = String.format(
                                toastMesg,
                                AppConstants.COMMENT_COOLDOWN_MS / 1000
                            )
                            Toast.makeText(a, toastMesg, Toast.LENGTH_SHORT).show()
                        }
                    } else {
                        Toast.makeText(
                            a,
                            a.resources.getString(R.string.enter_comment_first),
                            Toast.LENGTH_SHORT
                        ).show()
                    }
                }
            }

            3 -> {
                var a = target as CounsellingActivity
                // paymentDialog must be set by the time this runs, or the !! throws. The dialog is
                // closed before the payment call, which gets the counselling id, tenure, the
                // selected model's price and the RAZORPAY type.
                a.paymentDialog!!.dismiss()
                a.counsellingViewModel.startPaymentApi(
                    a,
                    a.counsellingId,
                    a.tenure,
                    a.selectedModel.getCPrice(),
                    PaymentType.RAZORPAY
                )
            }

            4 -> {
                var a = target as CounsellingWebViewActivity
                // Leaving is confirmed first. Only the OK button runs
                // CounsellingDialogClickListener with action 0. Cancel has a null listener, so it
                // only closes the dialog.
                AlertDialog.Builder(a)
                    .setTitle(a.resources.getString(R.string.exit_confirmation))
                    .setMessage(a.resources.getString(R.string.exit_confirmation_message))
                    .setPositiveButton(
                        android.R.string.ok,
                        CounsellingDialogClickListener(a, 0)
                    )
                    .setNegativeButton(android.R.string.cancel, null)
                    .setIcon(android.R.drawable.ic_dialog_alert).show()
            }

            5 -> {
                var a = target as CourseActivity
                // This only reveals the coupon entry area. Applying a coupon is handled elsewhere.
                a.paymentDialogBinding.couponLayout.visibility = View.VISIBLE
            }

            6 -> {
                var a = target as CourseDetailActivity
                // An empty coupon field shows a toast and sends nothing. Otherwise the discount
                // request carries the coupon text, an empty string, "1" and the current course id.
                if (a.couponBinding.couponText.text.toString().isEmpty()) {
                    Toast.makeText(
                        a.activity,
                        a.resources.getString(R.string.coupon_alert),
                        Toast.LENGTH_SHORT
                    ).show()
                } else {
                    a.paymentViewModel.discount(
                        a.activity, DiscountRequestModel(
                            a.couponBinding.couponText.text.toString(),
                            "",
                            "1",
                            a.courseModel.id
                        )
                    )
                }
            }

            7 -> {
                var a = target as EligibilityCalculatorActivity
                // A null attempt history is the only condition checked here before moving on. Any
                // other missing input in calculatorModel is not checked at this point.
                if (a.calculatorModel.getAttemptHistory() == null) {
                    Toast.makeText(a, "Please select attempt history", Toast.LENGTH_SHORT)
                        .show()
                } else {
                    Log.d(
                        "EligibilityCalculatorActivity",
                        "onCreate: " + a.calculatorModel.toString()
                    )
                    // The progress bar and label are set to full just before leaving, so they show
                    // 100% while the result screen opens.
                    a.progressBar.progress = 100
                    a.progressText.text = "100%"
                    val intent = Intent(
                        a,
                        EligibilityCalculatorResultActivity::class.java
                    )
                    // The whole calculatorModel goes to the result screen as an intent extra under
                    // "calculator_model". The type therefore has to be one an Intent can carry.
                    intent.putExtra("calculator_model", a.calculatorModel)
                    a.startActivity(intent)
                    // This screen finishes right after starting the result screen, so going back
                    // from the results skips the calculator.
                    a.finish()
                }
            }

            8 -> {
                var a = target as ExampurStyleCourseActivity
                val intent = Intent(a, SearchActivity::class.java)
                // The extra ScreenName is "Dashboard", which tells SearchActivity which screen
                // opened it.
                intent.putExtra("ScreenName", "Dashboard")
                a.startActivity(intent)
            }

            9 -> {
                var a = target as Exo2Activity
                // isFullscreen records which state is on screen, and each branch flips it only as
                // its last step. If it falls out of step with the real layout, the next tap
                // applies the wrong change.
                if (a.isFullscreen) {
                    a.fullScreenBtn.setImageDrawable(
                        ContextCompat.getDrawable(
                            a,
                            R.drawable.exo_controls_fullscreen_enter
                        )
                    )
                    if (a.getSupportActionBar() != null) {
                        a.getSupportActionBar()!!.show()
                    }
                    // Leaving fullscreen releases the orientation lock, puts back the fit resize
                    // mode and returns the player to the fixed height from potrairtsize2.
                    a.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED)
                    a.binding.imageView.setResizeMode(AspectRatioFrameLayout.RESIZE_MODE_FIT)
                    // The cast assumes the player's parent is a RelativeLayout. Assigning
                    // layoutParams again makes the new size take effect.
                    val params = a.binding.imageView.layoutParams as RelativeLayout.LayoutParams
                    params.width = RelativeLayout.LayoutParams.MATCH_PARENT
                    params.height = a.getResources()
                        .getDimensionPixelSize(R.dimen.potrairtsize2)
                    a.binding.imageView.layoutParams = params
                    a.isFullscreen = false
                } else {
                    // Entering fullscreen sets the button icon by a numeric resource id, hides the
                    // action bar and locks to sensor landscape.
                    a.fullScreenBtn.setImageDrawable(
                        ContextCompat.getDrawable(
                            a,
                            2131231051
                        )
                    )
                    if (a.getSupportActionBar() != null) {
                        a.getSupportActionBar()!!.hide()
                    }
                    a.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE)
                    // Phones use the resize mode AppUtils supplies, and tablets use fixed width.
                    // In both cases the player then fills its parent in both directions.
                    if (!AppUtils.isTablet(a)) {
                        a.binding.imageView.setResizeMode(AppUtils.getResizeMode())
                    } else {
                        a.binding.imageView.setResizeMode(AspectRatioFrameLayout.RESIZE_MODE_FIXED_WIDTH)
                    }
                    val params = a.binding.imageView.layoutParams as RelativeLayout.LayoutParams
                    params.width = RelativeLayout.LayoutParams.MATCH_PARENT
                    params.height = RelativeLayout.LayoutParams.MATCH_PARENT
                    a.binding.imageView.layoutParams = params
                    a.isFullscreen = true
                }
            }

            10 -> {
                var a = target as FolderCourseTabContentsActivity
                val intent = Intent(a, FolderCourseChatRoomsActivity::class.java)
                intent.putExtra("isFolder", true)
                a.startActivity(intent)
            }

            11 -> {
                var a = target as FolderLevelCoursesActivity
                a.paymentsBinding.couponLayout.visibility = View.VISIBLE
            }

            12 -> {
                var a = target as ForgotPasswordActivity
                if (a.binding.emailField.text.toString().isEmpty()) {
                    Toast.makeText(
                        a,
                        a.resources.getString(R.string.please_enter_email_id_or_phn),
                        Toast.LENGTH_SHORT
                    ).show()
                } else {
                    a.binding.statusText.visibility = View.GONE
                    val email = a.binding.emailField.text.toString()
                    a.showLoadingMessage(a.resources.getString(R.string.sending_otp))
                    a.authViewModel.verifyEmailForOtp(
                        email,
                        a
                    )
                }
            }

            13 -> {
                var a = target as InstantDoubtsAnswerActivity
                if (a.isFullscreen) {
                    a.fullScreenButton.setImageDrawable(
                        ContextCompat.getDrawable(
                            a,
                            R.drawable.exo_controls_fullscreen_enter
                        )
                    )
                    // Setting the flags to 0 removes the immersive, hidden-navigation and
                    // fullscreen flags set when this screen entered fullscreen.
                    a.getWindow().getDecorView().setSystemUiVisibility(0)
                    if (a.getSupportActionBar() != null) {
                        a.getSupportActionBar()!!.show()
                    }
                    // Unlike the player branch above, leaving fullscreen here forces portrait
                    // instead of releasing the orientation.
                    a.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)
                    a.binding.ebookRefresh.setResizeMode(AspectRatioFrameLayout.RESIZE_MODE_FIT)
                    // This player sits in a LinearLayout, so its params are cast to that type. The
                    // height goes back to the same potrairtsize2 value.
                    val params = a.binding.ebookRefresh.layoutParams as LinearLayout.LayoutParams
                    params.width = LinearLayout.LayoutParams.MATCH_PARENT
                    params.height = a.getResources()
                        .getDimensionPixelSize(R.dimen.potrairtsize2)
                    a.binding.ebookRefresh.layoutParams = params
                    a.isFullscreen = false
                } else {
                    a.fullScreenButton.setImageDrawable(
                        ContextCompat.getDrawable(
                            a,
                            2131231051
                        )
                    )
                    // Sticky immersive mode, together with hidden navigation and fullscreen flags,
                    // hides the system bars. They come back briefly on a swipe and then hide
                    // again.
                    a.getWindow()
                        .getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION or View.SYSTEM_UI_FLAG_FULLSCREEN)
                    if (a.getSupportActionBar() != null) {
                        a.getSupportActionBar()!!.hide()
                    }
                    a.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE)
                    // In this branch the AppUtils resize mode is used on every device, with no
                    // tablet case.
                    a.binding.ebookRefresh.setResizeMode(AppUtils.getResizeMode())
                    val params = a.binding.ebookRefresh.layoutParams as LinearLayout.LayoutParams
                    params.width = LinearLayout.LayoutParams.MATCH_PARENT
                    params.height = LinearLayout.LayoutParams.MATCH_PARENT
                    a.binding.ebookRefresh.layoutParams = params
                    a.isFullscreen = true
                }
            }

            14 -> {
                var a = target as InstructorSearchActivity
                // The search text is cleared, the column view is shown and mathThree is hidden,
                // which puts the search screen back to its starting look.
                a.binding.actionButton.setText("")
                a.binding.column.visibility = View.VISIBLE
                a.binding.mathThree.visibility = View.GONE
            }

            15 -> {
                var a = target as MyHelpActivity
                // The help content views are hidden and the footer is shown before
                // HelpFormFragment is added to fragmentContainer under the tag "HelpFragment".
                a.binding.actionView.visibility = View.GONE
                a.binding.textContent.visibility = View.GONE
                a.binding.listView.visibility = View.GONE
                a.binding.footerView.visibility = View.VISIBLE
                BottomSheetHelper.addFragment(
                    a,
                    R.id.fragmentContainer,
                    HelpFormFragment(),
                    "HelpFragment"
                )
            }

            16 -> {
                var a = target as MyPurchaseActivity
                a.paymentBinding.couponLayout.visibility = View.VISIBLE
            }

            17 -> {
                var a = target as NewOTPSignUpActivity
                // The checks run in this order: network, name, district when enabled, and state
                // when enabled. The first one that fails shows a long snackbar on cardRoot and
                // stops, so only one problem is reported per tap.
                if (ViewFinder.isNetworkAvailable(a)) {
                    var name = a.binding.shareText.getText().toString().trim()
                    if (!(AppUtils.isNullOrEmpty(name))) {
                        var info1 = a.binding.priceIcon.getText().toString().trim()
                        var info2 = a.binding.shareIcon.getText().toString().trim()
                        var isDistrictOk = true
                        if (AppConfig.isDistrictEnabled()) {
                            val district = a.binding.coursePrice.getText().toString().trim()
                            // When district is disabled, isDistrictOk stays true and the district
                            // field is not looked at.
                            isDistrictOk = !(AppUtils.isNullOrEmpty(district))
                        }
                        if (isDistrictOk) {
                            // With state enabled, spinner position 0 counts as no state chosen and
                            // is rejected.
                            if (a.binding.viewDetailsButton.getSelectedItemPosition() == 0 && AppConfig.isStateEnabled()) {
                                Snackbar.make(
                                    a.binding.cardRoot as View,
                                    a.resources.getString(R.string.please_select_state),
                                    Snackbar.LENGTH_LONG
                                ).show()
                            } else {
                                // The progress view is shown and the submit button is turned off
                                // before the request. This screen then ignores further taps until
                                // something turns the button back on.
                                a.binding.viewCourseButton.visibility = View.VISIBLE
                                a.binding.courseButton.isEnabled = false
                                a.binding.courseButton.isClickable = false
                                // Every value is trimmed. The email key is present only when that
                                // field is non-blank, and the district key only when the district
                                // feature is on.
                                val postData = HashMap<String, String>()
                                postData["userid"] = a.userSession.getUserId()
                                postData["name"] =
                                    a.binding.shareText.getText().toString().trim()
                                postData["phone"] =
                                    a.binding.teacherImage.getText().toString().trim()
                                if (!(AppUtils.isNullOrEmpty(
                                        a.binding.courseName.getText().toString().trim()
                                    ))
                                ) {
                                    postData["email"] = a.binding.courseName.getText()
                                        .toString().trim()
                                }
                                postData["password"] =
                                    a.binding.passwordInput.text.toString().trim()
                                // When the state feature is off, state is still sent, as an empty
                                // string, so the key is always present.
                                var state = ""
                                if (AppConfig.isStateEnabled()) {
                                    state = a.binding.viewDetailsButton.getSelectedItem().toString()
                                }
                                postData["state"] = state
                                postData["info_1"] = a.binding.priceIcon.getText().toString()
                                    .trim()
                                postData["info_2"] = a.binding.shareIcon.getText().toString()
                                    .trim()
                                if (AppConfig.isDistrictEnabled()) {
                                    postData["district"] =
                                        a.binding.coursePrice.getText().toString().trim()
                                }
                                // The collected fields go to updateProfileThroughOTP, with the
                                // activity passed as the second argument.
                                a.authViewModel.updateProfileThroughOTP(postData, a)
                            }
                        } else {
                            Snackbar.make(
                                a.binding.cardRoot as View,
                                a.resources.getString(R.string.enter_district),
                                Snackbar.LENGTH_LONG
                            )
                                .show()
                        }
                    } else {
                        Snackbar.make(
                            a.binding.cardRoot as View,
                            a.resources.getString(R.string.enter_your_name),
                            Snackbar.LENGTH_LONG
                        )
                            .show()
                    }
                } else {
                    Snackbar.make(
                        a.binding.cardRoot as View,
                        a.resources.getString(R.string.no_internet_connection),
                        Snackbar.LENGTH_LONG
                    )
                        .show()
                }
            }

            18 -> {
                var a = target as NewPDFViewerActivity
                // The downloading flag is reset and the comment text is hidden before the download
                // model is built, in both permission paths.
                a.isDownloading = false
                val endPartUrl = a.url
                val pdfFileName = a.title
                a.binding.commentText.visibility = View.GONE
                // From Android 13 on, the download goes ahead without checking
                // READ_EXTERNAL_STORAGE. Below that, the permission must already be granted, or a
                // request is made and nothing is downloaded on this tap.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    var model: NewDownloadModel?
                    try {
                        // If reading the selected course throws any Exception, the catch builds
                        // the fallback model below. That model has the plain "pdf" type, the
                        // expiry AppUtils gives for a null course, and an empty course id.
                        val courseModel = a.courseViewModel.getSelectedCourseModel()
                        // The type depends on getFolderWiseCourse: "1" gives "pdf-1", and any
                        // other value, such as "0", gives "pdf". The file path is built from the
                        // user id, and the leading "0" and trailing "-1" are fixed.
                        model = NewDownloadModel(
                            "0",
                            pdfFileName,
                            "",
                            endPartUrl,
                            AppUtils.newPdfPath(a.userSession.getUserId(), a),
                            if (courseModel.getFolderWiseCourse() == "1") "pdf-1" else "pdf",
                            "0",
                            a.saveFlag,
                            AppUtils.getExpiryOrToday(courseModel),
                            courseModel.id,
                            "-1"
                        )
                    } catch (e: Exception) {
                        model = NewDownloadModel(
                            "0",
                            pdfFileName,
                            "",
                            endPartUrl,
                            AppUtils.newPdfPath(a.userSession.getUserId(), a),
                            "pdf",
                            "0",
                            a.saveFlag,
                            AppUtils.getExpiryOrToday(null),
                            "",
                            "-1"
                        )
                    }
                    // The model reaches DownloadsActivity through the shared view model field, not
                    // through an intent extra, and that screen opens on tab 1. This screen
                    // finishes first so it is not left behind the downloads screen.
                    a.newDownloadViewModel.latestPdfDownloadModel = model
                    val intent = Intent(a, DownloadsActivity::class.java)
                    intent.putExtra("tab", 1)
                    a.finish()
                    a.startActivity(intent)
                } else if (ContextCompat.checkSelfPermission(
                        a,
                        Manifest.permission.READ_EXTERNAL_STORAGE
                    ) == PackageManager.PERMISSION_GRANTED
                ) {
                    // This path builds the same model as the Android 13 path, in the same way, for
                    // older versions once the permission is granted.
                    var model: NewDownloadModel?
                    try {
                        val courseModel = a.courseViewModel.getSelectedCourseModel()
                        model = NewDownloadModel(
                            "0",
                            pdfFileName,
                            "",
                            endPartUrl,
                            AppUtils.newPdfPath(a.userSession.getUserId(), a),
                            if (courseModel.getFolderWiseCourse() == "1") "pdf-1" else "pdf",
                            "0",
                            a.saveFlag,
                            AppUtils.getExpiryOrToday(courseModel),
                            courseModel.id,
                            "-1"
                        )
                    } catch (e: Exception) {
                        model = NewDownloadModel(
                            "0",
                            pdfFileName,
                            "",
                            endPartUrl,
                            AppUtils.newPdfPath(a.userSession.getUserId(), a),
                            "pdf",
                            "0",
                            a.saveFlag,
                            AppUtils.getExpiryOrToday(null),
                            "",
                            "-1"
                        )
                    }
                    a.newDownloadViewModel.latestPdfDownloadModel = model
                    val intent = Intent(a, DownloadsActivity::class.java)
                    intent.putExtra("tab", 1)
                    a.finish()
                    a.startActivity(intent)
                } else {
                    // When the system asks for an explanation, a message is shown before the
                    // permission is requested again.
                    if (ActivityCompat.shouldShowRequestPermissionRationale(
                            a,
                            Manifest.permission.READ_EXTERNAL_STORAGE
                        )
                    ) {
                        Toast.makeText(
                            a,
                            a.resources.getString(R.string.storage_permission),
                            Toast.LENGTH_LONG
                        ).show()
                        // permissionLauncher is passed as the request code, so the answer arrives
                        // in the activity's permission-result callback with that code. This tap
                        // itself does not download anything.
                        ActivityCompat.requestPermissions(
                            a, arrayOf(
                                Manifest.permission.READ_EXTERNAL_STORAGE
                            ), a.permissionLauncher
                        )
                    } else {
                        ActivityCompat.requestPermissions(
                            a, arrayOf(
                                Manifest.permission.READ_EXTERNAL_STORAGE
                            ), a.permissionLauncher
                        )
                    }
                }
            }

            19 -> {
                var a = target as NewSignUpActivity
                // Without the terms checkbox ticked, no field is read or checked and only the
                // terms error is shown.
                if (a.binding.termsCheckBox.isChecked) {
                    val firstName = a.binding.firstNameField.text.toString().trim()
                    val lastName = a.binding.lastNameField.text.toString().trim()
                    val phoneNumber =
                        a.binding.phoneField.text.toString().trim()
                    val email = a.binding.emailField.text.toString().trim()
                    val password =
                        a.binding.passwordField.text.toString().trim()
                    val gender = a.binding.genderSpinner.getSelectedItem().toString()
                    val dob = a.binding.dobField.text.toString().trim()
                    val weight = a.binding.weightField.text.toString().trim()
                    val height = a.binding.heightField.text.toString().trim()

                    // The checks stop at the first field that fails, in the order written, and
                    // show one error. For example, a valid first name with an empty last name
                    // shows only "Last Name is required".
                    var isValid = false
                    if (!InputValidator.isValidName(firstName)) {
                        a.showError("First Name is required")
                    } else if (!InputValidator.isValidName(lastName)) {
                        a.showError("Last Name is required")
                    } else if (!InputValidator.isValidPhone(phoneNumber)) {
                        a.showError("Invalid Phone Number")
                    } else if (!InputValidator.isValidEmail(email)) {
                        a.showError("Invalid Email")
                    } else if (!InputValidator.isFilled(password)) {
                        a.showError("Invalid Password")
                    } else if (!InputValidator.isFilled(gender)) {
                        a.showError("Gender is required")
                    } else if (!InputValidator.isFilled(dob)) {
                        a.showError("Date of birth is required")
                    } else if (!InputValidator.isFilled(weight)) {
                        a.showError("Weight is required")
                    } else if (!InputValidator.isFilled(height)) {
                        a.showError("Height is required")
                    } else {
                        isValid = true
                        // postModel is replaced only when every field passes. The full name is the
                        // first and last names joined by one space, and three empty strings fill
                        // the middle positions.
                        a.postModel = NewSignUpPostModel(
                            email,
                            password,
                            phoneNumber,
                            "$firstName $lastName",
                            "", "", "",
                            gender, height, weight, dob
                        )
                    }
                    // The progress bar and the disabled submit button are set only for a valid
                    // form. A failed check leaves the button usable so the user can correct it and
                    // try again.
                    if (isValid) {
                        a.binding.progressBar.visibility = View.VISIBLE
                        a.binding.submitButton.isEnabled = false
                        a.binding.submitButton.isClickable = false
                        a.viewModel.signUpWithExtraFields(a, a, a.postModel)
                    }
                } else {
                    a.showError("Agree the Terms and Conditions to proceed.")
                }
            }

            20 -> {
                var a = target as OTPSignInActivity
                val loginIntent = Intent(a, SignInActivity::class.java)
                // The "otp" extra set to true opens SignInActivity in its OTP mode, not its
                // password mode.
                loginIntent.putExtra("otp", true)
                a.startActivity(loginIntent)
            }

            21 -> {
                var a = target as OnBoardingActivity
                // When pageCount() is above 2, the opening screen is started and onboarding
                // finishes. Otherwise the pager jumps to the index equal to pageCount(), so a
                // count of 2 moves it to item 2.
                if (a.pageCount() > 2) {
                    a.startActivity(Intent(a, OpeningActivity::class.java))
                    a.finish()
                } else {
                    a.binding.pagerView.currentItem = a.pageCount()
                }
            }

            // this screen takes no action on click
            22 -> { target as PreferenceCategoryActivity }
            23 -> {
                var a = target as ReferralActivity
                // This is a plain-text ACTION_SEND carrying shareMessage. It is started directly,
                // not wrapped in a chooser.
                val sendIntent = Intent()
                sendIntent.setAction(Intent.ACTION_SEND)
                sendIntent.putExtra(Intent.EXTRA_TEXT, a.shareMessage)
                sendIntent.setType("text/plain")
                a.startActivity(sendIntent)
            }

            24 -> {
                var a = target as SearchActivity
                a.finish()
            }

            25 -> {
                var a = target as SignUpActivity
                // ACTION_DIAL opens the dialer with the number filled in and does not place the
                // call, so no call permission is needed.
                val i = Intent(Intent.ACTION_DIAL)
                i.setData(Uri.parse("tel:5550123456"))
                a.startActivity(i)
            }

            26 -> {
                var a = target as SliderCoursePurchaseHolder
                // a.activity is the screen that hosts this holder. Its current courseModel
                // supplies the name, id, thumbnail, price, mrp and test series id, with the Course
                // purchase type. After that, showMessageDialog is called with the course id and
                // false.
                AppUtils.saveAndShowPurchaseNotification(
                    a.activity,
                    PurchaseNotificationModel(
                        a.activity.courseModel.courseName, a.activity.courseModel.id,
                        a.activity.courseModel.courseThumbnail,
                        a.activity.courseModel.price,
                        a.activity.courseModel.mrp,
                        a.activity.courseModel.test_series_id, PurchaseType.Course
                    )
                )
                a.activity.showMessageDialog(a.activity.courseModel.id, false)
            }

            27 -> {
                var a = target as StoreActivity
                // This only reveals the store's coupon entry area.
                a.couponLayout.visibility = View.VISIBLE
            }

            28 -> {
                var a = target as StoreSearchActivity
                // Behaves as if the system back button was pressed, rather than calling finish
                // directly.
                a.onBackPressed()
            }

            else -> {
                // Any actionId not listed above ends up here. The progress dialog is hidden and
                // the payment dialog is dismissed.
                var a = target as StudyMaterialActivity
                a.progressDialog.hide()
                a.paymentDialog.dismiss()
            }
        }
    }
}
