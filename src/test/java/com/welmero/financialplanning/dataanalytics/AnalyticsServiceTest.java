/*
 * A Robolectric test that a back press in FpMainActivity stores a "DeviceBack" event in the
 * analytics database. AnalyticsService then sends the stored events to the angel_bee endpoint and
 * deletes them. backEventStored scans every stored event by name, and the test polls it because
 * the event can be written after onBackPressed returns. Earlier events are deleted first so the
 * upload batch holds only this test's events.
 */
package com.welmero.financialplanning.dataanalytics;

import static com.welmero.financialplanning.ExtrasTestSupport.lastRequest;
import static com.welmero.financialplanning.ExtrasTestSupport.waitFor;
import static com.welmero.financialplanning.ExtrasTestSupport.wasSent;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.welmero.financialplanning.R;
import com.welmero.financialplanning.dataanalytics.models.EventModel;
import com.welmero.financialplanning.dataanalytics.networking.DatabaseInstance;
import com.welmero.financialplanning.financialPlanner.FpMainActivity;
import com.welmero.financialplanning.ExtrasTestSupport;

import backendstandin.BackendStandIn;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

/** Advice job 22: a back press is recorded as an analytics event, and the analytics service uploads the batch and drops it. */
@RunWith(RobolectricTestRunner.class)
public class AnalyticsServiceTest {

    private static boolean backEventStored() {
        // blockingGet waits for the query's result, so the scan sees every event stored at that
        // moment.
        List<EventModel> events = DatabaseInstance.Companion.getInstance(RuntimeEnvironment.getApplication()).dataAnalycticsDao().getAllEvents().blockingGet();
        for (EventModel event : events) {
            if ("DeviceBack".equals(event.getEvent_name())) return true;
        }
        return false;
    }

    @Test
    public void backPressIsRecordedAndUploaded() throws Exception {
        BackendStandIn.start();
        BackendStandIn.clearReceived();
        ExtrasTestSupport.signIn();
        // The analytics database outlives a test: earlier tests' events would fill the first upload batch.
        List<Integer> earlier = new ArrayList<>();
        for (EventModel event : DatabaseInstance.Companion.getInstance(RuntimeEnvironment.getApplication()).dataAnalycticsDao().getAllEvents().blockingGet()) earlier.add(event.getId());
        DatabaseInstance.Companion.getInstance(RuntimeEnvironment.getApplication()).dataAnalycticsDao().deleteEvents(earlier);
        FpMainActivity planner = Robolectric.buildActivity(FpMainActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), FpMainActivity.class)).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        planner.onBackPressed();
        // Polls up to 100 times at 100 ms, about ten seconds, and stops as soon as the event shows
        // up.
        for (int i = 0; i < 100 && !backEventStored(); i++) {
            Thread.sleep(100);
        }
        assertTrue(planner.isFinishing());
        assertTrue("the back press was not stored", backEventStored());

        // Creates the service and runs onStartCommand once, with flags 0 and start id 1.
        Robolectric.buildService(AnalyticsService.class).create().startCommand(0, 1);
        waitFor(() -> wasSent("angel_bee"));
        BackendStandIn.Received upload = lastRequest("angel_bee");
        assertNotNull("the events were not uploaded", upload);
        // The plain body must name the event and carry "bee_android"; the body is printed if the
        // check fails.
        assertTrue(upload.plainBody, upload.plainBody.contains("DeviceBack") && upload.plainBody.contains("bee_android"));
        // After a successful upload the sent events are removed, so no DeviceBack event is left.
        assertEquals(false, backEventStored());
    }
}
