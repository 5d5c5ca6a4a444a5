/*
 * Builds the JSON request bodies for creating, cancelling, listing and saving SIP mandates, hands
 * them to a MandateDetailsDataSource, and turns each response into either its payload or an error.
 * Client identity (party code, PAN, name, email, mobile) is read from TradeLoginManager when each
 * call runs, while bank, amount, date and reference values come from the caller. Every mapping
 * checks the response's success flag first and throws with the server message otherwise, so
 * callers receive failures through the Single's error path rather than as values.
 */
package com.welmero.financialplanning.sipmandate

import android.content.Context

import com.welmero.financialplanning.helper.ApplicationHelper
import com.welmero.financialplanning.managers.TradeLoginManager
import com.welmero.financialplanning.proguardExcluded.models.qsip.BankDetails
import com.welmero.financialplanning.proguardExcluded.models.qsip.TorvenorCreateMandateResponse
import com.welmero.financialplanning.proguardExcluded.models.qsip.LstMandateDetails
import com.welmero.financialplanning.utils.ApplicationUtils
import com.welmero.financialplanning.utils.DateUtils
import com.welmero.financialplanning.utils.MarshmallowUtils
import com.google.gson.JsonObject

import io.reactivex.Single

/**
 * The data source defaults to MandateDetailsDataSourceImpl, and any other implementation can be
 * passed in without changing how requests are built or responses checked.
 */
