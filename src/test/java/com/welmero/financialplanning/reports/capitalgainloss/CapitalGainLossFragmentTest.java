package com.welmero.financialplanning.reports.capitalgainloss;

import static com.welmero.financialplanning.ExtrasTestSupport.*;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;
import android.widget.TextView;

import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import backendstandin.BackendStandIn;

import com.welmero.financialplanning.MainActivityV2;
import com.welmero.financialplanning.R;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.io.ByteArrayOutputStream;
import java.util.Calendar;

/** Capital gain/loss: the drawer's Reports, Capital gain/loss; a financial year's summary shows, and its statement downloads as a PDF and goes by e-mail. */
@RunWith(RobolectricTestRunner.class)
public class CapitalGainLossFragmentTest {

    @Before
    public void signIn() throws Exception {
        BackendStandIn.start();
        BackendStandIn.clearReceived();
        useDefaultData();
        signInTradingByLogin();
        // The storage permission is granted up front, so the download step does not wait on a
        // runtime permission request.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    @Test
    public void yearSummaryShowsAndDownloads() throws Exception {
        MainActivityV2 home = Robolectric.buildActivity(MainActivityV2.class, new Intent(RuntimeEnvironment.getApplication(), MainActivityV2.class)).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        ((DrawerLayout) home.findViewById(R.id.drawer_layout)).openDrawer(GravityCompat.START, false);
        tap(home, R.id.layoutReport);
        tap(home, R.id.tvCapitalGainLoss);
        // The tap records the started activity instead of launching it; the screen is built below
        // from that intent.
        Intent next = shadowOf(home).getNextStartedActivity();
        assertEquals(CapitalGainLossActivity.class.getName(), next.getComponent().getClassName());
        CapitalGainLossActivity screen = Robolectric.buildActivity(CapitalGainLossActivity.class, next).setup().visible().get();
        // The screen requests a summary as soon as it opens; waiting for it keeps that reply apart
        // from the later Generate request.
        waitFor(() -> wasSent("CapitalGainLossSummary"));

        tap(screen, R.id.etSelectDuration);
        shadowOf(Looper.getMainLooper()).idle();
        // The loop keeps the list of the last `SelectDurationBottomSheet` it finds; if the sheet
        // is absent, the null list fails the test at `measure`.
        RecyclerView years = null;
        for (Fragment f : screen.getSupportFragmentManager().getFragments()) {
            if (f instanceof SelectDurationBottomSheet) years = f.getView().findViewById(R.id.rvSelectDuration);
        }
        // The width is exact and the height is capped, so the list sizes to its rows. The `layout`
        // call then creates the view holders that `findViewHolderForAdapterPosition` returns;
        // before a layout it returns null.
        years.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
        years.layout(0, 0, 1080, years.getMeasuredHeight());
        TextView withdrawn = screen.findViewById(R.id.txtWithdrawnGainLossSummary);
        tap(years.findViewHolderForAdapterPosition(2).itemView); // the financial year that ends this year
        waitUntil(() -> !withdrawn.isShown()); // the opening summary hides until the year's is generated
        // Clearing here means the summary request checked below is the one Generate sends, not the
        // one sent on opening.
        BackendStandIn.clearReceived();
        tap(screen, R.id.btn_generate_statement);
        waitUntil(() -> wasSent("CapitalGainLossSummary") && withdrawn.isShown() && withdrawn.getText().toString().contains("21,240.00")); // the opening summary shows the same
        // The financial year ending in year Y runs from "(Y-1)-04-1" to "Y-03-31": the month is
        // zero-padded but the day is not.
        int year = Calendar.getInstance().get(Calendar.YEAR);
        JSONObject summary = sent("CapitalGainLossSummary");
        assertEquals((year - 1) + "-04-1", summary.getString("Fromdate"));
        assertEquals(year + "-03-31", summary.getString("ToDate"));
        // The absolute figure is shown with the rupee sign, grouped thousands and two decimals.
        assertEquals("₹ 2,740.00", ((TextView) screen.findViewById(R.id.txtAbsoluteGainLoss)).getText().toString());

        // The PDF goes to the Downloads collection: the test host's resolver hands the written bytes here.
        ByteArrayOutputStream pdf = new ByteArrayOutputStream();
        // The stream is registered before Download is tapped, because the PDF is written while
        // that request is handled.
        shadowOf(screen.getContentResolver()).registerOutputStream(Uri.parse(MediaStore.Downloads.EXTERNAL_CONTENT_URI + "/1"), pdf);
        tap(screen, R.id.btnDownload);
        // Peeking leaves the chooser queued for `getNextStartedActivity` below.
        waitFor(() -> shadowOf(screen).peekNextStartedActivity() != null);
        // The download request carries the same span start as the generated summary.
        assertEquals((year - 1) + "-04-1", sent("DownloadCapitalGainLossSummary").getString("Fromdate"));
        Intent chooser = shadowOf(screen).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent viewer = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("application/pdf", viewer.getType());
        assertEquals(MediaStore.Downloads.EXTERNAL_CONTENT_URI + "/1", viewer.getData().toString());
        assertEquals("%PDF", pdf.toString("ISO-8859-1").substring(0, 4));

        tap(screen, R.id.btnEmail); // the same year's statement by e-mail
        waitFor(() -> wasSent("CapitalGainLossStatements"));
        assertEquals(year + "-03-31", sent("CapitalGainLossStatements").getString("ToDate"));
        waitUntil(() -> screen.getSupportFragmentManager().findFragmentByTag("SuccessBottomSheet") != null);
        ((androidx.fragment.app.DialogFragment) screen.getSupportFragmentManager().findFragmentByTag("SuccessBottomSheet")).getDialog().onBackPressed();
        waitUntil(() -> screen.getSupportFragmentManager().findFragmentByTag("SuccessBottomSheet") == null); // the "Statement sent" sheet closes, the screen stays
        assertEquals(View.VISIBLE, screen.findViewById(R.id.btnEmail).getVisibility());
    }

    /** Custom dates: 31 January to 1 February of last year is a valid span; both dates stay and Generate asks for it. */
    @Test
    public void customSpanAcrossMonthEnd() throws Exception {
        // The screen is built directly from its own intent factory, skipping the drawer route.
        CapitalGainLossActivity screen = Robolectric.buildActivity(CapitalGainLossActivity.class, CapitalGainLossActivity.getIntent(RuntimeEnvironment.getApplication())).setup().visible().get();
        waitFor(() -> wasSent("CapitalGainLossSummary"));
        tap(screen, R.id.etSelectDuration);
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView durations = null;
        for (Fragment f : screen.getSupportFragmentManager().getFragments()) {
            if (f instanceof SelectDurationBottomSheet) durations = f.getView().findViewById(R.id.rvSelectDuration);
        }
        durations.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
        durations.layout(0, 0, 1080, durations.getMeasuredHeight());
        tap(durations.findViewHolderForAdapterPosition(3).itemView); // Custom
        // The start and end date fields appear only once Custom is chosen.
        waitUntil(() -> screen.findViewById(R.id.txtStartDate).isShown());
        // Last year's dates are used, so both dates are in the past whenever the test runs.
        int year = Calendar.getInstance().get(Calendar.YEAR) - 1;
        tap(screen, R.id.txtStartDate);
        pickDate(year, Calendar.JANUARY, 31);
        tap(screen, R.id.txtEndDate);
        pickDate(year, Calendar.FEBRUARY, 1);
        BackendStandIn.clearReceived();
        tap(screen, R.id.btn_generate_statement);
        waitUntil(() -> wasSent("CapitalGainLossSummary"));
        // Custom dates are sent unpadded: 31 January of year Y goes out as "Y-1-31" and 1 February
        // as "Y-2-1", unlike the financial year's "-04-".
        assertEquals(year + "-1-31", sent("CapitalGainLossSummary").getString("Fromdate"));
        assertEquals(year + "-2-1", sent("CapitalGainLossSummary").getString("ToDate"));
    }

    /** The duration sheet, open as the phone turns, is rebuilt with its four durations. */
    @Test
    public void durationSheetSurvivesRecreation() throws Exception {
        // The controller is kept because `recreate` goes through it, and `controller.get()`
        // returns the rebuilt activity afterwards.
        ActivityController<CapitalGainLossActivity> controller = Robolectric.buildActivity(CapitalGainLossActivity.class, CapitalGainLossActivity.getIntent(RuntimeEnvironment.getApplication())).setup().visible();
        waitFor(() -> wasSent("CapitalGainLossSummary"));
        tap(controller.get(), R.id.etSelectDuration);
        shadowOf(Looper.getMainLooper()).idle();
        // Recreation destroys and rebuilds the activity; the fragment manager restores the open
        // sheet into the new instance.
        controller.recreate();
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView durations = null;
        for (Fragment f : controller.get().getSupportFragmentManager().getFragments()) {
            if (f instanceof SelectDurationBottomSheet) durations = f.getView().findViewById(R.id.rvSelectDuration);
        }
        // Four durations: the other tests tap position 2 (a financial year) and position 3
        // (Custom).
        assertEquals(4, durations.getAdapter().getItemCount());
    }

    /**
     * `updateDate` sets the picker before the positive button is tapped, so the dialog reports
     * these values. `month` is zero-based as in `Calendar`, so `Calendar.JANUARY` is 0.
     */
    private static void pickDate(int year, int month, int day) {
        shadowOf(Looper.getMainLooper()).idle();
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        picker.getDatePicker().updateDate(year, month, day);
        tap(picker.getButton(DialogInterface.BUTTON_POSITIVE));
        shadowOf(Looper.getMainLooper()).idle();
    }
}
