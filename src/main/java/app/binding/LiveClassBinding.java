/*
 * Holds the views of one of five live-class layouts in one class, with the variant fixed by which
 * constructor runs. Two factories bind a view that is already inflated: bindChat looks up the
 * comment section's children and builds variant 3, and bindUpcoming does the same for an
 * upcoming-class row and builds variant 4. Each factory throws a NullPointerException naming the
 * first missing child. getRoot and getHeader then pick and cast the field that holds the requested
 * view for the recorded variant.
 */
package app.binding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.acharya.classes.R;
import com.google.android.material.chip.Chip;

import layouts.NoNetworkBinding;
import app.views.ViewFinder;

public final class LiveClassBinding {
    // Tells which layout this binding was built for; the fields hold different views per layout.
    public final int layoutVariant;
    public final ViewGroup root;
    public final View chatView;
    /**
     * listView holds a TextView, a RelativeLayout or a Chip depending on the variant; in variant 3
     * it is the bound view itself.
     */
    public final View listView;
    public final View footer;
    /**
     * Typed TextView because every constructor passes a TextView here.
     */
    public final TextView titleView;
    public final View subtitleView;
    /**
     * Typed Object because variant 0 stores a NoNetworkBinding here, while the other variants
     * store views.
     */
    public final Object header;

    public LiveClassBinding(LinearLayout root, ImageView chatView, TextView listView, View footer, TextView titleView, TextView subtitleView, LinearLayout header) {
        this.layoutVariant = 4;
        this.root = root;
        this.chatView = chatView;
        this.listView = listView;
        this.footer = footer;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.header = header;
    }

