/*
 * Drives the tax-planning screen, where the user enters yearly amounts for the 80C and 80CCD
 * sections inside a carousel host activity. Each section is a card, and the only record of whether
 * a card is open is the visibility of its input group. Opening one card collapses the other, and a
 * card with edited input is saved through an encrypted request before it collapses. Edits are
 * found by comparing the field with the last tax-planning response cached in FpHelper, and every
 * save reply replaces that cache. Server replies arrive in onResponse keyed by request code, which
 * runs the stored ICallback, refreshes the dashboard, or opens the investments or loans screen
 * chosen by the host's left and right buttons.
 */
package com.welmero.financialplanning.financialPlanner.fragments;

import app.text.AppUiHelper;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.welmero.financialplanning.AppContext;
import com.welmero.financialplanning.R;
import com.welmero.financialplanning.dataprovider.ConnectionFactory;
import com.welmero.financialplanning.dataprovider.ConnectionListener;
import com.welmero.financialplanning.financialPlanner.FpBaseActivity;
import com.welmero.financialplanning.financialPlanner.FpCarouselActivity;
import com.welmero.financialplanning.financialPlanner.listeners.I80cInvestmentCallback;
import com.welmero.financialplanning.financialPlanner.listeners.I80ccdInvestmentCallback;
import com.welmero.financialplanning.financialPlanner.listeners.ICallback;
import com.welmero.financialplanning.financialPlanner.managers.FpAsyncDataManager;
import com.welmero.financialplanning.financialPlanner.observers.FpDataObserver;
import com.welmero.financialplanning.fragments.BaseFragment;
import com.welmero.financialplanning.helper.FpHelper;
import com.welmero.financialplanning.kotlin.FpRequestGenerator;
import com.welmero.financialplanning.managers.CleverTapManager;
import com.welmero.financialplanning.proguardExcluded.DeserializeUtils;
import com.welmero.financialplanning.proguardExcluded.models.financialPlanner.FpBaseRequest;
import com.welmero.financialplanning.proguardExcluded.models.financialPlanner.FpBaseResponse;
import com.welmero.financialplanning.proguardExcluded.models.financialPlanner.dashboard.GetDashboardDataResponse;
import com.welmero.financialplanning.proguardExcluded.models.financialPlanner.investments.GetInvestmentsResponse;
import com.welmero.financialplanning.proguardExcluded.models.financialPlanner.loans.GetLoansResponse;
import com.welmero.financialplanning.proguardExcluded.models.financialPlanner.taxPlaning.GetTaxPlaningResponse;
import com.welmero.financialplanning.proguardExcluded.models.financialPlanner.taxPlaning.TaxInvestment;
import com.welmero.financialplanning.proguardExcluded.models.financialPlanner.taxPlaning.TaxPlaningUpdatedData;
import com.welmero.financialplanning.proguardExcluded.models.mutualfund.response.Response;
import com.welmero.financialplanning.proguardExcluded.ui.fpViews.CustomKeyboardListener.KeyboardVisibilityEvent;
import com.welmero.financialplanning.proguardExcluded.ui.fpViews.CustomKeyboardListener.Unregistrar;
import com.welmero.financialplanning.utils.ApplicationUtils;
import com.welmero.financialplanning.utils.DialogUtils;
import com.welmero.financialplanning.utils.DrawableUtils;
import com.welmero.financialplanning.utils.ObjectUtils;

import java.math.BigDecimal;

/**
 * Handles clicks on its own cards and on the host's done, left and right buttons. It is also the
 * ConnectionListener handed to every ConnectionFactory it builds, so all of its network results
 * come back to onResponse or onError here.
 */
public class FpTaxPlanningFragment extends BaseFragment implements View.OnClickListener, ConnectionListener {

    private static final String TAG = FpTaxPlanningFragment.class.getSimpleName();
    @BindView(R.id.ctv_80c_fund_total_value)
    AppCompatTextView m_80cFundTotalValue;
    @BindView(R.id.ctv_80c_fund_within_angel_value)
    AppCompatTextView m_80cFundWithinAngelValue;
    @BindView(R.id.ctv_80c_fund_external_value)
    AppCompatTextView m_80cFundexternalValue;
    @BindView(R.id.ctv_tax_planning_arrow80c_collapse)
    AppCompatImageView m_ctvTaxPlanningArrow80cCollapse;
    @BindView(R.id.ctv_tax_planning_arrow80ccd_collapse)
    AppCompatImageView m_ctvTaxPlanningArrow80ccdCollapse;
    @BindView(R.id.txt_tax_planning_subtitle_text01)
    AppCompatTextView m_80cSubTitleValue;
    @BindView(R.id.txt_tax_planning_subtitle_text02)
    AppCompatTextView m_80ccdSubTitleValue;
    @BindView(R.id.txt_total_investment_value_80ccd)
    AppCompatTextView m_80ccdFundTotalValue;
    @BindView(R.id.img_rupee_80c_current_market_fund)
    AppCompatImageView m_imgRupee80cCurrentMarketFund;
    @BindView(R.id.img_rupee_80ccd_current_market_fund)
    AppCompatImageView m_imgRupee80ccdCurrentMarketFund;
    @BindView(R.id.view_edt_80c_invest_current_finance)
    View m_viewEdt80cInvestCurrentFinance;
    @BindView(R.id.view_edt_80ccd_invest_current_finance)
    View m_viewEdt80ccdInvestCurrentFinance;
    @BindView(R.id.edt_80c_invest_current_finance)
    AppCompatEditText m_edt80cInvestCurrentFund;
    @BindView(R.id.edt_80ccd_invest_current_finance)
    AppCompatEditText m_edt80ccdInvestCurrentFund;
    @BindView(R.id.cl_edit80c_current_market)
    ConstraintLayout m_clInput80cTaxPlaning;
    @BindView(R.id.cl_edit80ccd_current_market)
    ConstraintLayout m_clInput80ccdTaxPlaning;
    @BindView(R.id.ll_80c_invest_current_market_question_click)
    LinearLayoutCompat m_ll80cInvestCurrentMarketQueClick;
    @BindView(R.id.ll_80ccd_invest_current_market_question_click)
    LinearLayoutCompat m_ll80ccdInvestCurrentMarketQueClick;
    @BindView(R.id.card_tax_planning_80c)
    CardView m_card80cTaxPlaning;
    @BindView(R.id.card_tax_planning_80ccd)
    CardView m_card80ccdTaxPlaning;
    @BindView(R.id.ll_80c_invest_cover_within_angel_question_click)
    LinearLayoutCompat m_ll80cInvestCoverWithinAngelQueClick;
    @BindView(R.id.txt_invest_current_market)
    AppCompatTextView m_txtInvestCurrentMarket;
    @BindView(R.id.txt_invest80ccd_current_market)
    AppCompatTextView m_txtInvest80CcdCurrentMarket;
    @BindView(R.id.ll_tp_80c_click)
    LinearLayoutCompat m_llTp80cClick;
    @BindView(R.id.ll_tp_80ccd_click)
    LinearLayoutCompat m_llTp80ccdClick;
    /**
     * Its visibility is the only state that says whether the 80C card is open. is80cVisible,
     * saveChanges and the show/hide methods all read it, so any code that shows or hides this
     * group changes what gets saved or compared.
     */
    @BindView(R.id.group_tp_80c_expanded)
    Group m_groupTp80cExpanded;
    @BindView(R.id.cl_80c_cover_within_angel)
    ConstraintLayout m_cl80cCoverWithinAngel;
    @BindView(R.id.txt_invest_cover_within_angel_value)
    AppCompatTextView m_InvestedWithinAngelValue;
    /**
     * Hidden whenever the 80C card opens for input. set80cSummeryValues shows it again only when
     * the cached 80C investment has a non-empty total invested amount.
     */
    @BindView(R.id.group_values_within_external_total_80c)
    Group m_groupValuesWithinExternalTotal80c;
    /**
     * Plays the same role for the 80CCD card that the 80C group plays for its card: is80ccdVisible
     * reads its visibility to decide whether the card counts as open.
     */
    @BindView(R.id.group_tp_80ccd_expanded)
    Group m_groupTp80ccdExpanded;
    /**
     * Receives focus to take it away from both amount fields. Moving focus here fires their
     * focus-lost listeners, which restyle the underline and rupee icon.
     */
    @BindView(R.id.focus_thief)
    View m_focusThief;
    @BindView(R.id.group_80ccd_total_investment_values)
    Group m_groupTp80ccdTotalInvestmentValues;
    /**
     * Last text this watcher wrote back into an amount field. The one field is shared by the 80C
     * and 80CCD watchers, and each watcher compares new text against it to decide whether to
     * reformat.
     */
    private String currentInput = "";
    /**
     * Handle for the keyboard-visibility listener. It is set in initializeResources, released and
     * nulled in onPause, and created again in onResume only when it is null.
     */
    private Unregistrar mUnregistrar;
    /**
     * The save-changes dialog currently on screen, kept so that a new dialog can dismiss it rather
     * than stack on top of it.
     */
    private Dialog m_dialog;
    /**
     * Callback from the most recent save request. Its type, 80C or 80CCD, chose the endpoint, and
     * onResponse runs it only when the request code matches that type. Each new save overwrites
     * it.
     */
    private ICallback ICallback = null;
    /**
     * Set by the host's left and right buttons and cleared by done. saveChanges and
     * getDashBoardData read these flags to choose between opening investments, opening loans, or
     * leaving the screen; at most one is true after any click.
     */
    private boolean isInvestmentsClicked = false;
    private boolean isLoansClicked = false;
    /**
     * Set from the fpOrigin argument only when that argument equals 6. In that case, leaving the
     * screen calls onBackPressedWithoutFragmentBackPresed on the host instead of finishing the
     * activity.
     */
    private int fpOrigin = 0;

