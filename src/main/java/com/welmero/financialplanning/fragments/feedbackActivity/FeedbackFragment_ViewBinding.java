/*
 * Butter Knife binding that finds the feedback screen's views in an inflated layout, stores them
 * in the fragment's fields, and clears those fields on unbind. The constructor must run before the
 * fragment reads any of those fields. Unbind may run only once per binding, because the held
 * target is nulled first and a second call throws.
 */
package com.welmero.financialplanning.fragments.feedbackActivity;

import android.view.View;
import android.widget.RadioGroup;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welmero.financialplanning.R;

public class FeedbackFragment_ViewBinding implements Unbinder {
    /**
     * Fragment whose fields are filled; it is non-null from construction until unbind, and its
     * null value is what marks the bindings as cleared.
     */
    private FeedbackFragment target;

    /**
     * Runs on the UI thread with source as the inflated root. Each findRequiredViewAsType call
     * throws, with a message built from the quoted field description, if the id is absent or the
     * view has another class, so a layout change fails here instead of later as a null field.
     */
    @UiThread
    public FeedbackFragment_ViewBinding(FeedbackFragment target, View source) {
        this.target = target;

        target.categoryFundTransferTextView = Utils.findRequiredViewAsType(source, R.id.text_view_fund_transfer, "field 'categoryFundTransferTextView'", AppCompatTextView.class);
        target.categoryOrderVisibilityTextView = Utils.findRequiredViewAsType(source, R.id.text_view_order_visibility, "field 'categoryOrderVisibilityTextView'", AppCompatTextView.class);
        target.categoryFeedbackTextView = Utils.findRequiredViewAsType(source, R.id.text_view_refund, "field 'categoryFeedbackTextView'", AppCompatTextView.class);
        target.categoryNewFeatureTextView = Utils.findRequiredViewAsType(source, R.id.text_view_new_feature_request, "field 'categoryNewFeatureTextView'", AppCompatTextView.class);
        target.categoryOtherTextView = Utils.findRequiredViewAsType(source, R.id.text_view_others, "field 'categoryOtherTextView'", AppCompatTextView.class);
        target.attachFileTextView = Utils.findRequiredViewAsType(source, R.id.text_view_attach_file, "field 'attachFileTextView'", AppCompatTextView.class);
        target.choseFileTextView = Utils.findRequiredViewAsType(source, R.id.text_view_chosefile, "field 'choseFileTextView'", AppCompatTextView.class);
        // The group and its two buttons are bound separately, so the fragment can read the checked
        // choice from the group or address either button directly.
        target.communicationModeRadioGrp = Utils.findRequiredViewAsType(source, R.id.communication_radio_grp, "field 'communicationModeRadioGrp'", RadioGroup.class);
        target.callRadioButton = Utils.findRequiredViewAsType(source, R.id.radio_button_call, "field 'callRadioButton'", AppCompatRadioButton.class);
        target.emailRadioButton = Utils.findRequiredViewAsType(source, R.id.radio_button_email, "field 'emailRadioButton'", AppCompatRadioButton.class);
        // editText_feedback is also the id FeedbackEditTouchListener checks before holding touch
        // events, so the two must stay in step.
        target.feedbackEditText = Utils.findRequiredViewAsType(source, R.id.editText_feedback, "field 'feedbackEditText'", AppCompatEditText.class);
        target.submitButton = Utils.findRequiredViewAsType(source, R.id.button_submit, "field 'submitButton'", AppCompatButton.class);
        target.characterCountTextView = Utils.findRequiredViewAsType(source, R.id.text_view_character_count, "field 'characterCountTextView'", AppCompatTextView.class);
        target.discardAttachedFileButton = Utils.findRequiredViewAsType(source, R.id.button_remove_attached_file, "field 'discardAttachedFileButton'", AppCompatImageView.class);
        // This is the view FeedbackLayoutListener scrolls to the bottom when the visible frame
        // shrinks.
        target.feedbackRootScrollView = Utils.findRequiredViewAsType(source, R.id.scroll_view_root_feedback, "field 'feedbackRootScrollView'", NestedScrollView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        FeedbackFragment target = this.target;
        // The check reads the local copy taken before the field is nulled, so a second unbind
        // fails here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling every field drops the fragment's references to the old view tree; any read of
        // these fields after this point yields null.
        target.categoryFundTransferTextView = null;
        target.categoryOrderVisibilityTextView = null;
        target.categoryFeedbackTextView = null;
        target.categoryNewFeatureTextView = null;
        target.categoryOtherTextView = null;
        target.attachFileTextView = null;
        target.choseFileTextView = null;
        target.communicationModeRadioGrp = null;
        target.callRadioButton = null;
        target.emailRadioButton = null;
        target.feedbackEditText = null;
        target.submitButton = null;
        target.characterCountTextView = null;
        target.discardAttachedFileButton = null;
        target.feedbackRootScrollView = null;
    }
}
