package com.tornevo.core.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.fragment.app.Fragment;

import com.acharya.classes.R;
import com.tornevo.core.model.CourseModel;

import app.ui.RazorpayClickListener;

/** The live class of a course not yet bought: its buy button pays for the course through Razorpay. */
public class FragmentLiveClassYoutubeUnpaid extends Fragment {
    public CourseModel courseModel;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Button buy = new Button(requireContext());
        buy.setText(R.string.buy_now);
        buy.setOnClickListener(new RazorpayClickListener(this));
        return buy;
    }
}
