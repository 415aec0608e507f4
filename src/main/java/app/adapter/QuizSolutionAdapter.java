/*
 * Shows a quiz's solutions in a RecyclerView, one row per question, with the question, its correct
 * option and any solution heading, text, image and video button. onCreateViewHolder inflates the
 * row and checks all nine required child views, throwing with the name of the first one missing.
 * onBindViewHolder then fills the binding from the question at that position and hides every image
 * or text part that has no content. The context field is used for image loading, and the questions
 * list is read directly for both count and binding.
 */
package app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.acharya.classes.R;
import com.tornevo.core.model.QuizQuestionsModel;

import app.binding.ContentBinding;
import app.util2.AppUtils;
import app.views.ViewFinder;

import io.github.kexanie.library.MathView;

import java.util.List;

/**
 * Uses the raw Adapter type, so onBindViewHolder casts each holder to QuizSolutionViewHolder
 * itself.
 */
public final class QuizSolutionAdapter extends RecyclerView.Adapter {
    public Context context;
    public List<QuizQuestionsModel> questions;

    public QuizSolutionAdapter(Context context, List<QuizQuestionsModel> questions) {
        this.context = context;
        this.questions = questions;
    }

    @Override
    public int getItemCount() {
        // There is one row per question, and the list must be non-null.
        return questions.size();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_quiz_solution, parent, false);
        // missingId is advanced before each lookup, so the thrown message names the first view the
        // layout lacks.
        int missingId = R.id.answer;
        MathView answerView = (MathView) ViewFinder.findChildViewById(view, R.id.answer);
        if (answerView != null) {
            missingId = R.id.answer_image;
            ImageView answerImage = (ImageView) ViewFinder.findChildViewById(view, R.id.answer_image);
            if (answerImage != null) {
                missingId = R.id.question;
                MathView questionView = (MathView) ViewFinder.findChildViewById(view, R.id.question);
                if (questionView != null) {
                    missingId = R.id.question_image;
                    ImageView questionImage = (ImageView) ViewFinder.findChildViewById(view, R.id.question_image);
                    if (questionImage != null) {
                        missingId = R.id.solution_header;
                        MathView solutionHeader = (MathView) ViewFinder.findChildViewById(view, R.id.solution_header);
                        if (solutionHeader != null) {
                            missingId = R.id.solution_image;
                            ImageView solutionImage = (ImageView) ViewFinder.findChildViewById(view, R.id.solution_image);
                            if (solutionImage != null) {
                                missingId = R.id.solution_layout;
                                LinearLayout solutionLayout = (LinearLayout) ViewFinder.findChildViewById(view, R.id.solution_layout);
                                if (solutionLayout != null) {
                                    missingId = R.id.solution_text;
                                    MathView solutionTextView = (MathView) ViewFinder.findChildViewById(view, R.id.solution_text);
                                    if (solutionTextView != null) {
                                        missingId = R.id.video_solution;
                                        Button videoButton = (Button) ViewFinder.findChildViewById(view, R.id.video_solution);
                                        if (videoButton != null) {
                                            // The root must be a LinearLayout for this cast to
                                            // succeed.
                                            LinearLayout rootLayout = (LinearLayout) view;
                                            // Argument order must match ContentBinding's
                                            // constructor, since onBindViewHolder reaches the
                                            // views only through that binding's fields.
                                            return new QuizSolutionViewHolder(new ContentBinding(rootLayout, questionView,
                                                    answerImage, solutionHeader, questionImage, solutionTextView,
                                                    solutionImage, solutionLayout, answerView, videoButton));
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder itemHolder, int position) {
        // The cast holds because onCreateViewHolder builds only this holder type, whatever the
        // view type.
        QuizSolutionViewHolder holder = (QuizSolutionViewHolder) itemHolder;
        // The question number shown below is the position plus one, so position 0 reads "1) "
        // followed by the question.
        QuizQuestionsModel model = questions.get(position);

        // Set the question text
        ((MathView) holder.binding.mathOne).setText(String.format("%s) %s", position + 1, model.getQuestion()));

        // Load the question image, if it exists
        if (!AppUtils.isNullOrEmpty(model.getQuestionImage())) {
            ((ImageView) holder.binding.imageTwo).setVisibility(View.VISIBLE);
            // Visibility is reset in both branches because the row may be recycled from a question
            // that had an image.
            AppUtils.loadImageWithPlaceholder(context, (ImageView) holder.binding.imageTwo, model.getQuestionImage());
        } else {
            ((ImageView) holder.binding.imageTwo).setVisibility(View.GONE);
        }

        // Determine the correct answer text and image
        String correctAnswerText = "";
        // Both stay empty when the answer code is outside "1" to "5", which leaves a blank answer
        // and hides its image.
        String correctAnswerImage = "";
        // Switching on a String throws NullPointerException if the answer is null.
        switch (model.getAnswer()) {
            case "1":
                correctAnswerText = model.getOption1();
                correctAnswerImage = model.getOptionImage1();
                break;
            case "2":
                correctAnswerText = model.getOption2();
                correctAnswerImage = model.getOptionImage2();
                break;
            case "3":
                correctAnswerText = model.getOption3();
                correctAnswerImage = model.getOptionImage3();
                break;
            case "4":
                correctAnswerText = model.getOption4();
                correctAnswerImage = model.getOptionImage4();
                break;
            case "5":
                correctAnswerText = model.getOption5();
                correctAnswerImage = model.getOptionImage5();
                break;
        }

        // Set the correct answer text and image
        ((MathView) holder.binding.titleOne).setText(correctAnswerText.trim());
        // The chosen option text must be non-null, since it is trimmed just above.
        if (!AppUtils.isNullOrEmpty(correctAnswerImage)) {
            ((ImageView) holder.binding.imageOne).setVisibility(View.VISIBLE);
            AppUtils.loadImageWithPlaceholder(context, (ImageView) holder.binding.imageOne, correctAnswerImage);
        } else {
            ((ImageView) holder.binding.imageOne).setVisibility(View.GONE);
        }

        // Set the visibility of the "view solution video" button
        ((Button) holder.binding.actionButton).setVisibility(AppUtils.isNullOrEmpty(model.getSolutionVideo()) ||
                model.getSolutionVideo().equalsIgnoreCase("0") ? View.GONE : View.VISIBLE);
        ((Button) holder.binding.actionButton).setOnClickListener(new DispatchingClickListener(this, model, 17));

        // Show the solution heading and solution text, if present
        String solutionText = model.getSolutionText().trim();
        String solutionHeading = model.getSolutionHeading().trim();
        if (!AppUtils.isNullOrEmpty(solutionHeading)){
            ((MathView) holder.binding.mathTwo).setVisibility(View.VISIBLE);
            ((MathView) holder.binding.mathTwo).setText(solutionHeading);
        } else {
            ((MathView) holder.binding.mathTwo).setVisibility(View.GONE);
        }
        // Heading and text are shown or hidden independently, so either one can appear alone.
        if (!AppUtils.isNullOrEmpty(solutionText)){
            ((MathView) holder.binding.mathThree).setVisibility(View.VISIBLE);
            ((MathView) holder.binding.mathThree).setText(solutionText);
        } else {
            ((MathView) holder.binding.mathThree).setVisibility(View.GONE);
        }
        // The solution image sits in the binding field named textOne, which is cast to ImageView.
        if (!AppUtils.isNullOrEmpty(model.getSolutionImage())){
            ((ImageView) holder.binding.textOne).setVisibility(View.VISIBLE);
            AppUtils.loadImageWithPlaceholder(context, (ImageView) holder.binding.textOne, model.getSolutionImage());
        } else {
            ((ImageView) holder.binding.textOne).setVisibility(View.GONE);
        }
    }

    /**
     * Declared as an inner class, so each holder keeps a reference to its adapter; it only wraps
     * the row's binding.
     */
    public final class QuizSolutionViewHolder extends RecyclerView.ViewHolder {
        public ContentBinding binding;

        public QuizSolutionViewHolder(ContentBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
