/*
 * Dispatches a view click to one of many screen-specific handlers, choosing the branch by the
 * integer action code fixed at construction and casting target to the type that branch expects.
 * Each listener instance is bound to one (target, action) pair, and onClick works by reading and
 * changing the target's public fields, bindings and view models directly rather than holding state
 * of its own. The pairing is a contract with whoever creates the listener: a target of the wrong
 * type for its code throws ClassCastException at click time. Any code not matched by a branch
 * falls to the else case, which expects a SliderCoursePurchaseHolder.
 */
package app.callback

import android.Manifest
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.PackageManager
import android.os.Build
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast
import app.util2.TextHelpers
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.viewpager.widget.ViewPager
import com.acharya.classes.R
import com.tornevo.core.activity.AudioCallActivity
import com.tornevo.core.activity.CartActivity
import com.tornevo.core.activity.CategorizedCourseActivity
import com.tornevo.core.activity.ChangePasswordActivity
import com.tornevo.core.activity.CourseDetailActivity
import com.tornevo.core.activity.CourseInstallmentActivity
import com.tornevo.core.activity.CourseLiveDoubtsActivity
import com.tornevo.core.activity.DownloadsActivity
import com.tornevo.core.activity.EPSpecialWatchActivity
import com.tornevo.core.activity.EligibilityCalculatorActivity
import com.tornevo.core.activity.ExampurStyleCourseActivity
import com.tornevo.core.activity.ExoActivity
import com.tornevo.core.activity.FolderLevelCoursesActivity
import com.tornevo.core.activity.ForgotPasswordActivity
import com.tornevo.core.activity.InstructorSearchActivity
import com.tornevo.core.activity.LinkedCourseActivity
import com.tornevo.core.activity.MyCourseActivity
import com.tornevo.core.activity.NewPDFViewerActivity
import com.tornevo.core.activity.NewSignUpActivity
import com.tornevo.core.activity.OTPSignInActivity
import com.tornevo.core.activity.OTPSignUpActivity
import com.tornevo.core.activity.OfflineCenterCoursesActivity
import com.tornevo.core.activity.PDFDynamicCategoryActivity
import com.tornevo.core.activity.PdfWebViewActivity
import com.tornevo.core.activity.PreferenceCategoryActivity
import com.tornevo.core.activity.ReferralActivity
import com.tornevo.core.activity.SettingActivity
import com.tornevo.core.activity.SliderCoursePurchaseHolder
import com.tornevo.core.model.AskCourseLiveDoubtModel
import com.tornevo.core.model.CourseModel
import com.tornevo.core.model.DiscountRequestModel
import com.tornevo.core.model.FirebaseLiveDoubtModel
import com.tornevo.core.model.NewDownloadModel
import com.github.clans.fab.FloatingActionButton
import com.google.android.exoplayer2.ui.AspectRatioFrameLayout
import com.google.android.exoplayer2.ui.PlayerView
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton
import com.google.android.youtube.player.YouTubePlayer
import com.google.android.youtube.player.internal.k_2 as YouTubePlayerImpl
import com.google.firebase.remoteconfig.RemoteConfig as FirebaseRemoteConfig
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings
import com.google.gson.Gson
import com.wdullaer.materialdatetimepicker.date.DatePickerDialog
import app.logging.Logger2
import app.listeners.CheckoutActivity
import app.listeners.FetchFailureListener
import ui.FunctionAdapter2
import app.listeners.ScreenshotCheckListener
import app.util2.AppUtils
import java.util.Calendar
import com.amplifyframework.devmenu.DevMenuFileIssueFragment

