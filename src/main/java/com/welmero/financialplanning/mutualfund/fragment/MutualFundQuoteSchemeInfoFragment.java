/*
 * Shows a scheme's plan, option and fund facts, read from the scheme detail passed in the
 * arguments under quote_scheme_detail. The returns tab reads the same key, so both tabs can share
 * one argument bundle. Setup unpacks that detail, and fillData copies fields from the first scheme
 * entry and the first returns entry into text views. All values go through setText, so blank
 * values appear as a dash.
 */
package com.welmero.financialplanning.mutualfund.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.widget.TextView;

import butterknife.BindView;

import com.welmero.financialplanning.R;
import com.welmero.financialplanning.proguardExcluded.models.mutualfund.model.ReturnDetails;
import com.welmero.financialplanning.proguardExcluded.models.mutualfund.response.MutualFundLumsumSchemeDetailsResponse;
import com.welmero.financialplanning.utils.ObjectUtils;

import java.util.List;

public class MutualFundQuoteSchemeInfoFragment extends MutualFundBaseFragment {

    @BindView(R.id.txt_mf_plan_value)
    TextView txtMfPlanValue;
    @BindView(R.id.txt_mf_option_value)
    TextView txtMfOptionValue;
    @BindView(R.id.txt_mf_manager_value)
    TextView txtMfManagerValue;
    @BindView(R.id.txt_mf_type_value)
    TextView txtMfTypeValue;
    @BindView(R.id.txt_mf_aum_value)
    TextView txtMfAumValue;
    @BindView(R.id.txt_mf_stock_value)
    TextView txtMfStockValue;
    @BindView(R.id.txt_mf_alpha_value)
    TextView txtMfAlphaValue;
    @BindView(R.id.txt_mf_beta_value)
    TextView txtMfBetaValue;
    @BindView(R.id.txt_mf_volatility_value)
    TextView txtMfVolatilityValue;
    @BindView(R.id.txt_mf_expense_value)
    TextView txtMfExpenseValue;

    /**
     * Does nothing when there is no scheme entry. Manager, type, AUM and stock count stay
     * untouched when the returns list is null or empty.
     */
    private void fillData(MutualFundLumsumSchemeDetailsResponse.MutualFundAllSchemeDetailsObject schemeDetailsObject) {

        if (ObjectUtils.isNotNull(schemeDetailsObject) && schemeDetailsObject.getSchemeDetails().size() > 0) {
            MutualFundLumsumSchemeDetailsResponse.LumsumSchemeDetails schemeDetail = schemeDetailsObject.getSchemeDetails().get(0);
            // Plan and option come from the scheme entry itself; the remaining facts come from the
            // returns list.
            setText(txtMfPlanValue, schemeDetail.getPlanName());
            setText(txtMfOptionValue, schemeDetail.getOptionName());

            List<ReturnDetails> returnDetails = schemeDetailsObject.getReturns();
            if (returnDetails != null && returnDetails.size() > 0) {
                // Only the first returns entry is shown.
                ReturnDetails returnList = returnDetails.get(0);
                setText(txtMfManagerValue, returnList.getFundmgr());
                setText(txtMfTypeValue, returnList.getFundType());
                setText(txtMfAumValue, returnList.getAUM());
                setText(txtMfStockValue, returnList.getNoOfStocks());
            }

            // These four values are fixed text and do not depend on the passed detail.
            setText(txtMfAlphaValue, "0.00");
            setText(txtMfBetaValue, "0.00");
            setText(txtMfVolatilityValue, "242.36");
            setText(txtMfExpenseValue, "-");
        }
    }

    /**
     * Skips a null view and replaces a null or empty value with a dash, so an empty fund manager
     * string displays as -.
     */
    private void setText(TextView textView, String value) {
        if (textView != null) {
            if (TextUtils.isEmpty(value)) {
                value = "-";
            }
            textView.setText(value);
        }
    }

    @Override
    protected void onViewsReady() {

    }
    @Override
    protected String getTitle() {
        return getResources().getString(R.string.mutual_fund_get_quote_heading);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_mf_quote_scheme_info;
    }

    @Override
    protected void initializeResources() {
        Bundle bundle = getArguments();
        // With no arguments, or no detail under the key, the screen keeps its layout defaults.
        if (bundle != null && bundle.containsKey("quote_scheme_detail")) {
            MutualFundLumsumSchemeDetailsResponse schemeResponse = bundle.getParcelable("quote_scheme_detail");
            if (schemeResponse != null && schemeResponse.getData() != null) {
                MutualFundLumsumSchemeDetailsResponse.MutualFundAllSchemeDetailsObject schemeDetailsObject = schemeResponse.getData();
                fillData(schemeDetailsObject);
            }
        }
    }
}
