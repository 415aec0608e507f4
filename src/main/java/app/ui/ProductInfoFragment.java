/*
 * Shows one product's details and collects the buyer's size, color and quantity. onCreateView
 * inflates the layout and binds sixteen required views into a MultiLayoutBinding, throwing on the
 * first one that is absent. onViewCreated reads the ProductDataItem from the "data" argument,
 * fills the three spinners, image, title, description and prices, and shows a struck-through MRP
 * with a discount only when the MRP exceeds the price. The spinner listeners write the choices
 * into size, color, quantity and price, and the button held in primaryButton gets an
 * ActionClickListener2 built with this fragment. context2 is held only between onAttach and
 * onDetach and backs the adapters and the image loading.
 */
package app.ui;

import android.content.Context;
import android.os.Bundle;
import android.text.Spannable;
import android.text.Spanned;
import android.text.style.StrikethroughSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import app.binding.MultiLayoutBinding;
import app.listeners.ActionClickListener2;
import app.logging.Logger2;
import app.text.HtmlRenderer;
import app.util2.AppUtils;
import app.views.ViewFinder;
import com.acharya.classes.R;
import com.tornevo.core.model.ProductDataItem;
import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.StringTokenizer;

public class ProductInfoFragment extends BasePaymentFragment {
    public MultiLayoutBinding binding;
    public ProductDataItem product;
    /**
     * quantity starts at "1" to match the first quantity entry; size and color stay null until
     * their spinner reports a selection.
     */
    public String size,color, quantity = "1", price;
    public static final int DEFAULT_QUANTITY_INDEX = 0;
    /**
     * Set in onAttach, which runs before onCreateView, and cleared in onDetach, so it is available
     * throughout the view setup below.
     */
    public Context context2;


