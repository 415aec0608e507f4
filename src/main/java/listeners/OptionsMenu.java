/*
 * Routes each click to one of many handlers, picked by an action code fixed when the listener is
 * built. Each instance holds the code, a target and a payload. onClick switches on the code, casts
 * target and payload to the types that branch expects, and acts on them. Branches cover paying for
 * courses and combos, checking a callback phone number of length 10, opening activities with
 * Intents filled from the clicked model, and passing clicks on to adapter listeners. The listener
 * keeps no state of its own between clicks; branches write only into their targets, such as
 * MainActivity's payment sheet, or into shared preferences.
 */
package listeners;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import app.util2.SharedHelpers;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.cardview.widget.CardView;
import app.binding.ViewBindingHolder;

import app.adapter.AudioAdapter;
import app.adapter.BookWebAdapter;
import app.adapter.ComboAdapter;
import app.adapter.CourseAdapter4;
import app.adapter.CourseCategoryAdapter5;
import app.adapter.CourseContentAdapter;
import app.adapter.CourseTestSeriesAdapter;
import app.adapter.DoubtCommentAdapter;
import app.adapter.DoubtListAdapter;
import app.adapter.FolderCourseChatRoomAdapter;
import app.adapter.LiveClassAdapter3;
import app.adapter.LiveClassesAdapter;
import app.adapter.RecordAdapter;
import app.adapter.SubjectGridAdapter;
import app.binding.CourseDetailBinding;
import app.binding.PaymentDialogBinding;
import app.codec.ValueHolder;
import app.ui.CourseHomeFragment;
import app.ui.ViewPagerFragment;
import app.listeners.MainActivityActionListener;
import app.util2.AppUtils;
import app.layout.EmptyStateBinding;
import kotlin.jvm.internal.Intrinsics;
import app.config.AppConfig;
import app.logging.Logger2;

import com.acharya.classes.R;
import com.tornevo.core.activity.BookOrderDetailActivity;
import com.tornevo.core.activity.CategorizedCourseActivity;
import com.tornevo.core.activity.CounsellingWebViewActivity;
import com.tornevo.core.activity.CourseActivity;
import com.tornevo.core.activity.ExampurStyleCourseActivity;
import com.tornevo.core.activity.ExoLiveActivity;
import com.tornevo.core.activity.FacultyActivity;
import com.tornevo.core.activity.FolderCourseExploreActivity;
import com.tornevo.core.activity.FolderLevelCoursesActivity;
import com.tornevo.core.activity.FolderNewCourseDetailActivity;
import com.tornevo.core.activity.FreeCourseTopicActivity;
import com.tornevo.core.activity.LinkedCourseActivity;
import com.tornevo.core.activity.MainActivity;
import com.tornevo.core.activity.NewCartActivity;
import com.tornevo.core.activity.SliderCourseActivity;
import com.tornevo.core.activity.SliderTestSeriesActivity;
import com.tornevo.core.activity.StoreActivity;
import com.tornevo.core.activity.StreamingActivity;
import com.tornevo.core.activity.StudyMaterialActivity;
import com.tornevo.core.activity.TeacherDetailsActivity;
import com.tornevo.core.activity.UpTeacherDetailsActivity;
import com.tornevo.core.activity.WebViewActivity;
import com.tornevo.core.activity.YoutubePlayer2Activity;
import com.tornevo.core.model.AllRecordModel;
import com.tornevo.core.model.AllRecordYoutubeClassModel;
import com.tornevo.core.model.AudioModel;
import com.tornevo.core.model.ComboModel;
import com.tornevo.core.model.CounsellingDataModel;
import com.tornevo.core.model.CourseCategoryItem;
import com.tornevo.core.model.CourseModel;
import com.tornevo.core.model.CourseTestSeriesDataModel;
import com.tornevo.core.model.CustomOrderModel;
import com.tornevo.core.model.DiscountRequestModel;
import com.tornevo.core.model.DoubtCommentDataModel;
import com.tornevo.core.model.DoubtListDataModel;
import com.tornevo.core.model.FacultyDataModel;
import com.tornevo.core.model.FolderCourseChatRoomModel;
import com.tornevo.core.model.NavigationLiveClassDataModel;
import com.tornevo.core.model.PaymentDetailsModel;
import com.tornevo.core.model.PurchaseType;
import com.tornevo.core.model.SliderModel;
import com.tornevo.core.model.StudyModel;
import com.tornevo.core.model.TileType;
import com.tornevo.core.model.YoutubeClassStudyModel;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.gson.Gson;

import java.util.Objects;

// Shared click listener; action selects which handler runs on target and payload.
public final class OptionsMenu implements View.OnClickListener {

    /**
     * Selects the branch in onClick; values 0 to 28 have their own case, and any other value falls
     * to the default case, which expects a LiveClassAdapter3 target.
     */
    public final int action;
    /**
     * Object the chosen branch acts on, such as an activity, an adapter, a view holder, a binding
     * or a model. Its runtime type must match what the branch for action casts it to, or the click
     * throws ClassCastException.
     */
    public final Object target;
    /**
     * Data the branch needs, such as a course, order, text field, dialog or record model. Like
     * target, it is cast per action, so it must be paired with the right action code when the
     * listener is built.
     */
    public final Object payload;


