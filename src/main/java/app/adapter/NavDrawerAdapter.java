/*
 * Shows the navigation drawer entries held in an AsyncListDiffer, so list updates are diffed in
 * the background and the adapter reads the differ's current list for count and binding. Each row
 * gets its title, a title colour for the rate, share and logout types, a grey icon tint for other
 * types, and an icon resolved by a name built from the type, falling back to the home icon. Clicks
 * are handled by an ActionClickListener that gets the adapter, binding and model. Holders inflate
 * nav_drawer_item_layout and fail at creation if the icon or title view is missing.
 */
package app.adapter;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.AsyncListDiffer;
import androidx.recyclerview.widget.RecyclerView;

import com.acharya.classes.R;
import com.tornevo.core.model.NavDrawerModel;
import com.tornevo.core.model.NavDrawerType;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;

import java.util.Locale;

import app.util2.AppUtils;
import app.listeners.ActionClickListener;
import app.format.FileSizeFormatter;
import app.lazy.DiffHelperLazy;
import app.text.StringUtils;
import app.logging.Logger2;
import app.views.ViewFinder;
import kotlin.jvm.internal.Intrinsics;

public final class NavDrawerAdapter extends RecyclerView.Adapter {
    /**
     * Created lazily, but the constructor reads it at once to build the differ.
     */
    public final DiffHelperLazy diffCallbackLazy;
    public final NavDrawerListener listener;
    public final AsyncListDiffer<NavDrawerModel> differ;


    public NavDrawerAdapter(NavDrawerListener listener) {
        this.diffCallbackLazy = (DiffHelperLazy) FileSizeFormatter.lazy(() -> new NavDrawerDiffCallback());
        // Passing this adapter lets the differ dispatch insert, remove and change notifications to
        // it when a new list is submitted.
        this.differ = new AsyncListDiffer<>(this, (NavDrawerDiffCallback) diffCallbackLazy.getValue());
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        // Zero until a list has been submitted to the differ, since the differ starts with an
        // empty list.
        return differ.getCurrentList().size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        NavDrawerViewHolder holder = (NavDrawerViewHolder) viewHolder;
        NavDrawerModel model = this.differ.getCurrentList().get(position);
        app.binding.TwoChildBinding binding = holder.binding;
        Context context = binding.l().getContext();
        Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
        TextView title = (TextView) binding.d;
        Intrinsics.checkNotNullExpressionValue(title, "title");
        ((TextView) binding.d).setText(model.getTitle());
        // Only these three types set a colour; other types keep the colour the view already has.
        if (Intrinsics.areEqual(model.getType(), NavDrawerType.RATE.getType())) {
            title.setTextColor(ContextCompat.getColor(context, R.color.rate_color));
        } else if (Intrinsics.areEqual(model.getType(), NavDrawerType.SHARE.getType())) {
            title.setTextColor(ContextCompat.getColor(context, R.color.share_color));
        } else if (Intrinsics.areEqual(model.getType(), NavDrawerType.LOGOUT.getType())) {
            title.setTextColor(ContextCompat.getColor(context, R.color.secondary_button_color_code));
        }
        ImageView icon = (ImageView) binding.c;
        Intrinsics.checkNotNullExpressionValue(icon, "icon");
        // Every type except rate, share and logout gets a grey icon tint.
        if (!Intrinsics.areEqual(model.getType(), NavDrawerType.RATE.getType()) &&
                !Intrinsics.areEqual(model.getType(), NavDrawerType.SHARE.getType()) &&
                !Intrinsics.areEqual(model.getType(), NavDrawerType.LOGOUT.getType())) {
            icon.setImageTintList(ColorStateList.valueOf(ContextCompat.getColor(context, R.color.grey_20)));
        }
        RequestManager requestManager = Glide.with(binding.l().getContext());
        String type = model.getType();
        Intrinsics.checkNotNullParameter(type, "type");
        // Lowercasing uses Locale.ROOT so the resource name does not change with the device
        // language; for example type "Share" becomes "share" and the lookup uses
        // "ic_nav_drawer_share".
        String lowerCase = type.toLowerCase(Locale.ROOT);
        Intrinsics.checkNotNullExpressionValue(lowerCase, "toLowerCase(...)");
        String str = StringUtils.replace(lowerCase, " ", "_");
        Logger2.log(app.util2.TextHelpers.concat("ic_nav_drawer_", str));
        Drawable myDrawable;
        // If the named drawable resolves to null, or resolving it throws, the home icon is used
        // instead; checkNotNull then throws if even that is missing.
        try {
            myDrawable = ContextCompat.getDrawable(context, AppUtils.getDrawableId(context, "ic_nav_drawer_" + str));
            if (myDrawable == null) {
                myDrawable = ContextCompat.getDrawable(context, AppUtils.getDrawableId(context, "ic_nav_drawer_home"));
                Intrinsics.checkNotNull(myDrawable);
            }
        } catch (Exception e) {
            myDrawable = ContextCompat.getDrawable(context, AppUtils.getDrawableId(context, "ic_nav_drawer_home"));
            Intrinsics.checkNotNull(myDrawable);
        }
        // Glide loads the already-resolved Drawable into the icon view.
        requestManager.load(myDrawable).into((ImageView) binding.c);
        binding.l().setOnClickListener(new ActionClickListener(this, binding, model, 17));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        View inflate = app.util2.SharedHelpers.inflate(parent, R.layout.nav_drawer_item_layout, parent, false, "inflate(...)");
        return new NavDrawerViewHolder(inflate);
    }

    public interface NavDrawerListener {
    }

    public final class NavDrawerViewHolder extends RecyclerView.ViewHolder {
        public final app.binding.TwoChildBinding binding;

        public NavDrawerViewHolder(View view) {
            super(view);
            // i holds the ID being looked up, so the exception names the first child that is
            // absent.
            int i = com.razorpay.R.id.icon;
            ImageView imageView = (ImageView) ViewFinder.findChildViewById(view, com.razorpay.R.id.icon);
            if (imageView != null) {
                i = com.razorpay.R.id.title;
                TextView textView = (TextView) ViewFinder.findChildViewById(view, com.razorpay.R.id.title);
                if (textView != null) {
                    binding = new app.binding.TwoChildBinding((LinearLayout) view, imageView, textView, 5);
                    return;
                }
            }
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
        }
    }
}
