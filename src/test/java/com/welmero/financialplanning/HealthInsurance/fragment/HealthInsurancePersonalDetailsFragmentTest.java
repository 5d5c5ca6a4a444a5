/*
 * Checks that the old health-insurance details fragment, opened on one member's details and a
 * product, survives activity recreation. After the rebuild its first child page must again show
 * that member's first name, and a weight typed there must land in the host fragment's member list.
 */
package com.welmero.financialplanning.HealthInsurance.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Bundle;
import android.os.Looper;
import android.widget.EditText;

import androidx.fragment.app.Fragment;

import com.welmero.financialplanning.ExtrasTestSupport;
import com.welmero.financialplanning.HealthInsuranceActivity;
import com.welmero.financialplanning.R;
import com.welmero.financialplanning.proguardExcluded.models.healthInsurance.IndividualDetails;
import com.welmero.financialplanning.proguardExcluded.models.healthInsurance.response.PolicyDetailsParentResponseModel;

import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/** Insurance job 9: the old health-insurance wizard's insurance details page, as the policy list opens it. */
@RunWith(RobolectricTestRunner.class)
public class HealthInsurancePersonalDetailsFragmentTest {

    /** A member's details page survives a turn of the screen: it comes back with the member's name and edits go to that member. */
    @Test
    public void memberPageSurvivesRecreation() throws Exception {
        // Sign-in comes before the activity is built, so the activity starts with a signed-in
        // session.
        ExtrasTestSupport.signIn();
        // setup() runs the activity through create, start and resume, so its fragment manager can
        // commit at once.
        ActivityController<HealthInsuranceActivity> screen = Robolectric.buildActivity(HealthInsuranceActivity.class).setup();
        IndividualDetails self = new IndividualDetails();
        self.setRelation("Self");
        self.setFullname("Asha Verma");
        self.setMobileNumber("9800000001");
        self.setEmailId("asha.verma@mail.example");
        PolicyDetailsParentResponseModel.PolicyDetailsModel.ProductDetails product = new PolicyDetailsParentResponseModel.PolicyDetailsModel.ProductDetails();
        product.setFeatures(new ArrayList<>());
        Bundle bundle = new Bundle();
        ArrayList<IndividualDetails> members = new ArrayList<>();
        members.add(self);
        // The arguments carry a list with one member under "IndiList" and the product under
        // "PRODUCT"; both are parcelables, so they can be saved and restored with the fragment's
        // arguments.
        bundle.putParcelableArrayList("IndiList", members);
        bundle.putParcelable("PRODUCT", product);
        Fragment details = new HealthInsurancePersonalDetailsFragment();
        details.setArguments(bundle);
        // commitNow adds the fragment synchronously, so it exists before the looper is idled and
        // the screen is recreated.
        screen.get().getSupportFragmentManager().beginTransaction().replace(R.id.framelayout_main, details).commitNow();
        shadowOf(Looper.getMainLooper()).idle();

        // recreate() destroys and rebuilds the activity as a screen turn does, so the fragment
        // comes back from saved state, not from this test's instance.
        screen.recreate();
        shadowOf(Looper.getMainLooper()).idle();
        HealthInsurancePersonalDetailsFragment shown = (HealthInsurancePersonalDetailsFragment)
                screen.get().getSupportFragmentManager().findFragmentById(R.id.framelayout_main);
        // get(0) throws if the restored fragment has no child fragments, so the test errors when
        // the member pages are not rebuilt.
        Fragment page = shown.getChildFragmentManager().getFragments().get(0);
        assertTrue(String.valueOf(page), page instanceof HealthInsuranceIndividualDetailsTabFragment);
        EditText firstName = page.getView().findViewById(R.id.input_firstName);
        // The full name was set as two words and the first-name field expects only the first one,
        // so the page must split the name it was restored with.
        assertEquals("Asha", firstName.getText().toString());
        ((EditText) page.getView().findViewById(R.id.input_weight)).setText("58");
        // No save step comes between typing and reading: the typed "58" must already be the weight
        // of member 0 in the host fragment.
        assertEquals(58, shown.getIndividualDetails(0).getWeight());
    }
}
