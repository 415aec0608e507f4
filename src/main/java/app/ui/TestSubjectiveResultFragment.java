/*
 * Builds the result screen of a subjective test from the TestSubjectiveResultModel that a
 * fragment-scoped TestSubjectiveViewModel returns, all inside onCreateView. Every required view is
 * looked up, bound and filled in one pass, and the inflated root is returned. Dates are
 * reformatted, each of the five section rows is shown or removed on its own, and the result-PDF
 * entry gets a PdfRowClickListener only when a link exists. onResume then reports step 2 to a
 * SubjectiveTestView taken from the constructor or, failing that, from the host activity. The host
 * must be a TestSubjectiveActivity because onCreateView casts it.
 */
package app.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBindings;

import app.adapter.PdfRowClickListener;
import app.binding.TestSubjectiveResultBinding;
import app.callback2.SubjectiveTestView;
import app.util2.AppUtils;
import com.acharya.classes.R;
import com.tornevo.core.activity.TestSubjectiveActivity;
import com.tornevo.core.model.TestSubjectiveResultModel;
import com.tornevo.core.viewmodel.TestSubjectiveViewModel;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * 主观测验结果页
 *
 * <p>展示一次主观测验作答的最终结果，包含总分、提交/结果时间、
 * 最多 5 个分节的名称与得分，以及可选的结果 PDF 查看入口。</p>
 */
public class TestSubjectiveResultFragment extends BasePaymentFragment {

    /**
     * These fields are set in onCreateView, except resultListener, which is set by the
     * one-argument constructor or, when the host implements SubjectiveTestView, in onResume.
     */
    public TestSubjectiveActivity activity;

