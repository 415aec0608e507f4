/*
 * Contract for free classes and for YouTube study and exam classes, each list taken through a
 * wildcard type.
 */
package app.callback2;

import com.tornevo.core.model.FreeClassModel;
import com.tornevo.core.model.YoutubeClassExamListModel;
import com.tornevo.core.model.YoutubeClassStudyModel;

import java.util.List;

public interface FreeClassView extends BaseView {
    /**
     * The no-argument counterpart to the three list calls below.
     */
    void showNoClasses();
    void showFreeClasses(List<? extends FreeClassModel> data);
    void showYoutubeStudyClasses(List<? extends YoutubeClassStudyModel> data);
    void showYoutubeExamClasses(List<? extends YoutubeClassExamListModel> data);
}
