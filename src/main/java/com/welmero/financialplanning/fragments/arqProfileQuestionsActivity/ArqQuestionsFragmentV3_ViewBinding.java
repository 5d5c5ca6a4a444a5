/*
 * Connects an ArqQuestionsFragmentV3 instance to the views in its inflated layout and later
 * disconnects them. The constructor looks up each view by resource id inside the given root view
 * and writes it straight into a matching field on the fragment. unbind reverses this by setting
 * every one of those fields back to null. The fragment's view fields are therefore usable only
 * between construction and unbind, and unbind may run only once per binding.
 */
package com.welmero.financialplanning.fragments.arqProfileQuestionsActivity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welmero.financialplanning.R;

/**
 * Implements ButterKnife's Unbinder so the owner can hold this object and call unbind when the
 * fragment's view goes away; the fragment's fields must not be private, because they are assigned
 * directly from here.
 */
public class ArqQuestionsFragmentV3_ViewBinding implements Unbinder {
  /**
   * Holds the fragment while its fields are bound; unbind sets it to null, and that null is how a
   * second unbind call is detected.
   */
  private ArqQuestionsFragmentV3 target;

  /**
   * Must run on the main thread. Each lookup searches source for one id and casts the result to
   * the field's declared type. A missing or mistyped view throws, with the quoted field name in
   * the message, so any layout change that drops or retypes one of these ids breaks the binding as
   * soon as the fragment's view is created.
   */
  @UiThread
  public ArqQuestionsFragmentV3_ViewBinding(ArqQuestionsFragmentV3 target, View source) {
    // Stored before any lookup, but if a lookup throws, the constructor does not complete and no
    // binding object is returned, so unbind cannot be called for that attempt.
    this.target = target;

    // A single horizontal scroller; the answered cards and texts below are bound independently, so
    // their place inside it is fixed only by the layout file.
    target.horizontalScrollView = Utils.findRequiredViewAsType(source, R.id.horizontal_scroll_answers, "field 'horizontalScrollView'", HorizontalScrollView.class);
    // Seven answered-question cards, numbered 1 to 7 to match the seven answered texts and the
    // seven question cards bound further down; adding an eighth question means adding it to all
    // three groups and to unbind.
    target.cardQuestionAnswered1 = Utils.findRequiredViewAsType(source, R.id.card_question_answered_1, "field 'cardQuestionAnswered1'", CardView.class);
    target.cardQuestionAnswered2 = Utils.findRequiredViewAsType(source, R.id.card_question_answered_2, "field 'cardQuestionAnswered2'", CardView.class);
    target.cardQuestionAnswered3 = Utils.findRequiredViewAsType(source, R.id.card_question_answered_3, "field 'cardQuestionAnswered3'", CardView.class);
    target.cardQuestionAnswered4 = Utils.findRequiredViewAsType(source, R.id.card_question_answered_4, "field 'cardQuestionAnswered4'", CardView.class);
    target.cardQuestionAnswered5 = Utils.findRequiredViewAsType(source, R.id.card_question_answered_5, "field 'cardQuestionAnswered5'", CardView.class);
    target.cardQuestionAnswered6 = Utils.findRequiredViewAsType(source, R.id.card_question_answered_6, "field 'cardQuestionAnswered6'", CardView.class);
    target.cardQuestionAnswered7 = Utils.findRequiredViewAsType(source, R.id.card_question_answered_7, "field 'cardQuestionAnswered7'", CardView.class);
    // Text views with the same 1 to 7 numbering as the answered cards above, each id mapping to
    // the field with the same number.
    target.txtQuestionAnswered1 = Utils.findRequiredViewAsType(source, R.id.txt_question_answered_1, "field 'txtQuestionAnswered1'", TextView.class);
    target.txtQuestionAnswered2 = Utils.findRequiredViewAsType(source, R.id.txt_question_answered_2, "field 'txtQuestionAnswered2'", TextView.class);
    target.txtQuestionAnswered3 = Utils.findRequiredViewAsType(source, R.id.txt_question_answered_3, "field 'txtQuestionAnswered3'", TextView.class);
    target.txtQuestionAnswered4 = Utils.findRequiredViewAsType(source, R.id.txt_question_answered_4, "field 'txtQuestionAnswered4'", TextView.class);
    target.txtQuestionAnswered5 = Utils.findRequiredViewAsType(source, R.id.txt_question_answered_5, "field 'txtQuestionAnswered5'", TextView.class);
    target.txtQuestionAnswered6 = Utils.findRequiredViewAsType(source, R.id.txt_question_answered_6, "field 'txtQuestionAnswered6'", TextView.class);
    target.txtQuestionAnswered7 = Utils.findRequiredViewAsType(source, R.id.txt_question_answered_7, "field 'txtQuestionAnswered7'", TextView.class);
    // Seven question cards, one per question number, in the same 1 to 7 range as the answered
    // cards.
    target.cardQuestion1 = Utils.findRequiredViewAsType(source, R.id.card_question_1, "field 'cardQuestion1'", CardView.class);
    target.cardQuestion2 = Utils.findRequiredViewAsType(source, R.id.card_question_2, "field 'cardQuestion2'", CardView.class);
    target.cardQuestion3 = Utils.findRequiredViewAsType(source, R.id.card_question_3, "field 'cardQuestion3'", CardView.class);
    target.cardQuestion4 = Utils.findRequiredViewAsType(source, R.id.card_question_4, "field 'cardQuestion4'", CardView.class);
    target.cardQuestion5 = Utils.findRequiredViewAsType(source, R.id.card_question_5, "field 'cardQuestion5'", CardView.class);
    target.cardQuestion6 = Utils.findRequiredViewAsType(source, R.id.card_question_6, "field 'cardQuestion6'", CardView.class);
    target.cardQuestion7 = Utils.findRequiredViewAsType(source, R.id.card_question_7, "field 'cardQuestion7'", CardView.class);
    // Option rows come in groups of three, and only for questions 2, 3, 4, 5 and 7; questions 1
    // and 6 have no option row or option image bound here, so the fragment must not expect any for
    // them.
    target.layoutQuestion2Option1 = Utils.findRequiredViewAsType(source, R.id.layout_question_2_option_1, "field 'layoutQuestion2Option1'", LinearLayout.class);
    target.layoutQuestion2Option2 = Utils.findRequiredViewAsType(source, R.id.layout_question_2_option_2, "field 'layoutQuestion2Option2'", LinearLayout.class);
    target.layoutQuestion2Option3 = Utils.findRequiredViewAsType(source, R.id.layout_question_2_option_3, "field 'layoutQuestion2Option3'", LinearLayout.class);
    target.layoutQuestion3Option1 = Utils.findRequiredViewAsType(source, R.id.layout_question_3_option_1, "field 'layoutQuestion3Option1'", LinearLayout.class);
    target.layoutQuestion3Option2 = Utils.findRequiredViewAsType(source, R.id.layout_question_3_option_2, "field 'layoutQuestion3Option2'", LinearLayout.class);
    target.layoutQuestion3Option3 = Utils.findRequiredViewAsType(source, R.id.layout_question_3_option_3, "field 'layoutQuestion3Option3'", LinearLayout.class);
    target.layoutQuestion4Option1 = Utils.findRequiredViewAsType(source, R.id.layout_question_4_option_1, "field 'layoutQuestion4Option1'", LinearLayout.class);
    target.layoutQuestion4Option2 = Utils.findRequiredViewAsType(source, R.id.layout_question_4_option_2, "field 'layoutQuestion4Option2'", LinearLayout.class);
    target.layoutQuestion4Option3 = Utils.findRequiredViewAsType(source, R.id.layout_question_4_option_3, "field 'layoutQuestion4Option3'", LinearLayout.class);
    target.layoutQuestion5Option1 = Utils.findRequiredViewAsType(source, R.id.layout_question_5_option_1, "field 'layoutQuestion5Option1'", LinearLayout.class);
    target.layoutQuestion5Option2 = Utils.findRequiredViewAsType(source, R.id.layout_question_5_option_2, "field 'layoutQuestion5Option2'", LinearLayout.class);
    target.layoutQuestion5Option3 = Utils.findRequiredViewAsType(source, R.id.layout_question_5_option_3, "field 'layoutQuestion5Option3'", LinearLayout.class);
    target.layoutQuestion7Option1 = Utils.findRequiredViewAsType(source, R.id.layout_question_7_option_1, "field 'layoutQuestion7Option1'", LinearLayout.class);
    target.layoutQuestion7Option2 = Utils.findRequiredViewAsType(source, R.id.layout_question_7_option_2, "field 'layoutQuestion7Option2'", LinearLayout.class);
    target.layoutQuestion7Option3 = Utils.findRequiredViewAsType(source, R.id.layout_question_7_option_3, "field 'layoutQuestion7Option3'", LinearLayout.class);
    // One image per option row, using exactly the same question and option numbers as the layouts
    // above, so each row field has an image field with a matching name.
    target.imgQuestion2Option1 = Utils.findRequiredViewAsType(source, R.id.img_question_2_option_1, "field 'imgQuestion2Option1'", ImageView.class);
    target.imgQuestion2Option2 = Utils.findRequiredViewAsType(source, R.id.img_question_2_option_2, "field 'imgQuestion2Option2'", ImageView.class);
    target.imgQuestion2Option3 = Utils.findRequiredViewAsType(source, R.id.img_question_2_option_3, "field 'imgQuestion2Option3'", ImageView.class);
    target.imgQuestion3Option1 = Utils.findRequiredViewAsType(source, R.id.img_question_3_option_1, "field 'imgQuestion3Option1'", ImageView.class);
    target.imgQuestion3Option2 = Utils.findRequiredViewAsType(source, R.id.img_question_3_option_2, "field 'imgQuestion3Option2'", ImageView.class);
    target.imgQuestion3Option3 = Utils.findRequiredViewAsType(source, R.id.img_question_3_option_3, "field 'imgQuestion3Option3'", ImageView.class);
    target.imgQuestion4Option1 = Utils.findRequiredViewAsType(source, R.id.img_question_4_option_1, "field 'imgQuestion4Option1'", ImageView.class);
    target.imgQuestion4Option2 = Utils.findRequiredViewAsType(source, R.id.img_question_4_option_2, "field 'imgQuestion4Option2'", ImageView.class);
    target.imgQuestion4Option3 = Utils.findRequiredViewAsType(source, R.id.img_question_4_option_3, "field 'imgQuestion4Option3'", ImageView.class);
    target.imgQuestion5Option1 = Utils.findRequiredViewAsType(source, R.id.img_question_5_option_1, "field 'imgQuestion5Option1'", ImageView.class);
    target.imgQuestion5Option2 = Utils.findRequiredViewAsType(source, R.id.img_question_5_option_2, "field 'imgQuestion5Option2'", ImageView.class);
    target.imgQuestion5Option3 = Utils.findRequiredViewAsType(source, R.id.img_question_5_option_3, "field 'imgQuestion5Option3'", ImageView.class);
    target.imgQuestion7Option1 = Utils.findRequiredViewAsType(source, R.id.img_question_7_option_1, "field 'imgQuestion7Option1'", ImageView.class);
    target.imgQuestion7Option2 = Utils.findRequiredViewAsType(source, R.id.img_question_7_option_2, "field 'imgQuestion7Option2'", ImageView.class);
    target.imgQuestion7Option3 = Utils.findRequiredViewAsType(source, R.id.img_question_7_option_3, "field 'imgQuestion7Option3'", ImageView.class);
    // A single loader image, bound like every other view and cleared in unbind.
    target.imgCustomLoader = Utils.findRequiredViewAsType(source, R.id.img_custom_loader, "field 'imgCustomLoader'", ImageView.class);
    // Two text inputs for an amount and an age, each paired by name with one of the seek bars
    // bound just below.
    target.edtAmount = Utils.findRequiredViewAsType(source, R.id.edt_amount, "field 'edtAmount'", EditText.class);
    target.edtAge = Utils.findRequiredViewAsType(source, R.id.edt_age, "field 'edtAge'", EditText.class);
    // The field is named seekAmount but its id is seekbar_set_budget; the quoted description names
    // the field, not the id, so error messages refer to seekAmount.
    target.seekAmount = Utils.findRequiredViewAsType(source, R.id.seekbar_set_budget, "field 'seekAmount'", AppCompatSeekBar.class);
    target.seekBarAge = Utils.findRequiredViewAsType(source, R.id.seekbar_age, "field 'seekBarAge'", AppCompatSeekBar.class);
    // Three buttons bound as plain Button views; no click listeners are attached here, so any
    // handling must be set up by the fragment itself.
    target.btnProceedAge = Utils.findRequiredViewAsType(source, R.id.btn_proceed_age, "field 'btnProceedAge'", Button.class);
    target.btnProceedAmount = Utils.findRequiredViewAsType(source, R.id.btn_proceed_amount, "field 'btnProceedAmount'", Button.class);
    target.btnInvestPlan = Utils.findRequiredViewAsType(source, R.id.btn_invest_plan, "field 'btnInvestPlan'", Button.class);
    // The last two bindings; together with everything above, they form the full set of fields that
    // unbind must clear.
    target.txtInvestAmount = Utils.findRequiredViewAsType(source, R.id.txt_invest_amt, "field 'txtInvestAmount'", TextView.class);
    target.txtValidateAge = Utils.findRequiredViewAsType(source, R.id.txt_validate_age, "field 'txtValidateAge'", TextView.class);
  }

