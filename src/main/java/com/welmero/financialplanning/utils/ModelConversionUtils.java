/*
 * Builds a MutualFundSchemeDetailsResponse from a MutualFundLumsumSchemeDetailsResponse in one
 * static call. NAV details, returns, graph values and the MF limit are passed straight to the
 * matching setters of a new DataObject. Each lump-sum scheme entry is rebuilt field by field into
 * a new MutualFundSchemeDetailsObject. Parts that are null or empty in the source are left unset
 * on the target rather than copied. No state is kept between calls.
 */
package com.welmero.financialplanning.utils;

import com.welmero.financialplanning.proguardExcluded.models.mutualfund.model.NAVDetails;
import com.welmero.financialplanning.proguardExcluded.models.mutualfund.model.ReturnDetails;
import com.welmero.financialplanning.proguardExcluded.models.mutualfund.response.MutualFundLumsumSchemeDetailsResponse;
import com.welmero.financialplanning.proguardExcluded.models.mutualfund.response.MutualFundSchemeDetailsResponse;

import java.util.ArrayList;
import java.util.List;

public class ModelConversionUtils {

    /**
     * Always returns a non-null response; when the input or its data is null, setData is never
     * called, so callers still have to check getData on the result.
     */
    public static MutualFundSchemeDetailsResponse convertModelToSchemeDetails(
            MutualFundLumsumSchemeDetailsResponse lumsumSchemeDetailsResponse) {
        MutualFundSchemeDetailsResponse mutualFundSchemeDetailsResponse = new MutualFundSchemeDetailsResponse();
        if (ObjectUtils.isNotNull(lumsumSchemeDetailsResponse) && ObjectUtils
                .isNotNull(lumsumSchemeDetailsResponse.getData())) {
            MutualFundSchemeDetailsResponse.DataObject dataObject = new MutualFundSchemeDetailsResponse.DataObject();
            MutualFundLumsumSchemeDetailsResponse.MutualFundAllSchemeDetailsObject
                    mutualFundLumsumAllSchemeDetailsObject = lumsumSchemeDetailsResponse.getData();
            if (ObjectUtils.isNotNull(mutualFundLumsumAllSchemeDetailsObject)) {
                NAVDetails navDetails = mutualFundLumsumAllSchemeDetailsObject.getNavdetails();
                // A null NAV detail is skipped, so the target keeps whatever value a new
                // DataObject starts with.
                if (navDetails != null) {
                    dataObject.setNavdetails(navDetails);
                }
                List<ReturnDetails> returnDetails = mutualFundLumsumAllSchemeDetailsObject.getReturns();
                // An empty returns list is treated the same as null and is not set.
                if (returnDetails != null && returnDetails.size() > 0) {
                    dataObject.setReturns(returnDetails);
                }
                List<MutualFundLumsumSchemeDetailsResponse.LumsumSchemeDetails> lumsumSchemeDetails =
                        mutualFundLumsumAllSchemeDetailsObject.getSchemeDetails();
                // A null or empty scheme list leaves the target's scheme details unset rather than
                // set to an empty list.
                if (lumsumSchemeDetails != null && lumsumSchemeDetails.size() > 0) {
                    ArrayList<MutualFundSchemeDetailsResponse.MutualFundSchemeDetailsObject> schemeDetailsObjects =
                            new ArrayList<>();
                    // Output order follows the input list, with exactly one target object built
                    // per source entry.
                    for (MutualFundLumsumSchemeDetailsResponse.LumsumSchemeDetails schemeDetails : lumsumSchemeDetails) {
                        MutualFundSchemeDetailsResponse.MutualFundSchemeDetailsObject schemeDetailsObject =
                                new MutualFundSchemeDetailsResponse.MutualFundSchemeDetailsObject();
                        schemeDetailsObject.setScheme_Code(schemeDetails.getScheme_code());
                        schemeDetailsObject.setAMC_Code(schemeDetails.getAmc_code());
                        schemeDetailsObject.setScheme_Name(schemeDetails.getScheme_name());
                        schemeDetailsObject.setMin_Pur_Amt_FrNewInvest(schemeDetails.getMinimum_pur_amt_fresh());
                        // The same purchase multiplier value from the source fills both the
                        // fresh-investment multiplier here and the existing-investment multiplier
                        // two lines below.
                        schemeDetailsObject.setPur_Mul_Amt_FrNewInvest(schemeDetails.getPurchase_amt_multiplier());
                        schemeDetailsObject.setAddIn_Inv_Amt_Fr_ExtInvst(schemeDetails.getMinimum_pur_amt_existing());
                        schemeDetailsObject.setAdd_all_inv_Mul_Fr_ExtInvt(schemeDetails.getPurchase_amt_multiplier());
                        // Only the purchase cutoff goes through DateUtils.getCutOffTimeForLumsum;
                        // the redemption cutoff on the next line is copied unchanged.
                        schemeDetailsObject.setsCutoffTimePurchase(
                                DateUtils.getCutOffTimeForLumsum(schemeDetails.getPurchase_cutoff_time()));
                        schemeDetailsObject.setsCutoffTimeRedemption(schemeDetails.getRedemption_cutoff_time());
                        schemeDetailsObject.setISIN(schemeDetails.getIsin());
                        schemeDetailsObject.setPlanName(schemeDetails.getPlanName());
                        schemeDetailsObject.setEnd_Date(schemeDetails.getEndDate());
                        schemeDetailsObject.setEnd_time(schemeDetails.getEndTime());
                        schemeDetailsObject.setCoCode(schemeDetails.getCoCode());
                        schemeDetailsObject.setMin_Redemption_Units(
                                schemeDetails.getRedemption_amt_minimum());
                        schemeDetailsObjects.add(schemeDetailsObject);
                    }
                    dataObject.setSchemeDetails(schemeDetailsObjects);
                }

                List<String> graphValue = mutualFundLumsumAllSchemeDetailsObject.getGraphValue();
                if (graphValue != null && graphValue.size() > 0) {
                    dataObject.setGraphValue(graphValue);
                }

                // Set with no null or empty check, unlike the fields above.
                dataObject.setMfLimit(mutualFundLumsumAllSchemeDetailsObject.getMfLimit());
            }

            // Attached whenever the input and its data are non-null, even if every source part was
            // empty, so the data can be present but unpopulated.
            mutualFundSchemeDetailsResponse.setData(dataObject);
        }
        return mutualFundSchemeDetailsResponse;
    }

}
