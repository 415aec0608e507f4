package app.listeners

import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.TextView
import com.acharya.classes.R
import com.tornevo.core.activity.NewOTPSignUpActivity

class OrderActionClickListener(private val activity: NewOTPSignUpActivity, list: ArrayList<String>) : ArrayAdapter<String>(activity, R.layout.spinner_item, list) {

    override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup): View {
        val view: View = super.getDropDownView(position, convertView, parent)
        val tv = view as TextView
        if (position == 0) tv.setTextColor(activity.resources.getColor(R.color.hint_color))
        else tv.setTextColor(activity.resources.getColor(R.color.dark_blue))
        return view
    }
    override fun isEnabled(position: Int): Boolean {
        return position != 0
    }
}
