package com.welmero.financialplanning.fragments.liquidFundActivity;

import static com.welmero.financialplanning.ExtrasTestSupport.signInTrading;
import static com.welmero.financialplanning.ExtrasTestSupport.toastText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;

import backendstandin.BackendStandIn;

import com.welmero.financialplanning.LiquidFundActivity;
import com.welmero.financialplanning.R;
import com.welmero.financialplanning.managers.TradeLoginManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** Big Savings withdraw (lf_fragment_type 200, as the dashboard opens it): the partial-amount rules. */
@RunWith(RobolectricTestRunner.class)
public class LFWithdrawFragmentTest {

    /** Empty, under 100, and (once the folio answer shows nothing withdrawable) any amount are each refused with their message. */
    @Test
    public void partialWithdrawRules() throws Exception {
        BackendStandIn.start();
        BackendStandIn.clearReceived();
        signInTrading();
        TradeLoginManager.setLFRedSchemeDetailObjectToEmpty(); // the folio comes from this screen's own request
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), LiquidFundActivity.class).putExtra("lf_fragment_type", 200);
        LiquidFundActivity activity = Robolectric.buildActivity(LiquidFundActivity.class, intent).setup().get();
        for (int i = 0; i < 100 && TradeLoginManager.getLFRedSchemeDetailObject() == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(100);
        }
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("0", TradeLoginManager.getLFRedSchemeDetailObject().getWithdrawalamt());
        assertEquals(activity.getString(R.string.error_amount), withdraw(activity, ""));
        assertEquals(activity.getString(R.string.lf_withdraw_minimum_amount), withdraw(activity, "50"));
        assertEquals(activity.getString(R.string.lf_no_balance_availbale), withdraw(activity, "500"));
        assertTrue(activity.getSupportFragmentManager().findFragmentById(R.id.framelayout_main) instanceof LFWithdrawFragment);
    }

    private static String withdraw(LiquidFundActivity activity, String amount) {
        ShadowToast.reset();
        ((EditText) activity.findViewById(R.id.edittextWithdrawAmount)).setText(amount);
        activity.findViewById(R.id.buttonTransfer).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return toastText();
    }
}
