/*
 * Shows a list of study items as rows, each with a title, an optional cover image, an optional
 * demo button and a main action button. The main button's label and click handler depend on
 * whether the item is free or purchased. RecyclerView calls onCreateViewHolder to inflate a row
 * and gather its four child views into an ElementOptionsBinding held by BookWebViewHolder. It then
 * calls onBindViewHolder to fill that binding from the model at the position. The activity
 * supplies string resources and the context for image loading.
 */
package app.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.ElementOptionsBinding;
import app.listeners.ClickActionHandler;
import listeners.OptionsMenu;
import app.util2.AppUtils;
import app.views.ViewFinder;

import com.acharya.classes.R;
import com.tornevo.core.model.StudyModel;

import java.util.List;

public final class BookWebAdapter extends RecyclerView.Adapter {
    public Activity activity;
    /**
     * Holds the caller's list reference, not a copy, so getItemCount and binds follow whatever
     * that list contains at the time they run.
     */
    public List<StudyModel> models;

    public final class BookWebViewHolder extends RecyclerView.ViewHolder {

        public ElementOptionsBinding binding;

        public BookWebViewHolder(ElementOptionsBinding binding) {
            super(binding.getConstraintRoot());
            this.binding = binding;
        }
    }

    public BookWebAdapter(Activity activity, List<StudyModel> models) {
        this.activity = activity;
        this.models = models;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        // The cast holds because onCreateViewHolder either returns a BookWebViewHolder or throws.
        BookWebViewHolder holder = (BookWebViewHolder) viewHolder;
        StudyModel model = this.models.get(position);

        ((Button) holder.binding.layout).setText(this.activity.getResources().getString(R.string.external_buy_now));
        ((TextView) holder.binding.textMaths).setText(model.getTitle());

        // Rows are recycled, so visibility is set in both branches; setting it only when hiding
        // would leave a reused row's image hidden for an item that has one.
        if (AppUtils.isNullOrEmpty(model.getImage())) {
            ((ImageView) holder.binding.imageView).setVisibility(View.GONE);
        } else {
            ((ImageView) holder.binding.imageView).setVisibility(View.VISIBLE);
            AppUtils.loadImageWithPlaceholder(this.activity, (ImageView) holder.binding.imageView, model.getImage());
        }

        // The demo button shows only when a demo PDF is present, but the click listener below is
        // attached to it either way.
        if (AppUtils.isNullOrEmpty(model.getDemoPdf())) {
            ((Button) holder.binding.numberText).setVisibility(View.GONE);
        } else {
            ((Button) holder.binding.numberText).setVisibility(View.VISIBLE);
        }

        ((Button) holder.binding.numberText).setOnClickListener(
                new BuyClickListener(this, model, 11));

        // Both statuses must be numeric strings or parseInt throws; the || short-circuits, so the
        // purchased status is parsed only when the free status is not 1.
        if (Integer.parseInt(model.getFreeStatus()) == 1 || Integer.parseInt(model.getPurchasedStatus()) == 1) {
            // Only links ending in .pdf get the view-PDF label; any other free or purchased link
            // keeps the buy-now text.
            if (model.getPdfLink().endsWith(".pdf")) {
                ((Button) holder.binding.layout).setText(this.activity.getResources().getString(R.string.view_pdf));
            } else {
                ((Button) holder.binding.layout).setText(this.activity.getResources().getString(R.string.external_buy_now));
            }

            ((Button) holder.binding.layout).setOnClickListener(
                    new ClickActionHandler(this, model, holder, 8));
        } else {
            // Items that are neither free nor purchased show the currency string, a space and the
            // raw price, and a tap opens OptionsMenu instead of the action handler.
            String priceText = model.getPrice();

            ((Button) holder.binding.layout).setText(this.activity.getResources().getString(R.string.rs) + " " + priceText);
            ((Button) holder.binding.layout).setOnClickListener(
                    new OptionsMenu(this, model, 12));
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row itself; the parent is still
        // passed so the row's layout params resolve.
        View view = LayoutInflater.from(this.activity).inflate(R.layout.element_book_web, parent, false);

        // id always holds the ID being looked up, so the exception below names the first missing
        // child; the checks run button, demo, image, then title.
        int id = R.id.button;
        Button button = ((Button) ViewFinder.findChildViewById(view, R.id.button));
        if (button != null) {
            id = R.id.demo;
            Button demo = ((Button) ViewFinder.findChildViewById(view, R.id.demo));
            if (demo != null) {
                id = com.razorpay.R.id.image;
                ImageView imageView = ((ImageView) ViewFinder.findChildViewById(view, com.razorpay.R.id.image));
                if (imageView != null) {
                    id = com.razorpay.R.id.title;
                    // The inflated root must be a ConstraintLayout or this cast throws; the same
                    // root is passed twice to the binding.
                    ConstraintLayout root = (ConstraintLayout) view;
                    TextView title = ((TextView) ViewFinder.findChildViewById(view, com.razorpay.R.id.title));
                    if (title != null) {
                        ElementOptionsBinding binding = new ElementOptionsBinding(
                                root,
                                button,
                                demo,
                                imageView,
                                root,
                                title,
                                4
                        );
                        return new BookWebViewHolder(binding);
                    }
                }
            }
        }

        // Reached only when one of the four lookups returned null.
        throw new NullPointerException(
                "Missing required view with ID: ".concat(
                        view.getResources().getResourceName(id)
                )
        );
    }

    @Override
    public int getItemCount() {
        return this.models.size();
    }
}
