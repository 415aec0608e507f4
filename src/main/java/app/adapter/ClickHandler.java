package app.adapter;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.gson.Gson;
import com.tornevo.core.activity.CourseActivity;
import com.tornevo.core.activity.CourseInstallmentActivity;
import com.tornevo.core.activity.SliderCourseActivity;
import com.tornevo.core.activity.SliderTestSeriesActivity;
import com.tornevo.core.activity.YoutubePlayer2Activity;
import com.tornevo.core.model.CourseModel;
import com.tornevo.core.model.PopUpModel;

import app.ui.CourseDetailFragment;
import app.ui.CoursePurchaseFragment;
import app.ui.QuizOverviewFragment;

/**
 * Click listener shared by a few purchase and popup screens; kind picks the branch, and target
 * and payload must be the types that branch casts to.
 * 21: course installments of the purchase screen, 22: study-material combo accepted on the
 * purchase screen, 24: the quiz overview's popup card, 29: study-material combo accepted on the
 * course detail screen.
 */
public final class ClickHandler implements View.OnClickListener {
    public final Object target;
    public final Object payload;
    public final int kind;

    public ClickHandler(Object target, Object payload, int kind) {
        this.target = target;
        this.payload = payload;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        switch (this.kind) {
            case 21: {
                CoursePurchaseFragment fragment = (CoursePurchaseFragment) this.target;
                CourseModel course = (CourseModel) this.payload;
                // The installment screen reads the course from preferences, so it is stored
                // before the screen starts.
                Context context = fragment.requireContext();
                context.getSharedPreferences("login-check", Context.MODE_PRIVATE).edit()
                        .putString("COURSE_INSTALLMENT_MODEL", new Gson().toJson(course)).apply();
                fragment.startActivity(new Intent(context, CourseInstallmentActivity.class));
                return;
            }
            case 22: {
                CoursePurchaseFragment fragment = (CoursePurchaseFragment) this.target;
                BottomSheetDialog comboSheet = (BottomSheetDialog) this.payload;
                // Proceeding buys the course together with its study material.
                comboSheet.dismiss();
                fragment.studyMaterialSelected = 1;
                fragment.openCheckout();
                return;
            }
            case 24: {
                QuizOverviewFragment fragment = (QuizOverviewFragment) this.target;
                PopUpModel popUpModel = (PopUpModel) this.payload;
                // The popup closes first; type flags other than 1 to 4 only close it.
                fragment.popupDialog.dismiss();
                FragmentActivity activity = fragment.activity;
                Intent intent;
                switch (Integer.parseInt(popUpModel.getTypeFlag())) {
                    case 1:
                        intent = new Intent(activity, SliderCourseActivity.class);
                        intent.putExtra("type", popUpModel.getTypeFlag());
                        intent.putExtra("id", popUpModel.getId());
                        intent.putExtra("url", popUpModel.getUrl());
                        intent.putExtra("is_notification", false);
                        break;
                    case 2:
                        intent = new Intent(activity, SliderTestSeriesActivity.class);
                        intent.putExtra("type", popUpModel.getTypeFlag());
                        intent.putExtra("id", popUpModel.getId());
                        intent.putExtra("is_notification", false);
                        break;
                    case 3:
                        intent = new Intent(activity, YoutubePlayer2Activity.class);
                        intent.putExtra("title", popUpModel.getTitle());
                        intent.putExtra("url", popUpModel.getUrl());
                        intent.putExtra("is_notification", false);
                        intent.putExtra("is_slider", true);
                        break;
                    case 4:
                        intent = new Intent(activity, CourseActivity.class);
                        break;
                    default:
                        return;
                }
                fragment.startActivity(intent);
                return;
            }
            case 29: {
                Dialog dialog = (Dialog) this.target;
                CourseDetailFragment fragment = (CourseDetailFragment) this.payload;
                // Proceeding keeps the study material in the order before the payment options
                // are built.
                dialog.dismiss();
                fragment.studyMaterialSelected = 1;
                fragment.showPaymentOptions();
                return;
            }
        }
    }
}
