package app.binding;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public final class ListItemHolder {
    // Tells which of the layouts sharing this class was bound.
    public final int variant;
    public final LinearLayout container;
    public final ImageView imageView;
    public final TextView nameText;
    public final ImageView dashboardImageView;
    public final ImageView positionView;
    public final ImageView likeButton;
    public final LinearLayout layoutTwo;
    public final RecyclerView itemList;
    public final ImageView shareButton;
    public final ImageView imageOne;
    public final ImageView imageTwo;
    public final ImageView imageThree;
    public final ImageView imageFour;
    public final ImageView imageFive;

    /**
     * Every branch returns container, so the root is the same for any variant value.
     */
    public final LinearLayout getRoot() {
        return switch (variant) {
            case 0 -> container;
            default -> container;
        };
    }

    /**
     * The caller picks variant here. Any value works with getRoot, since every branch returns
     * container.
     */
    public ListItemHolder(LinearLayout container, ImageView imageView, TextView nameText,
            ImageView dashboardImageView, ImageView positionView, ImageView likeButton, LinearLayout layoutTwo,
            RecyclerView itemList, ImageView shareButton, ImageView imageOne, ImageView imageTwo,
            ImageView imageThree, ImageView imageFour, ImageView imageFive, int variant) {
        this.variant = variant;
        this.container = container;
        this.imageView = imageView;
        this.nameText = nameText;
        this.dashboardImageView = dashboardImageView;
        this.positionView = positionView;
        this.likeButton = likeButton;
        this.layoutTwo = layoutTwo;
        this.itemList = itemList;
        this.shareButton = shareButton;
        this.imageOne = imageOne;
        this.imageTwo = imageTwo;
        this.imageThree = imageThree;
        this.imageFour = imageFour;
        this.imageFive = imageFive;
    }
}
