/*
 * Holds the views of one of two chat-input layouts, chosen by which constructor runs. Each
 * constructor stores its arguments in the same Object fields and records its variant in
 * layoutVariant, so a reader must know the variant to cast a field correctly.
 */
package app.binding;

import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.layout.EmptyStateBinding;
import layouts.NoNetworkBinding;

public final class ChatInputBinding {
    // Tells which layout this binding was built for; the fields hold different views per layout.
    public final int layoutVariant;
    /**
     * The fields are Object because the two constructors put different types in one slot:
     * contentLayout holds an ImageButton in variant 0 and a RecyclerView in variant 1, and
     * leftPanel holds a RelativeLayout or an EmptyStateBinding.
     */
    public final Object root;
    public final Object backButton;
    public final Object actionButton;
    public final Object contentLayout;
    public final Object leftPanel;
    public final Object rightPanel;
    public final Object iconView;
    public final Object primaryButton;
    public final Object secondaryButton;
    public final Object extraBinding;

    public ChatInputBinding(LinearLayout root, LinearLayout backButton, LinearLayout actionButton, ImageButton contentLayout, RelativeLayout leftPanel, ImageView rightPanel, Button iconView, Button primaryButton, ImageButton secondaryButton, NoNetworkBinding extraBinding) {
        this.layoutVariant = 0;
        this.root = root;
        this.backButton = backButton;
        this.actionButton = actionButton;
        this.contentLayout = contentLayout;
        this.leftPanel = leftPanel;
        this.rightPanel = rightPanel;
        this.iconView = iconView;
        this.primaryButton = primaryButton;
        this.secondaryButton = secondaryButton;
        this.extraBinding = extraBinding;
    }

    /**
     * Both constructors take a LinearLayout root, so every branch returns the same cast field and
     * the cast succeeds for either variant.
     */
    public final LinearLayout getRoot() {
        switch (this.layoutVariant) {
            case 0:
                return (LinearLayout) this.root;
            case 1:
                return (LinearLayout) this.root;
        }
        return (LinearLayout) this.root;
    }

    /**
     * Variant 1 takes its parameters in a different order from variant 0; for example
     * contentLayout comes second and receives the RecyclerView.
     */
    public ChatInputBinding(LinearLayout root, RecyclerView contentLayout, LinearLayout backButton, EditText secondaryButton, EmptyStateBinding leftPanel, TextView rightPanel, LinearLayout actionButton, Button iconView, TextView primaryButton, NoNetworkBinding extraBinding) {
        this.layoutVariant = 1;
        this.root = root;
        this.contentLayout = contentLayout;
        this.backButton = backButton;
        this.secondaryButton = secondaryButton;
        this.leftPanel = leftPanel;
        this.rightPanel = rightPanel;
        this.actionButton = actionButton;
        this.iconView = iconView;
        this.primaryButton = primaryButton;
        this.extraBinding = extraBinding;
    }
}
