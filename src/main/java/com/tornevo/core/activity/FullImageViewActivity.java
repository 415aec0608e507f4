package com.tornevo.core.activity;

import android.os.Bundle;
import android.widget.ImageView;

import com.acharya.classes.R;

import app.util2.AppUtils;

/**
 * Shows one image full screen: the URL in the extra "image", in a view that zooms.
 */
public class FullImageViewActivity extends androidx.appcompat.app.AppCompatActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_full_image_view);
        AppUtils.loadImage(this, (ImageView) findViewById(R.id.full_image), getIntent().getStringExtra("image"));
    }
}
