package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Views of a subjective test's result (fragment_test_subjective_result): attempt and result dates,
 * marks, up to five sections with name and marks, and the view result button.
 */
public final class TestSubjectiveResultBinding {
    public final LinearLayout root;

    public final TextView attemptedOn;

    public final TextView marksObtained;

    public final TextView resultDate;

    public final LinearLayout sectionLayout1;

    public final LinearLayout sectionLayout2;

    public final LinearLayout sectionLayout3;

    public final LinearLayout sectionLayout4;

    public final LinearLayout sectionLayout5;

    public final TextView sectionMarks1;

    public final TextView sectionMarks2;

    public final TextView sectionMarks3;

    public final TextView sectionMarks4;

    public final TextView sectionMarks5;

    public final TextView sectionName1;

    public final TextView sectionName2;

    public final TextView sectionName3;

    public final TextView sectionName4;

    public final TextView sectionName5;

    public final TextView viewResult;

    /** The screen, root first, in the order of the layout. */
    public TestSubjectiveResultBinding(LinearLayout root, TextView attemptedOn,
            TextView marksObtained, TextView resultDate, LinearLayout sectionLayout1,
            LinearLayout sectionLayout2, LinearLayout sectionLayout3, LinearLayout sectionLayout4,
            LinearLayout sectionLayout5, TextView sectionMarks1, TextView sectionMarks2,
            TextView sectionMarks3, TextView sectionMarks4, TextView sectionMarks5,
            TextView sectionName1, TextView sectionName2, TextView sectionName3,
            TextView sectionName4, TextView sectionName5, TextView viewResult) {
        this.root = root;
        this.attemptedOn = attemptedOn;
        this.marksObtained = marksObtained;
        this.resultDate = resultDate;
        this.sectionLayout1 = sectionLayout1;
        this.sectionLayout2 = sectionLayout2;
        this.sectionLayout3 = sectionLayout3;
        this.sectionLayout4 = sectionLayout4;
        this.sectionLayout5 = sectionLayout5;
        this.sectionMarks1 = sectionMarks1;
        this.sectionMarks2 = sectionMarks2;
        this.sectionMarks3 = sectionMarks3;
        this.sectionMarks4 = sectionMarks4;
        this.sectionMarks5 = sectionMarks5;
        this.sectionName1 = sectionName1;
        this.sectionName2 = sectionName2;
        this.sectionName3 = sectionName3;
        this.sectionName4 = sectionName4;
        this.sectionName5 = sectionName5;
        this.viewResult = viewResult;
    }
}
