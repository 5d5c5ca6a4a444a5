/*
 * Runs TermInsuranceActivity under Robolectric against BackendStandIn and checks two ways into a
 * term-life quote. The first test signs in as a trading client and patches the product-masters
 * reply so the key features and the critical-illness list are known. It then polls the main looper
 * and the recorded requests until the quote fragment and its premium request both appear, and
 * drives the cover-term stepper, the illness list and the lumpsum info dialog. The second test
 * signs in as a guest, answers the profile popup and checks that the premium request carries those
 * answers. Dialogs are found through showing and shownWith, which scan Robolectric's record of
 * shown dialogs.
 */
package com.welmero.financialplanning.terminsuracenew.activity;

import static com.welmero.financialplanning.ExtrasTestSupport.sentBody;
import static com.welmero.financialplanning.ExtrasTestSupport.signInTrading;
import static com.welmero.financialplanning.ExtrasTestSupport.tap;
import static com.welmero.financialplanning.ExtrasTestSupport.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.DialogInterface;
import android.widget.Spinner;
import android.app.AlertDialog;
import org.robolectric.shadows.ShadowAlertDialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.welmero.financialplanning.ExtrasTestSupport;
import com.welmero.financialplanning.R;

import backendstandin.BackendStandIn;

import java.nio.file.Files;
import java.nio.file.Paths;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** Insurance job 10: start a term-life quote from the hub's Life card (a signed-in client without a saved application):
 * masters, saved-application check, the quote screen and its premium request; its cover period changed by the
 * more-options stepper asks for the premium again; a payout's info and the critical illness feature open their lists. */
@RunWith(RobolectricTestRunner.class)
public class TermInsuranceActivityTest {

    /**
     * Gives useReply a per-test directory for the patched reply file; JUnit deletes it after each
     * test.
     */
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @After
    public void defaultData() {
        // Puts back the default replies after each test, so a reply patched by one test is not
        // served to the next.
        ExtrasTestSupport.useDefaultData();
    }

