package com.tornevo.core.viewmodel;

import android.app.Activity;
import android.app.Application;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;

import com.tornevo.core.model.CategorizedBookResponseModel;
import com.tornevo.core.model.CustomResponse;
import com.tornevo.core.model.ProductDataItem;
import com.tornevo.core.model.ProductResponse;
import com.tornevo.core.model.StoreOrderModel;

import app.callback2.BaseView;
import app.callback2.CategoryView;
import app.callback2.ProductListView;
import app.callback2.ProductView;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import java.util.ArrayList;
import java.util.List;

/**
 * The store (books and products): the delivery pincode check, the buyer's delivery details of the
 * order being placed (SELECTED_BOOK_USER_MODEL) and the start of a product payment.
 */
public class StoreViewModel extends CustomViewModel {

    public StoreViewModel(Application application) {
        super(application);
    }

    /** Checks that a pincode is served: showProductResult(true/false, message). */
    public void verifyPincode(String pincode, final ProductView view) {
        if (!isOnline()) {
            view.showProductResult(false, getErrorMessage(NO_CONNECTION));
            return;
        }
        view.setProductLoading(true);
        getApi().verifyPincode(pincode).enqueue(new Callback<CustomResponse>() {
            @Override
            public void onResponse(Call<CustomResponse> call, Response<CustomResponse> response) {
                view.setProductLoading(false);
                if (isSuccess(response)) {
                    view.showProductResult(true, response.body().getMessage());
                } else {
                    handleErrorAuth(view, response.code());
                    view.showProductResult(false, response.body() != null && !isEmpty(response.body().getMessage())
                            ? response.body().getMessage() : getErrorMessage(response.code()));
                }
            }

            @Override
            public void onFailure(Call<CustomResponse> call, Throwable t) {
                view.setProductLoading(false);
                view.showProductResult(false, getErrorMessage(NO_RESPONSE));
            }
        });
    }

    /**
     * A page of the store's products from start: the page (empty when it has none) goes to
     * showProductList; a refused or failed request ends the list (showProductEmpty). With
     * showLoading the view's loading state runs around the request.
     */
    public void fetchProducts(final ProductView view, int start, final boolean showLoading) {
        if (showLoading) {
            view.setProductLoading(true);
        }
        getApi().getProductList(start).enqueue(new Callback<ProductResponse>() {
            @Override
            public void onResponse(Call<ProductResponse> call, Response<ProductResponse> response) {
                if (showLoading) {
                    view.setProductLoading(false);
                }
                if (isSuccess(response)) {
                    view.showProductList(response.body().getData() == null ? new ArrayList<>() : response.body().getData());
                } else {
                    handleErrorAuth(view, response.code());
                    view.showProductEmpty();
                }
            }

            @Override
            public void onFailure(Call<ProductResponse> call, Throwable t) {
                if (showLoading) {
                    view.setProductLoading(false);
                }
                view.showProductEmpty();
            }
        });
    }

    /** The products fetched for the views that observe them (getProducts): a teacher's products. */
    private final MutableLiveData<List<ProductDataItem>> products = new MutableLiveData<>();

    /** Hands the fetched products to view (a fragment) while it lives. */
    public void getProducts(ProductView view) {
        products.observe((LifecycleOwner) view, view::showProductList);
    }

    public void getProductsByTeacherId(ProductView view) {
        getProducts(view);
    }

    /** A teacher's products (get/product_by_teacher_id) for the observers; a refused or failed request is reported. */
    public void fetchProductsByTeacherId(ProductView view, String teacherId) {
        getApi().getProductsByTeacher(teacherId).enqueue(listCallback(view, ProductResponse::getData, products::setValue));
    }

    /** The store's book categories, to showCategories; a refused or failed request hands on null. */
    public void getCategorizedBooks(final CategoryView view) {
        getApi().getAllProductCategories().enqueue(new Callback<CategorizedBookResponseModel>() {
            @Override
            public void onResponse(Call<CategorizedBookResponseModel> call, Response<CategorizedBookResponseModel> response) {
                view.showCategories(isSuccess(response) ? response.body().getData() : null);
            }

            @Override
            public void onFailure(Call<CategorizedBookResponseModel> call, Throwable t) {
                view.showCategories(null);
            }
        });
    }

    /** The products of a category and subcategory, to showProductList. */
    public void getNewBooks(ProductView view, String category, String subCategory) {
        getApi().getAllProductsByCatSubcat(category, subCategory)
                .enqueue(listCallback(view, com.tornevo.core.model.NewBookResponseModel::getData, view::showProductList));
    }

    /** The product of an id to showProductItems; showProductsEmpty when there is none such. */
    public void getProductById(String productId, ProductListView view) {
        getApi().getProductById(productId).enqueue(nonEmptyListCallback(view, com.tornevo.core.model.ProductByIdResponse::getData,
                view::showProductItems, view::showProductsEmpty, false));
    }

    /** The delivery details of the order being placed. */
    public void setSelectedBookUserModel(StoreOrderModel order) {
        putCache("SELECTED_BOOK_USER_MODEL", order);
    }

    /** Starts paying for a product (already priced) from activity. */
    public void callPaymentApi(BaseView view, int itemId, int itemType, String title, String price, Activity activity, int installment) {
        createPaymentOrder(view, activity, itemId, itemType, title, price, installment, 0, 0);
    }
}
