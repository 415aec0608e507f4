/*
 * Shows a list of courses as cards in a RecyclerView and starts the browse or buy flow for the
 * card the user taps. onBindViewHolder fills each card from its CourseModel. It picks which
 * buttons show, and their labels, from the login state, the price string and the paid flag. Every
 * button gets a listener holding this adapter and the course. CourseClickListener6 then calls
 * purchaseCourse, openCourse or openSliderCourse. Those methods branch on the concrete type of the
 * hosting activity and call into it or set its fields. Where the host is none of the handled
 * types, nothing happens.
 */
package app.adapter;

import com.razorpay.R;

public final class CourseAdapter5 extends androidx.recyclerview.widget.RecyclerView.Adapter {
    public final android.app.Activity activity;
    public java.util.List<com.tornevo.core.model.CourseModel> courses;
    /**
     * Only read by getItemViewType, where true gives view type 0 and false gives 1.
     */
    public final boolean compact;
    public final app.callback2.CoursesView listener;
    /**
     * Read by each CourseViewHolder when it is constructed, so changing it later only affects
     * holders created afterwards.
     */
    public boolean useCustomWidth;
    /**
     * When true, the demo/course button is hidden in the branches that honour it.
     * CourseClickListener6 then opens the slider screen instead of the course detail.
     */
    public boolean hideDemoButton;
    public java.lang.String examCategory;
    public app.callback2.DynamicLinkView pricingListener;

    /**
     * Keeps the caller's list by reference, so later changes to that list show once the adapter is
     * notified. pricingListener stays null and hideDemoButton false.
     */
    public CourseAdapter5(android.app.Activity activity, app.callback2.CoursesView listener, java.util.List<com.tornevo.core.model.CourseModel> courses, boolean compact) {
        this.courses = courses;
        this.activity = activity;
        this.listener = listener;
        this.useCustomWidth = false;
        this.examCategory = "";
        this.compact = compact;
    }

    /**
     * Sets compact to true, so getItemViewType returns 0 for every position. useCustomWidth keeps
     * its default of false.
     */
    public CourseAdapter5(android.app.Activity activity, app.callback2.CoursesView listener, java.util.List<com.tornevo.core.model.CourseModel> courses, boolean compact, app.callback2.DynamicLinkView pricingListener, boolean hideDemoButton) {
        this.courses = courses;
        this.activity = activity;
        this.listener = listener;
        this.compact = true;
        this.pricingListener = pricingListener;
        this.examCategory = "";
        this.hideDemoButton = hideDemoButton;
    }

    /**
     * Filters the incoming list by examCategory instead of showing all of it. compact is false, so
     * items report view type 1.
     */
    public CourseAdapter5(android.app.Activity activity, app.callback2.CoursesView listener, java.util.List<com.tornevo.core.model.CourseModel> courses, java.lang.String examCategory, app.callback2.DynamicLinkView pricingListener, boolean hideDemoButton) {
        this.courses = courses;
        this.activity = activity;
        this.listener = listener;
        this.examCategory = examCategory;
        this.compact = false;
        this.pricingListener = pricingListener;
        this.useCustomWidth = false;
        this.hideDemoButton = hideDemoButton;
        // A new list is built, so the caller's list is only read. Later changes to it are not seen
        // by this adapter. A null courses argument throws here on iteration.
        java.util.ArrayList<com.tornevo.core.model.CourseModel> tempCourses = new java.util.ArrayList<>();
        for (com.tornevo.core.model.CourseModel course : courses) {
            if (app.util2.AppUtils.isValueInList(course.getExamCategory(), examCategory)) {
                tempCourses.add(course);
            }
        }
        this.courses = tempCourses;
    }

    /**
     * useCustomWidth is stored as false here, so holders keep the width from the layout.
     * examCategory is left null.
     */
    public CourseAdapter5(android.app.Activity activity, app.callback2.CoursesView listener, java.util.List<com.tornevo.core.model.CourseModel> courses, app.callback2.DynamicLinkView pricingListener, boolean hideDemoButton, boolean useCustomWidth) {
        this.courses = courses;
        this.activity = activity;
        this.listener = listener;
        this.compact = false;
        this.pricingListener = pricingListener;
        this.useCustomWidth = false;
        this.hideDemoButton = hideDemoButton;
    }

