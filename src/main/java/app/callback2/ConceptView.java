/*
 * Extends BaseView with one callback that shows a list of concepts.
 */
package app.callback2;

import com.tornevo.core.model.AllConceptModel;

import java.util.List;

public interface ConceptView extends BaseView {
    void showConcepts(List<AllConceptModel> concepts);
}
