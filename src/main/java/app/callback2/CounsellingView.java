/*
 * Contract for a counselling list screen, with separate calls for error text, an empty state and
 * hiding content.
 */
package app.callback2;

import com.tornevo.core.model.CounsellingDataModel;

import java.util.List;

public interface CounsellingView extends BaseView {
    void showCounsellingList(List<CounsellingDataModel> list);
    void showErrorMessage2(String s);
    void showEmptyState2();
    void hideContent();
}
