/*
 * Builds the request objects sent for mutual fund orders: single lumpsum purchases and
 * redemptions, modifications of an existing lumpsum order, multi-scheme basket purchases and
 * redemptions from confirmed order lists, and one liquid fund purchase. Every builder is static
 * and keeps no state. Identity fields such as party code, group id, session id and DP id are read
 * from TradeLoginManager at call time, so the request holds the login values current at that
 * moment. Scheme-based builders copy codes and ISIN from MutualFundSchemeDetails or
 * ConfirmOrderModel, and two private helpers choose the demat flag and DP id from the
 * trading-client status.
 */
package com.welmero.financialplanning.mutualfund;

import com.welmero.financialplanning.AppContext;
import com.welmero.financialplanning.fragments.liquidFundActivity.LFUtils;
import com.welmero.financialplanning.managers.TradeLoginManager;
import com.welmero.financialplanning.proguardExcluded.models.liquidfund.request.LFPurchaseOrderRequest;
import com.welmero.financialplanning.proguardExcluded.models.mfArq.MFArqLumsumPurchaseBasketOrderRequest;
import com.welmero.financialplanning.proguardExcluded.models.mutualfund.model.MutualFundSchemeDetails;
import com.welmero.financialplanning.proguardExcluded.models.mutualfund.request.MutualFundLumsumModifyOrderRequest;
import com.welmero.financialplanning.proguardExcluded.models.mutualfund.request.MutualFundLumsumPurchaseOrderRequest;
import com.welmero.financialplanning.proguardExcluded.models.trade.ConfirmOrderModel;
import com.welmero.financialplanning.utils.ApplicationUtils;
import com.welmero.financialplanning.utils.MarshmallowUtils;
import com.welmero.financialplanning.utils.ObjectUtils;

import java.util.ArrayList;
import java.util.List;

public class MutualFundRequestCreator {

    /**
     * Shortcut for modifying a purchase: it forwards with isRedeem and isPartialRedeemtion both
     * false, so purchaseRedeem becomes P and allUnits becomes N.
     */
    public static MutualFundLumsumModifyOrderRequest createMutualFundModifyOrderRequest(MutualFundSchemeDetails mutualfundSchemeDetails, String amount, String folioNumeber
            , String transactionNumber, String limitBlocked) {
        return createMutualFundModifyOrderRequest(mutualfundSchemeDetails, amount, folioNumeber, transactionNumber, limitBlocked, false, false);
    }

    /**
     * Purchase-only shortcut that calls the eight-argument builder with isRedeem false, an empty
     * cutOffTime and dpFlag, and partial false. Here limitPrice fills the limitBlocked slot and
     * transactionNumber fills the purchaseRedeem slot.
     */
    public static MutualFundLumsumPurchaseOrderRequest createPurchaseOrderRequest(MutualFundSchemeDetails mutualfundSchemeDetails, String amount, String limitPrice
            , String transactionNumber) {
        return createPurchaseOrderRequest(mutualfundSchemeDetails, amount, limitPrice, false, "", transactionNumber, false, "");
    }

