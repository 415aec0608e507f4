package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

/**
 * Shared holder of two screens, one per constructor: the offline test registration form
 * (fragment_offline_test_form_layout) and the quiz overview (fragment_over_view). Fields of the
 * other screen stay null.
 */
public final class FragmentOfflineTestFormBinding {
    // Which layout this binding holds: the index of the constructor that built it.
    public final int variant;

    public final View root;

    public final EditText address;

    public final EditText careOf;

    public final EditText confirmMobile;

    public final Spinner district;

    public final EditText dob;

    public final EditText email;

    public final LinearLayout enrolledLayout;

    public final Spinner examCity;

    public final EditText fullName;

    public final Spinner language1;

    public final Spinner language2;

    public final EditText mobile;

    public final Button proceed;

    public final RadioGroup radioGroup;

    public final RadioButton noRadioButton;

    public final RadioButton yesRadioButton;

    public final Spinner selectExam;

    public final Spinner selectOption;

    public final Spinner tehsil;

    public final LinearLayout tehsilLayout;

    public final TextView accuracyText;

    public final LinearLayout accuracyLayout;

    public final RelativeLayout attemptAnotherQuiz;

    public final RelativeLayout backToHome;

    public final RelativeLayout bottomButtonHolder;

    public final ImageView homeIcon;

    public final RelativeLayout mainLayout;

    public final ImageView overviewImage;

    public final TextView rankText;

    public final LinearLayout rankLayout;

    public final TextView reviewText;

    public final TextView scoreText;

    public final LinearLayout shareLayout;

    public final TextView testLabel;

    public final LinearLayout testLayout;

    public final LinearLayout testSeriesButton;

    public final LinearLayout topScorer;

    public final LinearLayout viewSolutions;

    public final TextView yourRank;

    public final TextView yourScore;

    /** The registration form, root first, in the order of the layout. */
    public FragmentOfflineTestFormBinding(RelativeLayout root, EditText address, EditText careOf,
            EditText confirmMobile, Spinner district, EditText dob, EditText email,
            LinearLayout enrolledLayout, Spinner examCity, EditText fullName, Spinner language1,
            Spinner language2, EditText mobile, Button proceed, RadioGroup radioGroup,
            RadioButton noRadioButton, RadioButton yesRadioButton, Spinner selectExam,
            Spinner selectOption, Spinner tehsil, LinearLayout tehsilLayout) {
        this.variant = 0;
        this.root = root;
        this.address = address;
        this.careOf = careOf;
        this.confirmMobile = confirmMobile;
        this.district = district;
        this.dob = dob;
        this.email = email;
        this.enrolledLayout = enrolledLayout;
        this.examCity = examCity;
        this.fullName = fullName;
        this.language1 = language1;
        this.language2 = language2;
        this.mobile = mobile;
        this.proceed = proceed;
        this.radioGroup = radioGroup;
        this.noRadioButton = noRadioButton;
        this.yesRadioButton = yesRadioButton;
        this.selectExam = selectExam;
        this.selectOption = selectOption;
        this.tehsil = tehsil;
        this.tehsilLayout = tehsilLayout;
        this.accuracyText = null;
        this.accuracyLayout = null;
        this.attemptAnotherQuiz = null;
        this.backToHome = null;
        this.bottomButtonHolder = null;
        this.homeIcon = null;
        this.mainLayout = null;
        this.overviewImage = null;
        this.rankText = null;
        this.rankLayout = null;
        this.reviewText = null;
        this.scoreText = null;
        this.shareLayout = null;
        this.testLabel = null;
        this.testLayout = null;
        this.testSeriesButton = null;
        this.topScorer = null;
        this.viewSolutions = null;
        this.yourRank = null;
        this.yourScore = null;
    }

    /** The quiz overview, root first, in the order of the layout. */
    public FragmentOfflineTestFormBinding(FrameLayout root, TextView accuracyText,
            LinearLayout accuracyLayout, RelativeLayout attemptAnotherQuiz,
            RelativeLayout backToHome, RelativeLayout bottomButtonHolder, ImageView homeIcon,
            RelativeLayout mainLayout, ImageView overviewImage, TextView rankText,
            LinearLayout rankLayout, TextView reviewText, TextView scoreText,
            LinearLayout shareLayout, TextView testLabel, LinearLayout testLayout,
            LinearLayout testSeriesButton, LinearLayout topScorer, LinearLayout viewSolutions,
            TextView yourRank, TextView yourScore) {
        this.variant = 1;
        this.root = root;
        this.accuracyText = accuracyText;
        this.accuracyLayout = accuracyLayout;
        this.attemptAnotherQuiz = attemptAnotherQuiz;
        this.backToHome = backToHome;
        this.bottomButtonHolder = bottomButtonHolder;
        this.homeIcon = homeIcon;
        this.mainLayout = mainLayout;
        this.overviewImage = overviewImage;
        this.rankText = rankText;
        this.rankLayout = rankLayout;
        this.reviewText = reviewText;
        this.scoreText = scoreText;
        this.shareLayout = shareLayout;
        this.testLabel = testLabel;
        this.testLayout = testLayout;
        this.testSeriesButton = testSeriesButton;
        this.topScorer = topScorer;
        this.viewSolutions = viewSolutions;
        this.yourRank = yourRank;
        this.yourScore = yourScore;
        this.address = null;
        this.careOf = null;
        this.confirmMobile = null;
        this.district = null;
        this.dob = null;
        this.email = null;
        this.enrolledLayout = null;
        this.examCity = null;
        this.fullName = null;
        this.language1 = null;
        this.language2 = null;
        this.mobile = null;
        this.proceed = null;
        this.radioGroup = null;
        this.noRadioButton = null;
        this.yesRadioButton = null;
        this.selectExam = null;
        this.selectOption = null;
        this.tehsil = null;
        this.tehsilLayout = null;
    }
}
