package com.tornevo.core.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.Objects;

/**
 * Gson model of an add-on offered with a course (study material, book): id, title, image, price
 * and discounted price.
 */
public class CourseUpSellModel implements Serializable {

    @SerializedName("title")
    private String title;

    @SerializedName("image")
    private String image;

    @SerializedName("discount_price")
    private String discountPrice;

    @SerializedName("price")
    private String price;

    @SerializedName("id")
    private String id;

    public String getTitle() {
        return title;
    }

    public String getImage() {
        return image;
    }

    public String getDiscountPrice() {
        return discountPrice;
    }

    public String getPrice() {
        return price;
    }

    public String getId() {
        return id;
    }

    /**
     * Two instances are equal when all their fields are equal, so a list diff rebinds only the
     * rows whose data changed.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        CourseUpSellModel other = (CourseUpSellModel) o;
        return Objects.equals(title, other.title)
                && Objects.equals(image, other.image)
                && Objects.equals(discountPrice, other.discountPrice)
                && Objects.equals(price, other.price)
                && Objects.equals(id, other.id);
    }

    @Override
    public int hashCode() {
        return Objects.hash(title, image, discountPrice, price, id);
    }
}
