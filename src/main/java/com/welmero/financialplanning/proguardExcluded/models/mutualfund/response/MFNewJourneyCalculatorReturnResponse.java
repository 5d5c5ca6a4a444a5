/*
 * Holds a calculator response whose data is a list of entries, each pairing an FD_Value with a
 * SIP_lum_Value as text; no arithmetic or comparison happens here.
 */
package com.welmero.financialplanning.proguardExcluded.models.mutualfund.response;

import java.util.ArrayList;

/**
 * response model for Mutual fund New Journey mfNewJourneyCalculatorReturns
 * <p>
 */
public class MFNewJourneyCalculatorReturnResponse extends MutualFundBaseResponse {

    ArrayList<MFNEwJourneyCalculatorReturnObject> data;

    public ArrayList<MFNEwJourneyCalculatorReturnObject> getData() {
        return data;
    }

    public void setData(ArrayList<MFNEwJourneyCalculatorReturnObject> data) {
        this.data = data;
    }

    /**
     * A non-static inner class, so every instance is tied to an enclosing
     * MFNewJourneyCalculatorReturnResponse, and creating one directly takes the form response.new
     * MFNEwJourneyCalculatorReturnObject().
     */
    public class MFNEwJourneyCalculatorReturnObject {
        private String FD_Value;

        private String SIP_lum_Value;

        public String getFD_Value() {
            return FD_Value;
        }

        public String getSIP_lum_Value() {
            return SIP_lum_Value;
        }

        public void setFD_Value(String FD_Value) {
            this.FD_Value = FD_Value;
        }

        public void setSIP_lum_Value(String SIP_lum_Value) {
            this.SIP_lum_Value = SIP_lum_Value;
        }
    }


}
