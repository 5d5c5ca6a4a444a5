package com.welmero.financialplanning.goal.fragment;

import app.text.AppUiHelper;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.DialogInterface;
import android.content.res.Resources;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.DatePicker;
import android.widget.LinearLayout;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatAutoCompleteTextView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;

import butterknife.BindView;

import com.welmero.financialplanning.AppContext;
import com.welmero.financialplanning.R;
import com.welmero.financialplanning.dataprovider.ConnectionListener;
import com.welmero.financialplanning.goal.GoalUtils;
import com.welmero.financialplanning.goal.listener.GoalScreenSelectListener;
import com.welmero.financialplanning.proguardExcluded.ui.CustomeEditTextWithBackEvent;
import com.welmero.financialplanning.utils.DateUtils;
import com.welmero.financialplanning.utils.DialogUtils;
import com.welmero.financialplanning.utils.ObjectUtils;
import com.appdynamics.eumagent.runtime.InstrumentationCallbacks;
import java.util.Calendar;

/*
 * This file is an excerpt of the GoalFragment class. It covers the month and year
 * picker, the retirement information dialog, the home-goal down payment tabs and
 * the status-checker hooks. It relies on these members declared elsewhere in the class:
 *   private void calculateFutureValueForEducation(boolean z)
 *   private void calculateFutureValueForMarriage(boolean z)
 *   private void setDatePickerDefaultSelected(String s)
 *   private void setHomeGoalFutureValueMessage(String s, boolean z)
 */
