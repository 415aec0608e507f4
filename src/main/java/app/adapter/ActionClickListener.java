/*
 * Routes one click to one of five behaviours chosen by actionType, with the four Object slots cast
 * to whatever that behaviour needs: opening a downloaded PDF or its course, checking a test
 * password, submitting a question report, sending an interested-payment request, or dismissing a
 * bottom sheet and showing video info. Each instance is built with its slots already filled, and
 * nothing in them is read until the click. The caller must pass slot objects whose types match the
 * chosen actionType, or the casts in onClick throw ClassCastException.
 */
package app.adapter;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import com.acharya.classes.R;
import com.tornevo.core.activity.FolderNewCourseDetailActivity;
import com.tornevo.core.activity.PdfViewerActivity;
import com.tornevo.core.activity.SliderCourseActivity;
import com.tornevo.core.model.DiscountModel;
import com.tornevo.core.model.InterestedPaymentModel;
import com.tornevo.core.model.NewDownloadModel;
import com.tornevo.core.model.QuizTestSeriesDataModel;
import com.tornevo.core.model.TestTitleModel;
import com.tornevo.core.viewmodel.PaymentViewModel;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.gson.Gson;

import java.io.File;
import java.util.regex.Pattern;

import app.support.InterestedPaymentDialog.InterestedPaymentCallback;
import app.support.InterestedPaymentDialog;
import app.binding.PopUpDialogBinding;
import app.binding.NotificationItemBinding;
import app.ui.TestTitleFragment;
import app.ui.TestSolutionFragment;
import app.callback2.VideoInfoView;
import app.network.ApiClient;
import app.util2.AppUtils;

import kotlin.jvm.internal.Intrinsics;

public final class ActionClickListener implements View.OnClickListener {
    /**
     * Selects the branch in onClick: 0 handles downloads, 1 the password check, 2 the report, 3
     * the payment request, and any other value the bottom-sheet video info.
     */
    public final int actionType;
    public final Object data;
    public final Object extra;
    public final Object extra2;
    /**
     * The slots are untyped and each branch reads them differently; for example target is a
     * DownloadsAdapter for action 0 but a BottomSheetDialog for the default branch.
     */
    public final Object target;

    public ActionClickListener(Object target, Object data, Object extra, Object extra2, int actionType) {
        this.actionType = actionType;
        this.target = target;
        this.data = data;
        this.extra = extra;
        this.extra2 = extra2;
    }

