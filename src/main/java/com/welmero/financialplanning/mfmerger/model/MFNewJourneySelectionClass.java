/*
 * Pairs a text view and a root view with a selected flag, exposed through plain getters and
 * setters that do no checks and have no side effects.
 */
package com.welmero.financialplanning.mfmerger.model;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

public class MFNewJourneySelectionClass {

    public AppCompatTextView getTextView() {
        return textView;
    }

    public void setTextView(AppCompatTextView textView) {
        this.textView = textView;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    private AppCompatTextView textView;
    /**
     * Defaults to false until setSelected is called.
     */
    private boolean isSelected;
    private View view;

    public View getView() {
        return view;
    }

    public void setView(View view) {
        this.view = view;
    }
}
