/*
 * Pages one PdfNotesFragment per entry in notes, each given that entry's category; the page count
 * is the size of notes.
 */
package app.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.tornevo.core.model.PDFNotesDynamicDataModel;
import com.tornevo.core.model.StudyMaterialUniqueCategoryData;

import java.util.List;

import app.ui.PdfNotesFragment;

public final class NotesPagerAdapter extends androidx.fragment.app.FragmentStatePagerAdapter {
    public List<PDFNotesDynamicDataModel> notes;
    public List<StudyMaterialUniqueCategoryData> categories;

    @Override
    public final Fragment getItem(int position) {
        // A new fragment is built on each call. FragmentStatePagerAdapter calls this only when it
        // has to create a page.
        return new PdfNotesFragment(notes.get(position).getCategory());
    }

    @Override
    public final int getCount() {
        return notes.size();
    }

    public NotesPagerAdapter(FragmentManager fragmentManager, List<PDFNotesDynamicDataModel> list, List<StudyMaterialUniqueCategoryData> list2) {
        super(fragmentManager);
        notes = list;
        categories = list2;
    }
}
