package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.acharya.classes.R;

import app.views.ViewFinder;

/**
 * Views of a doubt's detail screen (fragment_custom_doubt_expanded): the asker, time, exam and
 * text of the doubt with its image and audio, its comments, and the reply form with image and
 * audio attachments.
 */
public final class AudioUploadBinding {
    public final LinearLayout root;

    public final TextView username;

    public final TextView time;

    public final TextView examName;

    public final TextView doubtText;

    public final ImageView doubtImage;

    public final ImageView audio;

    public final RecyclerView commentsRecycler;

    public final EditText comment;

    public final ImageView uploadImage;

    public final ImageView uploadedImage;

    public final LinearLayout audioLayout;

    public final TextView audioFileName;

    public final ImageView clearAudio;

    public final Button postReply;

    /** The screen, root first, in the order of the layout. */
    public AudioUploadBinding(LinearLayout root, TextView username, TextView time,
            TextView examName, TextView doubtText, ImageView doubtImage, ImageView audio,
            RecyclerView commentsRecycler, EditText comment, ImageView uploadImage,
            ImageView uploadedImage, LinearLayout audioLayout, TextView audioFileName,
            ImageView clearAudio, Button postReply) {
        this.root = root;
        this.username = username;
        this.time = time;
        this.examName = examName;
        this.doubtText = doubtText;
        this.doubtImage = doubtImage;
        this.audio = audio;
        this.commentsRecycler = commentsRecycler;
        this.comment = comment;
        this.uploadImage = uploadImage;
        this.uploadedImage = uploadedImage;
        this.audioLayout = audioLayout;
        this.audioFileName = audioFileName;
        this.clearAudio = clearAudio;
        this.postReply = postReply;
    }

    /** Inflates fragment_custom_doubt_expanded; the view is added to parent only when attachToParent is set. */
    public static AudioUploadBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static AudioUploadBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.fragment_custom_doubt_expanded, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    /** Binds an inflated fragment_custom_doubt_expanded; every child must be present. */
    public static AudioUploadBinding bind(View view) {
        int id = R.id.username;
        TextView username = (TextView) ViewFinder.findChildViewById(view, id);
        if (username == null) {
            throw missingView(view, id);
        }
        id = R.id.time;
        TextView time = (TextView) ViewFinder.findChildViewById(view, id);
        if (time == null) {
            throw missingView(view, id);
        }
        id = R.id.exam_name;
        TextView examName = (TextView) ViewFinder.findChildViewById(view, id);
        if (examName == null) {
            throw missingView(view, id);
        }
        id = R.id.doubt_text;
        TextView doubtText = (TextView) ViewFinder.findChildViewById(view, id);
        if (doubtText == null) {
            throw missingView(view, id);
        }
        id = R.id.doubt_image;
        ImageView doubtImage = (ImageView) ViewFinder.findChildViewById(view, id);
        if (doubtImage == null) {
            throw missingView(view, id);
        }
        id = R.id.audio;
        ImageView audio = (ImageView) ViewFinder.findChildViewById(view, id);
        if (audio == null) {
            throw missingView(view, id);
        }
        id = R.id.comments_recycler;
        RecyclerView commentsRecycler = (RecyclerView) ViewFinder.findChildViewById(view, id);
        if (commentsRecycler == null) {
            throw missingView(view, id);
        }
        id = R.id.comment;
        EditText comment = (EditText) ViewFinder.findChildViewById(view, id);
        if (comment == null) {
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
        id = R.id.audio_file_name;
        TextView audioFileName = (TextView) ViewFinder.findChildViewById(view, id);
        if (audioFileName == null) {
            throw missingView(view, id);
        }
        id = R.id.clear_audio;
        ImageView clearAudio = (ImageView) ViewFinder.findChildViewById(view, id);
        if (clearAudio == null) {
            throw missingView(view, id);
        }
        id = R.id.post_reply;
        Button postReply = (Button) ViewFinder.findChildViewById(view, id);
        if (postReply == null) {
            throw missingView(view, id);
        }
        return new AudioUploadBinding((LinearLayout) view, username, time, examName, doubtText,
                doubtImage, audio, commentsRecycler, comment, uploadImage, uploadedImage,
                audioLayout, audioFileName, clearAudio, postReply);
    }

    private static NullPointerException missingView(View view, int id) {
        return new NullPointerException(
                "Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
