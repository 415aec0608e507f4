/*
 * Callback that receives the ExamSpecialModel the user picked.
 */
package app.adapter;

import com.tornevo.core.model.ExamSpecialModel;

public interface ExamSpecialListener {

    void onExamSpecialSelected(ExamSpecialModel model);
}
