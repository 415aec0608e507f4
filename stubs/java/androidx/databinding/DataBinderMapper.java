package androidx.databinding;

import android.view.View;

/**
 * Stand-in for the data binding runtime's DataBinderMapper (androidx.databinding): knows which
 * binding class belongs to which layout. The app provides it as androidx.databinding.DataBinderMapperImpl
 * (in a data binding build that class is generated from the layouts).
 */
public abstract class DataBinderMapper {

    /** The binding of the given layout around the inflated view, or null for a layout it does not know. */
    public abstract ViewDataBinding getDataBinder(View view, int layoutId);
}
