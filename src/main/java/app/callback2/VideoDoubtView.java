/*
 * Extends BaseView with one callback that shows video doubt users.
 */
package app.callback2;

import com.tornevo.core.model.VideoDoubtUserDataModel;

import java.util.List;

public interface VideoDoubtView extends BaseView {
    void showVideoDoubtUsers(List<VideoDoubtUserDataModel> users);
}