    /**
     * The only constructor that stores the caller's useCustomWidth. When it is true, each new
     * holder's thumbnail card is resized from the screen width.
     */
    public CourseAdapter5(android.app.Activity activity, app.callback2.CoursesView listener, java.util.List<com.tornevo.core.model.CourseModel> courses, app.callback2.DynamicLinkView pricingListener, boolean useCustomWidth) {
        this.hideDemoButton = false;
        this.courses = courses;
        this.activity = activity;
        this.listener = listener;
        this.compact = false;
        this.pricingListener = pricingListener;
        this.useCustomWidth = useCustomWidth;
    }

    @androidx.annotation.NonNull
    @java.lang.Override
    public androidx.recyclerview.widget.RecyclerView.ViewHolder onCreateViewHolder(@androidx.annotation.NonNull android.view.ViewGroup parent, int viewType) {
        // The same element_course layout is inflated for every viewType, so compact does not
        // change the card's layout here.
        android.view.View view = app.layout.ViewInflater.inflate(parent, com.acharya.classes.R.layout.element_course, parent, false);
        return new CourseAdapter5.CourseViewHolder(view);
    }

    @java.lang.Override
    public int getItemViewType(int position) {
        // Both constructors' compact choice end up here. The returned type is passed to
        // onCreateViewHolder, which ignores it.
        if (compact) {
            return 0;
        }
        return 1;
    }

