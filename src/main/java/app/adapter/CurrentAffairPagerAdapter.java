/*
 * Pages through current-affair image cards: each page is inflated, filled with its model's image
 * through Glide with a disk cache strategy, and added to the pager container. Building the final
 * page also triggers paging, by handing the listener, cast to the bytes fragment, a request for
 * more items. The adapter shares that fragment's endReached flag, currentPosition and view model,
 * so loading stops once the fragment marks the end.
 */
package app.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.cardview.widget.CardView;
import androidx.viewpager.widget.PagerAdapter;

import com.acharya.classes.R;
import com.tornevo.core.model.CurrentAffairBytesModel;
import com.bumptech.glide.Glide;

import app.cache.CacheStrategies;
import app.callback2.TimerView;
import app.ui.CurrentAffairsBytesFragment;

import java.util.List;

public final class CurrentAffairPagerAdapter extends PagerAdapter {
    /**
     * Holds the most recently built page, which is not necessarily the page on screen;
     * currentImage is its image.
     */
    public View currentView;
    public ImageView currentImage;
    public Activity activity;
    public TimerView listener;
    public List<CurrentAffairBytesModel> items;
    public LayoutInflater inflater;

    public CurrentAffairPagerAdapter(Activity activity, TimerView listener, List items) {
        this.activity = activity;
        this.listener = listener;
        this.items = items;
        this.inflater = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        this.currentView = this.inflater.inflate(R.layout.element_current_affair_bytes, container, false);
        CardView cardView = (CardView) this.currentView.findViewById(R.id.cardview);
        this.currentImage = (ImageView) this.currentView.findViewById(com.razorpay.R.id.image);
        Glide.with(this.activity).load(((CurrentAffairBytesModel) this.items.get(position)).getImageUrl())
                .diskCacheStrategy(CacheStrategies.DISK_STRATEGY)
                .into(this.currentImage);

        container.addView(this.currentView);
        // On the last page, request the next batch unless everything is already loaded
        if (this.items.size() - position == 1) {
            TimerView timerView = this.listener;
            // The current size is sent as the next offset. With 10 items, building position 9
            // gives 10 - 9 = 1, so the fragment asks for more starting at 10 and its
            // currentPosition becomes 8.
            int size = this.items.size();
            CurrentAffairsBytesFragment fragment = (CurrentAffairsBytesFragment) timerView;
            if (!fragment.endReached) {
                fragment.currentPosition = position - 1;
                fragment.viewModel.currentAffairBytes(fragment.self, size);
            }
        }
        return this.currentView;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((CardView) object);
    }

    @Override
    public int getCount() {
        return this.items.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // The page view itself is the key returned by instantiateItem, so identity comparison
        // matches a view to its page.
        return view == object;
    }
}
