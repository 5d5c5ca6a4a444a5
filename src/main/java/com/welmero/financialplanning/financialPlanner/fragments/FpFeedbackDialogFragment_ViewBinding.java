/*
 * Fills the view fields of a feedback dialog fragment from its inflated layout and later clears
 * them again. The constructor takes the fragment and the root view, looks up each required child
 * by its resource id and stores it in the matching fragment field. unbind() reverses this: it
 * drops the stored fragment reference and nulls every field it set. The constructor must run
 * first, and unbind() may run only once per binding, because a second call finds no fragment and
 * throws.
 */
package com.welmero.financialplanning.financialPlanner.fragments;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.Group;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welmero.financialplanning.R;

/**
 * Implements the Unbinder contract, so the fragment keeps this object and calls unbind() when its
 * views should be released.
 */
public class FpFeedbackDialogFragment_ViewBinding implements Unbinder {
  /**
   * Stays non-null from construction until the first unbind(); unbind() uses a null value to
   * detect that the bindings were already cleared.
   */
  private FpFeedbackDialogFragment target;

  /**
   * Runs on the UI thread because it reads the view hierarchy; source must be the inflated root
   * that contains every id listed below.
   */
  @UiThread
  public FpFeedbackDialogFragment_ViewBinding(FpFeedbackDialogFragment target, View source) {
    this.target = target;

    // Each lookup is required: a missing id or a view of another class fails at once with an
    // exception whose message uses the quoted field text, so a layout change that drops a view
    // shows up here.
    target.imgScore1 = Utils.findRequiredViewAsType(source, R.id.img_score_1, "field 'imgScore1'", AppCompatImageView.class);
    target.imgScore2 = Utils.findRequiredViewAsType(source, R.id.img_score_2, "field 'imgScore2'", AppCompatImageView.class);
    target.imgScore3 = Utils.findRequiredViewAsType(source, R.id.img_score_3, "field 'imgScore3'", AppCompatImageView.class);
    target.imgScore4 = Utils.findRequiredViewAsType(source, R.id.img_score_4, "field 'imgScore4'", AppCompatImageView.class);
    target.imgScore5 = Utils.findRequiredViewAsType(source, R.id.img_score_5, "field 'imgScore5'", AppCompatImageView.class);
    // The five score icons and the five clickable rows around them share the suffixes 1 to 5, so
    // imgScore3 and llScore3Click belong to the same score.
    target.llScore1Click = Utils.findRequiredViewAsType(source, R.id.ll_score_1_click, "field 'llScore1Click'", LinearLayoutCompat.class);
    target.llScore2Click = Utils.findRequiredViewAsType(source, R.id.ll_score_2_click, "field 'llScore2Click'", LinearLayoutCompat.class);
    target.llScore3Click = Utils.findRequiredViewAsType(source, R.id.ll_score_3_click, "field 'llScore3Click'", LinearLayoutCompat.class);
    target.llScore4Click = Utils.findRequiredViewAsType(source, R.id.ll_score_4_click, "field 'llScore4Click'", LinearLayoutCompat.class);
    target.llScore5Click = Utils.findRequiredViewAsType(source, R.id.ll_score_5_click, "field 'llScore5Click'", LinearLayoutCompat.class);
    target.txtSubTitle2 = Utils.findRequiredViewAsType(source, R.id.txt_sub_title_2, "field 'txtSubTitle2'", AppCompatTextView.class);
    target.txtSlowResponse = Utils.findRequiredViewAsType(source, R.id.txt_slow_response, "field 'txtSlowResponse'", AppCompatTextView.class);
    target.txtDifficultToUnderstand = Utils.findRequiredViewAsType(source, R.id.txt_difficult_to_understand, "field 'txtDifficultToUnderstand'", AppCompatTextView.class);
    target.txtUnsatisfactoryAdvice = Utils.findRequiredViewAsType(source, R.id.txt_unsatisfactory_advice, "field 'txtUnsatisfactoryAdvice'", AppCompatTextView.class);
    target.txtOther = Utils.findRequiredViewAsType(source, R.id.txt_other, "field 'txtOther'", AppCompatTextView.class);
    // These rows pair with the reason labels above them, in the same order: slow response,
    // difficult to understand, unsatisfactory advice, other.
    target.llSlowResponseClick = Utils.findRequiredViewAsType(source, R.id.ll_slow_response_click, "field 'llSlowResponseClick'", LinearLayoutCompat.class);
    target.llDifficultToUnderstandClick = Utils.findRequiredViewAsType(source, R.id.ll_difficult_to_understand_click, "field 'llDifficultToUnderstandClick'", LinearLayoutCompat.class);
    target.llUnsatisfactoryAdviceClick = Utils.findRequiredViewAsType(source, R.id.ll_unsatisfactory_advice_click, "field 'llUnsatisfactoryAdviceClick'", LinearLayoutCompat.class);
    target.llOtherClick = Utils.findRequiredViewAsType(source, R.id.ll_other_click, "field 'llOtherClick'", LinearLayoutCompat.class);
    // The other-reason selected row and its label are bound separately from the unselected other
    // row.
    target.llOtherSelectedClick = Utils.findRequiredViewAsType(source, R.id.ll_other_selected_click, "field 'llOtherSelectedClick'", LinearLayoutCompat.class);
    target.txtOtherSelected = Utils.findRequiredViewAsType(source, R.id.txt_other_selected, "field 'txtOtherSelected'", AppCompatTextView.class);
    // The free-text reason field and its character counter are bound together.
    target.etOtherReasonText = Utils.findRequiredViewAsType(source, R.id.et_other_reason_text, "field 'etOtherReasonText'", AppCompatEditText.class);
    target.tvOtherCharCount = Utils.findRequiredViewAsType(source, R.id.tv_other_char_count, "field 'tvOtherCharCount'", AppCompatTextView.class);
    target.txtSubmit = Utils.findRequiredViewAsType(source, R.id.txt_submit, "field 'txtSubmit'", AppCompatTextView.class);
    target.llSubmitClicked = Utils.findRequiredViewAsType(source, R.id.ll_submit_clicked, "field 'llSubmitClicked'", LinearLayoutCompat.class);
    // Both Group views are ConstraintLayout groups, which show or hide all of their referenced
    // views together.
    target.groupOtherInput = Utils.findRequiredViewAsType(source, R.id.group_other_input, "field 'groupOtherInput'", Group.class);
    target.groupOtherHidden = Utils.findRequiredViewAsType(source, R.id.group_other_hidden, "field 'groupOtherHidden'", Group.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copies the reference into a local first so the field can be cleared before the fragment's
    // views are released.
    FpFeedbackDialogFragment target = this.target;
    // Guards against a second unbind(): after the first call the field is null, so repeating it
    // throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each view field keeps the fragment from holding its old view hierarchy after it has
    // been released.
    target.imgScore1 = null;
    target.imgScore2 = null;
    target.imgScore3 = null;
    target.imgScore4 = null;
    target.imgScore5 = null;
    target.llScore1Click = null;
    target.llScore2Click = null;
    target.llScore3Click = null;
    target.llScore4Click = null;
    target.llScore5Click = null;
    target.txtSubTitle2 = null;
    target.txtSlowResponse = null;
    target.txtDifficultToUnderstand = null;
    target.txtUnsatisfactoryAdvice = null;
    target.txtOther = null;
    target.llSlowResponseClick = null;
    target.llDifficultToUnderstandClick = null;
    target.llUnsatisfactoryAdviceClick = null;
    target.llOtherClick = null;
    target.llOtherSelectedClick = null;
    target.txtOtherSelected = null;
    target.etOtherReasonText = null;
    target.tvOtherCharCount = null;
    target.txtSubmit = null;
    target.llSubmitClicked = null;
    // Every field set in the constructor is cleared here as well; a view added to the constructor
    // needs a matching line here.
    target.groupOtherInput = null;
    target.groupOtherHidden = null;
  }
}
