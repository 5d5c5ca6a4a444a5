/*
 * Shows the life-insurance part of a detailed assessment inside a carousel host. Three horizontal
 * bars compare required cover, existing cover and additional cover needed, each scaled against the
 * largest of the three, next to a banner and a more-information list. All rendering reads the
 * assessment response cached in FpHelper: setData draws it with animation when the view is created
 * and when the fragment starts, and without animation whenever the shared live data emits. The
 * host's left and right controls move to the asset-allocation or health-insurance screens, either
 * from cached responses or after a request whose reply onResponse stores before navigating. Other
 * taps open the insurance editor, a prefilled term-insurance purchase flow, or a help dialog.
 */
package com.welmero.financialplanning.financialPlanner.fragments.detailAssessment;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.SeekBar;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.Group;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import app.text.AppUiHelper;

import com.welmero.financialplanning.AppContext;
import com.welmero.financialplanning.R;
import com.welmero.financialplanning.dataprovider.ConnectionFactory;
import com.welmero.financialplanning.dataprovider.ConnectionListener;
import com.welmero.financialplanning.financialPlanner.FpCarouselActivity;
import com.welmero.financialplanning.financialPlanner.adapters.FpMoreInfoAdapter;
import com.welmero.financialplanning.financialPlanner.fragments.FpInsuranceFragmentV2;
import com.welmero.financialplanning.financialPlanner.managers.FpAsyncDataManager;
import com.welmero.financialplanning.financialPlanner.observers.FpDataObserver;
import com.welmero.financialplanning.fragments.BaseFragment;
import com.welmero.financialplanning.helper.FpHelper;
import com.welmero.financialplanning.kotlin.FpRequestGenerator;
import com.welmero.financialplanning.managers.CleverTapManager;
import com.welmero.financialplanning.managers.TradeLoginManager;
import com.welmero.financialplanning.proguardExcluded.DeserializeUtils;
import com.welmero.financialplanning.proguardExcluded.models.financialPlanner.FpAssessmentMoreInfo;
import com.welmero.financialplanning.proguardExcluded.models.financialPlanner.FpBaseRequest;
import com.welmero.financialplanning.proguardExcluded.models.financialPlanner.FpBaseResponse;
import com.welmero.financialplanning.proguardExcluded.models.financialPlanner.assetAllocation.AssetAllocationResponse;
import com.welmero.financialplanning.proguardExcluded.models.financialPlanner.insurance.GetHealthInsuranceAssessmentResponse;
import com.welmero.financialplanning.proguardExcluded.models.financialPlanner.insurance.GetLifeInsuranceAssessmentResponse;
import com.welmero.financialplanning.proguardExcluded.models.mutualfund.response.Response;
import com.welmero.financialplanning.proguardExcluded.ui.fpViews.FpCustomProgressBarHorizontal;
import com.welmero.financialplanning.proguardExcluded.ui.fpViews.ProgressBarAnimation;
import com.welmero.financialplanning.terminsuracenew.activity.TermInsuranceActivity;
import com.welmero.financialplanning.utils.AppPreferences;
import com.welmero.financialplanning.utils.ApplicationUtils;
import com.welmero.financialplanning.utils.DateUtils;
import com.welmero.financialplanning.utils.DialogUtils;
import com.welmero.financialplanning.utils.ObjectUtils;
import com.welmero.financialplanning.utils.SharedPreferenceManager;

import java.util.ArrayList;
import java.util.List;

/**
 * Acts as the click listener for its own views and for the host's carousel controls, and as the
 * ConnectionListener for both API requests it sends; the request code given at submission tells
 * onResponse which reply arrived.
 */
