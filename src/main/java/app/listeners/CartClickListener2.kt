package app.listeners

import android.view.View
import com.tornevo.core.activity.CartActivity
import com.tornevo.core.model.CourseModel
import com.tornevo.core.model.PaymentDetailsModel
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.gson.Gson
import app.binding.PaymentDialogBinding
import app.util2.AppUtils
import app.callback.ActionClickListener

class CartClickListener2(private val cartActivity: CartActivity, private val mode: Int): View.OnClickListener{
    override fun onClick(v: View?) {
        when(mode){
            0->{cartActivity.preferences.edit().putString(
                "COURSE_UPSELL_ITEMS",
                Gson().toJson(cartActivity.upsellItems)
            ).apply()
                cartActivity.paymentBinding = PaymentDialogBinding.inflate(cartActivity.layoutInflater)
                cartActivity.paymentDialog = BottomSheetDialog(cartActivity)
                cartActivity.paymentDialog.setContentView(cartActivity.paymentBinding.root)
                cartActivity.paymentDialog.setCanceledOnTouchOutside(true)

                cartActivity.paymentBinding.bharatxLayout.visibility = if ((cartActivity.orderModel.item as CourseModel).price.contains("EMI - ")){
                    View.VISIBLE
                }else{
                    View.GONE
                }
                cartActivity.paymentBinding.razorpayLayout.visibility = View.VISIBLE
                val paymentDetailsModel = PaymentDetailsModel((cartActivity.orderModel.item as CourseModel).priceKicker, (cartActivity.orderModel.item as CourseModel).priceWithoutGst, (cartActivity.orderModel.item as CourseModel).courseThumbnail)
                AppUtils.bindPaymentSummary(cartActivity.paymentBinding, paymentDetailsModel, (cartActivity.orderModel.item as CourseModel).courseName, cartActivity.getUserEmail())
                cartActivity.paymentBinding.razorpayLayout.setOnClickListener(
                    CartClickListener(cartActivity,0)
                )
                cartActivity.paymentBinding.bharatxLayout.setOnClickListener(
                    ActionClickListener(cartActivity,2)
                )

                if(cartActivity.paymentViewModel.isDiscountEnabled()) {
                    cartActivity.paymentBinding.couponMessage.text=""
                    cartActivity.paymentBinding.couponText.setText("")
                    cartActivity.paymentBinding.couponMessageLayout.visibility =View.GONE
                    cartActivity.paymentBinding.applyCoupon.visibility =View.VISIBLE
                }else{
                    cartActivity.paymentBinding.applyCoupon.visibility =View.GONE
                }
                cartActivity.paymentBinding.applyCoupon.setOnClickListener(CartClickListener2(cartActivity,1))
                cartActivity.paymentBinding.submitCoupon.setOnClickListener(CartClickListener(cartActivity,1))
                if (!cartActivity.paymentDialog.isShowing)
                    cartActivity.paymentDialog.show()
            }
            else->{
                cartActivity.paymentBinding.couponLayout.visibility =View.VISIBLE
            }
        }
    }

}