    /**
     * Save Investments Api Call (80C, 80CCD)
     */
    private void callSaveInvestmentsService(ICallback mICallback) {
        // The callback is stored first so that onResponse can find it when request code 90032 or
        // 90033 returns. A callback of neither type still replaces the field, but no request is
        // built.
        this.ICallback = mICallback;
        FpBaseRequest request = null;
        String URL = "";
        int requestCode = 0;

        if (this.ICallback != null) {
            if (this.ICallback instanceof I80cInvestmentCallback) {
                URL = "/api/TaxPlanning/SaveFpInvestmentUnder80C";
                request = FpRequestGenerator.getFpRequest("FP0020", getTp80cStocksRequest());
                requestCode = 90032;
            } else if (this.ICallback instanceof I80ccdInvestmentCallback) {
                URL = "/api/TaxPlanning/SaveFpInvestmentUnder80CCD";
                request = FpRequestGenerator.getFpRequest("FP0021", getTp80ccdStocksRequest());
                requestCode = 90033;
            }
        }
        // request stays null unless the callback matched a known type, so an unmatched call shows
        // no progress indicator and sends nothing.
        if (request != null) {
            showProgress();
            // Marks that server data has changed. A later done tap with both cards closed then
            // goes through getDashBoardData instead of leaving straight away.
            FpHelper.getInstance().setRefreshRequired(true);
            AppUiHelper.submitEncryptedRequest(request, new ConnectionFactory<>(this, FpBaseResponse.class, URL, "https://fpapi.example", 6, request.getCompression(), request.getEncryption(),
                    getActivity()), requestCode);
        }
    }

    /**
     * generate 80C fund Request Data
     *
     * @return TaxInvestment Object
     */
    private TaxInvestment getTp80cStocksRequest() {
        // Builds the 80C save body from the FpHelper plan code and the number read from the 80C
        // field. An empty field sends an empty amount string rather than zero.
        TaxInvestment m_tax80cInvestment = new TaxInvestment();
        m_tax80cInvestment.setFpCode(FpHelper.getInstance().getFpCode());
        if (!AppUiHelper.isAppEditTextEmpty(m_edt80cInvestCurrentFund)) {
            // Going through BigDecimal keeps the amount in plain digits. Double.toString would
            // give 1.5E7 for 15000000.0, while toPlainString of the BigDecimal gives 15000000, and
            // 150000.0 becomes 150000 with no decimal part.
            String mCurrentVal = new BigDecimal(AppUiHelper.getDoubleFromText(m_edt80cInvestCurrentFund)).toPlainString();
            m_tax80cInvestment.setInvestedAmount(mCurrentVal);
        } else {
            m_tax80cInvestment.setInvestedAmount("");
        }
        return m_tax80cInvestment;
    }

    /**
     * generate 80CCD fund Request Data
     *
     * @return TaxInvestment Object
     */
    private TaxInvestment getTp80ccdStocksRequest() {
        // Same shape as the 80C body, but read from the 80CCD field. Only the endpoint, service
        // code and request code chosen in callSaveInvestmentsService differ.
        TaxInvestment m_taxCcdInvestment = new TaxInvestment();
        m_taxCcdInvestment.setFpCode(FpHelper.getInstance().getFpCode());

        if (!AppUiHelper.isAppEditTextEmpty(m_edt80ccdInvestCurrentFund)) {
            String mCurrentVal = new BigDecimal(AppUiHelper.getDoubleFromText(m_edt80ccdInvestCurrentFund)).toPlainString();
            m_taxCcdInvestment.setInvestedAmount(mCurrentVal);
        } else {
            m_taxCcdInvestment.setInvestedAmount("");
        }
        return m_taxCcdInvestment;
    }

    private void callingLoansApi() {
        // Uses the loans data cached in FpHelper when present and opens FpLoansFragment at once.
        // Otherwise it fetches the data with request code 90017, and onResponse caches the result
        // and opens the same fragment with the same arguments and host labels.
        if (FpHelper.getInstance().getLoansData() != null) {
            //openLoansFragment
            Fragment fragment = new FpLoansFragment();
            Bundle bundle = new Bundle();
            bundle.putBoolean("goalFromDetailAssessment", false);
            fragment.setArguments(bundle);
            // The host title and the arrow labels change only when the host is the carousel
            // activity. The fragment is added either way.
            if (getActivity() instanceof FpCarouselActivity) {
                ((FpCarouselActivity) getActivity()).setTitle("Loans");
                ((FpCarouselActivity) getActivity()).setLeftRightCommand("Tax planning", null);
            }
            addFragment(fragment, false);
        } else {
            showProgress();
            FpBaseRequest request = FpRequestGenerator.getFpRequest("FP0024", FpRequestGenerator.getFpGetDataRequestObject());
            AppUiHelper.submitEncryptedRequest(request, new ConnectionFactory<>(this, FpBaseResponse.class, "/api/loan/GetFpLoans", "https://fpapi.example", 6, request.getCompression(), request.getEncryption(),
                    getActivity()), 90017);
        }
    }

    private void callingInvestmentsApi() {
        // Follows the same cache-or-fetch pattern as callingLoansApi, for investments, with
        // request code 90014. In both cases FpInvestmentFragment opens with
        // goalFromDetailAssessment set to false.
        if (FpHelper.getInstance().getInvestmentsData() != null) {
            //openInvestmentFragment
            Fragment fragment = new FpInvestmentFragment();
            Bundle bundle = new Bundle();
            bundle.putBoolean("goalFromDetailAssessment", false);
            fragment.setArguments(bundle);
            if (getActivity() instanceof FpCarouselActivity) {
                ((FpCarouselActivity) getActivity()).setTitle("Investments");
                ((FpCarouselActivity) getActivity()).setLeftRightCommand("Insurance", "Tax planning");
            }
            addFragment(fragment, false);
        } else {
            showProgress();
            FpBaseRequest request = FpRequestGenerator.getFpRequest("FP0014", FpRequestGenerator.getFpGetDataRequestObject());
            AppUiHelper.submitEncryptedRequest(request, new ConnectionFactory<>(this, FpBaseResponse.class, "/api/investment/GetFpInvestments", "https://fpapi.example", 6, request.getCompression(), request.getEncryption(),
                    getActivity()), 90014);
        }
    }

    /**
     * dashboard api call.
     */
    private void getDashBoardData() {
        // Reached from save callbacks and from the done path. A pending investments or loans tap
        // takes priority over the dashboard refresh, so after a save the user lands on the screen
        // they asked for.
        if (isInvestmentsClicked) {
            callingInvestmentsApi();
        } else if (isLoansClicked) {
            callingLoansApi();
        } else {
            showProgress();
            // Clears the refresh flag before the request, so a later done with nothing changed
            // exits directly. The 90034 reply stores the dashboard and then leaves the screen.
            FpHelper.getInstance().setRefreshRequired(false);
            FpBaseRequest request = FpRequestGenerator.getFpRequest("FP0034", FpRequestGenerator.getFpGetDataRequestObject());
            AppUiHelper.submitEncryptedRequest(request, new ConnectionFactory<>(this, FpBaseResponse.class, "/api/FpDashboard/GetFPDashboardSummaryInfo", "https://fpapi.example", 6, request.getCompression(), request.getEncryption(),
                    getActivity()), 90034);
        }
    }

    /**
     * Hide keyboard on click of done on editText and click of done button.
     */
    private void hideKeyboard() {
        // Does nothing when the host is not an FpBaseActivity. In that case the focus also stays
        // on the current field, because clearEditTextFocus is skipped.
        if (getActivity() != null && getActivity() instanceof FpBaseActivity) {
            ((FpBaseActivity) getActivity()).hideKeybaord();
            clearEditTextFocus();
        }
    }

