/*
 * Lists a user's video doubts, diffing list updates in the background with AsyncListDiffer and a
 * VideoDoubtDiffCallback obtained lazily from DiffCallbackSupplier. Each row is bound through an
 * ElementPdfBinding whose field names do not match what they hold here: marks holds the exam,
 * itemView the subject, viewButton the topic, buyButton the reason and itemName the status.
 * Binding fills in the text and photo and colours the status. It shows or hides the reason, a
 * status-dependent layout, the solution button and the mrpText view, all by the lowercased status
 * text.
 */
package app.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.AsyncListDiffer;
import androidx.recyclerview.widget.RecyclerView;

import com.acharya.classes.R;
import com.tornevo.core.model.VideoDoubtUserDataModel;

import app.binding.ElementPdfBinding;
import app.util2.AppUtils;
import com.bumptech.glide.Glide;
import app.resources.ResourcesCompatHelper;
import app.format.FileSizeFormatter;
import app.lazy.DiffHelperLazy;
import app.text.StringUtils2;
import app.views.ViewFinder;

import java.util.Locale;
import java.util.Objects;

public final class UserVideoDoubtAdapter extends RecyclerView.Adapter {
    public final DiffHelperLazy callbackProvider;
    /**
     * The differ owns the displayed list; getItemCount and onBindViewHolder both read its current
     * list, which AsyncListDiffer keeps unmodifiable.
     */
    public final AsyncListDiffer<VideoDoubtUserDataModel> differ;

    public final class UserVideoDoubtViewHolder extends RecyclerView.ViewHolder {
        public final ElementPdfBinding binding;