    @Test
    public void newClientGetsTheQuoteScreen() throws Exception {
        BackendStandIn.start();
        // Clears earlier requests so the flags and sentBody below only see requests made by this
        // test.
        BackendStandIn.clearReceived();
        signInTrading();
        // The product's key features, the fourth of which lists the critical illnesses covered.
        String path = "Wealth/AEWealth.svc/GetICICIProductAndOtherMastersDetails.json";
        // Reads the default stub reply from the same relative path so that only KeyFeatures and
        // CriticalIllness change and the rest of the reply stays as the stub has it.
        JSONObject product = new JSONObject(new String(Files.readAllBytes(Paths.get("stubs/backend/data", path)), "UTF-8"));
        JSONArray features = new JSONArray();
        // Four features put "Critical illness" at adapter position 3, the row the test taps later.
        for (String feature : new String[] {"Cover", "Premium", "Claims", "Critical illness"}) {
            features.put(new JSONObject().put("Key1", feature));
        }
        // Three illnesses, the count the illness list must show.
        product.getJSONObject("data").put("KeyFeatures", features).put("CriticalIllness", new JSONArray().put("Cancer").put("Stroke").put("Kidney failure"));
        ExtrasTestSupport.useReply(folder, path, product.toString());

        TermInsuranceActivity activity = Robolectric.buildActivity(TermInsuranceActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), TermInsuranceActivity.class)).setup().get();
        // Loop state: the fragment in the main frame and one flag for each request the start-up
        // must send.
        Fragment shown = null;
        boolean masters = false, halfJourney = false, premium = false;
        // The quote screen asks for its premium once it is shown: wait for that request too.
        for (int i = 0; i < 100 && !(shown != null && premium); i++) {
            // Each pass sleeps so the request threads can answer, then idles the main looper so
            // their posted callbacks run. With at most 100 passes of 100 ms the wait is about ten
            // seconds. The flags are OR-ed over the whole received list, so a request seen on any
            // pass stays counted.
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idle();
            shown = activity.getSupportFragmentManager().findFragmentById(R.id.framelayout_main);
            for (BackendStandIn.Received r : BackendStandIn.received()) {
                masters |= r.path.endsWith("GetICICIProductAndOtherMastersDetails") && r.plainBody.contains("A123456");
                halfJourney |= r.path.endsWith("ICICI_GetUserTermInsuranceHalfJourneyData") && r.plainBody.contains("A123456");
                // The premium request must carry product T50, yearly payment and a 5 percent
                // lumpsum for the flag to be set.
                premium |= r.path.endsWith("ICICI_TermPremiumCalculation") && r.plainBody.contains("\"ProductCode\":\"T50\"")
                        && r.plainBody.contains("\"ModeOfPayment\":\"Yearly\"") && r.plainBody.contains("\"LumpsumPercentage\":\"5\"");
            }
        }
        // The asserts run in the order the start-up sends its requests, so a failure names the
        // first missing stage.
        assertTrue("product masters not asked for", masters);
        assertTrue("saved application not asked for", halfJourney);
        assertNotNull("no quote screen", shown);
        assertTrue("premium not asked for", premium);
        // The fragment's class is compared by simple name; the message is the fragment's own
        // string.
        assertTrue(String.valueOf(shown), shown.getClass().getSimpleName().equals("TermInsuranceAddOnsPayoutFragment"));

        View quote = shown.getView();
        TextView premiumShown = quote.findViewById(R.id.txt_premium);
        // The premium reply lands asynchronously, so the test waits for the formatted amount from
        // the stub reply.
        waitUntil(() -> premiumShown.getText().toString().contains("12,980"));
        // The shown term is read before the dialog opens so the dialog's starting value can be
        // compared with it.
        String years = ((TextView) quote.findViewById(R.id.txt_covered_years)).getText().toString();
        tap(quote.findViewById(R.id.btn_covered_more_option));
        Dialog options = shownWith(R.id.txt_covered_for_years);
        TextView term = options.findViewById(R.id.txt_covered_for_years);
        assertEquals(years, term.getText().toString());
        // A disabled plus means the quote opened at the longest term allowed.
        assertFalse("plus at the longest term", options.findViewById(R.id.btn_covered_for_plus).isEnabled());
        tap(options.findViewById(R.id.btn_covered_for_minus));
        // Strips the " Year" suffix: if the quote showed "30 Year", minus must leave "29 Year",
        // and 30 - 1 = 29 is checked.
        String shorter = term.getText().toString().replace(" Year", "");
        assertEquals(Integer.parseInt(years.replace(" Year", "")) - 1, Integer.parseInt(shorter));
        // Cleared before OK so sentBody returns the premium request sent for the new term, not the
        // first one.
        BackendStandIn.clearReceived();
        tap(options.findViewById(R.id.btn_ok));
        assertFalse(options.isShowing());
        waitUntil(() -> ExtrasTestSupport.wasSent("ICICI_TermPremiumCalculation"));
        String again = sentBody("ICICI_TermPremiumCalculation");
        assertTrue(again, again.contains("\"PolicyTerm\":\"" + shorter + "\""));
        // Reopened at the shorter term, plus lengthens it again.
        tap(quote.findViewById(R.id.btn_covered_more_option));
        Dialog reopened = shownWith(R.id.txt_covered_for_years);
        // After a shorter term is confirmed, the reopened stepper can lengthen it, so plus is
        // enabled.
        assertTrue("plus below the longest term", reopened.findViewById(R.id.btn_covered_for_plus).isEnabled());
        // Closes the stepper through its close icon, not through OK.
        tap(reopened.findViewById(R.id.img_close));

        RecyclerView keyFeatures = quote.findViewById(R.id.rl_key_features);
        // Position 3 is the "Critical illness" feature added above;
        // findViewHolderForAdapterPosition needs that row to be laid out.
        tap(keyFeatures.findViewHolderForAdapterPosition(3).itemView.findViewById(R.id.txt_feature));
        Dialog illnesses = shownWith(R.id.rl_left_illness_list);
        RecyclerView left = illnesses.findViewById(R.id.rl_left_illness_list);
        // The list holds the three illnesses put into the patched reply.
        assertEquals(3, left.getAdapter().getItemCount());
        tap(illnesses.findViewById(R.id.btn_ok));
        assertFalse(illnesses.isShowing());

        // Next brings the payout options.
        tap(quote.findViewById(R.id.btn_next));
        // Info icon of the lumpsum payout, reachable once Next has brought the payout options.
        tap(quote.findViewById(R.id.img_info_lumsum));
        Dialog info = shownWith(R.id.tv_info_text);
        assertEquals("Paid at once", ((TextView) info.findViewById(R.id.tv_info_text)).getText().toString());
        tap(info.findViewById(R.id.btn_ok));
        assertFalse(info.isShowing());
    }

    /** A guest without saved details answers the hub's popup (gender, date of birth, income, tobacco); OK brings the quote
     *  for those answers, and OK with a question unanswered says which. */
    @Test
    public void guestAnswersThePopupAndGetsTheQuote() throws Exception {
        BackendStandIn.start();
        BackendStandIn.clearReceived();
        // The user type is set to "Guest" after sign-in, so the activity starts with the details
        // popup for a guest.
        ExtrasTestSupport.signIn();
        com.welmero.financialplanning.helper.ApplicationHelper.getInstance().getLoginCredentials().setUserType("Guest");
        Robolectric.buildActivity(TermInsuranceActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), TermInsuranceActivity.class)).setup();
        // The popup opens after the activity's start-up, so the test waits until a dialog holding
        // the gender spinner is showing.
        waitUntil(() -> showing(R.id.spinner_gender) != null);
        Dialog popup = shownWith(R.id.spinner_gender);
        // OK with nothing answered must show the gender error first.
        tap(popup.findViewById(R.id.btn_ok));
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.select_error_gender), ExtrasTestSupport.toastText());
        ((Spinner) popup.findViewById(R.id.spinner_gender)).setSelection(2);
        tap(popup.findViewById(R.id.txt_dob));
        ((AlertDialog) ShadowAlertDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Runs the date picker's callback so the date of birth is set before OK.
        shadowOf(Looper.getMainLooper()).idle();
        ((Spinner) popup.findViewById(R.id.spinner_annual_income)).setSelection(2);
        tap(popup.findViewById(R.id.lbl_consume_tobacco_no));
        tap(popup.findViewById(R.id.btn_ok));
        // The message is the last toast, so a failed check shows the question still unanswered.
        assertFalse(ExtrasTestSupport.toastText(), popup.isShowing());
        waitUntil(() -> ExtrasTestSupport.wasSent("ICICI_TermPremiumCalculation"));
        String premium = sentBody("ICICI_TermPremiumCalculation");
        // The premium request must carry the picked gender as "Female" and the tobacco answer No
        // as "0".
        assertTrue(premium, premium.contains("\"Gender\":\"Female\"") && premium.contains("\"Tobacco\":\"0\""));
    }

    /** The dialog shown that holds a view of that id, or null. */
    private static Dialog showing(int id) {
        // getShownDialogs also keeps dismissed dialogs, so isShowing filters them; the first match
        // is returned.
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            if (d.isShowing() && d.findViewById(id) != null) return d;
        }
        return null;
    }

    /** The dialog shown that holds a view of that id. */
    private static Dialog shownWith(int id) {
        Dialog shown = showing(id);
        if (shown != null) return shown;
        // The error names the view id by its resource entry name so a failure says which dialog
        // was missing.
        throw new AssertionError("no dialog with " + RuntimeEnvironment.getApplication().getResources().getResourceEntryName(id));
    }
}
