/*
 * Shows search results grouped into sections. Each row shows the section's label above a nested
 * two-column grid of its items, filled by an ExamListAdapter. The view holder finds its views
 * once, and every bind builds the nested list again from the section at that position.
 */
package app.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.acharya.classes.R;
import com.tornevo.core.model.SectionModel;

import java.util.ArrayList;

import app.layout.ViewInflater;

public final class SectionAdapter extends RecyclerView.Adapter {
   public Context context;
   public ArrayList<SectionModel> sections;

   public SectionAdapter(Context context, ArrayList<SectionModel> sections) {
      this.context = context;
      this.sections = sections;
   }

   @Override
   public final void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int position) {
      SectionAdapter.SectionViewHolder holder = (SectionAdapter.SectionViewHolder)viewHolder;
      SectionModel section = this.sections.get(position);
      holder.title.setText(section.getSectionLabel());
      // With nested scrolling off, the inner grid does not scroll on its own, and the outer list
      // handles all scrolling.
      holder.itemList.setHasFixedSize(true);
      holder.itemList.setNestedScrollingEnabled(false);
      // A new layout manager and a new adapter on every bind give a recycled row only the current
      // section's items, in 2 columns.
      holder.itemList.setLayoutManager(new GridLayoutManager(this.context, 2));
      ExamListAdapter examListAdapter = new ExamListAdapter(this.context, section.getItemArrayList());
      holder.itemList.setAdapter(examListAdapter);
   }

   @NonNull
   @Override
   public final RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
      View view = ViewInflater.inflate(parent, R.layout.element_search_course_section, parent, false);
      return new SectionAdapter.SectionViewHolder(view);
   }

   @Override
   public final int getItemCount() {
      // The sections list must not be null; its size is the number of rows.
      return this.sections.size();
   }

   public final class SectionViewHolder extends RecyclerView.ViewHolder {
      public TextView title;
      public RecyclerView itemList;

      public SectionViewHolder(View view) {
         super(view);
         // The title's id comes from com.razorpay.R, while the list's id comes from the app's own
         // R.
         this.title = (TextView)view.findViewById(com.razorpay.R.id.title);
         this.itemList = (RecyclerView)view.findViewById(R.id.search_item_list);
      }
   }
}
