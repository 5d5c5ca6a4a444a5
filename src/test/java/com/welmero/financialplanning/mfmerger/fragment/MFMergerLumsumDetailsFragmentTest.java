/*
 * Drives the lump-sum screen of MFNewJourneyActivity under Robolectric and checks two things: its
 * amount rules and how a typed total is shared over schemes. Each test starts the backend, signs
 * in for trading and sets a session token. It then builds a scheme list from the JSON reply file,
 * which is used as read, cut to one scheme, or rebuilt with chosen minimums and multipliers. open
 * packs that list into the bundleValues extra and starts the activity. proceed and distribute type
 * a total, fire the keyboard's Done action, drain the main looper, and read back a toast or the
 * amounts the rows show.
 */
package com.welmero.financialplanning.mfmerger.fragment;

import static com.welmero.financialplanning.ExtrasTestSupport.signInTrading;
import static com.welmero.financialplanning.ExtrasTestSupport.tap;
import static com.welmero.financialplanning.ExtrasTestSupport.toastText;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import backendstandin.BackendStandIn;

import com.google.gson.Gson;
import com.welmero.financialplanning.R;
import com.welmero.financialplanning.helper.ApplicationHelper;
import com.welmero.financialplanning.mfmerger.activity.MFNewJourneyActivity;
import com.welmero.financialplanning.proguardExcluded.models.mutualfund.response.MFMergerSchemeListDetailsResponse;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;

/** Job 7 rules: the lump-sum screen (bundleValues is_lumsum) refuses an empty amount and a total under the scheme minimum. */
@RunWith(RobolectricTestRunner.class)
public class MFMergerLumsumDetailsFragmentTest {

    @Test
    public void lumpSumAmountRules() throws Exception {
        // The backend is started before any activity is built, so requests made while the screen
        // opens find it running.
        BackendStandIn.start();
        signInTrading();
        ApplicationHelper.setToken("T-1"); // a signed-in session: the EUIN lookup needs its token
        // Reads the scheme-list reply file from disk, relative to the working directory, so the
        // test holds the same scheme data that file holds.
        String json = new String(Files.readAllBytes(new File("stubs/backend/data/Wealth/AEWealth.svc/mf_getarqdetails_v4.json").toPath()), "UTF-8");
        MFMergerSchemeListDetailsResponse all = new Gson().fromJson(json, MFMergerSchemeListDetailsResponse.class);

        // Index 0 opens a screen holding only the file's first scheme, the one whose 5000 minimum
        // the comment below relies on.
        MFNewJourneyActivity equity = open(all, 0);
        // An empty box must give the enter-amount toast.
        assertEquals(equity.getString(R.string.enter_amount_to_be_invested_to_proceed), proceed(equity, ""));
        // under the scheme's 5000 minimum the distributor gives the scheme nothing, which is refused as no valid amount
        assertEquals(equity.getString(R.string.err_buy_valid_amnount), proceed(equity, "1000"));
    }

    /** Job 7: an existing investor's 6,500 over both schemes (minimums 1,000 and 500, the second in multiples of 500) is split 3,500 and 3,000. */
    @Test
    public void additionalBuySplitsAmountOverSchemes() throws Exception {
        BackendStandIn.start();
        signInTrading();
        ApplicationHelper.setToken("T-1");
        String json = new String(Files.readAllBytes(new File("stubs/backend/data/Wealth/AEWealth.svc/mf_getarqdetails_v4.json").toPath()), "UTF-8");
        // Passing true marks the journey as an additional buy; the one-scheme overload is not
        // used, so every scheme in the file is on screen.
        MFNewJourneyActivity activity = open(new Gson().fromJson(json, MFMergerSchemeListDetailsResponse.class), true);
        EditText edit = activity.findViewById(R.id.edt_amount_to_be_invested);
        edit.setText("6500");
        // The split is read after the Done action, as when a user finishes typing; idling the main
        // looper lets work posted by that action run before the rows are read.
        edit.onEditorAction(EditorInfo.IME_ACTION_DONE);
        shadowOf(Looper.getMainLooper()).idle();
        androidx.recyclerview.widget.RecyclerView rows = activity.findViewById(R.id.recycleview_scheme);
        // A layout pass is forced so the RecyclerView binds its rows into child views before
        // getChildAt reads them; 1080 by 2400 gives room for every row in these tests.
        rows.measure(0, 0);
        rows.layout(0, 0, 1080, 2400);
        // Child index follows row order, so child 0 is the file's first scheme and child 1 its
        // second; 3500 + 3000 = 6500, the whole total.
        assertEquals("3500", ((EditText) rows.getChildAt(0).findViewById(R.id.edt_amount)).getText().toString());
        assertEquals("3000", ((EditText) rows.getChildAt(1).findViewById(R.id.edt_amount)).getText().toString());
    }

