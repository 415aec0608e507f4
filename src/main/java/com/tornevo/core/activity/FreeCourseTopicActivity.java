package com.tornevo.core.activity;

import android.os.Bundle;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.acharya.classes.R;
import com.tornevo.core.model.AllTopicYoutubeResponse;
import com.tornevo.core.utils.ScreenSetup;

import app.adapter.AllTopicYoutubeClassAdapter;
import app.callback.ActionRouter;
import app.network.ApiClient;

import java.util.HashMap;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Topics of one subject of the free classes (extras "examid", "subjectid"), in
 * AllTopicYoutubeClassAdapter: a topic opens its classes. Pulling down (ActionRouter kind 5) loads
 * them again.
 */
public class FreeCourseTopicActivity extends AppCompatActivity {
    public String examId;
    public String subjectId;
    /** The last topics answer, or null before the first one arrives. */
    public AllTopicYoutubeResponse topics;
    private SwipeRefreshLayout refreshLayout;
    public RecyclerView listView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        examId = getIntent().getStringExtra("examid");
        subjectId = getIntent().getStringExtra("subjectid");
        listView = new RecyclerView(this);
        listView.setLayoutManager(new LinearLayoutManager(this));
        refreshLayout = ScreenSetup.showRefreshableList(this, listView, new ActionRouter(this, 5));
        loadTopics();
    }

    /** Asks the backend for the topics of this subject and lists their titles. */
    public final void loadTopics() {
        Map<String, String> options = new HashMap<>();
        options.put("exam_id", examId == null ? "" : examId);
        options.put("subject_id", subjectId == null ? "" : subjectId);
        refreshLayout.setRefreshing(true);
        ApiClient.getInstance(this).getApi().getYoutubeClassTopics(options).enqueue(new Callback<AllTopicYoutubeResponse>() {
            @Override
            public void onResponse(Call<AllTopicYoutubeResponse> call, Response<AllTopicYoutubeResponse> response) {
                refreshLayout.setRefreshing(false);
                topics = response.body();
                if (topics != null && topics.getData() != null) {
                    listView.setAdapter(new AllTopicYoutubeClassAdapter(FreeCourseTopicActivity.this, topics.getData(), examId, subjectId));
                }
            }

            @Override
            public void onFailure(Call<AllTopicYoutubeResponse> call, Throwable t) {
                refreshLayout.setRefreshing(false);
                Toast.makeText(FreeCourseTopicActivity.this, getString(R.string.check_internet_connection), Toast.LENGTH_SHORT).show();
            }
        });
    }
}
