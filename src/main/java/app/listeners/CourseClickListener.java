/*
 * One click listener dispatches on an integer action code to one of many unrelated handlers:
 * purchase flows started from book-selection sheets, live-quiz option taps, installment selection,
 * record playback and download, quiz and test taps, course opening or buying, access requests, and
 * opening help. The three untyped fields carry whatever owner, dialog, model, binding or view the
 * chosen branch needs, and each branch casts them to fixed types. A listener therefore works only
 * when the creator pairs actionType with objects of exactly those types, or onClick throws
 * ClassCastException. Codes 0 to 20 have their own branches, and every other value reaches the
 * default help branch.
 */
package app.listeners;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import com.acharya.classes.R;
import com.tornevo.core.activity.CourseActivity;
import com.tornevo.core.activity.CourseInstallmentActivity;
import com.tornevo.core.activity.ExoLiveActivity;
import com.tornevo.core.activity.FolderNewCourseDetailActivity;
import com.tornevo.core.activity.HelpActivity;
import com.tornevo.core.activity.LinkedCourseActivity;
import com.tornevo.core.activity.LivePlayer1Activity;
import com.tornevo.core.activity.LivePlayer2Activity;
import com.tornevo.core.activity.MainActivity;
import com.tornevo.core.activity.SliderCourseActivity;
import com.tornevo.core.activity.VideoDownloadActivity;
import com.tornevo.core.model.AllRecordModel;
import com.tornevo.core.model.CourseInstallationModel;
import com.tornevo.core.model.CourseModel;
import com.tornevo.core.model.CustomOrderModel;
import com.tornevo.core.model.LiveVideoModel;
import com.tornevo.core.model.PaymentDetailsModel;
import com.tornevo.core.model.PurchaseNotificationModel;
import com.tornevo.core.model.PurchaseType;
import com.tornevo.core.model.QuizTitleModel;
import com.tornevo.core.model.TestTitleModel;
import com.tornevo.core.viewmodel.BharatXViewModel;
import com.tornevo.core.viewmodel.CourseViewModel;
import com.tornevo.core.viewmodel.PaymentViewModel;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import app.adapter.AllRecordsAdapter;
import app.adapter.CourseAdapter9;
import app.adapter.CourseContentAdapter;
import app.adapter.CourseInstallmentAdapter;
import app.adapter.FolderCourseAdapter;
import app.adapter.FolderCourseAdapter;
import app.adapter.LiveVideoListAdapter;
import app.adapter.LiveVideoAdapter;
import app.adapter.QuizListAdapter;
import app.adapter.RecordListAdapter;
import app.adapter.TestTitleAdapter;
import app.binding.CourseDetailBinding;
import app.binding.CourseDetailBinding2;
import app.binding.DemoFragmentBinding;
import app.binding.PaymentDialogBinding;
import app.binding.SectionLayoutBinding;
import app.callback2.ChoiceView;
import app.collections.CollectionUtils;
import app.config.AppConfig;
import app.logging.Logger2;
import app.text.StringUtils;
import app.ui.BookOrderDetailFragment;
import app.ui.CourseDetailFragment;
import app.ui.FolderCourseFragment;
import app.util2.AppUtils;
import app.util2.HelpDialog;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Objects;

/**
 * The clicked View passed to onClick is never read, so every input a branch uses must already be
 * stored in the fields when the listener is constructed.
 */
public final class CourseClickListener implements View.OnClickListener {

    /**
     * Fixed at construction and switched on by every click. Any value outside 0 to 20 runs the
     * default branch, which casts target to HelpDialog, extra to Activity and data to Context.
     */
    public final int actionType;
    /**
     * The role of target, extra and data depends on actionType. For example, target is an activity
     * in case 0, an installment model in case 8, a view binding in case 11 and a Context in case
     * 16.
     */
    public final Object target;
    public final Object extra;
    public final Object data;

    /**
     * Stores the owner in target, the sheet in extra and the course in data. This is the layout
     * that cases 0, 2, 3, 7 and 19 cast back.
     */
    public CourseClickListener(BottomSheetDialog dialog, Object owner, CourseModel courseModel, int actionType) {
        this.actionType = actionType;
        this.extra = dialog;
        this.target = owner;
        this.data = courseModel;
    }

    /**
     * Stores the owner in target, the course in data and the other object in extra. This layout
     * fits case 4 (activity, course, order model) and cases 11, 12 and 20 (binding, course,
     * adapter or fragment).
     */
    public CourseClickListener(Object owner, CourseModel courseModel, Object other, int actionType) {
        this.actionType = actionType;
        this.target = owner;
        this.data = courseModel;
        this.extra = other;
    }

