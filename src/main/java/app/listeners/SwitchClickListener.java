/*
 * One click listener shared by many screens and adapters, with kind choosing the behaviour and
 * target cast to the matching type. Kinds 0 to 2 and the default forward the position to an option
 * or answer handler. Kind 3 checks a coupon and requests a discount. Kinds 4, 5 and 9 build
 * intents from list items and start an activity. Kind 6 hands a comment to an optional listener,
 * kind 7 shares a course text once storage permission is granted, and kind 8 jumps to a test
 * question. A kind paired with the wrong target throws ClassCastException.
 */
package app.listeners;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

import com.acharya.classes.R;
import com.tornevo.core.activity.ExoLiveActivity;
import com.tornevo.core.activity.FolderNewCourseDetailActivity;
import com.tornevo.core.activity.LivePlayer1Activity;
import com.tornevo.core.activity.LivePlayer2Activity;
import com.tornevo.core.activity.SliderCourseActivity;
import com.tornevo.core.activity.SliderTestSeriesActivity;
import com.tornevo.core.activity.TimeTableVideoActivity;
import com.tornevo.core.activity.WebViewActivity;
import com.tornevo.core.activity.YoutubePlayer2Activity;
import com.tornevo.core.model.DiscountRequestModel;
import com.tornevo.core.model.TileType;

import app.adapter.CommentsAdapter;
import app.adapter.LiveClassesAdapter;
import app.adapter.NotificationAdapter2;
import app.adapter.TeacherPaidCourseAdapter;
import app.adapter.TestNavAdapter;
import app.adapter.YoutubeVideoAdapter;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import app.model.NotificationModel;
import app.ui.QuizFragment;
import app.util2.AppUtils;

import java.util.Objects;
import kotlin.jvm.internal.Intrinsics;

public final class SwitchClickListener implements View.OnClickListener {
    // Selects which screen or adapter this shared listener serves
    public final int kind;
    public final Object target;
    /**
     * Kinds 4 to 9 use this as an index into the target's list, so it must be in range at click
     * time; kind 3 puts it in the discount request's third field.
     */
    public final int position;

    public SwitchClickListener(Object target, int position, int kind) {
        this.kind = kind;
        this.target = target;
        this.position = position;
    }

