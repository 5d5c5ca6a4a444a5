package com.welmero.financialplanning.financialPlanner.fragments;

import app.text.AppUiHelper;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import com.welmero.financialplanning.R;
import com.welmero.financialplanning.dataprovider.ConnectionFactory;
import com.welmero.financialplanning.dataprovider.ConnectionListener;
import com.welmero.financialplanning.financialPlanner.FpCarouselActivity;
import com.welmero.financialplanning.financialPlanner.listeners.ICallback;
import com.welmero.financialplanning.financialPlanner.listeners.investments.IEquityCallback;
import com.welmero.financialplanning.financialPlanner.listeners.investments.IFixedIncomeCallback;
import com.welmero.financialplanning.financialPlanner.listeners.investments.IMutualFundCallback;
import com.welmero.financialplanning.financialPlanner.listeners.investments.IOtherInvestmentsCallback;
import com.welmero.financialplanning.fragments.BaseFragment;
import com.welmero.financialplanning.helper.FpHelper;
import com.welmero.financialplanning.kotlin.FpRequestGenerator;
import com.welmero.financialplanning.proguardExcluded.models.financialPlanner.FpBaseRequest;
import com.welmero.financialplanning.proguardExcluded.models.financialPlanner.FpBaseResponse;
import com.welmero.financialplanning.proguardExcluded.models.financialPlanner.investments.EquityStocks;
import com.welmero.financialplanning.proguardExcluded.models.financialPlanner.investments.InvestmentUpdatedData;
import com.welmero.financialplanning.proguardExcluded.models.financialPlanner.investments.MutualFunds;
import com.welmero.financialplanning.utils.DrawableUtils;

import java.math.BigDecimal;

/**
 * Investments step of the financial planner. It binds the investment form, sends each investment
 * section to its own save endpoint, and opens insurance, tax planning or the dashboard summary
 * next.
 */
