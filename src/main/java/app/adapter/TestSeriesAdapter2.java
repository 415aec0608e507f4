/*
 * Binds a caller-supplied list of TestSeriesModel items to card rows. onCreateViewHolder inflates
 * the card layout and looks up its thumbnail, title and button, and it throws with the name of any
 * view it cannot find. onBindViewHolder fills the logo and title and wires click handlers for the
 * card and its button. The list is kept by reference, and the adapter itself never sends change
 * notifications.
 */
package app.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.acharya.classes.R;
import com.tornevo.core.activity.MainActivity;
import com.tornevo.core.model.TestSeriesModel;

import app.binding.CourseCardBinding2;
import app.util2.AppUtils;
import app.views.ViewFinder;

import java.util.List;

public final class TestSeriesAdapter2 extends RecyclerView.Adapter {
   public final MainActivity activity;


   public final TestSeriesClickListener listener;
   /**
    * The caller's list itself, not a copy. A change in its size needs a notify call from the
    * caller to keep getItemCount consistent with the view.
    */
   public final List<TestSeriesModel> testSeries;

   public TestSeriesAdapter2(List<TestSeriesModel> heading, MainActivity mainActivity, TestSeriesClickListener testSeriesClickListener) {
      this.testSeries = heading;
      this.activity = mainActivity;
      this.listener = testSeriesClickListener;
   }

   @Override
   public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
      // The cast is unconditional because every holder comes from onCreateViewHolder, which only
      // builds TestSeriesViewHolder.
      TestSeriesViewHolder testSeriesViewHolder = (TestSeriesViewHolder) holder;
      TestSeriesModel testSeriesModel = this.testSeries.get(position);

      AppUtils.loadImageWithPlaceholder(this.activity, testSeriesViewHolder.binding.thumbnailView, testSeriesModel.getLogo());
      testSeriesViewHolder.binding.nameView.setText(testSeriesModel.getTitle());
      // Selecting the title lets a marquee-ellipsized TextView scroll its text; otherwise it has
      // no visible effect.
      testSeriesViewHolder.binding.nameView.setSelected(true);
      // The handlers are rebuilt on every bind so that they capture this row's model. The numeric
      // codes 0 and 27 choose the action inside the shared listener classes.
      testSeriesViewHolder.binding.innerCard.setOnClickListener(new DispatchingClickListener(this,testSeriesModel,0));
      testSeriesViewHolder.binding.actionButton.setOnClickListener(new ListRowClickListener(this, testSeriesModel,27 ));
   }

   @Override
   public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
      CardView LayoutInflaterFactory2 = (CardView) LayoutInflater.from(parent.getContext()).inflate(R.layout.horizontal_home_test_series_item, parent, false);
      // i tracks the id being looked up so that a failed lookup reports the right view name.
      int i = R.id.thumbnail;
      ImageView imageView = (ImageView) ViewFinder.findChildViewById(LayoutInflaterFactory2, R.id.thumbnail);
      if (imageView != null) {
         i = com.razorpay.R.id.title;
         TextView textView = (TextView) ViewFinder.findChildViewById(LayoutInflaterFactory2, com.razorpay.R.id.title);
         if (textView != null) {
            i = R.id.viewButton;
            Button button = (Button) ViewFinder.findChildViewById( LayoutInflaterFactory2, R.id.viewButton);
            if (button != null) {
               CardView cardView = LayoutInflaterFactory2;
               // The same CardView is passed as both root and outer card, and the holder hands
               // outerCard to RecyclerView as its itemView.
               return new TestSeriesViewHolder(new CourseCardBinding2(cardView, cardView, imageView, textView, button, 1));
            }
         }
      }
      String resName = LayoutInflaterFactory2.getResources().getResourceName(i);
      throw new NullPointerException("Missing required view with ID: ".concat(resName));
   }

   @Override
   public final int getItemCount() {
      return this.testSeries.size();
   }

   /**
    * Declares no methods; the adapter keeps the instance in listener.
    */
   public interface TestSeriesClickListener {

   }

   public final class TestSeriesViewHolder extends RecyclerView.ViewHolder {
      public CourseCardBinding2 binding;
      public TestSeriesViewHolder(CourseCardBinding2 courseCardBinding) {
         super(courseCardBinding.outerCard);
         this.binding = courseCardBinding;
      }
   }
}
