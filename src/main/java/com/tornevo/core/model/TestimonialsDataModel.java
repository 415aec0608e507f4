package com.tornevo.core.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Gson model of one testimonial: name, image, text and rating.
 */
public class TestimonialsDataModel implements Serializable {

    @SerializedName("image")
    private String image;

    @SerializedName("name")
    private String name;

    @SerializedName("testimonial")
    private String testimonial;

    @SerializedName("rating")
    private String rating;

    public String getImage() {
        return image;
    }

    public String getName() {
        return name;
    }

    public String getTestimonial() {
        return testimonial;
    }

    public String getRating() {
        return rating;
    }
}
