/*
 * Handles two click actions on a quiz result screen, chosen by the mode given at construction.
 * Mode 0 goes back: it finishes a host activity that isn't MainActivity, or else pops the fragment
 * back stack. Any other mode shares a score message built from the fragment's resources, score
 * fields and exam name, but only once WRITE_EXTERNAL_STORAGE is granted; without it, the click
 * asks for that permission instead.
 */
package app.ui;

import android.view.View;
import androidx.core.content.ContextCompat;

import com.acharya.classes.R;

import app.util2.AppUtils;

public final class FragmentActionClickListener implements View.OnClickListener {
    /**
     * Picks the action in onClick: 0 is back navigation, and every other value is share.
     */
    public final int mode;
    public final QuizOverviewFragment fragment;

    public FragmentActionClickListener(QuizOverviewFragment quizFragment, int i) {
        this.mode = i;
        this.fragment = quizFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.mode) {
            case 0:
                QuizOverviewFragment quizFragment = this.fragment;
                // When the host activity is not MainActivity, back closes the whole activity
                // instead of popping a fragment.
                if (!(quizFragment.activity instanceof com.tornevo.core.activity.MainActivity)) {
                    quizFragment.getActivity().finish();
                    return;
                }
                try {
                    ((androidx.fragment.app.FragmentActivity) quizFragment.context).getSupportFragmentManager().popBackStack();
                    return;
                } catch (NullPointerException unused) {
                    quizFragment.getParentFragmentManager().popBackStack();
                    return;
                }
            default:
                QuizOverviewFragment quizFragment2 = this.fragment;
                // 0 is PackageManager.PERMISSION_GRANTED. With correctScore 7 and totalMarks 10,
                // the message is: hi, a newline, quiz_share_l, " 7/10 ", quiz_share_score, the
                // exam name in quotes, quiz_share_end with a fixed name filled in, a newline, then
                // download_the.
                if (ContextCompat.checkSelfPermission(quizFragment2.context, "android.permission.WRITE_EXTERNAL_STORAGE") == 0) {
                    StringBuilder sb = new StringBuilder();
                    sb.append(quizFragment2.activity.getResources().getString(R.string.hi));
                    sb.append("\n");
                    sb.append(quizFragment2.activity.getResources().getString(R.string.quiz_share_l));
                    sb.append(" ");
                    sb.append(quizFragment2.correctScore);
                    sb.append("/");
                    sb.append(quizFragment2.totalMarks);
                    sb.append(" ");
                    sb.append(quizFragment2.activity.getResources().getString(R.string.quiz_share_score));
                    sb.append(" \"");
                    sb.append(quizFragment2.examName);
                    sb.append("\" ");
                    sb.append(quizFragment2.activity.getResources().getString(R.string.quiz_share_end, "Example Tutor"));
                    sb.append("\n");
                    sb.append(quizFragment2.activity.getResources().getString(R.string.download_the));
                    AppUtils.shareText(quizFragment2.activity, sb.toString());
                    return;
                }
                // Nothing is shared on this click; the permission request is sent with request
                // code 9.
                androidx.core.app.ActivityCompat.requestPermissions(quizFragment2.activity, new String[]{"android.permission.WRITE_EXTERNAL_STORAGE"}, 9);
                return;
        }
    }
}