class MandateDetailsRepositoryImpl(
    private val mandateDetailsDataSource: MandateDetailsDataSource = MandateDetailsDataSourceImpl()
) : MandateDetailsRepository {

    /**
     * Creates a mandate through the e-sign or API flow and emits only the response's data object,
     * which is never null when emitted.
     */
    override fun callTorvenorCreateMandateRequest(
        context: Context,
        selectedBankDetail: BankDetails?,
        collectionAmount: Int,
        boolESign: Boolean,
        startDate: String,
        endDate: String,
        uniqueId: String?
    ): Single<TorvenorCreateMandateResponse.TorvenorCreateMandateData> {
        // A null selectedBankDetail adds null bank name, IFSC and account number instead of
        // failing here, leaving the server to reject the request.
        val param = JsonObject().apply {
            addProperty("BankName", selectedBankDetail?.bankName)
            addProperty("SourceId", "6")
            addProperty("Source", "AWA")
            addProperty("Password", "PASSWORD_PLACEHOLDER")
            addProperty("ClientCode", TradeLoginManager.getPartyCode())
            addProperty("PanNumber", TradeLoginManager.getPanNumber())
            addProperty("aadhaar", "")
            addProperty("destination_bank_id", selectedBankDetail?.bankIfsc)
            addProperty("destination_bank_name", selectedBankDetail?.bankName)
            addProperty("customer_account_type", "Savings")
            addProperty("customer_account_number", selectedBankDetail?.accountNo)
            addProperty("instrument_type", "debit")
            // The trim lambda strips leading and trailing characters up to and including space, so
            // control characters also go; "  ABC\n" becomes "ABC".
            addProperty("customer_name", TradeLoginManager.getUserName().trim { it <= ' ' })
            addProperty("customer_email", TradeLoginManager.getEmail().trim { it <= ' ' })
            addProperty("customer_mobile", TradeLoginManager.getMobileNumber())
            addProperty("customer_phone", "")
            // Amounts go as strings, so 5000 is sent as "5000".
            addProperty("collection_amount", collectionAmount.toString())
            addProperty("is_recurring", "true")
            addProperty("frequency", "Adhoc")
            addProperty("first_collection_date", startDate)
            addProperty("final_collection_date", endDate)
            addProperty("RedirectURL", "")
            addProperty("SipEmandateRefNo", uniqueId)
            addProperty("customer_ref_number", "")
            addProperty("scheme_ref_number", "")
            addProperty("ExpireInDays", "0")
            // auth_mode is "esign" when boolESign is true and "api" otherwise.
            if (boolESign) {
                addProperty("auth_mode", "esign")
            } else {
                addProperty("auth_mode", "api")
            }
        }
        // A success flag alone is not enough: documentId, clientConstraint and logo must all be
        // non-null, and if any one is missing the Single fails with the server message.
        return mandateDetailsDataSource.callTorvenorCreateMandateRequest(context = context, params = param).map { it ->
            if (it.isSuccess && it.data?.documentId != null && it.data?.clientConstraint != null && it.data?.logo != null) {
                it.data
            } else {
                throw Error(it.message)
            }
        }
    }

    /**
     * Cancels a mandate and emits the server's message on success.
     */
    override fun deleteMandate(
        context: Context,
        mandateType: String,
        mandateRefNo: String,
        mandateAmount: String,
        ifscCode: String
    ): Single<String> {
        // The party code is read once, because it fills both client_code and cancel_by_user.
        val clientCode = TradeLoginManager.getPartyCode()
        val param = JsonObject().apply {
            addProperty("AppID", ApplicationHelper.getUniqueID())
            addProperty("Token", ApplicationHelper.getToken())
            addProperty("mandate_type", mandateType)
            addProperty("client_code", clientCode)
            addProperty("mandate_ref_number", mandateRefNo)
            addProperty("amount", mandateAmount)
            addProperty("source", "AWA_Android")
            addProperty("ip_address", MarshmallowUtils.getIPAddress(context, true))
            addProperty("device_id", ApplicationUtils.getDeviceId())
            addProperty("cancel_by_user", clientCode)
            addProperty("field1", "")
            addProperty("field2", "")
            addProperty("ifsc_code", ifscCode)
        }
        // On failure the server message becomes the exception text, so the caller sees the same
        // text either way.
        return mandateDetailsDataSource.deleteMandate(context, param).map { deleteResponse ->
            if (deleteResponse.isSuccess) {
                deleteResponse.message
            } else {
                throw Exception(deleteResponse.message)
            }
        }
    }

    /**
     * Lists the client's active mandates, giving an empty list when the response has no data or no
     * list.
     */
    override fun getAllActiveMandateDetails(context: Context): Single<List<LstMandateDetails>> {
        val clientCode = TradeLoginManager.getPartyCode()
        return mandateDetailsDataSource.getActiveMandateDetails(context, clientCode).map { response ->
            if (response.isSuccess) {
                return@map response.data?.lstMandateDetails.orEmpty()
            } else {
                throw Exception(response.message)
            }
        }
    }

    /**
     * Lists the client's bank accounts from getBankDetails; a successful response without data
     * also gives an empty list.
     */
    override fun getBanksWithoutMandateDetails(context: Context): Single<List<BankDetails>> {
        val clientCode = TradeLoginManager.getPartyCode()
        return mandateDetailsDataSource.getBankDetails(context, clientCode).map {
            if (it.isSuccess) {
                return@map it.data?.bankDetailsList.orEmpty()
            } else {
                throw Exception(it.message)
            }
        }
    }

    /**
     * Unlike the create call, this emits the whole response object rather than its data, after
     * checking only isSuccess.
     */
    override fun saveTorvenorESignMandateDetails(
        context: Context,
        documentId: String?,
        success: Boolean,
        response: String?
    ): Single<TorvenorCreateMandateResponse> {
        return mandateDetailsDataSource
            .saveTorvenorESignMandateDetails(
                context = context,
                documentId = documentId,
                success = success,
                response = response
            )
            .map { result ->
                if (result.isSuccess) {
                    result
                } else {
                    throw Error(result.message)
                }
            }
    }

    /**
     * Records a completed net-banking e-mandate and emits the raw JSON response once its success
     * field reads "true".
     */
    override fun saveNetbankingEMandateDetails(
        context: Context,
        strBid: String,
        strPrnNum: String,
        selectedBankDetail: BankDetails?,
        mandateAmount: Int,
        startDate: String,
        endDate: String,
        netBankingUniqueId: String?
    ): Single<JsonObject> {
        val param = JsonObject().apply {
            addProperty("angelID", TradeLoginManager.getPartyCode())
            addProperty("prn", strPrnNum)
            // The reference falls back to the PRN when strBid is blank, so strBid "" with PRN "P1"
            // sends "P1" as both prn and mandateRefNo.
            if (strBid.isNotBlank()) {
                addProperty("mandateRefNo", strBid)
            } else {
                addProperty("mandateRefNo", strPrnNum)
            }
            addProperty("bankCode", "123")
            addProperty("bankName", selectedBankDetail?.bankName)
            addProperty("accountNum", selectedBankDetail?.accountNo)
            addProperty("amount", mandateAmount.toString())
            // Only the start date is reformatted through DateUtils; endDate is sent exactly as
            // passed in.
            addProperty("startDate", DateUtils.getSipStartDateFormat(startDate))
            addProperty("endDate", endDate)
            addProperty("mandateStatus", "success")
            // transactionRefNo is added, empty, only for banks that fail isValidBankForQSIP; for
            // the others the key is left out.
            if (!ApplicationUtils.isValidBankForQSIP(selectedBankDetail?.bankName)) {
                addProperty("transactionRefNo", "")
            }
            addProperty("sipEmandateRefNo", netBankingUniqueId)
        }
        // The response is untyped JSON, so success is read as a string and compared ignoring case;
        // "TRUE" passes, while a missing field gives null and throws, possibly with a null
        // message.
        return mandateDetailsDataSource.saveNetbankingEMandateDetails(context, param).map { response ->
            val status = response.getAsJsonPrimitive("success")?.asString
            if (status?.equals("true", true) == true) {
                response
            } else {
                throw Exception(response.getAsJsonPrimitive("message")?.asString)
            }
        }
    }
}
