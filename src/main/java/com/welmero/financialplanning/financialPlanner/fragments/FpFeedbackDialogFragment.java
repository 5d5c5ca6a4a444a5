/*
 * A non-cancelable dialog that asks for a 1–5 rating. For ratings 1 to 4 it also asks for one
 * reason, either a fixed chip or typed text, and sends both to CleverTapManager. A rating of 5
 * offers a share chooser instead. Every tap goes through onClick, which updates the boolean reason
 * flags and rating, restyles the chips, sets whether submit is enabled, and then redraws the score
 * images. The submit label also sets the mode: "SUBMIT" reports feedback and "SHARE" shares. On
 * submit, the host activity must implement
 * ChatBotFeedbackDialogFragment.FeedbackCompletedListener, or the cast throws ClassCastException.
 */
package com.welmero.financialplanning.financialPlanner.fragments;

import android.content.Intent;
import android.content.res.ColorStateList;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.Group;
import androidx.fragment.app.DialogFragment;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.welmero.financialplanning.AppContext;
import com.welmero.financialplanning.R;
import com.welmero.financialplanning.chatBot.ChatBotFeedbackDialogFragment;
import com.welmero.financialplanning.managers.CleverTapManager;
import com.welmero.financialplanning.utils.ApplicationUtils;
import com.welmero.financialplanning.utils.StackTraceWriter;

public class FpFeedbackDialogFragment extends DialogFragment implements View.OnClickListener {

    private final static String TAG = "FpFeedbackDialogFragmen";

    @BindView(R.id.ll_submit_clicked)
    LinearLayoutCompat llSubmitClicked;

    @BindView(R.id.img_score_1)
    AppCompatImageView imgScore1;

    @BindView(R.id.img_score_2)
    AppCompatImageView imgScore2;

    @BindView(R.id.img_score_3)
    AppCompatImageView imgScore3;

    @BindView(R.id.img_score_4)
    AppCompatImageView imgScore4;

    @BindView(R.id.img_score_5)
    AppCompatImageView imgScore5;

    @BindView(R.id.ll_score_1_click)
    LinearLayoutCompat llScore1Click;

    @BindView(R.id.ll_score_2_click)
    LinearLayoutCompat llScore2Click;

    @BindView(R.id.ll_score_3_click)
    LinearLayoutCompat llScore3Click;

    @BindView(R.id.ll_score_4_click)
    LinearLayoutCompat llScore4Click;

    @BindView(R.id.ll_score_5_click)
    LinearLayoutCompat llScore5Click;

    @BindView(R.id.txt_slow_response)
    AppCompatTextView txtSlowResponse;

    @BindView(R.id.ll_slow_response_click)
    LinearLayoutCompat llSlowResponseClick;

    @BindView(R.id.txt_difficult_to_understand)
    AppCompatTextView txtDifficultToUnderstand;

    @BindView(R.id.ll_difficult_to_understand_click)
    LinearLayoutCompat llDifficultToUnderstandClick;

    @BindView(R.id.txt_unsatisfactory_advice)
    AppCompatTextView txtUnsatisfactoryAdvice;

    @BindView(R.id.ll_unsatisfactory_advice_click)
    LinearLayoutCompat llUnsatisfactoryAdviceClick;

    @BindView(R.id.txt_other)
    AppCompatTextView txtOther;

    @BindView(R.id.ll_other_click)
    LinearLayoutCompat llOtherClick;

    @BindView(R.id.txt_other_selected)
    AppCompatTextView txtOtherSelected;

    @BindView(R.id.ll_other_selected_click)
    LinearLayoutCompat llOtherSelectedClick;

    @BindView(R.id.et_other_reason_text)
    AppCompatEditText etOtherReasonText;

    @BindView(R.id.group_other_input)
    Group groupOtherInput;

    @BindView(R.id.group_other_hidden)
    Group groupOtherHidden;

    @BindView(R.id.tv_other_char_count)
    AppCompatTextView tvOtherCharCount;

    @BindView(R.id.txt_sub_title_2)
    AppCompatTextView txtSubTitle2;

    @BindView(R.id.txt_submit)
    AppCompatTextView txtSubmit;

    /**
     * clearAllOptions resets all of these, and each chip tap then sets at most one of the first
     * three, so no more than one fixed reason is true at any time.
     */
    private boolean isSlowResponse = false;
    private boolean isDifficultToUnderstand = false;
    private boolean isUnsatisfactoryAdvice = false;
    private boolean isOther = false;
    /**
     * Set by any score tap and never reset; the text watcher needs it before it enables submit.
     */
    private boolean isRatingAdded = false;