    @java.lang.Override
    public void onBindViewHolder(@androidx.annotation.NonNull androidx.recyclerview.widget.RecyclerView.ViewHolder holder, final int position) {
        // Safe only because onCreateViewHolder always returns a CourseViewHolder.
        final CourseAdapter5.CourseViewHolder courseViewHolder = (CourseAdapter5.CourseViewHolder) holder;
        // Reads the list the adapter holds now, which may be the filtered copy made by the
        // examCategory constructor.
        final com.tornevo.core.model.CourseModel course = courses.get(position);
        courseViewHolder.binding.courseName.setText((java.lang.CharSequence)course.getCourseName());
        // A TextView must be selected for a marquee ellipsize to scroll.
        courseViewHolder.binding.courseName.setSelected(true);
        String price = course.getPrice();
        String mrp = course.getMrp();
        // The price text comes from AppUtils.getDisplayPrice using both the price and the price
        // without GST.
        courseViewHolder.binding.feature2.setText((java.lang.CharSequence)app.util2.AppUtils.getDisplayPrice(price, course.getPriceWithoutGst(), false));
        courseViewHolder.binding.feature1.setText((java.lang.CharSequence)course.getCourseFeature1());
        courseViewHolder.binding.feature2Text.setText((java.lang.CharSequence)course.getCourseFeature2());
        courseViewHolder.binding.feature3.setText((java.lang.CharSequence)course.getCourseFeature3());
        ((android.widget.TextView) courseViewHolder.binding.discountRange).setText((java.lang.CharSequence)course.getCourseFeature4());
        ((android.widget.TextView) courseViewHolder.binding.feature5).setText((java.lang.CharSequence)course.getCourseFeature5());

        ((android.widget.Button) courseViewHolder.binding.installmentButton).setVisibility(course.getShowEmiPay() == 1 ? android.view.View.VISIBLE : android.view.View.GONE);
        ((android.widget.Button) courseViewHolder.binding.installmentButton).setOnClickListener(new app.adapter.CourseClickListener4(this, course, 0));
        // The label depends only on the paid flag. A paid course reads "Show Installment" and any
        // other value reads "Buy with Installment".
        if ("1".equals(course.getIsPaid())) {
            ((android.widget.Button) courseViewHolder.binding.installmentButton).setText("Show Installment");
        } else {
            ((android.widget.Button) courseViewHolder.binding.installmentButton).setText("Buy with Installment");
        }
        // The price block is hidden when price is "-3" or "-10", or when the course is paid. For
        // example, price "499" with isPaid "0" shows it, and price "-10" hides it whatever the
        // paid flag is.
        if (!("-3".equals(price) || "-10".equals(price) || "1".equals(course.getIsPaid()))) {
            courseViewHolder.binding.priceLayout.setVisibility(android.view.View.VISIBLE);
        } else {
            courseViewHolder.binding.priceLayout.setVisibility(android.view.View.GONE);
        }
        // The struck-through MRP and the discount show only when both values are non-empty,
        // positive, and MRP is greater than price. For example, mrp "999" and price "499" show
        // both, while mrp "499" and price "499" hide them. A non-numeric mrp or price throws
        // NumberFormatException. A null mrp is checked first and hides both.
        if (mrp != null && !mrp.isEmpty() && !price.isEmpty() && Integer.parseInt(mrp) > Integer.parseInt(price) && Integer.parseInt(mrp) > 0 && Integer.parseInt(price) > 0) {
            courseViewHolder.binding.coursePrice.setVisibility(android.view.View.VISIBLE);
            courseViewHolder.binding.discountRange2.setVisibility(android.view.View.VISIBLE);
            android.text.style.StrikethroughSpan strikethroughSpan = new android.text.style.StrikethroughSpan();
            courseViewHolder.binding.coursePrice.setText((java.lang.CharSequence)mrp, android.widget.TextView.BufferType.SPANNABLE);
            ((android.text.Spannable)courseViewHolder.binding.coursePrice.getText()).setSpan(strikethroughSpan, 0, mrp.length(), 33);
            courseViewHolder.binding.discountRange2.setText((java.lang.CharSequence)app.util2.AppUtils.getDiscountPercent(mrp, price));
        } else {
            courseViewHolder.binding.coursePrice.setVisibility(android.view.View.GONE);
            courseViewHolder.binding.discountRange2.setVisibility(android.view.View.GONE);
        }
        // The extra layout is hidden on every bind, whatever the course holds.
        courseViewHolder.binding.extraLayout.setVisibility(android.view.View.GONE);
        app.util2.AppUtils.loadImageWithPlaceholder(this.activity, (android.widget.ImageView) courseViewHolder.binding.thumbnail, course.getCourseThumbnail());
        app.util2.AppUtils.loadImageWithPlaceholder(this.activity, (android.widget.ImageView) courseViewHolder.binding.examLogo, course.getExamLogo());
        // Both animated icons are loaded on every bind, even when later code hides their views.
        com.bumptech.glide.RequestBuilder<com.bumptech.glide.load.resource.gif.GifDrawable> gifBuilder = com.bumptech.glide.Glide.with(this.activity).asGif().load(com.acharya.classes.R.drawable.live_gif);
        gifBuilder.into((android.widget.ImageView) courseViewHolder.binding.liveCourseIcon);
        com.bumptech.glide.RequestBuilder<com.bumptech.glide.load.resource.gif.GifDrawable> gifBuilder2 = com.bumptech.glide.Glide.with(this.activity).asGif().load(com.acharya.classes.R.drawable.newbatch);
        gifBuilder2.into((android.widget.ImageView) courseViewHolder.binding.liveTagIcon);
        
        // Logged-in users get the view-course button as the default action. Logged-out users never
        // see it and are steered to the course button instead.
        if (app.config.AppConfig.isLoggedIn()) {
            // The free button replaces the view-course button only for price "-10" on an unpaid
            // course. For example, price "-10" with isPaid "1" still shows view-course.
            if ("-10".equals(price) && "0".equals(course.getIsPaid())) {
                ((android.widget.Button) courseViewHolder.binding.freeButton).setVisibility(android.view.View.VISIBLE);
                ((android.widget.Button) courseViewHolder.binding.viewCourseButton).setVisibility(android.view.View.GONE);
            } else {
                ((android.widget.Button) courseViewHolder.binding.freeButton).setVisibility(android.view.View.GONE);
                ((android.widget.Button) courseViewHolder.binding.viewCourseButton).setVisibility(android.view.View.VISIBLE);
            }
            // Paid courses and prices "0" or "-3" count as already accessible. The buy button and
            // details button are hidden, and view-course reads view_course. Any other price labels
            // it view_demo.
            if ("1".equals(course.getIsPaid()) || "0".equals(price) || price.equals("-3")) {
                courseViewHolder.binding.courseButton.setVisibility(android.view.View.GONE);
                ((android.widget.Button) courseViewHolder.binding.viewCourseButton).setText((java.lang.CharSequence)this.activity.getResources().getString(com.acharya.classes.R.string.view_course));
                ((android.widget.Button) courseViewHolder.binding.viewDetailsButton).setVisibility(android.view.View.GONE);
            } else {
                ((android.widget.Button) courseViewHolder.binding.viewCourseButton).setText((java.lang.CharSequence)this.activity.getResources().getString(com.acharya.classes.R.string.view_demo));
                // hideDemoButton only hides the buy button here, in the purchasable branch. The
                // details button stays visible.
                courseViewHolder.binding.courseButton.setVisibility(this.hideDemoButton ? android.view.View.GONE : android.view.View.VISIBLE);
                ((android.widget.Button) courseViewHolder.binding.viewDetailsButton).setVisibility(android.view.View.VISIBLE);
                androidx.cardview.widget.CardView cardView = (androidx.cardview.widget.CardView)courseViewHolder.binding.root;
                cardView.getContext();
                courseViewHolder.binding.courseButton.setText((java.lang.CharSequence)app.config.AppConfig.getButtonText());
                courseViewHolder.binding.courseButton.setEnabled(true);
            }
        } else {
            ((android.widget.Button) courseViewHolder.binding.viewCourseButton).setVisibility(android.view.View.GONE);
            // The free-button rule matches the logged-in branch. The view-course button is hidden
            // in both outcomes.
            if ("-10".equals(price) && "0".equals(course.getIsPaid())) {
                ((android.widget.Button) courseViewHolder.binding.freeButton).setVisibility(android.view.View.VISIBLE);
            } else {
                ((android.widget.Button) courseViewHolder.binding.freeButton).setVisibility(android.view.View.GONE);
            }
            // Logged out, the course button carries the view_course label for accessible courses.
            // For other courses it takes AppConfig.getButtonText() and the details button shows.
            if ("1".equals(course.getIsPaid()) || "0".equals(price) || price.equals("-3")) {
                courseViewHolder.binding.courseButton.setVisibility(this.hideDemoButton ? android.view.View.GONE : android.view.View.VISIBLE);
                courseViewHolder.binding.courseButton.setText((java.lang.CharSequence)this.activity.getResources().getString(com.acharya.classes.R.string.view_course));
                ((android.widget.Button) courseViewHolder.binding.viewDetailsButton).setVisibility(android.view.View.GONE);
            } else {
                androidx.cardview.widget.CardView cardView = (androidx.cardview.widget.CardView)courseViewHolder.binding.root;
                cardView.getContext();
                courseViewHolder.binding.courseButton.setText((java.lang.CharSequence)app.config.AppConfig.getButtonText());
                courseViewHolder.binding.courseButton.setEnabled(true);
                ((android.widget.Button) courseViewHolder.binding.viewDetailsButton).setVisibility(android.view.View.VISIBLE);
            }
        }
        // Listeners are created again on every bind and capture the current course, so a recycled
        // holder never acts on the course it showed before. The mode number picks the action
        // inside each listener class.
        courseViewHolder.binding.courseButton.setOnClickListener(new app.adapter.CourseClickListener6(this, course, 0));
        ((android.widget.Button) courseViewHolder.binding.freeButton).setOnClickListener(new app.adapter.CourseClickListener5(this, course, 0));
        ((android.widget.Button) courseViewHolder.binding.viewCourseButton).setOnClickListener(new app.adapter.CourseClickListener4(this, course, 1));
        ((android.widget.Button) courseViewHolder.binding.viewDetailsButton).setOnClickListener(new app.adapter.CourseClickListener6(this, course, 1));
        courseViewHolder.binding.shareLayout.setOnClickListener(new app.adapter.CourseClickListener5(this, course, 1));
        ((androidx.cardview.widget.CardView) courseViewHolder.binding.thumbnailCard).setOnClickListener(new app.adapter.CourseClickListener4(this, course, 2));
        // A non-numeric live class count throws here; a null or empty count hides the icon.
        if (!app.util2.AppUtils.isNullOrEmpty(course.getLiveClassCount()) && Integer.parseInt(course.getLiveClassCount()) > 0) {
            ((android.widget.ImageView) courseViewHolder.binding.liveCourseIcon).setVisibility(android.view.View.VISIBLE);
        } else {
            ((android.widget.ImageView) courseViewHolder.binding.liveCourseIcon).setVisibility(android.view.View.GONE);
        }
        // The tag is hidden only for the value "0", and any other non-empty value shows it. A null
        // or empty value leaves the visibility as it was, which is the layout default or the state
        // from an earlier bind of a recycled holder.
        if (course.getGifdisplay() != null && !course.getGifdisplay().isEmpty()) {
            if ("0".equals(course.getGifdisplay())) {
                ((android.widget.ImageView) courseViewHolder.binding.liveTagIcon).setVisibility(android.view.View.GONE);
            } else {
                ((android.widget.ImageView) courseViewHolder.binding.liveTagIcon).setVisibility(android.view.View.VISIBLE);
            }
        }
        // Share visibility is global through AppConfig, not per course.
        if (app.config.AppConfig.isShareEnabled()) {
            courseViewHolder.binding.shareLayout.setVisibility(android.view.View.VISIBLE);
        } else {
            courseViewHolder.binding.shareLayout.setVisibility(android.view.View.GONE);
        }
    }

