/*
 * OMR contract to show a test OMR model, hide a loader, toggle enabled state and close.
 */
package app.callback2;

import com.tornevo.core.model.TestOmrModel;

public interface OmrView extends BaseView {
    void showOmr(TestOmrModel data);
    void hideOmrLoader();
    void setOmrEnabled(boolean enabled);
    void close();
}
