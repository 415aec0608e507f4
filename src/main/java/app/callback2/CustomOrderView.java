/*
 * Receives one custom order model, or a separate call for the empty case.
 */
package app.callback2;

import com.tornevo.core.model.CustomOrderModel;

public interface CustomOrderView extends BaseView {
    void showCustomOrder(CustomOrderModel data);
    void showCustomOrderEmpty();
}
