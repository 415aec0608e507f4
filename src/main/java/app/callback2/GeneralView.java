/*
 * Extends BaseView with callbacks that show a GeneralModel or hide it.
 */
package app.callback2;

import com.tornevo.core.model.GeneralModel;

public interface GeneralView extends BaseView {

    void hideGeneral();

    void showGeneral(GeneralModel general);
}
