package app.callback2;

import com.tornevo.core.model.JobNotification;

import java.util.List;

/**
 * The job alerts list: a loaded page of alerts, beside the methods of BaseView.
 */
public interface MarkerView2 extends BaseView {

    void updateJobList(List<? extends JobNotification> jobs);
}
