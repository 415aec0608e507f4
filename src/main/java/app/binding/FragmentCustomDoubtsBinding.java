package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.acharya.classes.R;

import app.views.ViewFinder;

/**
 * Views of the doubts screen (fragment_custom_doubts): the form to ask a doubt (exam and teacher
 * lists, question, image and audio attachments, post button) and the list of asked doubts.
 */
public final class FragmentCustomDoubtsBinding {
    public final LinearLayout root;

    public final TextView doubtsHeading;

    public final LinearLayout examLayout;

    public final Spinner examSpinner;

    public final LinearLayout teacherLayout;

    public final Spinner teacherSpinner;

    public final EditText askQuestion;

    public final ImageView uploadImage;

    public final ImageView uploadedImage;

    public final LinearLayout audioLayout;

    public final ImageView clearAudio;

    public final Button postDoubt;

    public final LinearLayout noDataLayout;

    public final RecyclerView doubtRecycler;

    /** The screen, root first, in the order of the layout. */
    public FragmentCustomDoubtsBinding(LinearLayout root, TextView doubtsHeading,
            LinearLayout examLayout, Spinner examSpinner, LinearLayout teacherLayout,
            Spinner teacherSpinner, EditText askQuestion, ImageView uploadImage,
            ImageView uploadedImage, LinearLayout audioLayout, ImageView clearAudio,
            Button postDoubt, LinearLayout noDataLayout, RecyclerView doubtRecycler) {
        this.root = root;
        this.doubtsHeading = doubtsHeading;
        this.examLayout = examLayout;
        this.examSpinner = examSpinner;
        this.teacherLayout = teacherLayout;
        this.teacherSpinner = teacherSpinner;
        this.askQuestion = askQuestion;
        this.uploadImage = uploadImage;
        this.uploadedImage = uploadedImage;
        this.audioLayout = audioLayout;
        this.clearAudio = clearAudio;
        this.postDoubt = postDoubt;
        this.noDataLayout = noDataLayout;
        this.doubtRecycler = doubtRecycler;
    }

    /** Inflates fragment_custom_doubts; the view is added to parent only when attachToParent is set. */
    public static FragmentCustomDoubtsBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FragmentCustomDoubtsBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.fragment_custom_doubts, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    /** Binds an inflated fragment_custom_doubts; every child must be present. */
    public static FragmentCustomDoubtsBinding bind(View view) {
        int id = R.id.doubts_heading;
        TextView doubtsHeading = (TextView) ViewFinder.findChildViewById(view, id);
        if (doubtsHeading == null) {
            throw missingView(view, id);
        }
        id = R.id.exam_layout;
        LinearLayout examLayout = (LinearLayout) ViewFinder.findChildViewById(view, id);
        if (examLayout == null) {
            throw missingView(view, id);
        }
        id = R.id.exam_spinner;
        Spinner examSpinner = (Spinner) ViewFinder.findChildViewById(view, id);
        if (examSpinner == null) {
            throw missingView(view, id);
        }
        id = R.id.teacher_layout;
        LinearLayout teacherLayout = (LinearLayout) ViewFinder.findChildViewById(view, id);
        if (teacherLayout == null) {
            throw missingView(view, id);
        }
        id = R.id.teacher_spinner;
        Spinner teacherSpinner = (Spinner) ViewFinder.findChildViewById(view, id);
        if (teacherSpinner == null) {
            throw missingView(view, id);
        }
        id = R.id.ask_question;
        EditText askQuestion = (EditText) ViewFinder.findChildViewById(view, id);
        if (askQuestion == null) {
            throw missingView(view, id);
        }
        id = R.id.upload_image;
        ImageView uploadImage = (ImageView) ViewFinder.findChildViewById(view, id);
        if (uploadImage == null) {
            throw missingView(view, id);
        }
        id = R.id.uploaded_image;
        ImageView uploadedImage = (ImageView) ViewFinder.findChildViewById(view, id);
        if (uploadedImage == null) {
            throw missingView(view, id);
        }
        id = R.id.audio_layout;
        LinearLayout audioLayout = (LinearLayout) ViewFinder.findChildViewById(view, id);
        if (audioLayout == null) {
            throw missingView(view, id);
        }
        id = R.id.clear_audio;
        ImageView clearAudio = (ImageView) ViewFinder.findChildViewById(view, id);
        if (clearAudio == null) {
            throw missingView(view, id);
        }
        id = R.id.post_doubt;
        Button postDoubt = (Button) ViewFinder.findChildViewById(view, id);
        if (postDoubt == null) {
            throw missingView(view, id);
        }
        id = R.id.no_data_layout;
        LinearLayout noDataLayout = (LinearLayout) ViewFinder.findChildViewById(view, id);
        if (noDataLayout == null) {
            throw missingView(view, id);
        }
        id = R.id.doubt_recycler;
        RecyclerView doubtRecycler = (RecyclerView) ViewFinder.findChildViewById(view, id);
        if (doubtRecycler == null) {
            throw missingView(view, id);
        }
        return new FragmentCustomDoubtsBinding((LinearLayout) view, doubtsHeading, examLayout,
                examSpinner, teacherLayout, teacherSpinner, askQuestion, uploadImage, uploadedImage,
                audioLayout, clearAudio, postDoubt, noDataLayout, doubtRecycler);
    }

    private static NullPointerException missingView(View view, int id) {
        return new NullPointerException(
                "Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
