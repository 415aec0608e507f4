/*
 * Receives live-class lists, a loading flag and an empty call; showEmptyCourses also appears in
 * CoursesView.
 */
package app.callback2;

import com.tornevo.core.model.NavigationLiveClassDataModel;

import java.util.List;

public interface LiveClassView extends BaseView {
    void showLiveClasses(List<NavigationLiveClassDataModel> list);
    void setLiveLoading(boolean loading);
    void showEmptyCourses();
}
