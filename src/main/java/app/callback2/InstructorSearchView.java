/*
 * Extends BaseView with one callback that shows instructor search results.
 */
package app.callback2;

import com.tornevo.core.model.InstructorDataItem;

import java.util.List;

public interface InstructorSearchView extends BaseView {

    void showInstructorResults(List<InstructorDataItem> instructors);
}
