/*
 * Routes clicks for three different screens through one View.OnClickListener that holds four
 * untyped arguments plus an integer mode. onClick casts the arguments according to that mode. Mode
 * 0 opens a study PDF or shows its price and starts a payment. Mode 1 submits a quiz report from a
 * dialog. Any other mode dismisses a bottom sheet and hands a test series purchase to a
 * VideoInfoView. Callers must pass the arguments in the order the matching branch casts them,
 * because a wrong type only fails as a ClassCastException when the view is clicked.
 */
package app.adapter

import android.app.Dialog
import android.content.Intent
import android.text.Spannable
import android.text.Spanned
import android.text.style.StrikethroughSpan
import android.view.View
import android.widget.EditText
import android.widget.TextView
import android.widget.Toast
import app.binding.ScreenBinding
import app.callback2.VideoInfoView
import app.ui.QuizFragment
import app.util2.AppUtils
import com.acharya.classes.R
import com.tornevo.core.activity.PdfViewerActivity
import com.tornevo.core.model.PurchaseType
import com.tornevo.core.model.StudyModel
import com.tornevo.core.model.TestSeriesModel
import com.tornevo.core.viewmodel.PaymentViewModel
import com.google.android.material.bottomsheet.BottomSheetDialog

class ClickHandler2(private val first: Any?,private val second: Any?,private val third: Any?,private val fourth: Any?,private val mode: Int):View.OnClickListener{

    override fun onClick(v: View?) {
        when(mode){
            0->{
                // open the study PDF, or show the price and start the purchase
                val model=first as StudyModel
                val binding=second as ScreenBinding
                val holder=third as StudyEbookAdapter.EbookHolder
                val adapter=fourth as StudyEbookAdapter
                // A null freeStatus skips all price handling and opens the viewer directly. A
                // non-numeric freeStatus or purchasedStatus makes toInt throw
                // NumberFormatException.
                if (model.freeStatus!=null){
                    if (model.freeStatus.toInt() == 1) {
                        val intent=Intent(binding.root.context, PdfViewerActivity::class.java)
                        intent.putExtra("title", model.title)
                        intent.putExtra("url", model.pdfLink)
                        intent.putExtra("save_flag", model.saveFlag)
                        binding.root.context.startActivity(intent)
                    } else if (model.purchasedStatus.toInt() == 1) {
                        val intent=Intent(binding.root.context, PdfViewerActivity::class.java)
                        intent.putExtra("title", model.title)
                        intent.putExtra("url", model.pdfLink)
                        intent.putExtra("save_flag", model.saveFlag)
                        binding.root.context.startActivity(intent)
                    } else {
                        // The struck-through mrp is shown only when both strings are non-empty,
                        // both are positive, and mrp exceeds price. For example, mrp "500" with
                        // price "300" shows it, while mrp "300" with price "300" skips it.
                        if (!AppUtils.isNullOrEmpty(model.mrp) && !AppUtils.isNullOrEmpty(model.price) && model.mrp.toInt() > model.price.toInt() && model.mrp.toInt() > 0 && model.price.toInt() > 0) {
                            (holder.binding.goBack as TextView).visibility = View.VISIBLE
                            // The span runs from 0 to the full text length, so both the currency
                            // string and the mrp are struck.
                            val span = StrikethroughSpan()
                            (holder.binding.goBack as TextView).setText(
                                String.format(
                                    "%s %s",
                                    adapter.activity!!.resources.getString(R.string.rs),
                                    model.mrp
                                ),
                                TextView.BufferType.SPANNABLE
                            )
                            ((holder.binding.goBack as TextView).text as Spannable).setSpan(
                                span,
                                0,
                                (holder.binding.goBack as TextView).text.toString().length,
                                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                            )
                        }
                        (binding.subtitleView as TextView).text = AppUtils.formatRupeeString(model.price)

                        if (1 != model.freeStatus.toInt()) {
                            // Starts the purchase using the item's id, the StudyMaterial purchase
                            // key, the title and the price, with the adapter's activity passed
                            // again as an argument.
                            adapter.activity!!.startPayment(
                                model.id.toInt(),
                                PurchaseType.StudyMaterial.key,
                                model.title,
                                model.price,
                                adapter.activity,
                                0,
                                0,
                                null
                            )
                        }
                    }
                } else {
                    val intent=Intent(binding.root.context, PdfViewerActivity::class.java)
                    intent.putExtra("title", model.title)
                    intent.putExtra("url", model.pdfLink)
                    intent.putExtra("save_flag", model.saveFlag)
                    binding.root.context.startActivity(intent)
                }

            }
            1->{
                // QuizFragment
                val fragment=first as QuizFragment
                val checks=second as Array<Boolean>
                val etText=third as EditText
                val alertDialog=fourth as Dialog
                val DEFAULT_INDEX=QuizFragment.DEFAULT_INDEX

                // A report is sent only when the first flag in checks is set. Otherwise the dialog
                // stays open.
                if (checks[0]) {
                    // The question number sent to reportQuiz is currentIndex plus one.
                    fragment.mainViewModel.reportQuiz(
                        fragment.currentIndex + 1,
                        fragment.quizId,
                        fragment.selectedReason,
                        etText.text.toString()
                    )
                    // The toast and the dismiss run right after reportQuiz is called, and nothing
                    // here checks that call's outcome.
                    Toast.makeText(fragment.context, "Report Submitted Successfully", Toast.LENGTH_LONG).show()
                    alertDialog.dismiss()
                } else {
                    Toast.makeText(fragment.context, "Select an issue", Toast.LENGTH_LONG).show()
                }
            }
            else->{
                // test series purchase from the bottom sheet
                val dialog=first as BottomSheetDialog
                val listener=second as VideoInfoView?
                val model=third as TestSeriesModel
                val paymentViewModel=fourth as PaymentViewModel
                // The sheet is closed first, so it is gone even when listener is null and nothing
                // else happens.
                dialog.dismiss()
                // The price handed on is the result of getTransactionPrice applied to offerPrice,
                // not offerPrice itself.
                listener?.showVideoInfo(
                    model.id.toInt(),
                    PurchaseType.TestSeries.key,
                    model.title,
                    paymentViewModel.getTransactionPrice(
                        model.offerPrice
                    )
                )
            }
        }
    }
}
