/*
 * Holds view references for two different layouts in one set of public final fields, named after
 * the ids that bind looks up. inflate inflates fragment_new_test_title_layout and maps 21 of its
 * ids onto those fields by position, without null checks, in mode 1. bind takes an already
 * inflated view and requires 20 ids. It throws NullPointerException on the first missing one, then
 * builds a mode 2 instance through the 22-parameter constructor, with null in four fields. Several
 * fields hold different view classes depending on how the object was built, so mode tells a reader
 * what each field actually contains.
 */
package app.binding;

import com.acharya.classes.R;

import app.views.ViewFinder;

/**
 * Each field is typed as a common supertype of what the two constructors give it. For example,
 * recyclerView is View because the first constructor takes a RecyclerView and the second an
 * ImageView.
 */
final public class QuestionBinding {
    // One class serves several layouts; mode tells which constructor filled the fields.
    public final int mode;
    /**
     * A RelativeLayout when set through the first constructor and a ScrollView when set through
     * bind. It is declared ViewGroup so that it can hold either.
     */
    public final android.view.ViewGroup root;
    /**
     * In mode 1 this holds the buy_now view, not an option button. The field names only match
     * bind's ids.
     */
    public final android.widget.LinearLayout optionButton1;
    public final android.widget.TextView chooseOption;
    public final android.widget.TextView option1;
    public final android.widget.TextView option2;
    public final android.widget.TextView option3;
    /**
     * The fragment_container FrameLayout in mode 1. bind always passes null here.
     */
    public final android.view.View optionFrame;
    public final android.widget.LinearLayout optionButton4;
    public final android.widget.TextView option4;
    /**
     * The nested_scroll NestedScrollView in mode 1. bind passes null, since in that case its
     * ScrollView is the root itself.
     */
    public final android.view.View scrollView;
    public final android.widget.ImageView optionImage1;
    /**
     * The no_data_layout view in mode 1. In mode 2 it is the same ScrollView object as root.
     */
    public final android.view.ViewGroup cardRoot;
    public final android.widget.TextView option5;
    public final android.widget.LinearLayout optionButton5;
    public final android.widget.TextView message;
    public final android.widget.ImageView optionImage2;
    public final android.widget.TextView questionText;
    /**
     * The share ImageButton in mode 1 and option_image_3 from bind. ImageButton extends ImageView,
     * so one field type fits both.
     */
    public final android.widget.ImageView optionImage3;
    public final android.widget.LinearLayout optionsHolder;
    /**
     * A TextView (share_tv) in mode 1 but an ImageView (question_image) in mode 2, hence the type
     * View. A cast to either class is valid only for the matching mode.
     */
    public final android.view.View questionImage;
    /**
     * The swipe_refresh SwipeRefreshLayout in mode 1. bind passes null.
     */
    public final android.view.ViewGroup refreshLayout;
    /**
     * The test_title_list RecyclerView in mode 1. bind passes null.
     */
    public final android.view.View recyclerView;

    /**
     * Stores every argument unchanged, including the given mode. inflate calls it with 1, and no
     * argument is checked for null.
     */
    public QuestionBinding(android.widget.RelativeLayout root, android.widget.LinearLayout optionButton1, android.widget.TextView chooseOption, android.widget.TextView option1, android.widget.TextView option2, android.widget.TextView option3, android.widget.FrameLayout optionFrame, android.widget.LinearLayout optionButton4, android.widget.TextView option4, androidx.core.widget.NestedScrollView scrollView, android.widget.ImageView optionImage1, android.widget.RelativeLayout cardRoot, android.widget.TextView option5, android.widget.LinearLayout optionButton5, android.widget.TextView message, android.widget.ImageView optionImage2, android.widget.TextView questionText, android.widget.ImageButton optionImage3, android.widget.LinearLayout optionsHolder, android.widget.TextView questionImage, androidx.swiperefreshlayout.widget.SwipeRefreshLayout refreshLayout, androidx.recyclerview.widget.RecyclerView recyclerView, int mode) {
        this.mode = mode;
        this.root = root;
        this.optionButton1 = optionButton1;
        this.chooseOption = chooseOption;
        this.option1 = option1;
        this.option2 = option2;
        this.option3 = option3;
        this.optionFrame = optionFrame;
        this.optionButton4 = optionButton4;
        this.option4 = option4;
        this.scrollView = scrollView;
        this.optionImage1 = optionImage1;
        this.cardRoot = cardRoot;
        this.option5 = option5;
        this.optionButton5 = optionButton5;
        this.message = message;
        this.optionImage2 = optionImage2;
        this.questionText = questionText;
        this.optionImage3 = optionImage3;
        this.optionsHolder = optionsHolder;
        this.questionImage = questionImage;
        this.refreshLayout = refreshLayout;
        this.recyclerView = recyclerView;
    }

