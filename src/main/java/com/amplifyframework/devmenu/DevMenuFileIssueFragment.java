package com.amplifyframework.devmenu;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.text.InputType;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.acharya.classes.R;
import app.callback.ActionClickListener;

/**
 * The developer menu page for reporting an issue: the user describes it, and the file button
 * (ActionClickListener kind 0) shares the description together with the device and app versions.
 */
public class DevMenuFileIssueFragment extends Fragment {
    /** The shortest description accepted. */
    public static final int MIN_DESCRIPTION_LENGTH = 10;

    public EditText descriptionInput;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Context context = inflater.getContext();
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        TextView info = new TextView(context);
        info.setText(environment(context));
        descriptionInput = new EditText(context);
        descriptionInput.setHint(R.string.describe_the_issue);
        descriptionInput.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_MULTI_LINE);
        descriptionInput.setMinLines(4);
        Button file = new Button(context);
        file.setText(R.string.file_issue);
        file.setOnClickListener(new ActionClickListener(this, 0));
        root.addView(info);
        root.addView(descriptionInput);
        root.addView(file);
        return root;
    }

    /**
     * The file button: a description shorter than MIN_DESCRIPTION_LENGTH is refused with a toast;
     * otherwise the issue (description and environment) is handed to a sharing app.
     */
    public static void handleClick(DevMenuFileIssueFragment fragment, View view) {
        Context context = fragment.requireContext();
        String description = fragment.descriptionInput.getText().toString().trim();
        if (description.length() < MIN_DESCRIPTION_LENGTH) {
            Toast.makeText(context, context.getString(R.string.issue_description_too_short, MIN_DESCRIPTION_LENGTH), Toast.LENGTH_SHORT).show();
            return;
        }
        Intent send = new Intent(Intent.ACTION_SEND);
        send.setType("text/plain");
        send.putExtra(Intent.EXTRA_SUBJECT, context.getString(R.string.file_issue));
        send.putExtra(Intent.EXTRA_TEXT, description + "\n\n" + environment(context));
        fragment.startActivity(Intent.createChooser(send, context.getString(R.string.file_issue)));
    }

    /** The device and app versions, one per line. */
    private static String environment(Context context) {
        String appVersion;
        try {
            PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            appVersion = info.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            appVersion = "unknown";
        }
        return "App version: " + appVersion + "\nDevice: " + Build.MANUFACTURER + " " + Build.MODEL
                + "\nAndroid: " + Build.VERSION.RELEASE + " (API " + Build.VERSION.SDK_INT + ")";
    }
}
