package com.tornevo.core.activity;

/**
 * Form to write a testimonial.
 */
public class TestimonialActivity extends androidx.appcompat.app.AppCompatActivity {
}