    /**
     * initialize local resources.
     */
    private void initializeResources() {
        // However the keyboard is closed, focus moves to the focus thief, which runs the fields'
        // focus-lost styling. An open keyboard leaves focus alone.
        mUnregistrar = KeyboardVisibilityEvent.registerEventListener(getActivity(), isOpen -> {
            if (!isOpen) {
                clearEditTextFocus();
            }
        });

        // The done, left and right buttons belong to the host, so this fragment takes over their
        // click handling while it is shown. onClick tells them apart by view id.
        if (getActivity() != null && getActivity() instanceof FpCarouselActivity) {
            LinearLayoutCompat m_llDone = ((FpCarouselActivity) getActivity()).getM_llDone();
            if (m_llDone != null) {
                m_llDone.setOnClickListener(this);
            }
            LinearLayoutCompat m_llLeftClick = ((FpCarouselActivity) getActivity()).getM_llLeftClick();
            if (m_llLeftClick != null) {
                m_llLeftClick.setOnClickListener(this);
            }
            LinearLayoutCompat m_llRightClick = ((FpCarouselActivity) getActivity()).getM_llRightClick();
            if (m_llRightClick != null) {
                m_llRightClick.setOnClickListener(this);
            }
        }
        // With no arguments, the score bar keeps whatever visibility the host gave it. A zero or
        // missing fpOrigin, or any value other than 6, hides it.
        if (getArguments() != null) {
            if (getArguments().getInt("fpOrigin") != 0) {
                // Only origin 6 hides the host's bottom bar and shows the score bar. This branch,
                // like showHideTitleScoreBar, expects the host to be an FpCarouselActivity.
                if (getArguments().getInt("fpOrigin") == 6) {
                    fpOrigin = 6;
                    LinearLayout m_rlBottom = ((FpCarouselActivity) getActivity()).getM_rlBottom();
                    if (m_rlBottom != null) {
                        m_rlBottom.setVisibility(View.GONE);
                    }
                    showHideTitleScoreBar(View.VISIBLE);
                } else {
                    showHideTitleScoreBar(View.GONE);
                }
            } else {
                showHideTitleScoreBar(View.GONE);
            }
        }


        // Filters, watchers and focus listeners are attached here, before setEditTextBlank and
        // setData write text. Those later writes therefore already pass through the watcher and
        // the focus styling.
        setEditTextProperties();

        m_clInput80cTaxPlaning.setOnClickListener(this);
        m_llTp80cClick.setOnClickListener(this);
        m_edt80cInvestCurrentFund.clearFocus();

        m_clInput80ccdTaxPlaning.setOnClickListener(this);
        m_llTp80ccdClick.setOnClickListener(this);
        m_edt80ccdInvestCurrentFund.clearFocus();

        // Both fields start blank, with the hint and a grey underline. setData, which runs after
        // this in onCreateView, then fills them from the cached response when an amount exists.
        setEditTextBlank(m_edt80cInvestCurrentFund, m_viewEdt80cInvestCurrentFinance, m_imgRupee80cCurrentMarketFund);
        setEditTextBlank(m_edt80ccdInvestCurrentFund, m_viewEdt80ccdInvestCurrentFinance, m_imgRupee80ccdCurrentMarketFund);

    }


    /**
     * Check 80c if some changes did or not.
     *
     * @param isDailogShow method use to showing dailog changes are saved or not.
     */
    private boolean is80cDataSameAsBefore(boolean isDailogShow) {
        // Returns true when the 80C card is closed or its field matches the cached 80C amount. It
        // returns false on an edit, and in that case shows the save dialog only when isDailogShow
        // is set.
        boolean isWith80cSame = true;
        if (is80cVisible()) {
            // First checks for a change in emptiness: the field is cleared while a saved amount
            // exists, or the field is filled while the saved amount is empty. These cases need no
            // number parsing.
            if ((AppUiHelper.isAppEditTextEmpty(m_edt80cInvestCurrentFund) &&
                    FpHelper.getInstance().getTaxPlaningResponse() != null &&
                    FpHelper.getInstance().getTaxPlaningResponse().getUpdatedData() != null &&
                    FpHelper.getInstance().getTaxPlaningResponse().getUpdatedData().getInvestmentUnder80C() != null &&
                    !TextUtils.isEmpty(FpHelper.getInstance().getTaxPlaningResponse().getUpdatedData().getInvestmentUnder80C().getInvestedAmount())) ||
                    (!AppUiHelper.isAppEditTextEmpty(m_edt80cInvestCurrentFund) &&
                            FpHelper.getInstance().getTaxPlaningResponse() != null &&
                            FpHelper.getInstance().getTaxPlaningResponse().getUpdatedData() != null &&
                            FpHelper.getInstance().getTaxPlaningResponse().getUpdatedData().getInvestmentUnder80C() != null &&
                            TextUtils.isEmpty(FpHelper.getInstance().getTaxPlaningResponse().getUpdatedData().getInvestmentUnder80C().getInvestedAmount()))
            ) {
                isWith80cSame = false;
                if (isDailogShow) {
                    showSaveDataDialog();
                }
            } else {
                // Otherwise the parsed field is compared as a double against the saved string. For
                // example, a saved value of 150000 and a field read as 150000.0 count as the same,
                // while 120000.0 counts as an edit.
                double mCurrentVal = AppUiHelper.getDoubleFromText(m_edt80cInvestCurrentFund);
                if (FpHelper.getInstance().getTaxPlaningResponse() != null && FpHelper.getInstance().getTaxPlaningResponse().getUpdatedData() != null) {
                    TaxInvestment m_taxInvestment = FpHelper.getInstance().getTaxPlaningResponse().getUpdatedData().getInvestmentUnder80C();
                    if (m_taxInvestment != null) {
                        if (mCurrentVal != ObjectUtils.getDoubleFromString(m_taxInvestment.getInvestedAmount())) {
                            isWith80cSame = false;
                            if (isDailogShow) {
                                showSaveDataDialog();
                            }
                        }
                    } else {
                        // if any changes are done without referecning old data then it will check is data is availble to save or not.
                        if (is80cInputDataAvailable()) {
                            isWith80cSame = false;
                            if (isDailogShow) {
                                showSaveDataDialog();
                            }
                        }
                    }
                } else {
                    // if any changes are done without referecning old data then it will check is data is availble to save or not.
                    if (is80cInputDataAvailable()) {
                        if (isDailogShow) {
                            showSaveDataDialog();
                        }
                        isWith80cSame = false;
                    }
                }
            }
        }

        return isWith80cSame;
    }


    /**
     * True when the 80C field holds any text. It is used only when there is no saved 80C amount to
     * compare with, so any entry counts as an edit.
     */
    private boolean is80cInputDataAvailable() {
        return (!AppUiHelper.isAppEditTextEmpty(m_edt80cInvestCurrentFund));
    }

    /**
     * Check 80CCD if some changes did or not.
     *
     * @param isDailogShow method use to showing dailog changes are saved or not.
     */
    private boolean is80ccdDataSameAsBefore(boolean isDailogShow) {
        // Applies the same rules as is80cDataSameAsBefore to the 80CCD field and the cached 80CCD
        // investment, including the emptiness checks and the double comparison.
        boolean isWith80ccdSame = true;
        if (is80ccdVisible()) {

            if ((AppUiHelper.isAppEditTextEmpty(m_edt80ccdInvestCurrentFund) &&
                    FpHelper.getInstance().getTaxPlaningResponse() != null &&
                    FpHelper.getInstance().getTaxPlaningResponse().getUpdatedData() != null &&
                    FpHelper.getInstance().getTaxPlaningResponse().getUpdatedData().getInvestmentUnder80CCD() != null &&
                    !TextUtils.isEmpty(FpHelper.getInstance().getTaxPlaningResponse().getUpdatedData().getInvestmentUnder80CCD().getInvestedAmount())) ||
                    (!AppUiHelper.isAppEditTextEmpty(m_edt80ccdInvestCurrentFund) &&
                            FpHelper.getInstance().getTaxPlaningResponse() != null &&
                            FpHelper.getInstance().getTaxPlaningResponse().getUpdatedData() != null &&
                            FpHelper.getInstance().getTaxPlaningResponse().getUpdatedData().getInvestmentUnder80CCD() != null &&
                            TextUtils.isEmpty(FpHelper.getInstance().getTaxPlaningResponse().getUpdatedData().getInvestmentUnder80CCD().getInvestedAmount()))
            ) {
                isWith80ccdSame = false;
                if (isDailogShow) {
                    showSaveDataDialog();
                }
            } else {
                double mCurrentVal = AppUiHelper.getDoubleFromText(m_edt80ccdInvestCurrentFund);
                if (FpHelper.getInstance().getTaxPlaningResponse() != null && FpHelper.getInstance().getTaxPlaningResponse().getUpdatedData() != null) {
                    TaxInvestment m_taxInvestment = FpHelper.getInstance().getTaxPlaningResponse().getUpdatedData().getInvestmentUnder80CCD();
                    if (m_taxInvestment != null) {
                        if (mCurrentVal != ObjectUtils.getDoubleFromString(m_taxInvestment.getInvestedAmount())) {
                            isWith80ccdSame = false;
                            if (isDailogShow) {
                                showSaveDataDialog();
                            }
                        }
                    } else {
                        // if any changes are done without referecning old data then it will check is data is availble to save or not.
                        if (is80ccdInputDataAvailable()) {
                            if (isDailogShow) {
                                showSaveDataDialog();
                            }
                            isWith80ccdSame = false;
                        }
                    }
                } else {
                    // if any changes are done without referecning old data then it will check is data is availble to save or not.
                    if (is80ccdInputDataAvailable()) {
                        if (isDailogShow) {
                            showSaveDataDialog();
                        }
                        isWith80ccdSame = false;
                    }
                }
            }
        }

        return isWith80ccdSame;
    }

