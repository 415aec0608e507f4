/*
 * Runs cleanup when a dialog closes, with the kind given at construction choosing both how target
 * is cast and what is done. Most kinds clear stored pricing state from the preferences of the
 * activity or fragment that owns the dialog. Every kind except 1 removes PRICE_WITHOUT_GST, and
 * all of those except kind 0 also remove SELECTED_DISCOUNT_MODEL. Kind 1 instead restores a live
 * chat input: it scrolls the message list to the newest message, shows the input view and raises
 * the soft keyboard. The caller must pass a target whose class matches the kind, or the cast
 * throws ClassCastException on dismiss.
 */
package app.listeners;

import android.content.Context;
import android.content.DialogInterface;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.tornevo.core.activity.CourseActivity;
import com.tornevo.core.activity.ExoLiveActivity;
import com.tornevo.core.activity.FolderCourseDetailActivity;
import com.tornevo.core.activity.FolderLevelCoursesActivity;
import com.tornevo.core.activity.SliderCourseActivity;

import app.ui.CourseDetailFragment;
import app.ui.CourseDetailFragment4;
import app.ui.CoursePurchaseFragment;
import app.ui.FolderCourseDetailFragment;
import prefs.PreferenceUtils;
import kotlin.jvm.internal.Intrinsics;

public final class DialogDismissListener2 implements DialogInterface.OnDismissListener {

    /**
     * Values 0 to 5 and 7 have their own case, and every other value, 6 included, falls to the
     * default.
     */
    public final int kind;
    /**
     * Held as Object so that one listener class serves several screens, and its real type must
     * match kind.
     */
    public final Object target;

    public DialogDismissListener2(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        switch (kind) {
            case 0: {
                CourseActivity activity = (CourseActivity) target;
                int i = CourseActivity.INIT_FLAG;
                // Kind 0 removes only the price key and leaves any selected discount in place.
                PreferenceUtils.removeKey(activity.preferences, "PRICE_WITHOUT_GST");
                return;
            }
            case 1: {
                ExoLiveActivity activity = (ExoLiveActivity) target;
                // The newest message sits at index size() - 1, so the list lands on the latest
                // entry once the dialog is gone.
                activity.binding.inputLayout.messageList.scrollToPosition(activity.messages.size() - 1);
                activity.binding.inputLayout.inputView.setVisibility(View.VISIBLE);
                ((InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE)).toggleSoftInput(InputMethodManager.SHOW_IMPLICIT, 0);
                return;
            }
            case 2: {
                FolderCourseDetailActivity activity = (FolderCourseDetailActivity) target;
                int i = FolderCourseDetailActivity.INIT_FLAG;
                // Throws if target is null, before any key is removed.
                Intrinsics.checkNotNullParameter(activity, "this$0");
                PreferenceUtils.removeKey(activity.preferences, "SELECTED_DISCOUNT_MODEL");
                PreferenceUtils.removeKey(activity.preferences, "PRICE_WITHOUT_GST");
                return;
            }
            case 3: {
                FolderLevelCoursesActivity activity = (FolderLevelCoursesActivity) target;
                int i = FolderLevelCoursesActivity.INIT_FLAG;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                PreferenceUtils.removeKey(activity.preferences, "SELECTED_DISCOUNT_MODEL");
                PreferenceUtils.removeKey(activity.preferences, "PRICE_WITHOUT_GST");
                return;
            }
            case 4: {
                SliderCourseActivity activity = (SliderCourseActivity) target;
                int i = SliderCourseActivity.INIT_FLAG;
                PreferenceUtils.removeKey(activity.preferences, "SELECTED_DISCOUNT_MODEL");
                PreferenceUtils.removeKey(activity.preferences, "PRICE_WITHOUT_GST");
                return;
            }
            case 5: {
                CoursePurchaseFragment fragment = (CoursePurchaseFragment) target;
                PreferenceUtils.removeKey(fragment.preferences, "SELECTED_DISCOUNT_MODEL");
                PreferenceUtils.removeKey(fragment.preferences, "PRICE_WITHOUT_GST");
                return;
            }
            case 7: {
                FolderCourseDetailFragment fragment = (FolderCourseDetailFragment) target;
                PreferenceUtils.removeKey(fragment.sharedPrefs, "SELECTED_DISCOUNT_MODEL");
                PreferenceUtils.removeKey(fragment.sharedPrefs, "PRICE_WITHOUT_GST");
                return;
            }
            // Reached for kind 6 and for any value outside 0 to 5 and 7, so target must then be a
            // CourseDetailFragment.
            default: {
                CourseDetailFragment fragment = (CourseDetailFragment) target;
                int i = CourseDetailFragment.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                PreferenceUtils.removeKey(fragment.sharedPrefs, "SELECTED_DISCOUNT_MODEL");
                PreferenceUtils.removeKey(fragment.sharedPrefs, "PRICE_WITHOUT_GST");
                return;
            }
        }
    }
}
