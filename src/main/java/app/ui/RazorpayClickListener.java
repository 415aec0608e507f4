/*
 * Starts a Razorpay checkout for the course held by a FragmentLiveClassYoutubeUnpaid host. It
 * converts the course price to the smallest currency unit and builds a notes object with the user,
 * item type, item id and amount. It then opens Checkout in INR with prefilled email and phone.
 * Errors while building the notes are only printed, and errors while building the options or
 * opening are logged without being rethrown.
 */
package app.ui;

import android.view.View;

import com.acharya.classes.R;
import com.tornevo.core.fragment.FragmentLiveClassYoutubeUnpaid;
import com.tornevo.core.utils.PaymentHelper;
import com.razorpay.Checkout;

import org.json.JSONException;
import org.json.JSONObject;

import app.logging.Logger2;

public final class RazorpayClickListener implements View.OnClickListener {

    public final FragmentLiveClassYoutubeUnpaid host;

    public RazorpayClickListener(FragmentLiveClassYoutubeUnpaid host) {
        this.host = host;
    }

    @Override
    public void onClick(View view) {

        // The price string is multiplied by 100 to give the smallest currency unit; "499" becomes
        // 49900. A non-numeric price throws NumberFormatException before checkout opens.
        PaymentHelper razorpayPaymentHelper = new PaymentHelper(this.host.getContext(), String.valueOf(Integer.parseInt(host.courseModel.getPrice()) * 100));

        int courseId = Integer.parseInt(this.host.courseModel.getId());
        String courseName = this.host.courseModel.getCourseName();
        final Integer amount = Integer.parseInt(this.host.courseModel.getPrice()) * 100;

        // The helper is tagged with the course id and item type 1, the same item type written into
        // the notes.
        razorpayPaymentHelper.itemId = courseId;
        razorpayPaymentHelper.itemType = 1;
        Checkout checkout = new Checkout();
        checkout.setImage(R.drawable.app_logo);

        JSONObject object = new JSONObject();
        try {
            object.put("base_url", "https://courses.example/");
            object.put("user_id", razorpayPaymentHelper.loginManager.getUserId());
            object.put("item_type", 1);
            object.put("item_id", courseId);
            object.put("amount", razorpayPaymentHelper.amount);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        razorpayPaymentHelper.description = "Buying a Course : " + courseName;
        // The description and amount are set on the helper before the options read them.
        razorpayPaymentHelper.amount = amount;

        try {
            JSONObject options = new JSONObject();
            options.put("name", "Example Academy");
            options.put("description", razorpayPaymentHelper.description);
            options.put("currency", "INR");
            options.put("amount", razorpayPaymentHelper.amount);
            options.put("prefill.email", razorpayPaymentHelper.loginManager.getEmail());
            options.put("prefill.contact", razorpayPaymentHelper.loginManager.getPhone());
            options.put("payment_capture", 1);
            options.put("notes", object);
            checkout.open(this.host.getActivity(), options);
            Logger2.log(options.toString());
        } catch (Exception e) {
            Logger2.log("Error in starting Razorpay Checkout %s", e.getMessage());
        }
    }
}
