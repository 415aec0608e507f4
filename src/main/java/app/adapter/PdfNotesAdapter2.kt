/*
 * Binds StudyModel rows into a RecyclerView and decides, per row, which price and purchase views
 * are visible. Callers fill the public items list directly. onBindViewHolder alternates row
 * backgrounds and sets the title. It then uses freeStatus, purchasedStatus, price and mrp to show
 * or hide the buy view, the image view and a struck-through mrp. Finally it attaches two click
 * listeners that receive this adapter, the row's model and a fixed integer.
 */
package app.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.text.Spannable
import android.text.Spanned
import android.text.style.StrikethroughSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import app.binding.FragmentAllCourseBinding
import app.util2.AppUtils
import com.acharya.classes.R
import com.tornevo.core.model.StudyModel

class PdfNotesAdapter2(@JvmField val context: Context) :
    RecyclerView.Adapter<PdfNotesAdapter2.ViewHolder>() {
    /**
     * Changing this list does not notify RecyclerView, so callers must call the notify methods
     * themselves after editing it.
     */
    val items = ArrayList<StudyModel>()

    inner class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val binding = FragmentAllCourseBinding.bind(view)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PdfNotesAdapter2.ViewHolder {
        return ViewHolder(
            LayoutInflater.from(parent.context).inflate(R.layout.item_pdf_notes_dynamic, parent, false)
        )
    }

    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val model = items[position]

        // Even positions get white and odd positions get grey, so adjacent rows always differ.
        if (position % 2 == 0) {
            holder.binding.containerLayout.setBackgroundColor(ContextCompat.getColor(context, R.color.white))
        } else if (position % 2 == 1) {
            holder.binding.containerLayout.setBackgroundColor(ContextCompat.getColor(context, R.color.background_list_grey))
        }

        (holder.binding.iconView as TextView).text = model.title
        holder.binding.iconView.isSelected = true
        // The title view starts hidden on every bind and becomes visible only in the struck-mrp
        // branch, so a recycled row cannot keep an old mrp showing.
        holder.binding.titleView.visibility = View.GONE
        // A null or empty freeStatus hides the buy view and leaves every price view as the layout
        // or an earlier bind left it.
        if (!AppUtils.isNullOrEmpty(model.freeStatus)) {
            if (1 == model.freeStatus.toInt()) {
                holder.binding.browseCourseView.visibility = View.GONE
            } else if (1 == model.purchasedStatus.toInt()) {
                holder.binding.browseCourseView.visibility = View.GONE
            } else {
                holder.binding.noNetworkLayout.visibility = View.VISIBLE
                val price: String = model.price
                (holder.binding.subtitleView as TextView).text = context.resources.getString(R.string.rs) + " " + price
                // change visibility
                holder.binding.browseCourseView.visibility = if ("0" == model.price) View.GONE else View.VISIBLE
                holder.binding.imageView.visibility = if ("0" == model.price) View.VISIBLE else View.GONE
                // This uses the same rule as the study click handler: an mrp is struck only when
                // both values are positive and mrp is greater than price.
                if (AppUtils.isNullOrEmpty(model.mrp) || AppUtils.isNullOrEmpty(model.price) || model.mrp.toInt() <= model.price.toInt() || model.mrp.toInt() <= 0 || model.price.toInt() <= 0) {
                    // This overrides the VISIBLE set just above, so a row with a plain price hides
                    // that layout.
                    holder.binding.noNetworkLayout.visibility = View.GONE
                } else {
                    holder.binding.noNetworkLayout.visibility = View.VISIBLE
                    holder.binding.titleView.visibility = View.VISIBLE
                    val span = StrikethroughSpan()
                    holder.binding.titleView.setText(
                        String.format(
                            "Price : %s %s",
                            context.resources.getString(R.string.rs),
                            model.mrp
                        ),
                        TextView.BufferType.SPANNABLE
                    )
                    (holder.binding.titleView.text as Spannable).setSpan(
                        span,
                        6,
                        holder.binding.titleView.text.toString().length,
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                }
            }
        } else {
            holder.binding.browseCourseView.visibility = View.GONE
        }

        // New listeners are created on every bind, so each one captures the model currently in
        // this row. The integers 19 and 7 are passed through to those classes unchanged.
        holder.binding.imageView.setOnClickListener(DispatchingClickListener(this, model, 19))
        holder.binding.browseCourseView.setOnClickListener(PdfRowClickListener(model, this, 7))
    }

    override fun getItemCount(): Int {
        return items.size
    }

}
