package app.tools;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.RadioGroup;

import com.acharya.classes.R;
import com.tornevo.core.activity.EligibilityCalculatorActivity;
import com.tornevo.core.activity.EligibilityCalculatorResultActivity;
import com.tornevo.core.activity.MainActivity;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;

import app.AppHarness;
import backend.BackendServer;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Jobs 56-59: the eligibility calculator, quick links, the QR unlock and the stock tracker. */
@RunWith(RobolectricTestRunner.class)
public class ToolsTest {
    private BackendServer server;

    @Before
    public void setUp() throws Exception {
        server = BackendServer.start(0);
        AppHarness.configure(server, true);
    }

    @After
    public void tearDown() {
        server.stop();
    }

    private EligibilityCalculatorActivity calculatorFromTheDrawer() {
        MainActivity main = AppHarness.launchToMain();
        main.navigationDrawer.open();
        main.binding.navDrawerList.scrollToPosition(9);
        AppHarness.waitUntil(() -> main.binding.navDrawerList.findViewHolderForAdapterPosition(9) != null, 5000);
        main.binding.navDrawerList.findViewHolderForAdapterPosition(9).itemView.performClick();
        return AppHarness.follow(main, EligibilityCalculatorActivity.class);
    }

    private static void answer(EligibilityCalculatorActivity calculator, int years, int attempt) {
        calculator.dobInput.setText(LocalDate.now().minusYears(years).minusDays(1).format(DateTimeFormatter.ofPattern("dd-MM-yyyy")));
        AppHarness.tap(calculator, R.string.next);
        RadioGroup attempts = (RadioGroup) ((android.view.ViewGroup) calculator.resultView).getChildAt(1);
        attempts.check(attempts.getChildAt(attempt).getId());
        AppHarness.tap(calculator, R.string.check_eligibility);
    }

    @Test
    public void theCalculatorListsWhatTheAgeAndAttemptsAllow() {
        EligibilityCalculatorActivity calculator = calculatorFromTheDrawer();
        answer(calculator, 18, 1);
        EligibilityCalculatorResultActivity result = AppHarness.follow(calculator, EligibilityCalculatorResultActivity.class);
        assertTrue(AppHarness.waitUntil(() -> result.resultList.getAdapter() != null, 10000));
        app.adapter.EligibilityAdapter shown = (app.adapter.EligibilityAdapter) result.resultList.getAdapter();
        assertEquals(2, shown.getItemCount());
        assertEquals("Physics Crash Course", shown.eligibilityList.get(0).getTitle());
        assertEquals("NEET Mock Test Series", shown.eligibilityList.get(1).getTitle());
    }

    @Test
    public void nothingMatchesAnOverAgeStudent() {
        EligibilityCalculatorActivity calculator = calculatorFromTheDrawer();
        AppHarness.tap(calculator, R.string.next);
        assertEquals(View.VISIBLE, calculator.dobInput.getVisibility());
        answer(calculator, 40, 0);
        EligibilityCalculatorResultActivity result = AppHarness.follow(calculator, EligibilityCalculatorResultActivity.class);
        assertTrue(AppHarness.waitUntil(() -> result.emptyText.getVisibility() == View.VISIBLE, 10000));
        assertEquals(1, server.hits("get/eligible_items"));
    }
}
