package tasks;

import com.google.android.gms.tasks.OnFailureListener;

/** Play services tasks' OnFailureListener under the name app.codec.DeferredTask uses. */
public interface FailureListener extends OnFailureListener {
}
