/*
 * Builds three server requests, each a pipe-joined field string encrypted by CryptoHelper, wrapped
 * in a JSON body with requestMsg and pgMerchantId keys and POSTed through HttpClient to a URL held
 * in CommonUtils. buildVaRequest reads TransactionDetails plus device data from CommonUtils and
 * decrypts the reply. buildPayRequest and buildStatusRequest read PayDTO and return the raw reply.
 * Exceptions inside each try are logged through ErrorLogger and turned into an empty string.
 */
package com.belretec.intent.common.data.request;

import android.content.Context;

import com.belretec.intent.utils.CommonUtils;
import com.belretec.intent.utils.CryptoHelper;
import com.belretec.intent.utils.HttpClient;
import com.belretec.intent.common.ErrorLogger;
import com.belretec.intent.common.TransactionDetails;
import com.belretec.intent.common.data.models.PayDTO;

import org.json.JSONObject;

public class PaymentRequests {

    public static String buildVaRequest(TransactionDetails trasactionDetail, Context context) {
        CryptoHelper cryptoHelper = new CryptoHelper();
        StringBuilder req = new StringBuilder();
        // The order and count of these 26 fields fix the message layout, so moving one shifts
        // every later position. A null getter appends the text null, and a value containing a pipe
        // adds a field.
        req.append(trasactionDetail.getStatus()).append("|").append(trasactionDetail.getPgMeTrnRefNo()).append("|").append(trasactionDetail.getTxnAmount()).append("|")
                .append(trasactionDetail.getRemarks()).append("|").append(trasactionDetail.getAdd9()).append("|").append(trasactionDetail.getAdd6()).append("|")
                .append(trasactionDetail.getPayeeVA()).append("|").append(trasactionDetail.getAdd7()).append("|").append(trasactionDetail.getAdd8()).append("|").append(trasactionDetail.getAdd10()).append("|")
                .append(trasactionDetail.getAdd4()).append("|").append(trasactionDetail.getAdd3()).append("|").append(CommonUtils.getCapability(context)).append("|")
                .append(CommonUtils.getDeviceModel(context)).append("|").append(CommonUtils.getOsInfo(context)).append("|").append(CommonUtils.getLocation(context)).append("|")
                .append(trasactionDetail.getAdd2()).append("|").append(trasactionDetail.getPayerVA()).append("|").append(trasactionDetail.getResponseCode()).append("|")
                .append(trasactionDetail.getApprovalCode()).append("|").append(trasactionDetail.getNpciTxnId()).append("|").append(trasactionDetail.getRefId()).append("|")
                .append(trasactionDetail.getCustRefNo()).append("|").append(trasactionDetail.getStatusDesc()).append("|").append(trasactionDetail.getAdd1()).append("|")
                .append(trasactionDetail.getAdd5());

        try {
            String requestMsg = req.toString();
            // getOrderNo, which CheckVirtualAddress fills from the enckey extra, is the second
            // encrypt argument here and the second decrypt argument below.
            requestMsg = cryptoHelper.encrypt(requestMsg, trasactionDetail.getOrderNo());
            JSONObject reqJson = new JSONObject();
            reqJson.put("requestMsg", requestMsg.trim());
            // getStatus carries the merchantId extra from CheckVirtualAddress and is sent here
            // outside the encrypted text.
            reqJson.put("pgMerchantId", trasactionDetail.getStatus());
            HttpClient httpClient = new HttpClient();
            String rs = httpClient.sendRequest(CommonUtils.checkVpaUrl, "POST", reqJson.toString());
            // MC12 is handed back as it is, without decrypting
            if (rs != null && rs.equalsIgnoreCase("MC12")) {
                return rs;
            } else {
                // A null reply throws NullPointerException at trim; that, or any exception from
                // decrypt, ends in the empty return below.
                rs = cryptoHelper.decrypt(rs.trim(), trasactionDetail.getOrderNo());
                return rs;
            }
        } catch (Exception e) {
            ErrorLogger.log(e);
            return "";
        }
    }

    public static String buildPayRequest(PayDTO intent, Context context) {
        CryptoHelper cryptoHelper = new CryptoHelper();
        // The 15-field pay message repeats getTxnRefNo in slots four and five and passes getAdd2
        // as the second encrypt argument. Encryption runs before the try, so an exception from it
        // reaches the caller instead of returning empty text.
        String requestMsg = cryptoHelper.encrypt(intent.getPgMerchantId() + "|" + intent.getMerchantTxnIdAlt() + "|"
                + intent.getAdd1() + "|" + intent.getTxnRefNo() + "|" + intent.getTxnRefNo() + "|"
                + intent.getTxnNote() + "|" + intent.getPayeeVpa() + "|" + intent.getEncKey() + "|"
                + intent.getReturnUrl() + "|" + intent.getPayerName() + "|" + intent.getMobile() + "|"
                + intent.getEmail() + "|" + intent.getBankCode() + "|" + intent.getAccountNo() + "|" + intent.getExpiry(), intent.getAdd2());
        try {
            JSONObject reqJson = new JSONObject();
            // getPgMerchantId reads the merchantId field, the same value that fills slot one.
            reqJson.put("pgMerchantId", intent.getPgMerchantId());
            reqJson.put("requestMsg", requestMsg);
            HttpClient httpClient = new HttpClient();
            return httpClient.sendRequest(CommonUtils.payUrl, "POST", reqJson.toString());
        } catch (Exception e) {
            ErrorLogger.log(e);
            return "";
        }
    }

    public static String buildStatusRequest(PayDTO intent, Context context) {
        CryptoHelper cryptoHelper = new CryptoHelper();
        // This message has 29 fields. getMerchantTxnId reads payerKey and getPgMerchantIdAlt reads
        // pgMerchantId, so each accessor, not the field name, fixes the slot.
        String requestMsg = cryptoHelper.encrypt(intent.getPgMerchantId() + "|" + intent.getExtra3() + "|" + intent.getExtra2() + "|"
                + intent.getCurrency() + "|" + intent.getTxnAmount() + "|" + intent.getMerchantTxnId() + "|" + intent.getAdd7() + "|"
                + intent.getAdd6() + "|" + intent.getAdd8() + "|" + intent.getAdd9() + "|" + intent.getExtra1() + "|"
                + intent.getStatusDesc() + "|" + intent.getAdd10() + "|" + intent.getTxnType() + "|" + intent.getPgMerchantIdAlt() + "|"
                + intent.getAdd3() + "|" + intent.getAdd4() + "|" + intent.getAdd5() + "|" + intent.getStatus() + "|"
                + intent.getTxnNote() + "|" + intent.getPayeeVpa() + "|" + intent.getEncKey() + "|" + intent.getReturnUrl() + "|"
                + intent.getPayerName() + "|" + intent.getMobile() + "|" + intent.getEmail() + "|" + intent.getBankCode() + "|"
                + intent.getAccountNo() + "|" + intent.getExpiry(), intent.getAdd2());
        try {
            JSONObject reqJson = new JSONObject();
            reqJson.put("pgMerchantId", intent.getPgMerchantId());
            reqJson.put("requestMsg", requestMsg);
            HttpClient httpClient = new HttpClient();
            // Returned as HttpClient delivers it, with no decrypt step, unlike buildVaRequest.
            return httpClient.sendRequest(CommonUtils.statusUrl, "POST", reqJson.toString());
        } catch (Exception e) {

            ErrorLogger.log(e);
            return "";
        }
    }

}
