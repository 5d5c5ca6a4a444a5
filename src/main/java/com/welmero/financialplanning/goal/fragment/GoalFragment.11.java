package com.welmero.financialplanning.goal.fragment;

import app.text.AppUiHelper;
import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import androidx.appcompat.widget.AppCompatAutoCompleteTextView;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.BindView;

import com.welmero.financialplanning.AppContext;
import com.welmero.financialplanning.R;
import com.welmero.financialplanning.dataprovider.ConnectionListener;
import com.welmero.financialplanning.goal.activity.GoalActivityV2;
import com.welmero.financialplanning.goal.adapter.GoalChildListAdapter;
import com.welmero.financialplanning.goal.listener.GoalScreenSelectListener;
import com.welmero.financialplanning.helper.ApplicationHelper;
import com.welmero.financialplanning.managers.TradeLoginManager;
import com.welmero.financialplanning.mutualfund.BackHandlerInterface;
import com.welmero.financialplanning.proguardExcluded.models.goals.response.GoalDetailsResponseParent;
import com.welmero.financialplanning.proguardExcluded.models.goals.response.Goaldetais;
import com.welmero.financialplanning.proguardExcluded.models.goals.response.child_list.GoalChildData;
import com.welmero.financialplanning.proguardExcluded.models.goals.response.child_list.GoalChildListParent;
import com.welmero.financialplanning.proguardExcluded.models.goals.response.futurevalue_calc.ChildWeddingAndEducationFVParent;
import com.welmero.financialplanning.proguardExcluded.models.goals.response.futurevalue_calc.HomeGoalFVData;
import com.welmero.financialplanning.proguardExcluded.models.goals.response.futurevalue_calc.HomeGoalFvParent;
import com.welmero.financialplanning.proguardExcluded.models.goals.response.futurevalue_calc.RetirementGoalFVData;
import com.welmero.financialplanning.proguardExcluded.models.goals.response.futurevalue_calc.RetirementGoalFvParent;
import com.welmero.financialplanning.proguardExcluded.models.goals.response.futurevalue_calc.SecondIncomeFvParent;
import com.welmero.financialplanning.proguardExcluded.models.mutualfund.response.MutualFundBaseResponse;
import com.welmero.financialplanning.proguardExcluded.models.mutualfund.response.Response;
import com.welmero.financialplanning.utils.ApplicationUtils;
import com.welmero.financialplanning.utils.DateUtils;
import com.welmero.financialplanning.utils.ObjectUtils;
import java.util.List;
import java.util.Timer;

/**
 * Goal details screen. onResponse routes each request code to its handler. Future-value responses
 * update the on-screen message and, when isCreateGoalWithFuturevalue is set, go on to create the
 * goal. Create and modify responses show a toast and navigate away.
 */
