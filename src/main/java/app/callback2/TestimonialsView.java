/*
 * Extends BaseView to show a list of testimonials or an empty state instead.
 */
package app.callback2;

import com.tornevo.core.model.TestimonialsDataModel;

import java.util.List;

public interface TestimonialsView extends BaseView {

    void showTestimonials(List<TestimonialsDataModel> testimonials);

    void showTestimonialsEmpty();
}
