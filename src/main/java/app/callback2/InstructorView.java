/*
 * Single call handing the view a list of instructor items.
 */
package app.callback2;

import com.tornevo.core.model.InstructorDataItem;

import java.util.List;

public interface InstructorView extends BaseView {
    void showInstructors(List<InstructorDataItem> list);
}
