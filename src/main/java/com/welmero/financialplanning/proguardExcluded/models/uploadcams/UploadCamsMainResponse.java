/*
 * Top-level result of reading an uploaded statement: a success flag, an error code and message,
 * investor info, the detailed Order_items per scheme and the reduced Reduced_folio list. The two
 * lists stay null until their setters are called, and both are held by reference. Nothing here
 * checks that the error fields agree with the success flag.
 */
package com.welmero.financialplanning.proguardExcluded.models.uploadcams;

import app.text.AppUiHelper;

import java.util.List;

public class UploadCamsMainResponse {

    private String error_code;

    private String error_message;

    private InvestorInfo  investor_info;

    private List<Order_items> order_items;

    private List<Reduced_folio> reduced_folio;

    /**
     * A primitive, so it reads false unless setSuccess(true) is called. Its getter is getSuccess
     * rather than isSuccess.
     */
    private boolean success;

    public String getError_code() { return this.error_code; }

    public String getError_message() { return this.error_message; }

    public InvestorInfo getInvestor_info() { return this.investor_info; }

    public List<Order_items> getOrder_itemsList() { return this.order_items; }

    public List<Reduced_folio> getReduced_folioList() { return this.reduced_folio; }

    public boolean getSuccess() { return this.success; }

    public void setError_code(String error_code) { this.error_code = error_code; }

    public void setError_message(String error_message) { this.error_message = error_message; }

    public void setInvestor_info(InvestorInfo investor_info) { this.investor_info = investor_info; }

    public void setOrder_itemsList(List<Order_items> order_items) { this.order_items = order_items; }

    public void setReduced_folioList(List<Reduced_folio> reduced_folio) { this.reduced_folio = reduced_folio; }

    public void setSuccess(boolean success) { this.success = success; }

    @Override
    public String toString() {
        // Each list prints through its elements' toString. The success boolean and "]" are passed
        // to AppUiHelper.appendBooleanAndString.
        return AppUiHelper.appendBooleanAndString(AppUiHelper.newStringBuilderWith("ClassPojo [reduced_folio = ")
                        .append(this.reduced_folio).append(", order_items = ").append(this.order_items)
                        .append(", error_code = ").append(this.error_code).append(", success = "),
                this.success, "]");
    }
}
