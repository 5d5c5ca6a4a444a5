package com.welmero.financialplanning.goal.fragment;

import app.text.AppUiHelper;
import android.graphics.Typeface;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.StyleSpan;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.BindView;

import com.welmero.financialplanning.AppContext;
import com.welmero.financialplanning.R;
import com.welmero.financialplanning.dataprovider.ConnectionListener;
import com.welmero.financialplanning.goal.listener.GoalScreenSelectListener;
import com.welmero.financialplanning.proguardExcluded.ui.CustomeEditTextWithBackEvent;
import com.welmero.financialplanning.utils.ApplicationUtils;
import com.welmero.financialplanning.utils.DateUtils;
import com.welmero.financialplanning.utils.ObjectUtils;

/**
 * Fragment for goal screens; builds the future-value and title messages, with bold spans placed by
 * character offsets.
 */
public class GoalFragment extends GoalBaseFragment implements  GoalScreenSelectListener ,ConnectionListener,View.OnClickListener ,DownPaymentCalcDialogFragment.OnDownPaymentCalcListener,RetirementAssumptionDialogFragment.OnAssumptionsListener {

    private boolean isGoalModify;
    private String goalAmountFutureVallue;
    @BindView(R.id.etAmount_HomeGoalDownPayment)
    CustomeEditTextWithBackEvent etAmount_HomeGoalDownPayment;
    private String goalFlag;
    @BindView(R.id.tvAmountMinus)
    AppCompatTextView tvAmountMinus;
    @BindView(R.id.tvAmountPlus)

    AppCompatTextView tvAmountPlus;
    private boolean isPlusAmountClickled;
    private String educationType;


    @BindView(R.id.tvGoalFutureValue_home)
    AppCompatTextView tvGoalFutureValue_home;
    @BindView(R.id.tvGoalFutureValue_home2)
    AppCompatTextView tvGoalFutureValue_home2;

    @BindView(R.id.tvGoalFutureValue_retirement)
    AppCompatTextView tvGoalFutureValue_retirement;

    @BindView(R.id.tvGoalFutureValue_secondIncome)
    AppCompatTextView tvGoalFutureValue_secondIncome;

    @BindView(R.id.tvGoalInflationText_home)
    AppCompatTextView tvGoalInflationText_home;


    @BindView(R.id.tvGoalInflationText_retirement)
    AppCompatTextView tvGoalInflationText_retirement;

    @BindView(R.id.tvGoalInflationText_secondIncome)
    AppCompatTextView tvGoalInflationText_secondIncome;



    @BindView(R.id.llDownPayment)
    LinearLayout llDownPayment;

    @BindView(R.id.tvExpDate_homeGoal_downPayment)
    AppCompatTextView tvExpDate_homeGoal_downPayment;

    @BindView(R.id.llDownPaymentCalculator)
    LinearLayout llDownPaymentCalculator;

    @BindView(R.id.tvExpDate_homeGoal_calcDownPayment)
    AppCompatTextView tvExpDate_homeGoal_calcDownPayment;

    @BindView(R.id.etTotDownPaymentHomeGoal_calcDownPayment)
    AppCompatEditText etTotDownPaymentHomeGoal_calcDownPayment;
    @BindView(R.id.tvSDecondIncomeTitleMsg)
    AppCompatTextView tvSDecondIncomeTitleMsg;
    @BindView(R.id.rlSecondIncomeTit)
    RelativeLayout rlSecondIncomeTit ;
    @BindView(R.id.tvMessageTitmeWealthBuilderOrSecondIncome)
    AppCompatTextView tvMessageTitmeWealthBuilderOrSecondIncome;
    @BindView(R.id.tvIncomeMessageForSecondOrWealthGoal)
    AppCompatTextView tvIncomeMessageForSecondOrWealthGoal;



