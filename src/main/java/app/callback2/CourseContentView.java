package app.callback2;

import com.tornevo.core.model.CourseModel;

import java.util.List;

public interface CourseContentView extends BaseView {

    /**
     * Raw lists here carry no element type, so implementers must cast each element themselves.
     */
    void showContentList(List content);

    void showContentItems(List items);

    void showContent(CourseModel course);

    void showContentAt(List<? extends CourseModel> courses, int position);
}
