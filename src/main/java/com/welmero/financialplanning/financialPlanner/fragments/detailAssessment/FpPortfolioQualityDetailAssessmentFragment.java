/*
 * Shows the detailed portfolio-quality assessment inside the carousel activity. It reads the
 * cached assessment from FpHelper and draws an overall score, per-category score rows for equity,
 * debt and balanced funds and for stocks, and a list of extra information rows. setData runs once
 * from onCreateView and again each time the portfolio-quality live data emits. One click handler
 * serves this fragment's buttons and the carousel's done, left and right buttons. Left and right
 * either swap straight to the cash-flow or asset-allocation screen from FpHelper's cache, or fetch
 * that data first; onResponse matches the request id, stores the result and then swaps.
 */
package com.welmero.financialplanning.financialPlanner.fragments.detailAssessment;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SeekBar;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.welmero.financialplanning.AppContext;
import com.welmero.financialplanning.R;
import com.welmero.financialplanning.UploadCamActivity;
import com.welmero.financialplanning.dataprovider.ConnectionFactory;
import com.welmero.financialplanning.dataprovider.ConnectionListener;
import com.welmero.financialplanning.financialPlanner.FpCarouselActivity;
import com.welmero.financialplanning.financialPlanner.adapters.FpMoreInfoAdapter;
import com.welmero.financialplanning.financialPlanner.managers.FpAsyncDataManager;
import com.welmero.financialplanning.financialPlanner.observers.FpDataObserver;
import com.welmero.financialplanning.fragments.BaseFragment;
import com.welmero.financialplanning.helper.FpHelper;
import com.welmero.financialplanning.kotlin.FpRequestGenerator;
import com.welmero.financialplanning.managers.CleverTapManager;
import com.welmero.financialplanning.proguardExcluded.DeserializeUtils;
import com.welmero.financialplanning.proguardExcluded.models.financialPlanner.FpAssessmentMoreInfo;
import com.welmero.financialplanning.proguardExcluded.models.financialPlanner.FpBaseRequest;
import com.welmero.financialplanning.proguardExcluded.models.financialPlanner.FpBaseResponse;
import com.welmero.financialplanning.proguardExcluded.models.financialPlanner.assetAllocation.AssetAllocationResponse;
import com.welmero.financialplanning.proguardExcluded.models.financialPlanner.cashFlow.GetCashFlowResponse;
import com.welmero.financialplanning.proguardExcluded.models.financialPlanner.portfolioQuality.GetPortfolioQualityAssessmentResponse;
import com.welmero.financialplanning.proguardExcluded.models.mutualfund.response.Response;
import com.welmero.financialplanning.utils.ApplicationUtils;
import com.welmero.financialplanning.utils.DialogUtils;
import com.welmero.financialplanning.utils.ObjectUtils;
import com.appdynamics.eumagent.runtime.InstrumentationCallbacks;

import app.network.request.core.RequestSubmitter;

import java.util.ArrayList;
import java.util.List;

/**
 * Registers itself as the connection listener, so results of the two data requests come back to
 * onError and onResponse here. The seek-bar callbacks do nothing.
 */
public class FpPortfolioQualityDetailAssessmentFragment extends BaseFragment implements View.OnClickListener, SeekBar.OnSeekBarChangeListener, ConnectionListener {

    private final static String TAG = "FpPortfolioQualityDetailAssessmentFragment";