    /**
     * Stores the three values without checking them. A target or payload whose type does not match
     * the action is only caught when onClick runs its cast.
     */
    public OptionsMenu(Object target, Object payload, int action) {
        this.action = action;
        this.target = target;
        this.payload = payload;
    }

    /**
     * The clicked view v is never read. Every branch works only from action, target and payload,
     * so one instance behaves the same whichever view it is attached to.
     */
    @Override
    public final void onClick(View v) {
        // Each case block declares its own locals inside braces, so the same names can be reused
        // across cases. Each case ends with a break or a throw, so no case falls through into the
        // next.
        switch(this.action) {
            case 0: {
                BookOrderDetailActivity bookOrderDetailActivity = (BookOrderDetailActivity)this.target;
                BottomSheetDialog dialogBillingInfo = (BottomSheetDialog)this.payload;

                // Both objects are null-checked before anything else, so a null target or payload
                // throws here instead of further down.
                Intrinsics.checkNotNullParameter(bookOrderDetailActivity, "this$0");
                Intrinsics.checkNotNullParameter(dialogBillingInfo, "$bottomSheetDialog");
                // playBillingHelper is never set at this point, so this always fails
                Intrinsics.throwUninitializedPropertyAccessException("playBillingHelper");
                throw null;
            }

            case 1: {
                CategorizedCourseActivity activity = (CategorizedCourseActivity)this.target;
                CourseModel item = (CourseModel)this.payload;
                // upSellDialog must already be set, because isShowing is called on it directly. A
                // dialog that is hidden is left alone and the purchase still goes ahead.
                if (activity.upSellDialog.isShowing())
                    activity.upSellDialog.dismiss();

                // The current upsell selection is saved as JSON under COURSE_UPSELL_ITEMS before
                // the purchase starts. apply() updates the in-memory preferences at once and
                // writes them to disk in the background.
                activity.preferences.edit().putString("COURSE_UPSELL_ITEMS", new Gson().toJson(activity.upSellSelectedItems)).apply();
                // The course id must be a numeric string, or parseInt throws NumberFormatException
                // before any payment begins. The amount comes from AppUtils.getTotalPrice over the
                // course and the selected upsell items. PaymentDetailsModel carries the kicker
                // price, the price without GST and the thumbnail.
                activity.purchaseCourse(Integer.parseInt(item.getId()), PurchaseType.Course.getKey(), item.getCourseName(), AppUtils.getTotalPrice(item, activity.upSellSelectedItems), activity, 0, 0, new PaymentDetailsModel(item.getPriceKicker(), item.getPriceWithoutGst(), item.getCourseThumbnail()));
                break;
            }

            case 2: {
                ExampurStyleCourseActivity exampurStyleCourseActivity = (ExampurStyleCourseActivity)this.target;
                EditText editText = (EditText)this.payload;

                Objects.requireNonNull(exampurStyleCourseActivity);
                // An empty field only shows the enter-number toast. A non-empty field goes on to
                // the length check, and callbackDialog stays open unless that check passes.
                if (editText.getText().toString().isEmpty()) {
                    Toast.makeText(exampurStyleCourseActivity.getApplicationContext(), exampurStyleCourseActivity.getApplicationContext().getResources().getString(R.string.enter_phone_number), Toast.LENGTH_LONG).show();
                } else {
                    // Only a length of exactly 10 counts as valid. For example, 10 shows the
                    // success toast and dismisses callbackDialog; 9 or 11 shows the 10-digit toast
                    // and keeps the dialog open. This break leaves the switch right away; the
                    // break after the if/else is reached by the other two outcomes.
                    if (SharedHelpers.trimmedLength(editText) == 10) {
                        Toast.makeText(exampurStyleCourseActivity.getApplicationContext(), exampurStyleCourseActivity.getApplicationContext().getResources().getString(R.string.request_success), Toast.LENGTH_LONG).show();
                        exampurStyleCourseActivity.callbackDialog.dismiss();
                        break;
                    } else {
                        Toast.makeText(exampurStyleCourseActivity.getApplicationContext(), exampurStyleCourseActivity.getApplicationContext().getResources().getString(R.string.enter_10_digits), Toast.LENGTH_LONG).show();
                    }
                }
                break;
            }

            case 3: {

                FolderLevelCoursesActivity folderLevelCoursesActivity = (FolderLevelCoursesActivity)this.target;
                CourseModel courseModel = (CourseModel)this.payload;

                Intrinsics.checkNotNullParameter(folderLevelCoursesActivity, "this$0");
                Intrinsics.checkNotNullParameter(courseModel, "$courseModel");
                // A null upSellDialog throws UninitializedPropertyAccessException. A dialog that
                // is present but already hidden skips the dismiss and carries on to save the
                // selection and pay.
                if (folderLevelCoursesActivity.upSellDialog != null) {
                    if (folderLevelCoursesActivity.upSellDialog.isShowing()) {
                        BottomSheetDialog sheetDialog = folderLevelCoursesActivity.upSellDialog;
                        if (sheetDialog != null) {
                            sheetDialog.dismiss();
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("upSellDialog");
                            throw null;
                        }
                    }
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("upSellDialog");
                    throw null;
                }

                // The upsell choices are written to preferences first, and then proceedToPayment
                // runs with the same course model.
                folderLevelCoursesActivity.preferences.edit().putString("COURSE_UPSELL_ITEMS", new Gson().toJson(folderLevelCoursesActivity.upSellSelectedItems)).apply();
                folderLevelCoursesActivity.proceedToPayment(courseModel);
                break;
            }

            case 4: {

                FolderNewCourseDetailActivity folderNewCourseDetailActivity = (FolderNewCourseDetailActivity)this.target;
                CustomOrderModel customOrderModel = (CustomOrderModel)this.payload;

                Intrinsics.checkNotNullParameter(folderNewCourseDetailActivity, "this$0");
                Intrinsics.checkNotNullParameter(customOrderModel, "$orderModel");
                // paymentDialog must already have been created; if not, the branch throws and no
                // payment starts. When it is present, the sheet is dismissed first and only then
                // is the payment begun with the order from the payload.
                BottomSheetDialog sheetDialog = folderNewCourseDetailActivity.paymentDialog;
                if (sheetDialog != null) {
                    sheetDialog.dismiss();
                    folderNewCourseDetailActivity.paymentViewModel.initiatePayment(folderNewCourseDetailActivity, customOrderModel);
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("paymentDialog");
                    throw null;
                }
                break;
            }

            case 5: {
                FolderNewCourseDetailActivity folderNewCourseDetailActivity = (FolderNewCourseDetailActivity)this.target;
                CourseModel courseModel = (CourseModel)this.payload;

                Intrinsics.checkNotNullParameter(folderNewCourseDetailActivity, "this$0");
                Intrinsics.checkNotNullParameter(courseModel, "$courseModel");
                // Same dialog handling as the folder-level branch: null throws, and a hidden
                // dialog is skipped.
                if (folderNewCourseDetailActivity.upSellDialog != null) {
                    if (folderNewCourseDetailActivity.upSellDialog.isShowing()) {
                        BottomSheetDialog sheetDialog = folderNewCourseDetailActivity.upSellDialog;
                        if (sheetDialog != null) {
                            sheetDialog.dismiss();
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("upSellDialog");
                            throw null;
                        }
                    }
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("upSellDialog");
                    throw null;
                }

                // Unlike the folder-level branch, this one also requires upSellSelectedItems to be
                // set before it is turned into JSON. A null list throws here, and nothing is saved
                // or paid.
                if (folderNewCourseDetailActivity.upSellSelectedItems == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("upSellSelectedItems");
                    throw null;
                }
                folderNewCourseDetailActivity.preferences.edit().putString("COURSE_UPSELL_ITEMS", new Gson().toJson(folderNewCourseDetailActivity.upSellSelectedItems)).apply();
                folderNewCourseDetailActivity.proceedToPayment(courseModel);
                break;
            }

            case 6: {
                LinkedCourseActivity linkedCourseActivity = (LinkedCourseActivity)this.target;
                CustomOrderModel orderModel = (CustomOrderModel)this.payload;

                Intrinsics.checkNotNullParameter(linkedCourseActivity, "this$0");
                Intrinsics.checkNotNullParameter(orderModel, "$orderModel");
                // paymentsBinding must be set, or UninitializedPropertyAccessException is thrown.
                // When the coupon length reported by SharedHelpers.trimmedLength is 0, only the
                // coupon alert is shown and no discount request is sent.
                PaymentDialogBinding paymentDialogBinding = linkedCourseActivity.paymentsBinding;
                if (paymentDialogBinding != null) {
                    if (SharedHelpers.trimmedLength(paymentDialogBinding.couponText) == 0) {
                        Toast.makeText(linkedCourseActivity, linkedCourseActivity.getResources().getString(R.string.coupon_alert), Toast.LENGTH_SHORT).show();
                    } else {
                        // The request carries the coupon text as typed, an empty second field, and
                        // the order's item type and item id as strings. For example, item type 1
                        // and id 42 are sent as "1" and "42".
                        linkedCourseActivity.paymentViewModel.discount(linkedCourseActivity, new DiscountRequestModel(linkedCourseActivity.paymentsBinding.couponText.getText().toString(), "", String.valueOf(orderModel.getItemType()), String.valueOf(orderModel.getItemId())));
                    }
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("paymentsBinding");
                    throw null;
                }
                break;
            }

            case 7: {
                MainActivity mainActivity = (MainActivity)this.target;
                CourseModel item = (CourseModel)this.payload;
                // Same flow as the categorized-course branch, but payment goes through
                // MainActivity.startPayment. upSellDialog is used without a null check, so it must
                // already exist.
                if (mainActivity.upSellDialog.isShowing())
                    mainActivity.upSellDialog.dismiss();

                mainActivity.preferences.edit().putString("COURSE_UPSELL_ITEMS", new Gson().toJson(mainActivity.upSellSelectedItems)).apply();
                mainActivity.startPayment(Integer.parseInt(item.getId()), PurchaseType.Course.getKey(), item.getCourseName(), AppUtils.getTotalPrice(item, mainActivity.upSellSelectedItems), mainActivity, 0, 0, new PaymentDetailsModel(item.getPriceKicker(), item.getPriceWithoutGst(), item.getCourseThumbnail()));
                break;
            }

            case 8: {
                NewCartActivity newCartActivity2 = (NewCartActivity)this.target;
                CustomOrderModel customOrderModel2 = (CustomOrderModel)this.payload;

                Intrinsics.checkNotNullParameter(newCartActivity2, "this$0");
                Intrinsics.checkNotNullParameter(customOrderModel2, "$orderModel");
                // Mirrors the linked-course coupon branch for the cart screen. There is no binding
                // → alert; a length of 0 → alert; any other length → a discount request built from
                // the order's type and id.
                PaymentDialogBinding paymentDialogBinding2 = newCartActivity2.paymentsBinding;
                if (paymentDialogBinding2 != null) {
                    if (SharedHelpers.trimmedLength(paymentDialogBinding2.couponText) == 0) {
                        Toast.makeText(newCartActivity2, newCartActivity2.getResources().getString(R.string.coupon_alert), Toast.LENGTH_SHORT).show();
                    } else {
                        newCartActivity2.paymentViewModel.discount(newCartActivity2, new DiscountRequestModel(newCartActivity2.paymentsBinding.couponText.getText().toString(), "", String.valueOf(customOrderModel2.getItemType()), String.valueOf(customOrderModel2.getItemId())));
                    }
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("paymentsBinding");
                    throw null;
                }
                break;
            }

            case 9: {
                TeacherDetailsActivity teacherDetailsActivity = (TeacherDetailsActivity)this.target;
                EditText editText2 = (EditText)this.payload;

                Objects.requireNonNull(teacherDetailsActivity);
                // Same validation as the course callback branch, but the toast texts are fixed
                // English strings rather than resources. Only a reported length of 10 dismisses
                // callbackDialog.
                if (editText2.getText().toString().isEmpty()) {
                    Toast.makeText(teacherDetailsActivity.getApplicationContext(), "Please Enter your phone number to continue", Toast.LENGTH_LONG).show();
                } else {
                    if (SharedHelpers.trimmedLength(editText2) == 10) {
                        Toast.makeText(teacherDetailsActivity.getApplicationContext(), "Your Request is successfully Submitted", Toast.LENGTH_LONG).show();
                        teacherDetailsActivity.callbackDialog.dismiss();
                    } else {
                        Toast.makeText(teacherDetailsActivity.getApplicationContext(), "Please Enter 10 digit number", Toast.LENGTH_LONG).show();
                    }
                }
                break;
            }

            case 10: {

                UpTeacherDetailsActivity upTeacherDetailsActivity = (UpTeacherDetailsActivity)this.target;
                EditText editText3 = (EditText)this.payload;

                Objects.requireNonNull(upTeacherDetailsActivity);
                // Same three outcomes as the teacher branch: empty shows a prompt, length 10 shows
                // success and dismisses, and any other length shows the 10-digit message.
                if (editText3.getText().toString().isEmpty()) {
                    Toast.makeText(upTeacherDetailsActivity.getApplicationContext(), "Please Enter your phone number to continue", Toast.LENGTH_LONG).show();
                } else {
                    if (SharedHelpers.trimmedLength(editText3) == 10) {
                        Toast.makeText(upTeacherDetailsActivity.getApplicationContext(), "Your Request is successfully Submitted", Toast.LENGTH_LONG).show();
                        upTeacherDetailsActivity.callbackDialog.dismiss();
                    } else {
                        Toast.makeText(upTeacherDetailsActivity.getApplicationContext(), "Please Enter 10 digit number", Toast.LENGTH_LONG).show();
                    }
                }
                break;
            }

            case 11: {
                AudioAdapter audioAdapter = (AudioAdapter)this.target;
                AudioModel model = (AudioModel)this.payload;
                Objects.requireNonNull(audioAdapter);
                // The record is built from the audio's id, title and decrypted download link. It
                // is passed on through the adapter's listener, not through the Intent, which is
                // started with no extras.
                AllRecordModel allRecordModels = new AllRecordModel(model.getId(), model.getTitle(), model.getDecryptedDownloadLink());
                audioAdapter.listener.onAudioSelected(allRecordModels);
                Logger2.log("Hi : " + allRecordModels.toString());
                // The streaming screen is started from the adapter's activity only after
                // onAudioSelected has been called and the record has been logged.
                audioAdapter.activity.startActivity(new Intent(audioAdapter.activity, StreamingActivity.class));
                break;
            }

            case 12: {
                BookWebAdapter bookWebAdapter = (BookWebAdapter)this.target;
                StudyModel item3 = (StudyModel)this.payload;

                Objects.requireNonNull(bookWebAdapter);
                // freeStatus must be numeric, or parseInt throws. A value of 1 does nothing. Any
                // other value, such as 0, buys the material, but only when the adapter's activity
                // is a StudyMaterialActivity; for any other activity the click does nothing.
                if (Integer.parseInt(item3.getFreeStatus()) != 1) {
                    Activity activity = bookWebAdapter.activity;
                    if (activity instanceof StudyMaterialActivity) {
                        (((StudyMaterialActivity) activity)).buyStudyMaterial(Integer.parseInt(item3.getId()), item3.getTitle(), item3);
                    }
                }
                break;
            }

            case 13: {
                SliderModel model12 = (SliderModel)this.target;
                ValueHolder value = (ValueHolder)this.payload;

                Intrinsics.checkNotNullParameter(model12, "$model");
                Intrinsics.checkNotNullParameter(value, "$this_apply");
                // When AppUtils.isNullOrEmpty returns true for the type flag, nothing happens.
                // Otherwise each else-if parses the flag again, so a non-numeric flag throws
                // NumberFormatException at the first comparison.
                if (!AppUtils.isNullOrEmpty(model12.getTypeflag())) {
                    Intrinsics.checkNotNullExpressionValue(model12.getTypeflag(), "getTypeflag(...)");
                    Intent i;
                    // Every Intent is built from the context of value.first, which must be a
                    // CardView. Flags 1, 2, 3, 4, 5, 6, 7, 8, 10, 11 and 20 each have a branch.
                    // Any other number, such as 9, matches no branch and opens nothing.
                    if (Integer.parseInt(model12.getTypeflag()) == 1) {
                        i = new Intent(((CardView)value.first).getContext(), SliderCourseActivity.class);
                        i.putExtra("type", model12.getTypeflag());
                        i.putExtra("id", model12.getItemid());
                        i.putExtra("url", model12.getUrl());
                        i.putExtra("is_notification", false);
                        ((CardView)value.first).getContext().startActivity(i);
                    } else if (Integer.parseInt(model12.getTypeflag()) == 2) {
                        i = new Intent(((CardView)value.first).getContext(), SliderTestSeriesActivity.class);
                        i.putExtra("type", model12.getTypeflag());
                        i.putExtra("id", model12.getItemid());
                        i.putExtra("is_notification", false);
                        ((CardView)value.first).getContext().startActivity(i);
                    } else if (Integer.parseInt(model12.getTypeflag()) == 3) {
                        i = new Intent(((CardView)value.first).getContext(), YoutubePlayer2Activity.class);
                        i.putExtra("title", model12.getTitle());
                        i.putExtra("url", model12.getUrl());
                        i.putExtra("is_notification", false);
                        i.putExtra("is_slider", true);
                        ((CardView)value.first).getContext().startActivity(i);
                    } else if (Integer.parseInt(model12.getTypeflag()) == 4) {
                        Intent i2 = new Intent(((CardView)value.first).getContext(), CourseActivity.class);
                        ((CardView)value.first).getContext().startActivity(i2);
                    } else if (Integer.parseInt(model12.getTypeflag()) == 5) {
                        Intent intent2 = new Intent(((CardView)value.first).getContext(), WebViewActivity.class);
                        intent2.putExtra("url", model12.getUrl());
                        intent2.putExtra("is_notification", false);
                        ((CardView)value.first).getContext().startActivity(intent2);
                    } else if (Integer.parseInt(model12.getTypeflag()) == 6) {
                        // Flag 6 reads everything from getSpecialClass(), so that object must be
                        // non-null. Quality selection is always turned off for this entry, and
                        // both the special course and the whole special-class model are passed as
                        // extras.
                        Intent intent3 = new Intent(((CardView)value.first).getContext(), ExoLiveActivity.class);
                        intent3.putExtra("url", model12.getSpecialClass().getFileLink());
                        intent3.putExtra("isPremiere", model12.getSpecialClass().getIsPremiere());
                        intent3.putExtra("chatID", model12.getSpecialClass().getRecordingSchedule());
                        intent3.putExtra("title", model12.getSpecialClass().getTitle());
                        intent3.putExtra("image", model12.getSpecialClass().getThumbnail());
                        intent3.putExtra("courseID", model12.getSpecialClass().getCourseId());
                        intent3.putExtra("liveCourseID", model12.getSpecialClass().getVideoId());
                        intent3.putExtra("isVideoSeekable", model12.getSpecialClass().getLiveRewindEnable());
                        intent3.putExtra("ytFlag", model12.getSpecialClass().getYtFlag());
                        intent3.putExtra("specialClass", true);
                        intent3.putExtra("qualitySelectionEnabled", false);
                        intent3.putExtra("live_quiz_id", model12.getSpecialClass().getLiveQuizId());
                        intent3.putExtra("specialCourseModel", model12.getSpecialClass().getSpecialCourse());
                        intent3.putExtra("mainModel", model12.getSpecialClass());
                        ((CardView)value.first).getContext().startActivity(intent3);
                    } else if (Integer.parseInt(model12.getTypeflag()) == 7) {
                        // For flag 7, AppConfig.isFolderExploreEnabled chooses between the explore
                        // screen and the course detail screen. Both receive the same item id under
                        // "id".
                        if (AppConfig.isFolderExploreEnabled()) {
                            i = new Intent(((CardView)value.first).getContext(), FolderCourseExploreActivity.class);
                        } else {
                            i = new Intent(((CardView)value.first).getContext(), FolderNewCourseDetailActivity.class);
                        }
                        i.putExtra("id", model12.getItemid());
                        ((CardView)value.first).getContext().startActivity(i);
                    } else if (Integer.parseInt(model12.getTypeflag()) == 10) {
                        Intent i4 = new Intent(((CardView)value.first).getContext(), StudyMaterialActivity.class);
                        ((CardView)value.first).getContext().startActivity(i4);
                    } else if (Integer.parseInt(model12.getTypeflag()) == 8) {
                        // For flag 8, the Intent comes from TileType.getTileActivity, using the
                        // card's context and the slider's tile type. The result is started as it
                        // is returned.
                        TileType tileType = TileType.INSTANCE;
                        Context context = ((CardView)value.first).getContext();
                        Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
                        Intrinsics.checkNotNullExpressionValue(model12.getTileType(), "getTileType(...)");
                        Intent tileActivity = tileType.getTileActivity(context, model12.getTileType());
                        ((CardView)value.first).getContext().startActivity(tileActivity);
                    } else if (Integer.parseInt(model12.getTypeflag()) == 11) {
                        // Flag 11 only writes a log line and starts no activity.
                        Logger2.log("moveToSpecialClass");
                    } else if (Integer.parseInt(model12.getTypeflag()) == 20) {
                        // For flag 20, an item id equal to "0" opens study material in book-only
                        // mode. Any other id, null included, since areEqual does not throw on
                        // null, opens the store with that id.
                        if (Intrinsics.areEqual("0", model12.getItemid())) {
                            i = new Intent(((CardView)value.first).getContext(), StudyMaterialActivity.class);
                            i.putExtra("isBook", false);
                            i.putExtra("categorizedBook", false);
                            i.putExtra("onlyBook", true);
                        } else {
                            i = new Intent(((CardView)value.first).getContext(), StoreActivity.class);
                            i.putExtra("id", model12.getItemid());
                            i.putExtra("is_notification", false);
                        }
                        ((CardView)value.first).getContext().startActivity(i);
                    }
                }
                break;
            }

            case 14: {
                ComboAdapter comboAdapter = (ComboAdapter)this.target;
                ComboModel model5 = (ComboModel)this.payload;

                // Only a CourseActivity or a MainActivity host is handled; for any other activity
                // the click does nothing. A CourseActivity calls the payment API at once, with no
                // sheet and no coupon step.
                Activity activity = comboAdapter.activity;
                if (activity instanceof CourseActivity) {
                    CourseActivity courseActivity = (CourseActivity)activity;
                    // The combo id must be numeric, or parseInt throws. The amount passed is
                    // whatever getTransactionPrice returns for the combo's listed price.
                    courseActivity.paymentViewModel.callPaymentApi(courseActivity.paymentListener, Integer.parseInt(model5.getId()), courseActivity.paymentViewModel.getTransactionPrice(model5.getPrice()), comboAdapter.activity, 0, 0, 0);
                } else if (activity instanceof MainActivity) {
                    MainActivity mainActivity = (MainActivity)activity;
                    int id = Integer.parseInt(model5.getId());
                    String price = model5.getPrice();
                    Activity context1 = comboAdapter.activity;
                    // The discount state is reset before the sheet is built. Each click then
                    // creates a new BottomSheetDialog and binding, and these replace
                    // MainActivity's paymentDialog and paymentsBinding fields.
                    mainActivity.paymentViewModel.resetDiscountModel();
                    mainActivity.paymentType = 4;
                    mainActivity.paymentDialog = new BottomSheetDialog(mainActivity);
                    mainActivity.paymentsBinding = PaymentDialogBinding.inflate(mainActivity.getLayoutInflater());
                    mainActivity.paymentDialog.setContentView(mainActivity.paymentsBinding.root);
                    mainActivity.paymentDialog.setCanceledOnTouchOutside(true);
                    // The price string is parsed as a double for the summary, so a non-numeric
                    // price throws NumberFormatException. For example, "499" is shown as 499.0
                    // next to the combo title, with a kicker price of "0".
                    AppUtils.bindPaymentDetails(mainActivity.paymentsBinding, new PaymentDetailsModel("0", price, model5.getImageLink()), model5.getTitle(), Double.parseDouble(price));
                    // Paying closes the sheet and orders the combo (item type 4, the payment type set
                    // above) at its listed price after any coupon.
                    ((LinearLayout)mainActivity.paymentDialog.findViewById(R.id.razorpay_layout)).setOnClickListener(button -> {
                        mainActivity.paymentDialog.dismiss();
                        mainActivity.paymentViewModel.callPaymentApi(mainActivity, context1, id, mainActivity.paymentType, model5.getTitle(),
                                mainActivity.paymentViewModel.getTransactionPrice(price), 0, 0, 0);
                    });
                    // The apply-coupon control is shown only when the payment view model reports
                    // that discounts are enabled. Otherwise it is hidden, although its click
                    // listener is still set below.
                    if (mainActivity.paymentViewModel.isDiscountEnabled()) {
                        mainActivity.paymentsBinding.applyCoupon.setVisibility(View.VISIBLE);
                    } else {
                        mainActivity.paymentsBinding.applyCoupon.setVisibility(View.GONE);
                    }
                    mainActivity.paymentsBinding.applyCoupon.setOnClickListener(new MainActivityActionListener(mainActivity, 6));
                    // An empty coupon only shows the alert; otherwise the coupon is checked for this
                    // combo (item type 4, the payment type set above).
                    mainActivity.paymentsBinding.submitCoupon.setOnClickListener(button -> {
                        String coupon = mainActivity.paymentsBinding.couponText.getText().toString();
                        if (coupon.isEmpty()) {
                            Toast.makeText(mainActivity, mainActivity.getResources().getString(R.string.coupon_alert), Toast.LENGTH_SHORT).show();
                            return;
                        }
                        mainActivity.paymentViewModel.discount(mainActivity, new DiscountRequestModel(coupon, "", "4", String.valueOf(id)));
                    });
                    // show() is called only when the new sheet is not already showing.
                    if (!mainActivity.paymentDialog.isShowing())
                        mainActivity.paymentDialog.show();
                }
                break;
            }

            case 15: {
                ViewBindingHolder cardItemBinding = (ViewBindingHolder)this.target;
                CounsellingDataModel counsellingDataModel = (CounsellingDataModel)this.payload;

                Intrinsics.checkNotNullParameter(cardItemBinding, "$this_apply");
                Intrinsics.checkNotNullParameter(counsellingDataModel, "$model");
                // The card root must be a CardView, because its context is used both to build the
                // Intent and to start it. The counselling link is passed on as "url".
                Intent i5 = new Intent(((CardView)cardItemBinding.root).getContext(), CounsellingWebViewActivity.class);
                i5.putExtra("url", counsellingDataModel.getCLink());
                ((CardView)cardItemBinding.root).getContext().startActivity(i5);
                break;
            }

            case 16: {
                CourseCategoryAdapter5 courseCategoryAdapter5 = (CourseCategoryAdapter5)this.target;
                CourseCategoryItem item = (CourseCategoryItem)this.payload;

                // The tab is found by matching this exam category against the pager's tabTitles
                // list. For example, with titles [A, B, C] and category "B", page 1 is selected.
                String examCategory = item.getExamCategory();
                ViewPagerFragment viewPagerFragment = ((CourseHomeFragment) courseCategoryAdapter5.listener).listener;
                // If the category is not among the tab titles, indexOf returns -1 and that value is
                // passed to setCurrentItem. The listener must be a CourseHomeFragment, or the
                // cast throws.
                viewPagerFragment.binding.viewPager.setCurrentItem(viewPagerFragment.tabTitles.indexOf(examCategory));
                break;
            }

            case 17: {
                CourseTestSeriesAdapter courseTestSeriesAdapter = (CourseTestSeriesAdapter)this.target;
                CourseTestSeriesDataModel courseTestSeriesDataModel = (CourseTestSeriesDataModel)this.payload;

                Intrinsics.checkNotNullParameter(courseTestSeriesAdapter, "this$0");
                Intrinsics.checkNotNullParameter(courseTestSeriesDataModel, "$singleItem");
                // The test-series model is handed to the adapter's listener as it is; this branch
                // does nothing else.
                courseTestSeriesAdapter.adapterListener.onItemClick(courseTestSeriesDataModel);
                break;
            }

            case 18: {
                DoubtListAdapter doubtListAdapter = (DoubtListAdapter)this.target;
                DoubtListDataModel doubtListDataModel = (DoubtListDataModel)this.payload;

                Intrinsics.checkNotNullParameter(doubtListAdapter, "this$0");
                Intrinsics.checkNotNullParameter(doubtListDataModel, "$item");
                // Only the doubt's id reaches the listener, through onUrlClicked.
                doubtListAdapter.listener.onUrlClicked(doubtListDataModel.getId());
                break;
            }

            case 19: {
                DoubtCommentAdapter doubtCommentAdapter = (DoubtCommentAdapter)this.target;
                DoubtCommentDataModel doubtCommentDataModel = (DoubtCommentDataModel)this.payload;

                Intrinsics.checkNotNullParameter(doubtCommentAdapter, "this$0");
                Intrinsics.checkNotNullParameter(doubtCommentDataModel, "$item");
                // Only the comment's id reaches the listener, through onImageClick.
                doubtCommentAdapter.listener.onImageClick(doubtCommentDataModel.getId());
                break;
            }

            case 20: {
                EmptyStateBinding emptyStateBinding = (EmptyStateBinding)this.target;
                FacultyDataModel facultyDataModel = (FacultyDataModel)this.payload;

                Intrinsics.checkNotNullParameter(emptyStateBinding, "$this_apply");
                Intrinsics.checkNotNullParameter(facultyDataModel, "$model");
                // The binding root must be a CardView. The whole faculty model is passed as the
                // "faculty" extra to FacultyActivity.
                Intent i6 = new Intent(((CardView)emptyStateBinding.root).getContext(), FacultyActivity.class);
                i6.putExtra("faculty", facultyDataModel);
                ((CardView)emptyStateBinding.root).getContext().startActivity(i6);
                break;
            }

            case 21: {
                LiveClassesAdapter navigationLiveClassAdapter = (LiveClassesAdapter)this.target;
                NavigationLiveClassDataModel navigationLiveClassDataModel = (NavigationLiveClassDataModel)this.payload;

                Objects.requireNonNull(navigationLiveClassAdapter);
                Logger2.log(navigationLiveClassDataModel.toString());
                // The adapter's single Intent is reused on every click. putExtra overwrites
                // earlier values under the same keys, so the Intent that gets started holds the
                // video id and title of the item just clicked.
                navigationLiveClassAdapter.intent.putExtra("model.getVideoId()", navigationLiveClassDataModel.getVideoId());
                navigationLiveClassAdapter.intent.putExtra("title", navigationLiveClassDataModel.getTitle());
                navigationLiveClassAdapter.activity.startActivity(navigationLiveClassAdapter.intent);
                break;
            }

            case 22: {
                FolderCourseChatRoomAdapter folderCourseChatRoomAdapter = (FolderCourseChatRoomAdapter)this.target;
                FolderCourseChatRoomModel folderCourseChatRoomModel = (FolderCourseChatRoomModel)this.payload;

                Intrinsics.checkNotNullParameter(folderCourseChatRoomAdapter, "this$0");
                // Only the adapter is null-checked. The room model is passed to onRoomClick as it
                // is, even when it is null.
                folderCourseChatRoomAdapter.listener.onRoomClick(folderCourseChatRoomModel);
                break;
            }

            case 23: {
                CourseContentAdapter courseContentAdapter = (CourseContentAdapter)this.target;
                AllRecordModel allRecordModel = (AllRecordModel)this.payload;

                Intrinsics.checkNotNullParameter(courseContentAdapter, "this$0");
                Intrinsics.checkNotNullParameter(allRecordModel, "$model");
                // A locked record shows the purchase-required toast and is not passed on. An
                // unlocked one tells the listener its quiz title id, with false as the second
                // argument.
                if (courseContentAdapter.isLocked(allRecordModel)) {
                    Toast.makeText(courseContentAdapter.activity, "You have to purchase the course to attempt this test", Toast.LENGTH_SHORT).show();
                } else {
                    courseContentAdapter.listener.setCompletion(allRecordModel.getQuizTitleId(), false);
                }
                break;
            }

            case 24: {
                CourseModel course = (CourseModel)this.target;
                CourseDetailBinding courseDetailBinding = (CourseDetailBinding)this.payload;

                Intrinsics.checkNotNullParameter(course, "$course");
                Intrinsics.checkNotNullParameter(courseDetailBinding, "$this_apply");
                // Only an isPaid value of exactly "0" presses the buy button. Any other value,
                // including "1" or null, presses the view-course button. callOnClick runs whatever
                // listener each button already has.
                if (Intrinsics.areEqual(course.getIsPaid(), "0")) {
                    courseDetailBinding.buyButton.callOnClick();
                } else {
                    courseDetailBinding.viewCourseButton.callOnClick();
                }
                break;
            }

            case 25: {
                RecordAdapter recordAdapter2 = (RecordAdapter)this.target;
                AllRecordYoutubeClassModel courseYoutubeClassModel = (AllRecordYoutubeClassModel)this.payload;

                Objects.requireNonNull(recordAdapter2);
                // The record's file link is sent under "videoId", along with the title and chat
                // status. The adapter's dialog is dismissed only after the player has been
                // started.
                Intent intent2 = new Intent(recordAdapter2.activity, YoutubePlayer2Activity.class);
                intent2.putExtra("videoId", courseYoutubeClassModel.getFile_link());
                intent2.putExtra("title", courseYoutubeClassModel.getTitle());
                intent2.putExtra("is_notification", false);
                intent2.putExtra("chat_status", courseYoutubeClassModel.getChatStatus());
                recordAdapter2.activity.startActivity(intent2);
                recordAdapter2.dialog.dismiss();
                break;
            }

            case 26: {
                RecordAdapter.VideoViewHolder videoViewHolder = (RecordAdapter.VideoViewHolder)this.target;
                AllRecordYoutubeClassModel courseYoutubeClassModel2 = (AllRecordYoutubeClassModel)this.payload;

                // Opening the PDF is handed to RecordAdapter's static openPdf, using the holder's
                // owner and the clicked record.
                RecordAdapter.openPdf(videoViewHolder.owner, courseYoutubeClassModel2);
                break;
            }

            case 27: {
                SubjectGridAdapter subjectGridAdapter = (SubjectGridAdapter)this.target;
                YoutubeClassStudyModel youtubeClassStudyModel = (YoutubeClassStudyModel)this.payload;

                Objects.requireNonNull(subjectGridAdapter);
                // The exam id comes from the adapter's category, and the subject id comes from the
                // clicked model. Both are sent to the free-course topic screen.
                Intent intent4 = new Intent(subjectGridAdapter.context, FreeCourseTopicActivity.class);
                intent4.putExtra("examid", subjectGridAdapter.category);
                intent4.putExtra("subjectid", youtubeClassStudyModel.getSubjectid());
                subjectGridAdapter.context.startActivity(intent4);
                break;
            }

            case 28:  {
                CourseAdapter4 courseAdapter = (CourseAdapter4)this.target;
                CourseModel model2 = (CourseModel)this.payload;

                // The click is passed straight to the adapter's onCourseClick with the clicked
                // course.
                courseAdapter.onCourseClick(model2);
                break;
            }

            default: {
                // Any action outside 0 to 28, such as 29 or -1, lands here. The target must then
                // be a LiveClassAdapter3, or the cast throws ClassCastException.
                LiveClassAdapter3 liveClassAdapter = (LiveClassAdapter3)this.target;
                NavigationLiveClassDataModel navigationLiveClassDataModel = (NavigationLiveClassDataModel)this.payload;

                liveClassAdapter.playVideo(navigationLiveClassDataModel);
                break;
            }

        }
    }
}