        public UserVideoDoubtViewHolder(View view) {
            super(view);
            // Twelve child views are looked up in order, with missingId advanced before each
            // lookup, so the thrown message names the first one missing; the ids for image and
            // info come from another package's R class, not the app's.
            int missingId = R.id.exam;
            TextView examView = (TextView) ViewFinder.findChildViewById(view, R.id.exam);
            if (examView != null) {
                missingId = com.razorpay.R.id.image;
                ImageView imageView = (ImageView) ViewFinder.findChildViewById(view, com.razorpay.R.id.image);
                if (imageView != null) {
                    missingId = com.razorpay.R.id.info;
                    TextView infoView = (TextView) ViewFinder.findChildViewById(view, com.razorpay.R.id.info);
                    if (infoView != null) {
                        missingId = R.id.reason;
                        TextView reasonView = (TextView) ViewFinder.findChildViewById(view, R.id.reason);
                        if (reasonView != null) {
                            missingId = R.id.reason_layout;
                            LinearLayout reasonLayout = (LinearLayout) ViewFinder.findChildViewById(view, R.id.reason_layout);
                            if (reasonLayout != null) {
                                missingId = R.id.status;
                                TextView statusView = (TextView) ViewFinder.findChildViewById(view, R.id.status);
                                if (statusView != null) {
                                    missingId = R.id.status_layout;
                                    LinearLayout statusLayout = (LinearLayout) ViewFinder.findChildViewById(view, R.id.status_layout);
                                    if (statusLayout != null) {
                                        missingId = R.id.subject;
                                        TextView subjectView = (TextView) ViewFinder.findChildViewById(view, R.id.subject);
                                        if (subjectView != null) {
                                            missingId = R.id.teacher;
                                            TextView teacherView = (TextView) ViewFinder.findChildViewById(view, R.id.teacher);
                                            if (teacherView != null) {
                                                missingId = R.id.teacher_layout;
                                                LinearLayout teacherLayout = (LinearLayout) ViewFinder.findChildViewById(view,
                                                        R.id.teacher_layout);
                                                if (teacherLayout != null) {
                                                    missingId = R.id.topic;
                                                    TextView topicView = (TextView) ViewFinder.findChildViewById(view, R.id.topic);
                                                    if (topicView != null) {
                                                        missingId = R.id.view_solution;
                                                        Button solutionButton = (Button) ViewFinder.findChildViewById(view, R.id.view_solution);
                                                        if (solutionButton != null) {
                                                            // The root view must be a CardView for this cast to
                                                            // pass.
                                                            this.binding = new ElementPdfBinding((CardView) view, examView, imageView,
                                                                    infoView, reasonView, reasonLayout, statusView, statusLayout,
                                                                    subjectView, teacherView, teacherLayout, topicView,
                                                                    solutionButton);
                                                            return;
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
            String resourceName = view.getResources().getResourceName(missingId);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
    }

    public UserVideoDoubtAdapter() {
        // FileSizeFormatter.lazy wraps the supplier singleton, and getValue is called straight
        // away, so the callback is created during construction.
        this.callbackProvider = (DiffHelperLazy) FileSizeFormatter.lazy(DiffCallbackSupplier.INSTANCE);
        this.differ = new AsyncListDiffer<>(this, (VideoDoubtDiffCallback) this.callbackProvider.getValue());
    }

    public final void applyTextColor(TextView textView, int colorResId, CardView cardView) {
        // The colour is resolved against a new, empty theme made from the card's resources, not
        // against the activity's theme.
        textView.setTextColor(ResourcesCompatHelper.getColor(cardView.getResources(), colorResId, cardView.getResources().newTheme()));
    }

    @Override
    public int getItemCount() {
        // The count follows the differ's current list, so it is zero until a list has been
        // submitted.
        return this.differ.getCurrentList().size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        UserVideoDoubtViewHolder holder = (UserVideoDoubtViewHolder)viewHolder;
        VideoDoubtUserDataModel model = this.differ.getCurrentList().get(position);
        ElementPdfBinding binding = holder.binding;
        // getStatusText must be non-null, since it is lowercased here and again below; Locale.ROOT
        // keeps the comparisons the same whatever the device locale.
        String status = model.getStatusText().toLowerCase(Locale.ROOT);
        ((LinearLayout) binding.mrpLayout).setVisibility(8);
        TextView examText = binding.marks;
        CardView examRoot = (CardView)binding.container;
        // The exam, subject, topic and teacher text are reset to black, and the reason to blue, on
        // each bind.
        this.applyTextColor(examText, R.color.black, examRoot);
        TextView subjectText = (TextView) binding.itemView;
        CardView subjectRoot = (CardView)binding.container;
        this.applyTextColor(subjectText, R.color.black, subjectRoot);
        TextView topicText = (TextView) binding.viewButton;
        CardView topicRoot = (CardView)binding.container;
        this.applyTextColor(topicText, R.color.black, topicRoot);
        TextView teacherText = (TextView) binding.subtitle;
        CardView teacherRoot = (CardView)binding.container;
        this.applyTextColor(teacherText, R.color.black, teacherRoot);
        TextView reasonText = (TextView) binding.buyButton;
        CardView reasonRoot = (CardView)binding.container;
        this.applyTextColor(reasonText, R.color.blue, reasonRoot);
        // Glide ties the photo load to the image view, so a recycled row's pending load is
        // replaced by this one.
        Glide.with((CardView)binding.container).load(model.getPhoto()).into(binding.image);
        binding.marks.setText(model.getExam());
        ((TextView) binding.itemView).setText(model.getSubject());
        ((TextView) binding.viewButton).setText(model.getTopic());
        ((TextView) binding.itemName).setText(model.getStatusText());
        TextView statusText = (TextView) binding.itemName;
        CardView statusRoot = (CardView)binding.container;
        String statusKey = model.getStatusText().toLowerCase(Locale.ROOT);
        // "Accepted" gives green, "Rejected" or "Rejected by admin" red, and "Solved" blue,
        // matched case-insensitively through the lowercased text; any other status gets no colour
        // call here.
        if(statusKey.equals("accepted")) {
            this.applyTextColor(statusText, R.color.green, statusRoot);
        }
        else if(statusKey.equals("rejected by admin")) {
            this.applyTextColor(statusText, R.color.red, statusRoot);
        }
        else if(statusKey.equals("rejected")) {
            this.applyTextColor(statusText, R.color.red, statusRoot);
        }
        else if(statusKey.equals("solved")) {
            this.applyTextColor(statusText, R.color.blue, statusRoot);
        }
        // The reason block, held in attempt, shows only for a non-empty reason, whose text goes
        // into buyButton.
        if(!AppUtils.isNullOrEmpty(model.getReason())) {
            binding.attempt.setVisibility(0);
            ((TextView) binding.buyButton).setText(model.getReason());
        }
        else {
            binding.attempt.setVisibility(8);
        }
        // The demo layout shows for "pending" and for any status that StringUtils2 finds starting
        // with "rejected", so "rejected by admin" shows it too.
        if(Objects.equals(status, "pending") || StringUtils2.startsWith(status, "rejected", false)) {
            ((LinearLayout) binding.demo).setVisibility(0);
        }
        else {
            ((LinearLayout) binding.demo).setVisibility(8);
        }
        // The solution button needs both a "solved" status and a non-empty video URL; a solved
        // doubt without a URL hides it.
        if(Objects.equals(status, "solved") && !AppUtils.isNullOrEmpty(model.getVideoUrl())) {
            ((Button) binding.testStatus).setVisibility(0);
        }
        else {
            ((Button) binding.testStatus).setVisibility(8);
        }
        // mrpText is shown only for an accepted doubt.
        if(Objects.equals(status, "accepted")) {
            binding.mrpText.setVisibility(0);
        }
        else {
            binding.mrpText.setVisibility(8);
        }
        // The listeners are rebuilt on every bind, so they carry this row's binding and model
        // rather than those of a previous item shown in a recycled row.
        binding.image.setOnClickListener(new PdfRowClickListener(binding, model, 14));
        ((Button) binding.testStatus).setOnClickListener(new ViewClickDispatcher(binding, model, 19));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = app.util2.SharedHelpers.inflate(parent, R.layout.user_video_doubt_item_layout, parent, false, "inflate(...)");
        return new UserVideoDoubtViewHolder(itemView);
    }
}