    @Override
    public final void onClick(View v) {
        switch (kind) {
            case 0: {
                ExoLiveActivity liveActivity = (ExoLiveActivity) target;
                int index = position;
                int initMarker = ExoLiveActivity.INIT_MARKER;
                // Kinds 0 to 2 each forward the position to the player's onOptionSelected.
                liveActivity.onOptionSelected(index);
                break;
            }
            case 1: {
                LivePlayer1Activity playerActivity = (LivePlayer1Activity) target;
                int index = position;
                int initMarker = LivePlayer1Activity.INIT_MARKER;
                playerActivity.onOptionSelected(index);
                break;
            }
            case 2: {
                LivePlayer2Activity playerActivity = (LivePlayer2Activity) target;
                int index = position;
                int initMarker = LivePlayer2Activity.INIT_MARKER;
                playerActivity.onOptionSelected(index);
                break;
            }
            case 3: {
                SliderCourseActivity sliderActivity = (SliderCourseActivity) target;
                int index = position;
                // An empty coupon shows the alert; otherwise the request carries the position and
                // the course model's id.
                if (app.util2.SharedHelpers.isEmpty(sliderActivity.paymentDialogBinding.couponText)) {
                    Toast.makeText(sliderActivity.activity, sliderActivity.getResources().getString(R.string.coupon_alert), Toast.LENGTH_SHORT).show();
                } else {
                    DiscountRequestModel request = new DiscountRequestModel(sliderActivity.paymentDialogBinding.couponText.getText().toString(), "", String.valueOf(index), sliderActivity.courseModel.getId());
                    sliderActivity.paymentViewModel.discount(sliderActivity.activity, request);
                }
                break;
            }
            case 4: {
                LiveClassesAdapter adapter = (LiveClassesAdapter) target;
                int index = position;
                // Kind 4 reuses the adapter's single intent, overwriting videoId and title on each
                // click before starting it.
                adapter.intent.putExtra("videoId", adapter.items.get(index).getLink());
                adapter.intent.putExtra("title", adapter.items.get(index).getTitle());
                adapter.activity.startActivity(adapter.intent);
                break;
            }
            case 5: {
                NotificationAdapter2 adapter = (NotificationAdapter2) target;
                int index = position;
                Intent intent = null;
                // The item is cast to NotificationModel; a null item or a null type leaves intent
                // null, so nothing starts.
                NotificationModel notification = (NotificationModel) adapter.notifications.get(index);
                if (notification != null && notification.type != null) {
                    // type must be numeric text, since a value such as "abc" throws
                    // NumberFormatException. Types 1, 2, 3, 4, 7, 8 and 10 map to screens; any
                    // other number, such as 5, leaves intent null.
                    switch (Integer.parseInt(notification.type)) {
                        case 1: {
                            intent = new Intent(adapter.activity, SliderCourseActivity.class);
                            intent.putExtra("type", notification.type);
                            intent.putExtra("id", notification.id);
                            intent.putExtra("url", notification.url);
                            // Types 1 to 4 mark is_notification false, while types 7 and 10 mark
                            // it true.
                            intent.putExtra("is_notification", false);
                            break;
                        }
                        case 2: {
                            intent = new Intent(adapter.activity, SliderTestSeriesActivity.class);
                            intent.putExtra("type", notification.type);
                            intent.putExtra("id", notification.id);
                            intent.putExtra("is_notification", false);
                            break;
                        }
                        case 3: {
                            intent = new Intent(adapter.activity, YoutubePlayer2Activity.class);
                            intent.putExtra("title", notification.title);
                            intent.putExtra("url", notification.url);
                            intent.putExtra("is_notification", false);
                            intent.putExtra("is_slider", true);
                            break;
                        }
                        case 4: {
                            // Type 4 opens a YouTube URL in an external viewer only when the
                            // YouTube app is installed; every other case loads the URL in
                            // WebViewActivity.
                            if (AppUtils.isYoutubeUrl(notification.url)) {
                                if (AppUtils.isAppInstalled(adapter.activity, AppUtils.getString(R.string.youtube_package))) {
                                    intent = new Intent(Intent.ACTION_VIEW, Uri.parse(notification.url));
                                } else {
                                    intent = new Intent(adapter.activity, WebViewActivity.class);
                                    intent.putExtra("url", notification.url);
                                    intent.putExtra("is_notification", false);
                                }
                            } else {
                                intent = new Intent(adapter.activity, WebViewActivity.class);
                                intent.putExtra("url", notification.url);
                                intent.putExtra("is_notification", false);
                            }
                            break;
                        }
                        case 7: {
                            intent = new Intent(adapter.activity, FolderNewCourseDetailActivity.class);
                            intent.putExtra("type", notification.type);
                            intent.putExtra("id", notification.id);
                            intent.putExtra("is_notification", true);
                            break;
                        }
                        case 8: {
                            // Type 8 lets TileType choose the screen from the notification's
                            // tileType, and the null checks below also cover its result.
                            intent = TileType.INSTANCE.getTileActivity(adapter.activity, notification.tileType);
                            break;
                        }
                        case 10: {
                            intent = new Intent(adapter.activity, TimeTableVideoActivity.class);
                            intent.putExtra("is_notification", true);
                            break;
                        }
                        default: {
                            break;
                        }
                    }
                    if (intent != null) {
                        // Each built intent starts a new task and clears the existing one, so the
                        // notification list is no longer on the back stack.
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    }
                }
                if (intent != null) {
                    adapter.activity.startActivity(intent);
                }
                break;
            }
            case 6: {
                CommentsAdapter adapter = (CommentsAdapter) target;
                int index = position;
                Intrinsics.checkNotNullParameter(adapter, "this$0");
                CommentsAdapter.OnCommentClickListener listener = adapter.listener;
                // Without a listener, the click does nothing.
                if (listener != null) {
                    listener.onCommentClick(adapter.items.get(index));
                }
                break;
            }
            case 7: {
                TeacherPaidCourseAdapter adapter = (TeacherPaidCourseAdapter) target;
                int index = position;
                // Sharing runs only with write storage permission. Otherwise the permission is
                // requested with request code 9, and nothing further happens on this click.
                if (ContextCompat.checkSelfPermission(adapter.activity, "android.permission.WRITE_EXTERNAL_STORAGE") == PackageManager.PERMISSION_GRANTED) {
                    String courseName = adapter.courses.get(index).getCourseName();
                    // The message joins the course_get text, the quoted course name,
                    // course_get_from formatted with the channel name, a newline and download_the.
                    String message = adapter.context.getResources().getString(R.string.course_get) + " \"" + courseName + "\" " + adapter.context.getResources().getString(R.string.course_get_from, "Sample Tutor Channel") + "\n" + adapter.context.getResources().getString(R.string.download_the);
                    AppUtils.shareText(adapter.context, message);
                } else {
                    ActivityCompat.requestPermissions(adapter.activity, new String[]{"android.permission.WRITE_EXTERNAL_STORAGE"}, 9);
                }
                break;
            }
            case 8: {
                TestNavAdapter adapter = (TestNavAdapter) target;
                int index = position;
                // Jumping is blocked when the selected test's attemptMandatory is "1". The third
                // argument is the 1-based question number, so index 0 becomes 1.
                if (!String.valueOf("1").equals(adapter.activity.testViewModel.getSelectedTestTitle().getAttemptMandatory())) {
                    adapter.activity.jumpToQuestion(adapter.questions.get(index).getSectionId(), adapter.questions.get(index).getQuestionId(), index + 1);
                }
                break;
            }
            case 9: {
                YoutubeVideoAdapter adapter = (YoutubeVideoAdapter) target;
                int index = position;
                Objects.requireNonNull(adapter);
                Intent intent = new Intent(adapter.context, YoutubePlayer2Activity.class);
                // FLAG_ACTIVITY_NEW_TASK lets the adapter's context start the activity even when
                // that context is not an Activity.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.putExtra("videoId", adapter.videos.get(index).getId().getVideoId());
                intent.putExtra("title", adapter.videos.get(index).getYoutubeChannelVideoSnippetModel().getTitle());
                adapter.context.startActivity(intent);
                break;
            }
            default: {
                QuizFragment fragment = (QuizFragment) target;
                int index = position;
                int defaultIndex = QuizFragment.DEFAULT_INDEX;
                // The default passes the position to QuizFragment as the chosen answer.
                fragment.onAnswerSelected(index);
                break;
            }
        }
    }
}
