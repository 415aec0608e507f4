/*
 * Builds a question navigator for a test screen, with one cell per question showing its 1-based
 * number and its text. Every bind first applies white text and the default number background. It
 * then overrides them by the question's state: 2 is attempted, 3 is attempted with the review icon
 * shown, and 1 is unattempted. A click on the cell passes the adapter and the bound position to a
 * SwitchClickListener.
 */
package app.adapter;

import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.acharya.classes.R;
import com.tornevo.core.activity.TestActivity;
import com.tornevo.core.model.TestNavModel;

import java.util.List;

import app.listeners.SwitchClickListener;
import app.layout.ViewInflater;

public final class TestNavAdapter extends RecyclerView.Adapter {
   public TestActivity activity;
   public List<TestNavModel> questions;

   public TestNavAdapter(List<TestNavModel> questions, TestActivity activity) {
      this.questions = questions;
      this.activity = activity;
   }

   @Override
   public final int getItemCount() {
      return this.questions.size();
   }

   @Override
   public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
      TestNavAdapter.QuestionHolder questionHolder = (TestNavAdapter.QuestionHolder)holder;
      // Positions start at 0, so the first cell reads "1".
      questionHolder.questionNumber.setText(String.valueOf(position + 1));
      // The defaults are reapplied on every bind, so a recycled cell whose new state matches none
      // of the branches does not keep the previous question's styling.
      questionHolder.questionNumber.setTextColor(Color.parseColor("#FFFFFF"));
      questionHolder.questionNumber.setBackgroundResource(R.drawable.quesyion_number_background);
      questionHolder.questionText.setText(((TestNavModel)this.questions.get(position)).getQuestion());
      // The listener captures the position as of this bind.
      questionHolder.questionContainer.setOnClickListener(new SwitchClickListener(this, position, 8));
      // −1 is the int value of opaque white, the same colour as the default text. 8 is View.GONE
      // and 0 is View.VISIBLE, so only state 3 shows the review image.
      if (((TestNavModel)this.questions.get(position)).getState() == 2) {
         questionHolder.questionNumber.setBackgroundResource(R.drawable.attempted_drawable);
         questionHolder.questionNumber.setTextColor(-1);
         questionHolder.reviewImage.setVisibility(8);
      } else if (((TestNavModel)this.questions.get(position)).getState() == 3) {
         questionHolder.questionNumber.setBackgroundResource(R.drawable.attempted_drawable);
         questionHolder.questionNumber.setTextColor(-1);
         questionHolder.reviewImage.setVisibility(0);
      } else if (((TestNavModel)this.questions.get(position)).getState() == 1) {
         questionHolder.questionNumber.setBackgroundResource(R.drawable.unattempted_drawable);
         questionHolder.questionNumber.setTextColor(-1);
         questionHolder.reviewImage.setVisibility(8);
      }

   }

   @Override
   public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
      // attachToRoot is false because RecyclerView attaches the cell itself.
      return new TestNavAdapter.QuestionHolder(ViewInflater.inflate(parent, R.layout.element_test_list_size, parent, false));
   }

   public final class QuestionHolder extends RecyclerView.ViewHolder {
      public TextView questionNumber;
      public ConstraintLayout questionContainer;
      public ImageView reviewImage;
      public TextView questionText;

      /**
       * Each view is looked up once per holder. A missing id leaves its field null, and bind then
       * throws.
       */
      public QuestionHolder(View view) {
         super(view);
         this.questionText = (TextView)view.findViewById(R.id.test_nav_list_question);
         this.questionNumber = (TextView)view.findViewById(R.id.test_nav_list_ques_number);
         this.questionContainer = (ConstraintLayout)view.findViewById(R.id.test_list_size_layout);
         this.reviewImage = (ImageView)view.findViewById(R.id.test_nav_list_review_image);
      }
   }
}