    /**
     * True when the 80CCD field holds any text. It is used when no saved 80CCD investment or
     * response exists.
     */
    private boolean is80ccdInputDataAvailable() {
        return (!AppUiHelper.isAppEditTextEmpty(m_edt80ccdInvestCurrentFund));
    }

    private boolean is80ccdVisible() {
        // Reads the open state of the 80CCD card from its input group's visibility; a GONE or
        // INVISIBLE group both count as closed.
        return (m_groupTp80ccdExpanded.getVisibility() == View.VISIBLE);
    }

    /**
     * Checks is 80C visible
     *
     * @return boolean value
     */
    private boolean is80cVisible() {
        return (m_groupTp80cExpanded.getVisibility() == View.VISIBLE);
    }

    /**
     * Check is any changes did or not.
     */
    private boolean isDataSameAsBefore() {
        // Evaluated left to right. When the 80C card is open and edited, the dialog is shown and
        // the 80CCD check is skipped. The result is true only when every open card is unchanged.
        return (!(is80cVisible() && !is80cDataSameAsBefore(true)) && !(is80ccdVisible() && !is80ccdDataSameAsBefore(true)));
    }

    /**
     * Open 80C Fund linearlayout for input.
     */
    private void open80cFundCardForInput() {
        // Highlights the 80C card, points its arrow open and the 80CCD arrow closed, and swaps the
        // 80C summary values for the input group. It does not collapse the 80CCD card; callers do
        // that first.
        m_card80cTaxPlaning.setBackground(DrawableUtils.getDrawableFromVectorXml(R.drawable.fp_border_card));
        m_ctvTaxPlanningArrow80cCollapse.setImageDrawable(DrawableUtils.getDrawableFromVectorXml(R.drawable.ic_fp_arrow_expanded));
        m_ctvTaxPlanningArrow80ccdCollapse.setImageDrawable(DrawableUtils.getDrawableFromVectorXml(R.drawable.ic_fp_arrow_collapsed));
        m_groupValuesWithinExternalTotal80c.setVisibility(View.GONE);
        m_groupTp80cExpanded.setVisibility(View.VISIBLE);

    }


    /**
     * Open 80CCD Fund linearlayout for input.
     */
    private void open80ccdFundCardForInput() {
        // Mirrors open80cFundCardForInput for the 80CCD card: it hides the 80CCD total group and
        // shows the input group, leaving the 80C card's groups untouched.
        m_card80ccdTaxPlaning.setBackground(DrawableUtils.getDrawableFromVectorXml(R.drawable.fp_border_card));
        m_ctvTaxPlanningArrow80ccdCollapse.setImageDrawable(DrawableUtils.getDrawableFromVectorXml(R.drawable.ic_fp_arrow_expanded));
        m_ctvTaxPlanningArrow80cCollapse.setImageDrawable(DrawableUtils.getDrawableFromVectorXml(R.drawable.ic_fp_arrow_collapsed));
        m_groupTp80ccdTotalInvestmentValues.setVisibility(View.GONE);
        m_groupTp80ccdExpanded.setVisibility(View.VISIBLE);
    }

    /**
     * Save change button for Save Investments API for both types of 80c and 80ccd.
     */
    private void saveChanges() {
        // Handles done, left and right the same way. An open card with edits is saved, and the
        // save callback then runs getDashBoardData. An unchanged or closed state goes directly to
        // investments, loans, or leaving. The 80C card is checked first.
        if (is80cVisible()) {
            if (!is80cDataSameAsBefore(false)) {
                // getDashBoardData reads the investments and loans flags when the save reply
                // arrives, so flags set before this call still decide where the user lands.
                I80cInvestmentCallback i80cInvestmentCallback = () -> getDashBoardData();
                callSaveInvestmentsService(i80cInvestmentCallback);
            } else if (getActivity() != null) {
                if (isInvestmentsClicked) {
                    callingInvestmentsApi();
                } else if (isLoansClicked) {
                    callingLoansApi();
                } else {
                    if (fpOrigin == 6) {
                        //if from assessment summery
                        ((FpCarouselActivity) getActivity()).onBackPressedWithoutFragmentBackPresed();
                    } else {
                        getActivity().finish();
                    }
                }

            }
        } else if (is80ccdVisible()) {
            // Same flow as the 80C branch, but saved through the 80CCD callback type, which sends
            // the request to the 80CCD endpoint with request code 90033.
            if (!is80ccdDataSameAsBefore(false)) {
                I80ccdInvestmentCallback mico80ccd = () -> getDashBoardData();
                callSaveInvestmentsService(mico80ccd);
            } else if (getActivity() != null) {
                if (isInvestmentsClicked) {
                    callingInvestmentsApi();
                } else if (isLoansClicked) {
                    callingLoansApi();
                } else {
                    if (fpOrigin == 6) {
                        //if from assessment summery
                        ((FpCarouselActivity) getActivity()).onBackPressedWithoutFragmentBackPresed();
                    } else {
                        getActivity().finish();
                    }
                }
            }
        } else if (!is80cVisible() && !is80ccdVisible()) {
            if (getActivity() != null) {
                if (isInvestmentsClicked) {
                    callingInvestmentsApi();
                } else if (isLoansClicked) {
                    callingLoansApi();
                } else if (FpHelper.getInstance().isRefreshRequired()) {
                    getDashBoardData();
                } else {
                    if (fpOrigin == 6) {
                        //if from assessment summery
                        ((FpCarouselActivity) getActivity()).onBackPressedWithoutFragmentBackPresed();
                    } else {
                        getActivity().finish();
                    }
                }

            }
        }

    }

    @SuppressLint("SetTextI18n")
    private void set80cSummeryValues(TaxPlaningUpdatedData taxPlaningUpdatedData) {
        // Fills the collapsed 80C summary. The three-value group and the changed subtitle appear
        // only when the 80C investment has a non-empty total invested amount. A missing investment
        // or total resets all three values to the currency symbol followed by 0.
        if (taxPlaningUpdatedData != null && taxPlaningUpdatedData.getInvestmentUnder80C() != null) {
            // This value is written even when the three-value group stays hidden, so it can show
            // an amount while the others read 0.
            m_InvestedWithinAngelValue.setText(AppContext.getInstance().getString(R.string.Rs_symbol) + " " +
                    ApplicationUtils.getFormattedAmount(taxPlaningUpdatedData.getInvestmentUnder80C().getExistingInvestedAmount()));
            if (taxPlaningUpdatedData.getInvestmentUnder80C().getTotalInvestedAmount() != null && !TextUtils.isEmpty(taxPlaningUpdatedData.getInvestmentUnder80C().getTotalInvestedAmount())) {
                m_groupValuesWithinExternalTotal80c.setVisibility(View.VISIBLE);
                m_80cSubTitleValue.setText(getContext().getString(R.string.txt_fp_tax_invest80c_subtitle_changed));
                m_80cFundWithinAngelValue.setText(AppContext.getInstance().getString(R.string.Rs_symbol) + " " + ApplicationUtils.getFormattedAmount(taxPlaningUpdatedData.getInvestmentUnder80C().getExistingInvestedAmount()));
                m_80cFundexternalValue.setText(AppContext.getInstance().getString(R.string.Rs_symbol) + " " + ApplicationUtils.getFormattedAmount(taxPlaningUpdatedData.getInvestmentUnder80C().getTotalInvestedAmount()));
                m_80cFundTotalValue.setText(AppContext.getInstance().getString(R.string.Rs_symbol) + " " + ApplicationUtils.getFormattedAmount(taxPlaningUpdatedData.getInvestmentUnder80C().getInvestedAmount()));
            } else {
                AppUiHelper.appendAmountAndSetText(R.string.Rs_symbol, new StringBuilder(), " ", "0", m_80cFundWithinAngelValue);
                AppUiHelper.appendAmountAndSetText(R.string.Rs_symbol, new StringBuilder(), " ", "0", m_80cFundexternalValue);
                AppUiHelper.appendAmountAndSetText(R.string.Rs_symbol, new StringBuilder(), " ", "0", m_80cFundTotalValue);
                m_groupValuesWithinExternalTotal80c.setVisibility(View.GONE);
                m_80cSubTitleValue.setText(getContext().getString(R.string.txt_fp_tax_invest80c_subtitle));

            }
        } else {
            AppUiHelper.appendAmountAndSetText(R.string.Rs_symbol, new StringBuilder(), " ", "0", m_80cFundWithinAngelValue);
            AppUiHelper.appendAmountAndSetText(R.string.Rs_symbol, new StringBuilder(), " ", "0", m_80cFundexternalValue);
            AppUiHelper.appendAmountAndSetText(R.string.Rs_symbol, new StringBuilder(), " ", "0", m_80cFundTotalValue);
            m_80cSubTitleValue.setText(getContext().getString(R.string.txt_fp_tax_invest80c_subtitle));
            m_groupValuesWithinExternalTotal80c.setVisibility(View.GONE);
        }

    }


