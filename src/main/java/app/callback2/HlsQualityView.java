/*
 * Unlike most views here it does not extend BaseView, and declares one call.
 */
package app.callback2;

import com.tornevo.core.model.HlsQualityModel;

import java.util.List;

public interface HlsQualityView {
    void showHlsQualities(List<HlsQualityModel> data);
}
