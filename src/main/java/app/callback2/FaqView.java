/*
 * Extends BaseView with one callback that shows a list of FAQs.
 */
package app.callback2;

import com.tornevo.core.model.FAQDataModel;

import java.util.List;

public interface FaqView extends BaseView {

    void showFaqs(List<FAQDataModel> faqs);
}