    @BindView(R.id.view_stocks)
    View view_card_top;
    @BindView(R.id.group_mf_equity)
    Group group_mf_equity;
    @BindView(R.id.group_mf_debt)
    Group group_mf_debt;
    @BindView(R.id.group_mf_balanced)
    Group group_mf_balanced;
    @BindView(R.id.group_stocks)
    Group group_stocks;
    /**
     * Shown together with the score card when the overall score is non-zero, and hidden when it is
     * zero.
     */
    @BindView(R.id.group_sub_title_no_info)
    Group group_sub_title_no_info;
    /**
     * The update-details prompt at the top appears only in the zero-score case, in place of the
     * score card.
     */
    @BindView(R.id.group_update_details_top)
    Group group_update_details_top;
    @BindView(R.id.cv_portfolio_quality)
    CardView cv_portfolio_quality;
    @BindView(R.id.tv_MoreInformation1)
    AppCompatTextView tv_MoreInformation1;
    @BindView(R.id.tv_MoreInformation2)
    AppCompatTextView tv_MoreInformation2;
    @BindView(R.id.tv_MoreInformation3)
    AppCompatTextView tv_MoreInformation3;
    @BindView(R.id.img_question)
    AppCompatImageView img_question;
    @BindView(R.id.txt_score_value)
    AppCompatTextView txt_score_value;
    @BindView(R.id.txt_score_value_equity_fund)
    AppCompatTextView txt_score_value_equity_fund;
    @BindView(R.id.txt_score_value_debt_fund)
    AppCompatTextView txt_score_value_debt_fund;
    @BindView(R.id.txt_score_value_balanced_fund)
    AppCompatTextView txt_score_value_balanced_fund;
    @BindView(R.id.txt_score_value_stocks_fund)
    AppCompatTextView txt_score_value_stocks_fund;
    /**
     * Receives either the assessment message from the response or the fixed text "Not enough
     * information".
     */
    @BindView(R.id.txt_optimize_portfolio_title)
    AppCompatTextView txt_subTitle;
    @BindView(R.id.rv_more_info)
    RecyclerView m_rvMoreInfo;
    /**
     * Each score row passes a text view and five images, in order 1 to 5, to
     * ApplicationUtils.setScoreImage, which draws the score across them.
     */
    @BindView(R.id.img_score_1)
    AppCompatImageView img_score_1;
    @BindView(R.id.img_score_2)
    AppCompatImageView img_score_2;
    @BindView(R.id.img_score_3)
    AppCompatImageView img_score_3;
    @BindView(R.id.img_score_4)
    AppCompatImageView img_score_4;
    @BindView(R.id.img_score_5)
    AppCompatImageView img_score_5;
    @BindView(R.id.img_equity_fund_score_1)
    AppCompatImageView img_equity_fund_score_1;
    @BindView(R.id.img_equity_fund_score_2)
    AppCompatImageView img_equity_fund_score_2;
    @BindView(R.id.img_equity_fund_score_3)
    AppCompatImageView img_equity_fund_score_3;
    @BindView(R.id.img_equity_fund_score_4)
    AppCompatImageView img_equity_fund_score_4;
    @BindView(R.id.img_equity_fund_score_5)
    AppCompatImageView img_equity_fund_score_5;

    @BindView(R.id.img_debt_fund_score_1)
    AppCompatImageView img_debt_fund_score_1;
    @BindView(R.id.img_debt_fund_score_2)
    AppCompatImageView img_debt_fund_score_2;
    @BindView(R.id.img_debt_fund_score_3)
    AppCompatImageView img_debt_fund_score_3;
    @BindView(R.id.img_debt_fund_score_4)
    AppCompatImageView img_debt_fund_score_4;
    @BindView(R.id.img_debt_fund_score_5)
    AppCompatImageView img_debt_fund_score_5;

    @BindView(R.id.img_balanced_fund_score_1)
    AppCompatImageView img_balanced_fund_score_1;
    @BindView(R.id.img_balanced_fund_score_2)
    AppCompatImageView img_balanced_fund_score_2;
    @BindView(R.id.img_balanced_fund_score_3)
    AppCompatImageView img_balanced_fund_score_3;
    @BindView(R.id.img_balanced_fund_score_4)
    AppCompatImageView img_balanced_fund_score_4;
    @BindView(R.id.img_balanced_fund_score_5)
    AppCompatImageView img_balanced_fund_score_5;

    @BindView(R.id.img_stocks_fund_score_1)
    AppCompatImageView img_stocks_fund_score_1;
    @BindView(R.id.img_stocks_fund_score_2)
    AppCompatImageView img_stocks_fund_score_2;
    @BindView(R.id.img_stocks_fund_score_3)
    AppCompatImageView img_stocks_fund_score_3;
    @BindView(R.id.img_stocks_fund_score_4)
    AppCompatImageView img_stocks_fund_score_4;
    @BindView(R.id.img_stocks_fund_score_5)
    AppCompatImageView img_stocks_fund_score_5;