public class FpInvestmentFragment extends BaseFragment implements View.OnClickListener,
        ConnectionListener {

    // Divider view
    @BindView(R.id.view_edt_bank_fixed_deposit_total_balance)
    View m_viewEdtBankFixedDepositTotalBalance;

    @BindView(R.id.view_edt_ncd_total_balance)
    View m_viewEdtNcdTotalBalance;

    @BindView(R.id.view_edt_bonds_total_balance)
    View m_viewEdtBondsTotalBalance;

    @BindView(R.id.txt_bank_fixed_deposit_total_balance)
    AppCompatTextView m_txtBankFixedDepositTotalBalance;

    @BindView(R.id.view_edt_corporate_fixed_deposit_total_balance)
    View m_viewEdtCorporateFixedDepositTotalBalance;

    @BindView(R.id.txt_total_fixed_deposits_value)
    AppCompatTextView m_txtTotalFixedDepositsValue;

    @BindView(R.id.view_edt_retirement_savings_epf_balance)
    View m_viewEdtRetirementSavingsEpfBalance;

    @BindView(R.id.view_edt_retirement_savings_ppf_balance)
    View m_viewEdtRetirementSavingsPpfBalance;

    @BindView(R.id.view_edt_retirement_savings_nps_balance)
    View m_viewEdtRetirementSavingsNpsBalance;

    @BindView(R.id.view_edt_real_estate_properties_personal_use)
    View m_viewEdtRealEstatePropertiesPersonalUse;

    @BindView(R.id.view_edt_real_estate_properties_investment_use)
    View m_viewEdtRealEstatePropertiesInvestmentUse;

    @BindView(R.id.view_edt_savings_account_total_balance)
    View m_viewEdtSavingsAccountTotalBalance;

    @BindView(R.id.view_edt_mutual_fund_current_market_equity_fund)
    View m_viewEdtMfCurrentMarketEquityFund;

    @BindView(R.id.view_edt_mutual_fund_ongoing_sip)
    View m_viewEdtMfOngoingSip;

    @BindView(R.id.view_edt_mutual_fund_current_market_debt_fund)
    View m_viewEdtMfCurrentMarketDebtFund;

    @BindView(R.id.view_edt_mutual_fund_ongoing_sip_debt_fund)
    View m_viewEdtMfOngoingSipDebtFund;

    @BindView(R.id.view_edt_mutual_fund_current_market_liquid_fund)
    View m_viewEdtMfCurrentMarketLiquidFund;

    @BindView(R.id.view_edt_mutual_fund_ongoing_sip_liquid_fund)
    View m_viewEdtMfOngoingSipLiquidFund;

    @BindView(R.id.view_edt_equity_current_market)
    View m_viewEdtEquityCurrentMarket;

    @BindView(R.id.view_edt_other_investments_gold_value)
    View m_viewEdtOtherInvestmentsGoldValue;

    @BindView(R.id.view_edt_other_investments_asset_personal_value)
    View m_viewEdtOtherInvestmentsAssetPersonalValue;

    @BindView(R.id.view_edt_other_investments_asset_investment_value)
    View m_viewEdtOtherInvestmentsAssetInvestmentValue;

    @BindView(R.id.txt_total_other_investments_value)
    AppCompatTextView m_txtTotalOtherInvestmentsValue;


    @BindView(R.id.group_import_cams)
    Group m_groupImportCams;

    @BindView(R.id.group_cams_uploaded)
    Group m_groupCamsUploaded;

    @BindView(R.id.edt_equity_current_market)
    AppCompatEditText m_edtEquityCurrentMarket;

    @BindView(R.id.card_mutual_fund)
    CardView m_cardMutualFund;

    @BindView(R.id.group_equity_fund)
    Group m_groupEquityFund;

    @BindView(R.id.group_debt_fund)
    Group m_groupDebtFund;

    @BindView(R.id.group_liquid_fund)
    Group m_groupLiquidFund;

    @BindView(R.id.ll_details_debt_fund_click)
    LinearLayoutCompat m_llDetailsDebtFundClick;

    @BindView(R.id.ll_details_liquid_fund_click)
    LinearLayoutCompat m_llDetailsLiquidFundClick;

    @BindView(R.id.ll_see_other_options)
    LinearLayoutCompat m_llSeeOtherOptions;

    @BindView(R.id.group_mutual_fund_collapsed)
    Group m_groupMutualFundCollapsed;

    @BindView(R.id.cl_mutual_fund_cover_within_angel)
    ConstraintLayout m_clMfCoverWithinAngel;

    @BindView(R.id.ctv_mutual_fund_arrow_collapse)
    AppCompatImageView m_ctvMfArrowCollapse;

    @BindView(R.id.txt_mutual_fund_cover_within_angel_value)
    AppCompatTextView m_txtMfCoverWithinAngelValue;

    @BindView(R.id.txt_life_insurance_cover_within_angel_value)
    AppCompatTextView m_txtLiCoverWithinAngelValue;

    @BindView(R.id.focus_thief)
    View m_focusThief;

    @BindView(R.id.view_fund_details)
    View m_viewFundDetails;

    private String currentInput = "";
    private ICallback ICallback = null;
    private MutualFunds updatedMutualFunds = null;
    private InvestmentUpdatedData investedData = null;
    private boolean isEquityValue=false;
    private boolean isDebtValue=false;
    private boolean isLiquidValue=false;
    private boolean isMfEmpty=true;
    private boolean isInsuranceClicked=false;
    private boolean isTaxPlanningClicked=false;
    private int fpOrigin=0;


    /**
     * Decides how the mutual fund card opens. A CAMS upload date wins over everything else.
     * Without one, isSeeOther shows the other options. Otherwise the fund values already entered
     * decide which fund rows show, and with no fund data the card opens empty for input.
     */
    private void autoOpenMutualBlock(boolean isSeeOther) {

        // If last updated time stamp exists
        if (investedData != null && !TextUtils.isEmpty(investedData.getCamsLastUploadDt())) {
            m_clMfCoverWithinAngel.setVisibility(View.VISIBLE);
            m_groupCamsUploaded.setVisibility(View.VISIBLE);
            m_cardMutualFund.setBackground(DrawableUtils.getDrawableFromVectorXml(R.drawable.fp_border_card));
            m_ctvMfArrowCollapse.setImageDrawable(DrawableUtils.getDrawableFromVectorXml(R.drawable.ic_fp_arrow_expanded));
            m_groupMutualFundCollapsed.setVisibility(View.GONE);
            m_groupImportCams.setVisibility(View.GONE);

        } else if (isSeeOther){
            showSeeOtherOption();
        } else if (updatedMutualFunds != null) {

            // The three flags and isMfEmpty are fields that this method only ever sets toward "has
            // data". A second call keeps whatever an earlier call found, even if the fields have
            // since been cleared.
            if(!TextUtils.isEmpty(updatedMutualFunds.getEquityMfCurrentMarketValue()) ||
                    !TextUtils.isEmpty(updatedMutualFunds.getEquityMfSipPerMonth())){
                isEquityValue=true;
            }

            if(!TextUtils.isEmpty(updatedMutualFunds.getDebtMfCurrentMarketValue()) ||
                    !TextUtils.isEmpty(updatedMutualFunds.getDebtMfSipPerMonth())){
                isDebtValue=true;
            }

            if(!TextUtils.isEmpty(updatedMutualFunds.getLiquidMfCurrentMarketValue()) ||
                    !TextUtils.isEmpty(updatedMutualFunds.getLiquidMfSipPerMonth())){
                isLiquidValue=true;
            }

           // The blocks below overwrite each other's visibility settings, so their order decides
           // the result. With only equity, the debt group is hidden. The debt block shows it
           // again, and the pair blocks that follow settle the final state.
           if(isEquityValue){
               isMfEmpty=false;
               m_groupEquityFund.setVisibility(View.VISIBLE);
               m_llSeeOtherOptions.setVisibility(View.VISIBLE);
               // Only the equity blocks hide the CAMS import group. With only debt or only liquid
               // data, that group keeps whatever visibility it already had.
               m_groupImportCams.setVisibility(View.GONE);
               m_groupDebtFund.setVisibility(View.GONE);
               m_ctvMfArrowCollapse.setImageDrawable(DrawableUtils.getDrawableFromVectorXml(R.drawable.ic_fp_arrow_expanded));
               m_groupMutualFundCollapsed.setVisibility(View.GONE);
               m_clMfCoverWithinAngel.setVisibility(View.VISIBLE);
               m_llDetailsDebtFundClick.setVisibility(View.VISIBLE);
               m_llDetailsLiquidFundClick.setVisibility(View.VISIBLE);
               m_cardMutualFund.setBackground(DrawableUtils.getDrawableFromVectorXml(R.drawable.fp_border_card));
           }

            if(isDebtValue){
                isMfEmpty=false;
                // Any fund value also shows the equity rows, so the equity section is always
                // visible once the card is open with data.
                m_groupEquityFund.setVisibility(View.VISIBLE);
                m_groupDebtFund.setVisibility(View.VISIBLE);
                m_llDetailsDebtFundClick.setVisibility(View.GONE);
                m_clMfCoverWithinAngel.setVisibility(View.VISIBLE);
                m_llSeeOtherOptions.setVisibility(View.VISIBLE);
                m_llDetailsLiquidFundClick.setVisibility(View.VISIBLE);
                m_groupMutualFundCollapsed.setVisibility(View.GONE);
                m_cardMutualFund.setBackground(DrawableUtils.getDrawableFromVectorXml(R.drawable.fp_border_card));
                m_ctvMfArrowCollapse.setImageDrawable(DrawableUtils.getDrawableFromVectorXml(R.drawable.ic_fp_arrow_expanded));
            }

            if(isLiquidValue){
                isMfEmpty=false;
                m_clMfCoverWithinAngel.setVisibility(View.VISIBLE);
                m_groupLiquidFund.setVisibility(View.VISIBLE);
                m_llDetailsLiquidFundClick.setVisibility(View.GONE);
                m_groupEquityFund.setVisibility(View.VISIBLE);
                m_groupMutualFundCollapsed.setVisibility(View.GONE);
                m_llDetailsDebtFundClick.setVisibility(View.VISIBLE);
                m_llSeeOtherOptions.setVisibility(View.VISIBLE);
                m_cardMutualFund.setBackground(DrawableUtils.getDrawableFromVectorXml(R.drawable.fp_border_card));
                m_ctvMfArrowCollapse.setImageDrawable(DrawableUtils.getDrawableFromVectorXml(R.drawable.ic_fp_arrow_expanded));
            }

            // With all three flags set, this block hides the liquid group. The blocks after it
            // show liquid and debt again, so in the end every group shows and both "details" links
            // are hidden.
            if(isEquityValue&&isDebtValue){
                isMfEmpty=false;
                m_groupEquityFund.setVisibility(View.VISIBLE);
                m_llSeeOtherOptions.setVisibility(View.VISIBLE);
                m_groupImportCams.setVisibility(View.GONE);
                m_groupMutualFundCollapsed.setVisibility(View.GONE);
                m_clMfCoverWithinAngel.setVisibility(View.VISIBLE);
                m_groupLiquidFund.setVisibility(View.GONE);
                m_groupDebtFund.setVisibility(View.VISIBLE);
                m_llDetailsDebtFundClick.setVisibility(View.GONE);
                m_llDetailsLiquidFundClick.setVisibility(View.VISIBLE);
                m_cardMutualFund.setBackground(DrawableUtils.getDrawableFromVectorXml(R.drawable.fp_border_card));
                m_ctvMfArrowCollapse.setImageDrawable(DrawableUtils.getDrawableFromVectorXml(R.drawable.ic_fp_arrow_expanded));
            }

            if(isEquityValue&&isLiquidValue){
                isMfEmpty=false;
                m_groupEquityFund.setVisibility(View.VISIBLE);
                m_llSeeOtherOptions.setVisibility(View.VISIBLE);
                m_groupImportCams.setVisibility(View.GONE);
                m_groupMutualFundCollapsed.setVisibility(View.GONE);
                m_clMfCoverWithinAngel.setVisibility(View.VISIBLE);
                m_groupLiquidFund.setVisibility(View.VISIBLE);
                m_groupDebtFund.setVisibility(View.GONE);
                m_llDetailsDebtFundClick.setVisibility(View.VISIBLE);
                m_llDetailsLiquidFundClick.setVisibility(View.GONE);
                m_cardMutualFund.setBackground(DrawableUtils.getDrawableFromVectorXml(R.drawable.fp_border_card));
                m_ctvMfArrowCollapse.setImageDrawable(DrawableUtils.getDrawableFromVectorXml(R.drawable.ic_fp_arrow_expanded));
            }

            if(isDebtValue&&isLiquidValue){
                isMfEmpty=false;
                m_groupEquityFund.setVisibility(View.VISIBLE);
                m_groupDebtFund.setVisibility(View.VISIBLE);
                m_llDetailsDebtFundClick.setVisibility(View.GONE);
                m_clMfCoverWithinAngel.setVisibility(View.VISIBLE);
                m_llSeeOtherOptions.setVisibility(View.VISIBLE);
                m_groupMutualFundCollapsed.setVisibility(View.GONE);
                m_groupLiquidFund.setVisibility(View.VISIBLE);
                m_llDetailsLiquidFundClick.setVisibility(View.GONE);
                m_cardMutualFund.setBackground(DrawableUtils.getDrawableFromVectorXml(R.drawable.fp_border_card));
                m_ctvMfArrowCollapse.setImageDrawable(DrawableUtils.getDrawableFromVectorXml(R.drawable.ic_fp_arrow_expanded));
            }

            // No mutual fund value filled in: open the card for input
            if(isMfEmpty) {
                openMutualFundCardForInput();
            }

        }else {
            openMutualFundCardForInput();
        }

    }

    /**
     * Chooses the endpoint, request code and response code from the callback's type. The checks
     * run in order, so a callback that implements more than one interface takes the first match.
     * If the callback is null or of another type, the keyboard is still hidden but nothing is sent
     * and no progress shows.
     */
    private void callSaveInvestmentsService(ICallback ICallback) {
        FpBaseRequest request = null;
        int responseCode = 0;
        String url = "";

        // Stored before the request is built, so a later call always replaces it, even when that
        // call sends nothing.
        this.ICallback = ICallback;

        if (ICallback != null) {
            if (ICallback instanceof IMutualFundCallback) {
                // Each save type has its own response code, so replies to the four saves can be
                // told apart.
                responseCode = 90013;
                url = "/api/investment/SaveFpMutualFunds";
                request = FpRequestGenerator.getFpRequest("FP0016", getMutualFundRequest());
            } else if (ICallback instanceof IEquityCallback) {
                responseCode = 90012;
                url = "/api/investment/SaveFpEquityStocks";
                request = FpRequestGenerator.getFpRequest("FP0015", getEquityStocksRequest());
            } else if (ICallback instanceof IFixedIncomeCallback) {
                responseCode = 90015;
                url = "/api/investment/SaveFpFixedIncome";
                request = FpRequestGenerator.getFpRequest("FP0017", getFixedIncomeRequest());
            } else if (ICallback instanceof IOtherInvestmentsCallback) {
                responseCode = 90016;
                url = "/api/investment/SaveFpOtherInvestments";
                request = FpRequestGenerator.getFpRequest("FP0018", getOtherInvestmentsRequest());
            }
        }

        hideKeyboard();
        if (request != null) {
            showProgress();
            // A save marks planner data as stale. The dashboard fetch clears this flag again.
            FpHelper.getInstance().setRefreshRequired(true);
            AppUiHelper.submitEncryptedRequest(request, new ConnectionFactory<>(this, FpBaseResponse.class, url, "https://api.example", 6, request.getCompression(), request.getEncryption(), getActivity()), responseCode);
        }
    }

    /**
     * Uses the cached insurance object when there is one and navigates straight to the insurance
     * screen. Otherwise it fetches insurance data first.
     */
    private void callingInsuranceApi(){
        if (FpHelper.getInstance().getInsuranceObject() != null) {
            Fragment fragment = new FpInsuranceFragmentV2();
            Bundle bundle = new Bundle();
            bundle.putInt("basicDetailsOrigin", 2);
            fragment.setArguments(bundle);
            // Title and navigation labels are only set when the host is FpCarouselActivity. Under
            // any other host the fragment is replaced without them.
            if (getActivity() instanceof FpCarouselActivity) {
                ((FpCarouselActivity) getActivity()).setTitle("Insurance");
                ((FpCarouselActivity) getActivity()).setLeftRightCommand("Goals", "Investments");
            }
            replaceFragmentWithoutAnimation(fragment, false);
        } else {
            showProgress();
            FpBaseRequest request = FpRequestGenerator.getFpRequest("FP0007", FpRequestGenerator.getFpGetDataRequestObject());
            AppUiHelper.submitEncryptedRequest(request, new ConnectionFactory<>(this, FpBaseResponse.class, "/api/Insurance/GetFpInsurance", "https://api.example", 6, request.getCompression(), request.getEncryption(), getActivity()), 90005);
        }
    }

    /**
     * Same pattern as callingInsuranceApi: a cached tax planning response opens the screen
     * directly, and without one the data is fetched under response code 90031.
     */
    private void callingTaxPlanningApi(){
        if (FpHelper.getInstance().getTaxPlaningResponse() != null) {
            Fragment fragment = new FpTaxPlanningFragment();
            Bundle bundle = new Bundle();
            bundle.putBoolean("goalFromDetailAssessment", false);
            fragment.setArguments(bundle);
            if (getActivity() instanceof FpCarouselActivity) {
                ((FpCarouselActivity) getActivity()).setTitle("Tax Planning");
                ((FpCarouselActivity) getActivity()).setLeftRightCommand("Investments", "Loans");
            }
            replaceFragmentWithoutAnimation(fragment, false);
        } else {
            showProgress();
            FpBaseRequest request = FpRequestGenerator.getFpRequest("FP0019", FpRequestGenerator.getFpGetDataRequestObject());
            AppUiHelper.submitEncryptedRequest(request, new ConnectionFactory<>(this, FpBaseResponse.class, "/api/TaxPlanning/GetFpTaxPlanning", "https://api.example", 6, request.getCompression(), request.getEncryption(), getActivity()), 90031);
        }
    }

    /**
     * Moving focus to a dedicated view takes it off whichever edit text held it, without having to
     * know which one that was.
     */
    private void clearEditTextFocus() {
        m_focusThief.requestFocus();
    }

    /**
     * Insurance takes precedence over tax planning when both flags are set. Only when neither is
     * set is the dashboard summary requested.
     */
    private void getDashBoardData(){
        if(isInsuranceClicked) {
            callingInsuranceApi();
        }else if(isTaxPlanningClicked){
            callingTaxPlanningApi();
        }else {
            showProgress();
            // Cleared here because this call fetches fresh dashboard data.
            FpHelper.getInstance().setRefreshRequired(false);
            FpBaseRequest request = FpRequestGenerator.getFpRequest("FP0034", FpRequestGenerator.getFpGetDataRequestObject());
            AppUiHelper.submitEncryptedRequest(request, new ConnectionFactory<>(this, FpBaseResponse.class, "/api/FpDashboard/GetFPDashboardSummaryInfo", "https://api.example", 6, request.getCompression(), request.getEncryption(), getActivity()), 90034);
        }
    }

    private EquityStocks getEquityStocksRequest() {
        EquityStocks sendEquityStocks = new EquityStocks();
        sendEquityStocks.setFpCode(FpHelper.getInstance().getFpCode());
        // An empty field sends an empty string rather than zero, so "not entered" stays distinct
        // from an entered 0.
        if (!AppUiHelper.isAppEditTextEmpty(m_edtEquityCurrentMarket)) {
            // toPlainString avoids exponent notation. A value of 10000000 parses to the double
            // 1.0E7, which this line sends as "10000000".
            sendEquityStocks.setCurrentMarketValue(new BigDecimal(AppUiHelper.getDoubleFromText(m_edtEquityCurrentMarket)).toPlainString());
        } else {
            sendEquityStocks.setCurrentMarketValue("");
        }
        return sendEquityStocks;
    }
}