public class GoalFragment extends GoalBaseFragment implements GoalScreenSelectListener, ConnectionListener, View.OnClickListener,DownPaymentCalcDialogFragment.OnDownPaymentCalcListener,
												RetirementAssumptionDialogFragment.OnAssumptionsListener
{

	private String goalDate;
	private int goalYearNumber;
	private int goalMonthNumber;
	private String goalMonthName;
	private double goalInflatationRate;
	private int goalMonths;
	private String goalTargetDate;
	private String goalFlag;
	private String monthYearToDisplay;
	private Runnable mStatusChecker;
	private Handler mHandler;

	@BindView(R.id.tvExpDate_homeGoal_calcDownPayment) AppCompatTextView tvExpDate_homeGoal_calcDownPayment;
	@BindView(R.id.tvExpDate_homeGoal_downPayment) AppCompatTextView tvExpDate_homeGoal_downPayment;
	@BindView(R.id.etAmount_HomeGoalDownPayment) CustomeEditTextWithBackEvent etAmount_HomeGoalDownPayment;
	@BindView(R.id.viewLine1_homeGoal) View viewLine1_homeGoal;
	@BindView(R.id.viewLine2_homeGoal) View viewLine2_homeGoal;
	@BindView(R.id.tvTabHomeKnowDownpayment) AppCompatTextView tvTabHomeKnowDownpayment;
	@BindView(R.id.tvTabHomeDownpaymentCalculator) AppCompatTextView tvTabHomeDownpaymentCalculator;
	@BindView(R.id.llDownPayment) LinearLayout llDownPayment;
	@BindView(R.id.llDownPaymentCalculator) LinearLayout llDownPaymentCalculator;
	@BindView(R.id.llGoalInflationAndFuturevalue) LinearLayout llGoalInflationAndFuturevalue;
	@BindView(R.id.tvExpDateCustomGoal) AppCompatTextView tvExpDateCustomGoal;
	@BindView(R.id.tvExpDate_EducationOrMarriageGoal) AppCompatTextView tvExpDate_EducationOrMarriageGoal;
	@BindView(R.id.tvGoalFutureValue) AppCompatTextView tvGoalFutureValue;
	@BindView(R.id.tvGoalByTargetDate) AppCompatTextView tvGoalByTargetDate;
	@BindView(R.id.tvReqAmt_customGoal) AppCompatTextView tvReqAmt_customGoal;
	@BindView(R.id.autoCompteteTvChildName) AppCompatAutoCompleteTextView autoCompteteTvChildName;

	private String enteredGoalAmount;
	private String defaultDownPayment;
	private double futureValue;
	private String childName;
	private String dateInMMMyyyy;
	private AlertDialog dialogEducationCost;

	/**
	 * Shows a month and year picker for the goal date and, on OK, recomputes the month count,
	 * future value and the labels for the current goal type.
	 */
	private void showMonthAndYearPicker() {

		// The child name is captured when the picker opens, not when OK is pressed.
		childName = autoCompteteTvChildName.getText().toString().trim();

		final android.app.AlertDialog.Builder builder = new android.app.AlertDialog.Builder(getActivity());

		builder.setTitle(AppContext.getInstance().getString(R.string.header_select_month_and_year));

		LayoutInflater inflater = (LayoutInflater) getActivity()
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		View view = inflater.inflate(R.layout.dialog_goal_yearmonth_picker, null);

		final DatePicker datePicker = view.findViewById(R.id.datePickerGoal);

		builder.setView(view);
		// Only the OK and cancel buttons can close this dialog.
		builder.setCancelable(false);

		Calendar calendar = Calendar.getInstance();
		if(!TextUtils.isEmpty(goalTargetDate)){
			String monthNumberFromMMM_YYYY = DateUtils.getMonthNumberFromMMM_YYYY(goalTargetDate);
			String yearFromMMM_YYYY = DateUtils.getYearFromMMM_YYYY(goalTargetDate);
			if(TextUtils.isEmpty(monthNumberFromMMM_YYYY) || TextUtils.isEmpty(yearFromMMM_YYYY)){
				setDatePickerDefaultSelected(goalTargetDate);
				// Target date could not be split into month and year, so the picker falls back to
				// the stored year and month. Day 28 exists in every month, so Calendar.set never
				// rolls over into the next month.
				calendar.set(goalYearNumber,goalMonthNumber -1,28);
			}else {
				calendar.set(ObjectUtils.getIntFromString(yearFromMMM_YYYY), (ObjectUtils.getIntFromString(monthNumberFromMMM_YYYY) -1), 1);
			}
		}else {
			// The picker opens on today unless both stored values are positive. goalMonthNumber is
			// 1-based, so 1 is subtracted for Calendar's 0-based months.
			if(goalYearNumber >0 && goalMonthNumber >0){
				calendar.set(goalYearNumber,goalMonthNumber -1,28);
			}
		}

		int currentMonth = calendar.get(Calendar.MONTH);
		int currentYear = calendar.get(Calendar.YEAR);
		int currentDay = calendar.get(Calendar.DAY_OF_MONTH);
		// hide the day spinner so only month and year can be picked
		int day = Resources.getSystem().getIdentifier("day", "id", "android");
		// getIdentifier returns 0 when no such id exists, and a picker layout without spinners has
		// no such view, so both checks are needed before hiding it.
		if (day != 0) {
			View daySpinner = datePicker.findViewById(day);
			if (daySpinner != null) {
				daySpinner.setVisibility(View.GONE);
			}
		}

		// No change listener is set; the chosen values are read only when OK is pressed.
		datePicker.init(currentYear, currentMonth, currentDay, null);

		Calendar.getInstance();
		// earliest selectable date lies a little over 17 days ahead
		long minDate = System.currentTimeMillis() + 1471228928L;
		datePicker.setMinDate(minDate);

		builder.setPositiveButton(AppContext.getInstance().getString(R.string.alert_ok), new DialogInterface.OnClickListener() {
			@Override
			@SuppressLint("SimpleDateFormat")
			public void onClick(DialogInterface dialog, int which) {

				datePicker.getDayOfMonth();
				goalMonthNumber = datePicker.getMonth();
				goalYearNumber = datePicker.getYear();

				// The name is looked up before the increment below, so it receives the 0-based
				// month.
				goalMonthName = DateUtils.getMonthNameFromMonthNumber(goalMonthNumber);

				//fetching month number by adding 1,because DatePicker startup month with 0 means jan is 0.
				goalMonthNumber = goalMonthNumber + 1;

				if(goalYearNumber >0 && goalYearNumber >= 2017){
					goalMonths = DateUtils.getMonthCountBetween2Dates(goalYearNumber,goalMonthNumber);
				}

				// A count of zero or less only shows a toast, but goalMonthNumber, goalYearNumber
				// and goalMonthName have already been overwritten with the picked values.
				if(goalMonths >0){

					goalDate = AppUiHelper.appendIntAndString(new StringBuilder().append(goalYearNumber).append("-"),goalMonthNumber,"-01");
					goalTargetDate = goalDate;

					tvExpDateCustomGoal.setText(DateUtils.getMonthNameFromMonthNumber(goalMonthNumber) + " " + currentYear);
					llGoalInflationAndFuturevalue.setVisibility(View.VISIBLE);

					StringBuilder futureValueText = new StringBuilder();
					AppUiHelper.appendResourceString(R.string.by_text, futureValueText, " ");
					tvGoalFutureValue.setText(futureValueText.append(goalMonthName).append(" ").append(goalYearNumber).append(" ").append(AppContext.getInstance().getString(R.string.you_will_require_text)).toString());

					monthYearToDisplay = (goalMonthName + " " + goalYearNumber);

					futureValue = GoalUtils.calculateFutureGoalAmount(goalInflatationRate,enteredGoalAmount,
							tvReqAmt_customGoal,goalMonths);

					tvExpDateCustomGoal.setText(goalMonthName + " " + goalYearNumber);

					StringBuilder targetDateText = new StringBuilder();
					AppUiHelper.appendResourceString(R.string.by_text, targetDateText, " ");
					// This reads tvExpDateCustomGoal, so it must run after that view is set just
					// above.
					tvGoalByTargetDate.setText(targetDateText.append(tvExpDateCustomGoal.getText().toString().trim()).append(" ").append(AppContext.getInstance().getString(R.string.you_will_require_text)).toString());

					// goalFlag must be non-null here, or equalsIgnoreCase throws when OK is
					// pressed.
					if(goalFlag.equalsIgnoreCase("CHMR") || goalFlag.equalsIgnoreCase("CHED")){

						tvExpDate_EducationOrMarriageGoal.setText(monthYearToDisplay);

						if(goalFlag.equalsIgnoreCase("CHMR")){
							calculateFutureValueForMarriage(false);
						}else {

							calculateFutureValueForEducation(false);
						}
					}else if(goalFlag.equalsIgnoreCase("HMGL")){
						tvExpDate_homeGoal_calcDownPayment.setText(monthYearToDisplay);

						// With an empty field defaultDownPayment keeps its earlier value. The
						// field is scaled by 100000 and rounded, e.g. "2.5" becomes "250000".
						if(!TextUtils.isEmpty(etAmount_HomeGoalDownPayment.getText().toString().trim())){
							defaultDownPayment = Math.round(ObjectUtils.getDoubleFromString(etAmount_HomeGoalDownPayment.getText().toString().trim()) * 100000)+"";
						}

						dateInMMMyyyy = monthYearToDisplay;
						tvExpDate_homeGoal_downPayment.setText(dateInMMMyyyy);
						setHomeGoalFutureValueMessage(defaultDownPayment,true);
					}

				}else {
					AppUiHelper.showToastFromContextResource(R.string.goal_cant_be_set_for_the_current_month_text, AppContext.getInstance());
				}
			}
		});

		builder.setNegativeButton(AppContext.getInstance().getString(R.string.cancelled_text), new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface dialog, int which) {
				dialog.dismiss();
			}
		});
		builder.show();
	}

	private void showRetirementInfoDialog() {

		// Only one info dialog is shown at a time; calls made while it is showing do nothing,
		// otherwise a new dialog is built each time.
		if (dialogEducationCost == null || (dialogEducationCost != null && !dialogEducationCost.isShowing())) {

			View view = LayoutInflater.from(getActivity()).inflate(R.layout.dialog_goal_retirementinfo, null, false);
			dialogEducationCost = DialogUtils.dialogWithNoTitle(getActivity(), view);
			dialogEducationCost.setCanceledOnTouchOutside(true);
			dialogEducationCost.getWindow().setBackgroundDrawableResource(android.R.color.white);

			WindowManager.LayoutParams wlmp = dialogEducationCost.getWindow().getAttributes();
			// Dims the screen behind the dialog to 80 percent.
			wlmp.dimAmount = 0.8f;
			wlmp.flags |= WindowManager.LayoutParams.FLAG_DIM_BEHIND;
			dialogEducationCost.getWindow().setAttributes(wlmp);

			View viewById = view.findViewById(R.id.btn_ok_retirementInfo);
			InstrumentationCallbacks.setOnClickListenerCalled(viewById, v -> {
				dialogEducationCost.dismiss();
			});

			dialogEducationCost.show();
		}
	}

	/**
	 * true shows the known down payment tab with the future value section; false shows the
	 * calculator tab and hides that section.
	 */
	private void visibleHomeTab(boolean isTabShowDownpaymentSliderLayout){

		if(isTabShowDownpaymentSliderLayout){
			llDownPayment.setVisibility(View.VISIBLE);
			llDownPaymentCalculator.setVisibility(View.GONE);

			viewLine2_homeGoal.setVisibility(View.VISIBLE);
			viewLine1_homeGoal.setVisibility(View.VISIBLE);

			AppUiHelper.setBackgroundColorCompat(R.color.goal_color_202020,viewLine1_homeGoal);
			AppUiHelper.setBackgroundColorCompat(R.color.grey_400,viewLine2_homeGoal);

			AppUiHelper.setTextColorFromContext(R.color.goal_color_202020,tvTabHomeKnowDownpayment);
			AppUiHelper.setTextColorFromContext(R.color.goal_color_202020,tvTabHomeDownpaymentCalculator);

			// The inactive tab is shown at 30 percent opacity.
			tvTabHomeDownpaymentCalculator.setAlpha(0.3f);
			tvTabHomeKnowDownpayment.setAlpha(1.0f);

			tvTabHomeKnowDownpayment.setBackgroundColor(ContextCompat.getColor(AppContext.getInstance(),R.color.white));
			tvTabHomeDownpaymentCalculator.setBackgroundColor(ContextCompat.getColor(AppContext.getInstance(),R.color.grey_400));

			llGoalInflationAndFuturevalue.setVisibility(View.VISIBLE);
			// Recomputed from the field each time this tab is selected, e.g. 3 becomes "300000".
			defaultDownPayment = ObjectUtils.getIntFromString(etAmount_HomeGoalDownPayment.getText().toString().trim()) * 100000+"";

			setHomeGoalFutureValueMessage(defaultDownPayment,false);
		}else {
			llDownPayment.setVisibility(View.GONE);
			llDownPaymentCalculator.setVisibility(View.VISIBLE);

			viewLine2_homeGoal.setVisibility(View.VISIBLE);
			viewLine1_homeGoal.setVisibility(View.VISIBLE);

			AppUiHelper.setBackgroundColorCompat(R.color.grey_400,viewLine1_homeGoal);
			AppUiHelper.setBackgroundColorCompat(R.color.goal_color_202020,viewLine2_homeGoal);

			AppUiHelper.setTextColorFromContext(R.color.goal_color_202020,tvTabHomeDownpaymentCalculator);
			AppUiHelper.setTextColorFromContext(R.color.goal_color_202020,tvTabHomeKnowDownpayment);

			tvTabHomeDownpaymentCalculator.setBackgroundColor(ContextCompat.getColor(AppContext.getInstance(),R.color.white));
			tvTabHomeKnowDownpayment.setBackgroundColor(ContextCompat.getColor(AppContext.getInstance(),R.color.grey_400));

			llGoalInflationAndFuturevalue.setVisibility(View.GONE);

			tvTabHomeDownpaymentCalculator.setAlpha(1.0f);
			tvTabHomeKnowDownpayment.setAlpha(0.3f);

			// The calculator tab reuses the stored defaultDownPayment without reading the field.
			setHomeGoalFutureValueMessage(defaultDownPayment,false);
		}
	}

	/**
	 * Runs the checker once on the calling thread; does nothing when no checker is set.
	 */
	void runStatusChecker() {

		if(mStatusChecker != null){
			mStatusChecker.run();
		}
	}

	void stopStatusChecker() {

		if(mStatusChecker != null){
			// Removes only pending posts of mStatusChecker from mHandler; a run already in
			// progress is not stopped. mHandler must be non-null whenever mStatusChecker is.
			mHandler.removeCallbacks(mStatusChecker);
		}

	}

}