public class GoalFragment extends GoalBaseFragment implements GoalScreenSelectListener, ConnectionListener, View.OnClickListener, DownPaymentCalcDialogFragment.OnDownPaymentCalcListener
        , RetirementAssumptionDialogFragment.OnAssumptionsListener {

    @BindView(R.id.autoCompteteTvChildName)
    AppCompatAutoCompleteTextView autoCompteteTvChildName;
    @BindView(R.id.tvDobEducationOrMarriageGoal)
    AppCompatTextView tvDobEducationOrMarriageGoal;
    @BindView(R.id.tvExpDate_EducationOrMarriageGoal)
    AppCompatTextView tvExpDate_EducationOrMarriageGoal;
    @BindView(R.id.tv_current_age_dob)
    AppCompatTextView tv_current_age_dob;

    private GoalScreenSelectListener mGoalScreenSelectListener;

    private String dateOfBirth, childName, educationType;
    private GoalChildListAdapter goalChildListAdapter;
    private List<GoalChildData> mListGoalChild;

    private Timer timer;
    private boolean isGoalModify;
    protected BackHandlerInterface backHandler2;

    //  COMMOMN START

    private String goalName, goalNameLocal, goalTargetDate, goalDate, dateInMMMyyyy;
    private String goalAmountFutureVallue, goalAmountRequired;
    private boolean isFpBackStackGoal, isNetWorthWealthGoalIntent;

    //  COMMOMN END

    //  HOME START

    private String defaultHomePrice, defaultDownPayment;
    private String maxEMI, monthlyIncome, homeLoanTerm, financing, emiAsPercentOfSalary, interestRate, loanPrincipal;
    private boolean isCreateGoalWithFuturevalue;//  when set, the goal is created once its future value arrives

    //  HOME END

    //  RETIREMENT START

    private String monthlyExpenses, requiredCurpus, rentAge;
    /**
     * These are retirement expense parts parsed from the response strings by
     * ObjectUtils.getDoubleFromString.
     */
    private double retrRent, retrBill, retrTravel, retrEntertainment, retrMedical, retrFood, retrEducation, retrOther;

    //  RETIREMENT END

    //  COMMOMN START

    private String monthYearToDisplay;  //  didplay in goal futureValue

    //  COMMOMN END

    @Override
    public void onResponse(int requestId, int responseCode, Response response) {
        // The dialog is hidden for every response code, including codes that no case below
        // handles.
        hideProgressDialog();
        switch (responseCode) {
            case 6017:
                hideProgressDialog();
                if (response != null && response instanceof ChildWeddingAndEducationFVParent) {
                    ChildWeddingAndEducationFVParent childWeddingAndEducationFVParent = (ChildWeddingAndEducationFVParent) response;
                    if (ObjectUtils.isNotNull(childWeddingAndEducationFVParent)) {
                        if (ObjectUtils.isNotNull(childWeddingAndEducationFVParent.getData())) {
                            if (childWeddingAndEducationFVParent.getData().size() > 0) {
                                // Only the first entry of the data list is used. An empty list
                                // leaves every field as it was.
                                goalTargetDate = childWeddingAndEducationFVParent.getData().get(0).getDefaultPayoutDate();
                                monthYearToDisplay = DateUtils.getDateMMMYYYYFormatFromYYYYMMDD(goalTargetDate);
                                goalAmountFutureVallue = childWeddingAndEducationFVParent.getData().get(0).getFutureValue();
                                // Concatenating with "" turns a null future value into the text
                                // "null". The branch for the other code passes the field
                                // unchanged.
                                setChildEducationFutureValueMessage(childWeddingAndEducationFVParent.getData().get(0).getFutureValue() + "", monthYearToDisplay);

                                // The fields above are assigned first, so a pending create runs
                                // with this response's future value and payout date.
                                if (isCreateGoalWithFuturevalue) {
                                    createChildWeddingOrEducationGoal();
                                }
                            }
                        }
                    }
                }
                break;
            case 6018:
                hideProgressDialog();
                if (response != null && response instanceof ChildWeddingAndEducationFVParent) {
                    ChildWeddingAndEducationFVParent childWeddingAndEducationFVParent = (ChildWeddingAndEducationFVParent) response;
                    if (ObjectUtils.isNotNull(childWeddingAndEducationFVParent)) {
                        if (ObjectUtils.isNotNull(childWeddingAndEducationFVParent.getData())) {
                            if (childWeddingAndEducationFVParent.getData().size() > 0) {
                                goalTargetDate = childWeddingAndEducationFVParent.getData().get(0).getDefaultPayoutDate();
                                monthYearToDisplay = DateUtils.getDateMMMYYYYFormatFromYYYYMMDD(goalTargetDate);
                                goalAmountFutureVallue = childWeddingAndEducationFVParent.getData().get(0).getFutureValue();
                                setChildEducationFutureValueMessage(goalAmountFutureVallue, DateUtils.getDateMMMYYYYFormatFromYYYYMMDD(goalTargetDate));

                                if (isCreateGoalWithFuturevalue) {
                                    createChildWeddingOrEducationGoal();
                                }
                            }
                        }
                    }
                }
                break;
            case 6019:
                hideProgressDialog();
                if (response != null && response instanceof SecondIncomeFvParent) {
                    SecondIncomeFvParent secondIncomeFvParent = (SecondIncomeFvParent) response;
                    if (secondIncomeFvParent.isSuccess()) {
                        goalTargetDate = secondIncomeFvParent.getData().get(0).getSipTenureDate();
                        goalAmountFutureVallue = secondIncomeFvParent.getData().get(0).getCorpusAmount();

                        // An empty corpus is stored as "0", so the message and any goal created
                        // from it never carry an empty amount.
                        if (TextUtils.isEmpty(goalAmountFutureVallue)) {
                            goalAmountFutureVallue = "0";
                        }
                        dateInMMMyyyy = DateUtils.getDateMMMYYYYFormatFromYYYYMMDD(goalTargetDate);
                        // If the date cannot be reformatted to "MMM yyyy", the raw date from the
                        // response is used as the display text.
                        if (TextUtils.isEmpty(dateInMMMyyyy))
                            dateInMMMyyyy = goalTargetDate;

                        setSecondincomeFutureValueMessage(goalAmountFutureVallue);

                        if (isCreateGoalWithFuturevalue) {
                            createSecondIncomeGoal();
                        }
                    }
                }
                break;
            case 6020:
                hideProgressDialog();
                if (response != null && response instanceof HomeGoalFvParent) {
                    HomeGoalFvParent data = (HomeGoalFvParent) response;
                    // The success toast is shown for any response of this type; isSuccess is not
                    // checked here.
                    ApplicationUtils.showToast(AppContext.getInstance(), getString(R.string.goal_added_success));
                }
                break;
            case 6023:
                hideProgressDialog();
                if (response != null && response instanceof HomeGoalFvParent) {
                    HomeGoalFvParent data = (HomeGoalFvParent) response;
                    if (data.isSuccess()) {
                        HomeGoalFVData homeGoalFVData = data.getData().get(0);
                        // The home price, loan principal and down payment come from the server,
                        // and the EMI, income, term, financing and rate come from this fragment's
                        // fields. The target date is passed twice: once raw and once as "MMM
                        // yyyy".
                        onDownpaymentCalculate(maxEMI, homeGoalFVData.getDefaultHomePrice(), homeGoalFVData.getLoanPrincipal(), homeGoalFVData.getDefaultDownPayment()
                                , goalTargetDate, DateUtils.getMMMYYYYfromYYYYMMDD(goalTargetDate), homeLoanTerm, monthlyIncome, financing, emiAsPercentOfSalary, interestRate);
                    }
                }
                break;
            case 6021:
                hideProgressDialog();
                if (response != null && response instanceof RetirementGoalFvParent) {
                    RetirementGoalFvParent data = (RetirementGoalFvParent) response;
                    if (ObjectUtils.isNotNull(data.getData())) {
                        if (data.getData().size() > 0) {
                            RetirementGoalFVData dataRemt = data.getData().get(0);
                            retrRent = ObjectUtils.getDoubleFromString(dataRemt.getRetRent());
                            retrBill = ObjectUtils.getDoubleFromString(dataRemt.getRetBillsUtilities());
                            retrTravel = ObjectUtils.getDoubleFromString(dataRemt.getRetTranCommuting());
                            retrEntertainment = ObjectUtils.getDoubleFromString(dataRemt.getRetEntertainmentTravel());
                            retrMedical = ObjectUtils.getDoubleFromString(dataRemt.getRetMedical());
                            retrFood = ObjectUtils.getDoubleFromString(dataRemt.getRetFoodConsumables());
                            retrOther = ObjectUtils.getDoubleFromString(dataRemt.getRetOther());
                            retrEducation = ObjectUtils.getDoubleFromString(dataRemt.getRetChildEducation());
                            monthlyExpenses = dataRemt.getMonthlyExpenses();
                            // goalAmountRequired keeps the corpus exactly as the server sent it,
                            // while requiredCurpus may be replaced by "0" just below, so the two
                            // can differ.
                            goalAmountRequired = requiredCurpus = dataRemt.getRequiredCorpus();
                            rentAge = dataRemt.getRetAge();

                            // A corpus that parses to zero or less is shown as "0"; for example
                            // "-1500" is displayed as 0, but goalAmountRequired still holds
                            // "-1500".
                            if (ObjectUtils.getDoubleFromString(goalAmountRequired) <= 0)
                                requiredCurpus = "0";
                            // When the retirement age is empty, dateInMMMyyyy keeps whatever value
                            // an earlier response left in it.
                            if (!TextUtils.isEmpty(rentAge))
                                dateInMMMyyyy = DateUtils.getDateMMMYYYYFormatFromYYYYMMDD(rentAge);

                            setRetirementFutureValueMessage(requiredCurpus);

                            if (isCreateGoalWithFuturevalue) {
                                createRetirementGoal();
                            }
                        }
                    }
                }
                break;
            // This code only hides the progress dialog.
            case 6022:
                hideProgressDialog();
                break;
            case 6005:
                hideProgressDialog();
                if (response != null && response instanceof MutualFundBaseResponse) {
                    MutualFundBaseResponse orderBookResponse = (MutualFundBaseResponse) response;
                    if (orderBookResponse.isSuccess()) {
                        ApplicationUtils.showToast(AppContext.getInstance(), getString(R.string.goal_modified_success));
                        // The second argument is true when goalName is empty.
                        sendAddGoalCleverTapEvent(goalNameLocal, TextUtils.isEmpty(goalName), goalAmountFutureVallue, goalDate, "add more goal");
                        if (isFpBackStackGoal) {
                            if (getActivity() != null) {
                                // The result is set before finish() so the calling activity
                                // receives RESULT_OK. The listener below is still notified after
                                // finish().
                                getActivity().setResult(Activity.RESULT_OK);
                                getActivity().finish();
                            }
                        }
                        if (mGoalScreenSelectListener != null) {
                            sendGoalDetailsCleverTapEvent(goalNameLocal, goalAmountFutureVallue, goalDate);
                            Bundle bundle = AppUiHelper.createStringBundle("from", "Goal Details");
                            bundle.putString("fromAPpsFlyerScreen", goalName);
                            // Only this response code consults the static isFromTimeline flag. It
                            // chooses between returning to goal tracking and returning to the
                            // summary.
                            if (GoalTrackingFragment.isFromTimeline)
                                mGoalScreenSelectListener.onGoalScreenSelected("Goal Tracking", bundle);
                            else
                                mGoalScreenSelectListener.onGoalScreenSelected("Goals Summary", bundle);
                        }
                    } else {
                        ApplicationUtils.showToast(AppContext.getInstance(), getString(R.string.goal_modified_failed));
                    }
                }
                break;
            case 6006:
                hideProgressDialog();
                if (response != null && response instanceof MutualFundBaseResponse) {
                    MutualFundBaseResponse createGoalResponse = (MutualFundBaseResponse) response;
                    if (createGoalResponse.isSuccess()) {
                        ApplicationUtils.showToast(AppContext.getInstance(), getString(R.string.goal_added_success));
                        sendGoalDetailsCleverTapEvent(goalNameLocal, goalAmountFutureVallue, goalDate);
                        // For a newly created goal, the activity also closes when it was opened
                        // from the net-worth wealth intent.
                        if (isFpBackStackGoal || isNetWorthWealthGoalIntent) {
                            if (getActivity() != null) {
                                getActivity().setResult(Activity.RESULT_OK);
                                getActivity().finish();
                            }
                        }
                        if (mGoalScreenSelectListener != null) {
                            Bundle bundle = AppUiHelper.createStringBundle("from", "Goal Details");
                            bundle.putString("fromAPpsFlyerScreen", goalName);
                            mGoalScreenSelectListener.onGoalScreenSelected("Goals Summary", bundle);
                        }
                    } else {
                        ApplicationUtils.showToast(AppContext.getInstance(), getString(R.string.goal_add_failed));
                    }
                }
                break;
            case 6015:
                hideProgressDialog();
                if (response != null && response instanceof MutualFundBaseResponse) {
                    MutualFundBaseResponse child_edu_wed_goal_response = (MutualFundBaseResponse) response;
                    if (child_edu_wed_goal_response.isSuccess()) {
                        // These handlers send goalTargetDate to the event method, while the two
                        // handlers above send goalDate.
                        sendGoalDetailsCleverTapEvent(goalNameLocal, goalAmountFutureVallue, goalTargetDate);
                        if (isGoalModify) {
                            ApplicationUtils.showToast(AppContext.getInstance(), getString(R.string.goal_modified_success));
                        } else {
                            ApplicationUtils.showToast(AppContext.getInstance(), getString(R.string.goal_added_success));
                        }
                        if (isFpBackStackGoal) {
                            if (getActivity() != null) {
                                getActivity().setResult(Activity.RESULT_OK);
                                getActivity().finish();
                            }
                        }
                        if (mGoalScreenSelectListener != null) {
                            Bundle bundle = AppUiHelper.createStringBundle("from", "Goal Details");
                            bundle.putString("fromAPpsFlyerScreen", goalName);
                            mGoalScreenSelectListener.onGoalScreenSelected("Goals Summary", bundle);
                        }
                    } else {
                        ApplicationUtils.showToast(AppContext.getInstance(), getString(R.string.goal_modified_failed));
                    }
                }
                break;
            case 6013:
                hideProgressDialog();
                if (response != null && response instanceof MutualFundBaseResponse) {
                    MutualFundBaseResponse orderBookResponse = (MutualFundBaseResponse) response;
                    if (orderBookResponse.isSuccess()) {
                        sendGoalDetailsCleverTapEvent(goalNameLocal, goalAmountFutureVallue, goalTargetDate);
                        // getString needs the fragment to be attached. When it is detached, this
                        // branch skips the toasts and the navigation, but the event has already
                        // been sent.
                        if (getActivity() != null && isAdded()) {
                            if (isGoalModify) {
                                ApplicationUtils.showToast(AppContext.getInstance(), getString(R.string.goal_modified_success));
                            } else {
                                ApplicationUtils.showToast(AppContext.getInstance(), getString(R.string.goal_added_success));
                            }
                            if (isFpBackStackGoal) {
                                if (getActivity() != null) {
                                    getActivity().setResult(Activity.RESULT_OK);
                                    getActivity().finish();
                                }
                            }
                            if (mGoalScreenSelectListener != null) {
                                Bundle bundle = AppUiHelper.createStringBundle("from", "Goal Details");
                                bundle.putString("fromAPpsFlyerScreen", goalName);
                                mGoalScreenSelectListener.onGoalScreenSelected("Goals Summary", bundle);
                            }
                        }
                    } else {
                        ApplicationUtils.showToast(AppContext.getInstance(), getString(R.string.goal_modified_failed));
                    }
                }
                break;
            case 6014:
                hideProgressDialog();
                if (response != null && response instanceof MutualFundBaseResponse) {
                    MutualFundBaseResponse orderBookResponse = (MutualFundBaseResponse) response;
                    if (orderBookResponse.isSuccess()) {
                        ApplicationHelper applicationHelper = ApplicationHelper.getInstance();
                        // The date of birth is read from the view when the response arrives, not
                        // when the request was made.
                        String currentAgeDob = tv_current_age_dob.getText().toString();
                        //  guest users keep the entered date of birth in their login credentials
                        if (TradeLoginManager.isGuestUser() && !TradeLoginManager.isInProcessUser()) {
                            applicationHelper.getLoginCredentials().setDob(currentAgeDob);
                        }
                        sendGoalDetailsCleverTapEvent(goalNameLocal, goalAmountFutureVallue, goalTargetDate);
                        if (isGoalModify) {
                            ApplicationUtils.showToast(AppContext.getInstance(), getString(R.string.goal_modified_success));
                        } else {
                            ApplicationUtils.showToast(AppContext.getInstance(), getString(R.string.goal_added_success));
                        }
                        if (isFpBackStackGoal) {
                            if (getActivity() != null) {
                                getActivity().setResult(Activity.RESULT_OK);
                                getActivity().finish();
                            }
                        }
                        if (mGoalScreenSelectListener != null) {
                            Bundle bundle = AppUiHelper.createStringBundle("from", "Goal Details");
                            bundle.putString("fromAPpsFlyerScreen", goalName);
                            mGoalScreenSelectListener.onGoalScreenSelected("Goals Summary", bundle);
                        }
                    } else {
                        ApplicationUtils.showToast(AppContext.getInstance(), getString(R.string.goal_modified_failed));
                    }
                }
                break;
            case 6016:
                hideProgressDialog();
                if (response != null && response instanceof MutualFundBaseResponse) {
                    MutualFundBaseResponse orderBookResponse = (MutualFundBaseResponse) response;
                    if (orderBookResponse.isSuccess()) {
                        sendGoalDetailsCleverTapEvent(goalNameLocal, goalAmountFutureVallue, goalTargetDate);
                        if (isGoalModify) {
                            ApplicationUtils.showToast(AppContext.getInstance(), getString(R.string.goal_modified_success));
                        } else {
                            ApplicationUtils.showToast(AppContext.getInstance(), getString(R.string.goal_added_success));
                        }
                        if (isFpBackStackGoal) {
                            if (getActivity() != null) {
                                getActivity().setResult(Activity.RESULT_OK);
                                getActivity().finish();
                            }
                        }
                        if (mGoalScreenSelectListener != null) {
                            Bundle bundle = AppUiHelper.createStringBundle("from", "Goal Details");
                            bundle.putString("fromAPpsFlyerScreen", goalName);
                            mGoalScreenSelectListener.onGoalScreenSelected("Goals Summary", bundle);
                        }
                    } else {
                        ApplicationUtils.showToast(AppContext.getInstance(), getString(R.string.goal_modified_failed));
                    }
                }
                break;
            case 6025:
                hideProgressDialog();
                if (response != null && response instanceof GoalChildListParent) {
                    GoalChildListParent data = (GoalChildListParent) response;
                    if (data.isSuccess() && ObjectUtils.isNotNull(data) && ObjectUtils.isNotNull(data.getData())) {
                        // Each successful response replaces the list that backs the suggestions.
                        mListGoalChild = data.getData();

                        if (mListGoalChild != null && mListGoalChild.size() > 0) {
                            // Suggestions appear once two characters have been typed.
                            autoCompteteTvChildName.setThreshold(2);
                            goalChildListAdapter = new GoalChildListAdapter(getActivity(), R.layout.adapter_goal_child, mListGoalChild);
                            autoCompteteTvChildName.setAdapter(goalChildListAdapter);
                            autoCompteteTvChildName.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                                @Override
                                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                                    if (mListGoalChild != null && mListGoalChild.size() > 0) {
                                        // The item is read through the adapter view, so the
                                        // position is resolved against what the adapter is showing
                                        // rather than against mListGoalChild.
                                        GoalChildData goalChildData = (GoalChildData) parent.getItemAtPosition(position);
                                        if (ObjectUtils.isNotNull(goalChildData)) {
                                            // If the item is null, dateOfBirth keeps its previous
                                            // value, and the check below then works on that value.
                                            dateOfBirth = goalChildData.getDateOfBirth();
                                        }
                                        if (!TextUtils.isEmpty(dateOfBirth)) {
                                            String ddmmyyy_format = DateUtils.convertYYYYMMDD_to_DDMMYYYY(dateOfBirth);
                                            // If the conversion yields empty text, the
                                            // date-of-birth view keeps its old text, but the
                                            // target date is still set from the raw dateOfBirth.
                                            if (!TextUtils.isEmpty(ddmmyyy_format))
                                                tvDobEducationOrMarriageGoal.setText(ddmmyyy_format);
                                            setTargetDateBasedOnDob(dateOfBirth, tvExpDate_EducationOrMarriageGoal);
                                        } else {
                                            // With no date of birth, only a toast is shown and
                                            // both date views stay as they were.
                                            AppUiHelper.showToastFromContextResource(R.string.date_of_birth_cant_be_empty_message, AppContext.getInstance());
                                        }
                                    }
                                }
                            });

                        }
                    }//isSuccess
                }
                break;
            case 6024:
                hideProgressDialog();
                if (response != null && response instanceof GoalDetailsResponseParent) {
                    GoalDetailsResponseParent getGoalDetailResponse = (GoalDetailsResponseParent) response;
                    if (getGoalDetailResponse.isSuccess() && ObjectUtils.isNotNull(getGoalDetailResponse) && ObjectUtils.isNotNull(getGoalDetailResponse.getGoaldetais())) {
                        List<Goaldetais> mListGoalDetails = getGoalDetailResponse.getGoaldetais();
                        if (mListGoalDetails != null && mListGoalDetails.size() > 0) {
                            Goaldetais goaldetais = mListGoalDetails.get(0);
                            if (ObjectUtils.isNotNull(goaldetais)) {

                                dateOfBirth = goaldetais.getChildDOB();
                                childName = goaldetais.getChildName();
                                educationType = goaldetais.getEducationType();

                                // This runs before the rewrite below, which reads goalTargetDate
                                // as it stands after this call.
                                setupUiForGoalDetailsAfterGettingData(goaldetais);

                                //  turn the "MMM yyyy" target date into "yyyy-MM-01"
                                if (!TextUtils.isEmpty(goalTargetDate)) {
                                    String month = DateUtils.getMonthNumberFromMMM_YYYY(goalTargetDate);
                                    String year = DateUtils.getYearFromMMM_YYYY(goalTargetDate);
                                    goalTargetDate = year + "-" + month + "-01";
                                }
                            }
                        }
                    }
                }
                break;
        }
    }

    /**
     * This does nothing; navigation goes through mGoalScreenSelectListener instead.
     */
    @Override
    public void onGoalScreenSelected(String goalEntryScreen, Bundle extras) {

    }

    @Override
    public void onResume() {
        super.onResume();
        // The toolbar title is only set when the host is GoalActivityV2.
        if (getActivity() instanceof GoalActivityV2) {
            ((GoalActivityV2) getActivity()).setToolBarTitle(AppContext.getInstance().getResources().getString(R.string.goal_details_heading));
        }
    }

    @Override
    protected void setupViews() {

    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_goal_details;
    }

    @Override
    protected int getTitleResId() {
        return R.string.goal_details_heading;
    }

    @Override
    public boolean onBackPressed() {
        // The back press is always reported as not handled here.
        return false;
    }

    @Override
    public void onStart() {
        super.onStart();
        // Every start registers this fragment as the selected one with the back handler.
        if (this.backHandler2 != null) {
            this.backHandler2.setSelectedFragment(this);
        }
    }

    /**
     * A null timer means none was started. Once cancelled, a java.util.Timer cannot schedule
     * further tasks.
     */
    public void stoptimertask() {
        if (timer != null)
            timer.cancel();
    }
}
