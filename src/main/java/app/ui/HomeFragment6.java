/*
 * Shows a home screen with a greeting, an image slider and a three-column grid of six fixed tiles.
 * onAttach keeps the context, and onCreateView builds PanelBinding and the DashboardViewModel.
 * onViewCreated then gets the preferences and session from that context, builds the grid, and asks
 * the view model for slider data, passing this fragment as the callback. showErrorPage fills the
 * slider from a JSON list cached in preferences under "SLIDER_LIST", so the preferences must be
 * set before it runs. onResume writes the greeting using the session created in onViewCreated.
 */
package app.ui;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.acharya.classes.R;
import com.tornevo.core.activity.MainActivity;
import com.tornevo.core.model.CourseCategoryItem;
import com.tornevo.core.model.GridModel;
import com.tornevo.core.model.SliderModel;
import com.tornevo.core.viewmodel.DashboardViewModel;
import com.tornevo.core.viewmodel.SettingViewModel;
import com.google.gson.Gson;
import com.smarteist.autoimageslider.SliderView;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import app.adapter.ActivitySliderAdapter;
import app.adapter.HomeGridAdapter;
import app.adapter.SliderAdapter;
import app.binding.ImageSliderView;
import app.binding.PanelBinding;
import app.views.ViewFinder;
import app.callback2.CategoryListView;
import app.callback2.ErrorView;
import app.config.AppConfig;
import app.util2.AppUtils;
import app.util2.DateFormatter;
import app.util2.GridSpacingDecoration;
import app.util2.SessionManager;

public class HomeFragment6 extends BasePaymentFragment implements CategoryListView, ErrorView {
    /**
     * Holds the views found in onCreateView; each use casts its fields back to the concrete view
     * type.
     */
    public PanelBinding binding;
    /**
     * Context from onAttach, set to null again in onDetach; the preferences, the session and the
     * resource lookups in onResume all read it.
     */
    public Context context15;
    public DashboardViewModel dashboardViewModel4;
    public HomeFragment6 homeFragment;
    public SharedPreferences preferences;
    public List<SliderModel> sliderList;
    public Type sliderListType;
    /**
     * GridModel rows given to HomeGridAdapter, one for each index of the three tile lists.
     */
    public ArrayList similarItems;
    public SettingViewModel settingViewModel;
    /**
     * tileBackgrounds, tileIcons and tileTitles are parallel lists: entry i of each one describes
     * tile i.
     */
    public ArrayList tileBackgrounds;
    public ArrayList tileIcons;
    public ArrayList tileTitles;
    public SessionManager userSession;

    /**
     * Loads the cached slider list and shows whichever slider the config selects. Gson returns
     * null for a missing "SLIDER_LIST" entry, so with nothing cached only the container visibility
     * changes and no adapter is set.
     */
    @Override
    public final void showErrorPage() {
        this.sliderListType = new SliderModelListToken().getType();
        this.sliderList = (List) new Gson().fromJson(preferences.getString("SLIDER_LIST", null), this.sliderListType);
        ((LinearLayout) binding.footerView).setVisibility(AppConfig.isCardSliderEnabled() ? 8 : 0);
        ((ImageSliderView) binding.buttonView).getRoot().setVisibility(AppConfig.isCardSliderEnabled() ? 0 : 8);
        List<SliderModel> list = this.sliderList;
        if (list != null) {
            // With the card slider enabled, only the card slider gets an adapter; the other slider
            // was hidden above and stays unconfigured.
            if (AppConfig.isCardSliderEnabled()) {
                SliderAdapter sliderAdapter = new SliderAdapter(this.sliderList);
                ((ImageSliderView) binding.buttonView).cardSlider.setAdapter(sliderAdapter);
                return;
            }
            // Otherwise the SliderView gets an adapter, a worm indicator, a simple transform,
            // selected indicator colour -1 (opaque white as ARGB), unselected colour -7829368
            // (Color.GRAY) and a 10-second scroll time.
            ActivitySliderAdapter activitySliderAdapter = new ActivitySliderAdapter(getActivity(), this.sliderList, false);
            ((SliderView) binding.iconView).setSliderAdapter(activitySliderAdapter);
            ((SliderView) binding.iconView).setIndicatorAnimation(com.smarteist.autoimageslider.IndicatorView.animation.type.IndicatorAnimationType.WORM);
            ((SliderView) binding.iconView).setSliderTransformAnimation(com.smarteist.autoimageslider.SliderAnimations.SIMPLETRANSFORMATION);
            ((SliderView) binding.iconView).setAutoCycleDirection(2);
            ((SliderView) binding.iconView).setIndicatorSelectedColor(-1);
            ((SliderView) binding.iconView).setIndicatorUnselectedColor(-7829368);
            ((SliderView) binding.iconView).setScrollTimeInSec(10);
            ((SliderView) binding.iconView).f();
        }
    }

