package com.tornevo.core.activity;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.acharya.classes.R;
import com.tornevo.core.model.FacultyDataModel;

import app.util2.AppUtils;

/**
 * A faculty member's page, opened from a course's faculty list with the FacultyDataModel as extra
 * "faculty": the picture, name and subject.
 */
public class FacultyActivity extends AppCompatActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_faculty);
        FacultyDataModel faculty = (FacultyDataModel) getIntent().getSerializableExtra("faculty");
        if (faculty == null) {
            finish();
            return;
        }
        ((TextView) findViewById(R.id.name)).setText(faculty.getName());
        ((TextView) findViewById(R.id.subject)).setText(faculty.getSubject());
        AppUtils.loadImageWithPlaceholder(this, (ImageView) findViewById(R.id.image), faculty.getImage());
    }
}
