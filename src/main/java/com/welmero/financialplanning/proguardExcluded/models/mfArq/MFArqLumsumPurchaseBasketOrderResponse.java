/*
 * Carries the result list of a basket purchase on top of the inherited base response fields, one
 * entry for each order with its scheme code, success text and message.
 */
package com.welmero.financialplanning.proguardExcluded.models.mfArq;

import com.welmero.financialplanning.proguardExcluded.models.mutualfund.response.MutualFundBaseResponse;

import java.util.List;

public class MFArqLumsumPurchaseBasketOrderResponse extends MutualFundBaseResponse {

  List<LumsumOrder> data;

    public List<LumsumOrder> getData() {
        return data;
    }

    public void setData(List<LumsumOrder> data) {
        this.data = data;
    }

    /**
     * A non-static inner class, so each instance belongs to an enclosing response instance;
     * success is kept as text, not as a boolean.
     */
    class LumsumOrder{
        String message;
        String schemeCode;
        String success;

        public String getMessage() {
            return message;
        }

        public String getSchemeCode() {
            return schemeCode;
        }

        public String getSuccess() {
            return success;
        }

        public void setMessage(String message) {
            this.message = message;
        }

        public void setSchemeCode(String schemeCode) {
            this.schemeCode = schemeCode;
        }

        public void setSuccess(String success) {
            this.success = success;
        }
    }
}
