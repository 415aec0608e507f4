/*
 * Binds a list of doubts to cards in a RecyclerView, looking up each doubt's exam name in a
 * separate exam list. Each card's parts are shown or hidden from the doubt's fields. Each row is
 * inflated from doubt_item_layout, and DoubtViewHolder resolves its child views once into a
 * LiveDoubtsBinding. Binding then fills the texts, loads any image with Glide and attaches click
 * listeners for the action button, the whole card and the audio icon. The doubt list alone decides
 * the item count.
 */
package app.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.acharya.classes.R;
import com.tornevo.core.model.AllRecordModel;
import com.tornevo.core.model.DoubtExamDataModel;
import com.tornevo.core.model.DoubtListDataModel;
import com.bumptech.glide.Glide;

import java.util.List;
import java.util.Objects;
import java.util.stream.Collectors;

import app.listeners.ActionClickListener3;
import listeners.OptionsMenu;
import app.binding.LiveDoubtsBinding;
import app.util2.AppUtils;
import app.util2.SessionManager;
import app.views.ViewFinder;

public final class DoubtListAdapter extends RecyclerView.Adapter {
    public final DoubtListener listener;
    /**
     * Used only to turn a doubt's exam id into a display name; it may be empty, which hides every
     * subtitle.
     */
    public final List<DoubtExamDataModel> exams;
    public final List<DoubtListDataModel> doubts;

