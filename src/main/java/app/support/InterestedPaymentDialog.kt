/*
 * Shows a dialog built from interested_in_payment_dialog_layout, with the session's phone number
 * shown read-only, and reports the result of the related network request as toasts. show inflates
 * the layout and looks up five required child views in a fixed order. It wraps them in a
 * NotificationItemBinding and wires their click listeners; if any view is missing, it throws a
 * NullPointerException naming that view's resource. InterestedPaymentCallback is a Retrofit
 * callback that shows its toasts through the owning dialog's context.
 */
package app.support

import android.app.Dialog
import android.content.Context
import android.content.SharedPreferences
import android.view.LayoutInflater
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast
import app.adapter.ActionClickListener
import app.binding.NotificationItemBinding
import app.ui.ActionClickListener4
import app.ui.BackClickListener
import app.util2.AppUtils
import app.util2.SessionManager
import app.views.ViewFinder
import com.acharya.classes.R
import com.tornevo.core.model.CustomResponse
import com.tornevo.core.model.InterestedPaymentModel
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * All three fields are filled once, at construction, from the given context; later preference
 * changes are not reflected in referCredits.
 */
class InterestedPaymentDialog(@JvmField val context: Context) {

    @JvmField
    val loginManager: SessionManager = SessionManager(context)
    @JvmField
    val sharedPreferences: SharedPreferences = AppUtils.getPrefs(context)
    @JvmField
    var referCredits: String? = AppUtils.getReferralCredits(sharedPreferences)

    fun show(model: InterestedPaymentModel) {
        val dialog = Dialog(context)

        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val view = inflater.inflate(
            R.layout.interested_in_payment_dialog_layout,
            null,
            false
        )
        // Id of the view looked up last, reported when that view is missing
        var missingId = R.id.change_number
        val changeNumber = ViewFinder.findChildViewById(view, R.id.change_number) as TextView?
        if (changeNumber != null) {
            missingId = R.id.close
            val close = ViewFinder.findChildViewById(view, R.id.close) as ImageView?
            if (close != null) {
                missingId = R.id.header
                val header = ViewFinder.findChildViewById(view, R.id.header) as RelativeLayout?
                if (header != null) {
                    missingId = R.id.phone_number
                    val phoneInput = ViewFinder.findChildViewById(view, R.id.phone_number) as EditText?
                    if (phoneInput != null) {
                        missingId = R.id.submit
                        val submit = ViewFinder.findChildViewById(view, R.id.submit) as Button?
                        if (submit != null) {
                            // The casts below assume the binding exposes the inflated views as
                            // titleView, timeView, viewCount and iconView with these types; a
                            // mismatch fails with ClassCastException.
                            val binding = NotificationItemBinding(
                                view as LinearLayout,
                                changeNumber,
                                close,
                                header,
                                phoneInput,
                                submit,
                                8
                            )
                            dialog.setContentView(binding.linearRoot)
                            // The window exists once content is set; its background is made
                            // transparent so only the inflated layout is drawn.
                            dialog.window!!
                                .setBackgroundDrawableResource(R.color.transparent)

                            (binding.titleView as EditText).setText(loginManager.userPhone)
                            (binding.titleView as EditText).isEnabled = false
                            (binding.timeView as TextView).setOnClickListener(ActionClickListener4(dialog, this, 7))
                            (binding.viewCount as Button).setOnClickListener(
                                ActionClickListener(
                                    binding,
                                    model,
                                    this,
                                    dialog,
                                    3
                                )
                            )
                            (binding.iconView as ImageView).setOnClickListener(BackClickListener(dialog, 7))

                            // Returning here skips the throw below, so the dialog is shown only
                            // when all five views were found.
                            dialog.show()
                            return
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null; the exception message carries the resource
        // name of the view looked up last.
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    /**
     * Keeps the dialog to reach its context and the phone for the confirmation text.
     */
    class InterestedPaymentCallback(dialog: InterestedPaymentDialog, phone: String) :
        Callback<CustomResponse?> {
        private var dialog: InterestedPaymentDialog
        private var phone: String

        init {
            this.dialog = dialog
            this.phone = phone
        }

        override fun onResponse(call: Call<CustomResponse?>, response: Response<CustomResponse?>) {
            // isSuccessful covers HTTP 2xx responses only; only then does the thank-you text with
            // the phone number appear.
            if (response.isSuccessful) {
                Toast.makeText(
                    dialog.context,
                    "Thanks for your interest. We’ll contact you shortly on $phone",
                    Toast.LENGTH_SHORT
                ).show()
            } else {
                // For a non-2xx response, the message field of the parsed body is used as the
                // toast text.
                Toast.makeText(dialog.context, response.body()?.message, Toast.LENGTH_SHORT).show()
            }
        }

        override fun onFailure(call: Call<CustomResponse?>, t: Throwable) {
            // Every transport failure shows the same fixed text, whatever t is.
            Toast.makeText(dialog.context, "Network issue", Toast.LENGTH_SHORT).show()
        }
    }
}
