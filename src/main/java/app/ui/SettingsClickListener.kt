/*
 * Handles clicks on the home screen's settings entries, with action choosing what happens. 0
 * switches the language and relaunches the activity, 1 forwards the click to the first
 * testimonials child, 3 opens support, and 2 or any other value opens a URL.
 */
package app.ui

import android.app.Activity
import android.view.View
import android.widget.LinearLayout
import app.util2.AppUtils

class SettingsClickListener(
    val fragment: HomeFragment3,
    val action: Int
) : View.OnClickListener {

    override fun onClick(view: View) {
        when (action) {
            0 -> {
                val m = fragment
                // Toggle between English and Hindi, then restart the activity
                if ("en" == m.settingViewModel.language) {
                    m.settingViewModel.language = "hi"
                } else if ("hi" == m.settingViewModel.language) {
                    m.settingViewModel.language = "en"
                }
                // The intent is read before finish() so the activity is relaunched with its
                // original intent. A language other than "en" or "hi" stays unchanged, but the
                // activity still restarts.
                val intent = (m.context as Activity).intent
                m.requireActivity().finish()
                m.requireActivity().startActivity(intent)
            }
            1 -> {
                val m = fragment
                (m.binding.testimonialsMainLayout.first as LinearLayout).callOnClick()
            }
            2 -> {
                val m = fragment
                AppUtils.openUrl(m.requireContext(), "")
            }
            3 -> {
                val m = fragment
                AppUtils.openSupport(m.requireContext())
            }
            else -> {
                val m = fragment
                AppUtils.openUrl(m.requireContext(), "")
            }
        }
    }
}
