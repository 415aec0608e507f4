/*
 * One call passing a list of any SliderModel subtype to the view.
 */
package app.callback2;

import com.tornevo.core.model.SliderModel;

import java.util.List;

public interface SliderView2 extends BaseView {
    void showSliders(List<? extends SliderModel> sliderList);
}
