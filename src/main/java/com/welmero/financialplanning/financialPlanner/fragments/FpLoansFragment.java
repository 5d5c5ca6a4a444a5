/*
 * Lets the user enter the outstanding amount of four loan kinds (home, car, personal, other), each
 * shown as a collapsible card, and sends an edited amount to a remote service. Tapping a card
 * header first handles whichever other card is open: an unchanged card is collapsed at once, while
 * a changed one is saved through callSaveInvestmentsService and the switch runs later, from the
 * callback that onResponse invokes. The FpHelper singleton holds the saved loans; setData fills
 * the fields from it and the isXxxDataSameAsBefore checks use it as their baseline. The host's
 * Done and left commands go through saveChanges, which saves and then fetches dashboard or
 * tax-planning data before leaving. Every network reply arrives in onResponse keyed by request
 * code, and the ICallback field ties a pending save to the UI step that follows it.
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
import com.welmero.financialplanning.financialPlanner.listeners.ICallback;
import com.welmero.financialplanning.financialPlanner.listeners.loans.ICarLoanCallback;
import com.welmero.financialplanning.financialPlanner.listeners.loans.IHomeLoanCallback;
import com.welmero.financialplanning.financialPlanner.listeners.loans.IOtherLoanCallback;
import com.welmero.financialplanning.financialPlanner.listeners.loans.IPersonalLoanCallback;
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
import com.welmero.financialplanning.proguardExcluded.models.financialPlanner.loans.GetLoansResponse;
import com.welmero.financialplanning.proguardExcluded.models.financialPlanner.loans.Loan;
import com.welmero.financialplanning.proguardExcluded.models.financialPlanner.loans.LoansUpdatedData;
import com.welmero.financialplanning.proguardExcluded.models.financialPlanner.taxPlaning.GetTaxPlaningResponse;
import com.welmero.financialplanning.proguardExcluded.models.mutualfund.response.Response;
import com.welmero.financialplanning.proguardExcluded.ui.fpViews.CustomKeyboardListener.KeyboardVisibilityEvent;
import com.welmero.financialplanning.proguardExcluded.ui.fpViews.CustomKeyboardListener.Unregistrar;
import com.welmero.financialplanning.utils.ApplicationUtils;
import com.welmero.financialplanning.utils.DialogUtils;
import com.welmero.financialplanning.utils.DrawableUtils;
import com.welmero.financialplanning.utils.ObjectUtils;

import java.math.BigDecimal;

/**
 * Acts as the single click listener for its own views and for the Done and left commands of the
 * host activity. It is also the ConnectionListener for every request it submits, so all replies
 * come back through onResponse or onError.
 */
public class FpLoansFragment extends BaseFragment implements View.OnClickListener, ConnectionListener {

    /**
     * ButterKnife fills these in onCreateView. Each loan kind has the same set of views: a
     * tappable amount row, a header that toggles the card, an arrow icon, a summary total,
     * collapsed and expanded Groups, a help link, the amount field, an underline view and a
     * currency icon.
     */
    @BindView(R.id.cl_home_loan_outstanding_loan)
    ConstraintLayout m_clHomeLoanOutstandingLoan;
    @BindView(R.id.cl_car_loan_outstanding_loan)
    ConstraintLayout m_clCarLoanOutstandingLoan;
    @BindView(R.id.cl_personal_loan_outstanding_loan)
    ConstraintLayout m_clPersonalLoanOutstandingLoan;
    @BindView(R.id.cl_other_loan_outstanding_loan)
    ConstraintLayout m_clOtherLoanOutstandingLoan;
    /**
     * Receives focus in clearEditTextFocus so no amount field keeps it. Losing focus fires that
     * field's focus listener, which restyles its underline.
     */
    @BindView(R.id.focus_thief)
    View m_focusThief;
    @BindView(R.id.card_home_loan)
    CardView m_cardHomeLoan;
    @BindView(R.id.ll_home_loan_collapse_click)
    LinearLayoutCompat m_llHomeLoanCollapseClick;
    @BindView(R.id.ctv_home_loan_arrow_collapse)
    AppCompatImageView m_ctvHomeLoanArrowCollapse;
    @BindView(R.id.txt_home_loan_total)
    AppCompatTextView m_txtHomeLoanTotal;
    @BindView(R.id.group_home_loan_collapsed)
    Group m_groupHomeLoanCollapsed;
    @BindView(R.id.ll_home_loan_outstanding_loan_question_click)
    LinearLayoutCompat m_llHomeLoanOutstandingLoanQuestionClick;
    @BindView(R.id.edt_home_loan_outstanding_loan)
    AppCompatEditText m_edtHomeLoanOutstandingLoan;
    @BindView(R.id.view_edt_home_loan_outstanding_loan)
    View m_viewEdtHomeLoanOutstandingLoan;
    /**
     * The visibility of each expanded Group is what the isXxxLoanVisible checks read. It is the
     * only record of which card is open, so any code that opens or closes a card must change that
     * Group.
     */
    @BindView(R.id.group_home_loan_expanded)
    Group m_groupHomeLoanExpanded;
    @BindView(R.id.card_car_loan)
    CardView m_cardCarLoan;
    @BindView(R.id.ll_car_loan_collapse_click)
    LinearLayoutCompat m_llCarLoanCollapseClick;
    @BindView(R.id.ctv_car_loan_arrow_collapse)
    AppCompatImageView m_ctvCarLoanArrowCollapse;
    @BindView(R.id.txt_car_loan_total)
    AppCompatTextView m_txtCarLoanTotal;
    @BindView(R.id.group_car_loan_collapsed)
    Group m_groupCarLoanCollapsed;
    @BindView(R.id.ll_car_loan_outstanding_loan_question_click)
    LinearLayoutCompat m_llCarLoanOutstandingLoanQuestionClick;
    @BindView(R.id.edt_car_loan_outstanding_loan)
    AppCompatEditText m_edtCarLoanOutstandingLoan;
    @BindView(R.id.view_edt_car_loan_outstanding_loan)
    View m_viewEdtCarLoanOutstandingLoan;
    @BindView(R.id.group_car_loan_expanded)
    Group m_groupCarLoanExpanded;
    @BindView(R.id.card_personal_loan)
    CardView m_cardPersonalLoan;
    @BindView(R.id.ll_personal_loan_collapse_click)
    LinearLayoutCompat m_llPersonalLoanCollapseClick;
    @BindView(R.id.ctv_personal_loan_arrow_collapse)
    AppCompatImageView m_ctvPersonalLoanArrowCollapse;
    @BindView(R.id.txt_personal_loan_total)
    AppCompatTextView m_txtPersonalLoanTotal;
    @BindView(R.id.group_personal_loan_collapsed)
    Group m_groupPersonalLoanCollapsed;
    @BindView(R.id.ll_personal_loan_outstanding_loan_question_click)
    LinearLayoutCompat m_llPersonalLoanOutstandingLoanQuestionClick;
    @BindView(R.id.edt_personal_loan_outstanding_loan)
    AppCompatEditText m_edtPersonalLoanOutstandingLoan;
    @BindView(R.id.view_edt_personal_loan_outstanding_loan)
    View m_viewEdtPersonalLoanOutstandingLoan;
    @BindView(R.id.group_personal_loan_expanded)
    Group m_groupPersonalLoanExpanded;
    @BindView(R.id.card_other_loan)
    CardView m_cardOtherLoan;
    @BindView(R.id.ll_other_loan_collapse_click)
    LinearLayoutCompat m_llOtherLoanCollapseClick;
    @BindView(R.id.ctv_other_loan_arrow_collapse)
    AppCompatImageView m_ctvOtherLoanArrowCollapse;
    @BindView(R.id.txt_other_loan_total)
    AppCompatTextView m_txtOtherLoanTotal;
    @BindView(R.id.group_other_loan_collapsed)
    Group m_groupOtherLoanCollapsed;
    @BindView(R.id.ll_other_loan_outstanding_loan_question_click)
    LinearLayoutCompat m_llOtherLoanOutstandingLoanQuestionClick;
    @BindView(R.id.edt_other_loan_outstanding_loan)
    AppCompatEditText m_edtOtherLoanOutstandingLoan;
    @BindView(R.id.view_edt_other_loan_outstanding_loan)
    View m_viewEdtOtherLoanOutstandingLoan;
    @BindView(R.id.group_other_loan_expanded)
    Group m_groupOtherLoanExpanded;

    /**
     * Shown while the matching field holds text and hidden when it is blank. The text watcher,
     * setEditTextView and setEditTextBlank all toggle it.
     */
    @BindView(R.id.img_rupee_home_loan_outstanding_loan)
    AppCompatImageView m_imgRupeeHomeLoanOutstandingLoan;
    @BindView(R.id.img_rupee_car_loan_outstanding_loan)
    AppCompatImageView m_imgRupeeCarLoanOutstandingLoan;
    @BindView(R.id.img_rupee_personal_loan_outstanding_loan)
    AppCompatImageView m_imgRupeePersonalLoanOutstandingLoan;
    @BindView(R.id.img_rupee_other_loan_outstanding_loan)
    AppCompatImageView m_imgRupeeOtherLoanOutstandingLoan;

    /**
     * Handle to the keyboard-visibility listener. It is non-null while a listener is registered;
     * onPause sets it to null so onResume knows it must register again.
     */
    private Unregistrar mUnregistrar;
    /**
     * One dialog slot shared by the help dialog and the save-changes dialog. Opening either one
     * first dismisses whatever is stored here, so at most one of them is shown at a time.
     */
    private Dialog m_dialog;
    /**
     * Last formatted amount written by a text watcher. All four amount fields share this one
     * value, so what one field's watcher leaves here affects the first edit in another field.
     */
    private String currentInput = "";

    /**
     * Callback of the most recent save request. onResponse runs it only when its interface type
     * matches the request code that came back, and each new save overwrites it.
     */
    private ICallback ICallback = null;
    /**
     * Copied from the fragment arguments in initializeResources. When it is 4, leaving the screen
     * goes through the carousel's onBackPressedWithoutFragmentBackPresed instead of finishing the
     * activity.
     */
    private int fpOrigin = 0;
    /**
     * Set to true only by the left command. Once true, the no-change branches of saveChanges and
     * getDashBoardData go to the tax-planning screen instead of the dashboard.
     */
    private boolean isTaxPlanningClicked = false;

    /**
     * Returns true only when no expanded card holds an edit that differs from the stored loans.
     * Otherwise isDataSameAsBefore has already opened the save-changes dialog and false is
     * returned.
     */
    @Override
    public boolean onBackPressed() {

        return isDataSameAsBefore();
    }

    private static final String TAG = "FpLoansFragment";