    /** Job 7 over three schemes (the hub allows four): 6,500 over Summit, Horizon and Mooring splits 2,100, 2,400 and 2,000
     *  (the pass's remainder goes to Horizon, whose multiple it keeps), as over Summit, Harbour and Mooring, in whole rupees. */
    @Test
    public void lumpSumOverThreeSchemes() throws Exception {
        BackendStandIn.start();
        signInTrading();
        ApplicationHelper.setToken("T-1");
        // Each triple is name, fresh minimum and purchase multiplier; false opens the journey as a
        // fresh purchase rather than an additional buy.
        MFNewJourneyActivity activity = open(schemes("Summit", 1000, 100, "Horizon", 1500, 1, "Mooring", 500, 500), false);
        // Toasts raised while opening are cleared so the null check after the split sees only what
        // the split itself raised.
        ShadowToast.reset();
        // 2100 + 2400 + 2000 = 6500, so the whole total is placed over the three rows.
        assertEquals("2100 2400 2000", distribute(activity, "6500"));
        // No toast means the split went through without a warning.
        assertEquals(null, toastText());

        // Swapping Horizon (1500 minimum) for Harbour (1000 minimum) must give the same split,
        // checked on a second, freshly opened screen.
        assertEquals("2100 2400 2000", distribute(open(schemes("Summit", 1000, 100, "Harbour", 1000, 1, "Mooring", 500, 500), false), "6500"));
    }

    /** Types the total and leaves the box as a user does; the amounts the rows then show. */
    private static String distribute(MFNewJourneyActivity activity, String amount) {
        EditText edit = activity.findViewById(R.id.edt_amount_to_be_invested);
        edit.setText(amount);
        edit.onEditorAction(EditorInfo.IME_ACTION_DONE);
        shadowOf(Looper.getMainLooper()).idle();
        androidx.recyclerview.widget.RecyclerView rows = activity.findViewById(R.id.recycleview_scheme);
        rows.measure(0, 0);
        rows.layout(0, 0, 1080, 2400);
        StringBuilder shown = new StringBuilder();
        // Row amounts are joined by single spaces in row order, e.g. "2100 2400 2000" for three
        // rows; no rows gives an empty string.
        for (int i = 0; i < rows.getChildCount(); i++) shown.append(i == 0 ? "" : " ").append(((EditText) rows.getChildAt(i).findViewById(R.id.edt_amount)).getText());
        return shown.toString();
    }

