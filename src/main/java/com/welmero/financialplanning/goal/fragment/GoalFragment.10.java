package com.welmero.financialplanning.goal.fragment;

import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.BindView;

import com.welmero.financialplanning.AppContext;
import com.welmero.financialplanning.R;
import com.welmero.financialplanning.dataprovider.ConnectionListener;
import com.welmero.financialplanning.goal.listener.GoalScreenSelectListener;
import com.welmero.financialplanning.mutualfund.BackHandlerInterface;
import com.welmero.financialplanning.proguardExcluded.models.mutualfund.response.Response;
import com.welmero.financialplanning.utils.ApplicationUtils;
import com.welmero.financialplanning.utils.ObjectUtils;

public class GoalFragment extends GoalBaseFragment implements GoalScreenSelectListener, ConnectionListener,
        View.OnClickListener,
        DownPaymentCalcDialogFragment.OnDownPaymentCalcListener,
        RetirementAssumptionDialogFragment.OnAssumptionsListener {

    protected BackHandlerInterface backHandler2;
    private Handler mHandler;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // If the activity does not implement BackHandlerInterface, backHandler2 stays null.
        if (getActivity() instanceof BackHandlerInterface) {
            backHandler2 = (BackHandlerInterface) getActivity();
        }
        // The no-argument Handler uses the looper of the thread running onCreate.
        mHandler = new Handler();
    }

    private String loanPrincipal;
    private String defaultDownPayment;
    private String defaultHomePrice;
    private String maxEMI;
    private String monthlyIncome, financing, emiAsPercentOfSalary, interestRate;

    @BindView(R.id.tvExpDate_homeGoal_calcDownPayment)
    AppCompatTextView tvExpDate_homeGoal_calcDownPayment;

    @BindView(R.id.etHomeGoalAmount_calcDownPayment)
    AppCompatEditText etHomeGoalAmount_calcDownPayment;

    @BindView(R.id.etHomeGoalFundedFromLoan_calcDownPayment)
    AppCompatEditText etHomeGoalFundedFromLoan_calcDownPayment;

    @BindView(R.id.etTotDownPaymentHomeGoal_calcDownPayment)
    AppCompatEditText etTotDownPaymentHomeGoal_calcDownPayment;

    private String homeLoanTerm;

    private String goalTargetDate;
    /**
     * Callback from the down payment dialog. The views must already be bound, because the setText
     * calls below would throw on unbound fields.
     */
    @Override
    public void onDownpaymentCalculate(String maxEMI, String defaultHomePrice, String loanPrincipal,
                                       String defaultDownPayment, String expectedDate, String dateInMMMyyyy,
                                       String homeLoanTerm, String monthlyIncome, String financing,
                                       String emiAsPercentOfSalary, String interestRate) {

        // The stored strings stay exactly as received. Only the text fields are scaled.
        this.loanPrincipal = loanPrincipal;
        this.defaultDownPayment = defaultDownPayment;
        this.defaultHomePrice = defaultHomePrice;
        this.maxEMI = maxEMI;
        this.homeLoanTerm = homeLoanTerm;
        this.monthlyIncome = monthlyIncome;
        this.financing = financing;
        this.emiAsPercentOfSalary = emiAsPercentOfSalary;
        this.interestRate = interestRate;
        // amounts are shown in lakhs: str = (p/100000)
        etHomeGoalAmount_calcDownPayment.setText(""+(ObjectUtils.getDoubleFromString(defaultHomePrice)/100000));
        // With the lakh scaling, loanPrincipal "2500000" shows as "25.0", since a double
        // concatenated to "" always prints a decimal part.
        etHomeGoalFundedFromLoan_calcDownPayment.setText(""+(ObjectUtils.getDoubleFromString(loanPrincipal)/100000));
        etTotDownPaymentHomeGoal_calcDownPayment.setText(""+(ObjectUtils.getDoubleFromString(defaultDownPayment)/100000));
        this.goalTargetDate =expectedDate;

        // If dateInMMMyyyy is empty, the label falls back to expectedDate and the field keeps
        // whatever value it held before.
        if(!TextUtils.isEmpty(dateInMMMyyyy)) {
            this.dateInMMMyyyy = dateInMMMyyyy;
            tvExpDate_homeGoal_calcDownPayment.setText(dateInMMMyyyy);
        }
        else tvExpDate_homeGoal_calcDownPayment.setText(expectedDate);

        // This gets the unscaled down payment string, not the lakh value shown in the field.
        setHomeGoalFutureValueMessage(defaultDownPayment, false);
    }

    private String dateInMMMyyyy;

    @Override
    public void onError(int errorCode, int requestCode, String msg, Response response) {
        // The progress dialog is hidden before the toast, so it does not stay up after a failure.
        hideProgressDialog();

        ApplicationUtils.showToast(AppContext.getInstance(), "Error ");
    }

    @Override
    public void onPause() {
        super.onPause();
        ApplicationUtils.hideSoftKeyboard(getActivity());
    }



}
