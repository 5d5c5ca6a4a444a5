/*
 * Models a response whose data object reports an exit load amount, a unit count, a success
 * indicator and a return message, each as an unparsed String. It adds nothing to the base response
 * beyond this nested object and its accessors.
 */
package com.welmero.financialplanning.proguardExcluded.models.liquidfund.Response;

import com.welmero.financialplanning.proguardExcluded.models.mutualfund.response.MutualFundBaseResponse;

public class LFInstaGetExitLoadedDetails extends MutualFundBaseResponse {
    private ExitLoadedDetailObject data;

    public ExitLoadedDetailObject getData() {
        return data;
    }

    public void setData(ExitLoadedDetailObject data) {
        this.data = data;
    }

    public static class ExitLoadedDetailObject {
        private String ExitLoadAmount;
        /**
         * IsSuccess is text, not a boolean, and is separate from the inherited success field, so
         * callers compare its value themselves.
         */
        private String IsSuccess;
        private String ReturnMessage;
        private String Units;

        public String getExitLoadAmount() {
            return ExitLoadAmount;
        }

        public String getIsSuccess() {
            return IsSuccess;
        }

        public String getReturnMessage() {
            return ReturnMessage;
        }

        public String getUnits() {
            return Units;
        }

        public void setExitLoadAmount(String exitLoadAmount) {
            ExitLoadAmount = exitLoadAmount;
        }

        public void setIsSuccess(String isSuccess) {
            IsSuccess = isSuccess;
        }

        public void setReturnMessage(String returnMessage) {
            ReturnMessage = returnMessage;
        }

        public void setUnits(String units) {
            Units = units;
        }
    }
}