    /**
     * Only the visible layout (plain down payment or calculator) is updated; if neither is
     * visible, nothing changes. A value of zero or less, or an empty amount field, hides all three
     * message views.
     */
    private void setHomeGoalFutureValueMessage(String goalAmountFutureVallue, boolean isFromDateSet) {
        if(llDownPayment.getVisibility()==View.VISIBLE) {
            if (ObjectUtils.getDoubleFromString(goalAmountFutureVallue) > 0
                    && !TextUtils.isEmpty(etAmount_HomeGoalDownPayment.getText().toString().trim())
                    ) {
                // The plain layout reads the date from its label. When modifying a goal with an
                // empty label, it falls back to goalTargetDate and writes that back, so the label
                // and message agree.
                dateInMMMyyyy = tvExpDate_homeGoal_downPayment.getText().toString().trim();
                if((isGoalModify && TextUtils.isEmpty(dateInMMMyyyy))){
                    if (TextUtils.isEmpty(dateInMMMyyyy))
                        dateInMMMyyyy =  goalTargetDate;
                    tvExpDate_homeGoal_downPayment.setText(dateInMMMyyyy);
                }
                String String1 = AppContext.getInstance().getString(R.string.create_a_goal_for_home_down_payment_for_which_the_required_amount_would_be_message);

                String String2 = AppContext.getInstance().getResources().getString(R.string.Rs_symbol)
                        + " " +
                        ApplicationUtils.getAmountInIndianFormatWithoutDecimal(
                                ObjectUtils.getDoubleFromString(goalAmountFutureVallue));
                StringBuilder sb = new StringBuilder();
                sb.append(" ");
                AppUiHelper.appendResourceString(R.string.by_text, sb, " ");
                String String3 = sb.append(dateInMMMyyyy).toString();

                // The span offsets assume the joined text is String1 + String2 + String3 with
                // nothing in between.
                SpannableString str = new SpannableString(AppUiHelper.concatThreeStringsPlain(String1, String2, String3));
                // Bolds the amount. For example, with a 40-character String1 and a 12-character
                // String2, the bold runs from 40 to 52.
                str.setSpan(new StyleSpan(Typeface.BOLD), String1.length(), String1.length() + String2.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                // The second bold starts three characters into String3 and runs to the end. In the
                // example above, that is from 55 to the end.
                str.setSpan(new StyleSpan(Typeface.BOLD), String1.length() + String2.length() + 3, str.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

                tvGoalFutureValue_home2.setVisibility(View.GONE);
                tvGoalFutureValue_home.setVisibility(View.VISIBLE);
                tvGoalInflationText_home.setVisibility(View.GONE);
                tvGoalFutureValue_home.setText(str);
            } else {
                tvGoalFutureValue_home2.setVisibility(View.GONE);
                tvGoalFutureValue_home.setVisibility(View.GONE);
                tvGoalInflationText_home.setVisibility(View.GONE);
            }
        }
        else if(llDownPaymentCalculator.getVisibility()==View.VISIBLE){
            if (ObjectUtils.getDoubleFromString(goalAmountFutureVallue) > 0
                    && !TextUtils.isEmpty(etTotDownPaymentHomeGoal_calcDownPayment.getText().toString().trim())
                    ) {
                String String1 = new StringBuilder().append(" ").append(
                        AppContext.getInstance().getString(R.string.your_home_down_payment_goal_worth_message)).append(" ").toString();
                String String2 = AppContext.getInstance().getResources().getString(R.string.Rs_symbol)
                        + " " +
                        ApplicationUtils.getAmountInIndianFormatWithoutDecimal(
                                ObjectUtils.getDoubleFromString(goalAmountFutureVallue));
                String String3 = new StringBuilder().append(" ").append(
                        AppContext.getInstance().getString(R.string.also_considers_an_increase_in_income_and_home_loan_eligibility_by_message)).append(" ").toString();
                // The calculator layout does not re-read its label. It uses the shared
                // dateInMMMyyyy, falls back to goalTargetDate when that is empty, and then writes
                // the label.
                if (TextUtils.isEmpty(dateInMMMyyyy))
                    dateInMMMyyyy =  goalTargetDate;
                tvExpDate_homeGoal_calcDownPayment.setText(dateInMMMyyyy);
                String String4 =   dateInMMMyyyy;

                SpannableString str = new SpannableString(String1 + String2+ String3+ String4);
                str.setSpan(new StyleSpan(Typeface.BOLD), String1.length(), String1.length() + String2.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                // The date is the last piece, so the bold starts after all of String3 and runs to
                // the end.
                str.setSpan(new StyleSpan(Typeface.BOLD),  String1.length() + String2.length() + String3.length(), str.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);


                tvGoalFutureValue_home.setVisibility(View.GONE);
                tvGoalInflationText_home.setVisibility(View.GONE);
                tvGoalFutureValue_home2.setVisibility(View.VISIBLE);
                tvGoalFutureValue_home2.setText(str);
            } else {
                tvGoalFutureValue_home.setVisibility(View.GONE);
                tvGoalInflationText_home.setVisibility(View.GONE);
                tvGoalFutureValue_home2.setVisibility(View.GONE);
            }
        }
    }

    // Touch down on plus/minus starts the repeating checker, touch up stops it.
    private void setIncrementAmountISecondIncome() {
        tvAmountPlus.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(final View view, MotionEvent event) {

                // Returning true on ACTION_DOWN consumes the gesture, so the matching ACTION_UP
                // reaches this listener and stops the checker. Other actions, such as moves, are
                // not consumed.
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    stopStatusChecker();
                    return true;
                } else if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    // The direction flag is set before the checker starts.
                    isPlusAmountClickled = true;
                    runStatusChecker();
                    return true;
                }

                return false;
            }
        });
        tvAmountMinus.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(final View view, MotionEvent event) {

                if (event.getAction() == MotionEvent.ACTION_UP) {
                    stopStatusChecker();
                    return true;
                } else if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    isPlusAmountClickled = false;
                    runStatusChecker();
                    return true;
                }

