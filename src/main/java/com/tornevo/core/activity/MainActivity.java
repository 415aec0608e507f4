package com.tornevo.core.activity;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.collection.ArrayMap;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.acharya.classes.R;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.gson.Gson;
import com.tornevo.core.model.BottomNavModel;
import com.tornevo.core.model.CourseModel;
import com.tornevo.core.model.CoursePricingPlansModel;
import com.tornevo.core.model.CourseUpSellModel;
import com.tornevo.core.model.PaymentDetailsModel;
import com.tornevo.core.model.DiscountModel;
import com.tornevo.core.model.NavDrawerModel;
import com.tornevo.core.model.PopUpModel;
import com.tornevo.core.model.PopUpResponseModel;
import com.tornevo.core.model.PurchaseType;
import com.tornevo.core.utils.PaymentSheet;
import com.tornevo.core.model.SocialLinksModel;
import com.tornevo.core.model.SocialTypes;
import com.tornevo.core.model.TilesModel;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import app.adapter.CourseUpSellAdapter;
import app.adapter.NavDrawerAdapter;
import app.adapter.PricingPlanAdapter;
import app.binding.CourseUpsellDialogBinding;
import app.binding.PaymentDialogBinding;
import app.listeners.CouponClickListener2;
import app.listeners.PaymentClickListener4;
import app.callback2.DiscountView;
import app.binding.ActivityMainBinding;
import app.helper.BottomSheetHelper;
import app.listeners.AppUpdateStateListener;
import app.listeners.CheckoutActivity;
import app.listeners.DrawerToggle;
import app.listeners.MainActivityActionListener;
import app.listeners.MainMenuClickListener;
import app.listeners.MainActivityRunnable;
import app.listeners.MainActivityStartupRunnable;
import app.listeners.MainActivityTask;
import app.support.BottomNavBuilder;
import app.ui.CoursePurchaseFragment;
import app.ui.FeedFragment;
import app.ui.NotificationFragment;
import app.ui.HomeFragment;
import app.ui.HomeFragment5;
import app.ui.ProfileFragment;
import app.ui.FolderAllCoursesFragment;
import app.ui.SubscriptionCoursesFragment;
import app.ui.StudyPassFragment;
import app.logging.Logger2;
import app.network.ApiClient;
import app.runner.DispatchRunnable;
import app.util2.AppUtils;
import app.util2.UserSession;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import listeners.OptionsMenu;
import tasks.NotificationTask;

/**
 * The app's main screen: toolbar, navigation drawer (rows from the server, routed by
 * ActionClickListener case 17 to the open* methods), bottom bar (BottomNavBuilder) and the content
 * area R.id.content, which shows the home screen.
 */
