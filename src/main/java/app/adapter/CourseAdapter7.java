/*
 * Feeds a RecyclerView with course rows. addCourses appends models to the shared courses list and
 * redraws, getItemViewType gives null entries a loading row and every other entry a course row,
 * and onCreateViewHolder inflates the matching layout. onBindViewHolder fills a course row's name,
 * thumbnail, prices, exam tags, badge and buttons from its CourseModel, then attaches click
 * listener objects that receive this adapter and the model. CourseViewHolder looks up all its
 * child views once at creation and fails at once if the layout lacks any of them.
 */
package app.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.acharya.classes.R;
import com.tornevo.core.model.CourseModel;
import com.bumptech.glide.Glide;

import app.binding.SectionLayoutBinding;
import app.codec.LoadingBinding;
import app.callback2.BaseView;
import app.callback2.DynamicLinkView;
import app.util2.AppUtils;
import app.text.StringUtils2;
import app.config.AppConfig;
import app.views.ViewFinder;
import app.logging.Logger2;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public final class CourseAdapter7 extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
   /**
    * Fixed at construction; onCreateViewHolder reads it when creating type 0 rows.
    */
   public final boolean showFolder;
   public final Activity activity;

   public final CourseActionListener listener;

   public final DynamicLinkView dynamicLinkListener;
   /**
    * Backs every position. A null entry stands for a loading row (view type 1). The field is
    * public and not final, so code outside this class can replace it.
    */
   public List<CourseModel> courses;

   public CourseAdapter7(Activity activity, CourseActionListener listener, boolean showFolder, DynamicLinkView dynamicLinkListener) {
      super();
      this.activity = activity;
      this.listener = listener;
      this.showFolder = showFolder;
      this.dynamicLinkListener = dynamicLinkListener;
      this.courses = new ArrayList<>();
   }

   /**
    * Items are appended in order and duplicates are kept. notifyDataSetChanged rebinds every
    * visible row with no item animations, and it does so even when data is empty.
    */
   public final void addCourses(List<? extends CourseModel> data) {
      courses.addAll(data);
      notifyDataSetChanged();
   }

   @Override
   public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
      if (holder instanceof CourseViewHolder) {
         CourseViewHolder courseViewHolder = (CourseViewHolder) holder;
         // The cast assumes a CourseModel at this position; a null entry has view type 1, so it
         // reaches the LoadingViewHolder branch and never this one.
         Object item = this.courses.get(position);
         CourseModel courseModel = (CourseModel) item;
         Logger2.log("bindCourse : " + courseModel);
         SectionLayoutBinding binding = courseViewHolder.binding;
         binding.footerText.setText(courseModel.getCourseName());
         AppUtils.loadImageWithPlaceholder(binding.getRoot().getContext(), binding.iconLeft, courseModel.getCourseThumbnail());
         // Shows the rupee sign and then the price from AppUtils.getDisplayPrice. Passing false
         // means the row always goes through that helper and never shows the raw getPrice value.
         binding.subtitleText.setText(app.util2.SharedHelpers.builderOf("₹ ").append(AppUtils.getDisplayPrice(courseModel.getPrice(), courseModel.getPriceWithoutGst(), false)).toString());

         // The MRP and discount are hidden when mrp is null, empty, "0", "-10" or the same string
         // as price. The test compares text, so mrp "500" and price "500.0" still count as
         // different. For example, mrp "999" with price "499" shows "₹ 999" struck through and the
         // result of getDiscountPercent("999", "499").
         if(AppUtils.isNullOrEmpty(courseModel.getMrp()) || Objects.equals(courseModel.getMrp(), "0") ||
                  Objects.equals(courseModel.getMrp(), "-10") ||
                  Objects.equals(courseModel.getMrp(), courseModel.getPrice())) {
            // 8 is View.GONE, so the views give up their space; the 0 used below is View.VISIBLE.
            binding.infoText.setVisibility(8);
            binding.titleText.setVisibility(8);
         } else {
            binding.infoText.setVisibility(0);
            binding.titleText.setVisibility(0);
            binding.infoText.setText(app.util2.SharedHelpers.builderOf("₹ ").append(courseModel.getMrp()).toString());
            TextView textView3 = binding.infoText;
            // strike through the original price
            textView3.setPaintFlags(textView3.getPaintFlags() | 0x10);
            binding.titleText.setText(AppUtils.getDiscountPercent(courseModel.getMrp(), courseModel.getPrice()));
         }

         if(AppUtils.isNullOrEmpty(courseModel.getExamName())) {
            binding.list.setVisibility(8);
         } else {
            // Each bind creates a new tag adapter, so a recycled row drops the tags of its earlier
            // course.
            FolderExamNameAdapter folderExamNameAdapter = new FolderExamNameAdapter();
            binding.list.setVisibility(0);
            // Orientation 0 is horizontal, so the tags form a single scrolling row.
            binding.list.setLayoutManager(new LinearLayoutManager(binding.getRoot().getContext(), 0, false));
            binding.list.setAdapter(folderExamNameAdapter);

            androidx.recyclerview.widget.AsyncListDiffer<String>
               differ = folderExamNameAdapter.differ;
            String s = courseModel.getExamName();
            // The exam names are split on commas, so "JEE,NEET" becomes two tag entries;
            // AsyncListDiffer computes the diff off the main thread before the tags appear.
            differ.submitList(StringUtils2.split(s, new String[]{","}));
         }

         // The badge shows only when gifdisplay is exactly "1". Every other value, including
         // empty, hides it, so a recycled row never keeps an earlier course's badge.
         if(AppUtils.isNullOrEmpty(courseModel.getGifdisplay())) {
            binding.iconRight.setVisibility(8);
         } else {
            if(courseModel.getGifdisplay().equals("1")) {
               // Glide loads the bundled drawable as an animated GIF into iconRight.
               Glide.with(binding.getRoot().getContext()).asGif().load(R.drawable.newbatch).into(binding.iconRight);
               binding.iconRight.setVisibility(0);
            } else {
               binding.iconRight.setVisibility(8);
            }
         }

         // Objects.equals accepts a null isPaid, which goes to the else branch. With "0",
         // firstLayout shows and the footer hides, and a price of "-10" then swaps firstLayout for
         // actionButton. Any other value shows only the footer button.
         if(Objects.equals(courseModel.getIsPaid(), "0")) {
            binding.firstLayout.setVisibility(0);
            binding.footerButton.setVisibility(8);
            if(Objects.equals("-10", courseModel.getPrice())) {
               binding.firstLayout.setVisibility(8);
               binding.actionButton.setVisibility(0);
            } else {
               binding.actionButton.setVisibility(8);
            }
         } else {
            binding.firstLayout.setVisibility(8);
            binding.actionButton.setVisibility(8);
            binding.footerButton.setVisibility(0);
            // The footer text is "View Installments" when EMI is 1 and the layout's own text
            // otherwise, so a recycled row never keeps the label of an earlier course.
            if (courseModel.getShowEmiPay() == 1) {
               binding.footerButton.setText("View Installments");
            } else {
               binding.footerButton.setText(courseViewHolder.defaultFooterText);
            }
         }

         // The listeners are reassigned on every bind so each one captures this row's model. The
         // codes 1 and 2 passed to FolderCourseClickListener2 set actionButton apart from
         // secondLayout.
         binding.actionButton.setOnClickListener(new FolderCourseClickListener2(this, courseModel, 1));
         binding.footerButton.setOnClickListener(new ListRowClickListener(courseModel, this, 18));
         binding.getRoot().setOnClickListener(new CourseClickListener8(courseModel, this));
         // Depends on the global AppConfig flag, not on the course, so all rows agree.
         if(AppConfig.isEnabled()) {
            binding.secondLayout.setVisibility(0);
         } else {
            binding.secondLayout.setVisibility(8);
         }

         binding.secondLayout.setOnClickListener(new FolderCourseClickListener2(this, courseModel, 2));


      } else {
         if (holder instanceof EmptyViewHolder) {
            EmptyViewHolder emptyViewHolder = (EmptyViewHolder) holder;
            Object emptyItem = this.courses.get(position);
            CourseModel courseModel1 = (CourseModel) emptyItem;
            throw null;
         }

         // Loading rows hold no data, so nothing is bound to them.
         if (holder instanceof LoadingViewHolder) {
            LoadingViewHolder loadingViewHolder = (LoadingViewHolder) holder;
         }
      }
   }

   @Override
   public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
      // The view types match getItemViewType: 0 gets a course row, and 1 or any other value gets
      // the loading spinner layout.
      switch (viewType) {
         case 0:
            if (this.showFolder) {
               return new CourseViewHolder(app.util2.SharedHelpers.inflate(parent, R.layout.folder_new_course_item_layout, parent, false, "inflate(...)"));
            } else {
               return new CourseViewHolder(app.util2.SharedHelpers.inflate(parent, R.layout.folder_new_course_item_layout, parent, false, "inflate(...)"));
            }
         case 1:
            return new LoadingViewHolder(app.util2.SharedHelpers.inflate(parent, R.layout.item_loading, parent, false, "inflate(...)"));
         default:
            return new LoadingViewHolder(app.util2.SharedHelpers.inflate(parent, R.layout.item_loading, parent, false, "inflate(...)"));
      }
   }

   @Override
   public final int getItemCount() {
      return this.courses.size();
   }

   @Override
   public final int getItemViewType(int position) {
      // A null entry reports type 1 and any model reports type 0.
      return (((CourseModel) this.courses.get(position)) == null) ? 1 : 0;
   }

   /**
    * Callbacks that each take the course; the adapter keeps the instance in listener.
    */
   public interface CourseActionListener extends BaseView {
      void onCourseClick(CourseModel course);
      void onCourseAction(CourseModel course);
   }

   public final class CourseViewHolder extends RecyclerView.ViewHolder {
      public final SectionLayoutBinding binding;
      /**
       * Read right after the binding is built so that onBindViewHolder can restore the layout's
       * label on rows that have no EMI.
       */
      private final CharSequence defaultFooterText;

      public CourseViewHolder(View view) {
         super(view);
         // i always holds the id of the view being looked up, so when a lookup returns null, the
         // exception names exactly that view. The checks run in a fixed order and the first
         // missing view ends the chain.
         int i = R.id.discount_percentage;
         TextView textView = (TextView) ViewFinder.findChildViewById(view, R.id.discount_percentage);
         if (textView != null) {
            i = R.id.discount_price;
            TextView textView2 = (TextView) ViewFinder.findChildViewById(view, R.id.discount_price);
            if (textView2 != null) {
               i = R.id.free;
               Button button = (Button) ViewFinder.findChildViewById( view, R.id.free);
               if (button != null) {
                  i = com.razorpay.R.id.image;
                  ImageView imageView = (ImageView) ViewFinder.findChildViewById(view, com.razorpay.R.id.image);
                  if (imageView != null) {
                     i = R.id.new_batch_tag;
                     ImageView imageView2 = (ImageView) ViewFinder.findChildViewById( view, R.id.new_batch_tag);
                     if (imageView2 != null) {
                        i = R.id.price;
                        TextView textView3 = (TextView) ViewFinder.findChildViewById(view, R.id.price);
                        if (textView3 != null) {
                           i = R.id.price_layout;
                           LinearLayout linearLayout = (LinearLayout) ViewFinder.findChildViewById(view, R.id.price_layout);
                           if (linearLayout != null) {
                              i = R.id.share;
                              // share and share_tv are only checked for presence; they are not
                              // passed into the binding.
                              if (((ImageView) ViewFinder.findChildViewById(view, R.id.share)) != null) {
                                 i = R.id.share_layout;
                                 LinearLayout linearLayout2 = (LinearLayout) ViewFinder.findChildViewById(view, R.id.share_layout);
                                 if (linearLayout2 != null) {
                                    i = R.id.share_tv;
                                    if (((TextView) ViewFinder.findChildViewById(view, R.id.share_tv)) != null) {
                                       i = R.id.tags;
                                       RecyclerView recyclerView = (RecyclerView) ViewFinder.findChildViewById( view, R.id.tags);
                                       if (recyclerView != null) {
                                          i = com.razorpay.R.id.title;
                                          TextView textView4 = (TextView) ViewFinder.findChildViewById(view, com.razorpay.R.id.title);
                                          if (textView4 != null) {
                                             i = R.id.view;
                                             Button button2 = (Button) ViewFinder.findChildViewById( view, R.id.view);
                                             if (button2 != null) {
                                                this.binding = new SectionLayoutBinding((LinearLayout) view, textView, textView2, button, imageView, imageView2, textView3, linearLayout, linearLayout2, recyclerView, textView4, button2, 1);
                                                // Returning here skips the failure path below, which
                                                // runs only when a lookup failed.
                                                this.defaultFooterText = this.binding.footerButton.getText();
                                                return;
                                             }
                                          }
                                       }
                                    }
                                 }
                              }
                           }
                        }
                     }
                  }
               }
            }
         }
         // getResourceName turns the last id tried into its full package:type/name form for the
         // message.
         String resName = view.getResources().getResourceName(i);
         throw new NullPointerException("Missing required view with ID: ".concat(resName));
      }
   }

   public final class LoadingViewHolder extends RecyclerView.ViewHolder {
      public LoadingViewHolder(View view) {
         super(view);
         // bind is called only to check that the loading layout has its expected views; its result
         // is discarded.
         LoadingBinding.bind(view);
      }
   }

   public final class EmptyViewHolder extends RecyclerView.ViewHolder {
      protected EmptyViewHolder() {
         super(null);
      }
   }
}