    @Override
    public final void onClick(View view) {
        switch (this.actionType) {
            case 0: {
                DownloadsAdapter adapter = (DownloadsAdapter) this.target;
                NewDownloadModel download = (NewDownloadModel) this.data;
                DownloadsAdapter.DownloadViewHolder holder = (DownloadsAdapter.DownloadViewHolder) this.extra;
                Context context = (Context) this.extra2;
                // An expired download is not opened. It goes to its course page instead, or its
                // action button is hidden when the download has no course id.
                if (adapter.isExpired(download)) {
                    if (!AppUtils.isNullOrEmpty(download.getCourseId())) {
                        Intent intent;
                        // A type string containing "1", such as "1" or "12", opens the
                        // folder-style course detail. Any other type, including a null or empty
                        // one, opens the slider course screen.
                        if (!AppUtils.isNullOrEmpty(download.getType()) && download.getType().contains("1")) {
                            intent = new Intent(holder.binding.root.getContext(), FolderNewCourseDetailActivity.class);
                            intent.putExtra("id", download.getCourseId());
                        } else {
                            intent = new Intent(holder.binding.root.getContext(), SliderCourseActivity.class);
                            intent.putExtra("id", download.getCourseId());
                        }
                        holder.binding.root.getContext().startActivity(intent);
                    } else {
                        holder.binding.actionButton.setVisibility(8);
                    }
                } else if (!adapter.isExpired(download)) {
                    // The saved file is passed as a file Uri built from getSavedPath, together
                    // with the download link, save flag and key as extras.
                    Intent intent = new Intent(context, PdfViewerActivity.class);
                    Uri uri = Uri.fromFile(new File(download.getSavedPath()));
                    intent.putExtra("title", download.getName());
                    intent.putExtra("uri", uri);
                    intent.putExtra("url", download.getDownloadLink());
                    intent.putExtra("save_flag", download.getSaveFlag());
                    intent.putExtra("key", download.getKey());
                    context.startActivity(intent);
                } else {
                    Toast.makeText(context, context.getResources().getString(R.string.download_file_error), 0).show();
                }
                return;
            }
            case 1: {
                PopUpDialogBinding dialogBinding = (PopUpDialogBinding) this.target;
                TestTitleModel testTitleModel = (TestTitleModel) this.data;
                Dialog dialog = (Dialog) this.extra;
                TestTitleFragment fragment = (TestTitleFragment) this.extra2;
                // The password EditText is reached through the binding's imageView field and cast.
                // An empty entry gets its own prompt before any comparison is made.
                String password = ((EditText) dialogBinding.imageView).getText().toString();
                if (!AppUtils.isNullOrEmpty(password)) {
                    // Intrinsics.areEqual is a null-safe equals, so a test whose password is null
                    // never matches a typed, non-empty value. On a mismatch the dialog stays open.
                    if (Intrinsics.areEqual(testTitleModel.getPassword(), password)) {
                        dialog.dismiss();
                        fragment.openTest(testTitleModel);
                    } else {
                        Toast.makeText(dialog.getContext(), "Invalid password", 0).show();
                    }
                } else {
                    Toast.makeText(dialog.getContext(), "Please enter the password to attempt the test", 0).show();
                }
                return;
            }
            case 2: {
                TestSolutionFragment fragment = (TestSolutionFragment) this.target;
                Boolean[] issueSelected = (Boolean[]) this.data;
                EditText reportInput = (EditText) this.extra;
                Dialog dialog = (Dialog) this.extra2;
                // issueSelected is a one-element array read at click time, so a value stored into
                // it after this listener was created still counts. The report sends the fragment's
                // current question id and selectedReason with the typed text.
                if (issueSelected[0]) {
                    fragment.testViewModel.reportQuestion(fragment.question.getId(), fragment.selectedReason, reportInput.getText().toString());
                    Toast.makeText(fragment.requireContext(), "Report Submitted Successfully", 1).show();
                    dialog.dismiss();
                } else {
                    Toast.makeText(fragment.requireContext(), "Select an issue", 1).show();
                }
                return;
            }
            case 3: {
                NotificationItemBinding binding = (NotificationItemBinding) this.target;
                InterestedPaymentModel paymentModel = (InterestedPaymentModel) this.data;
                InterestedPaymentDialog paymentDialog = (InterestedPaymentDialog) this.extra;
                Dialog dialog = (Dialog) this.extra2;
                // The phone check accepts ten digits starting with 6 to 9, optionally after a 0 or
                // a 91 prefix. "9876543210" and "+91-9876543210" pass, while "5876543210" fails on
                // its first digit.
                String phone = ((EditText) binding.titleView).getText().toString();
                // Indian mobile number, optionally prefixed with +91 / 0
                if (!AppUtils.isNullOrEmpty(phone) && Pattern.compile("^(?:(?:\\+|0{0,2})91(\\s*[\\-]\\s*)?|[0]?)?[6789]\\d{9}$")
                        .matcher(phone).matches()) {
                    // The model is filled with user id, phone, payment key, refer credits and
                    // coupon code before the request, because the API call below reads every
                    // argument back from the model.
                    paymentModel.setBaseUrl("https://api.example/");
                    String userId = paymentDialog.loginManager.getUserId();
                    paymentModel.setUserId(userId);
                    paymentModel.setSubmittedPhoneNo(phone);
                    String rzpKey = AppUtils.getString(R.string.razorpay_api);
                    paymentModel.setRzpKey(rzpKey);
                    String referCredits;
                    // Null or empty refer credits are sent as an empty string rather than null.
                    if (!AppUtils.isNullOrEmpty(paymentDialog.referCredits)) {
                        referCredits = paymentDialog.referCredits;
                        Intrinsics.checkNotNull(referCredits);
                    } else {
                        referCredits = "";
                    }
                    paymentModel.setReferCredits(referCredits);
                    String couponCode = "";
                    // The coupon comes from a DiscountModel stored as JSON under DISCOUNT_MODEL.
                    // When nothing is stored, Gson returns null for the null string and the coupon
                    // stays empty.
                    DiscountModel discountModel = new Gson()
                            .fromJson(paymentDialog.sharedPreferences.getString("DISCOUNT_MODEL", null), DiscountModel.class);
                    if (discountModel != null) {
                        couponCode = discountModel.getCouponCode();
                    }
                    paymentModel.setCouponCode(couponCode);
                    // Without a network the method returns before the dismiss below, leaving the
                    // dialog open. Otherwise the request runs asynchronously, and
                    // InterestedPaymentCallback receives the dialog and the submitted phone.
                    if (AppUtils.isNetworkAvailable(paymentDialog.context)) {
                        ApiClient.getInstance(paymentDialog.context).getApi()
                                .submitInterestedPayment(paymentModel.getUserId(), paymentModel.getItemName(), paymentModel.getItemId(), paymentModel.getItemType(),
                                paymentModel.getSubmittedPhoneNo(), paymentModel.getAmount(), paymentModel.getReferCredits(), paymentModel.getRzpKey(),
                                paymentModel.getBaseUrl(), paymentModel.getCouponCode(), paymentModel.isStudyMaterialSelected(), paymentModel.isBookSelected(),
                                paymentModel.getUpsellItems(), paymentModel.getUpsellPrice(), paymentModel.getInstallmentNo(), paymentModel.getPricingPlanId(),
                                paymentModel.getBharatStudyTeacherId(), paymentModel.isAddressPresent(), paymentModel.getAddress(), paymentModel.getCity(),
                                paymentModel.getPincode(), paymentModel.getState(), paymentModel.getLandmark(), paymentModel.getQuantity(), paymentModel.getPhoneNumber2(),
                                paymentModel.getPostOffice(), paymentModel.getCareOf()).enqueue(new InterestedPaymentCallback(paymentDialog, phone));
                    } else {
                        Toast.makeText(paymentDialog.context, "No internet connection", 0).show();
                        return;
                    }
                } else {
                    // An invalid number shows a toast but still falls through to dismiss the
                    // dialog.
                    Toast.makeText(paymentDialog.context, "Invalid Phone Number", 0).show();
                }
                dialog.dismiss();
                return;
            }
            default: {
                BottomSheetDialog bottomSheetDialog = (BottomSheetDialog) this.target;
                VideoInfoView listener = (VideoInfoView) this.data;
                QuizTestSeriesDataModel testSeriesModel = (QuizTestSeriesDataModel) this.extra;
                PaymentViewModel paymentViewModel = (PaymentViewModel) this.extra2;
                // The sheet is dismissed first, whether or not there is a listener. With a
                // listener, the test series id must parse as an int or parseInt throws
                // NumberFormatException, and the offer price goes through getTransactionPrice
                // before being passed on.
                bottomSheetDialog.dismiss();
                if (listener != null) {
                    String id = testSeriesModel.getId();
                    listener.showVideoInfo(Integer.parseInt(id), 3, testSeriesModel.getTitle(), paymentViewModel.getTransactionPrice(testSeriesModel.getOfferPrice()));
                }
                return;
            }
        }
    }
}