    /**
     * 0 until a score is tapped and 1 to 5 after that; it is both the reported value and the input
     * to setScoreImage.
     */
    private float rating = 0;

    /**
     * These labels are written into txtSubmit, and onClick compares the label with ACTION_SUBMIT,
     * ignoring case, to choose between reporting and sharing.
     */
    private String ACTION_SUBMIT = "SUBMIT";
    private String ACTION_SHARE = "SHARE";

    /**
     * Resets the three fixed reason flags and isOther and restyles those three chips as
     * unselected; the "other" chips and the visibility of the text input are not touched.
     */
    private void clearAllOptions() {
        isSlowResponse = false;
        isDifficultToUnderstand = false;
        isUnsatisfactoryAdvice = false;
        isOther = false;
        txtSlowResponse.setTextAppearance(getContext(), R.style.fp_textview_14_op_30_regular_insurance_unselected);
        txtSlowResponse.setBackgroundResource(R.drawable.fp_border_chip_unselected);
        txtDifficultToUnderstand.setTextAppearance(getContext(), R.style.fp_textview_14_op_30_regular_insurance_unselected);
        txtDifficultToUnderstand.setBackgroundResource(R.drawable.fp_border_chip_unselected);
        txtUnsatisfactoryAdvice.setTextAppearance(getContext(), R.style.fp_textview_14_op_30_regular_insurance_unselected);
        txtUnsatisfactoryAdvice.setBackgroundResource(R.drawable.fp_border_chip_unselected);
    }

