/*
 * Acts as one click listener for two kinds of rows, chosen by the type each constructor fixes: 0
 * for a quiz navigation row and 1 for a poll option. The adapter, item and position captured at
 * construction are cast back to the matching types when the click arrives and passed on to the
 * adapter's listener.
 */
package app.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;
import app.ui.QuizFragment;
import com.tornevo.core.model.LivePollOptionModel;
import com.tornevo.core.model.QuizQuestionsModel;

public final class ChoiceClickListener implements View.OnClickListener {
    public final int type;
    public final RecyclerView.Adapter adapter;
    public final int position;
    public final Object item;

    public ChoiceClickListener(QuizNavAdapter quizNavAdapter, QuizQuestionsModel quizQuestionsModel, int position) {
        this.type = 0;
        this.adapter = quizNavAdapter;
        this.item = quizQuestionsModel;
        this.position = position;
    }

    public ChoiceClickListener(PollOptionAdapter pollOptionAdapter, int position, LivePollOptionModel livePollOptionModel) {
        this.type = 1;
        this.adapter = pollOptionAdapter;
        this.position = position;
        this.item = livePollOptionModel;
    }

    @Override
    public final void onClick(View view) {
        // Any type other than 0 takes the poll branch; only the two constructors set type, so that
        // means 1.
        switch (this.type) {
            case 0:
                // The quiz adapter's listener must be a QuizFragment, otherwise the cast below
                // throws ClassCastException.
                QuizNavAdapter quizNavAdapter = (QuizNavAdapter) this.adapter;
                ((QuizFragment) quizNavAdapter.listener).selectQuestion((QuizQuestionsModel) this.item, this.position);
                return;
            default:
                PollOptionAdapter pollOptionAdapter = (PollOptionAdapter) this.adapter;
                int position = this.position;
                LivePollOptionModel livePollOptionModel = (LivePollOptionModel) this.item;
                Intrinsics.checkNotNullParameter(pollOptionAdapter, "this$0");
                Intrinsics.checkNotNullParameter(livePollOptionModel, "$option");
                // The option is submitted as its row position in text plus the option's toString,
                // e.g. position 2 gives "2".
                pollOptionAdapter.listener.submitOption(String.valueOf(position), livePollOptionModel.getOption().toString());
                return;
        }
    }
}
