/*
 * Inflates the dialog_payments layout and gathers its views into one object whose public final
 * fields hold the root NestedScrollView and 35 child views. inflate is the entry point. It looks
 * the children up one at a time in alphabetical order of id name, nesting each lookup inside the
 * null check of the one before, and calls the constructor only when all 35 are found. The local id
 * tracks the lookup in progress, so on the first miss the method skips every later lookup and
 * throws NullPointerException with that view's resource name. The constructor only copies its
 * arguments into fields.
 */
package app.binding;

import com.acharya.classes.R;

import app.views.ViewFinder;

/**
 * Callers read the views through the fields directly. Nothing here sets text, visibility or
 * listeners, and the object keeps no state beyond the references it is given.
 */
final public class PaymentDialogBinding {
    /**
     * The top view of the inflated layout. inflate casts it to NestedScrollView only after every
     * child lookup has passed, so a layout whose root is another class fails there with
     * ClassCastException rather than with the missing-view exception.
     */
    public final androidx.core.widget.NestedScrollView root;
    /**
     * Each field from here to totalText holds the child whose id is the snake_case form of the
     * field name in the app's R. For example, couponMessageLayout comes from
     * R.id.coupon_message_layout and discountedGst from R.id.discounted_gst. image and title are
     * the two exceptions: they are looked up by com.razorpay.R ids.
     */
    public final android.widget.TextView address;
    public final android.widget.TextView applyCoupon;
    public final android.widget.LinearLayout bharatxLayout;
    public final android.widget.ImageView couponIcon;
    public final android.widget.LinearLayout couponLayout;
    public final android.widget.TextView couponMessage;
    public final android.widget.LinearLayout couponMessageLayout;
    /**
     * Declared EditText rather than TextView, so the coupon_text view in the layout must be an
     * EditText or a subclass, or inflate's cast throws ClassCastException.
     */
    public final android.widget.EditText couponText;
    public final android.widget.TextView discount;
    public final android.widget.LinearLayout discountLayout;
    public final android.widget.TextView discountText;
    public final android.widget.TextView discountedGst;
    public final android.widget.TextView discountedPrice;
    public final android.widget.TextView gst;
    public final android.widget.LinearLayout gstLayout;
    public final android.widget.TextView gstTag;
    public final android.widget.TextView gstText;
    /**
     * Filled from com.razorpay.R.id.image, not from the app's R, so the ImageView in
     * dialog_payments must carry that id for the lookup to find it.
     */
    public final android.widget.ImageView image;
    public final android.widget.TextView kicker;
    public final android.widget.LinearLayout kickerLayout;
    public final android.widget.TextView kickerText;
    /**
     * The cast in inflate requires the loading view to be a ProgressBar. A view of another class
     * with that id throws ClassCastException instead of being reported as missing.
     */
    public final android.widget.ProgressBar loading;
    public final android.widget.LinearLayout physicalBook;
    public final android.widget.LinearLayout playBilling;
    public final android.widget.TextView price;
    public final android.widget.LinearLayout priceLayout;
    public final android.widget.TextView priceText;
    public final android.widget.LinearLayout priceValueLayout;
    public final android.widget.LinearLayout razorpayLayout;
    /**
     * The only CheckBox here. Like every child, it is stored exactly as found and never read or
     * changed by this class.
     */
    public final android.widget.CheckBox referral;
    public final android.widget.LinearLayout submitCoupon;
    /**
     * Filled from com.razorpay.R.id.title, the second id taken from that R class instead of the
     * app's own.
     */
    public final android.widget.TextView title;
    public final android.widget.TextView total;
    public final android.widget.LinearLayout totalLayout;
    public final android.widget.TextView totalText;

