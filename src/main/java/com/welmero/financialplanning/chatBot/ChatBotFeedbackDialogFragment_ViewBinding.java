/*
 * Connects the fragment's annotated view fields to the views in an inflated layout, and later
 * clears them. The constructor looks up every id in the given view and assigns it, and the lookup
 * fails when a view is missing or has the wrong type. unbind sets the same fields to null, so the
 * fragment holds no views once its layout is gone.
 */
package com.welmero.financialplanning.chatBot;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welmero.financialplanning.R;

/**
 * Holds the target only between construction and unbind; a null target means the bindings were
 * already cleared.
 */
public class ChatBotFeedbackDialogFragment_ViewBinding implements Unbinder {
  private ChatBotFeedbackDialogFragment target;

  @UiThread
  public ChatBotFeedbackDialogFragment_ViewBinding(ChatBotFeedbackDialogFragment target,
      View source) {
    this.target = target;

    // Each lookup passes the field name for its error text, so a missing id or a type mismatch
    // reports which field failed.
    target.txtExperienceFeedbackTitle = Utils.findRequiredViewAsType(source, R.id.txt_experience_feedback_title, "field 'txtExperienceFeedbackTitle'", TextView.class);
    target.ratingBar = Utils.findRequiredViewAsType(source, R.id.ratingBar, "field 'ratingBar'", RatingBar.class);
    target.tvWentWrongTitle = Utils.findRequiredViewAsType(source, R.id.tv_went_wrong_title, "field 'tvWentWrongTitle'", TextView.class);
    target.tvSlowResponseReason = Utils.findRequiredViewAsType(source, R.id.tv_slow_response_reason, "field 'tvSlowResponseReason'", TextView.class);
    target.tvNoAnswerReason = Utils.findRequiredViewAsType(source, R.id.tv_no_answer_reason, "field 'tvNoAnswerReason'", TextView.class);
    target.tvUnsatisfactoryReason = Utils.findRequiredViewAsType(source, R.id.tv_unsatisfactory_reason, "field 'tvUnsatisfactoryReason'", TextView.class);
    target.tvOtherReason = Utils.findRequiredViewAsType(source, R.id.tv_other_reason, "field 'tvOtherReason'", TextView.class);
    target.etOtherReasonText = Utils.findRequiredViewAsType(source, R.id.et_other_reason_text, "field 'etOtherReasonText'", EditText.class);
    target.tvOtherCharCount = Utils.findRequiredViewAsType(source, R.id.tv_other_char_count, "field 'tvOtherCharCount'", TextView.class);
    target.btnSubmit = Utils.findRequiredViewAsType(source, R.id.btn_submit, "field 'btnSubmit'", Button.class);
    target.rrWrongSuggestion = Utils.findRequiredViewAsType(source, R.id.rr_wrong_suggetion, "field 'rrWrongSuggestion'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChatBotFeedbackDialogFragment target = this.target;
    // Calling unbind a second time throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so this binding no longer refers to the fragment even while the
    // fields are being reset.
    this.target = null;

    target.txtExperienceFeedbackTitle = null;
    target.ratingBar = null;
    target.tvWentWrongTitle = null;
    target.tvSlowResponseReason = null;
    target.tvNoAnswerReason = null;
    target.tvUnsatisfactoryReason = null;
    target.tvOtherReason = null;
    target.etOtherReasonText = null;
    target.tvOtherCharCount = null;
    target.btnSubmit = null;
    target.rrWrongSuggestion = null;
  }
}
