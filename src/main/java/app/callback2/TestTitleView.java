/*
 * Extends BaseView with one callback that sets a title's checked state.
 */
package app.callback2;

import com.tornevo.core.model.TestTitleModel;

public interface TestTitleView extends BaseView {
    void setTitleChecked(boolean checked, TestTitleModel title);
}
