/*
 * Extends BaseView to show a product list, a result, an empty state, an error and a loading state,
 * and to open a product.
 */
package app.callback2;

import android.app.Activity;

import com.tornevo.core.model.ProductDataItem;

import java.util.List;

public interface ProductView extends BaseView {
    void showProductList(List<ProductDataItem> products);

    void showProductResult(Boolean isSuccess, String message);

    /**
     * Besides the product and category ids, name and buy type, it takes the Activity the product
     * is opened from.
     */
    void openProduct(int productId, int categoryId, String name, String buyType, Activity activity);

    void showProductEmpty();

    void setProductLoading(boolean isLoading);

    void showProductError(int visibility, String path, int getPid);
}
