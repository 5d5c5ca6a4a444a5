/*
 * Opens the KYC registration activity with the scheme-landing extra set, then checks that its main
 * frame holds SchemeLandingFragment with a three-row list. It then taps Explore and checks which
 * activities are started and that the registration activity finishes. Stored MF client info and
 * ApplicationHelper's in-memory copy are cleared first, so the activity starts with no journey in
 * progress. Started activities are read back from the Robolectric shadow in the order they were
 * queued.
 */
package com.welmero.financialplanning.fragments.mfKycNew;

import static com.welmero.financialplanning.ExtrasTestSupport.tap;
import static com.welmero.financialplanning.ExtrasTestSupport.signInTrading;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import androidx.recyclerview.widget.RecyclerView;

import com.welmero.financialplanning.MFKycRegistrationActivityNew;
import com.welmero.financialplanning.MainActivityV2;
import com.welmero.financialplanning.R;
import com.welmero.financialplanning.mPin.MpinActivity;
import com.welmero.financialplanning.database.userDataSource.MFNewClientInfoDataSource;
import com.welmero.financialplanning.helper.ApplicationHelper;
import com.welmero.financialplanning.proguardExcluded.models.LoginCredentials;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** KYC job 2: the new investor's welcome page, opened when account opening starts from a scheme landing. */
@RunWith(RobolectricTestRunner.class)
public class SchemeLandingFragmentTest {

    @Test
    public void welcomeListsThreeWaysToInvestAndExploreOpensTheHome() {
        LoginCredentials credentials = signInTrading();
        credentials.setMobNum("9876543210");
        // Both the database rows and ApplicationHelper's cached copy are cleared, so a journey
        // left by an earlier test in this JVM cannot reach the activity.
        new MFNewClientInfoDataSource().deleteAllMFClientInfo();
        ApplicationHelper.getInstance().setMfNewClientInfo(null);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MFKycRegistrationActivityNew.class)
                .putExtra("isSchemeLandingPage", true);
        MFKycRegistrationActivityNew activity = Robolectric.buildActivity(MFKycRegistrationActivityNew.class, intent).setup().get();
        // Runs the fragment transaction posted during setup, so the frame and list exist before
        // they are inspected.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(activity.getSupportFragmentManager().findFragmentById(R.id.framelayout_main) instanceof SchemeLandingFragment);
        assertEquals(3, ((RecyclerView) activity.findViewById(R.id.recyclerview_list)).getAdapter().getItemCount());

        tap(activity.findViewById(R.id.btnExploreApp));
        shadowOf(Looper.getMainLooper()).idle();
        // The MPIN intro, not yet shown to this user, starts after the home.
        assertEquals(MpinActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        // getNextStartedActivity removes each intent it returns, so this second call yields the
        // activity queued after MpinActivity; swapping the two checks would fail.
        Intent home = shadowOf(activity).getNextStartedActivity();
        assertEquals(MainActivityV2.class.getName(), home.getComponent().getClassName());
        // The default of 0 makes a missing fragmentType extra fail this check, not pass it.
        assertEquals(1, home.getIntExtra("fragmentType", 0));
        assertTrue(activity.isFinishing());
    }
}