    /**
     * Returns a new request even when the scheme details are null; in that case no field is set,
     * so callers get an empty request rather than null. Order type is fixed at LR and action at
     * update, and the session id and device IP are captured when the method runs.
     */
    public static MutualFundLumsumModifyOrderRequest createMutualFundModifyOrderRequest(MutualFundSchemeDetails mutualfundSchemeDetails, String amount, String folioNumber
            , String transactionNumber, String limitBlocked, boolean isRedeem, boolean isPartialRedeemtion) {
        MutualFundLumsumModifyOrderRequest mutualFundLumsumModifyOrderRequest = new MutualFundLumsumModifyOrderRequest();
        if (mutualfundSchemeDetails != null) {
            mutualFundLumsumModifyOrderRequest.setAngelID(TradeLoginManager.getPartyCode());
            mutualFundLumsumModifyOrderRequest.setGroupID(TradeLoginManager.getGroupId());
            mutualFundLumsumModifyOrderRequest.setOrderType("LR");
            mutualFundLumsumModifyOrderRequest.setBankReferenceNumber("");
            mutualFundLumsumModifyOrderRequest.setRefNo(transactionNumber);
            mutualFundLumsumModifyOrderRequest.setIsin(mutualfundSchemeDetails.getISIN());
            mutualFundLumsumModifyOrderRequest.setAmountUnit(amount);
            // Trade side and all-units flag: a partial redemption gives R/N, a full redemption
            // gives R/Y, and a purchase always gives P/N, with isPartialRedeemtion ignored.
            if (isRedeem) {
                mutualFundLumsumModifyOrderRequest.setPurchaseRedeem("R");
                if (isPartialRedeemtion) {
                    mutualFundLumsumModifyOrderRequest.setAllUnits("N");

                } else {
                    mutualFundLumsumModifyOrderRequest.setAllUnits("Y");
                }
            } else {
                mutualFundLumsumModifyOrderRequest.setPurchaseRedeem("P");
                mutualFundLumsumModifyOrderRequest.setAllUnits("N");
            }
            mutualFundLumsumModifyOrderRequest.setMiniRedemptionFlag("N");
            mutualFundLumsumModifyOrderRequest.setLumsumRemarks("Test");
            mutualFundLumsumModifyOrderRequest.setAction("update");
            mutualFundLumsumModifyOrderRequest.setUpdatedBy(TradeLoginManager.getPartyCode());
            mutualFundLumsumModifyOrderRequest.setPrevAmount(folioNumber);
            mutualFundLumsumModifyOrderRequest.setSessionID(TradeLoginManager.getSessionId());
            mutualFundLumsumModifyOrderRequest.setIpAddress(MarshmallowUtils.getIPAddress(AppContext.getInstance(), true));
            mutualFundLumsumModifyOrderRequest.setTransactionStatus(limitBlocked);
            mutualFundLumsumModifyOrderRequest.setArqFlag("");
            // The same amount string is sent twice, as amountUnit above and as limitBlocked here.
            mutualFundLumsumModifyOrderRequest.setLimitBlocked(amount);
            mutualFundLumsumModifyOrderRequest.setIsAmount("N");
        }
        return mutualFundLumsumModifyOrderRequest;
    }

