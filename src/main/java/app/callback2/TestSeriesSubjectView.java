/*
 * Single call handing the view a list of test series subject models.
 */
package app.callback2;

import com.tornevo.core.model.TestSeriesSubjectDataModel;

import java.util.List;

public interface TestSeriesSubjectView extends BaseView {
    void showTestSeriesSubjects(List<TestSeriesSubjectDataModel> list);
}
