/*
 * Serves as one click handler for many screens and list adapters. The action code chosen at
 * construction selects a branch, target holds the object that branch casts and acts on, and
 * position is the list or option index it passes along. Many branches read the item at position
 * from a list on the adapter, then hand it to a listener, start an activity or share text. A
 * target of the wrong class for the action makes the cast throw ClassCastException.
 */
package app.listeners;

import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.Toast;

import com.acharya.classes.R;
import com.tornevo.core.activity.AadharActivity;
import com.tornevo.core.activity.ExoLiveActivity;
import com.tornevo.core.activity.LivePlayer1Activity;
import com.tornevo.core.activity.LivePlayer2Activity;
import com.tornevo.core.activity.SliderCourseActivity;
import com.tornevo.core.activity.SliderTestSeriesActivity;
import com.tornevo.core.activity.StoreActivity;
import com.tornevo.core.model.CourseModel;
import com.tornevo.core.model.GeneralModel;
import com.google.gson.Gson;

import app.adapter.CommentsAdapter;
import app.adapter.CourseAdapter3;
import app.adapter.EligibilityAdapter;
import app.adapter.GoogleDriveCourseAdapter;
import app.adapter.HomeGridAdapter;
import app.adapter.LiveQualityAdapter;
import app.adapter.NoteCategoriesAdapter;
import app.adapter.StoreProductAdapter;
import app.adapter.SubCategoryAdapter;
import app.adapter.TelegramAdapter;
import app.adapter.TeacherCourseAdapter;
import app.ui.QuizFragment;
import app.util2.AppUtils;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