    /**
     * Single-scheme lumpsum order; null scheme details yield an empty request. Fields shared by
     * both sides are set first, then isRedeem picks the redemption or purchase branch, and the
     * transaction reference is generated last.
     */
    public static MutualFundLumsumPurchaseOrderRequest createPurchaseOrderRequest(MutualFundSchemeDetails mutualfundSchemeDetails, String amount, String limitBlocked
            , boolean isRedeem, String cutOffTime, String purchaseRedeem, boolean isPartialRedeemtion, String dpFlag) {
        MutualFundLumsumPurchaseOrderRequest mutualFundLumsumPurchaseOrderRequest = new MutualFundLumsumPurchaseOrderRequest();

        if (mutualfundSchemeDetails != null) {
            mutualFundLumsumPurchaseOrderRequest.setUserType("XMF");
            mutualFundLumsumPurchaseOrderRequest.setAmcCode(mutualfundSchemeDetails.getAMC_Code());
            mutualFundLumsumPurchaseOrderRequest.setSchemeCode(mutualfundSchemeDetails.getScheme_Code());
            mutualFundLumsumPurchaseOrderRequest.setAngelID(TradeLoginManager.getPartyCode());
            mutualFundLumsumPurchaseOrderRequest.setIsin(mutualfundSchemeDetails.getISIN());
            mutualFundLumsumPurchaseOrderRequest.setDpID(getUserDpId());
            mutualFundLumsumPurchaseOrderRequest.setKycFlag("Y");
            mutualFundLumsumPurchaseOrderRequest.setMinRedemptionFlag("N");
            mutualFundLumsumPurchaseOrderRequest.setAction("insert");
            mutualFundLumsumPurchaseOrderRequest.setGroupID(TradeLoginManager.getGroupId());
            mutualFundLumsumPurchaseOrderRequest.setOrderType("LR");
            mutualFundLumsumPurchaseOrderRequest.setBankRefNumber("");
            mutualFundLumsumPurchaseOrderRequest.setTransactionStatus(limitBlocked);
            mutualFundLumsumPurchaseOrderRequest.setRefNo( ApplicationUtils.getLumsumMFReferenceNumber());
            mutualFundLumsumPurchaseOrderRequest.setAmount(amount);
            // Redemption uses the scheme's redemption cut-off, marks the order ADDITIONAL with
            // trade action R and blocks no limit ("0"). It takes the demat flag from the dpFlag
            // argument, not from the login state.
            if (isRedeem) {
                mutualFundLumsumPurchaseOrderRequest.setCutOffTime(mutualfundSchemeDetails.getsCutoffTimeRedemption());
                mutualFundLumsumPurchaseOrderRequest.setFolio("");
                mutualFundLumsumPurchaseOrderRequest.setBuySell("ADDITIONAL");
                mutualFundLumsumPurchaseOrderRequest.setTradeAction("R");
                mutualFundLumsumPurchaseOrderRequest.setLimitBlocked("0");

                if (isPartialRedeemtion) {
                    mutualFundLumsumPurchaseOrderRequest.setAllUnits("N");

                } else {
                    mutualFundLumsumPurchaseOrderRequest.setAllUnits("Y");
                }
                mutualFundLumsumPurchaseOrderRequest.setCamsFlag("N");
                mutualFundLumsumPurchaseOrderRequest.setDmatFlag(dpFlag);
            } else {
                mutualFundLumsumPurchaseOrderRequest.setCutOffTime(mutualfundSchemeDetails.getsCutoffTimePurchase());
                mutualFundLumsumPurchaseOrderRequest.setLimitBlocked(purchaseRedeem);
                mutualFundLumsumPurchaseOrderRequest.setFolio("");
                mutualFundLumsumPurchaseOrderRequest.setBuySell("FRESH");
                mutualFundLumsumPurchaseOrderRequest.setTradeAction("P");
                mutualFundLumsumPurchaseOrderRequest.setAllUnits("");
                mutualFundLumsumPurchaseOrderRequest.setCamsFlag("N");
                mutualFundLumsumPurchaseOrderRequest.setDmatFlag(getDematFlag());
            }
            mutualFundLumsumPurchaseOrderRequest.setArqFlag("");
            // The XMF prefix is joined to whatever ApplicationUtils returns for a random value
            // with argument 12.
            mutualFundLumsumPurchaseOrderRequest.setTransactionRefNo("XMF" + ApplicationUtils.getRandomAlphaNumber(12));
            mutualFundLumsumPurchaseOrderRequest.setIsAmount("N");
        }

        return mutualFundLumsumPurchaseOrderRequest;
    }