    /**
     * Hands the course to the listener first, so the host can record the selection before any
     * detail screen opens. The host activity's type then picks how the detail is shown.
     */
    public final void openCourse(com.tornevo.core.model.CourseModel course) {
        this.listener.showCourseItem(course);
        android.app.Activity activity = this.activity;
        // For CourseActivity and UpTeacherDetailsActivity the host opens the detail itself. Only
        // MainActivity is driven step by step from here.
        if (activity instanceof com.tornevo.core.activity.CourseActivity) {
            ((com.tornevo.core.activity.CourseActivity) activity).openCourseDetail();
        } else if (activity instanceof com.tornevo.core.activity.MainActivity) {
            com.tornevo.core.activity.MainActivity mainActivity = (com.tornevo.core.activity.MainActivity) activity;
            app.ui.CourseDetailFragment4 courseDetailFragment = new app.ui.CourseDetailFragment4();
            androidx.fragment.app.FragmentManager supportFragmentManager = mainActivity.getSupportFragmentManager();
            // The transaction is stored in MainActivity's transaction field, so the host shares it
            // with this method. It is committed below in both sub-cases.
            mainActivity.transaction = supportFragmentManager.beginTransaction();
            // With course explore enabled, a new activity starts and the transaction is committed
            // with nothing added. Otherwise the detail fragment is added over the content view and
            // pushed on the back stack under the same tag.
            if (app.config.AppConfig.isCourseExploreEnabled()) {
                mainActivity.startActivity(new android.content.Intent(mainActivity, com.tornevo.core.activity.CourseExploreActivity.class));
            } else {
                mainActivity.transaction.add(R.id.content, courseDetailFragment, "COURSE_DETAIL");
                mainActivity.transaction.addToBackStack("COURSE_DETAIL");
            }
            mainActivity.transaction.commit();
        } else if (activity instanceof com.tornevo.core.activity.UpTeacherDetailsActivity) {
            ((com.tornevo.core.activity.UpTeacherDetailsActivity) activity).openCourseDetail();
        }
    }

