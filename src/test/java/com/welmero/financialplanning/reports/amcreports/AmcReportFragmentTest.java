package com.welmero.financialplanning.reports.amcreports;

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
import android.widget.Spinner;

import androidx.core.view.GravityCompat;
import androidx.databinding.DataBindingUtil;
import androidx.drawerlayout.widget.DrawerLayout;

import backendstandin.BackendStandIn;

import com.welmero.financialplanning.MainActivityV2;
import com.welmero.financialplanning.R;
import com.welmero.financialplanning.databinding.FragmentAmcReportBinding;
import com.welmero.financialplanning.reports.ReportAndStatementActivity;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.ByteArrayOutputStream;
import java.util.Calendar;

/** AMC statement: the drawer's Reports, AMC statement lists the AMCs; an AMC's folios load; a folio and two dates download its statement as a PDF. */
@RunWith(RobolectricTestRunner.class)
public class AmcReportFragmentTest {

    @Before
    public void signIn() throws Exception {
        BackendStandIn.start();
        BackendStandIn.clearReceived();
        useDefaultData();
        signInTradingByLogin();
        // The storage permission is granted on the application up front, so the download step does
        // not wait on a runtime permission request.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    @Test
    public void folioStatementIsDownloaded() throws Exception {
        // `setup()` takes the activity through create, start and resume; idling then runs the work
        // that startup posted to the main thread.
        MainActivityV2 home = Robolectric.buildActivity(MainActivityV2.class, new Intent(RuntimeEnvironment.getApplication(), MainActivityV2.class)).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        ((DrawerLayout) home.findViewById(R.id.drawer_layout)).openDrawer(GravityCompat.START, false);
        tap(home, R.id.layoutReport);
        tap(home, R.id.tvAmcStatement);
        // Robolectric records a started activity instead of launching it, so the report screen is
        // built here from that recorded intent.
        Intent next = shadowOf(home).getNextStartedActivity();
        assertEquals(ReportAndStatementActivity.class.getName(), next.getComponent().getClassName());
        ReportAndStatementActivity screen = Robolectric.buildActivity(ReportAndStatementActivity.class, next).setup().visible().get();
        // `getBinding` only finds a binding when the fragment's root view was inflated through
        // data binding; the fields used below come from it.
        FragmentAmcReportBinding page = DataBindingUtil.getBinding(screen.getSupportFragmentManager().findFragmentById(R.id.fragmentContainer).getView());
        // The AMC list arrives asynchronously; the stub replies with two AMCs, so a count of 2
        // means it has loaded.
        waitFor(() -> page.spinnerAmc.getAdapter().getCount() == 2);

        tap(page.tvAmcHint);
        pick(page.spinnerAmc, 1); // the second AMC and its folio
        waitFor(() -> page.spinnerFolio.getAdapter().getCount() == 1);
        // Choosing an AMC sends the folio lookup with that AMC's fund code.
        assertEquals("BET", sent("GetFolioCode").getString("fundcode"));
        tap(page.tvFolioHint);
        pick(page.spinnerFolio, 0);
        // Each date button opens a `DatePickerDialog`, and `confirmDate` accepts the date it was
        // preset to, so both dates end up as today.
        tap(page.btnStartDate);
        confirmDate();
        tap(page.btnEndDate);
        confirmDate();

        // The PDF goes to the Downloads collection (through the application's resolver): the test host hands its first entry's bytes here.
        ByteArrayOutputStream pdf = new ByteArrayOutputStream();
        // The stream is registered before Download is tapped, because the bytes are written while
        // that request is handled.
        shadowOf(RuntimeEnvironment.getApplication().getContentResolver()).registerOutputStream(Uri.parse(MediaStore.Downloads.EXTERNAL_CONTENT_URI + "/1"), pdf);
        tap(page.btnDownload);
        // `peekNextStartedActivity` leaves the intent queued, so `getNextStartedActivity` below
        // still returns the chooser.
        waitFor(() -> shadowOf(screen).peekNextStartedActivity() != null);
        JSONObject request = sent("GetAMCStatement");
        Calendar today = Calendar.getInstance();
        // `Calendar.MONTH` is zero-based, hence the +1; month and day carry no leading zero, in
        // month/day/year order.
        String date = (today.get(Calendar.MONTH) + 1) + "/" + today.get(Calendar.DAY_OF_MONTH) + "/" + today.get(Calendar.YEAR);
        assertEquals("5566778/12", request.getString("folio"));
        assertEquals("AMC02", request.getString("fund"));
        assertEquals("D", request.getString("flag"));
        assertEquals(date, request.getString("Fromdate"));
        assertEquals(date, request.getString("todate"));
        Intent chooser = shadowOf(screen).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent viewer = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("application/pdf", viewer.getType());
        assertEquals(MediaStore.Downloads.EXTERNAL_CONTENT_URI + "/1", viewer.getData().toString());
        // A PDF file begins with the four bytes "%PDF". ISO-8859-1 maps each byte to one char, so
        // the first four chars are the first four bytes.
        assertEquals("%PDF", pdf.toString("ISO-8859-1").substring(0, 4));
        // The saved statement is named by the chosen folio.
        String saved = shadowOf(RuntimeEnvironment.getApplication().getContentResolver()).getInsertStatements().get(0)
                .getContentValues().getAsString(MediaStore.MediaColumns.DISPLAY_NAME);
        // The folio's slash becomes a hyphen in the file name: "5566778/12" is saved as
        // "5566778-12.pdf".
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.amc_statement) + " 5566778-12.pdf", saved);
    }

    /** A row of the spinner's drop-down list, drawn (its bindings run as a frame would) and tapped. */
    private static void pick(Spinner spinner, int position) {
        // Passing null as the convert view makes the adapter inflate a fresh row, whose bindings
        // are still pending until they are executed.
        View row = spinner.getAdapter().getDropDownView(position, null, spinner);
        DataBindingUtil.getBinding(row).executePendingBindings();
        // Idling after the click lets the selection's posted work run, including the request that
        // loads the next list.
        row.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * The first idle lets the dialog opened by the tap be shown, so `getLatestDialog` returns it;
     * the positive button confirms the preset date.
     */
    private static void confirmDate() {
        shadowOf(Looper.getMainLooper()).idle();
        tap(((DatePickerDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE));
        // Idling again runs the work the date callback posted before the next step.
        shadowOf(Looper.getMainLooper()).idle();
    }
}