    /**
     * Builds one basket from the confirmed orders and keeps only buy orders; sell orders are
     * skipped here and handled by createMfArqRedeemBasketOrderRequest. Basket-level identity
     * fields are set once, and every child order shares the given transaction status and reference
     * number.
     */
    public static MFArqLumsumPurchaseBasketOrderRequest createMfArqBasketOrderRequest(List<ConfirmOrderModel> mfHealthConfirmOrderList, String transactionStatus, String transactionReferenceNo
            , String orderEntryParam, boolean isSplitLumsumAmount, boolean needsToSendUtr) {

        // orderEntryParam is the total lumpsum, parsed to a double; it is used only when
        // isSplitLumsumAmount is true.
        double amount = ObjectUtils.getDoubleFromString(orderEntryParam);
        MFArqLumsumPurchaseBasketOrderRequest mfArqLumsumPurchaseBasketOrderRequest = new MFArqLumsumPurchaseBasketOrderRequest();
        mfArqLumsumPurchaseBasketOrderRequest.setAngelID(TradeLoginManager.getPartyCode());
        mfArqLumsumPurchaseBasketOrderRequest.setUserType("XMF");
        mfArqLumsumPurchaseBasketOrderRequest.setBankRefNumber("");
        mfArqLumsumPurchaseBasketOrderRequest.setOrderType("LR");
        mfArqLumsumPurchaseBasketOrderRequest.setGroupID(TradeLoginManager.getGroupId());
        List<MutualFundLumsumPurchaseOrderRequest> orderRequestList = new ArrayList<>();

        int length = mfHealthConfirmOrderList.size();
        // With an empty list this divides by zero and gives an infinite or NaN double, but the
        // loop below is then skipped, so the value is never read.
        double eachAmount = amount / length;
        if (ObjectUtils.isNotNull(mfHealthConfirmOrderList) && length > 0) {
            // count counts only the buy orders already added, not the position in the list; it
            // feeds both the reference suffix and the last-order check.
            int count = 0;
            for (ConfirmOrderModel order : mfHealthConfirmOrderList) {
                if (order.isSellOrder()) {
                    continue;
                }
                MutualFundLumsumPurchaseOrderRequest mutualFundLumsumBasketRequest = new MutualFundLumsumPurchaseOrderRequest();
                // Appending count adds a suffix of 0, 1, 2 and so on to the base reference, one
                // per added order.
                mutualFundLumsumBasketRequest.setRefNo( ApplicationUtils.getLumsumMFReferenceNumber() + count);
                mutualFundLumsumBasketRequest.setUserType("XMF");
                mutualFundLumsumBasketRequest.setAmcCode(order.getAmcCode());
                mutualFundLumsumBasketRequest.setSchemeCode(order.getSchemeCode());
                mutualFundLumsumBasketRequest.setAngelID(TradeLoginManager.getPartyCode());
                mutualFundLumsumBasketRequest.setIsin(order.getIsin());
                mutualFundLumsumBasketRequest.setTradeAction("P");
                mutualFundLumsumBasketRequest.setAmount(order.getAmount());
                mutualFundLumsumBasketRequest.setBuySell("FRESH");
                mutualFundLumsumBasketRequest.setDmatFlag(getDematFlag());
                mutualFundLumsumBasketRequest.setFolio("");
                mutualFundLumsumBasketRequest.setDpID(getUserDpId());
                mutualFundLumsumBasketRequest.setKycFlag("Y");
                mutualFundLumsumBasketRequest.setMinRedemptionFlag("N");
                mutualFundLumsumBasketRequest.setCutOffTime(order.getCutoffTime());
                mutualFundLumsumBasketRequest.setAction("insert");
                mutualFundLumsumBasketRequest.setTransactionStatus(transactionStatus);
                mutualFundLumsumBasketRequest.setTransactionRefNo(transactionReferenceNo);
                mutualFundLumsumBasketRequest.setArqFlag(order.getArqFlag());
                // In split mode, each order except the last blocks eachAmount and subtracts it
                // from the running total, and the last blocks whatever remains, so the shares add
                // back to the total. For 1000 across three buy orders: 333.33 (666.67 left),
                // 333.33 (333.33 left), then the remaining 333.33 at count 2. Without split mode,
                // each order blocks its own amount.
                if (isSplitLumsumAmount) {
                    if (count == (length - 1)) {
                        mutualFundLumsumBasketRequest.setLimitBlocked(ObjectUtils.getStringFromDouble(amount));
                    } else {
                        amount -= eachAmount;
                        mutualFundLumsumBasketRequest.setLimitBlocked(ObjectUtils.getStringFromDouble(eachAmount));
                    }
                } else {
                    mutualFundLumsumBasketRequest.setLimitBlocked(order.getAmount());
                }
                // When needsToSendUtr is true, the basket's transaction reference doubles as the
                // UPI reference on each order; otherwise an empty string is sent.
                if (needsToSendUtr) {
                    mutualFundLumsumBasketRequest.setUpiTranRefNo(transactionReferenceNo);
                } else {
                    mutualFundLumsumBasketRequest.setUpiTranRefNo("");
                }
                orderRequestList.add(mutualFundLumsumBasketRequest);
                count++;
            }
        }
        mfArqLumsumPurchaseBasketOrderRequest.setOrders(orderRequestList);
        return mfArqLumsumPurchaseBasketOrderRequest;
    }

