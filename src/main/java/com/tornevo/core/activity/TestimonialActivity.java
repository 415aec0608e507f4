package com.tornevo.core.activity;

import android.os.Bundle;
import android.text.InputType;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.Toast;

import androidx.lifecycle.ViewModelProvider;

import com.acharya.classes.R;
import com.tornevo.core.utils.ScreenSetup;
import com.tornevo.core.viewmodel.DashboardViewModel;

import app.callback2.MessageView2;
import app.listeners.CheckoutActivity;

/**
 * Form to write a testimonial (the drawer's Testimonial row): a rating and the text, both required;
 * the dashboard view model sends them, and the screen closes once they are sent.
 */
public class TestimonialActivity extends CheckoutActivity implements MessageView2 {
    public RatingBar ratingBar;
    public EditText testimonialInput;
    public Button submitButton;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle(R.string.testimonials);
        LinearLayout form = new LinearLayout(this);
        form.setOrientation(LinearLayout.VERTICAL);
        ratingBar = new RatingBar(this);
        ratingBar.setNumStars(5);
        ratingBar.setStepSize(1);
        form.addView(ratingBar, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        testimonialInput = ScreenSetup.addField(form, R.string.write_testimonial, InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_MULTI_LINE);
        DashboardViewModel viewModel = new ViewModelProvider(this).get(DashboardViewModel.class);
        submitButton = ScreenSetup.addButton(form, R.string.submit, v -> {
            String text = testimonialInput.getText().toString().trim();
            if (text.isEmpty() || ratingBar.getRating() == 0) {
                Toast.makeText(this, R.string.all_fields_are_mandatory, Toast.LENGTH_SHORT).show();
                return;
            }
            submitButton.setEnabled(false);
            viewModel.insertTestimonial(this, (int) ratingBar.getRating(), text);
        });
        setContentView(form);
    }

    @Override
    public void showSuccess(String message) {
        Toast.makeText(this, R.string.testimonial_submitted, Toast.LENGTH_SHORT).show();
        finish();
    }

    @Override
    public void showFailure(String message) {
        submitButton.setEnabled(true);
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
    }
}