    public TestSubjectiveResultBinding binding;
    /**
     * resultListener is the only field read outside onCreateView, and whether it is null decides
     * if onResume reports anything at all.
     */
    public SubjectiveTestView resultListener;
    public static final int DEFAULT_FLAGS2 = 0;
    /**
     * Created with ViewModelProvider(this), so it is scoped to this fragment: the same instance
     * comes back when the fragment is recreated on a configuration change, and it is cleared only
     * when the fragment is finally destroyed.
     */
    public TestSubjectiveViewModel viewModel;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // 解析结果页所有 UI 控件（含 5 个分节容器及其名称/分数）
        View inflate = inflater.inflate(R.layout.fragment_test_subjective_result, container, false);
        // i2 always holds the ID of the view about to be looked up, so when a lookup returns null
        // the chain falls through to the throw at the end of the method with that view's resource
        // name in the message.
        int i2 = R.id.attempted_on;
        // All nineteen child views must exist in the inflated layout; the first absent one stops
        // the chain, and then no binding, view model or activity is stored and no text is filled.
        TextView textView = (TextView) ViewBindings.findChildViewById(inflate, R.id.attempted_on);
        if (textView != null) {
            i2 = R.id.marks_obtained;
            TextView textView2 = (TextView) ViewBindings.findChildViewById(inflate, R.id.marks_obtained);
            if (textView2 != null) {
                i2 = R.id.result_date;
                TextView textView3 = (TextView) ViewBindings.findChildViewById(inflate, R.id.result_date);
                if (textView3 != null) {
                    i2 = R.id.section_layout_1;
                    LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(inflate, R.id.section_layout_1);
                    if (linearLayout != null) {
                        i2 = R.id.section_layout_2;
                        LinearLayout linearLayout2 = (LinearLayout) ViewBindings.findChildViewById(inflate, R.id.section_layout_2);
                        if (linearLayout2 != null) {
                            i2 = R.id.section_layout_3;
                            LinearLayout linearLayout3 = (LinearLayout) ViewBindings.findChildViewById(inflate, R.id.section_layout_3);
                            if (linearLayout3 != null) {
                                i2 = R.id.section_layout_4;
                                LinearLayout linearLayout4 = (LinearLayout) ViewBindings.findChildViewById(inflate, R.id.section_layout_4);
                                if (linearLayout4 != null) {
                                    i2 = R.id.section_layout_5;
                                    LinearLayout linearLayout5 = (LinearLayout) ViewBindings.findChildViewById(inflate, R.id.section_layout_5);
                                    if (linearLayout5 != null) {
                                        i2 = R.id.section_marks_1;
                                        TextView textView4 = (TextView) ViewBindings.findChildViewById(inflate, R.id.section_marks_1);
                                        if (textView4 != null) {
                                            i2 = R.id.section_marks_2;
                                            TextView textView5 = (TextView) ViewBindings.findChildViewById(inflate, R.id.section_marks_2);
                                            if (textView5 != null) {
                                                i2 = R.id.section_marks_3;
                                                TextView textView6 = (TextView) ViewBindings.findChildViewById(inflate, R.id.section_marks_3);
                                                if (textView6 != null) {
                                                    i2 = R.id.section_marks_4;
                                                    TextView textView7 = (TextView) ViewBindings.findChildViewById(inflate, R.id.section_marks_4);
                                                    if (textView7 != null) {
                                                        i2 = R.id.section_marks_5;
                                                        TextView textView8 = (TextView) ViewBindings.findChildViewById(inflate, R.id.section_marks_5);
                                                        if (textView8 != null) {
                                                            i2 = R.id.section_name_1;
                                                            TextView textView9 = (TextView) ViewBindings.findChildViewById(inflate, R.id.section_name_1);
                                                            if (textView9 != null) {
                                                                i2 = R.id.section_name_2;
                                                                TextView textView10 = (TextView) ViewBindings.findChildViewById(inflate, R.id.section_name_2);
                                                                if (textView10 != null) {
                                                                    i2 = R.id.section_name_3;
                                                                    TextView textView11 = (TextView) ViewBindings.findChildViewById(inflate, R.id.section_name_3);
                                                                    if (textView11 != null) {
                                                                        i2 = R.id.section_name_4;
                                                                        TextView textView12 = (TextView) ViewBindings.findChildViewById(inflate, R.id.section_name_4);
                                                                        if (textView12 != null) {
                                                                            i2 = R.id.section_name_5;
                                                                            TextView textView13 = (TextView) ViewBindings.findChildViewById(inflate, R.id.section_name_5);
                                                                            if (textView13 != null) {
                                                                                i2 = R.id.view_result;
                                                                                TextView textView14 = (TextView) ViewBindings.findChildViewById(inflate, R.id.view_result);
                                                                                if (textView14 != null) {
                                                                                    // The root is cast to LinearLayout, so the layout's
                                                                                    // top-level element must be one, otherwise
                                                                                    // ClassCastException is thrown here.
                                                                                    this.binding = new TestSubjectiveResultBinding((LinearLayout) inflate, textView, textView2, textView3, linearLayout, linearLayout2, linearLayout3, linearLayout4, linearLayout5, textView4, textView5, textView6, textView7, textView8, textView9, textView10, textView11, textView12, textView13, textView14);
                                                                                    this.viewModel = new ViewModelProvider(this).get(TestSubjectiveViewModel.class);
                                                                                    // getActivity() is cast without a type check, so
                                                                                    // hosting this fragment in an activity that is not a
                                                                                    // TestSubjectiveActivity throws ClassCastException
                                                                                    // while the view is being created.
                                                                                    this.activity = (TestSubjectiveActivity) getActivity();
                                                                                    // 把 attempt/result 时间从 yyyy-MM-dd hh:mm:ss 转换为 dd MMM yyyy 人类可读格式
                                                                                    TestSubjectiveResultModel testSubjectiveResult = this.viewModel.getTestSubjectiveResult();
                                                                                    // Both display strings start empty so the date
                                                                                    // fields still get text, an empty one, when parsing
                                                                                    // fails.
                                                                                    String str2 = "";
                                                                                    // The output pattern writes day, abbreviated month
                                                                                    // and four-digit year; the month abbreviation
                                                                                    // follows the device's default locale because no
                                                                                    // Locale is passed to either formatter.
                                                                                    SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd hh:mm:ss");
                                                                                    SimpleDateFormat simpleDateFormat2 = new SimpleDateFormat("dd MMM yyyy");
                                                                                    String str = "";
                                                                                    try {
                                                                                        // Both timestamps are parsed before either is
                                                                                        // formatted, so if either one fails to parse, the
                                                                                        // catch leaves both attempted-on and result-date
                                                                                        // empty rather than showing only one of them.
                                                                                        Date parse = simpleDateFormat.parse(testSubjectiveResult.getAttemptDatetime());
                                                                                        Date parse2 = simpleDateFormat.parse(testSubjectiveResult.getResultDatetime());
                                                                                        // Formatting runs only after both parses succeed;
                                                                                        // each timestamp then becomes a day-month-year
                                                                                        // string, and the time of day is dropped.
                                                                                        str = simpleDateFormat2.format(parse);
                                                                                        str2 = simpleDateFormat2.format(parse2);
                                                                                    } catch (ParseException e2) {
                                                                                        e2.printStackTrace();
                                                                                    }
                                                                                    // Marks are set after the date block, so the marks
                                                                                    // field is filled even when date parsing failed.
                                                                                    this.binding.marksObtained.setText(testSubjectiveResult.getMarksObtained());
                                                                                    this.binding.attemptedOn.setText(str);
                                                                                    this.binding.resultDate.setText(str2);
                                                                                    // 最多 5 个分节：各节的名称和分数都非空才展示对应行；否则隐藏整个 LinearLayout
                                                                                    if (AppUtils.isNullOrEmpty(testSubjectiveResult.getSection1Name()) || AppUtils.isNullOrEmpty(testSubjectiveResult.getSection1Marks())) {
                                                                                        this.binding.sectionLayout1.setVisibility(8);
                                                                                    } else {
                                                                                        // Visibility is set explicitly in both branches (0
                                                                                        // for VISIBLE, 8 for GONE), so each row ends up
                                                                                        // right whatever visibility the layout file gives
                                                                                        // it.
                                                                                        this.binding.sectionLayout1.setVisibility(0);
                                                                                        this.binding.sectionName1.setText(testSubjectiveResult.getSection1Name());
                                                                                        // Name and marks text are written only in the shown
                                                                                        // branch; a hidden row keeps whatever text the
                                                                                        // layout gave it.
                                                                                        this.binding.sectionMarks1.setText(testSubjectiveResult.getSection1Marks());
                                                                                    }
                                                                                    // Sections 2 to 5 repeat the same rule with their
                                                                                    // own getters and views, so a change to the rule has
                                                                                    // to be made in all five blocks.
                                                                                    if (AppUtils.isNullOrEmpty(testSubjectiveResult.getSection2Name()) || AppUtils.isNullOrEmpty(testSubjectiveResult.getSection2Marks())) {
                                                                                        this.binding.sectionLayout2.setVisibility(8);
                                                                                    } else {
                                                                                        this.binding.sectionLayout2.setVisibility(0);
                                                                                        ((TextView) this.binding.sectionName2).setText(testSubjectiveResult.getSection2Name());
                                                                                        this.binding.sectionMarks2.setText(testSubjectiveResult.getSection2Marks());
                                                                                    }
                                                                                    if (AppUtils.isNullOrEmpty(testSubjectiveResult.getSection3Name()) || AppUtils.isNullOrEmpty(testSubjectiveResult.getSection3Marks())) {
                                                                                        this.binding.sectionLayout3.setVisibility(8);
                                                                                    } else {
                                                                                        this.binding.sectionLayout3.setVisibility(0);
                                                                                        ((TextView) this.binding.sectionName3).setText(testSubjectiveResult.getSection3Name());
                                                                                        this.binding.sectionMarks3.setText(testSubjectiveResult.getSection3Marks());
                                                                                    }
                                                                                    if (AppUtils.isNullOrEmpty(testSubjectiveResult.getSection4Name()) || AppUtils.isNullOrEmpty(testSubjectiveResult.getSection4Marks())) {
                                                                                        this.binding.sectionLayout4.setVisibility(8);
                                                                                    } else {
                                                                                        this.binding.sectionLayout4.setVisibility(0);
                                                                                        ((TextView) this.binding.sectionName4).setText(testSubjectiveResult.getSection4Name());
                                                                                        this.binding.sectionMarks4.setText(testSubjectiveResult.getSection4Marks());
                                                                                    }
                                                                                    if (AppUtils.isNullOrEmpty(testSubjectiveResult.getSection5Name()) || AppUtils.isNullOrEmpty(testSubjectiveResult.getSection5Marks())) {
                                                                                        this.binding.sectionLayout5.setVisibility(8);
                                                                                    } else {
                                                                                        this.binding.sectionLayout5.setVisibility(0);
                                                                                        ((TextView) this.binding.sectionName5).setText(testSubjectiveResult.getSection5Name());
                                                                                        this.binding.sectionMarks5.setText(testSubjectiveResult.getSection5Marks());
                                                                                    }
                                                                                    // 结果 PDF 链接：为空隐藏入口；不为空显示入口并设置点击处理
                                                                                    if (AppUtils.isNullOrEmpty(testSubjectiveResult.getResultPdfLink())) {
                                                                                        ((TextView) this.binding.viewResult).setVisibility(8);
                                                                                    } else {
                                                                                        ((TextView) this.binding.viewResult).setVisibility(0);
                                                                                        ((TextView) this.binding.viewResult).setOnClickListener(new PdfRowClickListener(this, testSubjectiveResult, 28));
                                                                                    }
                                                                                    // The returned root is the inflated layout itself,
                                                                                    // the same view handed to the binding. Before this,
                                                                                    // the PDF entry is either shown with a
                                                                                    // PdfRowClickListener built from this fragment, the
                                                                                    // result model and the value 28, or removed when the
                                                                                    // link is null or empty.
                                                                                    return this.binding.root;
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null; getResourceName turns the ID in i2 into its
        // full package:type/name resource name, for example the one for section_marks_3, and the
        // NullPointerException propagates out of onCreateView.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i2)));
    }

    @Override
    public final void onResume() {
        // super.onResume() runs first, as the Fragment lifecycle requires; skipping it makes the
        // framework throw SuperNotCalledException.
        super.onResume();
        // After the no-argument constructor, resultListener falls back to the host when it
        // implements SubjectiveTestView; otherwise nothing is reported. Step 2 is reported on
        // every resume.
        if (this.resultListener == null && getActivity() instanceof SubjectiveTestView) {
            // The instanceof test just before it guarantees this cast succeeds, and once the field
            // is set later resumes skip the lookup.
            this.resultListener = (SubjectiveTestView) getActivity();
        }
        if (this.resultListener != null) {
            this.resultListener.showQuestionNumber(2);
        }
    }

    /**
     * The framework restores fragments through this no-argument constructor, so after such a
     * restore a listener given to the other constructor is gone and onResume falls back to the
     * host activity.
     */
    public TestSubjectiveResultFragment() {
    }

    /**
     * A listener given here wins over the host activity, because onResume consults the host only
     * when resultListener is still null.
     */
    public TestSubjectiveResultFragment(SubjectiveTestView subjectiveTestView) {
        this.resultListener = subjectiveTestView;
    }
}