    /**
     * Returns root: a RelativeLayout in modes 0 and 1, the ScrollView that bind makes its root in
     * mode 2.
     */
    public final android.view.ViewGroup getRoot() {
        // Both branches return the same reference. The cast in case 0 adds only a runtime type
        // check, and the declared return type stays ViewGroup either way.
        switch(mode) {
            case 0: return (android.widget.RelativeLayout) root;
            default: return root;
        }
    }

    /**
     * Inflates a test series' list page (fragment_new_test_title_layout, as TestTitleFragment
     * binds it) without a parent and binds it in mode 1; NewTestPdfFragment lists its PDF tests on it.
     */
    public static QuestionBinding inflate(android.view.LayoutInflater inflater) {
        // A null parent and attachToRoot false give back the layout's own root, detached. The cast
        // to RelativeLayout on the next line requires that root to be one.
        android.view.View v = inflater.inflate(R.layout.fragment_new_test_title_layout, null, false);
        // Arguments go by position, so the field names do not describe these views. optionButton1
        // gets buy_now, chooseOption gets buy_now_text, option1 to option3 get feature_1 to
        // feature_3, questionText gets price, and so on down to recyclerView getting
        // test_title_list. Unlike bind, none of these results is checked, so a missing id is
        // stored as whatever the lookup returns instead of throwing.
        return new QuestionBinding((android.widget.RelativeLayout) v, ViewFinder.findChildViewById(v, R.id.buy_now),
                ViewFinder.findChildViewById(v, R.id.buy_now_text), ViewFinder.findChildViewById(v, R.id.feature_1),
                ViewFinder.findChildViewById(v, R.id.feature_2), ViewFinder.findChildViewById(v, R.id.feature_3),
                ViewFinder.findChildViewById(v, R.id.fragment_container), ViewFinder.findChildViewById(v, R.id.mock_test_layout),
                ViewFinder.findChildViewById(v, R.id.name), ViewFinder.findChildViewById(v, R.id.nested_scroll),
                ViewFinder.findChildViewById(v, R.id.no_data_image), ViewFinder.findChildViewById(v, R.id.no_data_layout),
                ViewFinder.findChildViewById(v, R.id.no_data_text), ViewFinder.findChildViewById(v, R.id.no_network_layout),
                ViewFinder.findChildViewById(v, R.id.offer_price), ViewFinder.findChildViewById(v, R.id.package_image),
                ViewFinder.findChildViewById(v, R.id.price), ViewFinder.findChildViewById(v, R.id.share),
                ViewFinder.findChildViewById(v, R.id.share_layout), ViewFinder.findChildViewById(v, R.id.share_tv),
                ViewFinder.findChildViewById(v, R.id.swipe_refresh), ViewFinder.findChildViewById(v, R.id.test_title_list), 1);
    }

