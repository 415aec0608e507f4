/*
 * Receives the exam list for a YouTube class screen over Retrofit and turns it into category
 * sections on the activity's RecyclerView. Exams whose totalvideos is "0" are left out, and the
 * rest are grouped by exam category in the map handed in by the caller. Each group becomes a
 * SectionModel, and the sections are sorted before the SectionAdapter is attached. The map is
 * never cleared here, so a later response adds to the groups already in it.
 */
package app.listeners;

import android.widget.Toast;

import app.adapter.SectionAdapter;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import com.acharya.classes.R;
import com.tornevo.core.activity.YoutubeClassActivity2;
import com.tornevo.core.model.SectionModel;
import com.tornevo.core.model.YoutubeClassExamListResponse;
import app.logging.Logger2;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

public final class YoutubeClassExamCallback implements Callback<YoutubeClassExamListResponse> {
    public final YoutubeClassActivity2 activity;

    public final HashMap examMap;

    public YoutubeClassExamCallback(YoutubeClassActivity2 activity, HashMap map) {
        this.activity= activity;
        this.examMap = map;
    }

    @Override // retrofit2.Callback
    public final void onFailure(Call<YoutubeClassExamListResponse> call, Throwable th) {
        // A network or parsing failure only shows a short Toast with the server error text and the
        // throwable; the list on screen is left as it was.
        Toast.makeText(this.activity.getApplication(), this.activity.getResources().getString(R.string.server_error) + th, 0).show();
    }

    @Override // retrofit2.Callback
    public final void onResponse(Call<YoutubeClassExamListResponse> call, Response<YoutubeClassExamListResponse> response) {
        // Any unsuccessful or 3xx-and-above status is ignored, except 401, which is passed to the
        // activity's handleUnauthorized.
        if (!response.isSuccessful() || response.raw().code() >= 300) {
            if (401 == response.raw().code()) {
                this.activity.handleUnauthorized();
                return;
            }
            return;
        }
        if (response.body() != null) {
            StringBuilder sb2 = new StringBuilder();
            sb2.append("Number of Course :");
            sb2.append(response.body().getData().size());
            Logger2.log(sb2.toString());
            // The full list, zero-video exams included, is stored on the activity; only the
            // grouping below filters them out.
            this.activity.examList = response.body().getData();
            ArrayList arrayList = new ArrayList();
            ArrayList arrayList2 = new ArrayList();
            for (int i = 0; i < this.activity.examList.size(); i++) {
                // totalvideos is compared as a string, so only the text "0" is skipped. For
                // example, exams A (category X, "3"), B (X, "0") and C (Y, "2") give X:[A] and
                // Y:[C].
                if (!this.activity.examList.get(i).getTotalvideos().equalsIgnoreCase("0")) {
                    if (!this.examMap.containsKey(this.activity.examList.get(i).getExam_category())) {
                        this.examMap.put(this.activity.examList.get(i).getExam_category(), new ArrayList());
                    }
                    ((ArrayList) this.examMap.get(this.activity.examList.get(i).getExam_category())).add(this.activity.examList.get(i));
                }
                // Distinct exam names that have videos are gathered only so their count can be
                // logged.
                if (!this.activity.examList.get(i).getTotalvideos().equalsIgnoreCase("0") && !arrayList2.contains(this.activity.examList.get(i).getExam_name())) {
                    arrayList2.add(this.activity.examList.get(i).getExam_name());
                }
            }
            StringBuilder sb3 = new StringBuilder();
            sb3.append("Exam Title Size : ");
            sb3.append(arrayList2.size());
            Logger2.log(sb3.toString());
            new ArrayList();
            for (Map.Entry entry : (Set<Map.Entry>) this.examMap.entrySet()) {
                arrayList.add(new SectionModel((String) entry.getKey(), (ArrayList) entry.getValue()));
            }
            // HashMap iteration order is unspecified, so sorting with SectionLabelOrder.c gives
            // the sections a fixed order before display.
            Collections.sort(arrayList, SectionLabelOrder.c);
            SectionAdapter sectionAdapter = new SectionAdapter(this.activity, arrayList);
            this.activity.recyclerView.setAdapter(sectionAdapter);
        }
    }
}
