package com.welmero.financialplanning.myPolicies.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.Fragment;

import androidx.recyclerview.widget.RecyclerView;

import com.welmero.financialplanning.MyPolicyActivity;
import com.welmero.financialplanning.R;
import com.welmero.financialplanning.helper.ApplicationHelper;
import com.welmero.financialplanning.proguardExcluded.models.LoginCredentials;

import backendstandin.BackendStandIn;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Insurance job 15: see my insurance policies (MyPolicyActivity, as the insurance hub opens it). */
@RunWith(RobolectricTestRunner.class)
public class MyPolicyFragmentTest {

    private static MyPolicyActivity openMyPolicies() throws Exception {
        BackendStandIn.start();
        BackendStandIn.clearReceived();
        LoginCredentials credentials = new LoginCredentials();
        credentials.setUserType("Trading");
        credentials.setTradingID("A123456");
        credentials.setEmail("asha.verma@mail.example");
        ApplicationHelper.getInstance().setLoginCredentials(credentials);

        MyPolicyActivity activity = Robolectric.buildActivity(MyPolicyActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), MyPolicyActivity.class)).setup().get();
        RecyclerView active = activity.findViewById(R.id.recyclerActivePolicy);
        for (int i = 0; i < 100 && active.getAdapter() == null; i++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idle();
        }
        return activity;
    }

    @Test
    public void listsCurrentPoliciesOfTradingClient() throws Exception {
        MyPolicyActivity activity = openMyPolicies();
        RecyclerView active = activity.findViewById(R.id.recyclerActivePolicy);
        BackendStandIn.Received sent = null;
        for (BackendStandIn.Received r : BackendStandIn.received()) {
            if (r.path.endsWith("GetMyPolicyDetails")) sent = r;
        }
        assertNotNull("GetMyPolicyDetails was not called", sent);
        // A trading client is identified by party code, the e-mail goes along.
        assertTrue(sent.plainBody, sent.plainBody.contains("\"angelID\":\"A123456\"")
                && sent.plainBody.contains("asha.verma@mail.example"));
        assertNotNull("active policies not listed", active.getAdapter());
        assertEquals(1, active.getAdapter().getItemCount());
        assertEquals(null, ((RecyclerView) activity.findViewById(R.id.recyclerPastPolicy)).getAdapter());
    }

    /** Insurance job 16: tap an active policy to open its details. */
    @Test
    public void tappingPolicyOpensItsDetails() throws Exception {
        MyPolicyActivity activity = openMyPolicies();
        RecyclerView active = activity.findViewById(R.id.recyclerActivePolicy);
        active.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
        active.layout(0, 0, 1080, 1920);
        active.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.llActivePolicyCard).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Fragment top = activity.getSupportFragmentManager().findFragmentById(R.id.framelayout_main);
        assertTrue(String.valueOf(top), top instanceof MyPolicyInfoFragment);
        assertEquals("YES", top.getArguments().getString("ISCURRENT"));
        assertEquals(2, top.getArguments().getParcelableArrayList("INSUREDIND").size());
    }
}
