/*
 * Lists special exam videos and adds a loading row at the end while another page loads. The items
 * list holds ExamSpecialModel entries, and a null entry stands for the loading row:
 * getItemViewType maps null to 0, which gets a progress-bar holder, and anything else to 1, which
 * gets a data-bound card. The constructor adds a scroll listener only if the RecyclerView already
 * has a LinearLayoutManager, so the layout manager must be set first or no paging happens. Near
 * the end of the list, the scroll listener goes through listener.target to the
 * SpecialVideoFragment, which adds the loading row and fetches the next page.
 */
package app.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.acharya.classes.R;
import com.tornevo.core.model.ExamSpecialModel;
import com.bumptech.glide.Glide;

import java.util.ArrayList;

import app.binding.ExamSpecialItemBinding;
import app.layout.ViewInflater;
import app.listeners.ActivityCallbacks;
import app.listeners.BindingClickListener;
import app.ui.SpecialVideoFragment;
import app.util2.AppUtils;

public final class PaginatedAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
   /**
    * Written in onScrolled with the position of the last visible item.
    */
   public int firstVisible;
   /**
    * Written in onScrolled with the layout manager's total item count.
    */
   public int lastVisible;
   /**
    * Stops a second page request while one is pending. In this class it is only ever set to true.
    * The end-of-list branch clears it on the fragment's adapter.
    */
   public boolean loading;
   public ActivityCallbacks listener;
   public ExamSpecialListener callback;
   /**
    * With 20 items, a last visible position of 18 triggers a load (20 <= 18 + 2). A last visible
    * position of 17 does not (20 > 19).
    */
   public int threshold = 2;
   public ArrayList items = new ArrayList<>();

   public PaginatedAdapter(RecyclerView recyclerView) {
      if (recyclerView.getLayoutManager() instanceof LinearLayoutManager) {
         LinearLayoutManager layoutManager = (LinearLayoutManager)recyclerView.getLayoutManager();
         recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public final void onScrolled(RecyclerView view, int dx, int dy) {
               PaginatedAdapter.this.lastVisible = layoutManager.getItemCount();
               PaginatedAdapter.this.firstVisible = layoutManager.findLastVisibleItemPosition();
               // near the end of the list: show the loading row and request the next page
               if (!PaginatedAdapter.this.loading && PaginatedAdapter.this.lastVisible <= PaginatedAdapter.this.firstVisible + PaginatedAdapter.this.threshold) {
                  ActivityCallbacks callbacks = PaginatedAdapter.this.listener;
                  if (callbacks != null) {
                     SpecialVideoFragment fragment = (SpecialVideoFragment)callbacks.target;
                     // A null entry is added so getItemViewType makes a loading row at the end of
                     // the list; the page's answer takes it out again.
                     fragment.adapter.items.add(null);
                     fragment.adapter.notifyItemInserted(fragment.adapter.items.size() - 1);
                     // The next offset is the fragment's current pageNumber plus the size of the
                     // static cachedVideos list. For example, 0 + 10 gives 10.
                     int nextPage = fragment.pageNumber + SpecialVideoFragment.cachedVideos.size();
                     fragment.pageNumber = nextPage;
                     // When the offset reaches the total, no request is made: the loading entry
                     // is taken out again and loading is cleared on the fragment's adapter.
                     if (nextPage >= fragment.totalCount) {
                        fragment.adapter.items.remove(fragment.adapter.items.size() - 1);
                        // After the removal, size() equals the index the loading row had, so it is
                        // the right position to report as removed.
                        fragment.adapter.notifyItemRemoved(fragment.adapter.items.size());
                        fragment.adapter.loading = false;
                     } else {
                        fragment.loadVideos(nextPage);
                     }
                  }
                  // This is set even when no listener is attached, so after the first trigger no
                  // further trigger happens until something clears it.
                  PaginatedAdapter.this.loading = true;
               }
            }
         });
      }
   }

   @Override
   public final void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int position) {
      if (viewHolder instanceof PaginatedAdapter.ExamSpecialViewHolder) {
         PaginatedAdapter.ExamSpecialViewHolder holder = (PaginatedAdapter.ExamSpecialViewHolder)viewHolder;
         ExamSpecialModel model = (ExamSpecialModel)this.items.get(position);
         // The banner image is the result of AppUtils.getYoutubeMqThumb applied to the model's
         // link. The model itself goes to the binding for the other fields.
         Glide.with(holder.binding.getRoot()).load(AppUtils.getYoutubeMqThumb(model.getLink())).into(holder.binding.specialBanner);
         holder.binding.setExamSpecial(model);
      } else if (viewHolder instanceof PaginatedAdapter.LoadingViewHolder) {
         ((PaginatedAdapter.LoadingViewHolder)viewHolder).progressBar.setIndeterminate(true);
      }
   }

   @NonNull
   @Override
   public final RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
      // Type 1 gets the data card. Every other type, which in practice is the 0 of a null entry,
      // gets the loading row.
      if (viewType == 1) {
         ExamSpecialItemBinding binding = (ExamSpecialItemBinding)androidx.databinding.DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.special_live_list_item, parent, false);
         return new PaginatedAdapter.ExamSpecialViewHolder(binding);
      }
      View view = ViewInflater.inflate(parent, R.layout.item_loading, parent, false);
      return new PaginatedAdapter.LoadingViewHolder(view);
   }

   @Override
   public final int getItemCount() {
      ArrayList list = this.items;
      // A null list counts as zero rows.
      return list == null ? 0 : list.size();
   }

   @Override
   public final int getItemViewType(int position) {
      // a null entry is the loading row
      return this.items.get(position) == null ? 0 : 1;
   }

   public final class ExamSpecialViewHolder extends RecyclerView.ViewHolder {
      /**
       * The holder keeps its outer adapter, so the listeners built from the holder can reach the
       * adapter's state.
       */
      public final PaginatedAdapter adapter = PaginatedAdapter.this;
      public ExamSpecialItemBinding binding;

      public ExamSpecialViewHolder(ExamSpecialItemBinding binding) {
         super(binding.getRoot());
         this.binding = binding;
         // The click listeners are set once per holder when it is created, not on each bind.
         binding.cardView.setOnClickListener(new ClickActionHandler(this, 3));
         this.binding.watchButton.setOnClickListener(new BindingClickListener(this, 7));
      }
   }

   public static final class LoadingViewHolder extends RecyclerView.ViewHolder {
      public ProgressBar progressBar;

      public LoadingViewHolder(View view) {
         super(view);
         this.progressBar = (ProgressBar)view.findViewById(R.id.progressBar);
      }
   }
}
