/*
 * Pairs a list of SecondIncomeFvData entries with the inherited message and success fields; the
 * message accessors are overridden to read and write the inherited field directly.
 */
package com.welmero.financialplanning.proguardExcluded.models.goals.response.futurevalue_calc;

import com.welmero.financialplanning.proguardExcluded.models.mutualfund.response.MutualFundBaseResponse;

import java.util.List;

public class SecondIncomeFvParent extends MutualFundBaseResponse {
    private List<SecondIncomeFvData> data;

    public List<SecondIncomeFvData> getData() {
        return data;
    }

    @Override
    public String getMessage() {
        return message;
    }

    public void setData(List<SecondIncomeFvData> data) {
        this.data = data;
    }

    @Override
    public void setMessage(String message) {
        this.message = message;
    }

    @Override
    public String toString() {
        // Prints the message, then the data list through each SecondIncomeFvData's toString, then
        // success.
        return "ClassPojo [message = " + message + ", data = " + data + ", success = " + success + "]";
    }
}
