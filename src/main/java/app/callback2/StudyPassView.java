/*
 * Extends BaseView with one callback that shows study pass content.
 */
package app.callback2;

import com.tornevo.core.model.StudyPassContentData;

public interface StudyPassView extends BaseView {
    void showStudyPassContent(StudyPassContentData studyPassContentData);
}
