/*
 * Shows the full solution to one quiz question: the question, the correct option, the chosen
 * option when it is wrong, the solution text, and an image loaded from the solution video field.
 * The model comes either from the constructor or, after recreation, from Gson JSON stored in the
 * arguments. Option numbers stored as strings are turned into option text by getOptionText.
 */
package app.ui;

import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.acharya.classes.R;
import com.tornevo.core.model.QuizQuestionsModel;
import com.bumptech.glide.Glide;
import com.google.gson.Gson;

public class SolutionFragment extends BasePaymentFragment {

    public TextView questionText, solutionText;
    public TextView correctOption, wrongOption;
    public QuizQuestionsModel model;
    public ImageView videoImage;

    public SolutionFragment() {
    }

    /**
     * The model is kept in the arguments too (as Gson JSON), which onViewCreated reads when a
     * fragment recreated through the no-argument constructor has no model.
     */
    public SolutionFragment(QuizQuestionsModel model) {
        this.model = model;
        Bundle args = new Bundle();
        args.putString("model", new Gson().toJson(model));
        setArguments(args);
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        return layoutInflater.inflate(R.layout.fragment_full_solution, viewGroup, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (model == null) {
            model = new Gson().fromJson(requireArguments().getString("model"), QuizQuestionsModel.class);
        }

        questionText = view.findViewById(R.id.question_text);
        solutionText = view.findViewById(R.id.solution_text);
        correctOption = view.findViewById(R.id.correct_option);
        wrongOption = view.findViewById(R.id.wrong_option);
        RelativeLayout youtubeButton = view.findViewById(R.id.youtube_button);
        videoImage = view.findViewById(R.id.video_image);

        questionText.setText(this.model.getQuestion());
        // getAnswer must be non-null. When the selected option differs, both it and the answer are
        // parsed as integers, so they must be numeric strings. For example, a selected "2" shows
        // option 2's HTML as the wrong choice.
        if (model.getAnswer().equals(this.model.getSelectedOption())) {
            wrongOption.setVisibility(View.GONE);
        } else {
            wrongOption.setVisibility(View.VISIBLE);
            wrongOption.setText(Html.fromHtml(getOptionText(Integer.parseInt(model.getSelectedOption()))));
        }

        // The answer is always shown through getOptionText, so an answer outside 1 to 4 displays
        // "Un-attempted" as the correct option.
        correctOption.setText(Html.fromHtml(getOptionText(Integer.parseInt(model.getAnswer()))));
        solutionText.setText(Html.fromHtml(this.model.getSolutionText()));

        // Glide ties the load to the current context and puts whatever getSolutionVideo returns
        // into videoImage.
        Glide.with(getContext())
                .load(this.model.getSolutionVideo())
                .into(videoImage);
    }

    /**
     * Maps an option number to its text: 1 to 4 give option1 to option4, and any other number,
     * such as 0, gives "Un-attempted".
     */
    public String getOptionText(int option) {
        if (option == 1) {
            return this.model.getOption1();
        } else if (option == 2) {
            return this.model.getOption2();
        } else if (option == 3) {
            return this.model.getOption3();
        } else if (option == 4) {
            return this.model.getOption4();
        }

        return "Un-attempted";
    }
}
