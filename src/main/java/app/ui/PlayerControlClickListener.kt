/*
 * A click listener for a FolderCourseDetailFragment whose action is fixed by the mode passed at
 * construction. Mode 0 switches the player between full-screen landscape and a portrait layout by
 * changing the owner's views, the window's system UI flags, the action bar and the requested
 * orientation. It uses owner.isPlayerReady as the current full-screen state. Any other mode
 * reveals the coupon layout.
 */
package app.ui

import android.content.pm.ActivityInfo
import android.view.View
import android.widget.RelativeLayout
import androidx.core.content.ContextCompat
import app.listeners.CheckoutActivity
import com.acharya.classes.R

class PlayerControlClickListener(owner: FolderCourseDetailFragment, mode: Int) :
    View.OnClickListener {
    private val owner: FolderCourseDetailFragment
    private val mode: Int

    init {
        this.owner = owner
        this.mode = mode
    }

    override fun onClick(v: View) {
        // Mode 0 toggles full screen playback; any other mode shows the coupon layout
        when (mode) {
            0 -> {
                // True means the player is in full screen, so this branch restores the portrait
                // layout. Each branch flips the flag at its end, so the next click does the
                // opposite.
                if (owner.isPlayerReady) {

                    owner.fullScreenButton.setImageDrawable(ContextCompat.getDrawable(owner.requireActivity(), R.drawable.exo_controls_fullscreen_enter))
                    if ((owner.activity as CheckoutActivity).supportActionBar != null) {
                        (owner.activity as CheckoutActivity).supportActionBar!!.show()
                    }
                    // Clearing every system UI flag brings back the bars that were hidden on
                    // entry.
                    owner.requireActivity().window.decorView.systemUiVisibility = 0
                    owner.requireActivity().requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED
                    owner.binding.playerView.resizeMode = 0
                    val params: RelativeLayout.LayoutParams =  owner.binding.playerView.getLayoutParams() as RelativeLayout.LayoutParams
                    params.width = RelativeLayout.LayoutParams.MATCH_PARENT
                    // The player view and its container both get this dimension height, so neither
                    // keeps the full-screen size.
                    params.height = owner.resources.getDimensionPixelSize(R.dimen.potrairtsize3)
                    owner.binding.playerView.layoutParams= params
                    owner.binding.playerLayout.getLayoutParams().height = owner.resources.getDimensionPixelSize(R.dimen.potrairtsize3)
                    // The container's params are changed in place, so requestLayout is needed for
                    // the new height to take effect.
                    owner.binding.playerLayout.requestLayout()
                    owner.isPlayerReady = false
                }
                else {
                    owner.fullScreenButton.setImageDrawable( ContextCompat.getDrawable(owner.requireActivity(), 2131231051))
                    if ((owner.activity as CheckoutActivity).supportActionBar != null) {
                        (owner.activity as CheckoutActivity).supportActionBar!!.hide()
                    }
                    // These flags hide both system bars, and immersive sticky lets a swipe show
                    // them briefly without leaving full screen.
                    owner.requireActivity().window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY or View.SYSTEM_UI_FLAG_FULLSCREEN or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                    owner.requireActivity().requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE
                    owner.binding.playerView.resizeMode = 2
                    val params: RelativeLayout.LayoutParams  = owner.binding.playerView.getLayoutParams() as RelativeLayout.LayoutParams
                    params.width = RelativeLayout.LayoutParams.MATCH_PARENT
                    params.height = RelativeLayout.LayoutParams.MATCH_PARENT
                    owner.binding.playerView.layoutParams = params
                    owner.binding.playerLayout.getLayoutParams().height = RelativeLayout.LayoutParams.MATCH_PARENT
                    owner.binding.playerLayout.requestLayout()
                    owner.isPlayerReady = true
                }
            }
            else -> owner. paymentsBinding.couponLayout.visibility = View.VISIBLE
        }
    }
}