public class MainActivity extends CheckoutActivity implements NavDrawerAdapter.NavDrawerListener,
        PricingPlanAdapter.PricingPlanListener, CourseUpSellAdapter.CourseUpSellListener, DiscountView,
        app.callback2.StudyMaterialView, app.callback2.StudyListView, app.callback2.CoursesView, app.callback2.LiveClassView {

    /** Read by the listeners to make sure the class is initialised. */
    public static int $r8$clinit;

    public ActivityMainBinding binding;
    public DrawerLayout navigationDrawer;
    public NavDrawerAdapter navDrawerAdapter;
    public AlertDialog dialog;
    public FragmentTransaction transaction;
    public NotificationTask notificationTask;
    public AppUpdateStateListener updateStateListener;
    public PopUpManager popUpManager;
    public BottomSheetDialog paymentDialog;
    public PaymentDialogBinding paymentsBinding;
    /** The kind of item the open payment sheet is for (4: a combo). */
    public int paymentType;
    /** 1 while the course is bought with its study material / its book (PaymentOptionClickListener). */
    public int isStudyMaterialSelected, isBookSelected;
    private BottomSheetDialog planSheet;
    public BottomSheetDialog upSellDialog;
    public CourseUpsellDialogBinding upSellBinding;
    /** The checked up-sells: item id to price. */
    public Map<String, String> upSellSelectedItems;
    /** The toolbar's count of unread notifications ("unreadNotification"), hidden at 0. */
    public TextView notificationCountView;
    /** This screen's context, for the fragments that keep preferences through it. */
    public ContextHolder contextHolder;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityMainBinding.inflate(getLayoutInflater());
        setContentView(binding.root);
        setSupportActionBar(binding.toolbar);
        navigationDrawer = binding.root;
        DrawerToggle toggle = new DrawerToggle(this, navigationDrawer, binding.toolbar);
        navigationDrawer.addDrawerListener(toggle);
        toggle.syncState();

        popUpManager = new PopUpManager();

        navDrawerAdapter = new NavDrawerAdapter(this);
        binding.navDrawerList.setLayoutManager(new LinearLayoutManager(this));
        binding.navDrawerList.setAdapter(navDrawerAdapter);
        binding.bottomNavigation.setOnItemSelectedListener(item -> openBottomItem(item.getItemId()));

        dialog = new AlertDialog.Builder(this)
                .setMessage(R.string.contact_us)
                .setPositiveButton(R.string.OK, null)
                .create();
        binding.overlayLayout.setOnClickListener(new MainActivityActionListener(this, 7));
        findViewById(R.id.main_cart).setOnClickListener(new MainActivityActionListener(this, 0));
        findViewById(R.id.main_cart).setVisibility(app.config.AppConfig.isCartEnabled() ? View.VISIBLE : View.GONE);
        findViewById(R.id.main_search).setOnClickListener(new MainMenuClickListener(this, 1));
        findViewById(R.id.main_categories).setOnClickListener(new MainMenuClickListener(this, 2));
        findViewById(R.id.main_preferences).setOnClickListener(new MainMenuClickListener(this, 0));

        contextHolder = new ContextHolder(this);
        notificationCountView = new TextView(this);
        binding.toolbar.addView(notificationCountView);
        showMenus();
        showHomeStrips();
        if (savedInstanceState == null) {
            openHomeFragment();
            openDeepLink();
        }
        new Handler(Looper.getMainLooper()).post(new MainActivityStartupRunnable(this, 0));
        new Handler(Looper.getMainLooper()).post(new MainActivityStartupRunnable(this, 1));
        new Handler(Looper.getMainLooper()).post(new MainActivityTask(this, 0));
        new Handler(Looper.getMainLooper()).post(new MainActivityTask(this, 1));
    }

    @Override
    public void onResume() {
        super.onResume();
        int unread = android.preference.PreferenceManager.getDefaultSharedPreferences(this).getInt("unreadNotification", 0);
        notificationCountView.setText(String.valueOf(unread));
        notificationCountView.setVisibility(unread > 0 ? View.VISIBLE : View.GONE);
        new Handler(Looper.getMainLooper()).post(new MainActivityRunnable(this, 0));
    }

    @Override
    public void onBackPressed() {
        if (navigationDrawer != null && navigationDrawer.isOpen()) {
            navigationDrawer.close();
        } else if (getSupportFragmentManager().getBackStackEntryCount() > 0) {
            getSupportFragmentManager().popBackStack();
        } else {
            finish();
        }
    }

    // ---- the home's strips (issue 16): the PDF note categories (PdfCategoryAdapter), the study material's
    // categories (CategoryAdapter), the e-books (StudyEbookAdapter), the courses (CourseAdapter4) and the
    // live classes (LiveClassAdapter3) ----

    /** Shows the strips while a home screen fills the content area, and asks for their lists. */
    private void showHomeStrips() {
        getSupportFragmentManager().registerFragmentLifecycleCallbacks(new androidx.fragment.app.FragmentManager.FragmentLifecycleCallbacks() {
            @Override
            public void onFragmentViewCreated(androidx.fragment.app.FragmentManager fm, Fragment f, View v, Bundle state) {
                if (f.getId() == R.id.content) {
                    findViewById(R.id.home_strips).setVisibility(f instanceof HomeFragment || f instanceof HomeFragment5 ? View.VISIBLE : View.GONE);
                }
            }
        }, false);
        new androidx.lifecycle.ViewModelProvider(this).get(com.tornevo.core.viewmodel.PDFNotesDynamicViewModel.class).getPDFNotesCategories(this);
        com.tornevo.core.viewmodel.StudyMaterialViewModel studyMaterial = new androidx.lifecycle.ViewModelProvider(this).get(com.tornevo.core.viewmodel.StudyMaterialViewModel.class);
        studyMaterial.getStudyMaterialsByType("1", this);
        studyMaterial.getStudyCategories(this);
        courseViewModel.fetchAllCourses(this);
        new androidx.lifecycle.ViewModelProvider(this).get(com.tornevo.core.viewmodel.NavigationLiveClassViewModel.class).fetchNavigationLiveClasses(this, 0);
    }

    private void showStrip(int id, RecyclerView.Adapter<?> adapter, boolean shown) {
        RecyclerView strip = findViewById(id);
        strip.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        strip.setAdapter(adapter);
        strip.setVisibility(shown ? View.VISIBLE : View.GONE);
    }

    @Override
    public void showPdfNotesList(List<com.tornevo.core.model.PDFNotesDynamicDataModel> categories) {
        showStrip(R.id.pdf_category_strip, new app.adapter.PdfCategoryAdapter(categories, this), !categories.isEmpty());
    }

    /** A refused category list leaves its strip hidden. */
    @Override
    public void showStudyMaterialError(String message) {
    }

    @Override
    public void showStudyCategories(List<com.tornevo.core.model.StudyMaterialUniqueCategoryData> categories) {
        showStrip(R.id.study_category_strip, new app.adapter.CategoryAdapter(categories, this), !categories.isEmpty());
    }

    @Override
    public void showStudyItems(List<com.tornevo.core.model.StudyModel> items) {
        showStrip(R.id.ebook_strip, new app.adapter.StudyEbookAdapter(items, this), true);
    }

    @Override
    public void hideStudyList() {
        findViewById(R.id.ebook_strip).setVisibility(View.GONE);
    }

    @Override
    public void showCourseSearchResults(List<CourseModel> courses) {
        showStrip(R.id.course_strip, new app.adapter.CourseAdapter4(courses, this, true, this), !courses.isEmpty());
    }

    /** The subscription courses, which the main screen does not load. */
    @Override
    public void showCourses2(List<CourseModel> courses) {
    }

    /** A refused course or live class list leaves its strip hidden. */
    @Override
    public void showEmptyCourses() {
    }

    @Override
    public void showCourseItem(CourseModel course) {
        courseViewModel.setSelectedCourse(course);
    }

    @Override
    public void showLiveClasses(List<com.tornevo.core.model.NavigationLiveClassDataModel> classes) {
        showStrip(R.id.live_class_strip, new app.adapter.LiveClassAdapter3(classes, this), !classes.isEmpty());
    }

    /** The strip has no spinner of its own. */
    @Override
    public void setLiveLoading(boolean loading) {
    }

    // ---- drawer and bottom bar ----

    /** Fills the drawer and the bottom bar from the lists that the app settings stored. */
    public final void showMenus() {
        List<NavDrawerModel> drawerItems = storedList("NAV_DRAWER_ITEMS", NavDrawerModel[].class);
        drawerItems.sort(new app.support.NavDrawerPositionComparator<>());
        navDrawerAdapter.differ.submitList(drawerItems);

        List<BottomNavModel> bottomItems = storedList("BOTTOM_NAV_ITEMS", BottomNavModel[].class);
        new BottomNavBuilder(this).populateMenu(binding.bottomNavigation, bottomItems);
        binding.bottomNavigation.setVisibility(bottomItems.size() > 1 ? View.VISIBLE : View.GONE);
    }

    /** The list stored as JSON under key in the preferences; empty when none is stored. */
    private <T> List<T> storedList(String key, Class<T[]> type) {
        T[] stored = new Gson().fromJson(preferences.getString(key, null), type);
        return stored == null ? new ArrayList<>() : new ArrayList<>(Arrays.asList(stored));
    }

    /** The bottom bar's item listener: Home shows the home screen, Feed the general feed,
     * Notifications the notifications kept on the device. */
    public final boolean openBottomItem(int itemId) {
        if (itemId == R.id.navigation_home) {
            openHomeFragment();
            return true;
        }
        if (itemId == R.id.navigation_profile) {
            // The profile opens its edit and password pages in the container it is given.
            Bundle arguments = new Bundle();
            arguments.putInt("container", R.id.content);
            ProfileFragment profile = new ProfileFragment();
            profile.setArguments(arguments);
            loadFragment(profile);
            return true;
        }
        // Issue 10: the subscription courses and the folder courses.
        if (itemId == R.id.navigation_subscriptions) {
            BottomSheetHelper.switchFragment(this, R.id.content, new SubscriptionCoursesFragment(), SubscriptionCoursesFragment.class.getSimpleName());
            return true;
        }
        if (itemId == R.id.navigation_folder_subscriptions) {
            BottomSheetHelper.switchFragment(this, R.id.content, new FolderAllCoursesFragment(), FolderAllCoursesFragment.class.getSimpleName());
            return true;
        }
        // Classes (issue 12): the timetable, the special classes, the free courses and the shorts.
        if (itemId == R.id.navigation_timetable) {
            loadFragment(new app.ui.TimetableFragment());
            return true;
        }
        if (itemId == R.id.navigation_special_classes) {
            loadFragment(new app.ui.SpecialClassFragment());
            return true;
        }
        if (itemId == R.id.navigation_free_course) {
            loadFragment(new app.ui.FreeCourseFragment());
            return true;
        }
        if (itemId == R.id.navigation_shorts) {
            loadFragment(new app.ui.ShortsFragment());
            return true;
        }
        // Issue 11: the user's bought courses; a course opens its contents (MyCourseActivity).
        if (itemId == R.id.navigation_my_courses) {
            loadFragment(new app.ui.MyCourseFragment());
            return true;
        }
        // Issue 17: the user's purchases.
        if (itemId == R.id.navigation_purchases) {
            loadFragment(new app.ui.MyPurchasesFragment());
            return true;
        }
        if (itemId == R.id.navigation_notifications) {
            loadFragment(new NotificationFragment());
            return true;
        }
        if (itemId == R.id.navigation_feed) {
            loadFragment(new FeedFragment());
            return true;
        }
        // Issue 16: the downloads kept on the device (videos and PDFs).
        if (itemId == R.id.navigation_downloads) {
            loadFragment(new app.ui.DownloadFragment());
            return true;
        }
        if (itemId == R.id.navigation_zone) {
            loadFragment(new app.ui.ZoneFragment());
            return true;
        }
        // Issue 19: My Doubts shows the user's doubts; Help opens the help form over the main
        // screen (the selected item stays).
        if (itemId == R.id.navigation_discuss) {
            loadFragment(new app.ui.CustomDoubtsFragment().newInstance(true, false, false));
            return true;
        }
        if (itemId == R.id.navigation_help) {
            startActivity(new Intent(this, HelpActivity.class));
            return false;
        }
        // The help chat with the admin, and a WhatsApp chat with the institute (its social link).
        if (itemId == R.id.navigation_chat) {
            startActivity(new Intent(this, AdminUserChatActivity.class));
            return false;
        }
        if (itemId == R.id.navigation_whatsapp_help) {
            AppUtils.openChat(this, "");
            return false;
        }
        return false;
    }

    /**
     * Opens the item of the link that DynamicLinksActivity stored in "IS_DEEP_LINK" (its "type" and
     * the item's id under "course", "test" or "book"), the way a slider opens it. The item opens
     * once; "isdeeplink" stays for the screens that read it.
     */
    private void openDeepLink() {
        android.content.SharedPreferences link = getSharedPreferences("IS_DEEP_LINK", MODE_PRIVATE);
        String type = link.getString("type", null);
        if (type == null || !"true".equals(link.getString("isdeeplink", "false"))) {
            return;
        }
        link.edit().remove("type").apply();
        Intent intent;
        switch (type) {
            case "courses":
                intent = new Intent(this, SliderCourseActivity.class).putExtra("id", link.getString("course", ""));
                break;
            case "folder-courses":
            case "new-courses":
                intent = new Intent(this, FolderNewCourseDetailActivity.class).putExtra("id", link.getString("course", ""));
                break;
            case "test-series":
                intent = new Intent(this, SliderTestSeriesActivity.class).putExtra("id", link.getString("test", ""));
                break;
            case "books":
                intent = new Intent(this, StoreActivity.class).putExtra("id", link.getString("book", ""));
                break;
            default:
                return;
        }
        startActivity(intent.putExtra("is_notification", false));
    }

    /** The study passes on sale (StudyPassFragment); a pass opens its courses. */
    public final void openStudyPass() {
        BottomSheetHelper.switchFragment(this, R.id.content, new StudyPassFragment(), StudyPassFragment.class.getSimpleName());
    }

    /**
     * The home screen that matches the stored tiles config: HomeFragment when it is active,
     * HomeFragment5 otherwise.
     */
    public final void openHomeFragment() {
        TilesModel tilesModel = new Gson().fromJson(AppUtils.getTilesPrefs(this).getString("TILES_CONFIG", null), TilesModel.class);
        if (tilesModel != null && tilesModel.isActive() == 1) {
            BottomSheetHelper.switchFragment(this, R.id.content, new HomeFragment(), HomeFragment.class.getSimpleName());
        } else {
            BottomSheetHelper.switchFragment(this, R.id.content, new HomeFragment5(), "HomeFragment");
        }
    }

    public final void loadFragment(Fragment fragment) {
        BottomSheetHelper.switchFragment(this, R.id.content, fragment, fragment.getClass().getSimpleName());
    }

    private void openScreen(Class<?> screen) {
        navigationDrawer.close();
        startActivity(new Intent(this, screen));
    }

    public final void openHome(LinearLayout row) {
        navigationDrawer.close();
        binding.bottomNavigation.setSelectedItemId(R.id.navigation_home);
        openHomeFragment();
    }

    public final void openAppTutorial(LinearLayout row) {
        openScreen(AppTutorialActivity.class);
    }

    public final void openPreference(LinearLayout row) {
        openScreen(PreferenceCategoryActivity.class);
    }

    public final void openDownloads(LinearLayout row) {
        openScreen(DownloadsActivity.class);
    }

    public final void openMyPurchase(LinearLayout row) {
        openScreen(MyPurchaseActivity.class);
    }

    public final void openMyDoubts(LinearLayout row) {
        openScreen(DoubtActivity.class);
    }

    public final void openMytimetable(LinearLayout row) {
        openScreen(TableActivity.class);
    }

    public final void openStudentProgressReport(LinearLayout row) {
        openScreen(TestResultActivity.class);
    }

    public final void openTestimonials(LinearLayout row) {
        openScreen(TestimonialActivity.class);
    }

    public final void openEligibilityCalculator(LinearLayout row) {
        openScreen(EligibilityCalculatorActivity.class);
    }

    public final void openHelp(LinearLayout row) {
        openScreen(HelpActivity.class);
    }

    public final void openSettings(LinearLayout row) {
        openScreen(SettingActivity.class);
    }

    public final void openMyBooks(LinearLayout row) {
        openScreen(StoreActivity.class);
    }

    public final void openReferAndEarn(LinearLayout row) {
        openScreen(ReferralActivity.class);
    }

    /** Shows the overlay with the institute's social links (SocialHelpAdapter); a row opens its link. */
    public final void openSocialHelp(LinearLayout row) {
        navigationDrawer.close();
        List<com.tornevo.core.model.SocialHelpModel> links = new ArrayList<>();
        for (SocialLinksModel link : dashboardViewModel.getSocialLinks()) {
            for (SocialTypes type : SocialTypes.values()) {
                if (type.name().equalsIgnoreCase(link.getType())) {
                    links.add(new com.tornevo.core.model.SocialHelpModel(type, link.getUrl(), AppUtils.getDrawableId(this, "ic_" + type.name().toLowerCase(java.util.Locale.ROOT))));
                }
            }
        }
        app.adapter.SocialHelpAdapter adapter = new app.adapter.SocialHelpAdapter();
        RecyclerView list = findViewById(R.id.social_help_list);
        list.setLayoutManager(new LinearLayoutManager(this));
        list.setAdapter(adapter);
        adapter.differ.submitList(links);
        binding.overlayLayout.setVisibility(View.VISIBLE);
    }

    public final void openFeed(LinearLayout row) {
        openScreen(FeedActivity.class);
    }

    /** Opens the syllabus titled with the drawer row's title, as the Syllabus tile titles it. */
    public final void openSyllabus(LinearLayout row) {
        navigationDrawer.close();
        startActivity(new Intent(this, SyllabusActivity.class).putExtra("title", ((TextView) row.findViewById(R.id.title)).getText().toString()));
    }

    public final void openHelpChat(LinearLayout row) {
        openScreen(AdminUserChatActivity.class);
    }

    /** Rates the app on the store listing. */
    public final void rateApp(LinearLayout row) {
        navigationDrawer.close();
        try {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + getPackageName())));
        } catch (Exception e) {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + getPackageName())));
        }
    }

    public final void shareApp(LinearLayout row) {
        navigationDrawer.close();
        AppUtils.shareText(this, getString(R.string.app_name) + "\nhttps://play.google.com/store/apps/details?id=" + getPackageName());
    }

    /** Signs the user out (CheckoutActivity.showLoading does the sign-out) and restarts at the splash. */
    public final void LogOut(LinearLayout row) {
        navigationDrawer.close();
        showLoading();
        Intent intent = new Intent(this, SplashActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
        finish();
    }

    /**
     * Opens the Facebook social link of the configuration; the prefix is the Facebook app's URL
     * scheme, or "" for the browser.
     */
    public final void openFacebookPage(String prefix) {
        AppUtils.openFacebookPage(this, dashboardViewModel.getSocialLinks(), prefix);
    }

    public final void openCategory(String category) {
        Intent intent = new Intent(this, CourseActivity.class);
        intent.putExtra("filter", category);
        startActivity(intent);
    }

    /** The home or course list has no courses to show: the loading state ends. */
    public final void hideCourses() {
        showEmptyState();
    }

    // ---- courses and buying from the home screen ----

    /** Opens the contents of a course. */
    public final void openCourse(String courseId, String testSeriesId, String isPaid) {
        openCourseContents(courseId, testSeriesId, isPaid);
    }

    /** Opens a course's detail page (with its buying options) over the home screen. */
    public final void openCourse(CourseModel course) {
        courseViewModel.setSelectedCourse(course);
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.content, new CoursePurchaseFragment(), "COURSE_DETAIL")
                .addToBackStack("COURSE_DETAIL")
                .commit();
    }

    public final void openSelectedCourse(CourseModel course, String courseId, String testSeriesId, String isPaid) {
        courseViewModel.setSelectedCourse(course);
        openCourse(courseId, testSeriesId, isPaid);
    }

    /** Shows the pricing plans of a course; picking one continues to the payment sheet. */
    public final void showPricingPlans(CourseModel course) {
        planSheet = showPricingPlanSheet(course, this);
    }

    @Override
    public void onPlanSelected(CourseModel course, CoursePricingPlansModel plan) {
        dismissIfShowing(planSheet);
        buyCourse(course, plan.getId());
    }

    /**
     * Buys a course under the given plan id ("-1": no plan): its up-sells are offered first when it
     * has any, else the payment sheet opens.
     */
    public final void buyCourse(CourseModel course, String pricingPlanId) {
        preferences.edit().putString("COURSE_SELECTED_PRICE_PLAN_ID", pricingPlanId).putString("COURSE_INSTALLMENT_MODEL", null)
                .putString("COURSE_UPSELL_ITEMS", null).apply();
        if (!AppUtils.isListEmpty(course.getUpSellModelList())) {
            showUpSell(course);
            return;
        }
        int courseId = Integer.parseInt(course.getId());
        String price = courseViewModel.getFullPrice(course, 0, 0);
        PaymentSheet sheet = PaymentSheet.show(this, this, course.getCourseName(), Double.parseDouble(price),
                new PaymentDetailsModel(course.getPriceKicker(), course.getPriceWithoutGst(), course.getCourseThumbnail()),
                PurchaseType.Course.getKey(), course.getId(), new PaymentClickListener4(this, courseId, PurchaseType.Course.getKey(), course.getCourseName(), price, this, 0, 0, 1));
        paymentDialog = sheet.dialog;
        paymentsBinding = sheet.binding;
        paymentsBinding.submitCoupon.setOnClickListener(new CouponClickListener2(this, PurchaseType.Course.getKey(), courseId, 2));
    }

    /** The up-sell sheet: each checked item adds its price; proceeding pays for all (OptionsMenu case 7). */
    public final void showUpSell(CourseModel course) {
        upSellBinding = CourseUpsellDialogBinding.inflate(getLayoutInflater());
        upSellSelectedItems = new ArrayMap<>();
        CourseUpSellAdapter adapter = new CourseUpSellAdapter(this, course, new ArrayMap<>());
        upSellDialog = new BottomSheetDialog(this, R.style.SheetDialog);
        upSellDialog.setContentView(upSellBinding.getRelativeRoot());
        upSellDialog.setCanceledOnTouchOutside(true);
        ((RecyclerView) upSellBinding.upSellRecycler).setLayoutManager(new LinearLayoutManager(this));
        ((RecyclerView) upSellBinding.upSellRecycler).setAdapter(adapter);
        adapter.differ.submitList(course.getUpSellModelList());
        ((TextView) upSellBinding.finalPriceView).setText("Total Price : \u20b9 " + course.getPrice());
        ((Button) upSellBinding.proceedButton).setOnClickListener(new OptionsMenu(this, course, 7));
        upSellDialog.show();
    }

    @Override
    public void onUpSellChecked(CourseUpSellModel model, boolean isChecked, CourseModel course) {
        if (isChecked) {
            upSellSelectedItems.put(model.getId(), model.getDiscountPrice());
        } else {
            upSellSelectedItems.remove(model.getId());
        }
        ((TextView) upSellBinding.finalPriceView).setText("Total Price : \u20b9 " + AppUtils.getTotalPrice(course, upSellSelectedItems));
    }

    /** Shows the payment sheet for one item at the price (details null: none, as the home e-book strip sends); paying opens the checkout. */
    public final void startPayment(int itemId, int itemType, String name, String price, Activity host, int studyMaterial,
            int book, PaymentDetailsModel details) {
        PaymentSheet sheet = PaymentSheet.forCheckout(this, this, host, String.valueOf(itemId), itemType, name, Double.parseDouble(price),
                studyMaterial, book, details == null ? new PaymentDetailsModel("", null, "") : details);
        paymentDialog = sheet.dialog;
        paymentsBinding = sheet.binding;
    }

    @Override
    public void showDiscount(DiscountModel discountModel) {
        applyDiscountToSheet(paymentsBinding, discountModel);
    }

    // ---- pop-ups and app updates ----

    /** Shows one of the pop-ups on the main thread (DispatchRunnable's pop-up branch, type 4). */
    public final void showPopUps(List<PopUpModel> popUps) {
        new Handler(Looper.getMainLooper()).post(new DispatchRunnable(this, popUps, 4));
    }

    public final void showPopUp(PopUpModel popUp) {
        new AlertDialog.Builder(this).setTitle(popUp.getTitle()).setPositiveButton(R.string.OK, null).show();
    }

    public final void completeUpdate() {
        if (notificationTask != null) {
            notificationTask.completeUpdate();
        }
    }

    public final void onUpdateDownloaded() {
        completeUpdate();
    }

    public final void onUpdateCheckFailed() {
        Toast.makeText(this, "Update check failed", Toast.LENGTH_SHORT).show();
    }

    public final void onUpdateTaskComplete() {
        if (notificationTask != null && updateStateListener != null) {
            notificationTask.unregisterListener(updateStateListener);
        }
    }

    /** Holds a context under the name the fragments read it by. */
    public static final class ContextHolder {
        public final android.content.Context context;

        ContextHolder(android.content.Context context) {
            this.context = context;
        }
    }

    /**
     * The pop-ups of the main screen. A fetch asks the backend for the current pop-ups and stores
     * them; getPopUps gives the stored ones (those of the latest answer).
     */
    public final class PopUpManager {
        private static final String KEY = "POPUP_LIST";

        public void fetchPopUps(MainActivity activity) {
            ApiClient.getInstance(activity).getApi()
                    .getPopupSliders(0, new UserSession(activity).getUserId())
                    .enqueue(new Callback<PopUpResponseModel>() {
                        @Override
                        public void onResponse(Call<PopUpResponseModel> call, Response<PopUpResponseModel> response) {
                            if (response.isSuccessful() && response.body() != null && response.body().getPopUpModelArrayList() != null) {
                                preferences.edit().putString(KEY, new Gson().toJson(response.body().getPopUpModelArrayList())).apply();
                            }
                        }

                        @Override
                        public void onFailure(Call<PopUpResponseModel> call, Throwable t) {
                            Logger2.log("fetchPopUps Failure : %s", t);
                        }
                    });
        }

        public List<PopUpModel> getPopUps() {
            return storedList(KEY, PopUpModel[].class);
        }
    }
}