    @BindView(R.id.ll_UpdateDetails_Click)
    LinearLayoutCompat ll_UpdateDetails_Click;
    @BindView(R.id.ll_UpdateDetails_Click_top)
    LinearLayoutCompat ll_UpdateDetails_Click_top;
    @BindView(R.id.ll_question_click)
    LinearLayoutCompat ll_question_click;
    /**
     * Holds the question dialog currently showing. It is dismissed before a new one replaces it
     * and again when the view is destroyed.
     */
    private Dialog m_dialog;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // attachToRoot is false because the fragment manager attaches the returned view itself.
        View mView = inflater.inflate(R.layout.fragment_fp_portfolio_quality_detail_assessment, container, false);
        // Binding must happen before initializeResources and setData, because both read the bound
        // views.
        ButterKnife.bind(this, mView);

        // initializeResources installs the RecyclerView layout manager before setData attaches an
        // adapter. Without a layout manager the info rows would not be laid out.
        initializeResources();
        setData();
        return mView;
    }

    @Override
    public void onStart() {
        super.onStart();

        // Reapplied on every start, so the title is restored when this screen comes back into
        // view.
        if (getActivity() != null && getActivity() instanceof FpCarouselActivity) {
            ((FpCarouselActivity) getActivity()).setTitle("Detailed Assessment");
        }
    }


    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {

        int id = seekBar.getId();

    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {

    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {

    }

    @Override
    public void onError(int statusCode, int requestId, String message, Response response) {
        hideProgress();
        if(response!=null){
            FpBaseResponse responsObject=(FpBaseResponse)response;
            ApplicationUtils.showToast(AppContext.getInstance(),responsObject.getErrorMessage());
        }
    }

    @Override
    public void onResponse(int statusCode, int requestId, Response response) {
        // The payload arrives as a string in getData and is deserialized to the type chosen by
        // requestId. 90003 comes from CallingCashFlowApi and 90027 from callingAssetAllocationApi.
        // If the data is empty or deserialization returns null, only the progress indicator is
        // hidden and the screen stays as it is.
        hideProgress();
        if(response!=null){
            FpBaseResponse responsObject=(FpBaseResponse)response;
            if(!TextUtils.isEmpty(responsObject.getData())){
                if(requestId == 90003) {
                    GetCashFlowResponse getCashFlowResponse = DeserializeUtils.deSerializeResponseV2(responsObject.getData(), GetCashFlowResponse.class);
                    if (getCashFlowResponse != null) {
                        // Caching the cash flow in FpHelper lets a later left click switch screens
                        // without another request.
                        FpHelper.getInstance().setCashFlow(getCashFlowResponse);
                        // instanceof is false for a null activity, so this check also guards
                        // against a detached fragment.
                        if (getActivity() instanceof FpCarouselActivity) {
                            ((FpCarouselActivity) getActivity()).setTitle("Detailed Assessment");
                            ((FpCarouselActivity) getActivity()).setLeftRightCommand("Net-worth", "Portfolio quality");
                        }
                        addFragment(new FpCashFlowDetailAssessmentFragment(), false);
                    }
                }else if(requestId==90027){
                    AssetAllocationResponse assetAllocationResponse=DeserializeUtils.deSerializeResponseV2(responsObject.getData(),AssetAllocationResponse.class);
                    if(assetAllocationResponse!=null){
                        // Cached for the same reason as the cash flow, so the right click can skip
                        // the request next time.
                        FpHelper.getInstance().setAssetAllocationResponse(assetAllocationResponse);
                        if (getActivity() instanceof FpCarouselActivity) {
                            ((FpCarouselActivity) getActivity()).setTitle("Detailed Assessment");
                            ((FpCarouselActivity) getActivity()).setLeftRightCommand("Portfolio quality", "Life Insurance");
                        }
                        addFragment(new FpAssetAllocationFragment(), false);
                    }

                }
            }
        }
    }

    @Override
    public void onClick(View view) {
        // Handles ids from this fragment's layout as well as the carousel's done, left and right
        // buttons, which initializeResources wires to this listener.
        switch (view.getId()) {
            case R.id.ll_question_click:
                showQuestionDialog();
                break;

            case R.id.ll_done:
                if (getActivity() != null) {
                    getActivity().finish();
                }
                // The analytics event is sent after finish and regardless of whether an activity
                // was present.
                CleverTapManager.sendFpAssessmentSummeryCommandClick("FP-FA-SFP-CrdPQ-SDA-BnDone");

                break;

            case R.id.ll_UpdateDetails_Click:
            case R.id.ll_UpdateDetails_Click_top:
                if (getActivity() != null) {
                    // Logs the update-details event before opening the upload screen. Both top and
                    // bottom update-details buttons lead here.
                    CleverTapManager.sendFpPortfolioQualitySummaryUpdateDetailsEvent("Assessment Summary", "Placeholder");
                    Intent mIntent = new Intent(getActivity(), UploadCamActivity.class);
                    startActivity(mIntent);
                }
                break;
            case R.id.ll_left_click:
                CleverTapManager.sendFpAssessmentSummeryCommandClick("FP-FA-SFP-CrdPQ-SDA-BnCF");
                // With cached cash-flow data the screen switches at once. Otherwise
                // CallingCashFlowApi fetches it, and onResponse makes the same switch once the
                // data arrives.
                if(FpHelper.getInstance().getCashFlow() != null){
                    if (getActivity() instanceof FpCarouselActivity) {
                        ((FpCarouselActivity) getActivity()).setTitle("Detailed Assessment");
                        ((FpCarouselActivity) getActivity()).setLeftRightCommand("Net-worth", "Portfolio quality");
                    }
                    addFragment(new FpCashFlowDetailAssessmentFragment(), false);
                }else{
                    CallingCashFlowApi();
                }
                break;
            case R.id.ll_right_click:
                CleverTapManager.sendFpAssessmentSummeryCommandClick("FP-FA-SFP-CrdPQ-SDA-BnAA");
                // Mirrors the left-click path: use the cached asset allocation if present,
                // otherwise request it and let onResponse switch screens.
                if(FpHelper.getInstance().getAssetAllocationResponse() != null){
                    if (getActivity() instanceof FpCarouselActivity) {
                        ((FpCarouselActivity) getActivity()).setTitle("Detailed Assessment");
                        ((FpCarouselActivity) getActivity()).setLeftRightCommand("Portfolio quality", "Life Insurance");
                    }
                    addFragment(new FpAssetAllocationFragment(), false);
                }else {
                    callingAssetAllocationApi();
                }
                break;
        }
    }

    private void CallingCashFlowApi() {
        // The progress indicator shown here is hidden again in onResponse or onError.
        showProgress();
        // The connection reuses the request's compression and encryption settings. The id 90003
        // passed to submitEncryptedRequest is the value onResponse checks.
        FpBaseRequest requestObject = FpRequestGenerator.getFpRequest("FP0006", FpRequestGenerator.getFpGetDataRequestObject());
        ConnectionFactory baseConnection = new ConnectionFactory(this, FpBaseResponse.class, "/api/CashFlow/GetFpCashflow", "https://api.example", 6, requestObject.getCompression(), requestObject.getEncryption(), getActivity());
        RequestSubmitter.submitEncryptedRequest(requestObject, baseConnection, 90003);
    }

    private void callingAssetAllocationApi() {
        showProgress();
        // Built the same way as the cash-flow request. Its id 90027 routes the reply to the
        // asset-allocation branch of onResponse.
        FpBaseRequest requestObject = FpRequestGenerator.getFpRequest("FP0032", FpRequestGenerator.getFpGetDataRequestObject());
        ConnectionFactory baseConnection = new ConnectionFactory(this, FpBaseResponse.class, "/api/Investment/GetFpAssetAllocation", "https://api.example", 6, requestObject.getCompression(), requestObject.getEncryption(), getActivity());
        RequestSubmitter.submitEncryptedRequest(requestObject, baseConnection, 90027);
    }

    private void initializeResources() {

        // Marks the portfolio-quality insight as read each time this view is created.
        FpAsyncDataManager.updateMarkReadInsightAssessment("portfolioquality");
        if (getActivity() != null && getActivity() instanceof FpCarouselActivity) {
            // The carousel's done, left and right buttons can be null, so each is checked before
            // this fragment becomes its click listener. After that, clicks on them reach this
            // fragment's onClick.
            LinearLayoutCompat m_llDone = (((FpCarouselActivity) getActivity()).getM_llDone());
            if (m_llDone != null) {
                InstrumentationCallbacks.setOnClickListenerCalled(m_llDone, this);
            }
            LinearLayoutCompat m_llLeftClick = (((FpCarouselActivity) getActivity()).getM_llLeftClick());
            if(m_llLeftClick!=null){
                InstrumentationCallbacks.setOnClickListenerCalled(m_llLeftClick, this);
            }

            LinearLayoutCompat m_llRightClick = (((FpCarouselActivity)getActivity()).getM_llRightClick());
            if(m_llRightClick!=null){
                InstrumentationCallbacks.setOnClickListenerCalled(m_llRightClick,this);
            }
        }
        // After the first call from onCreateView, setData runs again on every portfolio-quality
        // update. The observer is tied to this fragment's view lifecycle, so updates stop once the
        // view is destroyed.
        FpDataObserver.getInstance().getPortfolioQualityLiveData().observe(getViewLifecycleOwner(), getCashFlowResponse -> setData());
        InstrumentationCallbacks.setOnClickListenerCalled(ll_question_click,this);
        InstrumentationCallbacks.setOnClickListenerCalled(ll_UpdateDetails_Click,this);
        InstrumentationCallbacks.setOnClickListenerCalled(ll_UpdateDetails_Click_top,this);
        // Must be set before setData attaches an adapter.
        m_rvMoreInfo.setLayoutManager(new LinearLayoutManager(getActivity()));
        // Turning nested scrolling off lets the list move with its enclosing scroll container
        // instead of scrolling on its own.
        m_rvMoreInfo.setNestedScrollingEnabled(false);


    }

    private void setData() {
        // A null assessment leaves every view unchanged. A later live-data emission calls this
        // method again and can fill the screen then.
        GetPortfolioQualityAssessmentResponse assessmentResponse = FpHelper.getInstance().getPortfolioQualityData();
        if (assessmentResponse != null) {
            // Uses the server's info rows when the list is non-empty. A null or empty list falls
            // back to two built-in rows that have empty leading fields.
            if (assessmentResponse.getPqAssessmentMoreInformation() != null && assessmentResponse.getPqAssessmentMoreInformation().size() > 0){
                setMoreInfoAdapter(assessmentResponse.getPqAssessmentMoreInformation());
            }else {
                List<FpAssessmentMoreInfo> moreInfoList = new ArrayList<>();
                FpAssessmentMoreInfo listItem=new FpAssessmentMoreInfo("","", "","Emergency fund is an important part of the overall financial plan as it provides with a safety net in the event of any emergency needs.");
                FpAssessmentMoreInfo listItem1=new FpAssessmentMoreInfo("","", "","By keeping aside a contingency fund, you would ensure that you don’t dip in to your investments towards your goals.");
                moreInfoList.add(listItem);
                moreInfoList.add(listItem1);
                setMoreInfoAdapter(moreInfoList);
            }
            // An empty portfolio-quality string changes only the info list; score views and groups
            // keep whatever state they had.
            if(!TextUtils.isEmpty(assessmentResponse.getPortfolioQuality())) {
                // A zero overall score selects the "not enough information" layout. For example,
                // "3.5" parses to 3.5, so the score card is drawn, while "0" hides the card and
                // shows the update-details prompt.
                float score =ObjectUtils.getFloatFromString(assessmentResponse.getPortfolioQuality());
                if (score != 0) {
                    ApplicationUtils.setScoreImage(score, txt_score_value,img_score_1,img_score_2,img_score_3,img_score_4,img_score_5);
                    if (!TextUtils.isEmpty(assessmentResponse.getPortfolioQualityMsg()))
                        txt_subTitle.setText(assessmentResponse.getPortfolioQualityMsg());
                    // Each category row follows the same rule: it is visible only when its rating
                    // string is non-empty and parses to a non-zero value. For example, an empty
                    // MfDebtRatings hides the debt group. The score variable is reused for each
                    // category in turn.
                    if (!TextUtils.isEmpty(assessmentResponse.getMfEquityRatings())) {
                        score = ObjectUtils.getFloatFromString(assessmentResponse.getMfEquityRatings());
                        if (score != 0) {
                            ApplicationUtils.setScoreImage(score, txt_score_value_equity_fund,img_equity_fund_score_1,img_equity_fund_score_2,img_equity_fund_score_3,img_equity_fund_score_4,img_equity_fund_score_5);
                            group_mf_equity.setVisibility(View.VISIBLE);

                        }else {
                            group_mf_equity.setVisibility(View.GONE);
                        }
                    }else {
                        group_mf_equity.setVisibility(View.GONE);
                    }
                    if (!TextUtils.isEmpty(assessmentResponse.getMfDebtRatings())) {
                        score = ObjectUtils.getFloatFromString(assessmentResponse.getMfDebtRatings());
                        if (score != 0) {
                            ApplicationUtils.setScoreImage(score, txt_score_value_debt_fund,img_debt_fund_score_1,img_debt_fund_score_2,img_debt_fund_score_3,img_debt_fund_score_4,img_debt_fund_score_5);
                            group_mf_debt.setVisibility(View.VISIBLE);

                        }else {
                            group_mf_debt.setVisibility(View.GONE);
                        }
                    }else {
                        group_mf_debt.setVisibility(View.GONE);
                    }
                    if (!TextUtils.isEmpty(assessmentResponse.getMfBalancedRatings())) {
                        score = ObjectUtils.getFloatFromString(assessmentResponse.getMfBalancedRatings());
                        if (score != 0) {
                            ApplicationUtils.setScoreImage(score, txt_score_value_balanced_fund,img_balanced_fund_score_1,img_balanced_fund_score_2,img_balanced_fund_score_3,img_balanced_fund_score_4,img_balanced_fund_score_5);
                            group_mf_balanced.setVisibility(View.VISIBLE);

                        }else {
                            group_mf_balanced.setVisibility(View.GONE);
                        }
                    }else {
                        group_mf_balanced.setVisibility(View.GONE);
                    }
                    if (!TextUtils.isEmpty(assessmentResponse.getEquityStocksRatings())) {
                        score = ObjectUtils.getFloatFromString(assessmentResponse.getEquityStocksRatings());
                        if (score != 0) {
                            ApplicationUtils.setScoreImage(score, txt_score_value_stocks_fund,img_stocks_fund_score_1,img_stocks_fund_score_2,img_stocks_fund_score_3,img_stocks_fund_score_4,img_stocks_fund_score_5);
                            group_stocks.setVisibility(View.VISIBLE);

                        }else {
                            group_stocks.setVisibility(View.GONE);
                        }
                    }else {
                        group_stocks.setVisibility(View.GONE);
                    }

                    // These visibilities are set explicitly, so a later call with a non-zero score
                    // undoes an earlier zero-score layout.
                    group_sub_title_no_info.setVisibility(View.VISIBLE);
                    group_update_details_top.setVisibility(View.GONE);
                    cv_portfolio_quality.setVisibility(View.VISIBLE);
                } else {
                    // Hides the score card while leaving the category groups as they were; they
                    // stay inside the hidden card area.
                    group_update_details_top.setVisibility(View.VISIBLE);
                    cv_portfolio_quality.setVisibility(View.GONE);
                    group_sub_title_no_info.setVisibility(View.GONE);
                    txt_subTitle.setText("Not enough information");
                }
            }
        }
    }

    private void setMoreInfoAdapter(List<FpAssessmentMoreInfo> moreInfoList) {

        // A new adapter replaces the previous one on every call, so repeated setData runs replace
        // the rows rather than appending to them.
        RecyclerView.Adapter adapter = new FpMoreInfoAdapter(moreInfoList);
        m_rvMoreInfo.setAdapter(adapter);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onDestroyView() {
        // Dismissing here keeps the dialog window from outliving the view. Clearing the field
        // stops showQuestionDialog from dismissing a stale dialog.
        if (m_dialog != null) {
            m_dialog.dismiss();
            m_dialog = null;
        }
        super.onDestroyView();
    }

    private void showQuestionDialog() {

        // Dismisses any dialog already open, so repeated taps on the question button do not stack
        // dialogs.
        if (m_dialog != null) {
            m_dialog.dismiss();
        }
        // The button lambda reads m_dialog when it is clicked, and by then the field holds the
        // dialog created on this line.
        m_dialog = DialogUtils.showFpQuestionDialog(getActivity(), "Investment in current year", "Lorem ipsum dolor sit amet, consectetu adipiscing elit, sed do eiusmod tempor incididunt ut labore et dolore magna.", view -> m_dialog.dismiss());
    }
}
