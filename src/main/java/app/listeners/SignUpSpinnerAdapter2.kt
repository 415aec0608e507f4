package app.listeners

import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.acharya.classes.R
import com.tornevo.core.activity.SignUpWithExtraFieldsActivity

class SignUpSpinnerAdapter2(private val activity: SignUpWithExtraFieldsActivity, list: ArrayList<String>) : ArrayAdapter<String>(activity, R.layout.spinner_item, list){

    override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup): View {
        val view: View = super.getDropDownView(position, convertView, parent)
        val tv = view as TextView
        if (position == 0) tv.setTextColor(ContextCompat.getColor(activity, R.color.hint_color))
        else tv.setTextColor(ContextCompat.getColor(activity, R.color.dark_blue))
        return view
    }
    override fun isEnabled(position: Int): Boolean {
        return position != 0
    }

}
