/*
 * Routes a click on an item at a fixed position to the screen or adapter that owns it. Kind
 * chooses the target type and the action, and index names the item. Kinds 0 to 2 forward the index
 * to a player activity's selectItem. Kinds 3 to 9 read the item at index from an adapter's list,
 * then either notify the adapter's listener or start another activity with extras built from that
 * item. Any other kind hands the index to a quiz fragment as the chosen answer. The index is
 * captured when the listener is built, so a click reads whatever item sits at that position in the
 * list at click time.
 */
package app.listeners;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.tornevo.core.activity.ExoLiveActivity;
import com.tornevo.core.activity.FreeCourseActivity;
import com.tornevo.core.activity.LivePlayer1Activity;
import com.tornevo.core.activity.LivePlayer2Activity;
import com.tornevo.core.activity.StoreActivity;
import com.tornevo.core.activity.YoutubePlayer2Activity;
import com.tornevo.core.model.DynamicLinkModel;
import com.tornevo.core.model.QuizTestSeriesDataModel;

import app.adapter.CategoryBookAdapter;
import app.adapter.ExamListAdapter;
import app.adapter.QualityAdapter;
import app.adapter.StoreProductAdapter;
import app.adapter.TestGridAdapter;
import app.adapter.TestSeriesAdapter;
import app.adapter.YoutubeVideoAdapter;
import app.ui.QuizFragment;
import app.config.AppConfig;

import java.util.Objects;

public final class IndexedClickListener implements View.OnClickListener {

    /**
     * Values 0 to 9 are handled explicitly, and any other value goes to the QuizFragment default.
     */
    public final int kind;
    public final Object target;
    /**
     * This is the position in the target's list, fixed at construction and read at click time.
     */
    public final int index;

    public IndexedClickListener(Object target, int index, int kind) {
        this.kind = kind;
        this.target = target;
        this.index = index;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0: {
                ExoLiveActivity activity = (ExoLiveActivity) target;
                int i = index;
                int i2 = ExoLiveActivity.INIT_FLAG;
                activity.selectItem(i);
                return;
            }
            case 1: {
                LivePlayer1Activity activity = (LivePlayer1Activity) target;
                int i = index;
                int i2 = LivePlayer1Activity.INIT_FLAG;
                activity.selectItem(i);
                return;
            }
            case 2: {
                LivePlayer2Activity activity = (LivePlayer2Activity) target;
                int i = index;
                int i2 = LivePlayer2Activity.INIT_FLAG;
                activity.selectItem(i);
                return;
            }
            case 3: {
                CategoryBookAdapter adapter = (CategoryBookAdapter) target;
                int i = index;
                // Passes only the item's category to the adapter's listener, not the item itself.
                adapter.listener.showCategoryError(adapter.items.get(i).getCategory());
                return;
            }
            case 4: {
                ExamListAdapter adapter = (ExamListAdapter) target;
                int i = index;
                Objects.requireNonNull(adapter);
                // Opens FreeCourseActivity with the exam's id and name as the examid and examName
                // extras.
                Intent intent = new Intent(adapter.context, FreeCourseActivity.class);
                intent.putExtra("examid", adapter.items.get(i).getId());
                intent.putExtra("examName", adapter.items.get(i).getExam_name());
                adapter.context.startActivity(intent);
                return;
            }
            case 5: {
                QualityAdapter adapter = (QualityAdapter) target;
                int i = index;
                // allRecord is checked first, so when both allRecord and liveVideo are set the
                // recorded-video callback wins. When neither is set the click does nothing.
                if (adapter.allRecord != null) {
                    adapter.listener.onQualityRecordPicked(adapter.qualities.get(i), adapter.allRecord);
                    return;
                } else if (adapter.liveVideo != null) {
                    adapter.listener.onQualityVideoPicked(adapter.qualities.get(i), adapter.liveVideo);
                    return;
                } else {
                    return;
                }
            }
            case 6: {
                TestSeriesAdapter adapter = (TestSeriesAdapter) target;
                int i = index;
                QuizTestSeriesDataModel testSeriesDataModel = adapter.items.get(i);
                // With dynamic links enabled, the series id, title, the fixed type test-series and
                // the logo build a DynamicLinkModel. Otherwise only the title is passed to
                // showLink.
                if (AppConfig.isDynamicLinksEnabled()) {
                    adapter.purchaseHandler.showDynamicLink(new DynamicLinkModel(testSeriesDataModel.getId(), testSeriesDataModel.getTitle(), "test-series", testSeriesDataModel.getLogo()));
                    return;
                } else {
                    adapter.purchaseHandler.showLink(testSeriesDataModel.getTitle());
                    return;
                }
            }
            case 7: {
                StoreProductAdapter adapter = (StoreProductAdapter) target;
                int i = index;
                Objects.requireNonNull(adapter);
                Context context = adapter.context;
                Intent intent = new Intent(context, StoreActivity.class);
                // The product at index is passed whole as the data extra for StoreActivity.
                intent.putExtra("data", adapter.products.get(i));
                adapter.context.startActivity(intent);
                return;
            }
            case 8: {
                TestGridAdapter adapter = (TestGridAdapter) target;
                int i = index;
                // Questions can be opened directly only when the selected test's attemptMandatory
                // value is not "1". A null value also counts as not mandatory, because the
                // comparison is called on the literal.
                if (!"1".equals(adapter.activity.testViewModel.getSelectedTestTitle().getAttemptMandatory())) {
                    // The third argument is the 1-based question number, so index 0 opens as
                    // question 1.
                    adapter.activity.openQuestion(adapter.items.get(i).getSectionId(), adapter.items.get(i).getQuestionId(), i + 1);
                    return;
                }
                return;
            }
            case 9: {
                YoutubeVideoAdapter adapter = (YoutubeVideoAdapter) target;
                int i = index;
                Objects.requireNonNull(adapter);
                Intent intent = new Intent(adapter.context, YoutubePlayer2Activity.class);
                // FLAG_ACTIVITY_NEW_TASK lets startActivity work even when the adapter's context
                // is not an activity.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.putExtra("videoId", adapter.videos.get(i).getId().getVideoId());
                intent.putExtra("title", adapter.videos.get(i).getYoutubeChannelVideoSnippetModel().getTitle());
                adapter.context.startActivity(intent);
                return;
            }
            default: {
                QuizFragment fragment = (QuizFragment) target;
                int i = index;
                int i1 = QuizFragment.DEFAULT_INDEX;
                // The captured index is passed as the position of the chosen answer.
                fragment.onAnswerSelected(i);
                return;
            }
        }
    }
}
