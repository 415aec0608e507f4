/*
 * Holds the views of one of two form-like layouts. The first constructor takes plain widgets such
 * as EditTexts, a LoginButton, a ProgressBar and a Spinner; the second takes mostly ImageViews, a
 * seek bar and four nested bindings. Fields typed as View or Object accept either set, so a
 * field's runtime class depends on which constructor built the instance. After the second
 * constructor, the Object fields header, progress, actionButton and summary hold bindings rather
 * than views. Both constructors assign each field once.
 */
package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatSeekBar;

import com.facebook.login.widget.LoginButton;
import com.google.android.material.textfield.TextInputEditText;

import layouts.NoNetworkBinding;

public final class FormBinding {
    /**
     * A RelativeLayout from the first constructor or a ChatFragmentBinding from the second, hence
     * the Object type.
     */
    @NonNull
    public final Object header;

    @NonNull
    public final LinearLayout container;

    @NonNull
    public final TextView title;

    /**
     * An EditText from the first constructor and an ImageView from the second; the other input
     * fields, secondaryInput, tertiaryInput and quaternaryInput, follow the same split.
     */
    @NonNull
    public final View primaryInput;

    @NonNull
    public final LinearLayout footer;

    @NonNull
    public final View secondaryInput;

    @NonNull
    public final LinearLayout leftPanel;

    /**
     * A LoginButton from the first constructor and an ImageView from the second.
     */
    @NonNull
    public final View optionButton;

    @NonNull
    public final LinearLayout rightPanel;

    @NonNull
    public final ImageView icon;

    @NonNull
    public final TextView subtitle;

    @NonNull
    public final View tertiaryInput;

    @NonNull
    public final LinearLayout bottomPanel;

    @NonNull
    public final View quaternaryInput;

    @NonNull
    public final TextView caption;

    /**
     * A TextInputEditText from the first constructor and an ImageView from the second.
     */
    @NonNull
    public final View preview;

    @NonNull
    public final LinearLayout sidePanel;

    /**
     * A ProgressBar from the first constructor or a QuestionBinding from the second.
     */
    @NonNull
    public final Object progress;

    /**
     * A Button from the first constructor or a ScreenBinding from the second.
     */
    @NonNull
    public final Object actionButton;

    /**
     * A Spinner from the first constructor but an AppCompatSeekBar from the second, so check which
     * constructor ran before casting.
     */
    @NonNull
    public final View spinner;

    @NonNull
    public final TextView counter;

    /**
     * A TextView from the first constructor or a NoNetworkBinding from the second.
     */
    @NonNull
    public final Object summary;

    public FormBinding(@NonNull RelativeLayout header, @NonNull LinearLayout container,
            @NonNull TextView title, @NonNull EditText primaryInput, @NonNull LinearLayout footer,
            @NonNull EditText secondaryInput, @NonNull LinearLayout leftPanel,
            @NonNull LoginButton optionButton, @NonNull LinearLayout rightPanel,
            @NonNull ImageView icon, @NonNull TextView subtitle, @NonNull EditText tertiaryInput,
            @NonNull LinearLayout bottomPanel, @NonNull EditText quaternaryInput,
            @NonNull TextView caption, @NonNull TextInputEditText preview,
            @NonNull LinearLayout sidePanel, @NonNull ProgressBar progress,
            @NonNull Button actionButton, @NonNull Spinner spinner, @NonNull TextView counter,
            @NonNull TextView summary) {
        this.header = header;
        this.container = container;
        this.title = title;
        this.primaryInput = primaryInput;
        this.footer = footer;
        this.secondaryInput = secondaryInput;
        this.leftPanel = leftPanel;
        this.optionButton = optionButton;
        this.rightPanel = rightPanel;
        this.icon = icon;
        this.subtitle = subtitle;
        this.tertiaryInput = tertiaryInput;
        this.bottomPanel = bottomPanel;
        this.quaternaryInput = quaternaryInput;
        this.caption = caption;
        this.preview = preview;
        this.sidePanel = sidePanel;
        this.progress = progress;
        this.actionButton = actionButton;
        this.spinner = spinner;
        this.counter = counter;
        this.summary = summary;
    }

    public FormBinding(@NonNull LinearLayout container, @NonNull ChatFragmentBinding header,
            @NonNull LinearLayout footer, @NonNull TextView title, @NonNull TextView subtitle,
            @NonNull ImageView icon, @NonNull ImageView primaryInput,
            @NonNull LinearLayout leftPanel, @NonNull QuestionBinding progress,
            @NonNull ScreenBinding actionButton, @NonNull LinearLayout rightPanel,
            @NonNull ImageView secondaryInput, @NonNull ImageView optionButton,
            @NonNull LinearLayout bottomPanel, @NonNull ImageView tertiaryInput,
            @NonNull ImageView quaternaryInput, @NonNull AppCompatSeekBar spinner,
            @NonNull ImageView preview, @NonNull TextView caption, @NonNull LinearLayout sidePanel,
            @NonNull TextView counter, @NonNull NoNetworkBinding summary) {
        // The parameter order differs from the first constructor, with container before header and
        // footer third, so callers must match this signature's types rather than the first one's
        // positions.
        this.header = header;
        this.container = container;
        this.title = title;
        this.primaryInput = primaryInput;
        this.footer = footer;
        this.secondaryInput = secondaryInput;
        this.leftPanel = leftPanel;
        this.optionButton = optionButton;
        this.rightPanel = rightPanel;
        this.icon = icon;
        this.subtitle = subtitle;
        this.tertiaryInput = tertiaryInput;
        this.bottomPanel = bottomPanel;
        this.quaternaryInput = quaternaryInput;
        this.caption = caption;
        this.preview = preview;
        this.sidePanel = sidePanel;
        this.progress = progress;
        this.actionButton = actionButton;
        this.spinner = spinner;
        this.counter = counter;
        this.summary = summary;
    }
}
