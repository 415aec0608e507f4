/*
 * Shows a request form. onCreateView inflates the layout and binds two image views, four text
 * fields and two LinearLayout rows into an ItemLayoutBinding, throwing if any of them is missing.
 * onViewCreated then reads the course id from the arguments, creates a SessionManager and a
 * RequestFormViewModel, and attaches a PdfRowClickListener to the binding's first row. showToast
 * shows messages as long toasts.
 */
package app.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBindings;

import app.binding.ItemLayoutBinding;
import app.callback2.MarkerView;
import app.util2.SessionManager;

import com.acharya.classes.R;
import com.tornevo.core.viewmodel.RequestFormViewModel;

import de.hdodenhof.circleimageview.CircleImageView;

public class RequestFormFragment extends BasePaymentFragment implements MarkerView {

  public SessionManager loadingDialog;

  public ItemLayoutBinding binding;

  public RequestFormViewModel viewModel;

  public String courseId;

  @Override
  public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    View view = inflater.inflate(R.layout.request_form_fragment, container, false);

    // The first id comes from the Razorpay library's R class rather than the app's; id tracks each
    // lookup so the exception names the missing view.
    int id = com.razorpay.R.id.image;
    ImageView image = ViewBindings.findChildViewById(view, id);
    if (image != null) {
      id = R.id.new_image;
      CircleImageView new_image = ViewBindings.findChildViewById(view, id);
      if (new_image != null) {
        id = R.id.requestFromComment;
        EditText requestFromComment = ViewBindings.findChildViewById(view, id);
        if (requestFromComment != null) {
          id = R.id.requestFromExam;
          EditText requestFromExam = ViewBindings.findChildViewById(view, id);
          if (requestFromExam != null) {
            id = R.id.requestFromSubject;
            EditText requestFromSubject = ViewBindings.findChildViewById(view, id);
            if (requestFromSubject != null) {
              id = R.id.requestFromTopic;
              EditText requestFromTopic = ViewBindings.findChildViewById(view, id);
              if (requestFromTopic != null) {
                id = R.id.submitRequest;
                LinearLayout submitRequest = ViewBindings.findChildViewById(view, id);
                if (submitRequest != null) {
                  id = R.id.upload_image;
                  LinearLayout upload_image = ViewBindings.findChildViewById(view, id);
                  if (upload_image != null) {
                    // The root view is cast to ScrollView, so the layout's root must be one or a
                    // ClassCastException occurs.
                    binding = new ItemLayoutBinding((ScrollView) view, image, new_image, requestFromComment, requestFromExam, requestFromSubject, requestFromTopic, submitRequest, upload_image);
                    return view;
                  }
                }
              }
            }
          }
        }
      }
    }

    throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
  }

  @Override public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);

    // Requires an arguments bundle; with none, getArguments returns null and this line throws, and
    // a missing "courseid" key leaves courseId null.
    courseId = getArguments().getString("courseid");

    loadingDialog = new SessionManager(getContext());
    // The view model is scoped to this fragment, so it survives configuration changes but not the
    // fragment's removal.
    viewModel = new ViewModelProvider(this).get(RequestFormViewModel.class);

    ((LinearLayout) binding.first).setOnClickListener(new PdfRowClickListener(this, 1));
  }

  public void showToast(String message) {
    Toast.makeText(getContext(), message, Toast.LENGTH_LONG).show();
  }
}
