/*
 * Extends BaseView to show either a single featured discount or a whole list of them.
 */
package app.callback2;

import com.tornevo.core.model.FeaturedDiscountDataModel;

import java.util.List;

public interface FeaturedDiscountView extends BaseView {
    void showFeaturedDiscount(FeaturedDiscountDataModel data);

    void showFeaturedDiscounts(List<FeaturedDiscountDataModel> items);
}
