/*
 * Lists notes in a RecyclerView. When the view is created, the fragment asks NoteViewModel for the
 * notes that match its filter string and passes itself as the AllRecordStateView that receives the
 * result.
 */
package app.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.acharya.classes.R;
import com.tornevo.core.viewmodel.NoteViewModel;

import app.adapter.StudyListAdapter;
import app.callback2.AllRecordStateView;

public class NoteFragment extends BasePaymentFragment implements AllRecordStateView {
   public RecyclerView notesList;
   public NoteFragment fragment;
   public StudyListAdapter noteAdapter;
   public String filter;
   public NoteViewModel noteViewModel;

   public NoteFragment() {
      // The no-argument path starts with an empty filter, which a value in the arguments may
      // replace.
      this.filter = "";
   }

   public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
      // A filter saved in the arguments takes precedence over the field; when the key is absent,
      // the current value is kept.
      if (this.getArguments() != null) {
         this.filter = this.getArguments().getString("filter", this.filter);
      }
      View view = inflater.inflate(R.layout.fragment_note, container, false);
      this.fragment = this;
      // The view model is created before the list view is looked up and before the fetch is made.
      this.noteViewModel = (NoteViewModel)(new ViewModelProvider(this)).get(NoteViewModel.class);
      this.notesList = (RecyclerView)view.findViewById(R.id.list);
      this.noteViewModel.getNotes(this.fragment, this.filter);
      return view;
   }

   /**
    * Gives the filter directly, and keeps it in the arguments too, which onCreateView reads, so
    * that a fragment restored through the no-argument constructor has it as well.
    */
   public NoteFragment(String filter) {
      this.filter = filter;
      Bundle arguments = new Bundle();
      arguments.putString("filter", filter);
      this.setArguments(arguments);
   }
}