public final class IndexedClickListener2 implements View.OnClickListener {
    /**
     * Selects the branch in onClick; values 0 to 14 each have their own case, and any other value
     * falls to the default branch.
     */
    public final int action;
    public final Object target;
    /**
     * Index into the target's list or options; it is not range-checked here, so an index past the
     * end fails inside the list's get.
     */
    public final int position;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        Intent intent;
        switch (this.action) {
            // Cases 0 to 2 forward the position unchanged to onOptionSelected on the matching
            // player activity.
            case 0:
                ExoLiveActivity exoLiveActivity = (ExoLiveActivity) this.target;
                int exoIndex = this.position;
                exoLiveActivity.onOptionSelected(exoIndex);
                return;
            case 1:
                LivePlayer1Activity livePlayer1Activity = (LivePlayer1Activity) this.target;
                int player1Index = this.position;
                livePlayer1Activity.onOptionSelected(player1Index);
                return;
            case 2:
                LivePlayer2Activity livePlayer2Activity = (LivePlayer2Activity) this.target;
                int player2Index = this.position;
                livePlayer2Activity.onOptionSelected(player2Index);
                return;
            case 3:
                EligibilityAdapter eligibilityAdapter = (EligibilityAdapter) this.target;
                int eligibilityIndex = this.position;
                // Items of type 1 open SliderCourseActivity with type, id and url; every other
                // type opens SliderTestSeriesActivity without a url. Both intents carry
                // "Eligibility" as the previous extra.
                if (eligibilityAdapter.eligibilityList.get(eligibilityIndex).getType() == 1) {
                    intent = new Intent(eligibilityAdapter.context, SliderCourseActivity.class);
                    intent.putExtra("type", eligibilityAdapter.eligibilityList.get(eligibilityIndex).getType());
                    intent.putExtra("id", eligibilityAdapter.eligibilityList.get(eligibilityIndex).getId());
                    intent.putExtra("url", eligibilityAdapter.eligibilityList.get(eligibilityIndex).getUrl());
                    intent.putExtra("previous", "Eligibility");
                } else {
                    intent = new Intent(eligibilityAdapter.context, SliderTestSeriesActivity.class);
                    intent.putExtra("type", eligibilityAdapter.eligibilityList.get(eligibilityIndex).getType());
                    intent.putExtra("id", eligibilityAdapter.eligibilityList.get(eligibilityIndex).getId());
                    intent.putExtra("previous", "Eligibility");
                }
                intent.addFlags(268435456);
                eligibilityAdapter.context.startActivity(intent);
                return;
            case 4:
                GoogleDriveCourseAdapter googleDriveCourseAdapter = (GoogleDriveCourseAdapter) this.target;
                int driveIndex = this.position;
                // Sharing runs only when checkSelfPermission returns 0 for WRITE_EXTERNAL_STORAGE.
                // Otherwise the permission is requested with code 9 and nothing is shared on this
                // click, so the user has to tap again.
                if (ContextCompat.checkSelfPermission(googleDriveCourseAdapter.context, "android.permission.WRITE_EXTERNAL_STORAGE") == 0) {
                    String title = googleDriveCourseAdapter.courseList.get(driveIndex).getTitle();
                    // The shared text is the course_get string, the title in double quotes,
                    // course_get_from formatted with the channel name, a newline, then
                    // download_the.
                    AppUtils.shareImage(googleDriveCourseAdapter.context, (googleDriveCourseAdapter.context.getResources().getString(R.string.course_get) + " \"" + title + "\" ") + googleDriveCourseAdapter.context.getResources().getString(R.string.course_get_from, "Sample Learning Channel") + "\n" + googleDriveCourseAdapter.context.getResources().getString(R.string.download_the));
                    return;
                }
                // ActivityCompat.requestPermissions takes an Activity, so this adapter's context
                // field must be of an Activity type.
                ActivityCompat.requestPermissions(googleDriveCourseAdapter.context, new String[]{"android.permission.WRITE_EXTERNAL_STORAGE"}, 9);
                return;
            case 5:
                HomeGridAdapter homeGridAdapter = (HomeGridAdapter) this.target;
                int gridIndex = this.position;
                HomeGridAdapter.GridItemClickListener gridItemClickListener = homeGridAdapter.listener;
                // A missing grid listener turns the click into a no-op. The listener receives the
                // item's ID, not the position.
                if (gridItemClickListener != null) {
                    gridItemClickListener.onItemClick(homeGridAdapter.items.get(gridIndex).getItemID());
                    return;
                }
                return;
            case 6:
                LiveQualityAdapter liveQualityAdapter = (LiveQualityAdapter) this.target;
                int qualityIndex = this.position;
                // Unlike cases 5 and 8, this case and cases 7, 11 and 12 call the adapter's
                // listener with no null check, so the listener must be set before any item is
                // clicked.
                liveQualityAdapter.listener.onQualityClick(liveQualityAdapter.qualities.get(qualityIndex), liveQualityAdapter.video);
                return;
            case 7:
                NoteCategoriesAdapter noteCategoriesAdapter = (NoteCategoriesAdapter) this.target;
                int categoryIndex = this.position;
                noteCategoriesAdapter.listener.showStudyMaterialError(noteCategoriesAdapter.categories.get(categoryIndex));
                return;
            case 8:
                CommentsAdapter commentsAdapter = (CommentsAdapter) this.target;
                int commentIndex = this.position;
                CommentsAdapter.OnCommentClickListener onCommentClickListener = commentsAdapter.listener;
                if (onCommentClickListener != null) {
                    onCommentClickListener.onCommentClick(commentsAdapter.items.get(commentIndex));
                    return;
                }
                return;
            case 9:
                CourseAdapter3 courseAdapter3 = (CourseAdapter3) this.target;
                int courseIndex = this.position;
                // Courses whose isAadharMandatory is exactly "1" are checked against the stored
                // user details first. A null, empty or other value opens the course directly at
                // the end of this case.
                if (!AppUtils.isNullOrEmpty(courseAdapter3.courseList.get(courseIndex).getIsAadharMandatory()) && courseAdapter3.courseList.get(courseIndex).getIsAadharMandatory().equals("1")) {
                    CourseModel courseModel = courseAdapter3.courseList.get(courseIndex);
                    SharedPreferences prefs = AppUtils.getPrefs(courseAdapter3.activity);
                    Gson gson = new Gson();
                    // USER_DETAILS holds the user as JSON in the app preferences. When the key is
                    // missing, the empty default makes Gson return null, which leads to the
                    // "incomplete" toast below.
                    GeneralModel generalModel = gson.fromJson(prefs.getString("USER_DETAILS", ""), GeneralModel.class);
                    if (generalModel != null) {
                        // An image with status 1 opens the course. No image shows a toast and
                        // starts AadharActivity. An image with status 0 shows the in-progress
                        // toast, and an image with any other status does nothing. getAadharStatus
                        // is unboxed, so a null status with an image present throws
                        // NullPointerException.
                        if (!AppUtils.isNullOrEmpty(generalModel.getAadharImage()) && generalModel.getAadharStatus().intValue() == 1) {
                            courseAdapter3.openCourse(courseModel);
                            return;
                        } else if (AppUtils.isNullOrEmpty(generalModel.getAadharImage())) {
                            Toast.makeText(courseAdapter3.activity, "Aadhaar Verification is mandatory to view the course", 1).show();
                            courseAdapter3.activity.startActivity(new Intent(courseAdapter3.activity, AadharActivity.class));
                            return;
                        } else if (AppUtils.isNullOrEmpty(generalModel.getAadharImage()) || generalModel.getAadharStatus().intValue() != 0) {
                            return;
                        } else {
                            Toast.makeText(courseAdapter3.activity, "Aadhaar Verification is in progress", 0).show();
                            return;
                        }
                    }
                    Toast.makeText(courseAdapter3.activity, "Aadhaar Verification is incomplete", 0).show();
                    return;
                }
                courseAdapter3.openCourse(courseAdapter3.courseList.get(courseIndex));
                return;
            case 10:
                StoreProductAdapter storeProductAdapter = (StoreProductAdapter) this.target;
                int productIndex = this.position;
                // The product is put in the intent as the data extra, so its type must be one that
                // an Intent putExtra overload accepts.
                Intent intent2 = new Intent(storeProductAdapter.context, StoreActivity.class);
                intent2.putExtra("data", storeProductAdapter.products.get(productIndex));
                storeProductAdapter.context.startActivity(intent2);
                return;
            case 11:
                SubCategoryAdapter subCategoryAdapter = (SubCategoryAdapter) this.target;
                int subCategoryIndex = this.position;
                subCategoryAdapter.listener.showCategoryMessage(subCategoryAdapter.subCategories.get(subCategoryIndex).getSubCategory());
                return;
            case 12:
                TelegramAdapter telegramAdapter = (TelegramAdapter) this.target;
                int groupIndex = this.position;
                telegramAdapter.listener.onItemClick(telegramAdapter.groups.get(groupIndex));
                return;
            case 13:
                TeacherCourseAdapter teacherCourseAdapter = (TeacherCourseAdapter) this.target;
                int teacherCourseIndex = this.position;
                // Same share flow as case 4, except that the permission check and request use the
                // adapter's activity field, the share uses its context field, and the text uses
                // the course name.
                if (ContextCompat.checkSelfPermission(teacherCourseAdapter.activity, "android.permission.WRITE_EXTERNAL_STORAGE") == 0) {
                    AppUtils.shareImage(teacherCourseAdapter.context, (teacherCourseAdapter.context.getResources().getString(R.string.course_get) + " \"" + teacherCourseAdapter.courses.get(teacherCourseIndex).getCourseName() + "\" ") + teacherCourseAdapter.context.getResources().getString(R.string.course_get_from, "Sample Learning Channel") + "\n" + teacherCourseAdapter.context.getResources().getString(R.string.download_the));
                    return;
                }
                ActivityCompat.requestPermissions(teacherCourseAdapter.activity, new String[]{"android.permission.WRITE_EXTERNAL_STORAGE"}, 9);
                return;
            case 14:
                QuizFragment quizFragment = (QuizFragment) this.target;
                int answerIndex = this.position;
                quizFragment.onAnswerSelected(answerIndex);
                return;
            default:
                // When the clicked index differs from settingsAdapter.f, entry e[optionIndex] is
                // passed to the static b. x.dismiss() runs either way, so choosing the current
                // index only dismisses.
                com.google.android.exoplayer2.ui.e.d_2 settingsAdapter = (com.google.android.exoplayer2.ui.e.d_2) this.target;
                int optionIndex = this.position;
                if (optionIndex != settingsAdapter.f) {
                    com.google.android.exoplayer2.ui.e.b(settingsAdapter.this$0, settingsAdapter.e[optionIndex]);
                }
                settingsAdapter.this$0.x.dismiss();
                return;
        }
    }

    /**
     * The arguments come in the order target, position, action, which differs from the field
     * order; swapping position and action still compiles but picks the wrong branch.
     */
    public IndexedClickListener2(Object target, int position, int action) {
        this.action = action;
        this.target = target;
        this.position = position;
    }
}
