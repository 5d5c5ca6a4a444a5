package com.welmero.financialplanning.financialPlanner.fragments;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import androidx.fragment.app.Fragment;

import app.text.AppUiHelper;
import com.welmero.financialplanning.AppContext;
import com.welmero.financialplanning.dataprovider.ConnectionListener;
import com.welmero.financialplanning.financialPlanner.FpCarouselActivity;
import com.welmero.financialplanning.financialPlanner.listeners.ICallback;
import com.welmero.financialplanning.financialPlanner.listeners.investments.IEquityCallback;
import com.welmero.financialplanning.financialPlanner.listeners.investments.IFixedIncomeCallback;
import com.welmero.financialplanning.financialPlanner.listeners.investments.IMutualFundCallback;
import com.welmero.financialplanning.financialPlanner.listeners.investments.IOtherInvestmentsCallback;
import com.welmero.financialplanning.financialPlanner.managers.FpAsyncDataManager;
import com.welmero.financialplanning.financialPlanner.observers.FpDataObserver;
import com.welmero.financialplanning.fragments.BaseFragment;
import com.welmero.financialplanning.helper.FpHelper;
import com.welmero.financialplanning.proguardExcluded.DeserializeUtils;
import com.welmero.financialplanning.proguardExcluded.models.financialPlanner.FpBaseResponse;
import com.welmero.financialplanning.proguardExcluded.models.financialPlanner.dashboard.GetDashboardDataResponse;
import com.welmero.financialplanning.proguardExcluded.models.financialPlanner.insurance.GetInsuranceResponse;
import com.welmero.financialplanning.proguardExcluded.models.financialPlanner.investments.GetInvestmentsResponse;
import com.welmero.financialplanning.proguardExcluded.models.financialPlanner.investments.InvestmentUpdatedData;
import com.welmero.financialplanning.proguardExcluded.models.financialPlanner.investments.MutualFunds;
import com.welmero.financialplanning.proguardExcluded.models.financialPlanner.taxPlaning.GetTaxPlaningResponse;
import com.welmero.financialplanning.proguardExcluded.models.mutualfund.response.Response;
import com.welmero.financialplanning.proguardExcluded.ui.fpViews.CustomKeyboardListener.Unregistrar;
import com.welmero.financialplanning.utils.ApplicationUtils;
import com.welmero.financialplanning.utils.ObjectUtils;

/**
 * Investments screen of the financial planner. It receives replies for several planner requests
 * and routes each one by commandId.
 */
public class FpInvestmentFragment extends BaseFragment implements View.OnClickListener, ConnectionListener {
    /**
     * Set elsewhere. Each reply branch casts this field to its own callback interface and skips
     * the callback when the type does not match.
     */
    private ICallback ICallback = null;
    private MutualFunds updatedMutualFunds = null;
    private InvestmentUpdatedData investedData = null;
    private boolean isEquityValue = false;
    private boolean isDebtValue = false;
    private boolean isLiquidValue = false;
    /**
     * Starts true and is set back to true whenever a reply carries mutual funds.
     */
    private boolean isMfEmpty = true;

    private Unregistrar mUnregistrar;

    /**
     * Compared only with 4, to decide how the screen is left after a dashboard reply.
     */
    private int fpOrigin = 0;

