/*
 * Bundle keys shared by the liquid-fund screens; PARAM_WEB_URL matches the "web_url" key
 * LFWebViewFragment reads.
 */
package com.welmero.financialplanning.fragments.liquidFundActivity;

public interface LFbundleParameter {

    String PARAM_FROM_INVEST_NOW = "fromInvestNow";
    String PARAM_IS_AMOUNT = "is_amount";
    String PARAM_LF_IS_FROM_DASHBOARD = "isfromDashboard";
    String PARAM_MF_ACC_LF_AMOUNT = "amount_from_mf_acc_opening";
    String PARAM_WEB_URL = "web_url";
}
