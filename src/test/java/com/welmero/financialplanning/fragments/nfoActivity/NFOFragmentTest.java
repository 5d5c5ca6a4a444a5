package com.welmero.financialplanning.fragments.nfoActivity;

import static com.welmero.financialplanning.ExtrasTestSupport.sentBody;
import static com.welmero.financialplanning.ExtrasTestSupport.tap;
import static com.welmero.financialplanning.ExtrasTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import backendstandin.BackendStandIn;

import com.welmero.financialplanning.NFOActivity;
import com.welmero.financialplanning.R;
import com.welmero.financialplanning.fragments.quickSip.MutualFundInvestmentTypeFragment;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** NFO job: the NFO push's screen lists the open offers (soonest closing first); Buy looks the scheme up and offers the investment type on the offer's terms. */
@RunWith(RobolectricTestRunner.class)
public class NFOFragmentTest {

    static final String DEFAULT_DATA = System.getProperty("backend.data", "stubs/backend/data");

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @After
    public void defaultData() {
        System.setProperty("backend.data", DEFAULT_DATA);
    }

    @Test
    public void nfoListAndBuyOpensInvestmentType() throws Exception {
        BackendStandIn.start();
        BackendStandIn.clearReceived();
        NFOActivity activity = Robolectric.buildActivity(NFOActivity.class, new Intent(RuntimeEnvironment.getApplication(), NFOActivity.class)).setup().get();
        RecyclerView list = activity.findViewById(R.id.re_list_nfo);
        for (int i = 0; i < 100 && list.getAdapter() == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(100);
        }
        assertEquals(2, list.getAdapter().getItemCount());
        list.measure(0, 0);
        list.layout(0, 0, 1080, 2400);
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView.ViewHolder first = list.findViewHolderForAdapterPosition(0);
        assertEquals("Target Maturity Debt Fund NFO - Growth", ((TextView) first.itemView.findViewById(R.id.txt_scheme_name)).getText().toString());

        tap(first.itemView.findViewById(R.id.button_buy));
        waitFor(() -> activity.getSupportFragmentManager().findFragmentByTag("fragment_edit") != null);
        String lookup = sentBody("mflumsumsipdatabyisin_v2");
        assertNotNull(lookup);
        assertTrue(lookup, lookup.contains("INF000N05069"));
        MutualFundInvestmentTypeFragment dialog = (MutualFundInvestmentTypeFragment) activity.getSupportFragmentManager().findFragmentByTag("fragment_edit");
        assertEquals("NFO", dialog.getArguments().getString("source"));
        // the offer's own terms: this NFO takes no SIP
        assertEquals(false, dialog.getArguments().getBoolean("isSipAllowed"));
    }

    /** No open offers: once the answer is in, the progress goes and the no-data text shows instead of a list. */
    @Test
    public void emptyOfferListShowsNoData() throws Exception {
        java.io.File file = new java.io.File(folder.getRoot(), "Wealth/AEWealth.svc/mfgetnfodetails.json");
        file.getParentFile().mkdirs();
        java.nio.file.Files.write(file.toPath(), "{\"success\":true,\"statuscode\":200,\"message\":\"\",\"data\":[]}".getBytes("UTF-8"));
        System.setProperty("backend.data", folder.getRoot().getAbsolutePath() + ":" + DEFAULT_DATA);
        BackendStandIn.start();
        NFOActivity activity = Robolectric.buildActivity(NFOActivity.class, new Intent(RuntimeEnvironment.getApplication(), NFOActivity.class)).setup().get();
        android.view.View progress = activity.findViewById(R.id.progress_bar);
        for (int i = 0; i < 100 && progress.getVisibility() == android.view.View.VISIBLE; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(100);
        }
        assertEquals(android.view.View.GONE, progress.getVisibility());
        TextView noData = activity.findViewById(R.id.txt_no_data_found);
        assertEquals(android.view.View.VISIBLE, noData.getVisibility());
        assertEquals(activity.getString(R.string.no_data_available), noData.getText().toString());
        assertEquals(null, ((RecyclerView) activity.findViewById(R.id.re_list_nfo)).getAdapter());
    }
}