    @Override
    public View onCreateView(LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup container, @androidx.annotation.Nullable Bundle savedInstanceState) {
        // Inflated without a parent, so the root receives no layout params from container.
        View view = inflater.inflate(R.layout.fragment_product_info, null, false);
        // Looks up the required child views and fails on the first one that is missing
        int missingId = R.id.buyBtn;
        Button buyBtn = (Button) ViewFinder.findChildViewById(view, R.id.buyBtn);
        if (buyBtn != null) {
            missingId = R.id.discountPercentage;
            TextView discountPercentage = (TextView) ViewFinder.findChildViewById(view, R.id.discountPercentage);
            if (discountPercentage != null) {
                missingId = R.id.mrp;
                TextView mrp = (TextView) ViewFinder.findChildViewById(view, R.id.mrp);
                if (mrp != null) {
                    missingId = R.id.mrp_title;
                    TextView mrpTitle = (TextView) ViewFinder.findChildViewById(view, R.id.mrp_title);
                    if (mrpTitle != null) {
                        missingId = R.id.productColor;
                        Spinner productColor = (Spinner) ViewFinder.findChildViewById(view, R.id.productColor);
                        if (productColor != null) {
                            missingId = R.id.productDesc;
                            TextView productDesc = (TextView) ViewFinder.findChildViewById(view, R.id.productDesc);
                            if (productDesc != null) {
                                missingId = R.id.productImage;
                                ImageView productImage = (ImageView) ViewFinder.findChildViewById(view, R.id.productImage);
                                if (productImage != null) {
                                    missingId = R.id.productName;
                                    TextView productName = (TextView) ViewFinder.findChildViewById(view, R.id.productName);
                                    if (productName != null) {
                                        missingId = R.id.productPrice;
                                        TextView productPrice = (TextView) ViewFinder.findChildViewById(view, R.id.productPrice);
                                        if (productPrice != null) {
                                            missingId = R.id.productQuantity;
                                            Spinner productQuantity = (Spinner) ViewFinder.findChildViewById(view, R.id.productQuantity);
                                            if (productQuantity != null) {
                                                missingId = R.id.productSize;
                                                Spinner productSize = (Spinner) ViewFinder.findChildViewById(view, R.id.productSize);
                                                if (productSize != null) {
                                                    missingId = R.id.productTotal;
                                                    TextView productTotal = (TextView) ViewFinder.findChildViewById(view, R.id.productTotal);
                                                    if (productTotal != null) {
                                                        missingId = R.id.quantityChange;
                                                        TextView quantityChange = (TextView) ViewFinder.findChildViewById(view, R.id.quantityChange);
                                                        if (quantityChange != null) {
                                                            missingId = R.id.shippingPrice;
                                                            TextView shippingPrice = (TextView) ViewFinder.findChildViewById(view, R.id.shippingPrice);
                                                            if (shippingPrice != null) {
                                                                missingId = R.id.spinners;
                                                                LinearLayout spinners = (LinearLayout) ViewFinder.findChildViewById(view, R.id.spinners);
                                                                if (spinners != null) {
                                                                    missingId = R.id.texts;
                                                                    LinearLayout texts = (LinearLayout) ViewFinder.findChildViewById(view, R.id.texts);
                                                                    if (texts != null) {
                                                                        RelativeLayout root = (RelativeLayout) view;
                                                                        binding = new MultiLayoutBinding(root, buyBtn, discountPercentage, mrp,
                                                                                mrpTitle, productColor, productDesc, productImage, productName,
                                                                                productPrice, productQuantity, productSize, productTotal, quantityChange,
                                                                                shippingPrice, spinners, texts);
                                                                        return root;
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
        // missingId holds the id looked up last, which is the one that was null, so the message
        // names it.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }

    @Override
    public void onViewCreated(View view, @androidx.annotation.Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The argument must be a ProductDataItem stored under "data"; without it, product is null
        // and the tokenizers below throw.
        this.product = (ProductDataItem) getArguments().get("data");

        ArrayList<String> sizeList = new ArrayList<>();
        ArrayList<String> colorList = new ArrayList<>();
        ArrayList<String> quantityList = new ArrayList<>();
        // Quantities are always 1 through 10, whatever the product.
        for (int iVal = 1; iVal <= 10; iVal++) {
            quantityList.add(String.valueOf(iVal));
        }

        // StringTokenizer needs non-null sizes; consecutive commas yield no empty token and each
        // piece is trimmed, so "S, M,,L" gives S, M and L, while an empty string gives an empty
        // spinner.
        StringTokenizer sizeTokenizer = new StringTokenizer(product.getSizes(), ",");
        while (sizeTokenizer.hasMoreTokens()) {
            sizeList.add(sizeTokenizer.nextToken().trim());
        }

        StringTokenizer colorTokenizer = new StringTokenizer(product.getColors(), ",");
        while (colorTokenizer.hasMoreTokens()) {
            colorList.add(colorTokenizer.nextToken().trim());
        }

        // All three adapters use the platform's simple spinner layouts and rely on context2 being
        // set.
        ArrayAdapter<String> colorAdapter = new ArrayAdapter<>(context2, android.R.layout.simple_spinner_item, colorList);
        ArrayAdapter<String> sizeAdapter = new ArrayAdapter<>(context2, android.R.layout.simple_spinner_item, sizeList);
        ArrayAdapter<String> quantityAdaptor = new ArrayAdapter<>(context2, android.R.layout.simple_spinner_item, quantityList);

        colorAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        sizeAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        quantityAdaptor.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);

        ((Spinner) binding.secondaryButton).setAdapter(sizeAdapter);
        ((Spinner) binding.listContainer).setAdapter(colorAdapter);
        ((Spinner) binding.inputField).setAdapter(quantityAdaptor);
        // Image loading is tied to context2, which must be non-null here.
        Glide.with(context2).load(product.getImage()).into((ImageView) binding.bannerView);
        binding.skipButton.setText(product.getTitle());

        // The description is rendered as HTML into its text view rather than set as plain text.
        HtmlRenderer.render(product.getDescription(), (TextView) binding.playerView);
        // price starts as the product's full price and is replaced by the quantity total whenever
        // the quantity spinner reports a selection.
        price = product.getPrice();
        ((TextView) binding.scrollContainer).setText(String.format("%s %s", getActivity().getResources().getString(R.string.rs), product.getPriceWithoutShipping()));
        ((TextView) binding.videoPlayer).setText(String.format("%s %s", getActivity().getResources().getString(R.string.rs), product.getShippingPrice()));
        ((TextView) binding.proceedButton).setText(String.format("%s %s", getActivity().getResources().getString(R.string.rs), price));
        // The MRP row is shown only when both strings are non-empty and the MRP exceeds a positive
        // price: MRP "500" with price "400" shows it, while "400" with "400" hides it. Emptiness
        // is checked before parsing, but a non-numeric, non-empty value still throws
        // NumberFormatException, and getMrp and getPrice must not return null.
        if (!product.getMrp().isEmpty() && !product.getPrice().isEmpty() && Integer.parseInt(product.getMrp()) > Integer.parseInt(product.getPrice()) && Integer.parseInt(product.getMrp()) > 0 && Integer.parseInt(product.getPrice()) > 0) {
            ((TextView) binding.toolbarLayout).setVisibility(View.VISIBLE);
            ((TextView) binding.priceText).setVisibility(View.VISIBLE);
            binding.titleText.setVisibility(View.VISIBLE);
            // The MRP text is set with BufferType.SPANNABLE, which is what lets the cast to
            // Spannable a few lines down hold.
            StrikethroughSpan STRIKE_THROUGH_SPAN = new StrikethroughSpan();

            ((TextView) binding.priceText).setText(String.format("%s %s", getActivity().getResources().getString(R.string.rs), product.getMrp()), TextView.BufferType.SPANNABLE);
            // The discount is computed from the MRP and the price without shipping, not from the
            // full price.
            binding.titleText.setText(AppUtils.getDiscountPercent(product.getMrp(), product.getPriceWithoutShipping()));
            Spannable spannable = (Spannable) ((TextView) binding.priceText).getText();
            // The span covers the whole text, including the R.string.rs prefix.
            spannable.setSpan(STRIKE_THROUGH_SPAN, 0, ((TextView) binding.priceText).getText().length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        } else {
            ((TextView) binding.priceText).setVisibility(View.GONE);
            ((TextView) binding.toolbarLayout).setVisibility(View.GONE);
            binding.titleText.setVisibility(View.GONE);
        }

        ((Spinner) binding.inputField).setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            // A Spinner also reports its initial selection after layout, so this first runs for
            // "1" and sets price to one unit's price.
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                Logger2.debug("onItemSelected: %s", parent.getSelectedItem());
                quantity = String.valueOf(parent.getSelectedItem());

                Object data = parent.getSelectedItem();
                ((TextView) binding.sliderHolder).setText(String.valueOf(data));
                // This local shadows the price field, which is why the next line names the field
                // through ProductInfoFragment.this. For example, price "250" with quantity "3"
                // gives "750"; a non-integer price such as "249.50" throws NumberFormatException.
                int price = Integer.parseInt(product.getPrice());
                ProductInfoFragment.this.price = String.valueOf(Integer.parseInt(String.valueOf(data)) * price);
                ((TextView) binding.proceedButton).setText(String.format("%s %s", getActivity().getResources().getString(R.string.rs), ProductInfoFragment.this.price));
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        ((Spinner) binding.secondaryButton).setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Only the field changes; no price is recomputed for a size or color choice.
                size = String.valueOf(parent.getSelectedItem());
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        ((Spinner) binding.listContainer).setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                color = String.valueOf(parent.getSelectedItem());
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        ((Button) binding.primaryButton).setOnClickListener(new ActionClickListener2(this, 29));
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Kept so that onViewCreated can build the spinner adapters and load the image.
        this.context2 = context;
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Cleared so the fragment holds no Context after it is detached.
        this.context2 = null;
    }
}
