/*
 * Tests one object against a fixed target as a bd.k_2 predicate, with the meaning set by mode.
 * Modes 0 and 1 match a TestQuestionSolutionModel to a TestQuestionModel target, by id equality or
 * through TestViewModel.matchesSolution. Any other mode checks an ExoPlayer Format against the
 * j9.d_2 target held as trackSelector.
 */
package app.ui;

import com.tornevo.core.model.TestQuestionModel;
import com.tornevo.core.model.TestQuestionSolutionModel;
import com.tornevo.core.viewmodel.TestViewModel;
import com.google.android.exoplayer2.Format;

public final class MatchingPredicate implements bd.k_2 {
    public final int mode;
    public final Object target;
    /**
     * Nothing is checked here; apply casts target and its argument by mode, so a mismatched pair
     * only shows up as a ClassCastException on the first call.
     */
    public MatchingPredicate(final Object target, final int mode){
        this.mode = mode;
        this.target = target;
    }
    @Override
    public final boolean apply(Object object) {
        switch (mode) {
            case 0:
                TestQuestionModel testQuestionModel = (TestQuestionModel) target;
                TestQuestionSolutionModel testQuestionSolutionModel = (TestQuestionSolutionModel) object;
                int i2 = QuestionReviewFragment.DEFAULT_POSITION;
                // A null solution id throws a NullPointerException here instead of returning
                // false.
                return testQuestionSolutionModel.getId().equals(testQuestionModel.getQuestionId());
            case 1:
                return TestViewModel.matchesSolution((TestQuestionModel) target, (TestQuestionSolutionModel) object);
            default:
                j9.d_2 trackSelector = (j9.d_2) target;
                Format format = (Format) object;
                // Every read of the track selector's state below happens while holding its d lock.
                synchronized (trackSelector.d) {
                    // The format is accepted at once when format.L is 2 or less; at 6, with both
                    // other checks passing, the mime type and the spatializer decide.
                    if (!trackSelector.h.X || trackSelector.g || format.L <= 2) {
                        return true;
                    }
                    String mimeType = format.y;
                    boolean isDolbyAudio = false;
                    if (mimeType != null) {
                        switch (mimeType) {
                            case "audio/eac3-joc":
                            case "audio/ac3":
                            case "audio/ac4":
                            case "audio/eac3":
                                isDolbyAudio = true;
                                break;
                            default:
                                break;
                        }
                    }
                    // Example: "audio/ac3" with m9.z_2.a at 30 returns true here, while
                    // "audio/aac" at 30 skips both blocks and returns false.
                    if (isDolbyAudio) {
                        if (m9.z_2.a < 32) {
                            return true;
                        }
                        j9.d_2.e spatializer = trackSelector.i;
                        if (spatializer == null || !spatializer.b) {
                            return true;
                        }
                    }
                    if (m9.z_2.a >= 32) {
                        j9.d_2.e spatializer = trackSelector.i;
                        if (spatializer != null && spatializer.b && spatializer.c() && trackSelector.i.d() && trackSelector.i.a(trackSelector.j, format)) {
                            return true;
                        }
                    }
                    return false;
                }
        }
    }

}