    /**
     * Builds the same basket, then stamps one EUIN, sub-broker ARN code and EUIN declaration onto
     * every order in it. Since the basket holds only buy orders, only those orders receive these
     * values.
     */
    public static MFArqLumsumPurchaseBasketOrderRequest createMfArqBasketOrderRequest(List<ConfirmOrderModel> mfHealthConfirmOrderList, String transactionStatus, String transactionReferenceNo
            , String orderEntryParam, boolean isSplitLumsumAmount, boolean needsToSendUtr, String euinNo, String sbarnCode, String euinDeclaration) {

        MFArqLumsumPurchaseBasketOrderRequest mfArqLumsumPurchaseBasketOrderRequest = createMfArqBasketOrderRequest(mfHealthConfirmOrderList, transactionStatus, transactionReferenceNo
                , orderEntryParam, isSplitLumsumAmount, needsToSendUtr);
        for (MutualFundLumsumPurchaseOrderRequest mutualFundLumsumBasketRequest : mfArqLumsumPurchaseBasketOrderRequest.getOrders()) {
            mutualFundLumsumBasketRequest.setEuinNo(euinNo);
            mutualFundLumsumBasketRequest.setSbARNCode(sbarnCode);
            mutualFundLumsumBasketRequest.setEuinDeclaration(euinDeclaration);
        }

        return mfArqLumsumPurchaseBasketOrderRequest;
    }

    /**
     * Returns C for trading clients and P otherwise; the buy and sell basket orders and single
     * lumpsum purchases use it.
     */
    private static String getDematFlag() {
        return TradeLoginManager.isTradingClient() ? "C" : "P" ;
    }

    /**
     * Only trading clients send their DP id; all other users send an empty string.
     */
    private static String getUserDpId() {
        return TradeLoginManager.isTradingClient() ? TradeLoginManager.getUserDPId() : "";
    }

    /**
     * Liquid fund purchase with a fixed AMC, scheme, ISIN, cut-off, demat flag and user type, so
     * only the amount and the folio state vary. The angel id here is the trading id, not the party
     * code the other builders use.
     */
    public static LFPurchaseOrderRequest createLfPurchaseOrderRequest(String amount, String dmatFlag) {
        LFPurchaseOrderRequest lfPurchaseOrderRequest = new LFPurchaseOrderRequest();
        // One reference number serves as both the order reference and the UPI transaction
        // reference.
        String referenceNumber = LFUtils.getReferenceNumber();
        lfPurchaseOrderRequest.setRefNo(referenceNumber);
        lfPurchaseOrderRequest.setUpiTranRefNo(referenceNumber);
        lfPurchaseOrderRequest.setAmcCode("RelianceMutualFund_MF");
        lfPurchaseOrderRequest.setSchemeCode("RELLFTPI-GR-L0");
        lfPurchaseOrderRequest.setAngelID(TradeLoginManager.getTradingId());
        lfPurchaseOrderRequest.setIsin("INF204K01UN9");
        lfPurchaseOrderRequest.setTradeAction("P");
        lfPurchaseOrderRequest.setAmount(amount);

        // A folio that LFUtils recognises as a liquid fund user makes this an ADDITIONAL purchase;
        // otherwise it is FRESH. The same folio value is sent below in both cases.
        if (LFUtils.isLFUser(TradeLoginManager.getLFFolioNumber())) {
            lfPurchaseOrderRequest.setBuySell("ADDITIONAL");
        } else {
            lfPurchaseOrderRequest.setBuySell("FRESH");
        }

        lfPurchaseOrderRequest.setDmatFlag("P");
        lfPurchaseOrderRequest.setFolio(TradeLoginManager.getLFFolioNumber());
        lfPurchaseOrderRequest.setDpID("");
        lfPurchaseOrderRequest.setKycFlag("Y");
        lfPurchaseOrderRequest.setMinRedemptionFlag("N");
        lfPurchaseOrderRequest.setCutOffTime("13:30");
        lfPurchaseOrderRequest.setAction("insert");
        lfPurchaseOrderRequest.setUserType("AWA");
        lfPurchaseOrderRequest.setTransactionStatus(dmatFlag);
        return lfPurchaseOrderRequest;
    }