    /**
     * Called from onCreateView after binding. Each clickable row uses this fragment as its
     * listener, so every tap goes through onClick. All chips start unselected except
     * txtOtherSelected, and submit starts disabled.
     */
    private void initializeResources() {

        llSubmitClicked.setOnClickListener(this);
        llScore1Click.setOnClickListener(this);
        llScore2Click.setOnClickListener(this);
        llScore3Click.setOnClickListener(this);
        llScore4Click.setOnClickListener(this);
        llScore5Click.setOnClickListener(this);

        llSlowResponseClick.setOnClickListener(this);
        llDifficultToUnderstandClick.setOnClickListener(this);
        llUnsatisfactoryAdviceClick.setOnClickListener(this);
        llOtherClick.setOnClickListener(this);
        llOtherSelectedClick.setOnClickListener(this);

        txtOtherSelected.setTextAppearance(getContext(), R.style.fp_textview_14_op_100_medium_insurance_selected);
        txtOtherSelected.setBackgroundResource(R.drawable.fp_border_chip_selected);

        txtOther.setTextAppearance(getContext(), R.style.fp_textview_14_op_30_regular_insurance_unselected);
        txtOther.setBackgroundResource(R.drawable.fp_border_chip_unselected);

        txtSlowResponse.setTextAppearance(getContext(), R.style.fp_textview_14_op_30_regular_insurance_unselected);
        txtSlowResponse.setBackgroundResource(R.drawable.fp_border_chip_unselected);
        txtDifficultToUnderstand.setTextAppearance(getContext(), R.style.fp_textview_14_op_30_regular_insurance_unselected);
        txtDifficultToUnderstand.setBackgroundResource(R.drawable.fp_border_chip_unselected);
        txtUnsatisfactoryAdvice.setTextAppearance(getContext(), R.style.fp_textview_14_op_30_regular_insurance_unselected);
        txtUnsatisfactoryAdvice.setBackgroundResource(R.drawable.fp_border_chip_unselected);

        setSubmitEnabled(false);

        etOtherReasonText.addTextChangedListener(new TextWatcher() {
            // Read once when the watcher is built, so the counter can go back to its layout colour
            // after it turns red.
            private final ColorStateList defaultCountColor = tvOtherCharCount.getTextColors();

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

                // Shows the characters left out of 160: with 158 typed it shows "2", and at 160 it
                // shows "0" and turns red.
                tvOtherCharCount.setText(String.valueOf(160 - (s.length())));

                if (s.length() == 160)
                    tvOtherCharCount.setTextColor(getResources().getColor(R.color.red_fail));
                else
                    tvOtherCharCount.setTextColor(defaultCountColor);

                // Runs on every edit and overrides what a chip tap set: one character, or any text
                // typed before a score is chosen, keeps submit disabled.
                if (s.length() >= 2 && isRatingAdded)
                    setSubmitEnabled(true);
                else
                    setSubmitEnabled(false);
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

    }

    /**
     * Toggles the enabled state and swaps the label style to match; the row stays visible either
     * way.
     */
    private void setSubmitEnabled(boolean isVisible) {
        if (isVisible) {
            llSubmitClicked.setEnabled(true);
            txtSubmit.setTextAppearance(getContext(), R.style.fp_textview_14_medium_selected);
        } else {
            llSubmitClicked.setEnabled(false);
            txtSubmit.setTextAppearance(getContext(), R.style.fp_textview_14_medium_not_selected);
        }
    }

    @Override
    public void onClick(View v) {
        // Each case changes only its own state, and the shared score-image redraw after the switch
        // runs for every tap, including reason and submit taps.
        switch (v.getId()) {
            case R.id.ll_submit_clicked:
                // The dialog is dismissed before feedback is reported or shared.
                dismiss();

                if (txtSubmit.getText().toString().equalsIgnoreCase(ACTION_SUBMIT)) {
                    String otherFeedbackText = etOtherReasonText.getText().toString();
                    // Reasons are checked in order: slow response, difficult to understand,
                    // unsatisfactory advice, then the typed text, which is used only if no fixed
                    // reason is set and it is not empty. If there is no reason at all, nothing is
                    // sent, but the host is still told the dialog finished.
                    if (isSlowResponse)
                        CleverTapManager.sendFpFeedBackSubmit(rating, txtSlowResponse.getText().toString());
                    else if (isDifficultToUnderstand)
                        CleverTapManager.sendFpFeedBackSubmit(rating, txtDifficultToUnderstand.getText().toString());
                    else if (isUnsatisfactoryAdvice)
                        CleverTapManager.sendFpFeedBackSubmit(rating, txtUnsatisfactoryAdvice.getText().toString());
                    else if (!TextUtils.isEmpty(otherFeedbackText))
                        CleverTapManager.sendFpFeedBackSubmit(rating, otherFeedbackText);
                    ((ChatBotFeedbackDialogFragment.FeedbackCompletedListener) getActivity()).onFinishUserDialog(true);
                } else {
                    // Any label other than SUBMIT lands here, but only a rating of 5 logs the
                    // share event and opens the chooser; any other rating just dismisses.
                    if (rating == 5) {
                        CleverTapManager.sendFpFeedBackShare();
                        dismiss();
                        // Any exception while building or launching the chooser is caught and
                        // logged, so the tap ends without a crash.
                        try {
                            Intent sendIntent = new Intent();
                            sendIntent.setAction(Intent.ACTION_SEND);
                            sendIntent.setType("text/plain");
                            sendIntent.putExtra(Intent.EXTRA_SUBJECT, "Money Planner App");
                            sendIntent.putExtra(Intent.EXTRA_TEXT, AppContext.getInstance().getString(R.string.referrel_code_comment) + "\n\nGet App at https://download.example/app");
                            startActivity(Intent.createChooser(sendIntent, "choose one"));
                        } catch (Exception ex) {
                            StackTraceWriter.printStackTrace(ex);
                        }
                    }
                }
                break;
            // Ratings 1 to 4 all follow the same steps: show txtSubTitle2, swap the text input
            // back to the "other" chip, set SUBMIT mode and disable submit until a reason is
            // tapped or text typed.
            case R.id.ll_score_1_click:
                isRatingAdded = true;
                txtSubTitle2.setVisibility(View.VISIBLE);
                groupOtherInput.setVisibility(View.GONE);
                groupOtherHidden.setVisibility(View.VISIBLE);
                rating = 1;
                setSubmitEnabled(false);
                txtSubmit.setText(ACTION_SUBMIT);
                break;
            case R.id.ll_score_2_click:
                isRatingAdded = true;
                txtSubTitle2.setVisibility(View.VISIBLE);
                groupOtherInput.setVisibility(View.GONE);
                groupOtherHidden.setVisibility(View.VISIBLE);
                rating = 2;
                setSubmitEnabled(false);
                txtSubmit.setText(ACTION_SUBMIT);
                break;
            case R.id.ll_score_3_click:
                isRatingAdded = true;
                txtSubTitle2.setVisibility(View.VISIBLE);
                groupOtherInput.setVisibility(View.GONE);
                groupOtherHidden.setVisibility(View.VISIBLE);
                rating = 3;
                setSubmitEnabled(false);
                txtSubmit.setText(ACTION_SUBMIT);
                break;
            case R.id.ll_score_4_click:
                isRatingAdded = true;
                txtSubTitle2.setVisibility(View.VISIBLE);
                groupOtherInput.setVisibility(View.GONE);
                groupOtherHidden.setVisibility(View.VISIBLE);
                rating = 4;
                setSubmitEnabled(false);
                txtSubmit.setText(ACTION_SUBMIT);
                break;
            // A 5 hides the subtitle and every reason view, switches to SHARE mode and enables the
            // button at once, because no reason view is left to fill in.
            case R.id.ll_score_5_click:
                isRatingAdded = true;
                txtSubTitle2.setVisibility(View.GONE);
                groupOtherInput.setVisibility(View.GONE);
                groupOtherHidden.setVisibility(View.GONE);
                txtSubmit.setText(ACTION_SHARE);
                rating = 5;
                setSubmitEnabled(true);
                break;
            case R.id.ll_slow_response_click:
                // The old state is saved before clearAllOptions resets the flag; read afterwards
                // it would always be false and the chip could never be deselected. Tapping a
                // selected chip deselects it and disables submit; tapping an unselected one
                // selects it alone and enables submit.
                boolean wasSlowResponse = isSlowResponse;
                clearAllOptions();
                if (!wasSlowResponse) {
                    txtSlowResponse.setTextAppearance(getContext(), R.style.fp_textview_14_op_100_medium_insurance_selected);
                    txtSlowResponse.setBackgroundResource(R.drawable.fp_border_chip_selected);
                    setSubmitEnabled(true);
                } else {
                    txtSlowResponse.setTextAppearance(getContext(), R.style.fp_textview_14_op_30_regular_insurance_unselected);
                    txtSlowResponse.setBackgroundResource(R.drawable.fp_border_chip_unselected);
                    setSubmitEnabled(false);
                }
                isSlowResponse = !wasSlowResponse;
                break;
            case R.id.ll_difficult_to_understand_click:
                // Same toggle as slow response, for the difficult-to-understand chip.
                boolean wasDifficultToUnderstand = isDifficultToUnderstand;
                clearAllOptions();
                if (!wasDifficultToUnderstand) {
                    txtDifficultToUnderstand.setTextAppearance(getContext(), R.style.fp_textview_14_op_100_medium_insurance_selected);
                    txtDifficultToUnderstand.setBackgroundResource(R.drawable.fp_border_chip_selected);
                    setSubmitEnabled(true);
                } else {
                    txtDifficultToUnderstand.setTextAppearance(getContext(), R.style.fp_textview_14_op_30_regular_insurance_unselected);
                    txtDifficultToUnderstand.setBackgroundResource(R.drawable.fp_border_chip_unselected);
                    setSubmitEnabled(false);
                }
                isDifficultToUnderstand = !wasDifficultToUnderstand;
                break;
            case R.id.ll_unsatisfactory_advice_click:
                // Same toggle as slow response, for the unsatisfactory-advice chip.
                boolean wasUnsatisfactoryAdvice = isUnsatisfactoryAdvice;
                clearAllOptions();
                if (!wasUnsatisfactoryAdvice) {
                    txtUnsatisfactoryAdvice.setTextAppearance(getContext(), R.style.fp_textview_14_op_100_medium_insurance_selected);
                    txtUnsatisfactoryAdvice.setBackgroundResource(R.drawable.fp_border_chip_selected);
                    setSubmitEnabled(true);
                } else {
                    txtUnsatisfactoryAdvice.setTextAppearance(getContext(), R.style.fp_textview_14_op_30_regular_insurance_unselected);
                    txtUnsatisfactoryAdvice.setBackgroundResource(R.drawable.fp_border_chip_unselected);
                    setSubmitEnabled(false);
                }
                isUnsatisfactoryAdvice = !wasUnsatisfactoryAdvice;
                break;
            case R.id.ll_other_click:
                // Clears any fixed reason and opens the text input in place of the "other" chip;
                // submit stays disabled until the text watcher sees two characters with a rating.
                clearAllOptions();
                groupOtherInput.setVisibility(View.VISIBLE);
                groupOtherHidden.setVisibility(View.GONE);
                isOther = !isOther;
                setSubmitEnabled(false);
                break;
            case R.id.ll_other_selected_click:
                // Hides the text input and shows the "other" chip again; the typed text is not
                // cleared.
                clearAllOptions();
                groupOtherInput.setVisibility(View.GONE);
                groupOtherHidden.setVisibility(View.VISIBLE);
                isOther = !isOther;
                setSubmitEnabled(false);
                break;
        }
        // Before any score tap, rating is 0 here.
        ApplicationUtils.setScoreImage(rating, null, imgScore1, imgScore2, imgScore3, imgScore4, imgScore5);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_fp_feedback, container);
        ButterKnife.bind(this, view);
        // Back presses and outside taps do not close the dialog, so it closes through the
        // dismiss() calls in onClick.
        setCancelable(false);
        initializeResources();
        return view;
    }
}
