/*
 * Renders tiles in a RecyclerView using one of several card layouts, picked by the theme number
 * given at construction. The tile list lives in an AsyncListDiffer. It compares lists with a
 * TileDiffCallback taken from a lazily built helper and sends the resulting change notifications
 * to this adapter. onCreateViewHolder maps the theme to one holder class, and each holder looks up
 * and checks its required child views once. bindData later fills in the title and an optional text
 * color, sets the click listeners, and styles the image and card through TileImageLoader with a
 * per-theme key.
 */
package app.adapter;

import android.content.Context;
import android.graphics.Color;
import app.util2.SharedHelpers;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.AsyncListDiffer;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.CardImageBinding;
import app.binding.CardItemHolder;
import app.binding.CourseUseCaseProvider;
import app.binding.PopUpDialogBinding;
import app.format.FileSizeFormatter;
import layouts.NoNetworkBinding;
import app.lazy.DiffHelperLazy;
import app.listeners.BindingClickListener;
import app.support.TileImageLoader;
import app.util2.AppUtils;
import app.views.ViewFinder;
import com.acharya.classes.R;
import com.tornevo.core.model.Tile;

import org.jetbrains.annotations.NotNull;

public final class TileAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Held for the click listeners, which receive this adapter; nothing in this class calls it.
     */
    @NonNull
    public final ItemActionListener listener;

    /**
     * Lazy wrapper around DiffHelperFactory; its value is read once, in the constructor, to build
     * the differ.
     */
    @NonNull
    public final DiffHelperLazy diffHelper;

    /**
     * Owns the current tile list. Both the item count and binding read its current list, so
     * updates must go through it rather than through a separate list.
     */
    @NotNull
    public final AsyncListDiffer<Tile> differ;
    /**
     * Fixed for the adapter's life. It picks the row layout for every row and, for the theme one
     * holder, the style key.
     */
    public final int theme;

    public TileAdapter(int theme_option,  @NonNull ItemActionListener itemActionListener) {
        super();
        this.theme = theme_option;
        this.listener = itemActionListener;
        // The diff helper must be assigned before the differ is built on the next line. Its value
        // is cast to TileDiffCallback, the type DiffHelperFactory produces.
        this.diffHelper = (DiffHelperLazy) FileSizeFormatter.lazy(DiffHelperFactory.INSTANCE);
        this.differ = new AsyncListDiffer<>(this, (TileDiffCallback) this.diffHelper.getValue());
    }


    @Override
    public int getItemCount() {
        // The differ starts with an empty current list, so the count is zero until a list is
        // submitted to it.
        return this.differ.getCurrentList().size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int pos) {
        // The branch is chosen by the holder's class, which already encodes the layout it was
        // built for.
        Tile tile = (Tile) this.differ.getCurrentList().get(pos);
        if (holder instanceof ThemeOneHolder) {
            ThemeOneHolder themeOneHolder = (ThemeOneHolder) holder;
            // Only the theme one holder takes the theme, because themes 1, 7, 8 and 11 share its
            // layout and differ only in style key.
            themeOneHolder.bindData(tile, this.theme);
        }else if (holder instanceof ThemeTwoHolder) {
            ThemeTwoHolder themeTwoHolder = (ThemeTwoHolder) holder;
            themeTwoHolder.bindData(tile);
        }else if (holder instanceof ThemeThreeHolder) {
            ThemeThreeHolder themeThreeHolder = (ThemeThreeHolder) holder;
            themeThreeHolder.bindData(tile);
        }else if (holder instanceof ThemeFourHolder) {
            ThemeFourHolder themeFourHolder = (ThemeFourHolder) holder;
            themeFourHolder.bindData(tile);
        }else if (holder instanceof ThemeFiveHolder) {
            ThemeFiveHolder themeFiveHolder = (ThemeFiveHolder) holder;
            themeFiveHolder.bindData(tile);
        }else if (holder instanceof ThemeSixHolder) {
            ThemeSixHolder themeSixHolder = (ThemeSixHolder) holder;
            themeSixHolder.bindData(tile);
        }else if (holder instanceof ThemeNineHolder) {
            ThemeNineHolder themeNineHolder = (ThemeNineHolder) holder;
            themeNineHolder.bindData(tile);
        }


    }

    @NotNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NotNull ViewGroup parent, int theme) {
        switch (this.theme) {
            case 1: {
                return new ThemeOneHolder(SharedHelpers.inflate(parent, R.layout.theme_one_layout, parent, false, "inflate(...)"));
            }
            case 2: {
                return new ThemeTwoHolder(SharedHelpers.inflate(parent, R.layout.theme_two_layout, parent, false, "inflate(...)"));
            }
            case 3: {
                return new ThemeThreeHolder(SharedHelpers.inflate(parent, R.layout.theme_three_layout, parent, false, "inflate(...)"));
            }
            case 4: {
                return new ThemeFourHolder(SharedHelpers.inflate(parent, R.layout.theme_four_layout, parent, false, "inflate(...)"));
            }
            case 5: {
                return new ThemeFiveHolder(SharedHelpers.inflate(parent, R.layout.theme_five_layout, parent, false, "inflate(...)"));
            }
            case 6: {
                return new ThemeSixHolder(SharedHelpers.inflate(parent, R.layout.theme_six_layout, parent, false, "inflate(...)"));
            }
            case 7: {
                return new ThemeOneHolder(SharedHelpers.inflate(parent, R.layout.theme_one_layout, parent, false, "inflate(...)"));
            }
            case 8: {
                return new ThemeOneHolder(SharedHelpers.inflate(parent, R.layout.theme_one_layout, parent, false, "inflate(...)"));
            }
            case 9: {
                return new ThemeNineHolder(SharedHelpers.inflate(parent, R.layout.theme_nine_layout, parent, false, "inflate(...)"));
            }
            case 11: {
                return new ThemeOneHolder(SharedHelpers.inflate(parent, R.layout.theme_one_layout, parent, false, "inflate(...)"));
            }
            // Any theme without a case, such as 0 or 10, gets a ThemeThreeHolder over
            // element_home_grid. That layout must therefore supply a LinearLayout home_layout, an
            // image and a title, with a CardView root.
            default: {
                return new ThemeThreeHolder(SharedHelpers.inflate(parent, R.layout.element_home_grid, parent, false, "inflate(...)"));
            }
        }
    }

    public interface ItemActionListener {
        void onItemAction(String first, String second);
    }

    /**
     * Holder for themes 1, 7, 8 and 11. It keeps its views in a CardItemHolder built once in the
     * constructor.
     */
    public final class ThemeOneHolder extends RecyclerView.ViewHolder {
        @NotNull
        public final CardItemHolder binding;

        public ThemeOneHolder(@NonNull View itemView) {
            super(itemView);
            // i6 always holds the id being looked up, and each lookup is null-checked before the
            // next one. When a view is missing, the exception names the first absent id; a missing
            // image reports the resource name of R.id.image.
            int i6 = R.id.home_layout;
            LinearLayout viewHome = (LinearLayout) ViewFinder.findChildViewById(itemView, R.id.home_layout);
            if (viewHome != null) {
                i6 = R.id.image;
                ImageView binderImage = (ImageView) ViewFinder.findChildViewById(itemView, R.id.image);
                if (binderImage != null) {
                    // The inflated root itself is cast to CardView, so the layout's root must be a
                    // card; it fills two slots of the binding.
                    CardView binderLytParent = (CardView) itemView;
                    i6 = R.id.title;
                    TextView binderTitle = (TextView) ViewFinder.findChildViewById(itemView, R.id.title);
                    if (binderTitle != null) {
                        this.binding = new CardItemHolder(binderLytParent, binderImage, binderLytParent,binderTitle);
                        return;
                    }
                }
            }

            // Reached only when a check fails, since every successful path returns right after
            // assigning binding.
            throw new NullPointerException("Missing required view with ID: ".concat(itemView.getResources().getResourceName(i6)));
        }

        /**
         * Binds in a fixed order: title text, optional color, listeners, then image and card
         * styling through TileImageLoader with a theme key.
         */
        public void bindData(@NonNull Tile tile, int theme) {
            CardItemHolder binding = this.binding;

            binding.textView.setText(tile.getTitle());
            // The color changes only for a non-blank value. Color.parseColor throws
            // IllegalArgumentException for a string it cannot parse.
            if (!AppUtils.isBlank(tile.getTextColor())) {
                binding.textView.setTextColor(Color.parseColor(tile.getTextColor()));
            }

            // The card and the badge get different listener classes built from the same tile and
            // code 2, so the two click targets are told apart by listener class.
            binding.cardView.setOnClickListener(new TileClickListener(TileAdapter.this, tile, 2));
            binding.badgeView.setOnClickListener(new TileClickListener2(TileAdapter.this, tile, 2));
            // The image click goes to BindingClickListener with the whole binding and code 15,
            // separate from the tile listeners.
            binding.imageView.setOnClickListener(new BindingClickListener(this.binding, 15));


            // themes 7, 8 and 11 reuse the theme one layout with their own style keys
            ImageView imgCard = binding.imageView;
            Context context = binding.cardView.getContext();
            String str = "t11";
            // Key trace: theme 7 matches the first test and gives t7, 8 gives t8, 11 falls through
            // to str, which holds t11, and any other theme (1 in practice) gives t1.
            TileImageLoader.bindImage(imgCard, context, tile, theme != 7 ? theme != 8 ? theme != 11 ? "t1" : str : "t8" : "t7");
            CardView cardImgChild = binding.badgeView;
            Context context2 = binding.cardView.getContext();
            // Repeats the same mapping for the card, so the image and the card always get the same
            // key.
            if (theme != 7) {
                str = theme != 8 ? theme != 11 ? "t1" : "t11" : "t8";
            } else {
                str = "t7";
            }
            TileImageLoader.bindCard(cardImgChild, context2, tile, str);
        }
    }

    /**
     * Holder for theme 2. It looks up home_layout as a RelativeLayout, and the root card fills two
     * slots of a CardImageBinding built with flag 1.
     */
    public final class ThemeTwoHolder extends RecyclerView.ViewHolder{

        @NotNull
        public final CardImageBinding binding;

        public ThemeTwoHolder(@NonNull View itemView) {
            super(itemView);
            int i6 = R.id.home_layout;
            RelativeLayout binderLayout = (RelativeLayout) ViewFinder.findChildViewById(itemView, R.id.home_layout);
            if (binderLayout !=null){
                i6 = R.id.image;
                ImageView binderImage = (ImageView) ViewFinder.findChildViewById(itemView, R.id.image);
                if (binderImage!=null){
                    CardView binderLytParent =(CardView) itemView;
                    i6 = R.id.title;
                    TextView binderTitle = (TextView) ViewFinder.findChildViewById(itemView, R.id.title);
                    if (binderTitle != null){
                        this.binding = new CardImageBinding(binderLytParent, binderImage, binderLytParent, binderTitle, 1);
                        return;
                    }
                }

            }

            throw new NullPointerException("Missing required view with ID: ".concat(itemView.getResources().getResourceName(i6)));
        }
        public void bindData(@NonNull Tile tile) {
            CardImageBinding binding = this.binding;
            binding.label.setText(tile.getTitle());
            if (!AppUtils.isBlank(tile.getTextColor())) {
                binding.label.setTextColor(Color.parseColor(tile.getTextColor()));
            }

            // Code 5 goes to both tile listeners; the image listener takes the whole binding with
            // code 18.
            binding.primaryCard.setOnClickListener(new TileClickListener(TileAdapter.this, tile, 5));
            binding.secondaryCard.setOnClickListener(new TileClickListener2(TileAdapter.this, tile, 5));
            binding.image.setOnClickListener(new BindingClickListener(this.binding, 18));



            ImageView imgCard = binding.image;
            Context context = binding.primaryCard.getContext();
            // The image and the card share key t2.
            TileImageLoader.bindImage(imgCard, context, tile, "t2");

            CardView cardImgChild = binding.secondaryCard;
            Context context2 = binding.primaryCard.getContext();
            TileImageLoader.bindCard(cardImgChild, context2, tile, "t2");
        }
    }

    /**
     * Holder for theme 3 and for every theme the switch does not list. Here home_layout must be a
     * LinearLayout, and it is stored in the binding with the image, the title and the root card.
     */
    public final class ThemeThreeHolder extends RecyclerView.ViewHolder{

        @NotNull
        public final CourseUseCaseProvider binding;

        public ThemeThreeHolder(@NonNull View itemView) {
            super(itemView);
            int i6 = R.id.home_layout;
            LinearLayout binderLayout = (LinearLayout) ViewFinder.findChildViewById(itemView, R.id.home_layout);
            if (binderLayout!=null){
                i6 = R.id.image;
                ImageView binderImage = (ImageView) ViewFinder.findChildViewById(itemView, R.id.image);
                if (binderImage!=null){
                    CardView binderLytParent =(CardView) itemView;
                    i6 = R.id.title;
                    TextView binderTitle =(TextView) ViewFinder.findChildViewById(itemView, R.id.title);
                    if (binderTitle!=null){
                        this.binding = new CourseUseCaseProvider(binderLytParent, binderLayout, binderImage, binderLytParent, binderTitle);
                        return;
                    }
                }
            }
            throw new NullPointerException("Missing required view with ID: ".concat(itemView.getResources().getResourceName(i6)));
        }
        public void bindData(@NonNull Tile tile) {
            // The CourseUseCaseProvider fields are cast when used: recyclerView to TextView for
            // the title, cardView to ImageView and thirdView to CardView, so they must hold those
            // views.
            CourseUseCaseProvider binding = this.binding;
            ((TextView) binding.recyclerView).setText(tile.getTitle());
            if (!AppUtils.isBlank(tile.getTextColor())) {
                ((TextView) binding.recyclerView).setTextColor(Color.parseColor(tile.getTextColor()));
            }

            // Click codes: 1 for both tile listeners and 14 for the image listener; key t3 for
            // both image and card.
            binding.getCardView().setOnClickListener(new TileClickListener(TileAdapter.this, tile, 1));
            ((CardView) binding.thirdView).setOnClickListener(new TileClickListener2(TileAdapter.this, tile, 1));
            ((ImageView) binding.cardView).setOnClickListener(new BindingClickListener(this.binding, 14));

            ImageView imgCard = (ImageView) binding.cardView;
            Context context = binding.getCardView().getContext();
            TileImageLoader.bindImage(imgCard, context, tile, "t3");

            CardView cardImgChild = (CardView) binding.thirdView;
            Context context2 = binding.getCardView().getContext();
            TileImageLoader.bindCard(cardImgChild, context2, tile, "t3");
        }
    }

    /**
     * Holder for theme 4. Its root is a LinearLayout and its card is a child found by lyt_parent,
     * which makes it the only holder with four required lookups.
     */
    public final class ThemeFourHolder extends RecyclerView.ViewHolder{

        @NotNull
        public final PopUpDialogBinding binding;

        public ThemeFourHolder(@NonNull View itemView) {
            super(itemView);
            int i6 = R.id.home_layout;
            LinearLayout binderHome = (LinearLayout) ViewFinder.findChildViewById(itemView, R.id.home_layout);
            if (binderHome !=null){
                i6 = R.id.image;
                ImageView binderImage = (ImageView) ViewFinder.findChildViewById(itemView, R.id.image);
                if (binderImage!=null){
                    i6 = R.id.lyt_parent;
                    CardView binderLytParent = (CardView) ViewFinder.findChildViewById(itemView, R.id.lyt_parent);
                    if (binderLytParent != null){
                        i6 = R.id.title;
                        TextView binderTitle = (TextView) ViewFinder.findChildViewById(itemView, R.id.title);
                        if (binderTitle!=null){
                            // The root is cast to LinearLayout here, so a theme four layout with
                            // any other root type throws ClassCastException.
                            this.binding = new PopUpDialogBinding((ViewGroup) (LinearLayout) itemView, (View) binderHome, (View) binderImage, (View) binderLytParent, binderTitle, 10);
                            return;
                        }
                    }
                }
            }
            throw new NullPointerException("Missing required view with ID: ".concat(itemView.getResources().getResourceName(i6)));
        }
        public void bindData(@NonNull Tile tile) {
            PopUpDialogBinding binding = this.binding;
            ((TextView) binding.titleView).setText(tile.getTitle());
            if (!AppUtils.isBlank(tile.getTextColor())) {
                ((TextView) binding.titleView).setTextColor(Color.parseColor(tile.getTextColor()));
            }

            // Code 0 goes to both tile listeners, the first on the binding's LinearLayout and the
            // second on the card found by lyt_parent; the image gets code 13.
            binding.getLinearLayout().setOnClickListener(new TileClickListener(TileAdapter.this, tile, 0));
            ((CardView) binding.cardLayout).setOnClickListener(new TileClickListener2(TileAdapter.this, tile, 0));
            ((ImageView) binding.imageView).setOnClickListener(new BindingClickListener(this.binding, 13));

            ImageView imgCard = (ImageView) binding.imageView;
            Context context = binding.getLinearLayout().getContext();
            TileImageLoader.bindImage(imgCard, context, tile, "t4");

            CardView cardImgChild = (CardView) binding.cardLayout;
            Context context2 = binding.getLinearLayout().getContext();
            TileImageLoader.bindCard(cardImgChild, context2, tile, "t4");
        }
    }

    /**
     * Holder for theme 5. It makes the same lookups as theme two, but builds its CardImageBinding
     * with flag 0 instead of 1.
     */
    public final class ThemeFiveHolder extends RecyclerView.ViewHolder{

        @NotNull
        public final CardImageBinding binding;

        public ThemeFiveHolder(@NonNull View itemView) {
            super(itemView);

            // Failures are reported as in theme one: the exception names the first id that could
            // not be found.
            int i6 = R.id.home_layout;
            RelativeLayout binderHome = (RelativeLayout) ViewFinder.findChildViewById(itemView, R.id.home_layout);
            if (binderHome !=null){
                i6 = R.id.image;
                ImageView binderImage = (ImageView) ViewFinder.findChildViewById(itemView, R.id.image);
                if (binderImage !=null){
                    CardView binderLytParent = (CardView) itemView;
                    i6 = R.id.title;
                    TextView binderTitle = (TextView) ViewFinder.findChildViewById(itemView, R.id.title);
                    if (binderTitle != null){
                        this.binding = new CardImageBinding(binderLytParent, binderImage, binderLytParent, binderTitle, 0);
                        return;

                    }
                }
            }
            throw new NullPointerException("Missing required view with ID: ".concat(itemView.getResources().getResourceName(i6)));
        }
        public void bindData(@NonNull Tile tile) {
            CardImageBinding binding = this.binding;
            binding.label.setText(tile.getTitle());
            if (!AppUtils.isBlank(tile.getTextColor())) {
                binding.label.setTextColor(Color.parseColor(tile.getTextColor()));
            }

            // Codes 4 for the tile listeners and 17 for the image; key t5 for both image and card.
            binding.primaryCard.setOnClickListener(new TileClickListener(TileAdapter.this, tile, 4));
            binding.secondaryCard.setOnClickListener(new TileClickListener2(TileAdapter.this, tile, 4));
            binding.image.setOnClickListener(new BindingClickListener(this.binding, 17));

            ImageView imgCard = binding.image;
            Context context = binding.primaryCard.getContext();
            TileImageLoader.bindImage(imgCard, context, tile, "t5");

            CardView cardImgChild = binding.secondaryCard;
            Context context2 = binding.primaryCard.getContext();
            TileImageLoader.bindCard(cardImgChild, context2, tile, "t5");
        }
    }

    /**
     * Holder for theme 6. It finds home_layout as a RelativeLayout and stores it, with the image,
     * the title and the root card, in a PopUpDialogBinding built with flag 11.
     */
    public final class ThemeSixHolder extends RecyclerView.ViewHolder{

        @NotNull
        public final PopUpDialogBinding binding;

        public ThemeSixHolder(@NonNull View itemView) {
            super(itemView);
            int i6 = R.id.home_layout;
            RelativeLayout binderRoot = (RelativeLayout) ViewFinder.findChildViewById(itemView, R.id.home_layout);
             if (binderRoot != null){
                 i6 = R.id.image;
                 ImageView binderImage = (ImageView) ViewFinder.findChildViewById(itemView, R.id.image);
                 if (binderImage!=null){
                     CardView binderParent = (CardView) itemView;
                     i6 = R.id.title;
                     TextView binderText = (TextView) ViewFinder.findChildViewById(itemView, R.id.title);
                     if (binderText != null){
                        this.binding = new PopUpDialogBinding(binderParent, binderRoot, binderImage, binderParent, binderText, 11) ;
                         return;
                     }

                 }
             }
            throw new NullPointerException("Missing required view with ID: ".concat(itemView.getResources().getResourceName(i6)));
        }
        public void bindData(@NonNull Tile tile) {
            PopUpDialogBinding binding = this.binding;
            ((TextView) binding.titleView).setText(tile.getTitle());
            if (!AppUtils.isBlank(tile.getTextColor())) {
                ((TextView) binding.titleView).setTextColor(Color.parseColor(tile.getTextColor()));
            }
            // Codes 3 for the tile listeners and 16 for the image; key t6 below for both image and
            // card.
            binding.getCardView().setOnClickListener(new TileClickListener(TileAdapter.this, tile, 3));
            ((CardView) binding.cardLayout).setOnClickListener(new TileClickListener2(TileAdapter.this, tile, 3));
            ((ImageView) binding.imageView).setOnClickListener(new BindingClickListener(this.binding, 16));



            ImageView imgCard = (ImageView) binding.imageView;
            Context context = binding.getCardView().getContext();
            TileImageLoader.bindImage(imgCard, context, tile, "t6");

            CardView cardImgChild = (CardView) binding.cardLayout;
            Context context2 = binding.getCardView().getContext();
            TileImageLoader.bindCard(cardImgChild, context2, tile, "t6");
        }

    }

    /**
     * Holder for theme 9. It needs only an image and a title, with no home_layout check, and the
     * root card fills two slots of its binding.
     */
    public final class ThemeNineHolder extends RecyclerView.ViewHolder{

        @NotNull
        public final NoNetworkBinding binding;

        public ThemeNineHolder(@NonNull View itemView) {
            super(itemView);
            // i6 starts at image here because there is no home_layout step.
            int i6 = R.id.image;
            ImageView binderImage = (ImageView) ViewFinder.findChildViewById(itemView, R.id.image);
            if (binderImage!=null){
                CardView binderMainCard = (CardView) itemView;
                i6 = R.id.title;
                TextView binderTitle = (TextView) ViewFinder.findChildViewById(itemView, R.id.title);
                if (binderTitle!=null){
                    this.binding = new NoNetworkBinding(binderMainCard ,binderImage, binderMainCard, binderTitle, 14);
                    return;
                }
            }
            throw new NullPointerException("Missing required view with ID: ".concat(itemView.getResources().getResourceName(i6)));
        }
        public void bindData(@NonNull Tile tile) {
            NoNetworkBinding binding = this.binding;
            ((TextView) binding.titleView).setText(tile.getTitle());
            if (!AppUtils.isBlank(tile.getTextColor())) {
                ((TextView) binding.titleView).setTextColor(Color.parseColor(tile.getTextColor()));
            }

            // Codes 6 for the tile listeners and 19 for the image; the image and the card share
            // key t9.
            binding.getRoot().setOnClickListener(new TileClickListener(TileAdapter.this, tile, 6));
            ((CardView) binding.cardView).setOnClickListener(new TileClickListener2(TileAdapter.this, tile, 6));
            ((ImageView) binding.imageView).setOnClickListener(new BindingClickListener(this.binding, 19));

            ImageView imgCard = (ImageView) binding.imageView;
            Context context = binding.getRoot().getContext();
            TileImageLoader.bindImage(imgCard, context, tile, "t9");

            CardView cardImgChild =(CardView) binding.cardView;
            Context context2 = binding.getRoot().getContext();
            TileImageLoader.bindCard(cardImgChild, context2, tile, "t9");
        }

    }

}
