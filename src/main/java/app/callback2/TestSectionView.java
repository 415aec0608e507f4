/*
 * Test section contract covering list and single-section display, enabled and visible toggles, and
 * a lock query.
 */
package app.callback2;

import com.tornevo.core.model.TestSectionServerModel;

import java.util.List;

public interface TestSectionView extends BaseView {
    void showTestSections(List<TestSectionServerModel> data);
    /**
     * Returns a boolean, so the view itself answers whether a given section is locked.
     */
    boolean isTestSectionLocked(TestSectionServerModel section);
    void showTestSection(TestSectionServerModel section);
    void setTestSectionEnabled(boolean enabled);
    void setTestSectionVisible(boolean visible);
}
