/*
 * Extends BaseView with a BharatX error message and a BharatXDataModel to display.
 */
package app.callback2;

import com.tornevo.core.model.BharatXDataModel;

public interface BharatXView extends BaseView {
    void showBharatXError(String message);

    void showBharatX(BharatXDataModel bharatx);
}