    @SuppressLint("SetTextI18n")
    private void set80ccdSummeryValues(TaxInvestment m_80ccdCurrent) {
        // Shows the single 80CCD total only when the invested amount is non-empty. A null
        // investment or an empty amount resets it to 0 and restores the default subtitle.
        if (m_80ccdCurrent != null && m_80ccdCurrent.getInvestedAmount() != null) {
            if (!TextUtils.isEmpty(m_80ccdCurrent.getInvestedAmount())) {
                m_groupTp80ccdTotalInvestmentValues.setVisibility(View.VISIBLE);
                m_80ccdSubTitleValue.setText(getContext().getString(R.string.txt_fp_tax_invest80ccd_subtitle_changed));
                m_80ccdFundTotalValue.setText(AppContext.getInstance().getString(R.string.Rs_symbol) + " " + ApplicationUtils.getFormattedAmount(m_80ccdCurrent.getInvestedAmount()));
            } else {
                AppUiHelper.appendAmountAndSetText(R.string.Rs_symbol, new StringBuilder(), " ", "0", m_80ccdFundTotalValue);
                m_80ccdSubTitleValue.setText(getContext().getString(R.string.txt_fp_tax_invest80ccd_subtitle));
                m_groupTp80ccdTotalInvestmentValues.setVisibility(View.GONE);
            }
        } else {
            AppUiHelper.appendAmountAndSetText(R.string.Rs_symbol, new StringBuilder(), " ", "0", m_80ccdFundTotalValue);
            m_80ccdSubTitleValue.setText(getContext().getString(R.string.txt_fp_tax_invest80ccd_subtitle));
            m_groupTp80ccdTotalInvestmentValues.setVisibility(View.GONE);
        }
    }

    /**
     * set Data On Views
     */
    private void setData() {
        // Relies on a tax-planning response already cached in FpHelper; only its updated data is
        // checked for null. When the updated data is null, every field keeps the blank state set
        // in initializeResources.
        TaxPlaningUpdatedData taxPlaningUpdatedData = FpHelper.getInstance().getTaxPlaningResponse().getUpdatedData();

        if (taxPlaningUpdatedData != null) {
            // The same trimmed financial-year message labels both cards. An empty message leaves
            // the layout's text in place.
            if (!TextUtils.isEmpty(taxPlaningUpdatedData.getCurrentFinancialYearMsg())) {
                m_txtInvestCurrentMarket.setText(taxPlaningUpdatedData.getCurrentFinancialYearMsg().trim());
                m_txtInvest80CcdCurrentMarket.setText(taxPlaningUpdatedData.getCurrentFinancialYearMsg().trim());
            }
            // The 80C summary is set even when no 80C investment exists, which gives its zeroed,
            // default-subtitle form.
            set80cSummeryValues(taxPlaningUpdatedData);
            if (taxPlaningUpdatedData.getInvestmentUnder80C() != null) {
                TaxInvestment m_Tax80c = taxPlaningUpdatedData.getInvestmentUnder80C();
                if (!TextUtils.isEmpty(m_Tax80c.getInvestedAmount())) {
                    // Focusing before setText and clearing focus afterwards lets the focus-lost
                    // listener run setEditTextView on the new text. That gives a filled field the
                    // yellow underline.
                    m_edt80cInvestCurrentFund.requestFocus();
                    m_edt80cInvestCurrentFund.setText(m_Tax80c.getInvestedAmount());
                    m_edt80cInvestCurrentFund.clearFocus();
                } else {
                    m_edt80cInvestCurrentFund.clearFocus();
                    setEditTextBlank(m_edt80cInvestCurrentFund, m_viewEdt80cInvestCurrentFinance, m_imgRupee80cCurrentMarketFund);
                }
            }
            // The 80CCD summary is refreshed only when an 80CCD investment exists. The 80C
            // summary, by contrast, is reset above even when its investment is absent.
            if (taxPlaningUpdatedData.getInvestmentUnder80CCD() != null) {
                TaxInvestment m_Tax80ccd = taxPlaningUpdatedData.getInvestmentUnder80CCD();
                set80ccdSummeryValues(m_Tax80ccd);
                if (!TextUtils.isEmpty(m_Tax80ccd.getInvestedAmount())) {
                    m_edt80ccdInvestCurrentFund.requestFocus();
                    m_edt80ccdInvestCurrentFund.setText(m_Tax80ccd.getInvestedAmount());
                    m_edt80ccdInvestCurrentFund.clearFocus();
                } else {
                    m_edt80ccdInvestCurrentFund.clearFocus();
                    setEditTextBlank(m_edt80ccdInvestCurrentFund, m_viewEdt80ccdInvestCurrentFinance, m_imgRupee80ccdCurrentMarketFund);
                }
            }


        }
    }

    /**
     * Clear Focus
     */
    private void clearEditTextFocus() {
        // Moving focus to the focus thief, rather than calling clearFocus, gives the focused field
        // a focus-lost event and the styling that comes with it.
        m_focusThief.requestFocus();
    }

    /**
     * Edittext in blank state.
     *
     * @param mEdtAmount views of Amount
     * @param mView      Views
     * @param mRupee     views
     */
    private void setEditTextBlank(AppCompatEditText mEdtAmount, View mView, AppCompatImageView mRupee) {
        // setText("") passes through the attached watcher, which sets the rupee icon to INVISIBLE.
        // Hiding the icon afterwards leaves it GONE.
        mEdtAmount.setText("");
        mEdtAmount.setHint("Enter Amount");
        mView.setBackgroundResource(R.color.fp_black_opacity_12);
        mRupee.setVisibility(View.GONE);
    }

