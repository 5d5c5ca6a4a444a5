/*
 * Tests when an order must wait for the power-user step, setting the user type on the
 * ApplicationHelper login credentials before each check. The first test expects checkIfProceed to
 * be true only for user type "MF", and expects the IPV dialog's proceed view to run the first
 * listener it was given. The second expects checkIfProceedForXSIP to sum installments per AMC
 * code, drop fractions, and require more than 50,000 for a single AMC.
 */
package com.welmero.financialplanning.poweruser;

import static com.welmero.financialplanning.ExtrasTestSupport.tap;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.TextView;

import com.welmero.financialplanning.R;
import com.welmero.financialplanning.helper.ApplicationHelper;
import com.welmero.financialplanning.proguardExcluded.models.LoginCredentials;
import com.welmero.financialplanning.proguardExcluded.models.qsip.PlaceOrderRequestDetails;
import com.welmero.financialplanning.utils.DialogUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;

/** Advice job 21: when an order must wait for the power-user (IPV) step. */
@RunWith(RobolectricTestRunner.class)
public class PowerUserValidationUtilsTest {

    /**
     * Sets a new credentials object with only a user type and trading id; its other fields stay
     * unset.
     */
    private static void signInAs(String userType) {
        LoginCredentials credentials = new LoginCredentials();
        credentials.setUserType(userType);
        credentials.setTradingID("A123456");
        ApplicationHelper.getInstance().setLoginCredentials(credentials);
    }

    /**
     * Builds an order line with only the AMC code and installment, the two fields the XSIP check
     * is tested on.
     */
    private static PlaceOrderRequestDetails sip(String amc, String installment) {
        PlaceOrderRequestDetails details = new PlaceOrderRequestDetails();
        details.setAmcCode(amc);
        details.setInstallmentAmt(installment);
        return details;
    }

    /** Only a plain MF user is asked, by a dialog whose start action leads on; a power user, one in process and a trading client are not. */
    @Test
    public void onlyPlainMfUserMustBecomePowerUser() {
        signInAs("MF");
        assertTrue(PowerUserValidationUtils.checkIfProceed());
        boolean[] started = {false};
        // The dialog is shown on a bare Activity; the first listener sets started, the second does
        // nothing, and the last argument is an empty string.
        Dialog dialog = DialogUtils.showIPVDialog(Robolectric.buildActivity(Activity.class).setup().get(), v -> started[0] = true, v -> { }, "");
        shadowOf(Looper.getMainLooper()).idle();
        // The message is read as the first child of the proceed view's parent layout, so this
        // depends on that layout order.
        TextView message = (TextView) ((ViewGroup) dialog.findViewById(R.id.txt_proceed).getParent()).getChildAt(0);
        assertTrue(message.getText().toString().contains("power user"));
        tap(dialog.findViewById(R.id.txt_proceed));
        assertTrue(started[0]);
        // Each other user type in turn must get false.
        for (String other : new String[]{"PU", "MFIP", "Trading"}) {
            signInAs(other);
            assertFalse(other, PowerUserValidationUtils.checkIfProceed());
        }
    }

    /** XSIP: more than 50,000 in one AMC (summed over its schemes, fractions dropped) needs the step; 50,000 or a split across AMCs does not. */
    @Test
    public void xsipLimitIsPerAmcAndStrict() {
        signInAs("MF");
        ArrayList<PlaceOrderRequestDetails> oneAmc = new ArrayList<>();
        oneAmc.add(sip("A01", "30000"));
        // 30000 + 20000.90 counts as 50,000 once the fraction is dropped, which is not above the
        // limit, so false; adding 1 makes 50,001 and true.
        oneAmc.add(sip("A01", "20000.90"));
        assertFalse(PowerUserValidationUtils.checkIfProceedForXSIP(oneAmc));
        oneAmc.add(sip("A01", "1"));
        assertTrue(PowerUserValidationUtils.checkIfProceedForXSIP(oneAmc));

        ArrayList<PlaceOrderRequestDetails> twoAmcs = new ArrayList<>();
        twoAmcs.add(sip("A01", "30000"));
        twoAmcs.add(sip("A02", "30000"));
        // Each AMC holds 30,000, under the limit, even though the total is 60,000.
        assertFalse(PowerUserValidationUtils.checkIfProceedForXSIP(twoAmcs));

        signInAs("PU");
        // The same 50,001 list gives false for a PU user.
        assertFalse(PowerUserValidationUtils.checkIfProceedForXSIP(oneAmc));
    }
}
