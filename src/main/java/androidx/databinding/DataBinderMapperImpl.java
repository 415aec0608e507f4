package androidx.databinding;

import android.view.View;

import com.acharya.classes.R;

import app.binding.CourseItemBinding;
import app.binding.ExamSpecialBindingImpl;
import app.binding.PurchasedCourseItemBinding;
import app.binding.PurchaseBinding;

/**
 * The app's data binding mapper, which DataBindingUtil loads: it knows the binding class of each
 * data-bound layout of the app.
 */
public final class DataBinderMapperImpl extends DataBinderMapper {

    @Override
    public ViewDataBinding getDataBinder(View view, int layoutId) {
        if (layoutId == R.layout.other_purchase_list_item) {
            return new CourseItemBinding(view);
        }
        if (layoutId == R.layout.course_purchase_list_item) {
            return new PurchasedCourseItemBinding(view);
        }
        if (layoutId == R.layout.special_live_list_item) {
            return new ExamSpecialBindingImpl(view);
        }
        if (layoutId == R.layout.fragment_my_purchases) {
            return new PurchaseBinding(view);
        }
        return null;
    }
}
