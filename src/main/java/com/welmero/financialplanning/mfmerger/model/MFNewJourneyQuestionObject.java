/*
 * Holds the views and answer state for one question: its root view, two containers, question text,
 * radio buttons and group, the selected id and answer, and the question and two answer strings.
 */
package com.welmero.financialplanning.mfmerger.model;

import android.view.View;
import android.widget.RadioGroup;

import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;

import java.util.ArrayList;
import java.util.List;

public class MFNewJourneyQuestionObject {
    public View view;
    public LinearLayoutCompat ll_question_container;
    public LinearLayoutCompat ll_option_container;
    public AppCompatTextView txt_question;
    public int selectedId;
    public String selectedAnswer;
    /**
     * Starts empty, so it is non-null until a caller reassigns it.
     */
    public List<AppCompatRadioButton> radioButtonList = new ArrayList<>();
    public RadioGroup radioGroup;
    public String questionString;
    public String inmestmentTimeAnswer;
    public String investerAgeAnswer;
}
