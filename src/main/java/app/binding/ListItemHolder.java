/*
 * Holds the views of a social-links layout: a root container, a follow-us text, a set of icon
 * images, their layout and a RecyclerView, with variant set by the caller. getRoot returns the
 * container whatever the variant.
 */
package app.binding;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public final class ListItemHolder {
    // Tells which of the layouts sharing this class was bound.
    public final int variant;
    public final LinearLayout container;
    public final ImageView facebook;
    public final TextView followUsText;
    public final ImageView instagram;
    public final ImageView linkedin;
    public final ImageView socialEmail;
    public final LinearLayout socialLayout;
    public final RecyclerView socialsRecycler;
    public final ImageView telegram;
    public final ImageView telephone;
    public final ImageView twitter;
    public final ImageView web;
    public final ImageView whatsapp;
    public final ImageView youtube;

    public final LinearLayout getRoot() {
        return switch (variant) {
            case 0 -> container;
            default -> container;
        };
    }

    /**
     * Parameter names do not match the fields, so the mapping goes by position: imageView goes to
     * facebook, nameText to followUsText, dashboardImageView to instagram, positionView to
     * linkedin, likeButton to socialEmail, layoutTwo to socialLayout, itemList to socialsRecycler
     * and shareButton to telegram. imageOne to imageFive go to telephone, twitter, web, whatsapp
     * and youtube.
     */
    public ListItemHolder(LinearLayout container, ImageView imageView, TextView nameText,
            ImageView dashboardImageView, ImageView positionView, ImageView likeButton, LinearLayout layoutTwo,
            RecyclerView itemList, ImageView shareButton, ImageView imageOne, ImageView imageTwo,
            ImageView imageThree, ImageView imageFour, ImageView imageFive, int variant) {
        this.variant = variant;
        this.container = container;
        this.facebook = imageView;
        this.followUsText = nameText;
        this.instagram = dashboardImageView;
        this.linkedin = positionView;
        this.socialEmail = likeButton;
        this.socialLayout = layoutTwo;
        this.socialsRecycler = itemList;
        this.telegram = shareButton;
        this.telephone = imageOne;
        this.twitter = imageTwo;
        this.web = imageThree;
        this.whatsapp = imageFour;
        this.youtube = imageFive;
    }
}
