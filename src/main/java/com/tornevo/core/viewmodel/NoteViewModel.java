package com.tornevo.core.viewmodel;

import android.app.Application;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.tornevo.core.activity.NoteActivity;
import com.tornevo.core.model.MaterialResponse;
import com.tornevo.core.model.NoteCategoryResponseModel;

import app.adapter.StudyListAdapter;
import app.ui.NoteFragment;

/**
 * The notes by category: the categories (get/notes_unique_categories) for NoteActivity's pages, and
 * the first page of a category's notes (get/notes_list) for its NoteFragment.
 */
public class NoteViewModel extends CustomViewModel {

    public NoteViewModel(Application application) {
        super(application);
    }

    /** The categories: showCategories, or hideCategories when there is none. */
    public void getNoteCategories(final NoteActivity activity) {
        getApi().getNotesCategories().enqueue(nonEmptyListCallback(activity,
                NoteCategoryResponseModel::getData, activity::showCategories, activity::hideCategories, true));
    }

    /** The notes of the category (filter), listed in the fragment's list. */
    public void getNotes(final NoteFragment fragment, String filter) {
        getApi().getNotesList(0, filter).enqueue(nonEmptyListCallback(fragment, MaterialResponse::getData, notes -> {
            fragment.noteAdapter = new StudyListAdapter(fragment.getActivity(), notes, false, null);
            fragment.notesList.setLayoutManager(new LinearLayoutManager(fragment.getActivity()));
            fragment.notesList.setAdapter(fragment.noteAdapter);
        }, () -> { }, true));
    }
}