    /**
     * Progress is hidden on every error. A toast appears only when a response object comes with
     * it, and that object must be an FpBaseResponse or the cast throws.
     */
    @Override
    public void onError(int key, int errorCode, String message, Response response) {
        // This runs first so the spinner is cleared even when the reply is unusable.
        hideProgress();
        if (null != response) {
            FpBaseResponse baseResponse = (FpBaseResponse) response;
            ApplicationUtils.showToast(AppContext.getInstance(), baseResponse.getErrorMessage());
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        hideKeyboard();
        // The keyboard is hidden before the listener is unregistered. This runs on every pause, so
        // mUnregistrar must be set before the first pause.
        mUnregistrar.unregister();
    }

    @Override
    public void onResponse(int key, int commandId, Response response) {
        // The spinner is cleared first, as in onError, even for a null response or empty data.
        hideProgress();
        if (null != response) {
            FpBaseResponse baseResponse = (FpBaseResponse) response;
            if (!TextUtils.isEmpty(baseResponse.getData())) {
                // Every reply is first parsed as GetInvestmentsResponse, whatever its commandId.
                // If that parse yields null, no branch runs, including the ones below that
                // re-parse the same data as dashboard, tax planning or insurance responses.
                GetInvestmentsResponse mResponse = DeserializeUtils.deSerializeResponseV2(baseResponse.getData(), GetInvestmentsResponse.class);
                if (null != mResponse) {
                    if (!TextUtils.isEmpty(mResponse.getUserScore())) {
                        // The score arrives as text, is parsed as a float and then truncated
                        // toward zero, so "72.9" is stored as 72.
                        FpHelper.getInstance().setScore((int) ObjectUtils.getFloatFromString(mResponse.getUserScore()));
                        // The score is pushed to the screen only while the app is running and the
                        // host is the carousel activity.
                        if (AppContext.isAppRunning() && getActivity() != null && getActivity() instanceof FpCarouselActivity) {
                            AppUiHelper.setScoreOnActivity((FpCarouselActivity) getActivity(), false);
                        }
                    }
                    // commandId tells which request this response answers
                    switch (commandId) {
                        case 90034:
                            GetDashboardDataResponse mDashboardResponse = DeserializeUtils.deSerializeResponseV2(baseResponse.getData(), GetDashboardDataResponse.class);
                            if (null != mDashboardResponse) {
                                // Cached objects are cleared before the refresh is started, so
                                // whatever the refresh stores is not wiped straight after.
                                FpHelper.getInstance().clearFpDataObjects();
                                FpAsyncDataManager.refreshAllData();
                                if (null != mDashboardResponse.getFpScoreInfo() && !TextUtils.isEmpty(mDashboardResponse.getFpScoreInfo().getUserScore())) {
                                    // This overwrites the score already set above from the same
                                    // payload, so the dashboard's score info wins when both are
                                    // present.
                                    FpHelper.getInstance().setScore((int) ObjectUtils.getFloatFromString(mDashboardResponse.getFpScoreInfo().getUserScore()));
                                    if (AppContext.isAppRunning() && getActivity() != null && getActivity() instanceof FpCarouselActivity) {
                                        AppUiHelper.setScoreOnActivity((FpCarouselActivity) getActivity(), false);
                                    }
                                }
                                if (null != mDashboardResponse.getFpAssessmentSummary()) {
                                    FpHelper.getInstance().setAssessmentDashboardResponse(mDashboardResponse.getFpAssessmentSummary());
                                }
                                if (null != mDashboardResponse.getFpScoreInfo()) {
                                    FpHelper.getInstance().setFpScore(mDashboardResponse.getFpScoreInfo());
                                }
                                if (null != mDashboardResponse.getFpDashboardCardSummary()) {
                                    FpHelper.getInstance().setDashboardData(mDashboardResponse.getFpDashboardCardSummary());
                                    // This posts whatever FpHelper holds at this point. That is
                                    // the summary from this reply only when
                                    // getFpAssessmentSummary() was non-null above.
                                    FpDataObserver.getInstance().getAssessmentDashboardResponseLiveData().postValue(FpHelper.getInstance().getAssessmentDashboardResponse());
                                    // The screen is left only when a card summary came back.
                                    // fpOrigin 4 steps back inside the carousel; any other value,
                                    // including the default 0, finishes the activity.
                                    if (fpOrigin == 4) {
                                        ((FpCarouselActivity) getActivity()).onBackPressedWithoutFragmentBackPresed();
                                    } else if (getActivity() != null) {
                                        getActivity().finish();
                                    }
                                }

                            }
                            break;
                        case 90012:
                            // The investments data is stored even when the registered callback is
                            // of another type. The dashboard reload and the callback run only for
                            // an IEquityCallback.
                            FpHelper.getInstance().setInvestmentsData(mResponse.getUpdatedData());
                            if (ICallback != null && ICallback instanceof IEquityCallback) {
                                FpAsyncDataManager.getAsyncDashboard();
                                FpAsyncDataManager.refreshAllAssessmentSummeryCards();
                                ((IEquityCallback) ICallback).callbackEquity();
                            }
                            break;
                        case 90015:
                            FpHelper.getInstance().setInvestmentsData(mResponse.getUpdatedData());
                            if (ICallback != null && ICallback instanceof IFixedIncomeCallback) {
                                FpAsyncDataManager.getAsyncDashboard();
                                FpAsyncDataManager.refreshAllAssessmentSummeryCards();
                                ((IFixedIncomeCallback) ICallback).callbackFixedIncome();
                            }
                            break;
                        case 90031: {
                            GetTaxPlaningResponse mTaxPlanningResponse = DeserializeUtils.deSerializeResponseV2(baseResponse.getData(), GetTaxPlaningResponse.class);
                            if (null != mTaxPlanningResponse) {
                                if (!TextUtils.isEmpty(mTaxPlanningResponse.getUserScore())) {
                                    FpHelper.getInstance().setScore((int) ObjectUtils.getFloatFromString(mTaxPlanningResponse.getUserScore()));
                                    if (AppContext.isAppRunning() && getActivity() != null && getActivity() instanceof FpCarouselActivity) {
                                        AppUiHelper.setScoreOnActivity((FpCarouselActivity) getActivity(), false);
                                    }
                                }
                                FpHelper.getInstance().setTaxPlaningResponse(mTaxPlanningResponse);
                                // The new fragment is shown even when the host is not
                                // FpCarouselActivity. In that case only the title and side
                                // commands are left unchanged.
                                Fragment fragment = new FpTaxPlanningFragment();
                                Bundle data = new Bundle();
                                data.putBoolean("goalFromDetailAssessment", false);
                                fragment.setArguments(data);
                                if (getActivity() instanceof FpCarouselActivity) {
                                    ((FpCarouselActivity) getActivity()).setTitle("Tax Planning");
                                    ((FpCarouselActivity) getActivity()).setLeftRightCommand("Investments", "Loans");
                                }
                                replaceFragmentWithoutAnimation(fragment, false);
                            }
                            break;
                        }
                        case 90005: {
                            GetInsuranceResponse mInsuranceResponse = DeserializeUtils.deSerializeResponseV2(baseResponse.getData(), GetInsuranceResponse.class);
                            if (null != mInsuranceResponse) {
                                if (!TextUtils.isEmpty(mInsuranceResponse.getUserScore())) {
                                    FpHelper.getInstance().setScore((int) ObjectUtils.getFloatFromString(mInsuranceResponse.getUserScore()));
                                    if (AppContext.isAppRunning() && getActivity() != null && getActivity() instanceof FpCarouselActivity) {
                                        AppUiHelper.setScoreOnActivity((FpCarouselActivity) getActivity(), false);
                                    }
                                }
                                if (null != mInsuranceResponse.getUpdatedData()) {
                                    FpHelper.getInstance().setInsuranceObject(mInsuranceResponse.getUpdatedData());
                                }
                                // The insurance screen opens even when no updated insurance data
                                // came back. In that case FpHelper keeps its previous insurance
                                // object.
                                Fragment fragment = new FpInsuranceFragmentV2();
                                Bundle data = new Bundle();
                                data.putInt("basicDetailsOrigin", 2);
                                fragment.setArguments(data);
                                if (getActivity() instanceof FpCarouselActivity) {
                                    ((FpCarouselActivity) getActivity()).setTitle("Insurance");
                                    ((FpCarouselActivity) getActivity()).setLeftRightCommand("Goals", "Investments");
                                }
                                replaceFragmentWithoutAnimation(fragment, false);
                            }
                            break;
                        }
                        case 90013:
                            // Unlike the other investment branches, nothing is stored when the
                            // updated data is null.
                            if (null != mResponse.getUpdatedData()) {
                                if (null != mResponse.getUpdatedData().getMutualFunds()) {
                                    // The flags return to their initial values and the snapshot is
                                    // replaced only when mutual funds are present. Otherwise the
                                    // earlier snapshot and flags stay as they were.
                                    isEquityValue = false;
                                    isDebtValue = false;
                                    isLiquidValue = false;
                                    isMfEmpty = true;
                                    investedData = mResponse.getUpdatedData();
                                    updatedMutualFunds = mResponse.getUpdatedData().getMutualFunds();
                                }
                                FpHelper.getInstance().setInvestmentsData(mResponse.getUpdatedData());
                                if (ICallback != null && ICallback instanceof IMutualFundCallback) {
                                    FpAsyncDataManager.getAsyncDashboard();
                                    FpAsyncDataManager.refreshAllAssessmentSummeryCards();
                                    ((IMutualFundCallback) ICallback).callbackMutualFund();
                                }
                            }
                            break;
                        case 90016:
                            FpHelper.getInstance().setInvestmentsData(mResponse.getUpdatedData());
                            if (ICallback != null && ICallback instanceof IOtherInvestmentsCallback) {
                                FpAsyncDataManager.getAsyncDashboard();
                                FpAsyncDataManager.refreshAllAssessmentSummeryCards();
                                ((IOtherInvestmentsCallback) ICallback).callbackOtherInvestment();
                            }
                            break;
                        case 90014:
                            if (!TextUtils.isEmpty(mResponse.getUserScore())) {
                                FpHelper.getInstance().setScore((int) ObjectUtils.getFloatFromString(mResponse.getUserScore()));
                                if (AppContext.isAppRunning() && getActivity() != null && getActivity() instanceof FpCarouselActivity) {
                                    AppUiHelper.setScoreOnActivity((FpCarouselActivity) getActivity(), false);
                                }
                            }
                            if (null != mResponse.getUpdatedData()) {
                                // The field is assigned before the summary values are set from it,
                                // so both the field and FpHelper hold the same object.
                                investedData = mResponse.getUpdatedData();
                                FpHelper.getInstance().setInvestmentsData(investedData);
                                setMutualFundSummeryValues(investedData);
                                autoOpenMutualBlock(true);
                            }
                            break;
                        default:
                            break;
                    }
                }
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // The keyboard is hidden on every resume as well as on pause.
        hideKeyboard();
    }

    @Override
    public void onStart() {
        super.onStart();
        // The title is reset on every start, because the tax planning and insurance branches
        // change it before replacing this fragment.
        if (getActivity() != null && getActivity() instanceof FpCarouselActivity) {
            ((FpCarouselActivity) getActivity()).setTitle("Investments");
        }
    }
}
