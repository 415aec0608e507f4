/*
 * Extends BaseView to show product items or an empty state instead.
 */
package app.callback2;

import com.tornevo.core.model.ProductDataItem;

import java.util.List;

public interface ProductListView extends BaseView {

    void showProductItems(List<? extends ProductDataItem> items);

    void showProductsEmpty();
}
