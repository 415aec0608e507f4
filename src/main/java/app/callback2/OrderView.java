/*
 * Single call handing one order model to the view.
 */
package app.callback2;

import com.tornevo.core.model.OrderModel;

public interface OrderView extends BaseView {
    void showOrder(OrderModel order);
}
