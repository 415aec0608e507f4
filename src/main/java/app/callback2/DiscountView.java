/*
 * Extends BaseView to show a discount, an empty state, and to hide progress.
 */
package app.callback2;

import com.tornevo.core.model.DiscountModel;

public interface DiscountView extends BaseView {

    void showDiscount(DiscountModel discountModel);

    void showCourseEmpty();

    void hideCourseProgress();
}
