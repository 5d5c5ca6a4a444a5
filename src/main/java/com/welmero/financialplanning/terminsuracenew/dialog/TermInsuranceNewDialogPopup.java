/*
 * Shows a guest-user dialog that gathers gender, date of birth, annual income and a tobacco yes/no
 * answer, then saves them and hands them to a listener. showPopup must run first. It stores the
 * context, listener and income list in fields, inflates the layout, fills both spinners behind a
 * leading "Select" placeholder and routes the five clickable views to onClick. onClick drives the
 * rest: the date field opens showDobPicker, the tobacco labels toggle state and styling, and close
 * and Back report onCloseClick. OK checks all four answers before saving them and calling
 * onOkClick.
 */
package com.welmero.financialplanning.terminsuracenew.dialog;

import app.text.AppUiHelper;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ArrayAdapter;
import android.widget.DatePicker;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.AppCompatTextView;

import com.welmero.financialplanning.AppContext;
import com.welmero.financialplanning.R;
import com.welmero.financialplanning.managers.CleverTapManager;
import com.welmero.financialplanning.proguardExcluded.models.termInsurance.TermInsuranceProductDetailsModel;
import com.welmero.financialplanning.terminsuracenew.listener.TermInsuranceNewUserPopupOptionInterface;
import com.welmero.financialplanning.utils.DateUtils;
import com.welmero.financialplanning.utils.SharedPreferenceManager;
import com.appdynamics.eumagent.runtime.InstrumentationCallbacks;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class TermInsuranceNewDialogPopup implements View.OnClickListener {

    /**
     * Set in showPopup and reused by onClick to open the date picker, so it is null until
     * showPopup has run.
     */
    private Context context;
    TermInsuranceNewUserPopupOptionInterface optionListener;
    AppCompatSpinner annualIncomeSpinner, genderSpinner;
    AppCompatEditText dobEditText;
    boolean tobacco = false;
    AppCompatTextView tobaccoYesLabel, tobaccoNoLabel, okButton;
    AppCompatImageView closeImage;
    Dialog dialog;
    /**
     * gender, dob and annualIncome are overwritten from the views each time OK is pressed; dob is
     * also written by the date picker's OK button.
     */
    String gender = "";
    String dob = "";
    String annualIncome = "";
    /**
     * The same list object that is handed to the income spinner, so once the placeholder is
     * inserted, a spinner position indexes this list directly.
     */
    private List<TermInsuranceProductDetailsModel.KeyValueObject> annualIncomeList;
    /**
     * tobacco starts false and so cannot tell "no" from "not answered"; this flag records that
     * either label was tapped, and OK refuses to go on until it is true.
     */
    boolean tobaccoAnswered = false;

    public TermInsuranceNewDialogPopup() {
    }

    /**
     * Wraps data in an adapter whose first entry acts as a prompt. Position 0 is disabled, so it
     * cannot be picked from the dropdown, and it is drawn grey while every other row is black. The
     * same row layout serves both the closed spinner and its dropdown.
     */
    public void setSpinnerAdapter(final Spinner spinner, final List<TermInsuranceProductDetailsModel.KeyValueObject> data) {
        ArrayAdapter<TermInsuranceProductDetailsModel.KeyValueObject> genderAdapter = new ArrayAdapter<TermInsuranceProductDetailsModel.KeyValueObject>(context,
                R.layout.layout_spinner_term_insurance, data) {
            @Override
            public boolean isEnabled(int position) {
                if (position == 0) {
                    return false;
                } else {
                    return true;
                }
            }

            @Override
            public View getDropDownView(int position, View convertView,
                                        ViewGroup parent) {
                // The cast relies on the row layout's root being a TextView; the super call has
                // already filled in its text.
                View view = super.getDropDownView(position, convertView, parent);
                TextView tv = (TextView) view;
                if (position == 0) {
                    tv.setTextColor(Color.GRAY);
                } else {
                    tv.setTextColor(Color.BLACK);
                }
                return view;
            }
        };

        genderAdapter.setDropDownViewResource(R.layout.layout_spinner_term_insurance);
        spinner.setAdapter(genderAdapter);
    }

    /**
     * Builds the dialog and returns it already showing. The two lists are changed in place: each
     * call inserts one more placeholder at index 0 of both the caller's lists.
     */
    public Dialog showPopup(Context context, List<TermInsuranceProductDetailsModel.KeyValueObject> annualIncome,
                            List<TermInsuranceProductDetailsModel.KeyValueObject> genderList,
                            TermInsuranceNewUserPopupOptionInterface optionInterface) {
        dialog = new Dialog(context);
        this.context = context;
        this.optionListener = optionInterface;
        this.annualIncomeList = annualIncome;

        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View popupView = inflater.inflate(R.layout.term_insurance_new_user_dialog, null);

        genderSpinner = popupView.findViewById(R.id.spinner_gender);
        annualIncomeSpinner = popupView.findViewById(R.id.spinner_annual_income);
        dobEditText = popupView.findViewById(R.id.txt_dob);
        tobaccoYesLabel = popupView.findViewById(R.id.lbl_consume_tobacco_yes);
        tobaccoNoLabel = popupView.findViewById(R.id.lbl_consume_tobacco_no);
        okButton = popupView.findViewById(R.id.btn_ok);
        closeImage = popupView.findViewById(R.id.img_close);

        // A single placeholder object goes at the head of both lists, and its key and value are
        // both the prompt text.
        TermInsuranceProductDetailsModel.KeyValueObject object = new TermInsuranceProductDetailsModel.KeyValueObject();
        object.setKey("Select");
        object.setValue("Select");

        // Inserting into annualIncome also shifts annualIncomeList, because both names refer to
        // the same list. This keeps spinner positions and list indexes aligned when OK reads the
        // income.
        annualIncome.add(0, object);
        genderList.add(0, object);

        setSpinnerAdapter(annualIncomeSpinner, annualIncome);
        setSpinnerAdapter(genderSpinner, genderList);

        // Each call attaches this object as the click listener through the instrumentation
        // wrapper; onClick tells the views apart by id.
        InstrumentationCallbacks.setOnClickListenerCalled(tobaccoYesLabel, this);
        InstrumentationCallbacks.setOnClickListenerCalled(tobaccoNoLabel, this);
        InstrumentationCallbacks.setOnClickListenerCalled(dobEditText, this);
        InstrumentationCallbacks.setOnClickListenerCalled(okButton, this);
        InstrumentationCallbacks.setOnClickListenerCalled(closeImage, this);

        // The no-title feature has to be requested before setContentView, which is why this call
        // comes first.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        dialog.setContentView(popupView);
        // Non-cancelable, so Back and outside taps do not close the dialog by themselves; the key
        // listener below handles Back.
        dialog.setCancelable(false);
        dialog.show();
        // On Back, the listener is told first and the dialog is then dismissed, the reverse of the
        // close-image order in onClick. The handler returns true for every key code, so every key
        // event that reaches the dialog is marked as handled.
        dialog.setOnKeyListener(new Dialog.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                switch (keyCode) {
                    case KeyEvent.KEYCODE_BACK:
                        optionInterface.onCloseClick();
                        dialog.dismiss();
                        break;
                }
                return true;
            }
        });
        // After show, the window's current attributes are copied and the width and height are
        // applied again, so the dialog spans the screen width and wraps its content height.
        WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
        Window window = dialog.getWindow();
        lp.copyFrom(window.getAttributes());
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(lp);
        return dialog;

    }

    /**
     * Opens a date picker limited to birth dates between 60 and 18 years before today. It is
     * preset from the date already in the field, or to 18 years ago if the field is empty. Only
     * its OK button changes state: it writes the chosen date to both dob and the field, so a later
     * OK in the main dialog reads the same value.
     */
    private void showDobPicker(Context context) {

        final AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setTitle("Select Date");

        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View dialogView = inflater.inflate(R.layout.dialog_goal_yearmonth_picker, null);
        final DatePicker datePicker = (DatePicker) dialogView.findViewById(R.id.datePickerGoal);

        // Inflate and set the layout for the dialog
        // Pass null as the parent view because its going in the dialog layout
        builder.setView(dialogView);
        builder.setCancelable(false);
        int datePickerYear = 0;
        int datePickerMonth = 0;
        int datePickerDate = 0;
        String selectedDate = dobEditText.getText().toString();
        // Empty field: the picker is preset to today's month and day 18 years back, which is also
        // the latest date it allows.
        if (TextUtils.isEmpty(selectedDate)) {
            final Calendar c = Calendar.getInstance();
            datePickerYear = c.get(Calendar.YEAR) - 18;
            datePickerMonth = c.get(Calendar.MONTH);
            datePickerDate = c.get(Calendar.DAY_OF_MONTH);
        } else {
            // A non-empty field is read back with the d/M/yyyy pattern. Calendar.MONTH is
            // zero-based, which matches what DatePicker.init expects.
            SimpleDateFormat formatter = new SimpleDateFormat("d/M/yyyy");
            try {
                Date date = formatter.parse(selectedDate);
                Calendar calender = Calendar.getInstance();
                calender.setTime(date);
                datePickerMonth = calender.get(Calendar.MONTH);
                datePickerYear = calender.get(Calendar.YEAR);
                datePickerDate = calender.get(Calendar.DAY_OF_MONTH);
            } catch (Exception e) {
                e.printStackTrace();
            }

        }
        // Both bounds come from the current time. If today is day D, the latest selectable birth
        // date is D minus 18 years and the earliest is D minus 60 years, so the age at selection
        // falls between 18 and 60.
        Calendar maxDateCalender = Calendar.getInstance();
        maxDateCalender.add(Calendar.YEAR, -18);
        Calendar minDateCalender = Calendar.getInstance();
        minDateCalender.add(Calendar.YEAR, -60);
        datePicker.setMaxDate(maxDateCalender.getTimeInMillis());
        datePicker.setMinDate(minDateCalender.getTimeInMillis());
        // No change listener is given, so the picker's values are read only when OK is pressed.
        datePicker.init(datePickerYear, datePickerMonth, datePickerDate, null);

        builder.setPositiveButton("OK", new DialogInterface.OnClickListener() {

            @Override
            @SuppressLint("SimpleDateFormat")
            public void onClick(DialogInterface dialog, int whichButton) {
                int day = datePicker.getDayOfMonth();
                // getMonth is zero-based and is passed unchanged to
                // DateUtils.getDateForHealthInsurance, which builds the string shown in the field.
                int month = datePicker.getMonth();
                int year = datePicker.getYear();
                dob = DateUtils.getDateForHealthInsurance(day, month, year);
                dobEditText.setText(dob);
            }
        });

        builder.setNegativeButton("Cancel", new DialogInterface.OnClickListener() {

            @Override
            public void onClick(DialogInterface dialog, int whichButton) {
                dialog.dismiss();
            }
        });
        builder.show();

    }

    @Override
    public void onClick(View v) {
        // Dispatches on the clicked view's id; only the five views registered in showPopup reach
        // this method.
        switch (v.getId()) {
            // Close dismisses first and then reports onCloseClick; both steps are skipped if
            // showPopup never created the dialog.
            case R.id.img_close:
                if (dialog != null) {
                    dialog.dismiss();
                    if (optionListener != null)
                        optionListener.onCloseClick();
                }
                break;
            case R.id.txt_dob:
                showDobPicker(context);
                break;
            // The two tobacco labels act as a pair of toggles. The tapped one gets the filled
            // background and white text, and the other is reset to the outline background and
            // subtext colour.
            case R.id.lbl_consume_tobacco_no:
                tobacco = false;
                tobaccoAnswered = true;
                AppUiHelper.setBackgroundDrawableFromContext(R.drawable.background_grey_fill_filter_rounded, tobaccoNoLabel);
                AppUiHelper.setTextColorFromContext(R.color.white, tobaccoNoLabel);

                AppUiHelper.setBackgroundDrawableFromContext(R.drawable.background_filter_rounded, tobaccoYesLabel);
                AppUiHelper.setTextColorFromContext(R.color.term_insurance_subtext, tobaccoYesLabel);
                break;
            case R.id.lbl_consume_tobacco_yes:
                tobacco = true;
                tobaccoAnswered = true;
                AppUiHelper.setBackgroundDrawableFromContext(R.drawable.background_grey_fill_filter_rounded, tobaccoYesLabel);
                AppUiHelper.setTextColorFromContext(R.color.white, tobaccoYesLabel);

                AppUiHelper.setBackgroundDrawableFromContext(R.drawable.background_filter_rounded, tobaccoNoLabel);
                AppUiHelper.setTextColorFromContext(R.color.term_insurance_subtext, tobaccoNoLabel);
                break;
            // Reads all four answers, then checks them in a fixed order (gender, date of birth,
            // income, tobacco) and shows only the first failing message.
            case R.id.btn_ok:
                // Gender comes from the selected item's toString, while income is looked up by
                // position in annualIncomeList through getValue. Position 0 in either spinner is
                // the placeholder and is rejected below.
                gender = genderSpinner.getSelectedItem().toString();
                int selectedIncome = annualIncomeSpinner.getSelectedItemPosition();
                annualIncome = annualIncomeList.get(selectedIncome).getValue();
                dob = dobEditText.getText().toString();
                if (genderSpinner.getSelectedItemPosition() == 0 || TextUtils.isEmpty(gender)) {
                    AppUiHelper.showToastFromContextResource(R.string.select_error_gender, AppContext.getInstance());
                } else if (TextUtils.isEmpty(dob)) {
                    AppUiHelper.showToastFromContextResource(R.string.select_error_dob, AppContext.getInstance());
                } else if (selectedIncome == 0 || TextUtils.isEmpty(annualIncome)) {
                    AppUiHelper.showToastFromContextResource(R.string.select_error_annualIncome, AppContext.getInstance());
                } else if (!tobaccoAnswered) {
                    AppUiHelper.showToastFromContextResource(R.string.select_error_tobaco, AppContext.getInstance());
                } else {
                    // Only when every check passes are the answers saved under dob, gender,
                    // tobacco and annual_incomes, reported through
                    // sendTermInsuranceGuestUserDetails with gender and income, and passed to
                    // onOkClick.
                    SharedPreferenceManager sharedPreferenceManager = new SharedPreferenceManager(AppContext.getInstance());
                    sharedPreferenceManager.setOptimizeAPI("dob", dob);
                    sharedPreferenceManager.setOptimizeAPI("gender", gender);
                    sharedPreferenceManager.setBooleanOptimizeAPI("tobacco", tobacco);
                    sharedPreferenceManager.setOptimizeAPI("annual_incomes", annualIncome);
                    CleverTapManager.sendTermInsuranceGuestUserDetails(AppContext.getInstance(), gender, annualIncome);
                    // The dialog is dismissed only when a listener is set; without one it stays
                    // open after saving.
                    if (optionListener != null) {
                        optionListener.onOkClick(gender, dob, annualIncome, tobacco);
                        dialog.dismiss();
                    }
                }

        }
    }
}
