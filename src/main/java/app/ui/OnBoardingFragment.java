/*
 * Shows one full-screen onboarding page whose image background is a drawable resource chosen by
 * the caller. Factory.newInstance stores the resource id in the arguments under "param3", and
 * onCreate copies it into backgroundRes. onCreateView then inflates the layout, wraps the root and
 * the image in a LoadingBinding and applies that background. The id must be set through the
 * factory before the view is created; otherwise backgroundRes stays 0, which leaves the image with
 * no background.
 */
package app.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.acharya.classes.R;
import app.codec.LoadingBinding;
import app.views.ViewFinder;
import kotlin.jvm.internal.Intrinsics;

public final class OnBoardingFragment extends BasePaymentFragment {

    /**
     * Build instances through this creator so the arguments carry the background resource id.
     */
    public static final Factory Factory = new Factory();
    public int backgroundRes;
    public LoadingBinding binding;

    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Without arguments, backgroundRes keeps its default of 0.
        if (getArguments() != null) {
            this.backgroundRes = requireArguments().getInt("param3");
        }
    }

    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        View view = layoutInflater.inflate(R.layout.fragment_on_boarding, viewGroup, false);
        int imageId = com.razorpay.R.id.image;
        // The image is looked up by id inside the inflated root. If the layout lacks it, the
        // method throws with the resource name instead of returning a view.
        View imageView = ViewFinder.findChildViewById(view, imageId);
        if (imageView != null) {
            binding = new LoadingBinding((RelativeLayout) view, (ImageView) imageView, 5);
            ((ImageView) this.binding.image).setBackgroundResource(this.backgroundRes);
            Intrinsics.checkNotNull(this.binding);
            return (RelativeLayout) this.binding.root;
        } else {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(imageId)));
        }
    }

    public static final class Factory {
        public final OnBoardingFragment newInstance(int i) {
            OnBoardingFragment onBoardingFragment = new OnBoardingFragment();
            Bundle bundle = new Bundle();
            bundle.putInt("param3", i);
            onBoardingFragment.setArguments(bundle);
            return onBoardingFragment;
        }
    }
}
