package com.tornevo.core.viewmodel;

import android.app.Application;

import com.tornevo.core.model.NavigationLiveClassDataModel;
import com.tornevo.core.model.NavigationLiveClassModel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.callback2.LiveClassView;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The live classes of the drawer's live-class screen, per class (category); each class keeps the
 * pages loaded so far.
 */
public class NavigationLiveClassViewModel extends CustomViewModel {

    private final Map<String, List<NavigationLiveClassDataModel>> classes = new HashMap<>();
    private String currentClass = "";

    public NavigationLiveClassViewModel(Application application) {
        super(application);
    }

    /** The live classes of a class loaded so far, never null. */
    public List<NavigationLiveClassDataModel> getDanceClassesList(String className) {
        List<NavigationLiveClassDataModel> list = classes.get(className);
        if (list == null) {
            list = new ArrayList<>();
            classes.put(className, list);
        }
        return list;
    }

    public boolean isDanceClassPresent(String className) {
        return !getDanceClassesList(className).isEmpty();
    }

    /** Loads the live classes of a class from start on (0 starts over) and shows the whole list. */
    public void fetchDanceLiveClasses(LiveClassView view, int start, String className) {
        currentClass = className;
        load(view, start, className);
    }

    /** Loads the next page (from start on) of the class fetched last. */
    public void fetchNavigationLiveClasses(LiveClassView view, int start) {
        load(view, start, currentClass);
    }

    private void load(final LiveClassView view, final int start, final String className) {
        if (!isOnline()) {
            view.showEmptyCourses();
            handleError(view, NO_CONNECTION);
            return;
        }
        if (start == 0) {
            view.setLiveLoading(true);
        }
        getApi().getLiveClasses(start, className).enqueue(new Callback<NavigationLiveClassModel>() {
            @Override
            public void onResponse(Call<NavigationLiveClassModel> call, Response<NavigationLiveClassModel> response) {
                if (start == 0) {
                    view.setLiveLoading(false);
                }
                if (isSuccess(response)) {
                    List<NavigationLiveClassDataModel> list = getDanceClassesList(className);
                    if (start == 0) {
                        list.clear();
                    }
                    if (response.body().getData() != null) {
                        list.addAll(response.body().getData());
                    }
                    view.showLiveClasses(list);
                } else {
                    handleErrorAuth(view, response.code());
                    view.showEmptyCourses();
                }
            }

            @Override
            public void onFailure(Call<NavigationLiveClassModel> call, Throwable t) {
                if (start == 0) {
                    view.setLiveLoading(false);
                }
                view.showEmptyCourses();
            }
        });
    }
}
