package com.welmero.financialplanning.mfmerger.fragment;

import static com.welmero.financialplanning.ExtrasTestSupport.sentBody;
import static com.welmero.financialplanning.ExtrasTestSupport.tap;
import static com.welmero.financialplanning.ExtrasTestSupport.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import backendstandin.BackendStandIn;

import com.welmero.financialplanning.R;
import com.welmero.financialplanning.mfmerger.activity.MFNewJourneyActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Job 9 (returns): the hub's "expected returns" link opens the calculator for the tab's category; picking SIP asks the backend for the projection. */
@RunWith(RobolectricTestRunner.class)
public class MFNewJourneyV2ReturnCalculationFragmentTest {

    @Test
    public void sipProjectionForEquityTab() throws Exception {
        // The calculator opens for the hub's current tab, which the Equity assertion below relies
        // on.
        Fragment calculator = openCalculator();
        tap(calculator.getView().findViewById(R.id.tv_sip));
        TextView portfolio = calculator.getView().findViewById(R.id.portfolio_amount);
        String sent = null;
        // Polls up to 100 times at 100 ms, about ten seconds. The loop ends only when the request
        // body has been seen and the portfolio text is non-empty, because the request can be
        // recorded before its reply is bound to the view.
        for (int i = 0; i < 100 && (sent == null || portfolio.getText().length() == 0); i++) {
            Thread.sleep(100);
            // Idling the main looper runs the posted UI work that binds the reply.
            shadowOf(Looper.getMainLooper()).idle();
            sent = sentBody("sipcalculator");
        }
        assertNotNull(sent);
        // The body is passed as the failure message, and every value is matched as a quoted
        // string, including the amount "10000.0".
        assertTrue(sent, sent.contains("\"schemeType\":\"Sip\"") && sent.contains("\"period\":\"30\"")
                && sent.contains("\"purchaseAmount\":\"10000.0\"") && sent.contains("\"mfCategory\":\"Equity\""));
        // the reply is in thousands: 35291.8 -> 3,52,91,800, shown in crores
        assertTrue(portfolio.getText().toString(), portfolio.getText().toString().endsWith("3.53 Crore"));

        // the calendar opens the tenure picker with its years, the fund arrow the return picker
        tap(calculator.getView().findViewById(R.id.img_calendar));
        // Idling lets the picker bind before its adapter is counted.
        shadowOf(Looper.getMainLooper()).idle();
        // A non-empty adapter shows that the tenure years were loaded into the horizontal picker.
        assertTrue(((androidx.recyclerview.widget.RecyclerView) calculator.getView().findViewById(R.id.rv_horizontal_picker)).getAdapter().getItemCount() > 0);
        tap(calculator.getView().findViewById(R.id.img_fund_arrow));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(android.view.View.VISIBLE, calculator.getView().findViewById(R.id.returnContainer).getVisibility());

        // Debt in the return picker, then Done: the projection is asked again for debt funds
        BackendStandIn.clearReceived();
        // Tapping Debt only changes the choice; the Done tap on the next line applies it and
        // triggers the new request.
        tap(calculator.getView().findViewById(R.id.tv_debt_fund));
        tap(calculator.getView().findViewById(R.id.txt_return_done));
        TextView category = calculator.getView().findViewById(R.id.fun_category);
        waitUntil(() -> {
            // idleFor advances the looper clock by 100 ms on each check, so delayed tasks due in
            // that window run before the log is read.
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100));
            String again = sentBody("sipcalculator");
            return again != null && again.contains("\"mfCategory\":\"Debt\"");
        });
        // The label is read after the Debt request is seen, by which point the category text has
        // been updated.
        assertEquals("Debt funds", category.getText().toString());
        // Done closed the picker with its choices
        assertTrue(!calculator.getView().findViewById(R.id.tv_debt_fund).isShown());
    }

    /**
     * The log is cleared before the link is tapped, so the requests the test reads come only from
     * the calculator. The instanceof assertion prints the shown fragment, or null, if another
     * screen opened.
     */
    private static Fragment openCalculator() throws Exception {
        MFNewJourneyActivity activity = MFNewJourneyArqSchemeRecommondationFragmentV2Test.openHub();
        BackendStandIn.clearReceived();
        tap(activity, R.id.tv_return_expect);
        shadowOf(Looper.getMainLooper()).idle();
        Fragment shown = activity.getSupportFragmentManager().findFragmentById(R.id.framelayout_main);
        assertTrue(String.valueOf(shown), shown instanceof MFNewJourneyV2ReturnCalculationFragment);
        return shown;
    }

}
