/*
 * Base for the download button binding: it holds the MaterialButton and the bindable text, and
 * each subclass's setText decides how a new text reaches its views.
 */
package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

public abstract class DownloadBaseBinding extends ViewDataBinding {
    // Bindable data
    public String text;
    public final MaterialButton btnDownload;

    public DownloadBaseBinding(View view, MaterialButton btnDownload) {
        super(view);
        this.btnDownload = btnDownload;
    }

    public abstract void setText(String text);
}
