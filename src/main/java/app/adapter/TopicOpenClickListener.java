/*
 * Opens FreeCourseRecordActivity for one topic, passing the adapter's title and subtitle as the
 * exam and subject ids along with the topic's own id.
 */
package app.adapter;

import android.content.Intent;
import android.view.View;

import com.tornevo.core.activity.FreeCourseRecordActivity;
import com.tornevo.core.model.AllTopicModel;

public final class TopicOpenClickListener implements View.OnClickListener {
    public final AllTopicYoutubeClassAdapter adapter;
    public final AllTopicModel topic;

    public TopicOpenClickListener(AllTopicYoutubeClassAdapter allTopicYoutubeClassAdapter, AllTopicModel allTopicYoutubeClassModel) {
        this.adapter = allTopicYoutubeClassAdapter;
        this.topic = allTopicYoutubeClassModel;
    }

    @Override
    public final void onClick(View view) {
        // title and subtitle are read at click time, so the values the adapter holds at that
        // moment are sent.
        Intent intent = new Intent(this.adapter.context, FreeCourseRecordActivity.class);
        intent.putExtra("examid", this.adapter.title);
        intent.putExtra("subjectid", this.adapter.subtitle);
        intent.putExtra("topicid", this.topic.getTopicid());
        this.adapter.context.startActivity(intent);
    }
}
