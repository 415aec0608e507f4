package com.tornevo.core.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.util.Base64;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.Spinner;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.lifecycle.ViewModelProvider;

import com.acharya.classes.R;
import app.callback.ActionClickListener;
import com.tornevo.core.model.CourseLiveDoubtDataModel;
import com.tornevo.core.model.CourseLiveDoubtSubject;
import com.tornevo.core.model.CourseLiveDoubtTopic;
import com.tornevo.core.model.CourseModel;
import com.tornevo.core.model.FirebaseLiveDoubtModel;
import com.tornevo.core.viewmodel.CourseLiveDoubtsViewModel;
import com.tornevo.core.viewmodel.FirebaseViewModel;

import app.callback2.LiveDoubtView;
import app.callback2.MessageView2;

import java.util.List;
import app.listeners.CheckoutActivity;

/**
 * Live doubt sessions of a course, opened from the course doubts tab: asks a teacher the doubt in
 * the photo just taken (preference "SAVED_IMAGE_BASE64"). The ask button (ActionClickListener kind
 * 7) posts it for the course, test and subject (extras "course_id", "test_id", "subject_id"; the
 * selected course and its test series otherwise). A video doubt (extra "isVideoDoubt") first opens
 * a live doubt node (firebaseNode) for the teacher's call; otherwise the doubt is asked directly.
 * Without a subject given, the subjects of the live doubts exam are offered (LiveDoubtView) and
 * asking waits for the choice.
 */
public class CourseLiveDoubtsActivity extends CheckoutActivity implements MessageView2, LiveDoubtView {
    public CourseLiveDoubtsViewModel viewModel;
    public FirebaseViewModel firebaseViewModel;
    public String courseId;
    public String testId;
    public String subjectId;
    /** The photo of the question as Base64 JPEG, "" when there is none. */
    public String imageBase64;
    /** True when the doubt is asked directly, false for a video doubt answered in a call. */
    public boolean askMode;
    /** The key of the live doubt node of a video doubt, once created. */
    public String firebaseNode;
    private Button ask;
    private Spinner subjects, topics;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle(R.string.live_doubts);
        viewModel = new ViewModelProvider(this).get(CourseLiveDoubtsViewModel.class);
        firebaseViewModel = new ViewModelProvider(this).get(FirebaseViewModel.class);
        Intent intent = getIntent();
        askMode = !intent.getBooleanExtra("isVideoDoubt", false);
        CourseModel course = courseViewModel.getSelectedCourseModel();
        courseId = intent.getStringExtra("course_id");
        if (courseId == null && course != null) {
            courseId = course.getId();
        }
        testId = intent.getStringExtra("test_id");
        if (testId == null && course != null) {
            testId = course.getTest_series_id();
        }
        subjectId = intent.getStringExtra("subject_id");
        imageBase64 = preferences.getString("SAVED_IMAGE_BASE64", "");

        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        ImageView photo = new ImageView(this);
        photo.setAdjustViewBounds(true);
        Bitmap bitmap = decode(imageBase64);
        if (bitmap != null) {
            photo.setImageBitmap(bitmap);
        } else {
            photo.setVisibility(View.GONE);
        }
        ask = new Button(this);
        ask.setText(R.string.ask_doubt);
        ask.setOnClickListener(new ActionClickListener(this, 7));
        subjects = new Spinner(this);
        topics = new Spinner(this);
        root.addView(photo);
        root.addView(subjects);
        root.addView(topics);
        root.addView(ask);
        setContentView(root);
        // Without a subject given, the subjects of the live doubts exam are offered.
        if (subjectId == null) {
            setLiveDoubtEnabled(false);
            viewModel.getLiveDoubtExam(this);
        }
    }

    private static Bitmap decode(String base64) {
        if (base64 == null || base64.isEmpty()) {
            return null;
        }
        try {
            byte[] bytes = Base64.decode(base64, Base64.DEFAULT);
            return BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
        } catch (IllegalArgumentException e) {
            return null;
        }
    }

    /** The doubt is posted: the photo is used up and the screen closes. */
    @Override
    public void showSuccess(String message) {
        preferences.edit().remove("SAVED_IMAGE_BASE64").apply();
        Toast.makeText(this, message == null || message.isEmpty() ? getString(R.string.doubt_posted) : message, Toast.LENGTH_SHORT).show();
        finish();
    }

    @Override
    public void showFailure(String message) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
    }

    /** Asking is possible once a subject is chosen. */
    @Override
    public void setLiveDoubtEnabled(boolean enabled) {
        ask.setEnabled(enabled);
    }

    /** The subjects to choose from; choosing one shows its topics. */
    @Override
    public void showLiveDoubtSubjects(List<CourseLiveDoubtSubject> list) {
        subjects.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_spinner_dropdown_item, list));
        subjects.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                subjectId = list.get(position).getId();
                setLiveDoubtEnabled(true);
                viewModel.getLiveDoubtTopics(CourseLiveDoubtsActivity.this, subjectId);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
    }

    @Override
    public void showLiveDoubtTopics(List<CourseLiveDoubtTopic> list) {
        topics.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_spinner_dropdown_item, list));
    }

    /** The live doubt node of a video doubt, to be answered in a call: it is created and kept. */
    @Override
    public void showFirebaseLiveDoubt(FirebaseLiveDoubtModel data) {
        firebaseNode = firebaseViewModel.setLiveDoubts(data);
    }

    /** The exam that live doubts are asked in: its subjects are offered. */
    @Override
    public void showLiveDoubtData(CourseLiveDoubtDataModel data) {
        viewModel.getLiveDoubtSubjects(this, data.getId());
    }
}
