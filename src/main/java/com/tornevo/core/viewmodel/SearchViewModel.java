package com.tornevo.core.viewmodel;

import android.app.Application;

import com.tornevo.core.model.SearchRequestModel;
import com.tornevo.core.model.SearchResponseModel;
import com.tornevo.core.model.StoreSearchResponseModel;

import java.util.ArrayList;

import app.callback2.CourseListView;
import app.callback2.ProductListView;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Course search (e.g. within one teacher's courses) and the store's search of its products.
 */
public class SearchViewModel extends CustomViewModel {

    public SearchViewModel(Application application) {
        super(application);
    }

    /**
     * Searches the courses matching the request: showCourseFilters with the results (possibly
     * none), showCourseError on failure. With showProgress the screen's loading state is on meanwhile.
     */
    public void search(final CourseListView view, SearchRequestModel request, final boolean showProgress) {
        if (!isOnline()) {
            view.showCourseError(getErrorMessage(NO_CONNECTION));
            return;
        }
        if (showProgress) {
            view.setCourseLoading(true);
        }
        getApi().searchStoreV2(request).enqueue(new Callback<SearchResponseModel>() {
            @Override
            public void onResponse(Call<SearchResponseModel> call, Response<SearchResponseModel> response) {
                if (showProgress) {
                    view.setCourseLoading(false);
                }
                if (isSuccess(response)) {
                    view.showCourseFilters(response.body().getData() == null ? new ArrayList<>() : response.body().getData());
                } else {
                    handleErrorAuth(view, response.code());
                    view.showCourseError(getErrorMessage(response.code()));
                }
            }

            @Override
            public void onFailure(Call<SearchResponseModel> call, Throwable t) {
                if (showProgress) {
                    view.setCourseLoading(false);
                }
                view.showCourseError(getErrorMessage(NO_RESPONSE));
            }
        });
    }

    /**
     * The store's search: the products matching the request go to showProductItems;
     * showProductsEmpty when none match or the request fails.
     */
    public void searchStore(final ProductListView view, SearchRequestModel request) {
        getApi().searchStore(request).enqueue(nonEmptyListCallback(view, StoreSearchResponseModel::getData,
                view::showProductItems, view::showProductsEmpty, true));
    }
}