    /**
     * Hides the keyboard when done is pressed on an amount edittext.
     */
    private void setEditTextEditorActionListener() {
        // Returning true for the done action consumes it after hiding the keyboard. Other actions
        // return false and get the default handling.
        m_edt80cInvestCurrentFund.setOnEditorActionListener((textView, actionId, keyEvent) -> {
            boolean handled = false;
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                hideKeyboard();
                handled = true;
            }
            return handled;
        });
        m_edt80ccdInvestCurrentFund.setOnEditorActionListener((textView, actionId, keyEvent) -> {
            boolean handled = false;
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                hideKeyboard();
                handled = true;
            }
            return handled;
        });
    }

    /**
     * Setting focus listeners on the amount edittexts.
     */
    private void setEditTextFocusChangeListener() {
        setFocusChangeListener(m_edt80cInvestCurrentFund, m_imgRupee80cCurrentMarketFund, m_viewEdt80cInvestCurrentFinance);
        setFocusChangeListener(m_edt80ccdInvestCurrentFund, m_imgRupee80ccdCurrentMarketFund, m_viewEdt80ccdInvestCurrentFinance);
    }

    /**
     * Setting the property of edittexts.
     */
    private void setEditTextProperties() {
        // setFilters replaces any filters from the layout, leaving each field with only the limit
        // filter built from 9999999.0.
        m_edt80cInvestCurrentFund.setFilters(new InputFilter[]{ApplicationUtils.getMaxLimitInputFilter(9999999.0)});
        m_edt80ccdInvestCurrentFund.setFilters(new InputFilter[]{ApplicationUtils.getMaxLimitInputFilter(9999999.0)});
        setEditTextFocusChangeListener();
        setEditTextEditorActionListener();
        setEditTextTextWatchers();
    }

    private void setEditTextTextWatchers() {
        setTextChangedListener(m_edt80cInvestCurrentFund, m_imgRupee80cCurrentMarketFund);
        setTextChangedListener(m_edt80ccdInvestCurrentFund, m_imgRupee80ccdCurrentMarketFund);
    }

    /**
     * Set editText views on focusChangeListener.
     *
     * @param m_AmountView amount edittext
     * @param m_imgRupee   rupee symbol
     * @param m_viewLine   under line
     */
    private void setEditTextView(AppCompatEditText m_AmountView, AppCompatImageView m_imgRupee, View m_viewLine) {
        // Runs when a field loses focus. A filled field keeps a dimmer yellow underline, while an
        // empty one turns grey and hides the rupee icon.
        if (!AppUiHelper.isAppEditTextEmpty(m_AmountView)) {
            m_viewLine.setBackgroundResource(R.color.fp_text_color_yellow_not_focus);
        } else {
            m_viewLine.setBackgroundResource(R.color.fp_black_opacity_12);
            m_imgRupee.setVisibility(View.GONE);
        }
    }


    /**
     * Focus change listener for an amount edittext.
     *
     * @param mEdtAmount setting amount to edittext change
     * @param m_imgRupee view
     * @param m_viewLine view
     */
    private void setFocusChangeListener(AppCompatEditText mEdtAmount, AppCompatImageView m_imgRupee, View m_viewLine) {
        mEdtAmount.setOnFocusChangeListener((v, hasFocus) -> {

            // Gaining focus always shows the bright yellow underline, whatever the content, so
            // even an empty focused field is highlighted.
            if (hasFocus) {
                m_viewLine.setBackgroundResource(R.color.fp_text_color_yellow);
            } else {
                setEditTextView(mEdtAmount, m_imgRupee, m_viewLine);
            }
        });
    }

    /**
     * Setting textwatchers.
     *
     * @param mEdtAmount amount
     * @param m_imgRupee view
     */
    private void setTextChangedListener(AppCompatEditText mEdtAmount, AppCompatImageView m_imgRupee) {
        mEdtAmount.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The watcher detaches itself while it rewrites the text, because each setText
                // below would otherwise call onTextChanged again. It reattaches at the end.
                mEdtAmount.removeTextChangedListener(this);

                // The icon and hint follow emptiness on every change, including text outside the
                // reformatting range checked below.
                if (!AppUiHelper.isAppEditTextEmpty(mEdtAmount)) {
                    m_imgRupee.setVisibility(View.VISIBLE);
                    mEdtAmount.setHint("");
                } else {
                    m_imgRupee.setVisibility(View.INVISIBLE);
                    mEdtAmount.setHint("Enter Amount");
                }

                // reformat only amounts between 0 and 1E8
                if (ObjectUtils.getDoubleFromString(s.toString()) >= 0.0 && ObjectUtils.getDoubleFromString(s.toString()) <= 100000000.0) {
                    // Text identical to the last value written is left as it is. Because
                    // currentInput is shared, a value written by one field's watcher also counts
                    // for the other field.
                    if (!s.toString().equals(currentInput)) {
                        // The formatted amount has all whitespace removed before it is compared or
                        // written back.
                        String userInput = ApplicationUtils.getAmountInIndianFormatWithoutDecimal(s.toString());
                        userInput = userInput.replaceAll("\\s+", "");
                        if (TextUtils.isEmpty(s)) {
                            mEdtAmount.setText("");
                            currentInput = "";
                        } else if (!currentInput.equalsIgnoreCase("0")) {
                            if (TextUtils.isEmpty(s)) {
                            } else if (s.length() > 0) {
                                // A formatted result of 0 is not written back here, but it still
                                // becomes currentInput, which then blocks this block on the next
                                // change.
                                if (!userInput.equalsIgnoreCase("0")) {
                                    m_imgRupee.setVisibility(View.VISIBLE);
                                    mEdtAmount.setText(userInput);
                                    mEdtAmount.setSelection(userInput.length());
                                }
                                currentInput = userInput;
                            }
                        }
                        // Example: typing 5 into an empty field gives s equal to 5, so
                        // currentInput becomes the formatted form of 5, which is written with the
                        // cursor at its end. Clearing the field sets currentInput to empty, and
                        // the icon becomes invisible.
                        if (currentInput.equals("")) {
                            mEdtAmount.setText("");
                            m_imgRupee.setVisibility(View.INVISIBLE);
                        } else {
                            m_imgRupee.setVisibility(View.VISIBLE);
                            mEdtAmount.setText(userInput);
                            mEdtAmount.setSelection(userInput.length());
                        }

                    }
                }

                // Reattaching last keeps the watcher live for the next edit the user makes.
                mEdtAmount.addTextChangedListener(this);
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }

    /**
     * show/Hide 80C Investments Section
     */
    @SuppressLint("SetTextI18n")
    private void showHide80cEnterInvestments() {
        // Handles a tap on the 80C header. An open 80CCD card is closed and 80C is opened, with a
        // save first when the 80CCD field changed. If 80C itself is open it is closed, again
        // saving an edit first. Otherwise 80C is opened.
        if (is80ccdVisible()) {
            if (is80ccdDataSameAsBefore(false)) {
                m_card80ccdTaxPlaning.setBackground(DrawableUtils.getDrawableFromVectorXml(R.drawable.fp_border_card_white));
                m_groupTp80ccdExpanded.setVisibility(View.GONE);
                if (FpHelper.getInstance().getTaxPlaningResponse().getUpdatedData() != null &&
                        FpHelper.getInstance().getTaxPlaningResponse().getUpdatedData().getInvestmentUnder80CCD() != null) {
                    set80ccdSummeryValues(FpHelper.getInstance().getTaxPlaningResponse().getUpdatedData().getInvestmentUnder80CCD());
                }
                open80cFundCardForInput();
            } else {
                // The collapse and open steps run only from onResponse, after the 80CCD save reply
                // with request code 90033 arrives. On a failed request onError only shows a
                // message, so the 80CCD card stays open.
                I80ccdInvestmentCallback mICallback = () -> {
                    m_card80ccdTaxPlaning.setBackground(DrawableUtils.getDrawableFromVectorXml(R.drawable.fp_border_card_white));
                    m_groupTp80ccdExpanded.setVisibility(View.GONE);
                    if (FpHelper.getInstance().getTaxPlaningResponse().getUpdatedData() != null &&
                            FpHelper.getInstance().getTaxPlaningResponse().getUpdatedData().getInvestmentUnder80CCD() != null) {
                        // This runs after onResponse has stored the save reply in FpHelper, so the
                        // summary shows the values that were just saved.
                        set80ccdSummeryValues(FpHelper.getInstance().getTaxPlaningResponse().getUpdatedData().getInvestmentUnder80CCD());
                    }
                    open80cFundCardForInput();

                };
                callSaveInvestmentsService(mICallback);
            }
        } else if (m_groupTp80cExpanded.getVisibility() == View.VISIBLE) {

            // Unchanged input collapses at once, with no request sent.
            if (is80cDataSameAsBefore(false)) {
                m_card80cTaxPlaning.setBackground(DrawableUtils.getDrawableFromVectorXml(R.drawable.fp_border_card_white));
                m_groupTp80cExpanded.setVisibility(View.GONE);
                m_ctvTaxPlanningArrow80cCollapse.setImageDrawable(DrawableUtils.getDrawableFromVectorXml(R.drawable.ic_fp_arrow_collapsed));
                if (FpHelper.getInstance().getTaxPlaningResponse().getUpdatedData() != null && FpHelper.getInstance().getTaxPlaningResponse().getUpdatedData() != null) {
                    set80cSummeryValues(FpHelper.getInstance().getTaxPlaningResponse().getUpdatedData());
                }
            } else {
                // The 80C card collapses only after the 90032 reply runs this callback; until then
                // it stays open with the entered value.
                I80cInvestmentCallback mi80cCallback = () -> {
                    m_groupTp80cExpanded.setVisibility(View.GONE);
                    m_card80cTaxPlaning.setBackground(DrawableUtils.getDrawableFromVectorXml(R.drawable.fp_border_card_white));
                    m_ctvTaxPlanningArrow80cCollapse.setImageDrawable(DrawableUtils.getDrawableFromVectorXml(R.drawable.ic_fp_arrow_collapsed));
                    if (FpHelper.getInstance().getTaxPlaningResponse().getUpdatedData() != null && FpHelper.getInstance().getTaxPlaningResponse().getUpdatedData() != null) {
                        set80cSummeryValues(FpHelper.getInstance().getTaxPlaningResponse().getUpdatedData());
                    }

                };
                callSaveInvestmentsService(mi80cCallback);
            }

        } else {
            // Opening from the closed state needs no save, because no card was open to lose edits.
            open80cFundCardForInput();
        }

    }

    /**
     * show/Hide 80CCD Investments Section
     */
    @SuppressLint("SetTextI18n")
    private void showHide80ccdEnterInvestments() {

        // Mirrors showHide80cEnterInvestments for the 80CCD header. Closing an open 80C card also
        // hides its three-value group before set80cSummeryValues decides whether to show it again.
        if (is80cVisible()) {
            if (is80cDataSameAsBefore(false)) {
                m_ctvTaxPlanningArrow80cCollapse.setImageDrawable(DrawableUtils.getDrawableFromVectorXml(R.drawable.ic_fp_arrow_collapsed));
                m_card80cTaxPlaning.setBackground(DrawableUtils.getDrawableFromVectorXml(R.drawable.fp_border_card_white));
                m_groupTp80cExpanded.setVisibility(View.GONE);
                m_groupValuesWithinExternalTotal80c.setVisibility(View.GONE);
                if (FpHelper.getInstance().getTaxPlaningResponse().getUpdatedData() != null && FpHelper.getInstance().getTaxPlaningResponse().getUpdatedData() != null) {
                    set80cSummeryValues(FpHelper.getInstance().getTaxPlaningResponse().getUpdatedData());
                }
                open80ccdFundCardForInput();
            } else {
                I80cInvestmentCallback mICallback = () -> {
                    m_ctvTaxPlanningArrow80cCollapse.setImageDrawable(DrawableUtils.getDrawableFromVectorXml(R.drawable.ic_fp_arrow_collapsed));
                    m_card80cTaxPlaning.setBackground(DrawableUtils.getDrawableFromVectorXml(R.drawable.fp_border_card_white));
                    m_groupTp80cExpanded.setVisibility(View.GONE);
                    m_groupValuesWithinExternalTotal80c.setVisibility(View.GONE);
                    if (FpHelper.getInstance().getTaxPlaningResponse().getUpdatedData() != null && FpHelper.getInstance().getTaxPlaningResponse().getUpdatedData() != null) {
                        set80cSummeryValues(FpHelper.getInstance().getTaxPlaningResponse().getUpdatedData());
                    }
                    open80ccdFundCardForInput();
                };
                // The request goes to the 80C endpoint because the callback type, not the tapped
                // header, selects it.
                callSaveInvestmentsService(mICallback);
            }
        } else if (m_groupTp80ccdExpanded.getVisibility() == View.VISIBLE) {

            // An unchanged 80CCD card closes at once. An edited one closes only inside the
            // callback, after its save reply.
            if (is80ccdDataSameAsBefore(false)) {
                m_groupTp80ccdExpanded.setVisibility(View.GONE);
                m_ctvTaxPlanningArrow80ccdCollapse.setImageDrawable(DrawableUtils.getDrawableFromVectorXml(R.drawable.ic_fp_arrow_collapsed));
                m_card80ccdTaxPlaning.setBackground(DrawableUtils.getDrawableFromVectorXml(R.drawable.fp_border_card_white));

                if (FpHelper.getInstance().getTaxPlaningResponse().getUpdatedData() != null &&
                        FpHelper.getInstance().getTaxPlaningResponse().getUpdatedData().getInvestmentUnder80CCD() != null) {
                    set80ccdSummeryValues(FpHelper.getInstance().getTaxPlaningResponse().getUpdatedData().getInvestmentUnder80CCD());
                }
            } else {
                I80ccdInvestmentCallback mICallback = () -> {
                    m_groupTp80ccdExpanded.setVisibility(View.GONE);
                    m_ctvTaxPlanningArrow80ccdCollapse.setImageDrawable(DrawableUtils.getDrawableFromVectorXml(R.drawable.ic_fp_arrow_collapsed));
                    m_card80ccdTaxPlaning.setBackground(DrawableUtils.getDrawableFromVectorXml(R.drawable.fp_border_card_white));
                    if (FpHelper.getInstance().getTaxPlaningResponse().getUpdatedData() != null &&
                            FpHelper.getInstance().getTaxPlaningResponse().getUpdatedData().getInvestmentUnder80CCD() != null) {
                        set80ccdSummeryValues(FpHelper.getInstance().getTaxPlaningResponse().getUpdatedData().getInvestmentUnder80CCD());
                    }

                };
                callSaveInvestmentsService(mICallback);
            }
        } else {
            // Opening from the closed state needs no save.
            open80ccdFundCardForInput();
        }
    }


    private void showHideTitleScoreBar(int visbilityLL) {
        // Expects the host to be an FpCarouselActivity. When the score layout is null, nothing
        // changes.
        ViewGroup mScoreTopLayout = ((FpCarouselActivity) getActivity()).getScoreTopLayout();
        if (mScoreTopLayout != null) {
            mScoreTopLayout.setVisibility(visbilityLL);
        }
    }


    private void showHideBottomBar(int visibility) {
        // Like showHideTitleScoreBar, this expects a carousel host, and it leaves the bar alone
        // when the host returns no bottom layout.
        LinearLayout m_rlBottom = ((FpCarouselActivity) getActivity()).getM_rlBottom();
        if (m_rlBottom != null) {
            m_rlBottom.setVisibility(visibility);
        }
    }


    private void showSaveDataDialog() {

        // Dismissing any earlier dialog first keeps only one on screen, since both section checks
        // can raise it in turn.
        if (m_dialog != null) {
            m_dialog.dismiss();
        }

        // Save changes runs saveChanges with the current flags, so it may open investments or
        // loans after saving. Not now leaves without saving, in the way fpOrigin selects.
        m_dialog = DialogUtils.showFpSaveChangesDialog(getActivity(), view -> {
            m_dialog.dismiss();
            // Each choice is reported through the analytics manager before acting, so the report
            // is sent even if the next step fails.
            CleverTapManager.sendFpTaxPlaningSaveChangesClick();
            saveChanges();
        }, view -> {
            CleverTapManager.sendFpTaxPlaningNotNowClick();
            m_dialog.dismiss();
            if (fpOrigin == 6) {
                //if from assessment summery
                ((FpCarouselActivity) getActivity()).onBackPressedWithoutFragmentBackPresed();
            } else {
                if (getActivity() != null) {
                    getActivity().finish();
                }
            }
        });

    }

    @Override
    public boolean onBackPressed() {
        // Returns false after raising the save dialog when an open card has edits, and true
        // otherwise. What that value means is up to the caller.
        return isDataSameAsBefore();
    }


    @Override
    public void onClick(View view) {
        // Card headers hide the keyboard before toggling, so the focus-lost styling runs on the
        // old field first. The input areas focus their field, move the cursor to its end and show
        // the keyboard. Host buttons set the navigation flags that saveChanges reads.
        switch (view.getId()) {

            case R.id.ll_tp_80c_click:
                CleverTapManager.sendFpTaxPlanning80CCardClick();
                hideKeyboard();
                showHide80cEnterInvestments();
                break;

            case R.id.ll_tp_80ccd_click:
                CleverTapManager.sendFpTaxPlanning80CCDCardClick();
                hideKeyboard();
                showHide80ccdEnterInvestments();
                break;

            case R.id.cl_edit80c_current_market:
                m_edt80cInvestCurrentFund.requestFocus();
                AppUiHelper.moveCursorToEnd(m_edt80cInvestCurrentFund);
                ApplicationUtils.showKeyboard(m_edt80cInvestCurrentFund, getActivity());
                break;
            case R.id.cl_edit80ccd_current_market:
                m_edt80ccdInvestCurrentFund.requestFocus();
                AppUiHelper.moveCursorToEnd(m_edt80ccdInvestCurrentFund);
                ApplicationUtils.showKeyboard(m_edt80ccdInvestCurrentFund, getActivity());
                break;
            case R.id.ll_left_click:
                // Left leads to investments. Both flags are set before saveChanges, because
                // saveChanges and any later save callback both read them.
                isInvestmentsClicked = true;
                isLoansClicked = false;
                CleverTapManager.sendFpAssessmentSummeryCommandClick("FP-TXP-STXP-BnInvstmnts");
                saveChanges();
                break;
            case R.id.ll_right_click:
                // Right leads to loans. isInvestmentsClicked is cleared here, so the previous left
                // tap no longer decides the destination.
                isLoansClicked = true;
                isInvestmentsClicked = false;
                CleverTapManager.sendFpAssessmentSummeryCommandClick("FP-TXP-STXP-BnLoans");
                saveChanges();
                break;
            case R.id.ll_done:
                CleverTapManager.sendFpTaxPlaningDoneClick();
                // Done clears both flags, so the flow ends in a dashboard refresh or in leaving
                // the screen.
                isInvestmentsClicked = false;
                isLoansClicked = false;
                saveChanges();
                break;
        }

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Binding must come before initializeResources, which touches the bound views. setData
        // then overwrites the blank fields with cached amounts.
        final View rootView = inflater.inflate(R.layout.fragment_fp_tax_planning, container, false);
        ButterKnife.bind(this, rootView);
        initializeResources();
        setData();

        return rootView;
    }

    @Override
    public void onError(int requestCode, int errorCode, String message, Response response) {
        // The progress indicator is hidden for any failed request. The stored callback is not run,
        // so a card waiting on a save stays as it was.
        hideProgress();
        if (response != null) {
            FpBaseResponse baseResponse = (FpBaseResponse) response;
            ApplicationUtils.showToast(AppContext.getInstance(), baseResponse.getErrorMessage());
        }
    }

    @Override
    public void onPause() {
        // Hides the keyboard and moves focus away before the listener is released, so the fields
        // are styled as unfocused when the screen pauses.
        super.onPause();
        hideKeyboard();
        // This releases the keyboard listener registered in initializeResources or onResume.
        mUnregistrar.unregister();
        mUnregistrar = null;
    }

    @Override
    public void onResponse(int statusCode, int requestCode, Response response) {
        // Every reply body is first read as GetTaxPlaningResponse, and any user score in it is
        // applied. The request code then decides how the body is used. Nothing further happens
        // when the body is empty or cannot be read as that type.
        hideProgress();
        if (response != null) {
            FpBaseResponse baseResponse = (FpBaseResponse) response;
            if (!TextUtils.isEmpty(baseResponse.getData())) {
                GetTaxPlaningResponse taxPlaningResponse = DeserializeUtils.deSerializeResponseV2(baseResponse.getData(), GetTaxPlaningResponse.class);
                if (taxPlaningResponse != null) {
                    if (taxPlaningResponse.getUserScore() != null && !TextUtils.isEmpty(taxPlaningResponse.getUserScore())) {
                        // The score string is read as a float and cast to int, which truncates
                        // toward zero. For example, 72.9 becomes 72.
                        FpHelper.getInstance().setScore((int) ObjectUtils.getFloatFromString(taxPlaningResponse.getUserScore()));
                        if (AppContext.isAppRunning() && getActivity() != null && getActivity() instanceof FpCarouselActivity) {
                            AppUiHelper.setScoreOnActivity((FpCarouselActivity) getActivity(), false);
                        }
                    }

                    switch (requestCode) {
                        case 90014:
                            // The same body is read again as the investments type, and its own
                            // score, if present, is applied on top of the score set above.
                            GetInvestmentsResponse responseInvestment = DeserializeUtils.deSerializeResponseV2(baseResponse.getData(), GetInvestmentsResponse.class);
                            if (responseInvestment != null) {
                                if (responseInvestment.getUserScore() != null && !TextUtils.isEmpty(responseInvestment.getUserScore())) {
                                    FpHelper.getInstance().setScore((int) ObjectUtils.getFloatFromString(responseInvestment.getUserScore()));
                                    if (AppContext.isAppRunning() && getActivity() != null && getActivity() instanceof FpCarouselActivity) {
                                        AppUiHelper.setScoreOnActivity((FpCarouselActivity) getActivity(), false);
                                    }
                                }
                                if (responseInvestment.getUpdatedData() != null) {
                                    FpHelper.getInstance().setInvestmentsData(responseInvestment.getUpdatedData());
                                }

                                //openInvestmentFragment
                                Fragment fragment = new FpInvestmentFragment();
                                Bundle bundle = new Bundle();
                                bundle.putBoolean("goalFromDetailAssessment", false);
                                fragment.setArguments(bundle);
                                if (getActivity() instanceof FpCarouselActivity) {
                                    ((FpCarouselActivity) getActivity()).setTitle("Investments");
                                    ((FpCarouselActivity) getActivity()).setLeftRightCommand("Insurance", "Tax planning");
                                }
                                addFragment(fragment, false);

                            }
                            break;
                        case 90017:
                            // Read again as the loans type; the loans cache is updated only when
                            // updated data is present, but the fragment opens either way.
                            GetLoansResponse responseLoans = DeserializeUtils.deSerializeResponseV2(baseResponse.getData(), GetLoansResponse.class);
                            if (responseLoans != null) {
                                if (responseLoans.getUserScore() != null && !TextUtils.isEmpty(responseLoans.getUserScore())) {
                                    FpHelper.getInstance().setScore((int) ObjectUtils.getFloatFromString(responseLoans.getUserScore()));
                                    if (AppContext.isAppRunning() && getActivity() != null && getActivity() instanceof FpCarouselActivity) {
                                        AppUiHelper.setScoreOnActivity((FpCarouselActivity) getActivity(), false);
                                    }
                                }
                                if (responseLoans.getUpdatedData() != null) {
                                    FpHelper.getInstance().setLoansData(responseLoans.getUpdatedData());
                                }


                                //openLoansFragment
                                Fragment fragment = new FpLoansFragment();
                                Bundle bundle = new Bundle();
                                bundle.putBoolean("goalFromDetailAssessment", false);
                                fragment.setArguments(bundle);
                                if (getActivity() instanceof FpCarouselActivity) {
                                    ((FpCarouselActivity) getActivity()).setTitle("Loans");
                                    ((FpCarouselActivity) getActivity()).setLeftRightCommand("Tax planning", null);
                                }
                                addFragment(fragment, false);
                            }
                            break;
                        case 90032:
                            // getting save response check for old data and new data for showing/hide dialog
                            FpHelper.getInstance().setTaxPlaningResponse(taxPlaningResponse);
                            // The dashboard and assessment cards are refreshed in the background
                            // before the callback runs. The callback itself may then call
                            // getDashBoardData.
                            if (ICallback != null && ICallback instanceof I80cInvestmentCallback) {
                                FpAsyncDataManager.getAsyncDashboard();
                                FpAsyncDataManager.refreshAllAssessmentSummeryCards();
                                ((I80cInvestmentCallback) ICallback).callback80cIncome();
                            }
                            break;
                        case 90033:
                            // getting save response check for old data and new data for showing/hide dialog
                            FpHelper.getInstance().setTaxPlaningResponse(taxPlaningResponse);
                            if (ICallback != null && ICallback instanceof I80ccdInvestmentCallback) {
                                // Same order as the 80C case: background refreshes start, then the
                                // 80CCD callback collapses or switches cards using the response
                                // just stored.
                                FpAsyncDataManager.getAsyncDashboard();
                                FpAsyncDataManager.refreshAllAssessmentSummeryCards();
                                ((I80ccdInvestmentCallback) ICallback).callback80ccdIncome();

                            }
                            break;

                        case 90034:
                            GetDashboardDataResponse dashboardDataResponse = DeserializeUtils.deSerializeResponseV2(baseResponse.getData(), GetDashboardDataResponse.class);
                            if (dashboardDataResponse != null) {
                                if (dashboardDataResponse.getFpScoreInfo() != null && !TextUtils.isEmpty(dashboardDataResponse.getFpScoreInfo().getUserScore())) {
                                    FpHelper.getInstance().setScore((int) ObjectUtils.getFloatFromString(dashboardDataResponse.getFpScoreInfo().getUserScore()));
                                    if (AppContext.isAppRunning() && getActivity() != null && getActivity() instanceof FpCarouselActivity) {
                                        AppUiHelper.setScoreOnActivity((FpCarouselActivity) getActivity(), false);
                                    }
                                }
                                // Unless both the card summary and the assessment summary are
                                // present, nothing is stored and the screen stays where it is.
                                if (dashboardDataResponse.getFpDashboardCardSummary() != null && dashboardDataResponse.getFpAssessmentSummary() != null) {
                                    if (dashboardDataResponse.getFpDashboardCardSummary() != null) {
                                        FpHelper.getInstance().setDashboardData(dashboardDataResponse.getFpDashboardCardSummary());
                                    }
                                    if (dashboardDataResponse.getFpAssessmentSummary() != null) {
                                        FpHelper.getInstance().setAssessmentDashboardResponse(dashboardDataResponse.getFpAssessmentSummary());
                                    }
                                    if (dashboardDataResponse.getFpScoreInfo() != null) {
                                        FpHelper.getInstance().setFpScore(dashboardDataResponse.getFpScoreInfo());
                                    }
                                    // Stored values are set first, then cached objects are cleared
                                    // and all data refreshed, and the assessment summary is posted
                                    // to observers before the screen is left.
                                    FpHelper.getInstance().clearFpDataObjects();
                                    FpAsyncDataManager.refreshAllData();
                                    FpDataObserver.getInstance().getAssessmentDashboardResponseLiveData().postValue(FpHelper.getInstance().getAssessmentDashboardResponse());
                                    if (fpOrigin == 6) {
                                        //if from assessment summery
                                        ((FpCarouselActivity) getActivity()).onBackPressedWithoutFragmentBackPresed();
                                    } else {
                                        if (getActivity() != null) {
                                            getActivity().finish();
                                        }
                                    }

                                }
                            }
                            break;
                    }
                }
            }
        }
    }


    @Override
    public void onResume() {
        super.onResume();
        // Registers a listener only after onPause has released the previous one, so the first
        // resume after initializeResources does not add a second listener.
        if (mUnregistrar == null) {
            mUnregistrar = KeyboardVisibilityEvent.registerEventListener(getActivity(), isOpen -> {
                if (!isOpen) {
                    clearEditTextFocus();
                }
            });
        }
        // Hiding the keyboard on resume also moves focus to the focus thief, so both fields return
        // in their unfocused style.
        hideKeyboard();
    }

    @Override
    public void onStart() {
        super.onStart();
        // The title is reset to Tax Planning on each start, since the investments and loans paths
        // replace it with their own titles.
        if (getActivity() != null && getActivity() instanceof FpCarouselActivity) {
            ((FpCarouselActivity) getActivity()).setTitle("Tax Planning");
        }
    }
}
