package com.google.android.exoplayer2.ui;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.PopupWindow;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.Tracks;

/**
 * Stand-in for the internals of ExoPlayer's styled player control view under its shrunk name
 * ui.e, as the library branches of the app's mixed click listeners (BackClickListener,
 * PdfRowClickListener, IndexedClickListener2, RefreshClickListener, ActionClickListener2) use
 * them: the player (u0), the settings popup (x) and its anchor button (M), the settings adapter
 * (f), the playback-speed adapter (g), the audio-track adapter (v), and the view's own button
 * click, a().
 */
public abstract class e extends FrameLayout {
    public Player u0;
    public PopupWindow x;
    public View M;
    public g_2 f;
    public d_2 g;
    public a_2 v;

    public e(Context context) {
        super(context);
    }

    /** The view's button click that the branches forward; the library view does the work. */
    public abstract void a();

    /** Forwards a button click to the view. */
    public static void a(e view) {
        view.a();
    }

    /** Plays the view's player at the given speed. */
    public static void b(e view, float speed) {
        if (view.u0 != null) {
            view.u0.setPlaybackSpeed(speed);
        }
    }

    /** Shows the settings popup with the given list of options, anchored at the given view. */
    public final void f(RecyclerView.Adapter<?> adapter, View anchor) {
        ((RecyclerView) x.getContentView()).setAdapter(adapter);
        x.showAsDropDown(anchor);
    }

    /** One row of the settings list. */
    public static class f_2 extends RecyclerView.ViewHolder {
        public e this$0;

        public f_2(@NonNull View itemView) {
            super(itemView);
        }
    }

    /** The settings list: the current choice shown under each setting (e). */
    public abstract static class g_2 extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        public String[] e;
    }

    /** The playback-speed list: the speeds offered (e) and the index of the current one (f). */
    public abstract static class d_2 extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        public e this$0;
        public float[] e;
        public int f;
    }

    /** A list of tracks to choose from; C(name) is told the name of the chosen track. */
    public abstract static class k_2 extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        public e this$0;

        public abstract void C(String trackName);
    }

    /** The audio-track list. */
    public abstract static class a_2 extends k_2 {
    }

    /** The text-track (subtitle) list. */
    public abstract static class i_2 extends k_2 {
    }

    /** One track of a list: its group (a), its index in the group (b) and its name (c). */
    public static class j_2 {
        public Tracks.Group a;
        public int b;
        public String c;
    }
}
