/*
 * Lists test entries for a quiz test series, each row showing title, question, mark and minute
 * counts, the series logo and a view control. addItems appends and redraws every row, and each
 * bind attaches a PdfRowClickListener that holds this adapter and the row's item.
 */
package app.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.callback2.TestSeriesView;
import app.layout.ViewInflater;
import app.util2.AppUtils;
import com.acharya.classes.R;
import com.tornevo.core.model.QuizTestSeriesDataModel;
import com.tornevo.core.model.TestPdfModel;

import java.util.ArrayList;
import java.util.List;

public final class TestPdfAdapter extends RecyclerView.Adapter {

    /**
     * Starts empty and grows only through addItems, so nothing shows until the first batch
     * arrives.
     */
    public List<TestPdfModel> items;
    public TestSeriesView listener;
    public Context context;
    /**
     * May be null, and bind then skips the logo.
     */
    public QuizTestSeriesDataModel quizTestSeries;

    /* ------------------------------------------------------------------------ */
    /*  CONSTRUCTOR                                                             */
    /* ------------------------------------------------------------------------ */
    public TestPdfAdapter(Context context, TestSeriesView listener, QuizTestSeriesDataModel quizTestSeries) {
        this.items = new ArrayList<>();
        this.quizTestSeries = null;

        this.context = context;
        this.listener = listener;
        this.quizTestSeries = quizTestSeries;
    }

    /* ------------------------------------------------------------------------ */
    /*  ADD ITEMS                                                               */
    /* ------------------------------------------------------------------------ */
    public void addItems(List<TestPdfModel> list) {
        this.items.addAll(list);
        // notifyDataSetChanged rebinds every row, not only the appended ones.
        notifyDataSetChanged();
    }

    /* ------------------------------------------------------------------------ */
    /*  VIEWHOLDER                                                              */
    /* ------------------------------------------------------------------------ */
    public static final class ViewHolder extends RecyclerView.ViewHolder {
        public ImageView image;
        public TextView name;
        public TextView subtitle;
        public TextView questions;
        public TextView marks;
        public TextView minutes;
        public LinearLayout viewPdf;

        /**
         * Looks each view up once per holder; any id missing from the layout leaves its field
         * null, and bind then throws NullPointerException on first use.
         */
        public ViewHolder(View view) {
            super(view);
            image = view.findViewById(com.razorpay.R.id.image);
            name = view.findViewById(R.id.name);
            subtitle = view.findViewById(R.id.subtitle);
            questions = view.findViewById(R.id.questions);
            marks = view.findViewById(R.id.marks);
            minutes = view.findViewById(R.id.minutes);
            viewPdf = view.findViewById(R.id.view_pdf);
        }
    }

    /* ------------------------------------------------------------------------ */
    /*  ON CREATE VIEWHOLDER                                                    */
    /* ------------------------------------------------------------------------ */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = ViewInflater.inflate(parent, R.layout.element_test_pdf, parent, false);
        return new ViewHolder(view);
    }

    /* ------------------------------------------------------------------------ */
    /*  ON BIND VIEWHOLDER                                                      */
    /* ------------------------------------------------------------------------ */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        ViewHolder vh = (ViewHolder) holder;
        TestPdfModel item = items.get(position);

        vh.name.setText(item.getTitle());
        // The subtitle also gets the title but is hidden on every bind.
        vh.subtitle.setText(item.getTitle());
        vh.subtitle.setVisibility(View.GONE);

        // Values are concatenated as the model returns them: 20 questions gives "20 Questions",
        // and a time of 60 gives "60 Minutes".
        vh.questions.setText(item.getQuestions() + " Questions");
        vh.marks.setText(item.getMarks() + " Marks");
        vh.minutes.setText(item.getTime() + " Minutes");

        if (quizTestSeries != null) {
            // Every row shows the same series logo; with no series the image view is left
            // untouched.
            AppUtils.loadImage(context, vh.image, quizTestSeries.getLogo());
        }

        vh.viewPdf.setOnClickListener(new PdfRowClickListener(this, item, 4));
    }

    /* ------------------------------------------------------------------------ */
    /*  ITEM COUNT                                                              */
    /* ------------------------------------------------------------------------ */
    @Override
    public int getItemCount() {
        return items.size();
    }
}