  /**
   * Subclasses that override this must call it, as required by the CallSuper annotation, so the
   * target's fields still get cleared.
   */
  @Override
  @CallSuper
  public void unbind() {
    // Read into a local first so the fields can still be cleared after the instance field is set
    // to null.
    ArqQuestionsFragmentV3 target = this.target;
    // A second call finds null and throws, so the owner must call this exactly once per binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so even if clearing were interrupted, a repeated call would still
    // be rejected.
    this.target = null;

    // Each field the constructor assigned is set to null here, in the same order, so the fragment
    // keeps no view references after its view is gone; a field added to the constructor must also
    // be added to this list.
    target.horizontalScrollView = null;
    target.cardQuestionAnswered1 = null;
    target.cardQuestionAnswered2 = null;
    target.cardQuestionAnswered3 = null;
    target.cardQuestionAnswered4 = null;
    target.cardQuestionAnswered5 = null;
    target.cardQuestionAnswered6 = null;
    target.cardQuestionAnswered7 = null;
    target.txtQuestionAnswered1 = null;
    target.txtQuestionAnswered2 = null;
    target.txtQuestionAnswered3 = null;
    target.txtQuestionAnswered4 = null;
    target.txtQuestionAnswered5 = null;
    target.txtQuestionAnswered6 = null;
    target.txtQuestionAnswered7 = null;
    target.cardQuestion1 = null;
    target.cardQuestion2 = null;
    target.cardQuestion3 = null;
    target.cardQuestion4 = null;
    target.cardQuestion5 = null;
    target.cardQuestion6 = null;
    target.cardQuestion7 = null;
    target.layoutQuestion2Option1 = null;
    target.layoutQuestion2Option2 = null;
    target.layoutQuestion2Option3 = null;
    target.layoutQuestion3Option1 = null;
    target.layoutQuestion3Option2 = null;
    target.layoutQuestion3Option3 = null;
    target.layoutQuestion4Option1 = null;
    target.layoutQuestion4Option2 = null;
    target.layoutQuestion4Option3 = null;
    target.layoutQuestion5Option1 = null;
    target.layoutQuestion5Option2 = null;
    target.layoutQuestion5Option3 = null;
    target.layoutQuestion7Option1 = null;
    target.layoutQuestion7Option2 = null;
    target.layoutQuestion7Option3 = null;
    target.imgQuestion2Option1 = null;
    target.imgQuestion2Option2 = null;
    target.imgQuestion2Option3 = null;
    target.imgQuestion3Option1 = null;
    target.imgQuestion3Option2 = null;
    target.imgQuestion3Option3 = null;
    target.imgQuestion4Option1 = null;
    target.imgQuestion4Option2 = null;
    target.imgQuestion4Option3 = null;
    target.imgQuestion5Option1 = null;
    target.imgQuestion5Option2 = null;
    target.imgQuestion5Option3 = null;
    target.imgQuestion7Option1 = null;
    target.imgQuestion7Option2 = null;
    target.imgQuestion7Option3 = null;
    target.imgCustomLoader = null;
    target.edtAmount = null;
    target.edtAge = null;
    target.seekAmount = null;
    target.seekBarAge = null;
    target.btnProceedAge = null;
    target.btnProceedAmount = null;
    target.btnInvestPlan = null;
    target.txtInvestAmount = null;
    target.txtValidateAge = null;
  }
}
