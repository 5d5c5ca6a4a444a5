// Stand-in for wdullaer MaterialDateTimePicker (its AAR needs resources that do not link here): only the members this app calls.
package com.wdullaer.materialdatetimepicker.date;

import android.app.Dialog;
import android.os.Bundle;
import android.widget.DatePicker;

import androidx.fragment.app.DialogFragment;

import java.util.Arrays;
import java.util.Calendar;

/**
 * A date picker dialog built on the platform's own. The range is limited by the min and max date
 * and, when selectable days are given, by the first and last of them; a picked day that is not
 * selectable becomes the nearest one that is.
 */
public class DatePickerDialog extends DialogFragment implements android.app.DatePickerDialog.OnDateSetListener {

    public interface OnDateSetListener {
        void onDateSet(DatePickerDialog view, int year, int monthOfYear, int dayOfMonth);
    }

    private OnDateSetListener listener;
    private int year;
    private int monthOfYear;
    private int dayOfMonth;
    private Calendar minDate;
    private Calendar maxDate;
    private Calendar[] selectableDays;
    private boolean dismissOnPause;

    public static DatePickerDialog newInstance(OnDateSetListener listener, int year, int monthOfYear, int dayOfMonth) {
        DatePickerDialog dialog = new DatePickerDialog();
        dialog.listener = listener;
        dialog.year = year;
        dialog.monthOfYear = monthOfYear;
        dialog.dayOfMonth = dayOfMonth;
        return dialog;
    }

    public void dismissOnPause(boolean dismissOnPause) {
        this.dismissOnPause = dismissOnPause;
    }

    public void setMinDate(Calendar calendar) {
        this.minDate = calendar;
        applyLimits();
    }

    public void setMaxDate(Calendar calendar) {
        this.maxDate = calendar;
        applyLimits();
    }

    public Calendar getMaxDate() {
        return maxDate;
    }

    public void setSelectableDays(Calendar[] days) {
        this.selectableDays = days == null ? null : days.clone();
        if (selectableDays != null) {
            Arrays.sort(selectableDays);
        }
        applyLimits();
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        android.app.DatePickerDialog dialog = new android.app.DatePickerDialog(requireContext(), this, year, monthOfYear, dayOfMonth);
        applyLimits(dialog.getDatePicker());
        return dialog;
    }

    @Override
    public void onPause() {
        super.onPause();
        if (dismissOnPause) {
            dismiss();
        }
    }

    @Override
    public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
        Calendar picked = Calendar.getInstance();
        picked.clear();
        picked.set(year, month, dayOfMonth);
        if (selectableDays != null && selectableDays.length > 0) {
            Calendar nearest = selectableDays[0];
            for (Calendar day : selectableDays) {
                // Unlike the library, which disables days that are not selectable so they cannot
                // be tapped, the platform picker here accepts any day in range, so the pick is
                // moved to the nearest selectable day. On a tie the earlier day wins, because the
                // list is sorted and only a strictly closer day replaces it: with days 1 and 3
                // selectable, picking 2 gives 1.
                if (Math.abs(day.getTimeInMillis() - picked.getTimeInMillis())
                        < Math.abs(nearest.getTimeInMillis() - picked.getTimeInMillis())) {
                    nearest = day;
                }
            }
            picked = nearest;
        }
        if (listener != null) {
            listener.onDateSet(this, picked.get(Calendar.YEAR), picked.get(Calendar.MONTH), picked.get(Calendar.DAY_OF_MONTH));
        }
    }

    private void applyLimits() {
        Dialog dialog = getDialog();
        if (dialog instanceof android.app.DatePickerDialog) {
            applyLimits(((android.app.DatePickerDialog) dialog).getDatePicker());
        }
    }

    private void applyLimits(DatePicker picker) {
        long min = minDate != null ? minDate.getTimeInMillis() : Long.MIN_VALUE;
        long max = maxDate != null ? maxDate.getTimeInMillis() : Long.MAX_VALUE;
        if (selectableDays != null && selectableDays.length > 0) {
            min = Math.max(min, selectableDays[0].getTimeInMillis());
            max = Math.min(max, selectableDays[selectableDays.length - 1].getTimeInMillis());
        }
        if (min != Long.MIN_VALUE) {
            picker.setMinDate(min);
        }
        if (max != Long.MAX_VALUE) {
            picker.setMaxDate(max);
        }
    }
}