    /**
     * Copies each argument into the field of the same name, in parameter order, without null or
     * type checks. A null or misplaced argument only shows when the field is used. The parameter
     * order matches both the field order and the argument order in inflate's single constructor
     * call, so all three have to be kept in step when a view is added or removed.
     */
    public PaymentDialogBinding(androidx.core.widget.NestedScrollView root, android.widget.TextView address, android.widget.TextView applyCoupon, android.widget.LinearLayout bharatxLayout, android.widget.ImageView couponIcon, android.widget.LinearLayout couponLayout, android.widget.TextView couponMessage, android.widget.LinearLayout couponMessageLayout, android.widget.EditText couponText, android.widget.TextView discount, android.widget.LinearLayout discountLayout, android.widget.TextView discountText, android.widget.TextView discountedGst, android.widget.TextView discountedPrice, android.widget.TextView gst, android.widget.LinearLayout gstLayout, android.widget.TextView gstTag, android.widget.TextView gstText, android.widget.ImageView image, android.widget.TextView kicker, android.widget.LinearLayout kickerLayout, android.widget.TextView kickerText, android.widget.ProgressBar loading, android.widget.LinearLayout physicalBook, android.widget.LinearLayout playBilling, android.widget.TextView price, android.widget.LinearLayout priceLayout, android.widget.TextView priceText, android.widget.LinearLayout priceValueLayout, android.widget.LinearLayout razorpayLayout, android.widget.CheckBox referral, android.widget.LinearLayout submitCoupon, android.widget.TextView title, android.widget.TextView total, android.widget.LinearLayout totalLayout, android.widget.TextView totalText) {
        this.root = root;
        this.address = address;
        this.applyCoupon = applyCoupon;
        this.bharatxLayout = bharatxLayout;
        this.couponIcon = couponIcon;
        this.couponLayout = couponLayout;
        this.couponMessage = couponMessage;
        this.couponMessageLayout = couponMessageLayout;
        this.couponText = couponText;
        this.discount = discount;
        this.discountLayout = discountLayout;
        this.discountText = discountText;
        this.discountedGst = discountedGst;
        this.discountedPrice = discountedPrice;
        this.gst = gst;
        this.gstLayout = gstLayout;
        this.gstTag = gstTag;
        this.gstText = gstText;
        this.image = image;
        this.kicker = kicker;
        this.kickerLayout = kickerLayout;
        this.kickerText = kickerText;
        this.loading = loading;
        this.physicalBook = physicalBook;
        this.playBilling = playBilling;
        this.price = price;
        this.priceLayout = priceLayout;
        this.priceText = priceText;
        this.priceValueLayout = priceValueLayout;
        this.razorpayLayout = razorpayLayout;
        this.referral = referral;
        this.submitCoupon = submitCoupon;
        this.title = title;
        this.total = total;
        this.totalLayout = totalLayout;
        this.totalText = totalText;
    }