    /**
     * Updates id before each lookup, so the final throw names the first child found missing; for
     * example, with chat, chat_list and header_layout present but view absent, the message names
     * R.id.view.
     */
    public static LiveClassBinding bindChat(View view) {
        int id = R.id.chat;
        TextView chat = (TextView) ViewFinder.findChildViewById(view, R.id.chat);
        if (chat != null) {
            id = R.id.chat_list;
            RecyclerView chatList = (RecyclerView) ViewFinder.findChildViewById(view, R.id.chat_list);
            if (chatList != null) {
                id = R.id.header_layout;
                RelativeLayout headerLayout = (RelativeLayout) ViewFinder.findChildViewById(view, R.id.header_layout);
                if (headerLayout != null) {
                    id = R.id.view;
                    View viewLine = ViewFinder.findChildViewById(view, R.id.view);
                    if (viewLine != null) {
                        id = R.id.view1;
                        View viewLine1 = ViewFinder.findChildViewById(view, R.id.view1);
                        if (viewLine1 != null) {
                            id = R.id.view_all_comments;
                            TextView viewAllComments = (TextView) ViewFinder.findChildViewById(view, R.id.view_all_comments);
                            if (viewAllComments != null) {
                                // Arguments map by position onto the variant 3 constructor: the
                                // given view goes to listView and must be a RelativeLayout, and chat
                                // goes to footer.
                                return new LiveClassBinding((RelativeLayout) view, chat, chatList, headerLayout, viewLine, viewLine1, viewAllComments);
                            }
                        }
                    }
                }
            }
        }
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public static LiveClassBinding bindUpcoming(View view) {
        // The first ID checked comes from the com.razorpay R class, so the row's icon must carry
        // that ID.
        int id = com.razorpay.R.id.icon;
        ImageView icon = (ImageView) ViewFinder.findChildViewById(view, com.razorpay.R.id.icon);
        if (icon != null) {
            // Cast only after icon is found; a row that is not a LinearLayout throws
            // ClassCastException here instead of the missing-view exception.
            LinearLayout rootLayout = (LinearLayout) view;
            id = R.id.upcomingtext;
            TextView upcomingText = (TextView) ViewFinder.findChildViewById(view, R.id.upcomingtext);
            if (upcomingText != null) {
                id = R.id.viewpdfbutton;
                TextView viewPdfButton = (TextView) ViewFinder.findChildViewById(view, R.id.viewpdfbutton);
                if (viewPdfButton != null) {
                    id = R.id.youtubelive_title;
                    TextView youtubeLiveTitle = (TextView) ViewFinder.findChildViewById(view, R.id.youtubelive_title);
                    if (youtubeLiveTitle != null) {
                        id = R.id.youtubevideobutton;
                        LinearLayout youtubeVideoButton = (LinearLayout) ViewFinder.findChildViewById(view, R.id.youtubevideobutton);
                        if (youtubeVideoButton != null) {
                            // Variant 4: the title goes to listView, the video button to footer, the
                            // date text to titleView, the PDF button to subtitleView and the row itself
                            // to header (the adapters shade it).
                            return new LiveClassBinding(rootLayout, icon, youtubeLiveTitle, youtubeVideoButton, upcomingText, viewPdfButton, rootLayout);
                        }
                    }
                }
            }
        }
        // Reached from any failed lookup; Resources.getResourceName gives the full name of the ID
        // held in id.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * The root field, except for variant 3 (bindChat), which keeps the view it was given in
     * listView.
     */
    public final ViewGroup getRoot() {
        // In variant 3, root holds header_layout rather than the bound view, which is why this
        // case reads listView instead.
        switch (this.layoutVariant) {
            case 0:
                return (LinearLayout) this.root;
            case 1:
                return (LinearLayout) this.root;
            case 3:
                return (RelativeLayout) this.listView;
        }
        return this.root;
    }

    /**
     * Returns listView cast to RelativeLayout, or for variant 4 (bindUpcoming, whose listView is the
     * title) the row in header. This fails for variant 2, whose listView is a Chip.
     */
    public final ViewGroup getHeader() {
        // Variants 0 and 3 fall to the default; both hold a RelativeLayout in listView, and for
        // variant 3 that is the bound view, the same one getRoot returns.
        switch (this.layoutVariant) {
            case 1:
                return (RelativeLayout) this.listView;
            case 2:
                return (RelativeLayout) this.listView;
            case 4:
                return (LinearLayout) this.header;
        }
        return (RelativeLayout) this.listView;
    }

    /**
     * Variant 3, built by bindChat; it is the only overload taking a RelativeLayout first and a
     * TextView second, which is how bindChat's call resolves to it.
     */
    public LiveClassBinding(RelativeLayout listView, TextView footer, RecyclerView subtitleView, RelativeLayout root, View chatView, View header, TextView titleView) {
        this.layoutVariant = 3;
        this.listView = listView;
        this.footer = footer;
        this.subtitleView = subtitleView;
        this.root = root;
        this.chatView = chatView;
        this.header = header;
        this.titleView = titleView;
    }

    /**
     * Variant 1 puts a LinearLayout in root and a RelativeLayout in listView, matching the casts
     * in getRoot and getHeader.
     */
    public LiveClassBinding(RelativeLayout listView, ImageView chatView, ImageView subtitleView, LinearLayout root, TextView footer, TextView titleView, TextView header) {
        this.layoutVariant = 1;
        this.listView = listView;
        this.chatView = chatView;
        this.subtitleView = subtitleView;
        this.root = root;
        this.footer = footer;
        this.titleView = titleView;
        this.header = header;
    }

    /**
     * Variant 2 stores a CardView as root, which getRoot returns through its default branch.
     */
    public LiveClassBinding(CardView root, Chip listView, CardView subtitleView, TextView footer, ImageView chatView, TextView titleView, Button header) {
        this.layoutVariant = 2;
        this.root = root;
        this.listView = listView;
        this.subtitleView = subtitleView;
        this.footer = footer;
        this.chatView = chatView;
        this.titleView = titleView;
        this.header = header;
    }

    /**
     * Variant 0 puts a NoNetworkBinding in header, and getHeader reads listView for this variant,
     * so it never returns that binding.
     */
    public LiveClassBinding(LinearLayout root, TextView footer, ImageView chatView, RelativeLayout listView, TextView titleView, RecyclerView subtitleView, NoNetworkBinding header) {
        this.layoutVariant = 0;
        this.root = root;
        this.footer = footer;
        this.chatView = chatView;
        this.listView = listView;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.header = header;
    }
}
