/*
 * Builds and drives the onboarding appointment dialog, where the user picks a day (today,
 * tomorrow, the day after, or any date from a picker) and one of three time slots. Each click
 * handler writes its choice into the instance fields selectedDate, selectedTime and
 * isTodaySelected, so one instance holds the state of the dialog it shows. When Set Appointment is
 * pressed with today selected, the chosen slot is checked against the current hour. The choice is
 * then sent as a CleverTap event and passed to the AppointmentOnClickListener. Static helpers open
 * the dialer or an email app for the call and email links.
 */
package com.welmero.financialplanning.OnboardingJourney.activity.Utils;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentManager;

import app.text.AppUiHelper;

import com.welmero.financialplanning.AppContext;
import com.welmero.financialplanning.R;
import com.welmero.financialplanning.managers.CleverTapManager;
import com.welmero.financialplanning.utils.ApplicationUtils;
import com.welmero.financialplanning.utils.DateUtils;
import com.appdynamics.eumagent.runtime.InstrumentationCallbacks;
import com.wdullaer.materialdatetimepicker.date.DatePickerDialog;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class Utils {
    /**
     * Stored by showAppointmentDialog and invoked through Utils.this from the Set Appointment
     * button.
     */
    private AppointmentOnClickListener listener;
    /**
     * Holds an MM-dd-yyyy string; showAppointmentDialog sets it to today's date just before
     * showing.
     */
    private String selectedDate = "";
    private String selectedTime = "";
    /**
     * When true, the Set Appointment button rejects slots whose end hour has passed.
     */
    private boolean isTodaySelected = true;


    public interface AppointmentOnClickListener {
        /**
         * Receives the date as MM-dd-yyyy and the chosen slot string.
         */
        void onAppointment(String selectDate, String selectTime);
    }

    private void appointmentActive(AppCompatTextView view) {
        view.setBackground(ContextCompat.getDrawable(AppContext.getInstance(), R.drawable.dl_active_button));
        view.setTextColor(ContextCompat.getColor(AppContext.getInstance(), R.color.white));
    }

    private void appointmentInActive(AppCompatTextView view) {
        view.setBackground(ContextCompat.getDrawable(AppContext.getInstance(), R.drawable.dl_inactive_button));
        view.setTextColor(Color.parseColor("#4c000000"));
    }

    private void sendCleverTapEvent(String data, String time) {
        CleverTapManager.sendOnboardAppointmentEvent(AppContext.getInstance(), data, time);
    }

    /**
     * Same steps as the tomorrow and day-after handlers, except that it sets isTodaySelected to
     * true, which turns on the hour check.
     */
    public void selectToday(String selectDate,AppCompatTextView mTodayView, AppCompatTextView mTomorrowView, AppCompatTextView mDayAfterView,
                            AppCompatTextView mChoosenDateView, AppCompatTextView mAnotherDateView, View view) {
        selectedDate = selectDate;
        appointmentActive(mTodayView);
        appointmentInActive(mTomorrowView);
        appointmentInActive(mDayAfterView);
        mChoosenDateView.setVisibility(View.GONE);
        mAnotherDateView.setText("ANOTHER DATE");
        isTodaySelected = true;

    }

    public void onDatePicked(AppCompatTextView mAnotherDateView, AppCompatTextView mChoosenDateView, Context context, AppCompatTextView mTodayView,
                             AppCompatTextView mTomorrowView, AppCompatTextView mDayAfterView, DatePickerDialog dialog, int year, int monthOfYear, int dayOfMonth) {
        // monthOfYear is zero-based, hence the +1; monthOfYear 2 and dayOfMonth 7 give "03-07-"
        // followed by the year.
        String date = String.format("%02d", monthOfYear + 1) + "-" + String.format("%02d", dayOfMonth) + "-" + year;

        selectedDate = date;
        isTodaySelected = false;
        if (date.equals("")) {
            mAnotherDateView.setText("ANOTHER DATE");
            mChoosenDateView.setVisibility(View.GONE);
            ApplicationUtils.showToast(context, "There was an error!");
            return;
        }
        // The "another date" label changes to a change prompt, and the picked date appears in the
        // label below it.
        AppUiHelper.setTextFromResourceCompat(R.string.onboard_qsip_change, mAnotherDateView);
        // The stored MM-dd-yyyy string is reformatted into the "EEE, dd MMM" display pattern.
        mChoosenDateView.setText(DateUtils.getDateFromtoToFormat(selectedDate, "MM-dd-yyyy", "EEE, dd MMM"));
        mChoosenDateView.setVisibility(View.VISIBLE);
        // None of the three day chips stays highlighted, because the picked date replaces them.
        appointmentInActive(mTodayView);
        appointmentInActive(mTomorrowView);
        appointmentInActive(mDayAfterView);
    }


    /**
     * Inflates the dialog layout, wires every click handler to this instance's fields, sets today
     * and the first slot as defaults, then shows the dialog and returns it to the caller, who is
     * responsible for dismissing it.
     */
    public Dialog showAppointmentDialog(Context context, AppointmentOnClickListener listener, FragmentManager fragmentManager) {
        Dialog dialog = new Dialog(context, R.style.PolicyDialogTheme);
        LayoutInflater layoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        @SuppressLint("InflateParams") View v = layoutInflater.inflate(R.layout.dialog_onboarding_set_appointment, null);
        AppCompatImageView closeImg = v.findViewById(R.id.img_close);
        AppCompatTextView mTodayView = v.findViewById(R.id.tv_date_today);
        AppCompatTextView mTomorrowView = v.findViewById(R.id.tv_date_tomorrow);
        AppCompatTextView mDayAfterView = v.findViewById(R.id.tv_date_day_after);
        AppCompatTextView mChoosenDateView = v.findViewById(R.id.tv_choosen_date);
        AppCompatTextView mAnotherDateView = v.findViewById(R.id.tv_another_date);
        AppCompatTextView mTimeOne = v.findViewById(R.id.tv_time_one);
        AppCompatTextView mTimeTwo = v.findViewById(R.id.tv_time_two);
        AppCompatTextView mTimeThree = v.findViewById(R.id.tv_time_three);
        Button mSetAppointment = v.findViewById(R.id.btn_set_appointment);
        AppCompatTextView mTvCallAppointment = v.findViewById(R.id.tv_call_appointment);
        AppCompatTextView mTvEmailAppointment = v.findViewById(R.id.tv_email_appointment);

        // The three dates are computed once, when the dialog is built, by moving the same Calendar
        // forward one day at a time.
        Calendar c = Calendar.getInstance();
        Date todayDate = c.getTime();
        String todayClickDate;

        c.add(Calendar.DAY_OF_YEAR, 1);  // number of days to add
        Date tomorrowDate = c.getTime();
        String tomorrowClickDate;

        c.add(Calendar.DAY_OF_YEAR, 1);  // number of days to add
        Date dayAfterDate = c.getTime();
        String dayAfterClickDate;

        // Uses the same MM-dd-yyyy pattern that onDatePicked produces, so every path stores dates
        // in one format.
        SimpleDateFormat dateFormat = new SimpleDateFormat("MM-dd-yyyy");
        todayClickDate = dateFormat.format(todayDate);
        tomorrowClickDate = dateFormat.format(tomorrowDate);
        dayAfterClickDate = dateFormat.format(dayAfterDate);

        // The dialog is made non-cancelable below, which blocks back presses and outside touches;
        // calling cancel() from this icon still closes it.
        InstrumentationCallbacks.setOnClickListenerCalled(closeImg, new DialogCancelListener(dialog));

        // The Today chip's listener is given this instance and today's formatted date.
        InstrumentationCallbacks.setOnClickListenerCalled(mTodayView, new TodayDateClickListener(this,todayClickDate,mTodayView,mTomorrowView,mDayAfterView,mChoosenDateView,mAnotherDateView));

        InstrumentationCallbacks.setOnClickListenerCalled(mTomorrowView, v12 -> {
            selectedDate = tomorrowClickDate;
            appointmentActive(mTomorrowView);
            appointmentInActive(mTodayView);
            appointmentInActive(mDayAfterView);
            mChoosenDateView.setVisibility(View.GONE);
            mAnotherDateView.setText("ANOTHER DATE");
            isTodaySelected = false;
        });

        InstrumentationCallbacks.setOnClickListenerCalled(mDayAfterView, v1 -> {
            selectedDate = dayAfterClickDate;
            appointmentActive(mDayAfterView);
            appointmentInActive(mTomorrowView);
            appointmentInActive(mTodayView);
            mChoosenDateView.setVisibility(View.GONE);
            mAnotherDateView.setText("ANOTHER DATE");
            isTodaySelected = false;
        });

        // Time-slot handlers change only selectedTime and the slot highlighting; the chosen date
        // is left as it is.
        InstrumentationCallbacks.setOnClickListenerCalled(mTimeOne, v13 -> {
            selectedTime = "10 AM - 1 PM";
            appointmentActive(mTimeOne);
            appointmentInActive(mTimeTwo);
            appointmentInActive(mTimeThree);
        });

        InstrumentationCallbacks.setOnClickListenerCalled(mTimeTwo, v14 -> {
            selectedTime = "1 - 4 PM";
            appointmentActive(mTimeTwo);
            appointmentInActive(mTimeOne);
            appointmentInActive(mTimeThree);
        });

        InstrumentationCallbacks.setOnClickListenerCalled(mTimeThree, v15 -> {
            selectedTime = "4 - 7 PM";
            appointmentActive(mTimeThree);
            appointmentInActive(mTimeOne);
            appointmentInActive(mTimeTwo);
        });

        // Shares this instance, so the date picked here overwrites selectedDate and clears
        // isTodaySelected.
        InstrumentationCallbacks.setOnClickListenerCalled(mAnotherDateView, new DatePickerClickListener(this,mChoosenDateView, fragmentManager,mAnotherDateView,context,
                mTodayView, mTomorrowView, mDayAfterView));

        this.listener = listener;
        InstrumentationCallbacks.setOnClickListenerCalled(mSetAppointment, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The hour check runs only for today; other days submit directly.
                if (isTodaySelected) {
                    // Slots are matched by comparing selectedTime with each slot view's trimmed
                    // text, ignoring case. For example, if getCurrentHour returns 14, the first
                    // slot is rejected (14 >= 13) but the second passes (14 < 16).
                    if ((selectedTime.equalsIgnoreCase(mTimeOne.getText().toString().trim())) &&
                            DateUtils.getCurrentHour() >= 13) {
                        ApplicationUtils.showToast(AppContext.getInstance(), "Time slot is not available");
                    } else if ((selectedTime.equalsIgnoreCase(mTimeTwo.getText().toString().trim())) &&
                            DateUtils.getCurrentHour() >= 16) {
                        ApplicationUtils.showToast(AppContext.getInstance(), "Time slot is not available");
                    } else if ((selectedTime.equalsIgnoreCase(mTimeThree.getText().toString().trim())) &&
                            DateUtils.getCurrentHour() >= 19) {
                        ApplicationUtils.showToast(AppContext.getInstance(), "Time slot is not available");
                    } else {
                        // The event is sent before the callback; the dialog stays open here.
                        sendCleverTapEvent(selectedDate, selectedTime);
                        Utils.this.listener.onAppointment(selectedDate, selectedTime);
                    }
                } else {
                    sendCleverTapEvent(selectedDate, selectedTime);
                    Utils.this.listener.onAppointment(selectedDate, selectedTime);
                }
            }
        });

        InstrumentationCallbacks.setOnClickListenerCalled(mTvCallAppointment, new CallClickListener(context));

        InstrumentationCallbacks.setOnClickListenerCalled(mTvEmailAppointment, new EmailClickListener(context));

        // Android requires window features to be requested before setContentView.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        dialog.setContentView(v);
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        // Set after all handlers are wired, so pressing Set Appointment without any taps submits
        // today and the first slot's displayed text.
        selectedDate = todayClickDate;
        selectedTime = mTimeOne.getText().toString();
        dialog.show();
        return dialog;
    }

    public static void appointmentCallToAction(Context context, String phone) {
        // ACTION_DIAL opens the dialer with the number filled in; it does not place the call.
        Intent callIntent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phone));
        context.startActivity(callIntent);
    }

    /**
     * A mailto URI with ACTION_SENDTO limits the choice to email apps. If none is installed,
     * a toast says so.
     */
    public static void appointmentEmailToAction(Context context, String email) {
        Intent emailIntent = new Intent(Intent.ACTION_SENDTO);
        emailIntent.setData(Uri.parse("mailto:" + email));
        try {
            context.startActivity(emailIntent);
        } catch (ActivityNotFoundException e) {
            ApplicationUtils.showToast(context, "No email app found");
        }
    }

}