public class FpLifeInsuranceDetailAssessmentFragment extends BaseFragment implements View.OnClickListener,
        SeekBar.OnSeekBarChangeListener, ConnectionListener {

    /**
     * Start value of every bar animation, so each bar grows from zero up to its computed
     * percentage.
     */
    public static final int zeroValue = 0;
    private static final String TAG = FpLifeInsuranceDetailAssessmentFragment.class.getSimpleName();
    @BindView(R.id.img_question)
    AppCompatImageView m_imgQuestion;
    @BindView(R.id.rv_more_info)
    RecyclerView m_rvMoreInfo;
    @BindView(R.id.pb_TotalLifeRequiredCover)
    FpCustomProgressBarHorizontal m_pbTotalLifeRequiredCover;
    @BindView(R.id.pb_ExistingLifeCover)
    FpCustomProgressBarHorizontal m_pbExistingLifeCover;
    @BindView(R.id.pb_AdditionalLifeCover)
    FpCustomProgressBarHorizontal m_pbAdditionalLifeCover;
    @BindView(R.id.group_life_insurance_required)
    Group m_groupLIrequired;
    @BindView(R.id.group_life_insurance_covered)
    Group m_groupLICovered;
    @BindView(R.id.ll_buy_life_insurance)
    LinearLayoutCompat llBuyLifeInsurance;
    @BindView(R.id.ll_question_click)
    LinearLayoutCompat m_llQuestionClick;
    @BindView(R.id.ll_UpdateDetails_Click)
    LinearLayoutCompat m_llUpdateDetailsClick;
    @BindView(R.id.tv_banner_sub_title)
    AppCompatTextView m_tvBannerSubTitle;
    @BindView(R.id.tv_success_banner_sub_title)
    AppCompatTextView m_tvSuccessBannerSubTitle;
    @BindView(R.id.tv_cover_amount)
    AppCompatTextView m_tvCoverAmount;
    @BindView(R.id.tv_cover_amount_suffix)
    AppCompatTextView m_tvCoverAmountSuffix;
    /**
     * The help dialog currently open, kept so a new one can dismiss the old one first and so the
     * dialog's own button can close it.
     */
    private Dialog m_dialog;

    public FpLifeInsuranceDetailAssessmentFragment() {
        // Required empty public constructor
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Order matters: views must be bound before initializeResources attaches listeners and
        // before setData writes into the bars.
        View view = inflater.inflate(R.layout.fragment_fp_life_insurance_detail_assessment_v3, container, false);
        ButterKnife.bind(this, view);
        initializeResources();
        setData(true);
        return view;
    }

    /**
     * Listeners go onto the host's done, left and right controls only when the host is
     * FpCarouselActivity and each control exists; any other host gets no carousel navigation from
     * this fragment.
     */
    private void initializeResources() {
        // Updated the mark read insight for the life insurance
        FpAsyncDataManager.updateMarkReadInsightAssessment("lifeinsurance");
        if (getActivity() != null && getActivity() instanceof FpCarouselActivity) {
            if (((FpCarouselActivity) getActivity()).getM_llDone() != null) {
                ((FpCarouselActivity) getActivity()).getM_llDone().setOnClickListener(this);
            }
            if (((FpCarouselActivity) getActivity()).getM_llLeftClick() != null) {
                ((FpCarouselActivity) getActivity()).getM_llLeftClick().setOnClickListener(this);
            }
            if (((FpCarouselActivity) getActivity()).getM_llRightClick() != null) {
                ((FpCarouselActivity) getActivity()).getM_llRightClick().setOnClickListener(this);
            }
        }
        // This observer is bound to the view's lifecycle. Every emission re-renders without
        // animation from the FpHelper cache; the emitted object itself is not read.
        FpDataObserver.getInstance().getLifeInsuranceAssessmentResponseLiveData().observe(getViewLifecycleOwner(), new Observer<GetLifeInsuranceAssessmentResponse>() {
            @Override
            public void onChanged(GetLifeInsuranceAssessmentResponse lifeInsuranceAssessmentResponse) {
                setData(false);
            }
        });
        m_llUpdateDetailsClick.setOnClickListener(this);
        m_llQuestionClick.setOnClickListener(this);
        llBuyLifeInsurance.setOnClickListener(this);
        m_rvMoreInfo.setLayoutManager(new LinearLayoutManager(getActivity()));
        // Nested scrolling is turned off so the list moves with its scrolling parent instead of
        // scrolling on its own.
        m_rvMoreInfo.setNestedScrollingEnabled(false);
    }

    /**
     * Builds every visible value from the FpHelper cache; when that cache is null the bars stay at
     * zero after the reset and the banners and list keep whatever they showed before. The flag
     * chooses between animating from zero and setting final values at once.
     */
    private void setData(boolean istodisplayanimation) {
        GetLifeInsuranceAssessmentResponse lifeInsuranceAssessmentResponse = FpHelper.getInstance().getLifeInsuranceAssessmentResponse();
        setProgressBarToZero();
        if (lifeInsuranceAssessmentResponse != null) {
            double totalLifeCoverRequired = 0;
            double totalLifeCover = 0;
            double additionalLifeCoverRequired = 0;
            double maxvalue;

            // Each amount stays 0 when its string is null or empty, so a missing field shows as an
            // empty bar instead of reaching the parser.
            if (!TextUtils.isEmpty(lifeInsuranceAssessmentResponse.getTotalLifeCoverRequired())) {
                totalLifeCoverRequired = ObjectUtils.getDoubleFromString(lifeInsuranceAssessmentResponse.getTotalLifeCoverRequired());
            }


            if (!TextUtils.isEmpty(lifeInsuranceAssessmentResponse.getTotalLifeCover())) {
                totalLifeCover = ObjectUtils.getDoubleFromString(lifeInsuranceAssessmentResponse.getTotalLifeCover());
            }

            if (!TextUtils.isEmpty(lifeInsuranceAssessmentResponse.getAdditionalLifeCoverRequired())) {
                additionalLifeCoverRequired = ObjectUtils.getDoubleFromString(lifeInsuranceAssessmentResponse.getAdditionalLifeCoverRequired());
            }
            // A flag of "up", in any letter case, selects the covered banner; a null or any other
            // flag selects the required banner, which also shows the additional amount.
            if (lifeInsuranceAssessmentResponse.getAdditionalLifeCoverRequiredFlag() != null && lifeInsuranceAssessmentResponse.getAdditionalLifeCoverRequiredFlag().equalsIgnoreCase("up")) {
                m_groupLICovered.setVisibility(View.VISIBLE);
                m_groupLIrequired.setVisibility(View.GONE);
                m_tvSuccessBannerSubTitle.setText(lifeInsuranceAssessmentResponse.getLifeCoverRequiredMsg());
            } else {
                m_groupLICovered.setVisibility(View.GONE);
                m_groupLIrequired.setVisibility(View.VISIBLE);
                m_tvBannerSubTitle.setText(lifeInsuranceAssessmentResponse.getLifeCoverRequiredMsg());
                m_tvCoverAmount.setText(ApplicationUtils.getFormattedAmount(String.valueOf(new Double(additionalLifeCoverRequired).longValue())));
                // The amount is cut to whole units through longValue before formatting, so
                // 1250000.75 is passed as "1250000"; the number and its suffix go to separate text
                // views.
                m_tvCoverAmount.setText(ApplicationUtils.getFormattedAmountWithoutSuffix(String.valueOf(new Double(additionalLifeCoverRequired).longValue())));
                m_tvCoverAmountSuffix.setText(ApplicationUtils.getFormattedAmountSuffix(String.valueOf(new Double(additionalLifeCoverRequired).longValue())));
            }
            // The largest of the three amounts becomes 100%. For example, required 5,000,000,
            // existing 2,000,000 and additional 3,000,000 give a max of 5,000,000 and bars of 100,
            // 40 and 60.
            maxvalue = Math.max(Math.max(totalLifeCoverRequired, totalLifeCover), additionalLifeCoverRequired);
            // When all three amounts are 0 the max is 0, and this guard returns 0% rather than
            // dividing 0 by 0 into NaN.
            float mTotalLifeRequiredCover = maxvalue == 0 ? 0 : (float) (totalLifeCoverRequired / maxvalue) * 100;
            float mTotalExistingLifeCover = maxvalue == 0 ? 0 : (float) (totalLifeCover / maxvalue) * 100;
            float mAdditionalLifeCover = maxvalue == 0 ? 0 : (float) (additionalLifeCoverRequired / maxvalue) * 100;

            // The animated path runs from zeroValue to the percentage over 1000 ms, carrying the
            // raw amount and a callback instance of its own for each bar; the direct path sets
            // amount, float progress and int progress at once.
            if (istodisplayanimation) {
                ProgressBarAnimation anim = new ProgressBarAnimation(this.m_pbTotalLifeRequiredCover, zeroValue, mTotalLifeRequiredCover, totalLifeCoverRequired, LifeInsuranceProgressCallback.instance);
                anim.setDuration(1000);
                this.m_pbTotalLifeRequiredCover.startAnimation(anim);
            } else {
                this.m_pbTotalLifeRequiredCover.setAmount(totalLifeCoverRequired);
                this.m_pbTotalLifeRequiredCover.setFloatProgress(mTotalLifeRequiredCover);
                // The int progress truncates the percentage, so 66.7 becomes 66, while the float
                // progress keeps the fraction.
                this.m_pbTotalLifeRequiredCover.setProgress((int) mTotalLifeRequiredCover);
            }
            if (istodisplayanimation) {
                ProgressBarAnimation anim = new ProgressBarAnimation(this.m_pbExistingLifeCover, zeroValue, mTotalExistingLifeCover, totalLifeCover, LifeInsuranceProgressCallbackAlt.instance);
                anim.setDuration(1000);
                this.m_pbExistingLifeCover.startAnimation(anim);
            } else {
                this.m_pbExistingLifeCover.setAmount(totalLifeCover);
                this.m_pbExistingLifeCover.setFloatProgress(mTotalExistingLifeCover);
                this.m_pbExistingLifeCover.setProgress((int) mTotalExistingLifeCover);
            }
            if (istodisplayanimation) {

                ProgressBarAnimation anim = new ProgressBarAnimation(this.m_pbAdditionalLifeCover, zeroValue, mAdditionalLifeCover, additionalLifeCoverRequired, LifeInsuranceProgressCallbackSecond.instance);
                anim.setDuration(1000);
                this.m_pbAdditionalLifeCover.startAnimation(anim);
            } else {
                this.m_pbAdditionalLifeCover.setAmount(additionalLifeCoverRequired);
                this.m_pbAdditionalLifeCover.setFloatProgress(mAdditionalLifeCover);
                this.m_pbAdditionalLifeCover.setProgress((int) mAdditionalLifeCover);
            }


            // The server's list is shown when it has at least one entry; a null or empty list
            // falls back to the two locally built entries.
            if (lifeInsuranceAssessmentResponse.getLifeInsuranceMoreInformation() != null && lifeInsuranceAssessmentResponse.getLifeInsuranceMoreInformation().size() > 0) {
                setMoreInfoAdapter(lifeInsuranceAssessmentResponse.getLifeInsuranceMoreInformation());
            } else {
                List<FpAssessmentMoreInfo> moreInfoList = new ArrayList<>();
                moreInfoList.add(new FpAssessmentMoreInfo("", "", "", "Emergency fund is an important part of the overall financial plan as it provides with a safety net in the event of any emergency needs."));
                moreInfoList.add(new FpAssessmentMoreInfo("", "", "", "By keeping aside a contingency fund, you would ensure that you don’t dip in to your investments towards your goals."));
                setMoreInfoAdapter(moreInfoList);
            }
        }
    }


    /**
     * A new adapter replaces the old one on every call, so repeated setData calls never append to
     * the previous list.
     */
    private void setMoreInfoAdapter(List<FpAssessmentMoreInfo> fpAssessmentMoreInfoList) {
        FpMoreInfoAdapter fpMoreInfoAdapter = new FpMoreInfoAdapter(fpAssessmentMoreInfoList);
        m_rvMoreInfo.setAdapter(fpMoreInfoAdapter);
        fpMoreInfoAdapter.notifyDataSetChanged();
    }

    /**
     * Dismissing the previous dialog first means repeated taps leave only one help dialog on
     * screen.
     */
    private void showQuestionDialog() {

        if (m_dialog != null) {
            m_dialog.dismiss();
        }
        m_dialog = DialogUtils.showFpQuestionDialog(getActivity(), "Investment in current year", "Lorem ipsum dolor sit amet, consectetu adipiscing elit, sed do eiusmod tempor incididunt ut labore et dolore magna.", (view1) -> {
            m_dialog.dismiss();

        });
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress,
                                  boolean fromUser) {
        switch (seekBar.getId()) {

        }
    }


    @Override
    public void onClick(View v) {
        // Routes taps from this fragment's views and from the host's done, left and right
        // controls, which all share this listener.
        switch (v.getId()) {
            case R.id.ll_done:
                if (getActivity() != null) {
                    // The analytics event is sent after finish is requested, and is sent even when
                    // no activity is attached.
                    getActivity().finish();
                }
                CleverTapManager.sendFpAssessmentSummeryCommandClick("FP-FA-SFP-CrdLI-SDA-BnDone");
                break;

            case R.id.ll_left_click:
                CleverTapManager.sendFpAssessmentSummeryCommandClick("FP-FA-SFP-CrdLI-SDA-BnAA");
                // A cached asset-allocation response allows immediate navigation; without one, a
                // request is sent and navigation waits for onResponse to store the reply.
                if (FpHelper.getInstance().getAssetAllocationResponse() != null) {
                    if (getActivity() instanceof FpCarouselActivity) {
                        ((FpCarouselActivity) getActivity()).setTitle("Detailed Assessment");
                        ((FpCarouselActivity) getActivity()).setLeftRightCommand("Portfolio quality", "Life insurance");
                    }
                    // The host's title and left/right labels are updated before the next card is
                    // added, the same way onResponse does after a fetch.
                    addFragment(new FpAssetAllocationFragment(), false);
                } else {
                    callingAssetAllocationApi();
                }
                break;
            case R.id.ll_right_click:
                CleverTapManager.sendFpAssessmentSummeryCommandClick("FP-FA-SFP-CrdLI-SDA-BnHI");
                if (FpHelper.getInstance().getHealthInsuranceAssessmentResponse() != null) {
                    if (getActivity() instanceof FpCarouselActivity) {
                        ((FpCarouselActivity) getActivity()).setTitle("Detailed Assessment");
                        ((FpCarouselActivity) getActivity()).setLeftRightCommand("Life insurance", "Emergency");
                    }
                    addFragment(new FpHealthInsuranceDetailAssessmentFragment(), false);
                } else {
                    callingHealthInsuranceApi();
                }
                break;
            // Nothing happens when the fragment is detached. Otherwise an insurance data load is
            // started and the insurance editor replaces the main frame.
            case R.id.ll_UpdateDetails_Click:
                if (getActivity() != null) {
                    CleverTapManager.sendFpLifeInsuranceSummaryUpdateDetailsEvent("Assessment Summary", "Placeholder");
                    FpAsyncDataManager.getAsyncInsurance();
                    if (getActivity().getSupportFragmentManager() != null) {
                        FragmentTransaction transaction = getActivity().getSupportFragmentManager().beginTransaction();
                        Fragment fragment = new FpInsuranceFragmentV2();
                        Bundle bundle = new Bundle();
                        bundle.putInt("fpOrigin", 5);
                        fragment.setArguments(bundle);
                        // Adding the transaction to the back stack lets back return to this
                        // screen; commitAllowingStateLoss lets the commit go ahead even after the
                        // activity has saved its state, with the change possibly lost if that
                        // state is restored.
                        transaction.replace(R.id.framelayout_main, fragment).addToBackStack("fpInsuranceFragmentV2");
                        transaction.commitAllowingStateLoss();
                    }
                }

                break;
            case R.id.ll_buy_life_insurance:
                CleverTapManager.sendFpLifeInsuranceBuyClick();
                Intent intent = new Intent(getActivity(), TermInsuranceActivity.class);
                // The purchase intent is filled with planner-derived extras before the activity
                // starts.
                intent = setInsuranceDetails(intent);

                startActivity(intent);
                break;

            case R.id.ll_question_click:
                showQuestionDialog();
                break;

            default:
                break;
        }
    }

    /**
     * Copies planner details into intent extras and mirrors them into preferences for the purchase
     * flow. The from-planner preference flag and the tobacco values are set on every call; gender,
     * birth date and income are added only when basic details are cached.
     */
    private Intent setInsuranceDetails(Intent intent) {

        AppPreferences.setFromFPLifeInsurance(AppContext.getInstance(), true);
        SharedPreferenceManager mPreferenceManager = new SharedPreferenceManager(AppContext.getInstance());
        if (FpHelper.getInstance().getFpBasicDetails() != null) {

            //from financial planner
            intent.putExtra("ti_from_fp", true);

            //gender: the signed-in user's own; "Male" only when none is known
            String gender = !TextUtils.isEmpty(TradeLoginManager.getGender()) ? TradeLoginManager.getGender() : "Male";
            intent.putExtra("ti_gender", gender);
            mPreferenceManager.setOptimizeAPI("gender", gender);



            //DOB
            if (!ObjectUtils.isEmpty(FpHelper.getInstance().getFpBasicDetails().getDateOfBirth())) {
                // The two patterns reorder an ISO-style date into day/month/year, so 1990-04-15
                // would be passed as 15/04/1990.
                intent.putExtra("ti_dob", DateUtils.getDateFromtoToFormat(FpHelper.getInstance().getFpBasicDetails().getDateOfBirth(), "yyyy-MM-dd", "dd/MM/yyyy"));
            }
            mPreferenceManager.setOptimizeAPI("dob", DateUtils.getDateFromtoToFormat(FpHelper.getInstance().getFpBasicDetails().getDateOfBirth(), "yyyy-MM-dd", "dd/MM/yyyy"));



            //Annual Income
            if (!ObjectUtils.isEmpty(FpHelper.getInstance().getFpBasicDetails().getFpIncomeDetails().getMonthlyIncomeSelf())) {

                // The monthly self income is turned into a yearly figure: 45,000 a month becomes
                // 540,000 a year before rounding.
                double gross_frequency = ObjectUtils.getDoubleFromString(FpHelper.getInstance().getFpBasicDetails().getFpIncomeDetails().getMonthlyIncomeSelf());
                if (ObjectUtils.isNotNull(gross_frequency)) {
                    gross_frequency *= 12.0;
                    // The yearly value goes to ApplicationUtils.roundUp with a step of 100000 and
                    // the result is cut to int, then sent and stored as a string.
                    int annualIncome = (int) ApplicationUtils.roundUp(gross_frequency, 100000);
                    intent.putExtra("ti_ai", annualIncome + "");
                    mPreferenceManager.setOptimizeAPI("annual_incomes", annualIncome + "");

                }
            }
        }
        // The tobacco answer is always set to false, in both preferences and the intent, whatever
        // the planner details hold.
        mPreferenceManager.setBooleanOptimizeAPI("tobacco", false);
        intent.putExtra("ti_tob_user", false);
        return intent;
    }

    @Override
    public void onResponse(int responseCode, int requestCode, Response response) {
        // The progress indicator is hidden first, so it clears for every reply, including null or
        // empty ones.
        hideProgress();

        if (response != null) {
            // The cast requires every reply routed here to be an FpBaseResponse, which both
            // requests declare as their response class.
            FpBaseResponse fpBaseResponse = (FpBaseResponse) response;
            // A reply with empty data ends here without navigating, leaving the user on this card.
            if (!TextUtils.isEmpty(fpBaseResponse.getData())) {
                switch (requestCode) {
                    // This request code matches the one sent by callingAssetAllocationApi.
                    case 90027:
                        AssetAllocationResponse assetAllocationResponse = DeserializeUtils.deSerializeResponseV2(fpBaseResponse.getData(), AssetAllocationResponse.class);
                        if (assetAllocationResponse != null) {
                            // Caching the response lets the next left tap navigate straight away
                            // without another request.
                            FpHelper.getInstance().setAssetAllocationResponse(assetAllocationResponse);
                            if (getActivity() instanceof FpCarouselActivity) {
                                ((FpCarouselActivity) getActivity()).setTitle("Detailed Assessment");
                                ((FpCarouselActivity) getActivity()).setLeftRightCommand("Portfolio quality", "Life insurance");
                            }
                            addFragment(new FpAssetAllocationFragment(), false);
                        }
                        break;
                    // This request code matches the one sent by callingHealthInsuranceApi.
                    case 90010:
                        GetHealthInsuranceAssessmentResponse healthInsuranceAssessmentResponse = DeserializeUtils.deSerializeResponseV2(fpBaseResponse.getData(), GetHealthInsuranceAssessmentResponse.class);
                        if (healthInsuranceAssessmentResponse != null) {
                            FpHelper.getInstance().setHealthInsuranceAssessmentResponse(healthInsuranceAssessmentResponse);
                            if (getActivity() instanceof FpCarouselActivity) {
                                ((FpCarouselActivity) getActivity()).setTitle("Detailed Assessment");
                                ((FpCarouselActivity) getActivity()).setLeftRightCommand("Life insurance", "Emergency");
                            }
                            addFragment(new FpHealthInsuranceDetailAssessmentFragment(), false);
                        }
                        break;
                    default:
                        break;
                }
            }

        }

    }

    @Override
    public void onError(int errorCode, int requestCode, String msg, Response errdata) {
        hideProgress();
        // A toast appears only when error data came back, and it shows that data's message; the
        // msg argument is not displayed.
        if (errdata != null) {
            FpBaseResponse fpBaseResponse = (FpBaseResponse) errdata;
            ApplicationUtils.showToast(AppContext.getInstance(), fpBaseResponse.getErrorMessage());
        }
    }


    /**
     * Shows progress, which onResponse or onError later hides, and sends the asset-allocation
     * request under code 90027 so its reply can be told apart.
     */
    private void callingAssetAllocationApi() {
        showProgress();
        FpBaseRequest fpRequest = FpRequestGenerator.getFpRequest("FP0032", FpRequestGenerator.getFpGetDataRequestObject());
        AppUiHelper.submitEncryptedRequest(fpRequest, new ConnectionFactory(this, FpBaseResponse.class, "/api/Investment/GetFpAssetAllocation", "https://fpapi.example", 6, fpRequest.getCompression(), fpRequest.getEncryption(), getActivity()), 90027);
    }

    /**
     * Same flow as the asset-allocation call, using code 90010 and the health-insurance assessment
     * endpoint.
     */
    private void callingHealthInsuranceApi() {
        showProgress();
        FpBaseRequest fpRequest = FpRequestGenerator.getFpRequest("FP0011", FpRequestGenerator.getFpGetDataRequestObject());
        AppUiHelper.submitEncryptedRequest(fpRequest, new ConnectionFactory(this, FpBaseResponse.class, "/api/insurance/GetHealthInsuranceAssessment", "https://fpapi.example", 6, fpRequest.getCompression(), fpRequest.getEncryption(), getActivity()), 90010);
    }


    @Override
    public void onStart() {
        super.onStart();
        // On each start the host's score bar is hidden and its bottom bar shown, since this card
        // uses the bottom controls but not the score header.
        showHideTitleScoreBar(View.GONE);
        showHideBottomBar(View.VISIBLE);
        // The bars are zeroed each time the fragment starts, so they begin from zero again when it
        // becomes visible, and are then animated back up from the cached response.
        setProgressBarToZero();
        setData(true);
        if (getActivity() != null && getActivity() instanceof FpCarouselActivity) {
            ((FpCarouselActivity) getActivity()).setTitle("Detailed Assessment");
        }
    }

    /**
     * Resets both the float and the int progress of all three bars, and only when all three are
     * bound; otherwise nothing is reset.
     */
    private void setProgressBarToZero() {

        if (m_pbTotalLifeRequiredCover != null && m_pbTotalLifeRequiredCover != null) {

            if (m_pbExistingLifeCover != null && m_pbExistingLifeCover != null) {
                if (m_pbAdditionalLifeCover != null && m_pbAdditionalLifeCover != null) {
                    this.m_pbTotalLifeRequiredCover.setFloatProgress(0);
                    this.m_pbTotalLifeRequiredCover.setProgress(0.0F);
                    this.m_pbExistingLifeCover.setFloatProgress(0);
                    this.m_pbExistingLifeCover.setProgress(0.0F);
                    this.m_pbAdditionalLifeCover.setFloatProgress(0);
                    this.m_pbAdditionalLifeCover.setProgress(0.0F);
                }

            }

        }
    }

    /**
     * The cast requires the host to be FpCarouselActivity, or a ClassCastException follows; a null
     * layout is skipped.
     */
    private void showHideTitleScoreBar(int visibility) {
        ViewGroup relLayout = ((FpCarouselActivity) getActivity()).getScoreTopLayout();
        if (relLayout != null) {
            relLayout.setVisibility(visibility);
        }
    }

    /**
     * Same cast requirement as the score bar; a null bottom layout is left alone.
     */
    private void showHideBottomBar(int visibility) {
        LinearLayout linearLayout = ((FpCarouselActivity) getActivity()).getM_rlBottom();
        if (linearLayout != null) {
            linearLayout.setVisibility(visibility);
        }
    }
}
