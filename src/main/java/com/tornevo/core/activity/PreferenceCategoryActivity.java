package com.tornevo.core.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.lifecycle.ViewModelProvider;

import com.acharya.classes.R;
import com.tornevo.core.model.AppCategoryDataModel;
import com.tornevo.core.viewmodel.SettingViewModel;

import java.util.List;

import app.callback2.AppCategoryView;
import app.callback2.MessageView2;
import app.listeners.CheckoutActivity;

/**
 * Choice of the exam category the user follows: the categories of the server, one picked; save
 * sends it (SettingViewModel.updateUserAppCategory) and closes the screen.
 */
public class PreferenceCategoryActivity extends CheckoutActivity implements AppCategoryView, MessageView2 {
    public SettingViewModel settingViewModel;
    public RadioGroup categoryGroup;
    public TextView emptyText;
    public Button saveButton;
    private List<AppCategoryDataModel> categories;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle(R.string.preferences);
        settingViewModel = new ViewModelProvider(this).get(SettingViewModel.class);
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        categoryGroup = new RadioGroup(this);
        root.addView(categoryGroup);
        emptyText = new TextView(this);
        emptyText.setText(R.string.no_data_available);
        emptyText.setVisibility(View.GONE);
        root.addView(emptyText);
        saveButton = new Button(this);
        saveButton.setText(R.string.save);
        saveButton.setEnabled(false);
        saveButton.setOnClickListener(v -> save());
        root.addView(saveButton);
        ScrollView scroll = new ScrollView(this);
        scroll.addView(root);
        setContentView(scroll);
        settingViewModel.getAppCategories(this);
    }

    private void save() {
        int picked = categoryGroup.getCheckedRadioButtonId();
        if (picked == View.NO_ID) {
            Toast.makeText(this, R.string.select_category, Toast.LENGTH_SHORT).show();
            return;
        }
        saveButton.setEnabled(false);
        settingViewModel.updateUserAppCategory(categories.get(picked).getId(), this);
    }

    @Override
    public void showAppCategories(List<AppCategoryDataModel> list) {
        categories = list;
        categoryGroup.removeAllViews();
        for (int i = 0; i < list.size(); i++) {
            RadioButton button = new RadioButton(this);
            button.setId(i);
            button.setText(list.get(i).getName());
            categoryGroup.addView(button);
        }
        saveButton.setEnabled(true);
    }

    @Override
    public void showNoCategories() {
        emptyText.setVisibility(View.VISIBLE);
    }

    @Override
    public void showSuccess(String message) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
        finish();
    }

    @Override
    public void showFailure(String message) {
        saveButton.setEnabled(true);
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
    }
}
