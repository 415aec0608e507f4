package com.amplifyframework.util;

import com.tornevo.core.model.SectionModel;

import java.util.Comparator;

/**
 * The app's order of exam sections (R8 placed it in this package): by their label, so the YouTube
 * class exams show their categories in a fixed order.
 */
public final class a_2 {
    public static final Comparator<SectionModel> c = Comparator.comparing(SectionModel::getSectionLabel);

    private a_2() {
    }
}
