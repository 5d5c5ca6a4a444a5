/*
 * Boolean checks that combine TradeLoginManager status flags with order totals. Every check first
 * requires an MF user who is neither a power user nor has power-user status in process. The
 * no-argument check stops there. The other two group an order's lines by AMC code, sum each
 * group's amount, and return true only when some single group's total is strictly greater than
 * 50000. Amount strings are parsed through ObjectUtils helpers, and totals are kept as int.
 */
package com.welmero.financialplanning.poweruser;

import com.welmero.financialplanning.managers.TradeLoginManager;
import com.welmero.financialplanning.proguardExcluded.models.mutualfund.response.MFMergerSchemeListDetailsResponse;
import com.welmero.financialplanning.proguardExcluded.models.qsip.PlaceOrderRequestDetails;
import com.welmero.financialplanning.utils.ObjectUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class PowerUserValidationUtils {

    /**
     * Looks only at the three user flags; no order amounts are considered.
     */
    public static boolean checkIfProceed() {
        if (TradeLoginManager.isMFUser() && (!TradeLoginManager.isPowerUser() && !TradeLoginManager.isPowerUserInProcess())) {
            return true;
        }
        return false;
    }

    /**
     * Example: lines (AMC A, 30000), (A, 25000), (B, 40000) give A=55000 and B=40000, so the
     * result is true. With 20000 as A's second amount, the totals are 50000 and 40000 and the
     * result is false, because the test is strictly greater. An empty list yields an empty map and
     * false.
     */
    public static boolean checkIfProceedForXSIP(ArrayList<PlaceOrderRequestDetails> placeOrderRequestDetails) {

        if (TradeLoginManager.isMFUser() && (!TradeLoginManager.isPowerUser() && !TradeLoginManager.isPowerUserInProcess())) {

            HashMap<String, Integer> amcTotalAmtHashMap = new HashMap<>();
            for (int i = 0; i < placeOrderRequestDetails.size(); i++) {
                if (amcTotalAmtHashMap.containsKey(placeOrderRequestDetails.get(i).getAmcCode())) {
                    // Each installment is parsed as a float and cast to int, which truncates
                    // toward zero per line; a value parsed as 999.99 adds 999, and fractions never
                    // reach the total.
                    int totalAmt = amcTotalAmtHashMap.get(placeOrderRequestDetails.get(i).getAmcCode()) +
                            (int) ObjectUtils.getFloatFromString(placeOrderRequestDetails.get(i).getInstallmentAmt());

                    amcTotalAmtHashMap.put(placeOrderRequestDetails.get(i).getAmcCode(), totalAmt);

                } else {
                    amcTotalAmtHashMap.put(placeOrderRequestDetails.get(i).getAmcCode(),
                            (int) ObjectUtils.getFloatFromString(placeOrderRequestDetails.get(i).getInstallmentAmt()));
                }
            }
            // Returns at the first AMC whose total passes 50000; HashMap iteration order is
            // unspecified but cannot change the answer.
            for (Map.Entry amt : amcTotalAmtHashMap.entrySet()) {
                int amount = (int) amt.getValue();
                if (amount > 50000) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * type picks the amount field, compared case-insensitively: "LS" sums user-edited amounts,
     * "SIP" sums SIP installment amounts, and any other value returns false. type must be
     * non-null. Each data item is keyed by the AMC code of its first ISIN entry only, so every
     * item needs a non-empty ISIN list or get(0) throws.
     */
    public static boolean checkIfProceed(MFMergerSchemeListDetailsResponse mfMergerSchemeListDetailsResponse, String type) {
        if (type.equalsIgnoreCase("LS")) {

            if (TradeLoginManager.isMFUser() && (!TradeLoginManager.isPowerUser() && !TradeLoginManager.isPowerUserInProcess())) {

                HashMap<String, Integer> amcTotalAmtHashMap = new HashMap<>();
                for (int i = 0; i < mfMergerSchemeListDetailsResponse.getData().size(); i++) {
                    if (amcTotalAmtHashMap.containsKey(mfMergerSchemeListDetailsResponse.getData().get(i).getIsin_value().get(0).getAmc_code())) {
                        // Here amounts go straight to int through getIntFromString, unlike the
                        // float-then-truncate parsing in checkIfProceedForXSIP.
                        int totalAmt = amcTotalAmtHashMap.get(mfMergerSchemeListDetailsResponse.getData().get(i).getIsin_value().get(0).getAmc_code()) +
                                ObjectUtils.getIntFromString(mfMergerSchemeListDetailsResponse.getData().get(i).getUserEditedAmount());

                        amcTotalAmtHashMap.put(mfMergerSchemeListDetailsResponse.getData().get(i).getIsin_value().get(0).getAmc_code(), totalAmt);

                    } else {
                        amcTotalAmtHashMap.put(mfMergerSchemeListDetailsResponse.getData().get(i).getIsin_value().get(0).getAmc_code(),
                                ObjectUtils.getIntFromString(mfMergerSchemeListDetailsResponse.getData().get(i).getUserEditedAmount()));
                    }
                }

                for (Map.Entry amt : amcTotalAmtHashMap.entrySet()) {
                    int amount = (int) amt.getValue();
                    if (amount > 50000) {
                        return true;
                    }
                }
            }

        } else if (type.equalsIgnoreCase("SIP")) {

            // Same grouping and threshold as the LS branch; only the amount field read differs.
            if (TradeLoginManager.isMFUser() && (!TradeLoginManager.isPowerUser() && !TradeLoginManager.isPowerUserInProcess())) {

                HashMap<String, Integer> amcTotalAmtHashMap = new HashMap<>();
                for (int i = 0; i < mfMergerSchemeListDetailsResponse.getData().size(); i++) {
                    if (amcTotalAmtHashMap.containsKey(mfMergerSchemeListDetailsResponse.getData().get(i).getIsin_value().get(0).getAmc_code())) {
                        int totalAmt = amcTotalAmtHashMap.get(mfMergerSchemeListDetailsResponse.getData().get(i).getIsin_value().get(0).getAmc_code()) +
                                ObjectUtils.getIntFromString(mfMergerSchemeListDetailsResponse.getData().get(i).getSipInstallmentAmount());

                        amcTotalAmtHashMap.put(mfMergerSchemeListDetailsResponse.getData().get(i).getIsin_value().get(0).getAmc_code(), totalAmt);

                    } else {
                        amcTotalAmtHashMap.put(mfMergerSchemeListDetailsResponse.getData().get(i).getIsin_value().get(0).getAmc_code(),
                                ObjectUtils.getIntFromString(mfMergerSchemeListDetailsResponse.getData().get(i).getSipInstallmentAmount()));
                    }
                }
                for (Map.Entry amt : amcTotalAmtHashMap.entrySet()) {
                    int amount = (int) amt.getValue();
                    if (amount > 50000) {
                        return true;
                    }
                }
            }
        }
        // Reached when the user flags fail, no AMC total exceeds 50000, or type matches neither
        // branch.
        return false;
    }

}
