/*
 * Shows a list of audio items in a RecyclerView, each row with a title, a date and a play control.
 * onCreateViewHolder inflates the row layout and builds the binding by hand, checking each
 * required child view. onBindViewHolder fills a row from the list entry at that position and sends
 * play clicks to an OptionsMenu listener tied to this adapter. The activity passed in is used both
 * to inflate rows and, after a cast, as the AudioView listener, so it must implement AudioView.
 */
package app.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.acharya.classes.R;
import com.tornevo.core.model.AudioModel;

import app.binding.AudioItemBinding;
import app.callback2.AudioView;
import listeners.OptionsMenu;

import java.util.List;

public final class AudioAdapter extends RecyclerView.Adapter {
    /**
     * Held as given, not copied; rows are read from it by position on every bind.
     */
    public List<AudioModel> audios;
    public Activity activity;
    public AudioView listener;

    public static final class AudioViewHolder extends RecyclerView.ViewHolder {
        public AudioItemBinding binding;

        public AudioViewHolder(AudioItemBinding binding2) {
            super(binding2.root);
            this.binding = binding2;
        }
    }

    public AudioAdapter(Activity activity2, List<AudioModel> audios2) {
        this.audios = audios2;
        this.activity = activity2;
        // Throws ClassCastException here if the activity does not implement AudioView.
        this.listener = (AudioView) activity2;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(this.activity).inflate(R.layout.element_audio, parent, false);
        // missingId always holds the ID looked up last, so the exception below names the first
        // required child that was not found.
        int missingId = R.id.date;
        TextView dateView = (TextView) ViewBindings.findChildViewById(view, R.id.date);
        if (dateView != null) {
            LinearLayout rootLayout = (LinearLayout) view;
            missingId = R.id.play;
            LinearLayout playLayout = (LinearLayout) ViewBindings.findChildViewById(view, R.id.play);
            if (playLayout != null) {
                missingId = com.razorpay.R.id.title;
                TextView titleView = (TextView) ViewBindings.findChildViewById(view, com.razorpay.R.id.title);
                if (titleView != null) {
                    // The inflated root LinearLayout is passed twice to the binding, once as its
                    // root.
                    AudioItemBinding binding = new AudioItemBinding(rootLayout, dateView, rootLayout, playLayout, titleView);
                    return new AudioViewHolder(binding);
                }
            }
        }
        // Reached when any of the three lookups returns null; for example, if date is found but
        // play is not, missingId is still R.id.play and that resource name is reported.
        String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(missingId));
        throw new NullPointerException(message);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        AudioViewHolder viewHolder = (AudioViewHolder) holder;
        AudioModel audio = this.audios.get(position);
        viewHolder.binding.title.setText(audio.getTitle());
        viewHolder.binding.date.setText(audio.getDateAndTime());
        // Tag 11 picks the play branch in OptionsMenu for this audio.
        viewHolder.binding.play.setOnClickListener(new OptionsMenu(this, audio, 11));
    }

    @Override
    public int getItemCount() {
        return this.audios.size();
    }
}
