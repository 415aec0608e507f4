package app.listeners;

import com.tornevo.core.model.SectionModel;

import java.util.Comparator;

/**
 * The app's order of exam sections (R8 had put it in a library package): by their label, so the YouTube
 * class exams show their categories in a fixed order.
 */
public final class SectionLabelOrder {
    public static final Comparator<SectionModel> c = Comparator.comparing(SectionModel::getSectionLabel);

    private SectionLabelOrder() {
    }
}