    /**
     * Passes only the course id, as the "id" extra.
     */
    public final void openSliderCourse(com.tornevo.core.model.CourseModel course) {
        android.content.Intent intent = new android.content.Intent(this.activity, com.tornevo.core.activity.SliderCourseActivity.class);
        intent.putExtra("id", course.getId());
        this.activity.startActivity(intent);
    }

    /**
     * Resets saved installment state, records a purchase notification, then either rejects the
     * price or starts the purchase through the host activity.
     */
    public final void purchaseCourse(com.tornevo.core.model.CourseModel course) {
        android.content.SharedPreferences preferences = app.util2.AppUtils.getPrefs(this.activity);
        android.content.SharedPreferences.Editor editor = preferences.edit();
        // Putting null into SharedPreferences removes the key, so any earlier installment choice
        // is cleared before a new purchase.
        editor.putString("COURSE_INSTALLMENT_MODEL", null).apply();
        // The notification is saved before the price check, so it is recorded even when the
        // purchase is refused below.
        app.util2.AppUtils.saveAndShowPurchaseNotification(this.activity, new com.tornevo.core.model.PurchaseNotificationModel(
                course.getCourseName(),
                course.getId(),
                course.getCourseThumbnail(),
                course.getPrice(),
                course.getMrp(),
                course.getTest_series_id(),
                com.tornevo.core.model.PurchaseType.Course
        ));
        // A negative price on an unpaid course is refused with a toast. For example, price "-10"
        // with isPaid "0" shows price_invalid, while price "-10" with isPaid "1" goes on to the
        // purchase flow. A non-numeric price throws NumberFormatException.
        if (java.lang.Integer.parseInt(course.getPrice()) < 0 && "0".equals(course.getIsPaid())) {
            android.content.Context context = this.activity;
            android.widget.Toast.makeText(context, context.getResources().getString(com.acharya.classes.R.string.price_invalid), android.widget.Toast.LENGTH_SHORT).show();
        } else {
            android.app.Activity activity = this.activity;
            if (activity instanceof com.tornevo.core.activity.CourseActivity) {
                // Without pricing plans the purchase starts at once with plan "-1". With plans the
                // host shows them for the user to pick.
                if (app.util2.AppUtils.isListEmpty(course.getPricingPlans())) {
                    ((com.tornevo.core.activity.CourseActivity) this.activity).startPurchase(course, "-1");
                } else {
                    ((com.tornevo.core.activity.CourseActivity) this.activity).showPricingPlans(course);
                }
            } else if (activity instanceof com.tornevo.core.activity.MainActivity) {
                if (app.util2.AppUtils.isListEmpty(course.getPricingPlans())) {
                    ((com.tornevo.core.activity.MainActivity) this.activity).buyCourse(course, "-1");
                } else {
                    ((com.tornevo.core.activity.MainActivity) this.activity).showPricingPlans(course);
                }
            } else if (activity instanceof com.tornevo.core.activity.UpTeacherDetailsActivity) {
                // For this host the payment dialog is built here. It writes the dialog and its
                // coupon views into the activity's public fields, which the activity's listeners
                // then use.
                com.tornevo.core.activity.UpTeacherDetailsActivity upTeacherDetailsActivity = (com.tornevo.core.activity.UpTeacherDetailsActivity) activity;
                // A non-numeric course id throws NumberFormatException before the dialog is built.
                int courseId = java.lang.Integer.parseInt(course.getId());
                int itemType = com.tornevo.core.model.PurchaseType.Course.getKey();
                String courseName = course.getCourseName();
                String coursePrice = course.getPrice();
                android.app.Activity currentActivity = this.activity;
                // The discount state is reset before a new dialog is made, so a coupon from an
                // earlier purchase does not carry over.
                upTeacherDetailsActivity.paymentViewModel.resetDiscountModel();
                upTeacherDetailsActivity.paymentDialog = new com.google.android.material.bottomsheet.BottomSheetDialog(upTeacherDetailsActivity);
                upTeacherDetailsActivity.paymentDialog.setContentView(com.acharya.classes.R.layout.dialog_payments);
                upTeacherDetailsActivity.paymentDialog.setCanceledOnTouchOutside(true);
                app.logging.Logger2.log("ItemType: %s", java.lang.Integer.valueOf(itemType));
                // paymentMode is set before the payment listener is attached, so the value is in
                // place when the user taps.
                upTeacherDetailsActivity.paymentMode = 1;
                android.view.View razorpayView = upTeacherDetailsActivity.paymentDialog.findViewById(com.acharya.classes.R.id.razorpay_layout);
                // The razorpay row is the payment entry. Its listener gets the id, item type, name
                // and price parsed above.
                app.listeners.PaymentClickListener5 paymentListener = new app.listeners.PaymentClickListener5(upTeacherDetailsActivity, courseId, itemType, courseName, coursePrice, currentActivity, 0, 0, 3);
                ((android.widget.LinearLayout) razorpayView).setOnClickListener(paymentListener);
                upTeacherDetailsActivity.applyCouponText = (android.widget.TextView) upTeacherDetailsActivity.paymentDialog.findViewById(com.acharya.classes.R.id.apply_coupon);
                upTeacherDetailsActivity.couponLayout = (android.widget.LinearLayout) upTeacherDetailsActivity.paymentDialog.findViewById(com.acharya.classes.R.id.coupon_layout);
                upTeacherDetailsActivity.couponEditText = (android.widget.EditText) upTeacherDetailsActivity.paymentDialog.findViewById(com.acharya.classes.R.id.coupon_text);
                upTeacherDetailsActivity.submitCouponLayout = (android.widget.LinearLayout) upTeacherDetailsActivity.paymentDialog.findViewById(com.acharya.classes.R.id.submit_coupon);
                upTeacherDetailsActivity.couponMessageLayout = (android.widget.LinearLayout) upTeacherDetailsActivity.paymentDialog.findViewById(com.acharya.classes.R.id.coupon_message_layout);
                upTeacherDetailsActivity.couponIcon = (android.widget.ImageView) upTeacherDetailsActivity.paymentDialog.findViewById(com.acharya.classes.R.id.coupon_icon);
                upTeacherDetailsActivity.couponMessageText = (android.widget.TextView) upTeacherDetailsActivity.paymentDialog.findViewById(com.acharya.classes.R.id.coupon_message);
                // The apply-coupon link shows only when the view model allows discounts. Its click
                // and the submit click are wired either way.
                if (upTeacherDetailsActivity.paymentViewModel.isDiscountEnabled()) {
                    upTeacherDetailsActivity.applyCouponText.setVisibility(android.view.View.VISIBLE);
                } else {
                    upTeacherDetailsActivity.applyCouponText.setVisibility(android.view.View.GONE);
                }
                upTeacherDetailsActivity.applyCouponText.setOnClickListener(new app.listeners.TeacherDetailsClickListener(upTeacherDetailsActivity, 1));
                upTeacherDetailsActivity.submitCouponLayout.setOnClickListener(new app.listeners.CouponClickListener(upTeacherDetailsActivity, itemType, courseId, 6));
                // The check keeps show from being called again on a dialog that is already open.
                if (!upTeacherDetailsActivity.paymentDialog.isShowing()) {
                    upTeacherDetailsActivity.paymentDialog.show();
                }
            }
        }
    }