    public DoubtListAdapter(List<DoubtListDataModel> doubts, DoubtListener listener, List<DoubtExamDataModel> exams) {
        super();
        this.doubts = doubts;
        this.listener = listener;
        this.exams = exams;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        DoubtViewHolder viewHolder = (DoubtViewHolder) holder;
        DoubtListDataModel doubt = doubts.get(position);
        LiveDoubtsBinding binding = viewHolder.binding;

        // Starts empty so that no match, an empty list or any exception in the lookup leaves the
        // subtitle hidden below.
        String examName = "";
        try {
            // Matching uses Objects.equals, so two null ids also match; with repeated ids the
            // first exam wins, and get(0) on an empty result throws IndexOutOfBoundsException,
            // which the catch absorbs.
            List<DoubtExamDataModel> filteredExams = this.exams.stream()
                    .filter(exam -> Objects.equals(exam.getId(), doubt.getExamId()))
                    .collect(Collectors.toList());
            examName = filteredExams.get(0).getExamName();
        } catch (Exception e) {
            // no matching exam: the name stays empty
        }

        ((TextView) binding.description).setText(doubt.getUserName());
        ((TextView) binding.closeButton).setText(AppUtils.getTimeAgo(doubt.getDatetime()));
        ((TextView) binding.title).setText(doubt.getDoubt());

        // For example, a doubt with exam id "7" and no exam "7" in the list keeps examName empty
        // and the subtitle gone.
        if (AppUtils.isListEmpty(this.exams) || AppUtils.isNullOrEmpty(examName)) {
            ((TextView) binding.subtitle).setVisibility(View.GONE);
        } else {
            ((TextView) binding.subtitle).setVisibility(View.VISIBLE);
            ((TextView) binding.subtitle).setText(examName);
        }

        // Only the author of the doubt, compared with the session user id, gets the action button;
        // each bind sets visibility both ways because holders are recycled.
        if (Objects.equals(doubt.getUserId(), SessionManager.getInstance().getUserId())) {
            ((ImageView) binding.actionButton).setVisibility(View.VISIBLE);
        } else {
            ((ImageView) binding.actionButton).setVisibility(View.GONE);
        }

        // Hiding the image view when there is no image keeps a recycled row from showing the
        // previous doubt's picture.
        if (AppUtils.isNullOrEmpty(doubt.getImage())) {
            ((ImageView) binding.list).setVisibility(View.GONE);
        } else {
            Glide.with((CardView) binding.root).load(doubt.getImage()).into((ImageView) binding.list);
            ((ImageView) binding.list).setVisibility(View.VISIBLE);
        }

        ((ImageView) binding.actionButton).setOnClickListener(new OptionsMenu(this, doubt, 18));
        ((CardView) binding.root).setOnClickListener(new ListRowClickListener(this, doubt, 14));

        // The audio icon gets its listener only when audio exists; when hidden it may keep an
        // older listener, but a GONE view receives no taps.
        if (AppUtils.isNullOrEmpty(doubt.getAudio())) {
            ((ImageView) binding.content).setVisibility(View.GONE);
        } else {
            ((ImageView) binding.content).setVisibility(View.VISIBLE);
            ((ImageView) binding.content).setOnClickListener(new ActionClickListener3(doubt, this, 13));
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int position) {
        // Inflates doubt_item_layout without attaching it to the parent, as RecyclerView expects;
        // the holder then checks the layout's children.
        View view = app.util2.SharedHelpers.inflate(viewGroup, R.layout.doubt_item_layout, viewGroup, false,
                "inflate(...)");
        return new DoubtViewHolder(view);
    }

    @Override
    public final int getItemCount() {
        // The count follows the doubt list alone; the exam list may be any size.
        return doubts.size();
    }

    public final class DoubtViewHolder extends RecyclerView.ViewHolder {
        public final LiveDoubtsBinding binding;

        /**
         * Resolves each required child in a fixed order, keeping the id being looked up in i so
         * the first missing view is named in the exception; the root must be a CardView and is
         * passed twice, as root and as a child slot.
         */
        public DoubtViewHolder(View binding) {
            super(binding);
            int i = R.id.audio;
            ImageView audio = (ImageView) ViewFinder.findChildViewById(binding, R.id.audio);
            if(audio != null) {
                i = R.id.delete;
                ImageView deleteImageview = (ImageView) ViewFinder.findChildViewById(binding, R.id.delete);
                if(deleteImageview != null) {
                    i = R.id.dot;
                    ImageView imageView = (ImageView) ViewFinder.findChildViewById(binding, R.id.dot);
                    if(imageView != null) {
                        i = R.id.doubt_image;
                        ImageView doubtImage = (ImageView) ViewFinder.findChildViewById(binding, R.id.doubt_image);
                        if(doubtImage != null) {
                            i = R.id.doubt_text;
                            TextView doubtText = (TextView) ViewFinder.findChildViewById(binding, R.id.doubt_text);
                            if(doubtText != null) {
                                i = R.id.doubt_tile;
                                LinearLayout linearLayout = (LinearLayout) ViewFinder.findChildViewById(binding, R.id.doubt_tile);
                                if(linearLayout != null) {
                                    i = R.id.exam_name;
                                    TextView examNameText = (TextView) ViewFinder.findChildViewById(binding, R.id.exam_name);
                                    if(examNameText != null) {
                                        // The time view is looked up with the id constant from
                                        // com.razorpay's R class rather than the app's own.
                                        i = com.razorpay.R.id.time;
                                        TextView timeTextview = (TextView) ViewFinder.findChildViewById(binding, com.razorpay.R.id.time);
                                        if(timeTextview != null) {
                                            i = R.id.username;
                                            TextView username = (TextView) ViewFinder.findChildViewById(binding, R.id.username);
                                            if(username != null) {
                                                this.binding = new LiveDoubtsBinding((CardView) binding,
                                                        audio,
                                                        deleteImageview,
                                                        imageView,
                                                        (CardView) binding,
                                                        doubtImage,
                                                        doubtText,
                                                        linearLayout,
                                                        examNameText,
                                                        timeTextview,
                                                        username);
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
            // Reached only when a lookup returned null; e.g. a layout lacking exam_name ends with
            // i holding that id, and getResourceName puts its full resource name in the message.
            throw new NullPointerException("Missing required view with ID: ".concat(binding.getResources().getResourceName(i)));
        }
    }

    /**
     * Declares the selection callbacks for a lecture URL, a recorded item and a doubt.
     */
    public interface DoubtListener {
        void onUrlClicked(String lectureUrl);

        void onRecordSelected(AllRecordModel allRecordModel);

        void onDoubtSelected(DoubtListDataModel doubtListDataModel);
    }
}