    /**
     * Dispatches every click this fragment registered, keyed by view id. Header taps hide the
     * keyboard before toggling a card, so the focused field loses focus and is restyled before its
     * card collapses.
     */
    @Override
    public void onClick(View p_view) {
        switch (p_view.getId()) {
            // show question dialog
            case R.id.ll_home_loan_outstanding_loan_question_click:
            // All four help links open the same question dialog.
            case R.id.ll_car_loan_outstanding_loan_question_click:
            case R.id.ll_personal_loan_outstanding_loan_question_click:
            case R.id.ll_other_loan_outstanding_loan_question_click: {
                showQuestionDialog();
                break;
            }

            // edit car loan details
            case R.id.ll_car_loan_collapse_click: {
                // Sends an analytics event, then hides the keyboard before the toggle reads the
                // field values.
                CleverTapManager.sendFpLoansCarClick();
                hideKeyboard();
                showHideCarLoan();
                break;
            }

            // edit home loan details
            case R.id.ll_home_loan_collapse_click: {
                CleverTapManager.sendFpLoansHomeClick();
                hideKeyboard();
                showHideHomeLoan();
                break;
            }

            // edit personal loan details
            case R.id.ll_personal_loan_collapse_click: {
                CleverTapManager.sendFpLoansPersonalClick();
                hideKeyboard();
                showHidePersonalLoan();
                break;
            }

            // edit other loan details
            case R.id.ll_other_loan_collapse_click: {
                CleverTapManager.sendFpLoansOtherClick();
                hideKeyboard();
                showHideOtherLoan();
                break;
            }

            // save changes
            case R.id.ll_done: {
                // Sends an analytics event, then saves any change in the open card and leaves the
                // screen, or goes to the dashboard or tax-planning flow.
                CleverTapManager.sendFpLoansDoneClick();
                saveChanges();
                break;
            }

            case R.id.ll_left_click: {
                // The flag must be set before saveChanges runs. Both its no-change branches and
                // getDashBoardData read it to choose the tax-planning screen.
                isTaxPlanningClicked = true;
                CleverTapManager.sendFpAssessmentSummeryCommandClick("FP-Loans-SLoans-BnTXP");
                saveChanges();
                break;
            }
            // Tapping anywhere on an amount row focuses that row's field, moves the cursor after
            // the existing digits and opens the keyboard. The row therefore acts as one large
            // input target; the three cases below do the same for the other cards.
            case R.id.cl_home_loan_outstanding_loan: {

                m_edtHomeLoanOutstandingLoan.requestFocus();

                AppUiHelper.moveCursorToEnd(m_edtHomeLoanOutstandingLoan);


                ApplicationUtils.showKeyboard(m_edtHomeLoanOutstandingLoan, getActivity());

                break;
            }
            case R.id.cl_car_loan_outstanding_loan: {

                m_edtCarLoanOutstandingLoan.requestFocus();

                AppUiHelper.moveCursorToEnd(m_edtCarLoanOutstandingLoan);

                ApplicationUtils.showKeyboard(m_edtCarLoanOutstandingLoan, getActivity());

                break;
            }
            case R.id.cl_personal_loan_outstanding_loan: {

                m_edtPersonalLoanOutstandingLoan.requestFocus();

                AppUiHelper.moveCursorToEnd(m_edtPersonalLoanOutstandingLoan);

                ApplicationUtils.showKeyboard(m_edtPersonalLoanOutstandingLoan, getActivity());

                break;

            }
            case R.id.cl_other_loan_outstanding_loan: {

                m_edtOtherLoanOutstandingLoan.requestFocus();

                AppUiHelper.moveCursorToEnd(m_edtOtherLoanOutstandingLoan);

                ApplicationUtils.showKeyboard(m_edtOtherLoanOutstandingLoan, getActivity());

                break;

            }
        }
    }

    @Override
    public View onCreateView(final LayoutInflater p_layoutInflater, final ViewGroup p_viewGroup, final Bundle p_bundle) {
        // Inflated with attachToRoot false because the fragment manager attaches the returned view
        // itself.
        View l_viewLayout = p_layoutInflater.inflate(R.layout.fragment_fp_loans, p_viewGroup, false);

        // Binding must come before initializeResources and setData, since both use the bound views
        // straight away.
        ButterKnife.bind(this, l_viewLayout);

        // initialize all the resources
        initializeResources();

        // set saved data if present
        setData();

        return l_viewLayout;
    }


    /**
     * @param p_responseCode      response code
     * @param p_requestCode       request code
     * @param p_responseErrorMsg  response error message
     * @param p_baseResponseModel input base response model
     */
    @Override
    public void onError(final int p_responseCode, final int p_requestCode, final String p_responseErrorMsg,
                        final Response p_baseResponseModel) {

        // hide progress
        hideProgress();

        // An error reply is reported only when it carries a response body, which is cast to
        // FpBaseResponse to match the class given to each ConnectionFactory here. Progress is
        // hidden in every case, and no pending callback runs, so the open card stays expanded and
        // unsaved.
        if (p_baseResponseModel != null) {
            FpBaseResponse l_baseRespone = (FpBaseResponse) p_baseResponseModel;

            // show error
            ApplicationUtils.showToast(AppContext.getInstance(), l_baseRespone.getErrorMessage());
        }
    }

    /**
     * Unregister the keyboard-visibility listener added in initializeResources or onResume, so it
     * stops calling into this fragment.
     */
    @Override
    public void onPause() {
        super.onPause();

        // hide keyboard if opened
        hideKeyboard();

        mUnregistrar.unregister();
        // Clearing the handle is how onResume learns that it must register a new listener.
        mUnregistrar = null;
    }

