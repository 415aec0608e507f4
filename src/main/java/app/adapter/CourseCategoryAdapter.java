/*
 * Shows course categories as cards, each with a logo, a title and an optional animated badge.
 * onCreateViewHolder inflates the alltopicrow layout, the view holder finds its four views once,
 * and onBindViewHolder fills them from the item at the given position. The logo's shape is decided
 * from the app configuration on every bind, and each card's click goes to an ActionClickListener3
 * built from this adapter, the item and type 10.
 */
package app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.acharya.classes.R;
import com.tornevo.core.model.CourseCategoryItem;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

import java.util.List;

import app.config.AppConfig;
import kotlin.jvm.internal.Intrinsics;
import app.listeners.ActionClickListener3;
import app.util2.AppUtils;

public final class CourseCategoryAdapter extends RecyclerView.Adapter {
   public Context context;
   public List<CourseCategoryItem> items;
   public CourseCategoryAdapter.CategoryClickListener listener;

   public CourseCategoryAdapter(Context context, List<CourseCategoryItem> items, CourseCategoryAdapter.CategoryClickListener listener) {
      this.context = context;
      this.items = items;
      this.listener = listener;
   }

   @Override
   public final void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int position) {
      CourseCategoryAdapter.CourseCategoryViewHolder holder = (CourseCategoryAdapter.CourseCategoryViewHolder)viewHolder;
      CourseCategoryItem item = this.items.get(position);
      // logos are round unless the configuration turns it off
      if (AppConfig.isConfigAvailable() ? Intrinsics.areEqual("1", AppConfig.getConfig().getCourse().getCIRCLE_SHAPE_LOGO_IN_CATEGORIZED_COURSES()) : true) {
         // Round branch: the app logo is both the placeholder while loading and the fallback on
         // error. If no configuration is available, this branch is taken. Both branches cache with
         // DiskCacheStrategy.ALL.
         Glide.with(this.context).load(item.getLogo())
               .apply(RequestOptions.circleCropTransform().placeholder(R.drawable.app_logo).error(R.drawable.app_logo))
               .diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.ALL).into(holder.logo);
      } else {
         // Square branch, taken when configuration exists and the flag is anything but the exact
         // string "1": there is no placeholder, and the app logo appears only if loading fails.
         Glide.with(this.context).load(item.getLogo())
               .error(R.drawable.app_logo).diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.ALL).into(holder.logo);
      }
      // The badge appears only when gifDisplay is exactly "1". A null or empty value hides it, and
      // so does any other text.
      if (!AppUtils.isNullOrEmpty(item.getGifDisplay()) && item.getGifDisplay().equals("1")) {
         // 0 is View.VISIBLE. Both branches set the visibility, so a recycled row never keeps the
         // badge state of an earlier item.
         holder.newBatch.setVisibility(0);
         Glide.with(this.context).asGif().load(R.drawable.newbatch).into(holder.newBatch);
      } else {
         // 8 is View.GONE, so the hidden badge also gives up its space in the row.
         holder.newBatch.setVisibility(8);
      }
      holder.title.setText(item.getExamCategory());
      // A new listener is made on every bind and replaces the one a recycled card held for its
      // earlier item.
      holder.card.setOnClickListener(new ActionClickListener3(this, item, 10));
   }

   @NonNull
   @Override
   public final RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
      View view = LayoutInflater.from(this.context).inflate(R.layout.alltopicrow, parent, false);
      // -1 and -2 are MATCH_PARENT and WRAP_CONTENT: the row fills the list's width and is as tall
      // as its content.
      view.setLayoutParams(new RecyclerView.LayoutParams(-1, -2));
      return new CourseCategoryAdapter.CourseCategoryViewHolder(view);
   }

   @Override
   public final int getItemCount() {
      return this.items.size();
   }

   /**
    * Declares no methods.
    */
   public interface CategoryClickListener {
   }

   public static final class CourseCategoryViewHolder extends RecyclerView.ViewHolder {
      public CardView card;
      public TextView title;
      public ImageView logo;
      public ImageView newBatch;

      public CourseCategoryViewHolder(View view) {
         super(view);
         this.card = (CardView)view.findViewById(R.id.topicrowcard);
         this.title = (TextView)view.findViewById(R.id.textviewtopic);
         this.logo = (ImageView)view.findViewById(R.id.logo);
         this.newBatch = (ImageView)view.findViewById(R.id.new_batch);
      }
   }
}
