/*
 * Checks HealthV2Utils under Robolectric. The first test covers converting feet and inches to
 * centimetres. The second covers checkBMIindex, with members at different ages built by member().
 * The third covers validateNomineeDeatilsFinal, whose first failing field rejects the form and
 * sets a toast that toastText() reads back. The nominee calls run in order against one application
 * context, so each assertion sees the toast from the call just before it.
 */
package com.welmero.financialplanning.HealthInsuranceV2.utils;

import static com.welmero.financialplanning.ExtrasTestSupport.toastText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.welmero.financialplanning.R;
import com.welmero.financialplanning.proguardExcluded.models.healthInsurance.IndividualDetails;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Rules of the health-insurance proposal: insured member's BMI by age band, height conversion, nominee checks. */
@RunWith(RobolectricTestRunner.class)
public class HealthV2UtilsTest {

    /**
     * Builds a member with height and weight only, since these and the age are all that
     * checkBMIindex reads in these tests; feet and inches stay strings, as the form holds them.
     */
    private static IndividualDetails member(String age, String feet, String inches, int weight) {
        IndividualDetails details = new IndividualDetails();
        details.setAge(age);
        details.setHeightFt(feet);
        details.setHeightIn(inches);
        details.setWeight(weight);
        return details;
    }

    @Test
    public void heightIsConvertedTruncatingFeetThenInches() {
        // The first argument is inches and the second feet: 5 ft truncates to 152 cm and 7 in to
        // 17 cm, giving 169.
        assertEquals("169", HealthV2Utils.feetToCentimeter("7", "5"));
        // Empty inches count as zero, leaving the truncated 152 cm of the 5 feet.
        assertEquals("152", HealthV2Utils.feetToCentimeter("", "5"));
        // Empty feet give "0" even when inches are present.
        assertEquals("0", HealthV2Utils.feetToCentimeter("7", ""));
    }

    @Test
    public void bmiMustFitTheMembersAgeBand() {
        // 5 ft 7 in = 169 cm: 65 kg gives BMI 22.8, 90 kg gives 31.5.
        IndividualDetails adult = member("41", "5", "7", 65);
        assertTrue(HealthV2Utils.checkBMIindex(adult));
        // checkBMIindex also stores the converted height on the member, so getHeight reads 169
        // after the call.
        assertEquals(169, adult.getHeight());
        // Same height at 90 kg gives a BMI of 31.5, which the adult band rejects.
        assertFalse(HealthV2Utils.checkBMIindex(member("41", "5", "7", 90)));
        // The child band (over 2 up to 15) accepts up to 39.
        assertTrue(HealthV2Utils.checkBMIindex(member("10", "5", "7", 90)));
        // Between 15 and 16 no band applies.
        assertFalse(HealthV2Utils.checkBMIindex(member("15.5", "5", "7", 65)));
        // Infants: 2 ft 6 in = 76 cm, 10 kg gives 17.3 (band 7-22).
        assertTrue(HealthV2Utils.checkBMIindex(member("1", "2", "6", 10)));
        // Age 0 fails where age 1 passes with the same body, so age 0 lies in no band.
        assertFalse(HealthV2Utils.checkBMIindex(member("0", "2", "6", 10)));
    }

    @Test
    public void nomineeChecksStopAtFirstFault() {
        // Robolectric's application context supplies both the strings and the toasts.
        Context context = RuntimeEnvironment.getApplication();
        // An empty name fails first, before the guardian, relationship or last field are looked
        // at.
        assertFalse(HealthV2Utils.validateNomineeDeatilsFinal(context, "", "", "Spouse", "No", "Yes"));
        assertEquals(context.getString(R.string.enter_full_name), toastText());
        // A name containing a digit is refused with its own message.
        assertFalse(HealthV2Utils.validateNomineeDeatilsFinal(context, "Vikram 2", "", "Spouse", "No", "Yes"));
        assertEquals(context.getString(R.string.enter_valid_err), toastText());
        // A guardian is needed only for a minor nominee.
        assertFalse(HealthV2Utils.validateNomineeDeatilsFinal(context, "Ria Verma", "", "Daughter", "Yes", "Yes"));
        assertEquals(context.getString(R.string.enter_gardian_name), toastText());
        // "Select" is the relationship spinner's unchosen value and counts as missing.
        assertFalse(HealthV2Utils.validateNomineeDeatilsFinal(context, "Vikram Verma", "", "Select", "No", "Yes"));
        assertEquals(context.getString(R.string.please_select_Relationship), toastText());
        // "Select" in the last argument counts as no choice made.
        assertFalse(HealthV2Utils.validateNomineeDeatilsFinal(context, "Vikram Verma", "", "Spouse", "No", "Select"));
        assertEquals(context.getString(R.string.please_select_a_live_field), toastText());
        // With every field filled and the nominee not a minor, an empty guardian still passes.
        assertTrue(HealthV2Utils.validateNomineeDeatilsFinal(context, "Vikram Verma", "", "Spouse", "No", "Yes"));
    }
}
