/*
 * A LiveData observer whose kind selects how an emitted value is applied to its target screen. The
 * branches cover chat user status, a dynamic links value, course sub-categories, and the current
 * quiz question. Any kind other than 0, 1 and 2 casts the target to QuizFragment.
 */
package app.listeners;

import androidx.lifecycle.Observer;

import com.tornevo.core.activity.AdminUserChatActivity;
import com.tornevo.core.activity.DynamicLinksActivity;
import com.tornevo.core.model.CourseSubCategoryResponse;
import com.tornevo.core.model.QuizQuestionsModel;

import app.ui.CourseCategoryFragment2;
import app.ui.QuizFragment;

import java.util.Objects;

public final class SwitchObserver implements Observer {

    public final int kind;
    public final Object target;

    public SwitchObserver(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onChanged(Object value) {
        switch (kind) {
            case 0: {
                // A value of exactly 0 marks the user as new. Null or any other number, for
                // example 5, gives false.
                AdminUserChatActivity chatActivity = (AdminUserChatActivity) target;
                Long l = (Long) value;
                boolean isNewUser = false;
                if (l != null && l.longValue() == 0) {
                    isNewUser = true;
                }
                chatActivity.chatAdapter.initializeUser(isNewUser);
                return;
            }
            case 1: {
                DynamicLinksActivity dynamicLinksActivity = (DynamicLinksActivity) target;
                String str = (String) value;
                Objects.requireNonNull(dynamicLinksActivity);
                return;
            }
            // A null response is skipped, so the category types shown stay as they were.
            case 2: {
                CourseCategoryFragment2 courseCategoryFragment = (CourseCategoryFragment2) target;
                CourseSubCategoryResponse courseSubCategoryResponse = (CourseSubCategoryResponse) value;
                Objects.requireNonNull(courseCategoryFragment);
                if (courseSubCategoryResponse != null) {
                    courseCategoryFragment.showCourseTypes(courseSubCategoryResponse);
                }
                return;
            }
            default: {
                // Stores the question before binding it, so currentQuestion matches what is on
                // screen. The loading bar is hidden first.
                QuizFragment quizFragment = (QuizFragment) target;
                QuizQuestionsModel quizQuestionsModel = (QuizQuestionsModel) value;
                quizFragment.currentQuestion = quizQuestionsModel;
                quizFragment.binding.loadingBar.setVisibility(8);
                quizFragment.bindQuestion(quizQuestionsModel);
                return;
            }

        }
    }
}
