package com.tornevo.core.viewmodel;

import android.app.Application;

import com.google.gson.reflect.TypeToken;
import com.tornevo.core.model.NewDownloadModel;

import java.util.Iterator;
import java.util.List;

/**
 * The local store of downloads: lists of {@link NewDownloadModel} kept in the "login-check"
 * preferences under a list key (e.g. "PDF_DOWNLOAD_LIST", "VIDEO_DOWNLOAD_LIST"), identified by
 * their download link, plus the PDF a screen asked to download next.
 */
public class NewDownloadViewModel extends CustomViewModel {

    public static final String LATEST_PDF_DOWNLOAD_MODEL = "LATEST_PDF_DOWNLOAD_MODEL";

    public NewDownloadViewModel(Application application) {
        super(application);
    }

    /** The downloads stored under key, never null. */
    public List<NewDownloadModel> getNewDownloadModelList(String key) {
        return readCacheList(key, new TypeToken<List<NewDownloadModel>>() {
        }.getType());
    }

    /** The download with the given link, or null. */
    public NewDownloadModel getNewDownloadModelByUrl(String url, String key) {
        for (NewDownloadModel model : getNewDownloadModelList(key)) {
            if (url != null && url.equals(model.getDownloadLink())) {
                return model;
            }
        }
        return null;
    }

    public boolean isDownloadAlreadyPresentUsingURL(String url, String key) {
        return getNewDownloadModelByUrl(url, key) != null;
    }

    /** Adds a download to the list under key. */
    public void addToDownloadList(NewDownloadModel model, String key) {
        List<NewDownloadModel> list = getNewDownloadModelList(key);
        list.add(model);
        putCache(key, list);
    }

    /** Removes the download with the given link from the list under key. */
    public void deleteFileFromDownloadList(String url, String key) {
        List<NewDownloadModel> list = getNewDownloadModelList(key);
        Iterator<NewDownloadModel> it = list.iterator();
        while (it.hasNext()) {
            String link = it.next().getDownloadLink();
            if (url != null && url.equals(link)) {
                it.remove();
            }
        }
        putCache(key, list);
    }

    /** Marks the download with the given link as encrypted on the device ("1"). */
    public void setEncryptFile(String url, String key) {
        List<NewDownloadModel> list = getNewDownloadModelList(key);
        for (NewDownloadModel model : list) {
            if (url != null && url.equals(model.getDownloadLink())) {
                model.setEncryption("1");
            }
        }
        putCache(key, list);
    }

    /** The PDF a screen asked to download, waiting for the downloads screen, or null. */
    public NewDownloadModel getLatestPdfDownloadModel() {
        return readCache(LATEST_PDF_DOWNLOAD_MODEL, NewDownloadModel.class);
    }

    public void setLatestPdfDownloadModel(NewDownloadModel model) {
        putCache(LATEST_PDF_DOWNLOAD_MODEL, model);
    }
}
