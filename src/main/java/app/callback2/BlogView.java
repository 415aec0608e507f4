/*
 * View contract with one call that hands over a list of blog models.
 */
package app.callback2;

import com.tornevo.core.model.NewBlogsDataModel;

import java.util.List;

public interface BlogView extends BaseView {
    void showBlogs(List<NewBlogsDataModel> list);
}