    /**
     * Binds a view that is already inflated, without inflating anything. All 20 ids below must be
     * present. Four of them, option_button_2, option_button_3, option_image_4 and option_image_5,
     * are required but not kept in any field.
     */
    public static QuestionBinding bind(android.view.View view) {
        // Example: if option_3 is missing, id holds R.id.option_3 when that lookup returns null,
        // so the message names option_3. By then the view has already passed the ScrollView cast.
        int id = R.id.choose_option;
        android.widget.TextView chooseOption = (android.widget.TextView) ViewFinder.findChildViewById(view, R.id.choose_option);
        if (chooseOption != null) {
            // The cast comes only after choose_option is found. A view without that id fails with
            // NullPointerException whatever its class, while one that has it but is not a
            // ScrollView throws ClassCastException here.
            android.widget.ScrollView root = (android.widget.ScrollView) view;
            // This id comes from com.razorpay.R rather than the app's R, so a miss is reported
            // under that resource's name.
            id = com.razorpay.R.id.message;
            android.widget.TextView message = (android.widget.TextView) ViewFinder.findChildViewById(view, com.razorpay.R.id.message);
            if (message != null) {
                id = R.id.option_1;
                android.widget.TextView option1 = (android.widget.TextView) ViewFinder.findChildViewById(view, R.id.option_1);
                if (option1 != null) {
                    id = R.id.option_2;
                    android.widget.TextView option2 = (android.widget.TextView) ViewFinder.findChildViewById(view, R.id.option_2);
                    if (option2 != null) {
                        id = R.id.option_3;
                        android.widget.TextView option3 = (android.widget.TextView) ViewFinder.findChildViewById(view, R.id.option_3);
                        if (option3 != null) {
                            id = R.id.option_4;
                            android.widget.TextView option4 = (android.widget.TextView) ViewFinder.findChildViewById(view, R.id.option_4);
                            if (option4 != null) {
                                id = R.id.option_5;
                                android.widget.TextView option5 = (android.widget.TextView) ViewFinder.findChildViewById(view, R.id.option_5);
                                if (option5 != null) {
                                    id = R.id.option_button_1;
                                    android.widget.LinearLayout optionButton1 = (android.widget.LinearLayout) ViewFinder.findChildViewById(view, R.id.option_button_1);
                                    if (optionButton1 != null) {
                                        id = R.id.option_button_2;
                                        // optionButton2 and optionButton3 have no field of their
                                        // own. They are still required, though the constructor
                                        // does not take them.
                                        android.widget.LinearLayout optionButton2 = (android.widget.LinearLayout) ViewFinder.findChildViewById(view, R.id.option_button_2);
                                        if (optionButton2 != null) {
                                            id = R.id.option_button_3;
                                            android.widget.LinearLayout optionButton3 = (android.widget.LinearLayout) ViewFinder.findChildViewById(view, R.id.option_button_3);
                                            if (optionButton3 != null) {
                                                id = R.id.option_button_4;
                                                android.widget.LinearLayout optionButton4 = (android.widget.LinearLayout) ViewFinder.findChildViewById(view, R.id.option_button_4);
                                                if (optionButton4 != null) {
                                                    id = R.id.option_button_5;
                                                    android.widget.LinearLayout optionButton5 = (android.widget.LinearLayout) ViewFinder.findChildViewById(view, R.id.option_button_5);
                                                    if (optionButton5 != null) {
                                                        id = R.id.option_image_1;
                                                        android.widget.ImageView optionImage1 = (android.widget.ImageView) ViewFinder.findChildViewById(view, R.id.option_image_1);
                                                        if (optionImage1 != null) {
                                                            id = R.id.option_image_2;
                                                            android.widget.ImageView optionImage2 = (android.widget.ImageView) ViewFinder.findChildViewById(view, R.id.option_image_2);
                                                            if (optionImage2 != null) {
                                                                id = R.id.option_image_3;
                                                                android.widget.ImageView optionImage3 = (android.widget.ImageView) ViewFinder.findChildViewById(view, R.id.option_image_3);
                                                                if (optionImage3 != null) {
                                                                    // option_image_4 and option_image_5 are looked up
                                                                    // only to require them. Neither is passed to the
                                                                    // constructor, so their presence is checked but
                                                                    // nothing keeps a reference.
                                                                    id = R.id.option_image_4;
                                                                    android.widget.ImageView optionImage4 = (android.widget.ImageView) ViewFinder.findChildViewById(view, R.id.option_image_4);
                                                                    if (optionImage4 != null) {
                                                                        id = R.id.option_image_5;
                                                                        android.widget.ImageView optionImage5 = (android.widget.ImageView) ViewFinder.findChildViewById(view, R.id.option_image_5);
                                                                        if (optionImage5 != null) {
                                                                            id = R.id.options_holder;
                                                                            android.widget.LinearLayout optionsHolder = (android.widget.LinearLayout) ViewFinder.findChildViewById(view, R.id.options_holder);
                                                                            if (optionsHolder != null) {
                                                                                id = R.id.question_image;
                                                                                // Cast to ImageView here and stored in a field
                                                                                // declared View, unlike mode 1, where the same field
                                                                                // holds a TextView.
                                                                                android.widget.ImageView questionImage = (android.widget.ImageView) ViewFinder.findChildViewById(view, R.id.question_image);
                                                                                if (questionImage != null) {
                                                                                    id = R.id.question_text;
                                                                                    android.widget.TextView questionText = (android.widget.TextView) ViewFinder.findChildViewById(view, R.id.question_text);
                                                                                    // This matches the 22-argument constructor by
                                                                                    // position, each view in the parameter of its own
                                                                                    // name; root is passed twice, once for root and once
                                                                                    // for cardRoot, and null goes to the four fields
                                                                                    // this layout has no view for.
                                                                                    if (questionText != null) return new QuestionBinding(root, chooseOption, root, option1, option2, option3, option4, option5, message, optionButton1, optionButton4, optionButton5, optionsHolder, questionImage, optionImage1, optionImage2, null, null, optionImage3, null, null, questionText);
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
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null. id still holds that lookup's id, and
        // getResourceName turns it into the full package:type/entry name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    /**
     * Used only by bind. It always sets mode to 2; bind passes null for optionFrame, scrollView,
     * refreshLayout and recyclerView, which its layout has no view for.
     */
    public QuestionBinding(android.widget.ScrollView root, android.widget.TextView chooseOption, android.widget.ScrollView cardRoot, android.widget.TextView option1, android.widget.TextView option2, android.widget.TextView option3, android.widget.TextView option4, android.widget.TextView option5, android.widget.TextView message, android.widget.LinearLayout optionButton1, android.widget.LinearLayout optionButton4, android.widget.LinearLayout optionButton5, android.widget.LinearLayout optionsHolder, android.widget.ImageView questionImage, android.widget.ImageView optionImage1, android.widget.ImageView optionImage2, android.widget.ImageView optionFrame, android.widget.ImageView scrollView, android.widget.ImageView optionImage3, android.widget.LinearLayout refreshLayout, android.widget.ImageView recyclerView, android.widget.TextView questionText) {
        // The 22-parameter count is what separates this constructor from the 23-parameter one, so
        // bind's untyped nulls resolve to it without casts.
        this.mode = 2;
        this.root = root;
        this.chooseOption = chooseOption;
        this.cardRoot = cardRoot;
        this.option1 = option1;
        this.option2 = option2;
        this.option3 = option3;
        this.option4 = option4;
        this.option5 = option5;
        this.message = message;
        this.optionButton1 = optionButton1;
        this.optionButton4 = optionButton4;
        this.optionButton5 = optionButton5;
        this.optionsHolder = optionsHolder;
        this.questionImage = questionImage;
        this.optionImage1 = optionImage1;
        this.optionImage2 = optionImage2;
        this.optionFrame = optionFrame;
        this.scrollView = scrollView;
        this.optionImage3 = optionImage3;
        this.refreshLayout = refreshLayout;
        this.recyclerView = recyclerView;
        this.questionText = questionText;
    }
}
