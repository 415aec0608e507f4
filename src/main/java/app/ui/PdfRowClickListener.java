/*
 * A single click listener shared by many screens, where the kind given to the constructor picks
 * the branch that runs. Each branch casts target to the type it expects, so a kind paired with a
 * target of another type fails with ClassCastException on click. Kinds 0 to 12 have their own
 * branches, and any other kind treats target as a date picker dialog. The listener holds no state
 * beyond kind and target, and every action works through the target's fields.
 */
package app.ui;

import android.app.Activity;
import android.content.Intent;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import com.acharya.classes.R;
import com.tornevo.core.activity.TestActivity;
import com.tornevo.core.model.RequestFormPostModel;
import com.tornevo.core.model.TestQuestionModel;
import com.tornevo.core.model.TestQuestionSolutionModel;

import in.aabhasjindal.otptextview.OtpTextView;

import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;
import app.util2.AppUtils;

public final class PdfRowClickListener implements View.OnClickListener {
   public final int kind;
   public final Object target;

   public PdfRowClickListener(Object target, int kind) {
      this.kind = kind;
      this.target = target;
   }

   @Override
   public final void onClick(View view) {
      int kind = this.kind;
      // Used as a boolean by cases 12 and 6.
      int flag = 0;
      Object target2 = target;
      switch (kind) {
         case 12: {
            kc.q toggle = (kc.q) target2;
            if (toggle.f != null) {
               // setTransformationMethod can move the caret, so its position is saved first and
               // restored afterwards. A negative value means there is no selection and is not
               // restored. For example, a caret at 4 in a six-character password stays at 4 after
               // the text is shown.
               int selectionEnd = toggle.f.getSelectionEnd();
               if (toggle.f != null && toggle.f.getTransformationMethod() instanceof PasswordTransformationMethod) {
                  flag = 1;
               }
               if (flag != 0) {
                  toggle.f.setTransformationMethod(null);
               } else {
                  toggle.f.setTransformationMethod(PasswordTransformationMethod.getInstance());
               }
               if (selectionEnd >= 0) {
                  toggle.f.setSelection(selectionEnd);
               }
               toggle.q();
            }
            break;
         }
         case 11:
            ((kc.j_2) target2).w();
            break;
         case 10:
            k9.l_2.a((k9.l_2) target2, view);
            break;
         case 9: {
            com.google.android.exoplayer2.ui.e.f_2 item = (com.google.android.exoplayer2.ui.e.f_2) target2;
            com.google.android.exoplayer2.ui.e controlView = item.this$0;
            int index = item.getAdapterPosition();
            // Position 0 and position 1 each pass a different member, with anchor M, to f. Any
            // other position, including -1 (no position), goes to the else branch.
            if (index == 0) {
               com.google.android.exoplayer2.ui.e.d_2 firstOption = controlView.g;
               View anchor = controlView.M;
               Objects.requireNonNull(anchor);
               controlView.f(firstOption, anchor);
            } else if (index == 1) {
               com.google.android.exoplayer2.ui.e.a_2 secondOption = controlView.v;
               View anchor = controlView.M;
               Objects.requireNonNull(anchor);
               controlView.f(secondOption, anchor);
            } else {
               controlView.x.dismiss();
            }
            break;
         }
         case 8: {
            TestTermsFragment tt = (TestTermsFragment)target2;
            // The test reloads only with a network. Otherwise the spinner stops, the no-internet
            // text replaces the no-data text and the content is hidden.
            if (AppUtils.isNetworkAvailable(tt.activity)) {
               ((TestActivity)tt.activity).reloadTest();
            } else {
               tt.refreshLayout.setRefreshing(false);
               tt.noInternetText.setText(tt.activity.getResources().getString(R.string.no_internet_));
               tt.noDataText.setVisibility(8);
               tt.noInternetText.setVisibility(0);
               tt.contentLayout.setVisibility(8);
            }
            break;
         }
         case 7: {
            TestSubjectiveUploadFragment tsu = (TestSubjectiveUploadFragment)target2;
            // A file must already be encoded. The actionButton text is sent with it, and the
            // result goes to tsu.callback while the loading dialog shows.
            if (AppUtils.isNullOrEmpty(tsu.encodedFile)) {
               Toast.makeText(tsu.activity, tsu.activity.getResources().getString(R.string.please_select_the_file_to_upload), 0).show();
            } else {
               tsu.activity.showLoading();
               tsu.viewModel.uploadTestSubjective(tsu.callback, tsu.encodedFile, ((EditText)tsu.binding.actionButton).getText().toString());
            }
            break;
         }
         case 6: {
            TestSolutionFragment tsu = (TestSolutionFragment)target2;
            Objects.requireNonNull(tsu);

            try {
               // Steps back one question: the question at index position - 1 is bound and position
               // becomes that index. At position 0, get(-1) throws before the decrement, the catch
               // returns, and nothing changes.
               TestQuestionModel m = tsu.questions.get(tsu.position - 1);
               TestQuestionSolutionModel sol = (TestQuestionSolutionModel) com.google.common.collect.Iterables.tryFind(tsu.solutions, new FilterPredicate(m, 2)).orNull();
               tsu.question = m;
               tsu.solution = sol;
               // When no solution matches the question, an empty model is used in its place, so
               // bindQuestion always gets a non-null solution.
               if (sol == null) {
                  flag = 1;
               }

               if (flag != 0) {
                  tsu.solution = new TestQuestionSolutionModel();
               }

               --tsu.position;
               tsu.bindQuestion();
            } catch (Exception e) {
               e.printStackTrace();
               return;
            }
            break;
         }
         case 5:
            ((com.google.android.youtube.player.internal.k_2) target2).c();
            break;
         case 4: {
            CourseDetailFragment3 tt = (CourseDetailFragment3)target2;
            // The sheet is dismissed before the payment call starts.
            tt.paymentSheet.dismiss();
            tt.courseViewModel11.callPaymentApi(tt.fragment, tt.course, 0, 0, 0);
            break;
         }
         case 3: {
            // playBillingHelper is never initialized, so this always throws.
            Intrinsics.throwUninitializedPropertyAccessException("playBillingHelper");
            throw null;
         }
         case 2: {
            HomeFragment6 tf = (HomeFragment6)target2;
            // The language switches only between "en" and "hi". Any other value stays as it is,
            // but the activity is still restarted.
            if ("en".equals(tf.settingViewModel.getLanguage())) {
               tf.settingViewModel.setLanguage("hi");
            } else if ("hi".equals(tf.settingViewModel.getLanguage())) {
               tf.settingViewModel.setLanguage("en");
            }

            // The intent is taken before finish, so the relaunched activity gets the same intent
            // and extras.
            Intent intent = ((Activity)tf.context15).getIntent();
            tf.requireActivity().finish();
            tf.getActivity().startActivity(intent);
            break;
         }
         case 1: {
            RequestFormFragment tt = (RequestFormFragment)target2;
            // The fields are checked in the order Exam, Subject, Topic, Comment. The first one
            // that is empty or only whitespace shows its toast and stops the request.
            if (!app.util2.SharedHelpers.isEmpty((EditText)tt.binding.seventh) && app.util2.SharedHelpers.trimmedLength((EditText)tt.binding.seventh) != 0) {
               if (!app.util2.SharedHelpers.isEmpty((EditText)tt.binding.eighth) && app.util2.SharedHelpers.trimmedLength((EditText)tt.binding.eighth) != 0) {
                  if (!app.util2.SharedHelpers.isEmpty((EditText)tt.binding.ninth) && app.util2.SharedHelpers.trimmedLength((EditText)tt.binding.ninth) != 0) {
                     if (!app.util2.SharedHelpers.isEmpty((EditText)tt.binding.sixth) && app.util2.SharedHelpers.trimmedLength((EditText)tt.binding.sixth) != 0) {
                        AppUtils.hideKeyboard(tt.getActivity());
                        // The model takes courseId, then the seventh, sixth, eighth and ninth
                        // fields, then the user id.
                        tt.viewModel.postRequest(tt, new RequestFormPostModel(
                           tt.courseId,
                           ((EditText)tt.binding.seventh).getText().toString(),
                           ((EditText)tt.binding.sixth).getText().toString(),
                           ((EditText)tt.binding.eighth).getText().toString(),
                           ((EditText)tt.binding.ninth).getText().toString(),
                           tt.loadingDialog.getUserId()
                        ));
                     } else {
                        tt.showToast("Comment Field is Missing");
                     }
                  } else {
                     tt.showToast("Topic Field is Missing");
                  }
               } else {
                  tt.showToast("Subject Field is Missing");
               }
            } else {
               tt.showToast("Exam Field is Missing");
            }
            break;
         }
         case 0: {
            ProfileEditFragment tt = (ProfileEditFragment)target2;
            // A non-empty OTP is verified together with the trimmed mobile number, and the
            // fragment receives the result.
            if (!AppUtils.isNullOrEmpty(((OtpTextView)tt.otpDialogBinding.imageView).getOTP())) {
               tt.dashboardViewModel.verifyOTPV2(app.util2.TextHelpers.trimmedText(tt.binding.mobile), ((OtpTextView)tt.otpDialogBinding.imageView).getOTP(), tt);
            } else {
               ((OtpTextView)tt.otpDialogBinding.imageView).b();
               Toast.makeText(tt.getContext(), "Invalid OTP", 0).show();
            }
            break;
         }
         default: {
            com.wdullaer.materialdatetimepicker.date.DatePickerDialog picker = (com.wdullaer.materialdatetimepicker.date.DatePickerDialog) target2;
            picker.tryVibrate();
            picker.notifyOnDateListener();
            picker.dismiss();
         }
      }

   }
}
