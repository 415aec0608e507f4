/*
 * Extends BaseView with one callback that shows a list of shorts.
 */
package app.callback2;

import com.tornevo.core.model.ShortsDataModel;

import java.util.List;

public interface ShortsView extends BaseView {

    void showShorts(List<ShortsDataModel> shorts);
}
