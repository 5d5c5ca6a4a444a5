package com.welmero.financialplanning.utils;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.app.DialogFragment;
import android.os.Bundle;
import android.widget.DatePicker;
import android.widget.EditText;

import java.util.Calendar;

public class DatePickerDialogTheme extends DialogFragment implements DatePickerDialog.OnDateSetListener {

    public EditText objDay, objMonth, objYear;

    public DatePickerDialogTheme(EditText day, EditText mon, EditText year) {
        objDay = day;
        objMonth = mon;
        objYear = year;

    }

    public DatePickerDialogTheme() {
    }

    @Override
    public Dialog onCreateDialog(final Bundle savedInstanceState) {

        // Use the current date as the default date in the picker
        final Calendar c = Calendar.getInstance();
        int year = c.get(Calendar.YEAR);
        int month = c.get(Calendar.MONTH);
        int day = c.get(Calendar.DAY_OF_MONTH);

        // create a new DatePickerDialog with values you want to show

        final DatePickerDialog datePickerDialog = new DatePickerDialog(getActivity(),
                DatePickerDialog.THEME_HOLO_LIGHT, this, year, month, day);

        return datePickerDialog;

    }

    @Override
    public void onDateSet(DatePicker view, int year, int month, int day) {

        // A picker re-created by the system (e.g. after a rotation) has no target fields to fill.
        if (objDay == null) {
            return;
        }
        objDay.setText("" + day);
        objMonth.setText(new StringBuilder().append("").append((month + 1)).toString());
        objYear.setText("" + year);
    }

}
