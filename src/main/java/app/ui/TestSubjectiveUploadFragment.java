/*
 * Lets the user pick a file for a subjective test answer, keeps it as a Base64 string and hands it
 * with its display name to TestSubjectiveViewModel before telling the SubjectiveTestView callback
 * to move on. onCreateView binds the views and wires four controls: open an existing result paper,
 * go back, submit, and choose a file through the system picker. The picker's answer returns to
 * onActivityResult under request code 100, which fills encodedFile and the file-name label that
 * the submit handler later reads. onResume takes the callback from the host activity when none was
 * given and reports question number 1.
 */
package app.ui;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.provider.OpenableColumns;
import android.util.Base64;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;

import com.acharya.classes.R;
import com.tornevo.core.activity.TestSubjectiveActivity;
import com.tornevo.core.model.TestSubjectiveResultModel;
import com.tornevo.core.viewmodel.TestSubjectiveViewModel;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.InputStream;

import app.binding.ContentBinding;
import app.callback2.SubjectiveTestView;
import app.logging.Logger2;
import app.views.ViewFinder;

public class TestSubjectiveUploadFragment extends BasePaymentFragment {
    public ContentBinding binding;
    public String encodedFile = "";
    public TestSubjectiveActivity activity;
    public TestSubjectiveViewModel viewModel;
    /**
     * When true, onCreateView hides the back control.
     */
    public boolean submitted = false;
    /**
     * Receives navigation events; null after the no-argument constructor until onResume finds it
     * on the activity.
     */
    public SubjectiveTestView callback;
    public TestSubjectiveUploadFragment(){}

    public TestSubjectiveUploadFragment(SubjectiveTestView callback, Boolean submitted) {
        this.callback = callback;
        this.submitted = submitted;
    }