    /**
     * Assigns the arguments to target, extra and data in that order without any typing, so any
     * branch can be built with it. The parameter names describe only the default help branch.
     */
    public CourseClickListener(Object closeDialog, Object activity, Object context, int actionType) {
        this.actionType = actionType;
        this.target = closeDialog;
        this.extra = activity;
        this.data = context;
    }

    /**
     * Always builds a case-16 listener: the course goes in data, the host context in target and
     * the adapter in extra.
     */
    public CourseClickListener(CourseModel courseModel, Context context, CourseAdapter9 adapter) {
        this.actionType = 16;
        this.data = courseModel;
        this.target = context;
        this.extra = adapter;
    }

    @Override
    public final void onClick(View v) {
        // Each case reads the three fields back with the casts its constructor call promised. The
        // Intrinsics checks throw NullPointerException on a null value, and
        // throwUninitializedPropertyAccessException fires when a late-initialised property of the
        // owner is still unset.
        switch (this.actionType) {
            case 0: {
                CourseActivity this$0 = (CourseActivity) this.target;
                BottomSheetDialog bookSelectionDialog = (BottomSheetDialog) this.extra;
                CourseModel singleItem = (CourseModel) this.data;
                // isBookSelected is reset to 0 before startPayment because its value is passed as
                // an argument to that call. The course id must parse as an int, or parseInt throws
                // NumberFormatException before any payment starts.
                bookSelectionDialog.dismiss();
                this$0.isBookSelected = 0;
                this$0.startPayment(Integer.parseInt(singleItem.getId()), 1, singleItem.getCourseName(), singleItem.getPrice(), this$0, this$0.isBookSelected, 0, new PaymentDetailsModel(singleItem.getPriceKicker(), singleItem.getPriceWithoutGst(), singleItem.getCourseThumbnail()));
                return;
            }
            case 1: {
                ExoLiveActivity this$02 = (ExoLiveActivity) this.target;
                String correctOption = (String) this.extra;
                Boolean[] answerStatus = (Boolean[]) this.data;
                ((TextView) this$02.optionsBinding.firstOption).setBackgroundColor(-1);
                ((TextView) this$02.optionsBinding.secondOption).setBackgroundResource(R.drawable.option_selected_drawable);
                correctOption.equals(((TextView) this$02.optionsBinding.secondOption).getText().toString());
                // A one-element array serves as a mutable flag that the creator of this listener
                // also holds, so setting slot 0 lets the creator see that an answer was picked.
                answerStatus[0] = Boolean.TRUE;
                return;
            }
            case 2: {
                FolderNewCourseDetailActivity this$03 = (FolderNewCourseDetailActivity) this.target;
                BottomSheetDialog bookSelectionDialog2 = (BottomSheetDialog) this.extra;
                CourseModel singleItem2 = (CourseModel) this.data;
                Intrinsics.checkNotNullParameter(this$03, "this$0");
                Intrinsics.checkNotNullParameter(bookSelectionDialog2, "$bookSelectionDialog");
                Intrinsics.checkNotNullParameter(singleItem2, "$singleItem");
                // Case 2 takes the course without the book (0), while case 3 below sets 1 before
                // showing the same kind of payment sheet.
                this$03.isBookSelected = 0;
                bookSelectionDialog2.dismiss();
                this$03.showPaymentSheet(singleItem2);
                return;
            }
            case 3: {
                BottomSheetDialog bookSelectionDialog3 = (BottomSheetDialog) this.extra;
                LinkedCourseActivity this$04 = (LinkedCourseActivity) this.target;
                CourseModel courseModel = (CourseModel) this.data;
                Intrinsics.checkNotNullParameter(bookSelectionDialog3, "$bookSelectionDialog");
                Intrinsics.checkNotNullParameter(this$04, "this$0");
                Intrinsics.checkNotNullParameter(courseModel, "$courseModel");

                // The sheet is dismissed first and the book flag set to 1 before showPaymentSheet,
                // so the sheet is shown with the book included.
                bookSelectionDialog3.dismiss();
                this$04.isBookSelected = 1;
                this$04.showPaymentSheet(courseModel);
                return;
            }

            case 4: {
                LinkedCourseActivity this$05 = (LinkedCourseActivity) this.target;
                CourseModel courseModel2 = (CourseModel) this.data;
                CustomOrderModel orderModel = (CustomOrderModel) this.extra;
                Intrinsics.checkNotNullParameter(this$05, "this$0");
                Intrinsics.checkNotNullParameter(courseModel2, "$courseModel");
                Intrinsics.checkNotNullParameter(orderModel, "$orderModel");
                // paymentDialog must already be initialised. If it is not, the branch throws
                // instead of starting a payment.
                Dialog paymentDialog = this$05.paymentDialog;
                if (paymentDialog != null) {
                    paymentDialog.dismiss();
                    BharatXViewModel bharatXViewModel = this$05.bharatXViewModel;
                    PaymentViewModel paymentViewModel = this$05.paymentViewModel;
                    String price = courseModel2.getPrice();
                    Intrinsics.checkNotNullExpressionValue(price, "getPrice(...)");
                    // The "EMI - " prefix is stripped before the price is converted. For example,
                    // "EMI - 4999" becomes "4999", and the result of getTransactionPrice must
                    // parse as a long or Long.parseLong throws NumberFormatException.
                    String transactionPrice = paymentViewModel.getTransactionPrice(StringUtils.replace(price, "EMI - ", ""));
                    Intrinsics.checkNotNullExpressionValue(transactionPrice, "getTransactionPrice(...)");
                    long amount = Long.parseLong(transactionPrice);
                    int itemType = orderModel.getItemType();
                    int itemId = orderModel.getItemId();
                    PaymentDialogBinding paymentsBinding = this$05.paymentsBinding;
                    if (paymentsBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("paymentsBinding");
                        throw null;
                    }
                    // The order's item type and id, together with whatever coupon text is
                    // currently typed in the payment dialog binding, go with the amount to the
                    // activity's payment view model.
                    bharatXViewModel.initiatePayment(this$05, amount, itemType, itemId, paymentsBinding.couponText.getText().toString());
                    return;
                }
                Intrinsics.throwUninitializedPropertyAccessException("paymentDialog");
                throw null;
            }
            case 5: {
                LivePlayer1Activity this$06 = (LivePlayer1Activity) this.target;
                String correctOption2 = (String) this.extra;
                // Same handling as case 1, but for LivePlayer1Activity's option binding.
                Boolean[] answerStatus2 = (Boolean[]) this.data;
                ((TextView) this$06.optionsBinding.firstOption).setBackgroundColor(-1);
                ((TextView) this$06.optionsBinding.secondOption).setBackgroundResource(R.drawable.option_selected_drawable);
                correctOption2.equals(((TextView) this$06.optionsBinding.secondOption).getText().toString());
                answerStatus2[0] = Boolean.TRUE;
                return;
            }
            case 6: {
                LivePlayer2Activity this$07 = (LivePlayer2Activity) this.target;
                String correctOption3 = (String) this.extra;
                Boolean[] answerStatus3 = (Boolean[]) this.data;
                ((TextView) this$07.optionsBinding.firstOption).setBackgroundResource(R.drawable.option_selected_drawable);
                ((TextView) this$07.optionsBinding.secondOption).setBackgroundColor(-1);
                correctOption3.equals(((TextView) this$07.optionsBinding.firstOption).getText().toString());
                answerStatus3[0] = Boolean.TRUE;
                return;
            }
            case 7: {
                SliderCourseActivity this$08 = (SliderCourseActivity) this.target;
                BottomSheetDialog bookSelectionDialog4 = (BottomSheetDialog) this.extra;
                CourseModel singleItem3 = (CourseModel) this.data;
                // The book flag is set to 1 before the bundle is built, because the fragment
                // receives isBookSelected 1 as an argument.
                this$08.isBookSelected = 1;
                bookSelectionDialog4.dismiss();
                Bundle args = new Bundle();
                // The id must parse as an int. Note that "amount" is taken from the activity's own
                // courseModel field, not from the selected item, while the selected item is passed
                // whole under "courseModel".
                args.putInt("id", Integer.parseInt(singleItem3.getId()));
                args.putInt("itemType", PurchaseType.Course.getKey());
                args.putString("courseName", singleItem3.getCourseName());
                args.putString("amount", AppUtils.getTotalBookPrice(this$08.courseModel));
                args.putInt("isBookSelected", 1);
                // The "activity" string tells BookOrderDetailFragment which host opened it.
                args.putString("activity", "SliderCourseActivity");
                args.putSerializable("courseModel", singleItem3);
                Fragment bookOrderDetailFragment = new BookOrderDetailFragment();
                bookOrderDetailFragment.setArguments(args);

                this$08.openFragment(bookOrderDetailFragment);

                return;
            }
            case 8: {

                CourseInstallationModel item = (CourseInstallationModel) this.target;
                CourseInstallmentAdapter this$09 = (CourseInstallmentAdapter) this.extra;
                DemoFragmentBinding this_apply = (DemoFragmentBinding) this.data;

                Intrinsics.checkNotNullParameter(item, "$item");
                Intrinsics.checkNotNullParameter(this$09, "this$0");
                Intrinsics.checkNotNullParameter(this_apply, "$this_apply");

                // Only installments marked selectable (insCanselect 1) and not yet paid can be
                // toggled. Any other tap just shows a short toast.
                if (item.getInsCanselect() == 1 && item.getInsIspaid() != 1) {
                    boolean canSelect = false;
                    ArrayList<CourseInstallationModel> selectedInstallments = this$09.activity.selectedInstallments;
                    if (selectedInstallments == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("selectedInstallments");
                        throw null;
                    } else if (!selectedInstallments.contains(item)) {
                        CourseInstallmentActivity this$010 = this$09.activity;
                        Objects.requireNonNull(this$010);
                        ArrayList<CourseInstallationModel> selectedInstallments2 = this$010.selectedInstallments;
                        if (selectedInstallments2 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("selectedInstallments");
                            throw null;
                        } else if (AppUtils.isListEmpty(selectedInstallments2)) {
                            CourseModel courseModel3 = this$010.courseModel;
                            if (courseModel3 != null) {
                                // The loop keeps the insNo of the last paid entry in list order.
                                // lastPaidInstallmentNo is only overwritten when a paid entry is
                                // found, so with no paid entries it keeps its previous value.
                                for (CourseInstallationModel courseInstallment : courseModel3.getInstallationModels()) {
                                    if (courseInstallment.getInsIspaid() == 1) {
                                        this$010.lastPaidInstallmentNo = courseInstallment.getInsNo();
                                    }
                                }
                                // The first selection must directly follow the last paid installment
                                int i6 = this$010.lastPaidInstallmentNo;
                                // If lastPaidInstallmentNo is 0, any installment may be picked
                                // first. Otherwise only the next one can be: with installments 1
                                // and 2 paid, lastPaidInstallmentNo is 2 and only insNo 3 passes.
                                if (i6 == 0 || i6 + 1 == item.getInsNo()) {
                                    canSelect = true;
                                }
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("courseModel");
                                throw null;
                            }
                        } else {
                            ArrayList<CourseInstallationModel> selectedInstallments3 = this$010.selectedInstallments;
                            if (selectedInstallments3 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("selectedInstallments");
                                throw null;
                            } else if (CollectionUtils.last(selectedInstallments3).getInsNo() + 1 == item.getInsNo()) {
                                canSelect = true;
                            }
                        }
                        boolean added;
                        if (canSelect) {
                            ArrayList<CourseInstallationModel> selectedInstallments4 = this$09.activity.selectedInstallments;
                            if (selectedInstallments4 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("selectedInstallments");
                                throw null;
                            }
                            selectedInstallments4.add(item);
                            added = true;
                        } else {
                            // The literal 0 passed as duration is Toast.LENGTH_SHORT.
                            Toast.makeText(this$09.activity, "Only consecutive installments can be selected", 0).show();
                            added = false;
                        }
                        if (added) {
                            // The row is only restyled as selected after the item was actually
                            // added to the activity's list.
                            this$09.markSelected(this_apply);
                        }
                    } else {
                        // On deselect, the row is restyled first and the item is then removed from
                        // the activity's list.
                        this$09.markUnselected(this_apply);

                        CourseInstallmentActivity this$011 = this$09.activity;
                        Objects.requireNonNull(this$011);
                        ArrayList<CourseInstallationModel> selectedInstallments5 = this$011.selectedInstallments;
                        if (selectedInstallments5 != null) {
                            selectedInstallments5.remove(item);
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("selectedInstallments");
                            throw null;
                        }
                    }
                } else {
                    Toast.makeText(this_apply.getRoot().getContext(), "This installment cannot be paid now", 0).show();
                }
                return;
            }
            case 9:

                // This branch has no braces, so its locals share the switch scope with the cases
                // that follow.
                LiveVideoAdapter this$012 = (LiveVideoAdapter) this.target;
                ImageView close = (ImageView) this.extra;
                LiveVideoModel item2 = (LiveVideoModel) this.data;
                Objects.requireNonNull(this$012);

                // callOnClick runs the close icon's own listener to dismiss the popup before the
                // live player is opened.
                close.callOnClick();
                this$012.openLivePlayer(item2);
                return;
            case 10:
                AllRecordModel model = (AllRecordModel) this.target;
                ImageView close2 = (ImageView) this.extra;
                CourseContentAdapter this$013 = (CourseContentAdapter) this.data;
                Intrinsics.checkNotNullParameter(model, "$model");
                Intrinsics.checkNotNullParameter(close2, "$close");
                Intrinsics.checkNotNullParameter(this$013, "this$0");
                Logger2.log(model.toString());
                close2.callOnClick();
                // Both download links are passed to playRecord, together with true.
                this$013.playRecord(model, model.getDownloadLink(), model.getDownloadLink2(), true);
                return;
            case 11:

                CourseDetailBinding this_apply2 = (CourseDetailBinding) this.target;
                CourseModel course = (CourseModel) this.data;
                FolderCourseAdapter this$014 = (FolderCourseAdapter) this.extra;


                Intrinsics.checkNotNullParameter(this_apply2, "$this_apply");
                Intrinsics.checkNotNullParameter(course, "$course");
                Intrinsics.checkNotNullParameter(this$014, "this$0");

                // The purchase notification is saved and shown before the message dialog opens.
                // The name, id, thumbnail and test series id are null-checked, but price and mrp
                // may be null.
                Context context = this_apply2.root.getContext();
                String courseName = course.getCourseName();
                Intrinsics.checkNotNullExpressionValue(courseName, "getCourseName(...)");
                String id = course.getId();
                Intrinsics.checkNotNullExpressionValue(id, "getId(...)");
                String courseThumbnail = course.getCourseThumbnail();
                Intrinsics.checkNotNullExpressionValue(courseThumbnail, "getCourseThumbnail(...)");
                String price = course.getPrice();
                String mrp = course.getMrp();
                String test_series_id = course.getTest_series_id();
                Intrinsics.checkNotNullExpressionValue(test_series_id, "getTest_series_id(...)");
                PurchaseType folderCourse = PurchaseType.FolderCourse;
                AppUtils.saveAndShowPurchaseNotification(context, new PurchaseNotificationModel(courseName, id, courseThumbnail, price, mrp, test_series_id, folderCourse));

                String id2 = course.getId();

                // The course id is passed with TRUE to the adapter's courseListener, which shows
                // the message dialog.
                this$014.courseListener.showMessageDialog(id2, Boolean.TRUE);
                return;
            case 12:
                // Same flow as case 11, but the context comes from a SectionLayoutBinding instead
                // of a CourseDetailBinding.
                SectionLayoutBinding this_apply3 = (SectionLayoutBinding) this.target;
                CourseModel course2 = (CourseModel) this.data;
                FolderCourseAdapter this$015 = (FolderCourseAdapter) this.extra;

                Intrinsics.checkNotNullParameter(this_apply3, "$this_apply");
                Intrinsics.checkNotNullParameter(course2, "$course");
                Intrinsics.checkNotNullParameter(this$015, "this$0");

                Context context2 = this_apply3.getRoot().getContext();
                String courseName2 = course2.getCourseName();
                Intrinsics.checkNotNullExpressionValue(courseName2, "getCourseName(...)");
                String id3 = course2.getId();
                Intrinsics.checkNotNullExpressionValue(id3, "getId(...)");
                String courseThumbnail2 = course2.getCourseThumbnail();
                Intrinsics.checkNotNullExpressionValue(courseThumbnail2, "getCourseThumbnail(...)");
                String price2 = course2.getPrice();
                String mrp2 = course2.getMrp();
                String test_series_id2 = course2.getTest_series_id();
                Intrinsics.checkNotNullExpressionValue(test_series_id2, "getTest_series_id(...)");
                PurchaseType folderCourse2 = PurchaseType.FolderCourse;

                AppUtils.saveAndShowPurchaseNotification(context2, new PurchaseNotificationModel(courseName2, id3, courseThumbnail2, price2, mrp2, test_series_id2, folderCourse2));

                String id4 = course2.getId();

                this$015.courseListener.showMessageDialog(id4, Boolean.TRUE);
                return;
            case 13:
                AllRecordsAdapter this$016 = (AllRecordsAdapter) this.target;
                AllRecordModel modelAllrecords = (AllRecordModel) this.extra;
                ImageView closeButton = (ImageView) this.data;
                // The choice listener is optional. When it is present, it gets the record id and
                // its yt flag.
                ChoiceView eventListener = this$016.eventListener;
                if (eventListener != null) {
                    eventListener.showChoice(modelAllrecords.getId(), modelAllrecords.getYtFlag());
                }
                // The record is stored on the host and the popup closed before
                // VideoDownloadActivity is started from the adapter's activity.
                this$016.host.setCurrentRecord(modelAllrecords);
                closeButton.callOnClick();

                this$016.activity.startActivity(new Intent(this$016.activity, VideoDownloadActivity.class));
                return;
            case 14:
                QuizListAdapter this$017 = (QuizListAdapter) this.target;
                QuizTitleModel quizTitleModel = (QuizTitleModel) this.extra;
                QuizListAdapter.QuizViewHolder quizViewHolder = (QuizListAdapter.QuizViewHolder) this.data;
                // The repository is told about the quiz title and its details before the click
                // listener's onQuizClick runs.
                Logger2.log("QuizTitleModel : %s", quizTitleModel.toString());
                this$017.repository.showQuizTitle(quizTitleModel);
                this$017.repository.showQuizTitleDetails(quizTitleModel);
                this$017.clickListener.onQuizClick(quizTitleModel);
                // checkattempt must be an integer string, or parseInt throws. When it is "1", the
                // row's button is relabelled with the reattempt text.
                if (Integer.parseInt(quizTitleModel.getCheckattempt()) == 1) {
                    ((TextView) quizViewHolder.binding.quizAttempt).setText(AppUtils.getString(R.string.reattempt));
                }
                return;
            case 15:
                RecordListAdapter this$018 = (RecordListAdapter) this.target;
                AllRecordModel model15 = (AllRecordModel) this.extra;
                ImageView close15 = (ImageView) this.data;
                Intrinsics.checkNotNullParameter(this$018, "this$0");
                Intrinsics.checkNotNullParameter(model15, "$model");
                Intrinsics.checkNotNullParameter(close15, "$close");
                // Like case 13, but the record goes to listener.onRecordPlay instead of being
                // stored on a host.
                ChoiceView videoRecordListener = this$018.videoRecordListener;
                if (videoRecordListener != null) {
                    videoRecordListener.showChoice(model15.getId(), model15.getYtFlag());
                }
                this$018.listener.onRecordPlay(model15);

                close15.callOnClick();
                this$018.activity.startActivity(new Intent(this$018.activity, VideoDownloadActivity.class));
                return;
            case 16:
                CourseModel courseModel3 = (CourseModel) this.data;
                Context context3 = (Context) this.target;
                CourseAdapter9 this$019 = (CourseAdapter9) this.extra;
                Intrinsics.checkNotNullParameter(this$019, "this$0");
                // Putting the literal first makes the comparison null-safe: a null isPaid counts
                // as not purchased and goes to the buy path.
                if (Intrinsics.areEqual("1", courseModel3.getIsPaid())) {
                    // A purchased course is opened through whichever host this is. A context that
                    // is neither CourseActivity nor MainActivity makes the click do nothing.
                    if (context3 instanceof CourseActivity) {
                        ((CourseActivity) context3).openCourse(courseModel3.getId(), courseModel3.getTest_series_id(), courseModel3.getIsPaid());
                        return;
                    } else if (context3 instanceof MainActivity) {
                        ((MainActivity) context3).openCourse(courseModel3.getId(), courseModel3.getTest_series_id(), courseModel3.getIsPaid());
                        return;
                    } else {
                        return;
                    }
                } else {
                    Intrinsics.checkNotNull(context3);
                    String courseName4 = courseModel3.getCourseName();
                    Intrinsics.checkNotNullExpressionValue(courseName4, "getCourseName(...)");
                    String id5 = courseModel3.getId();
                    Intrinsics.checkNotNullExpressionValue(id5, "getId(...)");
                    String courseThumbnail4 = courseModel3.getCourseThumbnail();
                    Intrinsics.checkNotNullExpressionValue(courseThumbnail4, "getCourseThumbnail(...)");
                    String price4 = courseModel3.getPrice();
                    String mrp4 = courseModel3.getMrp();
                    String test_series_id4 = courseModel3.getTest_series_id();
                    Intrinsics.checkNotNullExpressionValue(test_series_id4, "getTest_series_id(...)");
                    PurchaseType course4 = PurchaseType.Course;
                    // The purchase notification is saved before the price is checked, so it is
                    // recorded even when the invalid-price toast follows.
                    AppUtils.saveAndShowPurchaseNotification(context3, new PurchaseNotificationModel(courseName4, id5, courseThumbnail4, price4, mrp4, test_series_id4, course4));
                    String price5 = courseModel3.getPrice();
                    Intrinsics.checkNotNullExpressionValue(price5, "getPrice(...)");
                    // The price must be an integer string. For example, "499" passes the check,
                    // "-1" with isPaid "0" shows the invalid-price toast, and a value such as
                    // "499.00" makes parseInt throw.
                    if (Integer.parseInt(price5) < 0 && Intrinsics.areEqual("0", courseModel3.getIsPaid())) {
                        Toast.makeText(context3, context3.getResources().getString(R.string.price_invalid), 0).show();
                        return;
                    }
                    if (context3 instanceof CourseActivity) {
                        CourseActivity activity = (CourseActivity) context3;
                        // With no pricing plans, the course is bought directly with plan id "-1";
                        // otherwise the plan picker is shown instead.
                        if (AppUtils.isListEmpty(courseModel3.getPricingPlans())) {
                            activity.buyCourse(courseModel3, "-1");
                            return;
                        } else {
                            activity.showPricingPlans(courseModel3);
                            return;
                        }
                    } else if (context3 instanceof MainActivity) {
                        MainActivity activity2 = (MainActivity) context3;
                        if (AppUtils.isListEmpty(courseModel3.getPricingPlans())) {
                            activity2.buyCourse(courseModel3, "-1");
                            return;
                        } else {
                            activity2.showPricingPlans(courseModel3);
                            return;
                        }
                    } else {
                        return;
                    }
                }
            case 17:
                TestTitleAdapter this$020 = (TestTitleAdapter) this.target;
                TestTitleModel testTitleModel = (TestTitleModel) this.extra;
                TestTitleAdapter.TestTitleViewHolder testTitleViewHolder = (TestTitleAdapter.TestTitleViewHolder) this.data;
                // The optional callback runs before any check, so it fires even when the test
                // turns out to be unpublished or locked.
                TestTitleAdapter.TestActionListener testActionListener = this$020.callback;
                if (testActionListener != null) {
                    testActionListener.onTestAction();
                }
                // A test without a question URL counts as unpublished, and the user only sees a
                // toast.
                if (AppUtils.isNullOrEmpty(testTitleModel.getTestQuestionUrl())) {
                    Toast.makeText(this$020.context, this$020.context.getResources().getString(R.string.test_not_published), 0).show();
                    return;
                } else if (testTitleViewHolder.binding.attempt.isActivated()) {
                    // Saved test state is cleared before the lock check, so it is cleared even
                    // when the toast below stops the flow.
                    AppConfig.clearTestState();
                    // A non-free test (free flag "0") is blocked when lockId is null or "0".
                    if ("0".equals(testTitleModel.getFreeFlag()) && (this$020.lockId == null || "0".equals(this$020.lockId))) {
                        Toast.makeText(this$020.context, "You have to purchase the course to view this TestSeries", 0).show();
                        return;
                    }
                    Logger2.log("testSeriesViewModel.isTestAttemptPresent(testTitleModel) :%s", this$020.accessHelper.isTestTitleSelected(testTitleModel));
                    Logger2.log(testTitleModel.toString());
                    // Both times are parsed with the adapter's API date format. currentTime is a
                    // boxed Long, and unboxing it throws if it is null.
                    long startTime = AppUtils.parseTime(testTitleModel.getDateTime(), this$020.apiDateFormat);
                    long endTime = AppUtils.parseTime(testTitleModel.getEndDateTime(), this$020.apiDateFormat);
                    // Outside the allowed time window, or already completed: open the result
                    if (!((this$020.currentTime.longValue() >= startTime && this$020.currentTime.longValue() <= endTime) || startTime == endTime || (this$020.currentTime.longValue() >= startTime && startTime > endTime) || AppUtils.isFutureDate(testTitleModel.getDateTime()) || !AppUtils.isPastDate(testTitleModel.getEndDateTime()) || startTime > endTime) || (this$020.accessHelper.isTestTitleSelected(testTitleModel) && this$020.accessHelper.getTestPaper(testTitleModel).isCompleted()) || (testTitleModel.isAttempted() && testTitleModel.isCompleted())) {

                        // The closed or completed path passes 3 to showTestTitleCount and removes
                        // the title from the helper.
                        this$020.accessHelper.showTestTitleCount(3);
                        this$020.accessHelper.removeTestTitle(testTitleModel);
                        return;
                    } else if (this$020.accessHelper.isTestTitleSelected(testTitleModel) || testTitleModel.isAttempted()) {
                        this$020.accessHelper.showTestTitleCount(2);
                        this$020.accessHelper.removeTestTitle(testTitleModel);
                        return;
                    } else {
                        this$020.accessHelper.setTestTitleState(testTitleModel, false);
                        return;
                    }
                } else if ((this$020.accessHelper.isTestTitleSelected(testTitleModel) && this$020.accessHelper.getTestPaper(testTitleModel).isCompleted()) || (testTitleModel.isAttempted() && testTitleModel.isCompleted())) {
                    Toast.makeText(this$020.context, this$020.context.getResources().getString(R.string.show_result_error), 0).show();
                    return;
                } else if (this$020.accessHelper.isTestTitleSelected(testTitleModel) || testTitleModel.isAttempted()) {
                    Toast.makeText(this$020.context, this$020.context.getResources().getString(R.string.resume_disabled_error), 0).show();
                    return;
                } else {
                    Toast.makeText(this$020.context, this$020.context.getResources().getString(R.string.attempt_disabled_error), 0).show();
                    return;
                }
            case 18:
                LiveVideoListAdapter this$021 = (LiveVideoListAdapter) this.target;
                LiveVideoModel liveVideoModel = (LiveVideoModel) this.extra;
                ImageView close18 = (ImageView) this.data;
                // Unlike case 9, the streaming screen is opened before the popup's close icon is
                // clicked.
                this$021.openStreamingScreen(liveVideoModel);
                close18.callOnClick();
                return;
            case 19:
                FolderCourseFragment this$022 = (FolderCourseFragment) this.target;
                BottomSheetDialog bookSelectionDialog19 = (BottomSheetDialog) this.extra;
                CourseModel courseModel22 = (CourseModel) this.data;
                Intrinsics.checkNotNullParameter(bookSelectionDialog19, "$bookSelectionDialog");
                Intrinsics.checkNotNullParameter(this$022, "this$0");
                Intrinsics.checkNotNullParameter(courseModel22, "$courseModel");
                bookSelectionDialog19.dismiss();
                // studyMaterialSelected is reset to 0 before the payment sheet is shown.
                this$022.studyMaterialSelected = 0;
                this$022.showPaymentSheet(courseModel22);
                return;
            case 20:
                CourseDetailBinding2 this_apply20 = (CourseDetailBinding2) this.target;
                CourseDetailFragment this$023 = (CourseDetailFragment) this.extra;
                CourseModel courseModel23 = (CourseModel) this.data;
                Intrinsics.checkNotNullParameter(this_apply20, "$this_apply");
                Intrinsics.checkNotNullParameter(this$023, "this$0");
                Intrinsics.checkNotNullParameter(courseModel23, "$courseModel");

                // The join button is disabled and greyed with the "access requested" text before
                // the request is sent, so a second tap cannot send a duplicate.
                this_apply20.joinNow.setText(AppUtils.getString(R.string.access_requested));
                this_apply20.joinNow.setBackground(this$023.requireActivity().getResources().getDrawable(R.drawable.round_button_grey));
                this_apply20.joinNow.setEnabled(false);
                CourseViewModel courseViewModel = this$023.courseViewModel;
                // Both courseViewModel and videoCourseDetailFragment must be initialised.
                // Otherwise the branch throws after the button has already been disabled.
                if (courseViewModel != null) {
                    CourseDetailFragment courseDetailFragment = this$023.videoCourseDetailFragment;
                    if (courseDetailFragment != null) {
                        courseViewModel.itemAccessRequests(courseDetailFragment, courseModel23);
                        return;
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("videoCourseDetailFragment");
                        throw null;
                    }
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("courseViewModel");
                    throw null;
                }
            default:
                HelpDialog dialogHelp = (HelpDialog) this.target;
                Activity activity22 = (Activity) this.extra;
                Context context22 = (Context) this.data;
                // The help dialog is dismissed before HelpActivity starts.
                dialogHelp.dismiss();
                // The Intent is built with the activity when one was given, and with the context
                // otherwise. startActivity is always called on data, so data must be non-null.
                if (activity22 != null) {
                    context22.startActivity(new Intent(activity22, HelpActivity.class));
                    return;
                } else {
                    context22.startActivity(new Intent(context22, HelpActivity.class));
                    return;
                }
        }
    }
}