    @java.lang.Override
    public int getItemCount() {
        // Counts the held list, so with the examCategory constructor only the filtered courses are
        // shown.
        return courses.size();
    }

    /**
     * An inner class, so it reads the adapter's activity and useCustomWidth when it is
     * constructed.
     */
    public final class CourseViewHolder extends androidx.recyclerview.widget.RecyclerView.ViewHolder {
        public final app.binding.CourseItemBinding2 binding;

        public CourseViewHolder(android.view.View itemView) {
            super(itemView);
            binding = app.binding.CourseItemBinding2.bind(itemView);
            // The resize runs once per holder at creation, not on each bind.
            if (useCustomWidth) {
                android.util.DisplayMetrics displayMetrics = new android.util.DisplayMetrics();
                activity.getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
                // The card is made narrower than the screen. For example, a 1080 px wide display
                // gives 1080 / 1.45 = 744.8, which is truncated to 744 px.
                double width = displayMetrics.widthPixels / 1.45;
                androidx.cardview.widget.CardView cardView = (androidx.cardview.widget.CardView)this.binding.thumbnailCard;
                // The cast requires thumbnailCard's layout params to be RecyclerView.LayoutParams,
                // which holds only when the card is the item's root view. Otherwise it throws
                // ClassCastException.
                androidx.recyclerview.widget.RecyclerView.LayoutParams params = (androidx.recyclerview.widget.RecyclerView.LayoutParams) cardView.getLayoutParams();
                params.width = (int)width;
                androidx.cardview.widget.CardView cardView2 = (androidx.cardview.widget.CardView)this.binding.thumbnailCard;
                cardView2.setLayoutParams(params);
            }
        }
    }
}