    /**
     * @param p_responseCode      response code
     * @param p_requestCode       request code
     * @param p_baseResponseModel input base response model
     */
    @Override
    public void onResponse(final int p_responseCode, final int p_requestCode, final Response p_baseResponseModel) {
        // hide progress
        hideProgress();

        // handle response
        if (p_baseResponseModel != null) {
            // The data string is first read as a GetLoansResponse for every request code, and the
            // switch below runs only if that gives a non-null object. Dashboard and tax-planning
            // replies therefore also pass through this step before being read again as their own
            // types.
            FpBaseResponse l_baseResponse = (FpBaseResponse) p_baseResponseModel;
            if (!TextUtils.isEmpty(l_baseResponse.getData())) {
                GetLoansResponse getInvestmentsResponse = DeserializeUtils.deSerializeResponseV2(
                        l_baseResponse.getData(), GetLoansResponse.class);
                if (getInvestmentsResponse != null) {
                    if (!TextUtils.isEmpty(getInvestmentsResponse.getUserScore())) {
                        // The score string is parsed as a float and truncated to an int, so "72.9"
                        // is stored as 72. The carousel redraws its score only while the app is
                        // running and this fragment is attached to that activity.
                        FpHelper.getInstance().setScore((int) ObjectUtils.getFloatFromString(getInvestmentsResponse.getUserScore()));

                        if (AppContext.isAppRunning() && getActivity() != null && getActivity() instanceof FpCarouselActivity) {
                            AppUiHelper.setScoreOnActivity((FpCarouselActivity) getActivity(), false);
                        }
                    }
                    // Each code here is the one submitted with the matching request: 90018 to
                    // 90021 by callSaveInvestmentsService, 90034 by getDashBoardData and 90031 by
                    // callingTaxPlanningApi.
                    switch (p_requestCode) {
                        case 90018:
                            // Stores the server's updated loans before running the callback. The
                            // callback can then show the saved value in its summary, and later
                            // same-as-before checks compare against it. The dashboard and
                            // summary-card refreshes start only when the pending callback is the
                            // home type that callSaveInvestmentsService paired with this code.
                            FpHelper.getInstance().setLoansData(getInvestmentsResponse.getUpdatedData());
                            if (ICallback != null && ICallback instanceof IHomeLoanCallback) {
                                FpAsyncDataManager.getAsyncDashboard();
                                FpAsyncDataManager.refreshAllAssessmentSummeryCards();
                                ((IHomeLoanCallback) ICallback).callbackHomeLoan();
                            }
                            break;

                        case 90019:
                            // Same flow as the home case, for a reply to a car-loan save.
                            FpHelper.getInstance().setLoansData(getInvestmentsResponse.getUpdatedData());
                            if (ICallback != null && ICallback instanceof ICarLoanCallback) {
                                FpAsyncDataManager.getAsyncDashboard();
                                FpAsyncDataManager.refreshAllAssessmentSummeryCards();
                                ((ICarLoanCallback) ICallback).callbackCarLoan();
                            }
                            break;

                        case 90020:
                            // Same flow, for a reply to a personal-loan save.
                            FpHelper.getInstance().setLoansData(getInvestmentsResponse.getUpdatedData());
                            if (ICallback != null && ICallback instanceof IPersonalLoanCallback) {
                                FpAsyncDataManager.getAsyncDashboard();
                                FpAsyncDataManager.refreshAllAssessmentSummeryCards();
                                ((IPersonalLoanCallback) ICallback).callbackPersonalLoan();
                            }

                            break;

                        case 90021:
                            // Same flow, for a reply to an other-loan save.
                            FpHelper.getInstance().setLoansData(getInvestmentsResponse.getUpdatedData());
                            if (ICallback != null && ICallback instanceof IOtherLoanCallback) {
                                FpAsyncDataManager.getAsyncDashboard();
                                FpAsyncDataManager.refreshAllAssessmentSummeryCards();
                                ((IOtherLoanCallback) ICallback).callbackOtherLoan();
                            }

                            break;

                        case 90034:
                            // Reply to the dashboard request that getDashBoardData sends after a
                            // save. It updates the shared score, assessment summary and dashboard
                            // cards, and then leaves this screen.
                            GetDashboardDataResponse getDashboardDataResponse = DeserializeUtils.deSerializeResponseV2(
                                    l_baseResponse.getData(), GetDashboardDataResponse.class);

                            if (getDashboardDataResponse != null) {

                                // The score is applied only when the reply has score info with a
                                // non-empty user score, truncated from a float as in the loans
                                // reply.
                                if (getDashboardDataResponse.getFpScoreInfo() != null && !TextUtils.isEmpty(getDashboardDataResponse.getFpScoreInfo().getUserScore())) {
                                    FpHelper.getInstance().setScore((int) ObjectUtils.getFloatFromString(getDashboardDataResponse.getFpScoreInfo().getUserScore()));

                                    if (AppContext.isAppRunning() && getActivity() != null && getActivity() instanceof FpCarouselActivity) {
                                        AppUiHelper.setScoreOnActivity((FpCarouselActivity) getActivity(), false);
                                    }
                                }
                                if (getDashboardDataResponse.getFpAssessmentSummary() != null) {
                                    FpHelper.getInstance().setAssessmentDashboardResponse(getDashboardDataResponse.getFpAssessmentSummary());
                                }

                                if (getDashboardDataResponse.getFpScoreInfo() != null) {
                                    FpHelper.getInstance().setFpScore(getDashboardDataResponse.getFpScoreInfo());
                                }
                                // Cached planner objects are cleared after the new summary and
                                // score are stored, and refreshAllData then starts reloading them.
                                FpHelper.getInstance().clearFpDataObjects();

                                FpAsyncDataManager.refreshAllData();

                                // Without a dashboard card summary the case ends here, before the
                                // live data is posted and before the screen is left, so the user
                                // stays on this fragment.
                                if (getDashboardDataResponse.getFpDashboardCardSummary() != null) {
                                    FpHelper.getInstance().setDashboardData(getDashboardDataResponse.getFpDashboardCardSummary());
                                } else {
                                    break;
                                }
                                // postValue delivers the stored assessment summary to observers of
                                // the shared live data.
                                FpDataObserver.getInstance().getAssessmentDashboardResponseLiveData().postValue(FpHelper.getInstance().getAssessmentDashboardResponse());
                                // With origin 4 the carousel steps back without passing through
                                // this fragment's onBackPressed; any other origin finishes the
                                // activity if one is attached.
                                if (fpOrigin == 4) {
                                    ((FpCarouselActivity) getActivity()).onBackPressedWithoutFragmentBackPresed();
                                } else {
                                    if (getActivity() != null) {
                                        getActivity().finish();
                                    }
                                }
                            }
                            break;


                        // Reply to the tax-planning request. It stores the reply, updates the
                        // score and replaces this fragment with the tax-planning screen.
                        case 90031:
                            GetTaxPlaningResponse getTaxPlaningResponse = DeserializeUtils.deSerializeResponseV2(
                                    l_baseResponse.getData(), GetTaxPlaningResponse.class);
                            if (getTaxPlaningResponse != null) {
                                if (!TextUtils.isEmpty(getTaxPlaningResponse.getUserScore())) {
                                    FpHelper.getInstance().setScore((int) ObjectUtils.getFloatFromString(getTaxPlaningResponse.getUserScore()));

                                    if (AppContext.isAppRunning() && getActivity() != null && getActivity() instanceof FpCarouselActivity) {
                                        AppUiHelper.setScoreOnActivity((FpCarouselActivity) getActivity(), false);
                                    }
                                }

                                FpHelper.getInstance().setTaxPlaningResponse(getTaxPlaningResponse);
                                // Mirrors the cached branch of callingTaxPlanningApi. The new
                                // fragment gets the same argument, and on a carousel host the
                                // title and side commands are changed before the fragment is
                                // swapped without animation.
                                Fragment currentFragment = new FpTaxPlanningFragment();
                                final Bundle args = new Bundle();
                                args.putBoolean("goalFromDetailAssessment", false);
                                currentFragment.setArguments(args);
                                if (getActivity() instanceof FpCarouselActivity) {
                                    ((FpCarouselActivity) getActivity()).setTitle("Tax Planning");
                                    ((FpCarouselActivity) getActivity()).setLeftRightCommand("Investments", "Loans");
                                }
                                replaceFragmentWithoutAnimation(currentFragment, false);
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

        // hide keyboard
        hideKeyboard();

        // register the keyboard visibility event again after a pause
        if (mUnregistrar == null) {
            // Closing the keyboard moves focus off the amount field, so its focus listener applies
            // the unfocused underline style.
            mUnregistrar = KeyboardVisibilityEvent.registerEventListener(getActivity(), isOpen -> {
                if (!isOpen) {
                    clearEditTextFocus();
                }
            });
        }
    }

    @Override
    public void onStart() {
        super.onStart();

        // set title
        if (getActivity() != null && getActivity() instanceof FpCarouselActivity) {
            ((FpCarouselActivity) getActivity()).setTitle("Loans");
        }
    }

    /**
     * Chooses the endpoint, request code and body from the callback's interface type, checked in
     * the order home, car, personal, other. A null callback, or one that implements none of these,
     * sends nothing and never shows progress.
     */
    private void callSaveInvestmentsService(ICallback ICallback) {
        // The callback is stored even when nothing is sent. It is what onResponse later runs when
        // the matching save reply arrives.
        this.ICallback = ICallback;

        FpBaseRequest l_FpBaseRequest = null;

        // get RequestString
        String l_requestString = "";

        int l_saveLoanRequest = 0;

        if (ICallback != null) {
            if (ICallback instanceof IHomeLoanCallback) {
                l_saveLoanRequest = 90018;
                l_requestString = "/api/loan/SaveFpHomeLoan";
                l_FpBaseRequest = FpRequestGenerator.getFpRequest("FP0025", getHomeLoanRequest());
            } else if (ICallback instanceof ICarLoanCallback) {
                l_saveLoanRequest = 90019;
                l_requestString = "/api/loan/SaveFpCarLoan";
                l_FpBaseRequest = FpRequestGenerator.getFpRequest("FP0026", getCarLoanRequest());
            } else if (ICallback instanceof IPersonalLoanCallback) {
                l_saveLoanRequest = 90020;
                l_requestString = "/api/loan/SaveFpPersonalLoan";
                l_FpBaseRequest = FpRequestGenerator.getFpRequest("FP0027", getPersonalLoanRequest());
            } else if (ICallback instanceof IOtherLoanCallback) {
                l_saveLoanRequest = 90021;
                l_requestString = "/api/loan/SaveFpOtherLoan";
                l_FpBaseRequest = FpRequestGenerator.getFpRequest("FP0028", getOtherLoanRequest());
            }
        }

        // hide keyboard if show
        hideKeyboard();


        // Before sending, the refresh flag is set so that a later saveChanges with every card
        // collapsed still fetches the dashboard. This covers saves made while switching between
        // cards.
        if (l_FpBaseRequest != null) {

            // show progress
            showProgress();

            // refresh requested
            FpHelper.getInstance().setRefreshRequired(true);

            // set connection listener
            ConnectionFactory<FpBaseResponse> connectionFactory = new ConnectionFactory<>(
                    this, FpBaseResponse.class, l_requestString, "https://fpapi.service.example", 6, l_FpBaseRequest.getCompression(),
                    l_FpBaseRequest.getEncryption(), getActivity());

            // Sent with the request code chosen above; onResponse uses that code to pick the
            // matching case.
            AppUiHelper.submitEncryptedRequest(l_FpBaseRequest, connectionFactory, l_saveLoanRequest);
        }
    }

    /**
     * Opens the tax-planning screen at once if a reply is already cached in FpHelper. Otherwise it
     * shows progress and requests the data, and the screen is opened from onResponse when code
     * 90031 comes back.
     */
    private void callingTaxPlanningApi() {
        if (FpHelper.getInstance().getTaxPlaningResponse() != null) {
            Fragment currentFragment = new FpTaxPlanningFragment();
            final Bundle args = new Bundle();
            args.putBoolean("goalFromDetailAssessment", false);
            currentFragment.setArguments(args);
            if (getActivity() instanceof FpCarouselActivity) {
                ((FpCarouselActivity) getActivity()).setTitle("Tax Planning");
                ((FpCarouselActivity) getActivity()).setLeftRightCommand("Investments", "Loans");
            }
            replaceFragmentWithoutAnimation(currentFragment, false);
        } else {
            showProgress();

            // get request
            FpBaseRequest l_taxPlaningReq = FpRequestGenerator.getFpRequest("FP0019", FpRequestGenerator
                    .getFpGetDataRequestObject());

            ConnectionFactory<FpBaseResponse> connectionFactory = new ConnectionFactory<>(this, FpBaseResponse.class,
                    "/api/TaxPlanning/GetFpTaxPlanning", "https://fpapi.service.example", 6, l_taxPlaningReq.getCompression(),
                    l_taxPlaningReq.getEncryption(), getActivity());

            AppUiHelper.submitEncryptedRequest(l_taxPlaningReq, connectionFactory, 90031);
        }
    }

    /**
     * Focusing a separate view is how every amount field is made to lose focus at once.
     */
    private void clearEditTextFocus() {
        m_focusThief.requestFocus();
    }

    /**
     * Builds the car save body from the field. The text is read as a double and passed through
     * BigDecimal.toPlainString so large amounts have no exponent: 1.5E7 becomes "15000000". An
     * empty field sends an empty string rather than zero, which the same-as-before checks treat as
     * no amount.
     */
    private Loan getCarLoanRequest() {
        Loan loan = new Loan();
        loan.setFpCode(FpHelper.getInstance().getFpCode());
        if (!AppUiHelper.isAppEditTextEmpty(m_edtCarLoanOutstandingLoan)) {
            loan.setOutstandingAmount(new BigDecimal(AppUiHelper.getDoubleFromText(m_edtCarLoanOutstandingLoan)).toPlainString());
        } else {
            loan.setOutstandingAmount("");
        }

        return loan;
    }

    /**
     * Runs after a save finishes, or when earlier saves left the refresh flag set. If the left
     * command started the flow it goes to tax planning; otherwise it requests the dashboard
     * summary, whose reply (code 90034) leaves this screen. The flag is cleared before sending,
     * because that reply reflects every save made so far.
     */
    private void getDashBoardData() {
        if (isTaxPlanningClicked) {
            callingTaxPlanningApi();
        } else {
            // show progress view
            showProgress();

            // refresh not requestd
            FpHelper.getInstance().setRefreshRequired(false);

            // get request
            FpBaseRequest l_dashboardRequest = FpRequestGenerator.getFpRequest("FP0034", FpRequestGenerator
                    .getFpGetDataRequestObject());

            ConnectionFactory<FpBaseResponse> connectionFactory = new ConnectionFactory<>(this, FpBaseResponse.class,
                    "/api/FpDashboard/GetFPDashboardSummaryInfo", "https://fpapi.service.example", 6, l_dashboardRequest.getCompression(),
                    l_dashboardRequest.getEncryption(), getActivity());

            AppUiHelper.submitEncryptedRequest(l_dashboardRequest, connectionFactory, 90034);
        }
    }

    /**
     * Same as getCarLoanRequest, using the home field.
     */
    private Loan getHomeLoanRequest() {
        Loan loan = new Loan();
        loan.setFpCode(FpHelper.getInstance().getFpCode());
        if (!AppUiHelper.isAppEditTextEmpty(m_edtHomeLoanOutstandingLoan)) {
            loan.setOutstandingAmount(new BigDecimal(AppUiHelper.getDoubleFromText(m_edtHomeLoanOutstandingLoan)).toPlainString());
        } else {
            loan.setOutstandingAmount("");
        }

        return loan;
    }

    /**
     * Same as getCarLoanRequest, using the other-loan field.
     */
    private Loan getOtherLoanRequest() {
        Loan loan = new Loan();
        loan.setFpCode(FpHelper.getInstance().getFpCode());
        if (!AppUiHelper.isAppEditTextEmpty(m_edtOtherLoanOutstandingLoan)) {
            loan.setOutstandingAmount(new BigDecimal(AppUiHelper.getDoubleFromText(m_edtOtherLoanOutstandingLoan)).toPlainString());
        } else {
            loan.setOutstandingAmount("");
        }

        return loan;
    }

    /**
     * Same as getCarLoanRequest, using the personal field.
     */
    private Loan getPersonalLoanRequest() {
        Loan loan = new Loan();
        loan.setFpCode(FpHelper.getInstance().getFpCode());
        if (!AppUiHelper.isAppEditTextEmpty(m_edtPersonalLoanOutstandingLoan)) {
            loan.setOutstandingAmount(new BigDecimal(AppUiHelper.getDoubleFromText(m_edtPersonalLoanOutstandingLoan)).toPlainString());
        } else {
            loan.setOutstandingAmount("");
        }

        return loan;
    }

    /**
     * Does nothing unless the host is an FpBaseActivity. In that case it hides the keyboard and
     * then moves focus to the focus thief, which restyles the field that had focus.
     */
    private void hideKeyboard() {
        if (getActivity() != null && getActivity() instanceof FpBaseActivity) {
            ((FpBaseActivity) getActivity()).hideKeybaord();
            clearEditTextFocus();
        }
    }

    /**
     * Runs once per view creation, before setData. The keyboard listener registered here is the
     * one that onPause later removes.
     */
    private void initializeResources() {

        // registering keyboard visibility event
        mUnregistrar = KeyboardVisibilityEvent.registerEventListener(getActivity(), isOpen -> {
            if (!isOpen) {
                clearEditTextFocus();
            }
        });

        // The Done and left commands belong to the host, so they are wired only when the host is a
        // carousel activity and exposes them.
        if (getActivity() != null && getActivity() instanceof FpCarouselActivity) {
            // set click listener on done button
            LinearLayoutCompat l_llDone = ((FpCarouselActivity) getActivity()).getM_llDone();
            if (l_llDone != null) {
                l_llDone.setOnClickListener(this);
            }

            // set click listener on left command
            LinearLayoutCompat l_llLeftClick = ((FpCarouselActivity) getActivity()).getM_llLeftClick();
            if (l_llLeftClick != null) {
                l_llLeftClick.setOnClickListener(this);
            }
        }

        // Field properties, including the text watchers, are set up before the fields are blanked
        // below. The setText("") inside setEditTextBlank then passes through the watcher, which
        // sets the hint and resets currentInput to "".
        setEditTextProperties();
        m_llHomeLoanCollapseClick.setOnClickListener(this);
        m_llHomeLoanOutstandingLoanQuestionClick.setOnClickListener(this);
        m_clHomeLoanOutstandingLoan.setOnClickListener(this);
        m_edtHomeLoanOutstandingLoan.clearFocus();
        setEditTextBlank(m_edtHomeLoanOutstandingLoan, m_viewEdtHomeLoanOutstandingLoan, m_imgRupeeHomeLoanOutstandingLoan);

        m_llCarLoanCollapseClick.setOnClickListener(this);
        m_llCarLoanOutstandingLoanQuestionClick.setOnClickListener(this);
        m_clCarLoanOutstandingLoan.setOnClickListener(this);
        m_edtCarLoanOutstandingLoan.clearFocus();
        setEditTextBlank(m_edtCarLoanOutstandingLoan, m_viewEdtCarLoanOutstandingLoan, m_imgRupeeCarLoanOutstandingLoan);

        m_llPersonalLoanCollapseClick.setOnClickListener(this);
        m_llPersonalLoanOutstandingLoanQuestionClick.setOnClickListener(this);
        m_clPersonalLoanOutstandingLoan.setOnClickListener(this);
        m_edtPersonalLoanOutstandingLoan.clearFocus();
        setEditTextBlank(m_edtPersonalLoanOutstandingLoan, m_viewEdtPersonalLoanOutstandingLoan, m_imgRupeePersonalLoanOutstandingLoan);

        m_llOtherLoanCollapseClick.setOnClickListener(this);
        m_llOtherLoanOutstandingLoanQuestionClick.setOnClickListener(this);
        m_clOtherLoanOutstandingLoan.setOnClickListener(this);
        m_edtOtherLoanOutstandingLoan.clearFocus();
        setEditTextBlank(m_edtOtherLoanOutstandingLoan, m_viewEdtOtherLoanOutstandingLoan, m_imgRupeeOtherLoanOutstandingLoan);

        // getInt returns 0 for a missing key, so a missing origin and origin 0 are handled alike.
        // Origin 4 hides the host's bottom bar and shows the score bar, and any other value hides
        // the score bar. When there are no arguments at all, both bars stay as they are.
        Bundle arguments = getArguments();
        if (arguments != null) {
            if (arguments.getInt("fpOrigin") != 0) {
                if (arguments.getInt("fpOrigin") == 4) {
                    fpOrigin = 4;
                    LinearLayout m_RlBottom = ((FpCarouselActivity) getActivity()).getM_rlBottom();
                    if (m_RlBottom != null) {
                        m_RlBottom.setVisibility(View.GONE);
                    }
                    showHideTitleScoreBar(View.VISIBLE);

                } else {
                    showHideTitleScoreBar(View.GONE);
                }
            } else {
                showHideTitleScoreBar(View.GONE);
            }
        }
    }

    /**
     * True when the car field holds any text. The same-as-before checks use it when there is no
     * stored loan to compare against.
     */
    private boolean isCarLoanDataAvailable() {
        return !AppUiHelper.isAppEditTextEmpty(m_edtCarLoanOutstandingLoan);
    }

    /**
     * Returns true when the car card is collapsed, or when its field matches the stored car loan.
     * If p_showDialog is true, a detected change also opens the save-changes dialog. The check
     * runs in two stages: a mismatch in emptiness between field and store, then a numeric
     * comparison.
     */
    private boolean isCarLoanDataSameAsBefore(boolean p_showDialog) {
        boolean l_isDataSameAsBefore = true;

        // if car loan expanded
        if (isCarLoanVisible()) {
            // First stage: a change in emptiness alone counts as an edit, without parsing numbers.
            // For example, an empty field with a stored "200000" is a change, and so is any text
            // in the field when the stored amount is empty.
            if ((AppUiHelper.isAppEditTextEmpty(m_edtCarLoanOutstandingLoan)
                    && FpHelper.getInstance().getLoansData() != null &&
                    AppUiHelper.getCarLoan() != null && !TextUtils.isEmpty(FpHelper.getInstance().getLoansData().getCarLoan().getOutstandingAmount())
            )
                    ||
                    ((!AppUiHelper.isAppEditTextEmpty(m_edtCarLoanOutstandingLoan))
                            && FpHelper.getInstance().getLoansData() != null &&
                            AppUiHelper.getCarLoan() != null && TextUtils.isEmpty(FpHelper.getInstance().getLoansData().getCarLoan().getOutstandingAmount())
                    )
            ) {
                if (p_showDialog) {
                    showSaveDataDialog();
                }
                l_isDataSameAsBefore = false;
            } else {
                // Second stage: field and stored amount are compared as doubles, not as strings,
                // so two texts that parse to the same number count as unchanged.
                double l_carLoan = AppUiHelper.getDoubleFromText(m_edtCarLoanOutstandingLoan);

                // When loans data exists but there is no stored car loan, any text in the field
                // counts as a change.
                if (FpHelper.getInstance().getLoansData() != null) {
                    Loan l_homeLoan = AppUiHelper.getCarLoan();
                    if (l_homeLoan != null) {
                        if ((l_carLoan != ObjectUtils.getDoubleFromString(l_homeLoan.getOutstandingAmount()))) {
                            if (p_showDialog) {
                                showSaveDataDialog();
                            }
                            l_isDataSameAsBefore = false;
                        }
                    } else if (isCarLoanDataAvailable()) {
                        if (p_showDialog) {
                            showSaveDataDialog();
                        }
                        l_isDataSameAsBefore = false;
                    }
                } else // if loans data is not available
                {
                    // if car loan is avaialable
                    if (isCarLoanDataAvailable()) {
                        if (p_showDialog) {
                            showSaveDataDialog();
                        }
                        l_isDataSameAsBefore = false;
                    }
                }
            }
        }

        return l_isDataSameAsBefore;
    }

    /**
     * The car card counts as open exactly when its expanded Group is visible.
     */
    private boolean isCarLoanVisible() {
        return m_groupCarLoanExpanded.getVisibility() == View.VISIBLE;
    }

    /**
     * Checks the cards in the order home, car, personal, other and stops at the first change
     * found. At most one save dialog is therefore opened per back press, and cards after the
     * changed one are not examined.
     */
    private boolean isDataSameAsBefore() {

        // if home loan provided
        if (isHomeLoanVisible()) {
            // check if home loan data is same as before
            if (!isHomeLoanDataSameAsBefore(true)) {
                return false;
            }
        }

        // if car loan provided
        if (isCarLoanVisible()) {
            // check if car loan data is same as before
            if (!isCarLoanDataSameAsBefore(true)) {
                return false;
            }
        }

        // if personal loan provided
        if (isPersonalLoanVisible()) {
            // check if personal loan data is same as before
            if (!isPersonalLoanDataSameAsBefore(true)) {
                return false;
            }
        }

        // if other loan provided
        if (isOtherLoanVisible()) {
            // check if other loan data is same as before
            if (!isOtherLoanDataSameAsBefore(true)) {
                return false;
            }
        }

        return true;
    }

    /**
     * True when the home field holds any text.
     */
    private boolean isHomeLoanDataAvailable() {
        return !AppUiHelper.isAppEditTextEmpty(m_edtHomeLoanOutstandingLoan);
    }

    /**
     * Same two-stage rule as isCarLoanDataSameAsBefore, applied to the home field and the stored
     * home loan.
     */
    private boolean isHomeLoanDataSameAsBefore(boolean p_showDialog) {
        boolean l_isDataSameAsBefore = true;

        // if home loan expanded
        if (isHomeLoanVisible()) {
            if ((AppUiHelper.isAppEditTextEmpty(m_edtHomeLoanOutstandingLoan)
                    && FpHelper.getInstance().getLoansData() != null &&
                    AppUiHelper.getHomeLoan() != null && !TextUtils.isEmpty(FpHelper.getInstance().getLoansData().getHomeLoan().getOutstandingAmount())
            )
                    ||
                    ((!AppUiHelper.isAppEditTextEmpty(m_edtHomeLoanOutstandingLoan))
                            && FpHelper.getInstance().getLoansData() != null &&
                            AppUiHelper.getHomeLoan() != null && TextUtils.isEmpty(FpHelper.getInstance().getLoansData().getHomeLoan().getOutstandingAmount())
                    )
            ) {
                if (p_showDialog) {
                    showSaveDataDialog();
                }
                l_isDataSameAsBefore = false;
            } else {
                double l_homeLoan = AppUiHelper.getDoubleFromText(m_edtHomeLoanOutstandingLoan);

                if (FpHelper.getInstance().getLoansData() != null) {
                    Loan l_homeLoan2 = AppUiHelper.getHomeLoan();
                    if (l_homeLoan2 != null) {
                        if ((l_homeLoan != ObjectUtils.getDoubleFromString(l_homeLoan2.getOutstandingAmount()))) {
                            if (p_showDialog) {
                                showSaveDataDialog();
                            }
                            l_isDataSameAsBefore = false;
                        }
                    } else if (isHomeLoanDataAvailable()) {
                        if (p_showDialog) {
                            showSaveDataDialog();
                        }
                        l_isDataSameAsBefore = false;
                    }
                } else // if loans data is not available
                {
                    // if home loan is avaialable
                    if (isHomeLoanDataAvailable()) {
                        if (p_showDialog) {
                            showSaveDataDialog();
                        }
                        l_isDataSameAsBefore = false;
                    }
                }
            }
        }

        return l_isDataSameAsBefore;
    }

    /**
     * The home card counts as open exactly when its expanded Group is visible.
     */
    private boolean isHomeLoanVisible() {
        return m_groupHomeLoanExpanded.getVisibility() == View.VISIBLE;
    }

    /**
     * True when the other-loan field holds any text.
     */
    private boolean isOtherLoanDataAvailable() {
        return !AppUiHelper.isAppEditTextEmpty(m_edtOtherLoanOutstandingLoan);
    }

    /**
     * Same two-stage rule as isCarLoanDataSameAsBefore, applied to the other-loan field and the
     * stored other loan.
     */
    private boolean isOtherLoanDataSameAsBefore(boolean p_showDialog) {
        boolean l_isDataSameAsBefore = true;

        // if other loan expanded
        if (isOtherLoanVisible()) {
            if ((AppUiHelper.isAppEditTextEmpty(m_edtOtherLoanOutstandingLoan)
                    && FpHelper.getInstance().getLoansData() != null &&
                    AppUiHelper.getOtherLoan() != null && !TextUtils.isEmpty(FpHelper.getInstance().getLoansData().getOtherLoan().getOutstandingAmount())
            )
                    ||
                    ((!AppUiHelper.isAppEditTextEmpty(m_edtOtherLoanOutstandingLoan))
                            && FpHelper.getInstance().getLoansData() != null &&
                            AppUiHelper.getOtherLoan() != null && TextUtils.isEmpty(FpHelper.getInstance().getLoansData().getOtherLoan().getOutstandingAmount())
                    )
            ) {
                if (p_showDialog) {
                    showSaveDataDialog();
                }
                l_isDataSameAsBefore = false;
            } else {
                double l_otherLoan = AppUiHelper.getDoubleFromText(m_edtOtherLoanOutstandingLoan);

                if (FpHelper.getInstance().getLoansData() != null) {
                    Loan l_otherLoan2 = AppUiHelper.getOtherLoan();
                    if (l_otherLoan2 != null) {
                        if ((l_otherLoan != ObjectUtils.getDoubleFromString(l_otherLoan2.getOutstandingAmount()))) {
                            if (p_showDialog) {
                                showSaveDataDialog();
                            }
                            l_isDataSameAsBefore = false;
                        }
                    } else if (isOtherLoanDataAvailable()) {
                        if (p_showDialog) {
                            showSaveDataDialog();
                        }
                        l_isDataSameAsBefore = false;
                    }
                } else // if loans data is not available
                {
                    // if other loan is avaialable
                    if (isOtherLoanDataAvailable()) {
                        if (p_showDialog) {
                            showSaveDataDialog();
                        }
                        l_isDataSameAsBefore = false;
                    }
                }
            }
        }

        return l_isDataSameAsBefore;
    }

    private boolean isOtherLoanVisible() {
        return m_groupOtherLoanExpanded.getVisibility() == View.VISIBLE;
    }

    /**
     * True when the personal field holds any text.
     */
    private boolean isPersonalLoanDataAvailable() {
        return !AppUiHelper.isAppEditTextEmpty(m_edtPersonalLoanOutstandingLoan);
    }

    /**
     * Same two-stage rule as isCarLoanDataSameAsBefore, applied to the personal field and the
     * stored personal loan.
     */
    private boolean isPersonalLoanDataSameAsBefore(boolean p_showDialog) {
        boolean l_isDataSameAsBefore = true;

        // if personal loan expanded
        if (isPersonalLoanVisible()) {
            if ((AppUiHelper.isAppEditTextEmpty(m_edtPersonalLoanOutstandingLoan)
                    && FpHelper.getInstance().getLoansData() != null &&
                    AppUiHelper.getPersonalLoan() != null && !TextUtils.isEmpty(FpHelper.getInstance()
                    .getLoansData().getPersonalLoan().getOutstandingAmount())
            )
                    ||
                    ((!AppUiHelper.isAppEditTextEmpty(m_edtPersonalLoanOutstandingLoan))
                            && FpHelper.getInstance().getLoansData() != null &&
                            AppUiHelper.getPersonalLoan() != null && TextUtils.isEmpty(FpHelper.getInstance()
                            .getLoansData().getPersonalLoan().getOutstandingAmount())
                    )
            ) {
                if (p_showDialog) {
                    showSaveDataDialog();
                }
                l_isDataSameAsBefore = false;
            } else {
                double l_personalLoan = AppUiHelper.getDoubleFromText(m_edtPersonalLoanOutstandingLoan);

                if (FpHelper.getInstance().getLoansData() != null) {
                    Loan l_personalLoan2 = AppUiHelper.getPersonalLoan();
                    if (l_personalLoan2 != null) {
                        if ((l_personalLoan != ObjectUtils.getDoubleFromString(l_personalLoan2.getOutstandingAmount()))) {
                            if (p_showDialog) {
                                showSaveDataDialog();
                            }
                            l_isDataSameAsBefore = false;
                        }
                    } else if (isPersonalLoanDataAvailable()) {
                        if (p_showDialog) {
                            showSaveDataDialog();
                        }
                        l_isDataSameAsBefore = false;
                    }
                } else // if loans data is not available
                {
                    // if personal loan is avaialable
                    if (isPersonalLoanDataAvailable()) {
                        if (p_showDialog) {
                            showSaveDataDialog();
                        }
                        l_isDataSameAsBefore = false;
                    }
                }
            }
        }

        return l_isDataSameAsBefore;
    }

    private boolean isPersonalLoanVisible() {
        return m_groupPersonalLoanExpanded.getVisibility() == View.VISIBLE;
    }

    /**
     * Expands the car card: expanded arrow icon, summary group hidden, input group shown and the
     * bordered background set. It does not collapse other cards; the showHide methods do that
     * first.
     */
    private void openCarLoanForInput() {
        m_ctvCarLoanArrowCollapse.setImageDrawable(DrawableUtils.getDrawableFromVectorXml(R.drawable.ic_fp_arrow_expanded));
        m_groupCarLoanCollapsed.setVisibility(View.GONE);
        m_groupCarLoanExpanded.setVisibility(View.VISIBLE);
        m_cardCarLoan.setBackground(DrawableUtils.getDrawableFromVectorXml(R.drawable.fp_border_card));
    }

    /**
     * Expands the home card the same way.
     */
    private void openHomeLoanForInput() {
        m_ctvHomeLoanArrowCollapse.setImageDrawable(DrawableUtils.getDrawableFromVectorXml(R.drawable.ic_fp_arrow_expanded));
        m_groupHomeLoanCollapsed.setVisibility(View.GONE);
        m_groupHomeLoanExpanded.setVisibility(View.VISIBLE);
        m_cardHomeLoan.setBackground(DrawableUtils.getDrawableFromVectorXml(R.drawable.fp_border_card));
    }

    /**
     * Expands the other-loan card the same way.
     */
    private void openOtherLoanForInput() {
        m_ctvOtherLoanArrowCollapse.setImageDrawable(DrawableUtils.getDrawableFromVectorXml(R.drawable.ic_fp_arrow_expanded));
        m_groupOtherLoanCollapsed.setVisibility(View.GONE);
        m_groupOtherLoanExpanded.setVisibility(View.VISIBLE);
        m_cardOtherLoan.setBackground(DrawableUtils.getDrawableFromVectorXml(R.drawable.fp_border_card));
    }

    /**
     * Expands the personal card the same way.
     */
    private void openPersonalLoanForInput() {
        m_ctvPersonalLoanArrowCollapse.setImageDrawable(DrawableUtils.getDrawableFromVectorXml(R.drawable.ic_fp_arrow_expanded));
        m_groupPersonalLoanCollapsed.setVisibility(View.GONE);
        m_groupPersonalLoanExpanded.setVisibility(View.VISIBLE);
        m_cardPersonalLoan.setBackground(DrawableUtils.getDrawableFromVectorXml(R.drawable.fp_border_card));
    }

    /**
     * Acts only on the first expanded card in the order home, car, personal, other. If that card
     * changed, it is saved and getDashBoardData runs from the callback once the reply arrives. If
     * it did not change, the screen is left at once through tax planning, the origin-4 route or
     * finishing the activity. The checks pass false so no dialog opens here, which also lets the
     * save dialog call this method without being asked again.
     */
    private void saveChanges() {
        if (isHomeLoanVisible()) {
            // if data changed
            if (!isHomeLoanDataSameAsBefore(false)) {
                callSaveInvestmentsService((IHomeLoanCallback) () -> {
                    getDashBoardData();
                });
            }

            // if data not changed & on back interface
            else {

                if (getActivity() != null) {
                    if (isTaxPlanningClicked) {
                        callingTaxPlanningApi();
                    } else if (fpOrigin == 4) {
                        ((FpCarouselActivity) getActivity()).onBackPressedWithoutFragmentBackPresed();
                    } else {
                        getActivity().finish();
                    }


                }
            }
        } else if (isCarLoanVisible()) {
            // if data changed
            if (!isCarLoanDataSameAsBefore(false)) {
                callSaveInvestmentsService((ICarLoanCallback) () -> {
                    getDashBoardData();
                });
            }

            // if data not changed & on back interface
            else {

                if (getActivity() != null) {
                    if (isTaxPlanningClicked) {
                        callingTaxPlanningApi();
                    } else if (fpOrigin == 4) {
                        ((FpCarouselActivity) getActivity()).onBackPressedWithoutFragmentBackPresed();
                    } else {
                        getActivity().finish();
                    }
                }
            }
        } else if (isPersonalLoanVisible()) {

            // if data changed
            if (!isPersonalLoanDataSameAsBefore(false)) {

                callSaveInvestmentsService((IPersonalLoanCallback) () -> {
                    getDashBoardData();
                });
            }

            // if data not changed & on back interface
            else {

                if (getActivity() != null) {
                    if (isTaxPlanningClicked) {
                        callingTaxPlanningApi();
                    } else if (fpOrigin == 4) {
                        ((FpCarouselActivity) getActivity()).onBackPressedWithoutFragmentBackPresed();
                    } else {
                        getActivity().finish();
                    }
                }
            }
        } else if (isOtherLoanVisible()) {
            // if data changed
            if (!isOtherLoanDataSameAsBefore(false)) {
                callSaveInvestmentsService((IOtherLoanCallback) () -> {
                    getDashBoardData();
                });
            }

            // if data not changed & on back interface
            else {

                if (getActivity() != null) {
                    if (isTaxPlanningClicked) {
                        callingTaxPlanningApi();
                    } else if (fpOrigin == 4) {
                        ((FpCarouselActivity) getActivity()).onBackPressedWithoutFragmentBackPresed();
                    } else {
                        getActivity().finish();
                    }
                }
            }
        } else if (!isHomeLoanVisible() && !isCarLoanVisible() && !isPersonalLoanVisible() && !isOtherLoanVisible()) {
            if (getActivity() != null) {

                if (isTaxPlanningClicked) {
                    callingTaxPlanningApi();
                } else if (FpHelper.getInstance().isRefreshRequired()) {

                    getDashBoardData();
                } else if (fpOrigin == 4) {
                    ((FpCarouselActivity) getActivity()).onBackPressedWithoutFragmentBackPresed();
                } else {
                    getActivity().finish();
                }
            }
        }
    }

    /**
     * If the loan has an amount, shows the collapsed summary with a white card background and the
     * currency symbol, a space and the formatted amount. A null loan or an empty amount sets the
     * text to the symbol, a space and 0, and hides the summary group. The expanded group is left
     * unchanged.
     */
    @SuppressLint("SetTextI18n")
    private void setCarLoanSummeryValues(Loan p_carLoan) {
        if (p_carLoan != null) {
            if (!TextUtils.isEmpty(p_carLoan.getOutstandingAmount())) {
                m_groupCarLoanCollapsed.setVisibility(View.VISIBLE);
                m_cardCarLoan.setBackground(DrawableUtils.getDrawableFromVectorXml(R.drawable.fp_border_card_white));
                m_txtCarLoanTotal.setText(AppContext.getInstance().getString(R.string.Rs_symbol) + " " + ApplicationUtils
                        .getFormattedAmount(p_carLoan.getOutstandingAmount()));
            } else {
                AppUiHelper.appendAmountAndSetText(R.string.Rs_symbol, new StringBuilder(), " ", "0", m_txtCarLoanTotal);
                m_groupCarLoanCollapsed.setVisibility(View.GONE);
            }
        } else {
            AppUiHelper.appendAmountAndSetText(R.string.Rs_symbol, new StringBuilder(), " ", "0", m_txtCarLoanTotal);
            m_groupCarLoanCollapsed.setVisibility(View.GONE);
        }
    }

    /**
     * Fills the cards from the loans stored in FpHelper; without stored data the fields stay as
     * initializeResources blanked them. For each stored loan the summary is set first, then the
     * field. Focus is requested around setText so that clearFocus afterwards fires the focus
     * listener, which gives a filled field its unfocused underline; the watcher formats the text
     * as it is set.
     */
    private void setData() {
        LoansUpdatedData getLoansUpdatedData = FpHelper.getInstance().getLoansData();
        if (getLoansUpdatedData != null) {
            if (getLoansUpdatedData.getHomeLoan() != null) {
                Loan homeLoan = getLoansUpdatedData.getHomeLoan();

                setHomeLoanSummeryValues(homeLoan);

                if (!TextUtils.isEmpty(homeLoan.getOutstandingAmount())) {
                    m_edtHomeLoanOutstandingLoan.requestFocus();
                    m_edtHomeLoanOutstandingLoan.setText(homeLoan.getOutstandingAmount());
                    m_edtHomeLoanOutstandingLoan.clearFocus();
                } else {
                    m_edtHomeLoanOutstandingLoan.clearFocus();
                    setEditTextBlank(m_edtHomeLoanOutstandingLoan, m_viewEdtHomeLoanOutstandingLoan, m_imgRupeeHomeLoanOutstandingLoan);
                }
            }

            if (getLoansUpdatedData.getCarLoan() != null) {
                Loan carLoan = getLoansUpdatedData.getCarLoan();

                setCarLoanSummeryValues(carLoan);

                if (!TextUtils.isEmpty(carLoan.getOutstandingAmount())) {
                    m_edtCarLoanOutstandingLoan.requestFocus();
                    m_edtCarLoanOutstandingLoan.setText(carLoan.getOutstandingAmount());
                    m_edtCarLoanOutstandingLoan.clearFocus();
                } else {
                    m_edtCarLoanOutstandingLoan.clearFocus();
                    setEditTextBlank(m_edtCarLoanOutstandingLoan, m_viewEdtCarLoanOutstandingLoan, m_imgRupeeCarLoanOutstandingLoan);
                }
            }

            if (getLoansUpdatedData.getPersonalLoan() != null) {
                Loan personalLoan = getLoansUpdatedData.getPersonalLoan();

                setPersonalLoanSummeryValues(personalLoan);

                if (!TextUtils.isEmpty(personalLoan.getOutstandingAmount())) {
                    m_edtPersonalLoanOutstandingLoan.requestFocus();
                    m_edtPersonalLoanOutstandingLoan.setText(personalLoan.getOutstandingAmount());
                    m_edtPersonalLoanOutstandingLoan.clearFocus();
                } else {
                    m_edtPersonalLoanOutstandingLoan.clearFocus();
                    setEditTextBlank(m_edtPersonalLoanOutstandingLoan, m_viewEdtPersonalLoanOutstandingLoan, m_imgRupeePersonalLoanOutstandingLoan);
                }
            }

            if (getLoansUpdatedData.getOtherLoan() != null) {
                Loan otherLoan = getLoansUpdatedData.getOtherLoan();

                setOtherLoanSummeryValues(otherLoan);

                if (!TextUtils.isEmpty(otherLoan.getOutstandingAmount())) {
                    m_edtOtherLoanOutstandingLoan.requestFocus();
                    m_edtOtherLoanOutstandingLoan.setText(otherLoan.getOutstandingAmount());
                    m_edtOtherLoanOutstandingLoan.clearFocus();
                } else {
                    m_edtOtherLoanOutstandingLoan.clearFocus();
                    setEditTextBlank(m_edtOtherLoanOutstandingLoan, m_viewEdtOtherLoanOutstandingLoan, m_imgRupeeOtherLoanOutstandingLoan);
                }
            }
        }
    }

    /**
     * Used for all four cards despite the parameter names. The setText("") runs through the
     * field's text watcher, and the grey underline and hidden icon give the empty-field style.
     */
    private void setEditTextBlank(AppCompatEditText m_edtCarLoanOutstandingLoan, View m_viewEdtCarLoanOutstandingLoan, AppCompatImageView m_imgRupeeCarLoanOutstandingLoan) {
        m_edtCarLoanOutstandingLoan.setText("");
        m_edtCarLoanOutstandingLoan.setHint("Enter Amount");
        m_viewEdtCarLoanOutstandingLoan.setBackgroundResource(R.color.fp_black_opacity_12);
        m_imgRupeeCarLoanOutstandingLoan.setVisibility(View.GONE);
    }

    /**
     * The keyboard's Done action hides the keyboard and returns true to consume the action. Any
     * other action returns false so default handling still runs.
     */
    private void setEditTextEditorActionListener() {
        m_edtHomeLoanOutstandingLoan.setOnEditorActionListener((p_textView, p_i, p_keyEvent) -> {
            if (p_i == EditorInfo.IME_ACTION_DONE) {
                hideKeyboard();
                return true;
            }

            return false;
        });

        m_edtCarLoanOutstandingLoan.setOnEditorActionListener((p_textView, p_i, p_keyEvent) -> {
            if (p_i == EditorInfo.IME_ACTION_DONE) {
                hideKeyboard();
                return true;
            }

            return false;
        });

        m_edtPersonalLoanOutstandingLoan.setOnEditorActionListener((p_textView, p_i, p_keyEvent) -> {
            if (p_i == EditorInfo.IME_ACTION_DONE) {
                hideKeyboard();
                return true;
            }

            return false;
        });

        m_edtOtherLoanOutstandingLoan.setOnEditorActionListener((p_textView, p_i, p_keyEvent) -> {
            if (p_i == EditorInfo.IME_ACTION_DONE) {
                hideKeyboard();
                return true;
            }

            return false;
        });
    }

    /**
     * Each field gets its own listener, bound to its own currency icon and underline view.
     */
    private void setEditTextFocusChangeListener() {
        setFocusChangeListener(m_edtHomeLoanOutstandingLoan, m_imgRupeeHomeLoanOutstandingLoan, m_viewEdtHomeLoanOutstandingLoan);
        setFocusChangeListener(m_edtCarLoanOutstandingLoan, m_imgRupeeCarLoanOutstandingLoan, m_viewEdtCarLoanOutstandingLoan);
        setFocusChangeListener(m_edtPersonalLoanOutstandingLoan, m_imgRupeePersonalLoanOutstandingLoan, m_viewEdtPersonalLoanOutstandingLoan);
        setFocusChangeListener(m_edtOtherLoanOutstandingLoan, m_imgRupeeOtherLoanOutstandingLoan, m_viewEdtOtherLoanOutstandingLoan);
    }

    /**
     * setFilters replaces the whole filter array with the single limit filter built from
     * 9.999999999E09, that is 9,999,999,999. The focus, editor-action and text-change listeners
     * are attached after it.
     */
    private void setEditTextProperties() {
        m_edtHomeLoanOutstandingLoan.setFilters(new InputFilter[]{ApplicationUtils.getMaxLimitInputFilter(9.999999999E09)});
        m_edtCarLoanOutstandingLoan.setFilters(new InputFilter[]{ApplicationUtils.getMaxLimitInputFilter(9.999999999E09)});
        m_edtPersonalLoanOutstandingLoan.setFilters(new InputFilter[]{ApplicationUtils.getMaxLimitInputFilter(9.999999999E09)});
        m_edtOtherLoanOutstandingLoan.setFilters(new InputFilter[]{ApplicationUtils.getMaxLimitInputFilter(9.999999999E09)});
        setEditTextFocusChangeListener();
        setEditTextEditorActionListener();
        setEditTextTextWatchers();
    }

    private void setEditTextTextWatchers() {
        setTextChangedListener(m_edtHomeLoanOutstandingLoan, m_imgRupeeHomeLoanOutstandingLoan);
        setTextChangedListener(m_edtCarLoanOutstandingLoan, m_imgRupeeCarLoanOutstandingLoan);
        setTextChangedListener(m_edtPersonalLoanOutstandingLoan, m_imgRupeePersonalLoanOutstandingLoan);
        setTextChangedListener(m_edtOtherLoanOutstandingLoan, m_imgRupeeOtherLoanOutstandingLoan);
    }

    /**
     * Style applied when a field loses focus. A filled field gets the unfocused yellow underline;
     * an empty one gets the grey underline and its currency icon is hidden.
     */
    private void setEditTextView(AppCompatEditText p_edtEditText, AppCompatImageView p_imgRupeeIcon, View p_view) {
        if (!AppUiHelper.isAppEditTextEmpty(p_edtEditText)) {
            p_view.setBackgroundResource(R.color.fp_text_color_yellow_not_focus);
        } else {
            p_view.setBackgroundResource(R.color.fp_black_opacity_12);
            p_imgRupeeIcon.setVisibility(View.GONE);
        }
    }

    /**
     * A focused field always gets the yellow underline. On losing focus, setEditTextView picks the
     * style from whether the field is empty.
     */
    private void setFocusChangeListener(AppCompatEditText p_edtEditText, AppCompatImageView p_imgRupeeIcon, View view) {
        p_edtEditText.setOnFocusChangeListener((p_view, p_hasFocus) -> {
            if (p_hasFocus) {
                // set edittext underline color yellow
                view.setBackgroundResource(R.color.fp_text_color_yellow);
            } else {
                // set edittext design according to focus
                setEditTextView(p_edtEditText, p_imgRupeeIcon, view);
            }
        });
    }

    /**
     * Same as setCarLoanSummeryValues, for the home card.
     */
    @SuppressLint("SetTextI18n")
    private void setHomeLoanSummeryValues(Loan p_homeLoan) {
        if (p_homeLoan != null) {
            if (!TextUtils.isEmpty(p_homeLoan.getOutstandingAmount())) {
                m_groupHomeLoanCollapsed.setVisibility(View.VISIBLE);
                m_cardHomeLoan.setBackground(DrawableUtils.getDrawableFromVectorXml(R.drawable.fp_border_card_white));
                m_txtHomeLoanTotal.setText(AppContext.getInstance().getString(R.string.Rs_symbol) + " " + ApplicationUtils
                        .getFormattedAmount(p_homeLoan.getOutstandingAmount()));
            } else {
                AppUiHelper.appendAmountAndSetText(R.string.Rs_symbol, new StringBuilder(), " ", "0", m_txtHomeLoanTotal);
                m_groupHomeLoanCollapsed.setVisibility(View.GONE);
            }
        } else {
            AppUiHelper.appendAmountAndSetText(R.string.Rs_symbol, new StringBuilder(), " ", "0", m_txtHomeLoanTotal);
            m_groupHomeLoanCollapsed.setVisibility(View.GONE);
        }
    }

    /**
     * Same as setCarLoanSummeryValues, for the other-loan card.
     */
    @SuppressLint("SetTextI18n")
    private void setOtherLoanSummeryValues(Loan otherLoan) {
        if (otherLoan != null) {
            if (!TextUtils.isEmpty(otherLoan.getOutstandingAmount())) {
                m_groupOtherLoanCollapsed.setVisibility(View.VISIBLE);
                m_cardOtherLoan.setBackground(DrawableUtils.getDrawableFromVectorXml(R.drawable.fp_border_card_white));
                m_txtOtherLoanTotal.setText(AppContext.getInstance().getString(R.string.Rs_symbol) + " " + ApplicationUtils
                        .getFormattedAmount(otherLoan.getOutstandingAmount()));
            } else {
                AppUiHelper.appendAmountAndSetText(R.string.Rs_symbol, new StringBuilder(), " ", "0", m_txtOtherLoanTotal);
                m_groupOtherLoanCollapsed.setVisibility(View.GONE);
            }
        } else {
            AppUiHelper.appendAmountAndSetText(R.string.Rs_symbol, new StringBuilder(), " ", "0", m_txtOtherLoanTotal);
            m_groupOtherLoanCollapsed.setVisibility(View.GONE);
        }
    }

    /**
     * Same as setCarLoanSummeryValues, for the personal card.
     */
    @SuppressLint("SetTextI18n")
    private void setPersonalLoanSummeryValues(Loan p_personalLoan) {
        if (p_personalLoan != null) {
            if (!TextUtils.isEmpty(p_personalLoan.getOutstandingAmount())) {
                m_groupPersonalLoanCollapsed.setVisibility(View.VISIBLE);
                m_cardPersonalLoan.setBackground(DrawableUtils.getDrawableFromVectorXml(R.drawable.fp_border_card_white));
                m_txtPersonalLoanTotal.setText(AppContext.getInstance().getString(R.string.Rs_symbol) + " " + ApplicationUtils
                        .getFormattedAmount(p_personalLoan.getOutstandingAmount()));
            } else {
                AppUiHelper.appendAmountAndSetText(R.string.Rs_symbol, new StringBuilder(), " ", "0", m_txtPersonalLoanTotal);
                m_groupPersonalLoanCollapsed.setVisibility(View.GONE);
            }
        } else {
            AppUiHelper.appendAmountAndSetText(R.string.Rs_symbol, new StringBuilder(), " ", "0", m_txtPersonalLoanTotal);
            m_groupPersonalLoanCollapsed.setVisibility(View.GONE);
        }
    }

    /**
     * Rewrites the field's text into the helper's grouped format on every change, keeping the
     * cursor at the end. It also toggles the hint and the currency icon. The watcher body writes
     * the field itself, which is why it takes itself off the field first and adds itself back only
     * when it is done.
     */
    private void setTextChangedListener(AppCompatEditText edtHomeLoanOutstandingLoan, AppCompatImageView imgRupeeHomeLoanOutstandingLoan) {
        edtHomeLoanOutstandingLoan.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence p_charSequence, int p_i, int p_i1, int p_i2) {
                // Removing the watcher before any setText below keeps those writes from calling
                // onTextChanged again and recursing.
                edtHomeLoanOutstandingLoan.removeTextChangedListener(this);

                // The hint shows only on an empty field, and the currency icon only on a filled
                // one.
                if (!AppUiHelper.isAppEditTextEmpty(edtHomeLoanOutstandingLoan)) {
                    edtHomeLoanOutstandingLoan.setHint("");
                    imgRupeeHomeLoanOutstandingLoan.setVisibility(View.VISIBLE);
                } else {
                    edtHomeLoanOutstandingLoan.setHint("Enter Amount");
                    imgRupeeHomeLoanOutstandingLoan.setVisibility(View.INVISIBLE);
                }
                // Reformatting happens only when the text parses to a value that is zero or more.
                // Otherwise the text is left as typed and the watcher is simply added back.
                if (ObjectUtils.getDoubleFromString(p_charSequence.toString()) >= 0) {
                    String l_amount;
                    l_amount = ApplicationUtils
                            .getAmountInIndianFormatWithoutDecimal(p_charSequence.toString());


                    // Any whitespace in the formatted amount is removed before it is compared or
                    // written back.
                    l_amount = l_amount.replaceAll("\\s+", "");

                    // An empty field resets currentInput. The last block below then finds "" and
                    // leaves the field empty with the icon hidden.
                    if (TextUtils.isEmpty(p_charSequence)) {
                        edtHomeLoanOutstandingLoan.setText("");
                        currentInput = "";
                    } else if (!currentInput.equalsIgnoreCase("0")) {
                        if (!TextUtils.isEmpty(p_charSequence)) {
                            if (p_charSequence.length() > 0) {
                                if (!l_amount.equalsIgnoreCase("0")) {
                                    imgRupeeHomeLoanOutstandingLoan.setVisibility(View.VISIBLE);
                                    edtHomeLoanOutstandingLoan.setText(l_amount);
                                    edtHomeLoanOutstandingLoan.setSelection(l_amount.length());
                                }
                                currentInput = l_amount;
                            }
                        }
                    }
                    // Final write, driven by currentInput. For example, after the user types "0",
                    // currentInput is "0", so this block writes "0" back and puts the cursor after
                    // it; the next keystroke skips the middle block and is written here.
                    if (currentInput.equals("")) {
                        edtHomeLoanOutstandingLoan.setText("");
                        imgRupeeHomeLoanOutstandingLoan.setVisibility(View.INVISIBLE);
                    } else {
                        imgRupeeHomeLoanOutstandingLoan.setVisibility(View.VISIBLE);
                        edtHomeLoanOutstandingLoan.setText(l_amount);
                        edtHomeLoanOutstandingLoan.setSelection(l_amount.length());
                    }
                }
                // Adding the watcher back ends the guarded section, so the next user edit is
                // handled again.
                edtHomeLoanOutstandingLoan.addTextChangedListener(this);
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
    }

    /**
     * Toggles the car card. It first looks for an open card in the order home, personal, other:
     * unchanged, it is collapsed and the car card opens now; changed, it is saved and the collapse
     * and open happen in the callback after the reply. If the car card itself is open it is
     * collapsed, saving first when edited; if nothing is open, it just opens. A failed save runs
     * no callback, so the open card stays as it was.
     */
    private void showHideCarLoan() {
        // if home loan expanded
        if (isHomeLoanVisible()) {
            // if home loan data not changed
            if (isHomeLoanDataSameAsBefore(false)) {
                m_ctvHomeLoanArrowCollapse.setImageDrawable(DrawableUtils.getDrawableFromVectorXml(R.drawable.ic_fp_arrow_collapsed));
                // collapse home loan and set its summary values
                if (AppUiHelper.setLoansVisibility(m_groupHomeLoanExpanded, View.GONE) != null && AppUiHelper.getHomeLoan() != null) {
                    setHomeLoanSummeryValues(AppUiHelper.getHomeLoan());
                }
                openCarLoanForInput();
            } else {
                callSaveInvestmentsService((IHomeLoanCallback) () -> {
                    m_ctvHomeLoanArrowCollapse.setImageDrawable(DrawableUtils.getDrawableFromVectorXml(R.drawable.ic_fp_arrow_collapsed));
                    // collapse home loan and set its summary values
                    if (AppUiHelper.setLoansVisibility(m_groupHomeLoanExpanded, View.GONE) != null && AppUiHelper.getHomeLoan() != null) {
                        setHomeLoanSummeryValues(AppUiHelper.getHomeLoan());
                    }
                    openCarLoanForInput();
                });
            }
        } else // if personal loan expanded
            if (isPersonalLoanVisible()) {

                // if personal loan data not changed
                if (isPersonalLoanDataSameAsBefore(false)) {
                    m_ctvPersonalLoanArrowCollapse.setImageDrawable(DrawableUtils.getDrawableFromVectorXml(R.drawable.ic_fp_arrow_collapsed));
                    // collapse personal loan and set its summary values
                    if (AppUiHelper.setLoansVisibility(m_groupPersonalLoanExpanded, View.GONE) != null && AppUiHelper.getPersonalLoan() != null) {
                        setPersonalLoanSummeryValues(AppUiHelper.getPersonalLoan());
                    }
                    openCarLoanForInput();
                } else {

                    callSaveInvestmentsService((IPersonalLoanCallback) () -> {
                        m_ctvPersonalLoanArrowCollapse.setImageDrawable(DrawableUtils.getDrawableFromVectorXml(R.drawable.ic_fp_arrow_collapsed));
                        // collapse personal loan and set its summary values
                        if (AppUiHelper.setLoansVisibility(m_groupPersonalLoanExpanded, View.GONE) != null && AppUiHelper.getPersonalLoan() != null) {
                            setPersonalLoanSummeryValues(AppUiHelper.getPersonalLoan());
                        }
                        openCarLoanForInput();
                    });
                }
            } else // if other loan expanded
                if (isOtherLoanVisible()) {

                    // if other loan data not changed
                    if (isOtherLoanDataSameAsBefore(false)) {
                        m_ctvOtherLoanArrowCollapse.setImageDrawable(DrawableUtils.getDrawableFromVectorXml(R.drawable.ic_fp_arrow_collapsed));
                        // collapse other loan and set its summary values
                        if (AppUiHelper.setLoansVisibility(m_groupOtherLoanExpanded, View.GONE) != null && AppUiHelper.getOtherLoan() != null) {
                            setOtherLoanSummeryValues(AppUiHelper.getOtherLoan());
                        }
                        openCarLoanForInput();
                    } else {

                        callSaveInvestmentsService((IOtherLoanCallback) () -> {
                            m_ctvOtherLoanArrowCollapse.setImageDrawable(DrawableUtils.getDrawableFromVectorXml(R.drawable.ic_fp_arrow_collapsed));
                            // collapse other loan and set its summary values
                            if (AppUiHelper.setLoansVisibility(m_groupOtherLoanExpanded, View.GONE) != null && AppUiHelper.getOtherLoan() != null) {
                                setOtherLoanSummeryValues(AppUiHelper.getOtherLoan());
                            }
                            openCarLoanForInput();
                        });
                    }
                } else // if car loan expanded
                    if (m_groupCarLoanExpanded.getVisibility() == View.VISIBLE) {
                        // if car loan data not changed
                        if (isCarLoanDataSameAsBefore(false)) {
                            m_ctvCarLoanArrowCollapse.setImageDrawable(DrawableUtils.getDrawableFromVectorXml(R.drawable.ic_fp_arrow_collapsed));
                            // collapse car loan and set its summary values
                            if (AppUiHelper.setLoansVisibility(m_groupCarLoanExpanded, View.GONE) != null && AppUiHelper.getCarLoan() != null) {
                                setCarLoanSummeryValues(AppUiHelper.getCarLoan());
                            }
                        } else {

                            callSaveInvestmentsService((ICarLoanCallback) () -> {
                                m_ctvCarLoanArrowCollapse.setImageDrawable(DrawableUtils.getDrawableFromVectorXml(R.drawable.ic_fp_arrow_collapsed));
                                // collapse car loan and set its summary values
                                if (AppUiHelper.setLoansVisibility(m_groupCarLoanExpanded, View.GONE) != null && AppUiHelper.getCarLoan() != null) {
                                    setCarLoanSummeryValues(AppUiHelper.getCarLoan());
                                }
                            });
                        }
                    } else {
                        openCarLoanForInput();
                    }
    }

    /**
     * Toggles the home card, following the pattern of showHideCarLoan but checking car, personal,
     * then other for an open card before the home card itself.
     */
    private void showHideHomeLoan() {
        // if car loan expanded
        if (isCarLoanVisible()) {
            // if car loan data not changed
            if (isCarLoanDataSameAsBefore(false)) {
                m_ctvCarLoanArrowCollapse.setImageDrawable(DrawableUtils.getDrawableFromVectorXml(R.drawable.ic_fp_arrow_collapsed));
                // collapse car loan and set its summary values
                if (AppUiHelper.setLoansVisibility(m_groupCarLoanExpanded, View.GONE) != null && AppUiHelper.getCarLoan() != null) {
                    setCarLoanSummeryValues(AppUiHelper.getCarLoan());
                }
                openHomeLoanForInput();
            } else {

                callSaveInvestmentsService((ICarLoanCallback) () -> {
                    m_ctvCarLoanArrowCollapse.setImageDrawable(DrawableUtils.getDrawableFromVectorXml(R.drawable.ic_fp_arrow_collapsed));
                    // collapse car loan and set its summary values
                    if (AppUiHelper.setLoansVisibility(m_groupCarLoanExpanded, View.GONE) != null && AppUiHelper.getCarLoan() != null) {
                        setCarLoanSummeryValues(AppUiHelper.getCarLoan());
                    }
                    openHomeLoanForInput();
                });
            }
        } else // if personal loan expanded
            if (isPersonalLoanVisible()) {
                // if personal loan data not changed
                if (isPersonalLoanDataSameAsBefore(false)) {
                    m_ctvPersonalLoanArrowCollapse.setImageDrawable(DrawableUtils.getDrawableFromVectorXml(R.drawable.ic_fp_arrow_collapsed));
                    // collapse personal loan and set its summary values
                    if (AppUiHelper.setLoansVisibility(m_groupPersonalLoanExpanded, View.GONE) != null && AppUiHelper.getPersonalLoan() != null) {
                        setPersonalLoanSummeryValues(AppUiHelper.getPersonalLoan());
                    }
                    openHomeLoanForInput();
                } else {

                    callSaveInvestmentsService((IPersonalLoanCallback) () -> {
                        m_ctvPersonalLoanArrowCollapse.setImageDrawable(DrawableUtils.getDrawableFromVectorXml(R.drawable.ic_fp_arrow_collapsed));
                        // collapse personal loan and set its summary values
                        if (AppUiHelper.setLoansVisibility(m_groupPersonalLoanExpanded, View.GONE) != null && AppUiHelper.getPersonalLoan() != null) {
                            setPersonalLoanSummeryValues(AppUiHelper.getPersonalLoan());
                        }
                        openHomeLoanForInput();
                    });
                }
            } else // if other loan expanded
                if (isOtherLoanVisible()) {
                    // if other loan data not changed
                    if (isOtherLoanDataSameAsBefore(false)) {
                        m_ctvOtherLoanArrowCollapse.setImageDrawable(DrawableUtils.getDrawableFromVectorXml(R.drawable.ic_fp_arrow_collapsed));
                        // collapse other loan and set its summary values
                        if (AppUiHelper.setLoansVisibility(m_groupOtherLoanExpanded, View.GONE) != null && AppUiHelper.getOtherLoan() != null) {
                            setOtherLoanSummeryValues(AppUiHelper.getOtherLoan());
                        }
                        openHomeLoanForInput();
                    } else {

                        callSaveInvestmentsService((IOtherLoanCallback) () -> {
                            m_ctvOtherLoanArrowCollapse.setImageDrawable(DrawableUtils.getDrawableFromVectorXml(R.drawable.ic_fp_arrow_collapsed));
                            // collapse other loan and set its summary values
                            if (AppUiHelper.setLoansVisibility(m_groupOtherLoanExpanded, View.GONE) != null && AppUiHelper.getOtherLoan() != null) {
                                setOtherLoanSummeryValues(AppUiHelper.getOtherLoan());
                            }
                            openHomeLoanForInput();
                        });
                    }
                } else // if home loan expanded
                    if (m_groupHomeLoanExpanded.getVisibility() == View.VISIBLE) {

                        // if home loan data not changed
                        if (isHomeLoanDataSameAsBefore(false)) {
                            m_ctvHomeLoanArrowCollapse.setImageDrawable(DrawableUtils.getDrawableFromVectorXml(R.drawable.ic_fp_arrow_collapsed));
                            // collapse home loan and set its summary values
                            if (AppUiHelper.setLoansVisibility(m_groupHomeLoanExpanded, View.GONE) != null && AppUiHelper.getHomeLoan() != null) {
                                setHomeLoanSummeryValues(AppUiHelper.getHomeLoan());
                            }
                        } else {

                            callSaveInvestmentsService((IHomeLoanCallback) () -> {
                                m_ctvHomeLoanArrowCollapse.setImageDrawable(DrawableUtils.getDrawableFromVectorXml(R.drawable.ic_fp_arrow_collapsed));
                                // collapse home loan and set its summary values
                                if (AppUiHelper.setLoansVisibility(m_groupHomeLoanExpanded, View.GONE) != null && AppUiHelper.getHomeLoan() != null) {
                                    setHomeLoanSummeryValues(AppUiHelper.getHomeLoan());
                                }
                            });
                        }
                    } else {
                        openHomeLoanForInput();
                    }
    }

    /**
     * Toggles the other-loan card, checking home, car, then personal for an open card before the
     * other-loan card itself.
     */
    private void showHideOtherLoan() {
        // if home loan expanded
        if (isHomeLoanVisible()) {
            // if home loan data not changed
            if (isHomeLoanDataSameAsBefore(false)) {
                m_ctvHomeLoanArrowCollapse.setImageDrawable(DrawableUtils.getDrawableFromVectorXml(R.drawable.ic_fp_arrow_collapsed));
                // collapse home loan and set its summary values
                if (AppUiHelper.setLoansVisibility(m_groupHomeLoanExpanded, View.GONE) != null && AppUiHelper.getHomeLoan() != null) {
                    setHomeLoanSummeryValues(AppUiHelper.getHomeLoan());
                }

                // show other loan for input
                openOtherLoanForInput();
            } else {
                callSaveInvestmentsService((IHomeLoanCallback) () -> {
                    m_ctvHomeLoanArrowCollapse.setImageDrawable(DrawableUtils.getDrawableFromVectorXml(R.drawable.ic_fp_arrow_collapsed));
                    // collapse home loan and set its summary values
                    if (AppUiHelper.setLoansVisibility(m_groupHomeLoanExpanded, View.GONE) != null && AppUiHelper.getHomeLoan() != null) {
                        setHomeLoanSummeryValues(AppUiHelper.getHomeLoan());
                    }

                    // show other loan for input
                    openOtherLoanForInput();
                });
            }
        } else // if car loan expanded
            if (isCarLoanVisible()) {
                // if car loan data not changed
                if (isCarLoanDataSameAsBefore(false)) {
                    m_ctvCarLoanArrowCollapse.setImageDrawable(DrawableUtils.getDrawableFromVectorXml(R.drawable.ic_fp_arrow_collapsed));
                    // collapse car loan and set its summary values
                    if (AppUiHelper.setLoansVisibility(m_groupCarLoanExpanded, View.GONE) != null && AppUiHelper.getCarLoan() != null) {
                        setCarLoanSummeryValues(AppUiHelper.getCarLoan());
                    }

                    // show other loan for input
                    openOtherLoanForInput();
                } else {

                    callSaveInvestmentsService((ICarLoanCallback) () -> {
                        m_ctvCarLoanArrowCollapse.setImageDrawable(DrawableUtils.getDrawableFromVectorXml(R.drawable.ic_fp_arrow_collapsed));
                        // collapse car loan and set its summary values
                        if (AppUiHelper.setLoansVisibility(m_groupCarLoanExpanded, View.GONE) != null && AppUiHelper.getCarLoan() != null) {
                            setCarLoanSummeryValues(AppUiHelper.getCarLoan());
                        }

                        // show other loan for input
                        openOtherLoanForInput();
                    });
                }
            } else // if personal loan expanded
                if (isPersonalLoanVisible()) {

                    // if personal loan data not changed
                    if (isPersonalLoanDataSameAsBefore(false)) {
                        m_ctvPersonalLoanArrowCollapse.setImageDrawable(DrawableUtils.getDrawableFromVectorXml(R.drawable.ic_fp_arrow_collapsed));
                        // collapse personal loan and set its summary values
                        if (AppUiHelper.setLoansVisibility(m_groupPersonalLoanExpanded, View.GONE) != null && AppUiHelper.getPersonalLoan() != null) {
                            setPersonalLoanSummeryValues(AppUiHelper.getPersonalLoan());
                        }

                        // show other loan for input
                        openOtherLoanForInput();
                    } else {

                        callSaveInvestmentsService((IPersonalLoanCallback) () -> {
                            m_ctvPersonalLoanArrowCollapse.setImageDrawable(DrawableUtils.getDrawableFromVectorXml(R.drawable.ic_fp_arrow_collapsed));
                            // collapse personal loan and set its summary values
                            if (AppUiHelper.setLoansVisibility(m_groupPersonalLoanExpanded, View.GONE) != null && AppUiHelper.getPersonalLoan() != null) {
                                setPersonalLoanSummeryValues(AppUiHelper.getPersonalLoan());
                            }

                            // show other loan for input
                            openOtherLoanForInput();
                        });
                    }
                } else // if other loan expanded
                    if (m_groupOtherLoanExpanded.getVisibility() == View.VISIBLE) {
                        // if other loan data not changed
                        if (isOtherLoanDataSameAsBefore(false)) {
                            m_ctvOtherLoanArrowCollapse.setImageDrawable(DrawableUtils.getDrawableFromVectorXml(R.drawable.ic_fp_arrow_collapsed));
                            // collapse other loan and set its summary values
                            if (AppUiHelper.setLoansVisibility(m_groupOtherLoanExpanded, View.GONE) != null && AppUiHelper.getOtherLoan() != null) {
                                setOtherLoanSummeryValues(AppUiHelper.getOtherLoan());
                            }

                        } else {

                            callSaveInvestmentsService((IOtherLoanCallback) () -> {
                                m_ctvOtherLoanArrowCollapse.setImageDrawable(DrawableUtils.getDrawableFromVectorXml(R.drawable.ic_fp_arrow_collapsed));
                                // collapse other loan and set its summary values
                                if (AppUiHelper.setLoansVisibility(m_groupOtherLoanExpanded, View.GONE) != null && AppUiHelper.getOtherLoan() != null) {
                                    setOtherLoanSummeryValues(AppUiHelper.getOtherLoan());
                                }
                            });
                        }
                    } else {
                        openOtherLoanForInput();
                    }
    }

    /**
     * Toggles the personal card, checking home, car, then other for an open card before the
     * personal card itself.
     */
    private void showHidePersonalLoan() {
        // if home loan expanded
        if (isHomeLoanVisible()) {
            // if home loan data not changed
            if (isHomeLoanDataSameAsBefore(false)) {
                m_ctvHomeLoanArrowCollapse.setImageDrawable(DrawableUtils.getDrawableFromVectorXml(R.drawable.ic_fp_arrow_collapsed));
                // collapse home loan and set its summary values
                if (AppUiHelper.setLoansVisibility(m_groupHomeLoanExpanded, View.GONE) != null && AppUiHelper.getHomeLoan() != null) {
                    setHomeLoanSummeryValues(AppUiHelper.getHomeLoan());
                }
                openPersonalLoanForInput();
            } else {
                callSaveInvestmentsService((IHomeLoanCallback) () -> {
                    m_ctvHomeLoanArrowCollapse.setImageDrawable(DrawableUtils.getDrawableFromVectorXml(R.drawable.ic_fp_arrow_collapsed));
                    // collapse home loan and set its summary values
                    if (AppUiHelper.setLoansVisibility(m_groupHomeLoanExpanded, View.GONE) != null && AppUiHelper.getHomeLoan() != null) {
                        setHomeLoanSummeryValues(AppUiHelper.getHomeLoan());
                    }
                    openPersonalLoanForInput();
                });
            }
        } else // if car loan expanded
            if (isCarLoanVisible()) {
                // if car loan data not changed
                if (isCarLoanDataSameAsBefore(false)) {
                    m_ctvCarLoanArrowCollapse.setImageDrawable(DrawableUtils.getDrawableFromVectorXml(R.drawable.ic_fp_arrow_collapsed));
                    // collapse car loan and set its summary values
                    if (AppUiHelper.setLoansVisibility(m_groupCarLoanExpanded, View.GONE) != null && AppUiHelper.getCarLoan() != null) {
                        setCarLoanSummeryValues(AppUiHelper.getCarLoan());
                    }
                    openPersonalLoanForInput();
                } else {
                    callSaveInvestmentsService((ICarLoanCallback) () -> {
                        m_ctvCarLoanArrowCollapse.setImageDrawable(DrawableUtils.getDrawableFromVectorXml(R.drawable.ic_fp_arrow_collapsed));
                        // collapse car loan and set its summary values
                        if (AppUiHelper.setLoansVisibility(m_groupCarLoanExpanded, View.GONE) != null && AppUiHelper.getCarLoan() != null) {
                            setCarLoanSummeryValues(AppUiHelper.getCarLoan());
                        }
                        openPersonalLoanForInput();
                    });
                }
            } else // if other loan expanded
                if (isOtherLoanVisible()) {

                    // if other loan data not changed
                    if (isOtherLoanDataSameAsBefore(false)) {
                        m_ctvOtherLoanArrowCollapse.setImageDrawable(DrawableUtils.getDrawableFromVectorXml(R.drawable.ic_fp_arrow_collapsed));
                        // collapse other loan and set its summary values
                        if (AppUiHelper.setLoansVisibility(m_groupOtherLoanExpanded, View.GONE) != null && AppUiHelper.getOtherLoan() != null) {
                            setOtherLoanSummeryValues(AppUiHelper.getOtherLoan());
                        }

                        // show personal loan for input
                        openPersonalLoanForInput();
                    } else {
                        callSaveInvestmentsService((IOtherLoanCallback) () -> {
                            m_ctvOtherLoanArrowCollapse.setImageDrawable(DrawableUtils.getDrawableFromVectorXml(R.drawable.ic_fp_arrow_collapsed));
                            // collapse other loan and set its summary values
                            if (AppUiHelper.setLoansVisibility(m_groupOtherLoanExpanded, View.GONE) != null && AppUiHelper.getOtherLoan() != null) {
                                setOtherLoanSummeryValues(AppUiHelper.getOtherLoan());
                            }

                            // show personal loan for input
                            openPersonalLoanForInput();
                        });
                    }
                } else // if personal loan expanded
                    if (m_groupPersonalLoanExpanded.getVisibility() == View.VISIBLE) {
                        // if personal loan data not changed
                        if (isPersonalLoanDataSameAsBefore(false)) {
                            m_ctvPersonalLoanArrowCollapse.setImageDrawable(DrawableUtils.getDrawableFromVectorXml(R.drawable.ic_fp_arrow_collapsed));
                            // collapse personal loan and set its summary values
                            if (AppUiHelper.setLoansVisibility(m_groupPersonalLoanExpanded, View.GONE) != null && AppUiHelper.getPersonalLoan() != null) {
                                setPersonalLoanSummeryValues(AppUiHelper.getPersonalLoan());
                            }
                        } else {
                            callSaveInvestmentsService((IPersonalLoanCallback) () -> {
                                m_ctvPersonalLoanArrowCollapse.setImageDrawable(DrawableUtils.getDrawableFromVectorXml(R.drawable.ic_fp_arrow_collapsed));
                                // collapse personal loan and set its summary values
                                if (AppUiHelper.setLoansVisibility(m_groupPersonalLoanExpanded, View.GONE) != null && AppUiHelper.getPersonalLoan() != null) {
                                    setPersonalLoanSummeryValues(AppUiHelper.getPersonalLoan());
                                }
                            });
                        }
                    } else {
                        openPersonalLoanForInput();
                    }
    }

    /**
     * Casts the host to FpCarouselActivity, so it must only run when that is the host. The score
     * bar changes only if the host provides one.
     */
    private void showHideTitleScoreBar(int p_visibility) {
        ViewGroup l_scoreTopLayout = ((FpCarouselActivity) getActivity()).getScoreTopLayout();
        if (l_scoreTopLayout != null)
            l_scoreTopLayout.setVisibility(p_visibility);
    }

    /**
     * Any earlier dialog is dismissed first so the shared slot holds only this one. The same title
     * and text are shown for all four help links.
     */
    private void showQuestionDialog() {
        // if already showing dialog then dismiss
        if (m_dialog != null) {
            m_dialog.dismiss();
        }

        // show question dialog
        m_dialog = DialogUtils.showFpQuestionDialog(getActivity(), "Investment in current year", "Lorem ipsum dolor sit amet, consectetu adipiscing elit, sed " +
                        "do eiusmod tempor incididunt ut labore et dolore magna.",
                p_view -> {
                    // dismiss dialog
                    m_dialog.dismiss();
                });
    }

    /**
     * Opened by the same-as-before checks when they find a change during a back press. Save sends
     * an analytics event and calls saveChanges, which checks again without a dialog and saves the
     * open card. Not now sends an analytics event and leaves without saving, by the origin-4 route
     * or by finishing the activity.
     */
    private void showSaveDataDialog() {
        // if already showing dialog then dismiss
        if (m_dialog != null) {
            m_dialog.dismiss();
        }

        // show change dialog
        m_dialog = DialogUtils.showFpSaveChangesDialog(getActivity(), p_sameDataView -> {
            // dismiss dialog
            m_dialog.dismiss();

            // send analytics
            CleverTapManager.sendFpLoansSaveChangesClick();

            // save data
            saveChanges();
        }, p_notNowView -> {
            // send analytics
            CleverTapManager.sendFpLoansNotNowClick();

            // dismiss dialog
            m_dialog.dismiss();

            // The origin-4 branch casts the host without a null check, while the other branch
            // finishes only when an activity is attached.
            if (fpOrigin == 4) {
                ((FpCarouselActivity) getActivity()).onBackPressedWithoutFragmentBackPresed();
            } else {
                if (getActivity() != null) {
                    getActivity().finish();
                }
            }
        });
    }
}