                return false;
            }
        });
    }



    /**
     * dateInMMMyyyy is shared by the home and retirement messages. goalTargetDate is in the form
     * read by getMMMYYYYfromYYYYMMDD.
     */
    private String goalTargetDate,dateInMMMyyyy,dateOfBirth;

    /**
     * Requires dateInMMMyyyy to be non-null; its length sets the first bold span.
     */
    private void setRetirementFutureValueMessage(String goalAmountFutureVallue) {
        tvGoalInflationText_retirement.setVisibility(View.VISIBLE);
        tvGoalFutureValue_retirement.setVisibility(View.VISIBLE);
        StringBuilder sb1 = new StringBuilder();
        AppUiHelper.appendResourceString(R.string.by_text, sb1, " ");
        String String1 = sb1.append(dateInMMMyyyy).toString();

        // The " \n" puts the "will require" text on its own line.
        String String2 = new StringBuilder().append(" , ")
                .append(AppContext.getInstance().getString(R.string.to_maintain_your_desired_lifestyle_you_message))
                .append(" \n").append(AppContext.getInstance().getString(R.string.will_require_text)).append(" ")
                .toString();

        String String3 = AppContext.getInstance().getResources().getString(R.string.Rs_symbol)
                + " " +
                ApplicationUtils.getAmountInIndianFormatWithoutDecimal(
                        ObjectUtils.getDoubleFromString(goalAmountFutureVallue));

        // The offsets assume plain concatenation with nothing between the parts.
        SpannableString str = new SpannableString(AppUiHelper.concatThreeStringsPlain(String1, String2, String3));
        // Bolds the date, starting three characters into String1 and spanning its length.
        str.setSpan(new StyleSpan(Typeface.BOLD), 3, 3 + dateInMMMyyyy.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);


        // Bolds the amount, which is the last part, through to the end.
        str.setSpan(new StyleSpan(Typeface.BOLD), String1.length()+String2.length(), str.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        tvGoalFutureValue_retirement.setText(str);

    }




    private void setSecondincomeFutureValueMessage(String goalAmountFutureVallue) {
        tvGoalFutureValue_secondIncome.setVisibility(View.VISIBLE);
        tvGoalInflationText_secondIncome.setVisibility(View.GONE);
        String String1 = new StringBuilder().append(AppContext.getInstance().getString(R.string.you_will_accumulate_a_corpus_amount_of_message)).append(" \n").toString();
        // An empty argument reuses the last cached value. Whatever is used is cached for the next
        // call.
        if (TextUtils.isEmpty(goalAmountFutureVallue))
            goalAmountFutureVallue = this.goalAmountFutureVallue;
        this.goalAmountFutureVallue = goalAmountFutureVallue;
        String String2 = AppContext.getInstance().getResources().getString(R.string.Rs_symbol)
                + " " +
                ApplicationUtils.getAmountInIndianFormatWithoutDecimal(
                        Math.round(ObjectUtils.getDoubleFromString(goalAmountFutureVallue)));
        String String3 = new StringBuilder().append(" ").append(AppContext.getInstance().getString(R.string.that_will_generate_the_desired_monthly_income_message)).append(" ").toString();
        SpannableString str = new SpannableString(AppUiHelper.concatThreeStringsPlain(String1, String2, String3));
        str.setSpan(new StyleSpan(Typeface.BOLD), String1.length(), String1.length() + String2.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        tvGoalFutureValue_secondIncome.setText(str);
    }
    private void setSecondIncomeOrBuildWealthTitleMessage(){
        // Clears the cached value that setSecondincomeFutureValueMessage falls back to.
        goalAmountFutureVallue="";
        // goalFlag must be non-null. Flags other than WLBR and SIBS leave all views unchanged.
        if(goalFlag.equalsIgnoreCase("WLBR")) {
            rlSecondIncomeTit.setVisibility(View.GONE);
            tvMessageTitmeWealthBuilderOrSecondIncome.setVisibility(View.VISIBLE);
            String well_make_message = AppContext.getInstance().getString(R.string.start_investing_today_for_a_message) + " ";
            String wealthy_message =AppContext.getInstance().getString(R.string.wealthy_tomorrow_message);
            String amount_message = AppContext.getInstance().getString(R.string.wealth_you_intend_to_have_message) + ": ";

            SpannableString wellStr = new SpannableString(AppUiHelper.concatStrings(well_make_message, wealthy_message));
            // Only the second phrase is bold.
            wellStr.setSpan(new StyleSpan(Typeface.BOLD), well_make_message.length(), wellStr.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            tvMessageTitmeWealthBuilderOrSecondIncome.setText(wellStr);

            SpannableString incomeStr = new SpannableString(amount_message);
            incomeStr.setSpan(new StyleSpan(Typeface.BOLD), amount_message.length(), incomeStr.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            tvIncomeMessageForSecondOrWealthGoal.setText(incomeStr);

        }else if(goalFlag.equalsIgnoreCase("SIBS")) {
            tvMessageTitmeWealthBuilderOrSecondIncome.setVisibility(View.GONE);
            // The income prompt is set only for SIBS. WLBR sets its own prompt in the branch
            // above.
            AppUiHelper.setTextFromAppResource(R.string.monthly_income_you_intend_to_have_message, tvIncomeMessageForSecondOrWealthGoal);
            rlSecondIncomeTit.setVisibility(View.VISIBLE);
            String wellString_SecondIncome_message = AppContext.getInstance().getString(R.string.invest_now_for_a_message) + " ";
            String secondIncome_message = AppContext.getInstance().getString(R.string.second_income_message );

            SpannableString str = new SpannableString(AppUiHelper.concatStrings(wellString_SecondIncome_message, secondIncome_message));
            // The bold covers the second-income phrase that follows the lead-in.
            str.setSpan(new StyleSpan(Typeface.BOLD), wellString_SecondIncome_message.length(), str.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            tvSDecondIncomeTitleMsg.setText(str);



        }
    }

    /**
     * targetDate is only checked for emptiness. The new date is always derived from dateOfBirth.
     */
    private void setTargetDateBasedOnDob(String targetDate, AppCompatTextView atv) {
        if(!TextUtils.isEmpty(targetDate)){
            // A non-empty educationType takes precedence over goalFlag. If it is neither
            // Graduation nor PostGraduation, nothing is set.
            if(!TextUtils.isEmpty(educationType)) {
                if (educationType.equalsIgnoreCase("Graduation")) {

                    // The steps run in this order: store goalTargetDate, preselect it in the
                    // picker, show it as MMM yyyy, then recalculate.
                    goalTargetDate = addYearToDateOfbirth("18",dateOfBirth,true);
                    setDatePickerDefaultSelected(goalTargetDate);
                    atv.setText(DateUtils.getMMMYYYYfromYYYYMMDD(goalTargetDate));

                    calculateFutureValueForEducation(true);
                } else if (educationType.equalsIgnoreCase("PostGraduation")) {
                    goalTargetDate =  addYearToDateOfbirth("22",dateOfBirth,true);
                    setDatePickerDefaultSelected(goalTargetDate);
                    atv.setText(DateUtils.getMMMYYYYfromYYYYMMDD(goalTargetDate));
                    calculateFutureValueForEducation(true);
                }
            }else if(goalFlag.equalsIgnoreCase("CHMR")){
                goalTargetDate = addYearToDateOfbirth("26",dateOfBirth,true);
                setDatePickerDefaultSelected(goalTargetDate);
                atv.setText(DateUtils.getMMMYYYYfromYYYYMMDD(goalTargetDate));
                calculateFutureValueForMarriage(true);

            }else if(goalFlag.equalsIgnoreCase("CHMR")){
                AppUiHelper.showToastFromContextResource(R.string.please_select_educaation_type_message, AppContext.getInstance());

            }
        }

    }

}