    @Override
    public View onCreateView(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // missingId is updated ahead of each lookup, so a missing view is reported by its own
        // resource name in the exception below.
        View view = inflater.inflate(R.layout.fragment_test_subjective_upload, null, false);
        int missingId = R.id.file_name;
        TextView fileNameView = (TextView) ViewFinder.findChildViewById(view, R.id.file_name);
        if (fileNameView != null) {
            missingId = R.id.label;
            TextView labelView = (TextView) ViewFinder.findChildViewById(view, R.id.label);
            if (labelView != null) {
                missingId = R.id.re_upload;
                TextView reUploadView = (TextView) ViewFinder.findChildViewById(view, R.id.re_upload);
                if (reUploadView != null) {
                    missingId = R.id.remarks;
                    EditText remarksText = (EditText) ViewFinder.findChildViewById(view, R.id.remarks);
                    if (remarksText != null) {
                        missingId = R.id.submit;
                        TextView submitView = (TextView) ViewFinder.findChildViewById(view, R.id.submit);
                        if (submitView != null) {
                            missingId = R.id.submitted_layout;
                            LinearLayout submittedLayout = (LinearLayout) ViewFinder.findChildViewById(view, R.id.submitted_layout);
                            if (submittedLayout != null) {
                                missingId = R.id.upload_file;
                                TextView uploadFileView = (TextView) ViewFinder.findChildViewById(view, R.id.upload_file);
                                if (uploadFileView != null) {
                                    missingId = R.id.upload_layout;
                                    LinearLayout uploadLayout = (LinearLayout) ViewFinder.findChildViewById(view, R.id.upload_layout);
                                    if (uploadLayout != null) {
                                        missingId = R.id.view_paper;
                                        TextView viewPaperView = (TextView) ViewFinder.findChildViewById(view, R.id.view_paper);
                                        if (viewPaperView != null) {
                                            binding = new ContentBinding((LinearLayout) view, fileNameView, viewPaperView,
                                                    submitView, remarksText, uploadFileView, submittedLayout,
                                                    reUploadView, uploadLayout, labelView);
                                            viewModel = new ViewModelProvider(this).get(TestSubjectiveViewModel.class);
                                            // The host must be a TestSubjectiveActivity; the
                                            // handlers below call its toast, getAppDoctor and
                                            // getPackageManager.
                                            activity = (TestSubjectiveActivity) getActivity();
                                            TestSubjectiveResultModel result = viewModel.getTestSubjectiveResult();
                                            // An existing result shows binding.column and hides
                                            // binding.imageOne; only then does binding.mathThree
                                            // get a handler, which records the result's paper name
                                            // and advances.
                                            if (result != null) {
                                                ((LinearLayout) binding.column).setVisibility(View.VISIBLE);
                                                ((LinearLayout) binding.imageOne).setVisibility(View.GONE);
                                                ((TextView) binding.mathThree).setOnClickListener(v -> {
                                                    viewModel.setFilename(result.getPaperName());
                                                    callback.onNextClicked();
                                                });
                                            } else {
                                                ((LinearLayout) binding.imageOne).setVisibility(View.VISIBLE);
                                                ((LinearLayout) binding.column).setVisibility(View.GONE);
                                            }
                                            ((TextView) binding.mathOne).setVisibility(submitted ? View.GONE : View.VISIBLE);
                                            ((TextView) binding.mathOne).setOnClickListener(v -> callback.onBackPressed());
                                            ((TextView) binding.mathTwo).setOnClickListener(v -> {
                                                // Submit does nothing while
                                                // activity.getAppDoctor(activity) returns true;
                                                // otherwise an empty encodedFile, meaning no file
                                                // has been read yet, gives a toast instead of
                                                // advancing.
                                                if(!activity.getAppDoctor(activity)){
                                                    if (!encodedFile.isEmpty()) {
                                                        viewModel.setEncodedFile(encodedFile);
                                                        // The filename is sent in full, as shown in the label.
                                                        viewModel.setFilename(((TextView) binding.textOne).getText().toString());
                                                        callback.onNextClicked();
                                                    } else {
                                                        activity.toast(R.string.no_file_selected);
                                                    }
                                                }
                                            });
                                            ((TextView) binding.imageTwo).setOnClickListener(v -> {
                                                Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
                                                intent.setType("*/*");
                                                intent.addCategory(Intent.CATEGORY_OPENABLE);
                                                if (intent.resolveActivity(activity.getPackageManager()) != null) {
                                                    startActivityForResult(intent, 100);
                                                }
                                            });
                                            return binding.getRoot();
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Logger2.log("uy");
        int NONE = 0;
        // Only request 100 with RESULT_OK and non-null data is handled; a cancelled pick leaves
        // encodedFile and the label as they were, so an earlier choice stays selected.
        if (requestCode == 100 && resultCode == Activity.RESULT_OK) {
            if(data != null) {
                final Uri filePath = data.getData();
                try {
                    // The whole file is read into memory in 1024-byte chunks; a 2500-byte file
                    // takes reads of 1024, 1024 and 452 bytes before read returns -1.
                    InputStream inputStream = activity.getContentResolver().openInputStream(filePath);
                    ByteArrayOutputStream byteBuff = new ByteArrayOutputStream();

                    int bufferSize = 1024;
                    byte[] buffer = new byte[bufferSize];

                    int len = NONE;
                    while ((len = inputStream.read(buffer)) != -1) {
                        byteBuff.write(buffer, NONE, len);
                    }

                    // Flag 0 is Base64.DEFAULT, which wraps its output with line breaks; 2500
                    // bytes become 3336 Base64 characters before those breaks are added.
                    this.encodedFile = Base64.encodeToString(byteBuff.toByteArray(), NONE);
                    Toast.makeText(activity, activity.getResources().getString(R.string.file_selected_successfully), Toast.LENGTH_SHORT).show();
                    // encodedFile and the success toast are set before the name lookup, so an
                    // exception from here on leaves the file selected with the label unchanged.
                    String val = filePath.toString();
                    File file = new File(val);

                    String fileName = null;
                    // Content URIs take their name from the provider's DISPLAY_NAME column and
                    // file URIs from the last path segment; any other scheme leaves fileName null,
                    // so the label shows no text.
                    if (val.startsWith("content://")) {
                        Cursor cursor = null;
                        try {
                            cursor = getActivity().getContentResolver().query(filePath, null, null, null, null);
                            if (cursor != null && cursor.moveToFirst()) {
                                fileName = cursor.getString(cursor.getColumnIndex(OpenableColumns.DISPLAY_NAME));
                            }
                        } finally {
                            // Closed in finally so the cursor is released even if reading the
                            // column throws.
                            if (cursor != null) {
                                cursor.close();
                            }
                        }
                    } else if (val.startsWith("file://")) {
                        fileName = file.getName();
                    }

                    ((TextView) binding.textOne).setText(fileName);

                    Logger2.log(this.encodedFile);
                } catch (Exception e) {
                    // Any failure, such as an unreadable URI, is only printed; if it happens
                    // before the assignment, encodedFile keeps its earlier value.
                    e.printStackTrace();
                }
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // A fragment built with the no-argument constructor has no callback, so the host activity
        // is used when it implements SubjectiveTestView.
        if (callback == null && getActivity() instanceof SubjectiveTestView) {
            callback = (SubjectiveTestView) getActivity();
        }
        if (callback != null) {
            callback.showQuestionNumber(1);
        }
    }
}