    /**
     * Keeps the context for use until onDetach.
     */
    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        this.context15 = context;
    }

    /**
     * Inflates the layout and looks up each required child in turn. i always holds the id being
     * looked up, so a missing view raises a NullPointerException that names that id's resource.
     * The view model is created here, before onViewCreated uses it.
     */
    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        View inflate = layoutInflater.inflate(R.layout.similar_tile_home_fragment, viewGroup, false);
        int i = R.id.card_slider_layout;
        View s = ViewFinder.findChildViewById(inflate, R.id.card_slider_layout);
        if (s != null) {
            ImageSliderView bindCardSlider = ImageSliderView.bindCardSlider(s);
            i = R.id.grid_recycler;
            RecyclerView recyclerView = (RecyclerView) ViewFinder.findChildViewById(inflate, R.id.grid_recycler);
            if (recyclerView != null) {
                i = R.id.language_holder;
                RelativeLayout relativeLayout = (RelativeLayout) ViewFinder.findChildViewById(inflate, R.id.language_holder);
                if (relativeLayout != null) {
                    i = R.id.normal_slider;
                    LinearLayout linearLayout = (LinearLayout) ViewFinder.findChildViewById(inflate, R.id.normal_slider);
                    if (linearLayout != null) {
                        i = R.id.slider;
                        SliderView sliderView = (SliderView) ViewFinder.findChildViewById(inflate, R.id.slider);
                        if (sliderView != null) {
                            i = com.razorpay.R.id.title;
                            TextView textView = (TextView) ViewFinder.findChildViewById(inflate, com.razorpay.R.id.title);
                            if (textView != null) {
                                i = R.id.user_name;
                                TextView textView2 = (TextView) ViewFinder.findChildViewById(inflate, R.id.user_name);
                                if (textView2 != null) {
                                    this.binding = new PanelBinding((LinearLayout) inflate, bindCardSlider, recyclerView, relativeLayout, linearLayout, sliderView, textView, textView2);
                                    this.dashboardViewModel4 = new ViewModelProvider(this).get(DashboardViewModel.class);
                                    return this.binding.getRoot();
                                }
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
    }

    /**
     * Clears the context so the fragment holds no reference to it after detaching.
     */
    @Override
    public final void onDetach() {
        this.context15 = null;
        super.onDetach();
    }

    /**
     * Greets the user by name with the first letter upper-cased and the rest lower-cased: "aNNa"
     * becomes "Anna" in "<hello_> Anna !". A null or empty name shows hello_blank instead.
     * userSession is set in onViewCreated, which runs before onResume.
     */
    @Override
    public final void onResume() {
        super.onResume();
        if (this.userSession.getUserName() != null && !this.userSession.getUserName().isEmpty() && this.userSession.getUserName().length() > 0) {
            ((TextView) this.binding.labelView).setText(String.format("%s %s%s !", this.context15.getResources().getString(R.string.hello_), this.userSession.getUserName().substring(0, 1).toUpperCase(), this.userSession.getUserName().substring(1).toLowerCase()));
        } else {
            ((TextView) this.binding.labelView).setText(this.context15.getResources().getString(R.string.hello_blank));
        }
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        // homeFragment is passed to fetchSliderData at the end of this method as the callback
        // target.
        this.homeFragment = this;
        // context15 comes from onAttach, and the preferences must be set before showErrorPage
        // below reads them.
        this.preferences = AppUtils.getPrefs(this.context15);
        this.userSession = new SessionManager(this.context15);
        this.settingViewModel = new ViewModelProvider(this).get(SettingViewModel.class);
        this.similarItems = new ArrayList();
        this.tileTitles = new ArrayList();
        this.tileIcons = new ArrayList();
        this.tileBackgrounds = new ArrayList();
        ((RelativeLayout) this.binding.inputView).setVisibility(8);
        ((RelativeLayout) this.binding.inputView).setOnClickListener(new PdfRowClickListener(this, 2));
        // Shows the cached slider data first; the fetch at the end of this method comes after it.
        showErrorPage();
        // Six titles, six icons and six backgrounds are added in the same order, so index i
        // matches across the three lists.
        this.tileTitles.add("Live");
        this.tileTitles.add("1 on 1");
        this.tileTitles.add("Pre Recorded");
        this.tileTitles.add("Diet & Workout Chart");
        this.tileTitles.add("Yoga");
        this.tileTitles.add("HIIT & Functional");
        this.tileIcons.add(Integer.valueOf(R.drawable.ic_similar_tile_1));
        this.tileIcons.add(Integer.valueOf(R.drawable.ic_similar_tile_2));
        this.tileIcons.add(Integer.valueOf(R.drawable.ic_similar_tile_3));
        this.tileIcons.add(Integer.valueOf(R.drawable.ic_similar_tile_4));
        this.tileIcons.add(Integer.valueOf(R.drawable.ic_similar_tile_5));
        this.tileIcons.add(Integer.valueOf(R.drawable.ic_similar_tile_6));
        this.tileBackgrounds.add(Integer.valueOf(R.drawable.ic_similar_item_bg_1));
        this.tileBackgrounds.add(Integer.valueOf(R.drawable.ic_similar_item_bg_2));
        this.tileBackgrounds.add(Integer.valueOf(R.drawable.ic_similar_item_bg_3));
        this.tileBackgrounds.add(Integer.valueOf(R.drawable.ic_similar_item_bg_4));
        this.tileBackgrounds.add(Integer.valueOf(R.drawable.ic_similar_item_bg_5));
        this.tileBackgrounds.add(Integer.valueOf(R.drawable.ic_similar_item_bg_6));
        ((RecyclerView) this.binding.bodyView).setLayoutManager(new GridLayoutManager(getContext(), 3));
        ((RecyclerView) this.binding.bodyView).addItemDecoration(new GridSpacingDecoration(3, DateFormatter.dpToPx(this.context15, 0)));
        ((RecyclerView) this.binding.bodyView).setHasFixedSize(true);
        // The adapter shows similarItems, one tile for each entry of the three lists above.
        for (int i = 0; i < this.tileTitles.size(); i++) {
            // Each GridModel takes the title, icon and background at index i, then 0 and i itself.
            // An icon or background list shorter than tileTitles would throw
            // IndexOutOfBoundsException here.
            this.similarItems.add(new GridModel((String) this.tileTitles.get(i), (Integer) this.tileIcons.get(i), (Integer) this.tileBackgrounds.get(i), 0, i));
        }
        HomeGridAdapter homeGridAdapter = new HomeGridAdapter(getContext(), this.similarItems, null);
        ((RecyclerView) this.binding.bodyView).setAdapter(homeGridAdapter);
        // Passes this fragment, through the callback interfaces it implements, and false to the
        // view model.
        this.dashboardViewModel4.fetchSliderData(this.homeFragment, false);
    }

    /**
     * Empty: category results are ignored here.
     */
    @Override
    public final void showCategories(List<CourseCategoryItem> list) {
    }

    /**
     * Delegates to MainActivity; a host of any other activity type throws ClassCastException.
     */
    @Override
    public final void hideCourses() {
        ((MainActivity) getActivity()).hideCourses();
    }
}