    /** Schemes shaped as the stand-in's first scheme, each with its name, fresh minimum and multiplier. */
    private static MFMergerSchemeListDetailsResponse schemes(Object... nameMinMultiplier) throws Exception {
        // Every built scheme is a deep copy of the file's first scheme, so fields not overwritten
        // keep the file's values and the copies share no JSON objects.
        String json = new String(Files.readAllBytes(new File("stubs/backend/data/Wealth/AEWealth.svc/mf_getarqdetails_v4.json").toPath()), "UTF-8");
        com.google.gson.JsonObject all = com.google.gson.JsonParser.parseString(json).getAsJsonObject();
        com.google.gson.JsonObject first = all.getAsJsonArray("data").get(0).getAsJsonObject();
        com.google.gson.JsonArray data = new com.google.gson.JsonArray();
        // Arguments are read three at a time, so their count must be a multiple of three; a short
        // tail throws ArrayIndexOutOfBoundsException at nameMinMultiplier[i + 1] or [i + 2].
        for (int i = 0; i < nameMinMultiplier.length; i += 3) {
            com.google.gson.JsonObject scheme = first.deepCopy();
            com.google.gson.JsonObject isin = scheme.getAsJsonArray("isin_value").get(0).getAsJsonObject();
            // The isin suffix is the triple's start index 0, 3, 6 (the second scheme gets
            // INF000S03); it is written to both the scheme and its first isin_value entry so the
            // two agree.
            String isinCode = "INF000S0" + i;
            scheme.addProperty("isin", isinCode);
            isin.addProperty("isin", isinCode);
            isin.addProperty("SchemeName", nameMinMultiplier[i] + " Fund - Growth");
            isin.addProperty("scheme_code", nameMinMultiplier[i] + "-G");
            // Minimum and multiplier are written as JSON strings through String.valueOf, so 1000
            // becomes "1000".
            isin.addProperty("minimum_pur_amt_fresh", String.valueOf(nameMinMultiplier[i + 1]));
            isin.addProperty("purchase_amt_multiplier", String.valueOf(nameMinMultiplier[i + 2]));
            data.add(scheme);
        }
        // Only data is replaced; every other top-level field of the reply stays as read when Gson
        // maps the tree into the response type.
        all.add("data", data);
        return new Gson().fromJson(all, MFMergerSchemeListDetailsResponse.class);
    }

    /**
     * Builds a new response holding only the scheme at index, in a mutable ArrayList, and opens it
     * as a fresh purchase; an index past the list's end throws.
     */
    private static MFNewJourneyActivity open(MFMergerSchemeListDetailsResponse all, int index) {
        MFMergerSchemeListDetailsResponse one = new MFMergerSchemeListDetailsResponse();
        one.setData(new java.util.ArrayList<>(java.util.Collections.singletonList(all.getData().get(index))));
        return open(one, false);
    }

    /**
     * Packs the scheme list and flags into the Bundle the activity reads from its bundleValues
     * extra; is_lumsum selects the lump-sum screen and whichpage is portfolio_mf_fragment.
     */
    private static MFNewJourneyActivity open(MFMergerSchemeListDetailsResponse one, boolean additionalBuy) {
        Bundle bundle = new Bundle();
        bundle.putBoolean("is_additional_buy", additionalBuy);
        bundle.putString("whichpage", "portfolio_mf_fragment");
        bundle.putBoolean("is_lumsum", true);
        bundle.putParcelable("mf_merger_data", one);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MFNewJourneyActivity.class).putExtra("bundleValues", bundle);
        // setup carries the activity through create, start, resume and visible; the looper is then
        // drained so posted start-up work ends before the caller looks at views.
        MFNewJourneyActivity activity = Robolectric.buildActivity(MFNewJourneyActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    /**
     * Returns the text of the toast raised by tapping Proceed after the amount is entered, or
     * whatever toastText reports when none was shown.
     */
    private static String proceed(MFNewJourneyActivity activity, String amount) throws Exception {
        ShadowToast.reset();
        EditText edit = activity.findViewById(R.id.edt_amount_to_be_invested);
        edit.setText(amount);
        edit.onEditorAction(EditorInfo.IME_ACTION_DONE);
        // Toasts raised by the Done action are cleared a second time so only the Proceed tap's
        // toast is returned.
        ShadowToast.reset();
        tap(activity, R.id.txt_proceed);
        shadowOf(Looper.getMainLooper()).idle();
        return toastText();
    }
}