class ActionClickListener(
    @JvmField val target: Any,
    @JvmField val action: Int
) : View.OnClickListener {

    /**
     * The clicked view may be null; of all the branches, only action 10 (to hide the keyboard,
     * guarded by a null check) and action 0 (passed straight on) use it.
     */
    override fun onClick(v: View?) {
        // Branches are listed out of numeric order, which has no effect because each matches a
        // single constant; adding a new code means adding a branch here, or it reaches the else
        // case.
        when (action) {
            2 -> {
                val activity = target as CartActivity
                // The payment dialog is closed before the payment call starts, so it does not
                // remain on screen over the payment flow.
                activity.paymentDialog.dismiss()

                // The course price is stored with an "EMI - " prefix for installment items, so it
                // is stripped first: "EMI - 499" becomes "499", which getTransactionPrice turns
                // into the amount and toLong converts. The order item must be a CourseModel for
                // the cast to succeed, and the coupon text is passed exactly as typed, including
                // an empty string.
                activity.bharatXViewModel.initiatePayment(
                    activity,
                    activity.paymentViewModel.getTransactionPrice((activity.orderModel.item as CourseModel).price.replace("EMI - ", "")).toLong(),
                    activity.orderModel.itemType,
                    activity.orderModel.itemId,
                    activity.paymentBinding.couponText.text.toString()
                )
            }
            11 -> {
                val activity = target as ExampurStyleCourseActivity
                // The billing helper's connection is dropped before the dialog closes; actions 17
                // and 6 follow the same two-step pattern on their own activities.
                activity.billingHelper.disconnect()

                activity.paymentDialog.dismiss()
            }
            1 -> {
                val activity = target as AudioCallActivity
                // The safe call skips leaving the channel when no engine exists, but the Firebase
                // call record is still ended on the next line in either case.
                activity.rtcEngine?.leaveChannel()
                activity.firebaseViewModel.endAudioCall(activity.callId, activity.userId)
            }
            8 -> {
                val activity = target as CheckoutActivity
                // With no stored request the preference lookup returns null, and Gson returns null
                // for a null JSON string, which the check below turns into a no-op.
                val discountRequestModel = Gson().fromJson(
                    activity.preferences.getString("DISCOUNT_REQUEST_MODEL", null),
                    DiscountRequestModel::class.java
                )
                if (discountRequestModel != null) {
                    activity.showMessageDialog(
                        discountRequestModel.itemId,
                        (discountRequestModel.itemType == "10")
                    )
                }
            }
            3 -> {
                val activity = target as CategorizedCourseActivity
                activity.onBackPressed()
            }
            7 -> {
                val activity = target as CourseLiveDoubtsActivity
                // All three ids must be present; if any is null or empty, nothing is posted and
                // the incomplete-data toast is shown instead.
                if (!AppUtils.isNullOrEmpty(activity.courseId) &&
                    !AppUtils.isNullOrEmpty(activity.testId) &&
                    !AppUtils.isNullOrEmpty(activity.subjectId)
                ) {
                    // This Firebase model, with an empty string and a count of 1, is used only by
                    // the non-ask branch below.
                    val model = FirebaseLiveDoubtModel(
                        activity.courseId,
                        activity.testId,
                        activity.subjectId,
                        activity.userSession.userId,
                        activity.userSession.name,
                        "",
                        1L,
                    )
                    // In ask mode the doubt is posted to the API straight away with no Firebase
                    // node; otherwise a node is created first and the post happens only if that
                    // node comes back non-null.
                    if (activity.askMode) {
                        activity.viewModel.postLiveDoubt(
                            activity,
                            AskCourseLiveDoubtModel(
                                activity.imageBase64,
                                activity.courseId,
                                activity.testId,
                                activity.subjectId,
                                activity.userSession.userId,
                                "https://courseapi.example/",
                                "Demo Channel",
                                activity.userSession.name
                            )
                        )
                    } else {
                        // The returned node is kept on the activity so it can be referred to after
                        // this click.
                        activity.firebaseNode = activity.firebaseViewModel.setLiveDoubts(model)
                        if (activity.firebaseNode != null) {
                            Logger2.log("Firebase Node - %s", activity.firebaseNode)
                            activity.viewModel.postLiveDoubt(
                                activity,
                                AskCourseLiveDoubtModel(
                                    activity.imageBase64,
                                    activity.courseId,
                                    activity.testId,
                                    activity.subjectId,
                                    activity.userSession.userId,
                                    "https://courseapi.example/",
                                    "Demo Channel",
                                    activity.userSession.name
                                )
                            )
                        }
                    }
                } else {
                    Toast.makeText(activity, "Incomplete Data", Toast.LENGTH_SHORT).show()
                }
            }
            24 -> {
                val activity = target as PDFDynamicCategoryActivity
                // Only the loading view is shown here; this branch starts no other work.
                activity.loadingView.visibility = View.VISIBLE
            }
            5 -> {
                val activity = target as CourseDetailActivity
                // Reveals the coupon entry layout; nothing else on the screen changes.
                activity.couponBinding.couponLayout.visibility = View.VISIBLE
            }
            10 -> {
                val activity = target as EligibilityCalculatorActivity
                // An empty date-of-birth field stops the flow with a toast, so the calculator
                // model never receives an empty dob.
                if (activity.dobInput.text.toString() == "") {
                    Toast.makeText(activity, "Please select dob", Toast.LENGTH_SHORT).show()
                } else {
                    // The dob is copied into the model before the result view is revealed, so
                    // whatever fills the result reads the new value.
                    activity.calculatorModel.dob = activity.dobInput.text.toString()
                    if (v != null) {
                        val imm =
                            activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                        // The window token comes from the clicked view; with flags 0 the keyboard
                        // is hidden unconditionally.
                        imm.hideSoftInputFromWindow(
                            v.windowToken,
                            0
                        ) // hide the keyboard
                    }
                    // The input steps are hidden and the result view shown, which switches the
                    // screen from entry to result in one click.
                    activity.firstStep.visibility = View.GONE
                    activity.dobInput.visibility = View.GONE
                    activity.thirdStep.visibility = View.GONE
                    activity.resultView.visibility = View.VISIBLE
                }
            }
            14 -> {
                val activity = target as FolderLevelCoursesActivity
                (activity.binding.layoutSwitch as RelativeLayout).callOnClick()
            }
            15 -> {
                val activity = target as ForgotPasswordActivity
                // The error text's content acts as the gate: when it is empty the OTP prompt toast
                // is shown and nothing is sent; otherwise the error is hidden and verification
                // proceeds.
                if ((activity.binding.errorText as TextView).text.toString().isEmpty()) {
                    Toast.makeText(
                        activity,
                        activity.resources.getString(R.string.otp_message_email_phone),
                        Toast.LENGTH_SHORT
                    ).show()
                } else {
                    (activity.binding.errorText as TextView).visibility = View.GONE
                    // Trimmed values are stored on the activity before the request, so its
                    // callback can read the same email or phone and OTP that were sent.
                    activity.emailOrPhone = TextHelpers.trimmedText(activity.binding.emailOrPhoneField as EditText)
                    activity.otp = TextHelpers.trimmedText(activity.binding.otpField as EditText)
                    // Progress is shown before the request; the activity is passed as the third
                    // argument, so hiding the progress is left to that side.
                    activity.showProgress(activity.resources.getString(R.string.verifying_otp))
                    activity.authViewModel.resetPasswordVerifyOTP(
                        activity.emailOrPhone,
                        activity.otp,
                        activity
                    )
                }
            }
            16 -> {
                val activity = target as InstructorSearchActivity
                // Reloads the instructor list on the activity; no search input is read in this
                // branch.
                activity.refreshList()
            }
            17 -> {
                val activity = target as LinkedCourseActivity
                activity.playBillingHelper.disconnect()
                activity.paymentDialog.dismiss()
            }
            26 -> {
                val activity = target as PreferenceCategoryActivity
            }
            19 -> {
                val activity = target as NewPDFViewerActivity
                val value: Int
                // Toggles between two states. When fullscreen, the orientation is released to the
                // system; when not, the screen is locked to sensor landscape. Starting with
                // fullscreen false, one click sets landscape and flips the flag to true, and the
                // next click unlocks the orientation and sets it back to false.
                if (activity.fullscreen) {
                    (activity.binding.cardView as ExtendedFloatingActionButton).icon = ResourcesCompat.getDrawable(
                        activity.resources,
                        2131232004,
                        activity.theme
                    )
                    value = ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED
                } else {
                    (activity.binding.cardView as ExtendedFloatingActionButton).icon = ResourcesCompat.getDrawable(
                        activity.resources,
                        2131232003,
                        activity.theme
                    )
                    value = ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE
                }
                // The orientation is applied once for both branches, and the flag is flipped only
                // after it, so the icon and the orientation always match the state being left.
                activity.requestedOrientation = value
                activity.fullscreen = !activity.fullscreen
            }
            18 -> {
                val activity = target as MyCourseActivity
                if (!AppUtils.isNullOrEmpty("") && (activity.purchasedCourseFragment).tabTitles.contains("")) {
                    val index = activity.purchasedCourseFragment.tabTitles.indexOf("")
                    (activity.purchasedCourseFragment.binding.cardView as ViewPager).currentItem = index
                }
            }
            27 -> {
                val activity = target as ReferralActivity
                // Copies the displayed referral code as plain text under its clip label, replacing
                // whatever the clipboard held.
                val clipboard = activity.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                val clip = ClipData.newPlainText("demo_referral_code", (activity.binding.referralCode as TextView).text.toString())
                clipboard.setPrimaryClip(clip)
                Toast.makeText(activity, "Referral Code Copied!", Toast.LENGTH_SHORT).show()
            }
            20 -> {
                val activity = target as NewSignUpActivity
                // The picker opens on today's date taken from this calendar; the same Calendar
                // instance is handed to the callback object along with the activity and the value
                // 3.
                val calendar = Calendar.getInstance()

                val cb = FunctionAdapter2(calendar, activity, 3)
                val year = calendar[Calendar.YEAR]
                // Calendar.MONTH is zero-based and is passed unchanged to the picker's
                // newInstance.
                val month = calendar[Calendar.MONTH]
                val day = calendar[Calendar.DAY_OF_MONTH]
                val dpd = DatePickerDialog.newInstance(cb, year, month, day)
                dpd.setAccentColor(ContextCompat.getColor(activity, R.color.app_color))
                // The tag identifies the dialog fragment within the activity's support fragment
                // manager.
                dpd.show(activity.supportFragmentManager, "Date of Birth")
            }
            21 -> {
                val activity = target as OTPSignInActivity
                activity.onBackPressed()
            }
            22 -> {
                val activity = target as OTPSignUpActivity
                activity.onBackPressed()
            }
            23 -> {
                (target as OfflineCenterCoursesActivity).loadingView.visibility = View.VISIBLE
            }
            0 -> {
                // Hands the click and the view to the fragment's static handler, which does the
                // work.
                DevMenuFileIssueFragment.handleClick(target as DevMenuFileIssueFragment, v)
            }
            25 -> {
                val activity = target as PdfWebViewActivity
                // The downloading flag is cleared and the FAB hidden before the branch is chosen,
                // on every path including the one that only requests permission.
                activity.downloading = false
                val url = activity.pdfUrl
                val title = activity.pdfTitle
                (activity.binding.fab as FloatingActionButton).visibility = View.GONE
                // On Android 13 and above no runtime storage permission is checked before the
                // download entry is built.
                if ((Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)) {
                    val model: NewDownloadModel
                    // If reading the selected course, or building from it, throws, the fallback
                    // entry uses type "pdf", an expiry computed from null and an empty course id.
                    // A folder-wise course ("1") is typed "pdf-1".
                    model = try {
                        val m = activity.courseViewModel.selectedCourseModel
                        NewDownloadModel(
                            "0", title, "", url, AppUtils.newPdfPath(activity.userSession.token, activity),
                            if (m.folderWiseCourse == "1") "pdf-1" else "pdf",
                            "0", activity.pdfItemId, AppUtils.getExpiryOrToday(m), m.id, "-1",
                        )
                    } catch (e: Exception) {
                        NewDownloadModel(
                            "0", title, "", url, AppUtils.newPdfPath(activity.userSession.token, activity),
                            "pdf",
                            "0", activity.pdfItemId, AppUtils.getExpiryOrToday(null), "", "-1",
                        )
                    }
                    // A non-empty encryption key marks the entry as encrypted and stores the key
                    // on it.
                    if (!AppUtils.isNullOrEmpty(activity.encryptionKey)) {
                        model.encryption = "1"
                        model.key = activity.encryptionKey
                    }
                    // The entry is passed to the download view model first, then this screen
                    // finishes and the downloads screen opens on tab 1.
                    activity.downloadViewModel.setLatestPdfDownloadModel(model)
                    val intent = Intent(activity, DownloadsActivity::class.java)
                    intent.putExtra("tab", 1)
                    activity.finish()
                    activity.startActivity(intent)
                }
                // Below Android 13 the storage permission is needed
                else if ((ContextCompat.checkSelfPermission(
                        activity,
                        Manifest.permission.READ_EXTERNAL_STORAGE
                    ) == PackageManager.PERMISSION_GRANTED)
                ) {
                    // Builds the same entry as the Android 13 branch, with the same fallback when
                    // the selected course cannot be read.
                    val model: NewDownloadModel = try {
                        val m = activity.courseViewModel.selectedCourseModel
                        NewDownloadModel(
                            "0", title, "", url, AppUtils.newPdfPath(activity.userSession.token, activity),
                            if (m.folderWiseCourse == "1") "pdf-1" else "pdf",
                            "0", activity.pdfItemId, AppUtils.getExpiryOrToday(m), m.id, "-1",
                        )
                    } catch (e: Exception) {
                        NewDownloadModel(
                            "0", title, "", url, AppUtils.newPdfPath(activity.userSession.token, activity),
                            "pdf",
                            "0", activity.pdfItemId, AppUtils.getExpiryOrToday(null), "", "-1",
                        )
                    }

                    // The entry is marked as encrypted when encryptionKey is set, as in the
                    // Android 13 branch.
                    if (!AppUtils.isNullOrEmpty(activity.encryptionKey)) {
                        model.encryption = "1"
                        model.key = activity.encryptionKey
                    }
                    activity.downloadViewModel.setLatestPdfDownloadModel(model)
                    val intent = Intent(activity, DownloadsActivity::class.java)
                    intent.putExtra("tab", 1)
                    activity.finish()
                    activity.startActivity(intent)
                } else {
                    // When a rationale should be shown, a toast appears before the permission is
                    // requested again.
                    if (ActivityCompat.shouldShowRequestPermissionRationale(activity, Manifest.permission.READ_EXTERNAL_STORAGE)) {
                        Toast.makeText(
                            activity,
                            activity.resources.getString(R.string.storage_permission),
                            Toast.LENGTH_LONG
                        )
                            .show()
                        // The result comes back to the activity's permission callback under
                        // request code 10011; no download entry is created on this path.
                        ActivityCompat.requestPermissions(activity, arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE), 10011)
                    } else {
                        ActivityCompat.requestPermissions(
                            activity,
                            arrayOf(
                                Manifest.permission.READ_EXTERNAL_STORAGE,
                            ),
                            10011
                        )
                    }
                }
            }
            4 -> {
                val activity = target as ChangePasswordActivity
                activity.onBackPressed()
            }
            28 -> {
                val activity = target as SettingActivity
                // Once screenshots are enabled, further clicks only show the toast and return
                // before the step counter is touched.
                if (activity.preferences.getBoolean("ACTIVATE_SCREENSHOT", false)) {
                    Toast.makeText(activity, "Screenshot Already Enabled", Toast.LENGTH_SHORT)
                        .show()
                    return
                }
                // Acts as a click counter. Each click below 7 adds one, and a click at exactly 7
                // starts the remote config fetch and resets the counter to 1. For example, from 5,
                // two clicks reach 7 and the third click fetches; a value above 7 is left
                // unchanged.
                if (activity.screenshotStep == 7) {
                    val remoteConfig = FirebaseRemoteConfig.getInstance()
                    val configSettings = FirebaseRemoteConfigSettings.Builder()
                        .setMinimumFetchIntervalInSeconds(3600L) // fetch at most once an hour
                        .build()
                    // The settings call is not awaited, so fetchAndActivate starts right after it
                    // is issued.
                    remoteConfig.setConfigSettingsAsync(configSettings)
                    // The outcome is handled entirely by the two listener objects:
                    // ScreenshotCheckListener on success and FetchFailureListener on failure, each
                    // given the activity and 0.
                    remoteConfig.fetchAndActivate().addOnSuccessListener(
                        ScreenshotCheckListener(
                            activity,
                            remoteConfig,
                            0
                        )
                    )
                        .addOnFailureListener(FetchFailureListener(activity, 0))
                    // The counter resets as soon as the fetch is started, before its result
                    // arrives.
                    activity.screenshotStep = 1
                } else if (activity.screenshotStep < 7) {
                    activity.screenshotStep += 1
                }
            }
            12 -> {
                val activity = target as ExoActivity
                // Leaving fullscreen restores the system UI, hides the controller, locks portrait
                // and sizes the player to the portrait dimension height. Entering does the reverse
                // with immersive sticky flags, sensor landscape and full-size layout.
                if (activity.isFullscreen) {
                    activity.fullscreenButton.setImageDrawable(
                        ContextCompat.getDrawable(
                            activity,
                            R.drawable.exo_controls_fullscreen_enter
                        )
                    )
                    activity.window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_VISIBLE
                    activity.playerController?.hide()
                    @Suppress("SourceLockedOrientationActivity")
                    activity.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
                    // The player's layout params are cast to RelativeLayout.LayoutParams, so the
                    // player view must sit inside a RelativeLayout.
                    var params: RelativeLayout.LayoutParams
                    (activity.binding.playerView as PlayerView).resizeMode =
                        AspectRatioFrameLayout.RESIZE_MODE_FIT
                    params = (activity.binding.playerView as PlayerView).layoutParams as RelativeLayout.LayoutParams
                    params.width = ViewGroup.LayoutParams.MATCH_PARENT
                    params.height = activity.resources.getDimensionPixelSize(R.dimen.potrairtsize2)
                    (activity.binding.playerView as PlayerView).layoutParams = params
                    activity.isFullscreen = false
                } else {
                    activity.fullscreenButton.setImageDrawable(
                        ContextCompat.getDrawable(
                            activity,
                            R.drawable.exo_controls_fullscreen_exit
                        )
                    )
                    // Immersive sticky mode hides the status and navigation bars, and a swipe
                    // shows them only briefly.
                    activity.window.decorView.systemUiVisibility = (View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                            or View.SYSTEM_UI_FLAG_FULLSCREEN
                            or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION)
                    activity.playerController?.show()
                    var params: RelativeLayout.LayoutParams
                    @Suppress("SourceLockedOrientationActivity")
                    activity.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE
                    // Tablets use fixed-width resizing, while phones take their resize mode from
                    // AppUtils.getResizeMode.
                    if (!AppUtils.isTablet(activity)) (activity.binding.playerView as PlayerView).resizeMode =
                        AppUtils.getResizeMode() else
                        (activity.binding.playerView as PlayerView).resizeMode =
                            AspectRatioFrameLayout.RESIZE_MODE_FIXED_WIDTH
                    params = (activity.binding.playerView as PlayerView).layoutParams as RelativeLayout.LayoutParams
                    params.width = ViewGroup.LayoutParams.MATCH_PARENT
                    params.height = ViewGroup.LayoutParams.MATCH_PARENT
                    (activity.binding.playerView as PlayerView).layoutParams = params
                    activity.isFullscreen = true
                }
            }
            13 -> {
                // The target is a YouTube player, not an activity; it is cast to the imported
                // implementation type to reach toggleFullscreen.
                val player = target as YouTubePlayer
                (player as YouTubePlayerImpl).toggleFullscreen()
            }
            6 -> {
                val activity = target as CourseInstallmentActivity
                activity.playBillingHelper.disconnect()
                activity.paymentDialog.dismiss()
            }
            9 -> {
                val activity = target as EPSpecialWatchActivity
                // A request is made when either storage permission is missing. Both permissions
                // are always requested together, under the activity's own request code, so its
                // callback receives both results.
                if (ContextCompat.checkSelfPermission(activity, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED ||
                    ContextCompat.checkSelfPermission(activity, Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED
                ) {
                    // When a rationale is due for either permission, a toast explains why storage
                    // is needed before the system prompt.
                    if (!ActivityCompat.shouldShowRequestPermissionRationale(activity, Manifest.permission.WRITE_EXTERNAL_STORAGE) &&
                        !ActivityCompat.shouldShowRequestPermissionRationale(activity, Manifest.permission.READ_EXTERNAL_STORAGE)
                    ) {
                        ActivityCompat.requestPermissions(
                            activity,
                            arrayOf(
                                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                                Manifest.permission.READ_EXTERNAL_STORAGE,
                            ),
                            activity.storagePermissionCode
                        )
                    } else {
                        Toast.makeText(
                            activity,
                            activity.resources.getString(R.string.storage_permission),
                            Toast.LENGTH_SHORT
                        ).show()
                        ActivityCompat.requestPermissions(
                            activity,
                            arrayOf(
                                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                                Manifest.permission.READ_EXTERNAL_STORAGE,
                            ),
                            activity.storagePermissionCode
                        )
                    }
                }
            }
            else -> {
                // Every unmatched action code lands here, so a wrong code with a non-holder target
                // fails at this cast.
                val holder = target as SliderCoursePurchaseHolder
                // apply() updates the in-memory preferences at once and writes to disk in the
                // background, so the installment screen opened next can already read the JSON
                // course model through the same preferences.
                holder.activity.preferences.edit().putString(
                    "COURSE_INSTALLMENT_MODEL",
                    Gson().toJson(holder.activity.courseModel)
                ).apply()
                holder.activity.startActivity(
                    Intent(
                        holder.activity,
                        CourseInstallmentActivity::class.java
                    )
                )
            }
        }
    }
}
