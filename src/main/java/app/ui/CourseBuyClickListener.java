/*
 * Handles two clicks on a folder course detail screen: code 0 runs the buy flow and any other code
 * closes the payment sheet. The buy flow logs an analytics event first. When the course's Aadhar
 * flag is exactly "1", it reads the cached user details and lets the purchase go ahead only for an
 * uploaded Aadhar image with status 1. Otherwise it opens AadharActivity or shows a status toast.
 * A course with any other flag value goes straight to onBuyClicked on the fragment.
 */
package app.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;

import com.acharya.classes.R;
import com.tornevo.core.Appx;
import com.tornevo.core.activity.AadharActivity;
import com.tornevo.core.model.CourseModel;
import com.tornevo.core.model.GeneralModel;
import com.google.gson.Gson;

import app.analytics.AnalyticsLogger;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import app.support.PlayBillingHelper;
import app.util2.AppUtils;
import kotlin.jvm.internal.Intrinsics;

public final class CourseBuyClickListener implements View.OnClickListener {
    public final int action;
    public final FolderCourseDetailFragment fragment;

    public CourseBuyClickListener(FolderCourseDetailFragment fragment, int action) {
        this.action = action;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        FolderCourseDetailFragment fragment = this.fragment;
        switch (action) {
            case 0:
                int buyFlag = FolderCourseDetailFragment.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                AnalyticsLogger analyticsLogger = null;
                // Analytics needs all three string resources to be non-empty. Without them the buy
                // flow below still runs and only the event is skipped.
                if (!(AppUtils.isNullOrEmpty(AppUtils.getString(R.string.facebook_app_id)) || AppUtils.isNullOrEmpty(AppUtils.getString(R.string.fb_login_protocol_scheme)) || AppUtils.isNullOrEmpty(AppUtils.getString(R.string.facebook_client_token)))) {
                    Appx instance = Appx.instance;
                    analyticsLogger = new AnalyticsLogger(instance);
                }
                Bundle bundle = new Bundle();
                CourseModel courseModel = fragment.courseModel;
                // A null courseModel at this read or any later one throws an
                // uninitialized-property exception, so the course must be loaded before the button
                // is clicked.
                if (courseModel != null) {
                    bundle.putString("id", courseModel.getId());
                    bundle.putString("type", "Course");
                    CourseModel courseModel2 = fragment.courseModel;
                    if (courseModel2 != null) {
                        bundle.putString("title", courseModel2.getCourseName());
                        if (analyticsLogger != null) {
                            analyticsLogger.logEvent("BUY_NOW_CLICKED_COURSE", bundle);
                        }
                        CourseModel courseModel3 = fragment.courseModel;
                        if (courseModel3 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("courseModel");
                            throw null;
                        } else if (!AppUtils.isNullOrEmpty(courseModel3.getIsAadharMandatory())) {
                            CourseModel courseModel4 = fragment.courseModel;
                            if (courseModel4 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("courseModel");
                                throw null;
                            } else if (Intrinsics.areEqual(courseModel4.getIsAadharMandatory(), "1")) {
                                // User details are cached as JSON under USER_DETAILS. With no
                                // stored value, the empty default makes Gson return null, which
                                // leads to the incomplete-verification toast.
                                GeneralModel generalModel = (GeneralModel) new Gson().fromJson(fragment.sharedPrefs.getString("USER_DETAILS", ""), GeneralModel.class);
                                if (generalModel != null) {
                                    if (!AppUtils.isNullOrEmpty(generalModel.getAadharImage())) {
                                        Integer aadharStatus = generalModel.getAadharStatus();
                                        // An image plus status 1 is the only combination that lets
                                        // the purchase continue.
                                        if (aadharStatus != null && aadharStatus.intValue() == 1) {
                                            fragment.onBuyClicked();
                                            return;
                                        }
                                    }
                                    if (AppUtils.isNullOrEmpty(generalModel.getAadharImage())) {
                                        // No image has been uploaded, so a long toast is shown and
                                        // AadharActivity is opened for the user to submit one.
                                        Toast.makeText(fragment.getActivity(), "Aadhaar Verification is mandatory to view the course", 1).show();
                                        FragmentActivity requireActivity = fragment.requireActivity();
                                        requireActivity.startActivity(new Intent(fragment.getActivity(), AadharActivity.class));
                                        return;
                                    } else if (!AppUtils.isNullOrEmpty(generalModel.getAadharImage())) {
                                        Integer aadharStatus2 = generalModel.getAadharStatus();
                                        // The image is present but not yet verified. Status 0
                                        // shows an in-progress toast, while a null status or any
                                        // value other than 0 or 1 returns without a message.
                                        if (aadharStatus2 == null || aadharStatus2.intValue() != 0) {
                                            return;
                                        }
                                        Toast.makeText(fragment.getActivity(), "Aadhaar Verification is in progress", 0).show();
                                        return;
                                    } else {
                                        return;
                                    }
                                } else {
                                    Toast.makeText(fragment.getActivity(), "Aadhaar Verification is incomplete", 0).show();
                                    return;
                                }
                            }
                        }
                        fragment.onBuyClicked();
                        return;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("courseModel");
                    throw null;
                }
                Intrinsics.throwUninitializedPropertyAccessException("courseModel");
                throw null;
            default:
                int billingFlag = FolderCourseDetailFragment.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // Any action other than 0 closes payment. The billing helper must be set, or this
                // throws before the sheet is touched. It is disconnected before the sheet is
                // dismissed.
                PlayBillingHelper playBillingHelper = fragment.paymentHelper;
                if (playBillingHelper == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("playBillingHelper");
                    throw null;
                }
                playBillingHelper.disconnect();
                BottomSheetDialog sheetDialog = fragment.paymentDialog;
                Intrinsics.checkNotNull(sheetDialog);
                sheetDialog.dismiss();
                return;
        }
    }
}
