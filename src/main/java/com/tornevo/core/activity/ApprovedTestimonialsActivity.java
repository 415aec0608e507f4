package com.tornevo.core.activity;

/**
 * Testimonials approved for display, opened from the testimonial card.
 */
public class ApprovedTestimonialsActivity extends androidx.appcompat.app.AppCompatActivity {
}