    /**
     * Builds a binding from a fresh, detached inflation of dialog_payments. It returns only when
     * every one of the 35 children is present with the expected class. Otherwise it throws: a
     * NullPointerException naming the first id whose lookup returned null, or a ClassCastException
     * if a view exists but is of another class. Lookups that come after the first missing id are
     * never attempted.
     */
    public static PaymentDialogBinding inflate(android.view.LayoutInflater inflater) {
        // A null parent and attachToRoot false return the layout's own root, not yet attached to
        // anything, and leave it to the caller to place it in a window or parent. With no parent,
        // the root's layout_ attributes in XML are not turned into LayoutParams.
        android.view.View rootView = inflater.inflate(R.layout.dialog_payments, null, false);
        // id always holds the id of the lookup in progress, because each step sets it before
        // searching. When a search fails, the throw at the end therefore reports exactly that
        // view.
        int id = R.id.address;
        android.widget.TextView address = (android.widget.TextView) ViewFinder.findChildViewById(rootView, R.id.address);
        // Each null check wraps the next lookup. A null result skips all the remaining nested
        // blocks and falls straight through the closing braces to the throw.
        if (address != null) {
            id = R.id.apply_coupon;
            android.widget.TextView applyCoupon = (android.widget.TextView) ViewFinder.findChildViewById(rootView, R.id.apply_coupon);
            if (applyCoupon != null) {
                id = R.id.bharatx_layout;
                android.widget.LinearLayout bharatxLayout = (android.widget.LinearLayout) ViewFinder.findChildViewById(rootView, R.id.bharatx_layout);
                if (bharatxLayout != null) {
                    id = R.id.coupon_icon;
                    android.widget.ImageView couponIcon = (android.widget.ImageView) ViewFinder.findChildViewById(rootView, R.id.coupon_icon);
                    if (couponIcon != null) {
                        id = R.id.coupon_layout;
                        android.widget.LinearLayout couponLayout = (android.widget.LinearLayout) ViewFinder.findChildViewById(rootView, R.id.coupon_layout);
                        if (couponLayout != null) {
                            id = R.id.coupon_message;
                            android.widget.TextView couponMessage = (android.widget.TextView) ViewFinder.findChildViewById(rootView, R.id.coupon_message);
                            if (couponMessage != null) {
                                id = R.id.coupon_message_layout;
                                android.widget.LinearLayout couponMessageLayout = (android.widget.LinearLayout) ViewFinder.findChildViewById(rootView, R.id.coupon_message_layout);
                                if (couponMessageLayout != null) {
                                    // Example: if coupon_text is absent, the seven earlier lookups
                                    // succeed, id is set to R.id.coupon_text here, and the lookup
                                    // returns null. The exception then names coupon_text, and
                                    // discount and everything after it is never searched.
                                    id = R.id.coupon_text;
                                    android.widget.EditText couponText = (android.widget.EditText) ViewFinder.findChildViewById(rootView, R.id.coupon_text);
                                    if (couponText != null) {
                                        id = R.id.discount;
                                        android.widget.TextView discount = (android.widget.TextView) ViewFinder.findChildViewById(rootView, R.id.discount);
                                        if (discount != null) {
                                            id = R.id.discount_layout;
                                            android.widget.LinearLayout discountLayout = (android.widget.LinearLayout) ViewFinder.findChildViewById(rootView, R.id.discount_layout);
                                            if (discountLayout != null) {
                                                id = R.id.discount_text;
                                                android.widget.TextView discountText = (android.widget.TextView) ViewFinder.findChildViewById(rootView, R.id.discount_text);
                                                if (discountText != null) {
                                                    id = R.id.discounted_gst;
                                                    android.widget.TextView discountedGst = (android.widget.TextView) ViewFinder.findChildViewById(rootView, R.id.discounted_gst);
                                                    if (discountedGst != null) {
                                                        id = R.id.discounted_price;
                                                        android.widget.TextView discountedPrice = (android.widget.TextView) ViewFinder.findChildViewById(rootView, R.id.discounted_price);
                                                        if (discountedPrice != null) {
                                                            id = R.id.gst;
                                                            android.widget.TextView gst = (android.widget.TextView) ViewFinder.findChildViewById(rootView, R.id.gst);
                                                            if (gst != null) {
                                                                id = R.id.gst_layout;
                                                                android.widget.LinearLayout gstLayout = (android.widget.LinearLayout) ViewFinder.findChildViewById(rootView, R.id.gst_layout);
                                                                if (gstLayout != null) {
                                                                    id = R.id.gst_tag;
                                                                    android.widget.TextView gstTag = (android.widget.TextView) ViewFinder.findChildViewById(rootView, R.id.gst_tag);
                                                                    if (gstTag != null) {
                                                                        id = R.id.gst_text;
                                                                        android.widget.TextView gstText = (android.widget.TextView) ViewFinder.findChildViewById(rootView, R.id.gst_text);
                                                                        if (gstText != null) {
                                                                            // The id switches to com.razorpay.R for this one
                                                                            // lookup, so a failure here is reported under that
                                                                            // resource's name.
                                                                            id = com.razorpay.R.id.image;
                                                                            android.widget.ImageView image = (android.widget.ImageView) ViewFinder.findChildViewById(rootView, com.razorpay.R.id.image);
                                                                            if (image != null) {
                                                                                id = R.id.kicker;
                                                                                android.widget.TextView kicker = (android.widget.TextView) ViewFinder.findChildViewById(rootView, R.id.kicker);
                                                                                if (kicker != null) {
                                                                                    id = R.id.kicker_layout;
                                                                                    android.widget.LinearLayout kickerLayout = (android.widget.LinearLayout) ViewFinder.findChildViewById(rootView, R.id.kicker_layout);
                                                                                    if (kickerLayout != null) {
                                                                                        id = R.id.kicker_text;
                                                                                        android.widget.TextView kickerText = (android.widget.TextView) ViewFinder.findChildViewById(rootView, R.id.kicker_text);
                                                                                        if (kickerText != null) {
                                                                                            id = R.id.loading;
                                                                                            android.widget.ProgressBar loading = (android.widget.ProgressBar) ViewFinder.findChildViewById(rootView, R.id.loading);
                                                                                            if (loading != null) {
                                                                                                id = R.id.physical_book;
                                                                                                android.widget.LinearLayout physicalBook = (android.widget.LinearLayout) ViewFinder.findChildViewById(rootView, R.id.physical_book);
                                                                                                if (physicalBook != null) {
                                                                                                    id = R.id.play_billing;
                                                                                                    android.widget.LinearLayout playBilling = (android.widget.LinearLayout) ViewFinder.findChildViewById(rootView, R.id.play_billing);
                                                                                                    if (playBilling != null) {
                                                                                                        id = R.id.price;
                                                                                                        android.widget.TextView price = (android.widget.TextView) ViewFinder.findChildViewById(rootView, R.id.price);
                                                                                                        if (price != null) {
                                                                                                            id = R.id.price_layout;
                                                                                                            android.widget.LinearLayout priceLayout = (android.widget.LinearLayout) ViewFinder.findChildViewById(rootView, R.id.price_layout);
                                                                                                            if (priceLayout != null) {
                                                                                                                id = R.id.price_text;
                                                                                                                android.widget.TextView priceText = (android.widget.TextView) ViewFinder.findChildViewById(rootView, R.id.price_text);
                                                                                                                if (priceText != null) {
                                                                                                                    id = R.id.price_value_layout;
                                                                                                                    android.widget.LinearLayout priceValueLayout = (android.widget.LinearLayout) ViewFinder.findChildViewById(rootView, R.id.price_value_layout);
                                                                                                                    if (priceValueLayout != null) {
                                                                                                                        id = R.id.razorpay_layout;
                                                                                                                        android.widget.LinearLayout razorpayLayout = (android.widget.LinearLayout) ViewFinder.findChildViewById(rootView, R.id.razorpay_layout);
                                                                                                                        if (razorpayLayout != null) {
                                                                                                                            // If this returns null, the failure is reported for
                                                                                                                            // referral. If a non-CheckBox view has the id, the
                                                                                                                            // cast on this line throws ClassCastException
                                                                                                                            // instead.
                                                                                                                            id = R.id.referral;
                                                                                                                            android.widget.CheckBox referral = (android.widget.CheckBox) ViewFinder.findChildViewById(rootView, R.id.referral);
                                                                                                                            if (referral != null) {
                                                                                                                                id = R.id.submit_coupon;
                                                                                                                                android.widget.LinearLayout submitCoupon = (android.widget.LinearLayout) ViewFinder.findChildViewById(rootView, R.id.submit_coupon);
                                                                                                                                if (submitCoupon != null) {
                                                                                                                                    // The second and last lookup that uses
                                                                                                                                    // com.razorpay.R, the same way image does.
                                                                                                                                    id = com.razorpay.R.id.title;
                                                                                                                                    android.widget.TextView title = (android.widget.TextView) ViewFinder.findChildViewById(rootView, com.razorpay.R.id.title);
                                                                                                                                    if (title != null) {
                                                                                                                                        id = R.id.total;
                                                                                                                                        android.widget.TextView total = (android.widget.TextView) ViewFinder.findChildViewById(rootView, R.id.total);
                                                                                                                                        if (total != null) {
                                                                                                                                            id = R.id.total_layout;
                                                                                                                                            android.widget.LinearLayout totalLayout = (android.widget.LinearLayout) ViewFinder.findChildViewById(rootView, R.id.total_layout);
                                                                                                                                            if (totalLayout != null) {
                                                                                                                                                id = R.id.total_text;
                                                                                                                                                android.widget.TextView totalText = (android.widget.TextView) ViewFinder.findChildViewById(rootView, R.id.total_text);
                                                                                                                                                // Reached only after all 35 child lookups have
                                                                                                                                                // returned non-null. The arguments run in the same
                                                                                                                                                // alphabetical id order as the lookups and the
                                                                                                                                                // constructor's parameters, and rootView is cast to
                                                                                                                                                // NestedScrollView only at this point.
                                                                                                                                                if (totalText != null) return new PaymentDialogBinding((androidx.core.widget.NestedScrollView) rootView, address, applyCoupon, bharatxLayout, couponIcon, couponLayout, couponMessage, couponMessageLayout, couponText, discount, discountLayout, discountText, discountedGst, discountedPrice, gst, gstLayout, gstTag, gstText, image, kicker, kickerLayout, kickerText, loading, physicalBook, playBilling, price, priceLayout, priceText, priceValueLayout, razorpayLayout, referral, submitCoupon, title, total, totalLayout, totalText);
                                                                                                                                            }
                                                                                                                                        }
                                                                                                                                    }
                                                                                                                                }
                                                                                                                            }
                                                                                                                        }
                                                                                                                    }
                                                                                                                }
                                                                                                            }
                                                                                                        }
                                                                                                    }
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when some lookup returned null, with id still set to that lookup's id.
        // getResourceName expands it to the full package:type/entry form, for example ending in
        // id/total_text when the last lookup fails.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