    /**
     * Redemption counterpart of the basket builder. It keeps only sell orders, uses each order's
     * own folio, blocks no limit ("0") and marks every order R and ADDITIONAL with transaction
     * status S. Every order shares the given reference, and no UPI reference is set.
     */
    public static MFArqLumsumPurchaseBasketOrderRequest createMfArqRedeemBasketOrderRequest(List<ConfirmOrderModel> sellOrdersList, String transactionRefNo) {
        MFArqLumsumPurchaseBasketOrderRequest mfArqLumsumPurchaseBasketOrderRequest = new MFArqLumsumPurchaseBasketOrderRequest();
        mfArqLumsumPurchaseBasketOrderRequest.setAngelID(TradeLoginManager.getPartyCode());
        mfArqLumsumPurchaseBasketOrderRequest.setUserType("XMF");
        mfArqLumsumPurchaseBasketOrderRequest.setBankRefNumber("");
        mfArqLumsumPurchaseBasketOrderRequest.setOrderType("LR");
        mfArqLumsumPurchaseBasketOrderRequest.setGroupID(TradeLoginManager.getGroupId());
        List<MutualFundLumsumPurchaseOrderRequest> orderRequestList = new ArrayList<>();

        int count = 0;
        for (ConfirmOrderModel order : sellOrdersList) {
            if (!order.isSellOrder())
                continue;
            MutualFundLumsumPurchaseOrderRequest mutualFundLumsumBasketRequest = new MutualFundLumsumPurchaseOrderRequest();
            mutualFundLumsumBasketRequest.setRefNo(ApplicationUtils.getLumsumMFReferenceNumber() + count);
            mutualFundLumsumBasketRequest.setUserType("XMF");
            mutualFundLumsumBasketRequest.setAmcCode(order.getAmcCode());
            mutualFundLumsumBasketRequest.setSchemeCode(order.getSchemeCode());
            mutualFundLumsumBasketRequest.setAngelID(TradeLoginManager.getPartyCode());
            mutualFundLumsumBasketRequest.setIsin(order.getIsin());
            mutualFundLumsumBasketRequest.setTradeAction("R");
            mutualFundLumsumBasketRequest.setAmount(order.getAmount());
            mutualFundLumsumBasketRequest.setLimitBlocked("0");
            mutualFundLumsumBasketRequest.setBuySell("ADDITIONAL");
            mutualFundLumsumBasketRequest.setDmatFlag(getDematFlag());
            mutualFundLumsumBasketRequest.setFolio(order.getFoliono());
            mutualFundLumsumBasketRequest.setDpID(getUserDpId());
            mutualFundLumsumBasketRequest.setKycFlag("Y");
            mutualFundLumsumBasketRequest.setMinRedemptionFlag("N");
            mutualFundLumsumBasketRequest.setCutOffTime(order.getCutoffTime());
            mutualFundLumsumBasketRequest.setAction("insert");
            mutualFundLumsumBasketRequest.setTransactionRefNo(transactionRefNo);
            mutualFundLumsumBasketRequest.setTransactionStatus("S");
            mutualFundLumsumBasketRequest.setArqFlag("");
            count++;
            orderRequestList.add(mutualFundLumsumBasketRequest);
        }
        mfArqLumsumPurchaseBasketOrderRequest.setOrders(orderRequestList);
        return mfArqLumsumPurchaseBasketOrderRequest;
    }
}
